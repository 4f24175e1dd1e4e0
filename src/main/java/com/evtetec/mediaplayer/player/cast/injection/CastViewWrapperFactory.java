/*
 * Supplies a ChromecastIntent by passing another ChromecastIntent, fetched from viewProvider,
 * through ChromecastMviModule.provideInitialIntent. Input and output share a type, so the factory
 * returns whatever the module makes of the incoming intent.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastViewWrapperFactory implements Factory<ChromecastIntent> {
    public final ChromecastMviModule module;
    /**
     * Yields the ChromecastIntent passed to the module as wrapper; fetched anew on each get().
     */
    public final Provider<ChromecastIntent> viewProvider;

    public CastViewWrapperFactory(ChromecastMviModule module, Provider<ChromecastIntent> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static CastViewWrapperFactory create(ChromecastMviModule module, Provider<ChromecastIntent> viewProvider) {
        return new CastViewWrapperFactory(module, viewProvider);
    }

    public static ChromecastIntent provideInitialIntent(ChromecastMviModule module, ChromecastIntent wrapper) {
        // A null from provideInitialIntent makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideInitialIntent(wrapper));
    }

    @Override
    public ChromecastIntent get() {
        return provideInitialIntent(module, viewProvider.get());
    }
}
