package com.solrotix.watchespn.sdk.progress

/**
 * The player side of progress tracking: where playback is and how long the content is, in seconds, and where to
 * resume once the saved progress has been read.
 */
interface PlayerProgressCallback {
    fun playerProgressSeconds(): Long
    fun playerDurationSeconds(): Long
    fun onInitialProgressReceived(initialProgressSeconds: Long, isInitiallyComplete: Boolean)
}
