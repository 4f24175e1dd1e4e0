package com.fentatia.player.exo.framework

import android.net.Uri
import android.os.Handler
import com.fentatia.player.VideoType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util

/**
 * Builds the ExoPlayer media source for a stream uri: HLS, DASH or progressive by the uri's
 * extension. Media source events go to eventLogger on mainHandler when both are given; a given
 * drmSessionManager serves the HLS and DASH sources.
 */
open class MediaSourceCreator(
    private val dataSourceFactory: DataSource.Factory?,
    private val mainHandler: Handler?,
    private val eventLogger: MediaSourceEventListener?,
    private val allowChunklessPreparation: Boolean = true,
    private val drmSessionManager: DrmSessionManager? = null
) {

    open fun buildMediaSource(uri: Uri, type: VideoType?): MediaSource {
        val factory = requireNotNull(dataSourceFactory) { "no data source factory" }
        val mediaItem = MediaItem.fromUri(uri)
        val mediaSource = when (Util.inferContentType(uri)) {
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(factory)
                .apply { drmSessionManager?.let { drm -> setDrmSessionManagerProvider { drm } } }
                .createMediaSource(mediaItem)
            C.CONTENT_TYPE_OTHER -> ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
            else -> HlsMediaSource.Factory(factory)
                .setAllowChunklessPreparation(allowChunklessPreparation)
                .apply { drmSessionManager?.let { drm -> setDrmSessionManagerProvider { drm } } }
                .createMediaSource(mediaItem)
        }
        if (mainHandler != null && eventLogger != null) {
            mediaSource.addEventListener(mainHandler, eventLogger)
        }
        return mediaSource
    }
}
