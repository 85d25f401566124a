/*
 * Serves as the base view model that subclasses extend with a fragment factory and their own
 * handlers for clicks, switches, radio groups, seek bars, text and list selection. At construction
 * it reads three bar heights from dimension resources, then derives a set of pixel sizes from the
 * application-wide screen width and content height minus the tab height. Every handler here only
 * logs, some also to Crashlytics, so subclasses override the ones their views bind to. Long-click
 * handlers return false, leaving the event unconsumed unless overridden.
 */
package com.welvara.cuv.app.base

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.percent

abstract class PCViewModel(var pCon: Context) : ViewModel() {

    /**
     * Stays unset until a caller assigns it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frag: PFragment
    var bottomHeight = 0
    var tabHeight = 0
    var headerHeight = 0

    // Dimensions must be read before contentHeight, which depends on tabHeight
    init {
        bottomHeight = pCon.resources.getDimension(R.dimen.bottom_tab_h).toInt()
        tabHeight = pCon.resources.getDimension(R.dimen.main_tab_h).toInt()
        headerHeight = pCon.resources.getDimension(R.dimen.header_h).toInt()
    }

    val contentWidth = CPOApplication.screenSize.widthPixels
    /**
     * Kotlin runs the init block and property initializers in source order, so tabHeight here
     * already holds the resource value. With a contentHeight of 1000 px, the fields below give
     * 500, 2000, 2500, 333 (integer division truncates), 250 and -500.
     */
    val contentHeight = CPOApplication.contentHeight - tabHeight
    val contentHeightDiv2 = contentHeight / 2
    val contentHeightDouble = contentHeight * 2
    val contentHeightDoubleHalf = contentHeightDouble + contentHeightDiv2
    val contentHeightDiv3 = contentHeight / 3
    val contentHeightDiv4 = contentHeight / 4
    val contentHeightHalfMin = contentHeightDiv2 * -1
    val contentHeight48Per = contentHeight.percent(48)

    /**
     * Fixed dp offsets converted to pixels once, at construction.
     */
    val margin80 =  dpTopx(80f)
    val margin138 = dpTopx(138f)

    /**
     * Each subclass supplies the fragment it drives.
     */
    abstract fun asFragCreate(): PFragment

    open fun onClicking(view: View) {
        Log.i("DUER", "CLICKED")
        // getResourceName needs the view to carry an id defined in resources; for a view without
        // one this call throws.
        FirebaseCrashlytics.getInstance()
            .log(this::class.java.simpleName + " onClicking " + view.resources.getResourceName(view.id))
    }

    open fun onClicking(view: View, item: PBean) {
        Log.i("DUER", "CLICKED")
        FirebaseCrashlytics.getInstance()
            .log(this::class.java.simpleName + " onClicking  " + view.resources.getResourceName(view.id))
    }

    open fun onLongClicking(view: View): Boolean {
        Log.i("DUER", "LONG CLICKED")
        FirebaseCrashlytics.getInstance()
            .log(this::class.java.simpleName + " onLongClicking " + view.resources.getResourceName(view.id))
        // Returning false tells the long-click listener that the event was not consumed.
        return false
    }

    open fun onLongClicking(view: View, item: PBean): Boolean {
        Log.i("DUER", "LONG CLICKED")
        FirebaseCrashlytics.getInstance()
            .log(this::class.java.simpleName + " onLongClicking " + view.resources.getResourceName(view.id))
        return false
    }

    open fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.i("tag", "onTextChanged $s")
    }

    open fun onSelectItem(parent: AdapterView<*>, v: View, pos: Int, id: Long) {
        Log.i("tag", "onTextChanged $pos")
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onSwitchChanged(v: View, isChecked: Boolean) {
        Log.i("DUER", "SWITCH CHANGED" + " isChecked -> " + isChecked + " isPressed -> " + v.isPressed)
        // Unlike the click logs, this records the view's toString rather than its resource name.
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " onSwitchChanged " + v + " , " + isChecked)
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onSwitchChanged(v: View, isChecked: Boolean, item: PBean) {
        Log.i("DUER", "SWITCH CHANGED" + " isChecked -> " + isChecked + " isPressed -> " + v.isPressed)
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " onSwitchChanged " + v + " , " + isChecked)
    }

    open fun onCheckBoxChangedFun(v: View, isChecked: Boolean) {
        Log.i("DUER", isChecked)
    }

    open fun onRadioBoxChangeFun(radioGroup: RadioGroup, id: Int) {
        Log.i("DUER", id)
    }

    open fun onRadioBoxChangeFun(radioGroup: RadioGroup, id: Int, item: PBean) {
        Log.i("DUER", id)
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onSeekBarValueChanged(seekBar: SeekBar, progresValue: Int, fromUser: Boolean, item: PBean) {
        Log.i("DUER", progresValue)
    }

    /**
     * Base refresh only logs; subclasses that reload data override it.
     */
    open fun refresh() {
        Log.i("tag", "refresh ")
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " refresh()")
    }

    open fun atScrollBottom() {
        Log.i("tag", "atScrollBottom ")
    }
}
