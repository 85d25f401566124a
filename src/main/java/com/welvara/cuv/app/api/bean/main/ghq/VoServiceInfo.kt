/*
 * Holds a service banner section. Its title and link come from one JSON object, and a separate
 * array gives one VoItem per element, each with two text lines, a banner image and a link. Either
 * source may be null, which leaves the defaults.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class VoServiceInfo : PBean, Serializable {

	var maxHeight = 0

	var contsNm: String = ""
	var linkUrlAddr: String = ""
	var mArrayList: ArrayList<VoItem> = arrayListOf()


	constructor() : super()

	constructor(data: JSONObject?, jArr: JSONArray?) : this() {

		if (data != null) {

			contsNm = data.optString("contsNm")
			linkUrlAddr = data.optString("linkUrlAddr")
		}

		if (jArr != null) {

			val length = jArr.length()
			// An empty array adds nothing, and an element that is not an object makes
			// getJSONObject throw.
			for (i in 0..length - 1) {
				mArrayList.add(VoItem(jArr.getJSONObject(i)))
			}
		}
	}


	inner class VoItem : PBean, Serializable {

		var textViewHeight = 0
		var contsNm1: String = ""
		var contsNm2: String = ""
		var bnrImgUrlAddr: String = ""
		var linkUrlAddr: String = ""



		constructor() : super()

		constructor(data: JSONObject) : this() {

			contsNm1 = data.optString("contsNm1")
			contsNm2 = data.optString("contsNm2")
			bnrImgUrlAddr = data.optString("bnrImgUrlAddr")
			linkUrlAddr = data.optString("linkUrlAddr")
		}
	}


}
