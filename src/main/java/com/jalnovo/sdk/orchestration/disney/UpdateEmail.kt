/*
 * Groups an optional Account, Session and Token, and the annotation asks Moshi to provide a JSON
 * adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmail(
    val account: Account?,
    val activeSession: Session?,
    val token: Token?
)
