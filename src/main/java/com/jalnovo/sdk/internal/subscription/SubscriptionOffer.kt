/*
 * Pair of optional campaign and voucher codes; @JsonClass requests a Moshi-generated adapter.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionOffer(
    val campaignCode: String?,
    val voucherCode: String?
)
