package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber

// region AndroidViewModel
class ChromecastViewModel(
    resultFactory: CastStateViewModel,
    viewStateFactory: ChromecastViewStateFactory,
    defaultViewState: ChromecastViewState,
    sideEffectFactory: CastSessionViewModel,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviViewModel<
        ChromecastIntent,
        CastResult,
        ChromecastViewState>(
    resultFactory,
    viewStateFactory,
    defaultViewState,
    sideEffectFactory,
    exceptionHandler,
    breadCrumber
)
// endregion
