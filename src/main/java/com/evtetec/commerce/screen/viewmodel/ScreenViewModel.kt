package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.screen.view.ScreenAction
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber

/**
 * An MVI view model for a commerce screen.
 * It delegates user actions to the [ScreenResultFactory] and uses the [ScreenViewStateFactory]
 * to create the [ScreenViewState] to be rendered.
 */
class ScreenViewModel(
    resultFactory: ScreenResultFactory,
    viewStateFactory: ScreenViewStateFactory,
    sideEffectFactory: ScreenSideEffectFactory,
    defaultViewState: ScreenViewState,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviViewModel<ScreenAction, ScreenResult, ScreenViewState>(
    resultFactory = resultFactory,
    viewStateFactory = viewStateFactory,
    defaultViewState = defaultViewState,
    sideEffectFactory = sideEffectFactory,
    exceptionHandler = exceptionHandler,
    breadCrumber = breadCrumber
)
