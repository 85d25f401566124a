/*
 * Feeds FAQ items into a RecyclerView pager. addItems replaces the list and refreshes it, and
 * onCreateViewHolder inflates one data-bound question layout per holder. FaqHolder then binds each
 * item and wires a tap on its question to open the item's link and log an analytics event.
 */
package com.welvara.cuv.app.view.main.hmc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoFaqList
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.databinding.HmcPagerItemQnaBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils

class QnaViewPagerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; adapter positions index straight
     * into it.
     */
    private val mItems = arrayListOf<VoFaqList.VoItem>()

    /**
     * Holds only the binding of the most recently inflated holder, since each onCreateViewHolder
     * call overwrites it.
     */
    private lateinit var faqItemBinding: HmcPagerItemQnaBinding


    /**
     * Appends without any notify call, so the new item appears only after a later refresh such as
     * the one addItems makes.
     */
    fun addItem(greeting: VoFaqList.VoItem) {
        mItems.add(greeting)
    }

    /**
     * Replaces the whole list and then redraws every position; an empty argument leaves the pager
     * with no pages.
     */
    fun addItems(dd: ArrayList<VoFaqList.VoItem>) {
        mItems.clear()
        mItems.addAll(dd)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        holder.let {
            if (it is FaqHolder) {
                it.bind(mItems[pos])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.hmc_pager_item_qna, parent, false
        )
        faqItemBinding = binding as HmcPagerItemQnaBinding
        return FaqHolder(faqItemBinding)
    }


    inner class FaqHolder(private val binding: HmcPagerItemQnaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoFaqList.VoItem) {
            binding.faqItem = item
            // The click target is only the question text, and the handler captures this bound
            // item, so a rebind installs a fresh listener for the new item.
            binding.tvQnaPagerQuestion.setOnClickListener {
                ActivityUtils.runWebActivity(context, TYPE_HMC, item.linkUrlAddr)
                GAUtils.getInstance(context).requestGA(
                    GAUtils.EVENT_NAME.SELECT_BANNER, "\ub0b4\ucc28\uc0ac\uae30", "main",
                    GAUtils.bannerParam("slide", item.contsNm, item.linkUrlAddr, "HMC")
                )
            }
            // Applies faqItem to the views now rather than on the next frame, so a recycled holder
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }

        fun getBinding(): HmcPagerItemQnaBinding {
            return binding
        }
    }
}
