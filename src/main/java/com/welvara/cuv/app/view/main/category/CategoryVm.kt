/*
 * Builds and runs the category drawer list for one brand, given as TYPE_HMC or TYPE_GHQ, and
 * handles the drawer's buttons and logout. The constructor stores the fragment, brand and
 * callback, creates a ListAdapter and fills it once from CPOApplication.introData.hamburgerData.
 * After that, expand and collapse insert or remove one parent's child rows in that adapter.
 * onClicking logs a GA event per button and then closes the drawer through the hosting main
 * activity. logout calls the server and shows a YNDialog on failure; the dialog's retry choice
 * calls logout again.
 */
package com.welvara.cuv.app.view.main.category

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.main.category.VoCategory
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.ItemViewType
import com.welvara.cuv.app.view.main.base.ListAdapter
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.setting.SettingAct
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.showToast
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryVm : PViewModel {
    private val mList = MutableLiveData<List<PBean>>()
    private val mItem = MutableLiveData<PBean>()
    /**
     * Set by the constructor; brandNm is "GHQ" only when brand equals TYPE_GHQ and "HMC" for any
     * other value, and it is sent as the brand label of every GA event here.
     */
    var brand = 0
    var brandNm = ""
    var adapter: ListAdapter? = null
    var mICallbackToAct: ICallbackToAct? = null

    /**
     * Lets the host receive a VoCommonNavigator for its top area.
     */
    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }

    constructor(pCon: Context, fragment: PFragment, brandType: Int, iCallbackToAct: ICallbackToAct?) : super(pCon) {
        frag = fragment
        brand = brandType
        brandNm = "HMC"
        mICallbackToAct = iCallbackToAct
        if (brandType == TYPE_GHQ) brandNm = "GHQ"
        // The adapter must exist before initInfoData runs, because initInfoData hands the list
        // over with adapter?.setData and a null adapter would drop the list without any error.
        adapter = ListAdapter(this)

        initInfoData()
    }

    /**
     * Requires frag to be a CategoryFrag, otherwise the cast throws ClassCastException;
     * setAlarmBadge below has the same requirement.
     */
    fun setCartBadge(isState: Boolean) {
        (frag as CategoryFrag).setCartBadge(isState)
    }


    fun setAlarmBadge(isState: Boolean) {
        (frag as CategoryFrag).setAlarmBadge(isState)
    }


    /**
     * Chooses the host by the runtime type of pCon; if pCon is neither HMCMainAct nor GHQMainAct,
     * nothing is closed.
     */
    fun close(isAnim: Boolean = false) {
        if (pCon is HMCMainAct)(pCon as HMCMainAct).closeCategory(isAnim)
        else if (pCon is GHQMainAct)(pCon as GHQMainAct).closeCategory(isAnim)
    }


    /**
     * Removes the parent's children plus the spacer row that expand places after them, starting
     * just below the parent; e.g. pos 5 with 3 children passes start 6 and count 4.
     */
    fun collapse(pos: Int, subListSize: Int) {
        val removeItemSize = 1 + subListSize
        Log.d("collapse removeItemSize >> $removeItemSize")
        adapter?.removeRange(pos + 1, removeItemSize)
    }

    /**
     * Builds the same rows that collapse removes: one two-span child row per sub item, then a
     * one-span spacer, all inserted directly after the parent at pos.
     */
    fun expand(pos: Int, subList: ArrayList<VoCategory.HamburgerMenuItemList>) {
        val tmpList = ArrayList<BaseItem>()
        subList.forEach { subItem ->
            tmpList.add(BaseItem().also {
                it.data = (subItem)
                it.spanCnt = 2
                it.viewType = ItemViewType.CATEGORY_CHILD
            })
        }
        tmpList.add(BaseItem().also {
            it.spanCnt = 1
            it.viewType = ItemViewType.CATEGORY_SPACE
        })
        adapter?.insertPosItem(pos + 1, tmpList)
    }

    /**
     * Row order is account, spacer, quick menu, banner, each parent menu followed by its children
     * and a spacer, a final spacer, then login; a section whose hamburgerData part is null is
     * skipped, and the local mList shadows the field.
     */
    private fun initInfoData() {
        val mList = ArrayList<BaseItem>()
        val hamburgerData = CPOApplication.introData.hamburgerData

        mList.add(BaseItem().also {
            it.spanCnt = 1
            it.viewType = ItemViewType.CATEGORY_ACCOUNT
        })
        mList.add(BaseItem().also {
            it.spanCnt = 1
            it.viewType = ItemViewType.CATEGORY_SPACE
        })
        hamburgerData?.quickMenu?.run {
            // Only TYPE_HMC selects the hmc list; any other brand value reads the ghq list.
            val quickMenu =
                    if (brand == TYPE_HMC) this.hmc?.quickMenuList
                    else this.ghq?.quickMenuList
            quickMenu?.forEachIndexed { idx, item ->
                mList.add(BaseItem().also {
                    it.data = item
                    it.spanCnt = 4
                    it.viewType = ItemViewType.CATEGORY_QUICK
                    it.position = idx
                })
            }
            // This spacer is added whenever quickMenu itself is non-null, even if the brand's
            // quickMenuList is null or empty.
            mList.add(BaseItem().also {
                it.spanCnt = 1
                it.viewType = ItemViewType.CATEGORY_SPACE
            })
        }
        hamburgerData?.hamburgerBanner?.run {
            var hamburgerBanner: ArrayList<VoCategory.HamburgerBannerListItem>? = null
            hamburgerBanner =
                    if (brand == TYPE_HMC) this.hmc?.hamburgerBannerList
                    else this.ghq?.hamburgerBannerList
            if (hamburgerBanner != null) {
                // The whole banner list goes into a single row rather than one row per banner.
                mList.add(BaseItem().also {
                    it.data = (hamburgerBanner)
                    it.spanCnt = 1
                    it.viewType = ItemViewType.CATEGORY_BANNER
                })
            }
        }
        hamburgerData?.hamburgerMenu?.run {
            var idx = 0
            this.hamburgerMenuList?.forEach { menu ->
                menu.isSelect = true
                mList.add(BaseItem().also {
                    it.data = menu
                    it.spanCnt = 1
                    it.viewType = ItemViewType.CATEGORY_PARENT
                    it.position = idx
                })
                var idxNum = 0
                // idx is advanced once per menu, so this index reads the same element as menu, and
                // idxNum restarts at 0, so child positions count from each parent.
                for (subList in (this.hamburgerMenuList!![idx++] as VoCategory.HamburgerMenuList).itemList) {
                    mList.add(BaseItem().also {
                        it.data = subList
                        it.spanCnt = 2
                        it.viewType = ItemViewType.CATEGORY_CHILD
                        it.position = idxNum++
                    })
                }
                mList.add(BaseItem().also {
                    it.spanCnt = 1
                    it.viewType = ItemViewType.CATEGORY_SPACE
                })
            }
            mList.add(BaseItem().also {
                it.spanCnt = 1
                it.viewType = ItemViewType.CATEGORY_SPACE
            })
        }
        mList.add(BaseItem().also {
            it.spanCnt = 1
            it.viewType = ItemViewType.CATEGORY_LOGIN
        })
        // The finished list is passed to the adapter as a whole; the LiveData fields are not
        // written here.
        adapter?.setData(mList)
    }

    override fun getList(): LiveData<List<PBean>> {
        return mList as LiveData<List<PBean>>
    }

    override fun getItem(): LiveData<PBean> {
        return mItem
    }

    override fun asFragCreate(): PFragment {
        return frag
    }

    /**
     * Each handled button first logs a SELECT_BANNER GA event with brandNm; only btnClose closes
     * with animation, the others close after starting the next screen.
     */
    override fun onClicking(view: View) {
        super.onClicking(view)
        when (view.id) {
            R.id.btnClose -> {
                GAUtils.getInstance(pCon).requestGA(
                        GAUtils.EVENT_NAME.SELECT_BANNER,
                        "내차사기",
                        "main",
                        GAUtils.bannerParam("middle", "카테고리_닫기", "", brandNm)
                )
                close(true)
            }
            R.id.btnNoti -> {
                GAUtils.getInstance(pCon).requestGA(
                        GAUtils.EVENT_NAME.SELECT_BANNER,
                        "내차사기",
                        "main",
                        GAUtils.bannerParam("middle", "카테고리_알림", NetworkManager.getWebUrl("m/mypage/push/getPushHistoryList.do"), brandNm)
                )
                // Clears the stored push alarm flag before the push history page opens.
                DBManager.withDB().setProperty("IS_PUSH_ALARM", "N")
                ActivityUtils.runWebActivity(pCon, brand, "m/mypage/push/getPushHistoryList.do")
                close()
            }
            R.id.btnSetting -> {
                GAUtils.getInstance(pCon).requestGA(
                        GAUtils.EVENT_NAME.SELECT_BANNER,
                        "내차사기",
                        "main",
                        GAUtils.bannerParam("middle", "카테고리_설정", "", brandNm)
                )
                // The cast requires pCon to be an Activity, and the brand passed comes from
                // DBManager, not from this view model's brand field.
                SettingAct.launch(pCon as Activity, DBManager.brand)
                close()
            }
        }

    }


    //로그아웃 API
    fun logout()// 로그아웃
    {
        Log.d(NetworkManager.getServerUrl() + "login/logoutProcess.do?q=app = ")

        // The !! throws if NetworkManager has no service yet.
        NetworkManager.getService()!!.logout().enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
                val msg = pCon.getString(R.string.popup_net_fail_error)
                errorPopup(msg, false)
            }

            // Success needs both HTTP 200 and a body code of "0000"; GHQ then broadcasts LogOut,
            // while any other brand broadcasts RefreshMain with "refreshAll".
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if (response.code() == 200) {
                        // A null body turns into the text "null", which JSONObject rejects, so
                        // that case ends in the catch below with the generic network error.
                        val result = JSONObject(response.body().toString())

                        if (result.optString("code") == "0000") {
                            showToast(pCon, pCon.getString(R.string.setting_logout_toast))
                            if (brand == TYPE_GHQ) {
                                ActivityUtils.sendAppBroadcast(pCon, "com.welvara.cuv.LogOut")
                            } else {
                                ActivityUtils.sendAppBroadcast(pCon, "com.welvara.cuv.RefreshMain", "refreshAll")
                            }
                            close(false)
                        } else {
                            //로그아웃 실패창 
                            errorPopup(result.optString("message")
                                    + " \n\n " + result.optString("additionalMessage"), false)
                        }
                    } else {
                        // A non-200 reply without an error body shows no dialog at all.
                        val body = response.errorBody()
                        if (body != null) {
                            errorPopup(body.string(), false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorPopup(pCon.getString(R.string.popup_net_fail_error), false)
                }
            }
        })

    }

    /**
     * Choosing retry calls logout again, so failures can repeat until the user confirms; confirm
     * closes SettingAct only when isExit is true, and every call in this class passes false.
     */
    private fun errorPopup(msg: String, isExit: Boolean) {
        val strBtn1 = pCon.getString(R.string.popup_btn_confirm)
        val strBtn2 = pCon.getString(R.string.popup_btn_retry)
        YNDialog.lunch(pCon, false, msg, strBtn1, strBtn2, object : YNDialog.ICallback {
            override fun selectNegative(negativeTxt: String) {
                logout()
            }

            override fun selectPositive(positiveTxt: String) {
                if (isExit) {
                    (pCon as SettingAct).finish()
                }
            }
        })
    }
}
