/*
 * Turns the module's getTokenRepository accessor into a Factory<TokenProvider>. create and the
 * constructor bind one CommerceContainerDependencies, and get defers to the static
 * getTokenRepository.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.identity.token.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetTokenRepositoryFactory implements Factory<TokenProvider> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetTokenRepositoryFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public TokenProvider get() {
    return getTokenRepository(module);
  }

  public static CommerceContainerDependencies_GetTokenRepositoryFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetTokenRepositoryFactory(module);
  }

  public static TokenProvider getTokenRepository(CommerceContainerDependencies instance) {
    // Called once per get, so the module decides whether callers share one TokenProvider, and a
    // null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getTokenRepository());
  }
}
