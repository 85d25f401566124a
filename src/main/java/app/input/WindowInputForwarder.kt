package app.input

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inspector.WindowInspector
import app.util.CryptoUtil
import com.goggles.Native
import com.raltetix.android.remotecall.sdk.domain.inject.InputEventListener
import java.util.NoSuchElementException

class WindowInputForwarder(val application: Application) : InputEventListener {

    override fun onTouchEvent(event: MotionEvent) {
        // Views may only be touched on the main thread. Events that arrive while the app is not in
        // the foreground are dropped.
        Handler(Looper.getMainLooper()).post {
            if (isAppInBackground(application)) return@post

            val rootView = findTargetView()
            val location = rootView.getScreenLocation()
            // Converts screen coordinates into the view's own frame. A view at (0, 120) receives a
            // touch at (50, 300) as (50, 180). The passed event itself is modified.
            val dx = -location.x
            val dy = -location.y
            event.offsetLocation(dx, dy)
            rootView.dispatchTouchEvent(event)
        }
    }

    override fun onKeyEvent(event: KeyEvent) {
        Handler(Looper.getMainLooper()).post {
            if (isAppInBackground(application)) return@post
            findTargetView().dispatchKeyEvent(event)
        }
    }

    fun isAppInBackground(context: Context): Boolean {
        val am = context.getSystemService(Native.a("000027aecb45a78c90702d395d3e9ab6e8e40010")) as ActivityManager
        // A null process list is treated as background, so input is dropped.
        val processes = am.runningAppProcesses ?: return true
        return processes.none {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName == context.packageName
        }
    }

    fun View.getScreenLocation(): PointF {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        return PointF(location[0].toFloat(), location[1].toFloat())
    }

    // Topmost window view whose class name ends with the target name.
    fun findTargetView(): View {
        val targetClassName = resolveName(Native.a("0000455dcfb0afa2c2aec1698921cdee254643ea190b7dad7432ae832fca1af7048089c2"))
        // With no matching view this throws rather than dispatching to nothing.
        return getWindowViews()
            .findLast { it.javaClass.toString().endsWith(targetClassName) }
            ?: throw NoSuchElementException(Native.a("0000455e40d0315d7f2aaea5c41a47b2249b6c992aa7375f264212eb80fcbe21f67410c570a118dca03c2ab626ffb82d2303abd23823c8075f859a9e0afa74c1ec058f49"))
    }

    fun resolveName(encrypted: String): String = CryptoUtil.decrypt(encrypted)

    fun getWindowViews(): List<View> {
        // WindowInspector exists only from API 29 on.
        return if (Build.VERSION.SDK_INT < 29) getWindowViewsReflectively()
        else WindowInspector.getGlobalWindowViews()
    }

    // Fallback for API levels below 29, looked up by reflection.
    fun getWindowViewsReflectively(): List<View> {
        val targetClass = Class.forName(resolveName(Native.a("000045622e71c3d60253195ae3f35258aa04c9bbbd1ffb5f0bbdb0e46cb4c58973a12ca6dd171203e0d4797421effa8b5d0101ca8558149c8d5d1078e62fa56488e36b5a8751579084bf292adf2dc88289fb58a7")))
        val instance = targetClass.getMethod(resolveName(Native.a("00004563b420f5bf9d86e15460a74e9dd8df968972084d77aad960afcb1fc3056915e53a"))).invoke(null)

        val namesMethod = targetClass.getMethod(resolveName(Native.a("00004564721c5f0949feacfa3b1b08dcd9d410f4874766c6371e50592ac46d940309822584ee6294315e2a4bfdb5f8c327a7a302")))
        val viewByNameMethod = targetClass.getMethod(resolveName(Native.a("000045664dcc2ed5f320c69f4b501e846977df3f6be0a71e5097be75ad960499adbccba6")), String::class.java)

        val names = namesMethod.invoke(instance) as Array<String>
        val views = mutableListOf<View>()
        // Views are kept in the order the names are returned, which decides what findLast picks.
        for (name in names) {
            views.add(viewByNameMethod.invoke(instance, name) as View)
        }
        return views
    }
}
