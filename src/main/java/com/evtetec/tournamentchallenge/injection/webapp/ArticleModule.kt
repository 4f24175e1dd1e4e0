package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnDependencies
import com.evtetec.tournamentchallenge.injection.PurchaseContainer
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppArticleEspnHandler
import com.melrolio.fantasyservice.FantasyService
import com.solrotix.articleviewer.ArticleService
import dagger.Module
import dagger.Provides

@Module
class ArticleModule {

    /**
     * articleHandler is supplied by createArticleEspnHandler in this module.
     */
    @Provides
    fun provideArticleEspnHandler(
        articleHandler: TcWebAppArticleEspnHandler
    ): ArticleEspnDependencies {
        return ArticleEspnDependencies(
            articleHandler = articleHandler
        )
    }


    /**
     * FantasyService is passed as the standardQueryParameters source. Article events go into the
     * PurchaseContainer's mviCycle().
     */
    @Provides
    fun createArticleEspnHandler(
        mainActivityMviSubcomponent: PurchaseContainer,
        standardQueryParameters: FantasyService,
        articleService: ArticleService
    ): TcWebAppArticleEspnHandler {
        return TcWebAppArticleEspnHandler(
            mviCycleFacade = mainActivityMviSubcomponent.mviCycle(),
            standardQueryParameters = standardQueryParameters,
            articleService = articleService
        )
    }
}
