/*
 * Builds an ArticleViewerFragment whose arguments Bundle carries the selected article id, ordered
 * id list, toolbar flag, dark mode settings and web view listener, plus an optional context, ad
 * tag and ad unit. The keys are fixed strings, so whatever reads these arguments must use exactly
 * the same ones.
 */
package com.solrotix.articleviewer

import android.os.Bundle
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.engine.ArticleWebEventListener
import com.solrotix.articleviewer.engine.EmptyArticleListener
import com.solrotix.articleviewer.event.ArticleViewerContext

fun newInstance(
    selectedArticleId: String,
    articleIndexList: List<String>,
    showToolBar: Boolean,
    articleViewerContext: ArticleViewerContext?,
    adTag: String?,
    darkModeConfiguration: DarkModeConfiguration = DarkModeConfiguration(false),
    articleViewerWebViewEventHandler: ArticleWebEventListener = EmptyArticleListener(),
    adUnit: String? = null
): ArticleViewerFragment =
    ArticleViewerFragment().apply {
        arguments = Bundle().apply {
            putString("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_SELECTED_ARTICLE_ID", selectedArticleId)
            putBoolean("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_SHOW_TOOLBAR", showToolBar)
            // The id list is stored as a String array in the same order.
            putStringArray(
                "com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_INDEX_LIST",
                articleIndexList.toTypedArray()
            )
            // Null optionals are left out of the Bundle entirely, so a reader finds the key absent
            // rather than holding null.
            articleViewerContext?.let { articleContext ->
                putParcelable(
                    "com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_CONTEXT",
                    articleContext
                )
            }
            adTag?.let { tag ->
                putString("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_AD_TAG", tag)
            }
            // Always stored; by default dark mode is off with no query params.
            putParcelable(
                "com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_DARK_MODE_CONFIGURATION",
                darkModeConfiguration
            )
            // Always stored, with an EmptyArticleListener by default; putParcelable accepts it
            // only because the listener type is Parcelable.
            putParcelable(
                "com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_VIEWER_WEB_VIEW_PERCIPIENT",
                articleViewerWebViewEventHandler
            )
            adUnit?.let { unit ->
                putString("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_AD_UNIT", unit)
            }
        }
    }
