/*
 * Creates the ExternalWebViewHandler glue from an ArticleViewerComponent by calling
 * WebAppExternalWebViewModule.provideWebAppExternalWebViewHandler. The component is fetched from
 * tcProvider at each get(), so it is not requested when the factory is built. The output type is
 * the input that ExternalWebViewFactory takes, which makes this the first step of a two-step
 * chain.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.ExternalWebViewHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The glue provided to the webapp external web view module
 */
public final class ExternalWebViewHandlerFactory implements Factory<ExternalWebViewHandler> {
    public final WebAppExternalWebViewModule module;
    public final Provider<ArticleViewerComponent> tcProvider;

    public ExternalWebViewHandlerFactory(WebAppExternalWebViewModule module, Provider<ArticleViewerComponent> tcProvider) {
        this.module = module;
        this.tcProvider = tcProvider;
    }

    public static ExternalWebViewHandlerFactory create(WebAppExternalWebViewModule module, Provider<ArticleViewerComponent> tcProvider) {
        return new ExternalWebViewHandlerFactory(module, tcProvider);
    }

    public static ExternalWebViewHandler provideExternalWebViewHandler(WebAppExternalWebViewModule module, ArticleViewerComponent tc) {
        // A null handler throws a NullPointerException here instead of reaching the external web
        // view dependencies.
        return Preconditions.checkNotNullFromProvides(module.provideWebAppExternalWebViewHandler(tc));
    }

    @Override
    public ExternalWebViewHandler get() {
        return provideExternalWebViewHandler(module, tcProvider.get());
    }
}
