package com.solrotix.model.componentfeed

import com.solrotix.model.pinwheel.Cardable
import com.squareup.moshi.JsonClass

/**
 * items has no default, so a Content without items fails to parse.
 */
@JsonClass(generateAdapter = true)
data class Content(
        val footer: Footer? = null,
        val header: Header? = null,
        val id: String? = null,
        val items: List<Item>,
        val publishedDate: String? = null,
        val type: String? = null
) : Cardable
