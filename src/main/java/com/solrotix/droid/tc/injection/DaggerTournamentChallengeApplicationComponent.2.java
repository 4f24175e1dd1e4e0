package com.solrotix.droid.tc.injection;

import android.app.Application;
import com.evtetec.CookieService;
import com.evtetec.ads.injection.AdServiceModule;
import com.evtetec.ads.injection.AdServiceModule_ProvidesAdServiceFactory;
import com.evtetec.common.DeviceInfo;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.helper.app.PermissionsRepository;
import com.evtetec.id.android.Config;
import com.evtetec.mediaplayer.cast.ChromecastMediaRouter;
import com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule;
import com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory;
import com.evtetec.mediaplayer.cast.ChromecastService;
import com.evtetec.mediaplayer.data.PlayerConfiguration;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;
import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule;
import com.evtetec.telx.TelxReceiver;
import com.evtetec.telx.kochava.KochavaInitializationDataProvider;
import com.jalnovo.sdk.Session;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.billing.model.ConvivaSessionConfig;
import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.material.ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity;
import com.solrotix.droid.tc.material.EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.material.EntriesFragmentInjectorModule_ProvideEntriesFragment;
import com.solrotix.droid.tc.material.GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity;
import com.solrotix.droid.tc.material.LaunchActivityInjectorModule_ProvideLaunchActivity;
import com.solrotix.droid.tc.material.MainActivityInjectorModule_ProvideMainActivity;
import com.solrotix.droid.tc.material.PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity;
import com.solrotix.droid.tc.material.VertBracActivityInjectorModule_ProvideVertBracActivity;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebViewFragment;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper_Factory;
import com.solrotix.droid.tc.ui.WebBrowserActivityInjectorModule_ProvideWebBrowserActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivityInjectorModule_ProvideSettingsActivity;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdService;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider per binding of the application graph. Fields are wired once in initialize,
 * and any later lookup goes through these fields. A binding wrapped in DoubleCheck.provider yields
 * a single shared instance for the life of this component. An unwrapped one calls its module
 * method again on every get().
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
    /**
     * Each screen factory provider below returns a new factory object on every get(). Nothing for
     * a screen is built until its factory is requested and used.
     */
    private Provider<LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

    private Provider<MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.Factory> mediaGatewayActivitySubcomponentFactoryProvider;

    private Provider<FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory> fullscreenPlayerActivitySubcomponentFactoryProvider;

    private Provider<MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory> accountLinkActivityInjectorModuleSubcomponentFactoryProvider;

    private Provider<AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory> accountHoldActivitySubcomponentFactoryProvider;

    private Provider<EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory> entriesBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory> entriesFragmentSubcomponentFactoryProvider;

    private Provider<ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory> articleViewerActivitySubcomponentFactoryProvider;

    private Provider<CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory> commerceContainerActivitySubcomponentFactoryProvider;

    private Provider<CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory> commerceContainerFragmentSubcomponentFactoryProvider;

    private Provider<PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory> paywallGatewayActivitySubcomponentFactoryProvider;

    private Provider<GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory> groupDetailsActivitySubcomponentFactoryProvider;

    private Provider<AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory> accountLinkActivitySubcomponentFactoryProvider;

    private Provider<PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory> postSubmissionActivitySubcomponentFactoryProvider;

    /**
     * Unscoped: every get() asks the module again. The application and string-helper bindings feed
     * many later providers, so they must be assigned before any of them.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<Config> provideOneIdConfigProvider;

    private Provider<OmnitureInitializationDataProvider> provideOmnitureReceiverInitializeDataProvider;

    private Provider<TelxReceiver> provideOmnitureReceiverProvider;

    private Provider<KochavaInitializationDataProvider> provideKochavaReceiverInitializeDataProvider;

    private Provider<TelxReceiver> provideKochavaReceiverProvider;

    private Provider<ApplicationLifecycleEventRelay> provideApplicationLifecycleRelayProvider;

    private Provider<Session> provideBamSessionProvider;

    private Provider<TournamentChallengeApplication> provideConcreteApplicationProvider;

    private Provider<BaseUserEntitlementManager> provideBaseUserEntitlementProvider;

    private Provider<CookieService> provideCookieServiceProvider;

    private Provider<Courier> provideCourierRootProvider;

    private Provider<OneIdService> provideOneIdServiceProvider;

    private Provider<OnboardingHelper> onboardingHelperProvider;

    private Provider<PermissionsRepository> providePermissionsRepositoryProvider;

    /**
     * Three String bindings share a type. Which value a consumer receives depends on the field
     * wired into its factory, so keep the names matched when rewiring.
     */
    private Provider<String> provideDssPlayerVersionProvider;

    private Provider<AdobeAffiliateAnalyticsCallback> provideAdobeAffiliateAnalyticsCallbackProvider;

    private Provider<DeviceInfo> provideDeviceInfoProvider;

    private Provider<ConvivaSessionConfig> provideConvivaSessionProvider;

    private Provider<PlayerConfiguration> providePlayerConfigurationProvider;

    private Provider<ChromecastService> provideChromecastMediaServiceProvider;

    private Provider<ChromecastMediaRouter> provideChromecastMediaRouterProvider;

    private Provider<OneIdInitializationData> provideOneIdInitializationDataProvider;

    private Provider<String> provideAppVersionProvider;

    private Provider<String> provideAppNameAndVersionProvider;

    /**
     * Order matters: each factory's create() is handed the Provider currently stored in a field.
     * If a field is read before it is assigned, null is captured, and the failure only shows at
     * the first get(). The anonymous subcomponent providers read no other field when created, so
     * they can sit anywhere. Every other provider must follow the providers it passes.
     */
    private void initialize(final TournamentChallengeApplicationModule tournamentChallengeApplicationModuleParam,
        final TCCommonModule tCCommonModuleParam, final ApplicationHelperModule applicationHelperModuleParam,
        final TelxModule telxModuleParam, final AdServiceModule adServiceModuleParam,
        final ChromecastMediaServiceModule chromecastMediaServiceModuleParam) {
      // The screen factories come first only because they depend on no other binding. Moving them
      // does not change wiring.
      this.launchActivitySubcomponentFactoryProvider = new Provider<LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory>() {
        @Override
        public LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory get() {
          return new LaunchActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.tCOnboardingActivitySubcomponentFactoryProvider = new Provider<OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory>() {
        @Override
        public OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory get() {
          return new TCOnboardingActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.mediaGatewayActivitySubcomponentFactoryProvider = new Provider<MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.Factory>() {
        @Override
        public MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.Factory get(
            ) {
          return new MediaGatewayActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.fullscreenPlayerActivitySubcomponentFactoryProvider = new Provider<FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory>() {
        @Override
        public FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory get(
            ) {
          return new FullscreenPlayerActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.webBrowserFragmentSubcomponentFactoryProvider = new Provider<WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory>() {
        @Override
        public WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory get(
            ) {
          return new WebBrowserFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.webBrowserActivitySubcomponentFactoryProvider = new Provider<WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory>() {
        @Override
        public WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory get(
            ) {
          return new WebBrowserActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.accountLinkActivityInjectorModuleSubcomponentFactoryProvider = new Provider<AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory>() {
        @Override
        public AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory get(
            ) {
          return new AccountLinkActivityInjectorModuleSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.subscriptionsActivitySubcomponentFactoryProvider = new Provider<SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory>() {
        @Override
        public SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory get(
            ) {
          return new SubscriptionsActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.accountHoldActivitySubcomponentFactoryProvider = new Provider<AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory>() {
        @Override
        public AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory get(
            ) {
          return new AccountHoldActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.vertBracActivitySubcomponentFactoryProvider = new Provider<VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory>() {
        @Override
        public VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory get(
            ) {
          return new VertBracActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new EntriesBottomSheetDialogFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.entriesFragmentSubcomponentFactoryProvider = new Provider<EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory>() {
        @Override
        public EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory get() {
          return new EntriesFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.articleViewerActivitySubcomponentFactoryProvider = new Provider<ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory>() {
        @Override
        public ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory get(
            ) {
          return new ArticleViewerActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.commerceContainerActivitySubcomponentFactoryProvider = new Provider<CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory>() {
        @Override
        public CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory get(
            ) {
          return new CommerceContainerActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.commerceContainerFragmentSubcomponentFactoryProvider = new Provider<CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory>() {
        @Override
        public CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory get(
            ) {
          return new CommerceContainerFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.paywallGatewayActivitySubcomponentFactoryProvider = new Provider<PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory>() {
        @Override
        public PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory get(
            ) {
          return new PaywallGatewayActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.groupDetailsActivitySubcomponentFactoryProvider = new Provider<GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory>() {
        @Override
        public GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory get(
            ) {
          return new GroupDetailsActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.accountLinkActivitySubcomponentFactoryProvider = new Provider<AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory>() {
        @Override
        public AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory get(
            ) {
          return new AccountLinkActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.postSubmissionActivitySubcomponentFactoryProvider = new Provider<PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory>() {
        @Override
        public PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory get(
            ) {
          return new PostSubmissionActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      // Must be assigned before the string helper, the ad service, the chromecast router and the
      // telx init data that read it.
      this.provideApplicationProvider = TournamentChallengeApplicationModule_ProvideApplicationFactory.create(tournamentChallengeApplicationModuleParam);
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(applicationHelperModuleParam, provideApplicationProvider);
      // Scoped: the OneId config is built once, from the string helper on the first get().
      this.provideOneIdConfigProvider = DoubleCheck.provider(TCCommonModule_ProvideOneIdConfigFactory.create(tCCommonModuleParam, providerStringHelperProvider));
      // Hands out a new builder per get(). The wrapped binding at the next step calls it at most
      // once, so only one telemetry subcomponent exists.
      this.telemetrySubcomponentBuilderProvider = new Provider<TelemetrySubcomponent.Builder>() {
        @Override
        public TelemetrySubcomponent.Builder get() {
          return new TelemetrySubcomponentBuilder(tournamentChallengeApplicationComponent);
        }
      };
      // Shared by the root courier binding and the scoped courier root binding. Both must come
      // after this line.
      this.provideTelemetrySubcomponentProvider = DoubleCheck.provider(TCCommonModule_ProvideTelemetrySubcomponentFactory.create(tCCommonModuleParam, telemetrySubcomponentBuilderProvider));
      // Omniture init data is scoped. The receiver below therefore gets the same instance the
      // first time it is built.
      this.provideOmnitureReceiverInitializeDataProvider = DoubleCheck.provider(TelxModule_ProvideOmnitureReceiverInitializeDataProviderFactory.create(telxModuleParam, provideApplicationProvider));
      // One exception handler is shared by both the Omniture and Kochava receivers.
      this.provideReceiverExceptionHandlerProvider = DoubleCheck.provider(TelxModule_ProvideReceiverExceptionHandlerFactory.create(telxModuleParam));
      this.provideOmnitureReceiverProvider = DoubleCheck.provider(TelxModule_ProvideOmnitureReceiverFactory.create(telxModuleParam, provideOmnitureReceiverInitializeDataProvider, provideReceiverExceptionHandlerProvider));
      // Unscoped init data, read only when the scoped Kochava receiver is first built. Later
      // changes to what the module returns do not reach that receiver.
      this.provideKochavaReceiverInitializeDataProvider = TelxModule_ProvideKochavaReceiverInitializeDataProviderFactory.create(telxModuleParam, provideApplicationProvider, providerStringHelperProvider);
      this.provideKochavaReceiverProvider = DoubleCheck.provider(TelxModule_ProvideKochavaReceiverFactory.create(telxModuleParam, provideKochavaReceiverInitializeDataProvider, provideReceiverExceptionHandlerProvider));
      // Unscoped root courier, separate from the scoped courier root at the later step. A consumer
      // wired to this field gets a new module call per get(). A consumer wired to the other field
      // shares one instance.
      this.provideRootCourierProvider = TournamentChallengeApplicationModule_ProvideRootCourierFactory.create(tournamentChallengeApplicationModuleParam, provideApplicationProvider, provideTelemetrySubcomponentProvider);
      // The relay is scoped, so the root courier is fetched only once, when the relay is first
      // built.
      this.provideApplicationLifecycleRelayProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideApplicationLifecycleRelayFactory.create(tournamentChallengeApplicationModuleParam, provideRootCourierProvider));
      // One session instance is shared by the entitlement manager and every other consumer of this
      // binding.
      this.provideBamSessionProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideBamSessionFactory.create(tournamentChallengeApplicationModuleParam, provideApplicationProvider, providerStringHelperProvider));
      // Must precede shared preferences, permissions, device info, chromecast service and the
      // analytics callback, which all read it.
      this.provideConcreteApplicationProvider = TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory.create(tournamentChallengeApplicationModuleParam);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideSharedPreferencesFactory.create(tournamentChallengeApplicationModuleParam, provideConcreteApplicationProvider));
      // Built once from the shared session and shared preferences. Both must be assigned above
      // this line.
      this.provideBaseUserEntitlementProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory.create(tournamentChallengeApplicationModuleParam, provideBamSessionProvider, provideSharedPreferencesProvider));
      // As with telemetry, this builder is used at most once, through the wrapped service
      // subcomponent binding.
      this.serviceSubcomponentBuilderProvider = new Provider<ServiceSubcomponent.Builder>() {
        @Override
        public ServiceSubcomponent.Builder get() {
          return new ServiceSubcomponentBuilder(tournamentChallengeApplicationComponent);
        }
      };
      // A single service subcomponent backs OneId, Retrofit, the watch SDK and the bam binding.
      // They all see the same instance.
      this.provideServiceSubcomponentProvider = DoubleCheck.provider(TCCommonModule_ProvideServiceSubcomponentFactory.create(tCCommonModuleParam, serviceSubcomponentBuilderProvider));
      this.provideCookieServiceProvider = DoubleCheck.provider(TCCommonModule_ProvideCookieServiceFactory.create(tCCommonModuleParam));
      this.provideCourierRootProvider = DoubleCheck.provider(TCCommonModule_ProvideCourierRootFactory.create(tCCommonModuleParam, provideTelemetrySubcomponentProvider));
      // Needs the service subcomponent, cookie service and courier root already assigned. It is
      // built once and shared by onboarding, the watch SDK and the analytics callback.
      this.provideOneIdServiceProvider = DoubleCheck.provider(TCCommonModule_ProvideOneIdServiceFactory.create(tCCommonModuleParam, provideServiceSubcomponentProvider, provideCookieServiceProvider, provideCourierRootProvider));
      // Wraps the same OneIdService singleton, so onboarding state and the other OneId consumers
      // act on one service object.
      this.onboardingHelperProvider = DoubleCheck.provider(OnboardingHelper_Factory.create(provideOneIdServiceProvider));
      this.provideViewModelBreadCrumbsProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideViewModelBreadCrumbsFactory.create(tournamentChallengeApplicationModuleParam));
      this.provideStandardQueryParametersProvider = DoubleCheck.provider(TCCommonModule_ProvideStandardQueryParametersFactory.create(tCCommonModuleParam));
      // The query parameters and the service subcomponent are singletons, so every Retrofit
      // consumer shares one configured service.
      this.provideRetrofitServiceProvider = DoubleCheck.provider(TCCommonModule_ProvideRetrofitServiceFactory.create(tCCommonModuleParam, provideServiceSubcomponentProvider, provideStandardQueryParametersProvider));
      // Uses the unscoped root courier but is itself scoped, so the courier is taken once, at
      // first build.
      this.provideWatchSdkProvider = DoubleCheck.provider(TCCommonModule_ProvideWatchSdkFactory.create(tCCommonModuleParam, provideOneIdServiceProvider, provideServiceSubcomponentProvider, provideRootCourierProvider));
      this.providePermissionsRepositoryProvider = DoubleCheck.provider(TCCommonModule_ProvidePermissionsRepositoryFactory.create(tCCommonModuleParam, provideConcreteApplicationProvider));
      this.provideDssPlayerVersionProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideDssPlayerVersionFactory.create(tournamentChallengeApplicationModuleParam));
      // Unscoped: each get() builds a callback anew. Most of its inputs are singletons, but the
      // application and string-helper inputs are asked for again on each build.
      this.provideTournamentAdobeAnalyticsCallbackProvider = TCCommonModule_ProvideTournamentAdobeAnalyticsCallbackFactory.create(tCCommonModuleParam, provideOneIdServiceProvider, provideConcreteApplicationProvider, providerStringHelperProvider, provideBaseUserEntitlementProvider, provideCourierRootProvider, provideDssPlayerVersionProvider);
      this.provideAdobeAffiliateAnalyticsCallbackProvider = TCCommonModule_ProvideAdobeAffiliateAnalyticsCallbackFactory.create(tCCommonModuleParam);
      // Unscoped, and fed by the unscoped analytics callback. A fresh get() here reaches both
      // module methods again.
      this.provideTelxSessionImplProvider = TCCommonModule_ProvideTelxSessionImplFactory.create(tCCommonModuleParam, provideWatchSdkProvider, provideCourierRootProvider, provideTournamentAdobeAnalyticsCallbackProvider, provideAdobeAffiliateAnalyticsCallbackProvider);
      // The session set is unscoped too. Every get() runs the impl binding again rather than
      // reusing an earlier set.
      this.provideTelxSessionSetProvider = TCCommonModule_ProvideTelxSessionSetFactory.create(tCCommonModuleParam, provideTelxSessionImplProvider);
      this.provideShareApplicationDataProvider = DoubleCheck.provider(TCCommonModule_ProvideShareApplicationDataFactory.create(tCCommonModuleParam));
      this.provideVideoMetricsRelayProvider = DoubleCheck.provider(TCCommonModule_ProvideVideoMetricsRelayFactory.create(tCCommonModuleParam));
      // The ad service is unscoped, so every get() asks the ad module again with the current
      // application.
      this.providesAdServiceProvider = AdServiceModule_ProvidesAdServiceFactory.create(adServiceModuleParam, provideApplicationProvider);
      this.provideDeviceInfoProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideDeviceInfoFactory.create(tournamentChallengeApplicationModuleParam, provideConcreteApplicationProvider));
      this.provideConvivaSessionProvider = DoubleCheck.provider(TCCommonModule_ProvideConvivaSessionFactory.create(tCCommonModuleParam, providerStringHelperProvider));
      this.providePlayerConfigurationProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvidePlayerConfigurationFactory.create(tournamentChallengeApplicationModuleParam));
      this.providerFentaTiaProvider = DoubleCheck.provider(TCCommonModule_ProviderFentaTiaFactory.create(tCCommonModuleParam, provideServiceSubcomponentProvider));
      this.provideChromecastMediaServiceProvider = DoubleCheck.provider(TCCommonModule_ProvideChromecastMediaServiceFactory.create(tCCommonModuleParam, provideConcreteApplicationProvider));
      // Unscoped. The router is requested from the chromecast module on every get(), unlike the
      // scoped chromecast service above it.
      this.provideChromecastMediaRouterProvider = ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory.create(chromecastMediaServiceModuleParam, provideApplicationProvider);
      // Scoped on top of the scoped OneId config. Both the config and the init data are computed
      // once.
      this.provideOneIdInitializationDataProvider = DoubleCheck.provider(TCCommonModule_ProvideOneIdInitializationDataFactory.create(tCCommonModuleParam, provideOneIdConfigProvider));
      this.provideAppVersionProvider = DoubleCheck.provider(TCCommonModule_ProvideAppVersionFactory.create(tCCommonModuleParam));
      // Combines the string helper with the scoped app version. Both are read once, at the first
      // get().
      this.provideAppNameAndVersionProvider = DoubleCheck.provider(TCCommonModule_ProvideAppNameAndVersionFactory.create(tCCommonModuleParam, providerStringHelperProvider, provideAppVersionProvider));
    }
}
