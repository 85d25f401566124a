/*
 * Shows a non-cancelable two-choice permission prompt with its own theme and reports which button
 * was pressed through ICallback. The only entry point, lunch, returns nothing. It creates and
 * shows the dialog when the context is an Activity that is not finishing, and otherwise does
 * nothing. On first show, onCreate inflates the layout and passes the dialog to the binding as its
 * view model.
 */
package com.welvara.cuv.app.view.common.popup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.databinding.PermissionDlgBinding

class PermissionDialog private constructor(private val pCon: Context, style: Int, private val mICallback: ICallback? ) : Dialog(pCon, style) {
    private lateinit var binding: PermissionDlgBinding

    interface ICallback {
        fun cancel()
        fun confirm()
    }

    /**
     * The dialog is dismissed before the callback runs, so anything the callback opens appears
     * with this dialog already closing. Clicks on other ids are only logged.
     */
    fun onClicking(v: View) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onClicking() " + v.resources.getResourceName(v.id))
        when (v.id) {
            R.id.permission_close -> {
                dismiss()
                mICallback?.cancel()
            }
            R.id.permission_confirm -> {
                dismiss()
                mICallback?.confirm()
            }
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    companion object {
        @JvmStatic
        fun lunch(pCon: Context, mICallback: ICallback?) {
            if((pCon is Activity && !pCon.isFinishing) ) {
                PermissionDialog(pCon, R.style.AppBaseDialogTheme, mICallback).run {
                    // This is set before show and reuses the constructor's theme resource as the
                    // window animation style.
                    window?.attributes?.windowAnimations = R.style.AppBaseDialogTheme
                    val dialog = this
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onCreate()")

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.permission_dlg, null, false)
        setContentView(binding.root)

        binding.setViewModel(this)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


    }
}
