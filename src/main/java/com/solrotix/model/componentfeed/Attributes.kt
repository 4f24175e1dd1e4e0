package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attributes (
        val decoration: String?,
        val flags: List<String> = listOf(),
        val layout: String?,
        val visibility: String?,
        val orientation: String? = null
) {
        /**
         * Derived from flags at construction, so it is not read from JSON.
         */
        val premium = flags.contains("premium")
}
