/*
 * Base fragment that logs each lifecycle and hook call to Crashlytics, owns a DisposeBag that is
 * disposed in onDestroy, and shares page-indicator and footer setup with its subclasses. A
 * subclass builds the whole view in abCreateView, and onCreateView only logs and delegates to it.
 * pageChangeViewInit must run before pageChangeView: the first builds the indicator ImageViews and
 * keeps them in pageViewList, and the second only re-tints those views. footerInit fills the
 * footer text from CPOApplication.introData.ghqCompanyInfo and wires click listeners that open web
 * screens or a browser and send a GA banner event.
 */
package com.welvara.cuv.app.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.api.retrofit.URL_CS_CENTER
import com.welvara.cuv.app.api.retrofit.URL_PRIVACY
import com.welvara.cuv.app.api.retrofit.URL_TERMS
import com.welvara.cuv.app.rx.DisposeBag
import com.welvara.cuv.app.view.common.list.FLOATING
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.databinding.GhqMainBodyItemFooterBinding
import com.welvara.cuv.databinding.GhqPageingLayoutBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.extension.setImageUrl


abstract class PFragment : Fragment() {

    /**
     * Subscriptions added here live until onDestroy rather than onDestroyView, so they can outlast
     * the fragment's view.
     */
    val disposeBag = DisposeBag()
    /**
     * Indicator dots in display order. An index in this list equals the page position passed to
     * pageChangeView, and only pageChangeViewInit fills it.
     */
    private val pageViewList = arrayListOf<ImageView>()
    /**
     * The default only logs. Subclasses override it to react when their page is shown or hidden.
     */
    open fun pageSelected(isSelected: Boolean) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} pageSelected($isSelected)")
    }

    open fun onMoveUpClick() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onMoveUpClick()")
    }

    open fun goAnimation(position: Float) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} goLayoutScale($position)")
    }

    /**
     * Current and previous floating-button states. Both start at FLOATING.Top, and this class
     * never changes them.
     */
    var curFloatBtnState = FLOATING.Top
    var prevFloatBtnState = FLOATING.Top

    abstract fun getMainLayoutHeigth(): Int

    open fun goLayoutAlpha(alpha: Float) {
        FirebaseCrashlytics.getInstance()
            .log("${javaClass.simpleName} goLayoutAlpha($alpha)")
    }

    open fun goLayoutScale(x: Float, y: Float) {
        FirebaseCrashlytics.getInstance()
            .log("${javaClass.simpleName} goLayoutScale($x,$y)")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //  툴바 메뉴 사용
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onCreate()")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onCreateView()")

        // The subclass supplies the whole view. A null result leaves the fragment without a view.
        val rootView = abCreateView(inflater, container)

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription collected in disposeBag once the fragment itself is
        // destroyed.
        disposeBag.dispose()
    }

    abstract fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    open fun refresh() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} refresh()")
    }

    open fun setLoading(loading: Boolean){
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} setLoading($loading)")
    }

    /**
     * Shows the on drawable for the dot at currentPosition and the off drawable for every other
     * dot. For example, with 3 dots and position 1, dots 0 and 2 are off and dot 1 is on. A
     * position outside 0 until the dot count leaves all dots off.
     */
    open fun pageChangeView(binding: GhqPageingLayoutBinding, currentPosition: Int) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} pageChangeView()")

        pageViewList.forEachIndexed { index, imageView ->
            if (index == currentPosition) {
                pageViewList[index].setImageResource(R.drawable.ghq_carousel_on)
            } else {
                pageViewList[index].setImageResource(R.drawable.ghq_carousel)
            }
        }
    }

    open fun pageChangeViewInit(binding: GhqPageingLayoutBinding, count: Int) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} pageChangeViewInit()")

        // Clears both the layout and the list, so repeated calls neither stack dots nor shift the
        // indices that pageChangeView relies on.
        binding.pagingLayout.removeAllViews()
        pageViewList.clear()

        for (index in 0 until count) {
            val imageView = ImageView(requireContext())
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every dot except the first gets left padding, which spaces the dots apart without a
            // gap before the first one. A count of 0 leaves the layout empty.
            if (index != 0) {
                imageView.setPadding(imageView.resources.getDimension(R.dimen.paging_padding).toInt(),
                    0,
                    0,
                    0)
            }
            // All dots start off. Call pageChangeView afterwards to highlight the current page.
            imageView.setImageResource(R.drawable.ghq_carousel)
            pageViewList.add(imageView)
            binding.pagingLayout.addView(imageView)
        }
    }


    /**
     * Formats each company-info field into its string resource for the eight footer lines, then
     * wires the banner and link taps. It calls getString, so the fragment must be attached when
     * this runs.
     */
    open fun footerInit(binding: GhqMainBodyItemFooterBinding) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} footerInit()")
        // 사업자정보
        with(CPOApplication.introData.ghqCompanyInfo) {
            binding.footerText1.text = String.format(getString(R.string.footer_text_6), bizName)
            binding.footerText2.text = String.format(getString(R.string.footer_text_7), ceo)
            binding.footerText3.text = String.format(getString(R.string.footer_text_9), address)
            binding.footerText4.text = String.format(getString(R.string.footer_text_10), bizRegNo)
            binding.footerText5.text = String.format(getString(R.string.footer_text_11), mailOrdRegNo)
            binding.footerText6.text = String.format(getString(R.string.footer_text_12), hostingCompanyName)
            binding.footerText7.text = String.format(getString(R.string.footer_text_13), csCenterNumber)
            binding.footerText8.text = String.format(getString(R.string.footer_text_14), emailAddress)

            (context as GHQMainAct?)?.mainData?.let { mainData ->
                binding.ivFooterSell.setImageUrl(mainData.bottomBanner.bnrImgUrlAddr)
            }

            // The banner image and its click both read mainData by casting the context to
            // GHQMainAct. A null context, mainData or bottomBanner leaves the image unset and
            // makes the tap do nothing.
            binding.ivFooterSell.setOnClickListener {
                context?.let { con ->
                    (context as GHQMainAct?)?.mainData?.bottomBanner?.let {
                        GAUtils.getInstance(con)
                            .requestGA(GAUtils.EVENT_NAME.SELECT_BANNER,
                                       "내차사기",
                                       "main",
                                       GAUtils.bannerParam("middle",
                                                           it.contsNm,
                                                           it.bnrImgUrlAddr,
                                                           "GHQ"))


                        // The start page is set to 1 before either branch runs.
                        DBManager.setStartPage(1)
                        // If the resolved link URL contains /nmpMain.do, it opens as TYPE_HMC and
                        // the current activity is finished, so the user leaves this screen. Any
                        // other link opens as TYPE_GHQ on top of the current screen.
                        if (NetworkManager.getWebUrl(it.linkUrlAddr).contains("/nmpMain.do")) {
                            DBManager.setStartPage(1)
                            ActivityUtils.runWebActivity(con,
                                                         TYPE_HMC,
                                                         true,
                                                         NetworkManager.getWebUrl(it.linkUrlAddr))
                            (con as Activity).finish()
                        } else {
                            ActivityUtils.runWebActivity(con,
                                                         TYPE_GHQ,
                                                         NetworkManager.getWebUrl(it.linkUrlAddr))
                        }
                    }
                }
            }


            // 이용약관
            binding.footerTerms.setOnClickListener {
                // Opens the resolved terms URL in the app's web screen, then logs the tap with the
                // terms label.
                context?.let { con ->
                    ActivityUtils.runWebActivity(con,
                                                 TYPE_GHQ,
                                                 NetworkManager.getWebUrl(URL_TERMS))
                    GAUtils.getInstance(con)
                        .requestGA(GAUtils.EVENT_NAME.SELECT_BANNER,
                                   "내차사기",
                                   "main",
                                   GAUtils.bannerParam("middle",
                                                       con.getString(R.string.main_footer_terms),
                                                       NetworkManager.getWebUrl(URL_TERMS),
                                                       "GHQ"))
                }
            }
            // 개인정보취급방침
            binding.footerPrivacy.setOnClickListener {
                context?.let { con ->
                    val url: String = ActivityUtils.validUrlCheck(URL_PRIVACY);
                    var finalurl :String =  url
                    if (!URL_PRIVACY.startsWith("http://", true) && !URL_PRIVACY.startsWith("https://", true)) { // URL체크 1차
                        finalurl = ActivityUtils.validUrlCheck(NetworkManager.getWebUrl(URL_PRIVACY))
                    }
                    // Opens the privacy page in an external app through ACTION_VIEW. A failure
                    // here is only logged, and the GA event below is still sent.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalurl))
                        (con as Activity).startActivity(intent)
                    } catch (e: Exception) {
                        Log.d(e.message.toString())

                    }
                    GAUtils.getInstance(con)
                        .requestGA(GAUtils.EVENT_NAME.SELECT_BANNER,
                            "내차사기",
                            "main",
                            GAUtils.bannerParam("middle",
                                con.getString(R.string.main_footer_privacy),
                                NetworkManager.getWebUrl(URL_PRIVACY),
                                "GHQ"))

                }
            }
            // CS 고객센터
            binding.footerCsCenter.setOnClickListener {
                // Opens the resolved customer-center URL in the app's web screen, then logs the
                // tap with its label.
                context?.let { con ->
                    ActivityUtils.runWebActivity(con,
                                                 TYPE_GHQ,
                                                 NetworkManager.getWebUrl(URL_CS_CENTER))

                    GAUtils.getInstance(con)
                        .requestGA(GAUtils.EVENT_NAME.SELECT_BANNER,
                                   "내차사기",
                                   "main",
                                   GAUtils.bannerParam("middle",
                                                       con.getString(R.string.main_footer_cs),
                                                       NetworkManager.getWebUrl(URL_CS_CENTER),
                                                       "GHQ"))
                }
            }

            // Opens the company-info detail URL exactly as stored, without resolving it through
            // NetworkManager.
            binding.lyFooterDefaultUrl.setOnClickListener {
                context?.let { con ->
                    ActivityUtils.runWebActivity(con,
                                                 TYPE_GHQ,
                                                 CPOApplication.introData.ghqCompanyInfo.detailURL)

                    GAUtils.getInstance(con)
                        .requestGA(GAUtils.EVENT_NAME.SELECT_BANNER,
                                   "내차사기",
                                   "main",
                                   GAUtils.bannerParam("middle",
                                                       con.getString(R.string.main_footer_business_info_link),
                                                       CPOApplication.introData.ghqCompanyInfo.detailURL,
                                                       "GHQ"))
                }
            }

        }

    }
}
