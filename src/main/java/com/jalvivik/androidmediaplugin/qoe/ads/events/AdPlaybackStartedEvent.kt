package com.jalvivik.androidmediaplugin.qoe.ads.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.squareup.moshi.JsonClass

/**
 * Event describing start of the ad playback
 */
@JsonClass(generateAdapter = true)
data class AdPlaybackStartedEvent(
    val adPodPlacement: AdPodPlacement,
    val adPodData: AdPodData,
    val adSlotData: AdSlotData,
    val adVideoData: AdVideoData,
    val adAudioData: AdAudioData,
    val adSubtitleData: AdSubtitleData
)
