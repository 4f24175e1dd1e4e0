package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

/**
 * Ad activities reported in QoE startup events
 */
@Keep
enum class AdActivity {
    adMultivariantFetched,
    adVariantFetched
}
