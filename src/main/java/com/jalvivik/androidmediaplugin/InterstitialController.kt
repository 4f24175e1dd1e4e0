/*
 * Abstract scheduler that turns an Interstitial into an InterstitialSession and exposes the
 * scheduled sessions both keyed by interstitial and as a list, with activeInterstitial holding the
 * current one. Its subjects let observers hear of scheduled sessions, resolve requests and beacon
 * errors.
 */
package com.jalvivik.androidmediaplugin

import com.jalvivik.androidmediaplugin.data.MainContentTimelineManager
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import io.reactivex.subjects.PublishSubject

abstract class InterstitialController {

    abstract fun scheduleInterstitial(interstitial: Interstitial): InterstitialSession

    abstract fun playInterstitial(session: InterstitialSession)

    abstract val interstitialMap: Map<Interstitial, InterstitialSession>

    abstract val mainContentTimelineManager: MainContentTimelineManager

    abstract val interstitialSessions: List<InterstitialSession>

    abstract var activeInterstitial: InterstitialSession?

    val interstitialScheduled = PublishSubject.create<InterstitialSession>()

    val resolveInterstitial = PublishSubject.create<InterstitialSession>()

    val beaconError = PublishSubject.create<AdServerRequest>()

    /**
     * Takes the failed request together with its error data, while beaconError carries only the
     * request.
     */
    abstract fun reportBeaconError(
        adServerRequest: AdServerRequest,
        adErrorData: AdErrorData
    )
}
