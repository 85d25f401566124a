package com.welvara.cuv.app.view.common.popup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.ItemViewType
import com.welvara.cuv.app.view.main.base.ListAdapter
import com.welvara.cuv.databinding.MainSelectGroupCarPopupBinding

/**
 * Bottom popup listing all recommended model groups of the HMC home ("all models"). A group row
 * (HMCCarModelHolder) opens the group's model picker or, for a single model, its web list and
 * closes this popup through PopupViewModel.
 */
class MainSelectGroupCarPopup private constructor(
    private val pCon: Context,
    private val mData: ArrayList<VoMdlGrList.VoItem>
) : Dialog(pCon) {

    private lateinit var binding: MainSelectGroupCarPopupBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /** View model handed to the row holders; close() dismisses the popup. */
    inner class PopupViewModel : PViewModel(pCon) {
        private val mItem = MutableLiveData<PBean>()
        private val mList = MutableLiveData<List<PBean>>()

        override fun getItem(): LiveData<PBean> = mItem

        override fun getList(): LiveData<List<PBean>> = mList

        override fun asFragCreate(): PFragment = frag

        fun close() {
            dismiss()
        }
    }

    fun onClicking(view: View) {
        when (view.id) {
            R.id.mainGroupSelectPopupClose -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_select_group_car_popup, null, false)
        setContentView(binding.root)
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(0))
            it.attributes?.windowAnimations = R.style.DialogTheme
        }
        binding.viewModel = this

        val items = mData.map { BaseItem().apply { viewType = ItemViewType.HMC_CAR_MODEL; data = it } }
        binding.mainGroupList.layoutManager = LinearLayoutManager(pCon)
        binding.mainGroupList.adapter = ListAdapter(PopupViewModel(), false).apply { setData(items) }
    }

    companion object {
        fun lunch(activity: Activity, data: ArrayList<VoMdlGrList.VoItem>): MainSelectGroupCarPopup {
            val popup = MainSelectGroupCarPopup(activity, data)
            popup.setCancelable(true)
            if (!activity.isFinishing) popup.show()
            return popup
        }
    }
}
