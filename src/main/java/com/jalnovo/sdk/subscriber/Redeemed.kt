/*
 * Holds a redemption's required campaign and voucher codes and its optional redemption code.
 */
package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Redeemed(
        val campaignCode: String,
        val redemptionCode: String?,
        val voucherCode: String
)
