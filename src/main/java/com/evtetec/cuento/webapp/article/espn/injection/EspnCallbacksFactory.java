/*
 * Supplies a WebAppCallback by passing an ArticleBrain and a WebAppCoreComponentBase to
 * ArticleEspnModule.provideArticleCallback. get() resolves both Providers at call time, the brain
 * first and then the context. provideCallbacks rejects a null module result with a
 * NullPointerException.
 */
package com.evtetec.cuento.webapp.article.espn.injection;

import com.evtetec.cuento.webapp.article.espn.ArticleBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EspnCallbacksFactory implements Factory<WebAppCallback> {
    public final ArticleEspnModule module;
    /**
     * EspnEngineBrainFactory also takes an ArticleBrain Provider; whether the two factories
     * receive one shared instance depends on how that binding is scoped in the Dagger graph.
     */
    public final Provider<ArticleBrain> articleProvider;
    public final Provider<WebAppCoreComponentBase> contextProvider;

    public EspnCallbacksFactory(ArticleEspnModule module, Provider<ArticleBrain> articleProvider, Provider<WebAppCoreComponentBase> contextProvider) {
        this.module = module;
        this.articleProvider = articleProvider;
        this.contextProvider = contextProvider;
    }

    public static EspnCallbacksFactory create(ArticleEspnModule module, Provider<ArticleBrain> articleProvider, Provider<WebAppCoreComponentBase> contextProvider) {
        return new EspnCallbacksFactory(module, articleProvider, contextProvider);
    }

    public static WebAppCallback provideCallbacks(ArticleEspnModule instance, ArticleBrain articleBrain, WebAppCoreComponentBase context) {
        return Preconditions.checkNotNullFromProvides(instance.provideArticleCallback(articleBrain, context));
    }

    @Override
    public WebAppCallback get() {
        return provideCallbacks(module, articleProvider.get(), contextProvider.get());
    }
}
