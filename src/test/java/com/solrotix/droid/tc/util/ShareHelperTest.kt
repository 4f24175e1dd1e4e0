package com.solrotix.droid.tc.util

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.adobe.marketing.mobile.MobileCore
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.WEB_VIEW_TYPE
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.material.MainActivity
import com.solrotix.web.EspnSimpleLinkLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sharing an article from a page: ShareHelper opens the chooser on a plain-text intent (the page's text, its link and
 * the app's line); ShareReceiver reports the app the user chose as an article share.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareHelperTest : ClassicApplicationTestBase() {

    @Test
    fun aPagesArticleShareOpensTheChooserOnItsTextAndReportsTheChosenApp() {
        val newsIntent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WEB_VIEW_TYPE, R.id.navigation_news_id)
        val news = Robolectric.buildActivity(WebViewActivity::class.java, newsIntent).setup().get()
        val page = shadowOf(news.findViewById<WebView>(R.id.tabWebView)).getJavascriptInterface("linklanguage") as EspnSimpleLinkLanguage
        page.sendJSONMessage("""{"commandName":"share","params":{"text":"Upset of the year","url":"http://localhost:8080/s/7"}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(news).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("Upset of the year http://localhost:8080/s/7\n via ESPN Tournament Challenge App https://es.pn/tcapp",
            share.getStringExtra(Intent.EXTRA_TEXT))

        ShareHelper.ShareReceiver().onReceive(news, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.mail", "Send")))
        val end = System.currentTimeMillis() + 20_000
        while (MobileCore.getCalls().none { it.data["Share Mechanism"] != null } && System.currentTimeMillis() < end) Thread.sleep(20)
        val call = MobileCore.getCalls().last { it.data["Share Mechanism"] != null }
        assertEquals("Article" to "org.example.mail", call.data["Content"] to call.data["Share Mechanism"])
    }

    @Test
    fun sharingTwoEntriesFromTheHomeGivesATitleNamingEach() {
        RuntimeEnvironment.getApplication()
        Controller.getInstance().serverState = ServerState.PRE_LOCK
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shared = listOf("Upset Special", "Chalk Walk").map { name ->
            ShareHelper(home, Entry().apply { this.name = name }, false).shareEntry()
            val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            share.getStringExtra(Intent.EXTRA_TITLE) + " / " + share.getStringExtra(Intent.EXTRA_TEXT)
        }
        assertEquals(listOf("My bracket Upset Special on ESPN Tournament Challenge", "My bracket Chalk Walk on ESPN Tournament Challenge"),
            shared.map { it.substringBefore(" / ") })
        assertTrue(shared.toString(), shared.all { it.substringAfter(" / ").startsWith("I am filling out my bracket on ESPN Tournament Challenge. Make yours: http") })
    }
}
