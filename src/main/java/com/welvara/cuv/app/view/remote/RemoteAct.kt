package com.welvara.cuv.app.view.remote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.raltetix.android.remotecall.sdk.domain.RCSessionStartResultCallback
import com.raltetix.android.remotecall.sdk.domain.SessionStartError
import com.raltetix.android.remotecall.sdk.domain.connect.ConnectionParameters
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.base.PActivity
import com.welvara.cuv.databinding.RemoteActBinding

/**
 * Remote support: the 6-digit access code the agent gave is typed on the keypad; OK shows the
 * consent (agree/cancel bar) and agreeing starts the SDK session with that code. Session events and
 * start errors are shown in the text above the code. Leaving the screen stops the session.
 */
class RemoteAct : PActivity() {
    private lateinit var binding: RemoteActBinding
    private lateinit var numTexts: Array<TextView>
    private val code = StringBuilder()

    companion object {
        /** No licence key ships with the app, so the server refuses the session start. */
        private const val LICENSE_KEY = ""

        /** The screen on top, told of the session events; the callback is added to the app once. */
        private var shown: RemoteAct? = null
        private var callbackAdded = false
        private val sessionCallback = object : CPOApplication.SessionCallbackImpl() {
            override fun onConnecting() { shown?.showStatus(R.string.remote_connecting) }
            override fun onConnected() { shown?.showStatus(R.string.remote_connected) }
            override fun onDisconnected(startTime: Long, endTime: Long) { shown?.showStatus(R.string.remote_disconnected) }
        }

        fun launch(context: Activity) {
            val intent = Intent(context, RemoteAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onAfaterCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.remote_act)
        binding.viewModel = RemoteVM(this, null)
        numTexts = arrayOf(binding.remoteNumtext1, binding.remoteNumtext2, binding.remoteNumtext3,
            binding.remoteNumtext4, binding.remoteNumtext5, binding.remoteNumtext6)
        binding.remoteBottomLayout.visibility = View.GONE

        shown = this
        if (!callbackAdded) {
            CPOApplication.instance.addSessionCallback(sessionCallback)
            callbackAdded = true
        }
    }

    /** Consent given: the agree bar closes and the session starts with the entered code. */
    fun layoutChange() {
        binding.remoteBottomLayout.visibility = View.GONE
        startRemote(code.toString())
    }

    fun insertNumber(digit: String) {
        if (code.length >= numTexts.size) return
        numTexts[code.length].text = digit
        code.append(digit)
    }

    fun delNumber() {
        if (code.isEmpty()) return
        code.deleteCharAt(code.length - 1)
        numTexts[code.length].text = ""
    }

    fun remoteAgreePopup() {
        if (code.length < numTexts.size) {
            binding.remoteMainText1.text = getString(R.string.remote_code_short)
            return
        }
        binding.remoteMainText1.text = getString(R.string.remote_agree_popup, code.toString())
        binding.remoteBottomLayout.visibility = View.VISIBLE
    }

    private fun startRemote(accessCode: String) {
        val session = CPOApplication.rcSession ?: return
        showStatus(R.string.remote_connecting)
        session.start(ConnectionParameters(LICENSE_KEY, accessCode, null), object : RCSessionStartResultCallback {
            override fun onSuccess() {
                showStatus(R.string.remote_connected)
            }

            override fun onFailed(error: SessionStartError, e: Exception) {
                runOnUiThread { binding.remoteMainText1.text = getString(R.string.remote_start_failed, "${error.name} / ${e.javaClass.simpleName}") }
            }
        })
    }

    private fun showStatus(resId: Int) {
        runOnUiThread { binding.remoteMainText1.text = getString(resId) }
    }

    override fun onDestroy() {
        if (shown === this) shown = null
        if (isFinishing) CPOApplication.instance.stopRemote()
        super.onDestroy()
    }
}
