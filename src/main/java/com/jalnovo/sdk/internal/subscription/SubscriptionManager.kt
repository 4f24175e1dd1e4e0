package com.jalnovo.sdk.internal.subscription

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.subscription.Subscription
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads the subscriptions of the session's access context from the subscription service.
 */
internal interface SubscriptionManager {
    fun getSubscriptions(transaction: ServiceTransaction): Single<List<Subscription>>
}

/**
 * Links the subscriptions bought on this device to the account the session is logged in with.
 */
internal interface DeviceSubscriptionManager {
    fun linkSubscriptionsFromDevice(transaction: ServiceTransaction): Completable
}
