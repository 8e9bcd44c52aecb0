// Stand-in for smarteist autoimageslider (not served): holds the listener type that SliderView calls
// when one of its indicator dots is tapped.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
