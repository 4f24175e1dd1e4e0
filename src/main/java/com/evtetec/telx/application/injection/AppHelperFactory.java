/*
 * Supplies a SharedPreferencesStore to dependency injection: get resolves the Application and
 * passes it, with the stored KillSwitchModule, to the static providePreferenceRepository, which
 * calls the module and rejects a null result.
 */
package com.evtetec.telx.application.injection;

import android.app.Application;

import com.evtetec.helper.app.SharedPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelperFactory implements Factory<SharedPreferencesStore> {
  public final KillSwitchModule module;

  public final Provider<Application> applicationProvider;

  public AppHelperFactory(KillSwitchModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesStore get() {
    // Each call resolves the Application again and re-runs the module method; whether a new store
    // results is up to the module.
    return providePreferenceRepository(module, applicationProvider.get());
  }

  public static AppHelperFactory create(
      KillSwitchModule module, Provider<Application> applicationProvider) {
    return new AppHelperFactory(module, applicationProvider);
  }

  public static SharedPreferencesStore providePreferenceRepository(
      KillSwitchModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceRepository(application));
  }
}
