/*
 * Provides a ServerSideAdService that depends on a OneIdService as well as the Application. get()
 * resolves both providers, OneIdService first because arguments are evaluated left to right, and
 * hands them to GoogleAdServiceModule.providesServerSideAdService. A null result is rejected. The
 * static create and providesServerSideAdService let callers take the same path with a module they
 * already hold.
 */
package com.evtetec.gam;

import android.app.Application;

import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleAdServiceModule_ProvidesServerSideAdServiceFactory implements Factory<ServerSideAdService> {
  private final GoogleAdServiceModule module;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Both providers are stored unread, so the OneIdService and the Application are resolved only
   * when get() runs, not when the factory is created.
   */
  public GoogleAdServiceModule_ProvidesServerSideAdServiceFactory(GoogleAdServiceModule module,
      Provider<OneIdService> oneIdServiceProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServerSideAdService get() {
    return providesServerSideAdService(module, oneIdServiceProvider.get(), applicationProvider.get());
  }

  public static GoogleAdServiceModule_ProvidesServerSideAdServiceFactory create(
      GoogleAdServiceModule module, Provider<OneIdService> oneIdServiceProvider,
      Provider<Application> applicationProvider) {
    return new GoogleAdServiceModule_ProvidesServerSideAdServiceFactory(module, oneIdServiceProvider, applicationProvider);
  }

  public static ServerSideAdService providesServerSideAdService(GoogleAdServiceModule instance,
      OneIdService oneIdService, Application application) {
    // Throws NullPointerException if the module returns null. Nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.providesServerSideAdService(oneIdService, application));
  }
}
