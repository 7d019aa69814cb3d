// Stand-in for MPAndroidChart's Easing (plain renderer stand-in): own code written from this app's callers.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
