/*
 * Holds an ad pod's planned length and slot count, both defaulting to zero.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdPodData(val plannedLength: Int = 0, val plannedSlotCount: Int = 0) {
    companion object { val Empty = AdPodData() }
}
