/*
 * Shows the settings screen, binding a VoSetting item from the supplied view model and updating it
 * as the user flips switches. Switch changes write flags through DBManager or hand them to
 * SettingVM, and each push switch first checks that notifications are enabled. If they are off, a
 * yes/no dialog offers to open the system's app details page; returning from it makes onResume
 * refresh both push flags from the current notification state. Callers build instances with
 * with(), so model and brand are set before abCreateView reads them. mVoData must arrive through
 * the observer before any switch change or refresh, because both read it.
 */
package com.welvara.cuv.app.view.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.VoSetting
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.databinding.SettingFragBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.getToDay
import com.welvara.cuv.utils.notificationCheck

import java.io.File

class SettingFrag : PFragment() {
    var isSettingView = false
    private var model: PViewModel? = null
    lateinit var binding: SettingFragBinding
    private var mBrand = false
    private lateinit var mVoData: VoSetting
    private lateinit var mYNDialog: YNDialog

    /**
     * Deletes the contents of the app's data directory (the parent of the cache directory).
     */
    fun clearAppData(context: Context) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " clearAppData()")
        val cache = context.cacheDir
        // The app's data directory is taken as the cache directory's parent; a null parent gives
        // null and nothing is deleted.
        val appDir = cache.parent?.let { File(it) }
        if (appDir != null && appDir.exists()) {
            val children = appDir.list()
            for (child in children) {
                // Each entry is removed recursively, while the data directory itself is kept.
                deleteDir(File(appDir, child))
            }
        }
    }

    /**
     * Deletes depth first, because File.delete cannot remove a directory that still has entries.
     * It returns false at the first child that fails and leaves the remaining siblings in place.
     */
    private fun deleteDir(dir: File?): Boolean? {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " deleteDir()")
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (string in children) {
                val isSuccess = deleteDir(File(dir, string))
                if (!isSuccess!!) {
                    return false
                }
            }
        }
        // Reached for plain files and for directories whose children were all deleted; gives null
        // when dir is null.
        return dir?.delete()
    }

    /**
     * Removes only the direct entries of dir; results of delete are ignored, and any exception is
     * logged instead of thrown.
     */
    private fun deleteFileInDir(dir: File) {
        try {
            if (dir.isDirectory) {
                val fileList = dir.listFiles()!!
                for (i in fileList.indices) {
                    fileList[i].delete()
                }
            }
        } catch (e: Exception) {
            com.welvara.cuv.utils.Log.d("cache file delete error : $e")
        }
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_frag, container, false)
        binding.viewModel = model
        model?.let {
            // The fragment is the lifecycle owner; values that are not VoSetting are ignored, and
            // each VoSetting replaces mVoData and rebinds the view.
            it.getItem()?.observe(this, Observer { any ->
                if (any is VoSetting) {
                    mVoData = any
                    binding.item = mVoData
                }
            })
        }

        val context = requireContext()
        mYNDialog = YNDialog.init(context, mBrand, context.getString(R.string.setting_alram_label),
            context.getString(R.string.popup_btn_confirm), context.getString(R.string.popup_btn_cancel),
            object : YNDialog.ICallback {
                override fun selectPositive(positiveTxt: String) {
                    // Marks that the user left for system settings, so the next onResume refreshes
                    // the push flags.
                    isSettingView = true
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package: URI opens the details page for this app only.
                    intent.data = Uri.parse("package:" + context.packageName)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }

                override fun selectNegative(negativeTxt: String) {
                }
            })
        return binding.root
    }

    override fun getMainLayoutHeigth(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only after the dialog sent the user to system settings, so ordinary resumes
        // keep the bound values.
        if (isSettingView) {
            refresh()
        }
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " onResume()")
    }


    fun onSwitchChanged(v: View, isChecked: Boolean) {
        // Each setting has two switch ids, a _ghq and a _hmc variant, and both run the same code.
        when (v.id) {
            R.id.setting_switch_push_1_ghq, R.id.setting_switch_push_1_hmc -> {
                val context = requireContext()
                // When notifications are off, mVoData is left unchanged and the final rebind puts
                // the switch back to its stored value.
                if (!notificationCheck(context)) {
                    popupAlramSetting()
                } else {
                    val message: String
                    val pre = DBManager.withDB()
                    // The message fills today's date into the on or off text; the same pattern is
                    // used for the second push switch.
                    message = if (isChecked) {
                        String.format(
                            getString(R.string.setting_info_on),
                            getToDay()
                        )
                    } else {
                        String.format(
                            getString(R.string.setting_info_off),
                            getToDay()
                        )
                    }
                    mVoData.isPushInfo = isChecked
                    pre.setProperty("IS_PUSH_INFO", mVoData.isPushInfo)
                    // Requires model to be a SettingVM; the cast throws if it is not.
                    var viewModel = model as SettingVM
                    // Both push flags are always sent together, so the view model gets the full
                    // push state and not only the flag that changed.
                    viewModel.setPushState(mVoData.isPushInfo, mVoData.isPushEvent)
                    (requireActivity() as SettingAct).showToastPopup(message)
                }
            }
            R.id.setting_switch_push_2_ghq, R.id.setting_switch_push_2_hmc -> {
                val context = requireContext()
                if (!notificationCheck(context)) {
                    popupAlramSetting()
                } else {
                    val message: String
                    val pre = DBManager.withDB()
                    message = if (isChecked) {
                        String.format(
                            getString(R.string.setting_alram_on),
                            getToDay()
                        )
                    } else {
                        String.format(
                            getString(R.string.setting_alram_off),
                            getToDay()
                        )
                    }
                    mVoData.isPushEvent = isChecked
                    pre.setProperty("IS_PUSH_EVENT", mVoData.isPushEvent)
                    var viewModel = model as SettingVM
                    viewModel.setPushState(mVoData.isPushInfo, mVoData.isPushEvent)
                    (requireActivity() as SettingAct).showToastPopup(message)
                }
            }
            R.id.setting_switch_push_3_ghq, R.id.setting_switch_push_3_hmc -> {
                // Auto play is stored locally only; it needs no notification check and makes no
                // view model call.
                val pre = DBManager.withDB()
                mVoData.isAutoPlay = isChecked
                pre.setProperty("IS_AUTO_PLAY", mVoData.isAutoPlay)
            }
            R.id.setting_switch_push_4_ghq, R.id.setting_switch_push_4_hmc -> {
                var viewModel: SettingVM?
                mVoData.isAutoLogin = isChecked
                // Auto login is not written to DBManager here; it is only passed to the view
                // model.
                viewModel = model as SettingVM
                viewModel?.autoLogin(mVoData.isAutoLogin)
            }
        }
        // Runs after every case, so the view shows whatever mVoData now holds.
        binding.item = mVoData
    }

    private fun popupAlramSetting() {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " popupAlramSetting()")
        // Keeps repeated switch taps from showing the dialog more than once.
        if (!mYNDialog.isShowing) {
            mYNDialog.show()
        }
    }

    private fun setBrand(bool: Boolean) {
        mBrand = bool
    }

    private fun setVariables(mode: PViewModel) {
        model = mode
    }

    /**
     * Sets both push flags to whether notifications are currently enabled, without writing them to
     * DBManager. It then clears isSettingView so later resumes skip this.
     */
    override fun refresh() {
        val context = requireContext()
        val bool = notificationCheck(context)
        mVoData.isPushInfo = bool
        mVoData.isPushEvent = bool
        binding.item = mVoData
        isSettingView = false
    }

    override fun setLoading(b: Boolean) {
        super.setLoading(b)
        // Passes the loading state to the host only while it is attached and not finishing; the
        // host is assumed to be SettingAct.
        if (activity != null && !activity!!.isFinishing) {
            (activity as SettingAct).setLoading(b)
        }
    }

    companion object {
        /**
         * Sets model and brand as plain fields, which must happen before the view is created,
         * because abCreateView reads both.
         */
        fun with(model: PViewModel, brand: Boolean): SettingFrag {
            val frag = SettingFrag()
            frag.setVariables(model)
            frag.setBrand(brand)
            return frag
        }
    }
}
