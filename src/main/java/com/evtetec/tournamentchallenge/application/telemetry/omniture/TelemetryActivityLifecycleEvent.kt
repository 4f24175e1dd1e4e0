/*
 * Connects app lifecycle events to Omniture reporting by registering handlers on an
 * AdapterRegistry, each keyed by an event class and the OmnitureReceiver class. A session start
 * pulls the application, root and session contexts from the handler's context chain and tracks an
 * "App Launch" action with fields describing how the app was opened. A pause forwards straight to
 * the receiver. A resume passes the activity with context fields built from entitlement and
 * root-context flags.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.mvi.events.AppLifecycleEvent
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.hasEntitlement
import com.evtetec.tournamentchallenge.application.telemetry.trackAction
import com.evtetec.tournamentchallenge.application.telemetry.toYesNo

fun AdapterRegistry.addAdapterAppSessionTelemetryEvent() {
    register(AppLifecycleEvent.SessionStart::class.java, OmnitureReceiver::class.java) { event, chain, receiver ->
        val applicationContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().firstOrNull()
        val rootContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().firstOrNull()
        val appContext = chain.asSequence().filterIsInstance<SessionContext>().firstOrNull()
        val actionName = "App Launch"

        receiver.trackAction(actionName, createAppContext(applicationContext, rootContext, appContext), launchFields(event))
    }
}

fun AdapterRegistry.addAdapterPauseTelemetryOmnitureEvent() {
    register(AppLifecycleEvent.ActivityPaused::class.java, OmnitureReceiver::class.java) { _, _, receiver ->
        receiver.activityPause()
    }
}

fun AdapterRegistry.addAdapterResumeTelemetryOmnitureEvent() {
    register(AppLifecycleEvent.Resume::class.java, OmnitureReceiver::class.java) { event, chain, receiver ->
        val applicationContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().firstOrNull()
        val rootContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().firstOrNull()

        receiver.activityResume(event.activity, contextFields(applicationContext, rootContext))
    }
}

private fun launchFields(event: AppLifecycleEvent.SessionStart): Map<String, String> {
    var deeplink = event.intent.extras?.getString("deepLink") ?: ""
    // A deep link passed in the extras comes from a push notification; otherwise fall back to the intent data.
    var isFromNotification = true
    if (deeplink.isBlank()) {
        deeplink = event.intent.data?.toString() ?: ""
        isFromNotification = false
    }
    // A deep link is checked before recents, so a link opened from recents still reports "Push
    // Notification" or "Link Interception". For example, empty extras, no intent data and
    // fromRecentHistory true gives "Recents".
    val launchMechanism = when {
        deeplink.isNotBlank() -> if (isFromNotification) "Push Notification" else "Link Interception"
        event.fromRecentHistory -> "Recents"
        else -> "Direct"
    }
    return mapOf(
        "Mechanism" to launchMechanism,
        "Screen" to "Unknown Page",
        "Deeplink" to deeplink.ifBlank { "NA" },
        "event" to "App Launch"
    )
}

private fun contextFields(
    applicationContext: TcApplicationTelxContext?,
    rootContext: TcRootTelxContext?
): Map<String, String> {
    // A missing application context or session gives hasEntitlement a null entitlement list.
    val hasEntitlement = hasEntitlement(applicationContext?.didSession?.entitlements)
    // Comparing with true makes a missing root context count as false.
    val hasEspnPlus = rootContext?.hasEspnPlus == true

    // Favorites, podcasts and location are fixed at zero or false; only the entitlement and ESPN+
    // flags come from the chain.
    return OmnitureLifecycleEventData(
        premiumUser = hasEntitlement,
        totalFavorites = 0,
        teamFavoritesTotal = 0,
        leagueFavoritesTotal = 0,
        locationServicesEnabled = false,
        podcastSubscriptionsTotal = 0,
        hasEspnPlus = hasEspnPlus
    ).contextFields()
}

/**
 * Counts become decimal strings and the location flag becomes a yes/no string through toYesNo.
 */
private fun OmnitureLifecycleEventData.contextFields() = mapOf(
    "Mechanism" to launchMechanism,
    "TotalFavorites" to "$totalFavorites",
    "LeagueFavorites" to "$leagueFavoritesTotal",
    "TeamFavorites" to "$teamFavoritesTotal",
    "LocationServicesEnabled" to locationServicesEnabled.toYesNo(),
    "NumberofPodcastSubscriptions" to "$podcastSubscriptionsTotal"
)
