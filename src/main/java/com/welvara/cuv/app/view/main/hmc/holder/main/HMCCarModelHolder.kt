/*
 * Shows one model group as a name plus an image, and opens that group's detail when tapped. The
 * image comes from a remote URL; if that load fails, the holder falls back to a bundled image
 * looked up by the group code. On a tap, the number of sub-items decides the path. More than one
 * opens a selection popup. Exactly one opens its link directly and closes the popup view model.
 * None shows a toast.
 */
package com.welvara.cuv.app.view.main.hmc.holder.main

import android.graphics.drawable.Drawable
import android.widget.Toast
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.Code
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.MainSelectCarPopup
import com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderCarModelBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HMCCarModelHolder(val binding: HolderCarModelBinding, model: PViewModel?) : BaseViewHolder(binding) {

    /**
     * Set by onBind and read by the click listener from init; it stays null until the first
     * non-null bind.
     */
    private var data: VoMdlGrList.VoItem? = null
    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        any?.let { data ->
            this.data = data as VoMdlGrList.VoItem
            this.data?.let { bind ->
                binding.tvReCarName.text = bind.mdlGrNm
                // A group code absent from RECOMM_CAR_GROUP yields 0 as the fallback resource id.
                val carItem = Code.HMCModelCode.RECOMM_CAR_GROUP[bind.mdlGrCd]
                val placeHolder = carItem?.imgResId ?: 0

                val carImage = bind.mdlGrpImgUrlApp

                ImageUtils.load(carImage, 0, binding.ivCar, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The local load is launched as a new coroutine on the main dispatcher
                        // instead of running inline in the Glide callback. Any exception raised
                        // while launching it is only logged.
                        try {
                            // fall back to the bundled image for this model group
                            CoroutineScope(Dispatchers.Main).launch {
                                ImageUtils.loadLocal(placeHolder, binding.ivCar)
                            }
                        } catch (exception: Exception) {
                            Log.e("exception >> ${exception.message}")
                        }
                        // Returning false leaves the failure unconsumed, so Glide still performs
                        // its own failure handling on the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide place the loaded drawable into the target as
                        // usual.
                        return false
                    }
                })
            }
        }
    }

    init {
        // Nothing happens unless both data and the view model are present.
        binding.parent.setOnClickListener {
            data?.let {
                model?.let { vModel ->
                    if (it.mSubArrayList.size > 1) {
                        // The selected link from the popup is passed to the web screen as given,
                        // without going through NetworkManager.getWebUrl.
                        MainSelectCarPopup.lunch(vModel.pCon, it.mSubArrayList, it.mdlGrCd, it.multiSelectUrlAddr, object : MainSelectCarPopup.ICallback {
                            override fun selectPositive(linkUrl: String) {
                                ActivityUtils.runWebActivity(vModel.pCon, TYPE_HMC, linkUrl)
                            }
                        })
                    } else if (it.mSubArrayList.size == 1) {
                        // With a single sub-item, the popup step is skipped and that item's link
                        // is built with getWebUrl.
                        val item = it.mSubArrayList[0]
                        val link_temp = NetworkManager.getWebUrl(item.linkUrlAddr)
                        ActivityUtils.runWebActivity(vModel.pCon, TYPE_HMC, link_temp)
                        (model as MainSelectGroupCarPopup.PopupViewModel).close()
                    } else {
                        // An empty sub-list only shows a short toast naming the group.
                        Toast.makeText(vModel.pCon, "Group Code : ${it.mdlGrNm}, 세부 항목 없음", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }
    }

}
