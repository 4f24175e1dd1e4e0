package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Absent or null "buttons" both give a null list.
 */
@JsonClass(generateAdapter = true)
data class Footer(
    val buttons: List<Button>? = null
)
