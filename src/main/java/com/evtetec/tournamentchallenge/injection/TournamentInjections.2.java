package com.evtetec.tournamentchallenge.injection;

import android.content.SharedPreferences;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.notifications.NotificationAPIManager;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.evtetec.telx.Telx;
import com.evtetec.tournamentchallenge.MainActivity;
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication;
import com.evtetec.tournamentchallenge.injection.webapp.TcWebAppServiceModule;
import com.jalnovo.sdk.Session;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.OneIdSessionRepository;
import com.solrotix.onboarding.repository.OneIdGuestRepository;
import com.solrotix.watchespn.sdk.Configure;
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.watchsdk.WatchSdkService;
import com.solrotix.watchsdk.WatchSessionRepository;
import com.solrotix.webview.WebViewActivity;
import com.google.common.collect.ImmutableMap;
import io.reactivex.Single;
import java.util.Map;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class TournamentInjections {

    /**
     * Holds the two parent components the account hold subcomponent needs. build may be called
     * repeatedly, and each call makes a new subcomponent.
     */
    public static final class AccountHoldComponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {
        public final AppComponent appComponent;
        public final AccountHoldActivityComponent activityComponent;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            // Each build makes fresh module instances, so two account hold subcomponents share no
            // module state. They reach app and activity bindings only through the two stored
            // components.
            return new AccountHoldComponent(appComponent, activityComponent, new AccountHoldMviModule(), new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(), new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    public static final class AccountHoldActivityComponentFactory implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // Rejects a null activity with NullPointerException before any module or component is
            // created.
            dagger.internal.Preconditions.checkNotNull(activity);
            // Each call yields a separate component bound to this activity, with its own new
            // modules.
            return new AccountHoldActivityComponent(appComponent, new com.evtetec.tournamentchallenge.injection.AccountHoldInjectionModule(),
                    new com.evtetec.tournamentchallenge.injection.ActivityModule(), activity);
        }

        public AccountHoldActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class CommerceContainerFragmentComponentFactory implements com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent create(com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            // Rejects a null fragment with NullPointerException before the modules are created.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceContainerFragmentComponent(appComponent, new com.evtetec.commerce.container.injection.CommerceContainerFragmentModule(),
                    new com.evtetec.tournamentchallenge.injection.TcCommerceContainerFragmentModule(), fragment);
        }

        public CommerceContainerFragmentComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class LocalPlayerFragmentComponentFactory implements com.evtetec.mediaplayer.player.local.injection.LocalPlayerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final LocalPlayerHostComponent hostComponent;

        @Override
        public com.evtetec.mediaplayer.player.local.injection.LocalPlayerFragmentSubcomponent create(com.evtetec.mediaplayer.player.local.LocalPlayerFragment fragment) {
            // Rejects a null fragment before the component is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The host component is passed on so the fragment's component can reach bindings held
            // by the player host.
            return new LocalPlayerFragmentComponent(appComponent, hostComponent, new com.evtetec.mediaplayer.player.local.injection.LocalPlayerFragmentModule(), fragment);
        }

        public LocalPlayerFragmentComponentFactory(AppComponent appComponent, LocalPlayerHostComponent hostComponent) {
            this.appComponent = appComponent;
            this.hostComponent = hostComponent;
        }
    }

    public static final class ErrorViewComponentFactory implements com.evtetec.tournamentchallenge.injection.ErrorViewSubcomponent.Factory {
        public final AppComponent appComponent;
        public final ErrorViewHostComponent hostComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.ErrorViewSubcomponent create(com.evtetec.brand.errorview.ErrorViewFragment fragment) {
            // Rejects a null fragment before the component is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ErrorViewComponent(appComponent, hostComponent, new com.evtetec.brand.errorview.injection.ErrorViewModule(), fragment);
        }

        public ErrorViewComponentFactory(AppComponent appComponent, ErrorViewHostComponent hostComponent) {
            this.appComponent = appComponent;
            this.hostComponent = hostComponent;
        }
    }

    /**
     * Application graph root. The subcomponents below keep a reference to it and reach its
     * bindings through its static accessors.
     */
    public static final class AppComponent implements ApplicationComponent {
        public Provider<com.solrotix.api.fan.FanApi> fanApiProvider;
        public Provider<com.solrotix.alerts.AlertsManager> alertsProvider;
        public Provider<com.evtetec.notifications.fcm.FcmBridge> fcmBridgeProvider;
        public Provider<NotificationAPIManager> notificationApiManagerProvider;
        public Provider<com.evtetec.notifications.NotificationHandler> notificationHandlerProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.FullscreenPlayerActivitySubcomponent.Factory> fullscreenPlayerActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.MediaGatewayActivitySubcomponent.Factory> mediaGatewayActivitySubcomponentFactoryProvider;
        public Provider<WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent.Factory> commerceContainerActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent.Factory> commerceContainerFragmentSubcomponentFactoryProvider;
        public Provider<com.evtetec.omniture.OmnitureTracker> omnitureTrackerProvider;
        public Provider<SubscriptionsActivitySubcomponent.Factory> subscriptionsActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Factory> accountHoldActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent.Factory> accountLinkActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.MarketingPrivacyActivitySubcomponent.Factory> marketingPrivacyActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivitySubcomponent.Factory> tveLoginActivitySubcomponentFactoryProvider;
        public Provider<com.solrotix.watchsdk.TveAccountInfoActivitySubcomponent.Factory> tveAccountInfoActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.helper.app.AppHelper> appHelperProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent.Factory> fcmMessagingServiceSubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.application.telemetry.TcTelemetry> telemetryProvider;
        public Provider<TcServiceSubcomponent> serviceSubcomponentProvider;
        public final AppComponent self = this;
        public final com.evtetec.dependencyinjection.ApplicationHelperModule applicationHelperModule;
        public final com.evtetec.advertising.id.injection.AdvertisingIdModule advertisingIdModule;
        public final TournamentChallengeApplicationModule tournamentChallengeApplicationModule;

        // Injector factories for every activity and service the application injects.
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The expected size of 13 matches the thirteen entries below; a wrong size only
            // changes how the builder grows. build throws IllegalArgumentException on a duplicate
            // key, so each class may appear once. put throws NullPointerException if a provider
            // field is still null when this runs. The raw Provider casts are needed because Java
            // generics are invariant: a Provider of one subcomponent factory type is not a
            // Provider of AndroidInjector.Factory<?>. The keys include a fragment and a service as
            // well as activities.
            return ImmutableMap.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(13)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(FullscreenPlayerActivity.class, (Provider) fullscreenPlayerActivitySubcomponentFactoryProvider)
                    .put(MediaGatewayActivity.class, (Provider) mediaGatewayActivitySubcomponentFactoryProvider)
                    .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
                    .put(CommerceContainerActivity.class, (Provider) commerceContainerActivitySubcomponentFactoryProvider)
                    .put(com.evtetec.commerce.container.CommerceContainerFragment.class, (Provider) commerceContainerFragmentSubcomponentFactoryProvider)
                    .put(SubscriptionsActivity.class, (Provider) subscriptionsActivitySubcomponentFactoryProvider)
                    .put(AccountHoldActivity.class, (Provider) accountHoldActivitySubcomponentFactoryProvider)
                    .put(AccountLinkActivity.class, (Provider) accountLinkActivitySubcomponentFactoryProvider)
                    .put(MarketingPrivacyActivity.class, (Provider) marketingPrivacyActivitySubcomponentFactoryProvider)
                    .put(TveLoginActivity.class, (Provider) tveLoginActivitySubcomponentFactoryProvider)
                    .put(TveAccountInfoActivity.class, (Provider) tveAccountInfoActivitySubcomponentFactoryProvider)
                    .put(FcmMessagingService.class, (Provider) fcmMessagingServiceSubcomponentFactoryProvider).build();
        }

        public final com.evtetec.helper.app.ContextHelper contextHelper() {
            // A new ContextHelper is built on each call from the application context the
            // application module supplies.
            return com.evtetec.dependencyinjection.ContextHelperFactory.provideContextHelper(applicationHelperModule,
                    ApplicationContextFactory.provideContext(tournamentChallengeApplicationModule));
        }

        @Override
        public void inject(TournamentChallengeApplication application) {
            injectTournamentChallengeApplication(application);
        }

        /**
         * Only three modules are kept as fields, the ones later methods read. The rest are only
         * passed to the two initialize passes, which run in this order.
         */
        public AppComponent(TournamentChallengeApplicationModule tournamentChallengeApplicationModule, TcAppModule tcAppModule,
                TcWebAppServiceModule tcWebAppServiceModule,
                com.evtetec.webapp.core.injection.WebAppServiceModule webAppServiceModule,
                com.evtetec.webapp.service.injection.WebAppInjectionModule webAppInjectionModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreModule webAppCoreModule,
                com.evtetec.tournamentchallenge.injection.AlertsModule alertsModule,
                com.evtetec.dependencyinjection.ApplicationHelperModule applicationHelperModule,
                com.evtetec.telx.insights.injection.InsightsModule insightsModule, TelxModule telxModule,
                com.evtetec.advertising.id.injection.AdvertisingIdModule advertisingIdModule,
                com.evtetec.mediaplayer.cast.CastModule castModule, com.evtetec.gam.GamModule gamModule,
                com.solrotix.articleviewer.injection.ArticleViewerServiceModule articleViewerServiceModule,
                com.evtetec.telx.application.injection.TelxApplicationModule telxApplicationModule) {
            this.applicationHelperModule = applicationHelperModule;
            this.advertisingIdModule = advertisingIdModule;
            this.tournamentChallengeApplicationModule = tournamentChallengeApplicationModule;
            initialize(tournamentChallengeApplicationModule, tcAppModule, tcWebAppServiceModule, webAppServiceModule,
                    webAppInjectionModule, webAppCoreModule, alertsModule, applicationHelperModule, insightsModule,
                    telxModule, advertisingIdModule, castModule, gamModule, articleViewerServiceModule,
                    telxApplicationModule);
            initialize2(tournamentChallengeApplicationModule, tcAppModule, tcWebAppServiceModule, webAppServiceModule,
                    webAppInjectionModule, webAppCoreModule, alertsModule, applicationHelperModule, insightsModule,
                    telxModule, advertisingIdModule, castModule, gamModule, articleViewerServiceModule,
                    telxApplicationModule);
        }
    }

    /**
     * Service subcomponent. Each instance has its own memoized providers, so two instances do not
     * share the repositories or services created here.
     */
    public static final class CommerceComponent implements TcServiceSubcomponent {
        public Provider<OneIdSessionRepository> oneIdSessionRepositoryProvider;
        public Provider<OneIdGuestRepository> oneIdGuestRepositoryProvider;
        public Provider<com.evtetec.identity.core.IdentityService<?>> identityServiceProvider;
        public Provider<com.solrotix.watchsdk.data.TveLoginPreferences> tveLoginPreferencesProvider;
        public Provider<String> commerceStringProvider;
        public Provider<String> serviceTokenProvider;
        public Provider<com.evtetec.api.commerce.CommerceApi> commerceApiProvider;
        public Provider<com.evtetec.commerce.mapper.FlowMapper> flowMapperProvider;
        public Provider<com.evtetec.api.product.ProductService> productServiceProvider;
        public Provider<Function0<Single<String>>> secondarySupplierProvider;
        public Provider<com.evtetec.model.core.repository.RecordRepository> recordRepositoryProvider;
        public Provider<com.evtetec.entitlement.EntitlementStatusSource> entitlementStatusProvider;
        public Provider<Function0<Single<String>>> supplierProvider;
        public Provider<com.evtetec.commerce.CommerceService> paywallContentHandlerProvider;
        public Provider<com.evtetec.purchase.PurchaseStateStore> purchaseStateStoreProvider;
        public Provider<Configure> configureProvider;
        public Provider<String> appConfigStringProvider;
        public Provider<String> secondAppConfigStringProvider;
        public Provider<com.evtetec.entitlement.EntitlementRepository<com.evtetec.entitlement.Entitlement>> entitlementRepositoryProvider;
        public Provider<com.evtetec.identity.token.TokenRepository> tokenProvider;
        public final CommerceComponent self = this;
        public final AppComponent appComponent;
        public final TcServiceModule tcServiceModule;
        public final TcCommerceModule tcCommerceModule;

        @Override
        public com.evtetec.identity.core.IdentityService<?> getIdentityClient() {
            // Memoized by DoubleCheck, so every call on this component returns the same identity
            // service.
            return identityServiceProvider.get();
        }

        @Override
        public com.evtetec.entitlement.EntitlementRepository<com.evtetec.entitlement.Entitlement> getEntitlementRepository() {
            return entitlementRepositoryProvider.get();
        }

        @Override
        public OneIdGuestRepository getOneIdGuestRepository() {
            return oneIdGuestRepositoryProvider.get();
        }

        @Override
        public com.evtetec.commerce.CommerceService getCommerceService() {
            return paywallContentHandlerProvider.get();
        }

        @Override
        public FentatiaPurchaseProvider getFentatiaPurchaseProvider() {
            // Builds a new purchase provider on every call. Only the purchase state store is
            // shared, because it is memoized by DoubleCheck. The session and the set are fetched
            // again on each call.
            return TcCommerceModulePurchaseProviderFactory.providePurchaseProvider(tcCommerceModule,
                    (Session) AppComponent.getSession(appComponent).get(),
                    com.evtetec.tournamentchallenge.injection.TcCommerceModuleSetFactory.provideSet(tcCommerceModule),
                    purchaseStateStoreProvider.get());
        }

        @Override
        public com.evtetec.entitlement.EntitlementStatusSource getEntitlementManager() {
            // Wraps the app's entitlement manager in a new status source on every call.
            return com.evtetec.tournamentchallenge.injection.TcCommerceModuleEntitlementStatusFactory.provideEntitlementStatus(
                    tcCommerceModule, (BaseUserEntitlementManager) AppComponent.getEntitlementManagerProvider(appComponent).get());
        }

        @Override
        public String getConfigToken() {
            // Computed once per component from the web app base URL and then reused.
            return secondAppConfigStringProvider.get();
        }

        @Override
        public com.solrotix.watchsdk.data.TveLoginPreferences getWatchDataSource() {
            // SingleCheck usually returns one instance, but concurrent first calls may each build
            // one.
            return tveLoginPreferencesProvider.get();
        }

        @Override
        public com.solrotix.onboarding.repository.OnboardingPreferences getOneIdRepository() {
            // Nothing is cached here, so the module method runs on every call.
            return TcServiceModuleOnboardingPreferencesFactory.provideOnboardingPreferences(tcServiceModule,
                    ApplicationContextFactory.provideContext(AppComponent.getTournamentChallengeApplicationModule(appComponent)));
        }

        @Override
        public SharedPreferences getPreferences() {
            // The module method runs on every call with the application context; this component
            // keeps no copy.
            return TcCommerceModuleSharedPreferencesFactory.provideSharedPreferences(tcCommerceModule,
                    ApplicationContextFactory.provideContext(AppComponent.getTournamentChallengeApplicationModule(appComponent)));
        }

        @Override
        public com.evtetec.model.core.repository.RecordRepository getModelRepository() {
            return recordRepositoryProvider.get();
        }

        @Override
        public com.evtetec.purchase.PurchaseStateStore getPurchaseRepository() {
            return purchaseStateStoreProvider.get();
        }

        @Override
        public WatchSessionRepository getWatchSessionRepository() {
            // Builds a new watch session repository on every call. Only configureProvider is
            // memoized in this component; the other inputs come from app-level providers.
            return TcServiceModuleWatchSessionRepositoryFactory.provideWatchSessionRepository(tcServiceModule,
                    (String) AppComponent.getWatchSessionStringProvider(appComponent).get(),
                    ApplicationContextFactory.provideContext(AppComponent.getTournamentChallengeApplicationModule(appComponent)),
                    configureProvider.get(), (OneIdService) AppComponent.getOneIdServiceProvider(appComponent).get(),
                    (DataPrivacyComplianceProvider) AppComponent.getDataPrivacyProvider(appComponent).get());
        }

        @Override
        public com.evtetec.identity.token.TokenRepository getTokenRepository() {
            return tokenProvider.get();
        }

        @Override
        public String getMarket() {
            // Computed once per component from the web app base URL and then reused.
            return appConfigStringProvider.get();
        }

        @Override
        public com.melrolio.fantasyservice.configuration.ConfigurationService getFantasyConfiguration() {
            // Each call runs both module methods again, creating a new configuration and passing
            // it straight to the service factory.
            TcServiceModule module = tcServiceModule;
            return TcServiceModuleConfigurationServiceFactory.provideConfigurationService(module,
                    TcServiceModuleConfigurationFactory.provideConfiguration(module));
        }

        @Override
        public OneIdSessionRepository getOneIdSessionRepository() {
            return oneIdSessionRepositoryProvider.get();
        }

        /**
         * Order matters here. Each create call captures the provider objects passed to it, so a
         * provider must be assigned before a later line passes it on. A field still null at that
         * point is captured as null and fails only on the first get. DoubleCheck memoizes under a
         * lock, so concurrent callers see one instance. SingleCheck memoizes without a lock and
         * may build more than once under contention. Bare factories build a new object on every
         * get.
         */
        public final void initialize(TcServiceModule tcServiceModule, TcCommerceModule tcCommerceModule) {
            oneIdSessionRepositoryProvider = dagger.internal.DoubleCheck.provider(TcServiceModuleOneIdSessionRepositoryFactory.create(tcServiceModule,
                    AppComponent.getApplicationProvider(appComponent), AppComponent.getCourierProvider(appComponent),
                    AppComponent.getOneIdInitializationData(appComponent)));
            oneIdGuestRepositoryProvider = dagger.internal.DoubleCheck.provider(TcServiceModuleOneIdGuestRepositoryFactory.create(tcServiceModule,
                    AppComponent.getCourierProvider(appComponent)));
            identityServiceProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.TcCommerceModuleIdentityServiceFactory.create(
                    tcCommerceModule, AppComponent.getOneIdServiceProvider(appComponent)));
            // SingleCheck: memoized without locking.
            tveLoginPreferencesProvider = dagger.internal.SingleCheck.provider(TcServiceModuleTveLoginPreferencesFactory.create(tcServiceModule,
                    AppComponent.getApplicationProvider(appComponent)));
            commerceStringProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.TcCommerceModuleCommerceUrlFactory.create(
                    tcCommerceModule, AppComponent.getWebAppBaseUrl(appComponent)));
            // Not memoized, so the module method runs on each get from the commerce API and
            // product service factories.
            serviceTokenProvider = TcServiceModuleServiceTokenFactory.create(tcServiceModule);
            // Relies on commerceStringProvider and serviceTokenProvider being assigned above. The
            // same pair also feeds productServiceProvider, so both clients resolve one memoized
            // base URL string per component.
            commerceApiProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.TcCommerceModuleCommerceApiFactory.create(
                    tcCommerceModule, commerceStringProvider, AppComponent.getRetrofitClient(appComponent),
                    AppComponent.getFantasyService(appComponent), serviceTokenProvider));
            flowMapperProvider = com.evtetec.tournamentchallenge.injection.TcCommerceModuleFlowMapperFactory.create(tcCommerceModule,
                    AppComponent.getApplicationProvider(appComponent));
            productServiceProvider = dagger.internal.DoubleCheck.provider(TcCommerceModuleProductServiceFactory.create(tcCommerceModule,
                    commerceStringProvider, AppComponent.getRetrofitClient(appComponent),
                    AppComponent.getFantasyService(appComponent), serviceTokenProvider));
            // The assignment inside the cast stores the provider field and keeps a typed local in
            // one step, so the record repository factory gets the same factory object the field
            // holds. The cast holds only while create returns a
            // TcCommerceModuleSecondarySupplierFactory; any other type fails with
            // ClassCastException when this component is built.
            TcCommerceModuleSecondarySupplierFactory secondarySupplierFactory = (TcCommerceModuleSecondarySupplierFactory) (secondarySupplierProvider = TcCommerceModuleSecondarySupplierFactory.create(tcCommerceModule));
            // productServiceProvider must already be set, since this factory captures it.
            recordRepositoryProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.TcCommerceModuleRecordRepositoryFactory.create(
                    tcCommerceModule, productServiceProvider, secondarySupplierFactory));
            // Not memoized; each get yields a new status source around the app's entitlement
            // manager.
            entitlementStatusProvider = com.evtetec.tournamentchallenge.injection.TcCommerceModuleEntitlementStatusFactory.create(tcCommerceModule,
                    AppComponent.getEntitlementManagerProvider(appComponent));
            // Same pattern as the secondary supplier: the field and the local hold one factory,
            // which the commerce service factory captures. It is not wrapped, so each get builds a
            // fresh Function0.
            com.evtetec.tournamentchallenge.injection.TcCommerceModuleSupplierFactory supplierFactory = (com.evtetec.tournamentchallenge.injection.TcCommerceModuleSupplierFactory) (supplierProvider = com.evtetec.tournamentchallenge.injection.TcCommerceModuleSupplierFactory.create(tcCommerceModule));
            // Must stay below every provider it captures: the commerce API, flow mapper, record
            // repository, entitlement status, supplier and identity service. Being DoubleCheck, it
            // asks each of those for a value only when it first builds the service.
            paywallContentHandlerProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.TcCommerceModuleCommerceServiceFactory.create(
                    tcCommerceModule, commerceApiProvider, flowMapperProvider, recordRepositoryProvider,
                    entitlementStatusProvider, supplierFactory, identityServiceProvider));
            purchaseStateStoreProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.TcCommerceModulePurchaseStateStoreFactory.create(tcCommerceModule));
            // SingleCheck: memoized without locking, like the TVE login preferences.
            configureProvider = dagger.internal.SingleCheck.provider(TcServiceModuleConfigureFactory.create(tcServiceModule,
                    AppComponent.getApplicationProvider(appComponent)));
            appConfigStringProvider = dagger.internal.DoubleCheck.provider(TcServiceModuleAppConfigStringFactory.create(tcServiceModule,
                    AppComponent.getWebAppBaseUrl(appComponent)));
            secondAppConfigStringProvider = dagger.internal.DoubleCheck.provider(TcServiceModuleSecondAppConfigStringFactory.create(tcServiceModule,
                    AppComponent.getWebAppBaseUrl(appComponent)));
            entitlementRepositoryProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.TcCommerceModuleEntitlementRepositoryFactory.create(
                    tcCommerceModule, AppComponent.getEntitlementManagerProvider(appComponent)));
            tokenProvider = dagger.internal.DoubleCheck.provider(TcCommerceModuleTokenRepositoryFactory.create(tcCommerceModule));
        }

        /**
         * The fields are set before initialize because initialize reads appComponent through the
         * static AppComponent accessors. Swapping the order would pass null to them.
         */
        public CommerceComponent(AppComponent appComponent, TcServiceModule tcServiceModule, TcCommerceModule tcCommerceModule) {
            this.appComponent = appComponent;
            this.tcServiceModule = tcServiceModule;
            this.tcCommerceModule = tcCommerceModule;
            initialize(tcServiceModule, tcCommerceModule);
        }
    }

    /**
     * Telemetry subcomponent. Each instance memoizes its own Telx, courier and breadcrumber.
     */
    public static final class TelemetryComponent implements TelemetrySubcomponent {
        public Provider<Telx> telxProvider;
        public Provider<com.evtetec.courier.BaseCourier> courierProvider;
        public Provider<com.evtetec.mvi.viewmodel.Breadcrumber> breadcrumberProvider;
        public final TelemetryComponent self = this;
        public final AppComponent appComponent;
        public final TelxModule2 telxModule2;

        @Override
        public com.evtetec.mvi.viewmodel.Breadcrumber getBreadCrumber() {
            return breadcrumberProvider.get();
        }

        @Override
        public com.evtetec.telx.TelxTracker getTelemetryTracker() {
            return TelxModule2TelxTrackerFactory.provideTelxTracker(telxModule2, telxProvider.get());
        }

        @Override
        public com.evtetec.courier.BaseCourier getCourier() {
            return courierProvider.get();
        }

        @Override
        public com.evtetec.telx.ReceiverRegistry getTelxEventTracker() {
            return TelxModule2ReceiverRegistryFactory.provideReceiverRegistry(telxModule2, telxProvider.get());
        }

        public final void initialize(TelxModule2 telxModule2) {
            // telxProvider is assigned inside the argument list. Java evaluates arguments left to
            // right, so the field is set before the courier factory captures it. The courier,
            // getTelemetryTracker and getTelxEventTracker therefore all share one memoized Telx.
            courierProvider = dagger.internal.DoubleCheck.provider(TelxModule2CourierFactory.create(telxModule2,
                    telxProvider = dagger.internal.DoubleCheck.provider(TelxModule2TelxFactory.create(telxModule2, AppComponent.getTelxSingle(appComponent))),
                    AppComponent.getApplicationProvider(appComponent), AppComponent.getCommonProvider(appComponent),
                    AppComponent.getConnectivityServiceProvider(appComponent), AppComponent.getPowerService(appComponent),
                    AppComponent.getEntitlementManagerProvider(appComponent), AppComponent.getCourierDependencyProvider(appComponent)));
            breadcrumberProvider = dagger.internal.DoubleCheck.provider(TelxModule2BreadcrumberFactory.create(telxModule2,
                    AppComponent.getLocalRelay(appComponent)));
        }

        /**
         * appComponent must be assigned before initialize, which reads it for every factory
         * argument.
         */
        public TelemetryComponent(AppComponent appComponent, TelxModule2 telxModule2) {
            this.appComponent = appComponent;
            this.telxModule2 = telxModule2;
            initialize(telxModule2);
        }
    }

    /**
     * Keeps only the app component; the service instance arrives through inject.
     */
    public static final class FcmMessagingServiceComponent implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent {
        public final FcmMessagingServiceComponent self = this;
        public final AppComponent appComponent;

        @Override
        public void inject(FcmMessagingService service) {
            injectFcmMessagingService(service);
        }

        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            // Runs on each inject call. The handler and bridge come from app-level providers, so
            // whether services share them depends on how those providers are scoped.
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectNotificationHandler(service,
                    (com.evtetec.notifications.NotificationHandler) AppComponent.getNotificationHandlerProvider(appComponent).get());
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectMessagingComponent(service,
                    (com.evtetec.notifications.fcm.FcmBridge) AppComponent.getFcmBridgeProvider(appComponent).get());
            return service;
        }

        public FcmMessagingServiceComponent(AppComponent appComponent, FcmMessagingService service) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Keeps only the app component; the activity arrives through inject, and each inject call sets
     * all of its fields again.
     */
    public static final class TveAccountInfoActivityComponent implements com.solrotix.watchsdk.TveAccountInfoActivitySubcomponent {
        public final TveAccountInfoActivityComponent self = this;
        public final AppComponent appComponent;

        @Override
        public void inject(TveAccountInfoActivity activity) {
            injectTveAccountInfoActivity(activity);
        }

        public final TveAccountInfoActivity injectTveAccountInfoActivity(TveAccountInfoActivity activity) {
            // Sets the activity's AndroidInjector from the app-level map first, so fragments
            // hosted by this activity can be injected. The courier and services follow.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getAndroidInjector(appComponent));
            com.solrotix.watchsdk.TveAccountInfoActivityMembersInjector.injectCourier(activity, (com.evtetec.courier.BaseCourier) AppComponent.getCourier(appComponent).get());
            com.solrotix.watchsdk.TveAccountInfoActivityMembersInjector.injectStringHelper(activity, AppComponent.getStringResources(appComponent));
            com.solrotix.watchsdk.TveAccountInfoActivityMembersInjector.injectWatchSdkService(activity, (WatchSdkService) AppComponent.getWatchSdkService(appComponent).get());
            com.solrotix.watchsdk.TveAccountInfoActivityMembersInjector.injectLoginStatusPublisher(activity,
                    (com.solrotix.watchsdk.LoginStatusPublisher) AppComponent.getLoginStatusPublisherProvider(appComponent).get());
            return activity;
        }

        public TveAccountInfoActivityComponent(AppComponent appComponent, TveAccountInfoActivity activity) {
            this.appComponent = appComponent;
        }
    }

    public static final class TveLoginActivityComponent implements com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivitySubcomponent {
        public final TveLoginActivityComponent self = this;
        public final AppComponent appComponent;

        @Override
        public void inject(TveLoginActivity activity) {
            injectTveLoginActivity(activity);
        }

        public final TveLoginActivity injectTveLoginActivity(TveLoginActivity activity) {
            // As with the account info activity, the AndroidInjector is set first so hosted
            // fragments can be injected.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getAndroidInjector(appComponent));
            com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivityMembersInjector.injectCourier(activity,
                    (com.evtetec.courier.BaseCourier) AppComponent.getCourier(appComponent).get());
            com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivityMembersInjector.injectLoginStatusPublisher(activity,
                    (com.solrotix.watchsdk.LoginStatusPublisher) AppComponent.getLoginStatusPublisherProvider(appComponent).get());
            com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivityMembersInjector.injectWatchSdkService(activity,
                    (WatchSdkService) AppComponent.getWatchSdkService(appComponent).get());
            return activity;
        }

        public TveLoginActivityComponent(AppComponent appComponent, TveLoginActivity activity) {
            this.appComponent = appComponent;
        }
    }

    public static final class MarketingPrivacyActivityComponent implements com.evtetec.tournamentchallenge.injection.MarketingPrivacyActivitySubcomponent {
        public final MarketingPrivacyActivityComponent self = this;
        public final AppComponent appComponent;
        public final com.evtetec.tournamentchallenge.injection.MarketingPrivacyModule module;

        @Override
        public void inject(MarketingPrivacyActivity activity) {
            injectMarketingPrivacyActivity(activity);
        }

        public final MarketingPrivacyActivity injectMarketingPrivacyActivity(MarketingPrivacyActivity activity) {
            // Sets the AndroidInjector first. The dependencies object is then built fresh for this
            // injection.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getAndroidInjector(appComponent));
            com.evtetec.libmarketingprivacy.MarketingPrivacyActivityMembersInjector.injectComponent(activity, marketingPrivacyDependencies());
            return activity;
        }

        public final com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies marketingPrivacyDependencies() {
            return com.evtetec.tournamentchallenge.injection.MarketingPrivacyModuleDependenciesFactory.provideDependencies(module,
                    (MarketingPrivacyService) AppComponent.getMarketingPrivacyServiceProvider(appComponent).get(),
                    (com.evtetec.courier.BaseCourier) AppComponent.getCourierProvider(appComponent).get());
        }

        public MarketingPrivacyActivityComponent(AppComponent appComponent,
                com.evtetec.tournamentchallenge.injection.MarketingPrivacyModule module, MarketingPrivacyActivity activity) {
            this.appComponent = appComponent;
            this.module = module;
        }
    }

    public static final class AccountLinkActivityComponent implements com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent {
        public Provider<com.evtetec.paywall.AccountLinkContextBuilder> accountLinkContextBuilderProvider;
        public final AccountLinkActivityComponent self = this;
        public final AppComponent appComponent;
        public final com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule accountLinkModule;
        public final AccountLinkActivity activity;

        /**
         * A new presenter is built on every call, around a new view over the stored activity. Only
         * the context builder is shared, and it is memoized for the life of this component.
         */
        public final AccountLinkPresenter accountLinkPresenter() {
            return com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModulePresenterFactory.providePresenter(accountLinkModule,
                    accountLinkView(), (OneIdService) AppComponent.getOneIdServiceProvider(appComponent).get(),
                    (BaseUserEntitlementManager) AppComponent.getEntitlementManagerProvider(appComponent).get(),
                    (com.evtetec.courier.BaseCourier) AppComponent.getCourier(appComponent).get(),
                    AppComponent.getStringResources(appComponent), accountLinkContextBuilderProvider.get());
        }

        public final void initialize(com.evtetec.tournamentchallenge.injection.AccountLinkContextModule contextModule,
                com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule accountLinkModule, AccountLinkActivity activity) {
            // DoubleCheck keeps one context builder per component, so every presenter built for
            // this activity uses the same one.
            accountLinkContextBuilderProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.tournamentchallenge.injection.AccountLinkContextModuleBuilderFactory.create(contextModule));
        }

        @Override
        public void inject(AccountLinkActivity activity) {
            injectAccountLinkActivity(activity);
        }

        public final AccountLinkActivity injectAccountLinkActivity(AccountLinkActivity activity) {
            com.evtetec.paywall.paywall.nudge.AccountLinkActivityMembersInjector.setAccountLinkPresenter(activity, accountLinkPresenter());
            com.evtetec.paywall.paywall.nudge.AccountLinkActivityMembersInjector.setStringHelper(activity, AppComponent.getStringResources(appComponent));
            return activity;
        }

        public final com.evtetec.paywall.paywall.nudge.AccountLinkView accountLinkView() {
            return com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModuleViewFactory.provideView(accountLinkModule, activity);
        }

        /**
         * The activity and module are stored before initialize, and accountLinkView reads both
         * each time a presenter is built.
         */
        public AccountLinkActivityComponent(AppComponent appComponent,
                com.evtetec.tournamentchallenge.injection.AccountLinkContextModule contextModule,
                com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule accountLinkModule, AccountLinkActivity activity) {
            this.appComponent = appComponent;
            this.accountLinkModule = accountLinkModule;
            this.activity = activity;
            initialize(contextModule, accountLinkModule, activity);
        }
    }
}
