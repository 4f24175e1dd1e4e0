/*
 * Builds AppServicePreferences from an Application provider: get takes the current Application and
 * passes it to newInstance, which calls the constructor, while create is a static shorthand for
 * this factory's constructor.
 */
package com.fentatia.player.appservices.loader;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppServicePreferences_Factory implements Factory<AppServicePreferences> {
  private final Provider<Application> applicationProvider;

  public AppServicePreferences_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppServicePreferences get() {
    return newInstance(applicationProvider.get());
  }

  public static AppServicePreferences_Factory create(Provider<Application> applicationProvider) {
    return new AppServicePreferences_Factory(applicationProvider);
  }

  public static AppServicePreferences newInstance(Application application) {
    return new AppServicePreferences(application);
  }
}
