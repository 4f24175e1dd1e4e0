package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData

/**
 * A [QoEEventDataBuilder] of an event that can carry the ad being played: its pod, slot,
 * placement and playhead.
 */
interface QoEEventAdDataBuilder : QoEEventDataBuilder {

    fun adPlayheadPosition(adPlayheadPosition: Int?): QoEEventAdDataBuilder

    fun adPodPlacement(adPodPlacement: AdPodPlacement?): QoEEventAdDataBuilder

    fun adPodData(adPodData: AdPodData?): QoEEventAdDataBuilder

    fun adSlotData(adSlotData: AdSlotData?): QoEEventAdDataBuilder
}
