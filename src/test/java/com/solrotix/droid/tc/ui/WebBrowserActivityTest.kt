package com.solrotix.droid.tc.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.WEB_VIEW_TYPE
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.web.BrowserWebView
import com.solrotix.web.EspnWebBrowserActivity
import com.solrotix.web.EspnSimpleLinkLanguage
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The mini browser a page asks for: WebBrowserActivity loads the page's URL under the page's title, with scripts and DOM
 * storage on; a finished page leaves the app's visitor id cookie on the site's domain.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebBrowserActivityTest : ClassicApplicationTestBase() {

    @Test
    fun theNewsPagesMiniBrowserLinkOpensTheBrowserOnItsUrl() {
        val newsIntent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WEB_VIEW_TYPE, R.id.navigation_news_id)
        val news = Robolectric.buildActivity(WebViewActivity::class.java, newsIntent).setup().get()
        val page = shadowOf(news.findViewById<WebView>(R.id.tabWebView)).getJavascriptInterface("linklanguage") as EspnSimpleLinkLanguage
        page.sendJSONMessage("""{"commandName":"loadMinibrowserWithURL","params":{"url":"http://localhost:8080/story/7","title":"Bracket news"}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(news).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component!!.className)
        val browser = Robolectric.buildActivity(WebBrowserActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://localhost:8080/story/7", shadowOf(browser.findViewById<WebView>(R.id.espn_browser_web_view)).lastLoadedUrl)
        assertEquals("Bracket news", browser.findViewById<Toolbar>(R.id.toolbar_actionbar).title.toString())
        val webView = browser.findViewById<WebView>(R.id.espn_browser_web_view)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        assertEquals(true, CookieManager.getInstance().getCookie("http://solrotix.com")?.contains("viAppId=${BrowserWebView.VISITOR_ID}"))
    }

    @Test
    fun backOnAFullscreenPageVideoLeavesFullscreenAndKeepsTheBrowserOpen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity::class.java)
            .putExtra(EspnWebBrowserActivity.BROWSER_URL, "http://localhost:8080/story/7")
        val browser = Robolectric.buildActivity(WebBrowserActivity::class.java, intent).setup().get()
        var fullscreenLeft = false
        shadowOf(browser.findViewById<WebView>(R.id.espn_browser_web_view)).webChromeClient
            .onShowCustomView(View(browser)) { fullscreenLeft = true }

        browser.onBackPressed()

        assertTrue(fullscreenLeft)
        assertFalse(browser.isFinishing)
    }
}
