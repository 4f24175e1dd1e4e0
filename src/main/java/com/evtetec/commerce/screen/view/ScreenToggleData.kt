/*
 * Describes a toggle screen item made of sections, exactly one of which is the default. Its toggle
 * type picks one of two view types. The toggle and each section are written to and read from a
 * Parcel by hand, so the write and read order must match field for field.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class ScreenToggleData(
    val type: CommerceToggleType = CommerceToggleType.DEFAULT,
    val sections: List<Section>
) : ScreenItem(), Parcelable {

    init {
        // Any construction, including recreation from a Parcel, throws IllegalArgumentException
        // unless exactly one section is default; both zero and two defaults fail.
        require(sections.filter { it.isDefault }.size == 1) { "Toggle must have one default section" }
    }

    override fun viewType() = when (type) {
        CommerceToggleType.DEFAULT -> ScreenItemViewType.SCREEN_TOGGLE_VIEW_TYPE
        CommerceToggleType.STACKED -> ScreenItemViewType.SCREEN_TOGGLE_TILES_VIEW_TYPE
    }

    data class Section(
        val isDefault: Boolean,
        val key: String,
        val titleText: String,
        val subTitleText: String? = null,
        val promoText: String? = null
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The Boolean travels as an Int, 1 or 0, and is read back as true for any non-zero
            // value.
            writeInt(if (isDefault) 1 else 0)
            writeString(key)
            writeString(titleText)
            writeString(subTitleText)
            writeString(promoText)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {

                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Section(
                        isDefault = readInt() != 0,
                        key = readString(),
                        titleText = readString(),
                        subTitleText = readString(),
                        promoText = readString()
                    )
                }

                override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type.name)
        // The count goes before the sections so the creator knows how many Section records to
        // read; for example, 3 writes the Int 3 followed by three records.
        writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScreenToggleData> = object : Parcelable.Creator<ScreenToggleData> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ScreenToggleData(
                    type = CommerceToggleType.valueOf(readString()),
                    sections = List<Section>(readInt()) { Section.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<ScreenToggleData?> = arrayOfNulls(size)
        }
    }
}
