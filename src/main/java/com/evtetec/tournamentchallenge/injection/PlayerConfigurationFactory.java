package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mediaplayer.data.PlayerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the player configuration. It needs nothing beyond TcAppModule.
 */
public final class PlayerConfigurationFactory implements Factory<PlayerConfiguration> {
    public final TcAppModule module;

    public PlayerConfigurationFactory(TcAppModule module) {
        this.module = module;
    }

    public static PlayerConfigurationFactory create(TcAppModule module) {
        return new PlayerConfigurationFactory(module);
    }

    /**
     * Calls the module on each invocation. No configuration is kept here.
     */
    public static PlayerConfiguration createPlayerConfiguration(TcAppModule module) {
        return Preconditions.checkNotNullFromProvides(module.createPlayerConfiguration());
    }

    @Override // javax.inject.Provider
    public PlayerConfiguration get() {
        return createPlayerConfiguration(module);
    }
}
