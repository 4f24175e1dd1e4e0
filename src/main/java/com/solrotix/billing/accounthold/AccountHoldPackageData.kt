/*
 * Holds the data for one account-hold screen variant: a type tag, an enabled flag, hero and logo
 * image URLs, header texts, a call-to-action label, URL and action, and an error message. It is
 * Parcelable, with every field written and read in one fixed order and the Boolean stored as an
 * int.
 */
package com.solrotix.billing.accounthold

import android.os.Parcel
import android.os.Parcelable

data class AccountHoldPackageData(
    val type: String = "",
    val enabled: Boolean = false,
    val heroImageUrl: String = "",
    val logoImageUrl: String = "",
    val header: String = "",
    val subHeader: String = "",
    val ctaText: String = "",
    val ctaUrl: String = "",
    val ctaAction: String = "",
    val errorMessage: String = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The non-null assertions throw
     * if a string slot holds null, which this class's writer does not produce because every field
     * is a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(heroImageUrl)
        parcel.writeString(logoImageUrl)
        parcel.writeString(header)
        parcel.writeString(subHeader)
        parcel.writeString(ctaText)
        parcel.writeString(ctaUrl)
        parcel.writeString(ctaAction)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountHoldPackageData> {
        override fun createFromParcel(parcel: Parcel): AccountHoldPackageData {
            return AccountHoldPackageData(parcel)
        }

        override fun newArray(size: Int): Array<AccountHoldPackageData?> {
            return arrayOfNulls(size)
        }
    }
}
