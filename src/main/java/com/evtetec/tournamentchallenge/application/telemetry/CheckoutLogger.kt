/*
 * Records a checkout on the DTCAuth signpost as two INFO breadcrumbs, RD and then RE, and sets the
 * sku attribute before each one.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.purchase.CheckoutTelxEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

// Checkout Telemetry Log Events
internal object CheckoutLogger : (CheckoutTelxEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    // Log RD
    receiver.setAttributeToSignpost("DTCAuth", "sku", event.sku ?: "")
    receiver.recordBreadcrumb("DTCAuth", "RD", Severity.INFO)

    // Log RE
    receiver.setAttributeToSignpost("DTCAuth", "sku", event.sku ?: "")
    /**
     * The same sku is written again before RE, and a null sku is stored as an empty string.
     */
    receiver.recordBreadcrumb("DTCAuth", "RE", Severity.INFO)
}
