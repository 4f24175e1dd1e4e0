/*
 * Wraps the module method that turns GatewayDependencies into a FentatiaPurchaseProvider, so
 * Dagger can request one through the Factory interface.
 */
package com.evtetec.mediaplayer.gateway;

import com.evtetec.purchase.FentatiaPurchaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FentatiaPurchaseProvider through provideFentatiaPurchaseProvider. Each get() resolves the
 * dependencies again, and construction goes through the constructor because there is no create().
 */
public final class GatewayPurchaseProviderFactory implements Factory<FentatiaPurchaseProvider> {
  private final GatewayModule module;

  private final Provider<GatewayDependencies> dependenciesProvider;

  public GatewayPurchaseProviderFactory(GatewayModule module,
      Provider<GatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FentatiaPurchaseProvider get() {
    // GatewayDependencies is resolved here and then passed to the static proxy, which makes the
    // module call.
    return proxyProvidePurchaseProvider(module, dependenciesProvider.get());
  }

  public static FentatiaPurchaseProvider proxyProvidePurchaseProvider(GatewayModule instance,
      GatewayDependencies dependencies) {
    // checkNotNullFromProvides throws a NullPointerException when provideFentatiaPurchaseProvider
    // returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFentatiaPurchaseProvider(dependencies));
  }
}
