/*
 * Data class read and written by MobileJsonAdapter; each of its two parts is null unless set.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mobile(

    val progressiveDownload: ProgressiveDownload? = null,

    val source: Source? = null
)
