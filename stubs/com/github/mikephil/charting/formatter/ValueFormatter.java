// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter: the text of an
// axis value.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
