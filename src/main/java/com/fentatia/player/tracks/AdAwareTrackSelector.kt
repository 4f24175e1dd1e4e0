package com.fentatia.player.tracks

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import javax.inject.Provider
import timber.log.Timber

/**
 * Applies track selections to the player. A selection made while an ad plays would change the ad's
 * tracks, so it is held and applied when the ad ends; only the last held selection per track type
 * is applied.
 */
class AdAwareTrackSelector(events: PlayerEvents, private val player: Provider<VideoPlayer>) {
    private val pending = LinkedHashMap<TrackType, Track>()

    init {
        subscribe(events)
    }

    @SuppressLint("CheckResult")
    private fun subscribe(events: PlayerEvents) {
        events.adEvents().onEndAd().subscribe({ applyPending() }, { Timber.w(it) })
        events.adEvents().onAllAdsComplete().subscribe({ applyPending() }, { Timber.w(it) })
    }

    fun select(track: Track, videoPlayer: VideoPlayer = player.get()) {
        if (videoPlayer.isPlayingAd) {
            Timber.d("Holding track selection until the ad ends: $track")
            pending[track.trackType] = track
        } else {
            track.applyTo(videoPlayer)
        }
    }

    internal fun applyPending() {
        val videoPlayer = player.get()
        val tracks = pending.values.toList()
        pending.clear()
        tracks.forEach { it.applyTo(videoPlayer) }
    }
}
