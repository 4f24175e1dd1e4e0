/*
 * Groups an optional account, active session and token into one value that Moshi maps to JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchProfile(
    val account: Account?,
    val activeSession: Session?,
    val token: Token?
)
