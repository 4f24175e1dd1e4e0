package com.evtetec.webapp.service.injection;

import com.evtetec.webapp.service.config.WebAppConfigPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the stored-configuration repository from the service dependencies through the module's
 * provideWebAppConfigPreferenceRepository.
 */
public final class WebAppConfigPreferenceRepositoryFactory implements Factory<WebAppConfigPreferenceRepository> {
    public final WebAppInjectionModule module;
    public final Provider<WebAppServiceDependencies> dependenciesProvider;

    public WebAppConfigPreferenceRepositoryFactory(WebAppInjectionModule module,
            Provider<WebAppServiceDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static WebAppConfigPreferenceRepositoryFactory create(WebAppInjectionModule module,
            Provider<WebAppServiceDependencies> dependenciesProvider) {
        return new WebAppConfigPreferenceRepositoryFactory(module, dependenciesProvider);
    }

    public static WebAppConfigPreferenceRepository provideWebAppConfigPreferenceRepository(WebAppInjectionModule module,
            WebAppServiceDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAppConfigPreferenceRepository(dependencies));
    }

    @Override
    public WebAppConfigPreferenceRepository get() {
        return provideWebAppConfigPreferenceRepository(module, dependenciesProvider.get());
    }
}
