/*
 * Sets up MPAndroidChart candlestick and scatter charts with a shared look: no zoom, legend,
 * description or right axis, a left price axis padded by 500 on each side, and bottom x labels
 * shown as numbers followed by a string resource suffix. initChart styles the axes and then passes
 * the data to the setData extensions here. On first use those extensions create a styled dataset;
 * after that they only swap the entries of dataset 0. The refresh overloads redraw after the data
 * changes.
 */
package com.welvara.cuv.utils.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.welvara.cuv.R

import java.text.DecimalFormat

/**
 * Used both as the x label spacing and as the divisor in ScatterChart.initChart's label formatter.
 */
private var X_AXISX_DIST = 10000f
/**
 * Radius of the hole drawn inside each scatter circle.
 */
private const val circleWholeSize = 4f

/**
 * The renderer and marker are installed after the axes are set up. The data goes through the
 * ArrayList setData extension below, not through the chart's own setData.
 */
fun CandleStickChart.initChart(ctx: Context, priceMin: Float, priceMax: Float, markerView: IMarker, values: ArrayList<CandleEntry>, renderer: CandleStickChartRenderer) {
    setScaleEnabled(false)
    setPinchZoom(false)
    animateX(500)
    setDoubleTapToZoomEnabled(false)

    legend.run {
        isEnabled = false
    }

    description.run {
        isEnabled = false
    }

    axisRight.run {
        isEnabled = false
    }

    axisLeft.run {
        isEnabled = true
        // Example: a priceMin of 300 gives 300 - 500 = -200, which the next check clamps to 0. A
        // priceMax of 2000 gives a maximum of 2500.
        axisMinimum = priceMin - 500f
        if (this.axisMinimum < 0) {
            this.axisMinimum = 0f
        }
        axisMaximum = priceMax + 500f
        textSize = 10f
        textColor = resources.getColor(R.color.c_767676,null)
        gridColor = resources.getColor(R.color.c_black_15p)
        // Forcing the count places exactly six labels evenly between the minimum and the maximum.
        setLabelCount(6, true)
        setDrawGridLines(true)
        setDrawAxisLine(false)
        enableGridDashedLine(10f, 10f, 0f)
    }

    xAxis.run {
        position = XAxis.XAxisPosition.BOTTOM
        textColor = resources.getColor(R.color.c_767676,null)
        typeface = Typeface.create("hd_sans_text_regular", Typeface.NORMAL)
        textSize = 11f
        axisLineWidth = 1f
        axisLineColor = resources.getColor(R.color.c_black_30p,null)
        setDrawGridLines(false)
        setCenterAxisLabels(false)
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val numberFormat = DecimalFormat("###,###")
                // Values above 0 get the chart_label_kilometer_02 suffix; 0 or below gets
                // chart_label_kilometer_01. For example, 12000 becomes "12,000" followed by the
                // _02 string.
                return if (value > 0 ) numberFormat.format(value) + ctx.getString(R.string.chart_label_kilometer_02)
                else numberFormat.format(value) + ctx.getString(R.string.chart_label_kilometer_01)
            }
        }

    }

    setRenderer(renderer)
    setData(values)
    setMarker(markerView)

}


fun ScatterChart.initChart(
        ctx: Context,
        values: ArrayList<Entry>,
        minPrice : Float,
        maxPrice : Float,
        minMileAge : Float,
        maxMileAge : Float,
){
    setScaleEnabled(false)
    setPinchZoom(false)
    setDoubleTapToZoomEnabled(false)

    legend.run {
        isEnabled = false
    }

    description.run {
        isEnabled = false
    }

    axisRight.isEnabled = false

    axisLeft.run {
        isEnabled = true
        axisMinimum = minPrice - 500f
        if (this.axisMinimum < 0) {
            this.axisMinimum = 0f
        }
        axisMaximum = maxPrice + 500f
        textSize = 10f
        textColor = resources.getColor(R.color.c_767676,null)
        gridColor = resources.getColor(R.color.c_black_15p)
        setLabelCount(6, true)
        setDrawGridLines(true)
        setDrawAxisLine(false)
        enableGridDashedLine(10f, 10f, 0f)
    }

    xAxis.run {
        position = XAxis.XAxisPosition.BOTTOM
        textColor = resources.getColor(R.color.c_767676,null)
        typeface = Typeface.create("hd_sans_text_medium", Typeface.NORMAL)
        textSize = 10f
        axisLineWidth = 1f
        axisLineColor = resources.getColor(R.color.c_black_30p,null)
        // Labels sit at least 10000 apart, the same step that the formatter below divides by.
        granularity = X_AXISX_DIST
        axisMinimum = -1000f
        axisMaximum = 50000f
        xOffset = 100f
        setCenterAxisLabels(false)
        setAvoidFirstLastClipping(true)
        setDrawLabels(true)
        setDrawGridLines(false)
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val numberFormat = DecimalFormat("###,###")
                // At 10000 or above, the value is shown in truncated units of 10000 with the _02
                // suffix, so 35000 gives "3". Below 10000 it is shown as the value mod 10000 with
                // the _01 suffix, so 4500 gives "4,500" and -1000 gives "-1,000".
                val dividedValue = (value / X_AXISX_DIST).toInt()
                val result = if (dividedValue >= 1) {
                    numberFormat.format(dividedValue) + ctx.getString(R.string.chart_label_kilometer_02)
                }else{
                    numberFormat.format(value.toInt() % X_AXISX_DIST.toInt()) + ctx.getString(R.string.chart_label_kilometer_01)
                }
                return result
            }
        }
    }

    setData(values)
    invalidate()
}



/**
 * Use this after the data was changed in place: it redraws and asks the chart to recompute its
 * ranges from the current data.
 */
fun CandleStickChart.refresh() {
    invalidate()
    notifyDataSetChanged()
}

/**
 * Hands off to the setData extension, which redraws on its own.
 */
fun CandleStickChart.refresh(values: ArrayList<CandleEntry>) {
    setData(values)
}

fun ScatterChart.refresh() {
    invalidate()
    notifyDataSetChanged()
}

fun ScatterChart.refresh(values1: ArrayList<Entry>) {
    setData(values1)
    invalidate()
}

fun ScatterChart.setAnimation(duration : Int) {
    animateX(duration)
}

fun CandleStickChart.setData(values: ArrayList<CandleEntry>) {
    // Null or empty input clears the chart's data through the chart's own setData, so the no-data
    // text is shown, drawn in black.
    if (values.isNullOrEmpty()) {
        setData(null)
        setNoDataTextColor(resources.getColor(R.color.black, null))
        return
    }

    val set1: CandleDataSet

    // On the reuse path, only dataset 0 receives the new entries. The dataset, the data and the
    // chart are then notified in that order, so the bounds are recalculated before the redraw. The
    // styling in the else branch is applied only when the dataset is first created.
    if (data != null && data.dataSetCount > 0) {
        set1 = data.getDataSetByIndex(0) as CandleDataSet
        set1.values = values
        set1.notifyDataSetChanged()
        data.notifyDataChanged()
        notifyDataSetChanged()
        invalidate()
    } else {
        // create a dataset and give it a type
        set1 = CandleDataSet(values, "Data Set")

        set1.setDrawValues(false)
        set1.setDrawIcons(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        // Only falling candles get an explicit filled color here; neutral candles are drawn black.
        set1.decreasingColor = this.resources.getColor(R.color.c_aacae6,null)
        set1.decreasingPaintStyle = Paint.Style.FILL
        set1.neutralColor = Color.BLACK
        set1.barSpace = 0.4f
        // create a data object with the datasets

        this.data = CandleData(set1)
        invalidate()
    }
}


fun ScatterChart.setData(values: ArrayList<Entry>) {
    if (values.isNullOrEmpty()) {
        setData(null)
        setNoDataTextColor(resources.getColor(R.color.black, null))
        return
    }

    val set1: ScatterDataSet
    val dataSets = ArrayList<IScatterDataSet>()

    // This follows the same reuse-or-create split as the candlestick version; dataSets is filled
    // only on the create path.
    if (data != null && data.dataSetCount > 0) {

        set1 = data.getDataSetByIndex(0) as ScatterDataSet
        set1.values = values
        set1.notifyDataSetChanged()
        data.notifyDataChanged()
        notifyDataSetChanged()
    } else {

        set1 = ScatterDataSet(values, "1")

        set1.setDrawVerticalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);

        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        set1.scatterShapeHoleColor = resources.getColor(R.color.c_00aad2,null)
        set1.scatterShapeHoleRadius = circleWholeSize
        set1.scatterShapeSize = 3f
        set1.setDrawValues(false)

        dataSets.add(set1)

        // set data
        this.data = ScatterData(dataSets)
    }
    // This runs for both branches, unlike the candlestick version, where each branch invalidates
    // on its own.
    invalidate()

}
