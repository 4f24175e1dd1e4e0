/*
 * Turns an upstream error into a fallback playback Intent, which the activity builds from the
 * unauthenticated source's fallback media, its ad tag, the playlist and the target, and emits it
 * as a Maybe.
 */
package com.evtetec.mediaplayer.gateway

import android.content.Intent
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.UnauthenticatedMediaSource
import io.reactivex.MaybeSource

internal class FallbackPlaybackErrorHandler (
    private val unauthenticatedMediaSource: UnauthenticatedMediaSource,
    private val activity: MediaGatewayActivity,
    private val playlistContent: List<MediaParcelable>,
    private val playLocation: PlaybackTarget?
) : (Throwable) -> MaybeSource<out Intent> {
    override fun invoke(throwable: Throwable): MaybeSource<out Intent> {
        // With no fallback media data, the original error is rethrown unchanged.
        val mediaData = unauthenticatedMediaSource.fallbackMediaData ?: throw throwable
        // A null target is passed as PlaybackTarget.Dismissed.
        return activity.buildFallbackIntent(
            mediaData,
            unauthenticatedMediaSource.adTag,
            playlistContent,
            playLocation ?: PlaybackTarget.Dismissed,
            throwable
        ).toMaybe()
    }
}
