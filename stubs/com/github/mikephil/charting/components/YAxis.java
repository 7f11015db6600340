package com.github.mikephil.charting.components;

/**
 * STAND-IN for MPAndroidChart's YAxis (the library is not served by any registry reached here):
 * whether a chart draws its level grid lines on this side, and writes the top value there.
 */
public class YAxis {
    private boolean drawGridLines = true;
    private boolean drawTopYLabelEntry = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopYLabelEntry;
    }
}
