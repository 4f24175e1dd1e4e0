package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

/**
 * The part of the application where a QoE error arose
 */
@Keep
enum class ApplicationContext {
    player,
    ad
}
