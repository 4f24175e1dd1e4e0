/*
 * Joins the result factory, PlayerReducer and PlayerSideEffectFactory to the shared MVI view
 * model, starting from the given default state. The type parameters tie PlayerIntent, PlayerAction
 * and DisneyMediaPlayerViewState together, and errors go to exceptionHandler.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.mediaplayer.player.local.view.PlayerIntent
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber

class PlayerViewModel(
    resultFactory: DisneyMediaPlayerResultFactory,
    viewStateFactory: PlayerReducer,
    sideEffectFactory: PlayerSideEffectFactory,
    defaultViewState : DisneyMediaPlayerViewState,
    exceptionHandler : (Throwable)->Unit,
    breadCrumber : Breadcrumber,
) : AndroidMviViewModel<PlayerIntent, PlayerAction, DisneyMediaPlayerViewState>(
    resultFactory,
    viewStateFactory,
    defaultViewState,
    sideEffectFactory,
    exceptionHandler,
    breadCrumber
)
