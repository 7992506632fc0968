// Stand-in for MPAndroidChart's point holder com.github.mikephil.charting.utils.MPPointD (R8 name d_2).
package com.github.mikephil.charting.utils;

public final class d_2 {
    public double b;
    public double c;

    private d_2(double x, double y) {
        this.b = x;
        this.c = y;
    }

    /** A point (x, y). */
    public static d_2 b(double x, double y) {
        return new d_2(x, y);
    }
}
