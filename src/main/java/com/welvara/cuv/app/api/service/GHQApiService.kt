package com.welvara.cuv.app.api.service

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All calls are POST and return the raw JsonObject. The body, where there is one, is a JsonObject
 * built by the caller.
 */
interface GHQApiService {
    // 고망 메인 조회
    @POST("m/g_displayMain/main.do")
    fun getMain(): Call<JsonObject>

    // 고망 다이얼로그 조회
    @POST("m/g_displayMain/getMainDial.do")
    fun getMainDial(): Call<JsonObject>

    // 추천 차량 조회
    @POST("m/g_displayMain/getRecomVehiInfo.do")
    fun getReCom(@Body array:JsonObject): Call<JsonObject>

    // 좋아요 등록
    @POST("m/g_displayMain/insertFavoriteJson.do")
    fun setFavorite(@Body array:JsonObject): Call<JsonObject>

    // 좋아요 삭제
    @POST("m/g_displayMain/deleteFavoriteJson.do")
    fun delFavorite(@Body array:JsonObject): Call<JsonObject>

    // 차량 모델 이미지 조회
    @POST("m/g_displayMain/getVehicleModelImageInfo.do")
    fun getModelImg(@Body array:JsonObject): Call<JsonObject>

    // 고망 고망알림 등록
    @POST("m/g_displayMain/insertNoticeRequestInfo.do")
    fun insertNotice(@Body array:JsonObject): Call<JsonObject>

    // 고망 고망알림 해제
    @POST("m/g_displayMain/deleteNoticeRequestInfo.do")
    fun cancelNotice(@Body array:JsonObject): Call<JsonObject>

}
