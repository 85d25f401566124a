/*
 * An image button that flips a playing flag on each click, shows the pause icon while playing and
 * the play icon otherwise, saves the flag to the autoPlayRecommend preference and then passes it
 * to the registered callback.
 */
package com.welvara.cuv.app.view.custom.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welvara.cuv.R
import com.welvara.cuv.utils.PreferUtils

class PlayButton(context: Context, attrs: AttributeSet): AppCompatImageView(context,attrs) {
    companion object{
        private val PAUSE_BTN_RES = R.drawable.bt_pause
        private val PLAY_BTN_RES = R.drawable.bt_play
    }
    private var callback:((Boolean)-> Unit)? = null
    var isPlaying = true
        private set
    init {
        // The starting state comes from the same preference that the click handler writes.
        isPlaying = PreferUtils(context).autoPlayRecommend
        initView()
    }
    private fun initView(){
        setOnClickListener {
            setImageResource(if(isPlaying) PLAY_BTN_RES else PAUSE_BTN_RES)
            isPlaying = !isPlaying
            PreferUtils(context).autoPlayRecommend = isPlaying
            callback?.invoke(isPlaying)
        }
        setImageResource(if(isPlaying) PAUSE_BTN_RES else PLAY_BTN_RES)
    }

    fun setOnButtonClickListener(_callback : (Boolean)-> Unit){
        callback = _callback
    }
}
