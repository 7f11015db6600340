package com.github.mikephil.charting.data;

/**
 * STAND-IN for MPAndroidChart's BarEntry (the library is not served by any registry reached
 * here): one bar, its place x and its height y.
 */
public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
