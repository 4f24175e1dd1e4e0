/*
 * This is the lower-level contract the manager delegates to. Each call takes the transaction and a
 * map from placeholder keys to values, such as the provider id and access token, and the two
 * redeem calls also take the activation request body.
 */
package com.jalnovo.sdk.internal.activation

import com.jalnovo.sdk.activation.ActivationToken
import com.jalnovo.sdk.activation.ExternalActivationResult
import com.jalnovo.sdk.internal.service.ServiceTransaction

interface ExternalActivationClient {
    fun createExternalRedemptionToken(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>
    ): ActivationToken

    fun redeemBundle(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        body: ActivationRequest
    ): ExternalActivationResult

    fun redeemToken(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        body: ActivationRequest
    ): ExternalActivationResult
}
