/*
 * Single-field model holding only a billing country, which cannot be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryOnlyBillingAddress(
    val country: String
)
