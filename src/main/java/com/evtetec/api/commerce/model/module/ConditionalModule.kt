/*
 * Pairs a Module with a variant identifier and the Condition under which it is available, taken
 * from the JSON key availableWhen, and carries all three through Android Parcels in a fixed order.
 */
package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.api.conditionevaluator.model.Condition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionalModule(val module: Module, val variantIdentifier: String,
                             @Json(name = "availableWhen") val condition: Condition) : Parcelable {

    class ConditionalModuleCreator : Parcelable.Creator<ConditionalModule> {
        /**
         * Reads in the same order writeToParcel writes: module, identifier, condition; changing
         * one side without the other misreads the parcel.
         */
        override fun createFromParcel(parcel: Parcel): ConditionalModule =
                ConditionalModule(
                        Module.CREATOR!!.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readParcelable<Condition>(ConditionalModule::class.java.classLoader)!!
                )

        override fun newArray(size: Int): Array<ConditionalModule?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The module is written inline with no class name, which is why the creator reads it back
        // through Module.CREATOR rather than readParcelable.
        module.writeToParcel(out, flags)
        out.writeString(variantIdentifier)
        out.writeParcelable(condition, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConditionalModule> = ConditionalModuleCreator()
    }
}
