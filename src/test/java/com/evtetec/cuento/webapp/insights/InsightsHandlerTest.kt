package com.evtetec.cuento.webapp.insights

import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.cuento.webapp.insights.models.InsightsMessageEvent
import com.evtetec.telx.Event2
import com.evtetec.telx.Telx
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Insights: the page's insights message reaches the telemetry courier as its event; an insights command it doesn't know sends none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsightsHandlerTest {
    private val seen = mutableListOf<Event2>()
    private val courier = BuilderContextCourier(OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { e, _ -> seen += e }) { "web app" }
    private val bridge = WebAppMessageBridge(setOf(InsightsHandler(InsightsBrain(courier), PayloadParser(courier))))

    @Test
    fun anInsightsMessageIsSubmittedAsItsEvent() {
        bridge.sendMessageToWrapper("insights", """{"command":"insightsMessage","message":"bracket saved","severity":"INFO","attributes":{"round":"2"}}""")
        bridge.sendMessageToWrapper("insights", """{"command":"insightsUnknown","message":"x","severity":"INFO"}""")

        assertEquals(listOf<Event2>(InsightsMessageEvent("bracket saved", "INFO", null, mapOf("round" to "2"))), seen)
    }
}
