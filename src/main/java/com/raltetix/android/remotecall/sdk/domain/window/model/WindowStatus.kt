/*
 * Window states, each carrying a fixed string code, from "1" to "5" in declaration order.
 */
package com.raltetix.android.remotecall.sdk.domain.window.model

import java.io.Serializable

/**
 * Window 상태 정보를 정의 합니다.
 */
enum class WindowStatus(val code: String) : Serializable {
    AvailableWindow("1"),
    NoAgentForAllWindows("2"),
    EndOfBusinessHours("3"),
    ClosedByHoliday("4"),
    NoAgentAssignedWindow("5");
}
