/*
 * Keeps the live and VOD control layers in step with the current playlist type. At construction it
 * subscribes to two event streams: a live-media flag and a direct playlist-type stream. Both
 * streams feed onPlaylistType, which hides the layers that do not belong to the type and then
 * syncs the layers that do with the controls.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlaylistType
import com.fentatia.player.R
import timber.log.Timber

class LiveAndVodViewsDelegate(private val events: PlayerEvents) : ControllerDelegate {

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        val observable = events.onLiveMedia()
        // A true flag maps to LIVE and a false flag to VOD, so LIVE_COMPLETE and LIVE_SLIDE can
        // only arrive through onPlayListType.
        val observable1 = observable.map { isLive -> if (isLive) PlaylistType.LIVE else PlaylistType.VOD }
        observable1.subscribe { onPlaylistType(it as PlaylistType) }
        val observable2 = events.onPlayListType()
        observable2.subscribe { onPlaylistType(it as PlaylistType) }
    }

    /**
     * LIVE_COMPLETE and LIVE_SLIDE each add their own layer on top of the shared live-controls
     * layer.
     */
    private fun layersToCouple(playlistType: PlaylistType): List<Int> =
        when (playlistType) {
            PlaylistType.VOD -> listOf(R.id.tag_layer_vod_controls)
            PlaylistType.LIVE -> listOf(R.id.tag_layer_live_controls)
            PlaylistType.LIVE_COMPLETE -> listOf(R.id.tag_layer_live_controls,
                R.id.tag_layer_live_complete_controls)
            PlaylistType.LIVE_SLIDE -> listOf(R.id.tag_layer_live_controls,
                R.id.tag_layer_live_slide_controls)
        }

    /**
     * Each list here is the exact complement of layersToCouple among the four layer ids, so for
     * every type each layer is either hidden or synced. For example, LIVE_SLIDE hides the VOD and
     * live-complete layers and syncs the live and live-slide layers.
     */
    private fun layersToDecouple(playlistType: PlaylistType): List<Int> =
        when (playlistType) {
            PlaylistType.VOD -> listOf(R.id.tag_layer_live_controls,
                R.id.tag_layer_live_complete_controls,
                R.id.tag_layer_live_slide_controls)
            PlaylistType.LIVE -> listOf(R.id.tag_layer_vod_controls,
                R.id.tag_layer_live_complete_controls,
                R.id.tag_layer_live_slide_controls)
            PlaylistType.LIVE_COMPLETE -> listOf(R.id.tag_layer_vod_controls,
                R.id.tag_layer_live_slide_controls)
            PlaylistType.LIVE_SLIDE -> listOf(R.id.tag_layer_vod_controls,
                R.id.tag_layer_live_complete_controls)
        }

    @androidx.annotation.VisibleForTesting
    @Suppress("RedundantVisibilityModifier")
    public fun onPlaylistType(playlistType: PlaylistType) {
        Timber.d("onPlaylistType()  $playlistType")
        // Hiding runs before syncing, so switching from LIVE_SLIDE to LIVE first hides the slide
        // layer and then syncs the live layer.
        layersToDecouple(playlistType).forEach {
            events.hideLayer(it)
        }
        layersToCouple(playlistType).forEach {
            events.syncLayerWithControls(it)
        }
    }
}
