/*
 * Payer name with required first and last names; middleName and suffix may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayerName(
    public val firstName: String,
    public val lastName: String,
    public val middleName: String?,
    public val suffix: String?,
)
