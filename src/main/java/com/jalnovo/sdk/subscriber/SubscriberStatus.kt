package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.squareup.moshi.Json

@Keep
public enum class SubscriberStatus {
    /**
     * Fallback enum value for unknown enum values.
     */
    @EnumFallback
    other,

    /**
     * Subscriber is active
     */
    @Json(name = "ACTIVE")
    active,

    /**
     * User is in a grace period
     */
    @Json(name = "GRACE")
    grace,

    /**
     * User access is on hold
     */
    @Json(name = "HOLD")
    hold,

    /**
     * User is cancelled
     */
    @Json(name = "CANCELLED")
    cancelled,

    /**
     * User access is paused
     */
    @Json(name = "PAUSED")
    paused,

    /**
     * User is churned
     */
    @Json(name = "CHURNED")
    churned,
}
