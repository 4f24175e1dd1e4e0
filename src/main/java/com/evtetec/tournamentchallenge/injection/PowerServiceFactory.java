/*
 * Creates the PowerService from the Android Application through TcAppModule.createPowerService.
 * get() reads the Application from its provider and passes it to the static providePowerService.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.PowerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerServiceFactory implements Factory<PowerService> {
    public final TcAppModule module;
    public final Provider<Application> applicationProvider;

    public PowerServiceFactory(TcAppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static PowerServiceFactory create(TcAppModule module,
            Provider<Application> applicationProvider) {
        return new PowerServiceFactory(module, applicationProvider);
    }

    public static PowerService providePowerService(TcAppModule module, Application application) {
        // A null PowerService from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.createPowerService(application));
    }

    @Override // javax.inject.Provider
    public PowerService get() {
        // Each call asks the provider again and builds through the module again; this factory
        // holds no instance.
        return providePowerService(module, applicationProvider.get());
    }
}
