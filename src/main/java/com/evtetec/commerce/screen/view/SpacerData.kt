/*
 * Screen item carrying only a height, shown with the spacer view type and parcelled as a single
 * Int.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class SpacerData(val height: Int) : ScreenItem(), Parcelable {

    override fun viewType() = ScreenItemViewType.SPACER_VIEW_TYPE

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(height)
    }

    companion object {

        /**
         * Android looks up this static CREATOR field to rebuild the item from a Parcel, reading
         * the one Int that writeToParcel wrote.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpacerData> = object : Parcelable.Creator<SpacerData> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SpacerData(height = readInt())
            }

            override fun newArray(size: Int): Array<SpacerData?> = arrayOfNulls(size)
        }
    }
}
