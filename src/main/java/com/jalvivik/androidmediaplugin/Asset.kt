package com.jalvivik.androidmediaplugin

import android.net.Uri
import com.jalvivik.androidmediaplugin.data.AssetSubType
import com.jalvivik.androidmediaplugin.data.AssetType

/*
Asset
- the object used to prepare and play media
- a LinearAd without subType is a plain ad; Bumper and Slug are its subtypes.
 */

data class Asset(
    val id: String?,
    val stream: Uri,
    val type: AssetType,
    val subType: AssetSubType?,
    val index: Int,
    val slotNumber: Int,
    val clickUrl: Uri?,
    val durationMs: Long,
    val openMeasurementVendors: List<Vendor>?
)
