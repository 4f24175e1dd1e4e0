package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.LocationPermissionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite its name, this supplies LocationPermissionPreferences, built by
 * TcAppModule.createAppHelper from the Application on each get().
 */
public final class AppFacadeFactory implements Factory<LocationPermissionPreferences> {
  public final TcAppModule module;

  public final Provider<Application> applicationProvider;

  public AppFacadeFactory(TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationPermissionPreferences get() {
    return createLocationPermissionPreferences(module, applicationProvider.get());
  }

  public static AppFacadeFactory create(TcAppModule module,
      Provider<Application> applicationProvider) {
    return new AppFacadeFactory(module, applicationProvider);
  }

  /**
   * The parameter named applicationProvider is the Application itself, not a Provider.
   */
  public static LocationPermissionPreferences createLocationPermissionPreferences(TcAppModule instance,
      Application applicationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createLocationPermissionPreferences(applicationProvider));
  }
}
