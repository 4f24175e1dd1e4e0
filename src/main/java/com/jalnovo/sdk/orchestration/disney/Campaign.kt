/*
 * Pairs a campaign code with a voucher code; both are required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Campaign(
  public val campaignCode: String,
  public val voucherCode: String,
)
