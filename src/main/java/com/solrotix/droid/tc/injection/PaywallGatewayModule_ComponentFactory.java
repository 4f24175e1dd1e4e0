/*
 * Produces PaywallGatewayInjectorDependencies by passing a builder and a
 * PaywallGatewayDependencies to PaywallGatewayModule.component, which returns the built object.
 * Both providers are read on every get(), the builder first and then the dependencies, because
 * Java evaluates arguments left to right. This class stores only the module and the two providers
 * and caches no result.
 */
package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallGatewayModule_ComponentFactory implements Factory<PaywallGatewayInjectorDependencies> {
  private final PaywallGatewayModule module;

  private final Provider<PaywallGatewayInjectorDependencies.Builder> builderProvider;

  private final Provider<PaywallGatewayDependencies> dependenciesProvider;

  public PaywallGatewayModule_ComponentFactory(PaywallGatewayModule module,
      Provider<PaywallGatewayInjectorDependencies.Builder> builderProvider,
      Provider<PaywallGatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * If either provider throws, the module's component method is never reached.
   */
  @Override
  public PaywallGatewayInjectorDependencies get() {
    return component(this.module, this.builderProvider.get(), this.dependenciesProvider.get());
  }

  public static PaywallGatewayModule_ComponentFactory create(PaywallGatewayModule module,
      Provider<PaywallGatewayInjectorDependencies.Builder> builderProvider,
      Provider<PaywallGatewayDependencies> dependenciesProvider) {
    return new PaywallGatewayModule_ComponentFactory(module, builderProvider, dependenciesProvider);
  }

  public static PaywallGatewayInjectorDependencies component(PaywallGatewayModule instance,
      PaywallGatewayInjectorDependencies.Builder builder, PaywallGatewayDependencies dependencies) {
    // A null from component() raises a NullPointerException here, so callers never receive a null
    // dependencies object.
    return Preconditions.checkNotNullFromProvides(instance.component(builder, dependencies));
  }
}
