/*
 * Reads a response object into flat fields: header values from the top level, push status,
 * description and link from the nested "body" object.
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean

import org.json.JSONObject

class VoCondEnterPush() : PBean() {
	var code = ""
	var message = ""
	var responseTime = ""
	var additionalMessage = ""
	var condEntPuSta = ""
	var condEntDesc = ""
	var linkUrlAddr = ""
	constructor(data: JSONObject?) : this() {
		if (data != null) {
			code = data.optString("code")
			message = data.optString("message")
			responseTime = data.optString("responseTime")
			additionalMessage = data.optString("additionalMessage")

			// A null response or a missing or non-object body leaves those fields at "".
			val body: JSONObject? = data.optJSONObject("body")
			if (body != null) {
				condEntPuSta = body.optString("condEntPuSta")
				condEntDesc = body.optString("condEntDesc")
				linkUrlAddr = body.optString("linkUrlAddr")
			}
		}
	}
}
