// Stand-in for smarteist autoimageslider (not served): the indicator animation the app names. The
// replacement SliderView recolours its dots without animating them.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    SLIDE
}
