/*
 * Carries a spacer's id, integer height and tags, and writes them to a Parcel as a string, an int
 * and a string list. The Parcel constructor reads them back in that same order.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class SpacerData(
    override val id: String = "",
    val height: Int,
    val tags: List<String> = emptyList()
) : Component() {
    /**
     * The assertion on id holds because id is non-nullable and is always written as a string.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.createStringArrayList()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(height)
        dest.writeStringList(tags)
    }

    companion object CREATOR : Parcelable.Creator<SpacerData> {
        override fun createFromParcel(parcel: Parcel): SpacerData {
            return SpacerData(parcel)
        }

        override fun newArray(size: Int): Array<SpacerData?> {
            return arrayOfNulls(size)
        }
    }
}
