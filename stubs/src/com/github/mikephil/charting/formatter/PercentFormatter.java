// Stand-in for MPAndroidChart's PercentFormatter (plain renderer stand-in, slice values are not drawn): own code written from this app's callers.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
