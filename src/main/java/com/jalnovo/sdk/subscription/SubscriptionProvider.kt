package com.jalnovo.sdk.subscription

import androidx.annotation.Keep

/**
 * Who sold a subscription, read from its source's provider name. Names the SDK does not know give
 * [Other] holding the name.
 */
@Keep
sealed class SubscriptionProvider {
    object FENTATIA : SubscriptionProvider()
    object APPLE : SubscriptionProvider()
    object GOOGLE : SubscriptionProvider()
    object AMAZON : SubscriptionProvider()
    object ROKU : SubscriptionProvider()
    object HULU : SubscriptionProvider()
    class Other internal constructor(val provider: String) : SubscriptionProvider()

    companion object {
        fun valueOf(provider: String): SubscriptionProvider = when (provider.uppercase()) {
            "FENTATIA" -> FENTATIA
            "APPLE" -> APPLE
            "GOOGLE" -> GOOGLE
            "AMAZON" -> AMAZON
            "ROKU" -> ROKU
            "HULU" -> HULU
            else -> Other(provider)
        }

        fun toString(provider: SubscriptionProvider): String = when (provider) {
            is FENTATIA -> "FENTATIA"
            is APPLE -> "APPLE"
            is GOOGLE -> "GOOGLE"
            is AMAZON -> "AMAZON"
            is ROKU -> "ROKU"
            is HULU -> "HULU"
            is Other -> provider.provider
        }
    }
}
