package com.jalnovo.sdk.subscription

import com.jalnovo.sdk.plugin.PluginApi
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The subscription plugin's API: the account's subscriptions, and linking the device's
 * subscriptions to the logged-in account.
 */
interface SubscriptionApi : PluginApi {

    fun getSubscriptions(): Single<List<Subscription>>

    fun linkSubscriptionsFromDeviceToAccount(): Completable
}
