/*
 * Binds an ArticleViewerRouter as the MviSideEffectConsumer. get() takes a router from its
 * provider and passes it through ArticleViewerModule.provideArticleViewerRouter, whose non-null
 * result becomes the consumer.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.tournamentchallenge.router.ArticleViewerRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleMviFactory implements Factory<MviSideEffectConsumer> {
    public final ArticleViewerModule module;
    public final Provider<ArticleViewerRouter> routerProvider;

    public ArticleMviFactory(ArticleViewerModule module,
            Provider<ArticleViewerRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static ArticleMviFactory create(ArticleViewerModule module,
            Provider<ArticleViewerRouter> routerProvider) {
        return new ArticleMviFactory(module, routerProvider);
    }

    public static MviSideEffectConsumer provideArticleMvi(ArticleViewerModule module,
            ArticleViewerRouter articleViewerRouter) {
        // The module method called here is provideArticleViewerRouter, although this factory's
        // output type is MviSideEffectConsumer. It receives the router and returns the consumer,
        // and a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideArticleViewerRouter(articleViewerRouter));
    }

    @Override // javax.inject.Provider
    public MviSideEffectConsumer get() {
        return provideArticleMvi(module, routerProvider.get());
    }
}
