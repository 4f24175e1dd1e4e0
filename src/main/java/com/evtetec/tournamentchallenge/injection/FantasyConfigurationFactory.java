package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no fields and no constructor, so every instance behaves the same.
 */
public final class FantasyConfigurationFactory implements Factory<ConfigurationRepository> {
    /**
     * The module call's result goes through Preconditions.e.
     */
    public static ConfigurationRepository provideConfiguration(TcServiceModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFantasyConfiguration());
    }

    @Override // javax.inject.Provider
    public ConfigurationRepository get() {
        return provideConfiguration(null);
    }
}
