/*
 * Downloads files for a web activity into the public Downloads folder, either by POSTing form
 * parameters to a URL given as JSON or by decoding a base64 payload carried in a
 * semicolon-separated URL string. Below Android Q, the chk* entry points first ask WebAct for
 * storage permission and offer a settings dialog when it answers -1; from Q up they go straight to
 * the download. fileDownload fills the shared Data object, then getData reads Data, posts it,
 * streams the response to a file and clears Data. On exactly Q, fileDownload instead opens a
 * document picker and leaves Data filled for a later getData call with the picked URI. The work
 * runs in coroutines on Dispatchers.Default, and toasts are posted back on Main.
 */
package com.welvara.cuv.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.util.Base64

import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.web.WebAct
import com.welvara.cuv.app.view.web.WebChromeClient
import com.welvara.cuv.app.view.web.WebVM
import com.welvara.cuv.room.DBManager

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

object DownloadUtil {

    /**
     * State handed from fileDownload to getData. There is one slot, so a second fileDownload
     * replaces downloadUrl and adds its params to whatever keys are already in the map.
     */
    object Data {
        var downloadUrl:String = ""
        var params: HashMap<String, Any> = hashMapOf()
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before the prefix test. For example,
     * base "/sdcard/Download" and name "../x" give "/sdcard/x", which is rejected. The appended
     * separator keeps "/sdcard/Download2/x" from matching, and the directory itself also returns
     * false. If a path can't be resolved, the result is false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        return try {
            val base = dir.canonicalPath
            val target = file.canonicalPath
            target.startsWith(base + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Builds an application/x-www-form-urlencoded body. Keys, and values via toString, are UTF-8
     * encoded and joined with "&", so {"q":"a b"} becomes "q=a+b". HashMap order decides the pair
     * order, and an empty map gives "".
     */
    @Throws(UnsupportedEncodingException::class)
    private fun getPostDataString(params: HashMap<String, Any>): String {
        val result = StringBuilder()
        var first = true
        for ((key, value) in params) {
            if (first) {
                first = false
            } else {
                result.append("&")
            }
            result.append(URLEncoder.encode(key, "UTF-8"))
            result.append("=")
            result.append(URLEncoder.encode(value.toString(), "UTF-8"))
        }
        return result.toString()
    }

    /**
     * Below Q, the context must be a WebAct or the cast throws. A result of 0 downloads at once
     * and -1 shows the dialog. Any other result does nothing here, and the download then runs only
     * if the callback's permissionGranted fires later. Returning from the settings screen does not
     * retry the download.
     */
    fun chkDownloadPermission(context:Context, jsonStr:String?) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            when ((context as WebAct).checkExternalStoragePermission(object: WebChromeClient.PermissionCallback {
                override fun permissionAllGranted() {
                }

                override fun permissionGranted(requestCode: Int) {
                    DownloadUtil.fileDownload(context, jsonStr)
                }

                override fun permissionDenied(requestCode: Int) {
                }

            })) {
                0 -> {
                    DownloadUtil.fileDownload(context, jsonStr)
                }
                -1 -> {
                    // Brand 2 passes true as the dialog's isGhq flag.
                    val isGhq = DBManager.getBrand() == TYPE_GHQ
                    YNDialog.lunch(
                            context, isGhq,
                            context.getString(R.string.popup_need_write_storage_permisstion),
                            context.getString(R.string.popup_btn_continue),
                            context.getString(R.string.popup_btn_cancel),
                            object: YNDialog.ICallback {
                                override fun selectPositive(positiveTxt: String) {
                                    // Opens this app's system details page so the user can grant
                                    // storage permission by hand. NEW_TASK is set because the
                                    // start goes through a plain Context reference.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + (context as WebAct).packageName))
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }

                                override fun selectNegative(negativeTxt: String) {
                                }

                            }
                    ).show()
                }
            }
        } else {
            DownloadUtil.fileDownload(context, jsonStr)
        }
    }

    /**
     * Works like chkDownloadPermission, but returns ozPDFDownload's result only when it runs right
     * away, either on 0 or from Q up. The -1 path, the later-callback path and other results
     * return false. The dialog appears only when model is non-null.
     */
    fun chkOZPermission(context: Context, model: WebVM?, url: String): Boolean {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            when ((context as WebAct).checkExternalStoragePermission(object: WebChromeClient.PermissionCallback {
                override fun permissionAllGranted() {
                }

                override fun permissionGranted(requestCode: Int) {
                    DownloadUtil.ozPDFDownload(context, url)
                }

                override fun permissionDenied(requestCode: Int) {
                }

            })) {
                0 -> {
                    return DownloadUtil.ozPDFDownload(context, url)
                }
                -1 -> {
                    model?.let{
                        val isGhq = it.brand == TYPE_GHQ
                        YNDialog.lunch(
                                context, isGhq,
                                context.getString(R.string.popup_need_write_storage_permisstion),
                                context.getString(R.string.popup_btn_continue),
                                context.getString(R.string.popup_btn_cancel),
                                object: YNDialog.ICallback {
                                    override fun selectPositive(positiveTxt: String) {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:" + (context as WebAct).packageName))
                                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        context.startActivity(intent)
                                    }

                                    override fun selectNegative(negativeTxt: String) {
                                    }

                                }
                        ).show()
                    }
                }
            }
        } else {
            return DownloadUtil.ozPDFDownload(context, url)
        }
        return false
    }

    /**
     * jsonStr needs "url" and "fileName" keys. An optional "params" object is copied key by key
     * into Data.params, where it becomes the POST body in getData.
     */
    fun fileDownload(context:Context, jsonStr:String?) {
        CoroutineScope(Dispatchers.Default).launch {
            val json = JSONObject(jsonStr)
            Data.downloadUrl = json.getString("url")

            val fileName = json.getString("fileName")

            if( json.has("params") ) {
                val params = json.getJSONObject("params")
                val keys: Iterator<String> = params.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    Data.params[key] = params.get(key)
                }
            }

            // An empty url stops here, but the params just copied stay in Data.params.
            if(Data.downloadUrl.isEmpty()) {
                return@launch
            }

            // A timestamp goes before the last dot, e.g. "report.pdf" -> "report_123.pdf". A name
            // without a dot gets the timestamp at the end.
            val fileNameMsg = withTimestamp(fileName)

            // Despite its name, dirName is the full target file path, for example
            // ".../Download/report_123.pdf".
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val dirName = downloadDir.toString() + "/" + fileNameMsg

            // Only on Q does the user pick the target through the document picker. The picked URI
            // comes back to the activity's onActivityResult under request code WebAct.CREATE_FILE. The
            // timestamped path is not used here, and Data is left set for that later step.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // The MIME type comes from a substring test in this order, so "a.pdf.png" is sent
                // as application/pdf. A name with none of these parts leaves the type unset.
                if(fileName.contains(".pdf")) {
                    intent.type = "application/pdf"
                } else if(fileName.contains(".png")) {
                    intent.type = "image/png"
                } else if(fileName.contains(".jpeg") || fileName.contains(".jpg")) {
                    intent.type = "image/jpeg"
                } else if(fileName.contains("html")) {
                    intent.type = "text/html"
                }
                intent.putExtra(Intent.EXTRA_TITLE, fileName)
                (context as Activity).startActivityForResult(intent, WebAct.CREATE_FILE)
            } else {
                // A fileName such as "../../x" would resolve outside Downloads. Data is reset here
                // so that the url and params don't carry into a later download.
                if (!isInsideDir(downloadDir, File(dirName))) {
                    Data.params.clear()
                    Data.downloadUrl = ""
                    return@launch
                }
                DownloadUtil.getData(context, dirName)
            }
        }
    }

    /**
     * fileName is a content URI string on Q and a filesystem path otherwise. The request is a POST
     * with the stored USER_AGENT property, the API cookie and the form-encoded Data.params as its
     * body.
     */
    fun getData(context: Context, fileName:String) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
            val url: URL = URL(Data.downloadUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("User-Agent", DBManager.withDB().getProperty("USER_AGENT"))
            connection.setRequestProperty("Cookie", CookieUtils.getCookieApi())
            connection.doInput = true
            connection.doOutput = true
            val os: OutputStream = connection.outputStream
            val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
            writer.write(DownloadUtil.getPostDataString(Data.params))
            writer.flush()
            writer.close()
            os.close()

            // Only HTTP 200 writes a file. Any other code creates no file and shows no toast, and
            // Data is still cleared below.
            if (connection.responseCode == 200) {
                val input = connection.inputStream
                var output: FileOutputStream? = null
                var pfd: ParcelFileDescriptor? = null
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    // On Q, the picked document is opened for writing through ContentResolver. pfd
                    // is kept so that it can be closed after the stream.
                    pfd = context.contentResolver.openFileDescriptor(Uri.parse(fileName), "w")
                    var fileOutputStream = FileOutputStream(pfd?.fileDescriptor)
                    output = fileOutputStream
                } else {
                    output = FileOutputStream(File(fileName))
                }
                // Copies in 1024-byte chunks until read returns -1 at end of stream. A return of 0
                // also ends the loop.
                val data = ByteArray(1024)
                // Set when copying throws, so the finally block skips the completion toast.
                // Whatever was already written stays in the file.
                var readFailed = false
                try {
                    var count = 0
                    if (input != null) {
                        while (input.read(data).also { count = it } > 0) {
                            output.write(data, 0, count)
                        }
                    }
                } catch (e: Exception) {
                    readFailed = true
                    Log.e(e.message.toString())
                    CoroutineScope(Dispatchers.Main).launch {
                        showToast(context, "다운로드가 실패했습니다.")
                    }
                } finally {
                    // If any close throws, the failure toast is shown, even when every byte was
                    // copied.
                    try {
                        output.close()
                        input?.close()
                        pfd?.close()
                        if (!readFailed) CoroutineScope(Dispatchers.Main).launch {
                            showToast(context, "다운로드가 완료됐습니다.")
                        }
                    } catch (e: Exception) {
                        Log.e(e.message.toString())
                        CoroutineScope(Dispatchers.Main).launch {
                            showToast(context, "다운로드가 실패했습니다.")
                        }
                    }
                }
            }
            connection.disconnect()
            } catch (e: IOException) {
                Log.e(e.message.toString())
                CoroutineScope(Dispatchers.Main).launch {
                    showToast(context, "다운로드가 실패했습니다.")
                }
            }

            // Data is cleared after success, after a non-200 response and after a caught
            // IOException, so the next fileDownload starts empty.
            Data.params.clear()
            Data.downloadUrl = ""
        }
    }


    /**
     * Matches these markers anywhere in the string, not only in the query part.
     */
    fun ozFileUrlCheck(url:String):Boolean{
        //오즈 url check
        return (url.contains("ozexport=") || url.contains("ozprint"))
    }

    /**
     * Expects exactly three ";" parts: a first part that is ignored, "ozexport=<name>" and
     * "base64,<data>". For example, "x;ozexport=a%20b.pdf;base64,<data>" is written as "a
     * b_<ms>.pdf". It runs on the caller's thread and returns whether the file was written.
     */
    fun ozPDFDownload(context:Context, url: String): Boolean {

        val strs = url.split(";")

        // Any other part count, including a payload that itself contains ";", returns false
        // without a toast.
        if( strs.size != 3 ) {
            return false
        }

        // replace removes every "ozexport=" in the part, not just a leading one. The bare name
        // "ozprint" gets ".pdf" added below.
        val exportCheck = strs[1].replace("ozexport=","")
        val base64Data = strs[2]

        val decodeFileName = decodeOrSelf(exportCheck)

        val finalName = if(decodeFileName == "ozprint") { "$decodeFileName.pdf" } else { decodeFileName }

        val fileName = withTimestamp(finalName)
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val dirName = downloadDir.toString() + "/" + fileName
        if (!isInsideDir(downloadDir, File(dirName))) {
            showToast(context, "다운로드가 실패했습니다.")
            return false
        }
        // Every "base64," is stripped before decoding. The DEFAULT flag also accepts line breaks
        // inside the data.
        val decodeBytes = Base64.decode( base64Data.replace("base64,","") , Base64.DEFAULT)

        var isSuccess = false

        var fos : FileOutputStream?=null
        val file = File(dirName)
        try {
            // FileOutputStream truncates an existing file. The timestamp added to the name makes a
            // clash with an earlier download unlikely.
            if(!file.exists()){
                file.createNewFile()
            }
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // fos stays null when the file could not be created or opened. isSuccess then stays false,
        // which leads to the failure toast.
        if (fos != null) {
            try {
                fos.write(decodeBytes)
                fos.close()
                isSuccess = true
            } catch (e: IOException) {
                e.printStackTrace()
                // The stream is closed after a failed write, and a second error is swallowed so
                // that the failure toast still shows.
                try { fos.close() } catch (ignored: IOException) { }
            }
        }

        if(isSuccess){
            showToast(context, "다운로드가 완료됐습니다.")
        } else {
            showToast(context, "다운로드가 실패했습니다.")
        }

        return isSuccess
    }

    /** The name with "_" and the current time before its last dot, or at its end when it has none. */
    private fun withTimestamp(name: String): String {
        // Only the last dot counts, so "a.b.c" becomes "a.b_<ms>.c", and ".pdf" becomes
        // "_<ms>.pdf".
        val dot = name.lastIndexOf(".")
        return StringBuffer(name).insert(if (dot >= 0) dot else name.length, "_" + System.currentTimeMillis().toString()).toString()
    }

    /** URL-decoded, or as it is when it isn't valid percent-encoding (e.g. a literal "%"). */
    fun decodeOrSelf(s: String): String {
        // URLDecoder also turns "+" into a space, so "a+b" decodes to "a b".
        return try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }
    }
}
