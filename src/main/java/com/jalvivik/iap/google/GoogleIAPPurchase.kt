package com.jalvivik.iap.google

import android.util.Base64
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.IapProductType
import com.jalnovo.iap.MarketType
import com.squareup.moshi.JsonClass
import org.json.JSONObject
import timber.log.Timber

/**
 * An IAP Purchase for Google marketplace
 * @property skus list of strings represents sku ids
 * @property originalJson raw original purchase data from google
 * @property developerPayload purchase developer payload from google
 * @property signature purchase signature provided from google
 * @property token a token provided from google to acknowledge the purchase
 * @property packageName the package name of the app
 * @property isAcknowledged true if the purchase is acknowledged
 * @property purchaseTime google purchase time stamp
 * @property orderId google order id
 * @property purchaseState google purchase state
 * @property productType IapProductType subscription vs consumable
 */
@JsonClass(generateAdapter = true)
data class GoogleIAPPurchase constructor(
    override val skus: List<String>,
    override val originalJson: String,
    val developerPayload: String,
    val signature: String,
    val token: String,
    val packageName: String,
    val isAcknowledged: Boolean,
    val purchaseTime: Long = -1L,
    val orderId: String,
    val purchaseState: Int,
    override val productType: IapProductType
) : BaseIAPPurchase {
    /**
     * Throws NoSuchElementException when skus is empty; only the first id is exposed here.
     */
    override val sku: String
        get() = skus.first()
    override val marketType: MarketType
        get() = MarketType.GOOGLE

    /**
     * Never throws: a failing put leaves the fields already added in place and returns them.
     */
    override val receiptJSON: JSONObject get() {
        val ret = JSONObject()

        try {
            ret.put("packageName", packageName)
            // With empty skus this throws, so the receipt then holds only packageName.
            ret.put("productId", sku)
            // NO_WRAP keeps the Base64 on one line; the string is turned into UTF-8 bytes first.
            ret.put("signature", Base64.encodeToString(signature.toByteArray(), Base64.NO_WRAP))
            ret.put("purchaseToken", token)
            ret.put("orderId", orderId)
            // Own try so a failure here is logged while the five fields above are kept.
            try {
                ret.put("originalJson", Base64.encodeToString(originalJson.toByteArray(), Base64.NO_WRAP))
            } catch (e: Exception) {
                Timber.e(e, "unable to parse original data into json")
            }
        } catch (e: Exception) {
            // Return whatever was collected before the failure.
        }

        return ret
    }

    internal constructor(builder: Builder) : this(
        skus = builder.skus,
        originalJson = builder.originalJson,
        developerPayload = builder.developerPayload,
        signature = builder.signature,
        token = builder.token,
        packageName = builder.packageName,
        orderId = builder.orderId,
        purchaseTime = builder.purchaseTime,
        isAcknowledged = builder.isAcknowledged,
        purchaseState = builder.purchaseState,
        productType = builder.productType
    )

    /**
     * Every lateinit field must be set before build(), or it throws
     * UninitializedPropertyAccessException.
     */
    class Builder {
        lateinit var skus: List<String>
        lateinit var originalJson: String
        lateinit var developerPayload: String
        lateinit var signature: String
        lateinit var token: String
        lateinit var packageName: String
        lateinit var orderId: String
        var purchaseState: Int = 0
        var isAcknowledged: Boolean = true
        // Same -1L as the constructor default, so both construction paths agree when no time is
        // given.
        var purchaseTime: Long = -1L
        lateinit var productType: IapProductType
        fun build() = GoogleIAPPurchase(this)
    }
}
