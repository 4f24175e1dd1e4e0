package com.jalvivik.androidmediaplugin.playio

/** The insertion of a stream: how ads are put in, and the URL parts used for it. */
data class Insertion(
    val mode: InsertionMode,
    val urlInfo: InsertionUrlInfo?
)
