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
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.databinding.YnDialogBinding
import com.welvara.cuv.utils.extension.setMargins
import com.welvara.cuv.utils.getScreenSize

/**
 * Two-button dialog (TitleYNDialog without the title, brand look as in OkDialog); the layout binds
 * to this instance. Each callback receives the label of the button that was pressed.
 */
class YNDialog private constructor(val pCon: Context, var brand: Boolean, val desc: String, val positiveTxt: String, val negativeTxt: String, mICallback: ICallback?) : Dialog(pCon) {
    private lateinit var binding: YnDialogBinding

    val brandFont: Int
        get() {
            return if (brand) {
                R.style.Text_DialogTextStyleR
            } else {
                R.style.Text_DialogHeadStyleR
            }
        }

    interface ICallback {
        fun selectPositive(positiveTxt: String)
        fun selectNegative(negativeTxt: String)
    }

    fun onClicking(view: View) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onClicking() " + view.resources.getResourceName(view.id))
        when (view.id) {
            R.id.tvPositive -> {
                mICallback?.selectPositive(positiveTxt)
                dismiss()
            }
            R.id.tvNegative -> {
                mICallback?.selectNegative(negativeTxt)
                dismiss()
            }
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onCreate()")

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.yn_dialog, null, false)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
        setContentView(binding.root)

        binding.setViewModel(this)

        val mainLayout = binding.dialogMainLayout
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val point = getScreenSize(pCon as Activity)
                if (point.x <= binding.dialogMainLayout.width) {
                    mainLayout.setMargins(pCon.resources.getDimension(R.dimen.dialog_padding).toInt(), 0, pCon.resources.getDimension(R.dimen.dialog_padding).toInt(), 0)
                }
                mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    companion object {
        /**
         * Builds a non-cancelable dialog without showing it; the caller must call show().
         */
        fun init(context: Context, isGhq: Boolean, txt: String, positiveTxt: String, negativeTxt: String, callback: ICallback?): YNDialog {
            return YNDialog(context, isGhq, txt, positiveTxt, negativeTxt, callback).apply {
                setCancelable(false)
            }
        }

        /**
         * Shows only when context is a non-finishing Activity. The dialog is returned either way.
         */
        fun lunch(context: Context, isGhq: Boolean, txt: String, positiveTxt: String, negativeTxt: String, callback: ICallback?): YNDialog {
            return init(context, isGhq, txt, positiveTxt, negativeTxt, callback).apply {
                if (context is Activity && !context.isFinishing) show()
            }
        }
    }

    private val mICallback: ICallback? = mICallback
}
