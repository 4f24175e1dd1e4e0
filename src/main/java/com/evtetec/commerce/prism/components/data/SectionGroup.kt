/*
 * Defines two component variants, Stacked and Default, that each carry an id, an ordered list of
 * ToggleSection entries and an optional selected toggle option, and both parcel them the same way.
 * Each writeToParcel writes the id, then the section count, then each section's own record, then
 * the selected option. The matching Parcel constructor reads them back in that order and hands
 * each section to ToggleSection.CREATOR. The sealed base only shares the sections property, which
 * both variants override with their own constructor value.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

/**
 * Neither variant forwards tags, so it keeps its empty default and is not written to the Parcel.
 */
sealed class SectionGroup(
    open val sections: List<ToggleSection>,
    val tags: List<String> = emptyList()
) : Component() {

    data class Stacked(
        override val id: String = "",
        override val sections: List<ToggleSection>,
        val toggleOptionSelected : String? = null
    ): SectionGroup(sections) {
        /**
         * The reads follow writeToParcel below. The loop runs sectionCount times, so a count of 0
         * gives an empty list, and the final readString then reads toggleOptionSelected.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            sections = ArrayList<ToggleSection>().apply {
                // sections are written as a count followed by each section
                val sectionCount = source.readInt()
                for (index in 0 until sectionCount) {
                    add(ToggleSection.CREATOR.createFromParcel(source))
                }
            },
            source.readString()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // For two sections the Parcel gets the id, the int 2, two section records and finally
            // toggleOptionSelected. An empty list writes 0 and no records.
            val sectionCount = sections.size
            dest.writeInt(sectionCount)
            for (index in 0 until sectionCount) {
                sections[index].writeToParcel(dest, flags)
            }
            dest.writeString(toggleOptionSelected)
        }

        companion object CREATOR : Parcelable.Creator<Stacked> {
            override fun createFromParcel(parcel: Parcel): Stacked {
                return Stacked(parcel)
            }

            override fun newArray(size: Int): Array<Stacked?> {
                return arrayOfNulls(size)
            }
        }

    }


    data class Default(
        override val id: String = "",
        override val sections: List<ToggleSection>,
        val toggleOptionSelected : String? = null
    ): SectionGroup(sections) {

        /**
         * This is the same layout as Stacked. Any change to this read order must also be made in
         * writeToParcel below, or the sections and the selected option would be read from the
         * wrong positions.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            sections = ArrayList<ToggleSection>().apply {
                // sections are written as a count followed by each section
                val sectionCount = source.readInt()
                for (index in 0 until sectionCount) {
                    add(ToggleSection.CREATOR.createFromParcel(source))
                }
            },
            source.readString()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            val sectionCount = sections.size
            dest.writeInt(sectionCount)
            for (index in 0 until sectionCount) {
                sections[index].writeToParcel(dest, flags)
            }
            dest.writeString(toggleOptionSelected)
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default {
                return Default(parcel)
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }

    }

}
