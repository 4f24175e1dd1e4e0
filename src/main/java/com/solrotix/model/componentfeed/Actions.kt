/*
 * Groups the inline, swipe and tap actions; the inline list comes from the JSON key "inline".
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Actions(
    @Json(name = "inline")
    val inlineAction: List<Inline>?,
    val swipe: List<Swipe>?,
    val tap: Tap?
)
