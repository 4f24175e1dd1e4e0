package com.evtetec.tournamentchallenge.injection;

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain;
import com.evtetec.cuento.webapp.auth.tve.AuthTveBrain;
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnBrain;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppAuthTveHandler;
import com.evtetec.tournamentchallenge.webapp.TcPaywallEspnCookieRepository;
import com.evtetec.tournamentchallenge.webapp.TcUserInfoProvider;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TournamentInjections {

    /**
     * Holds one provider per web app feature part: handler, dependencies, brain, callbacks,
     * support entry, commands and WebAppBrain wrapper. Every field stays null until inject runs.
     * Each factory keeps the provider objects handed to create(), so a field passed along before
     * it is assigned is kept as null; each assignment in inject must stay above its first use.
     * Calling inject again replaces every provider, and objects already memoized by the earlier
     * DoubleCheck wrappers are not shared with lookups made through the new ones.
     */
    public static final class WebAppSubcomponent implements com.evtetec.tournamentchallenge.injection.webapp.TcWebAppComponent {
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent.Factory> webAppCoreComponentFactoryProvider;
        public Provider<com.evtetec.webapp.core.WebAppFragment> webAppFragmentProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent> webAppCoreComponentProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppNavigationHandler> navigationHandlerProvider;
        public Provider<TcUserInfoProvider> userInfoProviderProvider;
        public Provider<com.evtetec.cuento.webapp.auth.disney.injection.WebAppAuthDisneyDependencies> authDisneyDependenciesProvider;
        public Provider<AuthDisneyBrain> authDisneyBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> authDisneyCallbacksProvider;
        public Provider<TcWebAppAuthTveHandler> authTveHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.auth.tve.injection.WebAppAuthTveDependencies> authTveDependenciesProvider;
        public Provider<AuthTveBrain> authTveBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> authTveCallbacksProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleDependencies> darkModeToggleDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleRepository> darkModeToggleRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleSettings> darkModeToggleSettingsProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleBrain> darkModeToggleBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> darkModeToggleCallbacksProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppExternalWebViewHandler> externalWebViewHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewDependencies> externalWebViewDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.externalwebview.ExternalWebViewBrain> externalWebViewBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> externalWebViewCallbacksProvider;
        public Provider<com.evtetec.cuento.webapp.paywall.espn.PaywallEspnRepository> paywallEspnRepositoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.paywall.TcPaywallEntitlementChecker> paywallEntitlementCheckerProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.paywall.TcPaywallNavigator> paywallNavigatorProvider;
        public Provider<TcPaywallEspnCookieRepository> paywallEspnCookieRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.paywall.espn.injection.WebAppPaywallEspnDependencies> paywallEspnDependenciesProvider;
        public Provider<PaywallEspnBrain> paywallEspnBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> paywallEspnCallbacksProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppMarketingPrivacyHandler> marketingPrivacyHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyDependencies> marketingPrivacyDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.marketingprivacy.MarketingPrivacyBrain> marketingPrivacyBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> marketingPrivacyCallbacksProvider;
        public Provider<com.evtetec.helper.activity.ActivityResultHelper> activityResultHelperProvider;
        public Provider<com.evtetec.helper.activity.PermissionHelper> permissionHelperProvider;
        public Provider<com.evtetec.cuento.webapp.pushnotification.injection.WebAppPushNotificationDependencies> pushNotificationDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.pushnotification.PushNotificationRepository> pushNotificationRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.pushnotification.PushNotificationBrain> pushNotificationBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> pushNotificationCallbacksProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> authTveSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> darkModeToggleSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> externalWebViewSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> paywallEspnSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> marketingPrivacySupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> pushNotificationSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> shareSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> urlOverrideSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> videoEspnSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> hapticFeedbackSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> insightsSupportProvider;
        public Provider<WebAppCommands> authDisneyCommandsProvider;
        public Provider<WebAppCommands> darkModeToggleCommandsProvider;
        public Provider<WebAppCommands> paywallEspnCommandsProvider;
        public Provider<WebAppCommands> pushNotificationCommandsProvider;
        public Provider<com.evtetec.webapp.cuento.analyticsomniture.AnalyticsOmnitureRepository> analyticsOmnitureRepositoryProvider;
        public Provider<com.evtetec.webapp.cuento.analyticsomniture.injection.WebAppAnalyticsOmnitureDependencies> analyticsOmnitureDependenciesProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> analyticsOmnitureWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> articleEspnWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> authDisneyWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> authTveWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> darkModeToggleWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> externalWebViewWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> paywallEspnWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> marketingPrivacyWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> pushNotificationWebAppBrainProvider;

        // Wires each web app feature: its brain, callbacks, supported feature entry and commands.
        public final void inject(com.evtetec.tournamentchallenge.injection.webapp.TcWebAppOmnitureModule omnitureModule,
                com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule analyticsOmnitureModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppArticleModule articleModule,
                com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule articleEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule authModule,
                com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule authDisneyModule,
                com.solrotix.onboarding.OneIdFlowModule oneIdFlowFactory,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthTveModule webAppAuthTveModule,
                com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule authTveModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppDarkModeToggleModule webAppDarkModeToggleModule,
                com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule darkModeToggleModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppExternalWebViewModule webAppExternalWebViewModule,
                com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule externalWebViewModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule webAppModule,
                com.evtetec.webapp.core.injection.WebAppCoreModule fragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule paywallModule,
                com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule paywallEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppMarketingPrivacyModule marketingPrivacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule privacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPushNotificationModule pushNotificationModule,
                com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule pushNotificationBrainModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppShareModule shareModule,
                com.evtetec.cuento.webapp.share.injection.ShareModule shareBrainModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppUrlOverrideModule urlOverrideModule,
                com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule urlOverrideBrainModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppVideoModule videoModule,
                com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule videoBrainModule,
                com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule hapticFeedbackModule,
                com.evtetec.cuento.webapp.insights.injection.InsightsModule insightsModule,
                com.evtetec.webapp.core.WebAppFragment webAppFragment) {
            // Each get() builds a new WebAppCoreComponentImpl and nothing here caches it. Only the
            // DoubleCheck wrapper assigned a few steps below limits it to one instance, so this
            // provider should reach other code only through that wrapper.
            this.webAppCoreComponentFactoryProvider = new Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent.Factory>() {
                @Override
                public com.evtetec.webapp.core.injection.WebAppCoreComponent.Factory get() {
                    return new WebAppCoreComponentImpl(WebAppSubcomponent.accessAppComponent(WebAppSubcomponent.this),
                            WebAppSubcomponent.accessErrorViewComponent(WebAppSubcomponent.this),
                            WebAppSubcomponent.accessWebAppSubcomponent(WebAppSubcomponent.this), null);
                }
            };
            // InstanceFactory returns the fragment passed to inject on every get() and rejects
            // null, so webAppFragment must be non-null. The same factory object is stored in the
            // field and handed to the core component factory.
            Factory<com.evtetec.webapp.core.WebAppFragment> webAppFragmentFactory = InstanceFactory.create(webAppFragment);
            this.webAppFragmentProvider = webAppFragmentFactory;
            // DoubleCheck memoizes: the first get() runs the wrapped factory, later calls return
            // that same core component, and concurrent first calls still build only one. This
            // wrapper is what keeps the per-call provider above from yielding several core
            // components. It must be assigned before brainContextProvider, which is built from it.
            this.webAppCoreComponentProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.WebAppCoreModule_ProvideWebAppCoreComponentFactory.create(fragmentProviders, this.webAppCoreComponentFactoryProvider, webAppFragmentFactory));
            this.navigationHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppNavigationHandler_Factory.create(ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.tcDocumentProviderProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.TcDocumentProvider_Factory.create(ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            // Not memoized. The app-level providers passed here are only held; none is resolved
            // until this provider's get() runs.
            this.webAppAnalyticsRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideAnalyticsRepositoryFactory.create(webAppModule,
                    AppComponentImpl.analyticsFacadeProvider(this.appComponent), AppComponentImpl.deviceInfoProvider(this.appComponent),
                    AppComponentImpl.buildConfigProvider(this.appComponent), AppComponentImpl.appVersionProvider(this.appComponent),
                    AppComponentImpl.localeProvider(this.appComponent), AppComponentImpl.userEntitlementsProvider(this.appComponent),
                    AppComponentImpl.sessionProvider(this.appComponent), AppComponentImpl.consentProvider(this.appComponent),
                    AppComponentImpl.analyticsEnvironmentProvider(this.appComponent));
            this.engineConfigurationProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideEngineConfigurationFactory.create(webAppModule);
            this.darkModeProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideDarkModeFactory.create(webAppModule);
            this.appConfigProviderProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.AppConfigProvider_Factory.create(ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.remoteConfigProvider(this.appComponent));
            // Derived from the fragment provider, so the lifecycle owner follows the fragment
            // passed to inject.
            this.lifecycleOwnerProvider = com.evtetec.webapp.core.injection.WebAppCoreModule_ProvideLifecycleOwnerFactory.create(fragmentProviders, this.webAppFragmentProvider);
            this.lifecycleHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppLifecycleHandler_Factory.create(AppComponentImpl.coroutineScopeProvider(this.appComponent), AppComponentImpl.appStateProvider(this.appComponent));
            // The environment takes the handlers, analytics repository, engine configuration, dark
            // mode, config and lifecycle providers built just above. Each of them must already be
            // assigned when this runs.
            this.webAppEnvironmentProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideWebAppEnvironmentFactory.create(webAppModule,
                    AppComponentImpl.coroutineScopeProvider(this.appComponent), AppComponentImpl.webAppConfigProvider(this.appComponent),
                    this.navigationHandlerProvider, this.tcDocumentProviderProvider, this.webAppAnalyticsRepositoryProvider,
                    this.engineConfigurationProvider, AppComponentImpl.userAgentProvider(this.appComponent), this.darkModeProvider,
                    AppComponentImpl.featureFlagsProvider(this.appComponent), AppComponentImpl.buildConfigProvider(this.appComponent),
                    this.appConfigProviderProvider, this.lifecycleOwnerProvider, this.lifecycleHandlerProvider);
            this.articleHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppArticleModule_ProvideArticleHandlerFactory.create(articleModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.articleRepositoryProvider(this.appComponent),
                    AppComponentImpl.articleNavigatorProvider(this.appComponent));
            this.articleEspnDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppArticleModule_ProvideDependenciesFactory.create(articleModule, this.articleHandlerProvider);
            // Memoized so the article callbacks and the article WebAppBrain wrapper further down
            // get the same brain.
            this.articleEspnBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideBrainFactory.create(articleEspnModule, this.articleEspnDependenciesProvider));
            // The brain context is memoized and comes from the memoized core component. Every
            // brain and callbacks factory below that takes it therefore shares one context, and
            // all of them must be created after this line.
            this.brainContextProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.WebAppCoreModule_ProvideBrainContextFactory.create(fragmentProviders, this.webAppCoreComponentProvider));
            // Callbacks are not memoized. Each get() builds a new callbacks object, but it still
            // wraps the shared brain and context.
            this.articleEspnCallbacksProvider = com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideCallbacksFactory.create(articleEspnModule, this.articleEspnBrainProvider, this.brainContextProvider);
            // Memoized because both the brain and the commands factory read it. They are handed
            // the same repository object.
            this.authDisneyRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideRepositoryFactory.create(authDisneyModule));
            this.identityRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideIdentityRepositoryFactory.create(authModule, AppComponentImpl.applicationProvider(this.appComponent));
            this.authDisneyCookieRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideCookieRepositoryFactory.create(authModule, AppComponentImpl.sessionProvider(this.appComponent));
            // Must come before the user info provider, which takes this flow provider as an input.
            this.oneIdFlowProvider = com.solrotix.onboarding.OneIdFlowModule_ProvideOneIdFlowFactory.create(oneIdFlowFactory, ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent));
            this.userInfoProviderProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideUserInfoProviderFactory.create(authModule,
                    AppComponentImpl.applicationProvider(this.appComponent), AppComponentImpl.sessionProvider(this.appComponent),
                    this.oneIdFlowProvider, AppComponentImpl.coroutineScopeProvider(this.appComponent));
            // Not memoized: each get() builds new dependencies from the identity repository,
            // cookie repository, entitlement service and user info provider.
            this.authDisneyDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideDependenciesFactory.create(authModule,
                    this.identityRepositoryProvider, this.authDisneyCookieRepositoryProvider,
                    AppComponentImpl.entitlementServiceProvider(this.appComponent), this.userInfoProviderProvider);
            // The brain takes the host activity provider, not the activity provider used by the
            // glue handlers, together with the memoized repository and brain context.
            this.authDisneyBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideBrainFactory.create(authDisneyModule,
                    this.authDisneyRepositoryProvider, ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent),
                    this.authDisneyDependenciesProvider, this.brainContextProvider));
            this.authDisneyCallbacksProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideCallbacksFactory.create(authDisneyModule, this.authDisneyBrainProvider, this.brainContextProvider);
            this.authTveHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthTveModule_ProvideAuthTveHandlerFactory.create(webAppAuthTveModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.tveAuthenticatorProvider(this.appComponent),
                    AppComponentImpl.coroutineScopeProvider(this.appComponent));
            this.authTveDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthTveModule_ProvideDependenciesFactory.create(webAppAuthTveModule, this.authTveHandlerProvider);
            this.authTveBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideBrainFactory.create(authTveModule, this.authTveDependenciesProvider));
            // Unlike most callbacks here, these are built from the brain alone, without the brain
            // context.
            this.authTveCallbacksProvider = com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideCallbacksFactory.create(authTveModule, this.authTveBrainProvider);
            this.activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent));
            this.darkModeToggleDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppDarkModeToggleModule_ProvideDependenciesFactory.create(webAppDarkModeToggleModule,
                    AppComponentImpl.applicationProvider(this.appComponent), this.activityHelperProvider);
            // Memoized for the same reason as the auth repository: the dark mode brain and the
            // dark mode commands share this one repository.
            this.darkModeToggleRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideRepositoryFactory.create(darkModeToggleModule, this.darkModeToggleDependenciesProvider));
            // Kept in a typed local so that one factory object is both stored in the field and
            // passed straight into the brain factory.
            com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideSettingsFactory darkModeToggleSettingsFactory =
                    com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideSettingsFactory.create(darkModeToggleModule, this.darkModeToggleDependenciesProvider);
            this.darkModeToggleSettingsProvider = darkModeToggleSettingsFactory;
            this.darkModeToggleBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideBrainFactory.create(darkModeToggleModule,
                    this.darkModeToggleRepositoryProvider, darkModeToggleSettingsFactory));
            this.darkModeToggleCallbacksProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideCallbacksFactory.create(darkModeToggleModule, this.darkModeToggleBrainProvider, this.brainContextProvider);
            this.externalWebViewHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppExternalWebViewModule_ProvideExternalWebViewHandlerFactory.create(webAppExternalWebViewModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.externalWebViewDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppExternalWebViewModule_ProvideDependenciesFactory.create(webAppExternalWebViewModule, this.externalWebViewHandlerProvider);
            this.externalWebViewBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideBrainFactory.create(externalWebViewModule, this.externalWebViewDependenciesProvider));
            this.externalWebViewCallbacksProvider = com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideCallbacksFactory.create(externalWebViewModule, this.externalWebViewBrainProvider, this.brainContextProvider);
            // Memoized and built from the module alone. The paywall brain and the paywall commands
            // read this same instance.
            this.paywallEspnRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideRepositoryFactory.create(paywallEspnModule));
            this.paywallEntitlementCheckerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideEntitlementCheckerFactory.create(paywallModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.userEntitlementsProvider(this.appComponent));
            this.paywallNavigatorProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideNavigatorFactory.create(paywallModule, ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            // Same pattern as the dark mode settings: one factory object serves the field and the
            // dependencies factory below.
            com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideCookieRepositoryFactory paywallCookieRepositoryFactory =
                    com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideCookieRepositoryFactory.create(paywallModule, AppComponentImpl.sessionProvider(this.appComponent));
            this.paywallEspnCookieRepositoryProvider = paywallCookieRepositoryFactory;
            // Receives the cookie factory local directly, so it uses the same object stored in
            // paywallEspnCookieRepositoryProvider.
            com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideDependenciesFactory paywallDependenciesFactory =
                    com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideDependenciesFactory.create(paywallModule,
                            this.paywallEntitlementCheckerProvider, this.paywallNavigatorProvider, paywallCookieRepositoryFactory,
                            AppComponentImpl.entitlementServiceProvider(this.appComponent));
            this.paywallEspnDependenciesProvider = paywallDependenciesFactory;
            this.paywallEspnBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideBrainFactory.create(paywallEspnModule,
                    this.paywallEspnRepositoryProvider, paywallDependenciesFactory));
            this.paywallEspnCallbacksProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideCallbacksFactory.create(paywallEspnModule, this.paywallEspnBrainProvider, this.brainContextProvider);
            this.marketingPrivacyHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppMarketingPrivacyModule_ProvideMarketingPrivacyHandlerFactory.create(marketingPrivacyModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.marketingPrivacyDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppMarketingPrivacyModule_ProvideDependenciesFactory.create(marketingPrivacyModule, this.marketingPrivacyHandlerProvider);
            this.marketingPrivacyBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideBrainFactory.create(privacyModule, this.marketingPrivacyDependenciesProvider));
            this.marketingPrivacyCallbacksProvider = com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideCallbacksFactory.create(privacyModule, this.marketingPrivacyBrainProvider);
            // Must precede the permission helper, which takes this provider as an input. Both
            // helpers also read activityHelperProvider, so that provider has to be assigned first.
            this.activityResultHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityResultHelperFactory.create(activityHelperModule,
                    ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent), this.activityHelperProvider,
                    AppComponentImpl.permissionRepositoryProvider(this.appComponent));
            // Kept in a local so the push notification dependencies receive the same factory
            // object stored in permissionHelperProvider.
            com.evtetec.helper.activity.PermissionHelper_Factory permissionHelperFactory = com.evtetec.helper.activity.PermissionHelper_Factory.create(
                    ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent), this.activityHelperProvider,
                    AppComponentImpl.permissionRepositoryProvider(this.appComponent), this.activityResultHelperProvider);
            this.permissionHelperProvider = permissionHelperFactory;
            this.pushNotificationDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPushNotificationModule_ProvideDependenciesFactory.create(pushNotificationModule,
                    this.activityHelperProvider, permissionHelperFactory);
            // Memoized so the push notification brain and the push notification commands act on
            // one repository.
            this.pushNotificationRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideRepositoryFactory.create(pushNotificationBrainModule));
            this.pushNotificationBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideBrainFactory.create(pushNotificationBrainModule,
                    this.pushNotificationDependenciesProvider, this.pushNotificationRepositoryProvider));
            // Built from the brain alone, without the brain context.
            this.pushNotificationCallbacksProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideCallbacksFactory.create(pushNotificationBrainModule, this.pushNotificationBrainProvider);

            this.shareHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppShareModule_ProvideShareHandlerFactory.create(shareModule, ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.shareDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppShareModule_ProvideDependenciesFactory.create(shareModule, this.shareHandlerProvider);
            this.shareBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.share.injection.ShareModule_ProvideBrainFactory.create(shareBrainModule, this.shareDependenciesProvider));
            this.shareCallbacksProvider = com.evtetec.cuento.webapp.share.injection.ShareModule_ProvideCallbacksFactory.create(shareBrainModule, this.shareBrainProvider, this.brainContextProvider);

            // Url override dependencies need only the application, and the settings built from
            // them are not memoized. The brain that reads them is memoized.
            this.urlOverrideDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppUrlOverrideModule_ProvideDependenciesFactory.create(urlOverrideModule, AppComponentImpl.applicationProvider(this.appComponent));
            this.urlOverrideSettingsProvider = com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideSettingsFactory.create(urlOverrideBrainModule, this.urlOverrideDependenciesProvider);
            this.urlOverrideBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideBrainFactory.create(urlOverrideBrainModule, this.urlOverrideSettingsProvider));
            this.urlOverrideCallbacksProvider = com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideCallbacksFactory.create(urlOverrideBrainModule, this.urlOverrideBrainProvider, this.brainContextProvider);

            this.videoHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppVideoModule_ProvideVideoHandlerFactory.create(videoModule, ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.videoEspnDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppVideoModule_ProvideDependenciesFactory.create(videoModule, this.videoHandlerProvider);
            this.videoEspnBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule_ProvideBrainFactory.create(videoBrainModule, this.videoEspnDependenciesProvider));
            this.videoEspnCallbacksProvider = com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule_ProvideCallbacksFactory.create(videoBrainModule, this.videoEspnBrainProvider, this.brainContextProvider);

            // The haptic feedback brain is built from its module alone. Only its callbacks take
            // the brain context.
            this.hapticFeedbackBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule_ProvideBrainFactory.create(hapticFeedbackModule));
            this.hapticFeedbackCallbacksProvider = com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule_ProvideCallbacksFactory.create(hapticFeedbackModule, this.hapticFeedbackBrainProvider, this.brainContextProvider);
            // The insights brain itself takes the brain context, so it depends on the memoized
            // core component through that context.
            this.insightsBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.insights.injection.InsightsModule_ProvideBrainFactory.create(insightsModule, this.brainContextProvider));
            this.insightsCallbacksProvider = com.evtetec.cuento.webapp.insights.injection.InsightsModule_ProvideCallbacksFactory.create(insightsModule, this.insightsBrainProvider, this.brainContextProvider);

            // Support entries are built from their module alone and read no other provider, so
            // their order among themselves does not matter.
            this.articleEspnSupportProvider = com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideSupportFactory.create(articleEspnModule);
            this.authDisneySupportProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideSupportFactory.create(authDisneyModule);
            this.authTveSupportProvider = com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideSupportFactory.create(authTveModule);
            this.darkModeToggleSupportProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideSupportFactory.create(darkModeToggleModule);
            this.externalWebViewSupportProvider = com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideSupportFactory.create(externalWebViewModule);
            this.paywallEspnSupportProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideSupportFactory.create(paywallEspnModule);
            this.marketingPrivacySupportProvider = com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideSupportFactory.create(privacyModule);
            this.pushNotificationSupportProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideSupportFactory.create(pushNotificationBrainModule);
            this.shareSupportProvider = com.evtetec.cuento.webapp.share.injection.ShareModule_ProvideSupportFactory.create(shareBrainModule);
            this.urlOverrideSupportProvider = com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideSupportFactory.create(urlOverrideBrainModule);
            this.videoEspnSupportProvider = com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule_ProvideSupportFactory.create(videoBrainModule);
            this.hapticFeedbackSupportProvider = com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule_ProvideSupportFactory.create(hapticFeedbackModule);
            this.insightsSupportProvider = com.evtetec.cuento.webapp.insights.injection.InsightsModule_ProvideSupportFactory.create(insightsModule);

            // Only four features expose commands. Each is built over its feature's memoized
            // repository, so a command acts on the same repository its brain uses.
            this.authDisneyCommandsProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideCommandsFactory.create(authDisneyModule, this.authDisneyRepositoryProvider);
            this.darkModeToggleCommandsProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideCommandsFactory.create(darkModeToggleModule, this.darkModeToggleRepositoryProvider);
            this.paywallEspnCommandsProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideCommandsFactory.create(paywallEspnModule, this.paywallEspnRepositoryProvider);
            this.pushNotificationCommandsProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideCommandsFactory.create(pushNotificationBrainModule, this.pushNotificationRepositoryProvider);

            // Nothing in the analytics chain is memoized. Each get() on the analytics WebAppBrain
            // provider rebuilds the repository and the dependencies from the tracker provider.
            this.analyticsOmnitureRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppOmnitureModule_ProvideRepositoryFactory.create(omnitureModule, AppComponentImpl.omnitureTrackerProvider(this.appComponent));
            this.analyticsOmnitureDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppOmnitureModule_ProvideDependenciesFactory.create(omnitureModule, this.analyticsOmnitureRepositoryProvider);
            this.analyticsOmnitureWebAppBrainProvider = com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule_ProvideWebAppBrainFactory.create(analyticsOmnitureModule, this.analyticsOmnitureDependenciesProvider);
            // Wrappers are not memoized, but each one wraps a memoized brain. Repeated get() calls
            // can return distinct wrappers that all sit on one brain per feature.
            this.articleEspnWebAppBrainProvider = com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideWebAppBrainFactory.create(articleEspnModule, this.articleEspnBrainProvider);
            this.authDisneyWebAppBrainProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideWebAppBrainFactory.create(authDisneyModule, this.authDisneyBrainProvider);
            this.authTveWebAppBrainProvider = com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideWebAppBrainFactory.create(authTveModule, this.authTveBrainProvider);
            this.darkModeToggleWebAppBrainProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideWebAppBrainFactory.create(darkModeToggleModule, this.darkModeToggleBrainProvider);
            this.externalWebViewWebAppBrainProvider = com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideWebAppBrainFactory.create(externalWebViewModule, this.externalWebViewBrainProvider);
            this.paywallEspnWebAppBrainProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideWebAppBrainFactory.create(paywallEspnModule, this.paywallEspnBrainProvider);
            this.marketingPrivacyWebAppBrainProvider = com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideWebAppBrainFactory.create(privacyModule, this.marketingPrivacyBrainProvider);
            this.pushNotificationWebAppBrainProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideWebAppBrainFactory.create(pushNotificationBrainModule, this.pushNotificationBrainProvider);
        }
    }
}
