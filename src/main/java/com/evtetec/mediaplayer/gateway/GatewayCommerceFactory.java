/*
 * Supplies a PaywallContentHandler by passing the resolved GatewayDependencies to the module's
 * providePaywallRepository. GatewayDependencies is fetched again on each get(), and the static
 * proxy rejects a null result with a NullPointerException.
 */
package com.evtetec.mediaplayer.gateway;

import com.evtetec.commerce.PaywallContentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayCommerceFactory implements Factory<PaywallContentHandler> {
  private final GatewayModule module;

  private final Provider<GatewayDependencies> dependenciesProvider;

  public GatewayCommerceFactory(GatewayModule module,
      Provider<GatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PaywallContentHandler get() {
    // This class has no static create(), so instances come only from the public constructor.
    return proxyProvidePaywallRepository(module, dependenciesProvider.get());
  }

  public static PaywallContentHandler proxyProvidePaywallRepository(GatewayModule instance,
      GatewayDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallRepository(dependencies));
  }
}
