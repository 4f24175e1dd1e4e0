/*
 * Holds the fields of a PaymentMethod for Moshi's generated JSON mapping; metadata is the only
 * nullable property.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisneyRewards(
    val country: String,
    val issuer: String,
    val maskedCard: String,
    val metadata: Metadata?,
    val partner: String,
    val paymentMethodId: String,
    val type: String,
    val walletId: String,
) : PaymentMethod
