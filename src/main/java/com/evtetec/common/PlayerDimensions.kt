/*
 * Holds an integer width and height that can travel in a Parcel, and derives a size trimmed to a
 * target aspect ratio.
 */
package com.evtetec.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class PlayerDimensions(val width: Int, val height: Int) : Parcelable {

    /**
     * Shrinks whichever side is too long. At the default 16:9, 2560x1080 gives 1920x1080 and
     * 1920x1200 gives 1920x1080.
     */
    fun keepAspectRatio(aspectRatio: Double = WIDE_SCREEN_ASPECT_RATIO): PlayerDimensions {
        val width = width
        val height = height

        return if (width.toDouble() / height > aspectRatio) {
            PlayerDimensions((height * aspectRatio).roundToInt(), this.height)
        } else {
            PlayerDimensions(width, (width / aspectRatio).roundToInt())
        }
    }

    override fun toString(): String {
        return "${width}x$height"
    }
}

private const val WIDE_SCREEN_ASPECT_RATIO = 16.0 / 9
