/*
 * Supplies the Courier used by the paywall activity, built by PaywallActivityContextModule from a
 * base Courier and a PaywallContextBuilder. On each get the factory resolves both dependencies
 * from their providers, passes them to the module method and rejects a null result. The static
 * create and provide methods let the graph build the factory, or let callers compute the value
 * without one. Nothing is cached here, so reuse depends on the scope the subcomponent applies to
 * this binding.
 */
package com.solrotix.billing.dagger;

import com.evtetec.courier.Courier;
import com.solrotix.billing.models.telx.PaywallContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallActivityContextModule_ProvidePaywallActivityContextFactory implements Factory<Courier> {
  private final PaywallActivityContextModule module;

  /**
   * Source of the base Courier, read on every get.
   */
  private final Provider<Courier> courierProvider;

  /**
   * Source of the context builder handed to the module together with the Courier.
   */
  private final Provider<PaywallContextBuilder> paywallContextBuilderProvider;

  public PaywallActivityContextModule_ProvidePaywallActivityContextFactory(
      PaywallActivityContextModule module, Provider<Courier> courierProvider,
      Provider<PaywallContextBuilder> paywallContextBuilderProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.paywallContextBuilderProvider = paywallContextBuilderProvider;
  }

  @Override
  public Courier get() {
    // The courier is resolved first and the builder second, and both before the module call, since
    // the module needs both as arguments.
    return providePaywallActivityContext(module, courierProvider.get(), paywallContextBuilderProvider.get());
  }

  public static PaywallActivityContextModule_ProvidePaywallActivityContextFactory create(
      PaywallActivityContextModule module, Provider<Courier> courierProvider,
      Provider<PaywallContextBuilder> paywallContextBuilderProvider) {
    return new PaywallActivityContextModule_ProvidePaywallActivityContextFactory(module, courierProvider, paywallContextBuilderProvider);
  }

  public static Courier providePaywallActivityContext(PaywallActivityContextModule instance,
      Courier courier, PaywallContextBuilder contextBuilder) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaywallActivityContext(courier, contextBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
