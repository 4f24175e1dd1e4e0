package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;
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
import com.evtetec.dependencyinjection.FragmentModule_SavedStateRegistryFactory;
import com.evtetec.dependencyinjection.ShareHelperModule;
import com.evtetec.dependencyinjection.ShareHelperModule_ProviderShareHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.activity.ShareHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.fullscreen.router.VideoOnDemandChromecastRouter_Factory;
import com.evtetec.mediaplayer.player.cast.ChromecastFragmentHelper;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastActionFactoryFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastResultFactoryFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastSideEffectFactoryFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideDssFragmentCastHelperFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideInitialIntentFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvidePlayerControlResourcesFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideRouterFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideViewFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideVodChromecastViewStateFactoryFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideVodMediaDataFactory;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastDependencies;
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastActionFactory;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastResultFactory;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastSideEffectFactory;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerDependencies;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerModule_SubcomponentFactory;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.player.data.PlayableMediaContent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DaggerTournamentChallengeApplicationComponent
    implements TournamentChallengeApplicationComponent {
  private Provider<StringHelper> providerStringHelperProvider;

  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Chromecast dependency graph for one cast fragment inside the fullscreen player activity. It
   * reuses providers from the application component and the two enclosing subcomponents, and keeps
   * its own instances for the MVI view, view model, cycle, facade and event relays. Providers
   * wrapped in DoubleCheck return the same object for the life of this instance; the others may
   * build a new object on every get().
   */
  private static final class VodChromecastDependenciesImpl extends VodChromecastDependencies {
    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<AndroidMviCycleFacade<ChromecastIntent, ChromecastViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<ChromecastIntent, ChromecastViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<ChromecastIntent, ChromecastViewState>> provideAndroidViewProvider;

    private Provider<ChromecastActionFactory> provideChromecastActionFactoryProvider;

    private Provider<ChromecastResultFactory> provideChromecastResultFactoryProvider;

    private Provider<ChromecastSideEffectFactory> provideChromecastSideEffectFactoryProvider;

    private Provider<MviCycle<ChromecastIntent, ChromecastViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<ChromecastFragmentHelper> provideDssFragmentCastHelperProvider;

    private Provider<Set<Observable<ChromecastIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<ChromecastIntent> provideInitialIntentProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<PlayerControlResources> providePlayerControlResourcesProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<List<Observable<ChromecastIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<ChromecastViewModel> provideViewModelProvider;

    private Provider<MviViewModel<ChromecastIntent, ChromecastViewState>> provideViewModelProvider2;

    private Provider<ChromecastView> provideViewProvider;

    private Provider<MviView<ChromecastIntent, ChromecastViewState>> provideViewProvider2;

    private Provider<ChromecastViewStateFactory> provideVodChromecastViewStateFactoryProvider;

    private Provider<PlayableMediaContent> provideVodMediaDataProvider;

    private Provider<DrawableHelper> providerDrawableHelperProvider;

    private Provider<ShareHelper> providerShareHelperProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Set<Observable<ChromecastIntent>>> setOfObservableOfChromecastIntentProvider;

    private final VodChromecastDependenciesImpl vodChromecastDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private final VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl;

    /**
     * The parent references must be assigned before initialize runs, because initialize reads
     * their providers directly. If they were still null, the factories would capture null and fail
     * on the first get().
     */
    private VodChromecastDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl,
        ChromecastFragmentModule chromecastFragmentModuleParam,
        ChromecastMviModule chromecastMviModuleParam,
        ActivityHelperModule activityHelperModuleParam,
        ShareHelperModule shareHelperModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      this.vodChromecastInjectorSubcomponentImpl = vodChromecastInjectorSubcomponentImpl;

      initialize(chromecastFragmentModuleParam,chromecastMviModuleParam,activityHelperModuleParam,shareHelperModuleParam);

    }

    /**
     * Assignment order matters. Each factory captures the Provider objects passed to create at
     * that moment, so a field must be assigned before any later line passes it on. For example,
     * provideViewProvider2 must come after provideViewProvider, and provideCycleProvider after
     * both wrapped view and view-model providers.
     */
    private void initialize(final ChromecastFragmentModule chromecastFragmentModuleParam,
        final ChromecastMviModule chromecastMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam,
        final ShareHelperModule shareHelperModuleParam) {
      // Takes the activity instance (fullscreenPlayerActivitySubcomponentImpl.arg0Provider) and
      // the fragment instance (vodChromecastInjectorSubcomponentImpl.arg0Provider). The cast
      // helper is built against both.
      this.provideDssFragmentCastHelperProvider = ChromecastMviModule_ProvideDssFragmentCastHelperFactory.create(chromecastMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider, vodChromecastInjectorSubcomponentImpl.arg0Provider);
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(chromecastFragmentModuleParam);
      this.providePlayerControlResourcesProvider = ChromecastMviModule_ProvidePlayerControlResourcesFactory.create(chromecastMviModuleParam, argumentsProvider);
      this.providerDrawableHelperProvider = ApplicationHelperModule_ProviderDrawableHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // Not cached, so the share helper, the dialog helper and the view can each receive a
      // separate ActivityHelper.
      this.activityHelperProvider = ActivityHelper_Factory.create(fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.providerShareHelperProvider = ShareHelperModule_ProviderShareHelperFactory.create(shareHelperModuleParam, activityHelperProvider, providerStringHelperProvider, tournamentChallengeApplicationComponent.provideShareApplicationDataProvider, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(chromecastFragmentModuleParam);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(chromecastMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // Cached so that provideViewProvider2 and provideAndroidViewProvider both hand out this same
      // ChromecastView. The cycle and the facade then drive one view rather than two.
      this.provideViewProvider = DoubleCheck.provider(ChromecastMviModule_ProvideViewFactory.create(chromecastMviModuleParam, tournamentChallengeApplicationComponent.provideChromecastMediaServiceProvider, provideDssFragmentCastHelperProvider, providePlayerControlResourcesProvider, providerDrawableHelperProvider, activityHelperProvider, providerShareHelperProvider, fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider));
      // Exposes the cached ChromecastView under the generic MviView type the cycle expects. No new
      // view is made.
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(chromecastMviModuleParam, provideViewProvider);
      this.provideChromecastActionFactoryProvider = ChromecastMviModule_ProvideChromecastActionFactoryFactory.create(chromecastMviModuleParam);
      this.provideChromecastResultFactoryProvider = ChromecastMviModule_ProvideChromecastResultFactoryFactory.create(chromecastMviModuleParam);
      this.provideVodChromecastViewStateFactoryProvider = ChromecastMviModule_ProvideVodChromecastViewStateFactoryFactory.create(chromecastMviModuleParam);
      this.provideChromecastSideEffectFactoryProvider = ChromecastMviModule_ProvideChromecastSideEffectFactoryFactory.create(chromecastMviModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(chromecastMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // Cached for the same reason as the view: the cycle and the cycle error handler must see the
      // same ChromecastViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(ChromecastMviModule_ProvideViewModelFactory.create(chromecastMviModuleParam, vodChromecastInjectorSubcomponentImpl.arg0Provider, provideChromecastActionFactoryProvider, provideChromecastResultFactoryProvider, provideVodChromecastViewStateFactoryProvider, provideChromecastSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(chromecastMviModuleParam, provideViewModelProvider);
      // The router is not cached here, so each get() goes back through the module. The cycle is
      // cached, though, so one cycle keeps whatever router it received.
      this.provideRouterProvider = ChromecastMviModule_ProvideRouterFactory.create(chromecastMviModuleParam, VideoOnDemandChromecastRouter_Factory.create());
      // One MviCycle per instance, joining the shared view, the shared view model and the router.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(chromecastMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
      this.provideVodMediaDataProvider = ChromecastMviModule_ProvideVodMediaDataFactory.create(chromecastMviModuleParam, argumentsProvider);
      // The initial intent is derived from the media content read out of the fragment arguments.
      // Both are computed again on each get(), since neither provider is cached.
      this.provideInitialIntentProvider = ChromecastMviModule_ProvideInitialIntentFactory.create(chromecastMviModuleParam, provideVodMediaDataProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider, activityHelperProvider, providerStringHelperProvider);
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(chromecastMviModuleParam, provideDialogHelperProvider, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // The view-model and view error handlers share one alert-dialog function. They differ only
      // in which side of the cycle they wrap.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(chromecastMviModuleParam, provideViewModelProvider2, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(chromecastMviModuleParam, provideViewProvider2, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(chromecastMviModuleParam);
      // builder(0, 1) declares no single-element contributions and one collection contribution.
      // The set therefore holds exactly the elements of
      // provideEmptyAdditionalIntentSourcesProvider's collection, and is empty if that collection
      // is empty.
      this.setOfObservableOfChromecastIntentProvider = SetFactory.<Observable<ChromecastIntent>>builder(0, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).build();
      // Extra intent sources are passed together with the view and its error handler. A failure in
      // one source is reported through that handler.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(chromecastMviModuleParam, setOfObservableOfChromecastIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Cached because the facade below must wrap the one cycle that owns the initial intent and
      // the error handlers.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(chromecastMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(chromecastMviModuleParam, provideViewProvider);
      // The facade pairs the cached cycle with an Android view built over the same cached
      // ChromecastView.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(chromecastMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // The relays are cached so every caller of the getters below publishes to and observes the
      // same relay.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(chromecastMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(chromecastMviModuleParam));
    }

    /**
     * Returns the same facade on every call for this instance.
     */
    @Override
    public AndroidMviCycleFacade<ChromecastIntent, ChromecastViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    @Override
    public SystemEventRelay getSystemEventRelay() {
      return provideSystemEventRelayProvider.get();
    }

    @Override
    public LifecycleEventRelay getLifecycleEventRelay() {
      return provideLifecycleEventRelayProvider.get();
    }
  }

  /**
   * Per-fragment subcomponent for DisneyMediaPlayerFragment. It binds the fragment instance and
   * exposes one DisneyMediaPlayerDependencies built from a fresh builder.
   */
  private static final class DisneyMediaPlayerFragmentSubcomponentImpl implements DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent {
    private Provider<DisneyMediaPlayerFragment> arg0Provider;

    private Provider<DisneyMediaPlayerDependencies.Builder> disneyMediaPlayerDependenciesBuilderProvider;

    private Provider<DisneyMediaPlayerDependencies> subcomponentProvider;

    private final DisneyMediaPlayerFragmentSubcomponentImpl disneyMediaPlayerFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    /**
     * The parent references are assigned before initialize, because the builder provider it
     * creates captures them.
     */
    private DisneyMediaPlayerFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        DisneyMediaPlayerModule disneyMediaPlayerModuleParam,
        DisneyMediaPlayerFragment disneyMediaPlayerFragmentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;

      initialize(disneyMediaPlayerModuleParam,disneyMediaPlayerFragmentParam);

    }

    /**
     * The builder provider must exist before subcomponentProvider is created, since the
     * subcomponent factory captures it at create time.
     */
    private void initialize(final DisneyMediaPlayerModule disneyMediaPlayerModuleParam,
        final DisneyMediaPlayerFragment disneyMediaPlayerFragmentParam) {
      // Each get() returns a new builder bound to the application, activity and fragment
      // subcomponents. The child graph can therefore reach providers from all three levels.
      this.disneyMediaPlayerDependenciesBuilderProvider = new Provider<DisneyMediaPlayerDependencies.Builder>() {
        @Override
        public DisneyMediaPlayerDependencies.Builder get() {
          return new DisneyMediaPlayerDependenciesBuilder(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl, disneyMediaPlayerFragmentSubcomponentImpl);
        }
      };
      // Wraps the fragment passed in when this subcomponent was created. InstanceFactory.create
      // rejects a null instance with a NullPointerException, so this subcomponent cannot be built
      // without a fragment.
      this.arg0Provider = InstanceFactory.create(disneyMediaPlayerFragmentParam);
      // Cached, so only one DisneyMediaPlayerDependencies exists per fragment subcomponent.
      // Without the cache, each get() would take a new builder and produce a separate graph.
      this.subcomponentProvider = DoubleCheck.provider(DisneyMediaPlayerModule_SubcomponentFactory.create(disneyMediaPlayerModuleParam, disneyMediaPlayerDependenciesBuilderProvider, arg0Provider));
    }

    /**
     * Delegates to injectDisneyMediaPlayerFragment. The fragment passed here is not required to be
     * the same object bound in arg0Provider.
     */
    @Override
    public void inject(DisneyMediaPlayerFragment disneyMediaPlayerFragment) {
      injectDisneyMediaPlayerFragment(disneyMediaPlayerFragment);
    }

  }

}
