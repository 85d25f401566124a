/*
 * Holds a banner section. The title and link come from a header JSON object, and each array
 * element becomes a VoItem with its own title, banner image and link. A null object or array
 * leaves empty strings or an empty list.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class VoSpdpInfo : PBean, Serializable {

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
			for (i in 0..length - 1) {
				mArrayList.add(VoItem(jArr.getJSONObject(i)))
			}
		}
	}


	inner class VoItem : PBean, Serializable {

		var contsNm: String = ""
		var bnrImgUrlAddr: String = ""
		var linkUrlAddr: String = ""


		constructor() : super()

		/**
		 * Uses optString, so any missing key becomes an empty string instead of an error.
		 */
		constructor(data: JSONObject) : this() {

			contsNm = data.optString("contsNm")
			bnrImgUrlAddr = data.optString("bnrImgUrlAddr")
			linkUrlAddr = data.optString("linkUrlAddr")
		}
	}


}
