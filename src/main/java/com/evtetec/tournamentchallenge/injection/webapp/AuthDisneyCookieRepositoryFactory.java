/*
 * Produces the auth cookie repository by passing a OneIdService, taken from oneIdProvider when get
 * runs, to AuthModule.createAuthCookieRepository.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.webapp.glue.TcAuthDisneyCookieRepository;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthDisneyCookieRepositoryFactory implements Factory<TcAuthDisneyCookieRepository> {
  public final AuthModule module;

  public final Provider<OneIdService> oneIdProvider;

  public AuthDisneyCookieRepositoryFactory(AuthModule module,
      Provider<OneIdService> oneIdProvider) {
    this.module = module;
    this.oneIdProvider = oneIdProvider;
  }

  public static AuthDisneyCookieRepositoryFactory create(AuthModule module,
      Provider<OneIdService> oneIdProvider) {
    return new AuthDisneyCookieRepositoryFactory(module, oneIdProvider);
  }

  public static TcAuthDisneyCookieRepository provideAuthDisneyCookieRepository(AuthModule instance,
      OneIdService oneIdService) {
    // The static form lets a caller that already holds a OneIdService build the repository without
    // a provider. A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createAuthCookieRepository(oneIdService));
  }

  @Override
  public TcAuthDisneyCookieRepository get() {
    // The service is fetched only when get runs, not at construction.
    return provideAuthDisneyCookieRepository(module, oneIdProvider.get());
  }
}
