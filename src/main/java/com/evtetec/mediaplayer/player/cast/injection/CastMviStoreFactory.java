/*
 * Supplies an MviSideEffectConsumer by passing a FullscreenRouter, fetched from routerProvider on
 * each get() call, to ChromecastMviModule.provideRouter, and null-checks the module's result
 * before returning it.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.fullscreen.router.FullscreenRouter;
import com.evtetec.mvi.MviSideEffectConsumer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastMviStoreFactory implements Factory<MviSideEffectConsumer> {
    public final ChromecastMviModule module;
    public final Provider<FullscreenRouter> routerProvider;

    public CastMviStoreFactory(ChromecastMviModule module, Provider<FullscreenRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static CastMviStoreFactory create(ChromecastMviModule module, Provider<FullscreenRouter> routerProvider) {
        return new CastMviStoreFactory(module, routerProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from provideRouter into a NullPointerException, so
     * callers never receive null.
     */
    public static MviSideEffectConsumer provideSideEffectConsumer(ChromecastMviModule module, FullscreenRouter router) {
        return Preconditions.checkNotNullFromProvides(module.provideRouter(router));
    }

    @Override
    public MviSideEffectConsumer get() {
        // This factory keeps no instance of its own, so whether the router or consumer is shared
        // between calls depends on routerProvider and the module.
        return provideSideEffectConsumer(module, routerProvider.get());
    }
}
