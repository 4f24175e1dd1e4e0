/*
 * Ties a Conviva analytics session to one playback. initialize builds a configuration from the
 * media item's tracking data and the airing, wraps it with the engine in ConvivaBindings and binds
 * those to the player events. release ends that subscription and stops the bindings. Both calls
 * share the bindings and disposable fields, so release does nothing until initialize has run.
 */
package com.evtetec.mediaplayer.player.local.telx

import android.app.Application

import com.fentatia.player.PlayerEvents
import com.fentatia.player.exo.ExoPlaybackEngine
import com.fentatia.player.exo.conviva.ConvivaBindings
import com.fentatia.player.exo.conviva.ConvivaConfiguration
import com.conviva.sdk.ConvivaSdkConstants
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.jalnovo.sdk.media.MediaAnalyticsKey
import com.jalnovo.sdk.media.MediaItem
import com.solrotix.watchespn.sdk.Airing

import io.reactivex.disposables.Disposable

private const val KEY_VERSION = "ver"

private const val KEY_ASSET_NAME = "assetName"

internal class ConvivaSession(private val application: Application,
                     private val playerEvents: PlayerEvents,
                     private val engine: ExoPlaybackEngine,
                     private val viewHelpers: DisneyMediaPlayerViewHelpers,
                     private val convivaId: String?) {
    private var bindings: ConvivaBindings? = null
    private var disposable: Disposable? = null

    internal fun initialize(mediaItem: MediaItem, airing: Airing) {
        val config = createConvivaConfiguration()
        // The asset name and version pairs are added last, so toMap lets them replace any tracking
        // entries with the same keys.
        config.setupConvivaConfiguration(convivaTrackingData(mediaItem, airing), airing)

        val convivaBindings = ConvivaBindings(application, engine, config)
        bindings = convivaBindings
        disposable = playerEvents.bind(convivaBindings)
    }

    internal fun release() {
        disposable?.dispose()
        bindings?.onLifecycleStop()
    }

    /**
     * Uses convivaId unless it is null or blank; otherwise the conviva_dss_id string resource is
     * used.
     */
    private fun createConvivaConfiguration(): ConvivaConfiguration = ConvivaConfiguration(
            convivaId?.let { if (it.isNotBlank()) it else null }
                    ?: viewHelpers.stringHelper.getString2(R.string.conviva_dss_id),
            viewHelpers.stringHelper.getString2(R.string.app_name),
            "1.3.0"
    )

    private fun ConvivaConfiguration.setupConvivaConfiguration(tracking: Map<String, String>, airing: Airing) {
        setContentMetaData(tracking, airing.contentId)
        // Stream type comes from live(), and a missing duration is sent as 0.
        setExtraMetaData(airing.streamType, null, null, -1, airing.duration())
    }

    private fun Airing.duration() = duration ?: 0L

    private val Airing.streamType
        get() = if (live()) ConvivaSdkConstants.StreamType.LIVE else ConvivaSdkConstants.StreamType.VOD

    /**
     * For example, name "Game" and id "42" give "Game - 42". The same value is also used as the
     * asset name in the tracking data.
     */
    private val Airing.contentId
        get() = "$name - $id"

    // Keeps only the String-valued Conviva tracking entries and adds asset name and version
    private fun convivaTrackingData(mediaItem: MediaItem, airing: Airing) = mediaItem.getTrackingData(MediaAnalyticsKey.conviva)
            .asSequence()
            .map { it.takeIf { it.value is String }?.let { Pair(it.key, it.value as String) } }
            .filterNotNull()
            .plus(Pair(KEY_ASSET_NAME, airing.contentId))
            .plus(Pair(KEY_VERSION, "1.3.0"))
            .toMap()
}
