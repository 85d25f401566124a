package com.welvara.cuv.app.view.search

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.TextView
import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.web.WebAct
import com.welvara.cuv.backend.BackendRule
import com.welvara.cuv.app.view.web.js
import com.welvara.cuv.app.view.web.openWebPage
import com.welvara.cuv.app.view.web.page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.time.Duration

/**
 * Voice search as a web page opens it (bridge voiceSearch); the speech recognizer's callbacks stand in for the
 * speaker.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val backend = BackendRule()

    private lateinit var web: WebAct

    /** opens a web page whose script asks for voice search, and the voice screen it starts */
    private fun openFromPage(): VoiceSearchActivity {
        web = openWebPage("m/search/search.do").get()
        web.page().js { voiceSearch("""{"callbackScript":"onVoice","brand":1,"recomWordList":[{"word":"a"},{"word":"b"},{"word":"c"}]}""") }
        val voice = Robolectric.buildActivity(VoiceSearchActivity::class.java, shadowOf(web).peekNextStartedActivityForResult().intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // listening starts a second after opening
        return voice
    }

    private fun recognizer() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    @Test
    fun recognisedTextGoesBackToThePage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = openFromPage()
        val listening = recognizer().lastRecognizerIntent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listening.action)
        assertEquals("ko-KR", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer().triggerOnResults(Bundle().apply {
            // candidates come most likely first
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("아반떼", "아반테"))
        })
        assertTrue(voice.isFinishing)
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, shadowOf(voice).resultCode, shadowOf(voice).resultIntent)
        assertEquals("javascript:onVoice('아반떼')", shadowOf(web.page()).lastLoadedUrl)
    }

    @Test
    fun refusedMicrophoneAndRecognizerErrorsShowTheirMessages() {
        openFromPage()
        assertEquals(app.getString(R.string.popup_need_mic_permisstion),
            (ShadowDialog.getLatestDialog() as YNDialog).findViewById<TextView>(R.id.tv_desc)!!.text.toString())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = openFromPage()
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals(app.getString(R.string.voice_search_failure), voice.findViewById<TextView>(R.id.tvResult)!!.text.toString())
    }
}
