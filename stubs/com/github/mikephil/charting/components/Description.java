package com.github.mikephil.charting.components;

/**
 * STAND-IN for MPAndroidChart's Description (the library is not served by any registry reached
 * here): the text a chart writes in its corner, and its size.
 */
public class Description {
    private String text = "";
    private float textSize = 12f;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }
}
