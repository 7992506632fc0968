// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: the points of one line
// and how it is drawn (width, curve mode, circles, fill; j = values drawn as text).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    /**
     * Only two of MPAndroidChart's line modes exist here, so stepped and cubic lines cannot be
     * chosen.
     */
    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    /** The values are drawn as text next to their points. */
    public boolean j = true;
    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;
    private float circleRadius = 8f;
    private int circleColor = Color.rgb(140, 234, 255);
    private int color = Color.rgb(140, 234, 255);
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillAlpha = 85;

    /**
     * There is no label argument, unlike MPAndroidChart's constructor, which takes the entries and
     * a label.
     */
    public LineDataSet(List<Entry> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getColor() {
        return color;
    }

    /** The line colour (the first colour given). */
    public void setColors(int... colors) {
        // Colours after the first are dropped, whereas MPAndroidChart keeps the whole list; an
        // empty call keeps the old colour.
        if (colors.length > 0) {
            this.color = colors[0];
        }
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }
}
