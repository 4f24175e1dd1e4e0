/*
 * Holds a carousel's entries, an optional page indicator and tags, and parcels them in a fixed
 * order: id, entry count, entries, an indicator flag with the indicator, then tags.
 * createFromParcel reads back in exactly that order.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class CarouselData(
    override val id: String = "",
    val items: List<CarouselItem>,
    val pageIndicator: PageIndicator? = null,
    val tags: List<String> = emptyList()
) : Component() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeInt(items.size)
            // Entries are written by their own writeToParcel without class names, so the reader
            // must rebuild each one directly through CarouselItem.CREATOR.
            items.forEach { item ->
                item.writeToParcel(out, flags)
            }
            // Presence flag, then the value
            if (pageIndicator == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pageIndicator.writeToParcel(out, flags)
            }
            // Tags go last; createStringArrayList in createFromParcel reads them back into a new
            // list.
            writeStringList(tags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CarouselData> {

        override fun createFromParcel(parcel: Parcel): CarouselData {
            val id = parcel.readString()
            val size = parcel.readInt()
            val items = ArrayList<CarouselItem>(size).apply {
                repeat(size) {
                    add(CarouselItem.CREATOR.createFromParcel(parcel))
                }
            }
            val pageIndicator = if (parcel.readInt() != 0) {
                PageIndicator.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val tags = parcel.createStringArrayList()
            return CarouselData(id, items, pageIndicator, tags)
        }

        override fun newArray(size: Int): Array<CarouselData?> {
            return arrayOfNulls(size)
        }
    }
}
