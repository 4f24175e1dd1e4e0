package com.evtetec.tournamentchallenge.injection;

import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice_Factory;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.evtetec.mediaplayer.player.local.AdEngineService;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mediaplayer.player.local.view.PlayerIntent;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory;
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewState;
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.view.helper.activity.MenuHelper;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the builders for the account link, account hold and commerce screen subcomponents, and the
 * component that wires the local media player's providers.
 */
public final class TournamentInjections {

    /**
     * Builder bound to one AppComponent; each activity call returns its own subcomponent for the
     * given activity.
     */
    public static final class AccountLinkComponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent activity(AccountLinkActivity activity) {
            // The activity is checked before anything is built, so a subcomponent is never created
            // from a null argument passed through here.
            dagger.internal.Preconditions.checkNotNull(activity);
            // Both modules are new on every call, so two subcomponents built from this builder
            // share only the AppComponent.
            return new AccountLinkSubcomponent(appComponent, new PaywallModule2(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule(), activity);
        }

        public AccountLinkComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builder bound to an app and an activity component; build takes no arguments because
     * everything it needs is captured here.
     */
    public static final class AccountHoldComponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            // Each build creates fresh module instances, so nothing module-scoped carries over
            // between built subcomponents.
            return new AccountHoldComponent(appComponent, activityComponent, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder bound to the app and commerce container components; the screen fragment is supplied
     * per call.
     */
    public static final class CommerceScreenAltBuilder implements com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.Builder {
        public final AppComponent appComponent;
        public final CommerceContainerComponent activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent withScreen(com.evtetec.commerce.screen.ScreenFragment screen) {
            // The screen is checked before the injector is built from it.
            dagger.internal.Preconditions.checkNotNull(screen);
            return new ScreenInjectorImpl(appComponent, activityComponent,
                    new com.evtetec.commerce.screen.injection.ScreenComponentFactory(), screen);
        }

        public CommerceScreenAltBuilder(AppComponent appComponent, CommerceContainerComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Every provider field is assigned once in initialize, which the constructor calls, and the
     * accessor overrides only read those fields. A provider must be assigned before it is passed
     * to a later factory. Passing a field reads its current value, so a provider not yet assigned
     * would be captured as null and would fail only when first resolved.
     */
    public static final class DisneyMediaPlayerComponent extends com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewComponent {
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers> viewHelpersProvider;
        public Provider<com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider> closedCaptionActionProvider;
        public Provider<SessionAnalyticsCallback> sessionAnalyticsCallbackProvider;
        public Provider<com.solrotix.billing.BillingRepository> billingRepositoryProvider;
        public Provider<com.evtetec.advertising.id.AdvertisingIdProvider> advertisingIdProvider;
        public Provider<AdEngineService> adEngineServiceProvider;
        public Provider<androidx.savedstate.c_2> savedStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorLoggerProvider;
        public Provider<DisneyMediaPlayerView> playerViewProvider;
        public Provider<com.evtetec.mvi.MviView<PlayerIntent, PlayerViewState>> mviViewProvider;
        public Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;
        public Provider<DisneyMediaPlayerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.PlayerReducer> reducerProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.PlayerSideEffectFactory> sideEffectFactoryProvider;
        public Provider<PlayerViewState> initialStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorLoggerProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviModel<PlayerIntent, PlayerViewState>> mviModelProvider;
        public Provider<com.evtetec.mvi.MviCycleOptions> cycleOptionsProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.router.FullscreenSideEffectRouter> fullscreenRouterProvider;
        public Provider<com.evtetec.mvi.MviSideEffectConsumer> sideEffectConsumerProvider;
        public Provider<MviCycle<PlayerIntent, PlayerViewState>> mviCycleProvider;
        public Provider<Function0<Unit>> exitActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> viewModelStoreProvider;
        public Provider<com.evtetec.player.data.MediaItem> mediaItemProvider;
        public Provider<PlayerIntent> initialIntentProvider;
        public Provider<Observable<PlayerIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<PlayerIntent>>> additionalIntentSourcesProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mediaplayer.player.local.DrmInfo> drmInfoProvider;
        public Provider<Observable<PlayerIntent>> lifecycleIntentObservableProvider;
        public Provider<DeviceProfile> deviceProfileProvider;
        public Provider<Set<Observable<PlayerIntent>>> intentSourceSetProvider;
        public Provider<StreamConfigStore> streamConfigStoreProvider;
        public Provider<List<Observable<PlayerIntent>>> intentSourcesProvider;
        public Provider<com.evtetec.mvi.MviViewBinder<PlayerIntent, PlayerViewState>> mviBinderProvider;
        public Provider<com.evtetec.mvi.relay.EventRelay> eventRelayProvider;
        public Provider<com.evtetec.mediaplayer.data.PlayerArguments> playerArgumentsProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.helper.app.ApplicationHelper> applicationHelperProvider;
        public Provider<MenuHelper> menuHelperProvider;
        public Provider<com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper> toolbarHelperProvider;
        public Provider<com.evtetec.helper.activity.ShareLauncher> shareLauncherProvider;
        public Provider<com.evtetec.helper.activity.DialogHelper> dialogHelperProvider;
        public final DisneyMediaPlayerComponent self = this;
        public final AppComponent appComponent;
        public final ContainerFragmentSubcomponent containerComponent;
        public final DisneyMediaPlayerComponent2 playerComponent;
        public final DisneyMediaPlayerMviModule mviModule;

        /**
         * Resolves the binder through its provider on each call. The binder's graph ties together
         * the cycle, both error handlers, the intent sources, the player view and the lifecycle
         * relay.
         */
        @Override
        public com.evtetec.mvi.MviViewBinder<PlayerIntent, PlayerViewState> getViewCycle() {
            return mviBinderProvider.get();
        }

        /**
         * Reads eventRelayProvider, which initialize assigns last; no other provider built in
         * initialize takes it.
         */
        @Override
        public com.evtetec.mvi.relay.EventRelay getRelay() {
            return eventRelayProvider.get();
        }

        /**
         * Not backed by a provider field: every call invokes the module's listener method again
         * with whatever playerViewProvider resolves at that moment.
         */
        @Override
        public com.evtetec.mvi.relay.EventListener2 getRelay2() {
            return com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEventListenerFactory.provideEventListener(mviModule, playerViewProvider.get());
        }

        /**
         * Steps run in dependency order. Every provider is assigned before the first factory that
         * takes it, often inline as an argument, and the inline assignments are what make the
         * fields usable further down.
         */
        public final void initialize(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                DisneyMediaPlayerMviModule mviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.ToolbarDataModule toolbarDataModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule cycleCustomizationModule,
                DisneyMediaPlayerViewModule viewModule,
                DisneyMediaPlayerViewModelModule viewModelModule, DisneyMediaPlayerSessionModule sessionModule,
                com.evtetec.mediaplayer.inject.WatchHistoryModule watchHistoryModule,
                com.evtetec.dependencyinjection.ToolbarHelperModule toolbarHelperModule) {
            // drmInfoProvider is shared: the player provider and the player view both take this
            // same instance.
            drmInfoProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDrmInfoFactory.create(mviModule));
            // deviceProfileProvider is assigned inside the argument list, so it is set by the time
            // the stream config factory is created. The stream config store feeds the engine
            // factory below.
            streamConfigStoreProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory.create(mviModule,
                    deviceProfileProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory.create(mviModule,
                            AppComponent.applicationProvider(appComponent)));
            // The playback engine store and the routed audio device must both be assigned before
            // the engine factory is created, because it takes their current values.
            playbackEngineStoreProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory.create(mviModule,
                    AppComponent.applicationProvider(appComponent));
            routedAudioDeviceProvider = RoutedAudioDevice_Factory.create(AppComponent.applicationProvider(appComponent));
            // The cast succeeds only while create returns exactly this factory type; wrapping the
            // value assigned to localEngineProvider would throw ClassCastException here. The typed
            // local is what the player provider receives.
            com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEngineProviderFactory engineProviderFactory = (com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEngineProviderFactory) (localEngineProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEngineProviderFactory.create(mviModule,
                    AppComponent.applicationProvider(appComponent), streamConfigStoreProvider, playbackEngineStoreProvider, routedAudioDeviceProvider));
            // Depends on drmInfoProvider from the first step and on the engine factory just built.
            disneyMediaPlayerProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDisneyMediaPlayerProviderFactory.create(mviModule,
                    drmInfoProvider, engineProviderFactory));
            activityFlagProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideActivityFlagFactory.create(mviModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            // fragmentProvider is assigned inline here and reused much later by the view model
            // factory, so this step must stay ahead of that one.
            telxSessionProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideTelxSessionFactory.create(sessionModule,
                    fragmentProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideFragmentFactory.create(fragmentModule),
                    AppComponent.telxContextProvider(appComponent)));
            // Needs telxSessionProvider from the step above. Courier is then passed to both the
            // player dependencies and the player view.
            courierProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideCourierFactory.create(sessionModule,
                    ContainerFragmentSubcomponent.navigationHostProvider(containerComponent), telxSessionProvider));
            // Needs the player provider, the activity flag and the courier from the preceding
            // steps, plus container and player component providers.
            playerDependenciesProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvidePlayerDependenciesFactory.create(mviModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent),
                    DisneyMediaPlayerComponent2.playerProvider(playerComponent), disneyMediaPlayerProvider, activityFlagProvider,
                    courierProvider, ContainerFragmentSubcomponent.playlistSourceProvider(containerComponent),
                    ContainerFragmentSubcomponent.playerConfigProvider(containerComponent));
            // argumentsProvider is assigned inline and reused by the media item factory near the
            // end, which reads it then.
            playerArgumentsProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvidePlayerArgumentsFactory.create(viewModelModule,
                    argumentsProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideArgumentsFactory.create(fragmentModule));
            stringHelperProvider = com.evtetec.dependencyinjection.HelperModule_ProvideStringHelperFactory.create(AppComponent.helperModule(appComponent),
                    AppComponent.applicationProvider(appComponent));
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(ContainerFragmentSubcomponent.activityProvider(containerComponent));
            applicationHelperProvider = com.evtetec.dependencyinjection.HelperModule_ProvideApplicationHelperFactory.create(AppComponent.helperModule(appComponent),
                    AppComponent.applicationProvider(appComponent));
            menuHelperProvider = com.evtetec.dependencyinjection.ToolbarHelperModule_ProvideMenuHelperFactory.create(toolbarHelperModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            toolbarHelperProvider = com.evtetec.dependencyinjection.ToolbarHelperModule_ProvideToolbarHelperFactory.create(toolbarHelperModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            // Takes activityHelperProvider and applicationHelperProvider, so those two must be
            // assigned first.
            shareLauncherProvider = com.evtetec.dependencyinjection.ToolbarDataModule_ProvideShareLauncherFactory.create(toolbarDataModule, activityHelperProvider,
                    applicationHelperProvider, AppComponent.shareServiceProvider(appComponent),
                    ContainerFragmentSubcomponent.telxProvider(containerComponent));
            // The field and the typed local refer to the same factory. The local goes to the view
            // helpers, while the exit action below reads dialogHelperProvider itself.
            com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory dialogHelperFactory = (com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory) (dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent), activityHelperProvider, applicationHelperProvider));
            // Needs every helper from the previous seven steps; reordering any of them below this
            // line would pass a null provider.
            viewHelpersProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideViewHelpersFactory.create(viewModule,
                    stringHelperProvider, activityHelperProvider, applicationHelperProvider, menuHelperProvider, toolbarHelperProvider,
                    shareLauncherProvider, dialogHelperFactory);
            closedCaptionActionProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideClosedCaptionActionProviderFactory.create(mviModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            sessionAnalyticsCallbackProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideSessionAnalyticsCallbackFactory.create(sessionModule,
                    telxSessionProvider);
            billingRepositoryProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideBillingRepositoryFactory.create(viewModule,
                    AppComponent.billingServiceProvider(appComponent));
            advertisingIdProvider = com.evtetec.advertising.id.injection.AdvertisingIdModule_ProvideAdvertisingIdProviderFactory.create(AppComponent.advertisingIdModule(appComponent),
                    AppComponent.applicationProvider(appComponent));
            adEngineServiceProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideAdEngineServiceFactory.create(viewModule,
                    AppComponent.adsConfigProvider(appComponent), advertisingIdProvider, AppComponent.adsSessionProvider(appComponent),
                    AppComponent.applicationProvider(appComponent), AppComponent.adsEnvironmentProvider(appComponent));
            savedStateProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideSavedStateFactory.create(fragmentModule);
            viewErrorLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorLoggerFactory.create(mviModule,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent));
            // playerViewProvider is assigned inside this call and then wrapped as the MVI view.
            // Its factory takes providers from almost every earlier step, including
            // drmInfoProvider, courier, the view helpers and the ad engine service. It also feeds
            // the binder and getRelay2.
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewFactory.create(mviModule,
                    playerViewProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideViewFactory.create(viewModule,
                    playerDependenciesProvider, playerArgumentsProvider, viewHelpersProvider, closedCaptionActionProvider,
                    AppComponent.playbackConfigProvider(appComponent), AppComponent.playerViewStyleProvider(appComponent),
                    AppComponent.playerViewAssetsProvider(appComponent), AppComponent.billingServiceProvider(appComponent),
                    courierProvider, sessionAnalyticsCallbackProvider, billingRepositoryProvider,
                    AppComponent.playbackSessionProvider(appComponent), drmInfoProvider,
                    AppComponent.playerOverlayProvider(appComponent), AppComponent.adsEnvironmentProvider(appComponent),
                    adEngineServiceProvider, savedStateProvider, viewErrorLoggerProvider)));
            watchHistoryRepositoryProvider = com.evtetec.mediaplayer.inject.WatchHistoryModule_ProvideWatchHistoryRepositoryFactory.create(watchHistoryModule,
                    AppComponent.applicationProvider(appComponent), AppComponent.watchHistoryServiceProvider(appComponent));
            resultFactoryProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideResultFactoryFactory.create(viewModelModule,
                    AppComponent.playbackSessionProvider(appComponent), AppComponent.resultTrackerProvider(appComponent),
                    ContainerFragmentSubcomponent.fullscreenStateProvider(containerComponent),
                    AppComponent.playbackConfigProvider(appComponent), watchHistoryRepositoryProvider);
            reducerProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideReducerFactory.create(viewModelModule);
            sideEffectFactoryProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideSideEffectFactoryFactory.create(viewModelModule);
            initialStateProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialStateFactory.create(mviModule);
            // The typed local for the view model error logger is what the view model factory
            // receives below.
            com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorLoggerFactory viewModelErrorLoggerFactory = (com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorLoggerFactory) (viewModelErrorLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorLoggerFactory.create(mviModule,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent)));
            // viewModelProvider is assigned inline and wrapped as the MVI model. It reuses
            // fragmentProvider from the telx session step.
            mviModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviModelFactory.create(mviModule,
                    viewModelProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideViewModelFactory.create(viewModelModule,
                    fragmentProvider, resultFactoryProvider, reducerProvider, sideEffectFactoryProvider, initialStateProvider,
                    viewModelErrorLoggerFactory, ContainerFragmentSubcomponent.schedulerProvider(containerComponent))));
            cycleOptionsProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviCycleCustomizationModule_ProvideCycleOptionsFactory.create(cycleCustomizationModule));
            // fullscreenRouterProvider is assigned inline from the container's fullscreen and
            // navigation host providers. The typed local then goes to the cycle factory.
            com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideSideEffectConsumerFactory sideEffectConsumerFactory = (com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideSideEffectConsumerFactory) (sideEffectConsumerProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideSideEffectConsumerFactory.create(mviModule,
                    fullscreenRouterProvider = com.evtetec.mediaplayer.fullscreen.router.FullscreenSideEffectRouter_Factory.create(
                            ContainerFragmentSubcomponent.fullscreenProvider(containerComponent),
                            ContainerFragmentSubcomponent.navigationHostProvider(containerComponent))));
            // Combines the view, model, cycle options and side effect consumer, so it must follow
            // the steps that assign mviViewProvider, mviModelProvider, cycleOptionsProvider and
            // the consumer.
            mviCycleProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(mviModule,
                    mviViewProvider, mviModelProvider, cycleOptionsProvider, sideEffectConsumerFactory,
                    ContainerFragmentSubcomponent.schedulerProvider(containerComponent)));
            // Reads dialogHelperProvider, so it must follow the dialog helper step; both error
            // handlers below take this exit action.
            exitActionProvider = com.evtetec.dependencyinjection.MviModule_ProvideExitActionFactory.create(mviModule, dialogHelperProvider,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent));
            // The view model error handler needs mviModelProvider; the view error handler that
            // follows needs mviViewProvider. Both also need exitActionProvider.
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorHandlerFactory.create(mviModule, mviModelProvider,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent), exitActionProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorHandlerFactory.create(mviModule, mviViewProvider,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent), exitActionProvider);
            viewModelStoreProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideViewModelStoreFactory.create(fragmentModule);
            // mediaItemProvider is assigned inline from argumentsProvider. The initial intent also
            // takes playerDependenciesProvider, so both must already be set.
            com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialIntentFactory initialIntentFactory = (com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialIntentFactory) (initialIntentProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialIntentFactory.create(mviModule,
                    mediaItemProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideMediaItemFactory.create(viewModelModule, argumentsProvider),
                    playerDependenciesProvider));
            // Needs viewModelStoreProvider, assigned two steps earlier, and the typed initial
            // intent factory.
            initialIntentObservableProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideInitialIntentObservableFactory.create(mviModule,
                    viewModelStoreProvider, initialIntentFactory));
            additionalIntentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideAdditionalIntentSourcesFactory.create(mviModule);
            // lifecycleEventRelayProvider is assigned inline and is taken again by the binder, so
            // it must come before the last steps.
            lifecycleIntentObservableProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideLifecycleIntentObservableFactory.create(mviModule,
                    lifecycleEventRelayProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(mviModule)),
                    activityHelperProvider);
            // Two single intent sources and one collection of sources.
            com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory intentSourcesFactory = (com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory) (intentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory.create(mviModule,
                    intentSourceSetProvider = dagger.internal.SetFactory.builder(2, 1).b(initialIntentObservableProvider)
                            .a(additionalIntentSourcesProvider).b(lifecycleIntentObservableProvider).build(),
                    mviViewProvider, viewErrorLoggerProvider));
            // androidMviCycleProvider is assigned inline from the cycle, both error handlers and
            // the intent sources, which makes this the step that depends on the most providers.
            // The binder also takes the player view and the lifecycle relay.
            mviBinderProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideMviBinderFactory.create(mviModule,
                    androidMviCycleProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(mviModule,
                            mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesFactory)),
                    playerViewProvider, lifecycleEventRelayProvider));
            // Nothing in initialize takes the event relay, so it can stay last; it is read only by
            // getRelay.
            eventRelayProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideEventRelayFactory.create(mviModule));
        }

        /**
         * Fields go in before initialize because initialize reads appComponent, containerComponent
         * and playerComponent through their static accessors. Calling it first would hand null
         * components to every factory.
         */
        public DisneyMediaPlayerComponent(AppComponent appComponent, ContainerFragmentSubcomponent containerComponent,
                DisneyMediaPlayerComponent2 playerComponent,
                com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                DisneyMediaPlayerMviModule mviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.ToolbarDataModule toolbarDataModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule cycleCustomizationModule,
                DisneyMediaPlayerViewModule viewModule, DisneyMediaPlayerViewModelModule viewModelModule,
                DisneyMediaPlayerSessionModule sessionModule, com.evtetec.mediaplayer.inject.WatchHistoryModule watchHistoryModule,
                com.evtetec.dependencyinjection.ToolbarHelperModule toolbarHelperModule) {
            this.appComponent = appComponent;
            this.containerComponent = containerComponent;
            this.playerComponent = playerComponent;
            // Kept as a field for getRelay2; initialize receives the same module as its own
            // parameter.
            this.mviModule = mviModule;
            initialize(fragmentModule, mviModule, activityHelperModule, toolbarDataModule, cycleCustomizationModule, viewModule,
                    viewModelModule, sessionModule, watchHistoryModule, toolbarHelperModule);
        }
    }
}
