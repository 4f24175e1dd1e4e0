/*
 * Parcels an event hero image component: its id, image URL, event name, an optional background
 * image URL and tags. The creator reads the fields back in the order writeToParcel wrote them.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class LegacyEventHeroImageData(
    override val id: String,
    val imageUrl: String,
    val eventName: String,
    val backgroundImageUrl: String?,
    val tags: List<String>
) : Component() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(imageUrl)
        // imageUrl and eventName are consecutive Strings, so a mismatch in their order between
        // write and read would swap them without any error.
        out.writeString(eventName)
        out.writeString(backgroundImageUrl)
        out.writeStringList(tags)
    }

    class LegacyEventHeroImageDataCreator : Parcelable.Creator<LegacyEventHeroImageData> {
        override fun createFromParcel(parcel: Parcel): LegacyEventHeroImageData {
            return LegacyEventHeroImageData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<LegacyEventHeroImageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyEventHeroImageData> = LegacyEventHeroImageDataCreator()
    }

}
