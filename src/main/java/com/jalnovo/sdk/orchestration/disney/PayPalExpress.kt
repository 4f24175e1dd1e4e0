/*
 * Holds the details of a PayPal Express payment method, read from JSON and usable wherever a
 * PaymentMethod is expected.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayPalExpress(
    val billingAddress: BillingAddress,
    val isDefault: Boolean,
    val isShared: Boolean?,
    val metadata: Metadata?,
    val partner: String,
    val payerInfo: PayerInfo?,
    val paymentMethodId: String,
    val type: String,
    val usage: PaymentMethodUsage,
    val walletId: String
): PaymentMethod
