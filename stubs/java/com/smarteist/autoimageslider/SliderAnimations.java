// Stand-in for smarteist autoimageslider (not served): the page transition the app names, which the
// replacement SliderView draws as a page turning about its edge like the face of a cube.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    CUBEINROTATIONTRANSFORMATION
}
