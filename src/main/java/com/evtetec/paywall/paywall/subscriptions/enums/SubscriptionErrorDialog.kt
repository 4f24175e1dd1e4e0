/*
 * Enumerates three error dialog kinds: PAYWALL, SUBSCRIPTION and LOCATION.
 */
package com.evtetec.paywall.paywall.subscriptions.enums

enum class SubscriptionErrorDialog {
    PAYWALL,
    SUBSCRIPTION,
    LOCATION
}
