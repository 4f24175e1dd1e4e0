/*
 * This is the contract for external activation: create a redemption token for a provider, or
 * redeem a bundle or token string for it. The default implementation runs each call synchronously
 * on the calling thread.
 */
package com.jalnovo.sdk.internal.activation

import com.jalnovo.sdk.activation.ActivationToken
import com.jalnovo.sdk.activation.ExternalActivationResult
import com.jalnovo.sdk.internal.service.ServiceTransaction

interface ExternalActivationManager {
    fun createExternalRedemptionToken(
        transaction: ServiceTransaction,
        providerId: String
    ): ActivationToken

    fun redeemBundle(
        transaction: ServiceTransaction,
        providerId: String,
        activationTokenString: String
    ): ExternalActivationResult

    fun redeemToken(
        transaction: ServiceTransaction,
        providerId: String,
        activationTokenString: String
    ): ExternalActivationResult
}
