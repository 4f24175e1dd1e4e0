package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import com.evtetec.CookieService;
import com.evtetec.PowerService;
import com.evtetec.advertising.id.AdvertisingIdService;
import com.evtetec.advertising.id.injection.AdvertisingIdFactory;
import com.evtetec.advertising.id.injection.AdvertisingIdModule;
import com.evtetec.brand.errorview.ErrorFragment;
import com.evtetec.brand.errorview.injection.ErrorViewModule;
import com.evtetec.tournamentchallenge.injection.ErrorViewSubcomponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.DependenciesSubcomponent;
import com.evtetec.courier.BaseCourier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentHelper;
import com.evtetec.dependencyinjection.AppInfoFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.dependencyinjection.AssetReaderFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.StringResourcesFactory;
import com.evtetec.gam.AdLoaderFactory;
import com.evtetec.gam.AdManagerFactory;
import com.evtetec.gam.GamModule;
import com.evtetec.helper.app.AssetReader;
import com.evtetec.helper.app.StringResources;
import com.evtetec.mediaplayer.cast.CastContextFactory;
import com.evtetec.mediaplayer.cast.CastModule;
import com.evtetec.mediaplayer.gateway.GatewayModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginInjector;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.player.local.PlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.LocalPlayerModule;
import com.evtetec.mediaplayer.player.local.injection.LocalPlayerSubcomponent;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistSubcomponent;
import com.evtetec.model.core.NestedInt;
import com.evtetec.net.RetrofitClient;
import com.evtetec.omniture.OmnitureReceiver;
import com.evtetec.telx.application.injection.TelxApplicationContextFactory;
import com.evtetec.telx.application.injection.TelxApplicationModule;
import com.evtetec.telx.application.injection.TelxApplicationReceiverFactory;
import com.evtetec.telx.insights.injection.InsightsFactory;
import com.evtetec.telx.insights.injection.InsightsModule;
import com.evtetec.telx.insights.injection.PipelineFactory;
import com.evtetec.telx.insights.injection.RecorderFactory;
import com.evtetec.telx.insights.injection.RecorderPipelineFactory;
import com.evtetec.tournamentchallenge.application.ApplicationMembersInjector;
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication;
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder;
import com.evtetec.tournamentchallenge.articles.DssRepository;
import com.evtetec.tournamentchallenge.injection.webapp.TcWebAppCoreModule;
import com.evtetec.tournamentchallenge.injection.webapp.TcWebAppServiceModule;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppEnvironmentFactory;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppServiceDependenciesFactory;
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse;
import com.evtetec.webapp.core.injection.WebAppCoreConfigFactory;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreModule;
import com.evtetec.webapp.core.injection.WebAppCoreServiceFactory;
import com.evtetec.webapp.service.api.WebAppApi;
import com.evtetec.webapp.service.config.WebAppConfigPreferenceRepository;
import com.evtetec.webapp.service.config.WebAppConfigService;
import com.evtetec.webapp.service.injection.WebAppApiFactory;
import com.evtetec.webapp.service.injection.WebAppConfigPreferenceRepositoryFactory;
import com.evtetec.webapp.service.injection.WebAppConfigServiceFactory;
import com.evtetec.webapp.service.injection.WebAppInjectionModule;
import com.evtetec.webapp.service.injection.WebAppServiceDependencies;
import com.jalnovo.sdk.Session;
import com.melrolio.fantasyservice.FantasyService;
import com.solrotix.alerts.data.AlertsInitStore;
import com.solrotix.articleviewer.ArticleService;
import com.solrotix.articleviewer.injection.ArticleServiceFactory;
import com.solrotix.articleviewer.injection.ArticleServiceModule;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider;
import com.solrotix.watchsdk.TveAccountInfoActivitySubcomponent;
import com.solrotix.watchsdk.WatchSdkService;
import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import javax.inject.Provider;

public final class TournamentInjections {

    /**
     * This builder keeps references to the parent AppComponent and the commerce container
     * component. The subcomponent it builds resolves their bindings through those references.
     */
    public static final class DependenciesSubcomponentBuilder implements DependenciesSubcomponent.SubcomponentBuilder {
        public CommerceContainerDependencies commerceContainerDependencies;
        public final AppComponent appComponent;
        public final CommerceContainerComponentImpl commerceContainerComponent;

        public DependenciesSubcomponentBuilder(AppComponent appComponent,
                CommerceContainerComponentImpl commerceContainerComponent, ModuleHolder marker) {
            this(appComponent, commerceContainerComponent);
        }

        @Override
        public DependenciesSubcomponentBuilder setCommerceContainerDependencies(CommerceContainerDependencies dependencies) {
            // A null argument is rejected here with NullPointerException rather than at build(). A
            // second call replaces the earlier value.
            commerceContainerDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public DependenciesSubcomponent build() {
            // build() throws IllegalStateException if the dependencies were never set. Each
            // build() creates new module instances, so two subcomponents built by one builder
            // share only commerceContainerDependencies.
            Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
            // The trailing null fills the marker argument of the implementation constructor.
            return new DependenciesSubcomponentImpl(appComponent, commerceContainerComponent,
                    new CommerceContainerMviModule(), new ActivityHelperModule(),
                    new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), commerceContainerDependencies,
                    new ActivityDependencyModule(), new ActivityIntentHelper(), null);
        }

        public DependenciesSubcomponentBuilder(AppComponent appComponent,
                CommerceContainerComponentImpl commerceContainerComponent) {
            this.appComponent = appComponent;
            this.commerceContainerComponent = commerceContainerComponent;
        }
    }

    public static final class MediaGatewayActivityComponentBuilder implements MediaGatewayActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        /**
         * The marker argument is never read; callers pass null. The constructor only delegates to
         * the one-argument form.
         */
        public MediaGatewayActivityComponentBuilder(AppComponent appComponent, ModuleHolder marker) {
            this(appComponent);
        }

        @Override
        public MediaGatewayActivitySubcomponent create(MediaGatewayActivity activity) {
            // The activity must not be null; a null activity throws NullPointerException before
            // any module is created.
            Preconditions.checkNotNull(activity);
            return new MediaGatewayActivityComponentImpl(appComponent, new VideoServiceModule(),
                    new ActivityHelperModule(), new MediaGatewayModule(), new GatewayModule(), activity, null);
        }

        public MediaGatewayActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class MediaPlaylistComponentBuilder implements MediaPlaylistSubcomponent.Factory {
        public final AppComponent appComponent;
        public final ContainerFragmentSubcomponent containerFragmentComponent;

        public MediaPlaylistComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent, ModuleHolder marker) {
            this(appComponent, containerFragmentComponent);
        }

        @Override
        public MediaPlaylistSubcomponent create(MediaPlaylistFragment fragment) {
            // The fragment must not be null. A new MediaPlaylistModule is created for every
            // subcomponent.
            Preconditions.checkNotNull(fragment);
            return new MediaPlaylistComponentImpl(appComponent, containerFragmentComponent, new MediaPlaylistModule(),
                    fragment, null);
        }

        public MediaPlaylistComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent) {
            this.appComponent = appComponent;
            this.containerFragmentComponent = containerFragmentComponent;
        }
    }

    public static final class LocalPlayerComponentBuilder implements LocalPlayerSubcomponent.Factory {
        public final AppComponent appComponent;
        public final ContainerFragmentSubcomponent containerFragmentComponent;

        public LocalPlayerComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent, ModuleHolder marker) {
            this(appComponent, containerFragmentComponent);
        }

        @Override
        public LocalPlayerSubcomponent create(PlayerFragment playerFragment) {
            // The player fragment must not be null. A new LocalPlayerModule is created for each
            // call.
            Preconditions.checkNotNull(playerFragment);
            return new LocalPlayerComponentImpl(appComponent, containerFragmentComponent, new LocalPlayerModule(),
                    playerFragment, null);
        }

        public LocalPlayerComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent) {
            this.appComponent = appComponent;
            this.containerFragmentComponent = containerFragmentComponent;
        }
    }

    public static final class ErrorViewBuilder implements ErrorViewSubcomponent.Factory {
        public final AppComponent appComponent;
        public final ErrorViewHostComponentImpl errorViewHostComponent;

        public ErrorViewBuilder(AppComponent appComponent, ErrorViewHostComponentImpl errorViewHostComponent,
                ModuleHolder marker) {
            this(appComponent, errorViewHostComponent);
        }

        @Override
        public ErrorViewSubcomponent create(ErrorFragment errorFragment) {
            // The error fragment must not be null. A new ErrorViewModule is created for every
            // subcomponent.
            Preconditions.checkNotNull(errorFragment);
            return new ErrorViewComponentImpl(appComponent, errorViewHostComponent, new ErrorViewModule(),
                    errorFragment, null);
        }

        public ErrorViewBuilder(AppComponent appComponent, ErrorViewHostComponentImpl errorViewHostComponent) {
            this.appComponent = appComponent;
            this.errorViewHostComponent = errorViewHostComponent;
        }
    }

    /**
     * This is the application-level component. Its provider fields stay null until initialize and
     * then initialize2 have run. The static accessors let nested builders and anonymous providers
     * read those fields.
     */
    public static final class AppComponent implements ApplicationComponent {
        public Provider<OneIdService> oneIdServiceProvider;
        public Provider<AdvertisingIdService> advertisingIdServiceProvider;
        public Provider<StringResources> stringResourcesProvider;
        public Provider<Session> sessionProvider;
        public Provider<BaseCourier> courierProvider;
        public Provider<ArticleService> articleServiceProvider;
        public Provider<WatchSdkService> watchSdkServiceProvider;
        public Provider<DssRepository> dssRepositoryProvider;
        public Provider<DataPrivacyComplianceProvider> dataPrivacyComplianceProvider;
        public Provider<String> appStringProvider;
        public Provider<FantasyService> fantasyServiceProvider;
        public Provider<OmnitureReceiver> omnitureReceiverProvider;
        public Provider<Application> applicationProvider;
        public Provider<AssetReader> assetReaderProvider;
        public Provider<PowerService> powerServiceProvider;
        public Provider<ConfigAlertsResponse> configAlertsResponseProvider;
        public Provider<OneIdInitializationData> oneIdInitializationDataProvider;
        public Provider<CourierSubcomponent> courierSubcomponentProvider;
        public Provider<NestedInt> nestedIntProvider;
        public Provider<RetrofitClient> retrofitClientProvider;
        public Provider<BaseCourier> sharedCourierProvider;
        public Provider<WebAppServiceDependencies> webAppServiceDependenciesProvider;
        public Provider<String> localizedAppStringProvider;
        public Provider<WebAppApi> webAppApiProvider;
        public Provider<WebAppContextBuilder> webAppContextBuilderProvider;
        public Provider<WebAppConfigPreferenceRepository> webAppConfigPreferenceRepositoryProvider;
        public Provider<WebAppConfigService> webAppConfigServiceProvider;
        public Provider<ServicesSubcomponent> servicesSubcomponentProvider;
        public Provider<AlertsInitStore> alertsInitStoreProvider;
        public Provider<CookieService> cookieServiceProvider;
        public final AppComponent self = this;

        /**
         * This returns the field as a raw Provider at call time, so calling it before initialize
         * returns null.
         */
        public static Provider getFantasyServiceProvider(AppComponent component) {
            return component.fantasyServiceProvider;
        }

        public static Provider getPowerServiceProvider(AppComponent component) {
            return component.powerServiceProvider;
        }

        public static Provider getArticleServiceProvider(AppComponent component) {
            return component.articleServiceProvider;
        }

        public static Provider getOneIdInitializationDataProvider(AppComponent component) {
            return component.oneIdInitializationDataProvider;
        }

        public static Provider getServicesSubcomponentProvider(AppComponent component) {
            return component.servicesSubcomponentProvider;
        }

        public static Provider getRetrofitClientProvider(AppComponent component) {
            return component.retrofitClientProvider;
        }

        public static Provider getCookieServiceProvider(AppComponent component) {
            return component.cookieServiceProvider;
        }

        public static Provider getSessionProvider(AppComponent component) {
            return component.sessionProvider;
        }

        public static Provider getWatchSdkServiceProvider(AppComponent component) {
            return component.watchSdkServiceProvider;
        }

        public static Provider getLocalizedAppStringProvider(AppComponent component) {
            return component.localizedAppStringProvider;
        }

        public static Provider getStringResourcesProvider(AppComponent component) {
            return component.stringResourcesProvider;
        }

        public static Provider getDataPrivacyComplianceProvider(AppComponent component) {
            return component.dataPrivacyComplianceProvider;
        }

        public static Provider getOmnitureReceiverProvider(AppComponent component) {
            return component.omnitureReceiverProvider;
        }

        /**
         * self always refers to this component, because it is assigned from this at construction.
         */
        public static AppComponent getSelf(AppComponent component) {
            return component.self;
        }

        public static Provider getAppStringProvider(AppComponent component) {
            return component.appStringProvider;
        }

        public static Provider getCourierProvider(AppComponent component) {
            return component.courierProvider;
        }

        public static Provider getDssRepositoryProvider(AppComponent component) {
            return component.dssRepositoryProvider;
        }

        public static Provider getAdvertisingIdServiceProvider(AppComponent component) {
            return component.advertisingIdServiceProvider;
        }

        /**
         * Injectors are looked up by class through activityInjectorMap(). The empty ImmutableMap
         * means no string-keyed injectors are registered.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        }

        /**
         * Providers are wired in dependency order. A factory keeps the provider reference it is
         * given, not the field, so every provider passed in must already be assigned above.
         * Wrapping a factory in DoubleCheck.provider gives one instance per AppComponent. A bare
         * factory, such as stringResourcesProvider or videoPlaybackServiceProvider, calls its
         * module method again on every get(). No instance is created in this method; objects
         * appear on their first get().
         */
        public final void initialize(TournamentChallengeApplicationModule tournamentChallengeApplicationModule,
                TcAppModule tcAppModule, TcWebAppServiceModule tcWebAppServiceModule,
                WebAppInjectionModule webAppInjectionModule, TcWebAppCoreModule tcWebAppCoreModule,
                WebAppCoreModule webAppCoreModule, AlertsModule alertsModule,
                ApplicationHelperModule applicationHelperModule, InsightsModule insightsModule, TelxModule telxModule,
                AdvertisingIdModule advertisingIdModule, CastModule castModule, GamModule gamModule,
                ArticleServiceModule articleServiceModule, TelxApplicationModule telxApplicationModule) {
            // Builders for the activity and service subcomponents
            mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
                // Each get() returns a new builder bound to this component; builders are never
                // shared. Passing null selects the constructor that ignores its marker and
                // delegates.
                @Override
                public MainActivitySubcomponent.Builder get() {
                    return new MainActivityComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            fullscreenPlayerBuilderProvider = new Provider<FullscreenPlayerActivitySubcomponent.Builder>() {
                @Override
                public FullscreenPlayerActivitySubcomponent.Builder get() {
                    return new FullscreenPlayerComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            mediaGatewayBuilderProvider = new Provider<MediaGatewayActivitySubcomponent.Builder>() {
                @Override
                public MediaGatewayActivitySubcomponent.Builder get() {
                    return new MediaGatewayActivityComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            webViewBuilderProvider = new Provider<WebViewActivitySubcomponent.Builder>() {
                @Override
                public WebViewActivitySubcomponent.Builder get() {
                    return new WebViewActivityComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            commerceContainerActivityBuilderProvider = new Provider<CommerceContainerActivitySubcomponent.Builder>() {
                @Override
                public CommerceContainerActivitySubcomponent.Builder get() {
                    return new CommerceContainerActivityComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            commerceContainerBuilderProvider = new Provider<CommerceContainerSubcomponent.Builder>() {
                @Override
                public CommerceContainerSubcomponent.Builder get() {
                    return new CommerceContainerComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            subscriptionsBuilderProvider = new Provider<SubscriptionsActivityInjector.Builder>() {
                @Override
                public SubscriptionsActivityInjector.Builder get() {
                    return new SubscriptionsActivityComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            accountHoldBuilderProvider = new Provider<AccountHoldActivitySubcomponent.Builder>() {
                @Override
                public AccountHoldActivitySubcomponent.Builder get() {
                    return new AccountHoldActivityComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            accountLinkBuilderProvider = new Provider<AccountLinkActivitySubcomponent.Builder>() {
                @Override
                public AccountLinkActivitySubcomponent.Builder get() {
                    return new AccountLinkComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            marketingPrivacyBuilderProvider = new Provider<MarketingPrivacyActivitySubcomponent.Builder>() {
                @Override
                public MarketingPrivacyActivitySubcomponent.Builder get() {
                    return new MarketingPrivacyComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            tveLoginBuilderProvider = new Provider<TveLoginInjector.Builder>() {
                @Override
                public TveLoginInjector.Builder get() {
                    return new TveLoginComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            tveAccountInfoBuilderProvider = new Provider<TveAccountInfoActivitySubcomponent.Builder>() {
                @Override
                public TveAccountInfoActivitySubcomponent.Builder get() {
                    return new TveAccountInfoComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            telemetryBuilderProvider = new Provider<TelemetrySubcomponent.Builder>() {
                @Override
                public TelemetrySubcomponent.Builder get() {
                    return new TelemetryComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            // applicationProvider is unscoped and returns whatever the application module supplies
            // on each get().
            applicationProvider = ApplicationFactory.create(tournamentChallengeApplicationModule);
            // Each nested assignment stores the inner provider in its field before the outer
            // factory is built, so the field is already set when a later statement reads it.
            // courierSubcomponentProvider gets its value here, and courierContextProvider and
            // courierSessionProvider read it further down. Moving any statement that reads one of
            // these fields above this one would pass null into that factory.
            sharedCourierProvider = DoubleCheck.provider(SharedCourierFactory.create(tcAppModule,
                    courierSubcomponentProvider = DoubleCheck.provider(CourierSubcomponentFactory.create(tcAppModule,
                    courierSubcomponentBuilderProvider = new Provider<CourierSubcomponent.Builder>() {
                @Override
                public CourierSubcomponent.Builder get() {
                    return new CourierSubcomponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            }))));
            // Scoped, so the courier and the app initializer see one environment instance.
            environmentProvider = DoubleCheck.provider(EnvironmentFactory.create(tournamentChallengeApplicationModule));
            webAppContextBuilderProvider = DoubleCheck.provider(
                    WebAppContextBuilderFactory.create(tournamentChallengeApplicationModule));
            servicesSubcomponentProvider = DoubleCheck.provider(ServicesSubcomponentFactory.create(tcAppModule,
                    servicesSubcomponentBuilderProvider = new Provider<ServicesSubcomponent.Builder>() {
                @Override
                public ServicesSubcomponent.Builder get() {
                    return new ServicesSubcomponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            }));
            // The local variable and the field hold the same DoubleCheck. The local lets the next
            // statement pass it without reading the field again. Because the binding is scoped,
            // OneIdService and callers of getCookieServiceProvider receive the same instance.
            Provider cookieService = cookieServiceProvider = DoubleCheck.provider(CookieServiceFactory.create(tcAppModule));
            // OneIdService needs servicesSubcomponentProvider, cookieService and
            // sharedCourierProvider, so all three are assigned above it. The entitlement manager,
            // the courier, the watch SDK service and the ad manager take oneIdServiceProvider.
            oneIdServiceProvider = DoubleCheck.provider(OneIdServiceFactory.create(tcAppModule,
                    servicesSubcomponentProvider, cookieService, sharedCourierProvider));
            appInfoProvider = AppInfoFactory.create(applicationHelperModule, applicationProvider);
            advertisingIdServiceProvider = AdvertisingIdFactory.create(advertisingIdModule, applicationProvider);
            stringResourcesProvider = StringResourcesFactory.create(applicationHelperModule, applicationProvider);
            Provider sdkEnvironment = sdkEnvironmentProvider = DoubleCheck.provider(SdkEnvironmentFactory.create(
                    tcAppModule, sdkConfigProvider = DoubleCheck.provider(SdkConfigFactory.create(tcAppModule,
                    applicationProvider))));
            // sessionProvider is assigned inside this expression and needs sdkEnvironment from the
            // statement above. The entitlement manager also needs sdkConfigProvider, which was
            // assigned inside that same statement, and oneIdServiceProvider.
            Provider entitlementManager = entitlementManagerProvider = DoubleCheck.provider(
                    EntitlementManagerFactory.create(tcAppModule,
                    sessionProvider = DoubleCheck.provider(SessionFactory.create(tcAppModule, applicationProvider,
                    stringResourcesProvider, sdkEnvironment)), sdkConfigProvider, oneIdServiceProvider));
            // courierProvider is assigned inside this expression, and building it needs
            // entitlementManager. The watch SDK service, the fantasy repositories and the video
            // playback service read courierProvider later, so they must stay below this statement.
            courierTrackerProvider = DoubleCheck.provider(CourierTrackerFactory.create(
                    tournamentChallengeApplicationModule,
                    courierProvider = DoubleCheck.provider(CourierFactory.create(tournamentChallengeApplicationModule,
                    sharedCourierProvider, environmentProvider, webAppContextBuilderProvider, oneIdServiceProvider,
                    appInfoProvider, advertisingIdServiceProvider, entitlementManager))));
            // The launch config is scoped and read only by the app initializer here.
            launchConfigProvider = DoubleCheck.provider(LaunchConfigFactory.create(tournamentChallengeApplicationModule));
            courierContextProvider = CourierContextFactory.create(tcAppModule, courierSubcomponentProvider);
            courierSessionProvider = CourierSessionFactory.create(tcAppModule, courierSubcomponentProvider);
            insightsConfigProvider = InsightsConfigFactory.create(telxModule, applicationProvider,
                    stringResourcesProvider);
            insightsDispatcherProvider = DoubleCheck.provider(InsightsDispatcherFactory.create(telxModule,
                    stringResourcesProvider));
            insightRecorderProvider = RecorderFactory.create(insightsModule);
            // This set has one single provider and no collection providers.
            // insightRecorderProvider is unscoped, so each time the set is built the module is
            // asked for a recorder again. The pipeline below is scoped, so only the set it
            // receives when it is first built reaches it.
            insightRecorderSetProvider = SetFactory.builder(1, 0).addProvider(insightRecorderProvider).build();
            // The local variable aliases the scoped severity provider, which is passed straight
            // into the pipeline.
            Provider severity = severityProvider = DoubleCheck.provider(SeverityFactory.create(telxModule));
            Provider insightsPipeline = insightsPipelineProvider = DoubleCheck.provider(PipelineFactory.create(
                    insightsModule, insightRecorderSetProvider, severity));
            insightsProvider = DoubleCheck.provider(InsightsFactory.create(insightsModule,
                    recorderPipelineProvider = DoubleCheck.provider(RecorderPipelineFactory.create(insightsModule,
                    insightsDispatcherProvider, insightsPipeline))));
            // The error handler is scoped, so all telemetry receivers below share one instance
            // built from the shared courier.
            Provider errorHandler = errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(telxModule,
                    sharedCourierProvider));
            insightsReceiverProvider = DoubleCheck.provider(InsightsReceiverFactory.create(telxModule,
                    insightsConfigProvider, insightsProvider, errorHandler));
            newRelicReceiverProvider = DoubleCheck.provider(NewRelicReceiverFactory.create(telxModule,
                    newRelicTrackerProvider = NewRelicTrackerFactory.create(telxModule, applicationProvider,
                    stringResourcesProvider), errorHandlerProvider));
            // appStringProvider and localizedAppStringProvider are both Provider<String>. Only the
            // field tells them apart, so passing one where the other is meant still compiles.
            Provider appString = appStringProvider = DoubleCheck.provider(AppStringFactory.create(tcAppModule));
            watchSdkTrackerProvider = WatchSdkTrackerFactory.create(telxModule, applicationProvider,
                    stringResourcesProvider, appString);
            Provider fantasyService = fantasyServiceProvider = DoubleCheck.provider(
                    FantasyServiceFactory.create(tcAppModule));
            fantasyConfigurationProvider = DoubleCheck.provider(FantasyConfigurationFactory.create(tcAppModule,
                    servicesSubcomponentProvider, fantasyService));
            Provider configString = configStringProvider = DoubleCheck.provider(ConfigStringFactory.create(tcAppModule,
                    stringResourcesProvider));
            Provider ipLookupService = ipLookupServiceProvider = DoubleCheck.provider(IpLookupServiceFactory.create(
                    tcAppModule, fantasyConfigurationProvider, configString, sharedCourierProvider));
            // marketingPrivacyServiceProvider is assigned inside this expression. It depends on
            // ipLookupService from above, and privacy settings, privacy state, ad privacy, data
            // privacy compliance and the app initializer all read it later.
            Provider privacyConfiguration = privacyConfigurationProvider = DoubleCheck.provider(
                    PrivacyConfigurationFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider = DoubleCheck.provider(MarketingPrivacyServiceFactory.create(
                    tcAppModule, marketingPrivacyProvider = MarketingPrivacyFactory.create(tcAppModule,
                    applicationProvider, stringResourcesProvider, ipLookupService), sharedCourierProvider))));
            watchSdkReceiverProvider = DoubleCheck.provider(WatchSdkReceiverFactory.create(telxModule,
                    applicationProvider, watchSdkTrackerProvider, stringResourcesProvider, errorHandlerProvider,
                    privacyConfiguration));
            omnitureTelxReceiverProvider = DoubleCheck.provider(OmnitureTelxReceiverFactory.create(telxModule,
                    omnitureReceiverProvider = DoubleCheck.provider(OmnitureReceiverFactory.create(telxModule,
                    omnitureConfigProvider = OmnitureConfigFactory.create(telxModule, applicationProvider),
                    errorHandlerProvider))));
            kochavaReceiverProvider = DoubleCheck.provider(KochavaReceiverFactory.create(telxModule,
                    kochavaProvider = KochavaFactory.create(telxModule, applicationProvider, stringResourcesProvider),
                    errorHandlerProvider));
            // The first argument to SetFactory.builder counts the providers added one by one, and
            // the second counts the collection providers. Five receivers are added singly and none
            // as collections, so adding or removing a receiver means changing the 5. Every
            // receiver here is scoped, so each set that is built holds the same receiver
            // instances.
            telxReceiverSetProvider = SetFactory.builder(5, 0).addProvider(insightsReceiverProvider)
                    .addProvider(newRelicReceiverProvider).addProvider(watchSdkReceiverProvider)
                    .addProvider(omnitureTelxReceiverProvider).addProvider(kochavaReceiverProvider).build();
            sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(tcAppModule,
                    applicationProvider));
            appVersionProvider = DoubleCheck.provider(AppVersionFactory.create(tournamentChallengeApplicationModule,
                    applicationProvider));
            // assetReaderProvider is assigned inside this expression. It is unscoped, so the web
            // app service dependencies below get a new reader from each get().
            configAlertsResponseProvider = DoubleCheck.provider(ConfigAlertsResponseFactory.create(tcAppModule,
                    assetReaderProvider = AssetReaderFactory.create(applicationHelperModule, applicationProvider)));
            // This reads appStringProvider, assigned at the AppString statement above. The web app
            // environment provider later reads nestedIntProvider as well.
            Provider nestedInt = nestedIntProvider = DoubleCheck.provider(NestedIntFactory.create(tcAppModule,
                    appStringProvider));
            // webAppServiceDependenciesProvider is assigned inside this expression. The preference
            // repository and config service below read it, so they must follow this statement.
            webAppApiProvider = DoubleCheck.provider(WebAppApiFactory.create(webAppInjectionModule,
                    webAppServiceDependenciesProvider = DoubleCheck.provider(WebAppServiceDependenciesFactory.create(
                    tcWebAppServiceModule, applicationProvider, nestedInt, assetReaderProvider,
                    stringResourcesProvider))));
            Provider webAppConfigPreferenceRepository = webAppConfigPreferenceRepositoryProvider = DoubleCheck.provider(
                    WebAppConfigPreferenceRepositoryFactory.create(webAppInjectionModule,
                    webAppServiceDependenciesProvider));
            // This needs both the API provider and the preference repository from the two
            // statements above. The web app core config and the app initializer read
            // webAppConfigServiceProvider later.
            webAppConfigServiceProvider = DoubleCheck.provider(WebAppConfigServiceFactory.create(webAppInjectionModule,
                    webAppServiceDependenciesProvider, webAppApiProvider, webAppConfigPreferenceRepository));
            alertsInitStoreProvider = DoubleCheck.provider(AlertsInitStoreFactory.create(alertsModule,
                    applicationProvider));
            notificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryFactory.create(alertsModule,
                    applicationProvider));
            Provider okHttpClient = okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(alertsModule,
                    applicationProvider));
            // alertsApiProvider is assigned inside this expression from the OkHttp client above.
            // The FCM handler and the alerts registration below both take the alerts manager.
            Provider alertsManager = alertsManagerProvider = DoubleCheck.provider(AlertsManagerFactory.create(
                    alertsModule, alertsApiProvider = DoubleCheck.provider(AlertsApiFactory.create(alertsModule,
                    stringResourcesProvider, okHttpClient)), alertsInitStoreProvider, notificationRepositoryProvider));
            Provider fcmMessageHandler = fcmMessageHandlerProvider = DoubleCheck.provider(
                    FcmMessageHandlerFactory.create(alertsModule, applicationProvider, alertsInitStoreProvider,
                    notificationRepositoryProvider, alertsManager));
            alertsNotificationProvider = DoubleCheck.provider(AlertsNotificationFactory.create(alertsModule,
                    applicationProvider, fcmMessageHandler, alertsInitStoreProvider));
            notificationChannelProvider = DoubleCheck.provider(NotificationChannelFactory.create(alertsModule,
                    applicationProvider));
            Provider alertsRegistration;
            // The alerts registration reads the field alertsManagerProvider, which was assigned at
            // the alerts manager statement above. The local variable is passed to the app
            // initializer next.
            alertsRegistrationProvider = alertsRegistration = DoubleCheck.provider(AlertsRegistrationFactory.create(
                    alertsModule, alertsManagerProvider));
            // The app initializer pulls in the courier, telemetry receivers, privacy, OneID,
            // alerts and web app config bindings. It must stay below all of them.
            appInitializerProvider = DoubleCheck.provider(AppInitializerFactory.create(
                    tournamentChallengeApplicationModule, applicationProvider, courierTrackerProvider, courierProvider,
                    launchConfigProvider, courierContextProvider, courierSessionProvider, telxReceiverSetProvider,
                    stringResourcesProvider, marketingPrivacyServiceProvider, oneIdServiceProvider,
                    sharedPreferencesProvider, appVersionProvider, configAlertsResponseProvider,
                    webAppConfigServiceProvider, fcmMessageHandlerProvider, alertsNotificationProvider,
                    notificationChannelProvider, alertsRegistration, environmentProvider));
            connectivityServiceProvider = DoubleCheck.provider(ConnectivityServiceFactory.create(tcAppModule,
                    applicationProvider));
            deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(tcAppModule, applicationProvider));
            privacySettingsProvider = DoubleCheck.provider(PrivacySettingsFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider));
            articleServiceProvider = DoubleCheck.provider(ArticleServiceFactory.create(articleServiceModule));
            watchSdkServiceProvider = DoubleCheck.provider(WatchSdkServiceFactory.create(tcAppModule,
                    oneIdServiceProvider, servicesSubcomponentProvider, courierProvider));
            // The cast holds only while this provider stays a bare WebAppEnvironmentFactory.
            // DoubleCheck.provider returns a DoubleCheck, so wrapping this provider would make the
            // cast throw ClassCastException. Because it is unscoped, each get() builds a new
            // environment from nestedIntProvider.
            WebAppEnvironmentFactory webAppEnvironmentFactory = (WebAppEnvironmentFactory) (webAppEnvironmentProvider =
                    WebAppEnvironmentFactory.create(tcWebAppCoreModule, nestedIntProvider));
            webAppCoreServiceProvider = DoubleCheck.provider(WebAppCoreServiceFactory.create(webAppCoreModule,
                    webAppCoreConfigProvider = DoubleCheck.provider(WebAppCoreConfigFactory.create(webAppCoreModule,
                    webAppConfigServiceProvider, webAppEnvironmentFactory))));
            appSettingsProvider = DoubleCheck.provider(AppSettingsFactory.create(tournamentChallengeApplicationModule));
            dssRepositoryProvider = DoubleCheck.provider(DssRepositoryFactory.create(tcAppModule,
                    entitlementManagerProvider));
            resourceConfigProvider = DoubleCheck.provider(ResourceConfigFactory.create(tcAppModule,
                    stringResourcesProvider));
            // fantasyApiProvider is assigned inside this expression, and the user repository below
            // reads it too.
            fantasyRepositoryProvider = DoubleCheck.provider(FantasyRepositoryFactory.create(tcAppModule,
                    fantasyApiProvider = DoubleCheck.provider(FantasyApiFactory.create(tcAppModule,
                    fantasyServiceProvider)), stringResourcesProvider, courierProvider));
            fantasyUserRepositoryProvider = DoubleCheck.provider(FantasyUserRepositoryFactory.create(tcAppModule,
                    fantasyApiProvider, servicesSubcomponentProvider, courierProvider));
            videoConfigProvider = VideoConfigFactory.create(tcAppModule, stringResourcesProvider);
            videoSettingsProvider = DoubleCheck.provider(VideoSettingsFactory.create(tcAppModule));
            Provider dataPrivacyCompliance = dataPrivacyComplianceProvider = DoubleCheck.provider(
                    DataPrivacyComplianceFactory.create(tcAppModule, marketingPrivacyServiceProvider));
            // This binding is unscoped, so each get() builds a new playback service.
            // videoServiceProvider in initialize2 wraps it and is also unscoped.
            videoPlaybackServiceProvider = VideoPlaybackServiceFactory.create(tcAppModule, applicationProvider,
                    watchSdkServiceProvider, oneIdServiceProvider, entitlementManagerProvider, courierProvider,
                    videoSettingsProvider, dataPrivacyCompliance, privacyConfigurationProvider,
                    stringResourcesProvider);
        }

        /**
         * This method reads fields that only initialize assigns, such as videoConfigProvider,
         * videoPlaybackServiceProvider, appVersionProvider, oneIdServiceProvider and
         * servicesSubcomponentProvider. It must therefore run after initialize, or those factories
         * receive null providers. It takes the same module list, but castModule, gamModule and
         * telxApplicationModule are used only here.
         */
        public final void initialize2(TournamentChallengeApplicationModule tournamentChallengeApplicationModule,
                TcAppModule tcAppModule, TcWebAppServiceModule tcWebAppServiceModule,
                WebAppInjectionModule webAppInjectionModule, TcWebAppCoreModule tcWebAppCoreModule,
                WebAppCoreModule webAppCoreModule, AlertsModule alertsModule,
                ApplicationHelperModule applicationHelperModule, InsightsModule insightsModule, TelxModule telxModule,
                AdvertisingIdModule advertisingIdModule, CastModule castModule, GamModule gamModule,
                ArticleServiceModule articleServiceModule, TelxApplicationModule telxApplicationModule) {
            // This depends on videoConfigProvider and videoPlaybackServiceProvider, both assigned
            // at the end of initialize.
            videoServiceProvider = VideoServiceFactory.create(tcAppModule, videoConfigProvider,
                    videoPlaybackServiceProvider);
            schedulerProvider = DoubleCheck.provider(SchedulerFactory.create(tcAppModule));
            adManagerProvider = AdManagerFactory.create(gamModule, oneIdServiceProvider, advertisingIdServiceProvider,
                    stringResourcesProvider, appVersionProvider);
            imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create(tcAppModule));
            userProfileProvider = DoubleCheck.provider(UserProfileFactory.create(tcAppModule,
                    servicesSubcomponentProvider));
            privacyStateProvider = DoubleCheck.provider(PrivacyStateFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider));
            Provider adPrivacy = adPrivacyProvider = DoubleCheck.provider(AdPrivacyFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider));
            // The ad loader is unscoped and reads adPrivacy from the statement just above.
            adLoaderProvider = AdLoaderFactory.create(gamModule, applicationProvider, adPrivacy);
            dispatcherProvider = DoubleCheck.provider(DispatcherFactory.create(tcAppModule));
            deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(tcAppModule, applicationProvider));
            featureFlagsProvider = DoubleCheck.provider(FeatureFlagsFactory.create(tcAppModule));
            castContextProvider = CastContextFactory.create(castModule, applicationProvider);
            notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(tcAppModule,
                    applicationProvider));
            appLinksProvider = DoubleCheck.provider(AppLinksFactory.create(tournamentChallengeApplicationModule,
                    stringResourcesProvider));
            watchSdkHelperProvider = DoubleCheck.provider(WatchSdkHelperFactory.create(tcAppModule));
            // The context provider is assigned inside this expression. Both it and the receiver
            // are unscoped, so each get() asks the module again.
            telxApplicationReceiverProvider = TelxApplicationReceiverFactory.create(telxApplicationModule,
                    telxApplicationContextProvider = TelxApplicationContextFactory.create(telxApplicationModule,
                    applicationProvider));
            powerServiceProvider = DoubleCheck.provider(PowerServiceFactory.create(tcAppModule, applicationProvider));
            oneIdInitializationDataProvider = DoubleCheck.provider(OneIdInitializationDataFactory.create(tcAppModule,
                    stringResourcesProvider, servicesSubcomponentProvider));
            retrofitClientProvider = DoubleCheck.provider(RetrofitClientFactory.create(tcAppModule,
                    stringResourcesProvider));
            localizedAppStringProvider = DoubleCheck.provider(LocalizedAppStringFactory.create(tcAppModule,
                    stringResourcesProvider, appStringProvider));
        }

        public final TournamentChallengeApplication injectTournamentChallengeApplication(
                TournamentChallengeApplication application) {
            // dispatchingAndroidInjector() builds a new injector on each call; the application
            // keeps the one passed here.
            ApplicationMembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
            // appInitializerProvider is scoped, so this get() builds the initializer and its whole
            // dependency chain once, here, while the application is being injected. An exception
            // from any module method in that chain surfaces from this call. The Android injector
            // is set on the application first, before this chain is built.
            ApplicationMembersInjector.injectAppInitializer(application, appInitializerProvider.get());
            return application;
        }
    }
}
