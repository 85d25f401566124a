/*
 * Declares Retrofit POST endpoints for session user info, logout, auto-login setup and reset,
 * intro data, push ID and push agreement, and mall type. Each returns the raw Gson JsonObject;
 * methods taking @Body send the given JsonObject as the request body, and paths, including query
 * strings such as q=app, resolve against the client's base URL.
 */
package com.welvara.cuv.app.api.service

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("m/app/getSessionUserInfo.do")
    fun getUserInfo(): Call<JsonObject>

    // 로그아웃
    @POST("login/logoutProcess.do?q=app")
    fun logout(): Call<JsonObject>

    // 자동로그인 등록
    @POST("m/app/setupAutoLogin.do?remember-me=true")
    fun setupAutoLogin(): Call<JsonObject>

    // 자동로그인 삭제
    @POST("m/app/resetAutoLogin.do")
    fun resetAutoLogin(): Call<JsonObject>

    // 인트로 조회
    @POST("m/displayMain/totalIntro.do")
    fun getIntro(@Body request: JsonObject): Call<JsonObject>

    // POST PUSH ID
    @POST("m/h_displayMain/registPushId.do")
    fun setPushId(@Body request: JsonObject): Call<JsonObject>

    // GET PUSH AGR YN
    @POST("m/h_displayMain/getPushAgrYn.do")
    fun getPushYn(): Call<JsonObject>

    // POST PUSH AGR
    @POST("m/h_displayMain/registPushAgrYn.do")
    fun setPushYn(@Body array:JsonObject): Call<JsonObject>

    @POST("m/displayMain/setMallType.do")
    fun setMallType(@Body request:JsonObject): Call<JsonObject>
}
