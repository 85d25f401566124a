package com.raltetix.android.remotecall.sdk.domain.feedback

/**
 * 피드백이 필요한 데이터의 invoke callback 을 정의 합니다.
 * 부수적을 다양한 정보에 대해 제어권을 가질 수 있습니다.
 *
 */
interface Feedback {
    /**
     * 어떠한 행위를 수락함을 의미합니다.
     *
     */
    fun accept()

    /**
     * 어떠한 행위를 거절함을 의미합니다.
     *
     */
    fun reject()
}
