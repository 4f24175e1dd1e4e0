package com.evtetec.webapp.service.injection;

import com.evtetec.webapp.service.api.WebAppApi;
import com.evtetec.webapp.service.config.WebAppConfigPreferenceRepository;
import com.evtetec.webapp.service.config.WebAppConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the WebAppConfigService from the dependencies, the API and the stored-configuration
 * repository through the module's provideWebAppConfigService.
 */
public final class WebAppConfigServiceFactory implements Factory<WebAppConfigService> {
    public final WebAppInjectionModule module;
    public final Provider<WebAppServiceDependencies> dependenciesProvider;
    public final Provider<WebAppApi> webAppApiProvider;
    public final Provider<WebAppConfigPreferenceRepository> repositoryProvider;

    public WebAppConfigServiceFactory(WebAppInjectionModule module,
            Provider<WebAppServiceDependencies> dependenciesProvider, Provider<WebAppApi> webAppApiProvider,
            Provider<WebAppConfigPreferenceRepository> repositoryProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
        this.webAppApiProvider = webAppApiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static WebAppConfigServiceFactory create(WebAppInjectionModule module,
            Provider<WebAppServiceDependencies> dependenciesProvider, Provider<WebAppApi> webAppApiProvider,
            Provider<WebAppConfigPreferenceRepository> repositoryProvider) {
        return new WebAppConfigServiceFactory(module, dependenciesProvider, webAppApiProvider, repositoryProvider);
    }

    public static WebAppConfigService provideWebAppConfigService(WebAppInjectionModule module,
            WebAppServiceDependencies dependencies, WebAppApi webAppApi,
            WebAppConfigPreferenceRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAppConfigService(dependencies, webAppApi, repository));
    }

    @Override
    public WebAppConfigService get() {
        return provideWebAppConfigService(module, dependenciesProvider.get(), webAppApiProvider.get(),
                repositoryProvider.get());
    }
}
