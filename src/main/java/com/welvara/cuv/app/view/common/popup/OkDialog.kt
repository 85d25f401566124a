/*
 * Shows a non-cancelable single-button message dialog and reports the button press back through
 * ICallback. The dialog's text and button label come from the constructor. The companion's init
 * only builds the dialog. lunch also shows it, but only when the context is an Activity that is
 * not finishing. On first show, onCreate inflates the layout and hands the dialog to the data
 * binding as its view model. After the first layout pass it adds side margins if the content is as
 * wide as the screen.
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
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.databinding.OkDialogBinding
import com.welvara.cuv.utils.extension.setMargins
import com.welvara.cuv.utils.getScreenSize

class OkDialog private constructor(val pCon: Context, var brand: Boolean, val desc: String, val positiveTxt: String, mICallback: ICallback?) : Dialog(pCon) {
    private lateinit var binding: OkDialogBinding

    /**
     * The style is chosen from brand at each read: true gives Text_DialogTextStyleR and false
     * gives Text_DialogHeadStyleR.
     */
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
    }

    /**
     * Only the tvPositive id does anything: the callback, if set, gets positiveTxt and then the
     * dialog is dismissed; clicks on other views are ignored.
     */
    fun onClicking(view: View) {
        if (view.id == R.id.tvPositive) {
            mICallback?.let {
                it.selectPositive(positiveTxt)
            }
            dismiss()
        }
    }

    /**
     * This runs at construction, before onCreate calls setContentView, because a window feature
     * must be requested before content is set.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    companion object {
        fun init(pCon: Context, brand: Boolean, desc: String, positiveTxt: String, mICallback: ICallback?): OkDialog {
            return OkDialog(pCon, brand, desc, positiveTxt, mICallback).apply {
                setCancelable(false)
            }
        }

        fun lunch(pCon: Context, brand: Boolean, desc: String, positiveTxt: String, mICallback: ICallback?): OkDialog {
            return OkDialog(pCon, brand, desc, positiveTxt, mICallback).apply {
                setCancelable(false)
                if((pCon is Activity && !pCon.isFinishing) ) show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onCreate()")

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon),R.layout.ok_dialog, null, false)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
        setContentView(binding.root)

        binding.setViewModel(this)

        val mainLayout = binding.dialogMainLayout
        // This check runs once, after the first layout. With a 1080-pixel-wide screen, a layout
        // 1080 wide gets dialog_padding on the left and right, while one 900 wide is left
        // unchanged. The listener then removes itself so later layouts skip the check.
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val point = getScreenSize(pCon as Activity)
                if (point.x <= binding.dialogMainLayout.width) {
                    mainLayout.setMargins(
                        pCon.resources.getDimension(R.dimen.dialog_padding).toInt(), 0,
                        pCon.resources.getDimension(R.dimen.dialog_padding).toInt(), 0
                    )
                }
                mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }


    /**
     * Property initializers and init blocks run in declaration order, so this is assigned after
     * the init block above but before any click can reach onClicking.
     */
    private val mICallback: ICallback? = mICallback

}
