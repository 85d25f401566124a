/*
 * Fills the HMC home screen from data held by the hosting HMCMainAct (mainData, vehicleTotalInfo,
 * recoMdlGrList, condEnterPush) and CPOApplication. That data feeds the greeting texts, alarm
 * banner, recommendation swiper, coming-soon pager, top-3 cards, chart title, CPO and lab banners,
 * and footer. setBinding must run before loadPageData, because every loader writes to the lateinit
 * binding and casts pCon to HMCMainAct. loadPageData wraps each loader in its own try, so one
 * broken section does not stop the others. Clickable views carry their target URL in their tag,
 * which onItemClick reads to log a GA banner event and open a web page or a dialog. The
 * coming-soon pager shares listAdapter, curComPosition and prevComPosition with its page listener
 * and indicator helpers; a second pager's position lives in LiveData.
 */
package com.welvara.cuv.app.view.main.hmc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.api.bean.main.hmc.VoFaqList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.api.retrofit.URL_CS_CENTER
import com.welvara.cuv.app.api.retrofit.URL_PRIVACY
import com.welvara.cuv.app.api.retrofit.URL_TERMS
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup
import com.welvara.cuv.app.view.common.popup.OkDialog
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.ItemViewType
import com.welvara.cuv.app.view.main.base.ListAdapter
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.room.accessor.PropretyAc
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.dpToPx
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.percent
import com.welvara.cuv.utils.extension.setImageUrl
import com.welvara.cuv.utils.extension.visible

/**
 * Almost every loader and click handler casts pCon to HMCMainAct, and onItemClick also casts it to
 * Activity, so any other Context type throws ClassCastException inside those methods.
 * mICallbackToAct is only stored here.
 */
class MainFragVM(pCon: Context, var mICallbackToAct: ICallbackToAct?) : PViewModel(pCon) {
    /**
     * Upper bound on recommended model groups passed to swRecommend; loadRecommend trims the
     * filtered list to this size, e.g. 10 qualifying groups become the first 7.
     */
    private val MAX_RECOMM_CAR_DISPLAY_NUM = 7

    lateinit var propertyAc: PropretyAc

    var listAdapter: ListAdapter? = null

    /**
     * This and the three percentage heights below are taken once from contentHeight in the first
     * init block and do not follow later changes to it.
     */
    val firstContentHeight: Int

    val contentHeight10per: Int

    val contentHeight20per: Int

    val contentHeight80per: Int

    private lateinit var binding: HmcMainFragBinding


    /**
     * Adapter positions in the looping coming-soon pager, not item indices; -1 means no page has
     * been selected since the last setIndicator, which resets both.
     */
    var prevComPosition = -1
    var curComPosition: Int = 0

    private fun getResStr(resId: Int): String {
        return pCon.getString(resId)
    }

    /**
     * Lets the hosting activity receive a VoCommonNavigator; the implementation is kept in
     * mICallbackToAct.
     */
    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }

    init {
        firstContentHeight = contentHeight
        contentHeight10per = contentHeight.percent(10)
        contentHeight20per = contentHeight.percent(20)
        contentHeight80per = contentHeight.percent(80)
    }

    private fun loadCenter() {
        val mainData = (pCon as HMCMainAct).mainData
        val mdlSearch = mainData.centerList
        val viewList = mdlSearch.mArrayList
        val ivIcons: Array<ImageView> = arrayOf(
            binding.lyPageFooter.viewFooterCenter.ivCenterIcon,
            binding.lyPageFooter.viewFooterCenter.ivChatbotIcon,
            binding.lyPageFooter.viewFooterCenter.ivCorpIcon
        )
        val tvTexts: Array<TextView> = arrayOf(
            binding.lyPageFooter.viewFooterCenter.tvCenterText,
            binding.lyPageFooter.viewFooterCenter.tvChatbotText,
            binding.lyPageFooter.viewFooterCenter.tvCorpText
        )
        val vwLayouts: Array<LinearLayout> = arrayOf(
            binding.lyPageFooter.viewFooterCenter.lyCenterIcon,
            binding.lyPageFooter.viewFooterCenter.lyChatbotIcon,
            binding.lyPageFooter.viewFooterCenter.lyCorpIcon
        )

        // Set to 1 if any of the three labels contains a line break after conversion; then all
        // three layouts align to CENTER_HORIZONTAL instead of CENTER, keeping the icons level when
        // only some labels wrap.
        var nIsLine = 0
        for (i in 0..2) {
            // Server text carries a literal backslash-n; replacing it with a real newline is what
            // allows the contains check below to detect multi-line labels.
            viewList[i].contsNm = viewList[i].contsNm.replace("\\n", "\n")
            if (viewList[i].contsNm.contains("\n"))
                nIsLine = 1
        }
        for (i in 0..2) {
            val iv = ivIcons[i]
            if (nIsLine.equals(1))
                vwLayouts[i].gravity = Gravity.CENTER_HORIZONTAL
            else
                vwLayouts[i].gravity = Gravity.CENTER
            // The tag is the URL onItemClick opens when this layout is clicked.
            vwLayouts[i].tag = NetworkManager.getWebUrl(viewList[i].linkUrlAddr)
            tvTexts[i].text = viewList[i].contsNm
            ImageUtils.load(viewList[i].bnrImgUrlAddr, iv)
        }


        val mdlFaq = mainData.faqList
        val faqList = mdlFaq.mArrayList
        // postValue delivers the list later on the main thread, while _maxPage is set
        // synchronously, so the page count can be current before observers see the new list.
        _faqItems.postValue(faqList)
        // pageMoved treats maxPage - 1 as the last page, e.g. 4 FAQ items make page 3 the last.
        _maxPage.setValue(faqList.size)

        val vFooterCopy = binding.lyPageFooter.viewFooterCopy
        vFooterCopy.tvFooterTerms.text = getResStr(R.string.main_footer_terms)
        vFooterCopy.tvFooterTerms.tag = NetworkManager.getWebUrl(URL_TERMS)
        vFooterCopy.tvFooterPrivacy.text =
            getResStr(R.string.main_footer_privacy)
        vFooterCopy.tvFooterPrivacy.tag = URL_PRIVACY
        vFooterCopy.tvFooterCenter.text = getResStr(
            R.string.main_footer_cs
        )
        vFooterCopy.tvFooterCenter.tag = NetworkManager.getWebUrl(URL_CS_CENTER)
        val ci = CPOApplication.introData.hmcCompanyInfo
        vFooterCopy.tvFooterCorpName.text = pCon.getString(
            R.string.main_footer_corp_name, ci.bizName
        )
        vFooterCopy.tvFooterCeoName.text = pCon.getString(
            R.string.main_footer_ceo_name, ci.ceo
        )
        // Underlines the whole text the label already has from its layout; the text itself is not
        // changed.
        val sb = SpannableString(vFooterCopy.tvFooterBusinessInfo.text.toString())
        sb.setSpan(UnderlineSpan(), 0, sb.length, 0)
        vFooterCopy.tvFooterBusinessInfo.text = sb
        vFooterCopy.tvFooterBizRegNum.text = pCon.getString(
            R.string.main_footer_biz_reg_no, ci.bizRegNo
        )
        // Clicks on the business-info row open this URL through onItemClick.
        vFooterCopy.lyFooterBusinessInfo.tag = ci.detailURL
        vFooterCopy.tvMailOrdRegNo.text = pCon.getString(
            R.string.main_footer_mail_ord_reg_no, ci.mailOrdRegNo
        )
        vFooterCopy.tvFooterHostService.text = pCon.getString(
            R.string.main_footer_host_service, ci.hostingCompanyName
        )
        vFooterCopy.tvFooterContactCenter.text = pCon.getString(
            R.string.main_footer_contact_center, ci.csCenterNumber
        )
        vFooterCopy.tvFooterEmail.text = pCon.getString(
            R.string.main_footer_email, ci.emailAddress
        )
        vFooterCopy.tvFooterCorpAddr.text = pCon.getString(
            R.string.main_footer_corp_addr, ci.address
        )
        // Only the image is set here; the banner's link URL is written to the view's tag at click
        // time in onItemClick.
        val bottomBanner = mainData.bottomBanner
        val imageView = binding.lyPageFooter.ivFooterSell
        imageView.setImageUrl(bottomBanner.bnrImgUrlAddr)
    }


    /**
     * A fresh ListAdapter is built on every run, and setIndicator resets the page positions before
     * the pager gets the new adapter.
     */
    private fun loadComingSoon() {
        val mdlSearch = (pCon as HMCMainAct).mainData.comingSoonMdlList
        val viewList = mdlSearch.mSubArrayList
        // With no models (or a count without a list) the section is hidden and nothing below runs. The pager, adapter and
        // indicator keep whatever the previous load left.
        if (mdlSearch.mdlCnt == 0 || viewList.isEmpty()) {
            val lyPageComing = binding.lyPageComing
            lyPageComing.gone()
            return
        }


        binding.tvMdlCnt.text =
            String.format(
                pCon.getString(R.string.main_c2_mdl_cnt),
                mdlSearch.mdlCnt
            )

        // Swiping is enabled only when there is more than one model; with a single model the
        // adapter is told it cannot scroll.
        val  canScroll = if (viewList.size > 1) true  else false
        listAdapter = ListAdapter(this, canScroll)
        val list: MutableList<BaseItem> = ArrayList()
        for (item in viewList) {
            val baseItem = BaseItem()
            baseItem.viewType = ItemViewType.HMC_COMING_SOON
            baseItem.data = item
            list.add(baseItem)
        }


        listAdapter?.setData(list)

        // Must run before the pager starts reporting pages, since it resets curComPosition and
        // prevComPosition that pageSelectListener and selectIndicator depend on.
        setIndicator(viewList.size)

        val left = dpTopx(17)
        val pageMargin = dpTopx(21)

        // Keeping three pages on each side laid out lets the scaled neighbours stay visible beside
        // the current page.
        binding.comingViewPager.offscreenPageLimit = 3
        binding.comingViewPager.adapter = listAdapter


        binding.comingViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // position is 0 for the centred page, -1 for the one to its left and 1 for the one to its
        // right. Each page is shifted toward the centre by (2 * left + pageMargin) pixels per
        // unit, i.e. 55dp in pixels, so neighbours peek in; the sign flips under right-to-left
        // layout.
        binding.comingViewPager.setPageTransformer { page, position ->
            val myOffset: Float = position * -(left * 2 + pageMargin)
            if (ViewCompat.getLayoutDirection(binding.comingViewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -myOffset
            } else {
                page.translationX = myOffset
            }
            val scaleFactor = 0.85f
            // Scale falls linearly with distance: position 0 gives 1.0, position -1 gives (1 -
            // 0.85) * -1 + 1 = 0.85, position 1 gives (0.85 - 1) * 1 + 1 = 0.85, and position 2
            // gives 0.7.
            val scale = (if (position < 0) 1 - scaleFactor else scaleFactor - 1) * position + 1
            // Left pages shrink toward their right edge and right pages toward their left edge, so
            // both stay next to the centred page instead of drifting away.
            if (position < 0) {
                page.pivotX = page.width.toFloat()
                page.pivotY = (page.height / 2).toFloat()
            } else {
                page.pivotX = 0f
                page.pivotY = (page.height / 2).toFloat()
            }
            page.scaleX = scale
            page.scaleY = scale
        }


         // Removing the listener first keeps repeated loads from stacking duplicate callbacks on
         // the same pager.
         binding.comingViewPager.unregisterOnPageChangeCallback(pageSelectListener)
        binding.comingViewPager.registerOnPageChangeCallback(pageSelectListener)
        // start in the middle of the looping adapter, aligned to the first item
        binding.comingViewPager.setCurrentItem(Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % viewList.size, false)

        // The "see all" row opens the ready-vehicle page and logs a GA banner event for it.
        binding.lySellAll.setOnClickListener(View.OnClickListener { view: View? ->
            ActivityUtils.runWebActivity(pCon, TYPE_HMC, NetworkManager.getWebUrl("m/display/readyVehicle.do"))
            GAUtils.getInstance(pCon).requestGA(
                GAUtils.EVENT_NAME.SELECT_BANNER, "\ub0b4\ucc28\uc0ac\uae30",
                "main", GAUtils.bannerParam(
                    "middle",
                    "coming soon",
                    NetworkManager.getWebUrl("m/display/readyVehicle.do"),
                    "HMC"
                )
            )
        })
    }
    /**
     * Handles coming-soon page changes. It records the new position, moves the indicator, then
     * rebinds the new and previous pages so their items are redrawn. prevComPosition is updated
     * last so selectIndicator can still compare against the old page.
     */
    private val pageSelectListener =  object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            curComPosition = position
            selectIndicator()
            listAdapter?.let {
                it.notifyItemChanged(position)
                if (prevComPosition != -1) {
                    it.notifyItemChanged(prevComPosition)
                }
            }
            prevComPosition = position
        }
    }
    /**
     * Fills two CPO images and needs at least two entries in whyCpoImgList; with fewer, the
     * exception reaches loadPageData and the second image stays unset. Each image's tag holds its
     * link URL, and image_holder_l_1 shows while loading.
     */
    private fun loadCpo() {
        val mainBnrMdlData = (pCon as HMCMainAct).mainData
        val whyCpoBt = mainBnrMdlData.whyCpoBt
        binding.lyPageCpo.btCpoService.text = whyCpoBt.contsNm
        binding.lyPageCpo.btCpoService.tag = NetworkManager.getWebUrl(whyCpoBt.linkUrlAddr)


        val cpoImgList = mainBnrMdlData.whyCpoImgList.mArrayList
        val ivCpoCars: Array<ImageView> = arrayOf(
            binding.lyPageCpo.ivCpoCar1,
            binding.lyPageCpo.ivCpoCar2
        )

        for (i in 0..1) {
            val vwCpoCar = ivCpoCars[i]
            vwCpoCar.tag = NetworkManager.getWebUrl(cpoImgList[i].linkUrlAddr)
            ImageUtils.load(cpoImgList[i].bnrImgUrlAddr, R.drawable.image_holder_l_1, vwCpoCar)
        }
    }

    /**
     * Copies the lab button's label and link; the link goes into the tag that onItemClick opens.
     */
    private fun loadDataLab() {
        val mainBnrMdlData = (pCon as HMCMainAct).mainData
        val cpoLab = mainBnrMdlData.cpoLab
        binding.lyPageDataLab.btHiLab.text = cpoLab.contsNm
        binding.lyPageDataLab.btHiLab.tag = NetworkManager.getWebUrl(cpoLab.linkUrlAddr)
    }

    /**
     * Picks the chart title from perPartType; any value other than RECOM, WISH or CART, including
     * null, uses the VIEW title.
     */
    fun loadChart() {
        val mVoVehicleTotalInfo = (pCon as HMCMainAct).vehicleTotalInfo
        val perPartType = mVoVehicleTotalInfo.perPartType
        binding.lyPageChart.tvChartTopTitle.text = when (perPartType) {
            "RECOM" -> {
                pCon.getString(R.string.main_c4_top_title_recom)
            }
            "WISH" -> {
                pCon.getString(R.string.main_c4_top_title_wish)
            }
            "CART"  -> {
                pCon.getString(R.string.main_c4_top_title_cart )

            }
            "VIEW"  -> {
                pCon.getString(R.string.main_c4_top_title_view )

            }
            else -> {
                pCon.getString(R.string.main_c4_top_title_view )
            }
        }

        binding.lyPageChart.tvChartTopCarName.text = mVoVehicleTotalInfo.mdlNm
    }

    /**
     * The click handler reads condEnterPush from the activity when clicked, not when loaded, so a
     * later update to that field changes the opened URL.
     */
    fun loadCondEnter() {

        binding.cwCondAlarm.text = (pCon as HMCMainAct).condEnterPush.condEntDesc

        binding.cwCondAlarm.setOnClickListener { v ->
            GAUtils.getInstance(pCon).requestGA(
                GAUtils.EVENT_NAME.SELECT_BANNER,
                "\ub0b4\ucc28\uc0ac\uae30",
                "main",
                GAUtils.bannerParam(
                    "middle",
                    pCon.getString(R.string.main_tab_alarm_txt),
                    NetworkManager.getWebUrl((pCon as HMCMainAct).condEnterPush.linkUrlAddr),
                    "HMC"
                )
            )
            ActivityUtils.runWebActivity(
                pCon,
                TYPE_HMC,
                NetworkManager.getWebUrl((pCon as HMCMainAct).condEnterPush.linkUrlAddr)
            )
        }


    }

    fun loadGreeting() {
        val map: HashMap<Int, String?> = HashMap()
        if (CPOApplication.userInfo.isLogIn()) {
            val mdlList = (pCon as HMCMainAct).mainData.greetingLoginList.mArrayList

            try {
                map.put(0, mdlList[0].contsNm)
            } catch (e: Exception) {
                map.put(0, "")
            }
            map.put(
                1, String.format(
                    pCon.getString(R.string.main_tab_start_title_01_logout),
                    CPOApplication.userInfo.name
                )
            )

            try {
                map.put(2, mdlList[1].contsNm)
            } catch (e: Exception) {
                map.put(2, "")
            }
        } else {
            val mdlList = (pCon as HMCMainAct).mainData.greetingLogoutList.mArrayList

            try {
                map.put(0, mdlList[0].contsNm)
            } catch (e: Exception) {
                map.put(0, pCon.getString(R.string.hello))
            }
            map.put(1, pCon.getString(R.string.main_tab_start_title_01_login))

            try {
                map.put(2, mdlList[1].contsNm)
            } catch (e: Exception) {
                map.put(2, "")
            }
        }
        greeting01.set(map[0])
        greeting02.set(map[1])
        greeting03.set(map[2])

        // Uniform auto-sizing lets startTitle01 fit its text; grouping01Font then gets 60f when
        // logged in and 90f otherwise.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            binding.startTitle01,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        grouping01Font.set(if (CPOApplication.userInfo.isLogIn()) 60f else 90f)
    }

    /**
     * loadRecommend runs here only when isRefresh is true, so a normal load leaves the
     * recommendation swiper unchanged. Each section has its own try, so an exception only logs a
     * stack trace and the next section still loads.
     */
    fun loadPageData(isRefresh: Boolean = false) {
        try {
            loadGreeting()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            loadCondEnter()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isRefresh) {
            try {
                loadRecommend(isRefresh)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            loadComingSoon()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            loadTop3()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            loadChart()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            loadCpo()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            loadDataLab()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            loadCenter()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private val _faqItems = MutableLiveData<ArrayList<VoFaqList.VoItem>>()
    /**
     * Has no initial value, so pageChangeClickListener produces null until pageChangeCallback has
     * reported a page.
     */
    private val _currentPage = MediatorLiveData<Int>()
    /**
     * Starts at 0 and is replaced by the FAQ count in loadCenter.
     */
    private val _maxPage = MutableLiveData<Int>(0)
    private val _isFirstPage = MutableLiveData(true)
    private val _isLastPage = MutableLiveData(false)
    val currentPage: LiveData<Int> get() = _currentPage
    val faqItems: LiveData<ArrayList<VoFaqList.VoItem>> get() = _faqItems
    val isFirstPage: LiveData<Boolean> get() = _isFirstPage
    val isLastPage: LiveData<Boolean> get() = _isLastPage



    override fun asFragCreate(): PFragment {
        return frag
    }

    /**
     * Picks a GA label from the clicked view's id, and logs an event only when the label is
     * non-empty, using the view's tag as the URL. The real-price and all-car buttons fail when the
     * activity's odoList or vehicleList is empty, which shows a retry dialog instead of
     * navigating. Otherwise a non-empty tag opens the URL, and a null or empty tag shows the
     * "preparing" dialog.
     */
    open fun onItemClick(view: View) {
        Log.d(view.id)
        var gaStr = ""
        var isFail = false
        when (view.id) {
            R.id.tv_footer_privacy -> gaStr = getResStr(R.string.main_footer_privacy)
            R.id.tvFooterTerms -> gaStr = getResStr(R.string.main_footer_terms)
            R.id.lyFooterBusinessInfo -> gaStr = getResStr(R.string.main_footer_business_info_link)
            R.id.iv_footer_sell -> {
                gaStr = (pCon as HMCMainAct).mainData.bottomBanner.contsNm
                // The bottom banner's link is written into the tag here, just before it is read
                // below for GA and navigation.
                view.tag =
                    NetworkManager.getWebUrl((pCon as HMCMainAct).mainData.bottomBanner.linkUrlAddr)
            }
            R.id.lyCenterIcon -> gaStr = binding.lyPageFooter.viewFooterCenter.tvCenterText.text.toString()
            R.id.lyChatbotIcon -> gaStr = binding.lyPageFooter.viewFooterCenter.tvChatbotText.text.toString()
            R.id.lyCorpIcon -> gaStr = binding.lyPageFooter.viewFooterCenter.tvCorpText.text.toString()
            R.id.tvFooterCenter -> gaStr = getResStr(R.string.main_footer_cs)
            R.id.btSeeRealPrice -> {
                gaStr = getResStr(R.string.main_c4_bot_step2_link)
                if ((pCon as HMCMainAct).vehicleTotalInfo.odoList.size <= 0) isFail = true
            }
            R.id.btSeeAllCar -> {
                gaStr = getResStr(R.string.main_c4_bot_step1_link)
                if ((pCon as HMCMainAct).vehicleTotalInfo.vehicleList.size <= 0) isFail = true
            }
            R.id.ivCpoCar1 -> {
                gaStr = getResStr(R.string.main_cpo_img1_link)
            }
            R.id.ivCpoCar2 -> {
                gaStr = getResStr(R.string.main_cpo_img2_link)
            }
            R.id.btCpoService -> {
                gaStr = getResStr(R.string.main_c7_bt_service_link)
            }
            R.id.btHiLab -> {
                gaStr = getResStr(R.string.main_lab_button_text_01)
            }
            else -> {}
        }
        if (gaStr.length > 0) {
            GAUtils.getInstance(pCon).requestGA(
                GAUtils.EVENT_NAME.SELECT_BANNER,
                "\ub0b4\ucc28\uc0ac\uae30",
                "main",
                GAUtils.bannerParam(
                    "middle",
                    gaStr,
                    view.tag.toString(),
                    "HMC"
                )
            )
        }
        if (isFail) {
            YNDialog.lunch(
                pCon, false,
                pCon.getString(R.string.popup_net_parse),
                pCon.getString(R.string.popup_btn_close),
                pCon.getString(R.string.popup_btn_retry1),
                object : YNDialog.ICallback {
                    // The negative choice asks the activity to request the vehicle info again; the
                    // positive choice only closes the dialog.
                    override fun selectNegative(negativeTxt: String) {
                        (pCon as HMCMainAct).requestVehicleTotalInfoApi(true)
                    }

                    override fun selectPositive(positiveTxt: String) {}
                })
        } else {
            if (view.tag != null && view.tag.toString().length > 0) {
                // The privacy link leaves the app and opens through an ACTION_VIEW intent.
                // Relative values are first prefixed with the web host, and both forms pass
                // through validUrlCheck. Any exception, such as no app able to handle the intent,
                // is only logged.
                if (view.id == R.id.tv_footer_privacy) {
                    try {
                        val privacyUrl: String = view.tag.toString()
                        var openUrl: String = ActivityUtils.validUrlCheck(privacyUrl)
                        if (!privacyUrl.startsWith("http://", true)&&
                                !privacyUrl.startsWith("https://", true)) {
                             openUrl = ActivityUtils.validUrlCheck(NetworkManager.getWebUrl(privacyUrl))
                        }
                        val intenPrivacy = Intent(Intent.ACTION_VIEW, Uri.parse(openUrl))
                        (pCon as Activity).startActivity(intenPrivacy)
                    } catch (ex: Exception) {
                        Log.e(ex.message.toString())
                    }
                } else if (view.id == R.id.iv_footer_sell) {
                    // tag 값에 /nmpMain.do 포함 여부로 진입 url을 다르게 처리
                    if (view.tag.toString().contains("/nmpMain.do")) {
                        // This path stores start page 1, opens the web activity with the extra
                        // true argument, and finishes the current activity; other banner URLs open
                        // normally and keep this screen.
                        DBManager.setStartPage(1)
                        ActivityUtils.runWebActivity(
                            pCon,
                            TYPE_HMC,
                            true,
                            view.tag.toString()
                        )
                        (pCon as Activity).finish()
                    } else {
                        ActivityUtils.runWebActivity(
                            pCon,
                            TYPE_HMC,
                            view.tag.toString()
                        )
                    }
                } else {
                    ActivityUtils.runWebActivity(
                        pCon,
                        TYPE_HMC,
                        view.tag.toString()
                    )
                }
            } else {
                OkDialog.lunch(
                    pCon, false,
                    pCon.getString(R.string.popup_preparing),
                    pCon.getString(R.string.popup_btn_confirm),
                    object : OkDialog.ICallback {
                        override fun selectPositive(positiveTxt: String) {}
                    }
                )
            }
        }
    }

    /**
     * The search click is bound only for a non-empty searchUrlAddr; otherwise any earlier listener
     * on vwSearch stays.
     */
    fun loadRecommend(isRefresh: Boolean = false) {
        val searchUrlAddr = (pCon as HMCMainAct).mainData.searchUrlAddr
        if (searchUrlAddr.length > 0) {
            binding.vwSearch.setOnClickListener {
                ActivityUtils.runWebActivity(
                    pCon,
                    TYPE_HMC,
                    NetworkManager.getWebUrl(searchUrlAddr)
                )
                GAUtils.getInstance(pCon).requestGA(
                    GAUtils.EVENT_NAME.SELECT_BANNER, "\ub0b4\ucc28\uc0ac\uae30",
                    "main", GAUtils.bannerParam(
                        "middle",
                        pCon.getString(R.string.search_car),
                        NetworkManager.getWebUrl(searchUrlAddr),
                        "HMC"
                    )
                )
            }

        }

        val recoMdlGrList = (pCon as HMCMainAct).recoMdlGrList
        val items = ArrayList<VoMdlGrList.VoMdlGrListItem>()
        // Only groups with mdlGrCnt > 0 are copied, capped at MAX_RECOMM_CAR_DISPLAY_NUM. If none
        // qualifies, the first group is copied anyway and mIsNull = true is passed to setData. An
        // empty source list shows defaultData, also flagged true.
        if (recoMdlGrList.mArrayList.size > 0) {
            for (i in recoMdlGrList.mArrayList.indices) {
                if (recoMdlGrList.mArrayList[i].mdlGrCnt > 0) {
                    items.add(VoMdlGrList.VoMdlGrListItem().copy(recoMdlGrList.mArrayList[i]))
                }
            }
            if (items.size > MAX_RECOMM_CAR_DISPLAY_NUM) {
                // Clearing the subList view trims items in place, e.g. 9 items become indexes
                // 0..6.
                items.subList(MAX_RECOMM_CAR_DISPLAY_NUM, items.size).clear()
            }
            val mIsNull = if (items.size > 0) false else true
            if (mIsNull) {
                items.add(VoMdlGrList.VoMdlGrListItem().copy(recoMdlGrList.mArrayList[0]))
            }

            binding.swRecommend.setData(items, mIsNull, isRefresh)
            binding.swRecommend.setMoreUrlAddr(recoMdlGrList.moreUrlAddr)

        } else {
            items.add(VoMdlGrList.VoMdlGrListItem().defaultData)
            binding.swRecommend.setData(items, true, isRefresh)
        }
        // A clicked group opens multiSelectUrlAddr followed by its model codes, e.g. codes A1 and
        // B2 give the host URL plus "A1,B2". A group with no sub-models shows a retry dialog whose
        // buttons do nothing.
        binding.swRecommend.setOnItemClickListener { myItem ->
            if (myItem.mSubArrayList.size >= 1) {
                var preUrl = NetworkManager.getWebUrl(myItem.multiSelectUrlAddr)
                for (i in 0 until myItem.mSubArrayList.size) {
                    preUrl += "${ myItem.mSubArrayList[i].mdlCd}," // 맨뒤는 콤마 빼야함.
                }
                preUrl = preUrl.substring(0, preUrl.length - 1)
                ActivityUtils.runWebActivity(
                    pCon,
                    TYPE_HMC,
                     preUrl
                )
            } else {
                YNDialog.lunch(pCon, false,
                    pCon.getString(R.string.popup_net_parse),
                    pCon.getString(R.string.popup_btn_close),
                    pCon.getString(R.string.popup_btn_retry1),
                    object : YNDialog.ICallback {
                        override fun  selectNegative (btnStr: String) {
                        }
                        override fun  selectPositive (btnStr: String) {
                        }
                    })
            }

        }
        // Reads the activity's recoMdlGrList at click time and shows every group, including those
        // with a zero count that the swiper filtered out.
        binding.swRecommend.setOnShowAllModelClickListener {
            val recoMdlGrList = (pCon as HMCMainAct).recoMdlGrList
            if (recoMdlGrList.mArrayList.size > 0) {
                 MainSelectGroupCarPopup.lunch(pCon as HMCMainAct, recoMdlGrList.mArrayList)
            } else {
                YNDialog.lunch(pCon, false,
                    pCon.getString(R.string.popup_net_parse),
                    pCon.getString(R.string.popup_btn_close),
                    pCon.getString(R.string.popup_btn_retry1),
                    object : YNDialog.ICallback {
                        override fun  selectNegative (btnStr: String) {
                        }
                        override fun  selectPositive (btnStr: String) {
                        }
                    })
            }
        }

    }

    fun loadTop3() { // Top3
        binding.lyPageTop3.tvText03.gone()
        binding.lyPageTop3.tvText04.gone()
        binding.lyPageTop3.tvText05.gone()

        val recomList = (pCon as HMCMainAct).mainData.recomCopyList.mArrayList

        for (idx in recomList.indices) {
            when (idx) {
                0 -> {
                    binding.lyPageTop3.tvText01.text = recomList[idx].contsNm
                }
                1 -> {
                    binding.lyPageTop3.tvText02.text = recomList[idx].contsNm
                }
                2 -> {
                    binding.lyPageTop3.tvText03.text = recomList[idx].contsNm
                    binding.lyPageTop3.tvText03.visible()
                }
                3 -> {
                    binding.lyPageTop3.tvText04.text = recomList[idx].contsNm
                    binding.lyPageTop3.tvText04.visible()
                }
                4 -> {
                    binding.lyPageTop3.tvText05.text = recomList[idx].contsNm
                    binding.lyPageTop3.tvText05.visible()
                }
            }
        }
        Log.d((pCon as HMCMainAct).mainData.recomVehiList.mArrayList.size)
        if ((pCon as HMCMainAct).mainData.recomVehiList.mArrayList.size > 0) {
            val tops = (pCon as HMCMainAct).mainData.recomVehiList.mArrayList
            val tpList = arrayOf(binding.lyPageTop3.top3Car1, binding.lyPageTop3.top3Car2, binding.lyPageTop3.top3Car3)
            for (i in 0..2) {
                if (tops.size > i) {
                    val tp = tpList[i]
                    // appReturnCode=002 is appended to the raw link before it is expanded with the
                    // web host, so the card's tag URL carries it.
                    tp.tag = NetworkManager.getWebUrl(tops[i].linkUrlAddr + "&appReturnCode=002")
                    tp.setIndex((i + 1).toString())
                    tp.setTitle(tops[i].mdlTrimGra)
                    tp.setImageFile(tops[i].bnrImgUrlAddr)
                    tp.setData(tops[i])
                }
            }
        }
    }

    /**
     * Returns this so it can be chained after construction; it must be called before any loader
     * runs.
     */
    fun setBinding(binding: HmcMainFragBinding): MainFragVM {
        this.binding = binding
        return this
    }

    /**
     * Rebuilds the dots under the coming-soon pager and resets both positions. With fewer than two
     * items the container is left empty. Each dot is 6dp high; the first is 18dp wide with the
     * selected drawable and the rest are 6dp wide. The 10 side margins are raw pixels, not dp.
     */
    private fun setIndicator(listNum: Int) {
        prevComPosition = -1; curComPosition = 0
        binding.comingIndicator.removeAllViews()
        if (listNum < 2) {
            return
        }
        var wLayoutPrm: Int
        val iHeighPram = 6.dpToPx()
        for (i in 0 until listNum) {
            val indicator = TextView(pCon)
            if (i == 0) {
                wLayoutPrm = 18.dpToPx()
                indicator.setBackgroundResource(R.drawable.swipeimage_indicator_selected)
            } else {
                wLayoutPrm = 6.dpToPx()
                indicator.setBackgroundResource(R.drawable.swipeimage_indicator_normal)
            }
            val params = LinearLayout.LayoutParams(wLayoutPrm, iHeighPram)
            params.setMargins(10, 0, 10, 0)
            indicator.layoutParams = params
            binding.comingIndicator.addView(indicator)
        }
    }

    /**
     * Converts adapter positions to item indices with getRealPosition. It returns the previous dot
     * to the normal drawable and 6dp width, unless there was no previous page, and widens the
     * current dot to 18dp. Nothing changes when both map to the same item.
     */
    private fun selectIndicator() {
        listAdapter?.let {
            val curPos: Int = it.getRealPosition(curComPosition)
            val prevPos: Int = it.getRealPosition(prevComPosition)
            if (prevPos != -1 && curPos != prevPos) {
                binding.comingIndicator.getChildAt(prevPos)
                    .setBackgroundResource(R.drawable.swipeimage_indicator_normal)
                val params1 = binding.comingIndicator.getChildAt(prevPos).layoutParams
                params1.width = 6.dpToPx()
                binding.comingIndicator.getChildAt(prevPos).layoutParams = params1
            }
            if (prevPos != curPos) {
                binding.comingIndicator.getChildAt(curPos)
                    .setBackgroundResource(R.drawable.swipeimage_indicator_selected)
                val params2 = binding.comingIndicator.getChildAt(curPos).layoutParams
                params2.width = 18.dpToPx()
                binding.comingIndicator.getChildAt(curPos).layoutParams = params2
            }
        }
    }
    /**
     * Copies the selected page of whichever pager registers this callback into _currentPage.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            _currentPage.setValue(position)
        }
    }

    /**
     * The clicked view's tag is the page step as a number, e.g. current page 2 and tag "-1" give
     * 1. A null current page stays null, and a tag that is not an integer throws
     * NumberFormatException.
     */
    val pageChangeClickListener = View.OnClickListener { v: View ->
        _currentPage.setValue(_currentPage.getValue()?.plus(v.tag.toString().toInt()))
    }

    /**
     * With maxPage 5, page 0 sets isFirstPage and page 4 sets isLastPage. With maxPage 0 the last
     * index is -1, so no page counts as last.
     */
    private fun pageMoved() {
        _isFirstPage.setValue(_currentPage.getValue() == 0)
        _isLastPage.setValue(_currentPage.getValue() == _maxPage.getValue()?.minus(1))
    }

    /**
     * Adds _currentPage as a source of itself, so while it has active observers every new page
     * value reruns pageMoved and refreshes the first/last flags.
     */
    init {
        _currentPage.addSource(
            currentPage
        ) { newPage: Int? -> pageMoved() }
    }


    /**
     * These three texts and the font value below are set by loadGreeting.
     */
    val greeting01 = ObservableField<String>()
    val greeting02 = ObservableField<String>()
    val greeting03 = ObservableField<String>()
    val grouping01Font = ObservableFloat()


    override fun getItem(): LiveData<PBean>? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun getList(): LiveData<List<PBean>>? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
