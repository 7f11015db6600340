package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart's bar data set type (the library is not served by any registry
 * reached here): what a BarChart needs to draw a set of bars.
 */
public interface IBarDataSet {

    String getLabel();

    List<BarEntry> getEntries();

    int[] getColors();
}
