/*
 * Holds an optional href, which defaults to null and is read from JSON through Moshi.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressiveDownload(
    val href: String? = null
)
