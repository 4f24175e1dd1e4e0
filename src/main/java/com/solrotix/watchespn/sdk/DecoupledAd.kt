package com.solrotix.watchespn.sdk

/**
 * An ad played outside the stream (client side), as the trackers report it: ids and title, length in seconds,
 * position in its break, the break's start time when known, the ad's metadata for Adobe, and its Nielsen OCR tag when
 * it has one.
 */
data class DecoupledAd(
    val id: String,
    val name: String,
    val length: Double,
    val position: Long,
    val startTime: Double?,
    val adMetaData: Map<String, String>,
    val ocrTag: String? = null
) {
    constructor(id: String, name: String, length: Double, position: Long, adMetaData: Map<String, String>) :
        this(id, name, length, position, null, adMetaData)
}
