package com.welvara.cuv.app.view.custom.chart

import android.content.Context
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.renderer.CandleStickChartRenderer

/**
 * Candle renderer of the HMC price-band chart (price band by odometer); candles are drawn by the
 * chart library's candle renderer.
 */
class CustomStickHight(context: Context, chart: CandleStickChart) :
    CandleStickChartRenderer(chart)
