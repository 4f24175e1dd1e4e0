/*
 * Builds a ConvivaSession for a media player. It takes the events and engine from the player's
 * exoPlaybackEngine and the Conviva id from the injected session config.
 */
package com.evtetec.mediaplayer.player.local.telx

import android.app.Application

import com.fentatia.player.exo.ExoPlaybackEngine
import com.evtetec.mediaplayer.player.local.MediaPlayer
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.solrotix.billing.model.ConvivaSessionConfig

internal class ConvivaSessionFactory(private val convivaSessionConfig: ConvivaSessionConfig,
                                     private val application: Application) {

    /**
     * The engine is cast to ExoPlaybackEngine, so creation throws if the player uses another
     * engine type.
     */
    internal fun createConvivaSession(
            mediaPlayer: MediaPlayer, viewHelpers: DisneyMediaPlayerViewHelpers) = ConvivaSession(
            application,
            mediaPlayer.exoPlaybackEngine.events,
            mediaPlayer.exoPlaybackEngine as ExoPlaybackEngine,
            viewHelpers,
            convivaSessionConfig.convivaId
    )
}
