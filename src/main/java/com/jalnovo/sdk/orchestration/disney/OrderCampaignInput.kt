/*
 * Holds order campaign data: the campaign and voucher codes are required, and the redemption code
 * is optional.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OrderCampaignInput(
        val campaignCode: String,
        val voucherCode: String,
        val redemptionCode: String?
)
