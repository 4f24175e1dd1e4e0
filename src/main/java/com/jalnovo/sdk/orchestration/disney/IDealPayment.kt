/*
 * Holds an iDEAL payment method as one PaymentMethod variant, with bank, billing, ownership and
 * usage details read from JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, so non-null properties must be present in the JSON while
 * nullable ones may be absent.
 */
@JsonClass(generateAdapter = true)
public data class IDealPayment(
  public val bankName: String,
  public val billingAddress: CountryOnlyBillingAddress,
  public val isDefault: Boolean,
  public val isShared: Boolean?,
  public val metadata: Metadata?,
  public val orderCode: String?,
  public val partner: String,
  public val paymentMethodId: String,
  public val shopperBankCode: String,
  public val type: String,
  public val usage: PaymentMethodUsage,
  public val walletId: String
) : PaymentMethod
