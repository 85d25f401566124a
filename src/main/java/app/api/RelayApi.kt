/*
 * Declares the Retrofit endpoints of a relay service, each a form-url-encoded POST whose path is
 * resolved against the Retrofit base URL. One call returns an RxJava Single built from a free-form
 * field map, and the rest are suspend functions that map the response body onto SDK response
 * models. Every named field is marked encoded, so Retrofit sends each value as given and callers
 * must encode any reserved characters first.
 */
package app.api

import com.goggles.Native
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import com.raltetix.android.remotecall.sdk.core.domain.model.response.SupportCancel
import com.raltetix.android.remotecall.sdk.core.domain.model.response.SupportRequestInfo
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowAccessCode
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowContainer
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatusInfo

import app.config2.ApiResult

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RelayApi {
    /**
     * Each map entry becomes one form field, and nothing is sent until the returned Single is
     * subscribed. An RxJava call adapter must be registered on the Retrofit instance for this
     * return type.
     */
    @FormUrlEncoded
    @POST("WebRelay/GATE100M")
    fun fetchGate(@FieldMap params: HashMap<String, String>): Single<ApiResult>

    /**
     * The supportType parameter has a default but comes before clientKey, so callers that leave
     * supportType out must pass clientKey by name.
     */
    @FormUrlEncoded
    @POST("client/support_request/save")
    suspend fun saveSupportRequest(
        @Field(value = "key", encoded = true) windowKey: String,
        @Field(value = "clientName", encoded = true) name: String,
        @Field(value = "clientEmail", encoded = true) email: String,
        @Field(value = "clientTel", encoded = true) tel: String,
        @Field(value = "requestContent", encoded = true) content: String,
        @Field(value = "reservationDate", encoded = true) date: String,
        @Field(value = "reservationStartHour", encoded = true) hour: String,
        @Field(value = "reservationStartMinute", encoded = true) minute: String,
        @Field(value = "supportType", encoded = true) supportType: String = Native.a("000061ad2b49285582e4a2ece9e27096da1ed0e0"),
        @Field(value = "clientKey", encoded = true) clientKey: String
    ): ResponseSupport

    /**
     * The company key is sent under the field name uri. Like saveSupportRequest, callers that skip
     * the defaulted supportType must name companyKey.
     */
    @FormUrlEncoded
    @POST("relay/mobile_window_list")
    suspend fun listWindows(
        @Field(value = "sdkKey", encoded = true) licenseKey: String,
        @Field(value = "callerPackageName", encoded = true) packageName: String,
        @Field(value = "supportType", encoded = true) supportType: String = Native.a("000061ad2b49285582e4a2ece9e27096da1ed0e0"),
        @Field(value = "uri", encoded = true) companyKey: String
    ): WindowContainer

    @FormUrlEncoded
    @POST("client/support_request/check_available")
    suspend fun checkAvailable(@Field(value = "key", encoded = true) windowKey: String
    ): WindowStatusInfo

    /**
     * The guid parameter is sent under the field name supportRequestId.
     */
    @FormUrlEncoded
    @POST("client/support_request/check_viewer_ready")
    suspend fun checkViewerReady(@Field(value = "supportRequestId", encoded = true) guid: String
    ): WindowAccessCode

    @FormUrlEncoded
    @POST("relay/support_request_inputs")
    suspend fun getSupportRequestInputs(@Field(value = "key", encoded = true) windowKey: String
    ): SupportRequestInfo

    @FormUrlEncoded
    @POST("client/support_request/cancel")
    suspend fun cancelSupportRequest(@Field(value = "guid", encoded = true) guid: String
    ): SupportCancel
}
