/*
 * Builds PaywallGatewayDependencies from a Courier and the ServiceSubcomponent by calling
 * PaywallGatewayModule.provideDependencies. Its result has the same type that the ProvideCourier,
 * ProvidePaywallRepository and Component factories take through their
 * Provider<PaywallGatewayDependencies> fields.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallGatewayModule_ProvideDependenciesFactory implements Factory<PaywallGatewayDependencies> {
  private final PaywallGatewayModule module;

  private final Provider<Courier> courierProvider;

  private final Provider<ServiceSubcomponent> serviceSubcomponentProvider;

  public PaywallGatewayModule_ProvideDependenciesFactory(PaywallGatewayModule module,
      Provider<Courier> courierProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.serviceSubcomponentProvider = serviceSubcomponentProvider;
  }

  @Override
  public PaywallGatewayDependencies get() {
    // The Courier is obtained before the ServiceSubcomponent because arguments are evaluated left
    // to right. A provider that throws stops the call before the module method runs, and a null
    // result from that method throws NullPointerException.
    return provideDependencies(this.module, this.courierProvider.get(), this.serviceSubcomponentProvider.get());
  }

  public static PaywallGatewayModule_ProvideDependenciesFactory create(PaywallGatewayModule module,
      Provider<Courier> courierProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    return new PaywallGatewayModule_ProvideDependenciesFactory(module, courierProvider, serviceSubcomponentProvider);
  }

  public static PaywallGatewayDependencies provideDependencies(PaywallGatewayModule instance,
      Courier courier, ServiceSubcomponent serviceSubcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(courier, serviceSubcomponent));
  }
}
