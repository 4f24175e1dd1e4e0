/*
 * Connects the player's ad events to interstitial and asset sessions, tracking which interstitial
 * is active, its asset sessions, the current asset index and how far each asset has played.
 * initialize subscribes every handler, and the interstitial controller arrives later through a
 * flowable and is held weakly. adGroupChanged picks the active session from that controller, and
 * assetsReady fills the asset list, then starts the session and the asset at the remembered index.
 * assetChanged may arrive before or after assetsReady, so the index is stored on its own. Progress
 * drives marker and maximum-duration checks, and contentResumed ends the session and clears all of
 * this state.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.AdError
import com.fentatia.player.ads.OpenMeasurementAsset
import com.fentatia.player.plugin.AssetTimelineManager
import com.fentatia.player.plugin.BtmpAssetSession
import com.fentatia.player.plugin.BtmpInterstitialController
import com.fentatia.player.plugin.BtmpInterstitialSession
import com.fentatia.player.plugin.groupIndex
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.ControllerSessionHub
import com.jalvivik.androidmediaplugin.InterstitialController
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * When ampProvider is null, initialize never runs, so no handler is subscribed.
 */
class AdEventDelegate(
    private val events: PlayerEvents,
    private val videoPlayer: VideoPlayer,
    ampProvider: ControllerSessionHub?
) : ControllerDelegate {

    /**
     * Sessions whose start and end events are emitted by onTimeChanged once content time passes
     * their tag time.
     */
    internal val skippedInterstitials = mutableListOf<BtmpInterstitialSession>()

    internal var currentInterstitialSession: BtmpInterstitialSession? = null
    internal val currentAssets: MutableList<BtmpAssetSession> = mutableListOf()
    internal var currentAssetSession: BtmpAssetSession? = null
    /**
     * -1 means no asset index has been received; the value is kept even before assets exist so
     * assetsReady can start that asset later.
     */
    internal var currentAssetIndex: Int = -1
    /**
     * Furthest position per asset index within the current interstitial; null disables the
     * maximum-duration check.
     */
    internal var assetProgressList: MutableList<Long>? = null
    /**
     * Only set when the emitted controller is a BtmpInterstitialController; each use goes through
     * get(), so a collected controller makes those steps no-ops.
     */
    internal var interstitialController: WeakReference<BtmpInterstitialController>? = null

    init {
        ampProvider?.let { initialize(it) }
    }

    private fun adGroupChanged(adGroupIndex: Int) {
        Timber.d("adGroupChanged() adGroupIndex$adGroupIndex")

        // Without a controller the group change is ignored entirely.
        interstitialController?.get()?.getInterstitial(adGroupIndex)?.let { interstitial ->
            if (interstitial != currentInterstitialSession) {
                // The old asset is ended before its interstitial session ends.
                currentInterstitialSession?.run {
                    endAsset()
                    endInterstitialSession(this)
                }
                // A new progress list is made only for a positive maximum duration, which is what
                // enables checkMaxPlayOutDuration.
                if (interstitial.maxDurationMs > 0) {
                    assetProgressList = mutableListOf()
                }
                Timber.i("current InterstitialSession start() $interstitial")
                setActiveSession(interstitial)
                // If assets have not arrived yet, assetsReady starts the session instead.
                if (currentAssets.isNotEmpty()) {
                    startInterstitialSession(interstitial)
                }
            } else {
                Timber.w("adGroupChanged on same interstitialSession")
            }
        }
    }

    private fun adGroupSkipped(adGroupIndex: Int) {
        Timber.d("adGroupSkipped() adGroupIndex$adGroupIndex")

        interstitialController?.get()?.getInterstitial(adGroupIndex)?.let {
            // a skipped group ends in a NullPointerException
            it.interstitial
            throw NullPointerException()
        }
    }

    private fun assetChanged(adIndexInAdGroup: Int) {
        Timber.d("adChanged() adIndexInAdGroup:$adIndexInAdGroup")

        // Stored even when the index is not yet in currentAssets.
        currentAssetIndex = adIndexInAdGroup
        // getOrNull returns null for an index outside the list, which ends the current asset and
        // starts none.
        val session = currentAssets.getOrNull(adIndexInAdGroup)
        if (currentAssetSession != session) {
            endAsset()
        }
        session?.let { startAsset(it) }
    }

    private fun assetFailed(adError: AdError) {
        Timber.e(adError.exception, "assetFailed() $adError")

        // A failure is forwarded only to the current asset and is dropped when none is active.
        currentAssetSession?.apply {
            Timber.i("current asset failed()")
            failed(adError.exception)
        }
    }

    private fun assetProgress(timeMS: Long) {
        Timber.d("assetProgress() $timeMS ${debugString()}")

        currentAssetSession?.run {
            checkAssetMarkerProgress(this, timeMS)
            currentInterstitialSession?.let { current ->
                assetProgressList?.let { list ->
                    checkMaxPlayOutDuration(current, this, list, timeMS)
                }
            }
        }
    }

    private fun assetsReady(assets: List<AssetSession>) {
        Timber.d("assetsReady() $assets")

        // Only BtmpAssetSession entries are kept; the list is appended to, so its positions rely
        // on contentResumed having cleared it.
        currentAssets.addAll(assets.filterIsInstance<BtmpAssetSession>())

        currentInterstitialSession?.run {
            startInterstitialSession(this)
        }

        // For example, assetChanged(0) before assets arrived leaves index 0, so the first asset
        // starts here; -1 yields null.
        val currentAsset: BtmpAssetSession? = currentAssets.getOrNull(currentAssetIndex)

        if (currentAsset != null) {
            startAsset(currentAsset)
        }
    }

    private fun cancelAsset() {
        Timber.d("cancelAsset() ${debugString()}")

        currentAssetSession?.run {
            Timber.i("current asset cancel()")
            cancel()
        }
    }

    private fun checkAssetMarkerProgress(
        assetSession: BtmpAssetSession,
        timeMS: Long
    ) {
        Timber.d("checkAssetMarkerProgress() $assetSession")

        // Picks the latest marker at or before the time: markers at 0, 5000 and 10000 with time
        // 7000 give 5000. This runs on each progress update.
        val assetMarker = assetSession.markers.findLast {
            it.time <= timeMS
        }

        assetMarker?.run {
            Timber.i("marker reached $assetMarker")
            assetSession.markerReached(this)
        }
    }

    /**
     * Checks if max play out duration for interstitial is reached by summing over all asset positions.
     */
    private fun checkMaxPlayOutDuration(
        interstitialSession: BtmpInterstitialSession,
        assetSession: BtmpAssetSession,
        assetProgress: MutableList<Long>,
        timeMS: Long
    ): Unit {
        // only increase time for current asset
        val timeProgressOfAsset: Long? = assetProgress.getOrNull(assetSession.index)
        // Keeps only the maximum position per asset: stored 3000 and time 2500 leaves 3000.
        if (timeProgressOfAsset != null) {
            if (timeMS > timeProgressOfAsset) {
                assetProgress[assetSession.index] = timeMS
            }
        } else {
            // Pads missing indices with zero: [3000] with asset index 2 and time 1000 becomes
            // [3000, 0, 1000], sum 4000.
            while (assetProgress.size < assetSession.index) {
                assetProgress.add(0L)
            }
            assetProgress.add(assetSession.index, timeMS)
        }

        // sum of all time progresses from assets in group
        var sum = assetProgress.sum()
        Timber.d("$assetProgress sum $sum")

        // With maxDurationMs 4000, that sum of 4000 triggers the skip.
        if (sum >= interstitialSession.maxDurationMs) {
            Timber.w("Max play-out duration reached ${interstitialSession.maxDurationMs}")
            // set to null so it wont trigger a second skip
            assetProgressList = null
            interstitialSession.skipInterstitial()
        }
    }

    /**
     * Compare the current player position to the given intended resume position.
     * If they don't match, seek to the the requested intended resume position.
     *
     * @param currentResumedPositionMs current position of player after resuming content.
     * @param intendedResumePositionMs intended resume position of InterstitialSession.
     */
    private fun checkResumePosition(
        currentResumedPositionMs: Long,
        intendedResumePositionMs: Long
    ): Unit {

        Timber.d("content position currentResumedPositionMs:$currentResumedPositionMs / " +
                "intendedResumePositionMs:$intendedResumePositionMs")

        // A 500 ms tolerance: resumed 30200 against intended 30000 does nothing, while 30600 seeks
        // back to 30000, keeping the current playWhenReady.
        if (Math.abs(currentResumedPositionMs - intendedResumePositionMs) >= MIN_RESUME_POSITION_DIFFERENCE_MS) {
            Timber.i("performing seek to apply intended resume position")
            videoPlayer.seek(
                intendedResumePositionMs,
                videoPlayer.playWhenReady(),
                SeekSource.ResumeOffsetCorrectionSource
            )
        }
    }

    private fun contentResumed(resumedPositionMs: Long) {
        Timber.d("contentResumed() at:$resumedPositionMs ${debugString()}")

        currentInterstitialSession?.let { interstitialSession ->
            endInterstitialSession(interstitialSession)
            // The resume position is read from the session that just ended.
            checkResumePosition(resumedPositionMs, interstitialSession.resumePositionMs)
        }
        // Clears the controller's active interstitial and notifies listeners; resetting the index
        // stops the next assetsReady from starting a stale asset.
        setActiveSession(null)
        currentAssets.clear()
        currentAssetIndex = -1
        assetProgressList = null
    }

    private fun debugString(): String {
        val sessionIndex = currentInterstitialSession?.groupIndex
        val assetIndex = currentAssetSession?.index
        return "Current sessionIndex:$sessionIndex assetIndex:$assetIndex"
    }

    private fun endAsset() {
        Timber.d("endAsset() ${debugString()}")

        currentAssetSession?.run {
            Timber.i("current asset end()")
            end()
        }
        // Cleared even when no asset was active.
        currentAssetSession = null
    }

    private fun endInterstitialSession(interstitialSession: BtmpInterstitialSession) {
        Timber.i("InterstitialSession end() $interstitialSession")
        interstitialSession.end()
    }

    @SuppressLint("CheckResult")
    private fun initialize(ampProvider: ControllerSessionHub) {
        Timber.d("initialize()")

        // The returned subscriptions are not kept, hence the suppressed CheckResult lint.
        events
            .prepareFlowable(ampProvider.interstitialControllers)
            .subscribe(this::onNewInterstitialController)

        events.adEvents().apply {
            onAdGroupChanged().subscribe(this@AdEventDelegate::adGroupChanged)
            onAdChanged().subscribe(this@AdEventDelegate::assetChanged)
            onAssetsReady().subscribe(this@AdEventDelegate::assetsReady)
            onContentResumed().subscribe(this@AdEventDelegate::contentResumed)
            onAdGroupSkipped().subscribe(this@AdEventDelegate::adGroupSkipped)
            onAdFailed().subscribe(this@AdEventDelegate::assetFailed)
            onFetchAssetsError().subscribe(this@AdEventDelegate::onFetchAssetsError)
            onCancelAd().subscribe { cancelAsset() }
            onEndAd().subscribe { endAsset() }
            // distinctUntilChanged drops repeated identical times, so progress logic runs only on
            // new positions.
            onTimeChanged().distinctUntilChanged()
                .subscribe(this@AdEventDelegate::assetProgress)
        }
        // Content time, not ad time, releases skipped interstitials, and only while no ad plays.
        events.onTimeChanged().distinctUntilChanged()
            // check skipped interstitials if there has been new progress, only take interstitials not currently playing ads
            .filter { !videoPlayer.isPlayingAd() && skippedInterstitials.isNotEmpty() }
            .subscribe(this::onTimeChanged)
    }

    private fun onFetchAssetsError(resumePositionMs: Long) {
        Timber.w("onFetchAssetsError(), resuming main content from: $resumePositionMs")
        // Unlike checkResumePosition, this seeks without any tolerance.
        videoPlayer.seek(resumePositionMs, videoPlayer.playWhenReady(), SeekSource.ResumeOffsetCorrectionSource)
    }

    private fun onNewInterstitialController(interstitialController: WeakReference<InterstitialController>) {
        Timber.d("onNewInterstitialController()")

        if (interstitialController.get() is BtmpInterstitialController) {
            // The cast reuses the same WeakReference; a referent already collected fails the type
            // check and is only logged.
            this.interstitialController = interstitialController as WeakReference<BtmpInterstitialController>
        } else {
            Timber.e("OnNewInterstitialController received an instance of Interstitial controller thats not a BTMPInterstitialController")
        }
    }

    private fun onTimeChanged(timeMs: Long) {
        Timber.d("onTimeChanged $timeMs")

        // Matches are collected first so removing them does not change the list being iterated;
        // start then end emits both events at once.
        val removeList = skippedInterstitials.filter { it.interstitial!!.tag!!.time <= timeMs }
        removeList.forEach {
            Timber.i("skipped interstitial events triggered $it")
            skippedInterstitials.remove(it)
            it.start()
            it.end()
        }
    }

    private fun publishOpenMeasurementAsset(session: BtmpAssetSession) {
        // Published only while an interstitial is active; a null vendor list becomes empty.
        currentInterstitialSession?.let {
            events.adEvents().openMeasurementAssetReady(
                OpenMeasurementAsset(
                    session.asset.openMeasurementVendors.orEmpty(),
                    it.getAdPodPlacement().podPosition
                )
            )
        }
    }

    private fun setActiveSession(interstitialSession: BtmpInterstitialSession?) {
        Timber.d("setActiveSession() interstitialSession:$interstitialSession")

        // The outgoing session is reset before it is replaced.
        currentInterstitialSession?.reset()
        // Null to null sends no event; a session to null notifies listeners with null.
        val changed = interstitialSession != null || currentInterstitialSession != null
        currentInterstitialSession = interstitialSession
        if (changed) {
            events.adEvents().activeInterstitialSessionChanged(interstitialSession)
        }
        interstitialController?.get()?.activeInterstitial = interstitialSession
    }

    private fun startAsset(newSession: BtmpAssetSession) {
        Timber.i("new asset start() $newSession")
        currentAssetSession = newSession
        // Each asset start gets a new AssetTimelineManager.
        newSession.start(AssetTimelineManager(videoPlayer))
        publishOpenMeasurementAsset(newSession)
    }

    private fun startInterstitialSession(interstitialSession: BtmpInterstitialSession) {
        Timber.i("InterstitialSession start() $interstitialSession")
        interstitialSession.start()
    }

    /**
     * Sessions are cancelled rather than ended, and unlike contentResumed, currentAssets and
     * currentAssetIndex are kept and listeners are not notified.
     */
    override fun onLifecycleStop() {
        Timber.d("onLifecycleStop()")
        currentInterstitialSession?.let {
            Timber.i("InterstitialSession cancel()")
            it.cancel()
        }
        currentAssetSession?.let {
            Timber.i("AssetSession cancel()")
            it.cancel()
        }
        assetProgressList = null
        currentInterstitialSession = null
        currentAssetSession = null
    }

    companion object {
        /**
         * Tolerance in milliseconds used by checkResumePosition.
         */
        const val MIN_RESUME_POSITION_DIFFERENCE_MS = 500
        const val NOT_SET = -1
    }
}
