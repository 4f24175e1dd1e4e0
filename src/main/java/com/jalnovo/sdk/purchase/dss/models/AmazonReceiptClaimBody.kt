/*
 * JSON claim body pairing a user id with that user's Amazon receipts.
 */
package com.jalnovo.sdk.purchase.dss.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AmazonReceiptClaimBody(val userId: String, val receipts: List<AmazonReceipt>) : DssReceiptClaimBody()
