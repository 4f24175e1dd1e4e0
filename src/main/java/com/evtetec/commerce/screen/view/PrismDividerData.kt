/*
 * Holds a divider screen item whose only state is an optional toggle string, which it writes to a
 * Parcel and reads back so it can travel between Android components.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class PrismDividerData(
    override val toggle: String? = null
) : ScreenItem(), Parcelable {

    override fun viewType() = ScreenItemViewType.PRISM_DIVIDER_VIEW_TYPE

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
        writeString(toggle)
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PrismDividerData> {
        // Reads back the single string that writeToParcel wrote, so a null toggle comes back as
        // null.
        override fun createFromParcel(parcel: Parcel) = PrismDividerData(
          parcel.readString())

        override fun newArray(size: Int): Array<PrismDividerData?> = arrayOfNulls(size)
      }
    }
}
