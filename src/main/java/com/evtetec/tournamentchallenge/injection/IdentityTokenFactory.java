/*
 * Supplies a TokenProvider to the Dagger graph by calling WebViewModule.createTokenRepository on
 * each get() call, using the module held since construction.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.identity.token.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityTokenFactory implements Factory<TokenProvider> {
  public final WebViewModule module;

  public IdentityTokenFactory(WebViewModule module) {
    this.module = module;
  }

  public static IdentityTokenFactory create(WebViewModule module) {
    return new IdentityTokenFactory(module);
  }

  @Override
  public TokenProvider get() {
    return proxyCreateTokenRepository(module);
  }

  /**
   * Static entry point that works without a factory instance; a null from createTokenRepository
   * raises NullPointerException rather than entering the graph.
   */
  public static com.evtetec.identity.token.TokenProvider proxyCreateTokenRepository(
      WebViewModule instance) { return Preconditions.checkNotNullFromProvides(instance.createTokenRepository());
  }
}
