package com.jalnovo.sdk.subscription

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.subscription.SubscriptionCancellation
import com.jalnovo.sdk.internal.subscription.SubscriptionExpiryType
import com.jalnovo.sdk.internal.subscription.SubscriptionFreeTrial
import com.jalnovo.sdk.internal.subscription.SubscriptionOffer
import com.jalnovo.sdk.internal.subscription.SubscriptionStatus
import com.jalnovo.sdk.internal.subscription.SubscriptionType
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * One subscription of the account (or of the device before it is linked).
 */
@Keep
@JsonClass(generateAdapter = true)
data class Subscription(
    val isActive: Boolean,
    val products: List<Product>,
    val source: SubscriptionSource,
    val accountId: String?,
    val deviceId: String?,
    val expirationDate: DateTime?,
    val expiryType: SubscriptionExpiryType?,
    val externalIdentity: String?,
    val id: String,
    val lastSyncDate: DateTime?,
    val nextRenewalDate: DateTime?,
    val startDate: DateTime?,
    val status: SubscriptionStatus,
    val type: SubscriptionType?,
    val purchaseDate: DateTime?,
    val bundle: Boolean?,
    val offer: SubscriptionOffer?,
    val freeTrial: SubscriptionFreeTrial?,
    val cancellation: SubscriptionCancellation?,
    val earlyAccess: Boolean?,
    val paymentProvider: String?,
    val canCancel: Boolean? = null
) {
    /** [BundleStatus.Bundle] when the service marks the subscription as part of a bundle. */
    val bundleStatus: BundleStatus
        get() = if (bundle == true) BundleStatus.Bundle else BundleStatus.NotBundle
}
