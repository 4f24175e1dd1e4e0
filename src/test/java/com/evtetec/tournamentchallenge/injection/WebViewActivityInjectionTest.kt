package com.evtetec.tournamentchallenge.injection

import com.jalnovo.sdk.server.SdkServerTestBase
import android.content.Intent
import android.webkit.WebView
import com.solrotix.webview.mobileads.MobileAdsWebViews
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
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
 * component): the activity gets WebViewModule's token provider and hosts a WebViewFragment injected from it, whose
 * page loads with the privacy settings the fragment applies (scripts and DOM storage on, the web view registered with
 * the Mobile Ads SDK as WebViewModule's configuration enables).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityInjectionTest : SdkServerTestBase() {

    @Test
    fun injectedThroughTheApplicationGraphItLoadsThePageWithThePrivacySettings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("argument_activity_url", "http://localhost/page")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertTrue(activity.tokenRepository is WebViewModule.NoOpTokenRepository)
        val fragment = activity.supportFragmentManager.findFragmentByTag("webViewFragment")
        assertTrue(fragment is WebViewFragment)
        val webView = fragment!!.requireView().findViewById<WebView>(com.solrotix.webview.R.id.webview)
        assertEquals("http://localhost/page", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        assertTrue(MobileAdsWebViews.isRegistered(webView))
    }
}
