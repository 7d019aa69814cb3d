// Stand-in for MPAndroidChart's PieChart (plain renderer): own code written from this app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws the data set as a pie (or a ring when the hole is on): each slice's angle is its share of
 * the total, coloured by slice index. No labels, legend, description or animation.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;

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

    public void setDescription(String description) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /**
     * Entry labels are never drawn here, whatever the flag says.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setCenterTextColor(int color) {
    }

    public void setCenterTextSizePixels(float size) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Ignores the duration and easing and just redraws at once, unlike MPAndroidChart, which
     * animates the slices in over the given time.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the view stays blank, unlike MPAndroidChart, which draws a no-data text
        // instead.
        if (data == null) {
            return;
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        List<Integer> colors = data.getDataSet().getColors();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
    }
}
