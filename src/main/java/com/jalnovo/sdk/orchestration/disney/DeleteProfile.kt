/*
 * Groups an optional account, active session and token into one record, each of which may be null,
 * with a Moshi-generated JSON adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProfile(
    val account: Account?,
    val activeSession: Session?,
    val token: Token?
)
