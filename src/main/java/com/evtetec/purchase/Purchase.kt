/*
 * A purchase, known only by its SKU, that can become a purchase telemetry event and be written to
 * and read from a Parcel. writeToParcel stores the SKU as a single string, and CREATOR rebuilds a
 * Purchase by reading that same string back.
 */
package com.evtetec.purchase

import android.os.Parcel
import android.os.Parcelable

open class Purchase(override val sku: String) : PurchaseRecord(sku) {

    open fun toPurchaseTelxEvent(): PurchaseTelxEvent {
        return PurchaseTelxEvent(sku)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the SKU is written, so createFromParcel must read exactly one string.
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Purchase> {
            override fun createFromParcel(parcel: Parcel) : Purchase {
                // The non-null assertion throws if the parcel holds a null string.
                return Purchase(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Purchase?> {
                return arrayOfNulls(size)
            }
        }
    }

}
