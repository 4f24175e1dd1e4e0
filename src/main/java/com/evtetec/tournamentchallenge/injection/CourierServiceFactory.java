/*
 * Hands out the BaseCourier that TournamentChallengeApplicationModule.provideTelxCourier builds
 * from another BaseCourier and six other inputs: session and web-app telemetry, the OneIdService,
 * a NotificationHelper, the advertising-id provider and the entitlement manager. The module and
 * seven providers sit in final fields set once by the constructor or create. get() resolves all
 * seven at call time and passes them to provide. provide forwards them to the module and rejects a
 * null result with a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.advertising.id.AdvertisingIdProvider2;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.app.NotificationHelper;
import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker;
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierServiceFactory implements Factory<BaseCourier> {
  public final TournamentChallengeApplicationModule module;

  /**
   * Yields the BaseCourier handed to the module as input. It must resolve to a different binding
   * than this factory, or get() would call itself until the stack overflows.
   */
  public final Provider<BaseCourier> courierProvider;

  public final Provider<SessionTracker> telemetryReporterProvider;

  public final Provider<WebAppContextBuilder> telemetryTrackerProvider;

  public final Provider<OneIdService> oneIdServiceProvider;

  /**
   * The field is named deviceInfoProvider but holds a NotificationHelper provider. Its value
   * reaches provide as the deviceInfo argument.
   */
  public final Provider<NotificationHelper> deviceInfoProvider;

  public final Provider<AdvertisingIdProvider2> advertisingIdProvider;

  public final Provider<BaseUserEntitlementManager> entitlementManagerProvider;

  public CourierServiceFactory(TournamentChallengeApplicationModule module,
      Provider<BaseCourier> courierProvider, Provider<SessionTracker> telemetryReporterProvider,
      Provider<WebAppContextBuilder> telemetryTrackerProvider,
      Provider<OneIdService> oneIdServiceProvider, Provider<NotificationHelper> deviceInfoProvider,
      Provider<AdvertisingIdProvider2> advertisingIdProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.telemetryReporterProvider = telemetryReporterProvider;
    this.telemetryTrackerProvider = telemetryTrackerProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.entitlementManagerProvider = entitlementManagerProvider;
  }

  public static CourierServiceFactory create(TournamentChallengeApplicationModule module,
      Provider<BaseCourier> courierProvider, Provider<SessionTracker> telemetryReporterProvider,
      Provider<WebAppContextBuilder> telemetryTrackerProvider,
      Provider<OneIdService> oneIdServiceProvider, Provider<NotificationHelper> deviceInfoProvider,
      Provider<AdvertisingIdProvider2> advertisingIdProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider) {
    return new CourierServiceFactory(module, courierProvider, telemetryReporterProvider, telemetryTrackerProvider, oneIdServiceProvider, deviceInfoProvider, advertisingIdProvider, entitlementManagerProvider);
  }

  /**
   * Passes each argument straight through in the same order. The null check applies only to the
   * returned courier, not to the inputs.
   */
  public static BaseCourier provide(TournamentChallengeApplicationModule instance,
      BaseCourier courier, SessionTracker telemetryReporter,
      WebAppContextBuilder telemetryTracker, OneIdService oneIdService,
      NotificationHelper deviceInfo, AdvertisingIdProvider2 advertisingId,
      BaseUserEntitlementManager entitlementManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelxCourier(courier, telemetryReporter, telemetryTracker, oneIdService, deviceInfo, advertisingId, entitlementManager));
  }

  @Override
  public BaseCourier get() {
    // Java evaluates arguments left to right, so courierProvider is resolved first and
    // entitlementManagerProvider last. Any provider that does work when asked runs in that order.
    return provide(module, courierProvider.get(), telemetryReporterProvider.get(), telemetryTrackerProvider.get(), oneIdServiceProvider.get(), deviceInfoProvider.get(), advertisingIdProvider.get(), entitlementManagerProvider.get());
  }
}
