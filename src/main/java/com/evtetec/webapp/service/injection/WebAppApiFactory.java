package com.evtetec.webapp.service.injection;

import com.evtetec.webapp.service.api.WebAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the WebAppApi from the service dependencies through the module's provideWebAppApi.
 */
public final class WebAppApiFactory implements Factory<WebAppApi> {
    public final WebAppInjectionModule module;
    public final Provider<WebAppServiceDependencies> dependenciesProvider;

    public WebAppApiFactory(WebAppInjectionModule module, Provider<WebAppServiceDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static WebAppApiFactory create(WebAppInjectionModule module,
            Provider<WebAppServiceDependencies> dependenciesProvider) {
        return new WebAppApiFactory(module, dependenciesProvider);
    }

    public static WebAppApi provideWebAppApi(WebAppInjectionModule module, WebAppServiceDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAppApi(dependencies));
    }

    @Override
    public WebAppApi get() {
        return provideWebAppApi(module, dependenciesProvider.get());
    }
}
