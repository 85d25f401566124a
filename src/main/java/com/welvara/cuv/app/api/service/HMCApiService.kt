package com.welvara.cuv.app.api.service

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface HMCApiService {
    // 홈 화면 조회
    @POST("m/h_displayMain/main.do")
    fun getMain(@Body request:JsonObject): Call<JsonObject>

    // 푸시 추가받기 조회
    @POST("m/h_displayMain/getCondEnterPush.do")
    fun getCondEnterPush(@Body request:JsonObject): Call<JsonObject>

    // 추천 차량 조회
    @POST("m/h_displayMain/getRecomVehiList.do")
    fun getRecomVehiList(): Call<JsonObject>

    // 추천 차량 상세 조회
    @POST("m/h_displayMain/getVehicleTotalInfo.do")
    fun getVehicleTotalInfo(@Body request:JsonObject): Call<JsonObject>

    // 차량 별 추천 차량 추적
    @POST("m/h_displayMain/getRecoMdlList.do")
    fun getRecoMdlList(@Body request:JsonObject): Call<JsonObject>

    // 해시태그 List
    @POST()
    fun getHashtagTemplateList(@Url url:String, @Body request:JsonObject): Call<JsonObject>

    // 차량 별 추천 차량 추적 그룹
    @POST("m/h_displayMain/getRecoMdlGrList.do")
    fun getRecoMdlGrList(@Body request:JsonObject): Call<JsonObject>
}
