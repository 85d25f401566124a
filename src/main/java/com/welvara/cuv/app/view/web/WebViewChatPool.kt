/*
 * Keeps one process-wide WebView in a companion field. It is created lazily on the first
 * getInstance call, using double-checked locking, and reused afterwards. Later contexts and the
 * model argument play no part in building it.
 */
package com.welvara.cuv.app.view.web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

class WebViewChatPool {
  companion object {
    var webView: WebView? = null

    /**
     * 싱글톤 webview 생성
     */
    fun getInstance(context: Context, model: WebVM?): WebView? {
      if (webView == null) {
        synchronized(this) { if (webView == null) webView = createWebView(context, model) }
      }
      return webView
    }

    private fun createWebView(context: Context, model: WebVM?): WebView {
      // The view is built from the first caller's context and keeps that context referenced while
      // the field holds it.
      val webView = WebView(context)
      webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      return webView
    }
  }
}
