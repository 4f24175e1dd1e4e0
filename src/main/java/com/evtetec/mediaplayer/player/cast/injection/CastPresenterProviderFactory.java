/*
 * Supplies a ChromecastSubcomponent by passing a ChromecastSubcomponent.ComponentBuilder and a
 * ChromecastFragment to ChromecastSubcomponentProvider.createSubcomponent. Both inputs are fetched
 * from their providers on every get() call, builder first. The result is null-checked before it is
 * returned.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.ChromecastFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastPresenterProviderFactory implements Factory<ChromecastSubcomponent> {
    /**
     * The module holding createSubcomponent; it is a ChromecastSubcomponentProvider, not the
     * ChromecastMviModule the other factories here use.
     */
    public final ChromecastSubcomponentProvider presenterModule;
    public final Provider<ChromecastSubcomponent.ComponentBuilder> factoryProvider;
    public final Provider<ChromecastFragment> stateProvider;

    public CastPresenterProviderFactory(ChromecastSubcomponentProvider presenterModule, Provider<ChromecastSubcomponent.ComponentBuilder> factoryProvider, Provider<ChromecastFragment> stateProvider) {
        this.presenterModule = presenterModule;
        this.factoryProvider = factoryProvider;
        this.stateProvider = stateProvider;
    }

    public static CastPresenterProviderFactory create(ChromecastSubcomponentProvider presenterModule, Provider<ChromecastSubcomponent.ComponentBuilder> factoryProvider, Provider<ChromecastFragment> stateProvider) {
        return new CastPresenterProviderFactory(presenterModule, factoryProvider, stateProvider);
    }

    public static ChromecastSubcomponent provideSubcomponent(ChromecastSubcomponentProvider presenterModule, ChromecastSubcomponent.ComponentBuilder componentBuilder, ChromecastFragment fragment) {
        // A null from createSubcomponent makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(presenterModule.createSubcomponent(componentBuilder, fragment));
    }

    @Override
    public ChromecastSubcomponent get() {
        return provideSubcomponent(presenterModule, factoryProvider.get(), stateProvider.get());
    }
}
