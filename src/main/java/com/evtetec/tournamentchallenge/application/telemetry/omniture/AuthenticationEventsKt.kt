/*
 * Registers adapters that turn authentication and call-to-action events into tracked actions on an
 * OmnitureReceiver. Each adapter takes four telemetry contexts from the chain and picks an action
 * name. It then calls sendEvent, which calls trackAction with an app context from createAppContext
 * and a property map from buildEventProperties. No state is kept between calls; each registration
 * function only adds its mapping to the registry it is called on.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.cuento.webapp.auth.disney.models.DisplayNameAuthEvent
import com.evtetec.cuento.webapp.auth.disney.models.EmailAuthEvent
import com.evtetec.cuento.webapp.auth.disney.models.RegionAuthEvent
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.purchase.CallToActionTelxEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.trackAction

/**
 * An EmailAuthEvent is reported as "OneID Login Success"; the event's own fields are ignored.
 */
fun AdapterRegistry.addAdapterOneIdLoginSuccessEvent() {
    register( EmailAuthEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val tcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val tcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        val webAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()

        sendEvent(
            "OneID Login Success",
            receiver,
            tcApplicationTelxContext,
            tcRootTelxContext,
            sessionContext,
            webAppContext
        )
    }
}

/**
 * A RegionAuthEvent is reported as "OneID Logout", with the same context lookup.
 */
fun AdapterRegistry.addAdapterOneIdLogoutEvent() {
    register( RegionAuthEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val tcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val tcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        val webAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()

        sendEvent(
            "OneID Logout",
            receiver,
            tcApplicationTelxContext,
            tcRootTelxContext,
            sessionContext,
            webAppContext
        )
    }
}

/**
 * A DisplayNameAuthEvent is reported as "OneID Sign-up Success".
 */
fun AdapterRegistry.addAdapterOneIdSignUpSuccessEvent() {
    register( DisplayNameAuthEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val tcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val tcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        val webAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()

        sendEvent(
            "OneID Sign-up Success",
            receiver,
            tcApplicationTelxContext,
            tcRootTelxContext,
            sessionContext,
            webAppContext
        )
    }
}

fun AdapterRegistry.addAdapterCallToActionEvent() {
    register(CallToActionTelxEvent::class.java, OmnitureReceiver::class.java) { event, chain, receiver ->
        val tcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val tcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        val webAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()

        // Only successful call-to-action results map to an authentication event
        (if(event.success) {
            // For example, success true with "register" sends "OneID Sign-up Success"; any other
            // callToAction string, or a failure, gives null, so the let block is skipped and
            // nothing is tracked.
            when (event.callToAction) {
                "login" -> "OneID Login Success"
                "register" -> "OneID Sign-up Success"
                "logout" -> "OneID Logout"
                else -> null
            }
        } else null)?.let {
            // The fixed navMethod "Paywall" overrides whatever navMethod the WebAppContext holds.
            sendEvent(
                event = it,
                receiver = receiver,
                applicationTelxContext = tcApplicationTelxContext,
                rootTelxContext = tcRootTelxContext,
                sessionTelxContext = sessionContext,
                webAppTelxContext = webAppContext,
                navMethod = "Paywall"
            )
        }
    }
}

/**
 * Always builds the same six keys, and a missing value becomes an empty string rather than a
 * missing key. NavMethod prefers the explicit argument, then the context's navMethod, then "". So
 * the call-to-action path yields "Paywall", and the other adapters yield the context value.
 */
private fun buildEventProperties(event: String,
                                 navMethod: String?,
                                 rootTelxContext: TcRootTelxContext?,
                                 webAppTelxContext: WebAppContext?): Map<String, String> {

    return mapOf(
        "NavMethod" to (navMethod ?: webAppTelxContext?.navMethod ?: ""),
        "InsiderStatus" to getInsiderStatus(rootTelxContext),
        "Event" to event,
        "PreviousPage" to (webAppTelxContext?.previousPage ?: ""),
        "Current Section in App" to (webAppTelxContext?.currentSectionInApp ?: ""),
        "Sport" to (webAppTelxContext?.sport ?: "")
    )
}

private fun sendEvent(
    event: String,
    receiver: OmnitureReceiver,
    applicationTelxContext: TcApplicationTelxContext,
    rootTelxContext: TcRootTelxContext,
    sessionTelxContext: SessionContext,
    webAppTelxContext: WebAppContext,
    navMethod: String? = null
) {
    // The same event string serves as the tracked action name and as the "Event" property.
    receiver.trackAction(event,
        createAppContext(
            applicationTelxContext,
            rootTelxContext,
            sessionTelxContext),
        buildEventProperties(event, navMethod, rootTelxContext, webAppTelxContext))
}


private fun getInsiderStatus(rootTelxContext: TcRootTelxContext?): String {
    // Only a context whose hasEspnPlus is exactly true gives "insider:yes"; a null context or any
    // other value gives "insider:no".
    return if (rootTelxContext?.hasEspnPlus == true) "insider:yes" else "insider:no"
}
