/*
 * Obtains a TokenProvider from TcCommerceModule.provideTokenProvider, which takes no dependencies.
 * Each get() asks the module again and turns a null result into a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.identity.token.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenProviderFactory implements Factory<TokenProvider> {
  public final TcCommerceModule module;

  public TokenProviderFactory(TcCommerceModule module) {
    this.module = module;
  }

  public static TokenProviderFactory create(TcCommerceModule module) {
    return new TokenProviderFactory(module);
  }

  public static TokenProvider provide(TcCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenProvider());
  }

  @Override
  public TokenProvider get() {
    return provide(module);
  }
}
