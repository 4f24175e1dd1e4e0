/*
 * Abstract interstitial session that is told through the notify methods when asset resolution
 * begins, succeeds or fails. It exposes its lifecycle through subjects for start, end, cancel,
 * asset readiness, errors, enabling and resume-position changes. Subclasses hold the state behind
 * assetSessions, isEnabled and areAssetsReady.
 */
package com.jalvivik.androidmediaplugin

import com.jalvivik.androidmediaplugin.data.InterstitialTimelineManager
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.subjects.PublishSubject

abstract class InterstitialSession {

    /**
     * Receives the resolved assets plus the fetch event and returns AssetSession objects for them.
     */
    abstract fun notifyAssetsReady(
        assets: List<Asset>,
        adPodFetchedEvent: AdPodFetchedEvent
    ): List<AssetSession>

    abstract fun notifyAssetsError(
        adPlaybackEndedEvent: AdPlaybackEndedEvent
    )
    abstract fun notifyBeginResolve(
        adPodRequestedEvent: AdPodRequestedEvent
    )

    abstract var assetSessions: List<AssetSession>?

    abstract fun setResumePosition(resumePositionMs: Long)

    abstract fun endAt(maxDurationMs: Long, resumePositionMs: Long)

    abstract fun clearAssets()

    abstract val interstitial: Interstitial

    abstract var isEnabled: Boolean

    val started = PublishSubject.create<InterstitialTimelineManager>()
    val ended = PublishSubject.create<Unit>()
    val canceled = PublishSubject.create<Unit>()
    val assetsReady = PublishSubject.create<AdServerRequest>()
    val assetsError = PublishSubject.create<AdPlaybackEndedEvent>()
    val isEnabledChanged = PublishSubject.create<Unit>()
    val beginResolve = PublishSubject.create<Unit>()
    /**
     * A PublishRelay never terminates, and it emits the session itself so one observer can tell
     * sessions apart.
     */
    val resumePositionChanged = PublishRelay.create<InterstitialSession>()

    abstract var areAssetsReady: Boolean

}
