/*
 * Defines the intents the fullscreen view model accepts: every subtype implements MviIntent, and
 * several are sent by the side-effect routers. The cases without data are singleton objects.
 */
package com.evtetec.mediaplayer.fullscreen.view

import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable

sealed class FullscreenViewState : MviIntent {
    /**
     * The hand-written equals, hashCode and toString match what a data class with this single
     * property would generate, so two StartPlayback intents for equal content are equal.
     */
    class StartPlayback(val playableMediaContent: MediaItem2) : FullscreenViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartPlayback) return false

            if (playableMediaContent != other.playableMediaContent) return false

            return true
        }

        override fun hashCode(): Int {
            return playableMediaContent.hashCode()
        }

        override fun toString(): String {
            return "StartPlayback(playableMediaContent=$playableMediaContent)"
        }
    }

    /**
     * A plain class, so two PlaylistContainer instances are equal only when they are the same
     * object.
     */
    class PlaylistContainer(
        val playableMediaContent: MediaItem2,
        val playlistData: List<MediaParcelable>,
        val playlistRequestParams: PlaylistRequestParams?
    ) : FullscreenViewState()

    object EmptyContainer : FullscreenViewState()

    data class RequestedOrientation(
        val orientation: Int,
        val isActivityDestroyed: Boolean
    ) : FullscreenViewState()

    object ClosedContainer : FullscreenViewState()
}
