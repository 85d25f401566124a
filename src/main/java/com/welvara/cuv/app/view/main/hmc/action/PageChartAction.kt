/*
 * Drives the chart page of the main fragment: it reads one VoVehicleTotalInfo from the host
 * activity, shows a scatter chart of mileage against sale price, and swaps it for a candlestick
 * chart of price ranges per odometer bucket with fade and slide animations. init must run first,
 * because it fills the lateinit vehicleTotalInfo and dotChartData that most other methods read.
 * Progress is kept in view tags rather than fields: both chart tags switch between READY and LOAD,
 * and the title tag between UP and DOWN. moveUpTitle fills the scatter chart, lineChartShow builds
 * the candlestick chart once per READY, and reset or dataReset put both back to READY with empty
 * data.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoVehicleTotalInfo
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.custom.chart.CustomStickHight
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.main.hmc.MainFragVM
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.initChart
import com.welvara.cuv.utils.extension.invisible
import com.welvara.cuv.utils.extension.refresh
import com.welvara.cuv.utils.extension.setAnimation
import com.welvara.cuv.utils.extension.setData
import com.welvara.cuv.utils.extension.setSize
import com.welvara.cuv.utils.extension.visible
import kotlin.math.roundToInt

class PageChartAction(
    val context: Context
    ,binding: HmcMainFragBinding
    ,val mainFragVm: MainFragVM
):PageBaseAction(binding) {

    private val titleMoveValue:Float = dpTopx(40).toFloat()
    /**
     * Filled by loadChartData from the host activity; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vehicleTotalInfo:VoVehicleTotalInfo
    /**
     * Built in init from vehicleTotalInfo; showHideDotChart and showDotChart read it, so they also
     * need init to have run.
     */
    private lateinit var dotChartData:DotChartData
    private var isShowUpAniFinish:Boolean = false

    /**
     * Scatter points plus the axis bounds passed to the dot chart's initChart; the constructor
     * takes the maximum before the minimum for both price and mileage.
     */
    inner class DotChartData(
        val dotInfo: ArrayList<Entry>,
        val maxPrice:Float,
        val minPrice:Float,
        val maxMileage:Float,
        val minMileAge:Float,
    )

    /**
     * Builds one candle per odometer bucket 0 to 15. Every slot starts as an all-zero placeholder,
     * then each record with odoMeter up to 15 replaces its slot, high and open taking maxBasePrc,
     * low and close taking minBasePrc. A later record for the same bucket overwrites an earlier
     * one, and records above 15 are dropped. For example odoMeter 3 with prices 2500 and 2100 puts
     * CandleEntry(3, 2500, 2100, 2500, 2100) at index 3, which PopupMarkerView shows as close to
     * open, 2100 to 2500.
     */
    private fun getCandleStickChartData(): ArrayList<CandleEntry> {

        var returnList = ArrayList<CandleEntry>()
        var actualList = vehicleTotalInfo.odoList

        /**
         * With no records the chart gets no entries at all, not sixteen placeholders.
         */
        if (actualList.isEmpty()) return returnList

        for(i in 0..15){
            returnList.add(CandleEntry(i.toFloat(),0F,0F,0F,0F))
        }
        for(r in actualList){
            if(r.odoMeter <= 15) returnList[r.odoMeter] = CandleEntry(r.odoMeter.toFloat(),r.maxBasePrc.toFloat(),r.minBasePrc.toFloat(),r.maxBasePrc.toFloat(),r.minBasePrc.toFloat())
        }

        return returnList
    }

    /**
     * Turns each vehicle into a point with mileage on x and sale price on y, and derives the axis
     * bounds from the same list.
     */
    private fun getDotChartData(): DotChartData {
        val dotInfo: ArrayList<Entry> = ArrayList()
        var list = vehicleTotalInfo.vehicleList

        for(item in list){
            dotInfo.add(Entry(item.mileage.toFloat(), item.salePrice.toFloat()))
        }

        // Integer division snaps the bound to a hundred before padding by 100: prices 1234 and
        // 1890 give a minimum of 1100 and a maximum of 1900. An empty list falls back to 0, giving
        // price bounds -100 and 100 and mileage bounds 0 and 0.
        var minPriceVar = (list.minOfOrNull { it.salePrice } ?: 0).div(100).times(100).minus(100)
        var maxPriceVar = (list.maxOfOrNull { it.salePrice } ?: 0).div(100).times(100).plus(100)
        var minMileAge = list.minOfOrNull { it.mileage } ?: 0
        var maxMileAge = list.maxOfOrNull { it.mileage } ?: 0

        return DotChartData(dotInfo, maxPriceVar.toFloat(), minPriceVar.toFloat(), maxMileAge.toFloat(), minMileAge.toFloat())

    }

    /**
     * Takes the data from the host activity, so mainFragVm.pCon must be an HMCMainAct or the cast
     * throws. perPartType picks the title, and any unknown value uses the VIEW title.
     */
    private fun loadChartData(){
        vehicleTotalInfo = (mainFragVm.pCon as HMCMainAct).vehicleTotalInfo

        binding.lyPageChart.tvC4TopTitle.text = when(vehicleTotalInfo.perPartType){
            "CART" -> {context.getString(R.string.main_c4_top_title_cart)}
            "VIEW" -> {context.getString(R.string.main_c4_top_title_view)}
            "WISH" -> {context.getString(R.string.main_c4_top_title_wish)}
            "RECOM" -> {context.getString(R.string.main_c4_top_title_recom)}
            else -> {context.getString(R.string.main_c4_top_title_view)}
        }
        binding.lyPageChart.tvChartCarName.text = vehicleTotalInfo.mdlNm
        binding.lyPageChart.tvRealPrice.text = vehicleTotalInfo.realSalPric.toString() + context.getString(R.string.unit_manwon)
        // The buttons only store their full web addresses in their tags here; nothing is opened by
        // this method.
        binding.lyPageChart.btSeeAllCar.tag = NetworkManager.getWebUrl(vehicleTotalInfo.mdlTotUrlAddr)
        binding.lyPageChart.btSeeRealPrice.tag = NetworkManager.getWebUrl(vehicleTotalInfo.realSalUrlAddr)
    }

    private fun loadDotChart(){

        // The READY tag makes this run once; initChart sets the axis bounds from dotChartData,
        // and showDotChart adds the points later.
        if(binding.lyPageChart.dotChart.tag == PageChartAction.READY) return

        binding.lyPageChart.dotChart.tag = PageChartAction.READY

        // An empty list starts the chart with its bounds set but no points; the points are only
        // handed over in showDotChart.
        var dotInfo = ArrayList<Entry>()

        dotChartData.apply {
            binding.lyPageChart.dotChart.initChart(context, dotInfo, minPrice, maxPrice, minMileAge, maxMileage)
        }

    }

    /**
     * Only marks the title as DOWN, which lets moveUpTitle pass its UP guard again after a reset.
     */
    private fun moveDownTitle(){
        if(binding.lyPageChart.slTitleShow.tag == PageChartAction.DOWN) return


        binding.lyPageChart.slTitleShow.tag = PageChartAction.DOWN
    }

    private fun resizeLayout(){

        binding.lyPageChart.scrollHeiUnderTop3.setSize(
            height = dpTopx(300)
        )

        binding.lyPageChart.scrollHeiUpperDataLab.setSize(
            height = dpTopx(300)
        )
    }

    /**
     * Hides the market price block and the candlestick layout, so the page starts on the scatter
     * chart.
     */
    private fun showHideChartInfoText(){
        isShowUpAniFinish = false
        binding.lyPageChart.lyMarketPrice.visibility = View.INVISIBLE
        binding.lyPageChart.lyCandleStickChart.visibility = View.INVISIBLE

    }

    private fun showHideDotChart(isShow:Boolean){
        var vis = if (isShow) View.VISIBLE else View.INVISIBLE

        binding.lyPageChart.lyDotChart.visibility = vis
        binding.lyPageChart.dotChart.visibility = vis

        // The label is only toggled when there are points, so with an empty list it keeps the gone
        // state set in showDotChart.
        if(dotChartData.dotInfo.isNotEmpty()) {
            binding.lyPageChart.tvDotChartLabel1.visibility = vis
        }
    }

    private fun showHideDotChartButton(isShow:Boolean){
        var vis = if (isShow) View.VISIBLE else View.INVISIBLE

        binding.lyPageChart.lyReadyCar.visibility = vis
        binding.lyPageChart.tvC4Step1Title.visibility = vis
        binding.lyPageChart.cvReadyCarNum.visibility = vis
        binding.lyPageChart.tvC4Step1InfoCar.visibility = vis
        binding.lyPageChart.btSeeAllCar.visibility = vis
    }

    internal fun showHideLineChart(isShow:Boolean){
        var vis = if (isShow) View.VISIBLE else View.INVISIBLE

        binding.lyPageChart.lyCandleStickChart.visibility = vis
        binding.lyPageChart.candleStickChart.visibility = vis

        // Same rule as the dot chart label: with no odometer records the label keeps the gone
        // state set in lineChartShow.
        if(vehicleTotalInfo.odoList.isNotEmpty()) {
            binding.lyPageChart.tvCandleStickChartLabel2.visibility = vis
        }
    }

    internal fun showHideLineChartButton(isShow:Boolean){
        var vis = if (isShow) View.VISIBLE else View.INVISIBLE

        binding.lyPageChart.lyMarketPrice.visibility = vis
    }

    /**
     * Moving the tag to LOAD makes isDotChartDataLoad true and lets lineChartReset act.
     */
    fun showDotChart(){
        binding.lyPageChart.dotChart.tag = PageChartAction.LOAD

        binding.lyPageChart.cvReadyCarNum.setNumber(vehicleTotalInfo.mdlCnt)

        binding.lyPageChart.dotChart.setAnimation(500)
        binding.lyPageChart.dotChart.setData(dotChartData.dotInfo)


        if(dotChartData.dotInfo.isEmpty()) {
            binding.lyPageChart.tvDotChartLabel1.gone()
        } else {
            binding.lyPageChart.tvDotChartLabel1.visible()
        }
    }

    /**
     * Same as reset, but without moving the title tag or scrolling back to the top. Both chart
     * tags go back to READY, which makes lineChartShow rebuild the candlestick chart and keeps
     * isDotChartDataLoad false until showDotChart runs.
     */
    fun dataReset(){
        showHideDotChart(true)
        showHideDotChartButton(true)
        showHideLineChart(false)
        showHideLineChartButton(false)

        binding.lyPageChart.dotChart.tag = PageChartAction.READY
        binding.lyPageChart.candleStickChart.tag = PageChartAction.READY
        binding.lyPageChart.lyDotChart.visibility = View.VISIBLE
        binding.lyPageChart.lyReadyCar.visibility = View.VISIBLE
        binding.lyPageChart.lyCandleStickChart.visibility = View.INVISIBLE
        binding.lyPageChart.lyMarketPrice.visibility = View.INVISIBLE

        binding.lyPageChart.dotChart.refresh(ArrayList())
        binding.lyPageChart.candleStickChart.refresh(ArrayList())
        binding.lyPageChart.cvReadyCarNum.resetView()
    }

    /**
     * Returns to the scatter view; the check on lyDotChart stops a second call from restarting the
     * animations. Both animations start together, and the visibility flags are only switched in
     * their end callbacks.
     */
    fun dotChartShow(){
        var cosntraintlayout = binding.lyPageChart.lyDotChart

        if(cosntraintlayout.visibility == View.VISIBLE) return

        ComAnim.fadeInSlideDown(
            binding.lyPageChart.lyReadyCar
            , binding.lyPageChart.lyReadyCar.height.toFloat()
            , callback = {
                showHideDotChartButton(true)
                showHideDotChart(true)
            }
        )
        ComAnim.fadeOutSlideDown(
            binding.lyPageChart.lyMarketPrice
            , toY = binding.lyPageChart.lyMarketPrice.height.toFloat()
            , callback = {
                showHideLineChartButton(false)
                showHideLineChart(false)
            }
        )


    }

    /**
     * Order matters: loadChartData must fill vehicleTotalInfo before getDotChartData reads it, and
     * dotChartData must exist before loadDotChart uses its bounds. Marking the candlestick chart
     * READY lets the first lineChartShow build it.
     */
    fun init(){

        resizeLayout()

        showHideChartInfoText()

        loadChartData()

        dotChartData = getDotChartData()
        loadDotChart()

        binding.lyPageChart.candleStickChart.tag = PageChartAction.READY


    }


    /**
     * True once showDotChart has handed points to the scatter chart and no reset has run since.
     */
    fun isDotChartDataLoad() = binding.lyPageChart.dotChart.tag == PageChartAction.LOAD

    /**
     * Does nothing while the scatter chart is still READY; once it is loaded, the candlestick
     * chart is marked READY so the next lineChartShow rebuilds it.
     */
    fun lineChartReset(){
        if(binding.lyPageChart.dotChart.tag == PageChartAction.READY) return

        binding.lyPageChart.candleStickChart.tag = PageChartAction.READY
    }

    /**
     * Switches from the scatter view to the candlestick view. Making the layout visible right away
     * means a repeated call returns at the check instead of rebuilding or re-animating.
     */
    fun lineChartShow(){
        var cosntraintlayout = binding.lyPageChart.lyCandleStickChart

        if(cosntraintlayout.visibility == View.VISIBLE) return

        binding.lyPageChart.lyCandleStickChart.visibility = View.VISIBLE

        if(binding.lyPageChart.candleStickChart.tag == PageChartAction.READY) {
            binding.lyPageChart.candleStickChart.tag = PageChartAction.LOAD



            // Bounds use the same snap-to-hundred padding as the scatter chart, taken from the
            // lowest minBasePrc and highest maxBasePrc; no records give -100 and 100.
            var minPrice = (vehicleTotalInfo.odoList.minOfOrNull { it.minBasePrc } ?: 0).div(100).times(100).minus(100)
            var maxPrice = (vehicleTotalInfo.odoList.maxOfOrNull { it.maxBasePrc } ?: 0).div(100).times(100).plus(100)


            // 차트를 숨기고, 기존 값이 있으면 지운 뒤 지연 후 다시 그림
            binding.lyPageChart.candleStickChart.invisible()
            // The rebuild waits 500 ms only when old values had to be cleared; a first build is
            // posted with no delay.
            var animDelayDelay:Long = 0
            if(!binding.lyPageChart.candleStickChart.isEmpty) {
                binding.lyPageChart.candleStickChart.clearValues()
                binding.lyPageChart.candleStickChart.clear()
                animDelayDelay = 500
            }
            if(vehicleTotalInfo.odoList.isEmpty()) {
                binding.lyPageChart.tvCandleStickChartLabel2.gone()
            } else {
                binding.lyPageChart.tvCandleStickChartLabel2.visible()
            }
            binding.lyPageChart.candleStickChart.postDelayed({
                binding.lyPageChart.candleStickChart.visible()

                // getCandleStickChartData runs inside the delayed block, while the price bounds
                // were computed before it; a new marker and CustomStickHight are made for each
                // build.
                binding.lyPageChart.candleStickChart.initChart(
                    context
                    , minPrice.toFloat()
                    , maxPrice.toFloat()
                    , PopupMarkerView(context, R.layout.cart_marker_view)
                    , getCandleStickChartData()
                    , CustomStickHight(context, binding.lyPageChart.candleStickChart)
                )
            }, animDelayDelay)
        }

        // The steps are chained: the ready-car block slides up and fades out over 500 ms, and only
        // in its callback are the scatter views hidden and the market price block faded in, whose
        // own callback then shows the candlestick views.
        ComAnim.fadeOutSlideUp(
            binding.lyPageChart.lyReadyCar
            , 30f
            , 500
            , callback = {
                showHideDotChartButton(false)
                showHideDotChart(false)

                ComAnim.fadeInSlideUp(
                    binding.lyPageChart.lyMarketPrice
                    , 30f
                    , duration = 500
                    , callback = {
                        showHideLineChartButton(true)
                        showHideLineChart(true)
                    }
                )
            }
        )
    }

    /**
     * move 1 scrolls by 0.8 of the difference, rounded; any other value scrolls by half with
     * integer division. A difference of 20 scrolls 16 or 10.
     */
    fun pageSlideUnderTop3(scrollDiff:Int, move:Int){

        if(move == 1) binding.lyPageChart.svChartUnderTop3.scrollBy(0, (scrollDiff * 0.8).roundToInt())
        else binding.lyPageChart.svChartUnderTop3.scrollBy(0, scrollDiff/2)
    }

    /**
     * The rates are the other way round from pageSlideUnderTop3: move 1 scrolls a third with
     * integer division, any other value 1.1 times rounded, so 20 scrolls 6 or 22.
     */
    fun pageSlideUpperDataLab(scrollDiff:Int, move:Int){

        if(move == 1) binding.lyPageChart.svChartUpperDataLab.scrollBy(0, scrollDiff / 3)
        else binding.lyPageChart.svChartUpperDataLab.scrollBy(0, (scrollDiff * 1.1).roundToInt())
    }

    /**
     * Only move 1 is handled. The first such call after a reset marks the title UP and fills the
     * scatter chart; later calls return until moveDownTitle sets DOWN.
     */
    fun moveUpTitle(move:Int){
        if(move == 1){

            if(binding.lyPageChart.slTitleShow.tag == PageChartAction.UP) return

            binding.lyPageChart.slTitleShow.tag = PageChartAction.UP

            showDotChart()
        }
    }

    /**
     * Full reset: dataReset's work plus the title tag and scroll positions. It reads dotChartData
     * and vehicleTotalInfo, so init must have run.
     */
    fun reset(){


        showHideDotChart(true)
        showHideDotChartButton(true)
        showHideLineChart(false)
        showHideLineChartButton(false)

        resetData(2)
    }

    /**
     * Only move 2 does anything; other values leave the page untouched.
     */
    fun resetData(move:Int){

        if(move == 2){
            binding.lyPageChart.dotChart.tag = PageChartAction.READY
            binding.lyPageChart.candleStickChart.tag = PageChartAction.READY
            binding.lyPageChart.lyDotChart.visibility = View.VISIBLE
            binding.lyPageChart.lyReadyCar.visibility = View.VISIBLE
            binding.lyPageChart.lyCandleStickChart.visibility = View.INVISIBLE
            binding.lyPageChart.lyMarketPrice.visibility = View.INVISIBLE
            moveDownTitle()

            binding.lyPageChart.dotChart.refresh(ArrayList())
            binding.lyPageChart.candleStickChart.refresh(ArrayList())
            binding.lyPageChart.cvReadyCarNum.resetView()
            binding.lyPageChart.svChartUnderTop3.scrollY = 0
            binding.lyPageChart.svChartUpperDataLab.scrollY = 0
        }
    }

    /**
     * Popup for the candlestick chart; being an inner class lets draw read the chart's x axis
     * through binding. Both child views are required, so a layout without them throws at
     * construction.
     */
    inner class PopupMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

        private var tvContent: TextView
        private var tvContentTail: ImageView

        init {
            tvContent = findViewById(R.id.tvContentHead)!!
            tvContentTail = findViewById(R.id.ivContentTail)!!
        }

        /**
         * Assumes every highlighted entry is a CandleEntry. Close then open gives the low to high
         * range built in getCandleStickChartData, each formatted with price_format and followed by
         * the unit string.
         */
        override fun refreshContent(e: Entry, highlight: Highlight?) {

            var format = context.getString(R.string.price_format)
            tvContent.text = String.format(format, (e as CandleEntry).close.toInt()) + "~" + String.format(format, e.open.toInt()) + context.getString(R.string.unit_manwon)

            super.refreshContent(e, highlight)

        }

        // 마커와 꼬리가 차트 영역 밖으로 나가지 않도록 위치를 보정
        override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
            // customTranslationY is the horizontal canvas offset, the marker's left edge, while
            // customTranslationX feeds the tail's offset inside the marker. In every branch the
            // tail's left edge lands within a pixel of 7.5dp left of posX. Taking 7.5dp as 15 px
            // and a 200 px marker on a 1000 px canvas: posX 500 gives left edge 400 and tail 85,
            // absolute 485; posX 950 gives left edge 800, ending on the canvas edge, and tail 135,
            // absolute 935.
            var customTranslationX: Float
            var customTranslationY: Float
            val fixedWidth = width / 2

            if (canvas != null) {
                // Taken when a centred marker would start inside the x axis label width. A
                // negative start is clamped to 0, and the marker then starts 7.5dp left of the
                // point.
                if (posX - fixedWidth < binding.lyPageChart.candleStickChart.xAxis.mLabelWidth) {
                    customTranslationX = posX - fixedWidth
                    if (customTranslationX > 0) {
                        customTranslationY = posX - (customTranslationX + dpTopx(7.5f))
                    } else {
                        customTranslationX = 0F
                        customTranslationY = posX - (customTranslationX + dpTopx(7.5f))
                    }
                    tvContentTail.translationX = customTranslationX
                } else if (posX + fixedWidth > canvas.width) {
                    customTranslationX = posX + fixedWidth - canvas.width.toFloat()
                    customTranslationY = posX + (fixedWidth - customTranslationX - width)
                    tvContentTail.translationX = fixedWidth + customTranslationX - dpTopx(7.5f)
                } else {
                    customTranslationX = posX - fixedWidth
                    customTranslationY = customTranslationX
                    tvContentTail.translationX = (fixedWidth - dpTopx(7.5f)).toFloat()
                }
                // The vertical offset puts the marker's bottom at posY, so it sits above the
                // highlighted point; the call below is View.draw on the translated canvas.
                canvas.translate(customTranslationY, posY - this.height)
                draw(canvas)
            }
        }
    }


    /**
     * Values stored in view tags and compared with ==, meaning equals, so any other tag, including
     * the initial null, counts as neither state.
     */
    companion object {
        private const val UP = "up"
        private const val DOWN = "down"
        private const val READY = "ready"
        private const val LOAD = "load"
    }

}
