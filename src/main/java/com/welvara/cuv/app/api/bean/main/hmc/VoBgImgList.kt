/*
 * Turns a JSON array of background image entries into VoItem objects in array order; a null array
 * leaves the list empty.
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VoBgImgList() : PBean() {
	class VoItem(data: JSONObject) : VoNameItem(data) {}

	var mArrayList: ArrayList<VoItem> = ArrayList()

	@Throws(JSONException::class)
	constructor(data: JSONArray?) : this() {
		if (data != null) {
			val iSize = data.length()
			for (i in 0 until iSize) {
				// A non-object element makes getJSONObject throw JSONException, which ends
				// construction.
				val json: JSONObject = data.getJSONObject(i)
				val info = VoItem(json)
				mArrayList.add(info)
			}
		}
	}
}
