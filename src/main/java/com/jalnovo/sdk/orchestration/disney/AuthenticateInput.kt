/*
 * Email, password and list of reasons, submitted together for authentication.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateInput(
    val email: String,
    val password: String,
    val reasons: List<AuthenticateReason>
)
