/*
 * Optional action and text, both defaulting to null when absent.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    val action: Action? = null,
    val text: String? = null
)
