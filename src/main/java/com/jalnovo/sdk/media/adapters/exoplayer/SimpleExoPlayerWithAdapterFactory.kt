package com.jalnovo.sdk.media.adapters.exoplayer

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * Factory object used to conveniently create pre-configured [ExoPlayerAdapter] instances
 * wrapping a new [SimpleExoPlayer] instance. Reduces boilerplate code for initial
 * integration.
 *
 * Verbose refers to the number of arguments accepted. The function signatures are provided to
 * facilitate IDE discoverability.
 *
 * ```kt
 * // Fully verbose
 * SimpleExoPlayerWithAdapterFactory.create(
 *     context,
 *     renderersFactory,
 *     bandwidthMeter,
 *     trackSelector,
 *     loadControl
 * ) {
 *     bandwidthMeter(bandwidthMeter)
 *     preferredAudioLanguage("spa")
 * }
 *
 * // Mostly verbose
 * SimpleExoPlayerWithAdapterFactory.create(
 *     context,
 *     defaultRenderersFactory,
 *     DefaultBandwidthMeter.Builder(context).build()
 * ) {
 *     bandwidthMeter(bandwidthMeter)
 *     preferredAudioLanguage("spa")
 * }
 *
 * // Basic with factory defaults
 * val adapter = SimpleExoPlayerWithAdapterFactory.create(context)
 *
 * // Basic with options
 * val adapter = SimpleExoPlayerWithAdapterFactory.create(context) {
 *     preferredAudioLanguage("spa")
 * }
 *
 * // Basic with partial options
 * val adapter = SimpleExoPlayerWithAdapterFactory.create(
 *     context = context,
 *     bandwidthMeter = bandwidthMeter
 * ) {
 *     preferredAudioLanguage("spa")
 * }
 *
 * ```
 */
object SimpleExoPlayerWithAdapterFactory {
    @JvmOverloads
    fun create(
        context: Context,
        bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter.Builder(context).build(),
        trackSelector: TrackSelector = getDefaultTrackSelector(context),
        loadControl: LoadControl = DefaultLoadControl(),
        builderOptions: ExoPlayerAdapter.Builder.() -> Unit = {},
        dataSourceFactory: HttpDataSource.Factory? = null
    ): ExoPlayerAdapter {
        return create(
            context,
            DefaultRenderersFactory(context),
            bandwidthMeter,
            trackSelector,
            loadControl,
            builderOptions,
            dataSourceFactory
        )
    }

    @JvmOverloads
    fun create(
        context: Context,
        renderersFactory: RenderersFactory,
        bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter.Builder(context).build(),
        trackSelector: TrackSelector = getDefaultTrackSelector(context),
        loadControl: LoadControl = DefaultLoadControl(),
        builderOptions: ExoPlayerAdapter.Builder.() -> Unit = {},
        dataSourceFactory: HttpDataSource.Factory? = null
    ): ExoPlayerAdapter {
        // The same bandwidthMeter instance goes to both the player and the adapter, so both read
        // one bandwidth estimate.
        val exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory)
            .setBandwidthMeter(bandwidthMeter)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
        return with(ExoPlayerAdapter.builder(exoPlayer)) {
            // Set before builderOptions runs, so a bandwidthMeter call inside the options block
            // comes later.
            bandwidthMeter(bandwidthMeter)
            builderOptions()
            // A non-null dataSourceFactory argument is applied after builderOptions, so it comes
            // after any factory set there. A null argument leaves the options' choice alone.
            dataSourceFactory?.also { dataSourceFactory(it) }
            // drmMultiSession(true) is called last, after any setting made in builderOptions.
            drmMultiSession(true).build()
        }
    }

    /**
     * The default selector adapts track choice through AdaptiveTrackSelection.
     */
    private fun getDefaultTrackSelector(context: Context): TrackSelector =
        DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
}
