package com.evtetec.tournamentchallenge.injection;

import android.content.SharedPreferences;

import com.solrotix.billing.configuration.HostNamePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds HostNamePreferences from TcAppModule.createDssSettings using the shared preferences.
 * Nothing is cached here, so every get() asks the module again.
 */
public final class HostNamePreferencesFactory implements Factory<HostNamePreferences> {
    public final TcAppModule module;
    public final Provider<SharedPreferences> preferences;

    public HostNamePreferencesFactory(TcAppModule module, Provider<SharedPreferences> preferences) {
        this.module = module;
        this.preferences = preferences;
    }

    @Override
    public HostNamePreferences get() {
        // The preferences provider is resolved before the module call, on every request.
        return createDssSettings(module, preferences.get());
    }

    public static HostNamePreferencesFactory create(TcAppModule module, Provider<SharedPreferences> preferences) {
        return new HostNamePreferencesFactory(module, preferences);
    }

    public static HostNamePreferences createDssSettings(TcAppModule instance, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(instance.createDssSettings(preferences));
    }
}
