/*
 * Holds an image URL with optional crops. Crop lookup is delegated to DefaultCropSet.
 */
package com.evtetec.model.core

data class Image(
    val url: String,
    val placeholder: String? = null,
    val imageTokenRequired: Boolean = true,
    val crops: Set<Crop> = emptySet()
) : CropSet by DefaultCropSet(crops) {

    constructor(url: String, placeholder: String?, imageTokenRequired: Boolean) :
            this(url, placeholder, imageTokenRequired, emptySet())

    /**
     * Uses the Fit crop's url when one is found, else the base url.
     */
    fun urlFitOrDefault() = crop(AspectRatio.Fit)?.url ?: url
}
