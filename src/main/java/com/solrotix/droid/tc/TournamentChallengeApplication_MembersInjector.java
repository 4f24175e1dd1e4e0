/*
 * Fills the injected fields of TournamentChallengeApplication from a fixed set of twelve
 * providers. Callers build one injector through create, holding one provider per dependency, then
 * call injectMembers with the application instance. injectMembers pulls a value from each provider
 * and hands it to a matching static setter. The setters write straight to fields of the
 * application, so those fields must be visible within this package. Each setter can also be called
 * alone to set a single dependency.
 */
package com.solrotix.droid.tc;

import android.content.SharedPreferences;

import com.evtetec.id.android.Config;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;
import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.evtetec.telx.AdapterManager;
import com.evtetec.telx.ReceiverManager;
import com.evtetec.telx.TelxReceiver;
import com.jalnovo.sdk.Session;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.injection.ServiceSubcomponent;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Named;
import javax.inject.Provider;

public final class TournamentChallengeApplication_MembersInjector implements MembersInjector<TournamentChallengeApplication> {
  /**
   * Each provider field is read only in injectMembers, where get is called once per injection, so
   * whether the application receives a shared or fresh object depends on how the binding behind
   * the provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Config> oneIdConfigProvider;

  private final Provider<ReceiverManager> receiverManagerProvider;

  private final Provider<AdapterManager> adapterManagerProvider;

  /**
   * Delivers all the receivers as one Set object rather than through one provider per receiver.
   */
  private final Provider<Set<TelxReceiver>> telemetryReceiversProvider;

  private final Provider<ApplicationLifecycleEventRelay> appLifecycleRelayProvider;

  private final Provider<Session> bamSessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<OmnitureInitializationDataProvider> omnitureInitDataProvider;

  private final Provider<ServiceSubcomponent> serviceSubcomponentProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public TournamentChallengeApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Config> oneIdConfigProvider,
      Provider<ReceiverManager> receiverManagerProvider,
      Provider<AdapterManager> adapterManagerProvider,
      Provider<Set<TelxReceiver>> telemetryReceiversProvider,
      Provider<ApplicationLifecycleEventRelay> appLifecycleRelayProvider,
      Provider<Session> bamSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<OmnitureInitializationDataProvider> omnitureInitDataProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.oneIdConfigProvider = oneIdConfigProvider;
    this.receiverManagerProvider = receiverManagerProvider;
    this.adapterManagerProvider = adapterManagerProvider;
    this.telemetryReceiversProvider = telemetryReceiversProvider;
    this.appLifecycleRelayProvider = appLifecycleRelayProvider;
    this.bamSessionProvider = bamSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.omnitureInitDataProvider = omnitureInitDataProvider;
    this.serviceSubcomponentProvider = serviceSubcomponentProvider;
  }

  /**
   * Mirrors the constructor argument for argument; both lists must keep the same order when a
   * dependency is added or removed.
   */
  public static MembersInjector<TournamentChallengeApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Config> oneIdConfigProvider,
      Provider<ReceiverManager> receiverManagerProvider,
      Provider<AdapterManager> adapterManagerProvider,
      Provider<Set<TelxReceiver>> telemetryReceiversProvider,
      Provider<ApplicationLifecycleEventRelay> appLifecycleRelayProvider,
      Provider<Session> bamSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<OmnitureInitializationDataProvider> omnitureInitDataProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    // Builds a new injector on every call; nothing is cached here.
    return new TournamentChallengeApplication_MembersInjector(dispatchingAndroidInjectorProvider, oneIdConfigProvider, receiverManagerProvider, adapterManagerProvider, telemetryReceiversProvider, appLifecycleRelayProvider, bamSessionProvider, sharedPreferencesProvider, baseUserEntitlementManagerProvider, oneIdServiceProvider, omnitureInitDataProvider, serviceSubcomponentProvider);
  }

  @Override
  public void injectMembers(TournamentChallengeApplication instance) {
    // Runs the setters in declaration order, fetching each value just before its setter. If one
    // provider throws, the fields before it are already set and the rest stay unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectOneIdConfig(instance, oneIdConfigProvider.get());
    injectReceiverManager(instance, receiverManagerProvider.get());
    injectAdapterManager(instance, adapterManagerProvider.get());
    injectTelemetryReceivers(instance, telemetryReceiversProvider.get());
    injectAppLifecycleRelay(instance, appLifecycleRelayProvider.get());
    injectBamSession(instance, bamSessionProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
    injectOneIdService(instance, oneIdServiceProvider.get());
    injectOmnitureInitDataProvider(instance, omnitureInitDataProvider.get());
    injectServiceSubcomponent(instance, serviceSubcomponentProvider.get());
  }

  /**
   * Each static setter assigns its argument as is, with no null check, and overwrites whatever the
   * field held before.
   */
  public static void injectDispatchingAndroidInjector(
      TournamentChallengeApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectOneIdConfig(TournamentChallengeApplication instance, Config oneIdConfig) {
    instance.oneIdConfig = oneIdConfig;
  }

  public static void injectReceiverManager(TournamentChallengeApplication instance,
      ReceiverManager receiverManager) {
    instance.receiverManager = receiverManager;
  }

  public static void injectAdapterManager(TournamentChallengeApplication instance,
      AdapterManager adapterManager) {
    instance.adapterManager = adapterManager;
  }

  public static void injectTelemetryReceivers(TournamentChallengeApplication instance,
      Set<TelxReceiver> telemetryReceivers) {
    instance.telemetryReceivers = telemetryReceivers;
  }

  public static void injectAppLifecycleRelay(TournamentChallengeApplication instance,
      ApplicationLifecycleEventRelay appLifecycleRelay) {
    instance.appLifecycleRelay = appLifecycleRelay;
  }

  /**
   * Assigns the Session exactly as received from bamSessionProvider.
   */
  public static void injectBamSession(TournamentChallengeApplication instance, Session bamSession) {
    instance.bamSession = bamSession;
  }

  /**
   * The Named qualifier tells the injection system which SharedPreferences binding feeds this
   * field; the provider passed to the constructor must be the one bound under that same name.
   */
  @Named("playbackPositionManagerPrefs")
  public static void injectSharedPreferences(TournamentChallengeApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectBaseUserEntitlementManager(TournamentChallengeApplication instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }

  public static void injectOneIdService(TournamentChallengeApplication instance,
      OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }

  public static void injectOmnitureInitDataProvider(TournamentChallengeApplication instance,
      OmnitureInitializationDataProvider omnitureInitDataProvider) {
    instance.omnitureInitDataProvider = omnitureInitDataProvider;
  }

  public static void injectServiceSubcomponent(TournamentChallengeApplication instance,
      ServiceSubcomponent serviceSubcomponent) {
    // This is the last setter injectMembers calls, so application code that reads
    // serviceSubcomponent must not run until injection has finished.
    instance.serviceSubcomponent = serviceSubcomponent;
  }
}
