/*
 * Hosts the settings screen, started for a result with a brand extra. On create it binds the
 * layout and takes a snapshot of the login state. It maps the brand to a flag, puts a navigator
 * fragment on top and adds the body fragment built by SettingVM below it. Its navigator callbacks
 * send the left-1 click to back handling. It also offers a loading overlay, a mutable login flag
 * and a short in-layout message banner.
 */
package com.welvara.cuv.app.view.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil

import com.apk_shield.skdb
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.base.PActivity
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.navigator.CommonNavigatorFrag
import com.welvara.cuv.app.view.common.navigator.CommonNavigatorVM
import com.welvara.cuv.databinding.SettingActBinding
import com.welvara.cuv.utils.setLoadingDrawable

class SettingAct : PActivity(), CommonNavigatorVM.ICallbackToAct {
    private var topFragment: CommonNavigatorFrag? = null
    private lateinit var binding: SettingActBinding
    private lateinit var settingVM: SettingVM
    private var isLogin = false
    /**
     * Handler() with no argument binds to the current thread's looper, and activities are
     * constructed on the main thread, so the delayed hide in showToastPopup runs on the UI thread.
     */
    private val toastHandler = Handler()

    companion object {
        // Request code 100 is what the caller's onActivityResult will see. REORDER_TO_FRONT brings
        // an existing SettingAct forward instead of stacking a new one.
        fun launch(context: Activity, brand: Int) {
            val intent = Intent(context, SettingAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("brand", brand)
            context.startActivityForResult(intent, 100)
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onAfaterCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.setting_act)
        // Read once at creation; later changes go through setLogin and are not reread from
        // userInfo.
        isLogin = CPOApplication.userInfo.isLogIn()

        // A missing extra defaults to TYPE_HMC, and only TYPE_GHQ sets isGenesisTeam to true,
        // which is then passed into SettingVM.
        val brand = intent.getIntExtra("brand", TYPE_HMC)
        var isGenesisTeam = false
        if (brand == TYPE_GHQ) {
            isGenesisTeam = true
        }

        // The navigator fragment goes into frameTop before the body is added; its left-1 click
        // comes back through onClickLeft1.
        topFragment = CommonNavigatorFrag.with(1)
        topFragment?.let { pFragAdd(binding.frameTop.id, it) }
        settingVM = SettingVM(this, isGenesisTeam, null)
        pFragAdd(binding.frameBody.id, settingVM.asFragCreate())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // finish() follows the default back handling so this path always closes the screen, and
        // onClickLeft1 reuses it for the navigator's back control.
        finish()
    }

    override fun onClickLeft1(naviVo: VoCommonNavigator) {
        onBackPressed()
    }

    override fun onClickLeft2(naviVo: VoCommonNavigator) {

    }

    override fun onClickRight1(naviVo: VoCommonNavigator) {
    }

    override fun onClickRight2(naviVo: VoCommonNavigator) {
    }

    override fun onClickTitle(naviVo: VoCommonNavigator) {
    }
    override fun onResume() {
        super.onResume()
        skdb.dela()
    }
    /**
     * With true, the pb overlay is shown and the loading drawable is set on ivLoading. With false,
     * only pb is hidden and ivLoading is left as it is.
     */
    fun setLoading(b: Boolean) {
        if (b) {
            binding.pb.visibility = View.VISIBLE
            setLoadingDrawable(binding.ivLoading)
        } else
            binding.pb.visibility = View.GONE
    }
    fun isLogin(): Boolean {
        return isLogin
    }

    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    /**
     * The parameter carries the message text. A second call before the hide fires replaces the
     * text in place instead of stacking another banner.
     */
    fun showToastPopup(context: String) {
        binding.tvDesc.text = context
        binding.layoutToastLong.visibility = View.VISIBLE

        // The hide runs 1000 ms later on the main looper. Each call drops any pending hide
        // before posting its own, so only the latest toast's timer applies.
        toastHandler.removeCallbacksAndMessages(null)
        toastHandler.postDelayed({
            binding.layoutToastLong.visibility = View.GONE
        }, 1000)
    }

}
