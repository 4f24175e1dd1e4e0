/*
 * Makes the ShareHandler glue by passing an ArticleViewerComponent to
 * WebAppShareModule.provideWebAppShareHandler. The component is read from tcProvider only inside
 * get(). A null handler from the module fails with a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.ShareHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The glue provided to the webapp share module
 */
public final class ShareHandlerFactory implements Factory<ShareHandler> {
    public final WebAppShareModule module;
    /**
     * This is the same ArticleViewerComponent type that the video and external web view handler
     * factories take.
     */
    public final Provider<ArticleViewerComponent> tcProvider;

    public ShareHandlerFactory(WebAppShareModule module, Provider<ArticleViewerComponent> tcProvider) {
        this.module = module;
        this.tcProvider = tcProvider;
    }

    public static ShareHandlerFactory create(WebAppShareModule module, Provider<ArticleViewerComponent> tcProvider) {
        return new ShareHandlerFactory(module, tcProvider);
    }

    /**
     * Callable without a factory, with the module and component passed straight through.
     */
    public static ShareHandler provideShareHandler(WebAppShareModule module, ArticleViewerComponent tc) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAppShareHandler(tc));
    }

    @Override
    public ShareHandler get() {
        return provideShareHandler(module, tcProvider.get());
    }
}
