/*
 * Shows a non-cancelable dialog with a title, description and two buttons, and tells the caller
 * through ICallback which button was chosen, passing that button's label. The companion's init
 * returns an unshown dialog for the caller to show. lunch also shows it, but only when the context
 * is an Activity that is not finishing. On first show, onCreate inflates the layout and hands the
 * dialog to the binding as its view model. It also widens the side margins once if the content
 * fills the screen width.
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
import com.welvara.cuv.databinding.TitleYnDialogBinding
import com.welvara.cuv.utils.extension.setMargins
import com.welvara.cuv.utils.getScreenSize

class TitleYNDialog private constructor(val pCon: Context, val title: String, val desc: String, val positiveTxt: String, val negativeTxt: String, mICallback: ICallback?) : Dialog(pCon) {
    private lateinit var binding: TitleYnDialogBinding

    interface ICallback {
        fun selectNegative(negativeTxt: String)
        fun selectPositive(positiveTxt: String)
    }

    /**
     * Each button runs its callback with its own label and then dismisses the dialog. Both
     * factories apply setCancelable(false), so back presses and outside touches do not close it,
     * and these buttons are the user's way out.
     */
    fun onClicking(view: View) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onClicking() " + view.resources.getResourceName(view.id))
        when (view.id) {
            R.id.tvPositive -> {
                mICallback?.let {
                    it.selectPositive(positiveTxt)
                }
                dismiss()
            }
            R.id.tvNegative -> {
                mICallback?.let {
                    it.selectNegative(negativeTxt)
                }
                dismiss()
            }
        }
    }

    init {
        // This is requested at construction because a window feature must be requested before
        // setContentView runs in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onCreate()")

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon),R.layout.title_yn_dialog, null, false)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
        setContentView(binding.root)

        binding.setViewModel(this)

        val mainLayout = binding.dialogMainLayout
        // This runs once after the first layout pass and then unregisters itself; pCon must be an
        // Activity here for the screen size lookup.
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val point = getScreenSize(pCon as Activity)
                // Example: on a 720-pixel-wide screen, a layout 720 wide gets dialog_padding on
                // both sides, while one 600 wide keeps its margins.
                if (point.x <= binding.dialogMainLayout.width) {
                    mainLayout.setMargins(pCon.resources.getDimension(R.dimen.dialog_padding).toInt(), 0, pCon.resources.getDimension(R.dimen.dialog_padding).toInt(), 0)
                }
                mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }




    companion object {
        fun init(pCon: Context, title: String, desc: String, positiveTxt: String, negativeTxt: String, mICallback: ICallback?): TitleYNDialog {
            return TitleYNDialog(pCon, title, desc, positiveTxt, negativeTxt, mICallback).apply {
                setCancelable(false)
            }
        }

        fun lunch(pCon: Context, title: String, desc: String, positiveTxt: String, negativeTxt: String, mICallback: ICallback?): TitleYNDialog {
            return TitleYNDialog(pCon, title, desc, positiveTxt, negativeTxt, mICallback).apply {
                setCancelable(false)
                if((pCon is Activity && !pCon.isFinishing) ) show()
            }
        }
    }


    /**
     * This is assigned from the constructor parameter in declaration order, after the init block
     * but before any click can reach onClicking.
     */
    private val mICallback: ICallback? = mICallback


}
