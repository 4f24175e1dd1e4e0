/*
 * Produces the commerce Courier by wrapping CommerceDependenciesModule's providesCommerceCourier
 * method in a Dagger Factory. Each get() resolves the TelemetrySubcomponent and
 * CommerceTelxContextBuilder providers. The static providesCommerceCourier then hands them, with
 * the held module, to the module method and rejects a null Courier.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceDependenciesModule_ProvidesCommerceCourierFactory implements Factory<Courier> {
  private final CommerceDependenciesModule module;

  private final Provider<TelemetrySubcomponent> telemetrySubcomponentProvider;

  /**
   * Supplies the context builder lazily; it is not touched until get() runs, so constructing this
   * factory creates no builder.
   */
  private final Provider<CommerceTelxContextBuilder> commerceContextBuilderProvider;

  public CommerceDependenciesModule_ProvidesCommerceCourierFactory(
      CommerceDependenciesModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider,
      Provider<CommerceTelxContextBuilder> commerceContextBuilderProvider) {
    this.module = module;
    this.telemetrySubcomponentProvider = telemetrySubcomponentProvider;
    this.commerceContextBuilderProvider = commerceContextBuilderProvider;
  }

  @Override
  public Courier get() {
    return providesCommerceCourier(module, telemetrySubcomponentProvider.get(), commerceContextBuilderProvider.get());
  }

  public static CommerceDependenciesModule_ProvidesCommerceCourierFactory create(
      CommerceDependenciesModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider,
      Provider<CommerceTelxContextBuilder> commerceContextBuilderProvider) {
    return new CommerceDependenciesModule_ProvidesCommerceCourierFactory(module, telemetrySubcomponentProvider, commerceContextBuilderProvider);
  }

  public static Courier providesCommerceCourier(CommerceDependenciesModule instance,
      TelemetrySubcomponent telemetrySubcomponent,
      CommerceTelxContextBuilder commerceContextBuilder) {
    // The module call receives values that are already resolved, so any failure in building
    // telemetry or the context builder surfaces in get() before the module is reached.
    return Preconditions.checkNotNullFromProvides(instance.providesCommerceCourier(telemetrySubcomponent, commerceContextBuilder));
  }
}
