/*
 * Wraps an ExternalWebViewHandler into WebAppExternalWebViewDependencies through
 * WebAppExternalWebViewModule. The handler comes from glueProvider and is read only when get()
 * runs; its type is the one ExternalWebViewHandlerFactory produces. A null from the module causes
 * a NullPointerException through the Dagger precondition rather than a null dependency.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.externalwebview.injection.WebAppExternalWebViewDependencies;
import com.evtetec.tournamentchallenge.injection.webapp.glue.ExternalWebViewHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalWebViewFactory implements Factory<WebAppExternalWebViewDependencies> {
    public final WebAppExternalWebViewModule module;
    public final Provider<ExternalWebViewHandler> glueProvider;

    public ExternalWebViewFactory(WebAppExternalWebViewModule module, Provider<ExternalWebViewHandler> glueProvider) {
        this.module = module;
        this.glueProvider = glueProvider;
    }

    public static ExternalWebViewFactory create(WebAppExternalWebViewModule module, Provider<ExternalWebViewHandler> glueProvider) {
        return new ExternalWebViewFactory(module, glueProvider);
    }

    /**
     * Static entry that skips the provider, so the caller must pass the handler itself.
     */
    public static WebAppExternalWebViewDependencies provideExternalWebView(WebAppExternalWebViewModule module, ExternalWebViewHandler glue) {
        return Preconditions.checkNotNullFromProvides(module.provideExternalWebViewInjection(glue));
    }

    @Override
    public WebAppExternalWebViewDependencies get() {
        return provideExternalWebView(module, glueProvider.get());
    }
}
