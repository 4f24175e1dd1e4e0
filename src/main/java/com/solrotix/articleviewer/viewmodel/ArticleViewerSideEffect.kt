/*
 * Defines the one-off events the article viewer hands to its view, each mirroring an
 * ArticleViewerResult case with identical fields and built by ArticleViewerSideEffectFactory.
 */
package com.solrotix.articleviewer.viewmodel

import android.webkit.WebView
import com.evtetec.mvi.MviSideEffect
import com.evtetec.player.data.MediaData
import com.evtetec.share.ShareContent
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.model.article.ArticleData
import com.solrotix.model.article.ContentReaction
import com.solrotix.model.article.ReactionState

/**
 * There is no Refresh, Initialized, Back, Close, PageFinished, ConfigurationChanged or PageLoaded
 * case, so those results have no counterpart here.
 */
sealed class ArticleViewerSideEffect : MviSideEffect {
    data class StartVideo(val mediaData: MediaData, val adTag: String?, val sportName : String?, val adUnit : String?) : ArticleViewerSideEffect()
    data class OpenExternalWebBrowser(val url: String) : ArticleViewerSideEffect()
    data class OpenSystemBrowser(val url: String) : ArticleViewerSideEffect()
    data class ShareArticle(val share: ShareContent): ArticleViewerSideEffect()
    data class Navigate(val deepLink: DeepLink, val articleData: ArticleData?): ArticleViewerSideEffect()
    data class PageStarted(val webview: WebView?): ArticleViewerSideEffect()
    data class ShowContentReactionModal(val title: String?, val reactions: List<ContentReaction>) : ArticleViewerSideEffect()
    data class UpdateContentReactionState(val reactionState: ReactionState) : ArticleViewerSideEffect()
}
