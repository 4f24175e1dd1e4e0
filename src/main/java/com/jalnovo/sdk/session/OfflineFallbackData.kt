package com.jalnovo.sdk.session

import com.jalnovo.sdk.orchestration.common.Session

/**
 * What the session last read, kept to answer with when the services can't be reached.
 */
data class OfflineFallbackData(
    val session: Session? = null,
    val featureFlags: Map<String, Any>? = null
)
