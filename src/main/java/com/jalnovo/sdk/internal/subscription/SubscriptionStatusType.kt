/*
 * Enumerates whether a subscription is known as subscribed or unsubscribed; only UNKNOWN carries
 * EnumFallback.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback

@Keep
enum class SubscriptionStatusType {
    @EnumFallback
    UNKNOWN,
    SUBSCRIBED,
    UNSUBSCRIBED
}
