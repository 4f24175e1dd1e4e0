/*
 * Holds one order's billing and product data. Both invoice fields may be null, and every other
 * field is required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetail(
  val billingFrequency: String,
  val guid: String,
  val hasScheduledInvoice: Boolean,
  val latestTransactedInvoice: Invoice?,
  val productId: String,
  val scheduledInvoice: Invoice?,
  val seasonalRenew: String
)
