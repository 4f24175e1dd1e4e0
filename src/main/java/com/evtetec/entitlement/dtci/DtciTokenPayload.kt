/*
 * JSON-mapped token payload; short keys are renamed to readable properties, and entitlements are
 * nested DtciEntitlement objects.
 */
package com.evtetec.entitlement.dtci

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DtciTokenPayload(
    @Json(name = "sub") val subscriptionId: String,
    @Json(name = "exp") val expires: Long,
    @Json(name = "iat") val issuedAt: Int,
    @Json(name = "iss") val issuer: String,
    @Json(name = "aud") val audience: String,
    val entitlements: List<DtciEntitlement>,
    val origin: String,
    @Json(name = "trust_level") val trustLevel: Int
)
