/*
 * Chooses a media source for each stream URI. When the delegate's current DRM info is Dash with a
 * non-blank default license URL, it puts a fresh Widevine session manager into the shared
 * manager's delegate mapper and builds a DASH source bound to it. Otherwise it releases any such
 * manager and lets the parent MediaSourceCreator build the source. A subscription to the player's
 * destroy event releases the manager on the main thread, and each DRM build replaces the previous
 * subscription.
 */
package com.evtetec.mediaplayer.player.local

import android.net.Uri
import android.os.Handler

import com.fentatia.player.VideoType
import com.fentatia.player.exo.framework.MediaSourceCreator
import com.fentatia.sdk4.media.adapters.exoplayer.WidevineDrmSessionManager
import com.evtetec.log.DevLog
import com.evtetec.player.data.AuthDrmInfo
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DssMediaSourceCreator(
    private val drmInfoDelegate: DssDrmInfoDelegate,
    private val dssWidevineDrmManager: WidevineDrmSessionManager,
    private val mediaDataSourceFactory: OkHttpDataSourceFactory?,
    private val mainHandler: Handler?,
    private val playerEvents: PlayerEventAdapter,
    private val eventLogger: MediaSourceEventListener?,
    allowChunklessPreparation: Boolean = true,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
) : MediaSourceCreator(mediaDataSourceFactory, mainHandler, eventLogger, allowChunklessPreparation) {

    /**
     * Destroy-event subscription for the latest DRM build; null until the first one.
     */
    private var drmReleaseDisposable: Disposable? = null

    override fun buildMediaSource(uri: Uri, type: VideoType?): MediaSource {
        val drmInfo = drmInfoDelegate.drmInfo()
        // A null URL becomes empty, so the isNotBlank check below sends it down the non-DRM path.
        val defaultLicenseUrl = drmInfo.defaultLicenseUrl ?: ""
        return if (drmInfo is AuthDrmInfo.Dash && defaultLicenseUrl.isNotBlank()) {
            // Set before createDashMediaSource, which reads videoManager back from the mapper to
            // attach it to the source.
            dssWidevineDrmManager.delegateMapper.videoManager =
                createDrmSessionManager(defaultLicenseUrl)
            setupSubscriptions()
            createDashMediaSource(uri)
        } else {
            releaseDashDrm()
            super.buildMediaSource(uri, type)
        }
    }

    private fun setupSubscriptions() {
        // Dropping the previous subscription leaves only one destroy listener, however many DRM
        // sources are built.
        drmReleaseDisposable?.dispose()
        // The subscription is made on the io scheduler, but release runs on the main thread. An
        // error is only logged and leaves the manager installed.
        drmReleaseDisposable = playerEvents.playerLifecycleDestroy()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                {
                    releaseDashDrm()
                },
                {
                    DevLog.error("Waited for a in DssMediaSourceCreator")
                }
            )
    }

    private fun createDrmSessionManager(drmDefaultLicenseUrl: String): DefaultDrmSessionManager<FrameworkMediaCrypto> {
        // Forces the Widevine L3 security level
        val mediaCryptoSchemeUuid = C.WIDEVINE_UUID
        // The security level is set on this MediaDrm before the session manager gets it, so
        // sessions it opens use that level.
        val frameworkMediaDrm = FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID)
        frameworkMediaDrm.setPropertyString(MEDIA_DRM_SECURITY_LEVEL_PROPERTY_KEY, MEDIA_DRM_SECURITY_LEVEL_L3)
        // With false, a license URL carried in a key request takes precedence, and this URL is
        // used only when the request has none. Requests go through the same OkHttp factory as the
        // media.
        val httpMediaDrmCallback = HttpMediaDrmCallback(drmDefaultLicenseUrl, false, mediaDataSourceFactory)

        // No extra key-request parameters; true turns on multi-session, matching
        // setDrmMultiSession(true) in the builder.
        return DefaultDrmSessionManager(mediaCryptoSchemeUuid, frameworkMediaDrm, httpMediaDrmCallback, null, true)
    }

    /**
     * The null-safe release lets this run when no DRM source was built; disposing last also ends
     * the subscription that may have called it.
     */
    private fun releaseDashDrm() {
        with(dssWidevineDrmManager.delegateMapper) {
            videoManager?.release()
            reset()
        }
        drmReleaseDisposable?.dispose()
    }

    /**
     * The chunk source and the manifest loader share one OkHttp factory.
     */
    private fun createDashMediaSource(uri: Uri): DashMediaSource {
        return DashMediaSource.Factory(
            DefaultDashChunkSource.Factory(mediaDataSourceFactory),
            mediaDataSourceFactory
        )
            .setDrmSessionManager(dssWidevineDrmManager.delegateMapper.videoManager)
            .createMediaSource(uri).also { mediaSource ->
                with(mediaSource) {
                    // Source events go to eventLogger on mainHandler.
                    addEventListener(mainHandler, eventLogger)
                }
            }
    }
}

/**
 * Written to the MediaDrm securityLevel property in createDrmSessionManager.
 */
private const val MEDIA_DRM_SECURITY_LEVEL_L3 = "L3"
private const val MEDIA_DRM_SECURITY_LEVEL_PROPERTY_KEY = "securityLevel"
