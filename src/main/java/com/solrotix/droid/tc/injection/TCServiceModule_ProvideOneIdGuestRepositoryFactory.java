package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.onboarding.repository.OneIdGuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCServiceModule_ProvideOneIdGuestRepositoryFactory implements Factory<OneIdGuestRepository> {
  private final TCServiceModule module;

  private final Provider<Courier> courierProvider;

  public TCServiceModule_ProvideOneIdGuestRepositoryFactory(TCServiceModule module, Provider<Courier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }

  @Override
  public OneIdGuestRepository get() {
    return provideOneIdGuestRepository(module, courierProvider.get());
  }

  public static TCServiceModule_ProvideOneIdGuestRepositoryFactory create(TCServiceModule module, Provider<Courier> courierProvider) {
    return new TCServiceModule_ProvideOneIdGuestRepositoryFactory(module, courierProvider);
  }

  public static OneIdGuestRepository provideOneIdGuestRepository(TCServiceModule instance, Courier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdGuestRepository(courier));
  }
}
