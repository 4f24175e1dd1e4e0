package com.evtetec.paywall.paywall.subscriptions

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.api.commerce.server.CommerceServer
import com.evtetec.paywall.R
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.subscriptions.router.SubscriptionsSideEffectHandler
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsSideEffect
import com.jalnovo.sdk.server.SdkServerTestBase
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.tc.waitFor
import com.jalnovo.sdk.Session
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.telx.Telx
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/**
 * The web edition's subscriptions screen (injected from TournamentInjections) for a user billing finds no subscription
 * for: it lists the packages service's package to buy; buying checks the region first, and outside a supported one
 * only the location error shows. Its account-link route opens the declared account link screen for its result (1672).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest : SdkServerTestBase() {

    @Test
    fun anUnpaidUserIsOfferedThePackageAndBuyingStopsAtTheRegionCheck() {
        val paywall = paywallServer()
        try {
            val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
            val row = offeredPackageRow(screen)
            assertEquals("Live sports", row.findViewById<TextView>(R.id.subscription_description).text.toString())

            // The session names no supported country (the SDK stand-in gives none): subscribing stops at the region check.
            row.findViewById<TextView>(R.id.subscription_action).performClick()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(shown.toString(), shown.contains(screen.getString(R.string.error_paywall_location)))
            assertNull(shadowOf(screen).nextStartedActivity)

            // Opening the account link uses neither the entitlement manager nor the courier.
            val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
            SubscriptionsSideEffectHandler(screen, BaseUserEntitlementManager(session, screen.getPreferences(0)),
                BuilderContextCourier(TelxDispatcher(Telx())) { "subscriptions" })
                .consume(SubscriptionsSideEffect.OpenAccountLink("Settings"))
            val link = shadowOf(screen).nextStartedActivityForResult
            assertEquals(AccountLinkActivity::class.java.name to 1672, link.intent.component!!.className to link.requestCode)
            screen.packageManager.getActivityInfo(link.intent.component!!, 0)
        } finally {
            paywall.stop()
        }
    }
}

/** The subscriptions screen's row, once its list shows the one package, laid out. */
fun offeredPackageRow(screen: SubscriptionsActivity): View {
    val list = screen.findViewById<RecyclerView>(R.id.subscriptions_list)
    waitFor { list.adapter?.itemCount == 1 }
    list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 2000)
    return list.getChildAt(0)
}

/** The texts [v] and the views in it show. */
fun texts(v: View): List<String> =
    (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOfNotNull((v as? TextView)?.text?.toString())

/**
 * The commerce stand-in on the paywall server's fixed address (paywall_client_base_url; another run's test may hold it for
 * a moment), offering ESPN+ ("Live sports", sku m1) and, for the paywalls' action, a screen titled "Go ESPN+" that subscribes.
 */
fun paywallServer() = CommerceServer().start((0 until 300).firstNotNullOf {
    runCatching { HttpServer.create(InetSocketAddress("127.0.0.1", 8490), 0) }.onFailure { Thread.sleep(100) }.getOrNull()
}).apply {
    setProducts("""{"products":[{"description":"Live sports","entitlement":"ESPN_PLUS","image":{"placeholder":"p","url":null},
        "name":"ESPN+","purchaseable":true,"skus":[{"value":"m1","upgrades":[]}]}]}""")
    addFlow("generic-roadblock", """{"screens":[{"analytics":{"pageName":"welcome"},"id":"welcome","showsCloseButton":true,"modules":[
        {"type":"label","style":"title","title":"Go ESPN+"},
        {"type":"button","style":"premium","title":"Subscribe","action":{"url":"paywall://purchase?sku=m1"}}]}],
        "decisions":[{"action":"default"}]}""")
}
