/*
 * Dispatches paywall web app commands to PaywallEspnBrain. Unknown commands are ignored, and only
 * openPaywallEspn reads its payload.
 */
package com.evtetec.cuento.webapp.paywall.espn

import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class PaywallEspnCallback(
        private val paywallEspnBrain: PaywallEspnBrain,
        private val jsonParser: PayloadParser
) : WebAppCallback {

    override fun handleCommand(command: String, payload: String) {
        when (command) {
            "openPaywallEspn" -> openPaywall(payload)
            "openSubscriptionsSupportEspn" -> {
                paywallEspnBrain.openSubscriptionsSupport()
            }
            "openSubscriptionsEspn" -> {
                paywallEspnBrain.openSubscriptions()
            }
        }
    }

    private fun openPaywall(payload: String) {
        // If parsing yields null, the brain still receives a call, with a null tag.
        val response = jsonParser.parse(payload, PaywallEspnResponse::class.java)
        paywallEspnBrain.notifyPaywallTag(response?.tag)
    }
}
