/*
 * Holds an image URL, a title and an optional subtitle for a gumstick item, and copies them into a
 * Parcel and back in that order.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class ScreenGumstickData(
  val imageUrl: String,
  val title: String,
  val subtitle: String? = null
) : ScreenItem(), Parcelable {

  override fun viewType() = ScreenItemViewType.SCREEN_GUMSTICK_VIEW_TYPE

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageUrl)
    parcel.writeString(title)
    parcel.writeString(subtitle)
  }

  companion object CREATOR : Parcelable.Creator<ScreenGumstickData> {
    override fun createFromParcel(parcel: Parcel): ScreenGumstickData {
      return ScreenGumstickData(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ScreenGumstickData?> {
      return arrayOfNulls(size)
    }
  }
}
