/*
 * JSON claim body listing Google receipts, without a user id field.
 */
package com.jalnovo.sdk.purchase.dss.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GoogleReceiptClaimBody(val receipts: List<GoogleReceipt>) : DssReceiptClaimBody()
