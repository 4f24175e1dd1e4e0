/*
 * Registers four adapters that turn onboarding events into tracking calls on the receiver, as page
 * views or actions. Each handler finds the context objects it needs in the chain by type and
 * merges the application, root and session contexts with createAppContext. It then pairs that
 * merged context with a property map from one of the private builders below. The event object
 * itself is never read; only its class selects the handler.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.trackAction
import com.evtetec.tournamentchallenge.application.telemetry.trackPage
import com.solrotix.onboarding.event.LaunchLoginEvent
import com.solrotix.onboarding.event.OneIdStartEvent
import com.solrotix.onboarding.event.OneIdSuccessEvent
import com.solrotix.onboarding.event.RegistrationEvent

fun AdapterRegistry.addAdapterDeleteAccountSuccessTelxEvent() {
    // The event instance is ignored. Each lookup rescans the chain and keeps the first match of
    // its type, so an earlier instance wins over later ones. first() throws NoSuchElementException
    // when the chain holds no instance of that type.
    register(OneIdSuccessEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val tcApplicationContext: TcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val webAppContext: WebAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()
        val tcRootContext: TcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext: SessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        // Reported as a page view. The Alt builder gives the same four entries as
        // buildWebAppContextProperties.
        receiver.trackPage(
            "Account Delete Success",
            createAppContext(tcApplicationContext, tcRootContext, sessionContext),
            buildWebAppContextPropertiesAlt(webAppContext)
        )
    }
}

fun AdapterRegistry.addAdapterDeleteAccountTelxEvent() {
    // Registered for the start event and reports the page named below. The chain lookups behave as
    // in the success handler, including the throw when a context is missing.
    register(OneIdStartEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val tcApplicationContext: TcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val webAppContext: WebAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()
        val tcRootContext: TcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext: SessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        receiver.trackPage(
            "Delete Account",
            createAppContext(tcApplicationContext, tcRootContext, sessionContext),
            buildWebAppContextProperties(webAppContext)
        )
    }
}

fun AdapterRegistry.addAdapterLaunchLoginTelxOmnitureEvent() {
    // No WebAppContext is read here, so the chain only needs the three contexts passed to
    // createAppContext. The result is reported as an action, not a page view.
    register(LaunchLoginEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val tcApplicationContext: TcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val tcRootContext: TcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext: SessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        receiver.trackAction(
            "Sign-In",
            createAppContext(tcApplicationContext, tcRootContext, sessionContext),
            buildLoginEventProperties()
        )
    }
}

fun AdapterRegistry.addAdapterRegistrationEventTelxEvent() {
    // The action name and the property entries (through the Alt builder) match the launch-login
    // handler. Given the same contexts, the tracked data doesn't tell the two events apart.
    register(RegistrationEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val tcApplicationContext: TcApplicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val tcRootContext: TcRootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext: SessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        receiver.trackAction(
            "Sign-In",
            createAppContext(tcApplicationContext, tcRootContext, sessionContext),
            buildLoginEventPropertiesAlt()
        )
    }
}

/**
 * Only Sport and Current Section vary. A null context or a null field becomes an empty string, so
 * a context whose sport is null yields Sport mapped to "".
 */
private fun buildWebAppContextProperties(webAppTelxContext: WebAppContext?) = mapOf(
    "Referring App" to "No Referring App",
    "NavMethod" to "Settings",
    "Sport" to (webAppTelxContext?.sport ?: ""),
    "Current Section in App" to (webAppTelxContext?.currentSectionInApp ?: "")
)

private fun buildWebAppContextPropertiesAlt(webAppTelxContext: WebAppContext?) = mapOf(
    "Referring App" to "No Referring App",
    "NavMethod" to "Settings",
    "Sport" to (webAppTelxContext?.sport ?: ""),
    "Current Section in App" to (webAppTelxContext?.currentSectionInApp ?: "")
)

/**
 * Every value is a constant, so each call returns an equal map whatever the session holds, and
 * Registration Status is always Logged Out.
 */
private fun buildLoginEventProperties() = mapOf(
    "Method" to "ESPN",
    "Event" to "Sign-In",
    "Action" to "login",
    "Referring App" to "No Referring App",
    "Registration Status" to "Logged Out"
)

/**
 * Builds the same five constant entries as buildLoginEventProperties.
 */
private fun buildLoginEventPropertiesAlt() = mapOf(
    "Method" to "ESPN",
    "Event" to "Sign-In",
    "Action" to "login",
    "Referring App" to "No Referring App",
    "Registration Status" to "Logged Out"
)
