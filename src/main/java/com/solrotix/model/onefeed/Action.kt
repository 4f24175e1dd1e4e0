/*
 * Three optional action strings, each null unless the JSON supplies it.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    val fullURL: String? = null,
    val type: String? = null,
    val url: String? = null
)
