package com.jalvivik.androidmediaplugin.data

/** A listener's answer to a scrub from one position to another: where the scrub may go. */
data class ScrubbingResult(val targetMs: Long)
