/*
 * Pairs a list of vendors with the pod position they apply to.
 */
package com.fentatia.player.ads

import com.jalvivik.androidmediaplugin.Vendor
import com.jalvivik.androidmediaplugin.qoe.ads.data.PodPosition

data class OpenMeasurementAsset(
    val vendors: List<Vendor>,
    val podPosition: PodPosition
)
