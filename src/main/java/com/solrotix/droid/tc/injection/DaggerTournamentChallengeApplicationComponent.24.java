package com.solrotix.droid.tc.injection;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk4.SDK4ExoPlaybackEngine;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule;
import com.evtetec.dependencyinjection.ShareHelperModule;
import com.evtetec.gam.ClientSideAdService;
import com.evtetec.gam.GoogleAdServiceModule;
import com.evtetec.gam.ServerSideAdService;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.activity.ShareHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.fullscreen.router.DisneyMediaPlayerRouter;
import com.evtetec.mediaplayer.player.closedcaption.EspnClosedCaptionActionProvider;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.DssDrmInfoDelegate;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerDependencies;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentHelper;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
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
import com.evtetec.mvi.MviFragment_MembersInjector;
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
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Root graph for the app. Nested subcomponent classes below are static, so they reach its bindings
 * only through an explicit reference to this object.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Self-reference kept under the same field name the nested classes use for their parent link, so
   * a binding that resolves to the root reads the same way from any level.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * App-level binding. The nested dependencies class declares its own field of the same name;
   * being static, it does not see this one, and must go through its root reference to reach it.
   */
  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Fragment-level subcomponent that sits under the fullscreen player activity subcomponent. It
   * holds that parent explicitly because a static nested class has no enclosing instance.
   */
  private static final class DisneyMediaPlayerFragmentSubcomponentImpl implements DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent {
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private Provider<DisneyMediaPlayerDependencies> subcomponentProvider;

    /**
     * Fills the fragment's injected fields and returns the same instance it was given. The Android
     * injector comes from the activity subcomponent, so anything the fragment later injects
     * through it resolves against activity bindings rather than this fragment's own graph.
     */
    private DisneyMediaPlayerFragment injectDisneyMediaPlayerFragment(
        DisneyMediaPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, fullscreenPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The MVI dependencies object is taken from the provider at each injection call and handed
      // to the fragment; the fragment only receives it and does not build it.
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment dependency graph for the media player. It keeps links to the root, the activity
   * and the fragment subcomponents so bindings missing here can be taken from an outer scope.
   */
  private static final class DisneyMediaPlayerDependenciesImpl extends DisneyMediaPlayerDependencies {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private final DisneyMediaPlayerFragmentSubcomponentImpl disneyMediaPlayerFragmentSubcomponentImpl;

    /**
     * Self-reference, matching the root's pattern, so bindings created inside this graph can refer
     * back to it.
     */
    private final DisneyMediaPlayerDependenciesImpl disneyMediaPlayerDependenciesImpl = this;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<AndroidMviCycleFacade<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideAndroidMviCycleProvider;

    private Provider<PlayableMediaContent> providePlayableMediaContentProvider;

    private Provider<StreamConfigStore> provideStreamConfigStoreProvider;

    private Provider<DisneyMediaPlayerViewHelpers> provideViewHelpersProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<MviView<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideViewProvider2;

    private Provider<DisneyMediaPlayerIntent> provideInitialIntentProvider;

    /**
     * Raw-type warnings are suppressed on the intent source collections because they hold generic
     * Observable types. The empty set, the multibound set and the list form are kept as separate
     * providers.
     */
    @SuppressWarnings("rawtypes")
    private Provider<Set<Observable<DisneyMediaPlayerIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    @SuppressWarnings("rawtypes")
    private Provider<Set<Observable<DisneyMediaPlayerIntent>>> setOfObservableOfDisneyMediaPlayerIntentProvider;

    @SuppressWarnings("rawtypes")
    private Provider<List<Observable<DisneyMediaPlayerIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<DssDrmInfoDelegate> provideDssDrmInfoDelegateProvider;

    private Provider<MviCycle<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideCycleProvider;

    private Provider<MviViewModel<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideViewModelProvider2;

    private Provider<ConvivaSessionFactory> provideConvivaSessionFactoryProvider;

    private Provider<TelxSessionViewModel> provideTelxSessionViewModelProvider;

    private Provider<DisneyMediaPlayerViewStateFactory> provideDssVideoOnDemandViewStateFactoryProvider;

    private Provider<DisneyMediaPlayerActionFactory> provideDssVideoOnDemandActionFactoryProvider;

    private Provider<DisneyMediaPlayerResultFactory> provideDssVideoOnDemandResultFactoryProvider;

    private Provider<DisneyMediaPlayerSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<DisneyMediaPlayerViewModel> provideViewModelProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Observable<DisneyMediaPlayerIntent>> provideLifecycleObservableProvider;

    private Provider<DisneyMediaPlayerFragmentHelper> provideDssFragmentPlayerHelperProvider;

    private Provider<DisneyMediaPlayerProvider> provideDssMediaPlayerProvider;

    private Provider<PlaybackEngineStore> providePlaybackEngineStoreProvider;

    private Provider<AndroidMviView<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideAndroidViewProvider;

    private Provider<DisneyMediaPlayerViewState> provideDefaultViewStateProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<DisneyMediaPlayerView> provideViewProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<ShareHelper> providerShareHelperProvider;

    private Provider<DrawableHelper> providerDrawableHelperProvider;

    /**
     * Distinct from the root field of the same name; this one belongs to the player graph and is
     * set up in initialize.
     */
    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<PlayerControlResources> providePlayerControlResourcesProvider;

    private Provider<DeviceProfile> provideDeviceProfileProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<MenuHelper> provideMenuHelperProvider;

    private Provider<ActivityToolbarHelper> provideToolbarHelperProvider;

    private Provider<Boolean> provideCaptioningManagerProvider;

    private Provider<EspnClosedCaptionActionProvider> provideDssClosedCaptionActionProvider;

    private Provider<SessionAnalyticsCallback> provideAdobeTelxSessionAnalyticsCallbackProvider;

    private Provider<DisneyMediaPlayerRouter> disneyMediaPlayerRouterProvider;

    private Provider<Courier> provideMediaPlayerCourierProvider;

    private Provider<BamAuthenticator> provideBamAuthenticatorProvider;

    private Provider<ServerSideAdService> providesServerSideAdServiceProvider;

    private Provider<ClientSideAdService> providesClientSideAdServiceProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<SDK4ExoPlaybackEngine.EngineProvider> provideEngineProvider;

    /**
     * Stores the three parent links before calling initialize, because the providers built there
     * may reach the root, activity or fragment graphs through these fields. Calling initialize
     * first would leave those fields null while it runs. The module arguments are not kept as
     * fields; they are only passed on to initialize.
     */
    private DisneyMediaPlayerDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam, FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam, DisneyMediaPlayerFragmentSubcomponentImpl disneyMediaPlayerFragmentSubcomponentImplParam, DisneyMediaPlayerFragmentModule disneyMediaPlayerFragmentModuleParam, DisneyMediaPlayerMviModule disneyMediaPlayerMviModuleParam, ActivityHelperModule activityHelperModuleParam, ShareHelperModule shareHelperModuleParam, DisneyMediaPlayerViewModule disneyMediaPlayerViewModuleParam, DisneyMediaPlayerViewModelModule disneyMediaPlayerViewModelModuleParam, GoogleAdServiceModule googleAdServiceModuleParam, DisneyMediaPlayerSessionModule disneyMediaPlayerSessionModuleParam, MviToolbarActivityExtensionModule mviToolbarActivityExtensionModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
      this.disneyMediaPlayerFragmentSubcomponentImpl = disneyMediaPlayerFragmentSubcomponentImplParam;
      // Must stay the last step of construction, so that every parent reference is already set
      // when the provider fields are built.
      initialize(disneyMediaPlayerFragmentModuleParam, disneyMediaPlayerMviModuleParam, activityHelperModuleParam, shareHelperModuleParam, disneyMediaPlayerViewModuleParam, disneyMediaPlayerViewModelModuleParam, googleAdServiceModuleParam, disneyMediaPlayerSessionModuleParam, mviToolbarActivityExtensionModuleParam);
    }

  }
}
