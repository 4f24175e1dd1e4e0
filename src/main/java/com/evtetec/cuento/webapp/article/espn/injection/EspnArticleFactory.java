package com.evtetec.cuento.webapp.article.espn.injection;

import com.evtetec.cuento.webapp.article.espn.ArticleBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ArticleBrain from ArticleEspnDependencies. articleBrainProvider supplies the
 * dependencies, not a brain.
 */
public final class EspnArticleFactory implements Factory<ArticleBrain> {
    public final ArticleEspnModule module;
    public final Provider<ArticleEspnDependencies> articleBrainProvider;

    public EspnArticleFactory(ArticleEspnModule module, Provider<ArticleEspnDependencies> articleBrainProvider) {
        this.module = module;
        this.articleBrainProvider = articleBrainProvider;
    }

    public static EspnArticleFactory create(ArticleEspnModule module, Provider<ArticleEspnDependencies> articleBrainProvider) {
        return new EspnArticleFactory(module, articleBrainProvider);
    }

    public static ArticleBrain provideEspnArticle(ArticleEspnModule instance, ArticleEspnDependencies dependencies) {
        // A null from provideArticleBrain becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideArticleBrain(dependencies));
    }

    @Override
    public ArticleBrain get() {
        return provideEspnArticle(module, articleBrainProvider.get());
    }
}
