/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: the view both charts share. It holds the data and the settings the
   callers make (axes, legend, description, marker) and draws a plain rendering: grid lines and
   labels of the axes, the data (drawData of the kind of chart), the legend, and on a touched entry
   the highlight lines and the marker. No zooming or scaling: the zoom switches change nothing.
   animateX reveals the entries from left to right. The pixel helpers are public for renderers. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<D extends ChartData<?>> extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";

    private D data;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ValueFormatter valueFormatter = new ValueFormatter();
    private IMarker marker;
    private Highlight highlight;
    private int noDataTextColor = Color.GRAY;
    private float phaseX = 1f;
    private ValueAnimator animator;
    private final RectF content = new RectF();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
        highlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Shown over the entry a touch highlights. */
    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Colour of the text shown while there is no data. */
    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Reveals the entries from left to right over the given time. */
    public void animateX(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Takes up changed data: its bounds are recomputed and the chart redrawn. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Drops the data. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Removes every data set from the data. */
    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        highlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() == 0;
    }

    /** Draws the entries of the data inside the plot (clipped to it). */
    protected abstract void drawData(Canvas canvas);

    /** Room added on each side of the data's x range when the x axis has no range of its own. */
    protected float xPadding() {
        return 0f;
    }

    public float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /** The plot area inside the axis labels, in pixels. */
    public RectF getContentRect() {
        return content;
    }

    public float getPixelX(float x) {
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    public float getPixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = axis == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        return content.bottom - (y - a.getAxisMinimum()) / (a.getAxisMaximum() - a.getAxisMinimum()) * content.height();
    }

    /** Entries right of this x are not drawn yet while animateX runs. */
    public float getVisibleXMax() {
        return xAxis.getAxisMinimum() + phaseX * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
    }

    /** Writes an entry's value centred above the given point. */
    public void drawValueText(Canvas canvas, float value, float x, float y) {
        textPaint.setTextSize(dpToPx(9f));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(valueFormatter.getFormattedValue(value), x, y - dpToPx(3f), textPaint);
    }

    private void textStyle(ComponentBase component) {
        textPaint.setTextSize(dpToPx(component.getTextSize()));
        textPaint.setColor(component.getTextColor());
        textPaint.setTypeface(component.getTypeface());
    }

    private float widestLabel(AxisBase axis, float[] values) {
        textStyle(axis);
        float widest = 0f;
        for (float v : values) {
            widest = Math.max(widest, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return widest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            textPaint.setTextSize(dpToPx(12f));
            textPaint.setColor(noDataTextColor);
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float pad = xPadding();
        xAxis.calculate(data.getXMin() - pad, data.getXMax() + pad);
        calculate(axisLeft, YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT);
        calculate(axisRight, YAxis.AxisDependency.RIGHT, YAxis.AxisDependency.LEFT);

        float gap = dpToPx(5f);
        float left = gap, right = gap, top = gap, bottom = gap;
        if (legend.isEnabled()) {
            textStyle(legend);
            bottom += textPaint.getFontSpacing() + gap;
        }
        if (showsLabels(axisLeft)) {
            left += widestLabel(axisLeft, axisLeft.labelValues()) + dpToPx(axisLeft.getXOffset());
        }
        if (showsLabels(axisRight)) {
            right += widestLabel(axisRight, axisRight.labelValues()) + dpToPx(axisRight.getXOffset());
        }
        if (showsLabels(xAxis)) {
            textStyle(xAxis);
            float height = textPaint.getFontSpacing() + gap;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        content.set(left, top, getWidth() - right, getHeight() - bottom);

        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        drawXAxis(canvas);

        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        Entry highlighted = highlightedEntry();
        if (highlighted != null) {
            drawHighlightLines(canvas, data.getDataSetByIndex(highlight.getDataSetIndex()));
        }
        canvas.restoreToCount(saved);

        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (marker != null && highlighted != null) {
            YAxis.AxisDependency axis = data.getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency();
            marker.refreshContent(highlighted, highlight);
            saved = canvas.save();
            marker.draw(canvas, getPixelX(highlight.getX()), getPixelY(highlight.getY(), axis));
            canvas.restoreToCount(saved);
        }
    }

    /** A y axis spans the data drawn against it, or the other axis' data when it has none. */
    private void calculate(YAxis axis, YAxis.AxisDependency own, YAxis.AxisDependency other) {
        YAxis.AxisDependency side = data.getYMin(own) <= data.getYMax(own) ? own : other;
        axis.calculate(data.getYMin(side), data.getYMax(side));
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2) {
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, linePaint);
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float[] values = axis.labelValues();
        float shift = axis.isCenterAxisLabelsEnabled() ? axis.labelStep() / 2f : 0f;
        linePaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            linePaint.setColor(axis.getGridColor());
            linePaint.setStrokeWidth(dpToPx(1f));
            linePaint.setPathEffect(axis.gridDashEffect(getResources().getDisplayMetrics().density));
            for (float v : values) {
                float y = getPixelY(v, axis.getAxisDependency());
                line(canvas, content.left, y, content.right, y);
            }
            linePaint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(dpToPx(axis.getAxisLineWidth()));
            float x = isLeft ? content.left : content.right;
            line(canvas, x, content.top, x, content.bottom);
        }
        if (axis.isDrawLabelsEnabled()) {
            textStyle(axis);
            textPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = isLeft ? content.left - dpToPx(axis.getXOffset()) : content.right + dpToPx(axis.getXOffset());
            float centre = (textPaint.descent() + textPaint.ascent()) / 2f;
            for (float v : values) {
                if (v + shift > axis.getAxisMaximum()) {
                    continue;
                }
                float y = getPixelY(v + shift, axis.getAxisDependency());
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, y - centre, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float[] values = xAxis.labelValues();
        float shift = xAxis.isCenterAxisLabelsEnabled() ? xAxis.labelStep() / 2f : 0f;
        linePaint.setStyle(Paint.Style.STROKE);
        if (xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setStrokeWidth(dpToPx(1f));
            linePaint.setPathEffect(xAxis.gridDashEffect(getResources().getDisplayMetrics().density));
            for (float v : values) {
                float x = getPixelX(v);
                line(canvas, x, content.top, x, content.bottom);
            }
            linePaint.setPathEffect(null);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(dpToPx(xAxis.getAxisLineWidth()));
            float y = bottom ? content.bottom : content.top;
            line(canvas, content.left, y, content.right, y);
        }
        textStyle(xAxis);
        xAxis.mLabelWidth = (int) Math.ceil(widestLabel(xAxis, values));
        if (xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            float gap = dpToPx(5f);
            float y = bottom ? content.bottom + gap - textPaint.ascent() : content.top - gap - textPaint.descent();
            for (float v : values) {
                if (v + shift > xAxis.getAxisMaximum()) {
                    continue;
                }
                String label = xAxis.getValueFormatter().getFormattedValue(v);
                float x = getPixelX(v + shift);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = textPaint.measureText(label) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(label, x, y, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        textStyle(legend);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float size = textPaint.getTextSize();
        float gap = dpToPx(5f);
        float x = content.left;
        float baseline = getHeight() - gap - textPaint.descent();
        Paint square = new Paint();
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            square.setColor(set.getColor());
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, square);
            x += size + gap / 2f;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 2 * gap;
        }
    }

    private void drawHighlightLines(Canvas canvas, IDataSet<? extends Entry> set) {
        float x = getPixelX(highlight.getX());
        float y = getPixelY(highlight.getY(), set.getAxisDependency());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(dpToPx(1f));
        if (set.isVerticalHighlightIndicatorEnabled()) {
            line(canvas, x, content.top, x, content.bottom);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            line(canvas, content.left, y, content.right, y);
        }
    }

    /** The entry the highlight names, or null when the data no longer holds it. */
    private Entry highlightedEntry() {
        if (highlight == null || data == null) {
            return null;
        }
        IDataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set != null) {
            for (Entry e : set.getValues()) {
                if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                    return e;
                }
            }
        }
        return null;
    }

    /** A touch highlights the visible entry nearest to it in x (then in y). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty() || content.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Highlight nearest = null;
            float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
                for (Entry e : set.getValues()) {
                    if (e.getX() > getVisibleXMax()) {
                        continue;
                    }
                    float dx = Math.abs(getPixelX(e.getX()) - event.getX());
                    float dy = Math.abs(getPixelY(e.getY(), set.getAxisDependency()) - event.getY());
                    if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                        bestDx = dx;
                        bestDy = dy;
                        nearest = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            highlight = nearest;
            invalidate();
        }
        return true;
    }
}
