package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.Json

/** The network an ad server request went over. */
enum class AdNetworkType {
    @Json(name = "3g") cellular3g,
    @Json(name = "4g") cellular4g,
    @Json(name = "5g") cellular5g,
    wifi,
    ethernet,
    unknown
}
