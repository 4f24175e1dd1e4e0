/*
 * Supplies a Courier by passing the PaywallGatewayDependencies from its provider to
 * PaywallGatewayInjector.provideCourier. Each get() asks the provider for the dependencies again,
 * and this class keeps no Courier between calls.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallGatewayInjector_ProvideCourierFactory implements Factory<Courier> {
  private final PaywallGatewayInjector module;

  private final Provider<PaywallGatewayDependencies> dependenciesProvider;

  public PaywallGatewayInjector_ProvideCourierFactory(PaywallGatewayInjector module,
      Provider<PaywallGatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Courier get() {
    return provideCourier(this.module, this.dependenciesProvider.get());
  }

  public static PaywallGatewayInjector_ProvideCourierFactory create(PaywallGatewayInjector module,
      Provider<PaywallGatewayDependencies> dependenciesProvider) {
    return new PaywallGatewayInjector_ProvideCourierFactory(module, dependenciesProvider);
  }

  public static Courier provideCourier(PaywallGatewayInjector instance,
      PaywallGatewayDependencies dependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Courier fails here rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideCourier(dependencies));
  }
}
