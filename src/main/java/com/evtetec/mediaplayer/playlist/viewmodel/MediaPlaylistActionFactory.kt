/*
 * Translates each playlist view intent into the action of the same name, copying its payload where
 * it has one.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mvi.MviActionFactory

class MediaPlaylistActionFactory : MviActionFactory<MediaPlaylistIntent, MediaPlaylistAction> {
    /**
     * This when is an expression with no else, so it must cover every intent subtype, and an
     * intent added without a mapping will not compile.
     */
    override fun create(intent: MediaPlaylistIntent): MediaPlaylistAction = when (intent) {
            is MediaPlaylistIntent.Initialize -> MediaPlaylistAction.Initialize(intent.playlistSource)
            MediaPlaylistIntent.Reinitialize -> MediaPlaylistAction.Reinitialize
            MediaPlaylistIntent.PlaybackComplete -> MediaPlaylistAction.PlaybackComplete
            is MediaPlaylistIntent.VideoSelected -> MediaPlaylistAction.VideoSelected(intent.playableMediaContent)
        }
}
