package com.fentatia.player.cdn

import com.fentatia.player.PlayerEvents
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPException
import com.fentatia.player.exo.sdk4.session.SessionStore
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.adapters.PlayerAdapter

/**
 * CDN fallback for SDK playback. The playlist of the last prepare lists its sources (CDNs) in
 * priority order. A CDN failure while the session has a playlist with a source left moves the
 * playlist on to the next source and hands the failure to the player adapter, which prepares the
 * playlist's active source; each attempt is reported on the events. A CDN failure with no source
 * left before playback started ends playback with that error.
 */
class SDKCDNFallbackHandlerDelegate(
    private val playerAdapter: PlayerAdapter,
    private val sessionStore: SessionStore,
    private val events: PlayerEvents,
    val state: State = State()
) : CDNFallbackHandler, ControllerDelegate {

    private var playlist: MediaItemPlaylist? = null

    init {
        events.onNewMedia().subscribe { state.playbackStarted = false }
        events.onPlaybackChanged().filter { it }.subscribe { state.playbackStarted = true }
    }

    /** The playlist the session store's last prepare returned; a new playlist starts a new count. */
    fun setPlaylist(playlist: MediaItemPlaylist) {
        this.playlist = playlist
        state.fallbackCount = 0
    }

    override fun isPreparedForCDNFallback(exception: BTMPException): Boolean {
        val playlist = playlist ?: return false
        if (!exception.isCdnFailure() || sessionStore.playbackSession == null) return false
        return playlist.mediaSources.indexOf(playlist.getActiveSource()) < playlist.mediaSources.size - 1
    }

    override fun cdnFallback(exception: BTMPException) {
        val playlist = playlist ?: return
        if (!playlist.advanceNextSource()) return
        state.fallbackCount++
        playerAdapter.cdnFallbackError = exception
        events.cdnAttempt(
            mapOf(
                "cdnFallbackCount" to state.fallbackCount,
                "url" to playlist.getActiveSource().primaryContent.toCompleteUrl(),
                "error" to exception.message
            )
        )
    }

    override fun hasPlaybackStarted(): Boolean = state.playbackStarted

    override fun playbackException(exception: BTMPException) {
        events.playbackException(exception)
    }

    class State : ControllerDelegate.State {
        var playbackStarted: Boolean = false
        var fallbackCount: Int = 0
    }
}
