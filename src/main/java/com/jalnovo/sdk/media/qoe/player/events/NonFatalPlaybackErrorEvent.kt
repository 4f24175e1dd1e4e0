/*
 * Holds one non-fatal playback error with its level and context as an immutable value. Detail
 * text, ad metadata and the presentation type override may be null, and the override defaults to
 * null so callers can omit it.
 */
package com.jalnovo.sdk.media.qoe.player.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalnovo.sdk.media.qoe.ApplicationContext
import com.jalnovo.sdk.media.qoe.ErrorLevel
import com.jalnovo.sdk.media.qoe.PresentationType
import com.jalnovo.sdk.media.qoe.QoePlaybackError

data class NonFatalPlaybackErrorEvent(
    val error: QoePlaybackError,
    val errorLevel: ErrorLevel,
    val errorDetail: String?,
    val applicationContext: ApplicationContext,
    val adMetadata: AdMetadata?,
    val presentationTypeOverride: PresentationType? = null
)
