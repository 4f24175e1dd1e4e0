/*
 * Supplies a PaywallRepository by handing the PaywallGatewayDependencies from its provider to
 * PaywallGatewayInjector.providePaywallRepository. The dependencies are read on every get(), and
 * nothing is cached in this class.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.PaywallRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallGatewayInjector_ProvidePaywallRepositoryFactory implements Factory<PaywallRepository> {
  private final PaywallGatewayInjector module;

  private final Provider<PaywallGatewayDependencies> dependenciesProvider;

  public PaywallGatewayInjector_ProvidePaywallRepositoryFactory(PaywallGatewayInjector module,
      Provider<PaywallGatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PaywallRepository get() {
    return providePaywallRepository(this.module, this.dependenciesProvider.get());
  }

  public static PaywallGatewayInjector_ProvidePaywallRepositoryFactory create(
      PaywallGatewayInjector module, Provider<PaywallGatewayDependencies> dependenciesProvider) {
    return new PaywallGatewayInjector_ProvidePaywallRepositoryFactory(module, dependenciesProvider);
  }

  /**
   * This static form lets a caller that already holds a dependencies instance run the module
   * method without a Provider. A null repository raises a NullPointerException instead of being
   * returned.
   */
  public static PaywallRepository providePaywallRepository(PaywallGatewayInjector instance,
      PaywallGatewayDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallRepository(dependencies));
  }
}
