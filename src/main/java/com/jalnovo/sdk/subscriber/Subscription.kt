package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.subscription.SubscriptionCancellation as Cancellation
import com.squareup.moshi.JsonClass

/**
 * Defines the subscription.
 *
 * @property id Unique identifier for the subscription.
 * @property groupId Group identifier for the transaction.
 * @property state State of the subscription.
 * @property isEntitled States if user is entitled to the subscription.
 * @property source Source information for the subscription.
 * @property product The product associated with a subscription.
 * @property term The terms for the subscription.
 * @property cancellation Cancellation terms for the subscription.
 * @property stacking Stacking information for the subscription.
 * @property partner Partner associated to the subscription.
 * @property paymentProvider Payment provider for the subscription.
 * @property canCancel Defines whether the subscription is cancellable.
 */

@Keep
@JsonClass (generateAdapter = true)
data class Subscription (
        val id: String,
        val groupId: String,
        val state: SubscriptionState,
        val isEntitled: Boolean,
        val source: SubscriptionSource,
        val product: Product,
        val term: Term,
        val cancellation: Cancellation?,
        val stacking: Stacking?,
        val partner: String,
        val paymentProvider: String?,
        val canCancel: Boolean
)
