/*
 * Supplies an AdService by passing the Application from the injected provider to the module's
 * providesAdService. The static create and providesAdService let callers build the factory or run
 * the same call without one.
 */
package com.evtetec.ads.injection;

import android.app.Application;

import com.evtetec.ads.AdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdServiceModule_ProvidesAdServiceFactory implements Factory<AdService> {
  private final AdServiceModule module;

  private final Provider<Application> applicationProvider;

  public AdServiceModule_ProvidesAdServiceFactory(AdServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdService get() {
    // The provider is asked for an Application on every get, so each call reaches the module
    // again.
    return providesAdService(module, applicationProvider.get());
  }

  public static AdServiceModule_ProvidesAdServiceFactory create(AdServiceModule module, Provider<Application> applicationProvider) {
    return new AdServiceModule_ProvidesAdServiceFactory(module, applicationProvider);
  }

  public static AdService providesAdService(AdServiceModule instance, Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdService(application));
  }
}
