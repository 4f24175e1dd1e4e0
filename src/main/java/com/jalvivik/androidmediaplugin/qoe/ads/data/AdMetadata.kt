/*
 * Groups ad pod placement, pod data and slot data with an Int playhead position, for Moshi
 * generation.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdMetadata(
  val adPodPlacement: AdPodPlacement,
  val adPodData: AdPodData,
  val adSlotData: AdSlotData,
  val adPlayheadPosition: Int
)
