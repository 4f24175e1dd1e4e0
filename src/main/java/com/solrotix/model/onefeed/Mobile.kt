/*
 * Pairs an optional ProgressiveDownload and Source, each null when omitted.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mobile(
    val progressiveDownload: ProgressiveDownload? = null,
    val source: Source? = null
)
