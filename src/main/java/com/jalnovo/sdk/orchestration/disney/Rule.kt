/*
 * Pairs an optional description with an optional id; either may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rule(
    val description: String?,
    val id: String?
)
