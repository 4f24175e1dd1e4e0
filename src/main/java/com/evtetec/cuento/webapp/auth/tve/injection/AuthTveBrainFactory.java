/*
 * Supplies an AuthTveBrain on demand: get() pulls a WebAppAuthTveDependencies from configProvider
 * and passes it to AuthTveModule.provideAuthTveBrain, rejecting a null result.
 */
package com.evtetec.cuento.webapp.auth.tve.injection;

import com.evtetec.cuento.webapp.auth.tve.AuthTveBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AuthTveBrain from WebAppAuthTveDependencies through the module. Both the engine-brain and
 * callbacks factories take this type.
 */
public final class AuthTveBrainFactory implements Factory<AuthTveBrain> {
  public final AuthTveModule module;

  public final Provider<WebAppAuthTveDependencies> configProvider;

  public AuthTveBrainFactory(AuthTveModule module, Provider<WebAppAuthTveDependencies> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static AuthTveBrainFactory create(
      AuthTveModule module, Provider<WebAppAuthTveDependencies> configProvider) {
    return new AuthTveBrainFactory(module, configProvider);
  }

  public static AuthTveBrain provideAuthTveBrain(
      AuthTveModule module, WebAppAuthTveDependencies config) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // brain fails here rather than in a later consumer.
    return Preconditions.checkNotNullFromProvides(module.provideAuthTveBrain(config));
  }

  @Override
  public AuthTveBrain get() {
    // Nothing is cached: each call asks configProvider again and builds a new result through the
    // module.
    return provideAuthTveBrain(module, configProvider.get());
  }
}
