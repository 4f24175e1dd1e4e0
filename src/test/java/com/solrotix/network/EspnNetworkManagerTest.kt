package com.solrotix.network

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EspnNetworkManagerTest {

    private lateinit var server: HttpServer
    /** Status codes the local server answers with, one per request; 200 once they run out. */
    private val statuses = ConcurrentLinkedQueue<Int>()
    private val requestMethods = ConcurrentLinkedQueue<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requestMethods.add(exchange.requestMethod)
            val status = statuses.poll() ?: 200
            val body = "answer $status".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun failedRequestReachesTheListenerWithItsResponseCode() {
        statuses.add(404)
        var answered: EspnNetRequest? = null
        val context = RuntimeEnvironment.getApplication()
        val request = EspnNetRequest(context, { answered = it }, url("/bootstrap"))
        request.mAllowDialogs = false

        EspnNetworkManager.getInstance().makeRequest(context, request)
        val deadline = System.currentTimeMillis() + 20000
        while (answered == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val response = answered ?: return fail("listener not called")
        assertFalse(response.mSuccess)
        assertEquals(404, response.mResponseCode)
        assertNull(response.mResponse)
    }

    @Test
    fun errorCodesThrowUnlessTheListenerAsksForARetry() {
        statuses.add(500)
        try {
            EspnNetworkManager.getStringFromUrl(null, url("/a"), null, "GET", false, null, false, null)
            fail("500 did not throw")
        } catch (e: EspnNetworkException) {
            assertEquals(500, e.responseCode)
        }

        // The listener sees the code; answering true retries once (and the retry succeeds here).
        statuses.add(409)
        val seen = mutableListOf<Int>()
        val retried = EspnNetworkManager.getStringFromUrl(null, url("/b"), null, "PUT", false, null, false) {
            seen.add(it); true
        }
        assertEquals(listOf(409), seen)
        assertEquals("answer 200", retried)

        // Answering false keeps the error.
        statuses.add(404)
        try {
            EspnNetworkManager.getStringFromUrl(null, url("/c"), null, "GET", false, null, false) { false }
            fail("404 did not throw")
        } catch (e: EspnNetworkException) {
            assertEquals(404, e.responseCode)
        }

        // Codes below 400 other than 200/201 are no error, just no answer.
        statuses.add(204)
        assertNull(EspnNetworkManager.getStringFromUrl(null, url("/d"), null, "GET", false, null, false, null))
        assertTrue(requestMethods.contains("PUT"))
    }

    @Test
    fun putWithAJsonBodyIsSent() {
        val answer = EspnNetworkManager.getStringFromUrl(null, url("/fan"), null, "PUT", true, """{"id":1}""", false, null)
        assertEquals("answer 200", answer)
        assertEquals("PUT", requestMethods.last())
    }

    @Test
    fun sessionHeadersGoOnlyToEspnHosts() {
        val isEspnUrl = EspnNetworkManager::class.java.getDeclaredMethod("isEspnUrl", URL::class.java)
        isEspnUrl.isAccessible = true

        assertTrue(isEspnUrl.invoke(null, URL("https://site.api.espn.com/apis/v2")) as Boolean)
        assertFalse(isEspnUrl.invoke(null, URL("https://www.espn.example/apis/v2")) as Boolean)
    }
}
