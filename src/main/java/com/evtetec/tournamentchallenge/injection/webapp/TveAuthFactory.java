/*
 * get() reads the handler anew on every call and hands it to
 * WebAppAuthTveModule.provideAuthTveInjection. A null from the module is turned into a
 * NullPointerException by the Dagger not-null check, so callers never receive null.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.auth.tve.injection.WebAppAuthTveDependencies;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppAuthTveHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a TcWebAppAuthTveHandler into WebAppAuthTveDependencies through WebAppAuthTveModule. The handler
 * comes from its own provider, which TcWebAppAuthTveHandlerFactory supplies.
 */
public final class TveAuthFactory implements Factory<WebAppAuthTveDependencies> {
    public final WebAppAuthTveModule module;
    /**
     * Held as a provider, so the handler, and through it its own inputs, is requested only when
     * get() runs.
     */
    public final Provider<TcWebAppAuthTveHandler> handlerProvider;

    public TveAuthFactory(WebAppAuthTveModule module,
                          Provider<TcWebAppAuthTveHandler> handlerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static TveAuthFactory create(WebAppAuthTveModule module,
                                        Provider<TcWebAppAuthTveHandler> handlerProvider) {
        return new TveAuthFactory(module, handlerProvider);
    }

    /**
     * Static path that takes an already built handler and skips handlerProvider.
     */
    public static WebAppAuthTveDependencies provideTveAuth(WebAppAuthTveModule module,
                                                     TcWebAppAuthTveHandler authTveHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthTveInjection(authTveHandler));
    }

    @Override
    public WebAppAuthTveDependencies get() {
        // Nothing is stored, so every call fetches a handler and calls the module again.
        return provideTveAuth(module, handlerProvider.get());
    }
}
