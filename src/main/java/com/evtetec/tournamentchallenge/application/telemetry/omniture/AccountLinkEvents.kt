/*
 * Registers four adapters that turn account-link events into Omniture page or action calls. Each
 * adapter pulls the account-link, application, root and session contexts from the event's chain
 * and builds an app context from the last three. It then sends a fixed name with a property map.
 * The start event becomes a page view, while cancel, not-now and complete events become actions.
 * Every property map carries NavMethod, PreviousPage and dssid, taken from the link origin and
 * merged with common context data. Only the complete event's NavMethod also depends on the event
 * itself.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.paywall.AccountLinkContext
import com.evtetec.paywall.models.telx.AccountLinkCancelEvent
import com.evtetec.paywall.models.telx.AccountLinkCompleteEvent
import com.evtetec.paywall.models.telx.AccountLinkNotNowEvent
import com.evtetec.paywall.models.telx.AccountLinkStartEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.accountLinkContextData as accountLinkProperties
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.previousPageName as navigationPageName
import com.evtetec.tournamentchallenge.application.telemetry.dssId as resolveDssid
import com.evtetec.tournamentchallenge.application.telemetry.commonContextData as telxProperties
import com.evtetec.tournamentchallenge.application.telemetry.trackAction
import com.evtetec.tournamentchallenge.application.telemetry.trackPage

/**
 * The start event is tracked as a page view, not an action, and its NavMethod is the raw origin
 * string.
 */
internal fun AdapterRegistry.addAdapterAccountLinkFullTakeoverEvent() {
    register(
        AccountLinkStartEvent::class.java,
        OmnitureReceiver::class.java
    ) { _, chain, receiver ->
        val accountLinkContext = chain.findFirst<AccountLinkContext>()
        val applicationTelxContext = chain.findFirst<TcApplicationTelxContext>()
        val rootTelxContext = chain.findFirst<TcRootTelxContext>()
        val sessionContext = chain.findFirst<SessionContext>()

        // A missing AccountLinkContext gives empty strings for NavMethod and the previous-page
        // lookup rather than failing.
        receiver.trackPage(
            "ESPN+ - Link Account",
            createAppContext(applicationTelxContext, rootTelxContext, sessionContext),
            properties = accountLinkContextProperties(accountLinkContext, applicationTelxContext, rootTelxContext)
        )
    }
}

/**
 * Maps AccountLinkCancelEvent to the "Not Now" action name. Its properties come from the imported
 * accountLinkContextData helper, not the local builder below.
 */
internal fun AdapterRegistry.addAdapterAccountLinkSkipEvent() {
    register(
        AccountLinkCancelEvent::class.java,
        OmnitureReceiver::class.java
    ) { _, chain, receiver ->
        val applicationTelxContext = chain.findFirst<TcApplicationTelxContext>()
        val rootTelxContext = chain.findFirst<TcRootTelxContext>()
        val accountLinkContext = chain.findFirst<AccountLinkContext>()
        val sessionContext = chain.findFirst<SessionContext>()

        receiver.trackAction(
            "ESPN+ - Link Account - Not Now",
            createAppContext(applicationTelxContext, rootTelxContext, sessionContext),
            properties = accountLinkProperties(accountLinkContext, applicationTelxContext, rootTelxContext)
        )
    }
}

/**
 * Maps AccountLinkNotNowEvent to the "Set Up" action name, using the same imported property helper
 * as the cancel adapter.
 */
internal fun AdapterRegistry.addAdapterAccountLinkSetupEvent() {
    register(
        AccountLinkNotNowEvent::class.java,
        OmnitureReceiver::class.java
    ) { _, chain, receiver ->
        val accountLinkContext = chain.findFirst<AccountLinkContext>()
        val applicationTelxContext = chain.findFirst<TcApplicationTelxContext>()
        val rootTelxContext = chain.findFirst<TcRootTelxContext>()
        val sessionContext = chain.findFirst<SessionContext>()

        receiver.trackAction(
            "ESPN+ - Link Account - Set Up",
            createAppContext(applicationTelxContext, rootTelxContext, sessionContext),
            properties = accountLinkProperties(accountLinkContext, applicationTelxContext, rootTelxContext)
        )
    }
}

/**
 * This is the only adapter that reads the event itself, passing its nudge flag into the NavMethod
 * value.
 */
internal fun AdapterRegistry.addAdapterAccountLinkCompleteEvent() {
    register(
        AccountLinkCompleteEvent::class.java,
        OmnitureReceiver::class.java
    ) { event, chain, receiver ->
        val accountLinkContext = chain.findFirst<AccountLinkContext>()
        val applicationTelxContext = chain.findFirst<TcApplicationTelxContext>()
        val rootTelxContext = chain.findFirst<TcRootTelxContext>()
        val sessionContext = chain.findFirst<SessionContext>()

        receiver.trackAction(
            "ESPN+ - Link Account - Success",
            createAppContext(applicationTelxContext, rootTelxContext, sessionContext),
            properties = accountLinkEventProperties(
                event = event,
                accountLinkContext = accountLinkContext,
                applicationTelxContext = applicationTelxContext,
                rootTelxContext = rootTelxContext
            )
        )
    }
}

/**
 * Kotlin's map plus lets right-hand entries win on duplicate keys. So if commonContextData also
 * returns NavMethod, PreviousPage or dssid, its values replace the ones built here.
 */
private fun accountLinkContextProperties(
    accountLinkContext: AccountLinkContext?,
    applicationTelxContext: TcApplicationTelxContext?,
    rootTelxContext: TcRootTelxContext?
) = mapOf(
    "NavMethod" to (accountLinkContext?.origin ?: ""),
    "PreviousPage" to navigationPageName(accountLinkContext?.origin ?: ""),
    "dssid" to resolveDssid(applicationTelxContext)
) + telxProperties(applicationTelxContext, rootTelxContext)

/**
 * Same as the builder above, except NavMethod goes through navigationMethodName. For example,
 * origin "Home" with nudge true gives "ESPN+ - Link Account - Message", and origin "Settings"
 * stays "Settings" whatever the nudge flag is.
 */
private fun accountLinkEventProperties(
    event: AccountLinkCompleteEvent,
    accountLinkContext: AccountLinkContext?,
    applicationTelxContext: TcApplicationTelxContext?,
    rootTelxContext: TcRootTelxContext?
) = mapOf(
    "NavMethod" to navigationMethodName(accountLinkContext?.origin ?: "", event.nudge),
    "PreviousPage" to navigationPageName(accountLinkContext?.origin ?: ""),
    "dssid" to resolveDssid(applicationTelxContext)
) + telxProperties(applicationTelxContext, rootTelxContext)

// "Settings" is reported as is; any other origin is reported by whether the link came from a nudge.
private fun navigationMethodName(navigationMethod: String, nudge: Boolean) = when (navigationMethod) {
    "Settings" -> navigationMethod
    else -> {
        // An empty origin from a missing context also lands here, so it is reported as one of
        // these two labels.
        if (nudge)
            "ESPN+ - Link Account - Message"
        else
            "ESPN+ - Link Account"
    }
}
