package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A span of a module's text, from start for length characters: a link (url) or a style
 * ("bold", "italic", "color" with a value).
 */
@JsonClass(generateAdapter = true)
data class LabelDecoration(
    val start: Int,
    val length: Int,
    val style: String? = null,
    val value: String? = null,
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeInt(length)
        out.writeString(style)
        out.writeString(value)
        out.writeString(url)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LabelDecoration> = object : Parcelable.Creator<LabelDecoration> {
            override fun createFromParcel(parcel: Parcel): LabelDecoration =
                LabelDecoration(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<LabelDecoration?> = arrayOfNulls(size)
        }
    }
}
