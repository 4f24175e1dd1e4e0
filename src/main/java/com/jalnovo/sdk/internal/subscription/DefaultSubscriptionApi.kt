package com.jalnovo.sdk.internal.subscription

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.withDust
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * The [SubscriptionApi] the SubscriptionPlugin registers: each call runs in a new transaction and is reported to dust.
 */
internal class DefaultSubscriptionApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val manager: SubscriptionManager,
    private val deviceManager: DeviceSubscriptionManager
) : SubscriptionApi {

    override fun getSubscriptions(): Single<List<Subscription>> {
        val transaction = transactionProvider.get()
        return manager.getSubscriptions(transaction).withDust(transaction, SUBSCRIPTION_API_GET_SUBSCRIPTIONS, Throwable())
    }

    override fun linkSubscriptionsFromDeviceToAccount(): Completable {
        val transaction = transactionProvider.get()
        return deviceManager.linkSubscriptionsFromDevice(transaction).withDust(transaction, SUBSCRIPTION_API_LINK_FROM_DEVICE, Throwable())
    }

    companion object {
        const val SUBSCRIPTION_API_GET_SUBSCRIPTIONS = "urn:fentatia:dust:bamsdk:api:subscription:getSubscriptions"
        const val SUBSCRIPTION_API_LINK_FROM_DEVICE = "urn:fentatia:dust:bamsdk:api:subscription:linkSubscriptionsFromDeviceToAccount"
    }
}
