/*
 * Carries a bullet list's text items, appearance, optional toggle text and tags, and flattens them
 * into an Android Parcel and back in one fixed field order; the toggle text doubles as the title
 * seen through Titled.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Titled
import com.evtetec.commerce.prism.components.data.enums.TextAppearance

data class BulletsData(
    override val id: String = "",
    val textItems: List<String>,
    val textAppearance: TextAppearance = TextAppearance.T10,
    val toggleOption: String?,
    val tags: List<String> = listOf(),
) : Component(), Titled {
    override val title: String?
        get() = toggleOption

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // An empty textItems list round-trips as an empty list, so the !! after
        // createStringArrayList holds for lists written here.
        out.writeStringList(textItems)
        // TextAppearance writes itself inline rather than through writeParcelable, so no class
        // header is stored; the read side must call TextAppearance.CREATOR at this same position.
        textAppearance.writeToParcel(out, flags)
        out.writeString(toggleOption)
        out.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BulletsData> {
        override fun createFromParcel(parcel: Parcel): BulletsData {
            return BulletsData(
                id = parcel.readString()!!,
                textItems = parcel.createStringArrayList()!!,
                textAppearance = TextAppearance.CREATOR.createFromParcel(parcel),
                toggleOption = parcel.readString(),
                tags = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<BulletsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "PrismBulletsData(id=$id, textItems=$textItems, textAppearance=$textAppearance, toggleOption=$toggleOption, tags=$tags)"
    }
}
