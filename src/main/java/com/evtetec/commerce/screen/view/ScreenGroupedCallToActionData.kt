/*
 * Models a call-to-action block with a title, a subtitle, two legal texts, a button and up to
 * three events, and copies it into a Parcel and back. The reader follows the writer's order
 * exactly, so adding a field means changing both at the same position.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class ScreenGroupedCallToActionData(
  val title: String? = null,
  val subTitle: String? = null,
  val legal1: String? = null,
  val legal2: String? = null,
  val groupedCallToActionButton: ButtonData,
  override val event: ScreenEvent? = groupedCallToActionButton.event,
  val legal1Event: ScreenEvent? = null,
  val legal2Event: ScreenEvent? = null,
  override val toggle: String? = null
) : ScreenItem(), EventItem, Parcelable {

  override fun viewType() = ScreenItemViewType.SCREEN_GROUPED_CTA_VIEW_TYPE

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(subTitle)
    parcel.writeString(legal1)
    parcel.writeString(legal2)
    // The button is written inline with no class name, which is why the reader calls
    // ButtonData.CREATOR directly instead of readParcelable.
    groupedCallToActionButton.writeToParcel(parcel, flags)
    // Events are cast to Parcelable for writing, and a null event is written as null and read back
    // as null.
    parcel.writeParcelable(event as Parcelable?, flags)
    parcel.writeParcelable(legal1Event as Parcelable?, flags)
    parcel.writeParcelable(legal2Event as Parcelable?, flags)
    parcel.writeString(toggle)
  }

  companion object CREATOR : Parcelable.Creator<ScreenGroupedCallToActionData> {
    override fun createFromParcel(parcel: Parcel): ScreenGroupedCallToActionData {
      return ScreenGroupedCallToActionData(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ButtonData.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<Parcelable>(ScreenGroupedCallToActionData::class.java.classLoader) as ScreenEvent?,
        parcel.readParcelable<Parcelable>(ScreenGroupedCallToActionData::class.java.classLoader) as ScreenEvent?,
        parcel.readParcelable<Parcelable>(ScreenGroupedCallToActionData::class.java.classLoader) as ScreenEvent?,
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ScreenGroupedCallToActionData?> {
      return arrayOfNulls(size)
    }
  }
}
