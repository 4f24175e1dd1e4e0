/*
 * Supplies SharedPreferences by resolving the Application and passing it to TcAppModule's
 * createPerformanceStatsPreferences; a null from the module throws instead of being returned.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final TcAppModule module;

  /**
   * Resolved on each get call and handed to the module unchanged.
   */
  public final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory create(TcAppModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(TcAppModule instance,
      Application application) {
    // Whatever preferences the module opens are returned as is once the null check passes.
    return Preconditions.checkNotNullFromProvides(instance.createPerformanceStatsPreferences(application));
  }
}
