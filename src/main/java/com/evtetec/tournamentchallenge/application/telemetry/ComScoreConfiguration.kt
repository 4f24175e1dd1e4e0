package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.mvi.events.AppLifecycleEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.watchsdk.WatchSdkReceiver

/**
 * Register a [AppLifecycleEvent.Resume] with the [WatchSdkReceiver.onResume] function when a receiver is available.
 */
fun AdapterRegistry.addAdapterResumeTelemetryEvent() {
    // The event and context arguments are ignored; only the receiver is used.
    register(
        AppLifecycleEvent.Resume::class.java,
        WatchSdkReceiver::class.java
    ) { _, _, receiver -> receiver.activityResume() }
}

/**
 * Register a [AppLifecycleEvent.ActivityPaused] with the [WatchSdkReceiver.onPause] function when a receiver is available.
 */
fun AdapterRegistry.addAdapterPauseTelemetryEvent() {
    register(
        AppLifecycleEvent.ActivityPaused::class.java,
        WatchSdkReceiver::class.java
    ) { _, _, receiver -> receiver.activityPause() }
}

/**
 * Registers both lifecycle adapters, so WatchSdkReceiver gets onResume and onPause from the
 * matching app events.
 */
fun AdapterRegistry.addTelemetryEvents() {
    addAdapterResumeTelemetryEvent()
    addAdapterPauseTelemetryEvent()
}
