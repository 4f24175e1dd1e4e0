package com.evtetec.tournamentchallenge.application

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtetec.tournamentchallenge.MainActivity
import com.evtetec.webapp.core.WebAppFragment
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web edition's first screen: the manifest's Application builds TournamentInjections' graph and injects itself;
 * MainActivity comes up on it, opens the configured home web app (the shipped configuration's local page) in the web
 * app shell and, once the page has loaded, hides its loading screen.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentChallengeApplicationTest {

    companion object {
        // The SDK session reads its configuration while the Application is injected, before any test body runs.
        // Without a host the session is Failed at once; the entitlement manager's BamSessionStateObserver gets that
        // state on subscribing (while the manager is built) and calls its Lazy<OneIdService>, whose root courier
        // needs the entitlement manager: the start recurses until the stack overflows.
        private val server = SdkServer("bam tech app token")

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(ConfigurationHostName.SETTING)
            server.stop()
        }
    }

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test
    fun mainActivityShowsTheConfiguredWebApp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // Robolectric's WebView reports no page loads unless asked: the shell's WebView finishes its pages as a browser's does.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.webView()?.let { shadowOf(it).performSuccessfulPageLoadClientCallbacks() }
            }
        }, true)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val shell = activity.supportFragmentManager.findFragmentByTag("tournament") as WebAppFragment
        assertTrue(shadowOf(shell.requireView().webView()).lastLoadedUrl.startsWith("file:///android_asset/webapp/index.html?"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tc_loading_screen)!!.visibility)
    }

    @Test
    fun aSignedOutStartHoldsTheDevicesAccessContextAndPostsItsTelemetry() {
        // The Application's session registered this device and exchanged the device grant for its access context, with
        // which the start's own telemetry (its service calls' dust events) reaches the telemetry service.
        waitFor { server.telemetryEvents.isNotEmpty() }
        assertTrue(server.deviceGrants.values.contains("android"))
        assertTrue(server.requests.any { it.path == "/token" && it.body.contains("token-type%3Adevice") })
    }
}
