/*
 * Defines a sealed family of three card containers, Regular, HighlightedCard and Card, that each
 * hold an id, a list of child components and an optional background colour resource. withItems
 * swaps the children while keeping the subtype. Each subtype writes and reads the same parcel
 * layout: id, item count, each item with its class, then a presence flag and the colour. Their
 * read order must match their write order field by field.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

sealed class AbstractCard(
    open val items: List<Component>,
    val tags: List<String> = emptyList()
) : Component() {

    /**
     * Returns a copy of the same subtype in which only items changes, so id and
     * backgroundColorResource carry over; the when needs no else because the class is sealed, and
     * a new subtype needs a branch here.
     */
    fun withItems(newItems: List<Component>): AbstractCard {
        return when (this) {
            is Regular -> copy(items = newItems)
            is HighlightedCard -> copy(items = newItems)
            is Card -> copy(items = newItems)
        }
    }

    /**
     * Passes only items to the base constructor, so tags keeps its default empty list and is not
     * written to the parcel.
     */
    data class Regular(
        override val id: String = "",
        override val items: List<Component>,
        val backgroundColorResource: Int? = null
    ) : AbstractCard(items) {

        override fun describeContents(): Int = 0

        /**
         * Layout for id "a", two items and colour 5 is "a", 2, item1, item2, 1, 5; with a null
         * colour it ends "..., item2, 0" and no colour int follows.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(items.size)
            items.forEach { item ->
                out.writeParcelable(item, flags)
            }
            // Presence flag, then the value
            if (backgroundColorResource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(backgroundColorResource)
            }
        }

        /**
         * Named CREATOR so the platform finds it as the class's static CREATOR field when
         * rebuilding a Regular from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Regular> {

            override fun createFromParcel(parcel: Parcel): Regular {
                val id = parcel.readString()
                val size = parcel.readInt()
                // A count of zero leaves the list empty; each item is rebuilt through this class's
                // loader, which must be able to load the class name writeParcelable stored.
                val items = ArrayList<Component>(size).apply {
                    repeat(size) {
                        @Suppress("DEPRECATION")
                        add(parcel.readParcelable(Regular::class.java.classLoader))
                    }
                }
                // The flag decides whether a colour int follows, so the two reads stay in step
                // with the two writes in writeToParcel.
                val backgroundColorResource = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }

                return Regular(id, items, backgroundColorResource)
            }

            override fun newArray(size: Int): Array<Regular?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and parcel layout as Regular; only the type returned by createFromParcel
     * differs.
     */
    data class HighlightedCard(
        override val id: String = "",
        override val items: List<Component>,
        val backgroundColorResource: Int? = null
    ) : AbstractCard(items) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(items.size)
            items.forEach { item ->
                out.writeParcelable(item, flags)
            }
            // Presence flag, then the value
            if (backgroundColorResource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(backgroundColorResource)
            }
        }

        companion object CREATOR : Parcelable.Creator<HighlightedCard> {

            override fun createFromParcel(parcel: Parcel): HighlightedCard {
                val id = parcel.readString()
                val size = parcel.readInt()
                val items = ArrayList<Component>(size).apply {
                    repeat(size) {
                        @Suppress("DEPRECATION")
                        add(parcel.readParcelable(HighlightedCard::class.java.classLoader))
                    }
                }
                val backgroundColorResource = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }

                return HighlightedCard(id, items, backgroundColorResource)
            }

            override fun newArray(size: Int): Array<HighlightedCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and parcel layout as Regular and HighlightedCard, differing only in its type.
     */
    data class Card(
        override val id: String = "",
        override val items: List<Component>,
        val backgroundColorResource: Int? = null
    ) : AbstractCard(items) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(items.size)
            items.forEach { item ->
                out.writeParcelable(item, flags)
            }
            // Presence flag, then the value
            if (backgroundColorResource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(backgroundColorResource)
            }
        }

        companion object CREATOR : Parcelable.Creator<Card> {

            override fun createFromParcel(parcel: Parcel): Card {
                val id = parcel.readString()
                val size = parcel.readInt()
                val items = ArrayList<Component>(size).apply {
                    repeat(size) {
                        @Suppress("DEPRECATION")
                        add(parcel.readParcelable(Card::class.java.classLoader))
                    }
                }
                val backgroundColorResource = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }

                return Card(id, items, backgroundColorResource)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}
