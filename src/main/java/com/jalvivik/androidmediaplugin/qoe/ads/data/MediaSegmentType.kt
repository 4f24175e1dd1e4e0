package com.jalvivik.androidmediaplugin.qoe.ads.data

import androidx.annotation.Keep

/**
 * The kind of media a fetched segment carries.
 */
@Keep
enum class MediaSegmentType {
    audio,
    video,
    subtitle
}
