/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: a set of dots with their shape, size and hole. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape scatterShape = ScatterChart.ScatterShape.CIRCLE;
    private float scatterShapeSize = 8f;
    private float scatterShapeHoleRadius = 0f;
    private int scatterShapeHoleColor = getColor();

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        scatterShape = shape;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return scatterShape;
    }

    @Override
    public float getScatterShapeSize() {
        return scatterShapeSize;
    }

    public void setScatterShapeSize(float size) {
        scatterShapeSize = size;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return scatterShapeHoleRadius;
    }

    public void setScatterShapeHoleRadius(float radius) {
        scatterShapeHoleRadius = radius;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return scatterShapeHoleColor;
    }

    public void setScatterShapeHoleColor(int color) {
        scatterShapeHoleColor = color;
    }

    /** Whether a highlighted dot gets a vertical line across the chart. */
    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    /** Both highlight lines, vertical and horizontal, on or off. */
    public void setDrawHighlightIndicators(boolean enabled) {
        drawVerticalHighlight = enabled;
        drawHorizontalHighlight = enabled;
    }
}
