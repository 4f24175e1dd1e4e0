package com.jalnovo.sdk.advertising

/**
 * Whether the user asked to limit ad tracking, as sent with a playback selection.
 */
enum class LimitAdTrackingEnabled {
    YES,
    NO,
    NOT_SUPPORTED
}
