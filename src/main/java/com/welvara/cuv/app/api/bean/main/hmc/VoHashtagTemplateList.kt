/*
 * Parses a JSON response into a bean. The top level holds code, message, response time, extra
 * message and pagination info; under "body" sit a banner (cornInfo), a copy string and two vehicle
 * lists. Each nested class reads its own sub-object, and the outer constructor builds one only
 * when its key holds an object, so otherwise the default instances stay.
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.utils.extension.moneyFormat
import org.json.JSONException
import org.json.JSONObject

class VoHashtagTemplateList : PBean {
    var code = ""
    var message = ""
    var responseTime = ""
    var additionalMessage = ""
    var paginationInfo: VoPaginationInfo = VoPaginationInfo()
    var cornInfo: VoCornInfo = VoCornInfo()

    var recVehiCopy = ""
    var vehicleList: ArrayList<VoItem> = ArrayList()
    var recVehiList: ArrayList<VoItem> = ArrayList()

    constructor()

    @Throws(JSONException::class)
    constructor(data: JSONObject?) : this() {
        // A null response leaves every field at its default: empty strings, empty lists and
        // default-built nested beans.
        if (data == null) return

        // optString yields an empty string for a missing key, so absent envelope fields read as ""
        // rather than null.
        this.code = data.optString("code")
        this.message = data.optString("message")
        this.responseTime = data.optString("responseTime")
        this.additionalMessage = data.optString("additionalMessage")

        val paginationInfo = data.optJSONObject("paginationInfo")
        if (paginationInfo != null) this.paginationInfo = VoPaginationInfo(paginationInfo)

        val body = data.optJSONObject("body")
        // Without a body object, cornInfo, recVehiCopy and both lists keep their defaults.
        body?.let {

            val corn = body.optJSONObject("cornInfo")
            if (corn != null) this.cornInfo = VoCornInfo(corn)

            val vehiList = body.optJSONArray("vehicleList")
            vehiList?.let {
                for (ii in 0 until it.length()) {
                    // getJSONObject throws JSONException for an element that is not an object, so
                    // one bad entry aborts the whole parse instead of being skipped.
                    val item = it.getJSONObject(ii)
                    vehicleList.add(VoItem(item))
                }
            }

            recVehiCopy = body.optString("recVehiCopy")

            val recVehi = body.optJSONArray("recVehiList")
            recVehi?.let {
                for (ii in 0 until it.length()) {
                    val item = it.getJSONObject(ii)
                    recVehiList.add(VoItem(item))
                }
            }
        }
    }

    class VoPaginationInfo : PBean {
        var rowsPerPage = 0
        var pageIdx = 1
        var totalCount = 0

        constructor()

        constructor(data: JSONObject) : this() {
            this.rowsPerPage = data.optInt("rowsPerPage")
            // The default of 1 holds only for the no-arg bean; JSON lacking pageIdx sets 0, since
            // optInt falls back to 0.
            this.pageIdx = data.optInt("pageIdx")
            this.totalCount = data.optInt("totalCount")
        }
    }

    class VoCornInfo : PBean {
        var bnrImgUrlAddr = ""
        var linkUrlAddr = ""

        constructor()

        constructor(data: JSONObject) : this() {
            this.bnrImgUrlAddr = data.optString("bnrImgUrlAddr")
            this.linkUrlAddr = data.optString("linkUrlAddr")
        }
    }

    /**
     * Vehicle entry used both for parsed items and for items built in code; the named-argument
     * constructor also sets display fields that the JSON constructor leaves alone.
     */
    class VoItem : PBean {
        constructor()

        constructor(
            mdlTrimGra: String = "",
            salePrice: Int = 0,
            bnrImgUrlAddr: String = "",
            linkUrlAddr: String = "",
            favoriteCnt: Int = 0,
            e2eVhclInvNo: String = "",
            imgHolderResId: Int = 0,
            itemDiv: Int = 1,
            recommTitle: String = "",
            carRandImgUrl: String = "",
            contsNm: String = ""
        ) : this() {
            this.mdlTrimGra = mdlTrimGra
            this.salePrice = salePrice
            this.bnrImgUrlAddr = bnrImgUrlAddr
            this.linkUrlAddr = linkUrlAddr
            this.favoriteCnt = favoriteCnt
            this.e2eVhclInvNo = e2eVhclInvNo
            this.imgHolderResId = imgHolderResId
            this.itemDiv = itemDiv
            this.recommTitle = recommTitle
            this.carRandImgUrl = carRandImgUrl
            this.contsNm = contsNm
        }

        constructor(data: JSONObject) : this() {

            this.mdlTrimGra = data.optString("mdlTrimGra")
            this.salePrice = data.optInt("salePrice")
            this.bnrImgUrlAddr = data.optString("bnrImgUrlAddr")
            this.linkUrlAddr = data.optString("linkUrlAddr")
            this.favoriteCnt = data.optInt("favoriteCnt")
            // Fields not read here keep their defaults, e.g. itemDiv 1, imgHolderResId 0 and
            // contsNm "".
            this.e2eVhclInvNo = data.optString("e2eVhclInvNo")
        }

        /**
         * Property initializers run before any constructor body, so declaring them below the
         * constructors does not overwrite the assigned values.
         */
        var mdlTrimGra = ""
        var salePrice = 0
        var bnrImgUrlAddr = ""
        var linkUrlAddr = ""
        var favoriteCnt = 0
        var e2eVhclInvNo = ""

        /**
         * No constructor sets layerStyle, so it stays -1 until assigned from outside.
         */
        var layerStyle = -1
        var imgHolderResId = 0
        var itemDiv = 1
        var recommTitle = ""
        var carRandImgUrl = ""
        var contsNm = ""

        /**
         * Plain decimal text of favoriteCnt, e.g. 12 becomes "12".
         */
        val hartCount: String
            get() = favoriteCnt.toString()

        val price: String
            get() = salePrice.moneyFormat()
    }


}
