package com.solrotix.droid.tc.injection;

import android.app.Application;
import android.content.SharedPreferences;
import com.evtetec.CookieService;
import com.evtetec.ads.AdService;
import com.evtetec.ads.injection.AdServiceModule;
import com.evtetec.ads.injection.AdServiceModule_ProvidesAdServiceFactory;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.common.DeviceInfo;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.helper.app.PermissionsRepository;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.id.android.Config;
import com.evtetec.mediaplayer.cast.ChromecastMediaRouter;
import com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule;
import com.evtetec.mediaplayer.cast.ChromecastService;
import com.evtetec.mediaplayer.data.PlayerConfiguration;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.player.local.relay.VideoMetricsRelay;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.evtetec.telx.AdapterManager;
import com.evtetec.telx.ReceiverManager;
import com.evtetec.telx.TelxReceiver;
import com.evtetec.telx.TelxSession;
import com.evtetec.telx.kochava.KochavaInitializationDataProvider;
import com.jalnovo.sdk.Session;
import com.melrolio.fantasyservice.StandardQueryParameters;
import com.melrolio.fantasyservice.configuration.RetrofitService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.billing.model.ConvivaSessionConfig;
import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback;
import com.solrotix.droid.tc.BaseAdobeTelxSession;
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.material.ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity;
import com.solrotix.droid.tc.material.EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.material.EntriesFragmentInjectorModule_ProvideEntriesFragment;
import com.solrotix.droid.tc.material.GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity;
import com.solrotix.droid.tc.material.LaunchActivityInjectorModule_ProvideLaunchActivity;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.material.MainActivityInjectorModule_ProvideMainActivity;
import com.solrotix.droid.tc.material.PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity;
import com.solrotix.droid.tc.material.VertBracActivityInjectorModule_ProvideVertBracActivity;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebViewFragment;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivityInjectorModule_ProvideWebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivityInjectorModule_ProvideSettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.model.toolbar.ShareApplicationData;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.WatchSdkService;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Root component for the application. It holds app-wide providers and a class-keyed table of
 * per-screen injector factories used by the dispatching injector.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * These provider fields are not final because they are filled in by initialize(...) during
   * construction rather than at declaration. Read them only after the constructor returns.
   */
  private Provider<AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory> accountHoldActivitySubcomponentFactoryProvider;
  private Provider<AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory> accountLinkActivityInjectorModuleSubcomponentFactoryProvider;
  private Provider<AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory> accountLinkActivitySubcomponentFactoryProvider;
  private Provider<ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory> articleViewerActivitySubcomponentFactoryProvider;
  private Provider<CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory> commerceContainerActivitySubcomponentFactoryProvider;
  private Provider<CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory> commerceContainerFragmentSubcomponentFactoryProvider;
  private Provider<EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory> entriesBottomSheetDialogFragmentSubcomponentFactoryProvider;
  private Provider<EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory> entriesFragmentSubcomponentFactoryProvider;
  private Provider<FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory> fullscreenPlayerActivitySubcomponentFactoryProvider;
  private Provider<GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory> groupDetailsActivitySubcomponentFactoryProvider;
  private Provider<LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
  private Provider<MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.Factory> mediaGatewayActivitySubcomponentFactoryProvider;
  private Provider<OnboardingHelper> onboardingHelperProvider;
  private Provider<PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory> paywallGatewayActivitySubcomponentFactoryProvider;
  private Provider<PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory> postSubmissionActivitySubcomponentFactoryProvider;
  private Provider<AdobeAffiliateAnalyticsCallback> provideAdobeAffiliateAnalyticsCallbackProvider;
  private Provider<String> provideAppNameAndVersionProvider;
  private Provider<String> provideAppVersionProvider;
  private Provider<ApplicationLifecycleEventRelay> provideApplicationLifecycleRelayProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<Session> provideBamSessionProvider;
  private Provider<BaseUserEntitlementManager> provideBaseUserEntitlementProvider;
  private Provider<ChromecastMediaRouter> provideChromecastMediaRouterProvider;
  private Provider<ChromecastService> provideChromecastMediaServiceProvider;
  private Provider<TournamentChallengeApplication> provideConcreteApplicationProvider;
  private Provider<ConvivaSessionConfig> provideConvivaSessionProvider;
  private Provider<CookieService> provideCookieServiceProvider;
  private Provider<Courier> provideCourierRootProvider;
  private Provider<DeviceInfo> provideDeviceInfoProvider;
  private Provider<String> provideDssPlayerVersionProvider;
  private Provider<KochavaInitializationDataProvider> provideKochavaReceiverInitializeDataProvider;
  private Provider<TelxReceiver> provideKochavaReceiverProvider;
  private Provider<OmnitureInitializationDataProvider> provideOmnitureReceiverInitializeDataProvider;
  private Provider<TelxReceiver> provideOmnitureReceiverProvider;
  private Provider<Config> provideOneIdConfigProvider;
  private Provider<OneIdInitializationData> provideOneIdInitializationDataProvider;
  private Provider<OneIdService> provideOneIdServiceProvider;
  private Provider<PermissionsRepository> providePermissionsRepositoryProvider;
  private Provider<PlayerConfiguration> providePlayerConfigurationProvider;
  private Provider<Function1<Throwable, Unit>> provideReceiverExceptionHandlerProvider;
  private Provider<RetrofitService> provideRetrofitServiceProvider;
  private Provider<Courier> provideRootCourierProvider;
  private Provider<ServiceSubcomponent> provideServiceSubcomponentProvider;
  private Provider<ShareApplicationData> provideShareApplicationDataProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<StandardQueryParameters> provideStandardQueryParametersProvider;
  private Provider<TelemetrySubcomponent> provideTelemetrySubcomponentProvider;
  private Provider<BaseAdobeTelxSession> provideTelxSessionImplProvider;
  private Provider<Set<TelxSession>> provideTelxSessionSetProvider;
  private Provider<TournamentAdobeAnalyticsCallback> provideTournamentAdobeAnalyticsCallbackProvider;
  private Provider<VideoMetricsRelay> provideVideoMetricsRelayProvider;
  private Provider<BreadCrumber> provideViewModelBreadCrumbsProvider;
  private Provider<WatchSdkService> provideWatchSdkProvider;
  private Provider<FentatiaPurchaseProvider> providerFentaTiaProvider;
  private Provider<StringHelper> providerStringHelperProvider;
  private Provider<AdService> providesAdServiceProvider;
  private Provider<ServiceSubcomponent.Builder> serviceSubcomponentBuilderProvider;
  private Provider<SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  private Provider<SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory> subscriptionsActivitySubcomponentFactoryProvider;
  private Provider<OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory> tCOnboardingActivitySubcomponentFactoryProvider;
  private Provider<TelemetrySubcomponent.Builder> telemetrySubcomponentBuilderProvider;
  private Provider<VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory> vertBracActivitySubcomponentFactoryProvider;
  private Provider<WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory> webBrowserActivitySubcomponentFactoryProvider;
  private Provider<WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory> webBrowserFragmentSubcomponentFactoryProvider;
  private Provider<WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;
  private final TCCommonModule tCCommonModule;
  private final ApplicationHelperModule applicationHelperModule;
  private final TournamentChallengeApplicationModule tournamentChallengeApplicationModule;
  private final AdServiceModule adServiceModule;

  /**
   * Private, so instances come only from builder(). The four module fields are assigned before
   * initialize(...) because the helper methods below read them. The Telx and Chromecast modules
   * are not kept as fields and are used only during initialize(...).
   */
  private DaggerTournamentChallengeApplicationComponent(TournamentChallengeApplicationModule tournamentChallengeApplicationModuleParam, TCCommonModule tCCommonModuleParam, ApplicationHelperModule applicationHelperModuleParam, TelxModule telxModuleParam, AdServiceModule adServiceModuleParam, ChromecastMediaServiceModule chromecastMediaServiceModuleParam) {
    this.tCCommonModule = tCCommonModuleParam;
    this.applicationHelperModule = applicationHelperModuleParam;
    this.tournamentChallengeApplicationModule = tournamentChallengeApplicationModuleParam;
    this.adServiceModule = adServiceModuleParam;
    initialize(tournamentChallengeApplicationModuleParam, tCCommonModuleParam, applicationHelperModuleParam, telxModuleParam, adServiceModuleParam, chromecastMediaServiceModuleParam);
  }

  /**
   * The only entry point for creating the component, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new class-keyed table on every call. Each key must appear only once, because Guava's
   * ImmutableMap builder throws on a duplicate key at build(). It also rejects null values, so
   * this must run only after construction has filled every factory provider. The 22 is only a
   * capacity hint that matches the current entry count. Adding or removing an entry still works if
   * the hint is not updated.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts are needed because Java generics are invariant. A Provider of a
    // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, so each one is
    // widened unchecked to fit the map's value type.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(TCOnboardingActivity.class, (Provider) tCOnboardingActivitySubcomponentFactoryProvider).put(MediaGatewayActivity.class, (Provider) mediaGatewayActivitySubcomponentFactoryProvider).put(FullscreenPlayerActivity.class, (Provider) fullscreenPlayerActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(WebBrowserFragment.class, (Provider) webBrowserFragmentSubcomponentFactoryProvider).put(WebBrowserActivity.class, (Provider) webBrowserActivitySubcomponentFactoryProvider).put(AccountLinkActivityInjectorModule.class, (Provider) accountLinkActivityInjectorModuleSubcomponentFactoryProvider).put(SubscriptionsActivity.class, (Provider) subscriptionsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(AccountHoldActivity.class, (Provider) accountHoldActivitySubcomponentFactoryProvider).put(VertBracActivity.class, (Provider) vertBracActivitySubcomponentFactoryProvider).put(EntriesBottomSheetDialogFragment.class, (Provider) entriesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(EntriesFragment.class, (Provider) entriesFragmentSubcomponentFactoryProvider).put(ArticleViewerActivity.class, (Provider) articleViewerActivitySubcomponentFactoryProvider).put(CommerceContainerActivity.class, (Provider) commerceContainerActivitySubcomponentFactoryProvider).put(CommerceContainerFragment.class, (Provider) commerceContainerFragmentSubcomponentFactoryProvider).put(PaywallGatewayActivity.class, (Provider) paywallGatewayActivitySubcomponentFactoryProvider).put(GroupDetailsActivity.class, (Provider) groupDetailsActivitySubcomponentFactoryProvider).put(AccountLinkActivity.class, (Provider) accountLinkActivitySubcomponentFactoryProvider).put(PostSubmissionActivity.class, (Provider) postSubmissionActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
      ) {
    // The second, empty map is the string-keyed table, so lookups go only by the class in the map
    // above. An Activity or Fragment whose class has no entry there cannot be injected through
    // this injector.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Each call runs the module's provideReceiverManager again with the current telemetry
   * subcomponent. Nothing at this level caches the result.
   */
  private ReceiverManager receiverManager() {
    return TCCommonModule_ProvideReceiverManagerFactory.provideReceiverManager(tCCommonModule, provideTelemetrySubcomponentProvider.get());
  }

  /**
   * Like receiverManager(), this calls into the module again on every use and caches nothing here.
   */
  private AdapterManager adapterManager() {
    return TCCommonModule_ProvideAdapterManagerFactory.provideAdapterManager(tCCommonModule, provideTelemetrySubcomponentProvider.get());
  }

  /**
   * Iteration order is Omniture then Kochava, since ImmutableSet keeps insertion order. If both
   * providers return equal receivers, the set holds just one. A null from either provider makes
   * ImmutableSet.of throw.
   */
  private Set<TelxReceiver> setOfTelxReceiver() {
    return ImmutableSet.<TelxReceiver>of(provideOmnitureReceiverProvider.get(), provideKochavaReceiverProvider.get());
  }

  /**
   * Gets the Application straight from the module's provideApplication call rather than through
   * provideApplicationProvider. Each call builds its StringHelper through the module again.
   */
  private StringHelper stringHelper() {
    return ApplicationHelperModule_ProviderStringHelperFactory.providerStringHelper(applicationHelperModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationModule));
  }

  /**
   * Takes the same Application and telemetry subcomponent as the other helpers, so the root
   * Courier depends on telemetry being set up first.
   */
  private Courier courierNodeCourier() {
    return TournamentChallengeApplicationModule_ProvideRootCourierFactory.provideRootCourier(tournamentChallengeApplicationModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationModule), provideTelemetrySubcomponentProvider.get());
  }

  /**
   * Each call asks the module for an AdService using the Application from the module. Whether the
   * same instance comes back depends on the module, not on this method.
   */
  private AdService adService() {
    return AdServiceModule_ProvidesAdServiceFactory.providesAdService(adServiceModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationModule));
  }
}
