/*
 * Defines every intent the article viewer can receive as variants of one sealed MviIntent
 * hierarchy, so a `when` over them can be exhaustive. Variants that carry data are data classes
 * with value equality. Idle, PageFinished and Reset are singleton objects with no payload.
 */
package com.solrotix.articleviewer.view

import android.content.res.Configuration
import android.webkit.WebView
import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.MediaData
import com.evtetec.share.ShareContent
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.model.article.ArticleData
import com.solrotix.model.article.ContentReaction
import com.solrotix.model.article.ReactionState

sealed class ArticleViewerAction : MviIntent {
    /**
     * Carries the id of the article to open and the ordered list of article ids. The ad tag and ad
     * unit may be null.
     */
    data class Initialize(
        val selectedArticleId: String,
        val articleIndexList: List<String>,
        val adTag: String?,
        val adUnit: String?,
    ) : ArticleViewerAction()

    data class ConfigurationChanged(val configuration: Configuration) : ArticleViewerAction()
    data class StartVideo(val mediaData: MediaData, val adTag: String?, val sportName: String?, val adUnit: String?) : ArticleViewerAction()
    object Idle : ArticleViewerAction()
    data class PageLoaded(val url: String) : ArticleViewerAction()
    /**
     * The web view is nullable, so handlers must allow a missing instance.
     */
    data class PageStarted(val webview: WebView?) : ArticleViewerAction()
    object PageFinished : ArticleViewerAction()
    /**
     * The article data may be null, while the deep link is always present.
     */
    data class Navigate(val deepLink: DeepLink, val articleData: ArticleData?) : ArticleViewerAction()
    data class OpenExternalWebBrowser(val url: String) : ArticleViewerAction()
    data class OpenSystemBrowser(val url: String) : ArticleViewerAction()
    data class ShareArticle(val articleId: String?, val share: ShareContent) : ArticleViewerAction()
    data class ShowContentReactionModal(val title: String?, val reactions: List<ContentReaction>) : ArticleViewerAction()
    data class UpdateContentReactionState(val reactionState: ReactionState) : ArticleViewerAction()
    object Reset : ArticleViewerAction()
}
