/*
 * Holds an order's item list and its discount, subtotal, tax and total amounts as non-null
 * decimals, plus nullable adjustment, payment-required and offer fields, with JSON binding through
 * a Moshi adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data public class PriceOrder(
  public val adjustmentTimeLength: Int?,
  public val adjustmentTimeUnit: String?,
  public val orderDiscountAmount: BigDecimal,
  public val orderItems: List<OrderItems>,
  public val orderSubTotal: BigDecimal,
  public val orderTaxAmount: BigDecimal,
  public val orderTotalAmount: BigDecimal,
  public val paymentRequired: Boolean?,
  public val offerId: String?
)
