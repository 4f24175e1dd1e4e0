package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A module's image as its crops.
 */
@JsonClass(generateAdapter = true)
data class Image(val crops: List<Crop>? = null) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // -1 marks missing crops, otherwise the count comes first.
        if (crops == null) {
            out.writeInt(-1)
        } else {
            out.writeInt(crops.size)
            crops.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                val size = parcel.readInt()
                return Image(if (size < 0) null else List(size) { Crop.CREATOR.createFromParcel(parcel) })
            }
            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
