// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData: the lines of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    /**
     * Only an empty constructor exists, unlike MPAndroidChart's LineData, which also takes data
     * sets.
     */
    public LineData() {
    }

    public void addDataSet(LineDataSet dataSet) {
        if (dataSet != null) {
            dataSets.add(dataSet);
        }
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
