package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Kinds of media segments a player fetches
 */
@Keep
enum class MediaSegmentType {
    video,
    audio,
    subtitle
}
