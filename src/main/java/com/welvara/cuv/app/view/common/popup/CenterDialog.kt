/*
 * Shows a vertical notice popup that pages through a list of notices in a ViewPager2. The lunch
 * factory builds the dialog, stores the notice list and only then calls show(), because onCreate
 * reads that list when the dialog is first shown. onCreate inflates the layout, wraps each notice
 * as a BaseItem for the shared ListAdapter, picks the button font and indicator colour from the
 * first notice's siteNo, and wires the prev/next buttons. The page-change callback keeps
 * currentPage in step with the pager and toggles the arrows, and both buttons move the pager
 * relative to currentPage.
 */
package com.welvara.cuv.app.view.common.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.intro.VoIntro.VoNoticeListItem
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.ItemViewType
import com.welvara.cuv.app.view.main.base.ListAdapter
import com.welvara.cuv.databinding.CenterDialogBinding
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.visible

//세로형 공지사항 팝업 다이얼로그
class CenterDialog private constructor(pCon: Context,
                                       noticeItem: Any,
                                       mICallback: ICallback?): BaseDialog(pCon, noticeItem, mICallback){

    companion object {
        /**
         * The noticeItem argument must be an ArrayList of VoNoticeListItem, or the cast below
         * throws ClassCastException. The animation style set here is later overwritten in onCreate
         * with DialogTheme.
         */
        fun lunch(pCon: Context, noticeItem: Any, mICallback: ICallback?): CenterDialog{
            val cPopup = CenterDialog(pCon, noticeItem, mICallback)

            val wl = cPopup.window?.attributes
            wl?.windowAnimations = R.style.AppBaseDialogTheme2

            cPopup.setCancelable(true)
            cPopup.listItem = noticeItem as ArrayList<VoNoticeListItem>

            // When the context is not an Activity, or the Activity is finishing, the dialog is
            // returned unshown and onCreate does not run.
            if (pCon is Activity && !pCon.isFinishing) {
                cPopup.show()
            }
            return cPopup
        }
    }
    private lateinit var binding: CenterDialogBinding
    private var listItem: ArrayList<VoNoticeListItem>? = null
    /**
     * Holds the last position reported by onPageSelected, and the prev/next buttons step from it.
     */
    var currentPage = 0
    var mAdapter: ListAdapter? = null

    /**
     * Holds the BaseItem wrappers handed to the adapter, and the page callback reads its size to
     * decide which arrows to show.
     */
    val list = mutableListOf<BaseItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log(this.javaClass.simpleName + " onCreate()")
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.center_dialog, null, false)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.DialogTheme
        binding.viewModel = this@CenterDialog
        setContentView(binding.root)
        val root = binding.root
        root.layoutParams = root.layoutParams.apply {
            width = CPOApplication.screenSize.widthPixels
        }
        root.setPadding(dpTopx(21), dpTopx(50), dpTopx(21), dpTopx(50))
        root.setBackgroundColor(pCon.getColor(R.color.transparent))

        mAdapter = ListAdapter(null)

        // Keeps up to three pages on each side of the current one built, so neighbouring notice
        // images stay ready while swiping.
        binding.centerPopupViewPager.offscreenPageLimit = 3
        binding.centerPopupViewPager.apply {
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = mAdapter
        }


        // Cleared before rebuilding so a repeated onCreate does not append the notices a second
        // time.
        list.clear()
        listItem?.forEach {
            list.add(BaseItem().apply {
                data = it
                spanCnt = 1
                viewType = ItemViewType.POPUP_CENTER_IMG
            })
        }

        mAdapter?.setData(list)

        //버튼 초기화
        var buttonFont: Typeface?= ResourcesCompat.getFont(context, R.font.hd_sans_head_regular)
        var buttonColor = context.getColor(R.color.c_indicator_selected)

        // A null or empty list falls back to site 1. For example, if the first notice has siteNo
        // 2, the genesis font and c_af6249 colour are used, and any value other than 1 or 2 keeps
        // the defaults set just above.
        val siteNo = listItem?.let {
            if(it.isNotEmpty()) {
                it[0].siteNo
            } else {
                1
            }
        } ?: 1

        when(siteNo){
            1 -> {
                buttonFont = ResourcesCompat.getFont(context, R.font.hd_sans_head_regular)
                buttonColor = context.getColor(R.color.c_indicator_selected)
            }
            2 -> {
                buttonFont = ResourcesCompat.getFont(context, R.font.genesis_sans_head_regular)
                buttonColor = context.getColor(R.color.c_af6249)
            }
            else -> {}
        }


        binding.popupIndicator.selectedDotColor = buttonColor

        // The indicator is attached only when there are at least two pages, so a single notice
        // shows no page dots.
        if (list.size > 1) {
            binding.popupIndicator.setViewPager2(binding.centerPopupViewPager)
        }

        binding.btLeft.typeface = buttonFont
        binding.tvCLose.typeface = buttonFont

        binding.ivPrev.setOnClickListener {
            binding.centerPopupViewPager.currentItem = currentPage -1
        }

        binding.ivNext.setOnClickListener {
            binding.centerPopupViewPager.currentItem = currentPage +1
        }
    }
    /**
     * The callback is registered before the adapter is set. For 3 pages, position 0 hides prev and
     * shows next, position 2 shows prev and hides next, and position 1 shows both. With a single
     * page, position 0 hides prev and leaves next in its layout state.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
            when{
                currentPage == 0 -> {
                    binding.ivPrev.gone()
                    if(list.size > 1) {
                        binding.ivNext.visible()
                    }
                }
                currentPage == (list.size - 1) -> {
                    binding.ivPrev.visible()
                    binding.ivNext.gone()
                }
                else ->{
                    binding.ivPrev.visible()
                    binding.ivNext.visible()
                }
            }

        }

    }

}
