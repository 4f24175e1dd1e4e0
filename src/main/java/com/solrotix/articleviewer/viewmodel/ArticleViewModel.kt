/*
 * Binds the article viewer's action, result and view-state types to the shared MVI base view
 * model, supplying its factories, default state, error handler and breadcrumb recorder.
 */
package com.solrotix.articleviewer.viewmodel

import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.solrotix.articleviewer.view.ArticleViewerAction

/**
 * Base arguments are positional, so defaultViewState is passed before sideEffectFactory, which
 * differs from the order taken here.
 */
class ArticleViewModel(
    resultFactory: ArticleViewerResultFactory,
    viewStateFactory: ArticleViewStateReducer,
    sideEffectFactory: ArticleViewerSideEffectFactory,
    defaultViewState: ArticleViewerViewState,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviViewModel<ArticleViewerAction, ArticleViewerResult, ArticleViewerViewState>(
    resultFactory, viewStateFactory, defaultViewState, sideEffectFactory, exceptionHandler, breadCrumber
)
