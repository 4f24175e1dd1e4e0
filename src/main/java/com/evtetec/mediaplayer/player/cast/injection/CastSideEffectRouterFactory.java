package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.fullscreen.router.UnexpectedSideEffectRouter;
import com.evtetec.mvi.MviSideEffectConsumer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the cast cycle's side effects to the UnexpectedSideEffectRouter through
 * ChromecastMviModule.provideRouter. The router is fetched on every get().
 */
public final class CastSideEffectRouterFactory implements Factory<MviSideEffectConsumer> {
    public final ChromecastMviModule module;
    public final Provider<UnexpectedSideEffectRouter> routerProvider;

    public CastSideEffectRouterFactory(ChromecastMviModule module, Provider<UnexpectedSideEffectRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static CastSideEffectRouterFactory create(ChromecastMviModule module, Provider<UnexpectedSideEffectRouter> routerProvider) {
        return new CastSideEffectRouterFactory(module, routerProvider);
    }

    public static MviSideEffectConsumer provideRouter(ChromecastMviModule module, UnexpectedSideEffectRouter router) {
        return Preconditions.checkNotNullFromProvides(module.provideRouter(router));
    }

    @Override
    public MviSideEffectConsumer get() {
        return provideRouter(module, routerProvider.get());
    }
}
