/*
 * Holds a width and height that can travel through a Parcel as two ints and can derive a box
 * cropped to a target aspect ratio. writeToParcel and CREATOR must keep the same field order,
 * width then height, or values are read back swapped.
 */
package com.evtetec.common

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

data class ScreenDimensions(
    val width: Int,
    val height: Int
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreenDimensions> {
            override fun createFromParcel(parcel: Parcel) : ScreenDimensions {
                // Reads width first, then height, matching the order writeToParcel writes them;
                // changing either side alone would transpose the dimensions.
                return ScreenDimensions(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int) : Array<ScreenDimensions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shrinks the wider side so the result matches the given aspect ratio.
     */
    fun keepAspectRatio(aspectRatio: Double = DEFAULT_WIDESCREEN_ASPECT_RATIO): ScreenDimensions {
        var newWidth = width
        var newHeight: Int
        // Only one side shrinks and the result never grows: 2560x1080 (ratio 2.37 > 1.78) becomes
        // 1920x1080, while 1920x1200 (1.6) takes the else branch and becomes 1920x1080.
        if ((width.toDouble() / height) > aspectRatio) {
            newWidth = (height * aspectRatio).roundToInt()
            newHeight = height
        } else {
            newHeight = (width / aspectRatio).roundToInt()
        }
        return ScreenDimensions(newWidth, newHeight)
    }

    override fun toString() : String {
        // Prints width, separator, height, e.g. "1920x1080".
        return "$width$SCREEN_DIMENSION_SEPARATOR$height"
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is ScreenDimensions) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode() : Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(width)
        out.writeInt(height)
    }
}

private const val DEFAULT_WIDESCREEN_ASPECT_RATIO = 16.0 / 9
private const val SCREEN_DIMENSION_SEPARATOR = "x"
