/*
 * Holds one chat entry: id, item type from the constants below, message text and creation time.
 */
package com.raltetix.android.remotecall.sdk.domain.chat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatData(val id: Long, val type: Int, val message: String) {

    companion object {
        const val ITEM_TYPE_HEAD = 0
        const val ITEM_TYPE_CONSULTANT = 1
        const val ITEM_TYPE_HOST = 2
        const val ITEM_TYPE_MESSAGE = 3
        const val ITEM_TYPE_LOG = 4
    }

    /**
     * Set at construction, so two entries with the same text made at different moments are not
     * equal here.
     */
    val date = Date(System.currentTimeMillis())

    fun getDateString(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * Ignores id, so entries matching in type, text and time count as the same content.
     */
    fun areContentsTheSame(other: ChatData): Boolean {
        return type == other.type && message == other.message && date == other.date
    }

}
