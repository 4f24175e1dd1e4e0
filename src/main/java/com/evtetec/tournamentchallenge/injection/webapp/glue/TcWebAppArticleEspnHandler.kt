/*
 * Receives an article response from the web app, converts its article models into the app's own
 * models, and opens the article viewer by dispatching a ShowArticleViewer intent to the parent
 * view binder. Along the way, each article URL gets the standard fantasy query parameters.
 * Articles with no article or a blank URL are dropped, and the kept list is cached in
 * ArticleService before its ids become the viewer's index list. The converters only copy fields;
 * the cache write and the dispatched intent are the only side effects.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import android.net.Uri
import com.evtetec.cuento.webapp.article.espn.ArticleHandler
import com.evtetec.cuento.webapp.article.espn.models.Action
import com.evtetec.cuento.webapp.article.espn.models.Article
import com.evtetec.cuento.webapp.article.espn.models.ArticleData
import com.evtetec.cuento.webapp.article.espn.models.ArticleEspnResponse
import com.evtetec.cuento.webapp.article.espn.models.ArticleResponseAnalytics
import com.evtetec.cuento.webapp.article.espn.models.Images
import com.evtetec.cuento.webapp.article.espn.models.Link
import com.evtetec.cuento.webapp.article.espn.models.Share
import com.evtetec.cuento.webapp.article.espn.models.SourceLabel
import com.evtetec.cuento.webapp.article.espn.models.Tracking
import com.evtetec.extensions.appendQueryParameters
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.melrolio.fantasyservice.FantasyService
import com.melrolio.fantasyservice.appParameter
import com.melrolio.fantasyservice.queryParameters
import com.solrotix.articleviewer.ArticleService
import com.solrotix.model.article.ArticleData as EspnArticleData
import com.solrotix.model.article.ArticleResponseAnalytics as EspnArticleResponseAnalytics
import com.solrotix.model.componentfeed.Action as EspnAction
import com.solrotix.model.componentfeed.Article as EspnArticle
import com.solrotix.model.componentfeed.Images as EspnImages
import com.solrotix.model.componentfeed.Link as EspnLink
import com.solrotix.model.componentfeed.Share as EspnShare
import com.solrotix.model.componentfeed.SourceLabel as EspnSourceLabel
import com.solrotix.model.componentfeed.Tracking as EspnTracking

class TcWebAppArticleEspnHandler(
    private val parentMviCycle: MviViewBinder<in TournamentViewAction, MainActivityViewState>,
    private val standardQueryParameters: FantasyService,
    private val articleService: ArticleService
) : ArticleHandler {
    /**
     * Conversion, URL rewriting and the cache write all finish before the intent is dispatched.
     */
    override fun onArticleResponse(articleResponse: ArticleEspnResponse) {
        parentMviCycle.dispatchIntent(articleResponse.toArticleViewState())
    }

    /**
     * selectedArticleId comes straight from the response, while articleIndexList holds only the
     * ids of articles kept by performArticleList, in their original order. Analytics stays null
     * when the response has none.
     */
    private fun ArticleEspnResponse.toArticleViewState() =
        TournamentViewAction.ShowArticleViewer(
            selectedArticleId = this.id,
            articleIndexList = performArticleList(this.articles).map { it.id },
            articleViewerAnalytics = this.analytics?.toArticleResponseAnalytics(),
            adUnit = this.adUnit
        )

    // Adds the standard query parameters to each article URL, drops articles without a URL and caches the rest.
    private fun performArticleList(
        articles: List<ArticleData>
    ) = articles.toArticleDataModels()
        .map { article ->
            val componentArticle = article.article
            // The URL is read from the converted article, so a missing article and a missing URL
            // both give null here.
            val url = componentArticle?.url
            // Only a present, non-blank URL is parsed and rewritten. The two copy calls keep every
            // other field of the ArticleData and the Article.
            if (componentArticle != null && !url.isNullOrBlank()) {
                article.copy(
                    article = componentArticle.copy(
                        url = appendQueryParameters(Uri.parse(url))
                    )
                )
            } else {
                // Articles without a usable URL pass through unchanged here and are removed by the
                // filter below.
                article
            }
        }
        .filter { article ->
            val url = article.article?.url
            // Applies the same test as the map step. For example, three articles where the second
            // has a blank URL leave two, both with rewritten URLs, and only those two are cached.
            article.article != null && !url.isNullOrBlank()
        }.also { articleService.cacheArticles(it) }

    /**
     * Converts item by item, keeping order and size; an empty list gives an empty list.
     */
    private fun List<ArticleData>.toArticleDataModels(): List<EspnArticleData> {
        return this.map { it.toArticleDataModel() }
    }

    /**
     * Nested article and tracking stay null when absent; otherwise each goes through its own
     * converter.
     */
    private fun ArticleData.toArticleDataModel() =
        EspnArticleData(
            id = this.id,
            premium = this.premium,
            article = this.article?.toComponentArticle(),
            tracking = this.tracking?.toArticleComponentTracking(),
            adTag = this.adTag
        )

    /**
     * Images, share and sourceLabel are converted only when present. url is copied as given and is
     * rewritten later in performArticleList.
     */
    private fun Article.toComponentArticle() =
        EspnArticle(
            id = this.id,
            description = this.description,
            headline = this.headline,
            images = this.images?.toComponentImages(),
            linkText = this.linkText,
            share = this.share?.toComponentShare(),
            url = this.url,
            sourceLabel = this.sourceLabel?.toComponentSourceLabel(),
            byline = this.byline
        )

    private fun Images.toComponentImages() =
        EspnImages(
            x16_9 = this.x16_9,
            x1_1 = this.x1_1,
            x3_2 = this.x3_2,
            x5_2 = this.x5_2,
            photoCredit = this.photoCredit,
            standard = this.standard,
            imageURL = this.imageURL,
            height = this.height,
            width = this.width
        )

    /**
     * The link is converted only when present, and its action in turn only when present.
     */
    private fun Share.toComponentShare(): EspnShare {
        return EspnShare(
            description = this.description,
            headline = this.headline,
            link = link?.toComponentLink()
        )
    }

    private fun Link.toComponentLink(): EspnLink {
        return EspnLink(
            action = this.action?.toComponentAction(),
            text = this.text
        )
    }

    /**
     * The source field fullUrl fills fullURL; type and url are copied unchanged.
     */
    private fun Action.toComponentAction(): EspnAction {
        return EspnAction(
            fullURL = this.fullUrl,
            type = this.type,
            url = this.url
        )
    }

    private fun SourceLabel.toComponentSourceLabel(): EspnSourceLabel {
        return EspnSourceLabel(
            label = this.label,
            textColor = this.textColor,
            background = this.background
        )
    }

    /**
     * Copies the analytics field for field into the model carried by ShowArticleViewer.
     */
    private fun ArticleResponseAnalytics.toArticleResponseAnalytics() =
        EspnArticleResponseAnalytics(
            placement = this.placement,
            currentSectionInApp = this.currentSectionInApp,
            leagueManager = this.leagueManager,
            fantasySport = this.fantasySport,
            navMethod = this.navMethod,
            previousPage = this.previousPage,
            playsFantasy = this.playsFantasy,
            sport = this.sport,
            sportVersion = this.sportVersion,
            subsection = this.subsection,
            userHasFavorites = this.userHasFavorites
        )

    private fun Tracking.toArticleComponentTracking() =
        EspnTracking(
            byline = this.byline,
            isPersonalized = this.isPersonalized,
            teamName = this.teamName,
            coverageType = this.coverageType,
            leagueName = this.leagueName,
            sportName = this.sportName,
            trackingName = this.trackingName
        )

    /**
     * toMutableMap works on a copy, so the puts below never change the FantasyService map. The
     * whole standard parameter map is passed on regardless of what the URL already holds. Only the
     * app parameter and partial are checked against the URL's existing parameter names.
     */
    private fun appendQueryParameters(articleUri: Uri): String {
        val newUrl = articleUri.buildUpon().appendQueryParameters(
            standardQueryParameters
                .queryParameters
                .toMutableMap()
                .apply {
                    // If the URL already has a parameter with the app parameter's name, the URL's
                    // value is kept and the app parameter is not added to the map.
                    if (!articleUri.queryParameterNames.contains(standardQueryParameters.appParameter.name)) {
                        put(
                            standardQueryParameters.appParameter.name,
                            standardQueryParameters.appParameter.value
                        )
                    }
                    // A URL already carrying partial=full keeps it; a URL with no partial
                    // parameter gets partial=article.
                    if (!articleUri.queryParameterNames.contains("partial")) {
                        put("partial", "article")
                    }
                }
        ).build().toString()
        // The string form of the built Uri replaces the article's url in performArticleList.
        return newUrl
    }
}
