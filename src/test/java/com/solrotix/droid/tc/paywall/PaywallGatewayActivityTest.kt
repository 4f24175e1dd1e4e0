package com.solrotix.droid.tc.paywall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import com.evtetec.commerce.container.CommerceContainerActivity
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.waitFor
import com.solrotix.droid.tc.app.WEB_VIEW_TYPE
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.web.EspnSimpleLinkLanguage
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress

/**
 * The paywall gateway for a user who has not paid (billing answers no subscription): it asks the paywall server
 * (paywall_client_base_url, here the test's own on localhost) for the subscribe flow and the products and opens the
 * commerce container on them, which the classic graph injects and which shows the flow's screen; closing the paywall
 * without buying hands back no RESULT_OK. A page's paywall link opens the gateway for such a user.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaywallGatewayActivityTest : ClassicApplicationTestBase() {

    @Test
    fun anUnpaidUserGetsThePaywallAndIsNotLetThrough() {
        val asked = mutableListOf<String>()
        // The paywall server's fixed address; a test of another run may hold it for a moment.
        val paywall = (0 until 300).firstNotNullOf {
            runCatching { HttpServer.create(InetSocketAddress("127.0.0.1", 8490), 0) }.onFailure { Thread.sleep(100) }.getOrNull()
        }
        paywall.createContext("/") { ex ->
            asked += ex.requestURI.path
            val body = (if (ex.requestURI.path.endsWith("/paywall")) FLOW else PRODUCTS).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        paywall.start()
        try {
            val controller = Robolectric.buildActivity(PaywallGatewayActivity::class.java).setup()
            val gateway = controller.get()
            val end = System.currentTimeMillis() + 5_000
            while (shadowOf(gateway).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(setOf("/apis/v2/tc/paywall", "/apis/v2/tc/product/all"), asked.toSet())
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
            paywall.stop(0)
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

    private fun texts(v: View): List<String> =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOfNotNull((v as? TextView)?.text?.toString())

    private companion object {
        const val PRODUCTS = """{"products":[{"description":"d","entitlement":"ESPN_PLUS","image":{"placeholder":"p","url":null},
            "name":"ESPN+","purchaseable":true,"skus":[{"value":"m1","upgrades":[]}]}]}"""
        const val FLOW = """{"screens":[{"analytics":{"pageName":"welcome"},"id":"welcome","showsCloseButton":true,"modules":[
            {"type":"label","style":"title","title":"Go ESPN+"},
            {"type":"button","style":"premium","title":"Subscribe","action":{"url":"paywall://purchase?sku=m1"}}]}],
            "decisions":[{"action":"default"}]}"""
    }
}
