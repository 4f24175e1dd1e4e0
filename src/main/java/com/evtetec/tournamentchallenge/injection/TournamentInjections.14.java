package com.evtetec.tournamentchallenge.injection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine;
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;
import com.evtetec.mediaplayer.player.local.AdEngineService;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory;
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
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
 * Holds the component and subcomponent implementations for this app's screens, services and
 * player. Every factory and builder here is bound to one AppComponentImpl, which all the graphs it
 * creates share.
 */
public final class TournamentInjections {

    /**
     * Creates one subcomponent per messaging service instance, bound to the shared app graph.
     */
    public static final class FcmMessagingServiceSubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent create(FcmMessagingService service) {
            // A null service throws NullPointerException here, before any subcomponent is built.
            dagger.internal.Preconditions.checkNotNull(service);
            return new FcmMessagingServiceSubcomponentImpl(appComponentImpl, service);
        }

        public FcmMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Creates one subcomponent per account-link activity instance.
     */
    public static final class AccountLinkActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity throws NullPointerException before any module is created. Each call
            // makes new AccountLinkActivityModule and SubscriptionsModule instances, so two
            // activities never share module state.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountLinkActivitySubcomponentImpl(appComponentImpl,
                    new com.evtetec.tournamentchallenge.injection.AccountLinkActivityModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsModule(), activity);
        }

        public AccountLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds the account-hold MVI component inside one account-hold activity subcomponent. It
     * takes no runtime input, so build() can be called at any time.
     */
    public static final class AccountHoldMviComponentBuilder
            implements com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent build() {
            // Each build() returns a new component with new module instances. Only the app graph
            // and the given activity subcomponent are shared between components built from one
            // builder.
            return new AccountHoldMviComponentImpl(appComponentImpl, accountHoldActivitySubcomponentImpl,
                    new AccountHoldMviModule(), new com.evtetec.dependencyinjection.MviModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.MviViewModule(), new com.evtetec.dependencyinjection.MviBindingModule());
        }

        public AccountHoldMviComponentBuilder(AppComponentImpl appComponentImpl,
                AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
        }
    }

    /**
     * Creates one subcomponent per account-hold activity, with fresh activity and helper modules.
     */
    public static final class AccountHoldActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // A null activity is rejected with NullPointerException. Each created subcomponent
            // gets its own module instances, while the app graph is shared.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountHoldActivitySubcomponentImpl(appComponentImpl,
                    new com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Creates screen subcomponents nested inside one commerce container fragment subcomponent.
     */
    public static final class CommerceScreenSubcomponentFactory
            implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;
        /**
         * This is the parent graph that every screen subcomponent from this factory shares.
         */
        public final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(
                com.evtetec.commerce.screen.CommerceScreenFragment fragment) {
            // A null fragment is rejected with NullPointerException before the subcomponent
            // exists.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The screen subcomponent is created under the container fragment subcomponent, so
            // this factory needs that parent and passes it on with a fresh CommerceScreenModule.
            return new CommerceScreenSubcomponentImpl(appComponentImpl, commerceContainerFragmentSubcomponentImpl,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), fragment);
        }

        public CommerceScreenSubcomponentFactory(AppComponentImpl appComponentImpl,
                CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
        }
    }

    /**
     * Creates one subcomponent per commerce container fragment.
     */
    public static final class CommerceContainerFragmentSubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent create(
                com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            // A null fragment is rejected with NullPointerException. The fragment and binding
            // modules are new for each fragment.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceContainerFragmentSubcomponentImpl(appComponentImpl,
                    new com.evtetec.commerce.container.injection.CommerceContainerFragmentModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentBindingModule(), fragment);
        }

        public CommerceContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds the commerce container MVI component; dependencies(...) must be called before
     * build().
     */
    public static final class CommerceContainerMviComponentBuilder
            implements com.evtetec.commerce.container.injection.CommerceContainerMviComponent.Builder {
        /**
         * Stays null until dependencies(...) is called; build() checks for that.
         */
        public CommerceContainerDependencies dependencies;
        public final AppComponentImpl appComponentImpl;
        public final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

        @Override
        public CommerceContainerMviComponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // A null argument throws NullPointerException at once rather than at build(). The
            // field is not cleared after build, so a second build() reuses the same dependencies.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public com.evtetec.commerce.container.injection.CommerceContainerMviComponent build() {
            // build() fails with IllegalStateException if dependencies(...) was never called. The
            // dependencies object is the only input the caller must supply; every module here is
            // created new on each build.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new CommerceContainerMviComponentImpl(appComponentImpl, commerceContainerActivitySubcomponentImpl,
                    new CommerceContainerMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new com.evtetec.dependencyinjection.MviViewModule(),
                    new com.evtetec.dependencyinjection.MviBindingModule());
        }

        public CommerceContainerMviComponentBuilder(AppComponentImpl appComponentImpl,
                CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
        }
    }

    /**
     * Creates one subcomponent per commerce container activity.
     */
    public static final class CommerceContainerActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent create(
                CommerceContainerActivity activity) {
            // A null activity is rejected with NullPointerException. The activity modules are new
            // on each call.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new CommerceContainerActivitySubcomponentImpl(appComponentImpl,
                    new com.evtetec.commerce.container.injection.CommerceContainerActivityModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceContainerActivityBindingModule(), activity);
        }

        public CommerceContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The Chromecast MVI graph for one fragment. It draws the activity, courier, breadcrumber and
     * layout inflater from the player activity subcomponent, the cast session from the fragment
     * subcomponent, and app-wide helpers from the app graph.
     */
    public static final class ChromecastMviComponentImpl
            extends com.evtetec.mediaplayer.player.cast.injection.ChromecastMviComponent {
        public Provider<com.evtetec.helper.activity.NavigationHelper> navigationHelperProvider;
        public Provider<Function0<Unit>> completeHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent> initialIntentProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent> reinitializeIntentProvider;
        public Provider<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>>> intentSourcesProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>>> intentSourcesSetProvider;
        public Provider<List<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>>> intentSourcesListProvider;
        public Provider<AndroidMviCycle<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mvi.MviCycleOwner<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviCycleOwnerProvider;
        public Provider<com.evtetec.mvi.relay.SystemEventRelay> systemEventRelayProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.ChromecastController> chromecastControllerProvider;
        public Provider<Bundle> argumentsProvider;
        public Provider<com.evtetec.mediaplayer.data.MediaData> mediaDataProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.helper.app.ConnectivityService> connectivityServiceProvider;
        public Provider<com.evtetec.helper.activity.AlertDialogHelper> alertDialogHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateRegistryOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionHandlerProvider;
        public Provider<ChromecastView> chromecastViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviViewProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.player.data.MediaPlayerData> mediaPlayerDataProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState> defaultViewStateProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel> chromecastViewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviScheduler> mviSchedulerProvider;
        public Provider<com.evtetec.mvi.MviRouter> routerProvider;
        public Provider<MviCycle<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviCycleProvider;
        /**
         * Refers to this instance and is set during field initialisation, before the constructor
         * body runs.
         */
        public final ChromecastMviComponentImpl chromecastMviComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl;
        public final ChromecastFragmentSubcomponentImpl chromecastFragmentSubcomponentImpl;

        @Override
        public com.evtetec.mvi.MviCycleOwner<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState> mviCycleOwner() {
            // Backed by a DoubleCheck provider, so repeated calls return the same owner.
            return mviCycleOwnerProvider.get();
        }

        @Override
        public com.evtetec.mvi.relay.SystemEventRelay systemEventRelay() {
            // Scoped as well; every caller shares one relay.
            return systemEventRelayProvider.get();
        }

        /**
         * Assigns every provider in dependency order; see the per-step notes below.
         */
        public final void initialize(com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule chromecastFragmentModule,
                ChromecastMviModule module,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AlertHelperModule alertHelperModule,
                com.evtetec.dependencyinjection.MviModule mviModule) {
            // Each factory's create captures the Provider values that exist when it is called.
            // Every provider must therefore be assigned before any later factory that takes it.
            // For example, connectivityServiceProvider is set before the alert-dialog and
            // navigation factories use it, and mediaPlayerDataProvider is set before the
            // initial-intent factory. If a step is moved below its first user, that factory gets
            // null.
            chromecastControllerProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastControllerFactory.create(module,
                    PlayerActivitySubcomponentImpl.activityProvider(playerActivitySubcomponentImpl),
                    ChromecastFragmentSubcomponentImpl.castSessionProvider(chromecastFragmentSubcomponentImpl));
            // argumentsProvider is assigned inline here and used again later by the
            // media-player-data factory, so this line must stay above that one.
            mediaDataProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideMediaDataFactory.create(module,
                    argumentsProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideArgumentsFactory.create(chromecastFragmentModule));
            stringHelperProvider = com.evtetec.dependencyinjection.AppHelperModule_ProvideStringHelperFactory.create(
                    AppComponentImpl.appHelperModule(appComponentImpl), AppComponentImpl.applicationProvider(appComponentImpl));
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(
                    PlayerActivitySubcomponentImpl.activityProvider(playerActivitySubcomponentImpl));
            // The local keeps the concrete factory type and the field keeps the Provider type. The
            // cast cannot fail because the value is exactly what create returned.
            com.evtetec.dependencyinjection.AppHelperModule_ProvideConnectivityServiceFactory connectivityServiceFactory =
                    (com.evtetec.dependencyinjection.AppHelperModule_ProvideConnectivityServiceFactory) (connectivityServiceProvider =
                            com.evtetec.dependencyinjection.AppHelperModule_ProvideConnectivityServiceFactory.create(
                                    AppComponentImpl.appHelperModule(appComponentImpl), AppComponentImpl.applicationProvider(appComponentImpl)));
            alertDialogHelperProvider = com.evtetec.dependencyinjection.AlertHelperModule_ProvideAlertDialogHelperFactory.create(alertHelperModule,
                    activityHelperProvider, connectivityServiceFactory, AppComponentImpl.appBuildConfigProvider(appComponentImpl),
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            savedStateRegistryOwnerProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideSavedStateRegistryOwnerFactory.create(chromecastFragmentModule);
            viewExceptionHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewExceptionHandlerFactory.create(module,
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            // The Chromecast view is wrapped in DoubleCheck, so this component creates it once.
            // mviViewProvider and chromecastViewProvider both resolve to that one view, and the
            // cycle, the error handlers and the cycle owner all see the same object.
            mviViewProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviViewFactory.create(module,
                    chromecastViewProvider = dagger.internal.DoubleCheck.provider(
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastViewFactory.create(module,
                                    AppComponentImpl.chromecastProvider(appComponentImpl), chromecastControllerProvider, mediaDataProvider,
                                    stringHelperProvider, activityHelperProvider, alertDialogHelperProvider,
                                    PlayerActivitySubcomponentImpl.layoutInflaterProvider(playerActivitySubcomponentImpl),
                                    savedStateRegistryOwnerProvider, viewExceptionHandlerProvider)));
            // The factories from here through the side-effect factory are not scoped, so each
            // get() asks the module again. Only the view model that uses them is cached.
            resultFactoryProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideResultFactoryFactory.create(module);
            viewStateFactoryProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideViewStateFactoryFactory.create(module);
            defaultViewStateProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideDefaultViewStateFactory.create(module,
                    mediaPlayerDataProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideMediaPlayerDataFactory.create(module, argumentsProvider));
            sideEffectFactoryProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideSideEffectFactoryFactory.create(module);
            viewModelExceptionHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelExceptionHandlerFactory.create(module,
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            // The view model is also created once per component, so the MviViewModel handed to the
            // cycle and to the error handler is the same instance.
            mviViewModelProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviViewModelFactory.create(module,
                    chromecastViewModelProvider = dagger.internal.DoubleCheck.provider(
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastViewModelFactory.create(module,
                                    ChromecastFragmentSubcomponentImpl.castSessionProvider(chromecastFragmentSubcomponentImpl),
                                    resultFactoryProvider, viewStateFactoryProvider, defaultViewStateProvider, sideEffectFactoryProvider,
                                    viewModelExceptionHandlerProvider,
                                    PlayerActivitySubcomponentImpl.breadcrumberProvider(playerActivitySubcomponentImpl))));
            // One scheduler per component, shared by the cycle.
            mviSchedulerProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideMviSchedulerFactory.create(mviModule));
            // As above, the cast only recovers the type create returned. The router provider is
            // not scoped, so each get() asks the module again.
            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideRouterFactory routerFactory =
                    (com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideRouterFactory) (routerProvider =
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideRouterFactory.create(module,
                                    com.evtetec.mediaplayer.fullscreen.router.FullscreenRouter_Factory.create()));
            // The cycle is scoped to this component and joins the single view and view model with
            // the scheduler and router. It must come after mviViewProvider, mviViewModelProvider,
            // mviSchedulerProvider and routerFactory are assigned.
            mviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviCycleFactory.create(module,
                    mviViewProvider, mviViewModelProvider, mviSchedulerProvider, routerFactory,
                    PlayerActivitySubcomponentImpl.breadcrumberProvider(playerActivitySubcomponentImpl)));
            // navigationHelperProvider is assigned inline here and used only by this
            // complete-handler factory.
            completeHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideCompleteHandlerFactory.create(module,
                    navigationHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideNavigationHelperFactory.create(activityHelperModule,
                            PlayerActivitySubcomponentImpl.activityProvider(playerActivitySubcomponentImpl), activityHelperProvider,
                            connectivityServiceProvider),
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            // Both error handlers take completeHandlerProvider, so the complete handler must be
            // assigned above these two statements.
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(module,
                    mviViewModelProvider, PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl), completeHandlerProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewErrorHandlerFactory.create(module,
                    mviViewProvider, PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl), completeHandlerProvider);
            lifecycleOwnerProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideLifecycleOwnerFactory.create(chromecastFragmentModule);
            // initialIntentProvider is assigned inline inside this expression, so it exists before
            // the initial-intents factory below receives it. Both intents derive from
            // mediaPlayerDataProvider, which must already be set.
            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideReinitializeIntentFactory reinitializeIntentFactory =
                    (com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideReinitializeIntentFactory) (reinitializeIntentProvider =
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideReinitializeIntentFactory.create(module,
                                    initialIntentProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideInitialIntentFactory.create(module,
                                            mediaPlayerDataProvider)));
            // Scoped so that the initial intent stream is built once per component; repeated get()
            // calls return the same Observable.
            initialIntentObservableProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.AndroidMviModule_ProvideInitialIntentsFactory.create(module, lifecycleOwnerProvider,
                            initialIntentProvider, reinitializeIntentFactory));
            // SetFactory.builder(1, 1) declares exactly one single-element provider and one
            // collection provider, matching the addProvider and addCollectionProvider calls below.
            // Adding a source means changing these counts too. The result is a Set, so an
            // Observable contributed twice appears once.
            intentSourcesProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourcesFactory.create(module);
            // Combines the initial intents with the module's contributed intent sources
            com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourceListFactory intentSourcesListFactory =
                    (com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourceListFactory) (intentSourcesListProvider =
                            com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourceListFactory.create(module,
                                    intentSourcesSetProvider = dagger.internal.SetFactory.builder(1, 1)
                                            .addProvider(initialIntentObservableProvider)
                                            .addCollectionProvider(intentSourcesProvider)
                                            .build(),
                                    mviViewProvider, viewExceptionHandlerProvider));
            // This needs the cycle, both error handlers and the intent source list, all of which
            // are assigned above. Scoped, so the cycle owner below wraps one AndroidMviCycle.
            androidMviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(module,
                    mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesListFactory));
            // The relay provider is kept in a raw local only to pass it into the cycle-owner
            // factory on the next statement. It is scoped, so the owner and anyone else reading
            // lifecycleEventRelayProvider get one relay.
            Provider provider = lifecycleEventRelayProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.AndroidMviModule_ProvideLifecycleEventRelayFactory.create(module));
            // The owner is built from the scoped cycle, the scoped view and the scoped relay, so
            // mviCycleOwner() returns one object for the life of this component.
            mviCycleOwnerProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviCycleOwnerFactory.create(module,
                    androidMviCycleProvider, chromecastViewProvider, provider));
            // One system event relay per component.
            systemEventRelayProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.AndroidMviModule_ProvideSystemEventRelayFactory.create(module));
        }

        public ChromecastMviComponentImpl(AppComponentImpl appComponentImpl,
                PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl,
                ChromecastFragmentSubcomponentImpl chromecastFragmentSubcomponentImpl,
                com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule chromecastFragmentModule,
                ChromecastMviModule module,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AlertHelperModule alertHelperModule,
                com.evtetec.dependencyinjection.MviModule mviModule) {
            this.appComponentImpl = appComponentImpl;
            this.playerActivitySubcomponentImpl = playerActivitySubcomponentImpl;
            this.chromecastFragmentSubcomponentImpl = chromecastFragmentSubcomponentImpl;
            // initialize reads playerActivitySubcomponentImpl and
            // chromecastFragmentSubcomponentImpl through the static accessors, so those fields
            // must be assigned before this call. Moving the call above them would hand null to
            // every factory that needs the activity or fragment graph.
            initialize(chromecastFragmentModule, module, activityHelperModule, alertHelperModule, mviModule);
        }
    }

    /**
     * The subcomponent for one local media player fragment. It owns the cached MVI component
     * injected into that fragment.
     */
    public static final class DisneyMediaPlayerFragmentSubcomponentImpl
            implements com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentSubcomponent {
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent.Builder> mviComponentBuilderProvider;
        public Provider<com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment> fragmentProvider;
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent> mviComponentProvider;
        /**
         * Refers to this instance and is set before the constructor body, so the anonymous builder
         * provider can pass it on.
         */
        public final DisneyMediaPlayerFragmentSubcomponentImpl fragmentSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl;

        /**
         * These static accessors let the anonymous Provider in initialize reach this
         * subcomponent's fields.
         */
        public static Provider fragmentProvider(DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.fragmentProvider;
        }

        public static AppComponentImpl appComponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.appComponentImpl;
        }

        public static PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl(
                DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.playerActivitySubcomponentImpl;
        }

        public static DisneyMediaPlayerFragmentSubcomponentImpl fragmentSubcomponentImpl(
                DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.fragmentSubcomponentImpl;
        }

        /**
         * Only fragmentModule and fragment are read here. The parent graphs are read later, inside
         * the builder provider's get().
         */
        public final void initialize(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            // Every get() returns a fresh builder bound to this subcomponent and its app and
            // activity parents. The accessors are read when get() runs, not when initialize runs.
            // The component that comes out is still cached by mviComponentProvider.
            mviComponentBuilderProvider = new Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent.Builder>() {
                @Override
                public com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent.Builder get() {
                    return new DisneyMediaPlayerMviComponentBuilder(
                            DisneyMediaPlayerFragmentSubcomponentImpl.appComponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl.this),
                            DisneyMediaPlayerFragmentSubcomponentImpl.playerActivitySubcomponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl.this),
                            DisneyMediaPlayerFragmentSubcomponentImpl.fragmentSubcomponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl.this));
                }
            };
            // The fragment instance is bound as a constant provider, so every get() returns the
            // same fragment passed to the constructor. The local keeps the Factory type so it can
            // be passed to the module factory below.
            dagger.internal.Factory fragmentFactory = (dagger.internal.Factory) (fragmentProvider = dagger.internal.InstanceFactory.create(fragment));
            // DoubleCheck makes this subcomponent build its MVI component once and hand back that
            // same instance on every later get(). injectDisneyMediaPlayerFragment calls get()
            // twice, so without this wrapper the two injected fields would hold two different
            // components.
            mviComponentProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule_ProvideMviComponentFactory.create(fragmentModule,
                            mviComponentBuilderProvider, fragmentFactory));
        }

        @Override
        public void inject(com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            injectDisneyMediaPlayerFragment(fragment);
        }

        public final com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment injectDisneyMediaPlayerFragment(
                com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            // Runs before the MVI component is injected, with the injector taken from the player
            // activity subcomponent.
            dagger.android.support.e_2.a(fragment, PlayerActivitySubcomponentImpl.androidInjector(playerActivitySubcomponentImpl));
            // This and the next line must receive the same component object. That holds only
            // because mviComponentProvider is wrapped in DoubleCheck; do not switch it to a plain
            // factory.
            com.evtetec.mvi.MviFragment_MembersInjector.injectMviComponent(fragment, mviComponentProvider.get());
            com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment_MembersInjector.injectMviComponent(fragment, mviComponentProvider.get());
            return fragment;
        }

        public DisneyMediaPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl,
                com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.playerActivitySubcomponentImpl = playerActivitySubcomponentImpl;
            initialize(fragmentModule, fragment);
        }
    }

    /**
     * Provider fields for the local player MVI graph. They follow the Chromecast chain of view,
     * view model, cycle and cycle owner, and add providers for player settings, stream config and
     * the playback engine.
     */
    public static final class DisneyMediaPlayerMviComponentImpl
            extends com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent {
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerDependencies> dependenciesProvider;
        public Provider<com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionManager> closedCaptionManagerProvider;
        public Provider<SessionAnalyticsCallback> sessionAnalyticsCallbackProvider;
        public Provider<com.solrotix.billing.BillingRepository> billingRepositoryProvider;
        public Provider<com.evtetec.advertising.id.AdvertisingIdService> advertisingIdServiceProvider;
        public Provider<AdEngineService> adEngineServiceProvider;
        public Provider<androidx.savedstate.c_2> savedStateRegistryOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionHandlerProvider;
        public Provider<DisneyMediaPlayerView> disneyMediaPlayerViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviViewProvider;
        public Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;
        public Provider<DisneyMediaPlayerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerActionFactory> actionFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState> defaultViewStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviScheduler> mviSchedulerProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.router.FullscreenRouter> fullscreenRouterProvider;
        public Provider<com.evtetec.mvi.MviRouter> routerProvider;
        public Provider<MviCycle<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviCycleProvider;
        public Provider<Function0<Unit>> completeHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<com.evtetec.player.data.MediaPlayerData> mediaPlayerDataProvider;
        public Provider<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent> initialIntentProvider;
        public Provider<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>>> intentSourcesProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mediaplayer.player.local.DisneyMediaPlayerConfiguration> configurationProvider;
        public Provider<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>> playerIntentObservableProvider;
        public Provider<DeviceProfile> deviceProfileProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>>> intentSourcesSetProvider;
        public Provider<StreamConfigStore> streamConfigStoreProvider;
        public Provider<List<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>>> intentSourcesListProvider;
        public Provider<PlaybackEngineStore> playbackEngineStoreProvider;
        public Provider<AndroidMviCycle<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> androidMviCycleProvider;
        public Provider<RoutedAudioDevice> routedAudioDeviceProvider;
        public Provider<com.evtetec.mvi.MviCycleOwner<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviCycleOwnerProvider;
        public Provider<SDKExoPlaybackEngine.EngineProvider> engineProviderProvider;
        public Provider<com.evtetec.mvi.relay.SystemEventRelay> systemEventRelayProvider;
        public Provider<DisneyMediaPlayerProvider> disneyMediaPlayerProviderProvider;
        /**
         * Boolean provider read as a flag; its value comes from the graph, not from this class.
         */
        public Provider<Boolean> featureFlagProvider;
        public Provider<Fragment> fragmentProvider;
        public Provider<com.evtetec.telx.TelxSession> telxSessionProvider;
        public Provider<com.evtetec.courier.Courier> courierProvider;
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSettings> settingsProvider;
        public Provider<Bundle> argumentsProvider;
    }
}
