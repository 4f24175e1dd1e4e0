/*
 * Builds the article web-app dependencies. createArticleEspnHandler joins the PurchaseContainer's
 * viewCycle, the fantasy service and the article service into a TcWebAppArticleEspnHandler.
 * provideArticleEspnHandler then wraps that handler as WebAppArticleEspnDependencies.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.article.espn.injection.WebAppArticleEspnDependencies
import com.evtetec.tournamentchallenge.injection.PurchaseContainer
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppArticleEspnHandler
import com.melrolio.fantasyservice.FantasyService
import com.solrotix.articleviewer.ArticleService
import dagger.Module
import dagger.Provides

@Module
class ArticleModule {

    @Provides
    fun provideArticleEspnHandler(
        articleHandler: TcWebAppArticleEspnHandler
    ): WebAppArticleEspnDependencies {
        return WebAppArticleEspnDependencies(
            articleHandler = articleHandler
        )
    }


    /**
     * The FantasyService argument is passed in as standardQueryParameters. Neither method is
     * scoped, so each request builds a new handler.
     */
    @Provides
    fun createArticleEspnHandler(
        mainActivityMviSubcomponent: PurchaseContainer,
        standardQueryParameters: FantasyService,
        articleService: ArticleService
    ): TcWebAppArticleEspnHandler {
        return TcWebAppArticleEspnHandler(
            parentMviCycle = mainActivityMviSubcomponent.viewCycle,
            standardQueryParameters = standardQueryParameters,
            articleService = articleService
        )
    }
}
