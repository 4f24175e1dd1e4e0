/*
 * Exposes an ArticleBrain as a generic WebAppBrain by passing it through
 * ArticleEspnModule.provideEngineBrain. get() resolves the ArticleBrain Provider on each call, and
 * provideEngineBrain throws a NullPointerException if the module returns null.
 */
package com.evtetec.cuento.webapp.article.espn.injection;

import com.evtetec.cuento.webapp.article.espn.ArticleBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EspnEngineBrainFactory implements Factory<WebAppBrain> {
    public final ArticleEspnModule module;
    public final Provider<ArticleBrain> articleProvider;

    public EspnEngineBrainFactory(ArticleEspnModule module, Provider<ArticleBrain> articleProvider) {
        this.module = module;
        this.articleProvider = articleProvider;
    }

    public static EspnEngineBrainFactory create(ArticleEspnModule module, Provider<ArticleBrain> articleProvider) {
        return new EspnEngineBrainFactory(module, articleProvider);
    }

    /**
     * Callers that already hold an ArticleBrain can use this static method directly and skip the
     * Provider lookup.
     */
    public static WebAppBrain provideEngineBrain(ArticleEspnModule instance, ArticleBrain articleBrain) {
        return Preconditions.checkNotNullFromProvides(instance.provideEngineBrain(articleBrain));
    }

    @Override
    public WebAppBrain get() {
        return provideEngineBrain(module, articleProvider.get());
    }
}
