/*
 * Registers Omniture telemetry adapters for account-hold paywall events on an AdapterRegistry.
 * Each adapter pulls the first application, root and session contexts out of the event's chain,
 * merges them with createAppContext, and reports to the Omniture receiver. The roadblock event
 * becomes a page view carrying commerce properties built from the event. Dismissed and continued
 * events become named actions with no extra properties.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.paywall.accounthold.event.AccountHoldContinuedEvent
import com.evtetec.paywall.accounthold.event.AccountHoldDismissedEvent
import com.evtetec.paywall.accounthold.event.BaseAccountHoldRoadblockEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.trackAction
import com.evtetec.tournamentchallenge.application.telemetry.trackPage

fun AdapterRegistry.addAdapterBaseAccountHoldRoadblockEvent() {
    register(BaseAccountHoldRoadblockEvent::class.java, OmnitureReceiver::class.java) { event, chain, receiver ->
        val telxApplicationContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().firstOrNull()
        val telxRootContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().firstOrNull()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().firstOrNull()
        // The page name is fixed, so every roadblock subtype registered under this base class
        // reports as the same page.
        trackPage(
            receiver,
            "Base Account Hold Roadblock",
            createAppContext(telxApplicationContext, telxRootContext, sessionContext),
            buildOmnitureProperties(event)
        )
    }
}

fun AdapterRegistry.addAdapterUpdateAccountPaymentFailEvent() {
    // The event value is unused. A dismissed account hold is reported only as the "Update Account
    // Payment Fail" action.
    register(AccountHoldDismissedEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val telxApplicationContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().firstOrNull()
        val telxRootContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().firstOrNull()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().firstOrNull()
        trackAction(
            receiver,
            "Update Account Payment Fail",
            createAppContext(telxApplicationContext, telxRootContext, sessionContext)
        )
    }
}

fun AdapterRegistry.addAdapterUpdateAccountPaymentSuccessEvent() {
    // A continued account hold is reported as the "Update Account Payment Success" action, again
    // ignoring the event's own fields.
    register(AccountHoldContinuedEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val telxApplicationContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().firstOrNull()
        val telxRootContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().firstOrNull()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().firstOrNull()
        trackAction(
            receiver,
            "Update Account Payment Success",
            createAppContext(telxApplicationContext, telxRootContext, sessionContext)
        )
    }
}

/**
 * Only Products and ProgramData come from the event; the other four keys are constant. For
 * example, a null productName with programData "" yields Products "" and ProgramData "Not
 * Applicable".
 */
private fun buildOmnitureProperties(event: BaseAccountHoldRoadblockEvent): Map<String, String> {
    val contentType = "Commerce"
    // A null product name becomes an empty string, not "Not Applicable" as program data does.
    val products = event.productName ?: ""
    // Missing or empty program data is reported as "Not Applicable"
    val programData = event.programData?.takeIf { it.isNotEmpty() } ?: "Not Applicable"
    val paywallToggleShown = "No"
    val togglePlanDefault = "Not Applicable"
    val paywallType = "Account Hold"

    return mapOf(
        "ContentType" to contentType,
        "Products" to products,
        "ProgramData" to programData,
        "PaywallToggleShown" to paywallToggleShown,
        "TogglePlanDefault" to togglePlanDefault,
        "PaywallType" to paywallType
    )
}
