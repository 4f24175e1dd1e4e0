/*
 * A Dagger factory for OneIdService. Each get call resolves a TcServiceSubcomponent, a
 * CookieService and a BaseCourier, then hands them to TcAppModule.provideOneIdService. The
 * TcAppModule is set once in the constructor. The three providers are asked again on every call,
 * so a fresh module call happens per get. The static create and proxy methods let component code
 * wire the factory or call the module directly.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.CookieService;
import com.evtetec.courier.BaseCourier;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneIdServiceFactory implements Factory<OneIdService> {
  public final TcAppModule module;

  /**
   * Supplies a whole TcServiceSubcomponent instance, which the module receives as one argument
   * rather than as separate bindings.
   */
  public final Provider<TcServiceSubcomponent> tcServiceSubcomponentProvider;

  public final Provider<CookieService> cookieServiceProvider;

  /**
   * Supplies the BaseCourier, which is passed last to the module.
   */
  public final Provider<BaseCourier> courierProvider;

  public OneIdServiceFactory(TcAppModule module,
      Provider<TcServiceSubcomponent> tcServiceSubcomponentProvider,
      Provider<CookieService> cookieServiceProvider, Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.tcServiceSubcomponentProvider = tcServiceSubcomponentProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.courierProvider = courierProvider;
  }

  @Override public OneIdService get() {
    // The arguments are resolved in parameter order: subcomponent, cookie service, then courier.
    return proxyProvideOneIdService(module, tcServiceSubcomponentProvider.get(), cookieServiceProvider.get(), courierProvider.get());
  }

  public static OneIdServiceFactory create(TcAppModule module,
      Provider<TcServiceSubcomponent> tcServiceSubcomponentProvider,
      Provider<CookieService> cookieServiceProvider, Provider<BaseCourier> courierProvider) {
    return new OneIdServiceFactory(module, tcServiceSubcomponentProvider, cookieServiceProvider, courierProvider);
  }

  public static OneIdService proxyProvideOneIdService(TcAppModule instance,
      TcServiceSubcomponent tcServiceSubcomponent, CookieService cookieService,
      BaseCourier courier) {
    // Throws NullPointerException if the module returns null, so callers of get always receive a
    // non-null OneIdService.
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdService(tcServiceSubcomponent, cookieService, courier));
  }
}
