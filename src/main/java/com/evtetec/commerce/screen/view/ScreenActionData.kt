/*
 * Holds a list of TextActionData entries and an optional toggle as one screen item, and parcels
 * them by hand. writeToParcel and createFromParcel must agree on the order: the count, then each
 * entry, then the toggle.
 */
package com.evtetec.commerce.screen.view

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for action texts sent through [Screen].
 */
data class ScreenActionData(
    val items: List<TextActionData>,
    override val toggle: String? = null
) :
    ScreenItem(),
    Parcelable {

    override fun viewType() = ScreenItemViewType.SCREEN_ACTION_VIEW_TYPE

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many entries follow; for example, two items
        // write 2 and then two entries.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(toggle)
    }

    companion object CREATOR : Parcelable.Creator<ScreenActionData> {
        override fun createFromParcel(parcel: Parcel): ScreenActionData {
            return ScreenActionData(
                List(parcel.readInt()) { parcelableCreator<TextActionData>().createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScreenActionData?> {
            return arrayOfNulls(size)
        }
    }
}
