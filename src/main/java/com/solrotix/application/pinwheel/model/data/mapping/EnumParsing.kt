/*
 * Turns Unison crop names into core AspectRatio values by exact string match against the
 * UnisonAspectRatio values. toCrop and toThumbnail call it on the crop names and ratio strings
 * they read from the feed.
 */
package com.solrotix.application.pinwheel.model.data.mapping

import com.evtetec.model.core.AspectRatio

/**
 * Maps a Unison crop name to its [AspectRatio], or null when the name is unknown.
 */
fun parseAspectRatio(aspectRatio: String): AspectRatio? =
    when (aspectRatio) {
        // Matching is exact and case-sensitive, so "16x9" yields _16x9 while "16X9" yields null.
        UnisonAspectRatio.CROP_16x9.value -> AspectRatio.Fractional._16x9
        UnisonAspectRatio.CROP_5x2.value -> AspectRatio.Fractional._5x2
        UnisonAspectRatio.CROP_4x1.value -> AspectRatio.Fractional._4x1
        UnisonAspectRatio.CROP_4x3.value -> AspectRatio.Fractional._4x3
        UnisonAspectRatio.CROP_3x4.value -> AspectRatio.Fractional._3x4
        UnisonAspectRatio.CROP_3x2.value -> AspectRatio.Fractional._3x2
        UnisonAspectRatio.CROP_3x1.value -> AspectRatio.Fractional._3x1
        UnisonAspectRatio.CROP_2x3.value -> AspectRatio.Fractional._2x3
        UnisonAspectRatio.CROP_2x1.value -> AspectRatio.Fractional._2x1
        UnisonAspectRatio.CROP_SQUARE.value -> AspectRatio.Fractional.Square
        // "raw" is the only name that maps to Fit rather than to a Fractional ratio.
        UnisonAspectRatio.CROP_FIT.value -> AspectRatio.Fit
        else -> null
    }
