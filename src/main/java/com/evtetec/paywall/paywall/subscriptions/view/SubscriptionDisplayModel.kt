package com.evtetec.paywall.paywall.subscriptions.view

/**
 * Captures UI options and state of what should be displayed
 * for a particular product offering.
 */
data class SubscriptionDisplayModel(
    val subscribeText: String? = null,
    val subscribedText: String? = null,
    val isPurchasable: Boolean = true,
    val manageActiveText: String? = null,
    val description: String? = null,
    val expiredText: String? = null,
    val logoURL: String? = null
)
