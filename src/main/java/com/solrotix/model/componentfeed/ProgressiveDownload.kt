/*
 * Data class for one href link, read by ProgressiveDownloadJsonAdapter; href is null if absent.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressiveDownload(

    val href: String? = null
)
