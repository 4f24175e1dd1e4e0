package com.jalvivik.androidmediaplugin

/** Why a seek is requested. */
enum class SeekCause {
    Scrub,
    PreSeek,
    StartOver,
    GoToLive,
    Skip
}
