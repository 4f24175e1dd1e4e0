/*
 * A label text plus textColor and background strings, each defaulting to null.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourceLabel(
    val `label`: String? = null,
    val textColor: String? = null,
    val background: String? = null
)
