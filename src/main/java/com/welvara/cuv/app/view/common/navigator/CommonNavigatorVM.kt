/*
 * Backs the navigation bar fragment by exposing the current VoCommonNavigator as LiveData. Taps on
 * the title and the four side buttons become calls on the host's ICallbackToAct, each passing that
 * item. setTop replaces the item. asFragCreate also subscribes to the application bus and logs
 * String events on the main thread, holding the subscription in the fragment's DisposeBag.
 */
package com.welvara.cuv.app.view.common.navigator

import android.content.Context
import android.os.Handler
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.rx.DisposeBag
import com.welvara.cuv.utils.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommonNavigatorVM(
    pCon: Context, fragment: PFragment, private var naviVo: VoCommonNavigator,
    private var mICallbackToAct: ICallbackToAct?
) :
    PViewModel(pCon) {
    private var isClicked = false

    private val mitem = MutableLiveData<PBean>()
    private var lastTouchBtn = -1

    init {
        frag = fragment
    }


    private fun setBus() {
        val disposeBag: DisposeBag = frag.disposeBag
        val disposable = CPOApplication.instance.bus().toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { o ->
                if (o is String) {
                    Log.i(o)
                }
            }
        // The subscription is kept in the fragment's bag, not in this view model, and each
        // asFragCreate call adds another one.
        disposeBag.add(disposable)
    }

    override fun asFragCreate(): PFragment {
        setBus()
        return frag
    }

    override fun getItem(): LiveData<PBean> {
        // Resets the LiveData to the current naviVo on every call. setValue needs the main thread,
        // unlike the postValue used in setTop.
        mitem.setValue(naviVo)
        return mitem
    }

    override fun getList(): LiveData<List<PBean>> {
        return MutableLiveData()
    }

    override fun onClicking(v: View) {
        // Ignore repeated taps on the same view until the one second window has passed
        if (lastTouchBtn == v.id) return
        isClicked = true
        lastTouchBtn = v.id
        // Example: a second tap on vLeft1 0.5 s after the first is ignored, and after 1000 ms
        // lastTouchBtn becomes 0 so the next tap goes through. A tap on another view in between is
        // dispatched and takes over lastTouchBtn, which the earlier pending reset still clears.
        Handler().postDelayed({
            if (isClicked) {
                lastTouchBtn = 0
                isClicked = false
            }
        }, 1000)
        when (v.id) {
            R.id.tvTitle -> if (mICallbackToAct != null) {
                mICallbackToAct!!.onClickTitle(naviVo!!)
            }
            R.id.vLeft1 -> if (mICallbackToAct != null) {
                mICallbackToAct!!.onClickLeft1(naviVo!!)
            }
            R.id.vLeft2 -> if (mICallbackToAct != null) {
                mICallbackToAct!!.onClickLeft2(naviVo!!)
            }
            R.id.vRight1 -> if (mICallbackToAct != null) {
                mICallbackToAct!!.onClickRight1(naviVo!!)
            }
            R.id.vRight2 -> if (mICallbackToAct != null) {
                mICallbackToAct!!.onClickRight2(naviVo!!)
            }
        }
        Log.i("DUER", v.id)
    }

    fun setTop(naviVo: VoCommonNavigator) {
        this.naviVo = naviVo
        // postValue lets setTop be called off the main thread; the fragment's observer then
        // rebinds the new item.
        mitem.postValue(naviVo)
    }

    interface ICallbackToAct {
        fun onClickTitle(naviVo: VoCommonNavigator)
        fun onClickLeft1(naviVo: VoCommonNavigator)
        fun onClickLeft2(naviVo: VoCommonNavigator)
        fun onClickRight1(naviVo: VoCommonNavigator)
        fun onClickRight2(naviVo: VoCommonNavigator)
    }
}
