/*
 * Describes a Klarna payment method as one PaymentMethod implementation. billingAddress,
 * isDefault, partner, paymentMethodId, type, usage and walletId are non-null, so JSON that lacks
 * any of them cannot produce an instance.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KlarnaPayment(
    val billingAddress: CountryOnlyBillingAddress,
    val customerToken: String?,
    val fingerprint: String?,
    val isDefault: Boolean,
    val isShared: Boolean?,
    val orderCode: String?,
    val partner: String,
    val paymentCountry: String?,
    val paymentMethodId: String,
    val type: String,
    val usage: PaymentMethodUsage,
    val walletId: String
): PaymentMethod
