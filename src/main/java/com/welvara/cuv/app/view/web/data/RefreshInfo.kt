package com.welvara.cuv.app.view.web.data

/**
 * 새로고침 자동호출되는 경우
 * 1. APP화면을 다시 실행했을 때
 * 2. 즐겨찾기를 등록/해제 했을 시
 */
class RefreshInfo {
    var brand = -1          // 브랜드정보
    var enter = false       // 화면refresh
    var favorite = false    // 즐겨찾기 등록/해제
    var refresh = false     // 웹페이지새로고침

    /**
     * Only enter and favorite count here; brand and refresh are ignored.
     */
    fun isRefresh(): Boolean {
        return enter || favorite
    }

    /**
     * 갱신값을 reset 한다.
     */
    fun reset() {
        // refresh keeps its value across reset.
        brand = -1
        this.enter = false
        this.favorite = false
    }
}
