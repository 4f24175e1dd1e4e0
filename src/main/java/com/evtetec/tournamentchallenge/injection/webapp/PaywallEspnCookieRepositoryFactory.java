/*
 * Produces the paywall cookie repository by passing a OneIdService, taken from oneIdProvider when
 * get runs, to the module's cookie-repository method.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.webapp.TcPaywallEspnCookieRepository;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallEspnCookieRepositoryFactory implements Factory<TcPaywallEspnCookieRepository> {
  public final PaywallModule2 module;

  public final Provider<OneIdService> oneIdProvider;

  public PaywallEspnCookieRepositoryFactory(PaywallModule2 module,
      Provider<OneIdService> oneIdProvider) {
    this.module = module;
    this.oneIdProvider = oneIdProvider;
  }

  public static PaywallEspnCookieRepositoryFactory create(PaywallModule2 module,
      Provider<OneIdService> oneIdProvider) {
    return new PaywallEspnCookieRepositoryFactory(module, oneIdProvider);
  }

  public static TcPaywallEspnCookieRepository providePaywallEspnCookieRepository(
      PaywallModule2 instance, OneIdService oneIdService) {
    // It takes the same single OneIdService input as AuthDisneyCookieRepositoryFactory but goes
    // through PaywallModule2, so the two repositories come from separate module methods. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPaywallEspnCookieRepository(oneIdService));
  }

  @Override
  public TcPaywallEspnCookieRepository get() {
    // The service is resolved anew on every get.
    return providePaywallEspnCookieRepository(module, oneIdProvider.get());
  }
}
