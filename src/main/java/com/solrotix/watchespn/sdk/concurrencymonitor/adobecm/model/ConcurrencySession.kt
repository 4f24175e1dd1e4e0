package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

/**
 * Built only by PrimetimeConcurrencyMonitor.parseConcurrencySession, from the init request and its reply.
 */
data class ConcurrencySession(
    val id: String,
    val identityProvider: String,
    val subject: String,
    val metadata: Map<ConcurrencyMetadataKey, String>,
    val heartbeatDelay: Long,
)
