/*
 * Records an account-hold roadblock as one INFO insights event named accountHoldRoadblock; the
 * context chain is received but not read.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.paywall.accounthold.event.BaseAccountHoldRoadblockEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

internal object AccountHoldRoadblockLogger : (BaseAccountHoldRoadblockEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    val rwPropertyMap = mapOf(
        "productName" to (event.productName ?: ""),
        "programData" to (event.programData ?: "")
    )
    /**
     * Both keys are always sent, because a null product name or null program data becomes an empty
     * string.
     */
    receiver.recordEvent("accountHoldRoadblock", rwPropertyMap, Severity.INFO)
}
