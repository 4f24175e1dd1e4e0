/*
 * Fetches and links subscriptions by first obtaining credentials for the given transaction and
 * then calling the subscription client. Both methods subscribe to the token lookup on the io
 * scheduler and pass the token in a map under the literal key {accessToken}. Fetching also passes
 * the region from the access context, while linking uses only the bare token.
 */
package com.jalnovo.sdk.internal.subscription

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.subscription.Subscription

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class DefaultSubscriptionManager @Inject constructor(
    private val tokenProvider: AccessTokenProvider,
    private val client: SubscriptionClient
) : SubscriptionManager, DeviceSubscriptionManager {

    /**
     * If the access context lookup fails, the Single errors and flatMap never calls the client.
     */
    override fun getSubscriptions(transaction: ServiceTransaction): Single<List<Subscription>> =
        tokenProvider.getAccessContext(transaction).subscribeOn(Schedulers.io()).flatMap { accessContext ->
            client.getSubscriptions(transaction, mapOf("{accessToken}" to accessContext.accessToken), accessContext.region)
        }

    /**
     * Uses getAccessToken rather than getAccessContext, so no region reaches the client here.
     */
    override fun linkSubscriptionsFromDevice(transaction: ServiceTransaction): Completable =
        tokenProvider.getAccessToken(transaction).subscribeOn(Schedulers.io()).flatMapCompletable { accessToken ->
            client.linkSubscriptionsFromDevice(transaction, mapOf("{accessToken}" to accessToken))
        }
}
