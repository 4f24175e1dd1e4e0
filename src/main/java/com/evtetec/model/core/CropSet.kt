package com.evtetec.model.core

/**
 * Crops of an image looked up by aspect ratio; [DefaultCropSet] is the implementation images delegate to.
 */
interface CropSet {
    fun crop(aspectRatio: AspectRatio): Crop?

    fun cropOrFit(aspectRatio: AspectRatio): Crop?
}
