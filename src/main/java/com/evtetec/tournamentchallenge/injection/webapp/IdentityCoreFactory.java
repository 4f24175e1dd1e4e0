/*
 * Obtains an identity service from AuthModule.provideIdentityProvider, with the service
 * subcomponent read from configProvider at the moment get runs.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.identity.core.IdentityService;
import com.evtetec.tournamentchallenge.injection.TcServiceSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IdentityService with a wildcard type argument from
 * AuthModule.provideIdentityProvider. AuthDisneyHandlerFactory asks for a provider of exactly
 * IdentityService<?>.
 */
public final class IdentityCoreFactory implements Factory<IdentityService<?>> {
  public final AuthModule module;

  public final Provider<TcServiceSubcomponent> configProvider;

  public IdentityCoreFactory(AuthModule module,
      Provider<TcServiceSubcomponent> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static IdentityCoreFactory create(AuthModule module,
      Provider<TcServiceSubcomponent> configProvider) {
    return new IdentityCoreFactory(module, configProvider);
  }

  /**
   * The wildcard return type passes through unchanged from the module method, so a caller that
   * needs a concrete type argument has to cast. A null from the module throws
   * NullPointerException.
   */
  public static IdentityService<?> provideIdentityProvider(AuthModule instance,
      TcServiceSubcomponent config) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider(config));
  }

  @Override
  public IdentityService<?> get() {
    // Each get resolves the subcomponent and calls the module again.
    return provideIdentityProvider(module, configProvider.get());
  }
}
