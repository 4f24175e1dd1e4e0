/*
 * Links player and ad events to an Open Measurement ad session. When enabled with a non-empty
 * partner name, construction reads the OMID JavaScript from a raw resource on the IO scheduler,
 * then subscribes to the ad and player event streams on the main thread. Each asset-ready event
 * ends any current session and, if a root view is held and the asset lists vendors, starts a new
 * OpenMeasurementSession. Other events are passed to that session while one exists. observe must
 * store the root view before assets arrive, or no session is created; the view is held weakly and
 * dropped on the lifecycle's onStop.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.AdEvents
import com.fentatia.player.ads.OpenMeasurementAsset
import com.fentatia.player.ads.toVerificationScriptResource
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.OpenMeasurementSession.AdSessionFactory
import com.fentatia.player.plugin.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.lang.ref.WeakReference
import timber.log.Timber

internal class OpenMeasurementDelegate(
    private val applicationContext: Context,
    private val openMeasurementSdkEnabled: Boolean,
    private val openMeasurementSdkPartnerName: String,
    private val videoPlayer: VideoPlayer,
    private val playerEvents: PlayerEvents,
    private val adSessionFactory: AdSessionFactory = object : AdSessionFactory {}
) : ControllerDelegate {
    // Fetched once at construction and shared by every subscription made in onOmidJsLoaded.
    private val adEvents: AdEvents = playerEvents.adEvents()

    // The session for the current ad, or null when no ad is tracked, so every forwarded call
    // becomes a no-op; it is replaced on asset-ready and cleared on end or skip.
    private var adSession: OpenMeasurementSession? = null
    // Gates the stopped-buffering stream so a buffering-finished report follows only a buffering
    // start that this delegate recorded.
    private var bufferingStarted = false
    // Weak so the delegate does not keep the view hierarchy alive; it is set by observe and
    // cleared on onStop.
    var rootViewGroup: WeakReference<ViewGroup>? = null

    init {
        // Both conditions must hold; if the partner name is empty, nothing is loaded or
        // subscribed, yet observe still stores the root view.
        if (openMeasurementSdkEnabled && openMeasurementSdkPartnerName.isNotEmpty()) {
            initialize()
        }
    }

    // Finishing and then nulling keeps late events from reaching a finished session.
    private fun cleanupAdSession() {
        adSession?.finish()
        adSession = null
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        // The disposables are discarded. If the script cannot be read, the error is only logged
        // and none of the event streams get subscribed.
        playerEvents.prepareObservable(loadOmidJsFile())
            .subscribe(
                { omidJs -> onOmidJsLoaded(omidJs) },
                { t -> Timber.e(t, "Failed to load OmidJs file from resources") }
            )
    }

    private fun loadOmidJsFile(): Observable<String> {
        // fromCallable defers the read until subscription, and use closes the reader even if
        // readText throws.
        return Observable.fromCallable<String> {
            val inputStream = applicationContext.resources.openRawResource(R.raw.omsdk_v1)

            inputStream.bufferedReader().use(BufferedReader::readText)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun onBufferingFinished() {
        adSession?.apply {
            onBufferingFinished()

            bufferingStarted = false
        }
    }

    private fun onBufferingStarted() {
        adSession?.apply {
            onBufferingStarted()

            bufferingStarted = true
        }
    }

    private fun onEndAd() {
        // The end of the ad is reported to the session before it is finished.
        adSession?.onEndAd()

        cleanupAdSession()
    }

    @SuppressLint("CheckResult")
    private fun onOmidJsLoaded(omidJs: String) {
        adEvents.onOpenMeasurementAssetReady()
            .subscribe { openMeasurementAsset -> onOpenMeasurementAssetReady(openMeasurementAsset, omidJs) }
        adEvents.onTimeChanged()
            .subscribe { position -> onTimeChanged(position) }
        adEvents.onEndAd()
            .subscribe { onEndAd() }
        adEvents.onPlayAd()
            .subscribe { onPlayAd() }
        adEvents.onPauseAd()
            .subscribe { onPauseAd() }
        adEvents.onCancelAd()
            .subscribe { onSkipAd() }
        // Only connection-induced buffering counts as a buffering start; excessive discontinuity
        // buffering counts unconditionally.
        playerEvents.onPlayerBuffering()
            .filter { playerEvent -> playerEvent.isConnectionInduced }
            .subscribe { onBufferingStarted() }
        playerEvents.onExcessiveDiscontinuityBuffering()
            .subscribe { onBufferingStarted() }
        // The filter reads the flag at the time of each event, not at subscription.
        playerEvents.onPlayerStoppedBuffering()
            .filter { bufferingStarted }
            .subscribe { onBufferingFinished() }
        playerEvents.onPlayerVolumeChanged()
            .subscribe { volume -> onPlayerVolumeChanged(volume) }
        playerEvents.onOrientationChanged()
            .subscribe { orientation -> onOrientationChanged(orientation) }
    }

    private fun onOpenMeasurementAssetReady(openMeasurementAsset: OpenMeasurementAsset, omidJs: String) {
        // Ends the previous session first so two sessions never overlap; this runs even when no
        // new session ends up being created.
        onEndAd()

        this.rootViewGroup?.get()?.let { rootViewGroup ->
            val vendors = openMeasurementAsset.vendors

            if (vendors.isEmpty()) {
                Timber.d("OpenMeasurementVendors not available for ad, skipping OM SDK tracking")
            } else {
                // One vendor that fails to convert aborts the whole setup, leaving adSession null
                // for this ad.
                val verificationScriptResources = try {
                    vendors.map { it.toVerificationScriptResource() }
                } catch (e: Exception) {
                    Timber.e(e, "Failed to convert OpenMeasurementVendors to VerificationScriptResources")
                    return
                }

                adSession = OpenMeasurementSession(
                    partnerName = openMeasurementSdkPartnerName,
                    omidJs = omidJs,
                    adSessionFactory = adSessionFactory,
                    applicationContext = applicationContext,
                    rootViewGroup = rootViewGroup,
                    verificationScriptResources = verificationScriptResources,
                    podPosition = openMeasurementAsset.podPosition
                )
            }
        }
    }

    private fun onOrientationChanged(orientation: Int) {
        adSession?.onOrientationChanged(orientation)
    }

    private fun onPauseAd() {
        adSession?.onPauseAd()
    }

    private fun onPlayAd() {
        adSession?.onPlayAd()
    }

    private fun onPlayerVolumeChanged(volume: Float) {
        adSession?.onPlayerVolumeChanged(volume)
    }

    private fun onSkipAd() {
        adSession?.onSkipAd()

        cleanupAdSession()
    }

    private fun onTimeChanged(position: Long) {
        // Ad duration and volume are read from the player on every time tick, not cached.
        adSession?.onAdPlaybackTimeChanged(position, videoPlayer.adDuration, videoPlayer.playerVolume)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // When disabled, no root view is stored, so assets never produce a session.
        if (!openMeasurementSdkEnabled) {
            // Open Measurement is disabled, nothing to observe
            return
        }

        playerView.rootViewGroup?.let { rootViewGroup ->
            this.rootViewGroup = WeakReference(rootViewGroup)

            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    // Clearing the reference and then dropping it means a later asset-ready finds
                    // no view and skips session creation.
                    this@OpenMeasurementDelegate.rootViewGroup?.clear()
                    // explicitly set to null
                    this@OpenMeasurementDelegate.rootViewGroup = null
                }
            })
        }
    }
}
