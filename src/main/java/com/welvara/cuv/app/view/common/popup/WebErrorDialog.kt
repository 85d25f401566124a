/*
 * Shows a full-screen, non-cancelable error dialog that offers a home-or-exit action and a retry
 * action, reported through ICallback. lunch builds the dialog and shows it unless the Activity it
 * is given is finishing. init only builds it. On first show, onCreate inflates the layout and
 * stretches the window to the screen. It then picks the first button's label from startPage before
 * binding the dialog as the view model.
 */
package com.welvara.cuv.app.view.common.popup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.databinding.WebErrorDialogBinding

class WebErrorDialog private constructor(private val pCon: Context, var brand: Boolean, var startPage: Int, style: Int, mICallback: ICallback?) : Dialog(pCon, style) {
    private lateinit var binding: WebErrorDialogBinding
    /**
     * This is the label for the home-or-exit button; it stays empty until onCreate fills it.
     */
    var positive = ""

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    interface ICallback {
        fun selectPositive()
        fun selectNegative()
    }

    fun onClicking(view: View) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onClicking() " + view.resources.getResourceName(view.id))

        when (view.id){
            // Both id pairs map to the same actions, so either set of buttons in the layout
            // behaves alike. Home calls selectPositive and retry calls selectNegative, and each is
            // followed by dismiss.
            R.id.ghq_btn_home, R.id.hmc_btn_home -> {
                mICallback?.let {
                    it.selectPositive()
                }
                dismiss()
            }
            R.id.ghq_btn_retry, R.id.hmc_btn_retry -> {
                mICallback?.let {
                    it.selectNegative()
                }
                dismiss()
            }
        }
    }


    companion object {
        fun init(pCon: Context, brand: Boolean, startPage: Int, mICallback: ICallback?): WebErrorDialog {
            return WebErrorDialog(pCon, brand, startPage, R.style.AppBaseDialogTheme3, mICallback).apply {
                setCancelable(false)
            }
        }

        fun lunch(pCon: Context, brand: Boolean, startPage: Int, mICallback: ICallback?): WebErrorDialog {
            return WebErrorDialog(pCon, brand, startPage, R.style.AppBaseDialogTheme3, mICallback).apply {
                // pCon must be an Activity here. When it is finishing, the dialog is returned
                // unshown and setCancelable is not applied.
                if(!(pCon as Activity).isFinishing) {
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    private val mICallback: ICallback? = mICallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onCreate()")

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.web_error_dialog, null, false)
        setContentView(binding.root)

        window?.setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // A startPage of 1 gives the exit label and forces brand to false; any other value gives
        // the home label and keeps brand as it is. This is done before setViewModel so the binding
        // reads the final values.
        if(startPage == 1) {
            positive = pCon.getString(R.string.popup_btn_exit)
            brand = false
        } else {
            positive = pCon.getString(R.string.popup_btn_home)
        }

        binding.setViewModel(this)

    }


}
