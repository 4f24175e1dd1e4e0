/*
 * Carries per-ad QoE details: position indices, asset type and subtype, pod placement, pod data
 * and slot data, with optional video, audio and subtitle data.
 */
package com.fentatia.player.ads

import com.jalvivik.androidmediaplugin.data.AssetSubType
import com.jalvivik.androidmediaplugin.data.AssetType
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData

/**
 * The three media-specific fields default to null, so they can be left out when an instance is
 * built.
 */
data class AdQoEData(
    val groupIndex: Int,
    val indexInGroup: Int,
    val assetType: AssetType,
    val assetSubType: AssetSubType?,
    val adPodPlacement: AdPodPlacement,
    val adPodData: AdPodData,
    val adSlotData: AdSlotData,
    val adVideoData: AdVideoData? = null,
    val adAudioData: AdAudioData? = null,
    val adSubtitleData: AdSubtitleData? = null,
)
