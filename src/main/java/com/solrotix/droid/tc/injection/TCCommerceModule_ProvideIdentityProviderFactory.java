package com.solrotix.droid.tc.injection;

import com.evtetec.identity.core.IdentityService;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvideIdentityProviderFactory implements Factory<IdentityService<?>> {
  private final TCCommerceModule module;

  private final Provider<OneIdService> oneIdServiceProvider;

  public TCCommerceModule_ProvideIdentityProviderFactory(TCCommerceModule module, Provider<OneIdService> oneIdServiceProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  @Override
  public IdentityService<?> get() {
    return provideIdentityProvider(module, oneIdServiceProvider.get());
  }

  public static TCCommerceModule_ProvideIdentityProviderFactory create(TCCommerceModule module, Provider<OneIdService> oneIdServiceProvider) {
    return new TCCommerceModule_ProvideIdentityProviderFactory(module, oneIdServiceProvider);
  }

  public static IdentityService<?> provideIdentityProvider(TCCommerceModule instance, OneIdService oneIdService) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider(oneIdService));
  }
}
