/*
 * Expiry kinds of a subscription, with UNKNOWN carrying @EnumFallback as the designated fallback
 * constant.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback

@Keep
enum class SubscriptionExpiryType {
    @EnumFallback
    UNKNOWN,
    EXPIRY,
    NO_EXPIRY
}
