/*
 * Maps a subscription's provider to short string keys and detects whether the subscription is on a
 * billing hold.
 */
package com.solrotix.billing.extensions

import com.jalnovo.sdk.internal.subscription.SubscriptionCancellationReason
import com.jalnovo.sdk.internal.subscription.SubscriptionCancellationStatus
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionProvider

/**
 * Providers other than APPLE, GOOGLE and HULU fall back to "generic".
 */
fun Subscription.accountHoldType(): String {
    return when (this.source.provider) {
        is SubscriptionProvider.APPLE -> "apple"
        is SubscriptionProvider.GOOGLE -> "google"
        is SubscriptionProvider.HULU -> "hulu"
        else -> "generic"
    }
}

fun Subscription.onHold(): Boolean {
    // True only when a cancellation exists with an involuntary reason and a billing-hold status; a
    // null cancellation gives false.
    return this.cancellation?.let {
        it.reason is SubscriptionCancellationReason.InvoluntaryCancel &&
            it.status is SubscriptionCancellationStatus.BillingHold
    } ?: false
}

/**
 * Unlike accountHoldType, this covers FENTATIA and ROKU but not HULU, so a HULU provider yields
 * "no entitlements".
 */
fun getProviderKey(subscriptionProvider: SubscriptionProvider): String {
    return when (subscriptionProvider) {
        is SubscriptionProvider.FENTATIA -> "fentatia"
        is SubscriptionProvider.APPLE -> "apple"
        is SubscriptionProvider.GOOGLE -> "google"
        is SubscriptionProvider.ROKU -> "roku"
        else -> "no entitlements"
    }
}
