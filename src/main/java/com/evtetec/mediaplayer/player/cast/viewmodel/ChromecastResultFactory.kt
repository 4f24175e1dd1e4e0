/*
 * Turns each cast action into a stream of results: Initialize expands into three results, and
 * Terminate into one.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviResultFactory

import io.reactivex.Observable

class ChromecastResultFactory : MviResultFactory<ChromecastAction, ChromecastResult> {
    override fun create(action: ChromecastAction): Observable<ChromecastResult> {
        // Observable.just emits its arguments in order and then completes, so subscribers see
        // Initialize, then CastMedia, then ShowControls, all for the same media item.
        return when (action) {
            is ChromecastAction.Initialize -> Observable.just(
                ChromecastResult.Initialize(action.playableMediaContent),
                ChromecastResult.CastMedia(action.playableMediaContent),
                ChromecastResult.ShowControls(action.playableMediaContent)
            )
            is ChromecastAction.Terminate -> Observable.just(ChromecastResult.Terminate(action.playableMediaContent))
        }
    }
}
