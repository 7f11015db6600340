package com.github.mikephil.charting.components;

/**
 * STAND-IN for MPAndroidChart's Legend (the library is not served by any registry reached here):
 * whether a chart writes the labels of its data under it.
 */
public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
