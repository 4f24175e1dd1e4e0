package com.evtetec.cuento.webapp.article.espn.injection;

import com.evtetec.cuento.webapp.article.espn.ArticleBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ArticleBrain from WebAppArticleEspnDependencies. articleBrainProvider supplies the
 * dependencies, not a brain.
 */
public final class ArticleBrainFactory implements Factory<ArticleBrain> {
    public final ArticleEspnModule module;
    public final Provider<WebAppArticleEspnDependencies> articleBrainProvider;

    public ArticleBrainFactory(ArticleEspnModule module, Provider<WebAppArticleEspnDependencies> articleBrainProvider) {
        this.module = module;
        this.articleBrainProvider = articleBrainProvider;
    }

    public static ArticleBrainFactory create(ArticleEspnModule module, Provider<WebAppArticleEspnDependencies> articleBrainProvider) {
        return new ArticleBrainFactory(module, articleBrainProvider);
    }

    public static ArticleBrain provideArticleBrain(ArticleEspnModule instance, WebAppArticleEspnDependencies dependencies) {
        // A null from provideArticleBrain becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideArticleBrain(dependencies));
    }

    @Override
    public ArticleBrain get() {
        return provideArticleBrain(module, articleBrainProvider.get());
    }
}
