package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences from the module's createDefaultPreferences for the Application. Each
 * get() calls the module again, so whether callers share one object is up to the module.
 */
public final class SharedPreferencesFactory2 implements Factory<SharedPreferences> {
  public final TcAppModule module;

  public final Provider<Application> applicationProvider;

  public SharedPreferencesFactory2(
      TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory2 create(
      TcAppModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory2(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      TcAppModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.createDefaultPreferences(context));
  }
}
