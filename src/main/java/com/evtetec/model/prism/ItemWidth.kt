/*
 * Describes a parcelable item width as a number plus a unit, such as 2 columns. The value is
 * written first and the unit's name second, and the creator reads them back in that order.
 */
package com.evtetec.model.prism

import android.os.Parcel
import android.os.Parcelable

data class ItemWidth(
    val value: Float,
    val unit: ItemWidthUnit,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
        parcel.writeString(unit.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemWidth> = ItemWidthCreator()
    }

    enum class ItemWidthUnit {
        COLUMNS
    }

    class ItemWidthCreator : Parcelable.Creator<ItemWidth> {
        override fun createFromParcel(parcel: Parcel): ItemWidth =
            ItemWidth(parcel.readFloat(), ItemWidthUnit.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<ItemWidth?> = arrayOfNulls(size)
    }
}
