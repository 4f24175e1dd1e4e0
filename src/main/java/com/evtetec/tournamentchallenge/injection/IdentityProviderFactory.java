/*
 * Supplies an IdentityService with a wildcard type argument by passing a OneIdService to
 * TcCommerceModule.provideIdentityProvider. The wildcard lets the module pick the concrete
 * identity type while consumers see only IdentityService<?>. get resolves the OneIdService on each
 * call.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.identity.core.IdentityService;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityProviderFactory implements Factory<IdentityService<?>> {
  public final TcCommerceModule module;

  public final Provider<OneIdService> oneIdServiceProvider;

  public IdentityProviderFactory(
      TcCommerceModule module, Provider<OneIdService> oneIdServiceProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  @Override
  public IdentityService<?> get() {
    return proxyProvideIdentityProvider(module, oneIdServiceProvider.get());
  }

  public static IdentityProviderFactory create(
      TcCommerceModule module, Provider<OneIdService> oneIdServiceProvider) {
    return new IdentityProviderFactory(module, oneIdServiceProvider);
  }

  public static IdentityService<?> proxyProvideIdentityProvider(
      TcCommerceModule instance, OneIdService watchEspnActivateService) {
    // The value passed as watchEspnActivateService is the OneIdService from oneIdServiceProvider;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider(watchEspnActivateService));
  }
}
