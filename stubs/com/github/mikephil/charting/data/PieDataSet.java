package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart's PieDataSet (the library is not served by any registry reached
 * here): the slices of a pie, drawn in the colours given (in turn, slice by slice), with a gap
 * of the slice space between them and their values written in the value text size.
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = {Color.GRAY};
    private float valueTextSize = 12f;
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int[] getColors() {
        return colors;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
