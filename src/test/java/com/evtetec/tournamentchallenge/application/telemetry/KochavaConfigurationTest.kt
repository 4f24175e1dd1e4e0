package com.evtetec.tournamentchallenge.application.telemetry

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.evtetec.purchase.CommerceAnalytics
import com.evtetec.purchase.CommerceTelxContext
import com.evtetec.purchase.PaywallViewed
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.Telx
import com.evtetec.telx.kochava.KochavaInitializationDataProvider
import com.evtetec.telx.kochava.KochavaLogLevel
import com.evtetec.telx.kochava.KochavaReceiver
import com.kochava.base.Tracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KochavaConfigurationTest {

    @Test
    fun `a paywall view and a purchase reach Kochava with their D2C skus and the paywall's start location`() {
        Tracker.reset()
        val telx = Telx()
        telx.adapters.registerAdapters()
        telx.receivers.add(KochavaReceiver(
            KochavaInitializationDataProvider(RuntimeEnvironment.getApplication(), "guid", KochavaLogLevel.NONE),
            queueExceptionHandler = { throw it }
        ).apply { initialize() })
        val chain = ContextChain(CommerceTelxContext(CommerceAnalytics(startLocation = "Article", type = "paywall")))

        telx.publish(PaywallViewed(1, setOf(Product2("plus", 9.99, "USD", "$9.99", "P1M"), Product2("annual", 99.99, "USD", "$99.99", "P1Y"))), chain)
        telx.publish(PurchaseTelxEvent(sku = "plus"), chain)

        assertEquals(
            listOf(
                "ViewedPaywall" to mapOf("sku" to "D2C;plus,D2C;annual", "NavMethod" to "Article"),
                "DidCompleteIAP" to mapOf("sku" to "D2C;plus", "NavMethod" to "Article")
            ),
            Tracker.getSentEvents().map { it.name to it.custom }
        )
    }
}
