/*
 * Builds the URL-override WebAppCallback from the module's provideCallback method, which needs the
 * UrlOverrideBrain and the core WebAppCoreComponentBase. Each time get runs, it resolves the brain
 * and then the core component from their providers and hands both to the static
 * proxyProvideCallbacks. A null callback from the module throws a NullPointerException and is
 * never injected.
 */
package com.evtetec.cuento.webapp.urloverride.injection;

import com.evtetec.cuento.webapp.urloverride.UrlOverrideBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUrlOverrideCallbacksFactory  implements Factory<WebAppCallback> {
    public final UrlOverrideModule module;
    public final Provider<UrlOverrideBrain> handlerProvider;
    public final Provider<WebAppCoreComponentBase> dependencyProvider;

    public ProvideUrlOverrideCallbacksFactory(UrlOverrideModule module, Provider<UrlOverrideBrain> handlerProvider, Provider<WebAppCoreComponentBase> dependencyProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public WebAppCallback get() {
        return proxyProvideCallbacks(this.module, this.handlerProvider.get(), this.dependencyProvider.get());
    }

    public static ProvideUrlOverrideCallbacksFactory create(UrlOverrideModule module, Provider<UrlOverrideBrain> handlerProvider, Provider<WebAppCoreComponentBase> dependencyProvider) {
        return new ProvideUrlOverrideCallbacksFactory(module, handlerProvider, dependencyProvider);
    }

    /**
     * The handler and the core component must be passed in this order to match provideCallback's
     * parameters. get supplies both freshly resolved from their providers.
     */
    public static WebAppCallback proxyProvideCallbacks(UrlOverrideModule instance, UrlOverrideBrain handler, WebAppCoreComponentBase dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallback(handler, dependency));
    }
}
