/*
 * Drives an endlessly swiping carousel of recommended car groups. initItems loads the data and
 * picks a start position deep inside a huge virtual range, and getItemCount reports Int.MAX_VALUE
 * for more than one item. Each virtual position maps back to a real index by modulo.
 * getItemRealPos should be called on each page change, because it sets curItemPos, which
 * getCurItemData and both animation methods read. The animations reveal the current item's info at
 * once and its image 300 ms later, then hide both neighbouring items so they start hidden when
 * swiped in.
 */
package com.welvara.cuv.app.view.main.hmc.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.view.common.list.Code
import com.welvara.cuv.databinding.HmcImageSwipeItemBinding
import com.welvara.cuv.utils.comma
import com.welvara.cuv.utils.extension.invisible
import com.welvara.cuv.utils.extension.visible

class RecommendSwipeAdapter(val context: Context) :
    RecyclerView.Adapter<RecommendSwipeAdapter.ImageSwipeHolder>() {

    companion object {
        const val TO_LEFT = 0
        const val TO_RIGHT = 1

        /**
         * Lives in the companion, so it is shared by every instance and holds whichever direction
         * startToLeftAni or startToRightAni set last.
         */
        var DIRECTION = 0
    }

    private var lyIndicator : LinearLayout? = null
    private var lyPlayBtn : RelativeLayout? = null

    private var realItemNum = 0 // 실제 이미지 개수
    private var curItemPos = 0 // 현재 스크롤된 이미지의 인덱스 : getItemRealPos 함수에서 업데이트
    private var nextIdx = 0
    private var prevIdx = 0
    private var isGrCntZero = false // setGrCntZero() 호출 시 가격 대신 품절 표시
    private var startHolderPos = 0
    private var listData : ArrayList<VoMdlGrList.VoMdlGrListItem>? = null

    fun getCurItemData(): VoMdlGrList.VoMdlGrListItem {
        // Throws if no data has been loaded, because of the non-null assertion on a null listData.
        return listData?.get(curItemPos)!!
    }

    fun getStartHolderPos(): Int {
        return startHolderPos
    }

    fun getItemRealNum(): Int {
        return realItemNum
    }

    fun setGrCntZero() {
        isGrCntZero = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSwipeHolder {
        val binding = HmcImageSwipeItemBinding.inflate(LayoutInflater.from(context), parent ,false)
        return ImageSwipeHolder(binding)
    }

    override fun getItemCount(): Int {
        // Null data gives 0 pages, and a single item gives 1 page so it cannot scroll. Otherwise
        // Int.MAX_VALUE virtual positions let the user swipe either way almost without end.
        return if (listData == null) 0 else if (realItemNum == 1) realItemNum else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: ImageSwipeHolder, position: Int) {
        listData?.also {
            if (realItemNum == 1) {
                holder.bind(it[0])
            } else {
                if (position != 0) {
                    // Maps a virtual position to a real index; with 3 items, position 7 binds item
                    // 1.
                    holder.bind(it[position % realItemNum])
                }
            }
        }
    }

    fun initItems(_listData: ArrayList<VoMdlGrList.VoMdlGrListItem>) {
        listData?.clear()

        listData = _listData
        realItemNum = listData!!.size

        if (realItemNum > 0) {
            // Redraws realItemNum positions starting at the freshly computed start position.
            notifyItemRangeChanged(setStartHolderPos(), realItemNum)
        }
    }

    fun getItemRealPos(position: Int) : Int {
        // With 4 items, virtual position 1073741825 gives curItemPos 1.
        curItemPos = if (realItemNum == 1) 0 else position % realItemNum
        return curItemPos
    }

    private fun setStartHolderPos() : Int {
        // 1073741823 is Int.MAX_VALUE / 2. Subtracting its remainder makes the start a multiple of
        // realItemNum, so it maps to real index 0 with about a billion positions on either side.
        // With 5 items the start is 1073741820, and 1073741820 % 5 = 0.
        startHolderPos = if (realItemNum == 1) 0 else 1073741823 - (1073741823 % realItemNum)
        return startHolderPos
    }


    fun setAnimationLayout(indicatorLayout: LinearLayout, playButtonLayout: RelativeLayout) {
        // Both layouts start hidden and are kept in fields for the animation code.
        indicatorLayout.invisible()
        lyIndicator = indicatorLayout

        playButtonLayout.invisible()
        lyPlayBtn = playButtonLayout
    }


    fun startToLeftAni() {
        DIRECTION = TO_LEFT

        listData?.let {
            val item = it[curItemPos]
            item?.let { item->
                item.isInfoVisible.set(true)

                Handler(Looper.getMainLooper()).postDelayed({
                    item.isImgVisible.set(true)
                    // With a single item there is no neighbour to hide, and setPrevNextItemPos
                    // would otherwise compute indexes for it.
                    if (realItemNum > 1) {
                        resetNextItem()
                        resetPrevItem()
                    }
                },300)
            }
        }
    }

    fun startToRightAni() {
        DIRECTION = TO_RIGHT // 오른쪽으로 이동

        listData?.let {
            val item = it[curItemPos]
            item?.let { item->
                item.isInfoVisible.set(true)

                Handler(Looper.getMainLooper()).postDelayed({
                    item.isImgVisible.set(true)
                    if (realItemNum > 1) {
                        resetNextItem()
                        resetPrevItem()
                    }
                },300)

            }
        }
    }

    private fun resetNextItem() {
        setPrevNextItemPos()
        listData?.let {
            val item = it.get(nextIdx)
            item?.let {
                item.isInfoVisible.set(false)
                item.isImgVisible.set(false)
            }
        }
    }
    private fun resetPrevItem() {
        setPrevNextItemPos()

        listData?.let {
            val item = it.get(prevIdx)
            item?.let {
                item.isInfoVisible.set(false)
                item.isImgVisible.set(false)
            }
        }
    }

    /**
     * Wraps around both ends. With 4 items, curItemPos 0 gives prev 3 and next 1, and curItemPos 3
     * gives prev 2 and next 0. With 2 items, both neighbours are the other item.
     */
    private fun setPrevNextItemPos() {
        prevIdx = 0
        nextIdx = 0


        // 이전,다음 아이템 계산
        if (curItemPos == 0) {
            prevIdx = realItemNum - 1
            nextIdx = curItemPos + 1

        } else if (curItemPos == realItemNum - 1){
            prevIdx = curItemPos - 1
            nextIdx = 0
        } else {
            prevIdx = curItemPos - 1
            nextIdx = curItemPos + 1
        }
    }


    inner class ImageSwipeHolder(private val binding: HmcImageSwipeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind (item: VoMdlGrList.VoMdlGrListItem) : HmcImageSwipeItemBinding {
            binding.itemVm = item
                // Views start hidden and become visible only through the animation methods.
                binding.ivRecommendCar.invisible()
                binding.lyCarInfo.invisible()

            // Hands this holder's views to the item, tying the item to whichever holder bound it
            // most recently.
            item.imageView = binding.ivRecommendCar
            item.infoLayout = binding.lyCarInfo


            // 추천 차량 그룹에 등록된 브랜드명이 있으면 우선 사용
            val recommendItem = Code.HMCModelCode.RECOMM_CAR_GROUP[item.mdlGrCd]
            binding.tvModel.text = recommendItem?.brandName ?: item.brandName

                // Once setGrCntZero has been called, every later bind shows the sold-out label and
                // leaves the price and count text untouched.
                if (isGrCntZero) {
                    binding.tvSoldOut.visible()
                } else {
                    // Joins the minimum and maximum prices, each passed through comma, with a
                    // tilde, then appends the unit string.
                    binding.tvPrice.text = "${comma(item.mdlGrMinPrice.toString()) + "~" + comma(item.mdlGrMaxPrice.toString())} ${context.getString(R.string.unit_manwon)}"
                    binding.tvCount.text = item.mdlGrCnt.toString() + context.getString(R.string.main_common_car)
                }
                binding.ivRecommendCar.setImageResource(item.imgResId)
            return binding
        }
    }
}
