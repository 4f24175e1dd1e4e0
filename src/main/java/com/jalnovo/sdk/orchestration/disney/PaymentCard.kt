/*
 * Describes a stored payment card as a PaymentMethod, and Moshi generates its JSON adapter from
 * the constructor properties.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * In the generated adapter, nullable properties such as alternateName, isShared, metadata and
 * schemeTransactionIdentifier may be absent or null, while every non-null property is required.
 */
@JsonClass(generateAdapter = true)
data class PaymentCard(
    val alternateName: String?,
    val billingAddress: BillingAddress,
    val brand: String,
    val cardType: String,
    val country: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val firstSix: String,
    val isCorporate: Boolean,
    val isDefault: Boolean,
    val isShared: Boolean?,
    val issuer: String,
    val lastFour: String,
    val metadata: Metadata?,
    val ownerFullName: String,
    val partner: String,
    val paymentMethodId: String,
    val schemeTransactionIdentifier: String?,
    val type: String,
    val usage: PaymentMethodUsage,
    val walletId: String
) : PaymentMethod
