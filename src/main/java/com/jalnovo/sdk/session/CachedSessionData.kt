package com.jalnovo.sdk.session

import com.jalnovo.sdk.orchestration.common.Session

/**
 * The session and feature flags last stored.
 */
data class CachedSessionData(
    val session: Session,
    val featureFlags: Map<String, Any>? = null
)
