/*
 * A single product offered inside a Paywall; entitlements, name, productType and sku are required,
 * while the nullable fields may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaywallProduct(
    val campaign: Campaign?,
    val entitlements: List<String>,
    val groups: List<String>?,
    val introPrice: IntroPrice?,
    val name: String,
    val orderPrice: PriceOrder?,
    val productType: String,
    val sku: String,
    val offerId: String?,
    val subscriptionId: String?,
    val paywallEvent: String?
)
