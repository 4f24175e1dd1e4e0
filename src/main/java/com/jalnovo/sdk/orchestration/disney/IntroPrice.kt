/*
 * Immutable holder for a length, a Float price and a unit, all non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntroPrice(
    val length: Int,
    val price: Float,
    val unit: String
)
