/*
 * Hosts one web page inside a fragment. with() stores the view model and URL. abCreateView then
 * inflates the layout, attaches this package's WebViewClient, WebChromeClient and the "Android"
 * JavaScript bridge when a model is present, applies the activity's cookie settings, and finally
 * loads the URL. The host must be a WebAct, because several methods cast it to that type. Cookies
 * are flushed to storage on pause.
 */
package com.welvara.cuv.app.view.web

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.base.PCViewModel
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.view.web.bridge.WebBridge
import com.welvara.cuv.databinding.WebBodyFragBinding
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.extension.setWebViewSettings

class WebNewFrag : PFragment() {
  lateinit var binding: WebBodyFragBinding
  /**
   * This stays null when the fragment is built through its no-argument constructor instead of
   * with(). In that case no clients or bridge are attached.
   */
  private var model: WebVM? = null
  /**
   * An empty value means abCreateView loads no page.
   */
  private var url = ""
  private fun setCallback(model: WebVM) {
    this.model = model
  }

  private fun setUrl(url: String) {
    this.url = url
  }

  override fun getMainLayoutHeigth(): Int {
    return 0
  }

  /**
   *
   * 프레그먼트 생성하면서 필요한 변수값 초기화 함.
   * 링크로딩
   * 세션유지.
   */
  override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.web_body_frag, container, false)
    if (model != null) {
      binding.viewModel = model
    }
    // The swipe layout is turned off, so a pull gesture does not reload the page; reloading goes
    // through refresh().
    binding.mainSwipeLayout.isEnabled = false
    val mWebView = binding.mainWebview
    mWebView.setWebViewSettings()
    mWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    if (model != null) {
      mWebView.webViewClient = WebViewClient(requireActivity() as WebAct, model!!)
      mWebView.webChromeClient = WebChromeClient(requireActivity() as WebAct, binding.mainWebview, model!!)
      mWebView.addJavascriptInterface(WebBridge(requireContext()).setListener(model!!.bridgeListener), "Android")
    }
    // Cookie setup runs before loadUrl so the first request already uses the activity's cookie
    // settings.
    CookieSyncManager.createInstance(activity as Context?)
    (requireActivity() as WebAct).setCookieAllow(binding.mainWebview)
    if (url.isNotEmpty()) {
      Log.d("WebNewFrag loadUrl : $url")
      binding.mainWebview.loadUrl(url)
    }
    WebView.setWebContentsDebuggingEnabled(false)
    return binding.root
  }

  override fun refresh() {
    binding.mainWebview.reload()
  }

  override fun setLoading(b: Boolean) {
    super.setLoading(b)
    (requireActivity() as WebAct).setLoading(b)
  }

  /**
   * 바로 finish 처리하지 않고
   * 프래그먼트를 제거한 뒤 이전 화면으로 복귀시킴.
   */
  fun close() {
    FirebaseCrashlytics.getInstance().log(this.javaClass.getSimpleName() + " close()")
    try {
      var fm: FragmentManager = requireActivity().getSupportFragmentManager();
      // commitAllowingStateLoss lets the removal go ahead even after the activity has saved its
      // state, where commit() would throw.
      fm.beginTransaction().remove(this).commitAllowingStateLoss();
      // popBackStack is asynchronous, so the previous entry returns on the fragment manager's next
      // pass.
      fm.popBackStack();
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().log(this.javaClass.getSimpleName() + " close() " + e.message)
      Log.e(e.message)
    }
  }

  override fun onPause() {
    super.onPause()
    Log.d("onPause()")
    FirebaseCrashlytics.getInstance().log(this.javaClass.getSimpleName() + " onPause()")
    // Writes in-memory cookies to persistent storage, so the session survives if the process is
    // killed while paused.
    CookieManager.getInstance().flush()
  }

  override fun onResume() {
    super.onResume()
    Log.d("onResume()")
    FirebaseCrashlytics.getInstance().log(this.javaClass.getSimpleName() + " onResume()")
  }

  companion object {
    /**
     * The model and URL are set before the fragment is attached, because abCreateView reads both.
     */
    fun with(model: WebVM, url: String): WebNewFrag {
      val fragment = WebNewFrag()
      fragment.setCallback(model)
      fragment.setUrl(url)
      return fragment
    }
  }
}
