/*
 * Carries a carousel's items and an optional page indicator as a screen item, and flattens them
 * into a Parcel and back. createFromParcel must read in exactly the order writeToParcel wrote:
 * first the item count, then each item's two strings, then a 0/1 flag, and the indicator only when
 * the flag is 1.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.screen.view.items.screencarousel.PageIndicator

data class ScreenCarouselData(
    val items: List<ScreenCarouselItem>,
    val pageIndicator: PageIndicator? = null
) : ScreenItem(), Parcelable {

    override fun viewType() = ScreenItemViewType.SCREEN_CAROUSEL_VIEW_TYPE

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the count first tells createFromParcel how many items to read back; for 2 items
        // the parcel holds 2 followed by four strings.
        parcel.writeInt(items.size)
        items.map { item -> item.writeToParcel(parcel, flags) }

        // The int flag records whether an indicator follows; on 0 the reader skips reading one and
        // passes null.
        if (pageIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageIndicator.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScreenCarouselData> {
        override fun createFromParcel(parcel: Parcel): ScreenCarouselData {
            val numberOfItems = parcel.readInt()
            val items = (0 until numberOfItems).map { ScreenCarouselItem.createFromParcel(parcel) }

            val hasPageIndicator = parcel.readInt()
            val pageIndicator = if (hasPageIndicator == 0) null else PageIndicator.CREATOR.createFromParcel(parcel)
            return ScreenCarouselData(items, pageIndicator)
        }

        override fun newArray(size: Int): Array<ScreenCarouselData?> {
            return arrayOfNulls(size)
        }
    }

    data class ScreenCarouselItem(
        val header: String,
        val description: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(header)
            parcel.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<ScreenCarouselItem> {
            /**
             * The non-null assertions throw if the parcel yields a null string where a header or
             * description is expected.
             */
            override fun createFromParcel(parcel: Parcel): ScreenCarouselItem {
                return ScreenCarouselItem(
                    header = parcel.readString()!!,
                    description = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ScreenCarouselItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
