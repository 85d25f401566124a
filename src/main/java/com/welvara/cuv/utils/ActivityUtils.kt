/*
 * Helpers that build and start activity intents and send broadcasts. Web pages open in WebAct
 * through getWebActivityIntent, which turns relative paths into full addresses with
 * NetworkManager.getWebUrl and folds doubled slashes with validUrlCheck; the runWebActivity
 * overloads start that intent only when it is non-null. moveToBrand picks the main screen from the
 * brand saved in DBManager and falls back to IntroAct. startActivity applies the fade animation
 * only when the caller stays open.
 */
package com.welvara.cuv.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.welvara.cuv.R
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.intro.IntroAct
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.web.WebAct
import com.welvara.cuv.room.DBManager
import kotlin.reflect.KClass

object ActivityUtils {
	/**
	 * Puts "lnkUrl" on the intent even when it is empty.
	 */
	private fun getBrandIntent(activity: Activity, pushLinkUrl: String = "", cls: KClass<*>): Intent {
		return Intent(activity, cls.java).also {
			it.putExtra("lnkUrl", pushLinkUrl)
		}
	}

	/**
	 * 현재 액티비티 종료
	 *
	 */
	fun closeActivity(activity: Activity) {
		activity.overridePendingTransition(
			R.anim.atvt_transiztion_fade_in,
			R.anim.atvt_transiztion_fade_out
		)
		activity.finish()
	}

	/**
	 * web view activity intent
	 *
	 * @param context
	 * @param brandType
	 * @param topBtnMove
	 * @param url
	 * @param isNewTask
	 */
	fun getWebActivityIntent(
		context: Context,
		brandType: Int,
		topBtnMove: Boolean,
		url: String,
		isNewTask: Boolean = true
	): Intent? {
		// Null tells the runWebActivity overloads to start nothing.
		if (url.isEmpty()) return null
		var getUrl = validUrlCheck(url)
		// Only a case-insensitive http or https prefix counts as absolute; anything else is
		// treated as a path and resolved through NetworkManager.getWebUrl before the slash
		// folding.
		if(!url.startsWith("http://", true)
			&& !url.startsWith("https://", true)) {
			getUrl = validUrlCheck(NetworkManager.getWebUrl(url))
		}
		val intent = Intent(context, WebAct::class.java).also {
			it.putExtra("url", getUrl) // web url
			it.putExtra("brand", brandType) // 브런드 타입
			it.putExtra("topMove", topBtnMove) // top button 위치 이동
			// Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not
			// an Activity.
			if(isNewTask) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		return intent
	}

	/**
	 * HMC/GHQ/IntroActivity 이동
	 *
	 * @param activity
	 * @param refresh
	 */
	fun moveToBrand(activity: Activity, pushLinkUrl: String = "", fromSellMyCar: Boolean = false, refresh: Boolean = false) {
		// The brand reads as -1 when never saved, which falls into the else branch and opens
		// IntroAct.
		when(DBManager.getBrand()) {
			TYPE_HMC -> HMCMainAct.launch(activity, pushLinkUrl, isBrandMove = false, refresh = refresh)
			TYPE_GHQ -> GHQMainAct.launch(activity, pushLinkUrl, isBrandMove = false)
			else -> {
				// This branch sends no "lnkUrl"; the other passes pushLinkUrl with sellMyCar set
				// to false.
				if(fromSellMyCar) {
					Intent(activity, IntroAct::class.java).also {
						it.putExtra("sellMyCar", fromSellMyCar)
						startActivity(activity, it, true)
					}
				} else {
					startActivity(activity, getBrandIntent(activity, pushLinkUrl, IntroAct::class).also {
						it.putExtra("sellMyCar", fromSellMyCar)
					}, true)
				}
			}
		}
		activity.finish()
	}

	/**
	 * IntroActivity 이동
	 *
	 * @param activity
	 */
	fun moveToIntro(activity: Activity) {
		startActivity(activity, Intent(activity, IntroAct::class.java), true)
	}

	/**
	 * 웹브라우저 실행
	 *
	 * @param context
	 * @param brandType
	 * @param url
	 */
	fun runWebActivity(context: Context, brandType: Int, url: String, isNewTask: Boolean = true) {
		getWebActivityIntent(context, brandType, false, url, isNewTask)?.let {
			context.startActivity(it)
		}
	}

	/**
	 * Adds "lnkUrl" only when pushLinkUrl is non-empty, so WebAct gets no such extra otherwise.
	 */
	fun runWebActivity(context: Context, brandType: Int, url: String, isNewTask: Boolean = true, pushLinkUrl: String = "") {
		getWebActivityIntent(context, brandType, false, url, isNewTask)?.let {
			if(pushLinkUrl.isNotEmpty()) {
				it.putExtra("lnkUrl", pushLinkUrl)
			}
			context.startActivity(it)
		}
	}

	/**
	 * 웹브라우저 실행
	 *
	 * @param context
	 * @param brandType
	 * @param topBtnMove
	 * @param url
	 * @param isNewTask
	 */
	fun runWebActivity(
		context: Context,
		brandType: Int,
		topBtnMove: Boolean,
		url: String,
		isNewTask: Boolean = true
	) {
		getWebActivityIntent(context, brandType, topBtnMove, url,isNewTask)?.let {
			context.startActivity(it)
		}
	}

	/**
	 * 앱 브로드케스트로 데이터 요청
	 *
	 * @param action
	 * @param data
	 * @param context
	 */
	fun sendAppBroadcast(context: Context, action: String, data: Parcelable) {
		with(Intent()) {
			this.action = action
			// Receivers read the payload under the "refreshEnter" key.
			this.putExtra("refreshEnter", data)
			context.sendBroadcast(this)
		}
	}

	fun sendAppBroadcast(context: Context, action: String, data: String = "") {
		with(Intent()) {
			this.action = action
			// An empty string sends the action with no extra.
			if(data.isNotEmpty()) {
				this.putExtra("refreshEnter", data)
			}
			context.sendBroadcast(this)
		}
	}

	/**
	 * 액티비티 시작
	 *
	 * @param activity
	 * @param isFinish
	 */
	fun startActivity(activity: Activity, intent: Intent, isFinish: Boolean = false) {
		activity.startActivity(intent)
		if(isFinish){
			activity.finish()
			// Called after finish() to suppress the exit animation; the kept-open path uses the
			// fade pair instead.
			activity.overridePendingTransition(0,0)
		} else {
			activity.overridePendingTransition(
				R.anim.atvt_transiztion_fade_in,
				R.anim.atvt_transiztion_fade_out
			)
		}
	}

	/**
	 * URL 유효성 체크
	 */
	fun validUrlCheck(url: String) :String {
		var rString = url
		try {
			val protocols = "://"
			// Splits at the first "://" only; with no "://" the [1] index throws, the catch keeps
			// rString, and the input comes back unchanged.
			val protocolSplit = url.split(protocols, limit = 2)
			val protocol = protocolSplit[0]
			// "//" is folded in the path only: the query may carry another address
			val query = protocolSplit[1].indexOf('?').let { if (it < 0) protocolSplit[1].length else it }
			val path = protocolSplit[1].substring(0, query).replace("//","/") + protocolSplit[1].substring(query)

			rString = "$protocol$protocols$path"
		} catch (e: Exception) {

		}
		return rString
	}
}
