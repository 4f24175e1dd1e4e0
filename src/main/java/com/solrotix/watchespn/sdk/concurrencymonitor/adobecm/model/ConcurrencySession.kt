package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

/**
 * Only heartbeatDelay is non-null; id, subject and metadata may be null.
 */
data class ConcurrencySession(
    val id: String?,
    val identityProvider: String?,
    val subject: String?,
    val metadata: Map<ConcurrencyMetadataKey, String?>?,
    val heartbeatDelay: Long,
)
