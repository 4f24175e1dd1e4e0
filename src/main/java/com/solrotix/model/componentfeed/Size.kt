package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * There are no defaults, so width and height must always be passed. Either may be null.
 */
@JsonClass(generateAdapter = true)
data class Size(
    val width: Int?,
    val height: Int?,
)
