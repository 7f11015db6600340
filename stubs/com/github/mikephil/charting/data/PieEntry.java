package com.github.mikephil.charting.data;

/**
 * STAND-IN for MPAndroidChart's PieEntry (the library is not served by any registry reached
 * here): one slice, its value, its label and a data object kept with it.
 */
public class PieEntry {
    private final float value;
    private final String label;
    private final Object data;

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Object getData() {
        return data;
    }
}
