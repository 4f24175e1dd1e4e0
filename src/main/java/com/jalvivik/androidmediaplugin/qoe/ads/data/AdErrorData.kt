/*
 * Pairs a required AdPlaybackError with an optional message; Moshi generates
 * AdErrorDataJsonAdapter for it.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdErrorData(
    val errorName: AdPlaybackError,
    val errorMessage: String?
)
