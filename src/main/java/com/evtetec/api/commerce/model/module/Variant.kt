/*
 * Pairs a default variant name with a list of ConditionalModule entries. writeToParcel stores the
 * name, then the list size, then each module through that module's own writeToParcel.
 * createFromParcel reads them back in the same order, so the two methods and ConditionalModule's
 * parcel format must stay in step.
 */
package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variant(
    val defaultVariant: String,
    val variantModules: List<ConditionalModule>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultVariant)
        dest.writeInt(variantModules.size)
        variantModules.forEach { module ->
            module.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(
                parcel.readString()!!,
                mutableListOf<ConditionalModule>().apply {
                    // The count written first decides how many modules are read, and a count of
                    // zero gives an empty list.
                    repeat (parcel.readInt()) {
                        add(ConditionalModule.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): kotlin.Array<Variant?> {
            return arrayOfNulls(size)
        }
    }
}
