package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.jalnovo.sdk.subscription.Subscription

/**
 * Non-null properties have no defaults, so the generated adapter throws when they are missing.
 * Only subscriptionAtRisk and doubleBilledProviders may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Keep
public data class SubscriberInfo(

        /**
         * Status of the subscriber
         *
         */
        val subscriberStatus: SubscriberStatus,


        /**
         * Is the subscriber at risk
         *
         */
        val subscriptionAtRisk: RiskState?,


        /**
         * Is the user stacked
         *
         */
        val overlappingSubscription: Boolean,


        /**
         * Is the subscriber double billed
         *
         */
        val doubleBilled: Boolean,


        /**
         * Providers involved in double billing
         *
         */
        val doubleBilledProviders: List<String>?,


        /**
         * List of subscriptions
         *
         */
        val subscriptions: List<Subscription>,
)
