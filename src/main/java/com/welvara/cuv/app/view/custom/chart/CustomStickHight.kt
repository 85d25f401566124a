package com.welvara.cuv.app.view.custom.chart

import android.content.Context
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.renderer.CandleStickChartRenderer

/**
 * Candle renderer of the HMC price-band chart (price band by odometer), drawn with the chart's
 * own animator and view port.
 */
class CustomStickHight(context: Context, chart: CandleStickChart) :
    CandleStickChartRenderer(chart, chart.animator, chart.viewPortHandler)
