package com.solrotix.droid.tc.injection;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.cast.ChromecastMediaRouterHelper;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerContainerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideBreadCrumberFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideMediaCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideMediaPlayerContextBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideParentCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoPlayerSummaryBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoSummaryBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouter;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerActionFactory;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerSideEffectFactory;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateFactory;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjectorSubcomponent;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviActivity_MembersInjector;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.OnMenuFinishLoad;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.relay.UpNavigationPressed;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.mvi.viewmodel.TagFragmentViewModelProvider;
import com.evtetec.player.data.MediaSource;
import com.evtetec.player.data.PlayLocation;
import com.evtetec.player.data.PlayableMediaContent;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
    /**
     * Application-level bindings read by the activity subcomponent when it wires its container
     * dependencies, so they must be set before any activity subcomponent is initialized.
     */
    private Provider<Courier> provideRootCourierProvider;
    private Provider<BreadCrumber> provideViewModelBreadCrumbsProvider;
    private Provider<StringHelper> providerStringHelperProvider;
    /**
     * Self reference handed to the static nested subcomponents, which cannot reach the outer
     * instance implicitly and take it as an explicit constructor argument instead.
     */
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

    /**
     * One instance per injected FullscreenPlayerActivity. It is static, so it holds the
     * application component only through its own field, and its scoped providers live exactly as
     * long as this object.
     */
    private static final class FullscreenPlayerActivitySubcomponentImpl
            implements FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent {
        private Provider<FullscreenPlayerActivity> arg0Provider;
        private Provider<FullscreenPlayerDependencies> componentProvider;
        private Provider<DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory> disneyMediaPlayerFragmentSubcomponentFactoryProvider;
        private Provider<FullscreenPlayerDependencies.Builder> fullscreenPlayerDependenciesBuilderProvider;
        private Provider<MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory> mediaPlaylistFragmentSubcomponentFactoryProvider;
        private Provider<BreadCrumber> provideBreadCrumberProvider;
        private Provider<FullscreenPlayerContainerDependencies> provideDependenciesProvider;
        private Provider<Courier> provideMediaCourierProvider;
        private Provider<MediaPlayerContextBuilder> provideMediaPlayerContextBuilderProvider;
        private Provider<Courier> provideParentCourierProvider;
        private Provider<VideoPlayerSummaryEventBuilder> provideVideoPlayerSummaryBuilderProvider;
        private Provider<VideoSummaryEventBuilder> provideVideoSummaryBuilderProvider;
        private Provider<VodChromecastInjectorSubcomponent.Factory> vodChromecastInjectorSubcomponentFactoryProvider;
        /**
         * Passed, together with the parent component, to each child factory so child graphs can
         * resolve bindings from both levels.
         */
        private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl = this;
        private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

        private void initialize(final FullscreenPlayerModule fullscreenPlayerModuleParam,
                final FullscreenPlayerTelxModule fullscreenPlayerTelxModule,
                final FullscreenPlayerActivity activityParam) {
            // These four anonymous providers have no caching: every get() builds a new factory
            // bound to this subcomponent and the application component.
            this.disneyMediaPlayerFragmentSubcomponentFactoryProvider = new Provider<DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory>() {
                public DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory get() {
                    return new DisneyMediaPlayerFragmentSubcomponentFactory(FullscreenPlayerActivitySubcomponentImpl.this.tournamentChallengeApplicationComponent,
                            FullscreenPlayerActivitySubcomponentImpl.this.fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.vodChromecastInjectorSubcomponentFactoryProvider = new Provider<VodChromecastInjectorSubcomponent.Factory>() {
                public VodChromecastInjectorSubcomponent.Factory get() {
                    return new VodChromecastInjectorSubcomponentFactory(FullscreenPlayerActivitySubcomponentImpl.this.tournamentChallengeApplicationComponent,
                            FullscreenPlayerActivitySubcomponentImpl.this.fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.mediaPlaylistFragmentSubcomponentFactoryProvider = new Provider<MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory>() {
                public MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory get() {
                    return new MediaPlaylistFragmentSubcomponentFactory(FullscreenPlayerActivitySubcomponentImpl.this.tournamentChallengeApplicationComponent,
                            FullscreenPlayerActivitySubcomponentImpl.this.fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.fullscreenPlayerDependenciesBuilderProvider = new Provider<FullscreenPlayerDependencies.Builder>() {
                public FullscreenPlayerDependencies.Builder get() {
                    return new FullscreenPlayerDependenciesBuilder(FullscreenPlayerActivitySubcomponentImpl.this.tournamentChallengeApplicationComponent,
                            FullscreenPlayerActivitySubcomponentImpl.this.fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            // Unscoped, so every get() asks the module again for a fresh
            // FullscreenPlayerContainerDependencies. The same factory object is passed to the
            // component factory below and stored as the field used by the telemetry bindings.
            FullscreenPlayerModule_ProvideDependenciesFactory dependenciesFactory = FullscreenPlayerModule_ProvideDependenciesFactory.create(fullscreenPlayerModuleParam,
                    this.tournamentChallengeApplicationComponent.provideRootCourierProvider,
                    this.tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider);
            this.provideDependenciesProvider = dependenciesFactory;
            // Memoized with DoubleCheck, so every inject on this subcomponent receives the same
            // FullscreenPlayerDependencies graph. It is built lazily, on the first get(), from the
            // builder provider and the container dependencies.
            this.componentProvider = DoubleCheck.provider(FullscreenPlayerModule_ComponentFactory.create(fullscreenPlayerModuleParam, this.fullscreenPlayerDependenciesBuilderProvider, dependenciesFactory));
            // Makes the activity passed to initialize available as a binding; the summary builders
            // below depend on it.
            this.arg0Provider = InstanceFactory.create(activityParam);
            Provider<MediaPlayerContextBuilder> provider = DoubleCheck.provider(FullscreenPlayerTelxModule_ProvideMediaPlayerContextBuilderFactory.create(fullscreenPlayerTelxModule));
            this.provideMediaPlayerContextBuilderProvider = provider;
            this.provideMediaCourierProvider = DoubleCheck.provider(FullscreenPlayerTelxModule_ProvideMediaCourierFactory.create(fullscreenPlayerTelxModule, this.provideDependenciesProvider, provider));
            // The video summary and video player summary builders are each memoized separately, so
            // there is one instance of each per activity subcomponent.
            this.provideVideoSummaryBuilderProvider = DoubleCheck.provider(FullscreenPlayerTelxModule_ProvideVideoSummaryBuilderFactory.create(fullscreenPlayerTelxModule, this.arg0Provider));
            this.provideVideoPlayerSummaryBuilderProvider = DoubleCheck.provider(FullscreenPlayerTelxModule_ProvideVideoPlayerSummaryBuilderFactory.create(fullscreenPlayerTelxModule, this.arg0Provider));
            this.provideParentCourierProvider = DoubleCheck.provider(FullscreenPlayerTelxModule_ProvideParentCourierFactory.create(fullscreenPlayerTelxModule, this.provideDependenciesProvider));
            // Unlike the other telemetry bindings, this is not wrapped in DoubleCheck, so each
            // request produces a new BreadCrumber from the module.
            this.provideBreadCrumberProvider = FullscreenPlayerTelxModule_ProvideBreadCrumberFactory.create(fullscreenPlayerTelxModule, this.provideDependenciesProvider);
        }

        /**
         * Entry point for activity injection; all field assignment happens in
         * injectFullscreenPlayerActivity.
         */
        public void inject(FullscreenPlayerActivity activityParam) {
            injectFullscreenPlayerActivity(activityParam);
        }

        /**
         * Sets the Android injector first, then hands the activity its MVI dependency graph.
         * Because componentProvider is memoized, injecting the same activity again reuses the same
         * graph rather than building a second one.
         */
        private FullscreenPlayerActivity injectFullscreenPlayerActivity(FullscreenPlayerActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The first call to get() is what triggers creation of the
            // FullscreenPlayerDependencies graph.
            MviActivity_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, this.componentProvider.get());
            return instance;
        }
    }

    /**
     * Holds the bindings for the fullscreen player MVI cycle: view, view model, router, intent
     * sources and error handlers. It keeps references to both the application component and the
     * owning activity subcomponent, so its providers can draw on either level.
     */
    private static final class FullscreenPlayerDependenciesImpl extends FullscreenPlayerDependencies {
        private Provider<ActivityHelper> activityHelperProvider;
        private Provider<FullscreenPlayerActionFactory> provideActionFactoryProvider;
        private Provider<AndroidMviCycleFacade<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideAndroidMviCycleFacadeProvider;
        private Provider<AndroidMviCycle<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideAndroidMviCycleProvider;
        private Provider<AndroidMviView<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideAndroidViewProvider;
        private Provider<ChromecastMediaRouterHelper> provideCastMediaRouterHelperProvider;
        private Provider<TagFragmentViewModelProvider<String>> provideChildViewModelProvider;
        private Provider<PlayerControlResources> provideControlResourceProvider;
        private Provider<MviCycle<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideCycleProvider;
        private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;
        private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;
        private Provider<DialogHelper> provideDialogHelperProvider;
        private Provider<Set<Observable<FullscreenPlayerIntent>>> provideEmptyAdditionalIntentSourcesProvider;
        private Provider<FullscreenPlayerIntent> provideInitialIntentProvider;
        private Provider<Bundle> provideIntentExtrasProvider;
        private Provider<Intent> provideIntentProvider;
        private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;
        private Provider<PlayableMediaContent> provideMediaContentProvider;
        private Provider<Observable<OnMenuFinishLoad>> provideOnMenuFinishLoadObservableProvider;
        private Provider<PlayLocation> providePlayLocationProvider;
        private Provider<ArrayList<MediaSource>> providePlaylistContentProvider;
        private Provider<FullscreenPlayerRouter> provideRouterFullscreenActivityProvider;
        private Provider<MviRouter> provideRouterProvider;
        private Provider<List<Observable<FullscreenPlayerIntent>>> provideSafeAdditionalSourcesProvider;
        private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;
        private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;
        private Provider<FullscreenPlayerSideEffectFactory> provideSideEffectFactoryProvider;
        private Provider<FragmentManager> provideSupportFragmentManagerProvider;
        private Provider<SystemEventRelay> provideSystemEventRelayProvider;
        private Provider<Observable<UpNavigationPressed>> provideUpNavigationPressedObservableProvider;
        private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;
        private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;
        private Provider<FullscreenPlayerViewModel> provideViewModelProvider;
        private Provider<MviViewModel<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideViewModelProvider2;
        private Provider<FullscreenPlayerView> provideViewProvider;
        private Provider<MviView<FullscreenPlayerIntent, FullscreenPlayerViewState>> provideViewProvider2;
        private Provider<FullscreenPlayerViewStateFactory> provideViewStateFactoryProvider;
        private Provider<StringHelper> providerStringHelperProvider;
        private Provider<FullscreenPlayerResultFactory> providesResultFactoryProvider;
        private Provider<Set<Observable<FullscreenPlayerIntent>>> setOfObservableOfFullscreenPlayerIntentProvider;
        private final FullscreenPlayerDependenciesImpl fullscreenPlayerDependenciesImpl = this;
        private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
        private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

        private FullscreenPlayerDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
                FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
                FullscreenPlayerMviModule fullscreenPlayerMviModuleParam,
                ActivityHelperModule activityHelperModuleParam,
                FullscreenPlayerViewModule fullscreenPlayerViewModuleParam,
                FullscreenPlayerViewModelModule fullscreenPlayerViewModelModuleParam,
                AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam,
                ActivityExtensionModule activityExtensionModuleParam) {
            // Both parent references are assigned before initialize runs; any binding wired there
            // that reads them would otherwise capture null.
            this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            // The module instances are passed straight through and not stored as fields, so only
            // the providers built from them outlive the constructor.
            initialize(fullscreenPlayerMviModuleParam, activityHelperModuleParam, fullscreenPlayerViewModuleParam, fullscreenPlayerViewModelModuleParam, appCompatActivityExtensionModuleParam, activityExtensionModuleParam);
        }
    }
}
