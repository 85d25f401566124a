/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: draws the candles of a CandleStickChart: per candle a line from low
   to high and a body from open to close, (x step minus twice the set's bar space) wide. A candle
   closing below its open takes the set's decreasing colour and paint style, one closing above
   takes the set's colour, outlined, and a flat one the neutral colour, as a line. Subclasses may
   override drawDataSet or drawCandle. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

public class CandleStickChartRenderer {
    protected final CandleStickChart chart;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CandleStickChartRenderer(CandleStickChart chart) {
        this.chart = chart;
    }

    public void drawData(Canvas canvas) {
        for (CandleDataSet set : chart.getData().getDataSets()) {
            drawDataSet(canvas, set);
        }
    }

    protected void drawDataSet(Canvas canvas, CandleDataSet set) {
        for (CandleEntry e : set.getValues()) {
            if (e.getX() > chart.getVisibleXMax()) {
                continue;
            }
            drawCandle(canvas, set, e);
            if (set.isDrawValuesEnabled()) {
                chart.drawValueText(canvas, e.getHigh(), chart.getPixelX(e.getX()),
                        chart.getPixelY(e.getHigh(), set.getAxisDependency()));
            }
        }
    }

    protected void drawCandle(Canvas canvas, CandleDataSet set, CandleEntry e) {
        YAxis.AxisDependency axis = set.getAxisDependency();
        float x = chart.getPixelX(e.getX());
        float half = chart.getPixelX(e.getX() + 0.5f - set.getBarSpace()) - x;
        float high = chart.getPixelY(e.getHigh(), axis);
        float low = chart.getPixelY(e.getLow(), axis);
        float bodyTop = chart.getPixelY(Math.max(e.getOpen(), e.getClose()), axis);
        float bodyBottom = chart.getPixelY(Math.min(e.getOpen(), e.getClose()), axis);

        Paint.Style style = Paint.Style.STROKE;
        if (e.getClose() < e.getOpen()) {
            paint.setColor(set.getDecreasingColor());
            style = set.getDecreasingPaintStyle();
        } else if (e.getClose() > e.getOpen()) {
            paint.setColor(set.getColor());
        } else {
            paint.setColor(set.getNeutralColor());
        }
        paint.setStrokeWidth(chart.dpToPx(1f));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(x, high, x, bodyTop, paint);
        canvas.drawLine(x, bodyBottom, x, low, paint);
        if (bodyTop == bodyBottom) {
            canvas.drawLine(x - half, bodyTop, x + half, bodyTop, paint);
        } else {
            paint.setStyle(style);
            canvas.drawRect(x - half, bodyTop, x + half, bodyBottom, paint);
        }
    }
}
