package com.github.mikephil.charting.components;

/**
 * STAND-IN for MPAndroidChart's XAxis (the library is not served by any registry reached here):
 * whether a chart draws its upright grid lines.
 */
public class XAxis {
    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }
}
