package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.purchase.PurchaseFlowCompleteEvent
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain

/**
 * Handles the end of a purchase flow; an unsuccessful purchase is recorded as a breadcrumb before the signpost ends.
 */
internal object PurchaseFlowCompleteTelxHandler : (PurchaseFlowCompleteEvent, ContextChain, InsightsReceiver) -> Unit {

    override operator fun invoke(telxEvent: PurchaseFlowCompleteEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        receiver.run {
            // Without braces this if covers only the breadcrumb, so endSignpost runs with Success
            // whether or not the purchase succeeded.
            if (!telxEvent.entitled)
                recordBreadcrumb("DTCAuth", "RM", Severity.INFO)
            endSignpost("DTCAuth", Signpost.SignpostResult.Success)
        }
    }
}
