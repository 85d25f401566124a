/*
 * Converts core response models into the SDK's window domain models through extension functions.
 * toWindowDetailInfo and toWindowInfo both pass their status through toWindowStatus, which maps
 * the core WindowStatus onto the domain one.
 */
package window

import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowContainer
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatusInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.RequestSupportInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowDetailInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowStatus

/**
 * The core response supplies only the guid; the estimated wait in minutes comes from the caller.
 */
fun ResponseSupport.toRequestSupportInfo(estimatedTimeMinutes: Int): RequestSupportInfo {
    return RequestSupportInfo(
        this.guid,
        estimatedTimeMinutes
    )
}

fun WindowStatusInfo.toWindowDetailInfo(): WindowDetailInfo {
    return WindowDetailInfo(
        this.status.toWindowStatus(),
        this.waitNumber,
        this.waitMinute
    )
}

/**
 * Arguments are positional, so their order must follow the WindowInfo constructor: image URL,
 * status, name, description, business time, key.
 */
fun WindowContainer.Window.toWindowInfo(): WindowInfo {
    return WindowInfo(
        this.imageUrl,
        this.status.toWindowStatus(),
        this.name,
        this.description,
        this.businessTime,
        this.key
    )
}

fun com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatus.toWindowStatus(): WindowStatus {
    // The when has no else branch, so adding a core status value stops compilation until it is
    // mapped here.
    return when(this) {
        // Available and OnlyCounseling both become AvailableWindow, so the domain side cannot tell
        // them apart.
        com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatus.Available,
        com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatus.OnlyCounseling -> WindowStatus.AvailableWindow
        com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatus.UnavailableCounselingAndReservation -> WindowStatus.NoAgentAssignedWindow
        com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatus.UnavailableCounselingReservationAvailable -> WindowStatus.NoAgentForAllWindows
        com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatus.EndWorkingTimeReservationAvailable -> WindowStatus.EndOfBusinessHours
        com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatus.HolidayReservationAvailable -> WindowStatus.ClosedByHoliday
    }
}
