/*
 * Builds a recommended-vehicle model from a JSON response. The outer constructor reads the status
 * fields, then takes from "body" the user's vehicle summary and each "recomList" entry. Each
 * recommendation is an inner class, so when it parses its "recomVehiList" it reads the outer mCon
 * and myVehiInfo. Those fields must be set before any entry is built. Missing objects or arrays
 * keep the defaults: empty strings, zero prices and empty lists.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import android.content.Context

import com.welvara.cuv.app.api.bean.PBean

import java.util.ArrayList

import org.json.JSONObject

class VoRecomVehiInfo : PBean {

	/**
	 * The no-arg constructor never sets this. RecomVehiInfo reads it for each item it builds, so
	 * it must be assigned before any recommendation is parsed.
	 */
	lateinit var mCon: Context

	var code: String = ""
	var message: String = ""
	var responseTime: String = ""
	var additionalMessage: String = ""

	var myVehiInfo: MyVehiInfo = MyVehiInfo()
	var mArrayList: ArrayList<RecomVehiInfo> = arrayListOf()


	constructor() : super()

	constructor(con: Context, data: JSONObject) : this() {

		mCon = con

		code = data.optString("code")
		message = data.optString("message")
		responseTime = data.optString("responseTime")
		additionalMessage = data.optString("additionalMessage")

		val jObj = data.optJSONObject("body")

		if (jObj != null) {

			val myVehiInfoData = jObj.optJSONObject("myVehiInfo")
			// This must run before the recomList loop, because every item copies mdlGrpNm and both
			// prices from this field. If "myVehiInfo" is absent, the object still exists and holds
			// "" and 0.
			myVehiInfo = MyVehiInfo(myVehiInfoData)

			val jArr = jObj.optJSONArray("recomList")

			if (jArr != null) {
				val length = jArr.length()
				// An empty array gives the range 0..-1, which adds nothing. getJSONObject throws
				// if an element is not an object.
				for (i in 0..length - 1) {
					mArrayList.add(RecomVehiInfo(jArr.getJSONObject(i)))
				}
			}
		}
	}

	inner class MyVehiInfo : PBean {

		var mdlGrpNm: String = ""
		var minVehiPrc: Int = 0
		var maxVehiPrc: Int = 0

		constructor() : super()

		constructor(data: JSONObject?) : this() {

			if (data != null) {
				mdlGrpNm = data.optString("mdlGrpNm")
				minVehiPrc = data.optInt("minVehiPrc")
				maxVehiPrc = data.optInt("maxVehiPrc")
			}
		}
	}

	inner class RecomVehiInfo : PBean {

		var mdlCd: String = ""
		var contsNm: String = ""
		var linkUrlAddr: String = ""

		var mItemArrayList: ArrayList<VoItem> = arrayListOf()


		constructor() : super()

		constructor(data: JSONObject) : this() {

			mdlCd = data.optString("mdlCd")

			val recomVehiInfo = data.optJSONObject("recomVehiInfo")

			if (recomVehiInfo != null) {
				contsNm = recomVehiInfo.optString("contsNm")
				linkUrlAddr = recomVehiInfo.optString("linkUrlAddr")

			}

			val jArr = data.optJSONArray("recomVehiList")

			if (jArr != null) {
				val length = jArr.length()
				for (i in 0..length - 1) {
					val obj = jArr.getJSONObject(i)
					mItemArrayList.add(VoItem(mCon, obj, myVehiInfo.mdlGrpNm, myVehiInfo.minVehiPrc, myVehiInfo.maxVehiPrc))
				}
			}

		}
	}


	inner class VoItem : VoViewPagerData {

		constructor(con: Context, data: JSONObject, mdlGrpNm: String, minPrc: Int, maxPrc: Int) : super(data, mdlGrpNm, minPrc, maxPrc)

	}
}
