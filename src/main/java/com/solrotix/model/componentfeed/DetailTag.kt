package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * All fields are nullable, so any key missing from the JSON leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class DetailTag(
    val color: String?,
    val format: String?,
    val quantity: Int?,
    val title: String?,
    val type: String?
)
