package com.solrotix.droid.tc.injection;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory;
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
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.cast.ChromecastMediaRouterHelper;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideControlResourceProviderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideInitialIntentFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideMediaContentFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideOnMenuFinishLoadObservableFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlayLocationFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlaylistContentFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideRouterFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideRouterFullscreenActivityFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideUpNavigationPressedObservableFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideActionFactoryFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideCastMediaRouterHelperFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideChildViewModelProviderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewStateFactoryFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvidesResultFactoryFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule_ProvideViewFactory;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouter;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerActionFactory;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerSideEffectFactory;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateFactory;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.OnMenuFinishLoad;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.relay.UpNavigationPressed;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.TagFragmentViewModelProvider;
import com.evtetec.player.data.MediaSource;
import com.evtetec.player.data.PlayLocation;
import com.evtetec.player.data.PlayableMediaContent;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Application-level graph. Nested classes reach its providers and modules through the explicit
 * self reference below, because the nested class is static and has no implicit outer instance.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Holds this same object so the static nested class can be handed one explicit reference to the
   * application graph.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Graph for one fullscreen player screen. Providers wrapped in DoubleCheck give one instance per
   * object of this class. Every other provider builds a new instance on each get(). Inputs come
   * from three places: the modules passed to initialize, the enclosing activity subcomponent, and
   * the application component.
   */
  private static final class FullscreenPlayerDependenciesImpl extends FullscreenPlayerDependencies {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<FragmentManager> provideSupportFragmentManagerProvider;

    private Provider<Bundle> provideIntentExtrasProvider;

    private Provider<Intent> provideIntentProvider;

    private Provider<PlayerControlResources> provideControlResourceProvider;

    private Provider<TagFragmentViewModelProvider<String>> provideChildViewModelProvider;

    private Provider<FullscreenPlayerRouter> provideRouterFullscreenActivityProvider;

    private Provider<ChromecastMediaRouterHelper> provideCastMediaRouterHelperProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<Observable<UpNavigationPressed>> provideUpNavigationPressedObservableProvider;

    private Provider<Observable<OnMenuFinishLoad>> provideOnMenuFinishLoadObservableProvider;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    private Provider<FullscreenPlayerActionFactory> provideActionFactoryProvider;

    private Provider<FullscreenPlayerResultFactory> providesResultFactoryProvider;

    private Provider<FullscreenPlayerViewStateFactory> provideViewStateFactoryProvider;

    private Provider<FullscreenPlayerSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<AndroidMviView<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideAndroidViewProvider;

    private Provider<FullscreenPlayerView> provideViewProvider;

    private Provider<MviView<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideViewProvider2;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<FullscreenPlayerIntent> provideInitialIntentProvider;

    private Provider<PlayableMediaContent> provideMediaContentProvider;

    private Provider<ArrayList<MediaSource>> providePlaylistContentProvider;

    private Provider<PlayLocation> providePlayLocationProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<MviViewModel<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideViewModelProvider2;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<MviCycle<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideCycleProvider;

    private Provider<Set<Observable<FullscreenPlayerIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<List<Observable<FullscreenPlayerIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideAndroidMviCycleProvider;

    private Provider<FullscreenPlayerViewModel> provideViewModelProvider;

    private Provider<AndroidMviCycleFacade<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Set<Observable<FullscreenPlayerIntent>>> setOfObservableOfFullscreenPlayerIntentProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    /**
     * Wires every provider field once. A factory keeps the Provider reference it receives at
     * create time, so each field must be assigned before any line that passes it on. Moving a line
     * above its inputs would hand a null provider to the factory, and the failure would only show
     * when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final FullscreenPlayerMviModule fullscreenPlayerMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam,
        final FullscreenPlayerViewModule fullscreenPlayerViewModuleParam,
        final FullscreenPlayerViewModelModule fullscreenPlayerViewModelModuleParam,
        final AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam,
        final ActivityExtensionModule activityExtensionModuleParam) {
      this.provideSupportFragmentManagerProvider = AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory.create(appCompatActivityExtensionModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
      this.provideControlResourceProvider = FullscreenPlayerMviModule_ProvideControlResourceProviderFactory.create(fullscreenPlayerMviModuleParam);
      this.provideCastMediaRouterHelperProvider = FullscreenPlayerViewModelModule_ProvideCastMediaRouterHelperFactory.create(fullscreenPlayerViewModelModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider, tournamentChallengeApplicationComponent.provideChromecastMediaRouterProvider, tournamentChallengeApplicationComponent.providePlayerConfigurationProvider);
      this.activityHelperProvider = ActivityHelper_Factory.create(fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
      // Scoped so that the up-navigation stream, the menu-finish stream and getSystemEventRelay()
      // all use the same relay. Unscoped, each would get its own relay, and events pushed into one
      // would never reach the others.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(fullscreenPlayerMviModuleParam));
      this.provideUpNavigationPressedObservableProvider = FullscreenPlayerMviModule_ProvideUpNavigationPressedObservableFactory.create(fullscreenPlayerMviModuleParam, provideSystemEventRelayProvider);
      this.provideOnMenuFinishLoadObservableProvider = FullscreenPlayerMviModule_ProvideOnMenuFinishLoadObservableFactory.create(fullscreenPlayerMviModuleParam, provideSystemEventRelayProvider);
      this.provideSavedStateRegistryProvider = AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatActivityExtensionModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(fullscreenPlayerMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // Single view instance for the screen. The MviView and AndroidMviView adapters, the
      // safe-sources wrapper and the cycle view error handler all wrap this provider, so they act
      // on the same view.
      this.provideViewProvider = DoubleCheck.provider(FullscreenPlayerViewModule_ProvideViewFactory.create(fullscreenPlayerViewModuleParam, provideSupportFragmentManagerProvider, provideControlResourceProvider, provideCastMediaRouterHelperProvider, activityHelperProvider, provideUpNavigationPressedObservableProvider, provideOnMenuFinishLoadObservableProvider, fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider, provideSavedStateRegistryProvider, provideViewErrorHandlerProvider));
      // Adapts the scoped view to the MviView type the cycle expects. It is not scoped itself, but
      // it wraps the one shared view.
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(fullscreenPlayerMviModuleParam, provideViewProvider);
      this.provideActionFactoryProvider = FullscreenPlayerViewModelModule_ProvideActionFactoryFactory.create(fullscreenPlayerViewModelModuleParam);
      this.providesResultFactoryProvider = FullscreenPlayerViewModelModule_ProvidesResultFactoryFactory.create(fullscreenPlayerViewModelModuleParam, tournamentChallengeApplicationComponent.provideChromecastMediaServiceProvider, fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider);
      this.provideViewStateFactoryProvider = FullscreenPlayerViewModelModule_ProvideViewStateFactoryFactory.create(fullscreenPlayerViewModelModuleParam);
      this.provideSideEffectFactoryProvider = FullscreenPlayerViewModelModule_ProvideSideEffectFactoryFactory.create(fullscreenPlayerViewModelModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(fullscreenPlayerMviModuleParam, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // Scoped like the view, so the cycle, its view-model error handler and the child-facing
      // adapter all see the one view model.
      this.provideViewModelProvider = DoubleCheck.provider(FullscreenPlayerViewModelModule_ProvideViewModelFactory.create(fullscreenPlayerViewModelModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider, provideActionFactoryProvider, providesResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(fullscreenPlayerMviModuleParam, provideViewModelProvider);
      this.provideChildViewModelProvider = FullscreenPlayerViewModelModule_ProvideChildViewModelProviderFactory.create(fullscreenPlayerViewModelModuleParam, provideSupportFragmentManagerProvider);
      this.provideRouterFullscreenActivityProvider = FullscreenPlayerMviModule_ProvideRouterFullscreenActivityFactory.create(fullscreenPlayerMviModuleParam, provideChildViewModelProvider, fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider);
      // The activity-level router below this wrapper is unscoped, but this wrapper is scoped, so
      // every consumer gets the same MviRouter.
      this.provideRouterProvider = DoubleCheck.provider(FullscreenPlayerMviModule_ProvideRouterFactory.create(fullscreenPlayerMviModuleParam, provideRouterFullscreenActivityProvider));
      // Joins view, view model and router into one cycle. It is scoped so that the Android cycle
      // and the facade wrap the same cycle.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(fullscreenPlayerMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
      // Intent, extras and the three values read from them are unscoped, so each get() reads the
      // extras again from the intent current at that moment.
      this.provideIntentProvider = ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
      this.provideIntentExtrasProvider = ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModuleParam, provideIntentProvider);
      this.provideMediaContentProvider = FullscreenPlayerMviModule_ProvideMediaContentFactory.create(fullscreenPlayerMviModuleParam, provideIntentExtrasProvider);
      this.providePlaylistContentProvider = FullscreenPlayerMviModule_ProvidePlaylistContentFactory.create(fullscreenPlayerMviModuleParam, provideIntentExtrasProvider);
      this.providePlayLocationProvider = FullscreenPlayerMviModule_ProvidePlayLocationFactory.create(fullscreenPlayerMviModuleParam, provideIntentExtrasProvider);
      // Built from media content, playlist and play location, which are all read from the intent
      // extras, plus the media player context builder from the activity subcomponent.
      this.provideInitialIntentProvider = FullscreenPlayerMviModule_ProvideInitialIntentFactory.create(fullscreenPlayerMviModuleParam, provideMediaContentProvider, providePlaylistContentProvider, providePlayLocationProvider, fullscreenPlayerActivitySubcomponentImpl.provideMediaPlayerContextBuilderProvider);
      // Built from the application component's module and application provider. It is unscoped and
      // local to this graph, and this field shadows the field of the same name on the outer class.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, fullscreenPlayerActivitySubcomponentImpl.arg0Provider, activityHelperProvider, providerStringHelperProvider);
      // Shows an alert through the dialog helper. Only the two cycle-level error handlers below
      // receive it. The plain view and view-model handlers get the parent courier alone.
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(fullscreenPlayerMviModuleParam, provideDialogHelperProvider, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // A new handler comes from each get(), but each one wraps the same scoped view model through
      // the adapter.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(fullscreenPlayerMviModuleParam, provideViewModelProvider2, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(fullscreenPlayerMviModuleParam, provideViewProvider2, fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(fullscreenPlayerMviModuleParam);
      // Builder counts are zero single-element providers and one collection provider, matching the
      // one addCollectionProvider call. The set holds exactly what that provider returns. Adding a
      // contribution means adding another call here and raising the matching count.
      this.setOfObservableOfFullscreenPlayerIntentProvider = SetFactory.<Observable<FullscreenPlayerIntent>>builder(0, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).build();
      // Extra intent sources are wrapped together with the view and its error handler before they
      // reach the cycle.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(fullscreenPlayerMviModuleParam, setOfObservableOfFullscreenPlayerIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Scoped, so the initial intent, both cycle error handlers and the extra sources are fixed
      // when this cycle is first built. Later changes to the intent extras do not reach it.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(fullscreenPlayerMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      // Second adapter over the same scoped view, typed as AndroidMviView for the facade.
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(fullscreenPlayerMviModuleParam, provideViewProvider);
      // Pairs the one Android cycle with the same view instance the cycle already drives.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(fullscreenPlayerMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // Scoped on its own. Within this graph only getLifecycleEventRelay() reads it.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(fullscreenPlayerMviModuleParam));
    }

    /**
     * Same facade on every call for this object. The first call builds the whole chain of view,
     * view model, router and cycles.
     */
    @Override
    public AndroidMviCycleFacade<FullscreenPlayerIntent, FullscreenPlayerViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    /**
     * Same relay that the up-navigation and menu-finish streams were built from.
     */
    @Override
    public SystemEventRelay getSystemEventRelay() {
      return provideSystemEventRelayProvider.get();
    }

    /**
     * Same relay on every call for this object.
     */
    @Override
    public LifecycleEventRelay getLifecycleEventRelay() {
      return provideLifecycleEventRelayProvider.get();
    }
  }
}
