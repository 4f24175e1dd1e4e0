package com.solrotix.droid.tc.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final TCCommerceModule module;

  private final Provider<Application> applicationProvider;

  public TCCommerceModule_ProvideSharedPreferencesFactory(TCCommerceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static TCCommerceModule_ProvideSharedPreferencesFactory create(TCCommerceModule module, Provider<Application> applicationProvider) {
    return new TCCommerceModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(TCCommerceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
