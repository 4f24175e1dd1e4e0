/*
 * Immutable payer record whose JSON adapter requires all four fields, including the nested
 * PayerName.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayerInfo(
    public val payer: String,
    public val payerCountry: String,
    public val payerId: String,
    public val payerName: PayerName,
)
