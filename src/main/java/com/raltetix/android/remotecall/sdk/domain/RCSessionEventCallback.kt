/*
 * Receives requests to resume the screen, start voice chat, record remotely or capture the screen,
 * each given a Feedback object.
 */
package com.raltetix.android.remotecall.sdk.domain

import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback

interface RCSessionEventCallback {
    fun onRequestResumeScreen(resumeScreen: Feedback)
    fun onRequestVoiceChat(voice: Feedback)
    fun onRequestRemoteRecording(record: Feedback)
    fun onRequestRemoteScreenCapture(feedback: Feedback)
}
