package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One crop of an image: its name ("2x1", "16x9" …), its url and the url for the dark theme.
 */
@JsonClass(generateAdapter = true)
data class Crop(val name: String?, val url: String?, val darkUrl: String?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
        out.writeString(darkUrl)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Crop> = object : Parcelable.Creator<Crop> {
            override fun createFromParcel(parcel: Parcel): Crop = Crop(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Crop?> = arrayOfNulls(size)
        }
    }
}
