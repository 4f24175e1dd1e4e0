/*
 * Receipt item holding the Google purchase fields as strings; every field is required and
 * non-null.
 */
package com.jalnovo.sdk.purchase.dss.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GoogleReceipt(
    val productId: String,
    val packageName: String,
    val signature: String,
    val purchaseToken: String,
    val originalJson: String
) : DssReceiptItem()
