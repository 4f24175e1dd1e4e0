/*
 * Models one node of a condition tree read from JSON and makes it Parcelable by hand, writing and
 * reading its fields in one fixed order. Nested nodes, both the single condition and the
 * conditions list, are written by recursing into writeToParcel and read back by recursing through
 * CREATOR, so a whole tree crosses a Parcel in one pass. Enums go into the parcel by their
 * constant names, not their JSON names.
 */
package com.evtetec.api.conditionevaluator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Condition(
    val comparator: Comparator? = null,
    val condition: Condition? = null,
    val conditions: List<Condition> = emptyList(),
    val token: String? = null,
    val type: Type,
    val value: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable child is preceded by an int flag, 0 for null and 1 for present, and the list
     * is preceded by its size so that reading knows how many children follow. Any change to the
     * order of writes here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (comparator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(comparator.name)
        }

        if (condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition.writeToParcel(parcel, flags)
        }

        conditions.size.let {
            parcel.writeInt(it)

            conditions.forEach { condition ->
                condition.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(token)
        parcel.writeString(type.name)
        parcel.writeString(value)
    }

    class ConditionCreator : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            // A flag of 0 yields null without reading a string, which matches the single int
            // written for a null comparator.
            val nonNullComparator = parcel.readInt() == 0
            val comparator = if (nonNullComparator) null else Comparator.valueOf(parcel.readString()!!)

            val nonNullCondition = parcel.readInt() == 0
            val condition = if (nonNullCondition) null else CREATOR.createFromParcel(parcel)

            // Example: a node with two children wrote 2 here, then both child nodes in full, so
            // the loop reads exactly two nested conditions before token.
            val size = parcel.readInt()
            val conditions = ArrayList<Condition>(size)
            for (i in 0 until size) {
                conditions.add(CREATOR.createFromParcel(parcel))
            }

            val token = parcel.readString()
            // type was written as its enum name and is never null, so valueOf returns the same
            // constant, and an unknown name would throw.
            val type = Type.valueOf(parcel.readString()!!)
            val value = parcel.readString()

            return Condition(comparator, condition, conditions, token, type, value)
        }

        override fun newArray(size: Int) = Array<Condition?>(size) { null }
    }

    /**
     * Android looks up the Creator through this static CREATOR field, and JvmField exposes it as a
     * plain static field instead of behind a getter.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Condition> = ConditionCreator()
    }

}
