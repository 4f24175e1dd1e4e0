package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.fullscreen.router.MediaPlaylistRouter;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistDependencies;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule_SubComponentFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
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

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<StringHelper> providerStringHelperProvider;
  /**
   * Passed into every nested subcomponent so they can reach bindings owned by this application
   * component without an implicit outer-instance reference.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Static nested class, so it holds no hidden link to the outer component. The parent application
   * and activity components must be passed in explicitly and live as long as this subcomponent
   * does.
   */
  private static final class MediaPlaylistFragmentSubcomponentImpl
      implements MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent {
    private Provider<MediaPlaylistFragment> arg0Provider;
    private Provider<MediaPlaylistDependencies.Builder> mediaPlaylistDependenciesBuilderProvider;
    private Provider<MediaPlaylistDependencies> subComponentProvider;
    /**
     * Handed to each new dependencies builder so the objects it builds can reach this fragment's
     * bindings.
     */
    private final MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImpl = this;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

            /**
             * Both parent references must be set before initialize runs, because the builder
             * provider created there reads these fields when it is called.
             */
            private MediaPlaylistFragmentSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
                FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
                MediaPlaylistModule mediaPlaylistModuleParam, MediaPlaylistFragment mediaPlaylistFragmentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      initialize(mediaPlaylistModuleParam, mediaPlaylistFragmentParam);

    }

    private void initialize(final MediaPlaylistModule mediaPlaylistModuleParam,
        final MediaPlaylistFragment mediaPlaylistFragmentParam) {
      // This provider does not cache: every get() returns a new builder wired to the same three
      // components.
      this.mediaPlaylistDependenciesBuilderProvider = new Provider<MediaPlaylistDependencies.Builder>() {
        @Override
        public MediaPlaylistDependencies.Builder get() {
          return new MediaPlaylistDependenciesBuilder(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl, mediaPlaylistFragmentSubcomponentImpl);
        }
      };
      // The fragment passed at construction is the one bound here. Every later lookup gets this
      // exact instance, whatever fragment is later passed to inject.
      this.arg0Provider = InstanceFactory.create(mediaPlaylistFragmentParam);
      // This must be assigned after the two providers it wraps, because the factory captures them
      // at creation time. DoubleCheck makes the dependencies a per-subcomponent singleton: they
      // are built on the first get(), thread-safely, and the same object is returned after that.
      this.subComponentProvider = DoubleCheck.provider(MediaPlaylistModule_SubComponentFactory.create(mediaPlaylistModuleParam, mediaPlaylistDependenciesBuilderProvider, arg0Provider));
    }

    @Override
    public void inject(MediaPlaylistFragment fragment) {
      injectMediaPlaylistFragment(fragment);
    }

    /**
     * The android injector is set before the MVI dependencies. The instance is returned only for
     * chaining, and inject ignores it.
     */
    private MediaPlaylistFragment injectMediaPlaylistFragment(MediaPlaylistFragment instance) {
      // Uses the activity's dispatching injector, so child fragments of this fragment are resolved
      // through the activity subcomponent's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, fullscreenPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Every inject call on this subcomponent receives the same memoized dependencies object,
      // which was built around the fragment given at construction.
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subComponentProvider.get());
      return instance;
    }
  }

  /**
   * Holds the full graph of providers for one playlist fragment. It keeps references to all three
   * enclosing components so its bindings can fall back to activity- and application-level objects.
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
    private final MediaPlaylistDependenciesImpl mediaPlaylistDependenciesImpl = this;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private final MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImpl;

                                            /**
                                             * The three enclosing components are stored before
                                             * initialize so that the providers created there can
                                             * read them. The module arguments are passed straight
                                             * through to initialize and are not kept as fields.
                                             */
                                            private MediaPlaylistDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
                FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
                MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImpl,
                MediaPlaylistFragmentModule mediaPlaylistFragmentModuleParam,
                MediaPlaylistMviModule mediaPlaylistMviModuleParam, ActivityHelperModule activityHelperModuleParam,
                MediaPlaylistViewModule mediaPlaylistViewModuleParam,
                MediaPlaylistViewModelModule mediaPlaylistViewModelModuleParam,
                VideoServiceModule videoServiceModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      this.mediaPlaylistFragmentSubcomponentImpl = mediaPlaylistFragmentSubcomponentImpl;
      initialize(mediaPlaylistFragmentModuleParam, mediaPlaylistMviModuleParam, activityHelperModuleParam, mediaPlaylistViewModuleParam, mediaPlaylistViewModelModuleParam, videoServiceModuleParam);

    }
  }

}
