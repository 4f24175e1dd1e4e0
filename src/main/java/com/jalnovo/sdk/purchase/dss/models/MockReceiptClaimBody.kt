package com.jalnovo.sdk.purchase.dss.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The model for a receipt claim
 */

@Keep
@JsonClass(generateAdapter = true)
public data class MockReceiptClaimBody(
   val receipts: List<MockReceipt>,
): DssReceiptClaimBody()
