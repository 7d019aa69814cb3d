// Stand-in for MPAndroidChart's Legend (plain renderer stand-in, no legend is drawn): own code written from this app's callers.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
