package com.jalvivik.androidmediaplugin.playio

/** What an insertion point holds. */
enum class InsertionPointContentType {
    adServiceContent,
    auxiliaryContent
}
