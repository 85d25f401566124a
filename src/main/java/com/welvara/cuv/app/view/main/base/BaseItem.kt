/*
 * Holds one list row: its view type, span count, section position and payload.
 */
package com.welvara.cuv.app.view.main.base

class BaseItem {
    var viewType = ItemViewType.NONE
    var spanCnt = 1
    var position = 0
    var data : Any? = null
}
