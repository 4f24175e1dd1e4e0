/*
 * The ConfigurationRepository needs no inputs beyond the module, so get() simply forwards to the
 * static provideConfiguration, which calls TcServiceModule.provideFantasyConfiguration.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ConfigurationRepository from the TcServiceModule it holds.
 */
public final class FantasyConfigurationFactory implements Factory<ConfigurationRepository> {
    private final TcServiceModule module;

    public FantasyConfigurationFactory(TcServiceModule module) {
        this.module = module;
    }

    public static FantasyConfigurationFactory create(TcServiceModule module) {
        return new FantasyConfigurationFactory(module);
    }

    public static ConfigurationRepository provideConfiguration(TcServiceModule module) {
        // checkNotNullFromProvides turns a null repository from the module into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFantasyConfiguration());
    }

    @Override // javax.inject.Provider
    public ConfigurationRepository get() {
        // Each call reaches the module again; nothing is cached in this factory.
        return provideConfiguration(module);
    }
}
