/*
 * Maps a nullable analytics response into the non-null ArticleViewerContext used for parceling and
 * tracking.
 */
package com.solrotix.articleviewer.event

import com.solrotix.model.article.ArticleResponseAnalytics

/**
 * Extension to convert analytics in the response to the ArticleViewerContext.
 */
fun ArticleResponseAnalytics.toArticleViewerContext(): ArticleViewerContext {
    // Each missing string becomes an empty string to fit the non-null fields, while placement
    // passes through unchanged and stays null when absent.
    return ArticleViewerContext(
        placement = this.placement,
        currentSectionInApp = this.currentSectionInApp.orEmpty(),
        leagueManager = this.leagueManager.orEmpty(),
        fantasySport = this.fantasySport.orEmpty(),
        navMethod = this.navMethod.orEmpty(),
        previousPage = this.previousPage.orEmpty(),
        playsFantasy = this.playsFantasy.orEmpty(),
        sport = this.sport.orEmpty(),
        sportVersion = this.sportVersion.orEmpty(),
        subsection = this.subsection.orEmpty(),
        userHasFavorites = this.userHasFavorites.orEmpty()
    )
}
