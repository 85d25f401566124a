/*
 * Fetches a hashtag's template list from the server and turns a successful result into grouped
 * grid rows for ListAdapter. getHashTagTemplate publishes the parsed result through getItem, or
 * null on any failure. initInfoData takes such a result, builds the flat vehicle and corner-banner
 * items in list, and hands them to setData. setData packs them into cube, double, single and
 * triple rows. templateType is drawn once from getRandomInt(3) at construction and decides both
 * where the banner goes and which grouping cycle setData uses.
 */
package com.welvara.cuv.app.view.main.hmc

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.main.hmc.VoHashTagItem
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.ItemViewType
import com.welvara.cuv.app.view.main.base.ListAdapter
import com.welvara.cuv.utils.Log
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the fragment used for retries, the hashtag whose contsNm labels the recommendation row,
 * and an optional host callback that may be null.
 */
class HashTagListCwVM(pCon: Context, frag:HashTagListCwFrag, hashTagItem:VoHashTagItem.VoItem, mICallbackToAct:ICallbackToAct?) : PViewModel(pCon) {
    private val mList = MutableLiveData<List<PBean>>()
    private val mitem = MutableLiveData<PBean>()
    /**
     * Index in list where initInfoData places the corner banner; it is recomputed from
     * templateType on every initInfoData call.
     */
    private var connerIdx =6
    /**
     * Only 0 and 1 have their own cases in setData; any other value uses the 12-item cycle.
     */
    var templateType = 0
    var adapter:ListAdapter?= null
    /**
     * Flat vehicle and banner items from the last initInfoData call, before grouping; it is
     * cleared at the start of each call.
     */
    private val list = ArrayList<BaseItem>()
    var hashTagItem:VoHashTagItem.VoItem
    var hashTagFrag : HashTagListCwFrag
    var mICallbackToAct:ICallbackToAct?=null

    init {
        templateType = getRandomInt(3)
        hashTagFrag = frag
        this.hashTagItem = hashTagItem
        this.mICallbackToAct = mICallbackToAct
        adapter = ListAdapter(this)
    }

    interface ICallbackToAct {
        fun setTop(voNavi:VoCommonNavigator)
    }

    /**
     * On confirm this publishes an empty VoHashtagTemplateList, so observers get a non-null value
     * rather than the null that marks failure; on retry it asks hashTagFrag to request the
     * template again.
     */
    private fun errorPopup(msg:String) {
        YNDialog.lunch(pCon, false, msg, pCon.getString(R.string.popup_btn_confirm), pCon.getString(R.string.popup_btn_retry),
                object : YNDialog.ICallback {
                    override fun selectPositive(positiveTxt: String) {
                        mitem.value = VoHashtagTemplateList()
                    }

                    override fun selectNegative(negativeTxt: String) {
                        hashTagFrag.requestTemplate()
                    }
                })
    }

    override fun asFragCreate(): PFragment {
        return frag
    }

    /**
     * Sends pageIdx, templType and contsNm as a JSON body to url and shows the activity's loading
     * state until the call ends. The templateType used here is the String parameter, which shadows
     * the Int property. pCon must be an HMCMainAct, because each loading toggle casts it.
     */
    fun getHashTagTemplate(url:String, templateType:String, pageIndex:Int, hashtagName:String) {
        try {
            (pCon as HMCMainAct).setLoading(true)

            val params = JsonObject()
            params.addProperty("pageIdx", pageIndex)
            params.addProperty("templType", templateType)
            params.addProperty("contsNm", hashtagName)

            Log.d(NetworkManager.getServerUrl() + url + " = " + params)

            // Retrofit on Android runs these callbacks on the main thread, which the direct
            // mitem.value assignments need.
            NetworkManager.hmcService.getHashtagTemplateList(url, params).enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....",t.message)
                    (pCon as HMCMainAct).setLoading(false)
                    // A network failure is reported like a bad response: null on mitem.
                    mitem.value = null
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    try {
                        // Only HTTP 200 with a body code of "0000" yields a result; any other
                        // status or code, and any exception while parsing, sets mitem to null.
                        if (response.code() == 200) {
                            // The Gson body is turned back into JSON text and reparsed as an
                            // org.json JSONObject; a null body becomes the text "null", which
                            // JSONObject rejects, so it ends in the catch below.
                            val vo = VoHashtagTemplateList(JSONObject(response.body().toString()))

                            if (vo.code == "0000") {
                                mitem.value = vo
                            } else {
                                mitem.value = null
                            }
                        } else {
                            mitem.value = null
                        }
                    }  catch (e:Exception) {
                        mitem.value = null
                        e.printStackTrace()
                    }

                    (pCon as HMCMainAct).setLoading(false)
                }
            })
        } catch (e:Exception) {
            // Covers only building and enqueueing the request; the response callbacks run later
            // and handle their own errors.
            e.printStackTrace()
            (pCon as HMCMainAct).setLoading(false)
        }
    }

    override fun getItem(): LiveData<PBean> {
        return mitem
    }

    override fun getList(): LiveData<List<PBean>> {
        return mList
    }

    /**
     * Returns the list itself, not a copy, so callers see it cleared and refilled by the next
     * initInfoData.
     */
    fun getBaseItemList():ArrayList<BaseItem> {
        return list
    }

    /**
     * Replaces the adapter's data with rows built from vo. The main vehicles and the corner banner
     * come first. Only when recVehiCopy is non-empty does it add a title row and then the
     * recommended vehicles, grouped separately.
     */
    fun initInfoData(vo:VoHashtagTemplateList) {
        list.clear()

        /**
         * @brief 연관 차종
         */
        connerIdx = if (templateType == 0) 6 else if (templateType == 2) 5 else 4
        if (vo.vehicleList != null) {
            for (item in vo.vehicleList) {
                // Spans and view types set here are replaced by setData, which emits new rows;
                // only data, order and the banner's view type carry over.
                list.add(BaseItem().also {
                    it.data = item
                    it.spanCnt = 1
                    it.viewType = ItemViewType.HASHTAG_CAR
                })
            }
        }

        /**
         * @brief 코너 Binner 적용
         */
        val cornInfo = vo.cornInfo
        // With more vehicles than connerIdx, the banner is inserted at connerIdx. With exactly
        // connerIdx vehicles it is appended, which is the same position. With fewer there is no
        // banner. Example: connerIdx 4 and 7 vehicles gives vehicles at 0–3, the banner at 4 and
        // vehicles at 5–7.
        if (vo.vehicleList.size > connerIdx) {
            list.add(connerIdx, BaseItem().also {
                it.data = VoHashtagTemplateList.VoItem(bnrImgUrlAddr = cornInfo.bnrImgUrlAddr, linkUrlAddr = cornInfo.linkUrlAddr, itemDiv = 3)
                it.spanCnt = 3
                it.viewType = ItemViewType.HASHTAG_CONNER
            })
        } else if (vo.vehicleList.size == connerIdx) {
            val connerData = VoHashtagTemplateList.VoItem(
                    bnrImgUrlAddr = cornInfo.bnrImgUrlAddr,
                    linkUrlAddr = cornInfo.linkUrlAddr,
                    itemDiv = 3
            )
            list.add(BaseItem().apply {
                data = connerData
                spanCnt = 3
                viewType = ItemViewType.HASHTAG_CONNER
            })
        }

        val listItems:ArrayList<BaseItem> = ArrayList()
        // The main items are grouped on their own, so the recommended vehicles added below start a
        // fresh cycle at position 0.
        listItems.addAll(setData(list))

        /**
         * @brief 추천 항목
         *        해시태그 템플릿리스트 API에서 추천모델(recVehiList), 추천카피(recVehiCopy) 존재하면 해당 항목 추가
         */
        if (vo.recVehiCopy.isNotEmpty()) {
            // Title row carrying the recommendation copy and this hashtag's contsNm.
            listItems.add(BaseItem().also {
                it.data = VoHashtagTemplateList.VoItem(
                        recommTitle = vo.recVehiCopy,
                        contsNm = hashTagItem.contsNm
                )
                it.spanCnt = 1
                it.viewType = ItemViewType.HASHTAG_RECOMM
            })
        }

        /**
         * @brief 추천 항목
         *        해시태그 템플릿리스트 API에서 추천모델(recVehiList), 추천카피(recVehiCopy) 존재하면 해당 항목 추가
         */
        if (vo.recVehiCopy.isNotEmpty()) {
            // A null recVehiList still leaves the title row added above; these items need no
            // spanCnt, since every row setData emits gets its own.
            val recommList = ArrayList<BaseItem>()
            if (vo.recVehiList != null) {
                vo.recVehiList.forEach {
                    recommList.add(BaseItem().also {item ->
                        item.data = it
                        item.viewType = ItemViewType.HASHTAG_CAR
                    })
                }
            }
            listItems.addAll(setData(recommList))
        }

        adapter?.setData(listItems)
    }

    /**
     * Assigns each item a row by its position in a repeating cycle. Some positions are gathered
     * into one row whose data is a list of their data; the others become one row each. A group is
     * emitted at its last position or at the end of the input, so a trailing partial group still
     * appears with fewer entries. Null data is left out of groups.
     */
    fun setData(list:ArrayList<BaseItem>):ArrayList<BaseItem> {

        val listItems = ArrayList<BaseItem>()
        // Buffer for the group being built, cleared only at a group's first position; each emitted
        // row gets a copy, so later clears do not empty rows already added.
        val tempList = ArrayList<Any>()
        list.forEachIndexed {index, baseItem ->
            when (templateType) {
                0 -> {
                    // Cycle of 11: positions 0–2 form one CUBE_LEFT row, 6–7 one DOUBLE_RIGHT row,
                    // and 3–5 and 8–10 are single full-width rows. Example: 11 items give 1 + 3 +
                    // 1 + 3 = 8 rows; a 12th item starts a new cube.
                    when (index % 11) {
                        0, 1, 2-> {
                            if (index % 11 == 0) {
                                tempList.clear()
                            }
                            baseItem.data?.let {
                                tempList.add(it)
                            }
                            // Example: with only 2 items, index 1 is the last, so a CUBE_LEFT row
                            // holding 2 entries is emitted.
                            if (index == list.size - 1 || index % 11 == 2){
                                val triple_list = ArrayList<Any>().also {
                                    it.addAll(tempList)
                                }
                                listItems.add(BaseItem().also {
                                    it.data = triple_list
                                    it.spanCnt = 1
                                    it.viewType = ItemViewType.HASHTAG_CAR_CUBE_LEFT
                                })
                            } else {
                                Log.d("only item add")

                            }
                        }
                        6, 7-> {
                            if (index % 11 == 6) {
                                tempList.clear()
                            }
                            baseItem.data?.let {
                                tempList.add(it)
                            }
                            if (index == list.size - 1 || index % 11 == 7){
                                val triple_list = ArrayList<Any>().also {
                                    it.addAll(tempList)
                                }
                                listItems.add(BaseItem().also {
                                    it.data = triple_list
                                    it.spanCnt = 1
                                    it.viewType = ItemViewType.HASHTAG_CAR_DOUBLE_RIGHT
                                })
                            } else {
                                Log.d("only item add")

                            }
                        }
                        else -> {
                            listItems.add(BaseItem().also {
                                it.data = baseItem.data
                                it.spanCnt = 3
                                it.viewType = ItemViewType.HASHTAG_CAR_SINGLE
                            })
                        }
                    }
                }
                1 -> {
                    val standardCnt = 11
                    // Cycle of 11: positions 0–1 form a DOUBLE_LEFT row, 5–7 a CUBE_RIGHT row, and
                    // 2–4 and 8–10 single rows. With connerIdx 4 for this type, the banner lands
                    // on position 4.
                    when (index % standardCnt) {
                        0, 1 -> {
                            if (index % standardCnt == 0) {
                                tempList.clear()
                            }
                            baseItem.data?.let {
                                tempList.add(it)
                            }
                            if (index == list.size - 1 || index % standardCnt == 1){
                                val triple_list = ArrayList<Any>().also {
                                    it.addAll(tempList)
                                }
                                listItems.add(BaseItem().also {
                                    it.data = triple_list
                                    it.spanCnt = 1
                                    it.viewType = ItemViewType.HASHTAG_CAR_DOUBLE_LEFT
                                })
                            }
                        }
                        5, 6, 7 -> {
                            if (index % standardCnt == 5) {
                                tempList.clear()
                            }
                            baseItem.data?.let {
                                tempList.add(it)
                            }
                            if (index == list.size - 1 || index % standardCnt == 7){
                                val triple_list = ArrayList<Any>().also {
                                    it.addAll(tempList)
                                }
                                listItems.add(BaseItem().also {
                                    it.data = triple_list
                                    it.spanCnt = 1
                                    it.viewType = ItemViewType.HASHTAG_CAR_CUBE_RIGHT
                                })
                            }
                        }
                        else -> {
                            // In this cycle a banner on a single-row position keeps HASHTAG_CONNER
                            // instead of becoming a car row.
                            if (baseItem.viewType == ItemViewType.HASHTAG_CONNER) {
                                listItems.add(BaseItem().also {
                                    it.data = baseItem.data
                                    it.spanCnt = 3
                                    it.viewType = ItemViewType.HASHTAG_CONNER
                                })
                            } else {
                                listItems.add(BaseItem().also {
                                    it.data = baseItem.data
                                    it.spanCnt = 3
                                    it.viewType = ItemViewType.HASHTAG_CAR_SINGLE
                                })
                            }
                        }
                    }
                }
                else -> {
                    // Cycle of 12: positions 3–5 form a CUBE_LEFT row, 6–7 a DOUBLE_RIGHT row, 11
                    // a span-1 HASHTAG_CAR_TRIPLE row with one item's data, and 0–2 and 8–10
                    // single rows. Example: 12 items give 3 + 1 + 1 + 3 + 1 = 9 rows.
                    when (index % 12) {
                        3, 4, 5 -> {
                            if (index % 12 == 3) {
                                tempList.clear()
                            }
                            baseItem.data?.let {
                                tempList.add(it)
                            }
                            if (index == list.size - 1 || index % 12 == 5){
                                val triple_list = ArrayList<Any>().also {
                                    it.addAll(tempList)
                                }
                                listItems.add(BaseItem().also {
                                    it.data = triple_list
                                    it.spanCnt = 1
                                    it.viewType = ItemViewType.HASHTAG_CAR_CUBE_LEFT
                                })
                            }
                        }
                        6, 7 -> {
                            if (index % 12 == 6) {
                                tempList.clear()
                            }
                            baseItem.data?.let {
                                tempList.add(it)
                            }
                            if (index == list.size - 1 || index % 12 == 7){
                                val triple_list = ArrayList<Any>().also {
                                    it.addAll(tempList)
                                }
                                listItems.add(BaseItem().also {
                                    it.data = triple_list
                                    it.spanCnt = 1
                                    it.viewType = ItemViewType.HASHTAG_CAR_DOUBLE_RIGHT
                                })
                            }
                        }
                        11 -> {
                            listItems.add( BaseItem().also {
                                it.data = baseItem.data
                                it.spanCnt = 1
                                it.viewType = ItemViewType.HASHTAG_CAR_TRIPLE
                            })
                        }
                        else -> {
                            listItems.add( BaseItem().also {
                                it.data = baseItem.data
                                it.spanCnt = 3
                                it.viewType = ItemViewType.HASHTAG_CAR_SINGLE
                            })
                        }
                    }
                }
            }

        }
        return listItems
    }

}
