package com.evtetec.tournamentchallenge.injection;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.BreadcrumberFactory;
import com.evtetec.commerce.container.injection.CardFactory;
import com.evtetec.commerce.container.injection.CommerceContainerActivityModule;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.ProvideBackgroundImageFunctionFactory;
import com.evtetec.commerce.container.injection.ProvideObservableMapSetFactory;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponent;
import com.evtetec.commerce.screen.injection.BottomSheetScreenModule;
import com.evtetec.commerce.screen.injection.DefaultScreenViewStateFactory;
import com.evtetec.commerce.screen.injection.InitialScreenActionFactory;
import com.evtetec.commerce.screen.injection.ModuleVariantResolverFactory;
import com.evtetec.commerce.screen.injection.ScreenAdapterFactory;
import com.evtetec.commerce.screen.injection.ScreenArgumentsFactory;
import com.evtetec.commerce.screen.injection.ScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenFragmentComponentProvider;
import com.evtetec.commerce.screen.injection.ScreenFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent;
import com.evtetec.commerce.screen.injection.ScreenItemAnimatorFactory;
import com.evtetec.commerce.screen.injection.ScreenMviComponent;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenRelayActionsFactory;
import com.evtetec.commerce.screen.injection.ScreenRelayEventsFactory;
import com.evtetec.commerce.screen.injection.ScreenResultFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenSideEffectConsumerFactory;
import com.evtetec.commerce.screen.injection.ScreenSideEffectFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenStyleFactory;
import com.evtetec.commerce.screen.injection.ScreenViewFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.commerce.screen.injection.ScreenViewStateFactoryFactory;
import com.evtetec.commerce.screen.router.ScreenRouter;
import com.evtetec.commerce.screen.router.ScreenRouterFactory;
import com.evtetec.commerce.screen.view.BackgroundImage;
import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.commerce.screen.view.ScreenAdapter;
import com.evtetec.commerce.screen.view.ScreenArguments;
import com.evtetec.commerce.screen.view.ScreenItemAnimator;
import com.evtetec.commerce.screen.view.ScreenStyle;
import com.evtetec.commerce.screen.view.ScreenView;
import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel;
import com.evtetec.commerce.screen.viewmodel.ScreenViewState;
import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory;
import com.evtetec.commerce.variant.ModuleVariantResolver;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperFactory;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.ProvideActionObservablesFactory;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideAppHelperFactory;
import com.evtetec.dependencyinjection.ProvideArgumentsFactory;
import com.evtetec.dependencyinjection.ProvideDefaultActionsFactory;
import com.evtetec.dependencyinjection.ProvideEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideFinishActionFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ProvideInitialActionObservableFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleOptionsFactory;
import com.evtetec.dependencyinjection.ProvideMviModelFactory;
import com.evtetec.dependencyinjection.ProvideMviViewBinderFactory;
import com.evtetec.dependencyinjection.ProvideMviViewFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateFactory;
import com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewErrorLoggerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewModelStoreModule;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.AppHelper;
import com.evtetec.mediaplayer.player.local.PlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSubcomponent;
import com.evtetec.mediaplayer.player.local.injection.PlayerFragmentModule;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviFragmentMembersInjector;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.tournamentchallenge.injection.AccountHoldComponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.prism.card.ComponentCatalog;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the builders, factories and component classes for the app's injection graph. Each of them
 * keeps the AppComponent it was created from, so app-wide bindings come from that parent and are
 * never rebuilt here.
 */
public final class TournamentInjections {

    /**
     * Builds the injector for FcmMessagingService. Nothing is cached, so every withService call
     * returns a separate subcomponent bound to the service it was given.
     */
    public static final class FcmMessagingSubcomponentBuilder implements FcmMessagingServiceInjector.Builder {
        public final AppComponent appComponent;

        @Override
        public FcmMessagingServiceInjector withService(FcmMessagingService service) {
            // Rejects a null service with a NullPointerException before any subcomponent exists.
            Preconditions.checkNotNull(service);
            return new FcmMessagingSubcomponent(appComponent, service);
        }

        public FcmMessagingSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds the AccountHold component inside one AccountHold activity subcomponent. Bindings that
     * belong to the activity come from that subcomponent, not from this builder.
     */
    public static final class AccountHoldComponentBuilder implements AccountHoldComponent.Builder {
        public final AppComponent appComponent;
        public final AccountHoldActivitySubcomponentImpl activitySubcomponent;

        @Override
        public AccountHoldComponent build() {
            // Every build call creates new module instances, so two components built from the same
            // builder share only the app and activity parents.
            return new AccountHoldComponentImpl(appComponent, activitySubcomponent, new AccountHoldMviModule(), new MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new ViewModelStoreModule(), new ActivityDependencyModule());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivitySubcomponentImpl activitySubcomponent) {
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
        }
    }

    /**
     * Creates one subcomponent per AccountHoldActivity, each with its own modules.
     */
    public static final class AccountHoldActivitySubcomponentFactory implements AccountHoldActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // A null activity fails here with a NullPointerException instead of inside a provider
            // later.
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivitySubcomponentImpl(appComponent, new AccountHoldActivityModule(),
                    new ActivityHelperModule(), activity);
        }

        public AccountHoldActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates bottom sheet screen components under one commerce container fragment subcomponent.
     * Each create call gets a new BottomSheetScreenModule for the given screen.
     */
    public static final class FragmentBottomSheetScreenComponentFactory implements BottomSheetScreenComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceContainerFragmentSubcomponentImpl fragmentSubcomponent;

        @Override
        public BottomSheetScreenComponent create(BottomSheetScreenFragment screen) {
            // Rejects a null screen before the component is created.
            Preconditions.checkNotNull(screen);
            return new FragmentBottomSheetScreenComponentImpl(appComponent, fragmentSubcomponent, new BottomSheetScreenModule(), screen);
        }

        public FragmentBottomSheetScreenComponentFactory(AppComponent appComponent, CommerceContainerFragmentSubcomponentImpl fragmentSubcomponent) {
            this.appComponent = appComponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }
    }

    /**
     * Creates one subcomponent per CommerceContainerFragment, with new fragment modules each time.
     */
    public static final class CommerceContainerFragmentSubcomponentFactory implements CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerFragmentSubcomponent create(CommerceContainerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceContainerFragmentSubcomponentImpl(appComponent, new CommerceContainerFragmentModule(),
                    new TournamentCommerceContainerFragmentModule(), fragment);
        }

        public CommerceContainerFragmentSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builder for the commerce container component. dependencies must be set before build; it is
     * the only input the caller supplies.
     */
    public static final class CommerceContainerComponentBuilder implements CommerceContainerComponent.Builder {
        /**
         * Left mutable so dependencies() can set it after construction. A second call replaces the
         * earlier value.
         */
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;

        @Override
        public CommerceContainerComponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // A null argument throws here, so build never sees a null that was passed in on
            // purpose. Returns this so calls can be chained.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public CommerceContainerComponent build() {
            // Throws IllegalStateException if dependencies() was never called. The component
            // cannot be built without it.
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // All other modules are created new on each build; only dependencies and the two
            // parents are reused.
            return new CommerceContainerComponentImpl(appComponent, activitySubcomponent, new CommerceContainerMviModule(), new ActivityHelperModule(),
                    new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new ViewModelStoreModule(),
                    new ActivityDependencyModule());
        }

        public CommerceContainerComponentBuilder(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent) {
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
        }
    }

    /**
     * Creates one subcomponent per CommerceContainerActivity. The Tournament activity module is
     * passed along with the shared container module.
     */
    public static final class CommerceContainerActivitySubcomponentFactory implements CommerceContainerActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerActivitySubcomponent create(CommerceContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CommerceContainerActivitySubcomponentImpl(appComponent, new CommerceContainerActivityModule(),
                    new TournamentCommerceContainerActivityModule(), activity);
        }

        public CommerceContainerActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates player fragment subcomponents under one media player activity subcomponent, so every
     * player fragment under that activity uses the same activity-level bindings.
     */
    public static final class PlayerFragmentSubcomponentFactory implements DisneyMediaPlayerSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MediaPlayerActivitySubcomponentImpl activitySubcomponent;

        @Override
        public DisneyMediaPlayerSubcomponent create(PlayerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlayerFragmentSubcomponentImpl(appComponent, activitySubcomponent, new PlayerFragmentModule(), fragment);
        }

        public PlayerFragmentSubcomponentFactory(AppComponent appComponent, MediaPlayerActivitySubcomponentImpl activitySubcomponent) {
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
        }
    }

    /**
     * MVI graph for one screen. Providers wrapped in DoubleCheck give one instance for the life of
     * this component. The others are not cached here, so each get() may build a new object.
     */
    public static final class ScreenComponentImpl extends ScreenMviComponent {
        public Provider<ScreenViewModel> screenViewModelProvider;
        public Provider<MviModel<ScreenAction, ScreenViewState>> mviModelProvider;
        public Provider<MviCycleOptions> mviCycleOptionsProvider;
        public Provider<ScreenRouter> screenRouterProvider;
        public Provider<MviSideEffectConsumer> sideEffectConsumerProvider;
        public Provider<MviCycle<ScreenAction, ScreenViewState>> mviCycleProvider;
        public Provider<AppHelper> appHelperProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<Function0<Unit>> finishActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleProvider;
        public Provider<ScreenAction> initialActionProvider;
        public Provider<Observable<ScreenAction>> initialActionObservableProvider;
        public Provider<Set<Observable<ScreenAction>>> defaultActionsProvider;
        public Provider<EventRelay> relayProvider;
        public Provider<Observable<ScreenAction>> relayActionsProvider;
        public Provider<Observable<ScreenAction>> relayEventsProvider;
        public Provider<Set<Observable<ScreenAction>>> actionObservableSetProvider;
        public Provider<List<Observable<ScreenAction>>> actionObservablesProvider;
        public Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<MviViewBinder<ScreenAction, ScreenViewState>> mviViewBinderProvider;
        public Provider<Bundle> argumentsProvider;
        public Provider<ScreenArguments> screenArgumentsProvider;
        public Provider<ScreenStyle> screenStyleProvider;
        public Provider<ComponentCatalog> componentCatalogProvider;
        public Provider<ScreenAdapter> screenAdapterProvider;
        public Provider<ScreenItemAnimator> itemAnimatorProvider;
        public Provider<Function2<BackgroundImage, Boolean, String>> backgroundImageUrlProvider;
        public Provider<androidx.savedstate.c_2> savedStateProvider;
        public Provider<Courier> courierProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorLoggerProvider;
        public Provider<ScreenView> screenViewProvider;
        public Provider<MviView<ScreenAction, ScreenViewState>> mviViewProvider;
        public Provider<Fragment> fragmentProvider;
        public Provider<Set<Observable<Map<String, Object>>>> contextObservablesProvider;
        public Provider<Set<Observable<Map<String, Object>>>> contextObservablesSetProvider;
        public Provider<ModuleVariantResolver> moduleVariantResolverProvider;
        public Provider<ScreenResultFactory> resultFactoryProvider;
        public Provider<ScreenSideEffectFactory> sideEffectFactoryProvider;
        public Provider<ScreenViewStateFactory> viewStateFactoryProvider;
        public Provider<ScreenViewState> defaultViewStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorLoggerProvider;
        public Provider<Breadcrumber> breadcrumberProvider;
        /**
         * Passed on by identity; no other state.
         */
        public final ScreenComponentImpl self = this;
        public final AppComponent appComponent;
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;
        public final ActivityBottomSheetScreenComponentImpl bottomSheetScreenComponent;

        @Override
        public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
            // The view binder is cached, so every call returns the same binder for this component.
            return mviViewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            // The relay is cached. The instance returned here is the same one that feeds
            // relayActionsProvider and relayEventsProvider, so events sent through it reach the
            // cycle.
            return relayProvider.get();
        }

        // Wires the screen's MVI graph: view, view model, cycle and the action sources feeding it.
        public final void initialize(ScreenFragmentModule screenFragmentModule, ScreenMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule mviCycleCustomizationModule, ScreenViewModule viewModule,
                ScreenViewModelModule viewModelModule, CommerceContainerDependencies dependencies) {
            // argumentsProvider and screenArgumentsProvider are assigned inside the call.
            // screenArgumentsProvider is read again when the initial action provider is built, so
            // this assignment must run first.
            screenStyleProvider = ScreenStyleFactory.create(mviModule,
                    screenArgumentsProvider = ScreenArgumentsFactory.create(mviModule, argumentsProvider = ProvideArgumentsFactory.create(screenFragmentModule)));
            // These four come from dependencies or the view module and are read by the screen view
            // factory below.
            componentCatalogProvider = CardFactory.create(dependencies);
            screenAdapterProvider = ScreenAdapterFactory.create(viewModule);
            itemAnimatorProvider = ScreenItemAnimatorFactory.create(viewModule);
            backgroundImageUrlProvider = ProvideBackgroundImageFunctionFactory.create(dependencies);
            savedStateProvider = ProvideSavedStateFactory.create(screenFragmentModule);
            // courierProvider is assigned here and reused by the view model logger, the finish
            // action and both error handlers. Those lines must stay after this one.
            viewErrorLoggerProvider = ProvideViewErrorLoggerFactory.create(mviModule,
                    courierProvider = CourierFactory.create(dependencies));
            // The screen view is cached. mviViewProvider and the view binder both read this
            // provider, so they share one ScreenView per component.
            mviViewProvider = ProvideMviViewFactory.create(mviModule,
                    screenViewProvider = DoubleCheck.provider(ScreenViewFactory.create(viewModule, screenStyleProvider, componentCatalogProvider, screenAdapterProvider, itemAnimatorProvider,
                    CommerceContainerActivitySubcomponentImpl.getHelperActivityProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getScreenConfigurationProvider(activitySubcomponent),
                    backgroundImageUrlProvider, savedStateProvider, viewErrorLoggerProvider)));
            fragmentProvider = ProvideFragmentFactory.create(screenFragmentModule);
            // Comes from dependencies and is the only source for the context observable set below.
            contextObservablesProvider = ProvideObservableMapSetFactory.create(dependencies);
            // SetFactory.builder(0, 1) sizes the builder for no single providers and one
            // collection provider. The resulting set holds only what contextObservablesProvider
            // returns and is empty when that collection is empty.
            resultFactoryProvider = ScreenResultFactoryFactory.create(viewModelModule,
                    moduleVariantResolverProvider = ModuleVariantResolverFactory.create(mviModule,
                    contextObservablesSetProvider = SetFactory.<Observable<Map<String, Object>>>builder(0, 1).addCollectionProvider(contextObservablesProvider).build()),
                    CommerceContainerActivitySubcomponentImpl.getScreenConfigurationProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getScreenDataProvider(activitySubcomponent));
            // Reads the same screen data and configuration providers from the activity
            // subcomponent as the result factory, so both work from the same source.
            sideEffectFactoryProvider = ScreenSideEffectFactoryFactory.create(viewModelModule,
                    CommerceContainerActivitySubcomponentImpl.getScreenDataProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getScreenConfigurationProvider(activitySubcomponent));
            viewStateFactoryProvider = ScreenViewStateFactoryFactory.create(viewModelModule);
            defaultViewStateProvider = DefaultScreenViewStateFactory.create(mviModule);
            viewModelErrorLoggerProvider = ProvideViewModelErrorLoggerFactory.create(mviModule, courierProvider);
            // The cast keeps the typed factory for the view model; breadcrumberProvider still
            // refers to the same object. The cycle below receives it too.
            BreadcrumberFactory breadcrumberFactory = (BreadcrumberFactory) (breadcrumberProvider = BreadcrumberFactory.create(dependencies));
            // The view model is cached. mviModelProvider is not, but every model it returns wraps
            // that single view model.
            mviModelProvider = ProvideMviModelFactory.create(mviModule,
                    screenViewModelProvider = DoubleCheck.provider(ScreenViewModelFactory.create(viewModelModule, fragmentProvider, resultFactoryProvider, sideEffectFactoryProvider,
                    viewStateFactoryProvider, defaultViewStateProvider, viewModelErrorLoggerProvider, breadcrumberFactory)));
            // Cycle options are built once per component.
            mviCycleOptionsProvider = DoubleCheck.provider(ProvideMviCycleOptionsFactory.create(mviCycleCustomizationModule));
            // The untyped local refers to the same cached consumer as sideEffectConsumerProvider.
            // The router is assigned inside the call and is not cached, so a new one may be built
            // each time the consumer is created.
            Provider sideEffectConsumer = sideEffectConsumerProvider = DoubleCheck.provider(ScreenSideEffectConsumerFactory.create(mviModule,
                    screenRouterProvider = ScreenRouterFactory.create(CommerceContainerActivitySubcomponentImpl.getAccountProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getNavigatorProvider(activitySubcomponent))));
            // The cycle is cached and joins the view, the model, the options, the side effect
            // consumer and the breadcrumber. Each of those must be assigned above this line.
            mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, mviViewProvider, mviModelProvider, mviCycleOptionsProvider,
                    sideEffectConsumer, breadcrumberProvider));
            // App-level helper bindings are read from the parent AppComponent.
            appHelperProvider = ProvideAppHelperFactory.create(AppComponent.getApplicationHelperModule(appComponent),
                    AppComponent.getAppHelperProvider(appComponent));
            // The cast keeps the typed finish action factory for the view model error handler;
            // finishActionProvider refers to the same object. activityHelperProvider is assigned
            // inside the call.
            ProvideFinishActionFactory finishActionFactory = (ProvideFinishActionFactory) (finishActionProvider = ProvideFinishActionFactory.create(mviModule,
                    activityHelperProvider = ActivityHelperFactory.create(activityHelperModule,
                    CommerceContainerActivitySubcomponentImpl.getNavigatorProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getHelperActivityProvider(activitySubcomponent), appHelperProvider), courierProvider));
            // Both error handlers end in the same finish action. This one is tied to the model and
            // the other to the view.
            viewModelErrorHandlerProvider = ProvideViewModelErrorHandlerFactory.create(mviModule, mviModelProvider, courierProvider, finishActionFactory);
            viewErrorHandlerProvider = ProvideViewErrorHandlerFactory.create(mviModule, mviViewProvider, courierProvider, finishActionProvider);
            lifecycleProvider = ProvideLifecycleFactory.create(screenFragmentModule);
            // The initial action is derived from the screen arguments assigned above. The typed
            // local is passed to the observable factory on the next line.
            InitialScreenActionFactory initialActionFactory = (InitialScreenActionFactory) (initialActionProvider = InitialScreenActionFactory.create(mviModule,
                    screenArgumentsProvider));
            // Cached, so the initial action stream is created once per component even if the
            // action list is built more than once.
            initialActionObservableProvider = DoubleCheck.provider(ProvideInitialActionObservableFactory.create(mviModule, lifecycleProvider, initialActionFactory));
            defaultActionsProvider = ProvideDefaultActionsFactory.create(mviModule);
            // relayProvider is assigned inside this call and read on the next line. The single
            // relay is the source of both the relay actions and the relay events streams.
            relayActionsProvider = ScreenRelayActionsFactory.create(mviModule,
                    relayProvider = DoubleCheck.provider(ProvideEventRelayFactory.create(mviModule)));
            relayEventsProvider = ScreenRelayEventsFactory.create(mviModule, relayProvider);
            // builder(3, 1) sizes the builder for three single providers (initial, relay actions,
            // relay events) and one collection provider (default actions). Keep the counts in step
            // with the add calls. The set is then turned into the list of action streams together
            // with the view and the view error logger.
            ProvideActionObservablesFactory actionObservablesFactory = (ProvideActionObservablesFactory) (actionObservablesProvider = ProvideActionObservablesFactory.create(mviModule,
                    actionObservableSetProvider = SetFactory.<Observable<ScreenAction>>builder(3, 1).addProvider(initialActionObservableProvider)
                            .addCollectionProvider(defaultActionsProvider).addProvider(relayActionsProvider).addProvider(relayEventsProvider).build(),
                    mviViewProvider, viewErrorLoggerProvider));
            // The Android cycle is cached and combines the core cycle, both error handlers and the
            // action stream list.
            androidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider, viewModelErrorHandlerProvider,
                    viewErrorHandlerProvider, actionObservablesFactory));
            // The lifecycle event relay is cached; the local refers to the same provider.
            Provider lifecycleEventRelay = lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            // Last step, because it reads the Android cycle and the screen view built above.
            // getViewCycle returns this one cached binder.
            mviViewBinderProvider = DoubleCheck.provider(ProvideMviViewBinderFactory.create(mviModule, androidMviCycleProvider, screenViewProvider, lifecycleEventRelay));
        }

        public ScreenComponentImpl(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent,
                ActivityBottomSheetScreenComponentImpl bottomSheetScreenComponent, ScreenFragmentModule screenFragmentModule, ScreenMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule mviCycleCustomizationModule, ScreenViewModule viewModule,
                ScreenViewModelModule viewModelModule, CommerceContainerDependencies dependencies) {
            // Both parent references must be set before initialize, because the providers built
            // there read providers from these parents.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            this.bottomSheetScreenComponent = bottomSheetScreenComponent;
            initialize(screenFragmentModule, mviModule, activityHelperModule, mviCycleCustomizationModule, viewModule, viewModelModule, dependencies);
        }
    }

    /**
     * Injects one ScreenFragment. It keeps a single ScreenComponent, built on first use, for that
     * screen.
     */
    public static final class ScreenInjectorImpl implements ScreenFragmentSubcomponent {
        public Provider<ScreenComponent.Builder> subcomponentBuilderProvider;
        public Provider<ScreenFragment> screenDelegate;
        public Provider<ScreenComponent> screenInjector;
        public final ScreenInjectorImpl self = this;
        public final AppComponent appComponent;
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;

        public static AppComponent getAppComponent(ScreenInjectorImpl injector) {
            return injector.appComponent;
        }

        public static CommerceContainerActivitySubcomponentImpl getActivitySubcomponent(ScreenInjectorImpl injector) {
            return injector.activitySubcomponent;
        }

        /**
         * Passes this injector to the screen component builder as its direct parent.
         */
        public static ScreenInjectorImpl getSelf(ScreenInjectorImpl injector) {
            return injector.self;
        }

        public final void initialize(ScreenComponentFactory screenApiModule, ScreenFragment screen) {
            // Hands out a fresh screen component builder on every request.
            subcomponentBuilderProvider = new Provider<ScreenComponent.Builder>() {
                @Override
                public ScreenComponent.Builder get() {
                    return new ScreenComponentBuilder(ScreenInjectorImpl.getAppComponent(ScreenInjectorImpl.this),
                            ScreenInjectorImpl.getActivitySubcomponent(ScreenInjectorImpl.this), ScreenInjectorImpl.getSelf(ScreenInjectorImpl.this));
                }
            };
            // The cast keeps the typed instance factory; screenDelegate always returns the screen
            // passed in.
            Factory screenFactory = (Factory) (screenDelegate = InstanceFactory.create(screen));
            // Cached, so the screen component is built at most once per injector and each later
            // injection gets the same component.
            screenInjector = DoubleCheck.provider(ScreenFragmentComponentProvider.create(screenApiModule, subcomponentBuilderProvider, screenFactory,
                    CommerceContainerActivitySubcomponentImpl.getContainerDependenciesProvider(activitySubcomponent)));
        }

        @Override
        public void injectMembers(ScreenFragment screen) {
            injectScreen(screen);
        }

        public final ScreenFragment injectScreen(ScreenFragment screen) {
            // The Android injector from the activity subcomponent is attached first. The screen
            // component is then created or reused, and handed to the screen.
            dagger.android.support.e_2.a(screen, CommerceContainerActivitySubcomponentImpl.getAndroidInjector(activitySubcomponent));
            MviFragmentMembersInjector.injectComponent(screen, screenInjector.get());
            return screen;
        }

        public ScreenInjectorImpl(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent,
                ScreenComponentFactory screenApiModule, ScreenFragment screen) {
            // Set before initialize, because the builder provider and the container dependencies
            // provider read these parents.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            initialize(screenApiModule, screen);
        }
    }
}
