/*
 * Logs each call's request and response at debug level, masking Cookie and Set-Cookie values. A
 * response body can be read only once, so intercept reads it into a string, logs that string
 * (pretty-printed when it parses as a JSON object), and returns a rebuilt response carrying the
 * same string and content type so later consumers can still read it.
 */
package com.welvara.cuv.app.api.retrofit.interceptor

import com.welvara.cuv.utils.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class LogInterceptor: Interceptor {
    /**
     * Writes the request body into an okio Buffer and reads it as UTF-8; a request with no body
     * yields an empty string, and a write failure yields a fixed placeholder.
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        } catch (e: NullPointerException) {
            "did not have body"
        }
    }

    private fun getResponseBody(bodyString: String): String {
        return try {
            // Text that is not a JSON object throws JSONException and is logged as it is;
            // otherwise it is indented by four spaces before the character replacements.
            JSONObject(bodyString).toString(4).replace("\\", "\"").replace("\"/\"", "/").replace("\"/", "/")
        } catch (e: JSONException) {
            bodyString
        }
    }

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        request = request.newBuilder().build()

        val response = chain.proceed(request)
        // string() consumes and closes the body, which is why the returned response is rebuilt
        // from this string.
        val responseBodyString = response.body!!.string()

        var str = ""
        for (header in request.headers) {
            val headerName = header.first
            // session cookies are not written to the log
            val headerValue = if (headerName.equals("Cookie", ignoreCase = true)) "<hidden>" else header.second
            str += "$headerName : $headerValue\n"
        }

        Log.d(
            "\n" +
                    "##  request" +
                    "\nRequest Method : ${request.method}" +
                    " \nRequest Url : ${request.url}" +
                    " \nRequest Header :\n$str" +
                    " \nRequest Body : ${bodyToString(request)}" +
                    " \n\n-----------------------------------------------------------------------------------------------------------------\n"
        )

        var str2 = ""
        for (header in response.headers) {
            val headerName = header.first
            val headerValue = if (headerName.equals("Set-Cookie", ignoreCase = true)) "<hidden>" else header.second
            str2 += "$headerName : $headerValue\n"
        }
        Log.d(
            "\n## response" +
                    "\ncurrent Thread  : ${Thread.currentThread().name}" +
                    "\nResponse Header : $str2" +
                    " \nResponse Code : ${response.code}" +
                    "\nResponse Body ${getResponseBody(responseBodyString)}"
        )

        return response.newBuilder()
            .body(responseBodyString.toResponseBody(response.body!!.contentType()))
            .build()
    }
}
