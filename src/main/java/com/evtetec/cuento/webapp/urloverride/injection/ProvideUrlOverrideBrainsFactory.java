/*
 * Builds a WebAppBrain for URL overriding by resolving a UrlOverrideBrain from handlerProvider and
 * passing it to the module's provideEngineBrain method. Nothing is resolved until get runs, and
 * each get call repeats both steps with no caching. A null from provideEngineBrain is rejected
 * with a NullPointerException, so a null brain is never returned.
 */
package com.evtetec.cuento.webapp.urloverride.injection;

import com.evtetec.cuento.webapp.urloverride.UrlOverrideBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUrlOverrideBrainsFactory implements Factory<WebAppBrain> {
    public final UrlOverrideModule module;
    public final Provider<UrlOverrideBrain> handlerProvider;

    public ProvideUrlOverrideBrainsFactory(UrlOverrideModule module, Provider<UrlOverrideBrain> handlerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public WebAppBrain get() {
        return proxyProvideBrains(this.module, this.handlerProvider.get());
    }

    public static ProvideUrlOverrideBrainsFactory create(UrlOverrideModule module, Provider<UrlOverrideBrain> handlerProvider) {
        return new ProvideUrlOverrideBrainsFactory(module, handlerProvider);
    }

    public static WebAppBrain proxyProvideBrains(UrlOverrideModule instance, UrlOverrideBrain handler) {
        return Preconditions.checkNotNullFromProvides(instance.provideEngineBrain(handler));
    }
}
