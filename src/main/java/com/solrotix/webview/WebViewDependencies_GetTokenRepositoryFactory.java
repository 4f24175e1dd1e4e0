/*
 * Supplies a TokenProvider taken from a WebViewDependencies module's getTokenRepository; get
 * delegates to the static method, so callers with or without a factory instance reach the same
 * module call.
 */
package com.solrotix.webview;

import com.evtetec.identity.token.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewDependencies_GetTokenRepositoryFactory implements Factory<TokenProvider> {
  private final WebViewDependencies module;

  public WebViewDependencies_GetTokenRepositoryFactory(WebViewDependencies module) {
    this.module = module;
  }

  @Override
  public TokenProvider get() {
    return getTokenRepository(module);
  }

  public static WebViewDependencies_GetTokenRepositoryFactory create(WebViewDependencies module) {
    return new WebViewDependencies_GetTokenRepositoryFactory(module);
  }

  public static TokenProvider getTokenRepository(WebViewDependencies instance) {
    // A null from the module throws here through checkNotNullFromProvides rather than being handed
    // to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.getTokenRepository());
  }
}
