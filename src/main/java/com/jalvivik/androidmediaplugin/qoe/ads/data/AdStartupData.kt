/*
 * Pairs two required Int values, startTimestamp and requestDuration, for JSON through Moshi.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdStartupData(
    val startTimestamp: Int,
    val requestDuration: Int
)
