/*
 * Records a purchase by SKU and order id as a PurchaseRecord that can be passed through a Parcel.
 * writeToParcel writes sku and then orderId, and FentatiaPurchaseCreator reads the two strings
 * back in that same order.
 */
package com.evtetec.purchase

import android.os.Parcel
import android.os.Parcelable

data class FentatiaPurchase(
    override val sku: String,
    override val orderId: String = ""
) : PurchaseRecord(sku = sku, orderId = orderId) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FentatiaPurchase> = FentatiaPurchaseCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
        out.writeString(orderId)
    }

    class FentatiaPurchaseCreator : Parcelable.Creator<FentatiaPurchase> {
        override fun createFromParcel(parcel: Parcel): FentatiaPurchase {
            return FentatiaPurchase(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FentatiaPurchase?> {
            return arrayOfNulls(size)
        }
    }
}
