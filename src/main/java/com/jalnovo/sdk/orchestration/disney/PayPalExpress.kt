package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Besides the inherited members, partner and walletId are declared here and are both required
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class PayPalExpress(
    override val billingAddress: BillingAddress,
    override val isDefault: Boolean,
    override val isShared: Boolean?,
    override val metadata: Metadata?,
    val partner: String,
    override val payerInfo: PayerInfo?,
    override val paymentMethodId: String,
    override val type: String,
    override val usage: PaymentMethodUsage,
    val walletId: String
): PaymentMethod
