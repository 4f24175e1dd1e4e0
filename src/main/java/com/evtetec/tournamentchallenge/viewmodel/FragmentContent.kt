/*
 * Defines the kinds of entry the fragment stack holds, each carrying a string tag that the reducer
 * uses as its identity key. Error, LinkLanguage and Article always use fixed tags, while
 * WebAppContent takes its tag from its web app's id.
 */
package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.service.api.config.model.WebApp
import com.solrotix.model.article.ArticleResponseAnalytics

sealed class FragmentContent private constructor(val tag: String) {

    data class Error internal constructor(
        val errorMessage: String?,
        val reason: WebAppReloadReason) : FragmentContent(TAG_ERROR)

    data class LinkLanguage internal constructor(
        val url: String) : FragmentContent(TAG_LINK_LANGUAGE)

    data class Article internal constructor(
        val selectedArticleId: String,
        val articleIndexList: List<String>,
        val articleViewerAnalytics: ArticleResponseAnalytics?,
        val adUnit: String?) : FragmentContent(TAG_ARTICLE)

    /**
     * Two entries for web apps with the same id share a tag, so pushing one replaces the other.
     */
    data class WebAppContent(
        val webApp: WebApp,
        val webAppUrl: String
    ) : FragmentContent(webApp.id)

    companion object {
        internal const val TAG_ERROR = "FragmentError"
        internal const val TAG_ARTICLE = "FragmentArticle"
        internal const val TAG_LINK_LANGUAGE = "FragmentLinkLanguage"
    }
}
