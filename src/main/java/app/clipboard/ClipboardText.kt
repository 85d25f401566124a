/*
 * Wraps a ClipboardManager so callers get clipboard text with a fallback. getText reads through
 * readClipboard and keeps the last non-empty result in cachedText. setText writes to both the
 * clipboard and that cache.
 */
package app.clipboard

import android.content.ClipboardManager
import android.content.Context
import com.goggles.Native

class ClipboardText(context: Context, val clipboardManager: ClipboardManager) {
    var cachedText: String = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921");

    // Returns the current clipboard text, or the last known text if the clipboard is empty
    fun getText(): String {
        val str = readClipboard()
        if (str.isNotEmpty()) cachedText = str
        return cachedText
    }

    fun setText(text: String) {
        clipboardManager.setText(text)
        cachedText = text
    }

    fun readClipboard(): String {
        val clipboardTex = clipboardManager.text
        return clipboardTex?.toString() ?: Native.a("0000272e3c3fe55f9f24c869fd143da98b704921")
    }

    fun hasClipboardText(): Boolean {
        return try {
            clipboardManager.hasText()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from hasText is reported as having no text.
            false
        }
    }
}
