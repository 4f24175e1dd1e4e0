package com.evtetec.telx.newrelic

import android.content.Context
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic

/**
 * Start NewRelic SDK
 *
 * @param applicationContext the application context NewRelic is started with
 * @param token is NewRelic's application token.
 *
 * Does nothing if NewRelic is already started.
 */
fun startNewRelic(applicationContext: Context, token: String) {
    // Repeated calls do nothing once started, so a later token is ignored.
    if (!NewRelic.isStarted()) {
        // Distributed tracing is disabled before starting
        NewRelic.disableFeature(FeatureFlag.DistributedTracing)
        // Features are set before start so the first session already uses them.
        NewRelic.withApplicationToken(token).start(applicationContext)
    }
}

/**
 * Request tracking and error tracking are switched together and never diverge through this
 * function.
 */
fun setNetworkTrackingEnabled(trackingEnabled: Boolean) {
    if (trackingEnabled) {
        NewRelic.enableFeature(FeatureFlag.NetworkRequests)
        NewRelic.enableFeature(FeatureFlag.NetworkErrorRequests)
    } else {
        NewRelic.disableFeature(FeatureFlag.NetworkRequests)
        NewRelic.disableFeature(FeatureFlag.NetworkErrorRequests)
    }
}

fun setAttribute(
    name: String,
    value: String
) {
    NewRelic.setAttribute(name, value)
}
