/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: a set of candles with the colours and paint style of falling,
   rising and flat candles and the space left beside each body. */
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private int decreasingColor = getColor();
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private int neutralColor = getColor();
    private float barSpace = 0.1f;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float lowOf(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float highOf(CandleEntry e) {
        return e.getHigh();
    }

    /** Colour of candles that close below their open. Rising candles take the set's colour, outlined. */
    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingPaintStyle = style;
    }

    /** Colour of candles whose open equals their close. */
    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    /** Part of the x step left empty on each side of a body (0 to 0.45): 0.4 leaves a body 0.2 wide. */
    public float getBarSpace() {
        return barSpace;
    }

    public void setBarSpace(float space) {
        barSpace = Math.max(0f, Math.min(0.45f, space));
    }

    /** Whether a highlighted candle gets a horizontal line across the chart. */
    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }
}
