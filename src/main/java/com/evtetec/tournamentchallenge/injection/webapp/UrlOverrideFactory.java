/*
 * Supplies a UrlOverrideContext by passing a TcServiceSubcomponent to
 * WebAppUrlOverrideModule.provideUrlOverrideInjection. The subcomponent comes from tcProvider on
 * each get(); it is the same input type the dark mode toggle factory takes. A null context fails
 * with a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideContext;
import com.evtetec.tournamentchallenge.injection.TcServiceSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlOverrideFactory implements Factory<UrlOverrideContext> {
    public final WebAppUrlOverrideModule module;
    public final Provider<TcServiceSubcomponent> tcProvider;

    public UrlOverrideFactory(WebAppUrlOverrideModule module, Provider<TcServiceSubcomponent> tcProvider) {
        this.module = module;
        this.tcProvider = tcProvider;
    }

    public static UrlOverrideFactory create(WebAppUrlOverrideModule module, Provider<TcServiceSubcomponent> tcProvider) {
        return new UrlOverrideFactory(module, tcProvider);
    }

    /**
     * Static, so callers that already hold the module and subcomponent can skip the factory.
     */
    public static UrlOverrideContext provideUrlOverride(WebAppUrlOverrideModule module, TcServiceSubcomponent tc) {
        return Preconditions.checkNotNullFromProvides(module.provideUrlOverrideInjection(tc));
    }

    @Override
    public UrlOverrideContext get() {
        // Nothing is stored; every call goes to the module.
        return provideUrlOverride(module, tcProvider.get());
    }
}
