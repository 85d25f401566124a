package com.welvara.cuv.app.view.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvara.cuv.app.base.PFragment

/**
 * Base class for the main tab fragments. The position identifies the tab.
 */
abstract class GhqMainFragment : PFragment {

    private var position: Int = 0

    // 탭 스크롤 상단 플래그 지정
    var isScrollTop: Boolean = false

    constructor() : super() {

    }

    /**
     * The system recreates fragments through the no-arg constructor, so position is back to 0
     * unless setPosition is called again.
     */
    constructor(Position: Int) : this() {

        position = Position
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {

        return null
    }

    override fun setLoading(b: Boolean) {

    }

    // Fragment 월드 와이드 포지션값 지정
    fun setPosition(Position: Int) {

        position = Position
    }

    // Fragment 월드 와이드 포지션값 가져오기
    fun getPosition(): Int {

        return position
    }

    // 탭 스크롤 멈춤을 판단하기 위해 현재 스크롤뷰의 ScrollY 값 가져오기.
    fun stopScroll(scrollY: Int) {

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
