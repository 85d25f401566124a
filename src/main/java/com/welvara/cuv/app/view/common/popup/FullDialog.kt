/*
 * Shows one notice in a bottom-anchored popup as an image, a web page, inline HTML or plain text,
 * chosen by the isImg, isWeb, isUrl and brand flags inherited from BaseDialog. In image mode a
 * draw listener sizes the content container to the image's height, capped at the screen height
 * minus fullDialogMarginSize. After enough draws it sets isObserver, and the next global layout
 * removes both listeners and resets the counters. Text mode instead fixes the container at the
 * capped height directly.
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
import android.view.ViewTreeObserver.OnDrawListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.intro.VoIntro.VoNoticeListItem
import com.welvara.cuv.databinding.FullDialogBinding
import com.welvara.cuv.utils.ImageUtils

//가로형 공지사항 팝업 다이얼로그
class FullDialog private constructor(pCon: Context,
                        noticeItem: VoNoticeListItem,
                        mICallback: ICallback?): BaseDialog(pCon, noticeItem, mICallback) {

    companion object {
        /**
         * Unlike the vertical popup, this takes a single notice, and it is shown only when the
         * context is an Activity that is not finishing.
         */
        fun lunch(pCon: Context, noticeItem: VoNoticeListItem, mICallback: ICallback?): FullDialog{
            val cPopup = FullDialog(pCon, noticeItem, mICallback)

            val wl = cPopup.window?.attributes
            wl?.windowAnimations = R.style.AppBaseDialogTheme2

            cPopup.setCancelable(true)

            if (pCon is Activity && !pCon.isFinishing) {
                cPopup.show()
            }
            return cPopup
        }
    }

    private lateinit var binding: FullDialogBinding
    /**
     * Counts draw passes handled by descriptionDrawListener while the image layout is visible.
     */
    private var onDrawCount = 0
    /**
     * Set once onDrawCount reaches 100, and tells the global layout listener to detach both
     * listeners.
     */
    private var isObserver = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log(this.javaClass.simpleName + " onCreate()")
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.full_dialog, null, false)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            attributes?.windowAnimations = R.style.DialogTheme
        }

        setContentView(binding.root)
        // initView runs before the block below, which reads isImg, brand and url.
        initView()

        val root = binding.root
        root.layoutParams = root.layoutParams.apply {
            width = CPOApplication.screenSize.widthPixels
            if(isImg){//이미지가 존재할경우 이미지 팝업 레이아웃 활성화
                binding.lyImageView.visibility = View.VISIBLE
                var holder = R.drawable.image_holder_l_1
                if(brand){
                    holder = R.drawable.ghq_no_image
                }
                ImageUtils.load(url, holder, binding.imgView)
            } else { // 텍스트 팝업 으로 노출 높이 지정
                // In text mode the container height is fixed. For example, a 2400 px screen with a
                // 300 px margin gives 2100 px.
                binding.lyContent.apply {
                    layoutParams = layoutParams.apply {
                        height = CPOApplication.screenSize.heightPixels - fullDialogMarginSize
                    }
                }
            }
        }

        root.setBackgroundColor(pCon.getColor(R.color.transparent))
        binding.viewModel = this@FullDialog
        // Added in every mode, but its body only acts while lyImageView is visible.
        binding.imgView.viewTreeObserver.addOnDrawListener (descriptionDrawListener)

        //높이 측정이 끝나면 리스너 해제
        binding.imgView.viewTreeObserver
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                // Until the draw listener has set isObserver, every layout pass is ignored and
                // both listeners stay attached.
                override fun onGlobalLayout() {
                    if(isObserver){
                        binding.imgView.viewTreeObserver.removeOnDrawListener(descriptionDrawListener)
                        binding.imgView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isObserver = false
                        onDrawCount = 0
                    }
                }
            })

        //웹뷰 컨텐츠 처리
        if(isWeb){
            initWebView(binding.webView)
            binding.webView.visibility = View.VISIBLE
            if(isUrl) {
                binding.webView.loadUrl(url)
            }else{
                val html = (noticeItem as VoNoticeListItem).ntcCont
                // The HTML is Base64-encoded and loaded with the "base64" encoding, so characters
                // such as # or % in the markup are not treated as URL syntax.
                binding.webView.loadData(Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
            }
        }else { //기본 이미지 및 텍스트본문 처리
            // When the notice is neither web content nor an image, the plain text description is
            // shown.
            if(!isImg){
                binding.tvDesc.visibility = View.VISIBLE
            }
        }
    }

    //레이아웃 처리를 위한 리스너
    //이미지 처리 및 팝업 높이 재 측정을 위한 부분
    val descriptionDrawListener = OnDrawListener {
        if(binding.lyImageView.visibility == View.VISIBLE){
            val height = binding.imgView.height
            val maxHeight = CPOApplication.screenSize.heightPixels - fullDialogMarginSize
            binding.lyContent.apply {
                val params = layoutParams.apply {
                    // The container follows the image's measured height but never exceeds the cap.
                    // With a 2100 px cap, a 1800 px image gives 1800 and a 2500 px image gives
                    // 2100.
                    this.height = if(height > maxHeight) maxHeight else height
                }

                // The counter climbs from 0 to 100 over the first 100 draws, and on the 101st draw
                // isObserver is set.
                if(onDrawCount >= 100){
                    isObserver = true
                }else{
                    ++onDrawCount
                }
                // Reassigning layoutParams requests a new layout, which makes onGlobalLayout run
                // and, once isObserver is set, detach the listeners.
                layoutParams = params
            }
        }
    }


}
