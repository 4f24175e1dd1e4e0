/*
 * Injectable hub that hands the current InterstitialController and PlaybackSession2 to observers,
 * wrapping each in a WeakReference so the hub does not itself keep them alive.
 */
package com.jalvivik.androidmediaplugin

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.lang.ref.WeakReference
import javax.inject.Inject

class ControllerSessionHub @Inject constructor() {


    /**
     * BehaviorProcessor replays the latest published reference to late subscribers, and get() may
     * return null once the referent is collected.
     */
    @JvmField
    val interstitialControllers = BehaviorProcessor.create<WeakReference<InterstitialController>>()
    fun getInterstitialControllers(): Flowable<WeakReference<InterstitialController>> = interstitialControllers


    fun publishController(controller: InterstitialController) {
        interstitialControllers.onNext(WeakReference(controller))
    }

    @JvmField
    val playbackSessions = BehaviorProcessor.create<WeakReference<PlaybackSession2>>()

    fun publishSession(session: PlaybackSession2) {
        playbackSessions.onNext(WeakReference(session))
    }

}
