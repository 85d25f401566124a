package com.welvara.cuv.app.api.retrofit

import com.welvara.cuv.app.api.retrofit.interceptor.GetHeaderInterceptor
import com.welvara.cuv.app.api.retrofit.interceptor.LogInterceptor
import com.welvara.cuv.app.api.retrofit.interceptor.SetHeaderInterceptor
import com.welvara.cuv.app.api.service.ApiService
import com.welvara.cuv.app.api.service.GHQApiService
import com.welvara.cuv.app.api.service.HMCApiService
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.room.entity.PropertyObj
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Last viewed HMC vehicle (vinCd), sent with the HMC main requests. */
var RECV_VIEW_VECHI_HMC = ""

/** Web domain, image domain and web links from the intro response (VoIntro.VoServerUrlInfo). */
private var urlWebDom = ""
private var urlImgDom = ""
private var urlPreferSet = ""
var URL_TERMS = ""
    private set
var URL_PRIVACY = ""
    private set
var URL_CS_CENTER = ""
    private set

fun setURL_WEB_DOM(url: String) { urlWebDom = url }
fun setURL_IMG_DOM(url: String) { urlImgDom = url }
fun setURL_PREFER_SET(url: String) { urlPreferSet = url }
fun setURL_TERMS(url: String) { URL_TERMS = url }
fun setURL_PRIVACY(url: String) { URL_PRIVACY = url }
fun setURL_CS_CENTER(url: String) { URL_CS_CENTER = url }

/**
 * Retrofit services of the app server. The server is a setting: the system property "cuv.server"
 * (e.g. http://127.0.0.1:8080/) when set, else the server type stored by the settings screen under
 * SELECT_SERVER_TYPE (DEV / STG / RUN; unset counts as RUN, as VoSetting shows it).
 */
object NetworkManager {
    private val SERVER_URLS = mapOf(
        "DEV" to "https://dev.web.example/",
        "STG" to "https://stg.web.example/",
        "RUN" to "https://web.example/"
    )

    private var retrofitUrl = ""
    private lateinit var retrofit: Retrofit

    fun getServerUrl(): String {
        System.getProperty("cuv.server")?.let { if (it.isNotEmpty()) return it }
        return SERVER_URLS[DBManager.withDB().getProperty(PropertyObj.SELECT_SERVER_TYPE)] ?: SERVER_URLS.getValue("RUN")
    }

    /** Relative paths are resolved against the web domain (the server until the intro sets it); absolute URLs pass through. */
    fun getWebUrl(path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return urlWebDom.ifEmpty { getServerUrl() } + path
    }

    /** Model image URL template with two %s (filled with the model code twice); true takes the web domain. */
    fun getImgUrl(flag: Boolean): String {
        return (if (flag) getWebUrl("") else urlImgDom.ifEmpty { getServerUrl() }) + "images/model/%s/%s.png"
    }

    @Synchronized
    private fun retrofit(): Retrofit {
        val url = getServerUrl()
        if (url != retrofitUrl) {
            val client = OkHttpClient.Builder()
                .addInterceptor(SetHeaderInterceptor())
                .addInterceptor(GetHeaderInterceptor())
                .addInterceptor(LogInterceptor())
                .build()
            retrofit = Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
            retrofitUrl = url
        }
        return retrofit
    }

    fun getService(): ApiService = retrofit().create(ApiService::class.java)
    @get:JvmName("service")
    val service: ApiService get() = getService()

    val hmcService: HMCApiService get() = retrofit().create(HMCApiService::class.java)

    fun getGhqService(): GHQApiService = retrofit().create(GHQApiService::class.java)
    @get:JvmName("ghqService")
    val ghqService: GHQApiService get() = getGhqService()
}
