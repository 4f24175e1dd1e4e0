/*
 * VariantData is a Component that holds a default variant id and a list of Conditional modules,
 * each pairing a child Component with an EvaluableCondition. It is written to a Parcel as id,
 * default variant id, module count, and then each module inline. createFromParcel reads those
 * fields back in the same order, so the two methods must change together.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component
import com.evtetec.cuento.conditionevaluator.data.EvaluableCondition

data class VariantData(
        override val id: String,
        val defaultVariantId: String,
        val modules: List<Conditional>
) : Component() {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and the parcel, and every instance holds an empty list.
     */
    val tags: List<String> = listOf()

    data class Conditional(val id: String,
                           val data: Component,
                           val condition: EvaluableCondition
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // writeParcelable records the concrete class with the data, so reading it back needs a
            // class loader that can find that Component subclass.
            parcel.writeParcelable(data, flags)
            parcel.writeParcelable(condition, flags)
        }

        companion object CREATOR : Parcelable.Creator<Conditional> {
            override fun createFromParcel(parcel: Parcel): Conditional {
                return Conditional(
                        parcel.readString(),
                        parcel.readParcelable(Conditional::class.java.classLoader),
                        parcel.readParcelable(Conditional::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Conditional?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(defaultVariantId)
        parcel.writeInt(modules.size)
        // Modules are written without a class header, which is why createFromParcel calls
        // Conditional.CREATOR directly rather than readParcelable.
        modules.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<VariantData> {
        override fun createFromParcel(parcel: Parcel): VariantData {
            // The range 1..count gives count reads; a count of 3 reads three modules, and a count
            // of 0 gives the empty range 1..0 and an empty list.
            return VariantData(parcel.readString(), parcel.readString(),
                    (1..(parcel.readInt())).map { Conditional.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<VariantData?> {
            return arrayOfNulls(size)
        }
    }
}
