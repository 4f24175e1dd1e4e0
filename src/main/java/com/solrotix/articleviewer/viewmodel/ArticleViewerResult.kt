/*
 * Lists the fifteen outcomes an article viewer action can resolve to;
 * ArticleViewerSideEffectFactory turns eight of them into same-named side effects and returns null
 * for the other seven.
 */
package com.solrotix.articleviewer.viewmodel

import android.content.res.Configuration
import android.webkit.WebView
import com.evtetec.mvi.MviResult
import com.evtetec.player.data.MediaData
import com.evtetec.share.ShareContent
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.model.article.ArticleData
import com.solrotix.model.article.ContentReaction
import com.solrotix.model.article.ReactionState

/**
 * An ArticleViewerResult is a piece of information produced from an ArticleViewerAction. Results are
 * reduced into the ArticleViewerViewState, the immutable object the view consumes, and may also
 * trigger an ArticleViewerSideEffect.
 */
sealed class ArticleViewerResult : MviResult{
    object Refresh : ArticleViewerResult()
    data class Initialized(
        val articles: List<ArticleData>
    ) : ArticleViewerResult()
    /**
     * articleData is optional and is handed on unchanged to ArticleViewerSideEffect.Navigate.
     */
    data class Navigate(val deepLink: DeepLink, val articleData: ArticleData?) : ArticleViewerResult()
    object Back : ArticleViewerResult()
    object Close : ArticleViewerResult()
    /**
     * Both browser results keep the URL as given and are copied one-to-one into side effects of
     * the same name.
     */
    data class OpenExternalWebBrowser(val url: String) :  ArticleViewerResult()
    data class OpenSystemBrowser(val url: String) : ArticleViewerResult()
    object PageFinished : ArticleViewerResult()
    /**
     * adTag, sportName and adUnit may each be null and are copied field by field into
     * ArticleViewerSideEffect.StartVideo.
     */
    data class StartVideo(val mediaData: MediaData, val adTag: String?, val sportName : String?, val adUnit : String?) : ArticleViewerResult()
    data class ShareArticle(val share: ShareContent): ArticleViewerResult()
    data class ShowContentReactionModal(val title: String?, val reactions: List<ContentReaction>): ArticleViewerResult()
    data class UpdateContentReactionState(val reactionState: ReactionState): ArticleViewerResult()
    data class ConfigurationChanged(val configuration: Configuration) : ArticleViewerResult()
    data class PageLoaded(val url: String) : ArticleViewerResult()
    /**
     * The WebView may be null and is forwarded as is, whereas PageLoaded, carrying only a URL,
     * yields no side effect.
     */
    data class PageStarted(val webview: WebView?) : ArticleViewerResult()
}
