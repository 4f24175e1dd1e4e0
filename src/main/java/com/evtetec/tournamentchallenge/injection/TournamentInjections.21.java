package com.evtetec.tournamentchallenge.injection;
import android.os.Bundle;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.tournamentchallenge.MainActivity;
import com.evtetec.tournamentchallenge.webapp.WebAppAnalyticsRepository;
import com.evtetec.webapp.core.engine.brains.CoreBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;
import com.evtetec.webapp.core.injection.WebAppMviModule;
import com.evtetec.webapp.core.lifecycle.FragmentVisibilityChangedEvents;
import com.evtetec.webapp.core.view.WebAppView;
import com.evtetec.webapp.core.viewmodel.WebAppResultFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builders and component implementations that create child injection graphs under AppComponent and
 * the activity-level components. Every builder rejects a null target before it constructs
 * anything, so a missing instance fails at creation time instead of partway through injection.
 */
public final class TournamentInjections {

    /**
     * Creates one FcmMessagingSubcomponent for each service instance it is given. The AppComponent
     * is shared by every subcomponent this builder creates.
     */
    public static final class FcmServiceComponentBuilder
            implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector.Builder {
        public final AppComponent component;

        @Override
        public com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector withService(FcmMessagingService service) {
            // Dagger's checkNotNull throws NullPointerException on null, so a null service stops
            // here and never reaches the subcomponent constructor.
            dagger.internal.Preconditions.checkNotNull(service);
            return new FcmMessagingSubcomponent(component, service);
        }

        public FcmServiceComponentBuilder(AppComponent component) {
            this.component = component;
        }
    }

    /**
     * Builds the commerce screen fragment graph under ActivitySubcomponentR.
     * CommerceScreenAltBuilder implements the same ScreenFragmentBuilder interface under
     * ActivitySubcomponentN, so which builder is bound decides which activity graph the fragment
     * sees.
     */
    public static final class CommerceScreenFragmentComponentBuilder
            implements com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder {

        public final AppComponent appComponent;
        public final ActivitySubcomponentR activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent createCommerceScreenFragmentComponent(final com.evtetec.commerce.screen.ScreenFragment screenFragment) {
            dagger.internal.Preconditions.checkNotNull(screenFragment);
            // A new ScreenComponentFactory is created for each fragment, so two fragments never
            // share a factory instance through this builder.
            return new CommerceScreenFragmentComponentImpl(appComponent, activityComponent, new com.evtetec.commerce.screen.injection.ScreenComponentFactory(), screenFragment);
        }

        public CommerceScreenFragmentComponentBuilder(AppComponent app, ActivitySubcomponentR activityComponent) {
            this.appComponent = app;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builds the bottom-sheet screen graph under ActivitySubcomponentN. It passes its own
     * BottomSheetScreenComponentFactory, not the ScreenComponentFactory that the fragment builders
     * use.
     */
    public static final class CommerceScreenBuilderN
            implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder {

        public final AppComponent appComponent;
        public final ActivitySubcomponentN activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent createScreenActivityComponent(final com.evtetec.commerce.screen.BottomSheetScreenFragment bottomSheetScreenFragment) {
            dagger.internal.Preconditions.checkNotNull(bottomSheetScreenFragment);
            return new CommerceScreenComponentImpl(appComponent, activityComponent, new com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory(), bottomSheetScreenFragment);
        }

        public CommerceScreenBuilderN(AppComponent app, ActivitySubcomponentN activityComponent) {
            this.appComponent = app;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Same contract as CommerceScreenFragmentComponentBuilder, but parented on
     * ActivitySubcomponentN and producing a ScreenInjectorImpl.
     */
    public static final class CommerceScreenAltBuilder implements com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder {
        public final AppComponent appComponent;
        public final ActivitySubcomponentN activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent createCommerceScreenFragmentComponent(com.evtetec.commerce.screen.ScreenFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ScreenInjectorImpl(appComponent, activityComponent, new com.evtetec.commerce.screen.injection.ScreenComponentFactory(), fragment);
        }

        public CommerceScreenAltBuilder(AppComponent app,
                                      ActivitySubcomponentN activityComponent) {
            this.appComponent = app;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * The playlist graph hangs under a ContainerFragmentSubcomponent rather than directly under an
     * activity. A playlist fragment can only be built where a container fragment component exists.
     */
    public static final class PlaylistComponentBuilder
            implements com.evtetec.mediaplayer.playlist.injection.MediaPlaylistSubcomponent2.Builder {

        public final AppComponent appComponent;
        public final ContainerFragmentSubcomponent parentComponent;

        @Override
        public com.evtetec.mediaplayer.playlist.injection.MediaPlaylistSubcomponent2 create(final com.evtetec.mediaplayer.playlist.MediaPlaylistFragment mediaPlaylistFragment) {
            dagger.internal.Preconditions.checkNotNull(mediaPlaylistFragment);
            // A fresh PlaylistComponentFactory is created on each call, so nothing is carried over
            // between playlist fragments through it.
            return new PlaylistComponent(appComponent, parentComponent, new com.evtetec.mediaplayer.playlist.injection.PlaylistComponentFactory(), mediaPlaylistFragment);
        }

        public PlaylistComponentBuilder(AppComponent app, ContainerFragmentSubcomponent parent) {
            this.appComponent = app;
            this.parentComponent = parent;
        }
    }

    /**
     * Creates the per-activity graph for MainActivity. Only the AppComponent is shared across
     * activities.
     */
    public static final class MainActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.MainActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.MainActivitySubcomponent create(MainActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            // The three modules are constructed anew on every create call. Two MainActivity
            // instances never share module state.
            return new MainActivitySubcomponentImpl(appComponent, new com.evtetec.tournamentchallenge.injection.MainActivityModule(), new com.evtetec.tournamentchallenge.injection.ActivityModule(),
                    new com.evtetec.tournamentchallenge.injection.MainActivityBindingsModule(), activity);
        }

        public MainActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Graph for a WebAppFragment hosted in MainActivity. The Provider fields are not final and are
     * null until the constructor's two setup calls have run. No provider may be read before
     * construction finishes.
     */
    public static final class WebAppSubcomponentImpl implements com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent {
        public Provider<com.evtetec.cuento.webapp.marketingprivacy.injection.WebAppPrivacyDependencies> marketingPrivacyHelper;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> shareBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> urlOverrideBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> videoEspnBrainProvider;
        public Provider<com.evtetec.helper.activity.PermissionRequestHelper> permissionRequestHelper;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> hapticBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> insightsBrainProvider;
        public Provider<com.evtetec.webapp.core.WebAppFragment> webAppCore;
        public Provider<Bundle> bundleProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent> webAppCoreComponent;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.ShareHandler> shareHandler;
        public Provider<WebAppAnalyticsRepository> analyticsRepository;
        public Provider<com.evtetec.cuento.webapp.share.ShareBrain> shareBrain;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallback> engineCallbacks;
        public Provider<com.evtetec.cuento.webapp.urloverride.UrlOverrideBrain> urlOverrideBrain;
        public Provider<com.evtetec.cuento.webapp.article.espn.injection.WebAppArticleEspnDependencies> articleEspnComponent;
        public Provider<com.evtetec.cuento.webapp.video.espn.injection.WebAppVideoEspnDependencies> videoEspnComponent;
        public Provider<com.evtetec.cuento.webapp.video.espn.VideoEspnBrain> videoEspnBrain;
        public Provider<com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackBrain> hapticFeedback;
        public Provider<com.evtetec.cuento.webapp.insights.InsightsBrain> insights;
        public final AppComponent appComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final com.evtetec.dependencyinjection.ActivityHelperModule dependencyComponent;

        // Wraps the brain providers set up in inject(...) and provides the fragment's arguments bundle.
        public final void initWebAppProviders(com.evtetec.tournamentchallenge.injection.webapp.OmnitureModule omnitureModule,
                com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule analyticsOmnitureModule,
                com.evtetec.tournamentchallenge.injection.webapp.ArticleModule articleModule,
                com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule articleEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.AuthModule authModule,
                com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule authDisneyModule, com.solrotix.onboarding.OneIdFlowFactory oneIdFlowFactory,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule webAppAuthTveModule,
                com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule authTveModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppDarkModeToggleModule darkModeToggleModule,
                com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule darkModeToggleModule1,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule webAppExternalWebViewModule,
                com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule externalWebViewModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppModule webAppModule, com.evtetec.webapp.core.injection.WebAppFragmentProviders webAppFragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.PaywallModule2 paywallModule,
                com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule paywallEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule marketingPrivacyModule,
                com.evtetec.cuento.webapp.marketingprivacy.injection.PrivacyModule privacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppPushNotificationModule webAppPushNotificationModule,
                com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule pushNotificationModule, com.evtetec.dependencyinjection.ActivityHelperModule dependencyComponent,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule webAppShareModule,
                com.evtetec.cuento.webapp.share.injection.ShareModule shareModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppUrlOverrideModule urlOverrideModule,
                com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule urlOverrideModule1,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppVideoModule videoModule,
                com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule videoEspnModule,
                com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule hapticFeedbackModule,
                com.evtetec.cuento.webapp.insights.injection.InsightsInjectionModule insightsModule, com.evtetec.webapp.core.WebAppFragment webAppCore) {
            // Each brain provider wraps its module together with the matching concrete-brain
            // provider field. shareBrain, urlOverrideBrain, videoEspnBrain, hapticFeedback and
            // insights must already be assigned here, or these factories receive null.
            this.shareBrainProvider = com.evtetec.cuento.webapp.share.injection.ProvideShareBrainsFactory.create(shareModule, shareBrain);
            this.urlOverrideBrainProvider = com.evtetec.cuento.webapp.urloverride.injection.ProvideUrlOverrideBrainsFactory.create(urlOverrideModule1, urlOverrideBrain);
            this.videoEspnBrainProvider = com.evtetec.cuento.webapp.video.espn.injection.EspnEngineFactory.create(videoEspnModule, videoEspnBrain);
            this.hapticBrainProvider = com.evtetec.cuento.webapp.hapticfeedback.injection.HapticBrainFactory.create(hapticFeedbackModule, hapticFeedback);
            this.insightsBrainProvider = com.evtetec.cuento.webapp.insights.injection.InsightsBrainFactory.create(insightsModule, insights);
            // This reads the Provider field this.webAppCore, not the webAppCore parameter of the
            // same name that shadows it inside this method. Reordering so that field is assigned
            // later would hand the factory null.
            this.bundleProvider = com.evtetec.webapp.core.injection.BundleProviderFactory.create(webAppFragmentProviders, this.webAppCore);
        }

        /**
         * Entry point used by the fragment. The work is delegated so that the injected instance
         * can also be returned.
         */
        @Override
        public void inject(com.evtetec.webapp.core.WebAppFragment webAppCore) {
            injectWebAppView(webAppCore);
        }

        /**
         * Fills the fragment in two steps: first with the activity's dispatching Android injector,
         * then with the MVI core component. The same instance it was given is returned.
         */
        public final com.evtetec.webapp.core.WebAppFragment injectWebAppView(com.evtetec.webapp.core.WebAppFragment instance) {
            dagger.android.support.e_2.a(instance, MainActivitySubcomponentImpl.dispatchingAndroidInjector(mainActivitySubcomponent));
            // Obtains the core component from its provider on every inject call. Whether a repeat
            // call gets the same component depends on how webAppCoreComponent was built.
            com.evtetec.mvi.MviFragmentMembersInjector.injectComponent(instance, webAppCoreComponent.get());
            return instance;
        }

        /**
         * Stores the parent references first, then runs the two setup calls in a fixed order.
         */
        public WebAppSubcomponentImpl(
                AppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponent,
                com.evtetec.tournamentchallenge.injection.webapp.OmnitureModule omnitureModule,
                com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule analyticsOmnitureModule,
                com.evtetec.tournamentchallenge.injection.webapp.ArticleModule articleModule,
                com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule articleEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.AuthModule authModule,
                com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule authDisneyModule, com.solrotix.onboarding.OneIdFlowFactory oneIdFlowFactory,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule webAppAuthTveModule,
                com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule authTveModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppDarkModeToggleModule webAppDarkModeToggleModule,
                com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule darkModeToggleModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule webAppExternalWebViewModule,
                com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule externalWebViewModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppModule webAppModule, com.evtetec.webapp.core.injection.WebAppFragmentProviders webAppFragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.PaywallModule2 paywallModule,
                com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule paywallEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule marketingPrivacyModule,
                com.evtetec.cuento.webapp.marketingprivacy.injection.PrivacyModule privacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppPushNotificationModule webAppPushNotificationModule,
                com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule pushNotificationModule, com.evtetec.dependencyinjection.ActivityHelperModule dependencyComponent,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule webAppShareModule,
                com.evtetec.cuento.webapp.share.injection.ShareModule shareModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppUrlOverrideModule webAppUrlOverrideModule,
                com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule urlOverrideModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppVideoModule webAppVideoModule,
                com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule videoEspnModule,
                com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule hapticFeedbackModule,
                com.evtetec.cuento.webapp.insights.injection.InsightsInjectionModule insightsModule, com.evtetec.webapp.core.WebAppFragment webAppCore) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.dependencyComponent = dependencyComponent;

            // This must run before initWebAppProviders, because that method reads the
            // concrete-brain provider fields and the webAppCore field.
            this.inject(omnitureModule, analyticsOmnitureModule, articleModule,
                    articleEspnModule, authModule, authDisneyModule, oneIdFlowFactory,
                    webAppAuthTveModule, authTveModule, webAppDarkModeToggleModule,
                    darkModeToggleModule, webAppExternalWebViewModule,
                    externalWebViewModule, webAppModule, webAppFragmentProviders,
                    paywallModule, paywallEspnModule,
                    marketingPrivacyModule, privacyModule,
                    webAppPushNotificationModule, pushNotificationModule,
                    dependencyComponent, webAppShareModule, shareModule,
                    webAppUrlOverrideModule, urlOverrideModule,
                    webAppVideoModule, videoEspnModule, hapticFeedbackModule, insightsModule,
                    webAppCore);

            // Runs second. The brain providers and the bundle provider it creates wrap fields that
            // must already be assigned by now.
            this.initWebAppProviders(omnitureModule, analyticsOmnitureModule, articleModule,
                    articleEspnModule, authModule, authDisneyModule, oneIdFlowFactory,
                    webAppAuthTveModule, authTveModule, webAppDarkModeToggleModule,
                    darkModeToggleModule, webAppExternalWebViewModule,
                    externalWebViewModule, webAppModule, webAppFragmentProviders,
                    paywallModule, paywallEspnModule, marketingPrivacyModule,
                    privacyModule, webAppPushNotificationModule, pushNotificationModule,
                    dependencyComponent, webAppShareModule, shareModule,
                    webAppUrlOverrideModule, urlOverrideModule,
                    webAppVideoModule, videoEspnModule, hapticFeedbackModule, insightsModule,
                    webAppCore);
        }
    }

    /**
     * MVI graph for a single WebAppFragment, built on top of WebAppSubcomponentImpl and
     * MainActivitySubcomponentImpl. The getters below hand out objects from the provider fields,
     * so those fields must be assigned before any getter is called.
     */
    public static final class WebAppMviSubcomponent extends com.evtetec.webapp.core.injection.WebAppCoreComponent {
        public Provider<com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher> commandsDispatcherProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> webAppBrainProvider;
        public Provider<Set<com.evtetec.webapp.core.engine.brains.WebAppBrain>> webAppBrainSetProvider;
        public Provider<WebAppBrainHandler> webAppBrainHandlerProvider;
        public Provider<com.evtetec.webapp.core.engine.WebAppEngine> webAppEngineProvider;
        public Provider<WebAppResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppViewModel> webAppViewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviCycleCustomization> mviCycleCustomizationProvider;
        public Provider<com.evtetec.mvi.MviCycleConfiguration> mviCycleConfigurationProvider;
        public Provider<MviCycle<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviCycleProvider;
        public Provider<com.evtetec.helper.app.AppResourceHelper> appResourceHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityNavigationHelper> activityNavigationHelperProvider;
        public Provider<Function0<Unit>> actionProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorCallbackProvider;
        public Provider<Function1<Throwable, Unit>> cycleErrorCallbackProvider;
        public Provider<com.evtetec.webapp.core.view.WebAppViewEvent> initialEventProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> initialEventSourceProvider;
        public Provider<Set<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>>> initialEventSourceSetProvider;
        public Provider<com.evtetec.mvi.relay.EventRelay> eventRelayProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> relayEventSourceProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> additionalEventSourceProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<FragmentVisibilityChangedEvents> fragmentVisibilityChangedEventsProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> visibilityEventSourceProvider;
        public Provider<Set<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>>> eventSourceSetProvider;
        public Provider<List<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>>> eventSourceListProvider;
        public Provider<AndroidMviCycle<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> androidMviCycleProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppViewComponent.Factory> webAppViewComponentFactoryProvider;
        public Provider<com.evtetec.mvi.MviViewBinder<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviViewBinderProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppViewComponent> webAppViewComponentProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.helper.app.AppHelper> appHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<WebAppView> webAppViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviViewProvider;
        public Provider<androidx.lifecycle.j0> lifecycleProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppViewState> viewStateProvider;
        public Provider<com.evtetec.webapp.core.engine.commands.CoreWebAppCommands> coreWebAppCommandsProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.WebAppSupport> webAppSupportProvider;
        public Provider<Set<com.evtetec.webapp.core.engine.supports.WebAppSupport>> webAppSupportSetProvider;
        public Provider<CoreBrain> coreBrainProvider;
        public Provider<com.evtetec.courier.BaseCourier> courierProvider;
        public Provider<com.evtetec.webapp.core.engine.PayloadParser> payloadParserProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallback> webAppCallbackProvider;
        public Provider<Set<com.evtetec.webapp.core.engine.callbacks.WebAppCallback>> webAppCallbackSetProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> webAppCallbackHandlerProvider;
        public Provider<WebAppCommands> webAppCommandsProvider;
        public Provider<Set<WebAppCommands>> webAppCommandsSetProvider;
        public final WebAppMviSubcomponent self = this;
        public final AppComponent appComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final WebAppSubcomponentImpl webAppSubcomponent;
        public final WebAppMviModule webAppMviModule;

        @Override
        public com.evtetec.mvi.MviViewBinder<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState> getMviViewBinder() {
            return mviViewBinderProvider.get();
        }

        @Override
        public com.evtetec.mvi.relay.EventRelay getEventRelay() {
            return eventRelayProvider.get();
        }

        @Override
        public com.evtetec.courier.BaseCourier getCourier() {
            return courierProvider.get();
        }

        /**
         * This does not go through payloadParserProvider. Each call asks the module directly and
         * passes the courier currently returned by courierProvider. A parser from this getter and
         * one from payloadParserProvider are therefore built separately.
         */
        @Override
        public com.evtetec.webapp.core.engine.PayloadParser getPayloadParser() {
            return com.evtetec.webapp.core.injection.PayloadParserFactory.providePayloadParser(webAppMviModule, courierProvider.get());
        }
    }

}
