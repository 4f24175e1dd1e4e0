/*
 * Authentication response that carries the action grant as a string.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateResult(
    val actionGrant: String
)
