/*
 * Holds the text, optional image URL and optional toggle of a call-to-action success item, and
 * moves them through a Parcel in the fixed order text, imageUrl, toggle.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class CallToActionSuccessData(
    val text: String,
    val imageUrl: String? = null,
    override val toggle: String? = null
): ScreenItem(), Parcelable  {

    override fun viewType(): ScreenItemViewType = ScreenItemViewType.SCREEN_CALL_TO_ACTION_SUCCESS

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(toggle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallToActionSuccessData> {
        override fun createFromParcel(parcel: Parcel): CallToActionSuccessData {
            // Reads back in the order written; only text is forced non-null, so a null there
            // throws while the other two may stay null.
            return CallToActionSuccessData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CallToActionSuccessData?> {
            return arrayOfNulls(size)
        }
    }
}
