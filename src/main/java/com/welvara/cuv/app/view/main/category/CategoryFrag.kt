/*
 * Shows a brand-themed category screen. onCreate reads the brand and builds a CategoryVm, then
 * abCreateView picks colors and icons for that brand, inflates the binding and calls initView.
 * initView applies the theme, subscribes to the bus and wires a 12-column grid to the view model's
 * adapter. The theme fields must be set before initView reads them. Changes to the shared category
 * user info redraw the first and last list items, and the badge setters rebind the fragment as the
 * layout's item.
 */
package com.welvara.cuv.app.view.main.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.databinding.CategoryFragBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoryFrag : PFragment() {

    companion object {
        /**
         * Stores the brand under the "brand" key that onCreate reads back.
         */
        fun newInstance(brand: Int): CategoryFrag {
            val categoryFrag = CategoryFrag()
            val args = Bundle()
            args.putInt("brand", brand)
            categoryFrag.arguments = args
            return categoryFrag
        }
    }

    private lateinit var binding: CategoryFragBinding
    private var model: PViewModel? = null
    var isTopAlarmBadge: Boolean = false
    var isTopCartBadge: Boolean = false
    var brandType: Int = TYPE_HMC

    /**
     * Stays -1 until abCreateView assigns a brand-specific drawable.
     */
    @DrawableRes
    var settingDrawable: Int = -1

    @DrawableRes
    var alarmDrawable: Int = -1

    @DrawableRes
    var closeDrawable: Int = -1

    @ColorInt
    var bgColor: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments or no "brand" key, brandType keeps its TYPE_HMC default.
        if (arguments != null && requireArguments().containsKey("brand")) {
            brandType = requireArguments().getInt("brand")
        }

        context?.let {
            // The view model is only built when a context is attached at creation.
            model = CategoryVm(it, this, DBManager.brand, null)
        }
    }

    private fun initRecyclerView() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} initRecyclerView()")
        val adapter = (model as CategoryVm).adapter
        // 12-column grid: each item spans 12 / its spanCnt columns
        val layoutManager = GridLayoutManager(context, 12)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An empty list yields span 0; otherwise an item with spanCnt 3 takes 4 of the 12
                // columns, so three fit a row, and spanCnt 1 takes the full width.
                return if (adapter!!.itemList.size == 0) {
                    0
                } else {
                    (12 / (adapter.itemList[position] as BaseItem).spanCnt)
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun initView() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} initView()")
        context?.let {
            binding.btnSetting.setImageResource(settingDrawable)
            binding.btnNoti.setImageResource(alarmDrawable)
            binding.btnClose.setImageResource(closeDrawable)
        }
        setBus()
        binding.parent.setBackgroundColor(bgColor)
        initRecyclerView()
    }

    override fun getMainLayoutHeigth(): Int {
        return 0
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        context?.let {
            // Any brand other than TYPE_GHQ gets the white background and the hmc icons.
            if (brandType == TYPE_GHQ) {
                bgColor = ContextCompat.getColor(it, R.color.black)
                settingDrawable = R.drawable.category_setting_ghq
                alarmDrawable = R.drawable.category_alarm_ghq
                closeDrawable = R.drawable.category_close_ghq
            } else {
                bgColor = ContextCompat.getColor(it, R.color.white)
                settingDrawable = R.drawable.category_setting_hmc
                alarmDrawable = R.drawable.category_alarm_hmc
                closeDrawable = R.drawable.category_close_hmc
            }
        }

        // Inflated after the theme fields are set and before initView, which needs both the
        // binding and those fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.category_frag, container, false)
        model?.let {
            binding.viewModel = it
        }
        initView()

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; with a
        // single item both notifications hit position 0.
        CPOApplication.categoryUserInfo.observe(viewLifecycleOwner, Observer {
            val adapter = (model as CategoryVm).adapter
            adapter?.let {
                adapter.notifyItemChanged(0)
                adapter.notifyItemChanged(adapter.itemList.size - 1)
            }
        })

        return binding.root
    }

    /**
     * Subscribes to the application bus and logs string events.
     */
    private fun setBus() {
        // Work is subscribed on the io scheduler and delivered on the main thread; only String
        // events are logged, and any other type is ignored.
        disposeBag.add(CPOApplication.instance.bus()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is String -> Log.i(it)
                }
            })
    }

    fun setAlarmBadge(isState: Boolean) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} setAlarmBadge() $isState")
        isTopAlarmBadge = isState
        // Reassigning the fragment as the binding's item lets the layout pick up the new badge
        // flag; this needs the binding that abCreateView creates.
        binding.item = this
    }

    fun setCartBadge(isState: Boolean) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} setCartBadge() $isState")
        isTopCartBadge = isState
        binding.item = this
    }
}
