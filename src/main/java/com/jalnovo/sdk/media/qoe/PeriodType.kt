/*
 * Holds a single constant, so any non-null value is always deprecated.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

@Keep
enum class PeriodType {
    deprecated,
}
