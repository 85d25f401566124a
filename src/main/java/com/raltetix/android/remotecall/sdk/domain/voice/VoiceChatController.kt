package com.raltetix.android.remotecall.sdk.domain.voice

import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback
import com.raltetix.android.remotecall.sdk.domain.voice.impl.EmptyVoiceChatControllerImpl
import java.io.Closeable

/**
 * 음성을 사용하기 위한 다양한 기능 및 이벤트를 전달하기 위한 controller
 */
abstract class VoiceChatController : Closeable {
    /**
     * Both listeners start null, and the controller reports connection and request events only to
     * those that are set.
     */
    var connectionStateChangedListener: ConnectionStateChangedListener? = null
    var connectionRequestEventListener: ConnectionRequestEventListener? = null

    companion object {
        /**
         * Returns a new no-op controller that reports not installed and never running, usable
         * wherever a controller is required.
         */
        fun empty(): VoiceChatController = EmptyVoiceChatControllerImpl()
    }

    /**
     * @return 모듈 설치 여부
     */
    abstract fun isInstalled(): Boolean

    /**
     * 음성 기능 관리 기본 정보 요청 패킷을 수신했을때 호출해야 합니다.
     * 음성 기능 관리 기본 정보를 수집하고, 취합하여 [ConnectionRequestEventListener.onRemoteRequest] 를 이벤트로 발생 합니다.
     */
    abstract fun onReceivedRequest(bytes: kotlin.ByteArray)

    /**
     * 음성 기능 관리 기본 정보 응답 패킷을 수신했을때 호출해야 합니다.
     * 음성 기능 관리 기본 적용을 위한 구성 정보를 수신합니다.
     */
    abstract fun onReceivedConfirm(bytes: ByteArray)

    /**
     * 음성 활성화 상태를 확인합니다.
     * 음성 설정 요청을 수신하고 정상적으로 음성 초기화 되었을 경우 true 값을 리턴합니다.
     */
    abstract fun isRunning(): Boolean

    /**
     * 음성 연결을 종료합니다.
     */
    abstract fun disconnect()

    /**
     * 음성 연결을 거절합니다.
     */
    abstract fun rejectVoice()


    /**
     * 음성 기능 연관 음성 설정을 적용합니다.
     */
    abstract fun changeAudioEffect(enableVAD: Boolean, enableAEC: Boolean, enableANS: Boolean, enableAGC: Boolean, enableCNG: Boolean)

    interface ConnectionRequestEventListener {
        // The Feedback lets the listener accept or reject the remote voice request.
        fun onRemoteRequest(voice: Feedback)
        fun onLocalCancel()
        fun onRemoteReject()
    }

    /**
     * Reports when the voice connection comes up or goes down, separately from the request flow.
     */
    interface ConnectionStateChangedListener {
        fun onConnect()
        fun onDisconnect()
    }
}
