/*
 * Runs one voice search screen: it reads a callback script, brand type and suggested words from
 * the launching intent, shows one of two layouts and hands spoken input to the platform
 * SpeechRecognizer. Recognizer callbacks drive the UI: readiness starts a listening animation,
 * volume changes resize the equalizer bars on the HMC layout, and an error shows the retry
 * controls. On results, the first match is shown and returned to the caller with RESULT_OK, and
 * the activity finishes. Listening starts only through onClick, which onResume triggers once, one
 * second after the first resume that finds the microphone permission granted.
 */
package com.welvara.cuv.app.view.search

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.base.PActivity
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.databinding.GhqVoiceActBinding
import com.welvara.cuv.databinding.HmcVoiceActBinding
import kotlin.math.abs

class VoiceSearchActivity : PActivity() {
    companion object{
        /**
         * @param callBackScript 콜백 파라미터
         * @param recommendWord 추천 단어 리스트
         * @param result 인식 결과 파리미터
         * @param brandType 브랜드 타입
         */
        const val PARAM_CALLBACK_SCRIPT = "callBackScript"
        /**
         * Intent extra keys shared with the caller; PARAM_CALLBACK_SCRIPT and PARAM_RESULT are
         * also written back into the result intent by closeActivity.
         */
        const val PARAM_RECOM_WORD = "recommendWord"
        const val PARAM_RESULT = "voiceRecordResult"
        const val PARAM_BRAND_TYPE = "brandType"

    }


    private var isFirst = true     //최초 실행
    private var mBrandType = TYPE_HMC   //브랜드 타입
    /**
     * Base bar heights, multiplied by a factor in startEqualizer to get each bar's peak height;
     * for example, factor 3 gives peaks of 39, 51 and 66.
     */
    private var eqHeight01 = 13 // 이퀄라이저 animate 계수
    private var eqHeight02 = 17 // 이퀄라이저 animate 계수
    private var eqHeight03 = 22 // 이퀄라이저 animate 계수

    /**
     * Keyed by view id; a value is true while that bar's expand or reduce animation is still in
     * progress, and isRunEqualizer reads it to avoid restarting bars mid-cycle.
     */
    private val eqViewMap = HashMap<Int, Boolean>()   //음성 인식중 표시 애이미션
    private var isSpeaking = false //화자 음성 시작
    /**
     * Set by the first equalizer start and cleared only in onError; while it is true and bars are
     * running, later volume updates are ignored.
     */
    private var isSounce = false   //화자 음성출력 중
    private var hasPermission = false //   음성인식 권한
    private var minHei: Int = 0    //   최소 높이
    private var maxWidth = 0
    private var minWidth = 0
    /**
     * Only the GHQ width animators are kept here, so cancelBarAnimators can stop their infinite
     * repeats.
     */
    private val barAnimators = ArrayList<ValueAnimator>()

    private lateinit var recognizer: SpeechRecognizer
    private lateinit var recognizerIntent: Intent

    private var callbackScript = ""
    private lateinit var hmcBinding: HmcVoiceActBinding
    private lateinit var ghqBinding: GhqVoiceActBinding

    /**
     *  음성 리시너
     */
    private val listener: RecognitionListener = object : RecognitionListener {
        // Both layouts switch to the listening prompt and hide the retry controls; only the
        // animation differs by brand.
        override fun onReadyForSpeech(params: Bundle) {
            if(mBrandType == TYPE_HMC){
                startEqualizer()
                hmcBinding.tvResult.text = getString(R.string.voice_search_listen)
            }else{
                startAnimaion()
                ghqBinding.voiceMainContent.text= getString(R.string.voice_search_listen)
            }
                showRetry(false)

        }

        override fun onBeginningOfSpeech() {
            isSpeaking = true
        }

        override fun onRmsChanged(rmsdB: Float) {
            if (mBrandType == TYPE_HMC) {
                // Negative decibel values are made positive, but startEqualizer only uses this
                // value on the first call after speech begins.
                startEqualizer(abs(rmsdB))
            }
        }

        override fun onBufferReceived(buffer: ByteArray) {}
        override fun onEndOfSpeech() {
            // The session continues after speech ends until results arrive or an error occurs.
        }

        override fun onError(error: Int) {
            if (mBrandType == TYPE_HMC) {
                hmcBinding.tvResult.text = getString(R.string.voice_search_failure)
            }else{
                ghqBinding.voiceMainContent.text = getString(R.string.voice_search_failure)
            }
            isSpeaking = false
            isSounce = false
            stopEqualizer()
            showRetry(true)
        }

        override fun onResults(results: Bundle) {
            stopEqualizer()
            hideAll()
            // The cast needs a non-null list; if the list is empty, the loop below does nothing
            // and the text already in the view is returned as the result.
            val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) as ArrayList<String>
            val size = matches.size
            // Each match overwrites the text, so the first, most confident entry of the list is the one shown. It
            // is also the one returned, because the result is read back from the view below.
            for (i in size - 1 downTo 0) {
                if (mBrandType == TYPE_HMC) {
                    hmcBinding.tvResult.text = matches[i]
                }else{
                    ghqBinding.voiceMainContent.text = matches[i]
                }
            }

            val result = if (mBrandType == TYPE_HMC) {
                hmcBinding.tvResult.text.toString()
            }else{
                ghqBinding.voiceMainContent.text.toString()
            }
            closeActivity(result)

        }

        override fun onPartialResults(partialResults: Bundle) {}
        override fun onEvent(eventType: Int, params: Bundle) {}
    }

    /**
     * The callback script is passed back unchanged, so the caller can match the result to its
     * request.
     */
    private fun closeActivity(result: String) {
        val intent = Intent()
        intent.putExtra(PARAM_CALLBACK_SCRIPT, callbackScript)
        intent.putExtra(PARAM_RESULT, result)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * Hides every control area; the text view stays visible to show the recognized words.
     */
    private fun hideAll() {
        if (mBrandType == TYPE_HMC) {
            hmcBinding.lyRetry.visibility = View.INVISIBLE
            hmcBinding.lyWordEx.visibility = View.INVISIBLE
            hmcBinding.lyEqualizer.visibility = View.INVISIBLE
        }else{
            ghqBinding.voiceBottomLayout1.visibility= View.INVISIBLE
            ghqBinding.voiceBottomLayout2.visibility= View.INVISIBLE
        }

    }

    /**
     * The HMC layout swaps retry against the word examples and equalizer, and the GHQ layout swaps
     * its two bottom layouts.
     */
    private fun showRetry(show: Boolean) {
        if (show) {
            if (mBrandType == TYPE_HMC) {
                hmcBinding.lyRetry.visibility = View.VISIBLE
                hmcBinding.lyWordEx.visibility = View.INVISIBLE
                hmcBinding.lyEqualizer.visibility = View.INVISIBLE
            }else{
                ghqBinding.voiceBottomLayout1.visibility= View.INVISIBLE
                ghqBinding.voiceBottomLayout2.visibility= View.VISIBLE
            }
        } else {
            if (mBrandType == TYPE_HMC) {
                hmcBinding.lyRetry.visibility = View.INVISIBLE
                hmcBinding.lyWordEx.visibility = View.VISIBLE
                hmcBinding.lyEqualizer.visibility = View.VISIBLE
            }else{
                ghqBinding.voiceBottomLayout1.visibility= View.VISIBLE
                ghqBinding.voiceBottomLayout2.visibility= View.INVISIBLE
            }
        }
    }


    /**
     * 해당 뷰가 실행중인지 확인 한다.
     * @return false : 실행 중이 아닌경우
     */
    private fun isRunEqualizer(): Boolean {
         // Returns true as soon as any bar is marked running; an empty map gives false.
         eqViewMap.map { (_, value) ->
             if(value){
                 return true
             }
         }
         return false
    }

    /**
     * 이퀄라이저 시작
     * @param source 화자 음성 크기. 발화 시작 직후가 아니면 기본 계수 3을 적용한다.
     * 확장이 끝나면 바로 줄이기를 시작 한다.
     */
    private fun startEqualizer(source: Float = 0.1F) {
        // Skipped only when a bar is running, speech has not just begun and a cycle has already
        // started; otherwise new peaks are animated from minHei.
        if (isRunEqualizer() ) {
            if(!isSpeaking && isSounce){
                return
            }
        }
        isSounce = true
        // Only the first call after onBeginningOfSpeech uses the volume. For example, rmsdB 2.7
        // becomes factor 2 and a first peak of 26. Then isSpeaking is cleared, so later calls use
        // 3.
        val factor = if(isSpeaking){
            isSpeaking = false
            source.toInt()
        }else{
            3
        }

        startExpandEqualizerAnim(hmcBinding.tvEqualizer1, minHei, factor * eqHeight01)
        // The second and fourth bars expand in 200 ms instead of 500, which staggers them against
        // the other three.
        startExpandEqualizerAnim(hmcBinding.tvEqualizer2, minHei, factor * eqHeight02,200)
        startExpandEqualizerAnim(hmcBinding.tvEqualizer3, minHei,factor * eqHeight03)
        startExpandEqualizerAnim(hmcBinding.tvEqualizer4, minHei, factor * eqHeight02,200)
        startExpandEqualizerAnim(hmcBinding.tvEqualizer5, minHei, factor * eqHeight01)
        eqHeight01 = eqHeight01
    }

    /**
     * @param   view 애니메이션할 뷰
     *
     * 애니메이션 리피티드를 빠른시간 내에 동작하게 하기 위한 설정
     */
    private fun startExpandAni(view: View){
        // Bar width runs from minWidth to maxWidth over one second.
        val anim = ValueAnimator.ofInt(minWidth, maxWidth)
        barAnimators.add(anim)
        anim.addUpdateListener {valueAnimator ->
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            val updatevalue = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.width = updatevalue
            view.layoutParams = layoutParams
        }
        anim.duration = 1000
        anim.start()
    }

    /*
    *  화자 발음에 따라 높이가 바뀌는 이퀄라이저 애니메이션
    *  확장이 끝나면 바로 원래 높이로 줄이기를 시작한다.
    */
    private fun startExpandEqualizerAnim(view: View, src : Int, dest: Int, duration : Long = 500){
        // Marked running before the animation starts, so isRunEqualizer reports true for the whole
        // expand and reduce cycle.
        eqViewMap.put(view.id,true)
        val anim = ValueAnimator.ofInt(src, dest)
        anim.addUpdateListener {valueAnimator ->
            val updatevalue = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = updatevalue
            view.layoutParams = layoutParams
            // Reaching the peak starts the 200 ms shrink back to src, so each bar forms one pulse.
            if( updatevalue == dest ){
                startReduceEqualizerAnim(view,src, dest)
            }
        }
        anim.duration = duration
        anim.start()
    }


    /**
     * @param   view 줄어들 뷰
     */
    private fun startReduceAni(view: View){
        // Runs opposite to startExpandAni, from maxWidth to minWidth, so the two GHQ bars move out
        // of phase.
        val anim = ValueAnimator.ofInt(maxWidth, minWidth)
        barAnimators.add(anim)
        anim.addUpdateListener {valueAnimator ->
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            val updatevalue = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.width = updatevalue
            view.layoutParams = layoutParams
        }
        anim.duration = 1000
        anim.start()
    }


    /**
     * @param   view 줄어들 뷰
     *
     * 최소 높이까지 줄어들면 정지 상태로 표시한다.
     */
    private fun startReduceEqualizerAnim(view: View, src : Int, dest: Int, duration : Long = 200){
        val anim = ValueAnimator.ofInt(dest, src)
        anim.addUpdateListener {valueAnimator ->
            val updatevalue = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = updatevalue
            view.layoutParams = layoutParams
            // The bar is marked idle only when it is back at src, which lets startEqualizer start
            // a new pulse.
            if( updatevalue == src ){
                eqViewMap.put(view.id,false)
            }
        }
        anim.duration = duration
        anim.start()
    }


    private fun cancelBarAnimators() {
        // Clearing the list after cancelling keeps cancelled animators from building up across
        // retries.
        barAnimators.forEach { it.cancel() }
        barAnimators.clear()
    }

    private fun startAnimaion(){
        startExpandAni(ghqBinding.voiceAniBar1)
        startReduceAni(ghqBinding.voiceAniBar2)
    }


    /**
     * 이퀄라이저 정지
     */
    private fun stopEqualizer() {
        if (mBrandType == TYPE_HMC) {
            stopEqualizerAnim(hmcBinding.tvEqualizer1)
            stopEqualizerAnim(hmcBinding.tvEqualizer2)
            stopEqualizerAnim(hmcBinding.tvEqualizer3)
            stopEqualizerAnim(hmcBinding.tvEqualizer4)
            stopEqualizerAnim(hmcBinding.tvEqualizer5)
        }else{
            // Width animators are cancelled first, because stopEqualizerAnim does not touch
            // ValueAnimators.
            cancelBarAnimators()
            stopEqualizerAnim(ghqBinding.voiceAniBar1)
            stopEqualizerAnim(ghqBinding.voiceAniBar2)
        }

    }

    /**
     * 이퀄라이저 정지
     */
    private fun stopEqualizerAnim(view: View) {
        view.run {
            // Marks the bar idle, clears any view animation and sets its height to minHei.
            eqViewMap.put(view.id,false)
            animation?.cancel()
            clearAnimation()
            layoutParams.also {
                it.height = minHei
                layoutParams = it
            }
        }
    }


    override fun onAfaterCreate(savedInstanceState: Bundle?) {

        // If the extra is absent, toString on null stores the text "null" as the callback script.
        callbackScript = intent.getStringExtra(PARAM_CALLBACK_SCRIPT).toString()
        mBrandType = intent.getIntExtra(PARAM_BRAND_TYPE, TYPE_HMC)

        if (mBrandType == TYPE_HMC) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.c_f6f3f2)
            hmcBinding = DataBindingUtil.setContentView(this, R.layout.hmc_voice_act)
            hmcBinding.viewModel = this
            // Seeds all five HMC bars as idle so the first readiness callback always starts a
            // pulse.
            eqViewMap.put(hmcBinding.tvEqualizer1.id,false)
            eqViewMap.put(hmcBinding.tvEqualizer2.id,false)
            eqViewMap.put(hmcBinding.tvEqualizer3.id,false)
            eqViewMap.put(hmcBinding.tvEqualizer4.id,false)
            eqViewMap.put(hmcBinding.tvEqualizer5.id,false)

            // minimumHeight is read after the first layout pass, so minHei is 0 until then.
            hmcBinding.tvEqualizer5.post {
                minHei = hmcBinding.tvEqualizer5.minimumHeight
            }

        }else{
            val window = window
            window.decorView.systemUiVisibility = 0
            window.statusBarColor = ContextCompat.getColor(this,  R.color.black)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)

            ghqBinding = DataBindingUtil.setContentView(this, R.layout.ghq_voice_act)
            ghqBinding.viewModel = this
            // Dimension values are truncated to whole pixels for the width animators.
            maxWidth = resources.getDimension(R.dimen.bar_size_max).toInt()
            minWidth = resources.getDimension(R.dimen.bar_size_min).toInt()
        }


        val recommendList = intent.getStringArrayListExtra(PARAM_RECOM_WORD)

        // At least three entries are needed, since indexes 0 to 2 are read without a size check.
        recommendList?.also {
            if(mBrandType == TYPE_HMC) {
                hmcBinding.tvWordEx1.text = String.format(getString(R.string.voice_search_content),recommendList[0])
                hmcBinding.tvWordEx2.text = String.format(getString(R.string.voice_search_content),recommendList[1])
                hmcBinding.tvWordEx3.text = String.format(getString(R.string.voice_search_content),recommendList[2])
            }else{
                ghqBinding.voiceSubText2.text =String.format(getString(R.string.voice_search_content),recommendList[0])
                ghqBinding.voiceSubText3.text =String.format(getString(R.string.voice_search_content),recommendList[1])
                ghqBinding.voiceSubText4.text =String.format(getString(R.string.voice_search_content),recommendList[2])
            }
        }

        //음성인식을 위한 INTENT 생성
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Recognition language is fixed to Korean.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.packageName)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR")

        //음성인식을 위한 recognizer 생성
        recognizer = SpeechRecognizer.createSpeechRecognizer(this)
        recognizer.setRecognitionListener(listener)




        if (!checkMicRePopupPermission()) {
            // isGhq is true for every brand type other than 1.
            val isGhq = mBrandType != TYPE_HMC
            // The positive button opens this app's system settings page in a new task, and the
            // negative button only closes the dialog.
            YNDialog.lunch(this, isGhq, getString(R.string.popup_need_mic_permisstion), getString(R.string.popup_btn_continue), getString(R.string.popup_btn_cancel), object : YNDialog.ICallback {
                override fun selectPositive(positiveTxt: String) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this@VoiceSearchActivity.packageName))
                    with(intent) {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                }
                override fun selectNegative(negativeTxt: String) {}
            }).show()
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btClose, R.id.voice_btn_close -> finish()
            R.id.btRetry, R.id.voice_btn_mic -> {
                try {
                    // Without permission a click does nothing; recognizer exceptions are logged to
                    // Crashlytics, not shown.
                    if (hasPermission) {
                        recognizer.startListening(recognizerIntent)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} >> exception : ${e.message}")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only MY_AUDIO_MIC is handled here, and every requested permission must be granted.
        if (requestCode == MY_AUDIO_MIC && grantResults.isNotEmpty()) {
            if (grantResults.all{ it == PackageManager.PERMISSION_GRANTED }) {
                hasPermission = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // hasPermission is recomputed on every resume, so a permission granted in system settings
        // takes effect on return.
        if (!checkAudioMicPermission()) {
            hasPermission = false
            return
        }
        hasPermission = true
        //최초 실행 음성 자동 실행
        if (isFirst) {
            // The one-second delay uses the same click handler as the mic or retry button, so the
            // hasPermission check applies.
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (mBrandType == TYPE_HMC) {
                            hmcBinding.btRetry.performClick()
                        }else{
                            ghqBinding.voiceBtnMic.performClick()
                        }
                    },
                    1000
            )
            // isFirst is cleared only on a resume that passes the permission check, so without
            // permission auto-start waits for a later resume.
            isFirst = false
        }

    }

    override fun onDestroy() {
        cancelBarAnimators()
        // The lateinit check keeps destroy from throwing if the recognizer was never created.
        if (::recognizer.isInitialized) {
            recognizer.destroy()
        }
        super.onDestroy()
    }


}
