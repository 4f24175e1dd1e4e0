package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.squareup.moshi.Json

@Keep
public enum class SubscriberPeriod {
    /**
     * Fallback enum value for unknown enum values.
     */
    @EnumFallback
    other,

    /**
     * Monthly subscription.
     */
    @Json(name = "MONTHLY")
    monthly,

    /**
     * Annual subscription.
     */
    @Json(name = "ANNUAL")
    annual,

    /**
     * Multi-Annual subscription.
     */
    @Json(name = "MULTI_ANNUAL")
    multiAnnual,
}
