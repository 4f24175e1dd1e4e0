/*
 * Holds one identity block: a required reason and an optional expiry string.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityBlocks(
    val expiry: String?,
    val reason: String
)
