/*
 * Creates the ChromecastService from the Android Application via
 * TcAppModule.createChromecastService. get() reads the Application from its provider each time and
 * delegates to the static provideChromecastService, which throws NullPointerException if the
 * module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.mediaplayer.cast.ChromecastService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastServiceFactory implements Factory<ChromecastService> {
    public final TcAppModule module;
    public final Provider<Application> applicationProvider;

    public ChromecastServiceFactory(TcAppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ChromecastServiceFactory create(TcAppModule module,
            Provider<Application> applicationProvider) {
        return new ChromecastServiceFactory(module, applicationProvider);
    }

    public static ChromecastService provideChromecastService(TcAppModule module,
            Application application) {
        return Preconditions.checkNotNullFromProvides(module.createChromecastService(application));
    }

    @Override // javax.inject.Provider
    public ChromecastService get() {
        // No instance is kept in this factory, so each get() calls createChromecastService again
        // with the Application the provider returns at that moment.
        return provideChromecastService(module, applicationProvider.get());
    }
}
