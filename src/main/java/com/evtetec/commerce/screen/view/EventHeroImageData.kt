/*
 * A screen item for an event hero image that is parceled by hand. writeToParcel writes its four
 * string fields in a fixed order, and CREATOR reads them back in that same order, so both must
 * change together whenever a field is added or reordered.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class EventHeroImageData(val imageUrl: String,
                              val eventName:String,
                              val backgroundImageUrl: String? = null,
                              override val toggle: String? = null) : ScreenItem(), Parcelable {
    override fun viewType(): ScreenItemViewType {
        return ScreenItemViewType.EVENT_HERO_IMAGE_VIEW_TYPE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(eventName)
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(toggle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventHeroImageData> {
        override fun createFromParcel(parcel: Parcel): EventHeroImageData {
            // Fields are read in the order they were written; the first two use !! because the
            // constructor needs non-null strings, so a null at either position throws here.
            return EventHeroImageData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<EventHeroImageData?> {
            return arrayOfNulls(size)
        }
    }
}
