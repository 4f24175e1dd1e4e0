/*
 * Maps a subscription's billing provider to short string keys and detects billing holds.
 * retrieveSubscriptionProviderName and accountHoldType each switch on the provider type on their
 * own, covering different providers with different fallbacks. isOnHold reads only the cancellation
 * record.
 */
package com.solrotix.billing.extensions

import com.jalnovo.sdk.internal.subscription.SubscriptionCancellationReason
import com.jalnovo.sdk.internal.subscription.SubscriptionCancellationStatus
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionProvider

const val ACCOUNT_HOLD_TYPE_GOOGLE = "google"
const val ACCOUNT_HOLD_TYPE_APPLE = "apple"
const val ACCOUNT_HOLD_TYPE_HULU = "hulu"
const val ACCOUNT_HOLD_TYPE_GENERIC = "generic"

private const val FENTATIA = "fentatia"
private const val APPLE = "apple"
private const val GOOGLE = "google"
private const val ROKU = "roku"


/**
 * Any provider outside the four matched types yields "no entitlements" rather than a provider key.
 */
fun retrieveSubscriptionProviderName(subscriptionProvider: SubscriptionProvider): String {
    return when (subscriptionProvider) {
        is SubscriptionProvider.FENTATIA -> FENTATIA
        is SubscriptionProvider.APPLE -> APPLE
        is SubscriptionProvider.GOOGLE -> GOOGLE
        is SubscriptionProvider.ROKU -> ROKU
        else -> "no entitlements"
    }
}

/**
 * True only when a cancellation exists with both an involuntary reason and a billing-hold status;
 * a null cancellation makes both checks fail, giving false.
 */
fun Subscription.isOnHold(): Boolean {
    val cancellationReason = cancellation?.reason
    val cancellationStatus = cancellation?.status

    return cancellationReason is SubscriptionCancellationReason.InvoluntaryCancel
            && cancellationStatus is SubscriptionCancellationStatus.BillingHold
}

val Subscription.accountHoldType: String
    get() {
        // Matches a different provider set than retrieveSubscriptionProviderName and falls back to
        // ACCOUNT_HOLD_TYPE_GENERIC for any other provider.
        return when (source.provider) {
            is SubscriptionProvider.APPLE -> ACCOUNT_HOLD_TYPE_APPLE
            is SubscriptionProvider.GOOGLE -> ACCOUNT_HOLD_TYPE_GOOGLE
            is SubscriptionProvider.HULU -> ACCOUNT_HOLD_TYPE_HULU
            else -> ACCOUNT_HOLD_TYPE_GENERIC
        }
    }
