/*
 * Hosts a screen that stacks top, body and bottom fragments with a right-edge category drawer, and
 * forwards calls from those parts to the body and bottom view models built in onAfaterCreate.
 * Launch extras choose a brand loading overlay and an optional link, which is opened in a web
 * activity both on creation and in onNewIntent. A logout broadcast receiver, registered at
 * creation and unregistered in onDestroy, reloads the body list. onResume also reloads the body
 * when isRefresh was set. The lateinit view models must be assigned before any forwarding method
 * or onResume runs.
 */
package com.welvara.cuv.app.view.main.ghq

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.main.ghq.VoGHQMainData
import com.welvara.cuv.app.base.PActivity
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.MainBottomFrag
import com.welvara.cuv.app.view.main.MainBottomVM
import com.welvara.cuv.app.view.main.MainTopFrag
import com.welvara.cuv.app.view.main.category.CategoryFrag
import com.welvara.cuv.databinding.GhqMainActBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.getStatusBarHeight
import com.welvara.cuv.utils.setLoadingDrawable
import com.welvara.cuv.utils.extension.visible
import kotlin.ReplaceWith

class GHQMainAct: PActivity() {

	private lateinit var binding: GhqMainActBinding
	lateinit var mMainBodyVM: MainBodyVM
	lateinit var mMainBottomVM: MainBottomVM
	var mCategoryFrag: CategoryFrag? = null

	lateinit var mMainData: VoGHQMainData
	var mUserName: String = ""
	var isLogin = false
	var isRefresh = false
	private var isBrandMove = false
	var isChatShow = false

	/**
	 * Returns null instead of throwing while mMainData is still unassigned, so callers can check
	 * before use.
	 */
	val mainData get() = if (::mMainData.isInitialized) mMainData else null

	override fun onAfaterCreate(savedInstanceState: Bundle?) {
		CPOApplication.instance.setBrandActivity(this)

		binding = DataBindingUtil.setContentView(this, R.layout.ghq_main_act)

		intent.run {
			// When "brand" is true, the brand overlay and its title are shown, and setLoading is
			// ignored until dismissLoadingDialog clears isBrandMove.
			isBrandMove = getBooleanExtra("brand", false)
			if(isBrandMove) {
				binding.tvTitle.text = getString(R.string.loading_title_ghq)
				setLoadingDrawable(binding.ivLoading1)
				binding.brandPb.visibility = View.VISIBLE
			}
		}

		(intent.getStringExtra("lnkUrl") ?: "").let { pushUrl ->
			if(pushUrl.isNotEmpty()) {
				ActivityUtils.runWebActivity(this, TYPE_HMC, pushUrl)
			}
		}

		//상태바 투명하게 지정
		window?.run {
			statusBarColor = Color.TRANSPARENT
			navigationBarColor = ContextCompat.getColor(this@GHQMainAct, R.color.black)
			decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		}

		mUserName = getString(R.string.main_title_4)

		// The window now draws content under the status bar, so this padding keeps the top
		// fragment below it.
		binding.frameTop.setPadding(0, getStatusBarHeight(this), 0, 0);
		pFragAdd(binding.frameTop.id, MainTopFrag.with(1, true))

		mMainBodyVM = MainBodyVM(this, null)
		pFragAdd(binding.frameBody.id, mMainBodyVM.asFragCreate())
		mMainBottomVM = MainBottomVM(this, true, null)
		pFragAdd(binding.frameBottom.id, mMainBottomVM.asFragCreate())


		mCategoryFrag = CategoryFrag.newInstance(DBManager.brand)
		mCategoryFrag?.let {
			pFragAdd(binding.frameCategory.id, it)
			// Locked closed, the drawer cannot be swiped open by the user, but openDrawer in
			// openCategory still opens it from code.
			binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //닫기
		}


		// The tooltip appears only while tooltipShow is empty and fades out over 300 ms after a
		// 3000 ms delay; it is marked as shown straight away, not when the fade ends.
		if (DBManager.tooltipShow.isEmpty()) {
			binding.brandTooltip.visible()
			Handler(Looper.getMainLooper()).postDelayed(Runnable {
				ComAnim.fadeOut(binding.brandTooltip, 300)
			}, 3000)
			DBManager.setTooltipShow(true)
		}

		// Top and bottom frames start hidden; other parts reveal them later through
		// mainTopVisibility and mainBottomVisibility.
		mainTopVisibility(View.GONE)
		mainBottomVisibility(View.GONE)


		registerBroadcastReceiver(true)
	}

	@Deprecated("Deprecated in Java", ReplaceWith("timeFinish()"))
	override fun onBackPressed() {
		// Back first closes an open category drawer; only when the drawer is closed does it reach
		// timeFinish.
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
			closeCategory()
		else
			timeFinish()
	}

	override fun onDestroy() {
		registerBroadcastReceiver(false)
		super.onDestroy()
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		Log.d("onNewIntent $intent")
		intent?.let {
			it.extras?.let { extras ->
				Log.d(extras.getString("lnkUrl"))
				// Follows the same rule as creation: a null or empty lnkUrl is ignored.
				if (extras.getString("lnkUrl") != null && extras.getString("lnkUrl").equals("", ignoreCase = true).not()) {
					extras.getString("lnkUrl")?.toString()?.let { pushUrl ->
						if (pushUrl.isNotEmpty()) {
							ActivityUtils.runWebActivity(this, TYPE_HMC, pushUrl)
						}

					}
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// isRefresh is one-shot and is cleared before the reload, so the body reloads once per
		// set, while the bottom view model refreshes on every resume.
		if (isRefresh) {
			isRefresh = false
			refresh()
		}
		mMainBottomVM.refresh()
	}

	//상단 버튼
	fun openCategory() {
		binding.drawerLayout.openDrawer(GravityCompat.END)
	}

	fun closeCategory(isAnim: Boolean = true) {
		binding.drawerLayout.closeDrawer(GravityCompat.END, isAnim)
	}

	fun mainTopVisibility(visibility: Int) {
		binding.frameTop.visibility = visibility
	}

	fun mainBottomVisibility(visibility: Int) {
		binding.frameBottom.visibility = visibility
	}

	fun setLoading(b: Boolean) {
		// While the brand overlay is up, these calls do nothing, so the two loading indicators
		// never show together.
		if (!isBrandMove) {
			if (b) {
				binding.pb.visibility = View.VISIBLE
				setLoadingDrawable(binding.ivLoading)
			} else binding.pb.visibility = View.GONE
		}
	}

	fun dismissLoadingDialog() {
		binding.brandPb.visibility = View.INVISIBLE
		isBrandMove = false
	}

	//카테고리
	fun setAlarmBadge(isState: Boolean) {
		mCategoryFrag?.setAlarmBadge(isState)
	}

	fun setCartBadge(isState: Boolean) {
		mCategoryFrag?.setCartBadge(isState)
	}

	fun setIconChangeImage(isState: Boolean) {
		mMainBottomVM.setIconChangeImage(isState)
	}


	//바텀
	fun floatAniChatbotBtnShow() {
		(mMainBottomVM.frag as MainBottomFrag).floatAniChatbotBtnShow()
	}

	fun floatAniChatbotBtnHide() {
		(mMainBottomVM.frag as MainBottomFrag).floatAniChatbotBtnHide()
	}

	fun showHideChatBtn(isState: Boolean, msg: String) {
		// Only true shows the chat button with its message; false does nothing here.
		if (isState) {
			(mMainBottomVM.frag as MainBottomFrag).showHideChatBtnAni(isState, msg)
		}
	}

	fun setShowChatIcon(isVisible: Boolean) {
		(mMainBottomVM.frag as MainBottomFrag).setShowChatIcon(isVisible)
	}

	fun setFavoriteBadge(isState: Boolean) {
		mMainBottomVM.setFavoriteBadge(isState)
	}


	//바디
	val selectModelCode: String
		get() = mMainBodyVM.selectModelCode

	fun setTouchScrollEnabled(state: Boolean) {
		mMainBodyVM.setTouchScrollEnabled(state)
	}

	fun setNextPageing() {
		mMainBodyVM.setNextPageing()
	}

	fun setTop() {
		mMainBodyVM.setTop()
	}

	fun setMotionLocation(locationY: Int) {
		mMainBodyVM.setMotionLocation(locationY)
	}

	fun itemRefresh(index: Int) {
		mMainBodyVM.itemRefresh(index)
	}

	fun refresh() {
		mMainBodyVM.getItem()
	}


	//로그아웃 리스너
	private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Any action other than the logout one is ignored.
			when (intent.action) {
				"com.welvara.cuv.LogOut" -> {
					refresh()
				}
			}
		}
	}

	private fun registerBroadcastReceiver(register: Boolean) {
		if (register) {

			val intentFilter = IntentFilter().apply {
				addAction("com.welvara.cuv.LogOut")
			}
			// From Android 13, a receiver registered at runtime must be declared exported or not;
			// here it is exported, so matching broadcasts from outside the app are delivered too.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
			} else {
				registerReceiver(broadcastReceiver, intentFilter)
			}
		} else {
			// Unregistering a receiver that is not registered throws, so the error is logged and
			// onDestroy still reaches super.
			try {
				unregisterReceiver(broadcastReceiver)
			}catch (e: java.lang.Exception) {
				Log.e(e.message)
			}
		}
	}


	companion object {
		fun launch(context: Activity, pushUrl: String, isBrandMove: Boolean, clearTop: Boolean? = false) {
			val intent = Intent(context, GHQMainAct::class.java)
				.apply {
					// null brings an existing instance to the front, true finishes the caller's
					// affinity stack at once before the start, and false starts normally.
					when(clearTop) {
						null -> addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
						true -> ActivityCompat.finishAffinity(context)
						else -> {}
					}

					putExtra("lnkUrl", pushUrl)
					putExtra("brand", isBrandMove)
				}

			// The caller gets this screen's result under request code 100, and fade animations
			// replace the default transition.
			context.startActivityForResult(intent, 100)
			context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
		}
	}
}
