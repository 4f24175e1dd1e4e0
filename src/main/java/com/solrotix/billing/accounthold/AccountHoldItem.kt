/*
 * Pairs an optional account-hold package description with a SKU and a program string, and flattens
 * all three into an Android Parcel. The Parcel constructor must read exactly what writeToParcel
 * writes, in the same order: a presence flag, then the nested package fields, then sku, then
 * programData.
 */
package com.solrotix.billing.accounthold

import android.os.Parcel
import android.os.Parcelable

data class AccountHoldItem(
    val accountHoldPackageData: AccountHoldPackageData? = AccountHoldPackageData(),
    val sku: String? = "",
    val programData: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading int flag marks whether the package data is present
        if (parcel.readInt() == 0) null else AccountHoldPackageData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag is written alone with no nested fields, so the reader rebuilds null. A 1 flag
        // is followed by every field of the nested package.
        if (accountHoldPackageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountHoldPackageData.writeToParcel(parcel, flags)
        }
        parcel.writeString(sku)
        parcel.writeString(programData)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountHoldItem> {
        override fun createFromParcel(parcel: Parcel): AccountHoldItem = AccountHoldItem(parcel)
        override fun newArray(size: Int): Array<AccountHoldItem?> = arrayOfNulls(size)
    }
}
