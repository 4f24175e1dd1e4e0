/*
 * Moshi-serialized paywall payload: assertions, a context string, a hash and the offered products.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paywall(
    val assertions: List<Assertion>,
    val context: String,
    val paywallHash: String,
    val skus: List<PaywallProduct>
)
