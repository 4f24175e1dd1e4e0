/*
 * Groups inline, swipe and tap actions; a key absent from the JSON stays null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Actions(
    @Json(name = "inline")
    val inlineAction: List<Inline>?,
    val swipe: List<Swipe>?,
    val tap: Tap?
)
