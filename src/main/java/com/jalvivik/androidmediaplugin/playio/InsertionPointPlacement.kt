package com.jalvivik.androidmediaplugin.playio

/** Where an insertion point sits. */
enum class InsertionPointPlacement {
    bumperPreroll,
    preroll,
    midroll
}
