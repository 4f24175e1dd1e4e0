package com.jalnovo.sdk.purchase

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One purchase as the purchase service activated it: its store receipt and product, its
 * [ActivationStatus] and the products (entitlements) it grants.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseActivation(
    val receiptId: String?,
    val productId: String,
    val purchaseDate: String?,
    val status: ActivationStatus,
    val products: List<String> = emptyList()
)
