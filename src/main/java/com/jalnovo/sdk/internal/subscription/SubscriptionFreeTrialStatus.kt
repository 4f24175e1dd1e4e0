/*
 * Free-trial states, with UNKNOWN marked by @EnumFallback and an empty companion declared.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback

@Keep
enum class SubscriptionFreeTrialStatus {
    @EnumFallback
    UNKNOWN,
    ACTIVE,
    INACTIVE
    ;

    companion object
}
