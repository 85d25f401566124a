/*
 * Turns a JSON response into flat fields plus three lists. The JSON constructor reads the
 * top-level status strings, then the "body" object's model name, prices, count, URLs and three
 * arrays, wrapping each element as a VoItem or OdoItem. After parsing, only vehicleList is
 * reordered, by ascending mileage through AscendingObj; yearList and odoList keep array order.
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean

import java.util.Comparator

import org.json.JSONException
import org.json.JSONObject

class VoVehicleTotalInfo : PBean {

    var code: String = ""
    var message: String = ""
    var responseTime: String = ""
    var additionalMessage: String = ""
    var perPartType: String = ""
    var mdlNm: String = ""
    var mdlTotUrlAddr: String = ""
    var realSalPric: String = ""
    var realSalUrlAddr: String = ""
    var bnrImgUrlAddr: String = ""
    val vehicleList = ArrayList<VoItem>()
    val yearList = ArrayList<VoItem>()
    val odoList = ArrayList<OdoItem>()

    /**
     * A missing body or key leaves 0, since optInt falls back to 0, so 0 cannot be told apart from
     * an absent value.
     */
    var mdlMinPric: Int = 0
    var mdlMaxPric: Int = 0

    var mdlCnt: Int = 0

    constructor()

    /**
     * A null data leaves every field at its default and every list empty; getJSONObject throws
     * when an array element is not an object, stopping with earlier items already added.
     */
    @Throws(JSONException::class)
    constructor(data: JSONObject?) : this() {

        data?.let {
            code = it.optString("code")
            message = it.optString("message")
            responseTime = it.optString("responseTime")
            additionalMessage = it.optString("additionalMessage")

            // Here it is the body object, shadowing the response; each array block below shadows
            // it again with the array.
            it.optJSONObject("body")?.let {

                perPartType = it.optString("perPartType")
                mdlNm = it.optString("mdlNm")

                mdlMinPric = it.optInt("mdlMinPric")
                mdlMaxPric = it.optInt("mdlMaxPric")
                mdlCnt = it.optInt("mdlCnt")
                mdlTotUrlAddr = it.optString("mdlTotUrlAddr")
                realSalPric = it.optString("realSalPric")
                realSalUrlAddr = it.optString("realSalUrlAddr")
                bnrImgUrlAddr = it.optString("bnrImgUrlAddr")

                // A missing array leaves its list empty.
                val listArray = it.optJSONArray("vehicleList")
                listArray?.let {
                    val len = it.length()
                    for (i in 0 until len) {
                        val json = it.getJSONObject(i)
                        vehicleList.add(VoItem(json))
                    }
                }

                val yearArray = it.optJSONArray("yearList")
                yearArray?.let {
                    val len = it.length()
                    for (i in 0 until len) {
                        val json = it.getJSONObject(i)
                        yearList.add(VoItem(json))
                    }
                }

                val odoArray = it.optJSONArray("odoList")
                odoArray?.let {
                    val len = it.length()
                    for (i in 0 until len) {
                        val json = it.getJSONObject(i)
                        odoList.add(OdoItem(json))
                    }
                }

            }
        }

        // Runs even when data or body was null, sorting an empty list. Example: mileages 30000, 0,
        // 12000 become 0, 12000, 30000.
        val mIComparator = AscendingObj()
        vehicleList.sortWith(mIComparator)

    }

    class AscendingObj : Comparator<VoItem> {
        /**
         * Int.compareTo cannot overflow the way subtraction could; equal mileages keep array order
         * because the sort is stable.
         */
        override fun compare(o1: VoItem, o2: VoItem): Int {
            // 오름차순
            return o1.mileage.compareTo(o2.mileage)
        }
    }

    class VoItem : PBean {

        var salePrice: Int = 0
        var mileage: Int = 0
        var year: Int = 0

        constructor()

        constructor(data: JSONObject) : this() {

            // Missing keys read as 0, so an item without mileage sorts first.
            salePrice = data.optInt("salePrice")
            mileage = data.optInt("mileage")
            year = data.optInt("year")

        }
    }

    class OdoItem : PBean {

        var odoMeterTxt: String = ""
        var odoMeter: Int = 0
        var minBasePrc: Int = 0
        var maxBasePrc: Int = 0

        constructor()

        constructor(data: JSONObject) : this() {

            odoMeter = data.optInt("odoMeter")
            odoMeterTxt = data.optString("odoMeterTxt")
            minBasePrc = data.optInt("minBasePrc")
            maxBasePrc = data.optInt("maxBasePrc")

        }
    }

}
