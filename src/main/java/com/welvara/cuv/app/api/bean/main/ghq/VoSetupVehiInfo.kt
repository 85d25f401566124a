/*
 * Holds a setup-vehicle section built from a header object and an array of pager items, which
 * VoViewPagerData parses. The type argument is stored only when the header object is non-null;
 * otherwise infoType stays TYPE_BEFORE.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class VoSetupVehiInfo : PBean, Serializable {

	var setupType: String = ""
	var contsNm: String = ""
	var linkUrlAddr: String = ""
	var mArrayList: ArrayList<VoItem> = arrayListOf()
	var infoType = TYPE_BEFORE


	constructor() : super()

	constructor(type: Int, data: JSONObject?, jArr: JSONArray?) : this() {

		if (data != null) {
			infoType = type
			setupType = data.optString("setupType")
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


	inner class VoItem : VoViewPagerData, Serializable {

		constructor(data: JSONObject) : super(data)

	}

	companion object {
		/**
		 * These are the values for infoType, given by the caller as the constructor's type
		 * argument.
		 */
		const val TYPE_BEFORE = 0
		const val TYPE_AFTER = 1
	}

}
