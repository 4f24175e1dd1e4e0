package com.fentatia.player

import com.fentatia.player.ads.ScrubbingObserver

/**
 * Handed to the seek bar delegates before a playback session exists; scrubbing reaches the
 * [scrubbingObserver] set later (the session), and is dropped while none is set.
 */
class ScrubbingObserverWrapper(var scrubbingObserver: ScrubbingObserver? = null) {
    fun onScrubbing(startMs: Long, targetMs: Long) {
        scrubbingObserver?.onScrubbing(startMs, targetMs)
    }
}
