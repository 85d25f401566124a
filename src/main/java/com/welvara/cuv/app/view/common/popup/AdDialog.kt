/*
 * Shows an ad popup whose fonts and styling follow the brand code in DBManager, and lets the user
 * hide it for a number of days. newInstance stores that day count in the arguments, and onCreate
 * copies it into day. onCreateView applies the brand fonts and fills the dismiss label with the
 * day count. onViewCreated wires the buttons: dismiss saves a hide-until date under "AD_DAY"
 * through DBManager, and agree invokes callBack; both then close the dialog.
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
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.databinding.AdDialogBinding
import com.welvara.cuv.room.DBManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AdDialog : DialogFragment() {

    companion object {
        /**
         * The day count goes into the arguments bundle rather than a field, so it is restored when
         * the system recreates the fragment.
         */
        fun newInstance(day: Int = 1): AdDialog {
            return AdDialog().apply {
                arguments = Bundle().apply {
                    putInt("day", day)
                }
            }
        }
    }

    private lateinit var binding: AdDialogBinding
    /**
     * Assigned by the host after creation and not saved in arguments, so after recreation it is
     * null and agree only closes the dialog.
     */
    var callBack: DialogCallBack? = null
    /**
     * Stays 1 unless the arguments carry a "day" key.
     */
    var day: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("${this::class.java.simpleName} onCreate()")
        // The style must be set here, before the fragment builds its dialog, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.dialogFull)
        arguments?.let {
            if (it.containsKey("day")) {
                day = it.getInt("day", 1)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdDialogBinding.inflate(inflater, container, false)
        // If the fragment has no context, the layout keeps its XML fonts and the dismiss label is
        // not filled.
        context?.let { con ->
            val fontTitle: Typeface?
            val fontMsg: Typeface?
            val fontCont: Typeface?
            when (DBManager.brand) {
                TYPE_HMC -> {
                    fontTitle = ResourcesCompat.getFont(con, R.font.hd_sans_head_medium)
                    fontMsg = ResourcesCompat.getFont(con, R.font.hd_sans_head_medium)
                    fontCont = ResourcesCompat.getFont(con, R.font.hd_sans_head_regular)
                }
                TYPE_GHQ -> {
                    fontTitle = ResourcesCompat.getFont(con, R.font.genesis_sans_head_regular)
                    fontMsg = ResourcesCompat.getFont(con, R.font.genesis_sans_text_medium)
                    fontCont = ResourcesCompat.getFont(con, R.font.genesis_sans_text_regular)

                    binding.ivNoti.setImageResource(R.drawable.ad_popup_noti_ghq)
                    binding.tvDismiss.setTextColor(ContextCompat.getColor(con, R.color.c_000000))
                    binding.tvDismiss.setBackgroundResource(R.drawable.bg_ad_popup_dismiss)
                    binding.tvAgree.setBackgroundColor(ContextCompat.getColor(con, R.color.black))
                }
                else -> {
                    fontTitle = null
                    fontMsg = null
                    fontCont = null
                }
            }
            fontTitle?.run {
                binding.tvTitle.typeface = this
            }
            fontMsg?.run {
                binding.tvMsg.typeface = this
            }
            fontCont?.run {
                binding.tvCont1.typeface = this
                binding.tvCont2.typeface = this
                binding.tvDismiss.typeface = this
                binding.tvAgree.typeface = this
            }
            // day is the only format argument passed to the label's string resource.
            binding.tvDismiss.text = String.format(getString(R.string.ad_left_btn), day)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvDismiss.setOnClickListener {
            // Store the date (today + day) until which the ad stays hidden
            val c: Calendar = Calendar.getInstance()
            c.time = Date(System.currentTimeMillis())
            val sdf = SimpleDateFormat("yyyyMMdd")
            // Calendar.add rolls over month and year: with day = 7 starting on the 28th of a
            // 30-day month, the result is the 5th of the next month.
            c.add(Calendar.DATE, day)
            // yyyyMMdd gives a fixed eight-digit string whose text order matches date order.
            DBManager.withDB().setProperty("AD_DAY", sdf.format(c.time))
            this.dismiss()
        }
        binding.tvAgree.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            callBack?.agree()
            this.dismiss()
        }
    }

    interface DialogCallBack {
        fun agree()
    }

}
