package com.solrotix.articleviewer.viewmodel

import android.app.Application
import android.content.res.Configuration
import com.solrotix.model.article.ArticleData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An article opens: loading, the list arrives, an entitlement change rebinds it, dark mode follows the configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleViewStateReducerTest {

    @Test
    fun resultsReduceIntoTheArticleViewState() {
        val reducer = ArticleViewStateReducer()
        val articles = listOf(ArticleData("1", false, null, null), ArticleData("2", true, null, null))
        val night = Configuration().apply { uiMode = Configuration.UI_MODE_NIGHT_YES }

        val states = listOf(
            ArticleViewerResult.Refresh,
            ArticleViewerResult.Initialized(articles),
            ArticleViewerResult.Close,
            ArticleViewerResult.ConfigurationChanged(night),
            ArticleViewerResult.Back
        ).runningFold(ArticleViewerViewState(loading = false, refresh = false, articleList = null), reducer::reduce)

        assertEquals(true, states[1].loading)
        assertEquals(ArticleViewerViewState(false, false, articles), states[2])
        assertEquals(ArticleViewerViewState(false, true, articles), states[3])
        assertEquals(ArticleViewerViewState(false, true, articles, isDarkModeEnabled = true), states[4])
        assertEquals(states[4], states[5])
    }
}
