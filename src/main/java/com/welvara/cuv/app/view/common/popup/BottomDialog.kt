/*
 * Shows a notice item as a transparent, bottom-anchored dialog whose body is an image, a WebView
 * (a URL or inline HTML) or plain description text, with an optional button row. lunch builds the
 * dialog and shows it only over a live Activity. onCreate then inflates the data-bound layout,
 * sizes the root and the content area from flags inherited from BaseDialog, and picks which
 * content view to show. For images, a draw listener keeps resizing the content area to the image
 * height until 100 draws have passed, and the next global layout after that removes both
 * listeners.
 */
package com.welvara.cuv.app.view.common.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnDrawListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.intro.VoIntro
import com.welvara.cuv.databinding.BottomDialogBinding
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.extension.gone

/** 공지 사항 바텀 다이어로그
 * */
class BottomDialog private constructor(pCon: Context, noticeItem :VoIntro.VoNoticeListItem, mICallback: BaseDialog.ICallback?):BaseDialog(pCon, noticeItem, mICallback) {
    private lateinit var binding:BottomDialogBinding
    companion object {
        /**
         * Returns the dialog even when it was not shown, so the caller always gets an instance.
         */
        fun lunch(pCon :Context, noticeItem :VoIntro.VoNoticeListItem, mICallback :BaseDialog.ICallback?) :BottomDialog {
            val dialog = BottomDialog(pCon, noticeItem, mICallback).apply {
                // onCreate later assigns R.style.DialogTheme to this same attribute.
                window?.attributes?.windowAnimations = R.style.AppBaseDialogTheme2
                setCancelable(true)
            }
            // A context that is not an Activity never shows the dialog, and neither does an
            // Activity that is finishing.
            if (pCon is Activity && !pCon.isFinishing) {
                //show dialog
                dialog.show()
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onCreate()")
        // The view is inflated with no parent, so the root gets its layout params only from
        // setContentView; the layoutParams read below depends on that order.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(pCon),
            R.layout.bottom_dialog,
            null,
            false
        )

        // requestWindowFeature has to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            attributes?.windowAnimations = R.style.DialogTheme

        }

        setContentView(binding.root)
        initView()
        // The width is always the full screen width. With a button and an image, the root height
        // is left alone and the draw listener sizes the content. With a button and no image, the
        // root is BOTTOM_DIALOG_HEGIHT + BOTTOM_DIALOG_BUTTON_HEI tall and the content is
        // BOTTOM_DIALOG_HEGIHT. Without a button, both use BOTTOM_DIALOG_NOBTN_HEGIHT.
        val root :ViewGroup.LayoutParams = binding.root.layoutParams.apply {
            width = CPOApplication.screenSize.widthPixels
            if(isBtn){
                if(isImg) {
                    binding.lyImageView.visibility = View.VISIBLE
                    // The placeholder image shown while loading depends on brand.
                    val holder = if (brand) R.drawable.ghq_no_image else R.drawable.image_holder_l_1
                    ImageUtils.load(
                        url,
                        holder ,
                        binding.imgView
                    )

                } else {
                    height = BOTTOM_DIALOG_HEGIHT + BOTTOM_DIALOG_BUTTON_HEI
                    binding.lyContent.run {
                        layoutParams = layoutParams.apply {
                            height = BOTTOM_DIALOG_HEGIHT
                        }
                    }
                }
            }else{
                height = BOTTOM_DIALOG_NOBTN_HEGIHT
                binding.lyContent.run {
                    layoutParams = layoutParams.apply {
                        height = BOTTOM_DIALOG_NOBTN_HEGIHT
                    }
                }
            }
        }
        binding.root.apply {
            layoutParams = root
            setBackgroundColor(pCon.getColor(R.color.transparent))
        }

        // Lets the layout's binding expressions read this dialog's members.
        binding.viewModel = this
        binding.imgView.viewTreeObserver.addOnDrawListener(descriptionDrawListener)
        // This listener stays registered and runs on every layout pass until isObserver turns
        // true; it then unhooks both listeners.
        binding.imgView.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isObserver) {
                    binding.imgView.viewTreeObserver.removeOnDrawListener(
                        descriptionDrawListener
                    )
                    binding.imgView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    isObserver = false
                    // Resets the counter in case the draw listener is attached again.
                    onDrawCount = 0
                }
            }
        })

        if(isWeb) {
            initWebView(binding.webView)
            binding.webView.visibility = View.VISIBLE
            if(isUrl) {
                binding.webView.loadUrl(url)
            } else {
                // The HTML is Base64-encoded and passed with the "base64" encoding so that
                // loadData does not read characters such as # or % in the markup as URL syntax.
                binding.webView.loadData(Base64.encodeToString(noticeItem.ntcCont.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
            }
        } else {
            // The text description appears only when neither a WebView nor an image is used.
            if(!isImg) {
                binding.tvDesc.visibility = View.VISIBLE
            }
        }

        // close button
        if(!isBtn) {
            binding.lyButton.gone()
        }
    }

    /**
     * Set by the draw listener after 100 draws and read by the global layout listener.
     */
    private var isObserver = false
    private var onDrawCount = 0
    /**
     * Runs on every draw while the image area is visible. Example: if imgView is 300 px and that
     * is not above BOTTOM_DIALOG_HEGIHT + BOTTOM_DIALOG_BUTTON_HEI, the content becomes 300 px
     * tall; a taller image makes the content the screen height minus fullMarginSize.
     */
    val descriptionDrawListener: OnDrawListener = OnDrawListener {
        if(binding.lyImageView.visibility == View.VISIBLE) {
            val wh = binding.imgView.height
            val lp = binding.lyContent.layoutParams
            lp.height = if (wh > BOTTOM_DIALOG_HEGIHT+BOTTOM_DIALOG_BUTTON_HEI) {
                CPOApplication.screenSize.heightPixels-fullMarginSize
            } else {
                wh
            }
            // Counts up to 100 draws, then raises the flag so the next global layout removes the
            // listeners.
            if(onDrawCount >= 100){
                isObserver = true
            }else {
                onDrawCount++
            }
            binding.lyContent.layoutParams = lp
        }


    }


}
