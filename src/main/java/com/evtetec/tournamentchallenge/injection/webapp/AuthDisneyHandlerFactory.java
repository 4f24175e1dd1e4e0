package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.CookieService;
import com.evtetec.cuento.webapp.auth.disney.injection.WebAppAuthDisneyDependencies;
import com.evtetec.identity.core.IdentityService;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcAuthDisneyCookieRepository;
import com.evtetec.tournamentchallenge.webapp.TcUserInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines identity service, cookie repository, CookieService and user info provider into
 * WebAppAuthDisneyDependencies. Three of these have the types produced by IdentityCoreFactory,
 * AuthDisneyCookieRepositoryFactory and UserInfoProviderFactory, all from AuthModule.
 */
public final class AuthDisneyHandlerFactory implements Factory<WebAppAuthDisneyDependencies> {
  public final AuthModule module;

  public final Provider<IdentityService<?>> identityProvider;

  public final Provider<TcAuthDisneyCookieRepository> cookieRepositoryProvider;

  public final Provider<CookieService> cookieServiceProvider;

  public final Provider<TcUserInfoProvider> userInfoProvider;

  public AuthDisneyHandlerFactory(AuthModule module,
      Provider<IdentityService<?>> identityProvider,
      Provider<TcAuthDisneyCookieRepository> cookieRepositoryProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<TcUserInfoProvider> userInfoProvider) {
    this.module = module;
    this.identityProvider = identityProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static AuthDisneyHandlerFactory create(AuthModule module,
      Provider<IdentityService<?>> identityProvider,
      Provider<TcAuthDisneyCookieRepository> cookieRepositoryProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<TcUserInfoProvider> userInfoProvider) {
    return new AuthDisneyHandlerFactory(module, identityProvider, cookieRepositoryProvider, cookieServiceProvider, userInfoProvider);
  }

  public static WebAppAuthDisneyDependencies provideAuthDisneyHandler(AuthModule instance,
      IdentityService<?> identityService, TcAuthDisneyCookieRepository cookieRepository,
      CookieService cookieService, TcUserInfoProvider userInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDisneyHandler(identityService, cookieRepository, cookieService, userInfoProvider));
  }

  /**
   * All four providers resolve on each call, left to right. If identityProvider throws, the cookie
   * and user info providers are never asked.
   */
  @Override
  public WebAppAuthDisneyDependencies get() {
    return provideAuthDisneyHandler(module, identityProvider.get(), cookieRepositoryProvider.get(), cookieServiceProvider.get(), userInfoProvider.get());
  }
}
