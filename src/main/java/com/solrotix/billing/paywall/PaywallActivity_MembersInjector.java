/*
 * Sets PaywallActivity's two injected fields. Each injectMembers call takes a fresh value from
 * each Provider, first the courier and then the context builder, and writes it straight into the
 * activity's protected fields. Writing them directly works because the injector is in the same
 * package.
 */
package com.solrotix.billing.paywall;

import com.evtetec.courier.Courier;
import com.evtetec.telx.dependencyinjection.CourierNode;
import com.solrotix.billing.models.telx.PaywallContextBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<Courier> courierProvider;

  private final Provider<PaywallContextBuilder> paywallContextBuilderProvider;

  public PaywallActivity_MembersInjector(
      Provider<Courier> courierProvider,
      Provider<PaywallContextBuilder> paywallContextBuilderProvider) {
    this.courierProvider = courierProvider;
    this.paywallContextBuilderProvider = paywallContextBuilderProvider;
  }

  public static MembersInjector<PaywallActivity> create(Provider<Courier> courierProvider,
      Provider<PaywallContextBuilder> paywallContextBuilderProvider) {
    return new PaywallActivity_MembersInjector(courierProvider, paywallContextBuilderProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    injectCourier(instance, courierProvider.get());
    injectPaywallContextBuilder(instance, paywallContextBuilderProvider.get());
  }

  /**
   * Carries the same CourierNode qualifier as the field, so the courier bound to that node is the
   * one assigned.
   */
  @CourierNode("COURIER_PAYWALL")
  public static void injectCourier(PaywallActivity instance, Courier courier) {
    instance.courier = courier;
  }

  public static void injectPaywallContextBuilder(PaywallActivity instance,
      PaywallContextBuilder paywallContextBuilder) {
    instance.paywallContextBuilder = paywallContextBuilder;
  }
}
