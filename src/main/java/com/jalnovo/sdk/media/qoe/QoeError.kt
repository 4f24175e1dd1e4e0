package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonClass

/**
 * Playback Error Details.
 */
@Keep
@JsonClass(generateAdapter = true)
data class QoeError(
    val applicationContext: ApplicationContext,
    val isFatal: Boolean,
    val source: ErrorSource,
    val errorId: String,
    val errorLevel: ErrorLevel,
    val errorName: QoePlaybackError,
    val errorLocalizationKey: String?,
    val dictionaryVersion: String?,
    val underlyingSdkError: ErrorReason?,
    val errorMessage: String?,
)
