/*
 * Holds one vehicle entry read from a JSON object, plus display strings built from it. The
 * secondary constructor first runs the empty primary constructor. It then copies each field with
 * optString or optInt, so a missing key leaves "" or 0. Last, it builds the summary lines from
 * string resources through CPOApplication.instance, which must be ready by then.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.utils.dateConvertYYMM

import java.io.Serializable

import org.json.JSONObject

open class VoViewPagerData() : PBean(), Serializable {
	var mdlTrimGra : String = "" // 트림등급
	var salePrice : Int = 0 //가격
	var mileage : Int = 0 // 주행거리
	var year : String = "" //연식
	var proCompDate : String = "" // 생산일자
	var ftNm : String = "" // 차종명
	var extClorNm : String = "" // 외관색상명
	var bnrImgUrlAddr : String = ""
	var linkUrlAddr : String = ""
	var favoriteCnt : String = ""
	var e2eVhclInvNo : String = "" // 차량VIN번호
	var pushRegYn : String = ""
	var ntcSeq : String = ""

	var viewContent : String = "" // 화면 문자열 1
	var viewContentColor : String = "" // 화면 문자열 1
	var minMaxPrc : String = "" // 화면 문자열 2
	var isMinMaxVisibility : Boolean = false // 화면 문자열 2 노출 여부
	/**
	 * mdlGrpNm, minPrc and maxPrc are not stored; they only shape minMaxPrc and
	 * isMinMaxVisibility.
	 */
	constructor(data: JSONObject, mdlGrpNm:String = "", minPrc: Int = 0, maxPrc :Int = 0) : this() {
		mdlTrimGra = data.optString("mdlTrimGra")
		salePrice = data.optInt("salePrice")
		mileage = data.optInt("mileage")
		year = data.optString("year")
		proCompDate = data.optString("proCompDate")
		ftNm = data.optString("ftNm")
		extClorNm = data.optString("extClorNm")

		bnrImgUrlAddr = data.optString("bnrImgUrlAddr")
		linkUrlAddr = data.optString("linkUrlAddr")
		favoriteCnt = data.optString("favoriteCnt")
		e2eVhclInvNo = data.optString("e2eVhclInvNo")
		pushRegYn = data.optString("pushRegYn")
		ntcSeq = data.optString("ntcSeq")

		// Reads proCompDate and mileage, so their assignments must stay above this line; the
		// mileage goes through price_format and is followed by the kilometer label.
		viewContent = "${dateConvertYYMM(proCompDate)} ${String.format(CPOApplication.instance.applicationContext.getString(R.string.price_format), mileage)}${CPOApplication.instance.applicationContext.getString(R.string.chart_label_kilometer_01)}"
		// Like viewContent, but puts year in parentheses after the date and adds the exterior
		// colour name at the end.
		viewContentColor = "${dateConvertYYMM(proCompDate)}($year) ${String.format(CPOApplication.instance.applicationContext.getString(R.string.price_format), mileage)}${CPOApplication.instance.applicationContext.getString(R.string.chart_label_kilometer_01)} $extClorNm"
		minMaxPrc = String.format(CPOApplication.instance.applicationContext.getString(R.string.row_text_2), String.format(CPOApplication.instance.applicationContext.getString(R.string.price_format), minPrc), String.format(CPOApplication.instance.applicationContext.getString(R.string.price_format), maxPrc))
		// "A", 0, 0 gives false; "A", 0, 500 gives true; "", 100, 500 gives false.
		isMinMaxVisibility = mdlGrpNm.isNotEmpty() && !(minPrc == 0 && maxPrc == 0)
	}
}
