/*
 * Builds the commerce container view model on the shared MVI base, handing it the result factory,
 * reducer, side-effect factory, exception handler and breadcrumber.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.container.view.ViewState
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber

/**
 * The constructor's viewStateFactory is passed in as the reducer, and each instance starts from a
 * freshly built default CommerceContainerViewState.
 */
class CommerceContainerViewModel(
    resultFactory: CommerceContainerResultFactory,
    viewStateFactory: CommerceContainerReducer,
    sideEffectFactory: SideEffectFactory,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviViewModel<ViewState, CommerceContainerAction, CommerceContainerViewState>(
    resultFactory,
    viewStateFactory,
    CommerceContainerViewState(),
    sideEffectFactory,
    exceptionHandler,
    breadCrumber
)
