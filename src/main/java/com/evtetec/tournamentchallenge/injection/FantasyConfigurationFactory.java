package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.configuration.EspnApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no fields and no constructor, so every instance behaves the same.
 */
public final class FantasyConfigurationFactory implements Factory<EspnApiConfig> {
    /**
     * The module call's result goes through Preconditions.e.
     */
    public static EspnApiConfig provideConfiguration(TcServiceModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFantasyConfiguration());
    }

    @Override // javax.inject.Provider
    public EspnApiConfig get() {
        return provideConfiguration(null);
    }
}
