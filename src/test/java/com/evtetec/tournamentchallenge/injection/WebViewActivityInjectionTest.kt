package com.evtetec.tournamentchallenge.injection

import com.jalnovo.sdk.server.SdkServerTestBase
import android.content.Intent
import com.solrotix.webview.WebViewActivity
import com.solrotix.webview.WebViewFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The web edition's WebViewActivity starts through the Application's injector (TournamentInjections' web view
 * component): the activity gets WebViewModule's token provider and hosts a WebViewFragment injected from it.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityInjectionTest : SdkServerTestBase() {

    @Test
    fun webViewActivityIsInjectedThroughTheApplicationGraph() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("argument_activity_url", "http://127.0.0.1/page")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertTrue(activity.tokenRepository is WebViewModule.NoOpTokenRepository)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("webViewFragment") is WebViewFragment)
    }
}
