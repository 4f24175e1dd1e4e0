package com.solrotix.watchespn.sdk

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyLocationProvider
import com.solrotix.watchespn.server.WatchServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WatchespnTest {

    private val server = WatchServer("watch-key").start()
    private lateinit var watchespn: Watchespn

    private val noConsent = object : DataPrivacyComplianceProvider {
        override fun hasConvivaConsent() = false
        override fun hasAdobeConsent() = false
        override fun hasNielsenConsent() = false
        override fun injectConsentScriptToWebView(webView: WebView?) {}
        override fun hasConsentModeQueryParam(url: String?) = false
        override fun appendConsentModeToUrl(url: String?) = url
    }

    private val location = object : ConcurrencyLocationProvider {
        override val region: String? = "US"
        override val ipAddress: String? = null
    }

    private fun <T> await(what: String, result: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The app's side of a callback interface: answers every call with an empty value. */
    private inline fun <reified T> answering(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            String::class.java -> ""
            else -> null
        }
    } as T

    @Before
    fun initialize() {
        val application = RuntimeEnvironment.getApplication()
        watchespn = Watchespn.Builder()
            .application(application)
            .appVersion("1.0")
            .configure(EspnMobileConfigure.Builder().configUrl("${server.baseUrl}espn-android-sdk-1.config.json").build(application))
            .adobeHeartbeatTrackerProvider(ExperiencePlatformAdobeHeartbeatTrackerProvider())
            .dataPrivacyComplianceProvider(noConsent)
            .locationProvider(location)
            .userId("user-1")
            .build()
        var initialized: Boolean? = null
        watchespn.initialize(object : InitializeCallback {
            override fun onFailure() { initialized = false }
            override fun onSuccess() { initialized = true }
        })
        assertTrue("the SDK starts from the config the server gave", await("initialize") { initialized })
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aWatchDeepLinkIsAnsweredWithTheAiringTheWatchApiHasForItsId() {
        server.addAiring("""{"id":"a1","name":"Game","type":"LIVE","source":{"url":"http://127.0.0.1/live.m3u8"},"authTypes":["MVPD"]}""")
        var airings: List<Airing>? = null
        var failure: String? = null

        watchespn.getAiringsFromDeepLink("sportscenter://x-callback-url/showWatchStream?playID=a1", object : AiringsCallback {
            override fun onSuccess(result: List<Airing>) { airings = result }
            override fun onFailure(errorMessage: String) { failure = errorMessage }
        })

        assertEquals(listOf("a1"), await("airings") { airings ?: failure?.let { throw AssertionError(it) } }.map { it.id })
        assertTrue(server.requests.any { it.path == "/api" && it.query["apiKey"] == "watch-key" })

        var refused: String? = null
        watchespn.getAiringsFromDeepLink("sportscenter://x-callback-url/showWatchStream", object : AiringsCallback {
            override fun onSuccess(result: List<Airing>) {}
            override fun onFailure(errorMessage: String) { refused = errorMessage }
        })
        assertEquals("Airing identifier is invalid", refused)
    }

    @Test
    fun noSessionIsMadeForAnAiringItsAuthorizationDoesNotAllow() {
        val callback = answering<AuthenticatedSessionCallback>()
        fun airing(authTypes: String) = com.squareup.moshi.Moshi.Builder().build().adapter(Airing::class.java)
            .fromJson("""{"id":"a2","type":"LIVE","source":{"url":"http://127.0.0.1/live.m3u8"},"authTypes":[$authTypes]}""")!!
        fun refusal(session: () -> Any) = (runCatching(session).exceptionOrNull() as? IllegalArgumentException)?.message

        assertEquals("Airing Has No Auth Types to Create an Appropriate Session",
            refusal { watchespn.genericPlaybackSession(airing(""), callback, null, null, null, null, null) })
        assertEquals("Airing Cannot Be Direct Authorized", refusal { watchespn.bamPlaybackSession(airing("\"MVPD\""), callback, null, null, null) })
        assertEquals("Airing Cannot Be MVPD or ISP Authorized",
            refusal { watchespn.authPlaybackSession(airing("\"DIRECT\""), callback, null, null, null, null) })
    }
}
