/*
 * Draws the slices directly in onDraw from the stored PieData, without MPAndroidChart's renderers,
 * rotation by touch or slice highlighting.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * STAND-IN for MPAndroidChart's PieChart (the library is not served by any registry reached
 * here): a View that keeps the PieData set on it and draws it plainly: one slice per entry, its
 * share of the whole, in turn in the data set's colours, a gap of the slice space (in degrees)
 * between slices, each slice's value (and label, if entry labels are drawn), the description and
 * the legend. Animations draw the data at once.
 */
public class PieChart extends View {
    private PieData data;
    private boolean drawEntryLabels = true;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Ignores the duration and just redraws at once, whereas MPAndroidChart's animateY animates
     * the chart in over that many milliseconds.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float density = getResources().getDisplayMetrics().density;
        float text = description.getTextSize() * density;
        float legendHeight = legend.isEnabled() ? text * 1.5f : 0;
        float size = Math.min(getWidth(), getHeight() - legendHeight - text * 1.5f);
        RectF oval = new RectF((getWidth() - size) / 2, 0, (getWidth() + size) / 2, size);
        float total = 0;
        for (PieEntry entry : set.getEntries()) {
            total += entry.getValue();
        }
        int[] colors = set.getColors();
        float start = -90, legendX = 0;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = total > 0 ? entry.getValue() / total * 360 : 0;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, start + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float x = oval.centerX() + (float) Math.cos(middle) * size / 3;
            float y = oval.centerY() + (float) Math.sin(middle) * size / 3;
            if (legend.isEnabled()) {
                canvas.drawRect(legendX, getHeight() - text * 1.2f, legendX + text, getHeight() - text * 0.2f, paint);
            }
            paint.setColor(Color.WHITE);
            paint.setTextSize(set.getValueTextSize() * density);
            canvas.drawText(String.valueOf(entry.getValue()), x, y, paint);
            if (drawEntryLabels) {
                canvas.drawText(entry.getLabel(), x, y + paint.getTextSize(), paint);
            }
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(text);
            if (legend.isEnabled()) {
                canvas.drawText(entry.getLabel(), legendX + text * 1.3f, getHeight() - text * 0.3f, paint);
                legendX += text * 2 + paint.measureText(entry.getLabel());
            }
            start += sweep;
        }
        paint.setTextSize(text);
        canvas.drawText(description.getText(), getWidth() - paint.measureText(description.getText()), size + text * 1.3f, paint);
    }
}
