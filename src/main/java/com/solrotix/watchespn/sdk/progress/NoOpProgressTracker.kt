package com.solrotix.watchespn.sdk.progress

/**
 * The tracker of an airing whose progress is not kept (progress tracking off or no content id): does nothing.
 */
class NoOpProgressTracker : ProgressTracker {
    override fun initializeTracking() = Unit
    override fun pause() = Unit
    override fun postProgress() = Unit
    override fun resume() = Unit
    override fun stop() = Unit
}
