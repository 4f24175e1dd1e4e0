/*
 * Billing address: country is required; city, postal code and state may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingAddress(
  public val city: String?,
  public val country: String,
  public val postalCode: String?,
  public val state: String?,
)
