/*
 * Supplies a Courier from SupportCodeDialogDependenciesModule.providesSubscriptionCourier, given
 * the TelemetrySubcomponent from its provider. The provider is read on every get(), and no Courier
 * is cached here.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportCodeDialogDependenciesModule_ProvidesSubscriptionCourierFactory implements Factory<Courier> {
  private final SupportCodeDialogDependenciesModule module;

  private final Provider<TelemetrySubcomponent> telemetrySubcomponentProvider;

  public SupportCodeDialogDependenciesModule_ProvidesSubscriptionCourierFactory(
      SupportCodeDialogDependenciesModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider) {
    this.module = module;
    this.telemetrySubcomponentProvider = telemetrySubcomponentProvider;
  }

  @Override
  public Courier get() {
    return providesSubscriptionCourier(this.module, this.telemetrySubcomponentProvider.get());
  }

  public static SupportCodeDialogDependenciesModule_ProvidesSubscriptionCourierFactory create(
      SupportCodeDialogDependenciesModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider) {
    return new SupportCodeDialogDependenciesModule_ProvidesSubscriptionCourierFactory(module, telemetrySubcomponentProvider);
  }

  public static Courier providesSubscriptionCourier(SupportCodeDialogDependenciesModule instance,
      TelemetrySubcomponent telemetrySubcomponent) {
    // This method shares its name with SubscriptionsModule.providesSubscriptionCourier, but it
    // calls the SupportCodeDialogDependenciesModule instance, so its result follows that module. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionCourier(telemetrySubcomponent));
  }
}
