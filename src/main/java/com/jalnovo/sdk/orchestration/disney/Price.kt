/*
 * Holds four required decimal amounts for a price; PriceJsonAdapter reads and writes it as JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data public class Price(
  public val discountAmount: BigDecimal,
  public val subtotalAmount: BigDecimal,
  public val taxAmount: BigDecimal,
  public val totalAmount: BigDecimal
)
