/*
 * Builds the TcApplicationViewModel, the type ApplicationMembersInjector writes into the
 * application. get resolves nineteen providers on each call, from the Application,
 * AppLifecycleTracker and BaseCourier through registries, privacy, preferences and configuration
 * to the notification handlers and SessionTracker, and hands them with the stored
 * TournamentChallengeApplicationModule to the static provideTcApplicationViewModel. That method
 * forwards them in the same order to the module's method of the same name and throws if it returns
 * null. The factory keeps no state beyond its providers, so one instance can be asked for a view
 * model repeatedly.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import android.content.SharedPreferences;

import com.evtetec.common.DeviceInfo2;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.app.StringResources;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.mvi.relay.AppLifecycleTracker;
import com.evtetec.notifications.NotificationAPIManager;
import com.evtetec.notifications.NotificationReceiver;
import com.evtetec.notifications.fcm.FcmBridge2;
import com.evtetec.telx.AdapterRegistry;
import com.evtetec.telx.Receiver;
import com.evtetec.telx.ReceiverRegistry;
import com.evtetec.tournamentchallenge.application.TcApplicationViewModel;
import com.evtetec.tournamentchallenge.application.TcViewModelStoreOwner;
import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker;
import com.evtetec.tournamentchallenge.notifications.TcAlertsNotificationHandler;
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse;
import com.evtetec.webapp.service.config.WebAppConfigService;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class TcApplicationViewModelFactory
    implements
      Factory<TcApplicationViewModel>
{
  public final TournamentChallengeApplicationModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the AppLifecycleTracker, passed to the module right after the Application.
   */
  public final Provider<AppLifecycleTracker> relayProvider;

  public final Provider<BaseCourier> courierProvider;

  /**
   * Supplies the TcViewModelStoreOwner, the fourth module argument.
   */
  public final Provider<TcViewModelStoreOwner> appStateProvider;

  /**
   * Supplies the AdapterRegistry from the telx package.
   */
  public final Provider<AdapterRegistry> telxProvider;

  /**
   * Supplies a ReceiverRegistry, the type TelxServiceFactory yields.
   */
  public final Provider<ReceiverRegistry> telxServiceProvider;

  /**
   * Supplies a Set of Receiver objects; an empty set is passed on unchanged, since nothing here
   * inspects it.
   */
  public final Provider<Set<Receiver>> pluginsProvider;

  /**
   * Supplies the StringResources, passed after the Receiver set.
   */
  public final Provider<StringResources> helperProvider;

  /**
   * Supplies the MarketingPrivacyService, passed after the StringResources.
   */
  public final Provider<MarketingPrivacyService> marketingPrivacyProvider;

  /**
   * Supplies the OneIdService, the same type MainActivityViewFactory takes.
   */
  public final Provider<OneIdService> oneIdProvider;

  /**
   * Supplies SharedPreferences, the same type SharedPreferencesFactory yields from TcAppModule.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<DeviceInfo2> commonProvider;

  /**
   * Supplies a ConfigAlertsResponse, injected as an object rather than fetched here.
   */
  public final Provider<ConfigAlertsResponse> configAlertsProvider;

  public final Provider<WebAppConfigService> webAppConfigProvider;

  /**
   * Supplies the FcmBridge2, passed to the module ahead of the three notification inputs.
   */
  public final Provider<FcmBridge2> fcmProvider;

  /**
   * Supplies the NotificationAPIManager, first of the three notification inputs.
   */
  public final Provider<NotificationAPIManager> notificationManagerProvider;

  public final Provider<NotificationReceiver> notificationsProvider;

  /**
   * Supplies the TcAlertsNotificationHandler, passed just before the SessionTracker.
   */
  public final Provider<TcAlertsNotificationHandler> tcNotificationsProvider;

  /**
   * Supplies the SessionTracker, the last argument handed to the module.
   */
  public final Provider<SessionTracker> telemetryProvider;

  /**
   * Stores each provider without resolving it, so nothing is built until get is called.
   */
  public TcApplicationViewModelFactory(TournamentChallengeApplicationModule module,
      Provider<Application> applicationProvider, Provider<AppLifecycleTracker> relayProvider,
      Provider<BaseCourier> courierProvider, Provider<TcViewModelStoreOwner> appStateProvider,
      Provider<AdapterRegistry> telxProvider, Provider<ReceiverRegistry> telxServiceProvider,
      Provider<Set<Receiver>> pluginsProvider, Provider<StringResources> helperProvider,
      Provider<MarketingPrivacyService> marketingPrivacyProvider,
      Provider<OneIdService> oneIdProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<DeviceInfo2> commonProvider, Provider<ConfigAlertsResponse> configAlertsProvider,
      Provider<WebAppConfigService> webAppConfigProvider, Provider<FcmBridge2> fcmProvider,
      Provider<NotificationAPIManager> notificationManagerProvider,
      Provider<NotificationReceiver> notificationsProvider,
      Provider<TcAlertsNotificationHandler> tcNotificationsProvider,
      Provider<SessionTracker> telemetryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.relayProvider = relayProvider;
    this.courierProvider = courierProvider;
    this.appStateProvider = appStateProvider;
    this.telxProvider = telxProvider;
    this.telxServiceProvider = telxServiceProvider;
    this.pluginsProvider = pluginsProvider;
    this.helperProvider = helperProvider;
    this.marketingPrivacyProvider = marketingPrivacyProvider;
    this.oneIdProvider = oneIdProvider;
    this.preferencesProvider = preferencesProvider;
    this.commonProvider = commonProvider;
    this.configAlertsProvider = configAlertsProvider;
    this.webAppConfigProvider = webAppConfigProvider;
    this.fcmProvider = fcmProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationsProvider = notificationsProvider;
    this.tcNotificationsProvider = tcNotificationsProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public TcApplicationViewModel get() {
    // Providers are resolved left to right in field order; if any one throws, those after it are
    // never resolved and no view model is made.
    return provideTcApplicationViewModel(module, applicationProvider.get(), relayProvider.get(), courierProvider.get(), appStateProvider.get(), telxProvider.get(), telxServiceProvider.get(), pluginsProvider.get(), helperProvider.get(), marketingPrivacyProvider.get(), oneIdProvider.get(), preferencesProvider.get(), commonProvider.get(), configAlertsProvider.get(), webAppConfigProvider.get(), fcmProvider.get(), notificationManagerProvider.get(), notificationsProvider.get(), tcNotificationsProvider.get(), telemetryProvider.get());
  }

  public static TcApplicationViewModelFactory create(
      TournamentChallengeApplicationModule module, Provider<Application> applicationProvider,
      Provider<AppLifecycleTracker> relayProvider, Provider<BaseCourier> courierProvider,
      Provider<TcViewModelStoreOwner> appStateProvider, Provider<AdapterRegistry> telxProvider,
      Provider<ReceiverRegistry> telxServiceProvider, Provider<Set<Receiver>> pluginsProvider,
      Provider<StringResources> helperProvider,
      Provider<MarketingPrivacyService> marketingPrivacyProvider,
      Provider<OneIdService> oneIdProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<DeviceInfo2> commonProvider, Provider<ConfigAlertsResponse> configAlertsProvider,
      Provider<WebAppConfigService> webAppConfigProvider, Provider<FcmBridge2> fcmProvider,
      Provider<NotificationAPIManager> notificationManagerProvider,
      Provider<NotificationReceiver> notificationsProvider,
      Provider<TcAlertsNotificationHandler> tcNotificationsProvider,
      Provider<SessionTracker> telemetryProvider) {
    return new TcApplicationViewModelFactory(module, applicationProvider, relayProvider, courierProvider, appStateProvider, telxProvider, telxServiceProvider, pluginsProvider, helperProvider, marketingPrivacyProvider, oneIdProvider, preferencesProvider, commonProvider, configAlertsProvider, webAppConfigProvider, fcmProvider, notificationManagerProvider, notificationsProvider, tcNotificationsProvider, telemetryProvider);
  }

  /**
   * Accepts the already-resolved values so the view model can be built without Providers;
   * parameter names keep the provider names though they hold plain values.
   */
  public static TcApplicationViewModel provideTcApplicationViewModel(
      TournamentChallengeApplicationModule instance, Application applicationProvider,
      AppLifecycleTracker relayProvider, BaseCourier courierProvider, TcViewModelStoreOwner appStateProvider,
      AdapterRegistry telxProvider, ReceiverRegistry telxServiceProvider, Set<Receiver> pluginsProvider,
      StringResources helperProvider, MarketingPrivacyService marketingPrivacyProvider,
      OneIdService oneIdProvider, SharedPreferences preferencesProvider, DeviceInfo2 commonProvider,
      ConfigAlertsResponse configAlertsProvider, WebAppConfigService webAppConfigProvider,
      FcmBridge2 fcmProvider, NotificationAPIManager notificationManagerProvider,
      NotificationReceiver notificationsProvider, TcAlertsNotificationHandler tcNotificationsProvider,
      SessionTracker telemetryProvider) {
    // Arguments go to the module in the same order they were received, and a null from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTcApplicationViewModel(applicationProvider, relayProvider, courierProvider, appStateProvider, telxProvider, telxServiceProvider, pluginsProvider, helperProvider, marketingPrivacyProvider, oneIdProvider, preferencesProvider, commonProvider, configAlertsProvider, webAppConfigProvider, fcmProvider, notificationManagerProvider, notificationsProvider, tcNotificationsProvider, telemetryProvider));
  }
}
