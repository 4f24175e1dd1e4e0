package com.jalnovo.sdk.session

import com.jalnovo.sdk.orchestration.common.Session

/**
 * The stored session changed from [oldSession] to [newSession] (null when there is none).
 */
data class SessionChangedEvent(
    val oldSession: Session?,
    val newSession: Session?
)
