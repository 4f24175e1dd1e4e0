/*
 * Connects the player to the media plugin's interstitial handling. scheduleInterstitial creates a
 * BtmpInterstitialSession for each Interstitial and stores it in a map that also backs
 * interstitialMap and interstitialSessions. Marker crossings from player events and explicit
 * playInterstitial calls both push a session onto the inherited resolveInterstitial stream. In
 * addition, playInterstitial skips every other scheduled session and then seeks the player to the
 * chosen session's resume position.
 */
package com.fentatia.player.plugin

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.BtmpAdsManager
import com.fentatia.player.util.InterstitialPositionMarker
import com.jalvivik.androidmediaplugin.Interstitial
import com.jalvivik.androidmediaplugin.InterstitialController
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.data.TimelineManager
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import timber.log.Timber

class BtmpInterstitialController(
    private val player: VideoPlayer,
    private val events: PlayerEvents,
    private val adsManager: BtmpAdsManager
) : InterstitialController() {

    override var activeInterstitial: InterstitialSession? = null

    override val mainContentTimelineManager: TimelineManager = BtmpTimelineManager(player)

    private val interstitialSessionMap = mutableMapOf<Interstitial, BtmpInterstitialSession>()
    override val interstitialMap: MutableMap<Interstitial, BtmpInterstitialSession>
        get() = interstitialSessionMap

    override val interstitialSessions: List<InterstitialSession>
        get() = interstitialSessionMap.values.toList()

    /**
     * Subscribing in init means marker crossings are handled as soon as the controller exists; the
     * subscription is neither kept nor disposed here.
     */
    init {
        subscribeToEvents()
    }

    /**
     * Returns the first session whose group index matches, or null when none matches.
     */
    fun getInterstitial(adGroupIndex: Int): BtmpInterstitialSession? {
        return interstitialSessions.firstOrNull { it.groupIndex == adGroupIndex } as BtmpInterstitialSession?
    }

    override fun playInterstitial(session: InterstitialSession) {
        Timber.d("playInterstitial() " + session)
        resolveInterstitial.onNext(session)
        interstitialSessionMap.skipAllBut(session)
        // The cast requires the session to be a BtmpInterstitialSession, such as one returned by
        // scheduleInterstitial; any other InterstitialSession type throws ClassCastException.
        val resumePositionMs = (session as BtmpInterstitialSession).resumePositionMs
        player.seek(resumePositionMs, true, SeekSource.SeekToInterstitialSource)
    }

    override fun reportBeaconError(
        adServerRequest: AdServerRequest,
        adErrorData: AdErrorData
    ) {
        events.adEvents().beaconError(Pair(adServerRequest, adErrorData))
    }

    override fun scheduleInterstitial(interstitial: Interstitial): InterstitialSession {
        Timber.d("scheduleInterstitial() " + interstitial)
        val session = BtmpInterstitialSession(interstitial, events.adEvents(), adsManager.exoPlaybackState)
        // Scheduling the same Interstitial again replaces its earlier session in the map.
        interstitialSessionMap[interstitial] = session
        return session
    }

    @SuppressLint("CheckResult")
    fun subscribeToEvents() {
        events.onInterstitialPositionMarkerCrossed().subscribe { positionMarker: InterstitialPositionMarker ->
            Timber.d("onPositionMarkerReached() positionMarker:" + positionMarker)
            resolveInterstitial.onNext(positionMarker.interstitialSession)
        }
    }
}
