package com.jalvivik.androidmediaplugin.qoe.ads.data

/** The network error of a failed ad server request. */
enum class AdNetworkError {
    dns,
    timeout,
    notConnected,
    prohibited,
    unknown
}
