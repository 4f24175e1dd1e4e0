/*
 * Describes a group of nested screen items, optionally shown as a card, and copies it into a
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must follow the same field order:
 * item count, each item, colour flag and value, card flag, then toggle.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class ScreenGroupData(
    val items: List<ScreenItem>,
    @ColorRes val backgroundColorResource: Int? = null,
    val card: Boolean = false,
    override val toggle: String? = null
) : ScreenItem(), Parcelable {

    /**
     * The card flag alone picks between the two group view types, so the same items render either
     * inside a card or without one.
     */
    override fun viewType() = if (card) ScreenItemViewType.SCREEN_CARD_GROUP else ScreenItemViewType.SCREEN_GROUP

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { parcel.writeParcelable(it, flags) }
        // A leading 0 marks a missing colour; otherwise 1 is followed by the value
        if (backgroundColorResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColorResource)
        }
        // Booleans are written as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (card) 1 else 0)
        parcel.writeString(toggle)
    }

    companion object CREATOR : Parcelable.Creator<ScreenGroupData> {
        override fun createFromParcel(parcel: Parcel): ScreenGroupData {
            val items = mutableListOf<ScreenItem>()
            val itemCount = parcel.readInt()
            for (i in 0 until itemCount) {
                val item = parcel.readParcelable<ScreenItem>(ScreenGroupData::class.java.classLoader)
                items.add(item)
            }
            // The presence flag is read first, so a written null uses one int and a colour uses
            // two, e.g. 1 then the resource id.
            val backgroundColorResource = with(parcel.readInt()) {
                if (this == 0) null else parcel.readInt()
            }
            return ScreenGroupData(items, backgroundColorResource, parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<ScreenGroupData?> {
            return arrayOfNulls(size)
        }
    }
}
