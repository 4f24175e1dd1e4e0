/*
 * Lists the states a subscription can be in; every constant except other is mapped by Moshi to an
 * upper-case JSON name.
 */
package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.squareup.moshi.Json

@Keep
enum class SubscriptionState {

    @EnumFallback
    other,

    @Json(name = "ACTIVE")
    active,

    @Json(name = "GRACE")
    grace,

    @Json(name = "HOLD")
    hold,

    @Json(name = "CANCELLED")
    cancelled,

    @Json(name = "PAUSED")
    paused,

    @Json(name = "CHURNED")
    churned;

    /**
     * Upper-cases the constant's Kotlin name, so active gives ACTIVE and other gives OTHER.
     */
    fun toQueryParam() = name.uppercase()
}
