/*
 * Shared helpers for an Android app, covering input filtering, number and date formatting, Base64
 * and SHA-256 encoding, device and app identity, screen metrics, keyboard control and dialogs.
 * Most functions stand alone and fall back to an empty string, the input or a default when parsing
 * fails. The preference helpers share one private file and work as a pair: setSharedString
 * Base64-encodes the "id" and "pass" values, and getSharedString decodes them. Both store
 * "aryData" under a key suffixed with the decoded stored id, so the id must be saved first.
 * getDeviceID writes the device identifier to the database property "UUID" and then notifies the
 * caller.
 */
package com.welvara.cuv.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.welvara.cuv.room.DBManager
import java.io.File
import java.nio.CharBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern

/**
 * Accepts an inserted chunk only when all of its characters are ASCII letters or digits. Returning
 * an empty string drops the whole chunk, and returning null keeps it as typed. For example, "ab1"
 * passes, while "a-b" is dropped entirely.
 */
var filter: InputFilter = InputFilter { source: CharSequence, start, end, dest, dstart, dend ->
    // 영문자 + 숫자
    val ps = Pattern.compile("^[a-zA-Z0-9]+$")

    if (!ps.matcher(source).matches()) {
        ""
    } else null
}

/**
 * Returns an empty string unless isNumeric accepts the input, so "-5" or "1.5" gives "". Accepted
 * input gets US comma grouping, so "1234567" becomes "1,234,567".
 */
fun comma(str: String): String {
    var init = ""
    if (isNumeric(str)) {
        init = NumberFormat.getNumberInstance(Locale.US).format(str.toInt())
    }
    return init
}

/**
 * Encodes the characters to UTF-8 bytes and rebuilds a String from the buffer's backing array
 * using the platform default charset.
 */
fun convertUtf8(nomalString: String): String {
    val charBuff = CharBuffer.wrap(nomalString.toCharArray())
    val bb = StandardCharsets.UTF_8.encode(charBuff)
    return String(bb.array())
}

/**
 * Reformats an ISO-style "yyyy-MM-dd'T'HH:mm:ss" timestamp with a space instead of the 'T'. The
 * input is parsed in the "KST" zone and the output is written in the default zone. Unparseable
 * input returns "".
 */
fun dateConvert(dateTime: String): String {
    var returnValue = ""
    val date: Date
    val sFormatSimple = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val sFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    sFormat.timeZone = TimeZone.getTimeZone("KST")
    try {
        date = sFormat.parse(dateTime)
        returnValue = sFormatSimple.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return returnValue
}

/**
 * Same as dateConvert, but the input also carries milliseconds and an ISO offset, such as
 * "2020-01-02 03:04:05.678+09:00". Returns "" on a parse failure.
 */
fun dateConvert1(dateTime: String): String {
    var returnValue = ""
    val date: Date
    val sFormatSimple = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val sFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSXXX")
    sFormat.timeZone = TimeZone.getTimeZone("KST")
    try {
        date = sFormat.parse(dateTime)
        returnValue = sFormatSimple.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return returnValue
}

// 20180713 -> 18년 07월
fun dateConvertYYMM(dateTime: String): String {
    var returnValue = ""
    val date: Date
    val sFormatSimple = SimpleDateFormat("yy년 MM월")
    val sFormat = SimpleDateFormat("yyyyMMdd")
    sFormat.timeZone = TimeZone.getTimeZone("KST")
    try {
        date = sFormat.parse(dateTime)
        returnValue = sFormatSimple.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return returnValue
}

/**
 * Treats the string as epoch milliseconds and formats it as "MM.dd" in the configuration locale.
 * Any failure, such as non-numeric text, returns the input unchanged.
 */
fun dateConvertMMDD(pCon: Context, dateTime: String): String {
    return try {
        SimpleDateFormat(
            "MM.dd",
            pCon.getResources().configuration.locale
        ).format(Date(dateTime.toLong()))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        dateTime
    }

}

/**
 * Also parses the argument as epoch milliseconds, not as a yyyyMMdd text, and formats it as
 * "yyyy.MM.dd" in the first configured locale. On any failure it returns the argument as given.
 */
fun dateConvertYYYYMMDD(pCon: Context, yyyyMMdd: String): String {
    try {
        val simpleDateFormat = SimpleDateFormat(
            "yyyy.MM.dd",
            pCon.getResources().getConfiguration().getLocales().get(0)
        )
        val date = Date(yyyyMMdd.toLong())
        return simpleDateFormat.format(date)
    } catch (e: java.lang.Exception) {
        return yyyyMMdd
    }
}

/**
 * Inverse of encode. Base64-decodes the text and reads the bytes as UTF-8.
 */
fun decode(text: String?): String {
    val data = Base64.decode(text, Base64.DEFAULT)
    return String(data, Charsets.UTF_8)
}

/**
 * dp값을 px로 변환한다.
 */
fun dpTopx(dp: Float): Int {
    // Scales by densityDpi/160 using the system display metrics, not an activity's metrics, and
    // rounds to the nearest pixel. At 480 dpi the factor is 3, so 10dp gives 30px.
    return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f))
}

fun dpTopx(dp: Int): Int {
    return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f))
}

@JvmName("intDpTopx")
fun Int.dpTopx(): Int = dpTopx(this)

/**
 * Produces Base64 with DEFAULT flags, which adds line breaks to long output. getSharedString
 * reverses it through decode.
 */
fun encode(text: String): String {
    val data = text.toByteArray()
    return Base64.encodeToString(data, Base64.DEFAULT)
}

fun getCacheImgFile(context: Context, fileName: String): File {
    val path = context.cacheDir.path
    return File(path, fileName)
}

/**
 * Below API 26 it fetches the advertising ID on a background task. The result is stored and the
 * callback runs on the main thread, but only when an ID was obtained, so a failure never invokes
 * the callback. On API 26 and later it stores ANDROID_ID synchronously and calls back right away.
 */
fun getDeviceID(ctx: Context, callback: ICallbackToUUID?) {

    if (Build.VERSION.SDK_INT < 26) {

        object : AsyncTask<Void, Void, String>() {

            override fun doInBackground(vararg params: Void?): String? {
                var idinfo: AdvertisingIdClient.Info? = null
                try {
                    idinfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx.applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var advertId: String? = null
                if (idinfo != null) {
                    try {
                        advertId = idinfo.id
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return advertId
            }

            override fun onPostExecute(advertId: String?) {
                Log.d("idinfo : $advertId")

                if (advertId != null) {
                    DBManager.withDB().setProperty("UUID", advertId)
                    callback?.onSuccess()
                }
            }

        }.execute()

    } else {
        val androidID = Settings.Secure
            .getString(ctx.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

        DBManager.withDB().setProperty("UUID", androidID)

        callback?.onSuccess()
    }
}

/**
 * Builds a UUID from ANDROID_ID. The high 64 bits are the ID's hash. The low 64 bits put the
 * reversed ID's hash in the upper half and OR in the same hash, sign-extended, as the lower half.
 */
fun getDeviceID2(ctx: Context): String {
    val androidID = Settings.Secure
        .getString(ctx.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    var id = StringBuffer(androidID).reverse().toString()
    return UUID(
        androidID.hashCode().toLong(),
        (id.hashCode().toLong() shl 32) or id.hashCode().toLong()
    ).toString()
}

fun getDeviceModel(): String {

    return Build.MODEL
}


fun getDeviceOs(): String {

    return Build.VERSION.RELEASE
}

/**
 * Returns today shifted by count days (negative counts go back), formatted "yyyy.MM.dd". For
 * example, count 1 on 2020.12.31 gives 2021.01.01.
 */
fun getDoDateAdd(count: Int): String {
    val calendar = GregorianCalendar(Locale.KOREA)
    val currentDate = Date()
    calendar.time = currentDate
    calendar.add(Calendar.DAY_OF_YEAR, count)

    val df = SimpleDateFormat("yyyy.MM.dd")

    return df.format(calendar.time)
}

/**
 * Unlike dpTopx, this uses the context's own display metrics and truncates instead of rounding. At
 * density 1.5, 3dp gives 4.5, which becomes 4.
 */
fun getDp(context: Context, value: Float): Int {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics).toInt()
}

/**
 * Looks up the MediaStore image row whose DATA column equals the path and returns its content URI.
 * If no row matches and the path is non-empty, it inserts a new row for the path and returns the
 * URI from insert. An empty path returns null.
 */
fun getImageContentUri(context: Context, absPath: String): Uri? {
    var result = absPath
    Log.v("getImageContentUri: $result")
    val cursor = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media._ID),
        MediaStore.Images.Media.DATA + "=? ",
        arrayOf(result), null
    )
    return if (cursor != null && cursor.moveToFirst()) {
        val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
        val baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        Uri.withAppendedPath(baseUri, id.toString())
    } else {
        if (result.isNotEmpty()) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, result)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            null
        }
    }
}

/**
 * Reads the platform's "navigation_bar_height" dimension. It returns 0 when the resource id cannot
 * be resolved.
 */
fun getNavigationBarHeight(context: Context): Int {
    val resourceId =
        context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        context.resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun getScreenSize(activity: Activity): Point {
    val display = activity.windowManager.defaultDisplay
    val point = Point()
    display.getSize(point)
    return point
}

fun getSharedInt(context: Context, key: String?, defValue: Int): Int {
    val pref = getSharedPreferences(context)

    return pref.getInt(key, defValue)
}

/**
 * Every shared-preference helper in this file goes through this single private preferences file.
 */
fun getSharedPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("hdc", Context.MODE_PRIVATE)
}

/**
 * Recurses once through the "id" key, which is decoded, to build the per-user key for "aryData".
 * Values for "id" and "pass" are Base64-decoded. If decoding throws, the raw stored value is
 * returned.
 */
fun getSharedString(context: Context, key: String, defValue: String?): String? {
    var prefKey = key
    if (prefKey == "aryData") {
        prefKey += getSharedString(context, "id", "")
    }

    val pref = getSharedPreferences(context)
    var s = pref.getString(prefKey, defValue)

    if (prefKey == "id" || prefKey == "pass") {
        try {
            s = decode(s)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
    return s
}

/**
 * Returns 0 on extra-large screen layouts, or when the platform "status_bar_height" dimension
 * cannot be found.
 */
fun getStatusBarHeight(context: Context): Int {
    var result = 0
    if (context.resources.configuration.screenLayout and
        Configuration.SCREENLAYOUT_SIZE_MASK != Configuration.SCREENLAYOUT_SIZE_XLARGE
    ) {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
    }
    return result
}

/**
 * Formats the current time in the default zone and locale. The pattern can be overridden by the
 * caller.
 */
fun getToDay(pattern: String = "yyyy.MM.dd"): String {

    val nowTime = System.currentTimeMillis()
    val date = Date(nowTime)
    val sdfNow = SimpleDateFormat(pattern)
    return sdfNow.format(date)
}

/**
 * Returns the package versionName, "" when it is null, or "Unknown" when the package lookup fails.
 */
fun getVersionInfo(context: Context): String {
    val versionInfo: String = try {
        val pi: PackageInfo = context.applicationContext.packageManager
            .getPackageInfo(context.applicationContext.packageName, 0)
        pi.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        Log.d("getVersionInfo :" + e.message)
        "Unknown"
    }
    return versionInfo
}

fun makeVersionParam(): String{
    return "?version=1.3.17"
}

/**
 * Same lookup as getVersionInfo, with a "v" prefix for display.
 */
fun getVersionInfoView(context: Context): String {
    val versionInfo: String = try {
        val pi: PackageInfo = context.applicationContext.packageManager
            .getPackageInfo(context.applicationContext.packageName, 0)
        "v" + pi.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        Log.d("getVersionInfo :" + e.message)
        "Unknown"
    }
    return versionInfo
}

/**
 * With no focused view, it uses a fresh unattached View, whose window token is null.
 */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        (activity.currentFocus ?: View(activity)).getWindowToken(), 0
    )
}

/**
 * Null or empty input is rejected. Character.isDigit also accepts non-ASCII Unicode digits, not
 * only 0-9.
 */
fun isNumeric(str: String?): Boolean {
    if (str != null && str.isNotEmpty()) {
        for (c in str) {
            if (!Character.isDigit(c)) return false
        }
        return true
    }
    return false
}

fun notificationCheck(con: Context): Boolean {
    val notificationManager = NotificationManagerCompat.from(con)
    return notificationManager.areNotificationsEnabled()
}

/**
 * Groups digits with DecimalFormat in the default locale, so "1234" becomes "1,234" under US
 * symbols. Input that Integer.parseInt rejects is returned unchanged.
 */
fun setDicimalDot(price: String): String {
    var returnNum = price

    try {
        val df = DecimalFormat("###,###")
        returnNum = df.format(Integer.parseInt(returnNum))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }

    return returnNum
}

/**
 * The view's background must be an AnimationDrawable, otherwise the cast throws. It is set to loop
 * and is started.
 */
fun setLoadingDrawable(view: View) {
    val viewLoadingBackgroundAnim =
        view.background as AnimationDrawable
    viewLoadingBackgroundAnim.isOneShot = false
    viewLoadingBackgroundAnim.start()
}

/**
 * Writes asynchronously with apply and then synchronously with commit on the same editor.
 */
fun setSharedInt(context: Context, key: String?, value: Int) {
    val pref = getSharedPreferences(context)
    val editor = pref.edit()

    editor.putInt(key, value)
    editor.apply()
    editor.commit()
}

/**
 * Mirrors getSharedString. "id" and "pass" are Base64-encoded before writing, and "aryData" is
 * stored under a key suffixed with the currently saved, decoded id.
 */
fun setSharedString(context: Context, key: String, value: String) {
    var prefKey = key
    var prefValue = value
    when (prefKey) {
        "id", "pass" -> {
            try {
                prefValue = encode(prefValue)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        "aryData" -> {
            prefKey += getSharedString(context, "id", "")
        }
    }

    val pref = getSharedPreferences(context)
    val editor = pref.edit()

    editor.putString(prefKey, prefValue)
    editor.apply()
    editor.commit()
}

@Throws(Exception::class)
fun sha256(plainText: String): String {
    val bytes = plainText.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)

    val hexString = StringBuilder()
    for (aByte in digest) {
        val hex = Integer.toHexString(0xff and aByte.toInt())
        if (hex.length == 1) hexString.append('0')
        hexString.append(hex)
    }

    return hexString.toString()
}

/**
 * Shows a message dialog with an empty title and a single positive button that only dismisses it.
 */
fun showAlert(msg: String, context: Context) {
    val builder = AlertDialog.Builder(context)

    builder.setMessage(msg)

    builder.setPositiveButton("확인") { dialog, _ ->
        dialog.dismiss()
    }

    builder.setTitle("")
    builder.show()
}

fun showKeyboard(activity: Activity, view: View) {
    val inputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, 0)
}

fun showToast(ctx: Context?, msg: String?) {
    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
}

/**.으로 연결된 버전명 확인 1.2.12 -> 1.3.1*/
fun versionCheck(newversion: String): Boolean {
    var result = true
    try {
        val currentversion = "1.3.17".replace(".", "").toInt()
        val newVersionName = newversion.replace(".", "").toInt()

        Log.d("$currentversion, $newVersionName")

        if (currentversion >= newVersionName) {
            result = false
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
    return result
}

/**.으로 연결된 버전명 확인 1.2.12 -> 1.3.1*/
fun isNewerAppVersion(newversion: String): Boolean {
    var result = false
    try {
        val currentversion = "1.3.17".split(".")
        val newVersionName = newversion.split(".")

        Log.d("$currentversion, $newVersionName")

        Log.d("${currentversion[0]} < ${newVersionName[0]}")
        if(Integer.parseInt(currentversion[0]) < Integer.parseInt((newVersionName[0]))) {
            result = true

        }else if(Integer.parseInt(currentversion[0]) > Integer.parseInt((newVersionName[0]))){
            result = false

        }else{
            Log.d("${currentversion[1]} < ${newVersionName[1]}")
            if(Integer.parseInt(currentversion[1]) < Integer.parseInt((newVersionName[1]))) {
                result = true

            }else if(Integer.parseInt(currentversion[1]) > Integer.parseInt((newVersionName[1]))) {
                result = false

            }else{
                Log.d("${currentversion[2]} < ${newVersionName[2]}")
                result = if(Integer.parseInt(currentversion[2]) < Integer.parseInt((newVersionName[2]))) {
                    true

                } else false
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return result
}
