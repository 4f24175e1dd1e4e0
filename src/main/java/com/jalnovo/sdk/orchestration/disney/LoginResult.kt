/*
 * Holds an optional action grant string that may be absent or null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResult(
    val actionGrant: String?
)
