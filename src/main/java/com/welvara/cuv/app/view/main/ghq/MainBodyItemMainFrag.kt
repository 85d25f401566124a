package com.welvara.cuv.app.view.main.ghq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.databinding.GhqMainBodyItemMainBinding
import com.welvara.cuv.utils.ImageUtils

/**
 * First GHQ page: the model dial. The model groups of getMainDial sit on six arc slots; slot 1 is
 * the selected group, slots 2-4 follow it and slots 5-6 precede it, so tapping a slot turns the
 * dial left (startLeftAni) or right (startRightAni) until that group is selected.
 */
class MainBodyItemMainFrag : PFragment() {
    lateinit var binding: GhqMainBodyItemMainBinding
    private lateinit var model: MainBodyItemMainVM
    private var mViewType = 0
    private var isButtonShow = true
    private var selectIndex = 0

    var mainDialData: VoMdlGrList? = null
    var selectModelData: VoMdlGrList.VoItem? = null

    companion object {
        /** Offset of each arc slot (1-6) from the selected group. */
        private val SLOT_OFFSETS = intArrayOf(0, 1, 2, 3, -2, -1)

        fun newInstance(viewType: Int): MainBodyItemMainFrag {
            val fragment = MainBodyItemMainFrag()
            fragment.arguments = Bundle().apply { putInt("viewType", viewType) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewType = arguments?.getInt("viewType") ?: 0
        model = MainBodyItemMainVM(requireContext(), mViewType, null, this)
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ghq_main_body_item_main, container, false)
        binding.viewModel = model
        hideButton(isButtonShow)
        setLoginText()

        // Without a cached dial the data is fetched from the server.
        if (mainDialData == null) model.isRefreshFlag = true
        model.getItem()?.observe(viewLifecycleOwner) {
            (it as? VoMdlGrList)?.let { data ->
                // The dial first opens on the group of the user's last preferred model.
                if (mainDialData == null) {
                    val last = data.voPreferVehiInfo.mArrayList.lastOrNull { p -> p.lastYn == "Y" }?.mdlCd
                    selectIndex = data.mArrayList.indexOfFirst { g -> g.mSubArrayList.any { m -> m.mdlCd == last } }
                }
                mainDialData = data
                if (selectIndex !in data.mArrayList.indices) selectIndex = 0
                showDial()
            }
        }
        return binding.root
    }

    override fun getMainLayoutHeigth(): Int {
        val location = IntArray(2)
        binding.mainBodyItemAlpha.getLocationOnScreen(location)
        return location[1] + binding.mainBodyItemAlpha.height + resources.getDimension(R.dimen.top_padding).toInt()
    }

    /** Shows the "set price" button when isShow (remote config isRecommBtnShow). */
    fun hideButton(isShow: Boolean) {
        isButtonShow = isShow
        if (this::binding.isInitialized) {
            binding.mainBodyItemButton.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /** The preferred model of the selected group, whose recommended vehicles the next page shows. */
    fun getSelectModelCode(): String? = selectModelData?.let { getPreferVehiInfo(it.mdlGrCd) }

    /** Greeting name: the user's name, or the guest title the activity keeps. */
    fun setLoginText() {
        if (this::binding.isInitialized) {
            (activity as? GHQMainAct)?.let { binding.mainBodyItemText1.text = it.mUserName }
        }
    }

    /**
     * The user's preferred model (preferVehiList of the dial) within group mdlGrCd, or "" when
     * none of the group's models is preferred.
     */
    fun getPreferVehiInfo(mdlGrCd: String): String {
        val data = mainDialData ?: return ""
        val group = data.mArrayList.firstOrNull { it.mdlGrCd == mdlGrCd } ?: return ""
        return data.voPreferVehiInfo.mArrayList
            .firstOrNull { prefer -> group.mSubArrayList.any { it.mdlCd == prefer.mdlCd } }?.mdlCd ?: ""
    }

    /** Turns the dial one step so the next group becomes the selected one. */
    fun startLeftAni() {
        turnDial(1)
    }

    /** Turns the dial one step so the previous group becomes the selected one. */
    fun startRightAni() {
        turnDial(-1)
    }

    override fun refresh() {
        model.getItem()
    }

    private fun turnDial(step: Int) {
        val size = mainDialData?.mArrayList?.size ?: 0
        if (size == 0 || !this::binding.isInitialized) return
        selectIndex = Math.floorMod(selectIndex + step, size)
        showDial()
        binding.mainAniSelectImg.alpha = 0f
        binding.mainAniSelectImg.animate().alpha(1f).setDuration(300L).start()
    }

    private fun showDial() {
        val list = mainDialData?.mArrayList ?: return
        if (list.isEmpty() || !this::binding.isInitialized) return
        val images = arrayOf(binding.mainAniImg1, binding.mainAniImg2, binding.mainAniImg3,
            binding.mainAniImg4, binding.mainAniImg5, binding.mainAniImg6)
        val texts = arrayOf(binding.mainAniText1, binding.mainAniText2, binding.mainAniText3,
            binding.mainAniText4, binding.mainAniText5, binding.mainAniText6)
        for (slot in images.indices) {
            showGroup(list[Math.floorMod(selectIndex + SLOT_OFFSETS[slot], list.size)], images[slot], texts[slot])
        }

        val selected = list[selectIndex]
        selectModelData = selected
        showGroup(selected, binding.mainAniSelectImg, binding.mainBodyItemText2)
        binding.mainBodyItemText3.text = selected.mdlGrCntText
        // The pages after the dial follow the selection: the recommended vehicles of its preferred
        // model (1), or the pages without a registered vehicle (2).
        (activity as? GHQMainAct)?.itemRefresh(if (getSelectModelCode().isNullOrEmpty()) 2 else 1)
    }

    private fun showGroup(item: VoMdlGrList.VoItem, image: ImageView, text: TextView) {
        text.text = item.mdlGrNm
        if (item.mdlGrpImgUrlApp.isNotEmpty()) {
            ImageUtils.load(item.mdlGrpImgUrlApp, item.imgResId, image)
        } else if (item.imgResId != 0) {
            image.setImageResource(item.imgResId)
        }
    }
}
