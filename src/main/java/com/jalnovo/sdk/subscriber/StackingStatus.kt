package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.squareup.moshi.Json

@Keep
public enum class StackingStatus {
    /**
     * Fallback enum value for unknown enum values.
     */
    @EnumFallback
    other,

    /**
     * User is double-billed across providers
     */
    @Json(name = "DOUBLE_BILLED")
    doubleBilled,

    /**
     * User benefits from a discount
     */
    @Json(name = "DISCOUNTED")
    discounted,

    /**
     * User is stacked
     */
    @Json(name = "STACKED")
    stacked,
}
