package com.jalvivik.androidmediaplugin.data

/** The kind of a [AssetType.LinearAd] that is not a plain ad. */
enum class AssetSubType {
    Bumper,
    Slug
}
