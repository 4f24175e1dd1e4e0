/*
 * Provides OneIdGuestRepository by passing a BaseCourier to
 * TcServiceModule.provideOneIdGuestRepository. The courier provider is stored at construction and
 * resolved inside get().
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.solrotix.onboarding.repository.OneIdGuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcServiceModuleOneIdGuestFactory implements Factory<OneIdGuestRepository> {
  @Override
  public OneIdGuestRepository get() {
    // Each get() fetches the courier again and asks the module for a repository.
    return proxyProvideOneIdGuestRepository(module, courierProvider.get());
  }

  public static TcServiceModuleOneIdGuestFactory create(
      TcServiceModule module, Provider<BaseCourier> courierProvider) {
    return new TcServiceModuleOneIdGuestFactory(module, courierProvider);
  }

  public static OneIdGuestRepository proxyProvideOneIdGuestRepository(TcServiceModule instance,
      BaseCourier courier) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdGuestRepository(courier));
  }

  public final TcServiceModule module;
  public final Provider<BaseCourier> courierProvider;

  public TcServiceModuleOneIdGuestFactory(
      TcServiceModule module, Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }
}
