package com.fentatia.player.ads

import com.jalvivik.androidmediaplugin.InterstitialSession

/**
 * Told where the user scrubs the seek bar to, and which interstitial the scrub ran into (if any).
 */
interface ScrubbingObserver {
    fun onScrubbing(startMs: Long, targetMs: Long)
    fun onScrubbingResult(interstitialSession: InterstitialSession?)
}
