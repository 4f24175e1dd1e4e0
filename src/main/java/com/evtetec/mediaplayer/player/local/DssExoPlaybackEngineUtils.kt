/*
 * Holds engine helpers that set fixed buffering and adaptive track selection values, and install a
 * media source wrapper. When the DRM holder reports a primary license source, the wrapper rebuilds
 * the source as HLS or DASH with a license-URL DRM provider and an adaptive event listener. Any
 * other license source is passed through unchanged. A single file-level subscription is shared by
 * all engines: wrapping a primary source replaces it, and a custom trigger or a non-primary source
 * disposes it.
 */
package com.evtetec.mediaplayer.player.local

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.fentatia.player.PlayerEvents
import com.fentatia.player.exo.features.TrackFactory
import com.fentatia.player.exo.framework.AdaptiveMediaSourceEvents
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.fentatia.player.exo.trackselector.BamAdaptiveTrackSelectionConfiguration
import com.fentatia.player.stream.config.StreamConfig
import com.evtetec.log.LogRouter
import com.evtetec.player.data.LicenseSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Process-wide and shared across every engine, so wrapping a source for one engine disposes the
 * subscription created for another.
 */
private var subscription: Disposable? = null

/**
 * The same HTTP factory loads both the manifest and the chunks. TrackFactory receives a lambda, so
 * it reads engine.exoVideoPlayer when called rather than when the source is built.
 */
private fun createDashMediaSource(
    mediaItem: MediaItem,
    drmDefaultLicenseUrl: String,
    mediaDataSourceFactory: HttpDataSource.Factory,
    events: PlayerEvents,
    engine: SDKExoPlaybackEngine
): DashMediaSource =
    DashMediaSource.Factory(DefaultDashChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory)
        .setDrmSessionManagerProvider(createDrmSessionManagerProvider(drmDefaultLicenseUrl, mediaDataSourceFactory))
        .createMediaSource(mediaItem)
        .apply {
            addEventListener(
                Handler(Looper.getMainLooper()),
                AdaptiveMediaSourceEvents(events, TrackFactory(events, { engine.exoVideoPlayer }), null)
            )
        }

/**
 * A new provider is created for each media source and carries that source's license URL.
 */
private fun createDrmSessionManagerProvider(drmDefaultLicenseUrl: String, mediaDataSourceFactory: HttpDataSource.Factory) =
    LicenseDrmSessionManagerProvider(drmDefaultLicenseUrl, mediaDataSourceFactory)

/**
 * Mirrors the DASH path: it uses the same DRM provider and the same main-looper event listener.
 */
private fun createHlsMediaSource(
    mediaItem: MediaItem,
    drmDefaultLicenseUrl: String,
    mediaDataSourceFactory: HttpDataSource.Factory,
    events: PlayerEvents,
    engine: SDKExoPlaybackEngine
): HlsMediaSource = HlsMediaSource.Factory(DefaultHlsDataSourceFactory(mediaDataSourceFactory))
    .setDrmSessionManagerProvider(createDrmSessionManagerProvider(drmDefaultLicenseUrl, mediaDataSourceFactory))
    .createMediaSource(mediaItem)
    .apply {
        addEventListener(
            Handler(Looper.getMainLooper()),
            AdaptiveMediaSourceEvents(events, TrackFactory(events, { engine.exoVideoPlayer }), null)
        )
    }

/**
 * The field is not cleared, so it still holds the disposed subscription until setupSubscriptions
 * replaces it.
 */
private fun disposeSubscription() {
    subscription?.dispose()
}

internal fun SDKExoPlaybackEngine.Builder.applyTrackSelectionConfig() = apply {
    // With min and max buffer both at 50000 ms, the engine aims for a steady 50 s buffer. Playback
    // starts once 2.5 s is buffered, or 5 s after a rebuffer, and only 0.7 of the estimated
    // bandwidth is used for quality choices.
    val streamConfig = StreamConfig(
        minBufferMs = 50000,
        maxBufferMs = 50000,
        bufferForPlaybackMs = 2500,
        bufferForPlaybackAfterRebufferMs = 5000,
        targetBufferBytes = -1,
        minDurationForQualityIncreaseMs = 10000,
        minDurationToRetainAfterDiscardMs = 25000,
        bandwidthFraction = 0.7f,
        enableTextTrackFix = false,
        continuousAdaptiveSmoothing = false
    )
    val adaptiveConfiguration = BamAdaptiveTrackSelectionConfiguration.fromStreamConfig(streamConfig)
    // apply returns the builder, so this call can be chained inside getEngine's configuration
    // block.
    setBamAdaptiveTrackSelectionConfiguration(adaptiveConfiguration)
}

internal fun SDKExoPlaybackEngine.attachMediaSourceWrapper(
    factory: OkHttpDataSource.Factory,
    drmInfoDelegate: DrmInfoHolder,
    uri: Uri? = null
) = apply {
    // The license source is read again for each wrapped media source, so a change in the holder
    // affects the next load.
    setMediaSourceWrapper { mediaSource ->
        when (val drmInfo = drmInfoDelegate.getLicenseSource()) {
            is LicenseSource.PrimaryLicenseSource -> {
                setupSubscriptions(PlayerEventsHub(events))
                // For example, a last path segment of "master.m3u8" gives HLS, while a null uri or
                // a segment such as "manifest.mpd" gives DASH.
                val isHLS = uri?.lastPathSegment?.contains("m3u8") ?: false
                if (isHLS) {
                    // A null license URL becomes an empty string before it reaches the DRM
                    // provider.
                    createHlsMediaSource(mediaSource.mediaItem, drmInfo.licenseUrl ?: "", factory, events, this)

                } else {
                    createDashMediaSource(mediaSource.mediaItem, drmInfo.licenseUrl ?: "", factory, events, this)

                }
            }
            else -> {
                // Non-primary sources keep the engine's original media source, and any pending
                // trigger subscription is dropped.
                disposeSubscription()
                mediaSource
            }
        }
    }
}

private fun setupSubscriptions(playerEvents: PlayerEventsHub) {
    // Disposing first keeps at most one live subscription. Subscription work runs on the io
    // scheduler and results arrive on the main thread; the first custom trigger disposes the
    // subscription itself, and errors are only logged.
    subscription?.dispose()
    subscription = playerEvents.observeCustomTrigger()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                disposeSubscription()
            }, { LogRouter.firstChannel.error("Error in DssExoPlaybackEngineUtils setupSubscriptions()") })
}
