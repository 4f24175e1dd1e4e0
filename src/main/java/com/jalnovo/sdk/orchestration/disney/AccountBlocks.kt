/*
 * Holds one block on an account: a required reason and an optional expiry.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBlocks(
    val expiry: String?,
    val reason: String
)
