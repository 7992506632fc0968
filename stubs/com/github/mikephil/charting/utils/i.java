// Stand-in for MPAndroidChart's viewport com.github.mikephil.charting.utils.ViewPortHandler (R8 name i):
// the touch matrix (a) and the content area (b) inside the chart's size (d), its bottom offset (k).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class i {
    public final Matrix a = new Matrix();
    public final RectF b = new RectF();
    /** Width and height of the chart. */
    public final float[] d = new float[2];

    /** Sets the chart size and the content area inside it. */
    public void set(float width, float height, float left, float top, float right, float bottom) {
        d[0] = width;
        d[1] = height;
        b.set(left, top, width - right, height - bottom);
    }

    /** Width of the content area. */
    public float a() {
        return b.width();
    }

    /** Space between the bottom of the content area and the bottom of the chart. */
    public float k() {
        return d[1] - b.bottom;
    }
}
