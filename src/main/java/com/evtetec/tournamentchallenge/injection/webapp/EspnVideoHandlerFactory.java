/*
 * Produces the VideoHandler for the video module by passing an ArticleViewerComponent to
 * WebAppVideoModule.provideWebAppVideoHandler. get() reads the component from its provider on each
 * call. A null handler is rejected with a NullPointerException, so it never reaches
 * EspnVideoFactory.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.VideoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The glue provided to the webapp video module
 */
public final class EspnVideoHandlerFactory implements Factory<VideoHandler> {
    public final WebAppVideoModule module;
    /**
     * Supplies an ArticleViewerComponent, which is read only when get() runs.
     */
    public final Provider<ArticleViewerComponent> tcProvider;

    public EspnVideoHandlerFactory(WebAppVideoModule module, Provider<ArticleViewerComponent> tcProvider) {
        this.module = module;
        this.tcProvider = tcProvider;
    }

    public static EspnVideoHandlerFactory create(WebAppVideoModule module, Provider<ArticleViewerComponent> tcProvider) {
        return new EspnVideoHandlerFactory(module, tcProvider);
    }

    public static VideoHandler provideEspnVideoHandler(WebAppVideoModule module, ArticleViewerComponent tc) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAppVideoHandler(tc));
    }

    @Override
    public VideoHandler get() {
        // Each call goes back to the module; no handler is kept.
        return provideEspnVideoHandler(module, tcProvider.get());
    }
}
