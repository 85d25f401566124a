/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: a chart of dots. Each dot is a circle of the set's shape size
   (diameter, dp) in the set's colour, with a hole of the set's hole radius (dp) and hole colour
   drawn over its middle. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class ScatterChart extends Chart<ScatterData> {
    public enum ScatterShape {
        CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (IScatterDataSet set : getData().getDataSets()) {
            float radius = dpToPx(set.getScatterShapeSize()) / 2f;
            float hole = dpToPx(set.getScatterShapeHoleRadius());
            for (Entry e : set.getValues()) {
                if (e.getX() > getVisibleXMax()) {
                    continue;
                }
                float x = getPixelX(e.getX());
                float y = getPixelY(e.getY(), set.getAxisDependency());
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, radius, paint);
                if (hole > 0f) {
                    paint.setColor(set.getScatterShapeHoleColor());
                    canvas.drawCircle(x, y, hole, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValueText(canvas, e.getY(), x, y - Math.max(radius, hole));
                }
            }
        }
    }
}
