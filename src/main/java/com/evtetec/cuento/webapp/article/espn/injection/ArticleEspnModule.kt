/*
 * Dagger bindings for the article web app, each kept once per ArticleEspnWebAppScope. A single
 * ArticleBrain, built from the handler in WebAppArticleEspnDependencies, is exposed both as itself
 * and as WebAppBrain. The same brain is given to the WebAppCallback, whose payload parser is the
 * core component's webAppEngine.
 */
package com.evtetec.cuento.webapp.article.espn.injection

import com.evtetec.cuento.webapp.article.espn.ArticleBrain
import com.evtetec.cuento.webapp.article.espn.ArticleCallback
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase
import dagger.Module
import dagger.Provides

@Module
internal class ArticleEspnModule {

    @Provides
    @ArticleEspnWebAppScope
    fun provideEngineBrain(articleBrain: ArticleBrain): WebAppBrain = articleBrain

    @Provides
    @ArticleEspnWebAppScope
    fun provideArticleBrain(dependencies: WebAppArticleEspnDependencies): ArticleBrain =
            ArticleBrain(dependencies.articleHandler)

    @Provides
    @ArticleEspnWebAppScope
    fun provideArticleCallback(articleBrain: ArticleBrain, webAppSubcomponent: WebAppCoreComponentBase): WebAppCallback =
            ArticleCallback(articleBrain, webAppSubcomponent.webAppEngine)

    @Provides
    @ArticleEspnWebAppScope
    fun provideSupports(): SupportsProvider =
            ConstantSupportsProvider(
                    mapOf(
                            "openArticleEspn" to 1
                    )
            )
}
