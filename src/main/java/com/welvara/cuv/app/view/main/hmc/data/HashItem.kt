/*
 * Serializable entry bundling text, type, link, a tag string, its tags, and a default duration of
 * 1000.
 */
package com.welvara.cuv.app.view.main.hmc.data

import java.io.Serializable

data class HashItem(
    var text: String = "",
    var type: Int = 0,
    var url: String = "",
    var hashtag: String = "",
    var duration: Int = 1000,
    var hashtagList: ArrayList<HashTag> = ArrayList()
) : Serializable {
}
