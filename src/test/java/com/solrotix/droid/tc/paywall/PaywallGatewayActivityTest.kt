package com.solrotix.droid.tc.paywall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.paywall.paywall.subscriptions.paywallServer
import com.evtetec.paywall.paywall.subscriptions.texts
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.waitFor
import com.solrotix.droid.tc.app.WEB_VIEW_TYPE
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.web.EspnSimpleLinkLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The paywall gateway for a user who has not paid (billing answers no subscription): it asks the paywall server
 * (paywall_client_base_url, here the commerce stand-in on localhost) for the subscribe flow and the products and opens the
 * commerce container on them, which the classic graph injects and which shows the flow's screen; closing the paywall
 * without buying hands back no RESULT_OK. A page's paywall link opens the gateway for such a user.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaywallGatewayActivityTest : ClassicApplicationTestBase() {

    @Test
    fun anUnpaidUserGetsThePaywallAndIsNotLetThrough() {
        val paywall = paywallServer()
        try {
            val gateway = Robolectric.buildActivity(PaywallGatewayActivity::class.java).setup().get()
            waitFor { shadowOf(gateway).peekNextStartedActivityForResult() != null }
            assertEquals(setOf("/apis/v2/tc/paywall", "/apis/v2/tc/product/all"), paywall.requests.map { it.path }.toSet())
            val started = shadowOf(gateway).nextStartedActivityForResult
            assertEquals(CommerceContainerActivity::class.java.name, started.intent.component!!.className)
            assertEquals(100, started.requestCode)
            // The container opens on the classic graph (injected from it) with the flow's screen and its modules; with nothing
            // bought it stays open.
            val container = Robolectric.buildActivity(CommerceContainerActivity::class.java, started.intent).setup().get()
            val list = { container.supportFragmentManager.findFragmentByTag("welcome")?.view?.findViewById<RecyclerView>(com.evtetec.libCommerce.R.id.screenRecyclerView) }
            waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
            list()!!.run { measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)); layout(0, 0, 1000, 2000) }
            assertTrue(texts(list()!!).toString(), texts(list()!!).contains("Go ESPN+"))
            assertFalse(container.isFinishing)

            shadowOf(gateway).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            assertTrue(gateway.isFinishing)
            assertNotEquals(Activity.RESULT_OK, shadowOf(gateway).resultCode)
        } finally {
            paywall.stop()
        }
    }

    @Test
    fun aPagesPaywallLinkOpensTheGatewayForAnUnpaidUser() {
        val newsIntent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WEB_VIEW_TYPE, R.id.navigation_news_id)
        val news = Robolectric.buildActivity(WebViewActivity::class.java, newsIntent).setup().get()
        val page = shadowOf(news.findViewById<WebView>(R.id.tabWebView)).getJavascriptInterface("linklanguage") as EspnSimpleLinkLanguage
        page.sendJSONMessage("""{"commandName":"showPaywall","params":{}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(news).nextStartedActivityForResult
        assertEquals(PaywallGatewayActivity::class.java.name to 138, started.intent.component!!.className to started.requestCode)
    }
}
