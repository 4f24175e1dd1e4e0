/*
 * Parcels a divider component's id, color string, start and end margins and tags, and both sides
 * write and read them in one shared order.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class LegacyDividerData(
    override val id: String,
    val dividerColor: String,
    val marginStart: Int,
    val marginEnd: Int,
    val tags: List<String>
) : Component() {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(dividerColor)
        // Both margins are Ints, so swapping their order on one side would not fail but would
        // silently exchange start and end.
        out.writeInt(marginStart)
        out.writeInt(marginEnd)
        out.writeStringList(tags)
    }

    class LegacyDividerDataCreator : Parcelable.Creator<LegacyDividerData> {
        override fun createFromParcel(parcel: Parcel): LegacyDividerData {
            return LegacyDividerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<LegacyDividerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyDividerData> = LegacyDividerDataCreator()
    }

}
