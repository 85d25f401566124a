/*
 * Serializable tag record; only isLink is mutable, the other fields stay fixed after construction.
 */
package com.welvara.cuv.app.view.main.hmc.data

import java.io.Serializable

data class HashTag(
    val contsNm: String = "",
    val type: Int = 0,
    val url: String = "",
    val price: Int = 0,
    var isLink: Boolean = false
) : Serializable
