package com.evtetec.tournamentchallenge.injection;

import android.content.Intent;
import android.os.Bundle;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;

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
 * Dagger wiring of the app's activity, fragment and service subcomponents.
 */
public final class TournamentInjections {

    /**
     * This creates one FCM service subcomponent per service instance, all under the same app
     * component.
     */
    public static final class FcmServiceSubcomponentFactory implements com.evtetec.tournamentchallenge.injection.FcmServiceSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.FcmServiceSubcomponent create(FcmMessagingService service) {
            // A null service throws a NullPointerException here, before any subcomponent is built.
            dagger.internal.Preconditions.checkNotNull(service);
            return new FcmServiceSubcomponentImpl(appComponentImpl, service);
        }

        public FcmServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * This creates account link activity subcomponents under the app component.
     */
    public static final class AccountLinkActivitySubcomponentFactory implements com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity throws a NullPointerException before anything is built.
            dagger.internal.Preconditions.checkNotNull(activity);
            // Each created subcomponent gets its own new module instances, and none are shared
            // between activities.
            return new AccountLinkActivitySubcomponentImpl(appComponentImpl, new com.evtetec.tournamentchallenge.injection.AccountLinkActivityModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsModule(), activity);
        }

        public AccountLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * This builds account hold subcomponents as children of one account hold activity
     * subcomponent.
     */
    public static final class AccountHoldSubcomponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            // The builder has no required inputs. Each build makes a new subcomponent with its own
            // module instances, under the held activity subcomponent.
            return new AccountHoldSubcomponentImpl(appComponentImpl, accountHoldActivitySubcomponentImpl, new AccountHoldMviModule(), new com.evtetec.dependencyinjection.MviCycleOptionsModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.tournamentchallenge.injection.ActivityModule(), new com.evtetec.dependencyinjection.IntentModule());
        }

        public AccountHoldSubcomponentBuilder(AppComponentImpl appComponentImpl, AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
        }
    }

    /**
     * This creates account hold activity subcomponents under the app component.
     */
    public static final class AccountHoldActivitySubcomponentFactory implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // A null activity throws a NullPointerException before anything is built.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountHoldActivitySubcomponentImpl(appComponentImpl, new com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Screens made by this factory are children of the held commerce container subcomponent and
     * share its bindings.
     */
    public static final class CommerceScreenSubcomponentFactory implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final CommerceContainerSubcomponentImpl commerceContainerSubcomponentImpl;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(com.evtetec.commerce.screen.CommerceScreenFragment fragment) {
            // A null fragment throws a NullPointerException before anything is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceScreenSubcomponentImpl(appComponentImpl, commerceContainerSubcomponentImpl, new com.evtetec.commerce.screen.injection.CommerceScreenModule(), fragment);
        }

        public CommerceScreenSubcomponentFactory(AppComponentImpl appComponentImpl, CommerceContainerSubcomponentImpl commerceContainerSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerSubcomponentImpl = commerceContainerSubcomponentImpl;
        }
    }

    /**
     * This creates commerce container fragment subcomponents under the app component.
     */
    public static final class CommerceContainerSubcomponentFactory implements com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent create(com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            // A null fragment throws a NullPointerException before anything is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceContainerSubcomponentImpl(appComponentImpl, new com.evtetec.commerce.container.injection.CommerceContainerFragmentModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceFragmentDependenciesModule(), fragment);
        }

        public CommerceContainerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * This builds the dependencies subcomponent under one commerce container activity
     * subcomponent, which is given as its parent.
     */
    public static final class DependenciesSubcomponentBuilder implements com.evtetec.commerce.container.injection.DependenciesSubcomponent.Builder {
        /**
         * This is left non-final because it is filled in by the setter after construction, and it
         * stays null until then.
         */
        public CommerceContainerDependencies dependencies;
        public final AppComponentImpl appComponentImpl;
        public final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

        @Override
        public DependenciesSubcomponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // A null value is rejected here with a NullPointerException. Calling this again
            // replaces the earlier value.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public com.evtetec.commerce.container.injection.DependenciesSubcomponent build() {
            // Calling build before dependencies has been set fails with an IllegalStateException,
            // so no subcomponent is created without it.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // Every build creates fresh module instances, but a builder that is reused passes on
            // the same dependencies object.
            return new DependenciesSubcomponentImpl(appComponentImpl, commerceContainerActivitySubcomponentImpl, new CommerceContainerMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleOptionsModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new com.evtetec.tournamentchallenge.injection.ActivityModule(),
                    new com.evtetec.dependencyinjection.IntentModule());
        }

        public DependenciesSubcomponentBuilder(AppComponentImpl appComponentImpl, CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
        }
    }

    /**
     * This creates commerce container activity subcomponents under the app component.
     */
    public static final class CommerceContainerActivitySubcomponentFactory implements com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent create(CommerceContainerActivity activity) {
            // A null activity throws a NullPointerException before anything is built.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new CommerceContainerActivitySubcomponentImpl(appComponentImpl, new com.evtetec.commerce.container.injection.CommerceContainerActivityModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceContainerActivityDependenciesModule(), activity);
        }

        public CommerceContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * This holds the provider graph for one fullscreen player. Cached bindings are single
     * instances only within this subcomponent.
     */
    public static final class FullscreenPlayerSubcomponentImpl extends com.evtetec.tournamentchallenge.injection.FullscreenPlayerSubcomponent {
        public Provider<com.evtetec.helper.activity.ActivityDialogHelper> activityDialogHelperProvider;
        public Provider<Function0<Unit>> exitFunctionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<Intent> intentProvider;
        public Provider<Bundle> extrasProvider;
        public Provider<com.evtetec.player.data.MediaData> mediaDataProvider;
        public Provider<ArrayList<com.evtetec.player.data.PlaylistItem>> playlistItemsProvider;
        public Provider<com.evtetec.player.data.PlaybackContext> playbackContextProvider;
        public Provider<com.evtetec.mediaplayer.data.PlayerOptions> playerOptionsProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent> initialIntentProvider;
        public Provider<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>> additionalIntentSourcesProvider;
        public Provider<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>> relayIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>> intentSourceSetProvider;
        public Provider<List<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>> intentSourcesProvider;
        public Provider<AndroidMviCycle<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mvi.MviViewBinder<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> viewBinderProvider;
        public Provider<androidx.fragment.app.w> fragmentManagerProvider;
        public Provider<com.evtetec.mediaplayer.data.MediaPlayerConfig> mediaPlayerConfigProvider;
        public Provider<com.evtetec.mediaplayer.cast.CastController> castControllerProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.mvi.relay.ActivityEventRelay> activityEventRelayProvider;
        public Provider<Observable<com.evtetec.mvi.relay.ActivityResultEvent>> activityResultEventsProvider;
        public Provider<Observable<com.evtetec.mvi.relay.BackPressEvent>> backPressEventsProvider;
        public Provider<androidx.savedstate.c_2> savedStateOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionLoggerProvider;
        public Provider<FullscreenPlayerView> fullscreenPlayerViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> mviViewProvider;
        public Provider<FullscreenPlayerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionLoggerProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviCycleOptions> cycleOptionsProvider;
        public Provider<com.evtetec.mvi.viewmodel.DialogRouter<String>> dialogRouterProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouter> routerProvider;
        public Provider<com.evtetec.mvi.MviRouter> mviRouterProvider;
        public Provider<MviCycle<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> mviCycleProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public final FullscreenPlayerSubcomponentImpl fullscreenPlayerSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

        @Override
        public com.evtetec.mvi.MviViewBinder<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState> getViewBinder() {
            // The binder is cached, so repeated calls return the same instance.
            return viewBinderProvider.get();
        }

        @Override
        public com.evtetec.mvi.relay.ActivityEventRelay getActivityEventRelay() {
            // This returns the same relay that feeds back presses and relay intents.
            return activityEventRelayProvider.get();
        }

        // Builds the provider graph of the fullscreen player's MVI cycle.
        public final void initialize(FullscreenPlayerMviModule mviModule, com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleOptionsModule cycleOptionsModule, FullscreenPlayerViewModule viewModule,
                FullscreenPlayerViewModelModule viewModelModule, com.evtetec.tournamentchallenge.injection.ActivityModule activityModule,
                com.evtetec.dependencyinjection.IntentModule intentModule) {
            // The fragment manager is assigned first because both the view (249) and the dialog
            // router (260) take it.
            fragmentManagerProvider = com.evtetec.dependencyinjection.ActivityModule_ProvideFragmentManagerFactory.create(activityModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            mediaPlayerConfigProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideMediaPlayerConfigFactory.create(mviModule);
            // The cast controller uses the app-level cast context and options together with the
            // media player activity.
            castControllerProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideCastControllerFactory.create(viewModelModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl), AppComponentImpl.getCastContextProvider(appComponentImpl), AppComponentImpl.getCastOptionsProvider(appComponentImpl));
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            // The cached activity event relay is assigned inside this argument so that the
            // back-press (246) and relay-intent (280) providers, which read the field later, get
            // this same instance. Moving either of those above this line would hand them a null
            // provider.
            activityResultEventsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideActivityResultEventsFactory.create(mviModule,
                    activityEventRelayProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideActivityEventRelayFactory.create(mviModule)));
            backPressEventsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideBackPressEventsFactory.create(mviModule, activityEventRelayProvider);
            savedStateOwnerProvider = com.evtetec.dependencyinjection.ActivityModule_ProvideSavedStateOwnerFactory.create(activityModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            viewExceptionLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewExceptionLoggerFactory.create(mviModule, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl));
            // The fullscreen view is wrapped in DoubleCheck, so the MVI view (249) and the view
            // binder (285) share one view instance per subcomponent. It needs the fragment
            // manager, config, cast controller, activity helper, event streams, saved-state owner
            // and logger, all of which are assigned above.
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewFactory.create(mviModule,
                    fullscreenPlayerViewProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule_ProvideViewFactory.create(viewModule, fragmentManagerProvider, mediaPlayerConfigProvider, castControllerProvider, activityHelperProvider,
                    activityResultEventsProvider, backPressEventsProvider, MediaPlayerActivitySubcomponentImpl.getMediaPlayerManagerProvider(mediaPlayerActivitySubcomponentImpl), savedStateOwnerProvider, viewExceptionLoggerProvider)));
            resultFactoryProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideResultFactoryFactory.create(viewModelModule, AppComponentImpl.getPlaybackRepositoryProvider(appComponentImpl), MediaPlayerActivitySubcomponentImpl.getMediaPlayerManagerProvider(mediaPlayerActivitySubcomponentImpl));
            viewStateFactoryProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewStateFactoryFactory.create(viewModelModule);
            sideEffectFactoryProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideSideEffectFactoryFactory.create(viewModelModule);
            viewModelExceptionLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelExceptionLoggerFactory.create(mviModule, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl));
            // The underlying view model is wrapped in DoubleCheck, so it is created at most once
            // per subcomponent. It is also reached by the error handler at 267 through
            // mviViewModelProvider.
            mviViewModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewModelFactory.create(mviModule,
                    viewModelProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewModelFactory.create(viewModelModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl), resultFactoryProvider,
                    viewStateFactoryProvider, sideEffectFactoryProvider, viewModelExceptionLoggerProvider, MediaPlayerActivitySubcomponentImpl.getSchedulerProvider(mediaPlayerActivitySubcomponentImpl))));
            // The cycle options are cached, so every cycle built in this subcomponent shares one
            // options object.
            cycleOptionsProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsModule_ProvideCycleOptionsFactory.create(cycleOptionsModule));
            Provider mviRouter = mviRouterProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideMviRouterFactory.create(mviModule,
                    routerProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideRouterFactory.create(mviModule,
                    dialogRouterProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideDialogRouterFactory.create(viewModelModule, fragmentManagerProvider), MediaPlayerActivitySubcomponentImpl.getMediaPlayerManagerProvider(mediaPlayerActivitySubcomponentImpl))));
            // Factories capture the provider references they are given at create time. This cycle
            // must therefore be built only after the view, view model, cycle options and router
            // fields above are assigned, or it would hold nulls.
            mviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(mviModule, mviViewProvider, mviViewModelProvider, cycleOptionsProvider, mviRouter, MediaPlayerActivitySubcomponentImpl.getSchedulerProvider(mediaPlayerActivitySubcomponentImpl)));
            // The string helper comes from the application module and is used only by the activity
            // dialog helper on the next line.
            stringHelperProvider = com.evtetec.dependencyinjection.ApplicationModule_ProvideStringHelperFactory.create(AppComponentImpl.getApplicationModule(appComponentImpl), AppComponentImpl.getApplicationProvider(appComponentImpl));
            // The exit function is assigned here, before the view model and view error handlers at
            // 267 and 268 that take it.
            exitFunctionProvider = com.evtetec.dependencyinjection.MviModule_ProvideExitFunctionFactory.create(mviModule,
                    activityDialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityDialogHelperFactory.create(activityHelperModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl), activityHelperProvider, stringHelperProvider), MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl));
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorHandlerFactory.create(mviModule, mviViewModelProvider, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl), exitFunctionProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorHandlerFactory.create(mviModule, mviViewProvider, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl), exitFunctionProvider);
            lifecycleOwnerProvider = com.evtetec.dependencyinjection.ActivityModule_ProvideLifecycleOwnerFactory.create(activityModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            // The intent and extras providers are not cached, so each get re-reads them from the
            // activity. Media data, playlist items (272), playback context (273) and player
            // options (274) all read this same extrasProvider.
            mediaDataProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideMediaDataFactory.create(mviModule,
                    extrasProvider = com.evtetec.dependencyinjection.IntentModule_ProvideExtrasFactory.create(intentModule, intentProvider = com.evtetec.dependencyinjection.IntentModule_ProvideIntentFactory.create(intentModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl))));
            playlistItemsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlaylistItemsFactory.create(mviModule, extrasProvider);
            playbackContextProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlaybackContextFactory.create(mviModule, extrasProvider);
            com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlayerOptionsFactory playerOptionsFactory = (com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlayerOptionsFactory) (playerOptionsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlayerOptionsFactory.create(mviModule,
                    extrasProvider));
            // The player options are passed by the local factory from 274 rather than by the
            // field, and the media source comes from the activity subcomponent.
            com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideInitialIntentFactory initialIntentFactory = (com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideInitialIntentFactory) (initialIntentProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideInitialIntentFactory.create(mviModule,
                    mediaDataProvider, playlistItemsProvider, playbackContextProvider, playerOptionsFactory, MediaPlayerActivitySubcomponentImpl.getMediaSourceProvider(mediaPlayerActivitySubcomponentImpl)));
            // This is cached so that the initial intent stream is built once, even though the set
            // factory at 281 asks it again on every get.
            initialIntentObservableProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideInitialIntentObservableFactory.create(mviModule, lifecycleOwnerProvider, initialIntentFactory));
            // The additional intent sources are not cached, so the set at 281 reads this
            // collection on each get.
            additionalIntentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideAdditionalIntentSourcesFactory.create(mviModule);
            relayIntentObservableProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideRelayIntentsFactory.create(mviModule, activityEventRelayProvider);
            // The 2 and 1 passed to the set builder match the two addProvider calls and the one
            // addCollectionProvider call, so a new intent source needs its count changed too. The
            // resulting set holds the initial intent stream, every stream from the
            // additional-sources collection and the relay stream. With three additional sources
            // that gives 2 + 3 = 5 elements, and a duplicate stream counts once.
            com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory intentSourcesFactory = (com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory) (intentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory.create(mviModule,
                    intentSourceSetProvider = dagger.internal.SetFactory.<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>builder(2, 1).addProvider(initialIntentObservableProvider).addCollectionProvider(additionalIntentSourcesProvider).addProvider(relayIntentObservableProvider).build(), mviViewProvider, viewExceptionLoggerProvider));
            androidMviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesFactory));
            // This local keeps the cached lifecycle relay for the view binder on the next line.
            Provider lifecycleRelay = lifecycleEventRelayProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(mviModule));
            // This must come last, because it reads the cached Android MVI cycle and view, and
            // getViewBinder returns this one binder on every call.
            viewBinderProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideViewBinderFactory.create(mviModule, androidMviCycleProvider, fullscreenPlayerViewProvider, lifecycleRelay));
        }

        public FullscreenPlayerSubcomponentImpl(AppComponentImpl appComponentImpl, MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl, FullscreenPlayerMviModule mviModule, com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleOptionsModule cycleOptionsModule, FullscreenPlayerViewModule viewModule,
                FullscreenPlayerViewModelModule viewModelModule, com.evtetec.tournamentchallenge.injection.ActivityModule activityModule,
                com.evtetec.dependencyinjection.IntentModule intentModule) {
            this.appComponentImpl = appComponentImpl;
            this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
            // initialize runs after both parent fields are set, because the providers it builds
            // read appComponentImpl and mediaPlayerActivitySubcomponentImpl.
            initialize(mviModule, activityHelperModule, cycleOptionsModule, viewModule, viewModelModule, activityModule, intentModule);
        }
    }

    /**
     * This holds the graph for one playlist fragment under a media player activity subcomponent.
     */
    public static final class PlaylistSubcomponentImpl implements com.evtetec.mediaplayer.playlist.injection.PlaylistSubcomponent {
        public Provider<com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent.Factory> playlistMviComponentFactoryProvider;
        public Provider<com.evtetec.mediaplayer.playlist.PlaylistFragment> playlistFragmentProvider;
        public Provider<com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent> playlistMviComponentProvider;
        public final PlaylistSubcomponentImpl playlistSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

        public static Provider getPlaylistFragmentProvider(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.playlistFragmentProvider;
        }

        public static AppComponentImpl getAppComponentImpl(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.appComponentImpl;
        }

        public static MediaPlayerActivitySubcomponentImpl getMediaPlayerActivitySubcomponentImpl(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.mediaPlayerActivitySubcomponentImpl;
        }

        public static PlaylistSubcomponentImpl getPlaylistSubcomponentImpl(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.playlistSubcomponentImpl;
        }

        public final void initialize(com.evtetec.mediaplayer.playlist.injection.PlaylistFragmentModule playlistFragmentModule, com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            // Each get returns a new PlaylistMviComponentFactory tied to this subcomponent and its
            // parents. It is only called through the cached provider at 330, so this happens once.
            playlistMviComponentFactoryProvider = new Provider<com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent.Factory>() {
                @Override
                public com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent.Factory get() {
                    // The parents are passed through the static accessors so that the child
                    // component factory sees this subcomponent as its parent.
                    return new PlaylistMviComponentFactory(PlaylistSubcomponentImpl.getAppComponentImpl(PlaylistSubcomponentImpl.this), PlaylistSubcomponentImpl.getMediaPlayerActivitySubcomponentImpl(PlaylistSubcomponentImpl.this), PlaylistSubcomponentImpl.getPlaylistSubcomponentImpl(PlaylistSubcomponentImpl.this));
                }
            };
            dagger.internal.Factory fragmentInstanceFactory = (dagger.internal.Factory) (playlistFragmentProvider = dagger.internal.InstanceFactory.create(fragment));
            // The MVI component is cached, so injecting the same subcomponent again hands the
            // fragment the same component.
            playlistMviComponentProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.playlist.injection.PlaylistFragmentModule_ProvideMviComponentFactory.create(playlistFragmentModule, playlistMviComponentFactoryProvider, fragmentInstanceFactory));
        }

        @Override
        public void inject(com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            injectPlaylistFragment(fragment);
        }

        /**
         * The fragment is injected in place and returned, and the MVI component is set after the
         * dispatching injector step.
         */
        public final com.evtetec.mediaplayer.playlist.PlaylistFragment injectPlaylistFragment(com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            dagger.android.support.e_2.a(fragment, MediaPlayerActivitySubcomponentImpl.getDispatchingAndroidInjector(mediaPlayerActivitySubcomponentImpl));
            com.evtetec.mvi.MviFragment_MembersInjector.injectMviComponent(fragment, playlistMviComponentProvider.get());
            return fragment;
        }

        public PlaylistSubcomponentImpl(AppComponentImpl appComponentImpl, MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl, com.evtetec.mediaplayer.playlist.injection.PlaylistFragmentModule playlistFragmentModule,
                com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
            // initialize runs last, because the anonymous provider and fragment factory depend on
            // the parent fields set just above.
            initialize(playlistFragmentModule, fragment);
        }
    }
}
