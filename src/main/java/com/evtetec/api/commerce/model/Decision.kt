/*
 * Holds one action string with an optional Condition, and makes it Parcelable so it can travel
 * inside a Flow.
 */
package com.evtetec.api.commerce.model

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.api.conditionevaluator.model.Condition
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Decision(
    val action: String,
    val condition: Condition? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, action and then condition; readParcelable needs
     * this class loader to locate the Condition class and returns null when a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(Decision::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeParcelable(condition, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Decision> {
        override fun createFromParcel(parcel: Parcel): Decision {
            return Decision(parcel)
        }

        override fun newArray(size: Int): Array<Decision?> {
            return arrayOfNulls(size)
        }
    }
}
