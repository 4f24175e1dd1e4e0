/*
 * Describes a divider row with a color string, start and end margins and an optional toggle key.
 * It reports the divider view type and crosses a Parcel in field order.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class DividerData(
    val dividerColor: String,
    val marginStart: Int,
    val marginEnd: Int,
    override val toggle: String? = null
) : ScreenItem(), Parcelable {
    override fun viewType(): ScreenItemViewType = ScreenItemViewType.SCREEN_DIVIDER_VIEW_TYPE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dividerColor)
            writeInt(marginStart)
            writeInt(marginEnd)
            writeString(toggle)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DividerData> {
            override fun createFromParcel(parcel: Parcel): DividerData {
                return with(parcel) {
                    // Reads the color, start margin, end margin and toggle in write order. Only
                    // toggle may be null, because !! throws on a null color.
                    DividerData(readString()!!, readInt(), readInt(), readString())
                }
            }

            override fun newArray(size: Int): Array<DividerData?> = arrayOfNulls(size)
        }
    }
}
