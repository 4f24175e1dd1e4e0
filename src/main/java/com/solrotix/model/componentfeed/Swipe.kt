/*
 * Three nullable strings without defaults, so each must be passed.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Swipe(
    val action: String?,
    val direction: String?,
    val level: String?
)
