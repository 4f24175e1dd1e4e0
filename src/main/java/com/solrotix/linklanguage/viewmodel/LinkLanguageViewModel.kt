/*
 * Joins the screen's MVI parts into one view model. It passes the intent processor
 * (ResultFactory), the reducer (ViewStateFactory), the starting state and the side-effect producer
 * to AndroidMviViewModel, along with error reporting and breadcrumbs.
 */
package com.solrotix.linklanguage.viewmodel

import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.solrotix.linklanguage.view.ViewIntent

class LinkLanguageViewModel(
    defaultViewState: LinkLanguageState,
    resultFactory: ResultFactory,
    viewStateFactory: ViewStateFactory,
    sideEffectFactory: SideEffectFactory,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviViewModel<ViewIntent, ViewResult, LinkLanguageState>(
    resultFactory, viewStateFactory, defaultViewState, sideEffectFactory,
    exceptionHandler,
    breadCrumber
)
