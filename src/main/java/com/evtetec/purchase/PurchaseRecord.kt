package com.evtetec.purchase

import android.os.Parcelable
import com.evtetec.telx.Event2

/**
 * A purchase the store reported, by sku and the store's order id ("" when the store gives none).
 */
abstract class PurchaseRecord(
    open val sku: String,
    open val orderId: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The TELx event reported when this purchase is acknowledged.
     */
    open fun toCourierEvent(): Event2 = PurchaseTelxEvent(sku = sku, orderId = orderId)
}
