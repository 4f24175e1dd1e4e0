/*
 * Holds access token and token type strings, a float expiry and an optional refresh token.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    val accessToken: String,
    val expiresIn: Float,
    val refreshToken: String?,
    val tokenType: String
)
