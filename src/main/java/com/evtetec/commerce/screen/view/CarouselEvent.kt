/*
 * Holds one carousel entry's title, subtitle, image URL and event date, and reports view type 1 to
 * carousel code. It crosses a Parcel as four strings, which writeToParcel writes and CREATOR reads
 * back in the same fixed order.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class CarouselEvent(
    val title: String,
    val subTitle: String,
    val imageUrl: String,
    val eventDate: String
) : CarouselItem(), Parcelable {

    override fun viewType(): Int = 1


    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(subTitle)
        writeString(imageUrl)
        writeString(eventDate)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarouselEvent> {
            override fun createFromParcel(parcel: Parcel): CarouselEvent {
                return with(parcel) {
                    // The argument order matches writeToParcel, and a null string read from the
                    // parcel fails the !! check.
                    CarouselEvent(readString()!!, readString()!!, readString()!!, readString()!!)
                }
            }

            override fun newArray(size: Int): Array<CarouselEvent?> = arrayOfNulls(size)
        }
    }

}
