/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: a data set of dots, as ScatterData holds it. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IDataSet<Entry> {
    ScatterChart.ScatterShape getScatterShape();

    /** Diameter of a dot, in dp. */
    float getScatterShapeSize();

    /** Radius of the hole drawn in the middle of a dot, in dp; 0 draws none. */
    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
