/*
 * Runs the bottom navigation bar of the main screen for two variants chosen by brand (true means
 * GHQ, false means HMC) and routes its taps to the host activity or to web pages. asFragCreate
 * builds the MainBottomFrag and subscribes it to the application bus, and every later call casts
 * frag, so it must run first. onClicking casts pCon to HMCMainAct or GHQMainAct, so the context
 * has to be the main activity that matches brand. Bus messages that start with GET_USER_DATA flow
 * back into refresh on the main thread.
 */
package com.welvara.cuv.app.view.main

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.BrandConvertDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.web.WebChatAct
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainBottomVM(pCon: Context, var brand: Boolean, var mICallbackToAct: ICallbackToAct?) : PViewModel(pCon) {
    private val mItem = MutableLiveData<PBean?>()
    private val mList = MutableLiveData<List<PBean>?>()

    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator?)
    }

    /**
     * Each call builds a new fragment and adds a new bus subscription to that fragment's
     * disposeBag, so the latest fragment replaces frag.
     */
    override fun asFragCreate(): PFragment {
        frag = MainBottomFrag.Companion.with(this, brand) as PFragment
        setBus()
        return frag
    }

    /**
     * Resuming builds a new fragment and bus subscription in the same way as creation.
     */
    fun asFragResume(): PFragment {
        return asFragCreate()
    }

    override fun getItem(): LiveData<PBean?> = mItem
    override fun getList(): LiveData<List<PBean>?> = mList

    override fun onClicking(view: View) {
        super.onClicking(view)
        // GHQ hosts open web pages as TYPE_GHQ and HMC hosts as TYPE_HMC; each tab only changes
        // the relative path.
        val webType: Int = if (brand) {
            TYPE_GHQ
        } else {
            TYPE_HMC
        }
        var position: Int
        when (view.id) {
            // The home tab marks index 0 and stays native: an HMC host selects position 0, resets
            // its top and reloads its main data, while a GHQ host refreshes itself.
            R.id.hmc_main_bottom_home_layout, R.id.ghq_main_bottom_home_layout -> {
                (frag as MainBottomFrag).changeBottomState(0)
                if (!brand) {
                    (pCon as HMCMainAct).selectPosition(0)
                    (pCon as HMCMainAct).setTop()
                    (pCon as HMCMainAct).requestMainApi(true)
                } else {
                    (pCon as GHQMainAct).refresh()
                }
            }
            // Tabs 1 to 4 mark their index and then open a web activity for the matching page.
            R.id.hmc_main_bottom_search_layout, R.id.ghq_main_bottom_search_layout -> {
                (frag as MainBottomFrag).changeBottomState(1)
                ActivityUtils.runWebActivity(pCon, webType, "m/search/searchCondition.do")
            }
            R.id.hmc_main_bottom_lab_layout, R.id.ghq_main_bottom_lab_layout -> {
                (frag as MainBottomFrag).changeBottomState(2)
                ActivityUtils.runWebActivity(pCon, webType, "m/hilab/hiLabMain.do")
            }
            R.id.hmc_main_bottom_my_layout, R.id.ghq_main_bottom_my_layout -> {
                (frag as MainBottomFrag).changeBottomState(3)
                ActivityUtils.runWebActivity(pCon, webType, "m/mypage/main/mypageMain.do")
            }
            R.id.hmc_main_bottom_like_layout, R.id.ghq_main_bottom_like_layout -> {
                (frag as MainBottomFrag).changeBottomState(4)
                ActivityUtils.runWebActivity(pCon, webType, "m/mypage/favorite/getFavoriteVehicleList.do")
            }
            // The chatbot icon starts with position -1, and if the host is neither main activity
            // nothing happens. An HMC host gives its current position and a GHQ host always gives
            // 0. For example, an HMC host at position 2 gives screenId FO-PL-MS0004, and position
            // 0 gives FO-PL-MS0003.
            R.id.main_bottom_icon1 -> {
                position = -1
                if (pCon is HMCMainAct) {
                    position = (pCon as HMCMainAct).getCurPosition()
                } else if (pCon is GHQMainAct) {
                    position = 0
                }
                if (position != -1) {
                    var screenId = ""
                    if (position == 0) {
                        screenId = "FO-PL-MS0003"
                    } else {
                        screenId = "FO-PL-MS0004"
                    }

                    // The utterance comes from the host's loaded main data, so that data must be
                    // present before the icon is tapped.
                    var voice = ""
                    if (pCon is HMCMainAct) {
                        voice = (pCon as HMCMainAct).mainData.chatBotInfo.chatUtterance
                    } else if (pCon is GHQMainAct) {
                        voice = (pCon as GHQMainAct).mMainData.chatBotInfo.chatUtterance
                    }

                    val chatbotUrl = NetworkManager.getWebUrl("m/cs/chatbot/chatbotUi.do")
                    WebChatAct.launch(pCon as Activity, chatbotUrl, false, screenId, voice, DBManager.getBrand())

                    GAUtils.getInstance(pCon).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "\ub0b4\ucc28\uc0ac\uae30",
                        "main", GAUtils.bannerParam("floating", "\ucc57\ubd07",
                            chatbotUrl, "GHQ"))
                }
            }
            R.id.main_bottom_icon2 -> {
                // This icon has two roles. While the fragment reports the top as visible, it calls
                // setTop and logs an analytics event. Otherwise it offers the brand switch dialog.
                if ((frag as MainBottomFrag).isTopVisibility) {
                    (frag as MainBottomFrag).setTop()

                    GAUtils.getInstance(pCon).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER,
                        "\ub0b4\ucc28\uc0ac\uae30",
                        "main",
                        GAUtils.bannerParam("floating",
                            "top",
                            "",
                            "GHQ"))
                } else {
                    // The dialog needs a live activity window, so skip it if the context is not an
                    // activity or is finishing. The switch below only applies to the GHQ main.
                    if (pCon !is Activity || (pCon as Activity).isFinishing() || pCon !is GHQMainAct) {
                        return
                    }
                    val dialog = BrandConvertDialog()
                    // On confirm, the GHQ host records start page 2 for HMC, launches the HMC main
                    // activity and then finishes itself, so the GHQ screen is not left underneath.
                    dialog.show(pCon, TYPE_HMC) {
                        (pCon as GHQMainAct).setStartPage(2, TYPE_HMC)

                        HMCMainAct.launch(pCon as GHQMainAct, "", true)

                        (pCon as GHQMainAct).finish()
                    }
                }
            }
        }
    }

    override fun refresh() {
        (frag as MainBottomFrag).refresh()
    }

    /**
     * Work is subscribed on the io scheduler and delivered on the main thread, because refresh
     * touches views. Other strings are only logged and non-string events are ignored. The
     * disposable belongs to the fragment's disposeBag, so it lives only as long as that fragment.
     */
    fun setBus() {
        frag.disposeBag.add(
            CPOApplication.instance.bus().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { o ->
                    if (o is String) {
                        Log.i(o)
                        if (o.startsWith("GET_USER_DATA")) {
                            refresh()
                        }
                    }
                })
    }

    /**
     * The next two methods pass badge and icon state straight to the current fragment, so they
     * depend on asFragCreate having run.
     */
    fun setFavoriteBadge(state: Boolean) {
        (frag as MainBottomFrag).setFavoriteBadge(state)
    }

    fun setIconChangeImage(state: Boolean) {
        (frag as MainBottomFrag).setIconChangeImage(state)
    }
}
