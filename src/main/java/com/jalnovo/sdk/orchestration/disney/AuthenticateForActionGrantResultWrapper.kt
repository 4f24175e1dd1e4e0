/*
 * Response payload wrapper that maps the JSON key authenticate onto authenticateResult.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticateForActionGrantResultWrapper(
    @Json(name = "authenticate")
    val authenticateResult: AuthenticateResult
)
