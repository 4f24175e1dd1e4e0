/*
 * Converts a feed crop into the core Crop and fills in defaults where fields are missing.
 */
package com.solrotix.application.pinwheel.model.data.mapping

import com.evtetec.model.core.AspectRatio
import com.evtetec.model.core.Crop
import com.evtetec.model.core.Dimensions

/**
 * Any name that parseAspectRatio rejects becomes Fit, and a null url becomes an empty string.
 */
internal fun com.solrotix.model.componentfeed.Crop.toCrop() = Crop(
    aspectRatio = parseAspectRatio(name ?: AspectRatio.Fractional._2x3.toString()) ?: AspectRatio.Fit,
    url = url ?: "",
    size = Dimensions(size?.width, size?.height)
)
