/*
 * Builds the web-app analytics repository by feeding nine app-wide services, from the Application
 * to the session tracker, to WebAppModule.provideAnalyticsRepository. Construction only stores the
 * ten fields, and every dependency is resolved from its provider when get runs. The static
 * provideAnalyticsRepository takes the same nine values already resolved and applies the same
 * non-null check, so get is that method fed from the providers.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import android.app.Application;

import com.evtetec.ConnectivityService;
import com.evtetec.AppDarkModeService;
import com.evtetec.advertising.id.AdvertisingIdProvider2;
import com.evtetec.common.DeviceInfo2;
import com.evtetec.helper.app.NotificationHelper;
import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker;
import com.evtetec.tournamentchallenge.webapp.WebAppAnalyticsRepository;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAppAnalyticsRepositoryFactory implements Factory<WebAppAnalyticsRepository> {
  public final WebAppModule module;

  /**
   * Provides the Android Application instance, which the module receives first.
   */
  public final Provider<Application> application;

  public final Provider<NotificationHelper> appHelper;

  public final Provider<DeviceInfo2> commonHelper;

  public final Provider<AppDarkModeService> eventSender;

  public final Provider<ConnectivityService> connectivityService;

  /**
   * This is the same entitlement manager type that PaywallEntitlementFactory reads. Whether both
   * receive one instance depends on the binding, not on this class.
   */
  public final Provider<BaseUserEntitlementManager> entitlementManager;

  public final Provider<OneIdService> oneIdService;

  public final Provider<AdvertisingIdProvider2> advertisingId;

  public final Provider<SessionTracker> telemetry;

  /**
   * Fields are linked to the module method by type and position, not by name. For example,
   * eventSender holds the AppDarkModeService provider and commonHelper the DeviceInfo2 one.
   */
  public WebAppAnalyticsRepositoryFactory(
      WebAppModule module,
      Provider<Application> application,
      Provider<NotificationHelper> appHelper,
      Provider<DeviceInfo2> commonHelper,
      Provider<AppDarkModeService> eventSender,
      Provider<ConnectivityService> connectivityService,
      Provider<BaseUserEntitlementManager> entitlementManager,
      Provider<OneIdService> oneIdService,
      Provider<AdvertisingIdProvider2> advertisingId,
      Provider<SessionTracker> telemetry) {
    this.module = module;
    this.application = application;
    this.appHelper = appHelper;
    this.commonHelper = commonHelper;
    this.eventSender = eventSender;
    this.connectivityService = connectivityService;
    this.entitlementManager = entitlementManager;
    this.oneIdService = oneIdService;
    this.advertisingId = advertisingId;
    this.telemetry = telemetry;
  }

  public static WebAppAnalyticsRepositoryFactory create(
      WebAppModule module,
      Provider<Application> application,
      Provider<NotificationHelper> appHelper,
      Provider<DeviceInfo2> commonHelper,
      Provider<AppDarkModeService> eventSender,
      Provider<ConnectivityService> connectivityService,
      Provider<BaseUserEntitlementManager> entitlementManager,
      Provider<OneIdService> oneIdService,
      Provider<AdvertisingIdProvider2> advertisingId,
      Provider<SessionTracker> telemetry) {
    // Passes the providers through in constructor order. Both signatures are positional, so adding
    // a dependency means changing the constructor, this method, both provide paths and the module
    // together.
    return new WebAppAnalyticsRepositoryFactory(module, application, appHelper, commonHelper, eventSender, connectivityService, entitlementManager, oneIdService, advertisingId, telemetry);
  }

  public static WebAppAnalyticsRepository provideAnalyticsRepository(
      WebAppModule instance,
      Application application,
      NotificationHelper appHelper,
      DeviceInfo2 commonHelper,
      AppDarkModeService eventSender,
      ConnectivityService connectivityService,
      BaseUserEntitlementManager entitlementManager,
      OneIdService oneIdService,
      AdvertisingIdProvider2 advertisingId,
      SessionTracker telemetry) {
    // The nine values go to the module in the same order they arrive. A null result throws
    // NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(application, appHelper, commonHelper, eventSender, connectivityService, entitlementManager, oneIdService, advertisingId, telemetry));
  }

  @Override
  public WebAppAnalyticsRepository get() {
    // Every get calls all nine providers once, left to right in parameter order, and then the
    // module. Nothing is cached in this factory, so each repeated get makes a new module call.
    return provideAnalyticsRepository(module, application.get(), appHelper.get(), commonHelper.get(), eventSender.get(), connectivityService.get(), entitlementManager.get(), oneIdService.get(), advertisingId.get(), telemetry.get());
  }
}
