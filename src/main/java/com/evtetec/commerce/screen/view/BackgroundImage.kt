/*
 * Parcelable description of a screen background: a main url, optional crop urls keyed by aspect
 * ratio, and preferred ratios for regular and wide screens, all from one fixed set.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackgroundImage(
    val url: String?,
    val crops: List<Crop> = listOf(),
    val aspectRatio: AspectRatio? = null,
    val wideScreenAspectRatio: AspectRatio? = null
) : Parcelable {

    @Parcelize
    enum class AspectRatio(val value: String) : Parcelable {
        CROP_16x9("16x9"),
        CROP_4x1("4x1"),
        CROP_4x3("4x3"),
        CROP_3x4("3x4"),
        CROP_2x1("2x1")
    }

    @Parcelize
    data class Crop(val url: String?, val aspectRatio: AspectRatio) : Parcelable
}
