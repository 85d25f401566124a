/*
 * Shows a bottom sheet that asks the user to confirm moving to one of two brand sections, filling
 * in the text, button color and logo according to moveTo. show inflates a fresh binding,
 * configures it through initHMC or initGHQ, shows a BottomSheetDialog and wires its two buttons.
 * The confirm button reports moveTo to the callback and then dismisses. No state is kept between
 * calls.
 */
package com.welvara.cuv.app.view.common.popup

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.databinding.BrandConvertDialogBinding

class BrandConvertDialog {

    private fun initHMC(binding: BrandConvertDialogBinding) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} initHMC()")
        binding.tvCont.text = "노바 브랜드 차량을\n구매하시겠습니까?"
        binding.btConvert.text = "노바 브랜드관으로 이동하기"
        binding.btConvert.setBackgroundResource(R.color.black)
        binding.ivLogoHMC.isVisible = true
    }

    private fun initGHQ(binding: BrandConvertDialogBinding) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} initGHQ()")
        binding.tvCont.text = "루미엘 브랜드 차량을\n구매하시겠습니까?"
        binding.btConvert.text = "루미엘 브랜드관으로 이동하기"
        binding.btConvert.setBackgroundResource(R.color.c_002C5F)
        binding.ivLogoGHQ.isVisible = true
    }

    fun show(
        context: Context,
        moveTo: Int,
        callback: ((Int) -> Unit)? = null,
    ) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} show() $moveTo")
        val inflater = LayoutInflater.from(context)
        val binding = BrandConvertDialogBinding.inflate(inflater, null, false)
        // Any other value, such as BrandDialog.TYPE_SELL, leaves the layout's default text and
        // shows no logo.
        when (moveTo) {
            BrandDialog.TYPE_HMC -> initHMC(binding)
            BrandDialog.TYPE_GHQ -> initGHQ(binding)
        }
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        dialog.show()

        binding.btConvert.setOnClickListener {
            // With no callback, confirming only closes the sheet.
            callback?.invoke(moveTo)
            dialog.dismiss()
        }
        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }
    }

}
