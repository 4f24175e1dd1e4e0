/*
 * Gives ExoPlayer a DRM session manager that fetches licenses over HTTP, using one default license
 * URL and the given data source factory.
 */
package com.evtetec.mediaplayer.player.local

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource

internal class LicenseDrmSessionManagerProvider(private val defaultLicenseUrl: String?,
                                                private val dataSourceFactory: HttpDataSource.Factory) : DrmSessionManagerProvider {

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // A new callback and manager are built on every call, so no DRM state is shared between
        // media items, and the media item argument is not read.
        val callback =  HttpMediaDrmCallback(defaultLicenseUrl, dataSourceFactory)
        // Multi-session lets one manager hold several DRM sessions at the same time.
        return DefaultDrmSessionManager.Builder()
                .setMultiSession(true)
                .build(callback)
    }
}
