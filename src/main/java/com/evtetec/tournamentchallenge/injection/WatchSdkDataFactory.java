/*
 * Creates the TveLoginPreferences from the Android Application through
 * TcServiceModule.provideWatchDataSource. get() reads the Application from its provider and passes
 * it to the static provideWatchSdkData.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.solrotix.watchsdk.data.TveLoginPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchSdkDataFactory implements Factory<TveLoginPreferences> {
    public final TcServiceModule module;
    /**
     * Supplies the Application; it is read on each get(), not at construction.
     */
    public final Provider<Application> applicationProvider;

    public WatchSdkDataFactory(TcServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static WatchSdkDataFactory create(TcServiceModule module,
            Provider<Application> applicationProvider) {
        return new WatchSdkDataFactory(module, applicationProvider);
    }

    public static TveLoginPreferences provideWatchSdkData(TcServiceModule module,
            Application application) {
        // A null from provideWatchDataSource throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideWatchDataSource(application));
    }

    @Override // javax.inject.Provider
    public TveLoginPreferences get() {
        // Each call runs the module method again; no TveLoginPreferences is kept here.
        return provideWatchSdkData(module, applicationProvider.get());
    }
}
