/*
 * Shows a bottom-anchored dialog that lists car model items and lets the user pick several of them
 * before opening a web page. The items come from a caller's list, and each one starts out selected
 * when the dialog is created. setLabelData keeps mSelectDataList in step with each item's check
 * state and updates the confirm button's count and enabled look. The confirm click turns the
 * selection into one URL and passes it to ICallback. The brand flag chooses, in every branch,
 * between the ghq and hmc view sets, row bindings and code tables.
 */
package com.welvara.cuv.app.view.common.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.Code
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.databinding.GhqMainSelectCarPopupItemBinding
import com.welvara.cuv.databinding.HmcMainSelectCarPopupItemBinding
import com.welvara.cuv.databinding.MainSelectCarPopupBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.Log

/**
 * Create instances through init or lunch in the companion, because the constructor is private.
 */
class MainSelectCarPopup : Dialog {

    /**
     * True for any brand other than TYPE_HMC. It then selects the ghq button, row layout and code
     * tables; otherwise the hmc ones are used.
     */
    var brand: Boolean = DBManager.brand != TYPE_HMC

    /**
     * Receives the URL built from the current selection when the confirm button is pressed with at
     * least one item selected.
     */
    interface ICallback {
        fun selectPositive(linkUrl: String)
    }

    private lateinit var binding: MainSelectCarPopupBinding
    private val pCon: Context
    /**
     * The list the adapter shows. onCreate sets selectCheck on each item, and the row click
     * handlers toggle it.
     */
    private var mData: ArrayList<VoMdlGrList.VoSubItem>
    private var mGrCode: String
    private var multiSelectUrl: String
    private val mICallback: ICallback?
    private var mAdapter: ListAdapter? = null
    /**
     * Items currently chosen, matched by mdlCd. The confirm URL and the button total are derived
     * from it.
     */
    private var mSelectDataList: ArrayList<VoMdlGrList.VoSubItem> = ArrayList()

    private constructor(
        pCon: Context, data: ArrayList<VoMdlGrList.VoSubItem>,
        grCode: String,
        multiSelectUrl: String,
        mICallback: ICallback?
    ) : super(pCon) {
        this.pCon = pCon
        mData = data
        this.multiSelectUrl = multiSelectUrl
        mGrCode = grCode
        this.mICallback = mICallback
        // Runs in the constructor, so it comes before setContentView in onCreate, where Android
        // requires window features to be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Fills the item count into the button's format string resource, for example "8" for a total
     * of 8.
     */
    private fun getBtnText(carCount:String): String {
        val format = pCon.resources.getString(R.string.main_select_popup_btn_text)
        return String.format(format,carCount)
    }

    /**
     * Builds the popup title from the group code using the shared title format string.
     */
    private fun getTitleText(grCode: String): String{
        val title: String
        val text: String
        // The group whose mdlGrCd matches the "1205" entry of the GHQ group table gets a fixed
        // model name string instead of a table lookup.
        if (grCode == Code.GHQModelCode.RECOMM_CAR_GROUP["1205"]?.mdlGrCd) {
            title = pCon.resources.getString(R.string.main_select_popup_title)
            text = String.format(title, pCon.getString(R.string.model_name_g90_text))
        } else {
            // When grCode has no entry in the brand's group table, name stays null and is passed
            // to the format unchanged.
            var name: String? = null
            if(brand){
                val vo = Code.GHQModelCode.RECOMM_CAR_GROUP[grCode]
                if (vo != null) {
                    name = vo.mdlGrNm
                }
            }else{
                val vo = Code.HMCModelCode.RECOMM_CAR_GROUP[grCode]
                if (vo != null) {
                    name = vo.mdlGrNm
                }
            }
            title = pCon.resources.getString(R.string.main_select_popup_title)
            text = String.format(title, name)
        }
        return text
    }

    /**
     * The state argument is only stored in selectCheck. Whether the item is added or removed
     * depends only on whether its mdlCd is already in mSelectDataList.
     */
    private fun setLabelData(data: VoMdlGrList.VoSubItem, state: Boolean) {
        var total = 0
        data.selectCheck = state

        // 추가 & 제거
        val mdlCode = data.mdlCd
        // The loop keeps the last matching index, so only one entry with a given mdlCd is removed
        // per call.
        var findIndex = -1
        for (i in mSelectDataList.indices) {
            if (mSelectDataList[i].mdlCd == mdlCode) {
                findIndex = i
            }
        }
        if (findIndex != -1) {
            mSelectDataList.removeAt(findIndex)
        } else {
            mSelectDataList.add(data)
        }
        // Sums mdlCnt over the selected items. For example, items with counts 3 and 5 give 8, and
        // removing the first leaves 5.
        for (i in mSelectDataList.indices) {
            total += mSelectDataList[i].mdlCnt
        }

        if(brand) {
            // The isEnabled checks restyle the button only when the total crosses zero. The button
            // text is refreshed on every call.
            if (total == 0) {
                if (binding!!.ghqMainSelectPopupBtn.isEnabled) {
                    binding.ghqMainSelectPopupBtn.setBackgroundResource(R.color.c_767676)
                    binding!!.ghqMainSelectPopupBtn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_white_50p
                        )
                    )
                    binding.ghqMainSelectPopupBtn.setEnabled(false)
                }
            } else {
                if (!binding.ghqMainSelectPopupBtn.isEnabled) {
                    binding.ghqMainSelectPopupBtn.setBackgroundResource(R.color.c_1a1a1a)
                    binding!!.ghqMainSelectPopupBtn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.ghqMainSelectPopupBtn.setEnabled(true)
                }
            }
            binding.ghqMainSelectPopupBtn.text = getBtnText(total.toString())
        }else{
            if (total == 0) {
                if (binding.hmcMainSelectPopupBtn.isEnabled) {
                    binding.hmcMainSelectPopupBtn.setBackgroundResource(R.color.c_767676)
                    binding!!.hmcMainSelectPopupBtn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_white_50p
                        )
                    )
                    binding.hmcMainSelectPopupBtn.setEnabled(false)
                }
            } else {
                if (!binding.hmcMainSelectPopupBtn.isEnabled) {
                    binding.hmcMainSelectPopupBtn.setBackgroundResource(R.color.c_002c5f)
                    binding!!.hmcMainSelectPopupBtn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.hmcMainSelectPopupBtn.setEnabled(true)
                }
            }
            binding.hmcMainSelectPopupBtn.text = getBtnText(total.toString())
        }
    }


    /**
     * Handles the confirm buttons of both brands and the close button. Any other view id is
     * ignored.
     */
    fun onClicking(view: View) {
        when (view.id) {
            R.id.hmc_main_select_popup_btn,R.id.ghq_main_select_popup_btn -> {
                // Base web address. The selected item's path or the multi-select path is appended
                // to it.
                val webUrl = NetworkManager.getWebUrl("")
                if (mSelectDataList.isNotEmpty()) {
                    var url: String
                    // With two or more items, each mdlCd is appended after multiSelectUrl followed
                    // by a comma. For example, codes A and B give base+multiSelectUrl+"A,B,"
                    // before trimming.
                    if (mSelectDataList.size > 1) {
                        url = webUrl+multiSelectUrl
                        for (i in mSelectDataList.indices) {
                            val mdlCd = mSelectDataList[i].mdlCd
                            url = "$url$mdlCd,"
                        }
                        // Drops the trailing comma left by the loop, so the example becomes
                        // base+multiSelectUrl+"A,B".
                        url = url.substring(0, url.length - 1)
                    } else {
                        // A single selection uses that item's own linkUrlAddr instead of the model
                        // code list.
                        url = webUrl + mSelectDataList[0].linkUrlAddr
                    }

                    if (mICallback != null) {
                        mICallback.selectPositive(url)
                    }
                }
                // The dialog is dismissed even when nothing was selected and no callback ran.
                dismiss()
            }
            R.id.main_select_popup_close -> {
                dismiss()
            }
        }
    }

    fun onClicking(view: View, item: PBean) {

    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before setLabelData below touches the
        // buttons.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.main_select_car_popup, null, false
        )
        setContentView(binding.root)
        val window = window
        if (window != null) {
            // Full width, content height, pinned to the bottom edge of the screen, with a
            // transparent window background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(0))
            val layoutParams = window.attributes
            if(layoutParams != null)
                layoutParams.windowAnimations = R.style.DialogTheme
        }
        // Hands this dialog to the layout's data binding as its viewModel. The row bindings copy
        // the same object.
        binding.viewModel = this

        // The adapter is attached before the preselection loop runs.
        val linearLayoutManager = object : LinearLayoutManager(pCon) {}
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        linearLayoutManager.scrollToPosition(0)
        binding.mainSelectPopupList.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            mAdapter = ListAdapter()
            adapter = mAdapter
        }
        // mSelectDataList is empty here, so each setLabelData call adds its item. All items end up
        // selected, and the button shows the sum of their mdlCnt.
        for (i in mData.indices) {
            mData[i].selectCheck = true
            setLabelData(mData[i], true)
        }
        // Both title views get the same text, whichever brand is active.
        binding.hmcMainSelectPopupText.text = getTitleText(mGrCode)
        binding.ghqMainSelectPopupText.text = getTitleText(mGrCode)
    }

    companion object {
        /**
         * Returns a cancelable dialog without showing it. The caller must call show().
         */
        fun init(
            pCon: Context,
            data: ArrayList<VoMdlGrList.VoSubItem>,
            grCode: String,
            multiSelectUrl: String,
            mICallback: ICallback?
        ): MainSelectCarPopup {
            val popupWindow = MainSelectCarPopup(pCon,data,grCode,multiSelectUrl,mICallback)
            popupWindow.setCancelable(true)
            return popupWindow
        }

        /**
         * Like init, but also shows the dialog when pCon is an Activity that is not finishing.
         * Otherwise the dialog is returned unshown.
         */
        fun lunch(
            pCon: Context,
            data: ArrayList<VoMdlGrList.VoSubItem>,
            grCode: String,
            multiSelectUrl: String,
            mICallback: ICallback?
        ): MainSelectCarPopup {
            val popupWindow = MainSelectCarPopup(pCon,data,grCode,multiSelectUrl,mICallback)
            popupWindow.setCancelable(true)
            if (pCon is Activity && !pCon.isFinishing()) {
                popupWindow.show()
            }
            return popupWindow
        }
    }

    /**
     * One row per entry in mData. Row type and binding are picked from brand both when creating
     * and when binding holders, so the two stay matched only while brand keeps its value.
     */
    inner class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds the most recently created holder. It is overwritten on each creation.
         */
        private var viewholder: RecyclerView.ViewHolder? = null

        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            if(brand){
                val itemBinding = GhqMainSelectCarPopupItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                viewholder = GhqViewHolder(itemBinding)
                return viewholder as GhqViewHolder
            }else {
                val itemBinding = HmcMainSelectCarPopupItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                viewholder = HmcViewHolder(itemBinding)
                return viewholder as HmcViewHolder
            }
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * The cast must agree with the holder type that onCreateViewHolder built under the same
         * brand value.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(brand) {
                val viewholder = holder as GhqViewHolder
                viewholder.bind(mData[position])
            }else{
                val viewholder = holder as HmcViewHolder
                viewholder.bind(mData[position])
            }
        }

        /**
         * Rebinds every visible row from mData.
         */
        fun refresh() {
            notifyDataSetChanged()
        }

        /**
         * Row for the non-hmc brand. Its image comes from the server URL or from the GHQ model
         * table.
         */
        private inner class GhqViewHolder internal constructor(var ibinding: GhqMainSelectCarPopupItemBinding) :
            RecyclerView.ViewHolder(ibinding.root) {
            var data: VoMdlGrList.VoSubItem? = null

            init {
                // Clicks before the first bind find data null and do nothing. Afterwards, a click
                // flips the item's flag, rebinds the row item so the view reflects it, and updates
                // the selection list and button.
                ibinding.mainSelectPopupLayout.setOnClickListener {
                    data?.let {
                        it.selectCheck = !it.selectCheck
                        ibinding.viewModel = binding.viewModel
                        ibinding.item = it
                        setLabelData(it, it.selectCheck)
                    }
                }
            }


            /**
             * Stores vo so the click listener toggles the item currently shown in this recycled
             * row.
             */
            fun bind(vo: VoMdlGrList.VoSubItem) {
                val rcmdCarInfo = vo
                val rcmdCarMdlInfo = Code.GHQModelCode.RECOMM_CAR_MODEL
                data = vo
                // When the GHQ model table has an entry for this group, it supplies the resource
                // id used with the image.
                if (rcmdCarMdlInfo.containsKey(mGrCode)) {
                    val orgData = Code.GHQModelCode.RECOMM_CAR_MODEL[mGrCode]
                    var id = 0
                    if (orgData != null) {
                        // An imgResId of 0 means the item has none of its own, so the table's id
                        // for the item's mdlCd is used instead.
                        id = if (rcmdCarInfo.imgResId == 0) orgData.getImgResId(rcmdCarInfo.mdlCd) else rcmdCarInfo.imgResId
                    }
                    // 사용서버 이미지 적용
                    if (rcmdCarInfo.imgResUrl.isNotEmpty()) {
                        ImageUtils.load(rcmdCarInfo.imgResUrl, id, ibinding.mainSelectPopupImg)
                    } else {
                        // 로컬 리소스 적용
                        if (orgData != null) {
                            ibinding.mainSelectPopupImg.setImageResource(id)
                        }
                    }
                } else {
                    // 사용서버 이미지 적용
                    if (rcmdCarInfo.imgResUrl.isNotEmpty()) {
                        // Groups with no table entry pass 0 as the resource id alongside the
                        // server URL.
                        ImageUtils.load(rcmdCarInfo.imgResUrl, 0, ibinding.mainSelectPopupImg)
                    }
                }
                ibinding.viewModel = binding.viewModel
                ibinding.item = vo
            }
        }

        /**
         * Row for the hmc brand. It loads a server image with a placeholder and falls back to the
         * item's bundled resource.
         */
        private inner class HmcViewHolder internal constructor(var ibinding: HmcMainSelectCarPopupItemBinding) :
            RecyclerView.ViewHolder(ibinding.root) {
            var data: VoMdlGrList.VoSubItem? = null

            init {
                ibinding.mainSelectPopupLayout.setOnClickListener {
                    data?.let {
                        it.selectCheck = !it.selectCheck
                        ibinding.viewModel = binding.viewModel
                        ibinding.item = it
                        setLabelData(it, it.selectCheck)
                    }
                }
            }

            fun bind(vo: VoMdlGrList.VoSubItem) {
                val rcmdCarInfo = vo
                data = vo

                // Copies imgResUrl into mdlImgUrlApp when it is empty. The item itself is changed,
                // so later binds see the copied value.
                if (rcmdCarInfo.mdlImgUrlApp.length == 0) {
                    rcmdCarInfo.mdlImgUrlApp = rcmdCarInfo.imgResUrl
                }
                if (rcmdCarInfo.mdlImgUrlApp.isNotEmpty()) {
                    Log.d(rcmdCarInfo.mdlImgUrlApp)
                    // Captured because inside the anonymous listener below, this refers to the
                    // listener, not the holder.
                    val holder = this
                    ImageUtils.load(rcmdCarInfo.mdlImgUrlApp, R.drawable.image_holder_s_2, ibinding.mainSelectPopupImg, object : RequestListener<Drawable> {
                        // Falls back to the bundled image when the remote one cannot be loaded
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true tells Glide the failure was handled, so its own error
                            // handling does not replace the image set here.
                            if (vo.imgResId != 0) {
                                holder.ibinding.mainSelectPopupImg.setImageResource(vo.imgResId)
                                return true
                            }
                            // With no bundled id, false leaves the failure to Glide's normal
                            // handling.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // false lets Glide put the loaded drawable into the target as usual.
                            return false
                        }
                    })
                } else {
                    // 로컬 리소스 적용
                    if (rcmdCarInfo.imgResId != 0) {
                        ibinding.mainSelectPopupImg.setImageResource(rcmdCarInfo.imgResId)
                    }
                }
                // Set last so the item layout reads the final image URL field and the shared
                // viewModel.
                ibinding.viewModel = binding.viewModel
                ibinding.item = vo
            }
        }
    }
}
