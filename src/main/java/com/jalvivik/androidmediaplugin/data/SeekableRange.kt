package com.jalvivik.androidmediaplugin.data

/** The range of the stream that can be seeked to, in milliseconds. */
data class SeekableRange(val startMs: Long, val endMs: Long)
