/*
 * Nests the result object under one named key for JSON decoding.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EnableProfileAge21VerifiedWithActionGrantResultWrapper(
    val enableProfileAge21VerifiedWithActionGrant: EnableProfileAge21VerifiedWithActionGrantResult
)
