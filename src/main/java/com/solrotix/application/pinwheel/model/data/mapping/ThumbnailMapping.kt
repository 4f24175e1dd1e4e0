/*
 * Converts a feed thumbnail into the core Thumbnail and maps each crop through toCrop.
 */
package com.solrotix.application.pinwheel.model.data.mapping

import com.evtetec.model.core.Thumbnail

internal fun com.solrotix.model.componentfeed.Thumbnail.toThumbnail() = Thumbnail(
    url = url,
    placeholder = placeholder,
    crops = crops?.asSequence()?.map { it.toCrop() }?.toSet() ?: emptySet(),
    credit = credit,
    ratio = parseAspectRatio(ratio ?: UnisonAspectRatio.CROP_2x3.value),
)
