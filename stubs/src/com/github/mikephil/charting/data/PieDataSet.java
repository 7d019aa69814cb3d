// Stand-in for MPAndroidChart's PieDataSet (plain renderer stand-in): own code written from this app's callers.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public List<Integer> getColors() {
        return colors;
    }
}
