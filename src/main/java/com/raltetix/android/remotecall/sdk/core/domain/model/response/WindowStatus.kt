/*
 * Decodes a window's numeric status code into whether counseling and reservation are possible. A
 * helper reports whether counseling can happen right now.
 */
package com.raltetix.android.remotecall.sdk.core.domain.model.response

import com.google.gson.annotations.SerializedName

enum class WindowStatus(val code: String, val description: String) {
    @SerializedName("1") Available("1", "상담가능"),
    @SerializedName("2") UnavailableCounselingReservationAvailable("2", "상담불가(상담원 x) 예약가능"),
    @SerializedName("3") EndWorkingTimeReservationAvailable("3", "상담불가(업무시간종료) 예약가능"),
    @SerializedName("4") HolidayReservationAvailable("4", "상담불가(휴일) 예약가능"),
    @SerializedName("5") UnavailableCounselingAndReservation("5", "상담불가/예약불가(창구에 상담원 없음)"),
    @SerializedName("6") OnlyCounseling("6", "상담만가능(예약불가)");


    /**
     * Returns true only for codes "1" and "6". For example, status "2" returns false, even though
     * a reservation is still possible.
     */
    fun isAvailableCounseling(): Boolean {
        return this.code == Available.code || this.code == OnlyCounseling.code
    }

}
