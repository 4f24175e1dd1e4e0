/*
 * Wires the web app result factory, reducer and side-effect factory into the shared Android MVI
 * view model, starting from the given default state and passing on the exception handler and
 * breadcrumber.
 */
package com.evtetec.webapp.core.viewmodel

import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.webapp.core.view.WebAppViewEvent

class WebAppViewModel(
    defaultViewState: WebAppViewState,
    resultFactory: WebAppResultFactory,
    viewStateFactory: WebAppViewStateFactory,
    sideEffectFactory: WebAppSideEffectFactory,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber,
) : AndroidMviViewModel<WebAppViewEvent, WebAppResult, WebAppViewState>(
    resultFactory,
    viewStateFactory,
    defaultViewState,
    sideEffectFactory,
    exceptionHandler,
    breadCrumber
)
