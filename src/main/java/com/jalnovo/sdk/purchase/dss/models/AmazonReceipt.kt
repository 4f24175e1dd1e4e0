package com.jalnovo.sdk.purchase.dss.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * @param receiptId The id provided by Amazon
 */
@Keep
@JsonClass(generateAdapter = true)
data class AmazonReceipt(val receiptId: String) : DssReceiptItem()
