/*
 * Dagger factory that exposes a FullscreenSideEffectRouter as an MviSideEffectConsumer. get()
 * takes the router from its provider, passes it to the MVI module's provideRouter and returns the
 * result after a null check. Code that asks for the general side-effect consumer type therefore
 * receives whatever the module builds from the fullscreen router.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.fullscreen.router.FullscreenSideEffectRouter;
import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenRouterFactory implements Factory<MviSideEffectConsumer> {
    public final DisneyMediaPlayerMviModule module;
    public final Provider<FullscreenSideEffectRouter> routerProvider;

    public FullscreenRouterFactory(DisneyMediaPlayerMviModule mviModule, Provider<FullscreenSideEffectRouter> provider) {
        this.module = mviModule;
        this.routerProvider = provider;
    }

    public static FullscreenRouterFactory create(DisneyMediaPlayerMviModule module, Provider<FullscreenSideEffectRouter> provider) {
        return new FullscreenRouterFactory(module, provider);
    }

    public static MviSideEffectConsumer provideFullscreenRouter(DisneyMediaPlayerMviModule instance, FullscreenSideEffectRouter fullscreenSideEffectRouter) {
        // Delegates to provideRouter; a null return throws NullPointerException instead of
        // reaching the code that injects the consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(fullscreenSideEffectRouter));
    }

    @Override
    public MviSideEffectConsumer get() {
        return provideFullscreenRouter(this.module, this.routerProvider.get());
    }
}
