package com.solrotix.droid.tc.app

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The classic web view screen on its News page: WebViewFragment loads the stock database's news URL. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebViewActivityTest : ClassicApplicationTestBase() {

    @Test
    fun theNewsPageLoadsTheStockDatabasesNewsUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WEB_VIEW_TYPE, R.id.navigation_news_id)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = shadowOf(activity.findViewById<WebView>(R.id.tabWebView))
        assertEquals("http://localhost:8080/tournament-challenge-bracket/news", page.lastLoadedUrl)
        // The page's broadcast to close web view screens closes it.
        activity.sendBroadcast(Intent(WEB_VIEW_CLOSE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.isFinishing)
    }
}
