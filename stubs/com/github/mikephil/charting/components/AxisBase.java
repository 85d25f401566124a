/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: settings shared by the x and y axes (range, labels, grid lines,
   axis line), and the label values they give for a range. A range end set by the caller stays
   fixed; otherwise the chart takes it from the data. Lengths are in dp. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private int gridColor = Color.GRAY;
    private float[] gridDash;
    private float gridDashPhase;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customMinimum = true;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customMaximum = true;
    }

    /** Called by the chart before drawing: the range shown, the caller's ends where set, else the data's. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) {
            axisMinimum = dataMin;
        }
        if (!customMaximum) {
            axisMaximum = dataMax;
        }
        if (axisMaximum <= axisMinimum) {
            if (!customMinimum) {
                axisMinimum = axisMaximum - 1f;
            } else {
                axisMaximum = axisMinimum + 1f;
            }
        }
    }

    /** With force, exactly count labels evenly spaced from minimum to maximum; else at most count + 1 at round steps. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** Smallest step between two labels. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** The step between labels for the current range. */
    public float labelStep() {
        float range = axisMaximum - axisMinimum;
        if (forceLabels) {
            return range / (labelCount - 1);
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / magnitude;
        float step = (float) ((r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude);
        return Math.max(step, granularity);
    }

    /** The values that get a label (and a grid line) in the current range. */
    public float[] labelValues() {
        float step = labelStep();
        if (forceLabels) {
            float[] values = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                values[i] = axisMinimum + i * step;
            }
            return values;
        }
        double first = Math.ceil(axisMinimum / step) * step;
        int n = (int) Math.floor((axisMaximum - first) / step + 1e-4) + 1;
        float[] values = new float[Math.max(0, n)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Labels sit half a step after their value, between two grid lines. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Grid lines drawn as dashes lineLength long with spaceLength between, starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength};
        gridDashPhase = phase;
    }

    /** The dash of the grid lines in pixels (density given), or null for solid lines. */
    public DashPathEffect gridDashEffect(float density) {
        return gridDash == null ? null
                : new DashPathEffect(new float[] {gridDash[0] * density, gridDash[1] * density}, gridDashPhase * density);
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }
}
