/*
 * Supplies a PaywallContextBuilder by calling PaywallActivityContextModule's
 * providePaywallContextBuilder on each get. It is an input to the paywall activity's Courier
 * factory, which resolves it before combining it with a Courier. This factory caches nothing, so
 * any sharing comes from how the subcomponent wraps it.
 */
package com.solrotix.billing.dagger;

import com.solrotix.billing.models.telx.PaywallContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallActivityContextModule_ProvidePaywallContextBuilderFactory implements Factory<PaywallContextBuilder> {
  private final PaywallActivityContextModule module;

  public PaywallActivityContextModule_ProvidePaywallContextBuilderFactory(
      PaywallActivityContextModule module) {
    this.module = module;
  }

  @Override
  public PaywallContextBuilder get() {
    // Delegates to the static method, which carries the null check.
    return providePaywallContextBuilder(module);
  }

  public static PaywallActivityContextModule_ProvidePaywallContextBuilderFactory create(
      PaywallActivityContextModule module) {
    return new PaywallActivityContextModule_ProvidePaywallContextBuilderFactory(module);
  }

  public static PaywallContextBuilder providePaywallContextBuilder(
      PaywallActivityContextModule instance) {
    // A null builder from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaywallContextBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
