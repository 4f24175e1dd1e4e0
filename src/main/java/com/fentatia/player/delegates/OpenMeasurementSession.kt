/*
 * Reports one video ad's playback to the Open Measurement SDK through a single ad session.
 * Construction activates OMID, creates and starts the session against the root view and sends the
 * loaded event, so the object is live once built. Player callbacks then map to media events, and
 * playback progress is turned into quartile events that go out once each and in order. Every SDK
 * call passes through safeSdkCall, which logs and swallows exceptions and does nothing once finish
 * has run, so every callback after onEndAd or finish is a no-op.
 */
package com.fentatia.player.delegates

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import com.fentatia.player.ads.toOpenMeasurementPodPosition
import com.jalvivik.androidmediaplugin.qoe.ads.data.PodPosition
import com.iab.omid.library.disney.Omid
import com.iab.omid.library.disney.adsession.AdEvents
import com.iab.omid.library.disney.adsession.AdSession
import com.iab.omid.library.disney.adsession.AdSessionConfiguration
import com.iab.omid.library.disney.adsession.AdSessionContext
import com.iab.omid.library.disney.adsession.CreativeType
import com.iab.omid.library.disney.adsession.ImpressionType
import com.iab.omid.library.disney.adsession.Owner
import com.iab.omid.library.disney.adsession.Partner
import com.iab.omid.library.disney.adsession.VerificationScriptResource
import com.iab.omid.library.disney.adsession.media.MediaEvents
import com.iab.omid.library.disney.adsession.media.PlayerState
import com.iab.omid.library.disney.adsession.media.VastProperties
import timber.log.Timber

internal class OpenMeasurementSession(
    partnerName: String,
    omidJs: String,
    adSessionFactory: AdSessionFactory,
    applicationContext: Context,
    rootViewGroup: ViewGroup,
    private val verificationScriptResources: List<VerificationScriptResource>,
    private val podPosition: PodPosition,
) {

    private val partner: Partner
    private var finished: Boolean = false
    private var lastSentQuartile = Quartile.UNKNOWN

    private val adEvents: AdEvents
    private val adSession: AdSession
    private val mediaEvents: MediaEvents

    init {
        partner = Partner.createPartner(partnerName, "88.6")

        // OMID is activated before the session is created, and the view is registered and the
        // session started before reportAdLoaded sends the loaded event.
        adSessionFactory.activateOmid(applicationContext)
        adSession = createAdSession(omidJs, adSessionFactory)

        adSession.registerAdView(rootViewGroup)
        adEvents = adSessionFactory.createAdEvents(adSession)
        mediaEvents = adSessionFactory.createMediaEvents(adSession)

        adSession.start()
        Timber.d("started a new OM ad session")

        reportAdLoaded()
    }

    private fun createAdSession(omidJs: String, adSessionFactory: AdSessionFactory): AdSession {
        // Video creative with the impression counted at begin-to-render, and native ownership of
        // both impression and media events.
        val sessionConfig = AdSessionConfiguration.createAdSessionConfiguration(
            CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE,
            Owner.NATIVE, false
        )
        val sessionContext = AdSessionContext.createNativeAdSessionContext(
            partner, omidJs, verificationScriptResources, null, null
        )
        return adSessionFactory.createAdSession(sessionConfig, sessionContext)
    }

    fun finish() {
        safeSdkCall {
            Timber.d("finished the OM ad session")
            adSession.finish()
        }
        // The flag is set after the call, so a second finish skips adSession.finish through
        // safeSdkCall.
        finished = true
    }

    fun onAdPlaybackTimeChanged(adProgressMs: Long, adDurationMs: Long, playerVolume: Float) {
        val currentQuartile = getQuartile(adProgressMs, adDurationMs)

        // Enum declaration order is the rule here: only a quartile later than the last sent one is
        // reported, so repeated or backward progress sends nothing.
        if (currentQuartile != lastSentQuartile && currentQuartile > lastSentQuartile) {
            safeSdkCall {
                when (currentQuartile) {
                    Quartile.START -> {
                        // Duration goes to the SDK in seconds, so 30000 ms becomes 30.0, and the
                        // impression is counted at the same moment.
                        mediaEvents.start(adDurationMs / 1000f, playerVolume)
                        adEvents.impressionOccurred()
                    }
                    Quartile.FIRST -> mediaEvents.firstQuartile()
                    Quartile.SECOND -> mediaEvents.midpoint()
                    Quartile.THIRD -> mediaEvents.thirdQuartile()
                    else -> {
                        // do nothing
                    }
                }
                if (currentQuartile != Quartile.UNKNOWN) {
                    Timber.d("adProgressMs: $adProgressMs, adDurationMs:$adDurationMs")
                    Timber.d("sent $currentQuartile Quartile to OM SDK")
                }
            }

            // Updated even when safeSdkCall skipped the body or it threw, so a failed event is not
            // retried.
            lastSentQuartile = currentQuartile
        }
    }

    fun onBufferingFinished() {
        safeSdkCall {
            mediaEvents.bufferFinish()
            Timber.d("ad buffering finished")
        }
    }

    fun onBufferingStarted() {
        safeSdkCall {
            mediaEvents.bufferStart()
            Timber.d("ad buffering started")
        }
    }

    fun onEndAd() {
        safeSdkCall {
            // If the midpoint was the last event sent, the third quartile goes out before
            // complete; from START or FIRST nothing is filled in.
            if (lastSentQuartile == Quartile.SECOND) {
                mediaEvents.thirdQuartile()
            }
            mediaEvents.complete()
            Timber.d("ad completed")
        }
        finish()
    }

    fun onOrientationChanged(orientation: Int) {
        safeSdkCall {
            // Any orientation other than portrait, including undefined, is reported as fullscreen.
            val playerState = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                PlayerState.NORMAL
            } else {
                PlayerState.FULLSCREEN
            }
            mediaEvents.playerStateChange(playerState)
            Timber.d("orientation changed")
        }
    }

    fun onPauseAd() {
        safeSdkCall {
            Timber.d("ad paused")
            mediaEvents.pause()
        }
    }

    fun onPlayAd() {
        safeSdkCall {
            mediaEvents.resume()
            Timber.d("ad resumed")
        }
    }

    fun onPlayerVolumeChanged(volume: Float) {
        safeSdkCall {
            mediaEvents.volumeChange(volume)
            Timber.d("onPlayerVolumeChanged $volume")
        }
    }

    fun onSkipAd() {
        safeSdkCall {
            mediaEvents.skipped()
            Timber.d("ad skipped")
        }
    }

    private fun reportAdLoaded() = safeSdkCall {
        Timber.d("report ad loaded, pod position: ${podPosition.toString()}")
        // Declares the ad non-skippable, with the pod position mapped to the Open Measurement
        // position type.
        val vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(
            false, podPosition.toOpenMeasurementPodPosition()
        )

        adEvents.loaded(vastProperties)
    }

    /**
     * Checking finished first silences every SDK call after finish, and catching Exception keeps
     * SDK failures from reaching the player code.
     */
    private inline fun safeSdkCall(body: () -> Unit) {
        if (finished) {
            return
        }
        try {
            body()
        } catch (e: Exception) {
            Timber.e(e, "OM SDK thrown an exception")
        }
    }

    /**
     * Each method defaults to the matching OMID static factory, so an implementation overrides
     * only the calls it must replace.
     */
    internal interface AdSessionFactory {
        fun activateOmid(context: Context) {
            Omid.activate(context)
        }

        fun createAdEvents(adSession: AdSession): AdEvents = AdEvents.createAdEvents(adSession)

        fun createAdSession(
            sessionConfig: AdSessionConfiguration,
            sessionContext: AdSessionContext
        ): AdSession = AdSession.createAdSession(sessionConfig, sessionContext)

        fun createMediaEvents(adSession: AdSession): MediaEvents = MediaEvents.createMediaEvents(adSession)
    }

    /**
     * upperBoundPercent is a fraction of the duration rather than a percent, and the declaration
     * order drives the greater-than comparisons used when sending.
     */
    enum class Quartile(val upperBoundPercent: Double) {
        UNKNOWN(0.0),
        START(0.25),
        FIRST(0.5),
        SECOND(0.75),
        THIRD(1.0)
    }

    private fun getQuartile(adProgressMs: Long, adDurationMs: Long): Quartile {
        // Zero progress or zero duration gives UNKNOWN, which is never later than the last sent
        // quartile, so nothing is sent and the division below never divides by zero.
        if (adProgressMs == 0L || adDurationMs == 0L) {
            return Quartile.UNKNOWN
        }

        // Each branch matches while the fraction is below that quartile's bound or the quartile is
        // later than the last sent one, so the result advances one step per call. With nothing
        // sent yet, any positive progress gives START; after START, 6000 of 20000 ms (0.3) gives
        // FIRST, and 18000 ms (0.9) also gives FIRST, with SECOND and THIRD following on the next
        // two calls.
        val completionFraction = adProgressMs.toDouble() / adDurationMs
        return when {
            // if we haven't reach first quartile,
            // or sent the current quartile to the OM SDK yet,
            // it means we are at the "start" quartile
            hasReachedQuartile(completionFraction, Quartile.START) -> Quartile.START
            hasReachedQuartile(completionFraction, Quartile.FIRST) -> Quartile.FIRST
            hasReachedQuartile(completionFraction, Quartile.SECOND) -> Quartile.SECOND
            else -> Quartile.THIRD
        }
    }

    private fun hasReachedQuartile(completionFraction: Double, quartile: Quartile) =
        completionFraction < quartile.upperBoundPercent || quartile > lastSentQuartile
}
