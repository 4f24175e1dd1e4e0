/*
 * Puts the action, result, view-state and side-effect factories into the shared Android MVI view
 * model, with a default state, an exception handler and a breadcrumber. The BiFunction gets the
 * previous and the new intent and may replace the new one before it goes on.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.BreadCrumber
import io.reactivex.functions.BiFunction

class DisneyMediaPlayerViewModel(
        actionFactory: DisneyMediaPlayerActionFactory,
        resultFactory: DisneyMediaPlayerResultFactory,
        viewStateFactory: DisneyMediaPlayerViewStateFactory,
        sideEffectFactory: DisneyMediaPlayerSideEffectFactory,
        defaultViewState: DisneyMediaPlayerViewState,
        exceptionHandler: (Throwable) -> Unit,
        breadCrumber: BreadCrumber
) : AndroidMviViewModel<DisneyMediaPlayerIntent, DisneyMediaPlayerAction, DisneyMediaPlayerResult, DisneyMediaPlayerViewState>(
        actionFactory,
        resultFactory,
        viewStateFactory,
        defaultViewState,
        BiFunction { _, newIntent ->
            if (newIntent is DisneyMediaPlayerIntent.Initialize) {
                // The previous intent is ignored, so each Initialize that reaches this function
                // becomes Reinitialize.
                DisneyMediaPlayerIntent.Reinitialize
            } else {
                newIntent
            }
        },
        sideEffectFactory,
        exceptionHandler,
        breadCrumber
)
