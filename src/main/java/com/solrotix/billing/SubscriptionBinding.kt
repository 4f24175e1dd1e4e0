package com.solrotix.billing

import com.jalnovo.sdk.subscription.Subscription

/** A subscription is bound to the account when the service names the account it belongs to. */
fun Subscription.isBoundToAccount(): Boolean = !accountId.isNullOrEmpty()

/** A subscription is bound to this device when the service names the device it was bought on. */
val Subscription.isBoundToDevice: Boolean get() = !deviceId.isNullOrEmpty()
