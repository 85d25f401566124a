/*
 * Serializable base for beans, carrying a mutable viewType (default 0) meant to hold one of the
 * companion constants.
 */
package com.welvara.cuv.app.api.bean

import java.io.Serializable

open class PBean : Serializable {



    companion object {
        // ----------------------------------------------------------------------
        // ViewType 의 종류.
        // ----------------------------------------------------------------------
        const val VIEW_TYPE_TITLE_CARD = 1
        /**
         * Values are shared between names, e.g. 1 for title card, car animation and view pager.
         */
        const val VIEW_TYPE_CAR_ANI = 1
        const val VIEW_TYPE_EVENT_CARD = 2
        const val VIEW_TYPE_RECOM_CARD = 4
        const val VIEW_TYPE_SERVICE_CARD = 3
        const val VIEW_TYPE_VIEWPAGER = 1

        const val VIEW_TYPE_NON_VIEWPAGER = 2
        const val VIEW_TYPE_NON_CAR_ANI = 2
    }


    // ----------------------------------------------------------------------
    // ViewType
    // ----------------------------------------------------------------------
    var viewType: Int = 0

}
