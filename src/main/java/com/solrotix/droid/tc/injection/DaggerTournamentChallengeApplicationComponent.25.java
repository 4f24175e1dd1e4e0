package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk4.SDK4ExoPlaybackEngine;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFacadeFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidViewFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideSystemEventRelayFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderDrawableHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.dependencyinjection.FragmentModule_ArgumentsFactory;
import com.evtetec.dependencyinjection.FragmentModule_FragmentFactory;
import com.evtetec.dependencyinjection.FragmentModule_SavedStateRegistryFactory;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideMenuHelperFactory;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory;
import com.evtetec.dependencyinjection.ShareHelperModule;
import com.evtetec.dependencyinjection.ShareHelperModule_ProviderShareHelperFactory;
import com.evtetec.gam.GoogleAdServiceModule;
import com.evtetec.gam.GoogleAdServiceModule_ProvidesClientSideAdServiceFactory;
import com.evtetec.gam.GoogleAdServiceModule_ProvidesServerSideAdServiceFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.fullscreen.router.DisneyMediaPlayerRouter;
import com.evtetec.mediaplayer.fullscreen.router.DisneyMediaPlayerRouter_Factory;
import com.evtetec.mediaplayer.player.closedcaption.EspnClosedCaptionActionProvider;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.DssDrmInfoDelegate;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerDependencies;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentHelper;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideCaptioningManagerFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDssClosedCaptionActionProviderFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDssDrmInfoDelegateFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDssFragmentPlayerHelperFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDssMediaPlayerProviderFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEngineProviderFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialIntentFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideLifecycleObservableFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideRouterFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideAdobeTelxSessionAnalyticsCallbackFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideMediaPlayerCourierFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideTelxSessionViewModelFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideDssVideoOnDemandActionFactoryFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideDssVideoOnDemandResultFactoryFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideDssVideoOnDemandViewStateFactoryFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvidePlayableMediaContentFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvidePlayerControlResourcesFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideBamAuthenticatorFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideConvivaSessionFactoryFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideViewFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideViewHelpersFactory;
import com.evtetec.mediaplayer.player.local.telx.ConvivaSessionFactory;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerActionFactory;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerSideEffectFactory;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewModel;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewStateFactory;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.view.helper.activity.MenuHelper;
import com.evtetec.player.data.PlayableMediaContent;
import com.evtetec.telx.TelxSessionViewModel;
import com.solrotix.billing.BamAuthenticator;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Application-level component. Its providers are shared by the nested per-fragment dependency
 * graphs.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
    private Provider<StringHelper> providerStringHelperProvider;

    /**
     * Self reference, so that nested code reaches the outer component's application-wide providers
     * through one expression.
     */
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

    /**
     * Holds the provider graph for one media player fragment. A DoubleCheck-wrapped provider
     * yields one instance for the life of this object, while a bare factory creates a new instance
     * on each get().
     */
    private static final class DisneyMediaPlayerDependenciesImpl extends DisneyMediaPlayerDependencies {
        private Provider<ActivityHelper> activityHelperProvider;

        private Provider<Bundle> argumentsProvider;

        private Provider<BamAuthenticator> provideBamAuthenticatorProvider;

        private Provider<Boolean> provideCaptioningManagerProvider;

        private Provider<ConvivaSessionFactory> provideConvivaSessionFactoryProvider;

        private Provider<Observable<DisneyMediaPlayerIntent>> provideLifecycleObservableProvider;

        private Provider<EspnClosedCaptionActionProvider> provideDssClosedCaptionActionProvider;

        private Provider<DssDrmInfoDelegate> provideDssDrmInfoDelegateProvider;

        private Provider<DisneyMediaPlayerFragmentHelper> provideDssFragmentPlayerHelperProvider;

        private Provider<DisneyMediaPlayerProvider> provideDssMediaPlayerProvider;

        private Provider<DisneyMediaPlayerSideEffectFactory> provideSideEffectFactoryProvider;

        private Provider<Set<Observable<DisneyMediaPlayerIntent>>> provideEmptyAdditionalIntentSourcesProvider;

        private Provider<DisneyMediaPlayerView> provideViewProvider;

        private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

        private Provider<DisneyMediaPlayerActionFactory> provideDssVideoOnDemandActionFactoryProvider;

        private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

        private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

        private Provider<DisneyMediaPlayerIntent> provideInitialIntentProvider;

        private Provider<Courier> provideMediaPlayerCourierProvider;

        private Provider<DisneyMediaPlayerResultFactory> provideDssVideoOnDemandResultFactoryProvider;

        private Provider<DeviceProfile> provideDeviceProfileProvider;

        private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

        private Provider<StreamConfigStore> provideStreamConfigStoreProvider;

        private Provider<DisneyMediaPlayerViewHelpers> provideViewHelpersProvider;

        private Provider<DisneyMediaPlayerViewModel> provideViewModelProvider;

        private Provider<MviView<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideViewProvider2;

        private Provider<PlayableMediaContent> providePlayableMediaContentProvider;

        private Provider<PlayerControlResources> providePlayerControlResourcesProvider;

        private Provider<DrawableHelper> providerDrawableHelperProvider;

        private Provider<DialogHelper> provideDialogHelperProvider;

        private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

        private Provider<MviRouter> provideRouterProvider;

        private Provider<MenuHelper> provideMenuHelperProvider;

        private Provider<ActivityToolbarHelper> provideToolbarHelperProvider;

        private Provider<MviCycle<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideCycleProvider;

        private Provider<DisneyMediaPlayerRouter> disneyMediaPlayerRouterProvider;

        private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

        private Provider<AndroidMviCycle<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideAndroidMviCycleProvider;

        private Provider<AndroidMviCycleFacade<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideAndroidMviCycleFacadeProvider;

        private Provider<SystemEventRelay> provideSystemEventRelayProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<TelxSessionViewModel> provideTelxSessionViewModelProvider;

        private Provider<SessionAnalyticsCallback> provideAdobeTelxSessionAnalyticsCallbackProvider;

        private Provider<DisneyMediaPlayerViewStateFactory> provideDssVideoOnDemandViewStateFactoryProvider;

        private Provider<DisneyMediaPlayerViewState> provideDefaultViewStateProvider;

        private Provider<MviViewModel<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideViewModelProvider2;

        private Provider<AndroidMviView<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideAndroidViewProvider;

        private Provider<SDK4ExoPlaybackEngine.EngineProvider> provideEngineProvider;

        private Provider<PlaybackEngineStore> providePlaybackEngineStoreProvider;

        private Provider<List<Observable<DisneyMediaPlayerIntent>>> provideSafeAdditionalSourcesProvider;

        /**
         * Builds every provider field in dependency order. Each factory captures the Provider
         * references it is given at creation, so a field must be assigned before any later
         * create() that uses it. Call this once, before any provider is used.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DisneyMediaPlayerFragmentModule disneyMediaPlayerFragmentModuleParam,
                                final DisneyMediaPlayerMviModule disneyMediaPlayerMviModuleParam,
                                final ActivityHelperModule activityHelperModuleParam,
                                final ShareHelperModule shareHelperModuleParam,
                                final DisneyMediaPlayerViewModule disneyMediaPlayerViewModuleParam,
                                final DisneyMediaPlayerViewModelModule disneyMediaPlayerViewModelModuleParam,
                                final GoogleAdServiceModule googleAdServiceModuleParam,
                                final DisneyMediaPlayerSessionModule disneyMediaPlayerSessionModuleParam,
                                final MviToolbarActivityExtensionModule mviToolbarActivityExtensionModuleParam) {
          // DoubleCheck memoizes, so one DssDrmInfoDelegate exists per
          // DisneyMediaPlayerDependenciesImpl. The media player provider and the view both receive
          // this same provider, which means they share that single delegate. Unwrapping it would
          // give each of them its own instance.
          this.provideDssDrmInfoDelegateProvider = DoubleCheck.provider(DisneyMediaPlayerMviModule_ProvideDssDrmInfoDelegateFactory.create(disneyMediaPlayerMviModuleParam));
          // The local and the field refer to the same factory object. The local is what gets
          // passed to the stream config store factory.
          DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory disneyMediaPlayerMviModule_ProvideDeviceProfileProvider = DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory.create(disneyMediaPlayerMviModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
          this.provideDeviceProfileProvider = disneyMediaPlayerMviModule_ProvideDeviceProfileProvider;
          // The DeviceProfile factory is unscoped, so each StreamConfigStore that gets built
          // receives a freshly made DeviceProfile.
          this.provideStreamConfigStoreProvider = DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory.create(disneyMediaPlayerMviModuleParam, disneyMediaPlayerMviModule_ProvideDeviceProfileProvider);
          this.providePlaybackEngineStoreProvider = DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory.create(disneyMediaPlayerMviModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
          // Every Provider passed to create() is read at this moment.
          // provideStreamConfigStoreProvider and providePlaybackEngineStoreProvider must therefore
          // be assigned above this line. If either were still null here, the factory would hold
          // null and fail on get().
          DisneyMediaPlayerMviModule_ProvideEngineProviderFactory engineProviderFactory = DisneyMediaPlayerMviModule_ProvideEngineProviderFactory.create(disneyMediaPlayerMviModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider, this.provideStreamConfigStoreProvider, this.providePlaybackEngineStoreProvider);
          this.provideEngineProvider = engineProviderFactory;
          // The engine provider factory is unscoped. The scoped media player provider reads it
          // only when it first builds its single instance, so one engine provider is fixed for the
          // lifetime of this object.
          this.provideDssMediaPlayerProvider = DoubleCheck.provider(DisneyMediaPlayerMviModule_ProvideDssMediaPlayerProviderFactory.create(disneyMediaPlayerMviModuleParam, this.provideDssDrmInfoDelegateProvider, engineProviderFactory));
          // The provider is unscoped, so this Boolean is recomputed from the activity on every
          // get().
          this.provideCaptioningManagerProvider = DisneyMediaPlayerMviModule_ProvideCaptioningManagerFactory.create(disneyMediaPlayerMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
          this.fragmentProvider = FragmentModule_FragmentFactory.create(disneyMediaPlayerFragmentModuleParam);
          // Scoped, so the courier and the Adobe analytics callback are built against the same
          // TelxSessionViewModel for this fragment. The view model is keyed on the fragment
          // provider and the application-wide telx session set.
          this.provideTelxSessionViewModelProvider = DoubleCheck.provider(DisneyMediaPlayerSessionModule_ProvideTelxSessionViewModelFactory.create(disneyMediaPlayerSessionModuleParam, this.fragmentProvider, tournamentChallengeApplicationComponent.provideTelxSessionSetProvider));
          // Scoped. The fragment player helper and the view must share this courier so that their
          // events go through one session. Without DoubleCheck, each get() would build a separate
          // courier and a separate wrapper.
          this.provideMediaPlayerCourierProvider = DoubleCheck.provider(DisneyMediaPlayerSessionModule_ProvideMediaPlayerCourierFactory.create(disneyMediaPlayerSessionModuleParam, fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider, this.provideTelxSessionViewModelProvider));
          // The helper is unscoped, so each consumer gets its own helper. All of those helpers
          // still share the scoped media player provider and the scoped courier.
          this.provideDssFragmentPlayerHelperProvider = DisneyMediaPlayerMviModule_ProvideDssFragmentPlayerHelperFactory.create(disneyMediaPlayerMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider, disneyMediaPlayerFragmentSubcomponentImpl.arg0Provider, this.provideDssMediaPlayerProvider, this.provideCaptioningManagerProvider, this.provideMediaPlayerCourierProvider, fullscreenPlayerActivitySubcomponentImpl.provideVideoSummaryBuilderProvider, fullscreenPlayerActivitySubcomponentImpl.provideVideoPlayerSummaryBuilderProvider);
          // Fragment arguments feed both PlayerControlResources and PlayableMediaContent. Both are
          // unscoped and read the arguments again on each get().
          this.argumentsProvider = FragmentModule_ArgumentsFactory.create(disneyMediaPlayerFragmentModuleParam);
          this.providePlayerControlResourcesProvider = DisneyMediaPlayerViewModelModule_ProvidePlayerControlResourcesFactory.create(disneyMediaPlayerViewModelModuleParam, this.argumentsProvider);
          this.providerDrawableHelperProvider = ApplicationHelperModule_ProviderDrawableHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
          this.activityHelperProvider = ActivityHelper_Factory.create(fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
          this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
          this.provideMenuHelperProvider = MviToolbarActivityExtensionModule_ProvideMenuHelperFactory.create(mviToolbarActivityExtensionModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
          this.provideToolbarHelperProvider = MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory.create(mviToolbarActivityExtensionModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
          this.providerShareHelperProvider = ShareHelperModule_ProviderShareHelperFactory.create(shareHelperModuleParam, this.activityHelperProvider, this.providerStringHelperProvider, tournamentChallengeApplicationComponent.provideShareApplicationDataProvider, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
          // The dialog factory is kept in a local so the same instance can be passed to the view
          // helpers below and stored in provideDialogHelperProvider.
          ActivityHelperModule_ProvideDialogHelperFactory dialogHelperFactory = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider, this.activityHelperProvider, this.providerStringHelperProvider);
          this.provideDialogHelperProvider = dialogHelperFactory;
          this.provideViewHelpersProvider = DisneyMediaPlayerViewModule_ProvideViewHelpersFactory.create(disneyMediaPlayerViewModuleParam, this.providerDrawableHelperProvider, this.activityHelperProvider, this.providerStringHelperProvider, this.provideMenuHelperProvider, this.provideToolbarHelperProvider, this.providerShareHelperProvider, dialogHelperFactory);
          this.provideDssClosedCaptionActionProvider = DisneyMediaPlayerMviModule_ProvideDssClosedCaptionActionProviderFactory.create(disneyMediaPlayerMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
          // Server-side ads draw on application-level services plus the string helper assigned
          // earlier.
          this.providesServerSideAdServiceProvider = GoogleAdServiceModule_ProvidesServerSideAdServiceFactory.create(googleAdServiceModuleParam, tournamentChallengeApplicationComponent.provideOneIdServiceProvider, tournamentChallengeApplicationComponent.providesAdServiceProvider, this.providerStringHelperProvider, tournamentChallengeApplicationComponent.provideDeviceInfoProvider);
          // Scoped, so one Conviva session factory serves this object's lifetime. It is built from
          // the application Conviva session and the Application.
          this.provideConvivaSessionFactoryProvider = DoubleCheck.provider(DisneyMediaPlayerViewModule_ProvideConvivaSessionFactoryFactory.create(disneyMediaPlayerViewModuleParam, tournamentChallengeApplicationComponent.provideConvivaSessionProvider, tournamentChallengeApplicationComponent.provideApplicationProvider));
          this.provideAdobeTelxSessionAnalyticsCallbackProvider = DisneyMediaPlayerSessionModule_ProvideAdobeTelxSessionAnalyticsCallbackFactory.create(disneyMediaPlayerSessionModuleParam, this.provideTelxSessionViewModelProvider);
          this.provideBamAuthenticatorProvider = DisneyMediaPlayerViewModule_ProvideBamAuthenticatorFactory.create(disneyMediaPlayerViewModuleParam, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider);
          this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(disneyMediaPlayerFragmentModuleParam);
          // View errors are reported through the parent activity's courier.
          this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(disneyMediaPlayerMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
          // The view is scoped. provideViewProvider2, provideAndroidViewProvider, the safe-sources
          // wrapper and the cycle error handler all derive from this one DisneyMediaPlayerView
          // instance. Removing DoubleCheck would split them across different views.
          this.provideViewProvider = DoubleCheck.provider(DisneyMediaPlayerViewModule_ProvideViewFactory.create(disneyMediaPlayerViewModuleParam, this.provideDssFragmentPlayerHelperProvider, this.providePlayerControlResourcesProvider, this.provideViewHelpersProvider, this.provideDssClosedCaptionActionProvider, tournamentChallengeApplicationComponent.provideWatchSdkProvider, tournamentChallengeApplicationComponent.provideVideoMetricsRelayProvider, this.providesServerSideAdServiceProvider, this.provideConvivaSessionFactoryProvider, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider, this.provideMediaPlayerCourierProvider, this.provideAdobeTelxSessionAnalyticsCallbackProvider, this.provideBamAuthenticatorProvider, tournamentChallengeApplicationComponent.providePlayerConfigurationProvider, this.provideDssDrmInfoDelegateProvider, tournamentChallengeApplicationComponent.providerFentaTiaProvider, this.savedStateRegistryProvider, this.provideViewErrorHandlerProvider));
          this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(disneyMediaPlayerMviModuleParam, this.provideViewProvider);
          this.provideDssVideoOnDemandActionFactoryProvider = DisneyMediaPlayerViewModelModule_ProvideDssVideoOnDemandActionFactoryFactory.create(disneyMediaPlayerViewModelModuleParam);
          this.providesClientSideAdServiceProvider = GoogleAdServiceModule_ProvidesClientSideAdServiceFactory.create(googleAdServiceModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
          this.provideDssVideoOnDemandResultFactoryProvider = DisneyMediaPlayerViewModelModule_ProvideDssVideoOnDemandResultFactoryFactory.create(disneyMediaPlayerViewModelModuleParam, tournamentChallengeApplicationComponent.providePlayerConfigurationProvider, this.providesClientSideAdServiceProvider, fullscreenPlayerActivitySubcomponentImpl.provideMediaPlayerContextBuilderProvider, tournamentChallengeApplicationComponent.provideWatchSdkProvider);
          this.provideDssVideoOnDemandViewStateFactoryProvider = DisneyMediaPlayerViewModelModule_ProvideDssVideoOnDemandViewStateFactoryFactory.create(disneyMediaPlayerViewModelModuleParam);
          this.provideSideEffectFactoryProvider = DisneyMediaPlayerViewModelModule_ProvideSideEffectFactoryFactory.create(disneyMediaPlayerViewModelModuleParam);
          this.provideDefaultViewStateProvider = DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory.create(disneyMediaPlayerMviModuleParam);
          // The same error handler object is stored in the field and passed to the view model
          // factory.
          AndroidMviModule_ProvideViewModelErrorHandlerFactory viewModelErrorHandlerFactory = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(disneyMediaPlayerMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
          this.provideViewModelErrorHandlerProvider = viewModelErrorHandlerFactory;
          // The view model is scoped, so the cycle and the cycle view-model error handler both act
          // on one DisneyMediaPlayerViewModel. Its error handler reports through the parent
          // courier.
          this.provideViewModelProvider = DoubleCheck.provider(DisneyMediaPlayerViewModelModule_ProvideViewModelFactory.create(disneyMediaPlayerViewModelModuleParam, this.fragmentProvider, this.provideDssVideoOnDemandActionFactoryProvider, this.provideDssVideoOnDemandResultFactoryProvider, this.provideDssVideoOnDemandViewStateFactoryProvider, this.provideSideEffectFactoryProvider, this.provideDefaultViewStateProvider, viewModelErrorHandlerFactory, fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
          this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(disneyMediaPlayerMviModuleParam, this.provideViewModelProvider);
          this.disneyMediaPlayerRouterProvider = DisneyMediaPlayerRouter_Factory.create(fullscreenPlayerActivitySubcomponentImpl.componentProvider, fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider);
          DisneyMediaPlayerMviModule_ProvideRouterFactory routerFactory = DisneyMediaPlayerMviModule_ProvideRouterFactory.create(disneyMediaPlayerMviModuleParam, this.disneyMediaPlayerRouterProvider);
          this.provideRouterProvider = routerFactory;
          // The cycle ties the view, the view model, the router and the breadcrumber together. It
          // is scoped so that the Android cycle and the facade drive one cycle rather than
          // separate copies.
          this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(disneyMediaPlayerMviModuleParam, this.provideViewProvider2, this.provideViewModelProvider2, routerFactory, fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
          this.providePlayableMediaContentProvider = DisneyMediaPlayerViewModelModule_ProvidePlayableMediaContentFactory.create(disneyMediaPlayerViewModelModuleParam, this.argumentsProvider);
          this.provideInitialIntentProvider = DisneyMediaPlayerMviModule_ProvideInitialIntentFactory.create(disneyMediaPlayerMviModuleParam, this.providePlayableMediaContentProvider, this.provideDssFragmentPlayerHelperProvider);
          // This dialog function must be assigned before the two cycle error handlers below,
          // because both capture this field when they are created.
          this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(disneyMediaPlayerMviModuleParam, this.provideDialogHelperProvider, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
          this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(disneyMediaPlayerMviModuleParam, this.provideViewModelProvider2, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, this.provideShowUnhandledExceptionAlertDialogFunctionProvider);
          this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(disneyMediaPlayerMviModuleParam, this.provideViewProvider2, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, this.provideShowUnhandledExceptionAlertDialogFunctionProvider);
          this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(disneyMediaPlayerMviModuleParam);
          // Scoped, so lifecycle events pushed into the relay reach the one observable source
          // feeding the cycle.
          this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(disneyMediaPlayerMviModuleParam));
          // The relay is scoped, but the observable is not. Each set build creates a new
          // observable over the same LifecycleEventRelay.
          this.provideLifecycleObservableProvider = DisneyMediaPlayerMviModule_ProvideLifecycleObservableFactory.create(disneyMediaPlayerMviModuleParam, this.provideLifecycleEventRelayProvider, this.activityHelperProvider);
          // Each get() builds a fresh Set from one individual provider and one collection
          // provider; the two sizes passed to builder are presizing hints for those counts. The
          // collection provider is named as empty, so in practice the set holds only the lifecycle
          // observable. Because the result is a Set, equal observables from the two sources would
          // collapse into one element.
          this.setOfObservableOfDisneyMediaPlayerIntentProvider = SetFactory.<Observable<DisneyMediaPlayerIntent>>builder(1, 1)
                    .addCollectionProvider(this.provideEmptyAdditionalIntentSourcesProvider)
                    .addProvider(this.provideLifecycleObservableProvider).build();
          // Additional intent sources are combined with the view and the view error handler. Both
          // of these must already be assigned at this point.
          AndroidMviModule_ProvideSafeAdditionalSourcesFactory safeAdditionalSourcesFactory = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(disneyMediaPlayerMviModuleParam, this.setOfObservableOfDisneyMediaPlayerIntentProvider, this.provideViewProvider2, this.provideViewErrorHandlerProvider);
          this.provideSafeAdditionalSourcesProvider = safeAdditionalSourcesFactory;
          // The Android cycle starts from the initial intent built from the fragment's
          // PlayableMediaContent. Errors from the view model and from the view go to separate
          // handlers.
          this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(disneyMediaPlayerMviModuleParam, this.provideCycleProvider, this.provideInitialIntentProvider, this.provideCycleViewModelErrorHandlerProvider, this.provideCycleViewErrorHandlerProvider, safeAdditionalSourcesFactory));
          AndroidMviModule_ProvideAndroidViewFactory disneyMediaPlayerMviModule_ProvideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(disneyMediaPlayerMviModuleParam, this.provideViewProvider);
          this.provideAndroidViewProvider = disneyMediaPlayerMviModule_ProvideAndroidViewProvider;
          // The facade pairs the single Android cycle with an AndroidMviView derived from the same
          // scoped view. It is scoped, so callers always get one facade per
          // DisneyMediaPlayerDependenciesImpl.
          this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(disneyMediaPlayerMviModuleParam, this.provideAndroidMviCycleProvider, disneyMediaPlayerMviModule_ProvideAndroidViewProvider));
          // Scoped, so every consumer of this object sees one SystemEventRelay.
          this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(disneyMediaPlayerMviModuleParam));
        }
    }
}
