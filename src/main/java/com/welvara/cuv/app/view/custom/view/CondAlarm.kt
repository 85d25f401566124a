package com.welvara.cuv.app.view.custom.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Purchase-condition alarm card of the HMC home page. MainFragVM sets its text and click, and
 * PageMainAction fades it by scroll and reads its height.
 */
class CondAlarm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
