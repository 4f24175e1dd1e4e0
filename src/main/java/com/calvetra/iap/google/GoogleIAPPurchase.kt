/*
 * Holds one Google Play purchase as an immutable data class that Moshi can serialize through a
 * generated adapter, and exposes it as a market-neutral BaseIAPPurchase. Callers either use the
 * primary constructor or fill a mutable Builder and call build(). build() passes the builder to a
 * private constructor that requires every nullable builder field to be set. receiptJSON repackages
 * the stored fields into a new JSON receipt on every read.
 */
package com.calvetra.iap.google

import android.util.Base64
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.IapProductType
import com.jalnovo.iap.MarketType
import com.squareup.moshi.JsonClass
import org.json.JSONObject
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class GoogleIAPPurchase(
    override val sku: String,
    override val originalJson: String,
    val developerPayload: String,
    val signature: String,
    val token: String,
    val packageName: String,
    val isAcknowledged: Boolean,
    val purchaseTime: Long = -1,
    val orderId: String,
    val purchaseState: Int,
    override val productType: IapProductType
) : BaseIAPPurchase {
    override val marketType: MarketType = MarketType.GOOGLE

    /**
     * Reads State.PENDING at each call, so reassigning that shared code changes the result for
     * purchases already built.
     */
    val isPending: Boolean
        get() = purchaseState == GoogleIAPPurchase.State.PENDING

    /**
     * If a put throws, the outer catch returns the object holding only the keys added before the
     * failure.
     */
    override val receiptJSON: JSONObject
        get() {
            val jsonObject = JSONObject()

            try {
                jsonObject.put("packageName", packageName)
                jsonObject.put("productId", sku)
                // Kotlin's toByteArray uses UTF-8, and NO_WRAP keeps the Base64 text on one line.
                jsonObject.put("signature", Base64.encodeToString(signature.toByteArray(), Base64.NO_WRAP))
                jsonObject.put("purchaseToken", token)
                jsonObject.put("orderId", (orderId))

                // A failure here is logged and the five keys already added stay in the result.
                try {
                    jsonObject.put("originalJson",
                            Base64.encodeToString(originalJson?.toByteArray(), Base64.NO_WRAP))
                } catch (e: Exception) {
                    Timber.e(e, "unable to parse original data into json")
                }
            } catch (e: Exception) {
            }

            return jsonObject
        }

    /**
     * SOURCE retention means the annotation only marks Int fields in source and is absent at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class State {
        // Mutable purchase state codes shared by all purchases
        companion object {
            var PENDING = 999
            var PURCHASED = 998
            var UNSPECIFIED = 997
        }
    }

    /**
     * Each non-null assertion throws a NullPointerException when that builder field was left null,
     * so build() fails fast on an incomplete builder.
     */
    private constructor(builder: Builder) : this(
        sku = builder.sku!!,
        originalJson = builder.originalJson!!,
        developerPayload = builder.developerPayload!!,
        signature = builder.signature!!,
        token = builder.token!!,
        packageName = builder.packageName!!,
        isAcknowledged = builder.isAcknowledged!!,
        purchaseTime = builder.purchaseTime,
        orderId = builder.orderId!!,
        purchaseState = builder.purchaseState!!,
        productType = builder.productType!!
    )

    class Builder {
        var sku: String? = null
        var originalJson: String? = null
        var developerPayload: String? = null
        var signature: String? = null
        var token: String? = null
        var packageName: String? = null
        var isAcknowledged: Boolean? = null
        var purchaseTime: Long = -1
        @State
        var purchaseState: Int? = null
        var orderId: String? = null
        var productType: IapProductType? = null

        // Each call creates a new purchase from the builder's current values, so one builder can
        // be changed and built again.
        fun build(): GoogleIAPPurchase {
            return GoogleIAPPurchase(this)
        }
    }
}
