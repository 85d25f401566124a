/*
 * Shows recommended model items in a horizontally swiping ViewPager2, with a dot indicator, a play
 * button for timed auto-advance and a show-all button. setData builds the view: it clears earlier
 * state through resetData, hands the list to a new RecommendSwipeAdapter, and then initView
 * attaches the adapter and jumps to the adapter's start holder position. pagerCallback keeps
 * prevHolderPos, the indicator and the slide animation direction in step with the pager, and
 * restarts the auto-play timer on each selection. startPlay and stopPlay share one IGHandler
 * instance and check isRun on it before posting or cancelling.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoMdlGrListItem
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.main.hmc.adapter.RecommendSwipeAdapter
import com.welvara.cuv.databinding.HmcImageSwipeBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.IGHandler
import com.welvara.cuv.utils.extension.dpToPx
import com.welvara.cuv.utils.extension.setCurrentItemWithDuration

/*
 ▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷
 Description :
 ▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶▷▶
 * 차량 추천 모델 아이템 리스트 View
 * @see RecommendSwipeAdapter 어댑터 참조
 */

class RecommendSwipe @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyle: Int=0, defStyleRes: Int=0
): ConstraintLayout(context, attrs, defStyle, defStyleRes){
    private val binding: HmcImageSwipeBinding
    private var swipeAdapter: RecommendSwipeAdapter? = null
    private var itemClicklistener: ((VoMdlGrList.VoMdlGrListItem) -> Unit)? = null
    private var showAllClicklistener: (() -> Unit)? = null
    private var isLoadFinish=false
    private var prevItemPos=-1
    /**
     * Holder (adapter) position of the last selected page, -1 until a page is selected; startPlay
     * advances to this plus one.
     */
    private var prevHolderPos=-1
    private val autoPlayHandler = IGHandler.getInstance()
    private var moreUrlAddr=""
    /**
     * True until the first onPageScrolled after setData or resetData, which sends the first-load
     * broadcast and fades in the indicator.
     */
    private var isFirstItemLoad=true
    /**
     * Scroll duration in ms for auto-play advances; it starts at 800 so the first automatic slide
     * moves more slowly, then becomes 500 after the first advance.
     */
    private var carDisappearDur=800L

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates into this view (parent this, attach true) and exposes this view to the layout's
        // binding expressions as swipeVm.
        binding  = DataBindingUtil.inflate(layoutInflater, R.layout.hmc_image_swipe, this, true)
        binding.swipeVm = this
    }



    private val pagerCallback=object:ViewPager2.OnPageChangeCallback(){
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // The flag is cleared before the work, so later scroll frames of the same load skip
            // this block.
            if(isFirstItemLoad) {
                isFirstItemLoad=false
                ActivityUtils.sendAppBroadcast(context, "com.welvara.cuv.RecommendCarFirstLoad")
                //----인디케이터의 노출위치를 딜레이를 주고 노출(첫표시시)-------------------
                val delayMsec=300L
                val handler=Handler(Looper.getMainLooper())
                // isLoadFinish is set only inside the callback passed to ComAnim.fadeIn, so
                // isLoadFinished stays false until ComAnim invokes it, at least 300 ms after the
                // first scroll.
                handler.postDelayed(
                    {
                        ComAnim.fadeIn(binding.lyIndicator){
                            isLoadFinish=true
                        }
                    }, delayMsec)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With two or more real items, holder positions differ from item indexes and are
            // mapped through getItemRealPos.
            if(swipeAdapter!!.getItemRealNum()>=2) {
                // Holder position 0 is skipped, so selecting it changes neither the indicator, the
                // animation nor the timer.
                if (position != 0) {
                    val currentItem=swipeAdapter!!.getItemRealPos(position)
                    setIndicator(swipeAdapter!!.getItemRealNum(), currentItem)
                    // Direction comes from holder positions: going from 4 to 5, or staying on 5,
                    // plays the leftward animation; going from 5 to 4 plays the rightward one.
                    if (prevHolderPos <= position)
                        swipeAdapter!!.startToLeftAni()
                    else
                        swipeAdapter!!.startToRightAni()
                    prevItemPos = currentItem
                    prevHolderPos = position

                    //-------Auto play 관련 타이머 초기화 처리---------------------
                    stopPlay()
                    // The timer is rearmed only while the play button shows playing, so each
                    // manual or automatic page change restarts the full 3 s wait.
                    if (binding.btPlay.isPlaying && swipeAdapter!!.getItemRealNum() > 1)
                        startPlay()
                }
            }else{
                RecommendSwipeAdapter.DIRECTION=0    //어떤 방향이든 "좌로 사라지는" 방향 명시
                swipeAdapter!!.startToLeftAni()
                // With a single item the indicator is drawn after 100 ms with item 0 selected.
                val handler=Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    setIndicator(swipeAdapter!!.getItemRealNum(),0)
                }, 100)
            }
        }
    }
    /**
     * View 설정
     */

    private fun initView() {
        try {
            // 플레이버튼 클릭 이벤트
            binding.btPlay.setOnButtonClickListener { isPlaying ->
                if (isPlaying) {
                    startPlay()
                } else {
                    stopPlay()
                }
            }

            // 이미지 스와이프 pager
            binding.imgSwipePager.also {
                // The callback is registered before the adapter is set, and resetData unregisters
                // the same object, so repeated setData calls do not stack callbacks.
                it.registerOnPageChangeCallback(pagerCallback)
                it.adapter = swipeAdapter
                it.orientation=ViewPager2.ORIENTATION_HORIZONTAL
                // Jumps without animation to the adapter's start holder position; swipeAdapter
                // must already be created by setData.
                it.setCurrentItem(swipeAdapter!!.getStartHolderPos(), false)
            }
        }catch (e:Exception){
            // 초기화 실패 시 무시
        }
    }


    /**
     * 인디케이터 설정
     */
    private fun setIndicator(listNum: Int, itemPos: Int) {
        // Rebuilds the dots from scratch on every call: the selected index gets an 18 dp wide pill
        // and the others 6 dp, all 6 dp tall; listNum 3 with itemPos 1 gives widths 6, 18, 6 dp.
        binding.lyIndicator.removeAllViews()
        val height= 6.dpToPx()

        for(i in 0 until listNum) {
            TextView(context).apply {
                val width:Int
                if (i == itemPos) {
                    width=18.dpToPx()
                    setBackgroundResource(R.drawable.swipeimage_indicator_selected)
                } else {
                    width=6.dpToPx()
                    setBackgroundResource(R.drawable.swipeimage_indicator_normal)
                }

                layoutParams=LinearLayout.LayoutParams(width, height).apply {
                    // These margins are raw pixels, not converted with dpToPx.
                    setMargins(10,20,10,20)
                }

                binding.lyIndicator.addView(this)
            }
        }
    }

    fun getShowAllModelButton() : LinearLayout {
        return binding.lyShowAllModel
    }

    fun isLoadFinished():Boolean=isLoadFinish


    /**
     * Detaches the adapter and callback, cancels auto-play and returns the position and first-load
     * state to their starting values, so the next setData behaves as a first load; swipeAdapter
     * itself stays until setData replaces it.
     */
    fun resetData(){
        binding.imgSwipePager.also {
            it.unregisterOnPageChangeCallback(pagerCallback)
            it.adapter=null
        }
        stopPlay()

        prevItemPos=-1
        prevHolderPos=-1
        isFirstItemLoad=true

        RecommendSwipeAdapter.DIRECTION=0
    }

    /**
     * 데이터 설정
     * @param _listData 카드 리스트 데이터
     */
    fun setData(_listData: ArrayList<VoMdlGrListItem>, _isGrCntZero:Boolean, _isRefresh: Boolean) {
        // 데이터가 없는 경우 처리 없음.
        if(_listData.size<=0)
            // An empty list returns before resetData, so whatever was shown before stays as it
            // was.
            return

        //-----------------이전의 데이터가 있다면 재설정하여 클리어 작업을 진행------------------------------------
        resetData()

        // Adapter 설정
        swipeAdapter = RecommendSwipeAdapter(context)
        //----제조사가 구분된 Item 리스트를 보낸다(제조사 정보의 구분라인 처리 안됨)-------------------------
        swipeAdapter!!.initItems(_listData)

        //-----인디케이터, PlayButton 뷰들에 대한 애니메이션을 수행하지 않기 위해서-----
        swipeAdapter!!.setAnimationLayout(binding.lyIndicator,binding.lyPlayBtn)

        //---관심등록차량0대 경우, 아이템 생성의 클래스 변경-----
        if(_isGrCntZero)
            swipeAdapter!!.setGrCntZero()

        // 최초 데이터 설정 후 View 최초 설정
        initView()

    }

    fun setMoreUrlAddr(_moreUrlAddr: String){
        moreUrlAddr=_moreUrlAddr
    }


    fun setOnItemClickListener(_listener: ((VoMdlGrListItem) -> Unit)){
        itemClicklistener=_listener

        binding.lyNestedPagerSwipe.setOnClickListener{
            // Reads the adapter's current item at click time, so the listener receives the page
            // being shown; setData must have run first.
            itemClicklistener?.invoke(swipeAdapter!!.getCurItemData()!!)
        }
    }


    fun setOnShowAllModelClickListener(_listener: (() -> Unit)){
        showAllClicklistener=_listener

        binding.lyShowAllModel.setOnClickListener {
            //----전차종 보기 처리------------
            showAllClicklistener?.invoke()

            // Besides calling the listener, each click logs a banner-selection analytics event
            // through GAUtils.
            GAUtils.getInstance(context).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "내차사기", "main", GAUtils.bannerParam("middle", context.getString(R.string.show_all_model), "", "HMC"))
        }


    }
    /**
     * 카드 자동재생 실행
     */
    public fun startPlay() {
        // Posts a single advance after 3000 ms only when the shared handler is idle; further
        // advances come from onPageSelected rearming the timer, not from this call repeating.
        if(!autoPlayHandler.isRun()) {
            autoPlayHandler.postDelayed({
                        // Scrolls to the holder after the last selected one, e.g. from
                        // prevHolderPos 4 to 5 over carDisappearDur ms.
                        binding.imgSwipePager.setCurrentItemWithDuration(prevHolderPos + 1, carDisappearDur)

                        //----최초진입하면 자동 Auto Play시 3초후 다음슬라이드 된다. 첫 슬라이드만 소멸시간을 길게 해서 천천히 사라지게 한다.-----
                        if(carDisappearDur!=500L)
                            carDisappearDur=500L
                    }, 3000
            )
        }
    }


    /**
     * 카드 자동재생 종료
     */
    public fun stopPlay() {
        if(autoPlayHandler.isRun()) {
            // Cancels only when the handler reports a pending run.
            autoPlayHandler.cancel()
        }
    }



}
