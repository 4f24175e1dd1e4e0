/*
 * Wraps a list of carousel items as one screen item and parcels it as a count followed by each
 * item.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class CarouselData(
    val carouselItems: List<CarouselItem>
): ScreenItem(), Parcelable {

    override fun viewType(): ScreenItemViewType = ScreenItemViewType.LEGACY_CAROUSEL_VIEW_TYPE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = carouselItems
        parcel.writeInt(items.size)
        // writeParcelable stores each item's class name with it, which lets createFromParcel
        // rebuild the concrete subtype.
        items.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CarouselData {
            return CarouselData(
                mutableListOf<CarouselItem?>().apply {
                    // The count written first tells how many items to read; the list is then cast
                    // to non-null items without checking each entry.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readParcelable(CarouselData::class.java.classLoader))
                    }
                } as List<CarouselItem>
            )
        }

        override fun newArray(size: Int): Array<CarouselData?> {
            return arrayOfNulls(size)
        }
    }
}
