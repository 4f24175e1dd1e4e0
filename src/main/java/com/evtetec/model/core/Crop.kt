/*
 * Describes a crop by its aspect ratio, image URL and dimensions.
 */
package com.evtetec.model.core

data class Crop(
    val aspectRatio: AspectRatio,
    val url: String,
    val size: Dimensions
) {
    /**
     * A Fractional ratio is converted with asDimension; any other AspectRatio falls back to the
     * stored size.
     */
    fun aspectRatioOrSize(): Dimensions = when (aspectRatio) {
        is AspectRatio.Fractional -> aspectRatio.asDimension()
        else -> size
    }
}
