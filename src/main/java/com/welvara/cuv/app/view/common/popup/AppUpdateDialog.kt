/*
 * Shows a non-cancelable app update prompt built from a VoIntro.VoVersionUpdate. init only builds
 * the dialog, while lunch also shows it when the context is a live Activity. onCreate inflates a
 * data-binding layout, sets a transparent, centred window, derives isOneBtn from the update code,
 * and hands the dialog itself to the layout as viewModel. onClicking routes button ids to
 * ICallback. The negative button notifies and closes, while both positive ids only notify, so the
 * caller decides whether the dialog stays open.
 */
package com.welvara.cuv.app.view.common.popup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.intro.VoIntro
import com.welvara.cuv.databinding.AppUpdateDialogBinding
import com.welvara.cuv.utils.extension.setMargins
import com.welvara.cuv.utils.getScreenSize

class AppUpdateDialog private constructor(val pCon: Context, val data: VoIntro.VoVersionUpdate, private val mICallback: ICallback?) :
    Dialog(pCon) {

    companion object {
        fun init(pCon: Context, data: VoIntro.VoVersionUpdate, mICallback: ICallback?): AppUpdateDialog {
            return AppUpdateDialog(pCon, data, mICallback).apply {
                setCancelable(false)
            }
        }
        /**
         * If pCon is not an Activity or is finishing, the dialog is returned without being shown.
         */
        fun lunch(pCon: Context, data: VoIntro.VoVersionUpdate, mICallback: ICallback?): AppUpdateDialog {
            return AppUpdateDialog(pCon, data, mICallback).apply {
                setCancelable(false)
                if(pCon is Activity) {
                    if(!pCon.isFinishing) {
                        show()
                    }
                }
            }
        }
    }

    init {
        // Window features must be requested before content is set, so this runs in init, ahead of
        // setContentView in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun onClicking(view: View) {
        FirebaseCrashlytics.getInstance().log("${this::class.java.simpleName} onClicking() ${view.resources.getResourceName(view.id)}")
        when (view.id) {
            R.id.tvNegative -> {
                mICallback?.selectNegative()
                dismiss()
            }
            R.id.tvPositive,
            R.id.tvPositive1 -> {
                mICallback?.selectPositive()
            }
            else -> 0
        }
    }

    private lateinit var binding: AppUpdateDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${this::class.java.simpleName} onCreate()")

        val mInflater = LayoutInflater.from(pCon)
        // With a null parent, the root's XML layout params are not applied.
        binding = DataBindingUtil.inflate(mInflater, R.layout.app_update_dialog, null, false)
        window?.apply {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
        setContentView(binding.root)

        // The comparison ignores case, so "f" or "F" gives one button and any other code gives
        // two.
        isOneBtn = data.appUpdSctCd.uppercase() == "F"

        val mainLayout: LinearLayout = binding.dialogMainLayout
        // Add side margins when the dialog is as wide as the screen
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val screenSize = getScreenSize(pCon as Activity)
                // This runs once, on the first layout pass. If the layout is as wide as the
                // screen, dialog_padding is added on both sides, and removing the listener stops
                // the check from repeating on later passes.
                if (screenSize.x <= binding.dialogMainLayout.width) {
                    mainLayout.setMargins((pCon as Activity).resources.getDimension(R.dimen.dialog_padding).toInt(), 0, (pCon as Activity).resources.getDimension(R.dimen.dialog_padding).toInt(), 0)
                }
                mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // isOneBtn is a plain property, so the layout sees the value it has at binding time, and
        // later changes are not pushed to it.
        binding.viewModel = this@AppUpdateDialog
    }

    /**
     * Stays true until onCreate reads the update code.
     */
    var isOneBtn = true

    interface ICallback {
        fun selectPositive()
        fun selectNegative()
    }
}
