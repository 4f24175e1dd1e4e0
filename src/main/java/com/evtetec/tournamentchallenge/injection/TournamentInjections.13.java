package com.evtetec.tournamentchallenge.injection;

import android.os.Bundle;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.CommerceContainerActivityModule;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.screen.CommerceScreenFragment;
import com.evtetec.tournamentchallenge.injection.CommerceScreenComponent;
import com.evtetec.commerce.screen.injection.CommerceScreenModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.CommonActivityModule;
import com.evtetec.dependencyinjection.CommonViewModule;
import com.evtetec.dependencyinjection.MviCycleLoggerModule;
import com.evtetec.dependencyinjection.ProvideActivityHelperFactory;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideArgumentsFactory;
import com.evtetec.dependencyinjection.ProvideCloseActionFactory;
import com.evtetec.dependencyinjection.ProvideContentHelperFactory;
import com.evtetec.dependencyinjection.ProvideInitialIntentObservableFactory;
import com.evtetec.dependencyinjection.ProvideIntentSourceListFactory;
import com.evtetec.dependencyinjection.ProvideIntentSourcesFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleOwnerFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleBindingFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleLoggerFactory;
import com.evtetec.dependencyinjection.ProvideMviEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideMviViewHolderFactory;
import com.evtetec.dependencyinjection.ProvideMviViewModelHolderFactory;
import com.evtetec.dependencyinjection.ProvideNavigationHelperFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateOwnerFactory;
import com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewFailureHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelFailureHandlerFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityNavigator;
import com.evtetec.helper.activity.ActivityNavigatorFactory;
import com.evtetec.helper.app.ContentHelper;
import com.evtetec.helper.app.NavigationHelper;
import com.evtetec.mediaplayer.data.PlaylistSource;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouter;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouterFactory;
import com.evtetec.mediaplayer.inject.ProvideVideoPlaylistServiceFactory;
import com.evtetec.mediaplayer.inject.ProvideVideoServiceConfigFactory;
import com.evtetec.mediaplayer.inject.ProvideVideoServiceFactory;
import com.evtetec.mediaplayer.inject.ProvideWatchHistoryRepositoryFactory;
import com.evtetec.mediaplayer.inject.VideoPlaylistServiceModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.inject.WatchHistoryModule;
import com.evtetec.mediaplayer.player.cast.CastFragment;
import com.evtetec.mediaplayer.player.cast.injection.CastFragmentModule;
import com.evtetec.mediaplayer.player.cast.injection.CastFragmentSubcomponent;
import com.evtetec.mediaplayer.player.cast.injection.CastMviComponent;
import com.evtetec.mediaplayer.player.cast.injection.ProvideCastMviComponentFactory;
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;
import com.evtetec.tournamentchallenge.injection.MediaPlaylistComponent;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
import com.evtetec.mediaplayer.playlist.injection.ProvideInitialIntentFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaItemsFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistItemAdapterFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistResultFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistRouterFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistSideEffectFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistViewFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistViewModelFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistViewStateFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvidePlaylistSourceFactory;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView;
import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistSideEffectFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewStateFactory;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviComponentInjector;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleBinding;
import com.evtetec.mvi.MviCycleLogger;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviViewHolder;
import com.evtetec.mvi.MviViewModelHolder;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.MviEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.tournamentchallenge.injection.AccountHoldComponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsModule;
import com.evtetec.player.data.MediaItem;
import com.melrolio.fantasyservice.video.VideoService;
import com.melrolio.fantasyservice.video.VideoServiceConfig;
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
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
 * Dependency wiring for app screens and services, grouped as factories, builders and component
 * implementations that hang off AppComponent.
 */
public final class TournamentInjections {

    public static final class FcmServiceComponentBuilder implements FcmMessagingSubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public FcmMessagingSubcomponent create(FcmMessagingService service) {
            // Null services are rejected before a subcomponent is created.
            Preconditions.checkNotNull(service);
            return new FcmMessagingSubcomponentImpl(appComponent, service);
        }

        public FcmServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class AccountLinkSubcomponentFactory implements AccountLinkActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each call gets fresh module instances, so no module state is shared between
            // subcomponents.
            return new AccountLinkSubcomponentImpl(appComponent, new AccountLinkActivityModule(),
                    new SubscriptionsModule(), activity);
        }

        public AccountLinkSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builder for the account hold component, tied to the activity subcomponent it was created
     * from.
     */
    public static final class AccountHoldComponentBuilder implements AccountHoldComponent.Builder {
        public final AppComponent appComponent;
        public final AccountHoldSubcomponentImpl accountHoldSubcomponentImpl;

        @Override
        public AccountHoldComponent build() {
            // Each build call creates a new component with new module instances. The activity
            // subcomponent passed in at construction is shared by all components built here.
            return new AccountHoldComponentImpl(appComponent, accountHoldSubcomponentImpl, new AccountHoldMviModule(),
                    new MviCycleLoggerModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new CommonViewModule(), new CommonActivityModule());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldSubcomponentImpl accountHoldSubcomponentImpl) {
            this.appComponent = appComponent;
            this.accountHoldSubcomponentImpl = accountHoldSubcomponentImpl;
        }
    }

    public static final class AccountHoldSubcomponentFactory implements AccountHoldActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountHoldSubcomponentImpl(appComponent, new AccountHoldActivityModule(),
                    new ActivityHelperModule(), activity);
        }

        public AccountHoldSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for screen components nested under one commerce container fragment subcomponent.
     * Screens created here resolve parent bindings through that subcomponent.
     */
    public static final class CommerceScreenComponentFactory implements CommerceScreenComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceContainerFragmentSubcomponentImpl fragmentSubcomponentImpl;

        @Override
        public CommerceScreenComponent create(CommerceScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceScreenComponentImpl(appComponent, fragmentSubcomponentImpl, new CommerceScreenModule(), fragment);
        }

        public CommerceScreenComponentFactory(AppComponent appComponent, CommerceContainerFragmentSubcomponentImpl fragmentSubcomponentImpl) {
            this.appComponent = appComponent;
            this.fragmentSubcomponentImpl = fragmentSubcomponentImpl;
        }
    }

    /**
     * Creates one subcomponent per container fragment, pairing the common container module with
     * the tournament-specific one.
     */
    public static final class CommerceContainerFragmentSubcomponentFactory implements CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerFragmentSubcomponent create(CommerceContainerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceContainerFragmentSubcomponentImpl(appComponent, new CommerceContainerFragmentModule(),
                    new TournamentCommerceFragmentModule(), fragment);
        }

        public CommerceContainerFragmentSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builder for the commerce container component, which requires a CommerceContainerDependencies
     * value before build.
     */
    public static final class CommerceContainerComponentBuilder implements CommerceContainerComponent.Builder {
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponentImpl;

        @Override
        public CommerceContainerComponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // A null argument throws immediately, so build never sees a null dependencies value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public CommerceContainerComponent build() {
            // build throws if dependencies(...) was never called. Calling dependencies again
            // before build replaces the earlier value.
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new CommerceContainerComponentImpl(appComponent, activitySubcomponentImpl, new CommerceContainerMviModule(), new ActivityHelperModule(),
                    new MviCycleLoggerModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new CommonViewModule(),
                    new CommonActivityModule());
        }

        public CommerceContainerComponentBuilder(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }
    }

    /**
     * Creates one subcomponent per container activity, pairing the common container module with
     * the tournament-specific one.
     */
    public static final class CommerceContainerActivitySubcomponentFactory implements CommerceContainerActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerActivitySubcomponent create(CommerceContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CommerceContainerActivitySubcomponentImpl(appComponent, new CommerceContainerActivityModule(),
                    new TournamentCommerceActivityModule(), activity);
        }

        public CommerceContainerActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Component for one media playlist screen. It draws on the app component, the media player
     * activity subcomponent and the playlist subcomponent for bindings it does not create itself.
     */
    public static final class MediaPlaylistComponentImpl extends MediaPlaylistComponent {
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<Function0<Unit>> closeActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelFailureHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewFailureHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<Bundle> argumentsProvider;
        public Provider<PlaylistSource> playlistSourceProvider;
        public Provider<ArrayList<MediaItem>> mediaItemsProvider;
        public Provider<MediaPlaylistIntent> initialIntentProvider;
        public Provider<Observable<MediaPlaylistIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<MediaPlaylistIntent>>> intentSourcesProvider;
        public Provider<Set<Observable<MediaPlaylistIntent>>> intentSourceSetProvider;
        public Provider<List<Observable<MediaPlaylistIntent>>> intentSourceListProvider;
        public Provider<AndroidMviCycle<MediaPlaylistIntent, MediaPlaylistViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<MviCycleBinding<MediaPlaylistIntent, MediaPlaylistViewState>> mviCycleBindingProvider;
        public Provider<MviEventRelay> mviEventRelayProvider;
        public Provider<MediaPlaylistItemAdapter> itemAdapterProvider;
        public Provider<ContentHelper> contentHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<MediaPlaylistView> mediaPlaylistViewProvider;
        public Provider<MviViewHolder<MediaPlaylistIntent, MediaPlaylistViewState>> mviViewHolderProvider;
        public Provider<Single<VideoServiceConfig>> videoServiceConfigProvider;
        public Provider<VideoService> videoServiceProvider;
        public Provider<VideoPlaylistService> videoPlaylistServiceProvider;
        public Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;
        public Provider<MediaPlaylistResultFactory> resultFactoryProvider;
        public Provider<MediaPlaylistViewStateFactory> viewStateFactoryProvider;
        public Provider<MediaPlaylistSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<MediaPlaylistViewModel> viewModelProvider;
        public Provider<MviViewModelHolder<MediaPlaylistIntent, MediaPlaylistViewState>> mviViewModelHolderProvider;
        public Provider<MviCycleLogger> mviCycleLoggerProvider;
        public Provider<FullscreenPlayerRouter> fullscreenPlayerRouterProvider;
        public Provider<MviRouter> mviRouterProvider;
        public Provider<MviCycle<MediaPlaylistIntent, MediaPlaylistViewState>> mviCycleProvider;
        public Provider<ActivityNavigator> activityNavigatorProvider;
        public Provider<NavigationHelper> navigationHelperProvider;
        public final MediaPlaylistComponentImpl mediaPlaylistComponentImpl = this;
        public final AppComponent appComponent;
        public final MediaPlayerActivitySubcomponentImpl activitySubcomponent;
        public final MediaPlaylistSubcomponentImpl playlistSubcomponent;

        /**
         * Backed by a memoized provider, so repeated calls return the same binding for this
         * component.
         */
        @Override
        public MviCycleBinding<MediaPlaylistIntent, MediaPlaylistViewState> cycleBinding() {
            return mviCycleBindingProvider.get();
        }

        @Override
        public MviEventRelay eventRelay() {
            return mviEventRelayProvider.get();
        }

        // Wires up the providers of the media playlist graph.
        public final void initialize(MediaPlaylistFragmentModule fragmentModule, MediaPlaylistMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleLoggerModule mviCycleLoggerModule,
                MediaPlaylistViewModule viewModule, MediaPlaylistViewModelModule viewModelModule, VideoServiceModule videoServiceModule,
                VideoPlaylistServiceModule videoPlaylistServiceModule, WatchHistoryModule watchHistoryModule) {
            itemAdapterProvider = DoubleCheck.provider(ProvideMediaPlaylistItemAdapterFactory.create(viewModule));
            // This provider is not memoized, so each get builds a new ContentHelper. Here only the
            // memoized playlist view consumes it.
            contentHelperProvider = ProvideContentHelperFactory.create(AppComponent.appHelperModule(appComponent), AppComponent.applicationProvider(appComponent));
            savedStateOwnerProvider = ProvideSavedStateOwnerFactory.create(fragmentModule);
            // The error handler is not memoized. The view and the intent source list each get
            // their own handler instance.
            ProvideViewErrorHandlerFactory viewErrorHandlerFactory = (ProvideViewErrorHandlerFactory) (viewErrorHandlerProvider = ProvideViewErrorHandlerFactory.create(mviModule,
                    MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent)));
            // Same split as for the view model: one memoized view per component, while each
            // consumer of mviViewHolderProvider (the cycle, the view failure handler, the intent
            // source list) gets a fresh holder around that view.
            mviViewHolderProvider = ProvideMviViewHolderFactory.create(mviModule,
                    mediaPlaylistViewProvider = DoubleCheck.provider(ProvideMediaPlaylistViewFactory.create(viewModule, itemAdapterProvider, contentHelperProvider, savedStateOwnerProvider, viewErrorHandlerFactory)));
            videoServiceProvider = ProvideVideoServiceFactory.create(videoServiceModule,
                    videoServiceConfigProvider = ProvideVideoServiceConfigFactory.create(videoServiceModule, AppComponent.videoApiProvider(appComponent)));
            videoPlaylistServiceProvider = ProvideVideoPlaylistServiceFactory.create(videoPlaylistServiceModule, AppComponent.videoApiProvider(appComponent), AppComponent.playlistApiProvider(appComponent));
            watchHistoryRepositoryProvider = ProvideWatchHistoryRepositoryFactory.create(watchHistoryModule, AppComponent.applicationProvider(appComponent), AppComponent.watchHistoryDaoProvider(appComponent));
            // The result factory is not memoized. Within this component it is passed only to the
            // memoized view model factory, so in practice one result factory is built for it.
            resultFactoryProvider = ProvideMediaPlaylistResultFactoryFactory.create(viewModelModule, videoServiceProvider, AppComponent.mediaRepositoryProvider(appComponent), AppComponent.connectivityServiceProvider(appComponent), AppComponent.userSettingsProvider(appComponent), videoPlaylistServiceProvider, watchHistoryRepositoryProvider);
            viewStateFactoryProvider = ProvideMediaPlaylistViewStateFactoryFactory.create(viewModelModule);
            sideEffectFactoryProvider = ProvideMediaPlaylistSideEffectFactoryFactory.create(viewModelModule, MediaPlayerActivitySubcomponentImpl.stringResourcesProvider(activitySubcomponent));
            viewModelErrorHandlerProvider = ProvideViewModelErrorHandlerFactory.create(mviModule, MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent));
            // The view model is memoized, but the holder provider around it is not. The cycle and
            // the view model failure handler each get their own holder, and both holders wrap the
            // same view model instance.
            mviViewModelHolderProvider = ProvideMviViewModelHolderFactory.create(mviModule,
                    viewModelProvider = DoubleCheck.provider(ProvideMediaPlaylistViewModelFactory.create(viewModelModule, MediaPlaylistSubcomponentImpl.initialViewStateProvider(playlistSubcomponent), resultFactoryProvider,
                    viewStateFactoryProvider, sideEffectFactoryProvider, viewModelErrorHandlerProvider, MediaPlayerActivitySubcomponentImpl.exceptionHandlerProvider(activitySubcomponent))));
            mviCycleLoggerProvider = DoubleCheck.provider(ProvideMviCycleLoggerFactory.create(mviCycleLoggerModule));
            // The fullscreen router is not memoized, but it is wrapped by the memoized MVI router,
            // so the router is created once per component.
            Provider mviRouter = mviRouterProvider = DoubleCheck.provider(ProvideMediaPlaylistRouterFactory.create(mviModule,
                    fullscreenPlayerRouterProvider = FullscreenPlayerRouterFactory.create(MediaPlayerActivitySubcomponentImpl.contextProvider(activitySubcomponent), MediaPlayerActivitySubcomponentImpl.fragmentManagerProvider(activitySubcomponent))));
            mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, mviViewHolderProvider, mviViewModelHolderProvider, mviCycleLoggerProvider, mviRouter, MediaPlayerActivitySubcomponentImpl.exceptionHandlerProvider(activitySubcomponent)));
            activityNavigatorProvider = ActivityNavigatorFactory.create(MediaPlayerActivitySubcomponentImpl.activityProvider(activitySubcomponent));
            navigationHelperProvider = ProvideNavigationHelperFactory.create(AppComponent.appHelperModule(appComponent), AppComponent.applicationProvider(appComponent));
            // The activity helper provider is assigned here, nested inside the close action
            // factory, so it exists before that factory captures it. closeActionProvider must be
            // assigned before the two failure handlers below, which take it as a dependency.
            closeActionProvider = ProvideCloseActionFactory.create(mviModule,
                    activityHelperProvider = ProvideActivityHelperFactory.create(activityHelperModule, MediaPlayerActivitySubcomponentImpl.activityProvider(activitySubcomponent), activityNavigatorProvider, navigationHelperProvider), MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent));
            viewModelFailureHandlerProvider = ProvideViewModelFailureHandlerFactory.create(mviModule, mviViewModelHolderProvider, MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent), closeActionProvider);
            viewFailureHandlerProvider = ProvideViewFailureHandlerFactory.create(mviModule, mviViewHolderProvider, MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent), closeActionProvider);
            lifecycleOwnerProvider = ProvideLifecycleOwnerFactory.create(fragmentModule);
            // The arguments provider is assigned inside this call so it already exists when the
            // media items factory on the next statement captures it. Every factory captures the
            // Provider reference it is given at create time, so using a field before its
            // assignment would leave a null provider inside the factory and fail only later, on
            // get().
            playlistSourceProvider = ProvidePlaylistSourceFactory.create(mviModule, argumentsProvider = ProvideArgumentsFactory.create(fragmentModule));
            ProvideMediaItemsFactory mediaItemsFactory = (ProvideMediaItemsFactory) (mediaItemsProvider = ProvideMediaItemsFactory.create(mviModule,
                    argumentsProvider));
            ProvideInitialIntentFactory initialIntentFactory = (ProvideInitialIntentFactory) (initialIntentProvider = ProvideInitialIntentFactory.create(mviModule,
                    playlistSourceProvider, mediaItemsFactory));
            // The initial intent observable is memoized while the initial intent itself is not.
            // The intent is computed from the fragment arguments only when the observable is first
            // built.
            initialIntentObservableProvider = DoubleCheck.provider(ProvideInitialIntentObservableFactory.create(mviModule, lifecycleOwnerProvider, initialIntentFactory));
            intentSourcesProvider = ProvideIntentSourcesFactory.create(mviModule);
            // The set holds one single-element contribution, the initial intent observable, plus
            // one collection contribution. For example, two observables from intentSourcesProvider
            // give a set of three if all are distinct. The set factory is not memoized, so the set
            // is rebuilt on each get, but its initial intent element is the same memoized
            // observable every time.
            ProvideIntentSourceListFactory intentSourceListFactory = (ProvideIntentSourceListFactory) (intentSourceListProvider = ProvideIntentSourceListFactory.create(mviModule,
                    intentSourceSetProvider = SetFactory.<Observable<MediaPlaylistIntent>>builder(1, 1).addProvider(initialIntentObservableProvider).addCollectionProvider(intentSourcesProvider).build(), mviViewHolderProvider, viewErrorHandlerProvider));
            androidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider, viewModelFailureHandlerProvider, viewFailureHandlerProvider, intentSourceListFactory));
            Provider lifecycleEventRelay = lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            // The binding ties together the single memoized cycle, the memoized view and the
            // memoized lifecycle relay. All three must be assigned above this line.
            mviCycleBindingProvider = DoubleCheck.provider(ProvideMviCycleBindingFactory.create(mviModule, androidMviCycleProvider, mediaPlaylistViewProvider, lifecycleEventRelay));
            mviEventRelayProvider = DoubleCheck.provider(ProvideMviEventRelayFactory.create(mviModule));
        }

        public MediaPlaylistComponentImpl(AppComponent appComponent, MediaPlayerActivitySubcomponentImpl activitySubcomponent,
                MediaPlaylistSubcomponentImpl playlistSubcomponent, MediaPlaylistFragmentModule fragmentModule, MediaPlaylistMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleLoggerModule mviCycleLoggerModule,
                MediaPlaylistViewModule viewModule, MediaPlaylistViewModelModule viewModelModule, VideoServiceModule videoServiceModule,
                VideoPlaylistServiceModule videoPlaylistServiceModule, WatchHistoryModule watchHistoryModule) {
            // These fields are set before initialize because initialize reads appComponent,
            // activitySubcomponent and playlistSubcomponent. Calling it first would pass nulls
            // into the accessor calls.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            this.playlistSubcomponent = playlistSubcomponent;
            // Each component builds its own provider graph. Memoized instances are per component
            // and are not shared with other playlist screens.
            initialize(fragmentModule, mviModule, activityHelperModule, mviCycleLoggerModule, viewModule, viewModelModule, videoServiceModule,
                    videoPlaylistServiceModule, watchHistoryModule);
        }
    }

    /**
     * Subcomponent for one cast fragment. It holds the fragment instance and builds the cast MVI
     * component from it.
     */
    public static final class CastFragmentSubcomponentImpl implements CastFragmentSubcomponent {
        public Provider<CastMviComponent.Builder> castMviComponentBuilderProvider;
        public Provider<CastFragment> castFragmentProvider;
        public Provider<CastMviComponent> castMviComponentProvider;
        public final CastFragmentSubcomponentImpl castFragmentSubcomponentImpl = this;
        public final AppComponent appComponent;
        public final MediaPlayerActivitySubcomponentImpl activitySubcomponent;

        // Static accessors for the component's state, used from nested components.
        public static Provider getCastFragmentProvider(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.castFragmentProvider;
        }

        public static AppComponent getAppComponent(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.appComponent;
        }

        public static MediaPlayerActivitySubcomponentImpl getActivitySubcomponent(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.activitySubcomponent;
        }

        public static CastFragmentSubcomponentImpl getSelf(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.castFragmentSubcomponentImpl;
        }

        public final void initialize(CastFragmentModule castFragmentModule,
                CastFragment castFragment) {
            // This provider returns a new builder on every get. It is only used behind the
            // memoized component provider below, so through this graph it is asked at most once.
            castMviComponentBuilderProvider = new Provider<CastMviComponent.Builder>() {
                @Override
                public CastMviComponent.Builder get() {
                    return new CastMviComponentBuilder(CastFragmentSubcomponentImpl.getAppComponent(CastFragmentSubcomponentImpl.this),
                            CastFragmentSubcomponentImpl.getActivitySubcomponent(CastFragmentSubcomponentImpl.this),
                            CastFragmentSubcomponentImpl.getSelf(CastFragmentSubcomponentImpl.this));
                }
            };
            // The fragment passed to the constructor is bound as a fixed instance. Every get
            // returns that same fragment.
            Factory castFragmentFactory = (Factory) (castFragmentProvider = InstanceFactory.create(castFragment));
            // The MVI component provider is memoized, so the cast MVI component is built at most
            // once per subcomponent. Repeated injections of a fragment get the same instance.
            castMviComponentProvider = DoubleCheck.provider(ProvideCastMviComponentFactory.create(castFragmentModule, castMviComponentBuilderProvider, castFragmentFactory));
        }

        @Override
        public void inject(CastFragment castFragment) {
            injectCastFragment(castFragment);
        }

        /**
         * Injects the fragment and returns the same instance it was given.
         */
        public final CastFragment injectCastFragment(CastFragment castFragment) {
            // The Android injector is applied before the MVI component is injected, and this order
            // is kept for each injection.
            dagger.android.support.e_2.a(castFragment, MediaPlayerActivitySubcomponentImpl.androidInjector(activitySubcomponent));
            MviComponentInjector.injectComponent(castFragment, castMviComponentProvider.get());
            return castFragment;
        }

        public CastFragmentSubcomponentImpl(AppComponent appComponent, MediaPlayerActivitySubcomponentImpl activitySubcomponent,
                CastFragmentModule castFragmentModule, CastFragment castFragment) {
            // appComponent and activitySubcomponent must be set before initialize: the builder
            // provider reads them back through the static accessors, and injectCastFragment uses
            // activitySubcomponent.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            initialize(castFragmentModule, castFragment);
        }
    }
}
