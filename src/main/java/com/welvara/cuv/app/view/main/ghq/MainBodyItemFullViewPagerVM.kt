/*
 * View model for one page of a full-view pager on the GHQ main screen. It holds the page's view
 * type, its data bean and the fragment that shows it. Clicks are routed by view id, and the bean's
 * link address is resolved through NetworkManager and opened in a web activity. Refresh and
 * loading requests are passed on to the fragment, and the empty-state button asks the host
 * activity to refresh.
 */
package com.welvara.cuv.app.view.main.ghq

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.main.VoComingSoonMdlList
import com.welvara.cuv.app.api.bean.main.ghq.VoComiVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoMyVehiReg
import com.welvara.cuv.app.api.bean.main.ghq.VoSetupVehiInfo
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log

class MainBodyItemFullViewPagerVM(
    pCon: Context,
    pFrag: PFragment,
    viewType: Int,
    infoData: PBean,
    pCallback: ICallbackToAct?
) :
    PViewModel(pCon) {

    /**
     * Lets the host receive a VoCommonNavigator through setTop. The instance is only stored here.
     */
    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }

    private var mViewType: Int = 0
    private var mInfoData: PBean? = null

    private var mICallbackToAct: ICallbackToAct? = null

    private val mList = MutableLiveData<List<PBean>>()
    private val mitem = MutableLiveData<PBean>()

    var isFullView: Boolean = false

    /**
     * Copies the constructor arguments into fields, including the base class's frag, so that
     * asFragCreate and the click handlers can reach them.
     */
    init {
        frag = pFrag
        mViewType = viewType
        mInfoData = infoData
        mICallbackToAct = pCallback
    }

    /**
     * The dialog's negative button, which is labelled retry, calls getItem. The positive button
     * does nothing.
     */
    private fun errorPopup(msg: String) {
        YNDialog.lunch(
            pCon, false,
            msg, pCon.getString(R.string.popup_btn_confirm), pCon.getString(R.string.popup_btn_retry),
            object : YNDialog.ICallback {
                override fun selectPositive(positiveTxt: String) {
                    // 추가 처리시
                }

                override fun selectNegative(negativeTxt: String) {
                    getItem()
                }
            })
    }

    override fun asFragCreate(): PFragment {
        return frag
    }

    /**
     * Calls asFragCreate and discards its result, then returns the same frag.
     */
    fun asFragResume(): PFragment {
        asFragCreate()
        return frag
    }

    fun emptyBtnEvent(binding: GhqMainBodyItemEmptyBinding) {
        binding.apply {
            // Requires pCon to be a GHQMainAct, or the cast fails when the button is clicked.
            layoutEmptyRebtn.setOnClickListener { (pCon as GHQMainAct).refresh() }
        }
    }

    override fun getItem(): LiveData<PBean> {
        return mitem
    }

    override fun getList(): LiveData<List<PBean>> {
        return mList
    }

    override fun onClicking(view: View) {
        super.onClicking(view)

        when (view.id) {
            R.id.main_body_item3_text2 -> {
                // Assumes the bean is a VoMyVehiReg. The resolved URL is opened and also passed to
                // the GA banner event together with the clicked text.
                val webUrl = NetworkManager.getWebUrl((mInfoData as VoMyVehiReg).linkUrlAddr)
                ActivityUtils.runWebActivity(
                    pCon, TYPE_GHQ,
                    webUrl
                )

                GAUtils.getInstance(pCon).requestGA(
                    GAUtils.EVENT_NAME.SELECT_BANNER,
                    "내차사기",
                    "main",
                    GAUtils.bannerParam("middle", (view as TextView).text.toString(), webUrl, "GHQ")
                )
            }
            R.id.main_body_item3_button -> {
                // The fragment's selected index picks the item in mSubArrayList, so it must lie
                // within that list's range. For example, index 2 needs at least three items.
                val cur = (frag as MainBodyItemFullViewPagerFrag).mSelectView

                ActivityUtils.runWebActivity(
                    pCon, TYPE_GHQ,
                    NetworkManager.getWebUrl((mInfoData as VoComingSoonMdlList).mSubArrayList[cur].linkUrlAddr)
                )
            }
            R.id.main_body_item3_motion -> Log.d("Layout main_body_item3_motion")
            R.id.main_body_item3_title -> {
                // The url stays empty when the bean matches none of the three types or when
                // mComingInfo is null. That empty string is still passed to runWebActivity.
                var url = ""
                when (mInfoData) {
                    is VoComingSoonMdlList -> {
                        url = if (null == (mInfoData as VoComingSoonMdlList).mComingInfo) ""
                        else NetworkManager.getWebUrl((mInfoData as VoComingSoonMdlList).mComingInfo!!.linkUrlAddr)
                    }
                    is VoSetupVehiInfo -> {
                        url =
                            NetworkManager.getWebUrl((mInfoData as VoSetupVehiInfo).linkUrlAddr)
                    }
                    is VoComiVehiInfo -> {
                        url =
                            NetworkManager.getWebUrl((mInfoData as VoComiVehiInfo).linkUrlAddr)
                    }
                }

                ActivityUtils.runWebActivity(
                    pCon, TYPE_GHQ, url
                )
            }
        }
    }

    /**
     * Delegates to the fragment, which must be a MainBodyItemFullViewPagerFrag for the cast to
     * succeed.
     */
    override fun refresh() {
        (frag as MainBodyItemFullViewPagerFrag).refresh()
    }

    fun setLoading(enable: Boolean) {
        frag.setLoading(enable)
    }
}
