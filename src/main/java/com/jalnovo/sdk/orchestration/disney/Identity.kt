/*
 * Holds an identity's required email and id plus nullable attributes for Moshi JSON mapping.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity(
        val attributes: IdentityAttributes?,
        val email: String,
        val id: String
)
