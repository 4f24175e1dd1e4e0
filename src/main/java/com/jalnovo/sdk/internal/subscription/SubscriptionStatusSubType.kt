/*
 * Enumerates the status sub-kinds a subscription can have, with UNKNOWN the only constant marked
 * EnumFallback.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback

@Keep
enum class SubscriptionStatusSubType {
    @EnumFallback
    UNKNOWN,
    PENDING_VOLUNTARY_CANCEL,
    PENDING_INVOLUNTARY_CANCEL,
    VOLUNTARY_CANCEL,
    INVOLUNTARY_CANCEL,
    LAPSED
}
