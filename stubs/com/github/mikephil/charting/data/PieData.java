package com.github.mikephil.charting.data;

/**
 * STAND-IN for MPAndroidChart's PieData (the library is not served by any registry reached
 * here): the data set a PieChart shows.
 */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
