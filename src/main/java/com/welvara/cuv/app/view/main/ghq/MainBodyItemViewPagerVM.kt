/*
 * A view model for one page of a pager on the GHQ main screen that turns taps into web screen
 * launches and analytics events. The constructor keeps the page's info bean, view type, footer
 * flag and callback, and stores the fragment in the inherited frag field. asFragCreate, refresh
 * and setLoading all reach that fragment through frag. A title tap picks its link from whichever
 * info bean type the page holds, while a row tap receives a list item bean that is cast according
 * to the tapped row's id.
 */
package com.welvara.cuv.app.view.main.ghq

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.main.ghq.VoPopuVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoPreferVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoServiceInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoSetupVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoSpdpInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log

class MainBodyItemViewPagerVM(pCon: Context, fragment: PFragment, isFooterState: Boolean, type: Int, data: PBean, callbackToAct: ICallbackToAct?)
    : PViewModel(pCon) {

    private val mList = MutableLiveData<MutableList<PBean>>()
    private val mitem = MutableLiveData<PBean>()
    private var mICallbackToAct: ICallbackToAct? = null
    private var isFooterState = false
    private var mViewType: Int = 0
    /**
     * The page's info bean; the title branch of onClicking tests its runtime type to choose which
     * link to open.
     */
    private var mInfoData: PBean

    init {
        mICallbackToAct = callbackToAct
        this.isFooterState = isFooterState
        this.mViewType = type
        this.mInfoData = data
        // frag is not declared in this class, so it comes from PViewModel, and the other members
        // read the fragment from there.
        frag = fragment
    }

    override fun asFragCreate(): PFragment {
        return frag
    }

    fun asFragResume(): PFragment {
        // asFragCreate only returns frag, so this call changes nothing and both methods return the
        // same fragment.
        asFragCreate()
        return frag
    }

    override fun getList(): LiveData<MutableList<PBean>> {
        return mList
    }

    override fun getItem(): LiveData<PBean> {
        return mitem
    }

    override fun onClicking(view: View) {
        super.onClicking(view)
        // If the info bean matches none of the checked types, url stays empty and is still passed
        // to analytics and the web launcher.
        var url = ""
        when (view.id) {
            R.id.main_body_item2_motion -> {
                Log.d("Click main_body_item2_motion")
            }
            R.id.main_body_item2_title -> {
                if (mInfoData is VoPopuVehiInfo) {
                    url = NetworkManager.getWebUrl((mInfoData as VoPopuVehiInfo).linkUrlAddr)
                } else if (mInfoData is VoSetupVehiInfo) {
                    url = NetworkManager.getWebUrl((mInfoData as VoSetupVehiInfo).linkUrlAddr)
                } else if (mInfoData is VoServiceInfo) {
                    url = NetworkManager.getWebUrl((mInfoData as VoServiceInfo).linkUrlAddr)
                }else if (mInfoData is VoPreferVehiInfo) {
                    // This branch takes its link from the fragment's getReComData rather than from
                    // the bean, so frag must be a MainBodyItemViewPagerFrag or the cast throws.
                    url = NetworkManager.getWebUrl((frag as MainBodyItemViewPagerFrag).getReComData().linkUrlAddr)
                }else if (mInfoData is VoSpdpInfo) {
                    url = NetworkManager.getWebUrl((mInfoData as VoSpdpInfo).linkUrlAddr)
                }

                // The title view is cast to TextView so its label can be sent as the banner name,
                // which means the tapped title must be a TextView.
                GAUtils.getInstance(pCon).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "내차사기", "main",
                        GAUtils.bannerParam("middle", (view as TextView).text.toString(), url, "GHQ")
                )

                Log.d(url)
                ActivityUtils.runWebActivity(pCon, TYPE_GHQ, url)
            }
        }
    }

    override fun onClicking(view: View, item: PBean) {
        super.onClicking(view, item)

        when (view.id) {
            R.id.main_body_item2_row_layout -> {
                val vo = (item as VoViewPagerData)
                val url = NetworkManager.getWebUrl(vo.linkUrlAddr)
                val intenUri = Uri.parse(url)
                val builder: Uri.Builder = intenUri.buildUpon()
                // buildUpon keeps the existing query and appends this pair, so for example
                // path?a=1 becomes path?a=1&appReturnCode=010.
                builder.appendQueryParameter("appReturnCode", "010")
                ActivityUtils.runWebActivity(pCon, TYPE_GHQ, builder.toString())

                // fall back to the raw price when formatting fails
                var price: String? = try {
                    // If the format string does not accept salePrice, getString throws and the
                    // catch uses the raw value instead; either way the suffix is added when the
                    // event is built.
                    pCon.getString(R.string.price_format, (item as VoViewPagerData).salePrice)
                } catch (e: Exception) {
                    vo.salePrice.toString()
                }

                GAUtils.getInstance(pCon).requestGA(GAUtils.EVENT_NAME.SELECT_ITEM, "내차사기", "main",
                        GAUtils.itemParam(
                                itemName = vo.mdlTrimGra, currency = "원", price = price + "만원",
                                brandType = "GHQ"
                        )
                )
            }

            R.id.main_body_item2_row2_layout -> {
                (item as VoServiceInfo.VoItem).apply {
                    ActivityUtils.runWebActivity(pCon, TYPE_GHQ, NetworkManager.getWebUrl(this.linkUrlAddr))
                    GAUtils.getInstance(pCon).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "내차사기", "main",
                            GAUtils.bannerParam("slide", this.contsNm1, NetworkManager.getWebUrl(this.linkUrlAddr), "GHQ")
                    )
                }
            }

            R.id.main_body_item2_row3_layout -> {
                (item as VoSpdpInfo.VoItem).apply {
                    // Unlike the other rows, this row only opens the web screen and sends no
                    // analytics event.
                    ActivityUtils.runWebActivity(pCon, TYPE_GHQ, NetworkManager.getWebUrl(this.linkUrlAddr))
                }
            }

        }
    }

    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }

    override fun refresh() {
        (frag as MainBodyItemViewPagerFrag).refresh()
    }

    fun setLoading(b: Boolean) {
        frag.setLoading(b)
    }

    fun emptyBtnEvent(binding: GhqMainBodyItemEmptyBinding) {
        // The retry button refreshes the hosting activity, so pCon must be a GHQMainAct or the
        // click throws a ClassCastException.
        binding.layoutEmptyRebtn.setOnClickListener {
            (pCon as GHQMainAct).refresh()
        }
    }


}
