/*
 * Draws the bars directly in onDraw from the stored BarData, without MPAndroidChart's renderers,
 * zoom or touch highlighting.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * STAND-IN for MPAndroidChart's BarChart (the library is not served by any registry reached
 * here): a View that keeps the BarData set on it and draws it plainly: one bar per entry at its
 * x, as high as its y against the highest, in its data set's colour, with the grid lines, top
 * value, description and legend its settings ask for. Animations draw the data at once.
 */
public class BarChart extends View {
    private BarData data;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Ignores the duration and just redraws at once, whereas MPAndroidChart's animateX animates
     * the chart in over that many milliseconds.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float text = description.getTextSize() * density;
        float legendHeight = legend.isEnabled() ? text * 1.5f : 0;
        float left = text * 3, top = text, right = getWidth() - text, bottom = getHeight() - legendHeight - text * 1.5f;
        float maxX = 1, maxY = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float slot = (right - left) / (maxX + 1);
        float scale = maxY > 0 ? (bottom - top) / maxY : 0;

        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) {
            for (int i = 1; i <= 4; i++) {
                float y = bottom - (bottom - top) * i / 4;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        if (xAxis.isDrawGridLinesEnabled()) {
            for (int i = 1; i <= maxX; i++) {
                canvas.drawLine(left + i * slot, top, left + i * slot, bottom, paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setTextSize(text);
        if (axisLeft.isDrawTopYLabelEntryEnabled()) {
            canvas.drawText(String.valueOf(maxY), 0, top + text, paint);
        }
        canvas.drawText(description.getText(), right - paint.measureText(description.getText()), bottom + text * 1.3f, paint);

        float legendX = left;
        for (IBarDataSet set : data.getDataSets()) {
            int[] colors = set.getColors();
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                paint.setColor(colors[i % colors.length]);
                float x = left + entry.getX() * slot;
                canvas.drawRect(x - slot * 0.4f, bottom - entry.getY() * scale, x + slot * 0.4f, bottom, paint);
            }
            if (legend.isEnabled()) {
                paint.setColor(colors[0]);
                canvas.drawRect(legendX, getHeight() - text * 1.2f, legendX + text, getHeight() - text * 0.2f, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), legendX + text * 1.3f, getHeight() - text * 0.3f, paint);
                legendX += text * 2 + paint.measureText(set.getLabel());
            }
        }
    }
}
