/*
 * An action list screen item with a required left button and an optional right button, parceled by
 * hand. writeToParcel and CREATOR must match field by field: left button, a presence flag, the
 * right button if present, the separator, the type name and the toggle.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Details for the buttons displayed in an ActionListData.
 */
data class PrismActionListData(val buttonLeft: PrismButtonData,
                               val buttonRight: PrismButtonData? = null,
                               val separator: String? = null,
                               val type: CommerceActionListDataType = CommerceActionListDataType.DEFAULT,
                               override val toggle: String? = null) : ScreenItem(), Parcelable {

    override fun viewType() = ScreenItemViewType.PRISM_ACTION_LIST_VIEW_TYPE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        buttonLeft.writeToParcel(parcel, flags)
        // Writes 1 then the button when a right button exists, otherwise only 0, so the reader
        // knows whether a second button follows.
        buttonRight?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(separator)
        // The enum is stored by name and restored with valueOf, which throws for a name that does
        // not match any constant.
        parcel.writeString(type.name)
        parcel.writeString(toggle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrismActionListData> {
        override fun createFromParcel(parcel: Parcel): PrismActionListData {
            // The left button is read first, then the flag decides whether a right button follows;
            // the remaining strings are read in write order.
            return PrismActionListData(PrismButtonData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        PrismButtonData.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    CommerceActionListDataType.valueOf(parcel.readString()!!),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PrismActionListData?> {
            return arrayOfNulls(size)
        }
    }
}
