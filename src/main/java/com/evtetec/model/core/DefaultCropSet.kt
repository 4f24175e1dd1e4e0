/*
 * Indexes crops by aspect ratio for lookup, with a Fit fallback.
 */
package com.evtetec.model.core

/**
 * The default implementation of [CropSet].
 */
class DefaultCropSet(crops: Set<Crop>) : CropSet {
    /**
     * Crops sharing an aspect ratio collapse, and associateBy keeps the last one.
     */
    private val cropsByAspectRatio = crops.associateBy { c -> c.aspectRatio }

    override fun crop(aspectRatio: AspectRatio): Crop? = cropsByAspectRatio[aspectRatio]

    override fun cropOrFit(aspectRatio: AspectRatio) =
            crop(aspectRatio) ?: crop(AspectRatio.Fit)
}
