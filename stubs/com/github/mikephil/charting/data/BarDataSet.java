package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart's BarDataSet (the library is not served by any registry reached
 * here): bars under one label, drawn in the colours given (in turn, entry by entry).
 */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int[] colors = {Color.GRAY};

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public int[] getColors() {
        return colors;
    }
}
