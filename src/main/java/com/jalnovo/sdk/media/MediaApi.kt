package com.jalnovo.sdk.media

import com.jalnovo.sdk.media.adapters.PlayerAdapter
import io.reactivex.Single

/**
 * The SDK's media API: playback contexts, fetching a [MediaItem] for a [MediaDescriptor], and
 * playback sessions over a player adapter.
 */
interface MediaApi {

    fun initializePlaybackContext(options: PlaybackContextOptions): Single<PlaybackContext>

    fun initializePlaybackContext(
        playbackIntent: PlaybackIntent,
        isPreBuffering: Boolean,
        isOffline: Boolean,
        data: Map<String, Any>,
        interactionId: String?,
        experimentsDetails: ExperimentsDetails?
    ): PlaybackContext

    fun fetch(descriptor: MediaDescriptor, playbackContext: PlaybackContext): Single<out MediaItem>

    fun createPlaybackSession(playerAdapter: PlayerAdapter): PlaybackSession
}
