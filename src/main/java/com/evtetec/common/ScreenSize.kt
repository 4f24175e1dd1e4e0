/*
 * Represents a fixed width-by-height pair that can be cropped to an aspect ratio and sent through
 * a Parcel. writeToParcel writes width before height, and the creator reads them back in that same
 * order, so both must change together.
 */
package com.evtetec.common

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * Immutable screen size definition.
 */
class ScreenSize(val width: Int, val height: Int) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Translate this [ScreenSize] to the given aspect ratio by cropping.
     */
    fun fitToAspectRatio(aspectRatio: Double = 16.0 / 9.0): ScreenSize {
        // When the size is wider than the target ratio, only the width is cut to fit the height;
        // for example, 2400x1080 at 16/9 gives round(1080*16/9)=1920, so 1920x1080.
        val targetWidth = if ((width.toDouble() / height) > aspectRatio) {
            (height * aspectRatio).roundToInt()
        } else {
            width
        }
        // Otherwise the height is cut; for example, 1080x2400 gives
        // round(1080/(16/9))=round(607.5)=608, so 1080x608.
        val targetHeight = if ((width.toDouble() / height) > aspectRatio) {
            height
        } else {
            (width / aspectRatio).roundToInt()
        }

        return ScreenSize(targetWidth, targetHeight)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "${width}x${height}"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(width)
        out.writeInt(height)
    }

    class ScreenSizeCreator : Parcelable.Creator<ScreenSize> {
        override fun createFromParcel(parcel: Parcel): ScreenSize =
            ScreenSize(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ScreenSize?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenSize> = ScreenSizeCreator()
    }
}
