package com.solrotix.articleviewer.viewmodel

import com.evtetec.mvi.MviViewState
import com.solrotix.model.article.ArticleData

/**
 * Immutable view state of the article viewer, produced from ArticleViewerResults and consumed by the view.
 */
data class ArticleViewerViewState(
    val loading: Boolean,
    val refresh: Boolean,
    val articleList: List<ArticleData>?,
    val isDarkModeEnabled: Boolean? = null
) : MviViewState
