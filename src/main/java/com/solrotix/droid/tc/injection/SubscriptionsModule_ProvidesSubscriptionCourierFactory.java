/*
 * Supplies a Courier by passing the TelemetrySubcomponent to
 * SubscriptionsModule.providesSubscriptionCourier. Telemetry is read from its provider on each
 * get(), and this class keeps no Courier between calls.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvidesSubscriptionCourierFactory implements Factory<Courier> {
  private final SubscriptionsModule module;

  private final Provider<TelemetrySubcomponent> telemetrySubcomponentProvider;

  public SubscriptionsModule_ProvidesSubscriptionCourierFactory(SubscriptionsModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider) {
    this.module = module;
    this.telemetrySubcomponentProvider = telemetrySubcomponentProvider;
  }

  @Override
  public Courier get() {
    return providesSubscriptionCourier(this.module, this.telemetrySubcomponentProvider.get());
  }

  public static SubscriptionsModule_ProvidesSubscriptionCourierFactory create(
      SubscriptionsModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider) {
    return new SubscriptionsModule_ProvidesSubscriptionCourierFactory(module, telemetrySubcomponentProvider);
  }

  public static Courier providesSubscriptionCourier(SubscriptionsModule instance,
      TelemetrySubcomponent telemetrySubcomponent) {
    // This Courier is derived from telemetry alone, unlike
    // PaywallGatewayInjector_ProvideCourierFactory, which derives its Courier from
    // PaywallGatewayDependencies. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionCourier(telemetrySubcomponent));
  }
}
