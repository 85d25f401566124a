/*
 * A full-screen dialog fragment that lets the user pick one of two brand sections or selling,
 * reports the choice as TYPE_HMC, TYPE_GHQ or TYPE_SELL through DialogCallBack, and then
 * dismisses. newInstance stores brand in the arguments, and onCreate reads it back. onCreateView
 * highlights the current brand's label and applies that brand's font to all three labels. The
 * callback lives only in a field set by setCallBackListener, so unlike brand it is not restored
 * when the fragment is recreated.
 */
package com.welvara.cuv.app.view.common.popup

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.databinding.DialogMoveBrandBinding
import com.welvara.cuv.utils.extension.visible

class BrandDialog : DialogFragment() {
    private lateinit var binding: DialogMoveBrandBinding
    private var callBack: DialogCallBack? = null

    var brand: Boolean = false

    companion object {
        /**
         * These codes are also the moveTo values that BrandConvertDialog.show expects.
         */
        const val TYPE_SELL = 0
        const val TYPE_HMC = 1
        const val TYPE_GHQ = 2
        fun newInstance(brand: Boolean): BrandDialog {
            val fragment = BrandDialog()
            val arg = Bundle()
            // Passing brand through arguments lets it survive fragment recreation.
            arg.putBoolean("brand", brand)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onCreate()")
        setStyle(STYLE_NO_TITLE, R.style.dialogFull)
        arguments?.let {
            // If the key is missing, brand keeps its default of false.
            if (it.containsKey("brand")) {
                brand = it.getBoolean("brand", false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onCreateView()")
        binding = DialogMoveBrandBinding.inflate(inflater, container, false)
        // With no context attached, the view is returned without any brand styling.
        context?.let {
            val font: Typeface?
            if (brand) {
                font = ResourcesCompat.getFont(it, R.font.genesis_sans_head_regular)
                binding.tvGhqBrand.setTextColor(ContextCompat.getColor(it, R.color.c_af6249))
                binding.ghqUnderLine.visible()
            } else {
                font = ResourcesCompat.getFont(it, R.font.hd_sans_head_medium)
                binding.tvHmcBrand.setTextColor(ContextCompat.getColor(it, R.color.c_00aad2))
                binding.hmcUnderLine.visible()
            }
            // getFont can return null; the labels then keep their layout typeface.
            if(font != null) {
                binding.tvHmcBrand.typeface = font
                binding.tvGhqBrand.typeface = font
                binding.tvSell.typeface = font
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onViewCreated()")
        binding.tvHmcBrand.setOnClickListener {
            // With no callback set, a tap only dismisses the dialog.
            callBack?.moveBrand(TYPE_HMC)
            dismiss()
        }

        binding.tvGhqBrand.setOnClickListener {
            callBack?.moveBrand(TYPE_GHQ)
            dismiss()
        }

        binding.tvSell.setOnClickListener {
            callBack?.moveBrand(TYPE_SELL)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Must be called before the user taps; otherwise the choices are never delivered.
     */
    fun setCallBackListener(callBack: DialogCallBack) {
        this.callBack = callBack
    }
    interface DialogCallBack {
        fun moveBrand(type: Int)
    }
}
