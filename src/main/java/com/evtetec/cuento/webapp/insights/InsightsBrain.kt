/*
 * Forwards parsed insights events to the injected courier by submitting them directly, without
 * using the event subject.
 */
package com.evtetec.cuento.webapp.insights

import com.evtetec.courier.BaseCourier
import com.evtetec.telx.Event2
import com.evtetec.webapp.core.engine.brains.WebAppBrain

class InsightsBrain(private val courier: BaseCourier) : WebAppBrain() {

    fun sendInsightsEvent(insightsEvent: Event2) {
        courier.submit(insightsEvent)
    }
}
