/*
 * Image data whose CropSet calls go to a DefaultCropSet built from its crops.
 */
package com.evtetec.model.core

data class Thumbnail(
        val url: String?,
        val placeholder: String?,
        val crops: Set<Crop> = setOf(),
        val credit: String?,
        val ratio: AspectRatio?
) : CropSet by DefaultCropSet(crops) {
    constructor(url: String?, placeholder: String?, credit: String?, ratio: AspectRatio?) : this(url, placeholder, setOf(), credit, ratio)
}

/**
 * Returns the cropOrFit url for the thumbnail's own ratio, or url when the ratio or the match is
 * null.
 */
fun Thumbnail.cropOrDefaultUrl(): String? = (ratio?.let { cropOrFit(it)?.url } ?: url) ?: url
/**
 * Same, but for a ratio the caller passes in.
 */
fun Thumbnail.cropOrDefaultUrl(ratio: AspectRatio?): String? = (ratio?.let { cropOrFit(it)?.url } ?: url) ?: url
