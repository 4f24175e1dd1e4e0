package com.jalvivik.androidmediaplugin.qoe.ads.data

/** How an ad server request ended. */
enum class AdFetchStatus {
    completed,
    cancelled,
    noNetwork
}
