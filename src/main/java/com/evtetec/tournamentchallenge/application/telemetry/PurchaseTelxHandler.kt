/*
 * On a purchase event, stamps the purchased sku onto the DTCAuth signpost, records a breadcrumb
 * and then closes that signpost as successful.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain

/**
 * Handles purchases
 */
internal object PurchaseTelxHandler : (PurchaseTelxEvent, ContextChain, InsightsReceiver) -> Unit {

    override operator fun invoke(telxEvent: PurchaseTelxEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        receiver.run {
            // A null sku is written as an empty string, so the attribute is always set before the
            // signpost is ended.
            setAttributeToSignpost("DTCAuth", "sku", telxEvent.sku ?: "")
            recordBreadcrumb("DTCAuth", "RG", Severity.INFO)
            endSignpost("DTCAuth", Signpost.SignpostResult.Success)
        }
    }
}
