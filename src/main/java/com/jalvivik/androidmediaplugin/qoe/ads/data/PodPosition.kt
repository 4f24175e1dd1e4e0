package com.jalvivik.androidmediaplugin.qoe.ads.data

/** Where an ad pod plays. */
enum class PodPosition {
    preroll,
    midroll,
    postroll
}
