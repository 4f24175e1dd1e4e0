package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Absent keys become null, and unknown keys are skipped when parsing.
 */
@JsonClass(generateAdapter = true)
data class Crop(
    val name: String?,
    val url: String?,
    val size: Size?
)
