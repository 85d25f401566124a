/*
 * Handles clicks from the remote screen and turns them into calls on the hosting RemoteAct. Close,
 * webview close and cancel all end the activity. Agree switches its layout, the digit and delete
 * keys edit the entered number, and OK opens the agree popup. Item and list state sit in
 * MutableLiveData and are handed out only as read-only LiveData through getItem and getList.
 */
package com.welvara.cuv.app.view.remote

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel

class RemoteVM(pCon: Context, mICallbackToAct: ICallbackToAct?) : PViewModel(pCon) {
    /**
     * Kept mutable here but exposed only as LiveData through getItem, so observers can read it but
     * cannot post to it.
     */
    private val mitem: MutableLiveData<PBean> = MutableLiveData()
    private val mList: MutableLiveData<List<PBean>> = MutableLiveData()

    /**
     * Public and mutable, so the host can swap the callback after construction; it may hold null.
     */
    var mICallbackToAct: ICallbackToAct? = mICallbackToAct

    fun setLoading(b: Boolean) {}
    override fun refresh() {

    }

    override fun getItem(): LiveData<PBean> {
        return mitem
    }

    override fun getList(): LiveData<List<PBean>> {
        return mList
    }

    override fun asFragCreate(): PFragment {
        return frag
    }

    /**
     * super.onClicking runs for every view before this dispatch, and ids not listed here are
     * ignored. Each branch casts pCon to RemoteAct, so this view model must be built with a
     * RemoteAct context or the click throws ClassCastException.
     */
    override fun onClicking(view: View) {
        super.onClicking(view)
        when (view.id) {
            R.id.remote_webview_close -> {
                (pCon as RemoteAct).finish()
            }
            R.id.remote_close -> {
                (pCon as RemoteAct).finish()
            }
            // Agree is the one action button that keeps the screen open; it hands off to
            // RemoteAct.layoutChange instead of finishing.
            R.id.remote_btn_argee -> {
                (pCon as RemoteAct).layoutChange()
            }
            R.id.remote_btn_cancel -> {
                (pCon as RemoteAct).finish()
            }
            // All ten digit keys share one branch and pass on the key's own label text. Each of
            // these views must therefore be a TextView showing its digit; for example,
            // remote_keypad_7 showing 7 inserts "7".
            R.id.remote_keypad_0, R.id.remote_keypad_1, R.id.remote_keypad_2, R.id.remote_keypad_3,
            R.id.remote_keypad_4, R.id.remote_keypad_5, R.id.remote_keypad_6, R.id.remote_keypad_7,
            R.id.remote_keypad_8, R.id.remote_keypad_9 ->{
                (pCon as RemoteAct).insertNumber((view as TextView).text.toString())
            }
            R.id.remote_keypad_del ->{
                (pCon as RemoteAct).delNumber()
            }
            // OK does not submit the number itself; it asks RemoteAct to show the agree popup
            // first.
            R.id.remote_keypad_ok ->{
                (pCon as RemoteAct).remoteAgreePopup()
            }
        }
    }

    /**
     * Single-method callback through which a VoCommonNavigator reaches the activity to set up its
     * top bar.
     */
    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }

}
