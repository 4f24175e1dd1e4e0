/*
 * Immutable holder of an optional action, category and title.
 */
package com.solrotix.model.componentfeed

import com.evtetec.model.componentfeed.Action
import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class MetadataTag(
    val action: Action?,
    val category: String?,
    val title: String?
)
