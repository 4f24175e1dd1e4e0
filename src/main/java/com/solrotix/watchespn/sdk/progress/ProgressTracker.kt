package com.solrotix.watchespn.sdk.progress

/**
 * Keeps the watch progress of one airing on the server while it plays: started once, then told of pauses,
 * resumes and explicit posts, and stopped at the end of the session.
 */
interface ProgressTracker {
    fun initializeTracking()
    fun pause()
    fun postProgress()
    fun resume()
    fun stop()
}
