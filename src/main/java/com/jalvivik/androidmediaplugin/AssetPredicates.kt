/*
 * Extension properties that classify an Asset by checking its type and subType together.
 */
package com.jalvivik.androidmediaplugin

import com.jalvivik.androidmediaplugin.data.AssetSubType
import com.jalvivik.androidmediaplugin.data.AssetType

/**
 * Plain requires a null subType.
 */
val Asset.isPlainLinearAd get() = type == AssetType.LinearAd && subType == null
val Asset.isLinearAdBumper get() = type == AssetType.LinearAd && subType == AssetSubType.Bumper
val Asset.isLinearAdSlug get() = type == AssetType.LinearAd && subType == AssetSubType.Slug
