/*
 * Shows the top bar of the main screen. It gets its starting popup selection and brand through
 * arguments set by with(). onCreate reads them and builds a MainTopVM, and abCreateView inflates
 * the binding, picks the brand color and icon, and applies the stored selection. Popup state lives
 * in public flags, and the layout sees changes only when item is reassigned. binding is set only
 * in abCreateView, so setPopupState and topPopupSelected must not run before the view exists.
 */
package com.welvara.cuv.app.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.databinding.MainTopFragBinding

class MainTopFrag : PFragment() {
    private lateinit var binding: MainTopFragBinding
    var isHmcTopPopupState = false
    var isGhqTopPopupState = false
    var isBrand = false

    private var mPopupSelect = 0
    var mTopPopupSelect = false
    private var model: PViewModel? = null
    var categoryColor = 0

    companion object {
        const val POPUP_SELECT_BUY = 1
        const val POPUP_SELECT_SELL = 2

        /**
         * The values go into arguments rather than fields, so they survive when the system
         * recreates the fragment.
         */
        fun with(popupSelect: Int, brand: Boolean): MainTopFrag {
            val frag = MainTopFrag()
            val args = Bundle()
            args.putInt("popupSelect", popupSelect)
            args.putBoolean("brand", brand)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, isBrand stays false and mPopupSelect stays 0. Index 0 matches neither
        // constant, so mTopPopupSelect keeps its current value.
        if (arguments != null) {
            isBrand = requireArguments().getBoolean("brand")
            mPopupSelect = requireArguments().getInt("popupSelect")
        }
        // The view model always receives POPUP_SELECT_BUY, while the stored mPopupSelect is
        // applied separately in abCreateView.
        model = MainTopVM(requireContext(), this, POPUP_SELECT_BUY, isBrand, null)
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        if (context != null) {
            categoryColor = if (isBrand) {
                requireContext().getColor(R.color.white)
            } else {
                requireContext().getColor(R.color.black)
            }
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.main_top_frag,
            container,
            false)
        this.binding = binding as MainTopFragBinding
        if (isBrand) {
            this.binding.mainTopOpenBrand.setImageResource(R.drawable.ic_open_brand_ghq)
        }

        this.binding.viewModel = model
        topPopupSelected(mPopupSelect)
        return this.binding.root
    }

    override fun getMainLayoutHeigth(): Int {
        return 0
    }

    override fun refresh() {}

    /**
     * This flips only the flag of the active brand, then reassigns item so the binding reads the
     * new value.
     */
    fun setPopupState() {
        if (!isBrand) {
            isHmcTopPopupState = !isHmcTopPopupState
        } else {
            isGhqTopPopupState = !isGhqTopPopupState
        }
        binding.item = this
    }

    /**
     * For example, index 2 sets mTopPopupSelect to false and closes both popups, while index 1
     * sets it to true.
     */
    fun topPopupSelected(index: Int) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " topPopupSelected() index=" + index)
        when (index) {
            POPUP_SELECT_BUY -> mTopPopupSelect = true
            POPUP_SELECT_SELL -> mTopPopupSelect = false
            else -> {}
        }
        isHmcTopPopupState = false
        isGhqTopPopupState = false
        binding.item = this
    }
}
