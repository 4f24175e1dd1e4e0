package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One page of a carousel module: a title and a subtitle.
 */
@JsonClass(generateAdapter = true)
data class Item(val title: String?, val subtitle: String?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item = Item(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
