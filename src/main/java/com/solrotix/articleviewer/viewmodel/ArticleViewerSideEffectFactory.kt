/*
 * Maps each article viewer result to at most one side effect by copying its fields into the
 * same-named ArticleViewerSideEffect case; all other results map to null.
 */
package com.solrotix.articleviewer.viewmodel

import com.evtetec.mvi.SideEffectProducer

class ArticleViewerSideEffectFactory : SideEffectProducer<ArticleViewerResult, ArticleViewerViewState> {
    /**
     * Both view states are received, but the choice rests only on the result's type, so the same
     * result always yields an equal side effect whatever the state.
     */
    override fun produce(
        result: ArticleViewerResult,
        currentViewState: ArticleViewerViewState,
        nextViewState: ArticleViewerViewState
    ) : ArticleViewerSideEffect? {
        // For example, OpenSystemBrowser("x") becomes
        // ArticleViewerSideEffect.OpenSystemBrowser("x"), while Back, Close or Refresh fall to the
        // else branch and return null.
        return when (result) {
            is ArticleViewerResult.StartVideo -> {
                ArticleViewerSideEffect.StartVideo(result.mediaData, result.adTag, result.sportName, result.adUnit)
            }
            is ArticleViewerResult.OpenExternalWebBrowser -> {
                ArticleViewerSideEffect.OpenExternalWebBrowser(result.url)
            }
            is ArticleViewerResult.OpenSystemBrowser -> {
                ArticleViewerSideEffect.OpenSystemBrowser(result.url)
            }
            is ArticleViewerResult.ShareArticle -> {
                ArticleViewerSideEffect.ShareArticle(result.share)
            }
            is ArticleViewerResult.Navigate -> {
                ArticleViewerSideEffect.Navigate(result.deepLink, result.articleData)
            }
            is ArticleViewerResult.ShowContentReactionModal -> {
                ArticleViewerSideEffect.ShowContentReactionModal(result.title, result.reactions)
            }
            is ArticleViewerResult.UpdateContentReactionState -> {
                ArticleViewerSideEffect.UpdateContentReactionState(result.reactionState)
            }
            is ArticleViewerResult.PageStarted -> {
                ArticleViewerSideEffect.PageStarted(result.webview)
            }

            else -> null
        }
    }
}
