/*
 * Holds what is reported when an ad's playback ends. Pod placement, pod data, slot data and the
 * exit cause are required, while video, audio, subtitle and error data may be null.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.jalvivik.androidmediaplugin.qoe.ads.data.PlaybackExitedCause
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi serialize this class through AdPlaybackEndedEventJsonAdapter rather than by
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class AdPlaybackEndedEvent(
  val adPodPlacement: AdPodPlacement,
  val adPodData: AdPodData,
  val adSlotData: AdSlotData,
  val adVideoData: AdVideoData?,
  val adAudioData: AdAudioData?,
  val adSubtitleData: AdSubtitleData?,
  val cause: PlaybackExitedCause,
  val adErrorData: AdErrorData?
)
