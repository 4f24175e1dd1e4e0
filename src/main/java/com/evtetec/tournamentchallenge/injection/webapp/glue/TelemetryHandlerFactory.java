/*
 * Builds TelemetryHandler objects for Dagger from a BaseCourier and a WebAppContextBuilder. create
 * stores the two providers, and get resolves them in that order on every call. newInstance then
 * constructs a fresh handler each time.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue;

import com.evtetec.courier.BaseCourier;
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelemetryHandlerFactory implements Factory<TelemetryHandler> {
  public final Provider<BaseCourier> courierProvider;

  public final Provider<WebAppContextBuilder> telemetryProvider;

  public TelemetryHandlerFactory(Provider<BaseCourier> courier,
      Provider<WebAppContextBuilder> telemetry) {
    this.courierProvider = courier;
    this.telemetryProvider = telemetry;
  }

  public static TelemetryHandlerFactory create(Provider<BaseCourier> courier,
      Provider<WebAppContextBuilder> telemetry) {
    return new TelemetryHandlerFactory(courier, telemetry);
  }

  /**
   * Builds a handler without the providers, for callers that already hold both values.
   */
  public static TelemetryHandler newInstance(BaseCourier courier, WebAppContextBuilder telemetry) {
    return new TelemetryHandler(courier, telemetry);
  }

  @Override
  public TelemetryHandler get() {
    return newInstance(courierProvider.get(), telemetryProvider.get());
  }
}
