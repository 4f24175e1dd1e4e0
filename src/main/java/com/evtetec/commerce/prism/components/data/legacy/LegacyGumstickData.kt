/*
 * Holds a gumstick component's id, image URL, title, optional subtitle and tags, and writes them
 * to and rebuilds them from an Android Parcel. writeToParcel and GumstickDataCreator must keep the
 * same field order, because Parcel values are read back by position and not by name.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class LegacyGumstickData(override val id: String,
                              val imageUrl: String,
                              val title: String,
                              val subtitle: String?,
                              val tags: List<String>) : Component() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(imageUrl)
            writeString(title)
            writeString(subtitle)
            // writeStringList stores the size and then each string, which createStringArrayList
            // reads back as an ArrayList.
            writeStringList(tags)
        }
    }

    class GumstickDataCreator : Parcelable.Creator<LegacyGumstickData> {
        override fun createFromParcel(parcel: Parcel): LegacyGumstickData {
            return with(parcel) {
                // Each read takes the next value in the parcel, so these arguments must follow the
                // write order in writeToParcel.
                LegacyGumstickData(
                        id = readString(),
                        imageUrl = readString(),
                        title = readString(),
                        subtitle = readString(),
                        tags = createStringArrayList()
                )
            }
        }

        /**
         * Returns an array of the requested size with every entry null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<LegacyGumstickData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyGumstickData> = GumstickDataCreator()
    }
}
