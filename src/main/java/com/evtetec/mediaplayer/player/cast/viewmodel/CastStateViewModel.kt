/*
 * Turns cast intents into results for the reducer. One Initialize intent expands into three
 * results in a fixed order, and Terminate gives one.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mvi.MviIntentProcessor
import io.reactivex.Observable

class CastStateViewModel : MviIntentProcessor<ChromecastIntent, CastResult> {

    // region Process
    override fun process(intent: ChromecastIntent): Observable<CastResult> {
        return when (intent) {
            is ChromecastIntent.Initialize -> {
                // The order sets the content with controls hidden, then flags media to load, then
                // shows the controls and clears the flag.
                Observable.just(
                    CastResult.Initialize(intent.playableMediaContent),
                    CastResult.CastMedia(intent.playableMediaContent),
                    CastResult.ShowControls(intent.playableMediaContent)
                )
            }
            is ChromecastIntent.Terminate -> {
                Observable.just(CastResult.Terminate(intent.playableMediaContent))
            }
        }
    }
    // endregion
}
