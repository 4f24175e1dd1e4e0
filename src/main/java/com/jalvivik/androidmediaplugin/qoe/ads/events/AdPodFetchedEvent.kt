package com.jalvivik.androidmediaplugin.qoe.ads.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import com.squareup.moshi.JsonClass

/**
 * Event describing a fetched ad pod and the server request it came from.
 */
@JsonClass(generateAdapter = true)
data class AdPodFetchedEvent(
    val adPodPlacement: AdPodPlacement,
    val adPodData: AdPodData,
    val serverRequest: AdServerRequest
)
