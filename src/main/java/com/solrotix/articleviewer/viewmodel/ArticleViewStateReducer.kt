package com.solrotix.articleviewer.viewmodel

import com.evtetec.extensions.darkModeEnabled
import com.evtetec.mvi.MviReducer

/**
 * Reduces the article viewer's results into its view state: Refresh starts a load, Initialized
 * brings the article list and ends it, Close (sent on every entitlement change) asks the view to
 * rebind the visible articles, a finished page ends the loading, and a configuration change
 * carries the dark-mode setting. Results that only lead to side effects leave the state as it is.
 */
class ArticleViewStateReducer : MviReducer<ArticleViewerResult, ArticleViewerViewState> {

    override fun reduce(currentViewState: ArticleViewerViewState, result: ArticleViewerResult): ArticleViewerViewState =
        when (result) {
            is ArticleViewerResult.Refresh -> currentViewState.copy(loading = true)
            is ArticleViewerResult.Initialized -> currentViewState.copy(loading = false, refresh = false, articleList = result.articles)
            is ArticleViewerResult.Close -> currentViewState.copy(refresh = true)
            is ArticleViewerResult.PageFinished, is ArticleViewerResult.PageLoaded -> currentViewState.copy(loading = false)
            is ArticleViewerResult.ConfigurationChanged -> currentViewState.copy(isDarkModeEnabled = result.configuration.darkModeEnabled)
            else -> currentViewState
        }
}
