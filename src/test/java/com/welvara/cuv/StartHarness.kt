package com.welvara.cuv

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part of a device: starts the app from its launcher under Robolectric, then reads commands
 * from standard input and prints the screen after each (run by build-tools/start.sh, not by the test suite):
 *   tap ID|TEXT, type ID TEXT, back, wait MS, shot NAME (target/NAME.png), js METHOD [JSON], quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHarness {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()

    @Test
    fun run() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // as a phone's windows start
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(2000)
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val (cmd, arg) = (line.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
            try {
                when (cmd) {
                    "quit" -> break
                    "tap" -> tap(find(arg) ?: error("no view $arg"))
                    "type" -> arg.split(" ", limit = 2).let { (find(it[0]) as EditText).setText(it.getOrElse(1) { "" }) }
                    "back" -> back()
                    "wait" -> settle(arg.toLong())
                    "shot" -> shot(arg.ifEmpty { "screen" })
                    "js" -> bridge(arg)
                    "" -> {}
                    else -> println("commands: tap ID|TEXT, type ID TEXT, back, wait MS, shot NAME, js METHOD [JSON], quit")
                }
                settle(500)
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            show()
        }
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return println("(outside the app: $intent)")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** lets the main looper and the app's background work run for about [ms], starting what the app starts */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            render() // as a display does: view animations advance only when drawn
            Thread.sleep(20)
            while (true) start(shadowOf(app).nextStartedActivity ?: break)
            while (stack.size > 1 && top.isFinishing) stack.removeAt(stack.size - 1).pause().stop().destroy()
        } while (System.currentTimeMillis() < end)
    }

    /** as the back key: the top dialog gets it if one is shown, else the activity */
    private fun back() {
        val dialog = dialogs().lastOrNull()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            KeyEvent(action, KeyEvent.KEYCODE_BACK).let { dialog?.dispatchKeyEvent(it) ?: top.dispatchKeyEvent(it) }
    }

    /** the shown dialogs of the current activity, the top one last */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().distinct()
        .filter { it.isShowing && owner(it.context).let { a -> a == null || a === top } }

    private fun owner(c: Context): Activity? = c as? Activity ?: (c as? ContextWrapper)?.baseContext?.let(::owner)

    private fun roots(): List<View> = dialogs().mapNotNull { it.window?.decorView }.reversed() + top.window.decorView

    private fun views(v: View): Sequence<View> = sequence {
        if (v.visibility != View.VISIBLE) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun idName(v: View) = if (v.id > 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun find(key: String): View? = roots().asSequence().flatMap(::views)
        .firstOrNull { idName(it) == key || (it is TextView && it.text.toString() == key) }

    /** as a finger: down and up at the view's centre when that is on screen, else a click on its nearest clickable view */
    private fun tap(v: View) {
        val at = IntArray(2).also(v::getLocationInWindow)
        val (x, y) = at[0] + v.width / 2f to at[1] + v.height / 2f
        val root = v.rootView
        if (x !in 0f..root.width.toFloat() || y !in 0f..root.height.toFloat()) return clickable(v).performClick().let {}
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50L * action, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun clickable(v: View): View =
        if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun show() {
        println("[${top.javaClass.name}${if (top.isFinishing) " finishing" else ""}]")
        for (root in roots()) for (v in views(root)) {
            val text = (v as? TextView)?.text?.toString()?.replace("\n", " ")?.takeIf { it.isNotBlank() }
            val url = (v as? WebView)?.url
            if (text != null || url != null) println("  ${idName(v) ?: v.javaClass.simpleName}: ${text ?: "web $url"}")
        }
    }

    /** the activity's window with the shown dialogs drawn over it, centred */
    private fun render(): Bitmap {
        val screen = top.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(screen.width, 1), maxOf(screen.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (v in roots().reversed()) {
            canvas.save()
            canvas.translate((screen.width - v.width) / 2f, (screen.height - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    private fun shot(name: String) {
        val bitmap = render()
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    /** calls window.Android.METHOD(JSON) as the page would */
    private fun bridge(arg: String) {
        val (method, json) = (arg.split(" ", limit = 2) + "").let { it[0] to it[1] }
        // the topmost page that has the bridge (later views draw over earlier ones)
        val bridge = roots().firstNotNullOfOrNull { root ->
            views(root).filterIsInstance<WebView>().mapNotNull { shadowOf(it).getJavascriptInterface("Android") }.lastOrNull()
        } ?: error("no web page with a bridge")
        val m = bridge.javaClass.methods.first { it.name == method }
        if (m.parameterCount == 0) m.invoke(bridge) else m.invoke(bridge, json)
    }
}
