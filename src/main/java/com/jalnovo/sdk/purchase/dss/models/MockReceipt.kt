package com.jalnovo.sdk.purchase.dss.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The model for a single receipt for Mock Service
 */

@Keep
@JsonClass(generateAdapter = true)
public data class MockReceipt(
    val sku: String,
    val userId: String,
    val receiptId: String,
): DssReceiptItem()
