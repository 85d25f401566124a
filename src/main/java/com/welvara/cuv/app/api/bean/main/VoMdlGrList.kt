/*
 * Turns model-group JSON into a list of VoItem groups, each holding VoSubItem models. There are
 * two parse paths. The JSONArray path fills in image URLs and pads the list from
 * Code.GHQModelCode.RECOMM_CAR_GROUP. The JSONObject path reads response header fields and picks
 * the group array by brand. VoMdlGrListItem copies a parsed VoItem and attaches image URLs and
 * resource ids from the Code.HMCModelCode tables. VoItem parsing, setData and VoSubItem.add read
 * strings through CPOApplication.instance, so the application must already be set up.
 */
package com.welvara.cuv.app.api.bean.main

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.ghq.VoPreferVehiInfo
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.Code
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import org.json.JSONArray
import org.json.JSONObject

class VoMdlGrList : PBean {
    lateinit var con:Context
    var code = ""
    var message = ""
    var responseTime = ""
    var additionalMessage = ""
    var moreUrlAddr = ""
    /**
     * Groups keep the order they had in the data; any padded recommended groups come after them.
     */
    var mArrayList= ArrayList<VoItem>()

    var voPreferVehiInfo: VoPreferVehiInfo= VoPreferVehiInfo()

    constructor() : super()
    /**
     * Each sub-model's imgResUrl is built by passing its mdlCd twice into the format template from
     * NetworkManager.getImgUrl(false).
     */
    constructor(data: JSONArray?) : this() {
        data?.let {
            for(idx in 0 until data.length()){
                val obj = data.getJSONObject(idx)
                val mli = VoItem(obj)
                for(item in mli.mSubArrayList) {
                    val imgUrl = String.format(NetworkManager.getImgUrl(false), item.mdlCd, item.mdlCd)
                    item.imgResUrl = imgUrl
                }

                mArrayList.add(mli)
            }
            // add recommend car which not in response
            if (this.mArrayList.size < Code.GHQModelCode.RECOMM_CAR_GROUP.size) {
                // Padding only runs when the response holds fewer groups than the recommended
                // table. For example, with a table of 5 and a response of 3 matching groups, the 2
                // absent table groups are appended.
                for ((key, item) in Code.GHQModelCode.RECOMM_CAR_GROUP) {
                    var found = false
                    // Matching is by mdlGrCd only, using a linear scan over the list as it stands,
                    // so groups already appended also count.
                    for (vo: VoItem in mArrayList) {
                        if (item.mdlGrCd == vo.mdlGrCd) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        // Padded groups carry only resource ids and names; they have no
                        // sub-models, prices or image URLs.
                        val item0 = VoItem()
                        item0.defaultImgResId = item.defaultImgResId
                        item0.imgResId = item.imgResId
                        item0.mdlGrCd = item.mdlGrCd
                        item0.mdlGrNm = item.mdlGrNm
                        item0.brandName = item.brandName
                        // This stops appending once the list reaches the table size. If the
                        // response holds a group code that is not in the table, fewer absent
                        // groups get added: a table of 4 and a response of 3, with one unknown
                        // code, adds only 1 of the 2 missing groups.
                        if (mArrayList.size < Code.GHQModelCode.RECOMM_CAR_GROUP.size) {
                            mArrayList.add(item0)
                        }
                    }
                }
            }
        }
    }
    /**
     * brand defaults to TYPE_HMC. Only TYPE_GHQ reads "allMdlGrList"; every other value reads
     * "mdlGrList". If "body" is missing, the list, moreUrlAddr and voPreferVehiInfo keep their
     * defaults.
     */
    constructor(data: JSONObject,brand:Int?=TYPE_HMC) : this() {
        code = data.optString("code")
        message = data.optString("message")
        responseTime = data.optString("responseTime")
        additionalMessage = data.optString("additionalMessage")
        data.optJSONObject("body")?.let {
            if(brand ==TYPE_GHQ){
                // brand 2 는 allMdlGrList 로 파싱함.
                it.optJSONArray("allMdlGrList")?.let {
                    for (idx in 0 until it.length()) {
                        val obj = it.getJSONObject(idx)
                        mArrayList.add(VoItem(obj))
                    }
                }
            }else{
                it.optJSONArray("mdlGrList")?.let {
                    for (idx in 0 until it.length()) {
                        val obj = it.getJSONObject(idx)

                        mArrayList.add(VoItem(obj))
                    }
                }
            }

            moreUrlAddr = it.optString("moreUrlAddr")

            // This replaces the default instance even when "preferVehiList" is absent; in that
            // case optJSONArray gives null and that null is passed on.
            voPreferVehiInfo = VoPreferVehiInfo(it.optJSONArray("preferVehiList"))
        }
    }

    open class VoSubItem : PBean {
        var mdlCd = ""
        var mdlNm = ""
        var mdlCnt = 0
        var makeStrEnd = ""
        var linkUrlAddr = ""
        var itemText = ""
        var imgResUrl = ""
        var mdlImgUrlApp = ""
        var selectCheck = true

        /**
         * Key-to-image lookup filled by add and read by getImgResId. It is separate from this
         * item's own fields.
         */
        private val subMap : HashMap<String, VoSubItem> = HashMap<String, VoSubItem>()
        var imgResId = 0
        constructor() : super()
        /**
         * The first argument is stored as display text in mdlNm, not resolved as a resource.
         */
        constructor(nameResId: String, imgResId: Int) : this() {
            this.mdlNm = nameResId
            this.imgResId = imgResId
        }
        constructor(data: JSONObject) : this() {
            mdlCd = data.optString("mdlCd")
            mdlNm = data.optString("mdlNm")
            mdlCnt = data.optInt("mdlCnt")
            makeStrEnd = data.optString("makeStrEnd")
            linkUrlAddr = data.optString("linkUrlAddr")
            mdlImgUrlApp = data.optString("mdlImgUrlApp")
            // Label example: mdlNm "X" with makeStrEnd "L" gives "X (L)"; an empty makeStrEnd
            // gives just "X".
            if (makeStrEnd.length > 0) itemText = "$mdlNm (${makeStrEnd})"
            else  itemText = mdlNm

        }

        /**
         * A nameResId of 0 stores an empty name instead of looking up a string. A repeated key
         * overwrites the earlier entry. Returns this so calls can be chained.
         */
        fun add(key: String, nameResId: Int, imgResId: Int): VoSubItem {
            var modelName = ""
            if (nameResId != 0) modelName = CPOApplication.instance.getApplicationContext().getString(nameResId)

            subMap.put(key, VoSubItem(modelName, imgResId))
            return this
        }

        // key 에 등록된 이미지 리소스 아이디, 없으면 0
        fun getImgResId(key: String): Int {
            var item = subMap.get(key)
            var imgResId = 0
            if (item != null){
                imgResId = item.imgResId
            }
            return imgResId
        }
    }

    open class VoItem : PBean {
        var defaultImgResId = 0	// 해당 코드의 초기 이미지
        var imgResId = 0 // 해당 코드의 이미지
        var mdlGrImgDown :Bitmap? = null
        var mdlGrCd = ""
        var mdlGrNm = ""
        var mdlGrpImgUrlApp = ""
        var multiSelectUrlAddr = ""
        var mdlGrCntText  = ""
        var brandName = ""
        var seq = -1
        var mdlList: JSONArray = JSONArray()
        var mSubArrayList = ArrayList<VoSubItem>()
        var mdlGrMinPrice = 0
        var mdlGrMaxPrice = 0
        var mdlGrCnt = 0

        constructor() : super()

        constructor(data: JSONObject) : this() {
            mdlGrCd = data.optString("mdlGrCd")
            mdlGrNm = data.optString("mdlGrNm")
            mdlGrpImgUrlApp = data.optString("mdlGrpImgUrlApp")
            mdlGrMinPrice = data.optInt("mdlGrMinPrice")
            mdlGrMaxPrice = data.optInt("mdlGrMaxPrice")
            mdlGrCnt = data.optInt("mdlGrCnt")
            multiSelectUrlAddr = data.optString("multiSelectUrlAddr")
            mdlList = data.optJSONArray("mdlList") as JSONArray
            // The count label comes from a fixed string resource, not from the response data.
            mdlGrCntText = CPOApplication.instance.getApplicationContext().getString(R.string.main_title_6)
            for(idx in 0 until mdlList.length()){
                val obj = mdlList.getJSONObject(idx)
                mSubArrayList.add(VoSubItem(obj))
            }
        }

        /**
         * Resolves the group name and brand name resources to strings, then delegates to the
         * string overload.
         */
        fun setData(defaultImgResId: Int, imgResId: Int, groupCode: String, groupResId:Int =0, seq: Int, brandNameResId: Int): VoItem {
            val modelName = CPOApplication.instance.getApplicationContext().getString(groupResId)
            val brandNm = CPOApplication.instance.getApplicationContext().getString(brandNameResId)
            return setData(defaultImgResId, imgResId, groupCode, modelName, seq, brandNm)
        }

        /**
         * Overwrites only the identity and image fields and leaves prices, counts and sub-models
         * untouched; returns this for chaining.
         */
        fun setData(defaultImgResId: Int, imgResId: Int, groupCode: String, groupName: String, seq: Int, brandName: String): VoItem {
            this.defaultImgResId = defaultImgResId
            this.imgResId = imgResId
            mdlGrCd = groupCode
            mdlGrNm = groupName
            this.seq = seq
            this.brandName = brandName

            return this
        }
    }

    class VoMdlGrListItem: VoItem {
        var imageView : ImageView? = null
        var infoLayout: ConstraintLayout? = null
        var leftCarImg = 0
        var rightCarImg = 0
        /**
         * Observable flags for data binding; both start hidden (false).
         */
        var isImgVisible = ObservableBoolean(false)
        var isInfoVisible = ObservableBoolean(false)
        var leftCarText = ""
        var rightCarText = ""

        constructor() : super()

        /**
         * Each read builds a new item from the HMC table entry "112"; imgResId falls back to 0
         * when that entry is absent.
         */
        val defaultData: VoMdlGrListItem
            get() {
                val item = VoMdlGrListItem()
                val itemObj = Code.HMCModelCode.RECOMM_CAR_GROUP["112"]
                item.imgResId = itemObj?.imgResId ?: 0
                item.brandName = Code.HMCModelCode.RECOMM_CAR_GROUP["112"]?.brandName.toString()
                item.mdlGrNm = Code.HMCModelCode.RECOMM_CAR_GROUP["112"]?.mdlGrNm.toString()
                return item
            }

        /**
         * Appends the source's own VoSubItem objects, not copies, and sets imgResUrl and imgResId
         * on them in place, so the source group sees the same changes.
         */
        private fun copyModel(grCode: String, modelList: List<VoSubItem>) {
            for (subItem: VoSubItem in modelList) {
                // A group code missing from RECOMM_CAR_MODEL, or a model code not registered
                // through add, leaves imgResId at 0.
                val model = Code.HMCModelCode.RECOMM_CAR_MODEL[grCode]

                // 앱에 등록된 이미지 아이디를 사용함.
                val imgResId: Int? = model?.getImgResId(subItem.mdlCd)
                // 이미지 url 을 생성해서 set 함.
                val imgUrl = String.format(NetworkManager.getImgUrl(false), subItem.mdlCd, subItem.mdlCd)
                subItem.imgResUrl = imgUrl
                subItem.imgResId = imgResId ?: 0

                mSubArrayList.add(subItem)
            }
        }

        /**
         * copyModel appends, so calling copy twice on the same instance duplicates the sub-models.
         * brandName, seq, defaultImgResId and mdlGrCntText are not copied.
         */
        fun copy(groupItem: VoItem): VoMdlGrListItem {
            copyModel(groupItem.mdlGrCd, groupItem.mSubArrayList)
            multiSelectUrlAddr =  groupItem.multiSelectUrlAddr
            mdlGrNm = groupItem.mdlGrNm
            mdlGrCd = groupItem.mdlGrCd
            mdlGrCnt = groupItem.mdlGrCnt
            mdlGrMaxPrice = groupItem.mdlGrMaxPrice
            mdlGrMinPrice = groupItem.mdlGrMinPrice
            val item = Code.HMCModelCode.RECOMM_CAR_GROUP[mdlGrCd]
            // The image comes from the HMC group table keyed by the copied group code, not from
            // the source item's imgResId.
            imgResId = if(item!=null) item.imgResId else 0
            return this
        }

    }

}
