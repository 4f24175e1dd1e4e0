package com.jalvivik.androidmediaplugin

/** Whether a requested seek may go ahead. */
enum class SeekResultType {
    Allowed,
    Denied
}
