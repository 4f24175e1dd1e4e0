/*
 * The closed set of actions an article screen can be asked to perform: WebView page lifecycle
 * events, content-reaction modal updates, link and deep-link navigation, video playback, tracking
 * and JavaScript method hooks. Because the class is sealed, a `when` expression over it can be
 * exhaustive without an else branch, so adding a subtype makes such expressions fail to compile
 * until they handle it.
 */
package com.solrotix.articleviewer.engine

import android.webkit.WebResourceError
import android.webkit.WebView
import com.evtetec.player.data.MediaData
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.model.article.ContentReaction
import com.solrotix.model.article.ReactionState

sealed class ArticleAction {

    data class ShowContentReactionModal(val title: String?, val reactions: List<ContentReaction>) : ArticleAction()
    data class UpdateContentReactionState(val reactionState: ReactionState) : ArticleAction()

    data class PageLoaded(val url: String) : ArticleAction()
    /**
     * The WebView is nullable, so handlers must cope with a page start that has no view attached.
     */
    data class PageStarted(val webView: WebView?) : ArticleAction()
    data class OpenUrl(val url: String) : ArticleAction()
    /**
     * Carries only the JavaScript method name; the value passed to that method is not part of the
     * action.
     */
    data class SetAppVersion(val methodName: String) : ArticleAction()
    data class SetViewportHeight(val methodName: String) : ArticleAction()

    data class PageLoadError(val error: WebResourceError) : ArticleAction()

    /**
     * Unlike the other actions, url is a var, so reassigning it changes this action's equals and
     * hashCode.
     */
    data class OpenSystemBrowser(var url: String) : ArticleAction()
    data class StartVideo(val mediaData: MediaData) : ArticleAction()
    data class TrackLoginModal(val eventName: String) : ArticleAction()

    data class Navigate(val deepLink: DeepLink) : ArticleAction()

    /**
     * Payload-free actions are singletons, so they compare by identity.
     */
    object Ready : ArticleAction()
    object Back : ArticleAction()
    object Close : ArticleAction()
    object Reload : ArticleAction()
    object Hide : ArticleAction()
}
