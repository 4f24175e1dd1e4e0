package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep

/**
 * Whether the viewer's subscription has ads inserted in its streams, as the media payload's ads QoS
 * reports it (QoE events send its name).
 */
@Keep
enum class AdsSubscriptionType {
    NO_ADS_REQUIRED,
    ADS_REQUIRED
}
