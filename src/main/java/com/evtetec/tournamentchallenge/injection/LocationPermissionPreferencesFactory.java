package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.LocationPermissionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocationPermissionPreferences, built by
 * TcAppModule.createAppHelper from the Application on each get().
 */
public final class LocationPermissionPreferencesFactory implements Factory<LocationPermissionPreferences> {
  public final TcAppModule module;

  public final Provider<Application> applicationProvider;

  public LocationPermissionPreferencesFactory(TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationPermissionPreferences get() {
    return createLocationPermissionPreferences(module, applicationProvider.get());
  }

  public static LocationPermissionPreferencesFactory create(TcAppModule module,
      Provider<Application> applicationProvider) {
    return new LocationPermissionPreferencesFactory(module, applicationProvider);
  }

  /**
   * The parameter named applicationProvider is the Application itself, not a Provider.
   */
  public static LocationPermissionPreferences createLocationPermissionPreferences(TcAppModule instance,
      Application applicationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createLocationPermissionPreferences(applicationProvider));
  }
}
