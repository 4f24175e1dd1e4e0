/*
 * Runs each external activation call synchronously. It blocks to get an access token, puts the
 * token and the provider id into a placeholder map, and passes that map to the client inside
 * transaction.withDust, tagged with the operation's event constant. The two redeem methods then
 * block again on the access context updater, passing the result's refreshAccessToken, so the
 * caller gets the result only after that update ends. A token is fetched on every call and nothing
 * is kept between calls.
 */
package com.jalnovo.sdk.internal.activation

import com.jalnovo.sdk.activation.ActivationToken
import com.jalnovo.sdk.activation.ExternalActivationResult
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.withDust
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import javax.inject.Inject

class DefaultExternalActivationManager @Inject constructor(
    private val tokenProvider: AccessTokenProvider,
    private val tokenRefresher: AccessContextUpdater,
    private val client: ExternalActivationClient,
) : ExternalActivationManager {

    companion object {
        /**
         * Map key for the provider id; the access token key "{accessToken}" is written inline
         * instead.
         */
        const val PROVIDER_ID_KEY = "{providerId}"
    }

    override fun createExternalRedemptionToken(
        transaction: ServiceTransaction,
        providerId: String
    ): ActivationToken {
        return transaction.withDust(EXTERNAL_ACTIVATION_CREATE_REDEMPTION_TOKEN) {
            val accessToken = tokenProvider.getAccessTokenBlocking(transaction)
            // For providerId "p1" the map is {"{providerId}": "p1", "{accessToken}": <token>};
            // what the client does with the keys is up to the client.
            val tokens = mapOf(
                PROVIDER_ID_KEY to providerId,
                "{accessToken}" to accessToken
            )
            client.createExternalRedemptionToken(transaction, tokens)
        }
    }

    override fun redeemBundle(
        transaction: ServiceTransaction,
        providerId: String,
        activationTokenString: String
    ): ExternalActivationResult {
        val response = transaction.withDust(EXTERNAL_ACTIVATION_REDEEM_BUNDLE) {
            val accessToken = tokenProvider.getAccessTokenBlocking(transaction)
            val tokens = mapOf(
                PROVIDER_ID_KEY to providerId,
                "{accessToken}" to accessToken
            )
            client.redeemBundle(transaction, tokens, ActivationRequest(activationTokenString))
        }

        // The update runs outside the withDust block. If blockingGet throws, the exception
        // propagates and the result is never returned.
        return response.also {
            tokenRefresher.getOrUpdate(transaction, response.refreshAccessToken).blockingGet()
        }
    }

    override fun redeemToken(
        transaction: ServiceTransaction,
        providerId: String,
        activationTokenString: String
    ): ExternalActivationResult {
        val response = transaction.withDust(EXTERNAL_ACTIVATION_REDEEM_TOKEN) {
            val accessToken = tokenProvider.getAccessTokenBlocking(transaction)
            val tokens = mapOf(
                PROVIDER_ID_KEY to providerId,
                "{accessToken}" to accessToken
            )
            client.redeemToken(transaction, tokens, ActivationRequest(activationTokenString))
        }

        return response.also {
            tokenRefresher.getOrUpdate(transaction, response.refreshAccessToken).blockingGet()
        }
    }
}
