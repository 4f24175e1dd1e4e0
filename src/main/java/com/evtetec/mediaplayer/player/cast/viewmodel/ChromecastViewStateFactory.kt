/*
 * Builds the next cast view state from each result. Initialize replaces the whole state, while the
 * other results copy the current state and change only the controls or the load flag.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviReducer

// region Reduce
class ChromecastViewStateFactory : MviReducer<CastResult, ChromecastViewState> {

    override fun reduce(
        currentViewState: ChromecastViewState,
        result: CastResult
    ): ChromecastViewState {

        return when (result) {

            is CastResult.Initialize -> {
                // The content is replaced, controls are hidden and the load flag is cleared, so
                // nothing from an earlier state remains.
                ChromecastViewState(
                    result.playableMediaContent,
                    ChromecastControlsState.HIDE_CONTROLS,
                    false
                )
            }

            is CastResult.CastMedia -> {
                // The content and controls stay as they are; only loading is requested.
                currentViewState.copy(
                    loadMedia = true
                )
            }

            is CastResult.ShowControls -> {
                // Clearing loadMedia here keeps later renders from loading the same media again.
                currentViewState.copy(
                    controlsState = ChromecastControlsState.SHOW_CONTROLS,
                    loadMedia = false
                )
            }

            is CastResult.Terminate -> {

                // loadMedia keeps its current value, and the content stays as it was.
                currentViewState.copy(
                    controlsState = ChromecastControlsState.HIDE_CONTROLS
                )

            }
        }
    }
}
