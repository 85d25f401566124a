/*
 * Backs the main top bar for both brand screens: it keeps the fragment passed in, exposes item and
 * list LiveData, and turns clicks into actions on the host activity. The category buttons call
 * openCategory on the host cast to the GHQ or HMC activity, so the context must be the matching
 * type. The brand icons open a BrandDialog, whose callback stores the chosen brand or start page
 * in DBManager and then navigates.
 */
package com.welvara.cuv.app.view.main

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.BrandDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils

class MainTopVM(pCon: Context, fragment: PFragment, popupSelect: Int, private var brand: Boolean, var mICallbackToAct: ICallbackToAct?) : PViewModel(pCon) {
    private var mPopupSelect: Int = popupSelect
    private val mList = MutableLiveData<List<PBean>>()
    private val mitem = MutableLiveData<PBean>()
    private var buttonClickTime: Long = 0
    override fun asFragCreate(): PFragment {
        return frag
    }

    fun asFragResume(): PFragment? {
        asFragCreate()
        return frag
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
            // Casting pCon throws if the host is not this activity type.
            R.id.btn_ghq_category -> (pCon as GHQMainAct).openCategory()
            R.id.btn_hmc_category -> (pCon as HMCMainAct).openCategory()
            // Does not show the dialog while the host activity is finishing.
            R.id.ghq_main_top_icon, R.id.hmc_main_top_icon, R.id.main_top_open_brand -> if (!(pCon as Activity).isFinishing) {
                val dialog = BrandDialog.newInstance(brand)
                dialog.setCallBackListener(object : BrandDialog.DialogCallBack {
                    override fun moveBrand(type: Int) {
                        when (type) {
                            // Type 0 sets start page 1, opens the web main page as TYPE_GHQ, and
                            // closes this activity.
                            0 -> {
                                DBManager.setStartPage(1)
                                ActivityUtils.runWebActivity(pCon, TYPE_GHQ, true, NetworkManager.getWebUrl("m/nmp/nmpMain.do"))
                                (pCon as Activity).finish()
                            }
                            // Switching to TYPE_HMC happens only when brand is true, and switching
                            // to TYPE_GHQ only when it is false. In the other cases the callback
                            // does nothing.
                            TYPE_HMC -> if (brand) {
                                DBManager.setBrand(TYPE_HMC)
                                ActivityUtils.moveToBrand(pCon as Activity, "", false)
                            }
                            TYPE_GHQ -> if (!brand) {
                                DBManager.setBrand(TYPE_GHQ)
                                ActivityUtils.moveToBrand(pCon as Activity, "", false)
                            }
                        }
                    }
                })
                (pCon as FragmentActivity).supportFragmentManager.let { dialog.show(it, "") }
            }
        }
    }

    /**
     * Requires frag to be a MainTopFrag, otherwise the cast throws.
     */
    override fun refresh() {
        (frag as MainTopFrag).refresh()
    }

    /**
     * Sets frag at construction so that asFragCreate and refresh have a fragment.
     */
    init {
        frag = fragment
    }

    /**
     * Lets the host activity receive a navigator for the top bar.
     */
    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator?)
    }
}
