package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.DeviceType2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeviceType2 from the module's createDarkModeService for the Application. What callers
 * receive is fixed by Factory<DeviceType2>, not by the class or method name.
 */
public final class AppSettingsFactory implements Factory<DeviceType2> {
  public final TcAppModule module;

  public final Provider<Application> applicationProvider;

  public AppSettingsFactory(TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceType2 get() {
    return createDarkModeService(module, applicationProvider.get());
  }

  public static AppSettingsFactory create(
      TcAppModule module, Provider<Application> applicationProvider) {
    return new AppSettingsFactory(module, applicationProvider);
  }

  public static DeviceType2 createDarkModeService(TcAppModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.createDarkModeService(context));
  }
}
