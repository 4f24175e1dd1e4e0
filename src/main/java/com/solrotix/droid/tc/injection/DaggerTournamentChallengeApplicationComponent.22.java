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
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.fullscreen.router.MediaPlaylistRouter;
import com.evtetec.mediaplayer.fullscreen.router.MediaPlaylistRouter_Factory;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoRepositoryFactory;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoServiceFactory;
import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastDependencies;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjectorSubcomponent;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastSubcomponentModule;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastSubcomponentModule_SubcomponentFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistDependencies;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideInitialIntentFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideMediaPlaylistBundleFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideRouterFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvidesActionFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvidesResultFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvidesViewStateFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule_ProvideViewFactory;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView;
import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistActionFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistSideEffectFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewStateFactory;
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
import com.evtetec.player.data.MediaSource;
import com.melrolio.fantasyservice.video.VideoRepository;
import com.melrolio.fantasyservice.video.VideoService;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Component whose nested classes wire the media playlist and Chromecast screens from providers
 * held by this component and by the fullscreen player activity subcomponent.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Lets nested classes pass this component along by name. Field initializers run before any
   * constructor body, so it is set before anything reads it.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent =
      this;

  /**
   * Dependencies for one media playlist fragment. Each instance builds its own graph, so memoized
   * objects are shared within one instance and never across instances.
   */
  private static final class MediaPlaylistDependenciesImpl extends MediaPlaylistDependencies {
    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<MediaPlaylistRouter> mediaPlaylistRouterProvider;

    private Provider<AndroidMviCycleFacade<MediaPlaylistIntent, MediaPlaylistViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<MediaPlaylistIntent, MediaPlaylistViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<MediaPlaylistIntent, MediaPlaylistViewState>> provideAndroidViewProvider;

    private Provider<MviCycle<MediaPlaylistIntent, MediaPlaylistViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Set<Observable<MediaPlaylistIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<MediaPlaylistIntent> provideInitialIntentProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<MediaPlaylistItemAdapter> provideMediaPlaylistAdapterProvider;

    private Provider<ArrayList<MediaSource>> provideMediaPlaylistBundleProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<List<Observable<MediaPlaylistIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<MediaPlaylistSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Single<VideoRepository>> provideVideoRepositoryProvider;

    private Provider<VideoService> provideVideoServiceProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<MediaPlaylistViewModel> provideViewModelProvider;

    private Provider<MviViewModel<MediaPlaylistIntent, MediaPlaylistViewState>> provideViewModelProvider2;

    private Provider<MediaPlaylistView> provideViewProvider;

    private Provider<MviView<MediaPlaylistIntent, MediaPlaylistViewState>> provideViewProvider2;

    private Provider<DrawableHelper> providerDrawableHelperProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<MediaPlaylistActionFactory> providesActionFactoryProvider;

    private Provider<MediaPlaylistResultFactory> providesResultFactoryProvider;

    private Provider<MediaPlaylistViewStateFactory> providesViewStateFactoryProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Set<Observable<MediaPlaylistIntent>>> setOfObservableOfMediaPlaylistIntentProvider;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private final MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImpl;

    /**
     * Only wires providers. No view, view model or cycle is built until one of the getters below
     * is called.
     */
    private MediaPlaylistDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImpl,
        MediaPlaylistFragmentModule mediaPlaylistFragmentModuleParam,
        MediaPlaylistMviModule mediaPlaylistMviModuleParam,
        ActivityHelperModule activityHelperModuleParam,
        MediaPlaylistViewModule mediaPlaylistViewModuleParam,
        MediaPlaylistViewModelModule mediaPlaylistViewModelModuleParam,
        VideoServiceModule videoServiceModuleParam) {
      // The three parent references must be stored before initialize runs. Its unqualified uses of
      // these names resolve to these fields, and reading a field of a null parent would throw
      // NullPointerException.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      this.mediaPlaylistFragmentSubcomponentImpl = mediaPlaylistFragmentSubcomponentImpl;
      initialize(mediaPlaylistFragmentModuleParam, mediaPlaylistMviModuleParam, activityHelperModuleParam, mediaPlaylistViewModuleParam, mediaPlaylistViewModelModuleParam, videoServiceModuleParam);
    }

    /**
     * Order matters. Each create call receives the current value of the provider fields it is
     * given, so a field must be assigned before any later line passes it on. Moving a line above
     * its inputs would hand null to that factory. The raw Provider casts skip generic checks, so a
     * type mismatch would only show up as a ClassCastException when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final MediaPlaylistFragmentModule mediaPlaylistFragmentModuleParam,
        final MediaPlaylistMviModule mediaPlaylistMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam,
        final MediaPlaylistViewModule mediaPlaylistViewModuleParam,
        final MediaPlaylistViewModelModule mediaPlaylistViewModelModuleParam,
        final VideoServiceModule videoServiceModuleParam) {
      // DoubleCheck makes one adapter per dependencies instance, so repeated get() calls on this
      // provider return the same adapter.
      this.provideMediaPlaylistAdapterProvider = DoubleCheck.provider(MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory.create(mediaPlaylistViewModuleParam));
      this.providerDrawableHelperProvider = ApplicationHelperModule_ProviderDrawableHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, (Provider)tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(mediaPlaylistFragmentModuleParam);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(mediaPlaylistMviModuleParam, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // Memoized, so the view wrapped by provideViewProvider2 and by provideAndroidViewProvider is
      // one object. Without DoubleCheck the cycle and the facade could each hold a different view.
      this.provideViewProvider = DoubleCheck.provider(MediaPlaylistViewModule_ProvideViewFactory.create(mediaPlaylistViewModuleParam, (Provider)provideMediaPlaylistAdapterProvider, (Provider)providerDrawableHelperProvider, (Provider)savedStateRegistryProvider, (Provider)provideViewErrorHandlerProvider));
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(mediaPlaylistMviModuleParam, (Provider)provideViewProvider);
      this.providesActionFactoryProvider = MediaPlaylistViewModelModule_ProvidesActionFactoryFactory.create(mediaPlaylistViewModelModuleParam);
      this.provideVideoRepositoryProvider = VideoServiceModule_ProvideVideoRepositoryFactory.create(videoServiceModuleParam, (Provider)tournamentChallengeApplicationComponent.provideRetrofitServiceProvider);
      this.provideVideoServiceProvider = VideoServiceModule_ProvideVideoServiceFactory.create(videoServiceModuleParam, (Provider)provideVideoRepositoryProvider);
      this.providesResultFactoryProvider = MediaPlaylistViewModelModule_ProvidesResultFactoryFactory.create(mediaPlaylistViewModelModuleParam, (Provider)provideVideoServiceProvider, (Provider)tournamentChallengeApplicationComponent.provideWatchSdkProvider, (Provider)tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider);
      this.providesViewStateFactoryProvider = MediaPlaylistViewModelModule_ProvidesViewStateFactoryFactory.create(mediaPlaylistViewModelModuleParam);
      this.provideSideEffectFactoryProvider = MediaPlaylistViewModelModule_ProvideSideEffectFactoryFactory.create(mediaPlaylistViewModelModuleParam, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideMediaPlayerContextBuilderProvider);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(mediaPlaylistMviModuleParam, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      // Memoized so the cycle and the cycle view model error handler act on the same view model.
      // The fragment instance reaches it through the fragment subcomponent's arg0Provider.
      this.provideViewModelProvider = DoubleCheck.provider(MediaPlaylistViewModelModule_ProvideViewModelFactory.create(mediaPlaylistViewModelModuleParam, (Provider)mediaPlaylistFragmentSubcomponentImpl.arg0Provider, (Provider)providesActionFactoryProvider, (Provider)providesResultFactoryProvider, (Provider)providesViewStateFactoryProvider, (Provider)provideSideEffectFactoryProvider, (Provider)provideViewModelErrorHandlerProvider, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(mediaPlaylistMviModuleParam, (Provider)provideViewModelProvider);
      this.mediaPlaylistRouterProvider = MediaPlaylistRouter_Factory.create((Provider)fullscreenPlayerActivitySubcomponentImpl.componentProvider, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider);
      // The router is memoized. mediaPlaylistRouterProvider itself is not, so it is only read
      // through this provider.
      this.provideRouterProvider = DoubleCheck.provider(MediaPlaylistMviModule_ProvideRouterFactory.create(mediaPlaylistMviModuleParam, (Provider)mediaPlaylistRouterProvider));
      // Combines view, view model and router into one memoized cycle. The breadcrumb provider
      // comes from the activity subcomponent, so it is shared by every fragment under that
      // activity.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(mediaPlaylistMviModuleParam, (Provider)provideViewProvider2, (Provider)provideViewModelProvider2, (Provider)provideRouterProvider, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideBreadCrumberProvider));
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(mediaPlaylistFragmentModuleParam);
      // Chain from fragment arguments to playlist bundle to initial intent. None of these steps is
      // memoized, so each get() reads the arguments again. Here they are only consumed by the
      // memoized AndroidMviCycle.
      this.provideMediaPlaylistBundleProvider = MediaPlaylistMviModule_ProvideMediaPlaylistBundleFactory.create(mediaPlaylistMviModuleParam, (Provider)argumentsProvider);
      this.provideInitialIntentProvider = MediaPlaylistMviModule_ProvideInitialIntentFactory.create(mediaPlaylistMviModuleParam, (Provider)provideMediaPlaylistBundleProvider);
      this.activityHelperProvider = ActivityHelper_Factory.create((Provider)fullscreenPlayerActivitySubcomponentImpl.arg0Provider);
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, (Provider)tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, (Provider)fullscreenPlayerActivitySubcomponentImpl.arg0Provider, (Provider)activityHelperProvider, (Provider)providerStringHelperProvider);
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(mediaPlaylistMviModuleParam, (Provider)provideDialogHelperProvider, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider);
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(mediaPlaylistMviModuleParam, (Provider)provideViewModelProvider2, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, (Provider)provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(mediaPlaylistMviModuleParam, (Provider)provideViewProvider2, (Provider)fullscreenPlayerActivitySubcomponentImpl.provideParentCourierProvider, (Provider)provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(mediaPlaylistMviModuleParam);
      // Set contributions come from 0 individual providers and 1 collection provider. Adding
      // another intent source means raising the matching count and adding that provider.
      this.setOfObservableOfMediaPlaylistIntentProvider = SetFactory.<Observable<MediaPlaylistIntent>>builder(0, 1).addCollectionProvider((Provider)provideEmptyAdditionalIntentSourcesProvider).build();
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(mediaPlaylistMviModuleParam, (Provider)setOfObservableOfMediaPlaylistIntentProvider, (Provider)provideViewProvider2, (Provider)provideViewErrorHandlerProvider);
      // Final cycle, memoized. It takes the core cycle, the initial intent, both cycle error
      // handlers and the additional intent sources built above.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(mediaPlaylistMviModuleParam, (Provider)provideCycleProvider, (Provider)provideInitialIntentProvider, (Provider)provideCycleViewModelErrorHandlerProvider, (Provider)provideCycleViewErrorHandlerProvider, (Provider)provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(mediaPlaylistMviModuleParam, (Provider)provideViewProvider);
      // Memoized, so repeated getMviCycleFacade() calls on one instance return the same facade.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(mediaPlaylistMviModuleParam, (Provider)provideAndroidMviCycleProvider, (Provider)provideAndroidViewProvider));
      // Both relays are memoized per instance. Each getter returns the same relay for as long as
      // this dependencies object lives.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(mediaPlaylistMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(mediaPlaylistMviModuleParam));
    }

    /**
     * The first call builds the whole chain above: view, view model, router, cycle and facade.
     */
    @Override
    public AndroidMviCycleFacade<MediaPlaylistIntent, MediaPlaylistViewState> getMviCycleFacade() {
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
   * Subcomponent that injects one ChromecastFragment. Its graph is bound to the fragment passed at
   * construction.
   */
  private static final class VodChromecastInjectorSubcomponentImpl
      implements VodChromecastInjectorSubcomponent {
    private Provider<ChromecastFragment> arg0Provider;

    private Provider<VodChromecastDependencies> subcomponentProvider;

    private Provider<VodChromecastDependencies.Builder> vodChromecastDependenciesBuilderProvider;

    /**
     * The anonymous Provider below needs a reference to this subcomponent. Inside it, this would
     * mean the Provider itself.
     */
    private final VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl =
        this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    /**
     * The parent references are stored before initialize. The builder provider reads them when its
     * get() runs.
     */
    private VodChromecastInjectorSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        VodChromecastSubcomponentModule vodChromecastSubcomponentModuleParam,
        ChromecastFragment arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      initialize(vodChromecastSubcomponentModuleParam, arg0Param);
    }

    /**
     * The builder provider must exist before subcomponentProvider is created, because the current
     * field value is passed to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final VodChromecastSubcomponentModule vodChromecastSubcomponentModuleParam,
        final ChromecastFragment arg0Param) {
      // Not memoized: each get() returns a new builder wired to the same three parents.
      this.vodChromecastDependenciesBuilderProvider = new Provider<VodChromecastDependencies.Builder>() {
        @Override
        public VodChromecastDependencies.Builder get() {
          return new VodChromecastDependenciesBuilder(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl, vodChromecastInjectorSubcomponentImpl);
        }
      };
      // Wraps the fragment given at construction, so every get() returns that same fragment
      // instance.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Memoized, so one dependencies object is built per subcomponent instance, however many
      // times inject is called.
      this.subcomponentProvider = DoubleCheck.provider(VodChromecastSubcomponentModule_SubcomponentFactory.create(vodChromecastSubcomponentModuleParam, (Provider)vodChromecastDependenciesBuilderProvider, (Provider)arg0Provider));
    }

    /**
     * The return value of the helper is discarded. Injection only mutates the given fragment.
     */
    @Override
    public void inject(ChromecastFragment arg0) {
      injectChromecastFragment(arg0);
    }

    /**
     * Sets the fragment's Android injector from the activity subcomponent first, then its MVI
     * dependencies.
     */
    private ChromecastFragment injectChromecastFragment(ChromecastFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, fullscreenPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The first call here builds the Chromecast dependencies. Later calls on the same
      // subcomponent get the memoized object.
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }
}
