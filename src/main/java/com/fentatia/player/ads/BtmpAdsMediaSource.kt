/*
 * Wraps content in an ExoAdsMediaSource with an empty ad tag and BtmpAdsLoader as its loader.
 * Whenever a child source refreshes its timeline with an HLS manifest, it hands that manifest to
 * the loader on the main thread.
 */
package com.fentatia.player.ads

import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec

class BtmpAdsMediaSource(
    contentMediaSource: MediaSource,
    adMediaSourceFactory: MediaSource.Factory,
    private val adsLoader: BtmpAdsLoader,
    adsId: Any,
    adViewProvider: AdViewProvider? = null
) : ExoAdsMediaSource(
    contentMediaSource,
    DataSpec(Uri.EMPTY),
    adsId,
    adMediaSourceFactory,
    adsLoader,
    // Without a provider, ads get no view group
    adViewProvider ?: AdViewProvider { null }
) {
    // One window is reused across refreshes and filled in by getWindow.
    private val window = Timeline.Window()

    private fun getManifest(timeline: Timeline, window: Timeline.Window): HlsManifest? {
        // Only the first window is read, and a manifest that is not HLS gives null, so nothing is
        // posted.
        return timeline.getWindow(0, window).manifest as? HlsManifest
    }

    override fun onChildSourceInfoRefreshed(
        mediaPeriodId: MediaSource.MediaPeriodId,
        mediaSource: MediaSource,
        newTimeline: Timeline
    ) {
        super.onChildSourceInfoRefreshed(mediaPeriodId, mediaSource, newTimeline)
        getManifest(newTimeline, window)?.let { hlsManifest ->
            Handler(Looper.getMainLooper()).post {
                adsLoader.onManifest(mediaPeriodId, hlsManifest)
            }
        }
    }
}
