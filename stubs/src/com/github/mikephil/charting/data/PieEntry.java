// Stand-in for MPAndroidChart's PieEntry (plain renderer stand-in): own code written from this app's callers.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;

    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
