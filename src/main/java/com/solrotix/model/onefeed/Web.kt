package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

/**
 * The only field is optional, so a missing href stays null.
 */
@JsonClass(generateAdapter = true)
data class Web(
        val href: String? = null
)
