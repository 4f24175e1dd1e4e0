package com.jalvivik.androidmediaplugin.data

/** Where an interstitial sits in the main content. */
enum class InterstitialType {
    Preroll,
    Midroll,
    Postroll
}
