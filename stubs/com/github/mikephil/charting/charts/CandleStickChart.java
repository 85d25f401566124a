/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: a chart of candles, drawn by its CandleStickChartRenderer (which a
   caller may replace). The x range gets half a step on each side so the outer candles fit. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;

public class CandleStickChart extends Chart<CandleData> {
    private CandleStickChartRenderer renderer = new CandleStickChartRenderer(this);

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(CandleStickChartRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas);
    }
}
