/*
 * Hosts a reusable top navigation bar whose content and clicks are handled by CommonNavigatorVM.
 * The host activity is picked up as the click listener in onAttach. onCreate then builds the first
 * VoCommonNavigator from the naviType argument and creates the view model with that listener.
 * abCreateView binds the layout to the view model's LiveData item. Later changes to the title or
 * buttons go through setTop, which replaces the item so that the observer set up in abCreateView
 * pushes it into the binding.
 */
package com.welvara.cuv.app.view.common.navigator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.base.PCViewModel
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.databinding.NavigatorFragBinding
import com.welvara.cuv.utils.Log

class CommonNavigatorFrag : PFragment() {
    private lateinit var binding: NavigatorFragBinding
    private var model: PViewModel? = null
    private var vvo: VoCommonNavigator? = null
    private var naviType = 0
    /**
     * Stays null when the host context does not implement ICallbackToAct; the view model then
     * passes no clicks on.
     */
    private var listener: CommonNavigatorVM.ICallbackToAct? = null
    private lateinit var mTopVo: VoCommonNavigator

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        Log.d("CommonNavigatorFrag abCreateView")
        binding =
            DataBindingUtil.inflate(inflater, R.layout.navigator_frag, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = model as PCViewModel?
        model?.let{ m ->
            m.getItem()?.observe(this) { v ->
                if (v is VoCommonNavigator) {
                    vvo = v
                    binding.item = v
                }
            }
        }
        binding.context = CPOApplication.instance

        return binding.root
    }

    override fun getMainLayoutHeigth() = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so listener is already set when onCreate passes it to the
        // view model.
        if (context is CommonNavigatorVM.ICallbackToAct) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments naviType stays 0. For example, with(1) gives the settings title
            // below, while with(0) gives an empty title.
            naviType = requireArguments().getInt("naviType")
        }
        if (naviType == 0) {
            mTopVo = VoCommonNavigator(
                R.drawable.back_arrow_btn,
                ""
            )
        } else {
            mTopVo = VoCommonNavigator(
                R.drawable.back_arrow_btn,
                requireContext().getString(R.string.setting_title)
            )
        }
        model = CommonNavigatorVM(requireContext(), this, mTopVo, listener)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    // 본 프레그는 액티비티가 관리 , 탑 변경할 필요 있을때 각 액티비티의 콜백과 동일한 인터페이스를 구현후 터치리스너 리턴 캐스팅
    fun setTop(titleName: String, closeBtnYN: String, confirmMsg: String, paddingColor: String) {
        Log.d("setTop >>>> $confirmMsg , $paddingColor")
        FirebaseCrashlytics.getInstance()
            .log("" + this.javaClass.simpleName + " setTop() confirmMsg=$confirmMsg, paddingColor=$paddingColor")
        mTopVo = if (closeBtnYN == "Y"){
            VoCommonNavigator(titleName, R.drawable.popup_close_btn, confirmMsg, paddingColor)
        }else{
            VoCommonNavigator(titleName, confirmMsg, paddingColor)
        }

        (model as CommonNavigatorVM).setTop(mTopVo)
    }

    companion object {
        fun with(type: Int): CommonNavigatorFrag {
            val `frag`: CommonNavigatorFrag = CommonNavigatorFrag()
            val `args`: Bundle = Bundle()
            `args`.putInt("naviType", type)
            `frag`.setArguments(`args`)
            return `frag`
        }
    }
}
