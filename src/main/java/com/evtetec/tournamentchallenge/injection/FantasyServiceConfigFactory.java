package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationService;
import com.melrolio.fantasyservice.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless. The EspnApiConfig comes from a new FantasyConfigurationFactory on each get(), not
 * from a provider.
 */
public final class FantasyServiceConfigFactory implements Factory<ConfigurationService> {
    /**
     * The config is passed to the module unchanged.
     */
    public static ConfigurationService provideServiceConfig(TcServiceModule module,
            ConfigurationRepository config) {
        return Preconditions.checkNotNullFromProvides(module.provideFantasyConfigurationRepository(config));
    }

    @Override // javax.inject.Provider
    public ConfigurationService get() {
        return provideServiceConfig(null, new FantasyConfigurationFactory().get());
    }
}
