package com.evtetec.model.componentfeed

import com.evtetec.model.onefeed.Cover
import com.squareup.moshi.JsonClass

/**
 * A missing id becomes the empty string, so id is never null.
 */
@JsonClass(generateAdapter = true)
data class Content(
    val id: String = "",
    val type: String?,
    val cover: Cover?
)
