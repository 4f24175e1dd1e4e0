/*
 * Provides a ClientSideAdService built from the Android Application. get() fetches the Application
 * from its provider and passes it to GoogleAdServiceModule.providesClientSideAdService, which must
 * not return null. The static method takes the same path for a caller that already holds the
 * module and the Application.
 */
package com.evtetec.gam;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleAdServiceModule_ProvidesClientSideAdServiceFactory implements Factory<ClientSideAdService> {
  private final GoogleAdServiceModule module;

  /**
   * Read only inside get() and never by the constructor, so creating the factory does not resolve
   * the Application.
   */
  private final Provider<Application> applicationProvider;

  public GoogleAdServiceModule_ProvidesClientSideAdServiceFactory(GoogleAdServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClientSideAdService get() {
    return providesClientSideAdService(module, applicationProvider.get());
  }

  public static GoogleAdServiceModule_ProvidesClientSideAdServiceFactory create(
      GoogleAdServiceModule module, Provider<Application> applicationProvider) {
    return new GoogleAdServiceModule_ProvidesClientSideAdServiceFactory(module, applicationProvider);
  }

  public static ClientSideAdService providesClientSideAdService(GoogleAdServiceModule instance,
      Application application) {
    // No instance is kept, so each get() asks the module again. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesClientSideAdService(application));
  }
}
