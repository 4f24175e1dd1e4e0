/*
 * Supplies a WebAppLifetime from WebAppServiceModule.provideWebAppLifetime, given a WebAppGateway.
 * Unlike the view-model factories, it is tied to WebAppServiceModule. EngineFactory and
 * ResultFactoryFactory both take the lifetime type it returns.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.WebAppGateway;
import com.evtetec.webapp.core.lifecycle.WebAppLifetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifetimeFactory implements Factory<WebAppLifetime> {
    public final WebAppServiceModule module;

    public final Provider<WebAppGateway> gatewayProvider;

    public LifetimeFactory(WebAppServiceModule module, Provider<WebAppGateway> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static LifetimeFactory create(WebAppServiceModule module,
            Provider<WebAppGateway> gatewayProvider) {
        return new LifetimeFactory(module, gatewayProvider);
    }

    public static WebAppLifetime proxyLifetime(WebAppServiceModule instance,
            WebAppGateway gateway) {
        // A null lifetime throws NullPointerException here, and the gateway is forwarded without a
        // check.
        return Preconditions.checkNotNullFromProvides(instance.provideWebAppLifetime(gateway));
    }

    @Override
    public WebAppLifetime get() {
        return proxyLifetime(module, gatewayProvider.get());
    }
}
