package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * authorizationCode is required, and a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ThirdPartyAuthorizationResult(
    /**
     * Authorization code generated from third party provider authorization
     */
    val authorizationCode: String
)
