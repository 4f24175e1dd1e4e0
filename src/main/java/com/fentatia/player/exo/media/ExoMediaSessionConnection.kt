package com.fentatia.player.exo.media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.fentatia.player.PlayerEvents
import com.fentatia.player.exo.ExoVideoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import javax.inject.Provider

/**
 * Joins a media session to the player through ExoPlayer's MediaSessionConnector while the host is
 * started: the session sees a KeyForwardingPlayer (its transport controls come back as key events)
 * and the title from [mediaTitleProvider].
 */
class ExoMediaSessionConnection(
    mediaSession: MediaSessionCompat,
    internalPlayer: ExoVideoPlayer,
    player: Player,
    events: PlayerEvents,
    private val mediaTitleProvider: Provider<String>
) {
    private val player: Player = KeyForwardingPlayer(events, internalPlayer, player)
    val connector = MediaSessionConnector(mediaSession).apply {
        setMediaMetadataProvider {
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, mediaTitleProvider.get())
                .build()
        }
    }

    fun lifecycleStart() {
        connector.setPlayer(player)
    }

    fun lifecycleStop() {
        connector.setPlayer(null)
    }
}
