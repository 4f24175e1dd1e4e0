package com.solrotix.watchespn.sdk.concurrencymonitor

import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ConcurrencyMetadataKey

/**
 * Watches that an account does not play more streams at once than its provider allows: a session opened by
 * start, closed by pause or stop; resume reports whether monitoring is active again.
 */
interface ConcurrencyMonitor {
    fun start(
        identityProvider: String,
        subject: String,
        sessionMetadataMap: Map<ConcurrencyMetadataKey, String>,
        callback: ConcurrencyMonitorCallback
    )

    fun pause()

    fun resume(): Boolean

    fun stop()
}
