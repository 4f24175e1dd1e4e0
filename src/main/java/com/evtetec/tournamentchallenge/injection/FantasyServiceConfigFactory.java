/*
 * Turns a ConfigurationRepository into a ConfigurationService. get() fetches the repository from
 * configProvider, and the static provideServiceConfig passes it to
 * TcServiceModule.provideFantasyConfigurationRepository.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationService;
import com.melrolio.fantasyservice.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ConfigurationService from the TcServiceModule and the configuration provider it holds.
 */
public final class FantasyServiceConfigFactory implements Factory<ConfigurationService> {
    private final TcServiceModule module;

    /**
     * Supplies the ConfigurationRepository input. It is resolved on every get(), so the service is
     * built from whatever repository the provider returns at that call.
     */
    private final Provider<ConfigurationRepository> configProvider;

    public FantasyServiceConfigFactory(TcServiceModule module,
            Provider<ConfigurationRepository> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static FantasyServiceConfigFactory create(TcServiceModule module,
            Provider<ConfigurationRepository> configProvider) {
        return new FantasyServiceConfigFactory(module, configProvider);
    }

    public static ConfigurationService provideServiceConfig(TcServiceModule module,
            ConfigurationRepository config) {
        // The module's provideFantasyConfigurationRepository receives the repository and returns
        // the ConfigurationService; a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFantasyConfigurationRepository(config));
    }

    @Override // javax.inject.Provider
    public ConfigurationService get() {
        return provideServiceConfig(module, configProvider.get());
    }
}
