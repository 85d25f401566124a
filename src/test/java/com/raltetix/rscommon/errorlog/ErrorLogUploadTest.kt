package com.raltetix.rscommon.errorlog

import android.app.AlarmManager
import android.content.Context
import com.raltetix.library.rs.service.ErrorLogUploadService
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Errors stored through RSErrorLog, then uploaded by ErrorLogUploadService to a local error-log API. */
@RunWith(RobolectricTestRunner::class)
class ErrorLogUploadTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bodies = mutableListOf<String>()
    private var status = 200
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/errorlog") { ex ->
            bodies.add(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            ex.sendResponseHeaders(status, -1); ex.close()
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/errorlog"

    @After
    fun stop() = server.stop(0)

    private fun upload() {
        RSErrorLog.upload(app, ErrorLogUploadService::class.java, url)
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildIntentService(ErrorLogUploadService::class.java, intent).create().handleIntent()
    }

    @Test
    fun storedErrorIsUploadedOnce() {
        RSErrorLog.init(app, ELProduct.REMOTE_CALL_SDK, ELAppType.HOST_APP, "1.0", "id1")
        RSErrorLog.logError(app, ELErrorInfo("61003", "bad \"code\""))
        upload()
        upload()
        assertEquals(1, bodies.size)
        assertTrue(bodies[0], bodies[0].contains("\"error_code\": \"61003\"") && bodies[0].contains("bad \\\"code\\\""))
    }

    @Test
    fun failedUploadKeepsTheErrorAndSchedulesARerun() {
        status = 500
        RSErrorLog.init(app, ELProduct.REMOTE_CALL_SDK, ELAppType.HOST_APP, "1.0", "id1")
        RSErrorLog.logError(app, ELErrorInfo("63002", "io"))
        upload()
        assertNotNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
        status = 200
        upload()
        assertEquals(2, bodies.size)
    }
}
