/*
 * Assembles the fullscreen player's MVI pieces for AndroidMviViewModel: the result factory handles
 * FullscreenViewState intents, and the reducer and side-effect factory handle results. A
 * default-constructed FullscreenPlayerViewState is the starting state.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber

/**
 * Adds no behaviour of its own; every argument, including the exception handler and breadcrumber,
 * goes straight to the base class.
 */
class FullscreenPlayerViewModel(
        resultFactory: FullscreenPlayerResultFactory,
        viewStateFactory: FullscreenPlayerViewStateReducer,
        sideEffectFactory: FullscreenSideEffectFactory,
        exceptionHandler: (Throwable) -> Unit,
        breadCrumber: Breadcrumber
) : AndroidMviViewModel<FullscreenViewState, FullscreenPlayerResult, FullscreenPlayerViewState>(
        resultFactory = resultFactory,
        viewStateFactory = viewStateFactory,
        defaultViewState = FullscreenPlayerViewState(),
        sideEffectFactory = sideEffectFactory,
        exceptionHandler = exceptionHandler,
        breadCrumber = breadCrumber)
