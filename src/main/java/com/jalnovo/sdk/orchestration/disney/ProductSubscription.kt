/*
 * Describes a subscription with its products, source and status. id, isActive, products, source
 * and status are required, while the date strings, offer, trial and rule may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSubscription(
    val bundle: Boolean?,
    val expirationDate: String?,
    val expiryType: String?,
    val externalIdentity: String?,
    val freeTrial: FreeTrial?,
    val id: String,
    val isActive: Boolean,
    val lastSyncDate: String?,
    val nextRenewalDate: String?,
    val offer: Offer?,
    val products: List<Product>,
    val purchaseDate: String?,
    val rule: Rule?,
    val source: Source,
    val startDate: String?,
    val status: Status,
    val type: String?
)
