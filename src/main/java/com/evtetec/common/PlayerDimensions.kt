package com.evtetec.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class PlayerDimensions(val width: Int, val height: Int) : Parcelable {

    fun keepAspectRatio(aspectRatio: Double = WIDE_SCREEN_ASPECT_RATIO): PlayerDimensions {
        val width = width
        val height = height

        // A wider input keeps its height and narrows the width; otherwise the width is kept.
        // 1920x1200 at 16:9 becomes 1920x1080.
        return if (width.toDouble() / height > aspectRatio) {
            PlayerDimensions((height * aspectRatio).roundToInt(), this.height)
        } else {
            PlayerDimensions(width, (width / aspectRatio).roundToInt())
        }
    }

    override fun toString(): String {
        return "${width}x$height"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(width)
        out.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerDimensions> {
            override fun createFromParcel(parcel: Parcel) = PlayerDimensions(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<PlayerDimensions?> = arrayOfNulls(size)
        }
    }
}

private const val WIDE_SCREEN_ASPECT_RATIO = 16.0 / 9
