package com.jalvivik.androidmediaplugin.data

/** What an [com.jalvivik.androidmediaplugin.Asset] plays: main content or an ad. */
enum class AssetType {
    Content,
    LinearAd,
    InteractiveAd
}
