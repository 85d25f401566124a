/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: the entries of one data set with their label and the settings shared
   by all kinds of sets; it keeps the x and y bounds of its entries, recomputed by
   notifyDataSetChanged() (and on setValues). */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    private final String label;
    private List<E> values;
    private int color = Color.DKGRAY;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;
    protected boolean drawVerticalHighlight = true;
    protected boolean drawHorizontalHighlight = true;
    private float xMin, xMax, yMin, yMax;

    protected DataSet(List<E> values, String label) {
        this.label = label;
        setValues(values);
    }

    @Override
    public List<E> getValues() {
        return values;
    }

    public void setValues(List<E> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (E e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, lowOf(e));
            yMax = Math.max(yMax, highOf(e));
        }
    }

    /** Lowest and highest value an entry reaches (its y, unless the kind of set says more). */
    protected float lowOf(E e) {
        return e.getY();
    }

    protected float highOf(E e) {
        return e.getY();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    /** Whether each entry's value is written next to it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Entries here carry no icons, so this switch has nothing to show either way. */
    public void setDrawIcons(boolean enabled) {
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }
}
