/*
 * Supplies a BaseCourier through the module's provideCourier, resolving GatewayDependencies from
 * its provider on every get() call.
 */
package com.evtetec.mediaplayer.gateway;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayCourierFactory implements Factory<BaseCourier> {
  private final GatewayModule module;

  private final Provider<GatewayDependencies> dependenciesProvider;

  public GatewayCourierFactory(GatewayModule module,
      Provider<GatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public BaseCourier get() {
    return proxyProvideCourier(module, dependenciesProvider.get());
  }

  public static BaseCourier proxyProvideCourier(GatewayModule instance,
      GatewayDependencies dependencies) {
    // A null courier from the module fails at once as a NullPointerException instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCourier(dependencies));
  }
}
