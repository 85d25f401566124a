/*
 * Handles browser-window events for the app's web screens. A popup window gets a new child WebView
 * wired with the same bridge listener and clients. File-chooser requests go through the host
 * WebAct's upload-permission check before the camera runs. JavaScript alert and confirm calls are
 * shown as native dialogs. The constructor's context is cast to WebAct in the chooser paths, so it
 * must be that activity, and filePathCallbackLollipop holds a chooser callback only around each
 * runCamera call.
 */
package com.welvara.cuv.app.view.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebView
import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.common.popup.YNDialog.ICallback
import com.welvara.cuv.app.view.web.bridge.WebBridge
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.extension.setWebViewSettings

class WebChromeClient(val webAct: Context, val webView: WebView, val model: WebVM) : android.webkit.WebChromeClient() {
  /**
   * This is set just before each runCamera call and cleared right after it. A value still left
   * here is answered with null at the next chooser request.
   */
  var filePathCallbackLollipop: ValueCallback<Array<Uri>>? = null

  /**
   * Builds the popup as a child of the requesting view and hands it to WebView through the
   * WebViewTransport in resultMsg. It returns true to report that the window was created.
   * sendToTarget must run only after the transport has been filled in.
   */
  override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
    Log.i("DUER", "isDialog", isDialog, "isUserGesture", isUserGesture, resultMsg)
    val newWebView = WebView(view.context)
    newWebView.setWebViewSettings()
    newWebView.addJavascriptInterface(WebBridge(webAct).setListener(model.bridgeListener), "Android")
    newWebView.webChromeClient = WebChromeClient(webAct, webView, model)
    // This also swaps the main WebView's chrome client for a fresh instance, so this instance's
    // field stops being used for later main-view events.
    webView.webChromeClient = WebChromeClient(webAct, webView, model)
    newWebView.webViewClient = WebViewClient(webAct, model)
    view.addView(newWebView)
    WebView.setWebContentsDebuggingEnabled(false)
    (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
    resultMsg.sendToTarget()
    return true
  }

  /**
   * This is left empty, so a page's window.close() leaves the child WebView attached to its
   * parent.
   */
  override fun onCloseWindow(window: WebView?) {
  }

  /**
   * Returns true in every branch, which tells WebView that filePathCallback will be answered
   * later, by runCamera or with null.
   */
  override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
    // A callback left over from an earlier request is answered with null to end that request
    // before the new one is handled.
    if (filePathCallbackLollipop != null) {
      filePathCallbackLollipop!!.onReceiveValue(null)
      filePathCallbackLollipop = null
    }
    val act = webAct as WebAct
    // The callback may fire after this method returns, so it captures the filePathCallback
    // parameter rather than relying on the field.
    val permissionState = act.checkUploadPermission(object : PermissionCallback {
      override fun permissionGranted(requestCode: Int) {
        when (requestCode) {
          40 -> {
            filePathCallbackLollipop = filePathCallback
            act.runCamera(filePathCallbackLollipop!!, fileChooserParams.isCaptureEnabled)
            filePathCallbackLollipop = null
          }
          50 -> {
            // 저장소 권한이 실제로 허용된 경우에만 실행
            if ((webAct as WebAct).checkExternalStoragePermission() == 0) {
              filePathCallbackLollipop = filePathCallback
              act.runCamera(filePathCallbackLollipop!!, fileChooserParams.isCaptureEnabled)
              filePathCallbackLollipop = null
            }
          }
        }
      }

      override fun permissionAllGranted() {
        filePathCallbackLollipop = filePathCallback
        act.runCamera(filePathCallbackLollipop!!, fileChooserParams.isCaptureEnabled)
        filePathCallbackLollipop = null
      }

      // When permission is denied, the chooser is answered with null, so the page's file input
      // receives no file.
      override fun permissionDenied(requestCode: Int) {
        filePathCallback.onReceiveValue(null)
      }
    })
    // State 0 runs the camera immediately. Codes not listed here are left for the
    // PermissionCallback above to answer.
    when (permissionState) {
      1000 -> { //카메라 권한 확인이 필요한 경우
        YNDialog.lunch(
                webAct
                , (webAct as WebAct).getBrandType()
                , webAct.getString(R.string.popup_need_camera_permisstion)
                , webAct.getString(R.string.popup_btn_continue)
                , webAct.getString(R.string.popup_btn_cancel)
                , object : ICallback {
          override fun selectPositive(positiveTxt: String) {
            // Opens this app's details page in system settings so the user can grant the
            // permission by hand.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + (webAct as WebAct).packageName))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            webAct.startActivity(intent)
          }

          override fun selectNegative(negativeTxt: String) {}
        }).show()
        // The chooser is answered with null at once, whatever the user picks in the dialog. A
        // later tap therefore starts a fresh request.
        filePathCallback.onReceiveValue(null)
      }
      1001 -> { //저장소 권한 확인이 필요한 경우
        YNDialog.lunch(
                webAct
                , (webAct as WebAct).getBrandType()
                , webAct.getString(R.string.popup_need_storage_permisstion)
                , webAct.getString(R.string.popup_btn_continue)
                , webAct.getString(R.string.popup_btn_cancel)
                , object : ICallback {
          override fun selectPositive(positiveTxt: String) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + (webAct as WebAct).packageName))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            webAct.startActivity(intent)
          }

          override fun selectNegative(negativeTxt: String) {}
        }).show()
        filePathCallback.onReceiveValue(null)
      }
      0 -> {
        filePathCallbackLollipop = filePathCallback
        act.runCamera(filePathCallbackLollipop!!, fileChooserParams.isCaptureEnabled)
        filePathCallbackLollipop = null
      }
    }
    return true
  }

  /**
   * The builder is prepared first but shown only when the WebView has a live Activity context.
   * Otherwise the alert is confirmed at once so the page's script does not wait.
   */
  override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
    val builder = AlertDialog.Builder(webAct)
            .setMessage(message)
            .setPositiveButton("확인") { dialog: DialogInterface, which: Int ->
              result.confirm()
            }
            .setCancelable(false)
    if (view == null) {
      result.confirm()
      return true
    }
    val context = view.context
    if (context == null || context !is Activity || context.isFinishing) {
      result.confirm()
      return true
    }
    val dialog = builder.create()
    dialog.show()
    return true
  }

  override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
    if (webAct is Activity) {
      if (webAct.isFinishing) {
        result.cancel()
      } else {
        // The dialog cannot be cancelled, so the script's confirm() resolves only through the two
        // buttons.
        val builder = AlertDialog.Builder(webAct)
                .setMessage(message)
                .setPositiveButton("확인") { _: DialogInterface?, _: Int ->
                  result.confirm()
                }
                .setNegativeButton("취소") { _: DialogInterface?, _: Int ->
                  result.cancel()
                }
                .setCancelable(false)
        val dialog = builder.create()
        dialog.show()
      }
    }
    return true
  }

  override fun getVideoLoadingProgressView(): View? {
    return super.getVideoLoadingProgressView()
  }

  /**
   * An object implementing this is passed to WebAct.checkUploadPermission, which reports the
   * outcome of the permission request through it.
   */
  interface PermissionCallback {
    fun permissionGranted(requestCode: Int)
    fun permissionAllGranted()
    fun permissionDenied(requestCode: Int)
  }
}
