/*
 * Wires the error view's intent mapper, reducer and side-effect factory into the shared MVI base
 * view model, which starts from the given default state.
 */
package com.evtetec.brand.errorview.viewmodel

import com.evtetec.brand.errorview.view.ErrorViewIntent
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber

/**
 * The base constructor takes the default state before the side-effect factory, so its argument
 * order differs from this parameter list.
 */
class ErrorViewModel(
        resultFactory: ErrorViewIntentMapper,
        viewStateFactory: ErrorViewReducer,
        sideEffectFactory: ErrorViewSideEffectFactory,
        defaultViewState: ErrorViewState,
        exceptionHandler: (Throwable) -> Unit,
        breadCrumber: Breadcrumber) : AndroidMviViewModel<ErrorViewIntent, ErrorViewResult, ErrorViewState>(resultFactory,
        viewStateFactory,
        defaultViewState,
        sideEffectFactory,
        exceptionHandler,
        breadCrumber)
