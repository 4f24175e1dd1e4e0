package com.evtetec.tournamentchallenge.injection;
import com.evtetec.commerce.CommerceSession;
import com.evtetec.tournamentchallenge.injection.CommerceContainerFactory;
import com.evtetec.commerce.container.CommerceContainerHelper;
import com.evtetec.commerce.container.CommerceContainerService;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerSubcomponent;
import com.evtetec.commerce.container.injection.CommerceContainerViewFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.ConfigurationFactory;
import com.evtetec.commerce.container.injection.ContainerActionsFactory;
import com.evtetec.commerce.container.injection.ContainerDelegate;
import com.evtetec.commerce.container.injection.ContainerDelegateFactory;
import com.evtetec.commerce.container.injection.ContainerFragmentModule;
import com.evtetec.commerce.container.injection.ContainerHostFactory;
import com.evtetec.commerce.container.injection.ContainerPresenterFactory;
import com.evtetec.commerce.container.injection.ContainerResultProvider;
import com.evtetec.commerce.container.injection.ContainerServiceFactory;
import com.evtetec.commerce.container.injection.ContainerTagFactory;
import com.evtetec.commerce.container.injection.ContainerViewEventsFactory;
import com.evtetec.commerce.container.injection.ContainerViewModelFactory;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.EntitlementClientFactory;
import com.evtetec.commerce.container.injection.EntitlementFactory;
import com.evtetec.commerce.container.injection.ProvideBillingClientFactory;
import com.evtetec.commerce.container.injection.ProvideBooleanObservableFactory;
import com.evtetec.commerce.container.injection.ProvideClickObservableFactory;
import com.evtetec.commerce.container.injection.ProvideCommerceContainerFactoryFactory;
import com.evtetec.commerce.container.injection.ProvideCommerceContainerRouterFactory;
import com.evtetec.commerce.container.injection.ProvideCommerceFactory;
import com.evtetec.commerce.container.injection.ProvideConditionEvaluatorFactory;
import com.evtetec.commerce.container.injection.ProvideConditionEvaluatorFromEvaluatorFactory;
import com.evtetec.commerce.container.injection.ProvideContainerViewObservableFactory;
import com.evtetec.commerce.container.injection.ProvideDecisionEngineFactory;
import com.evtetec.commerce.container.injection.ProvideDialogFactory;
import com.evtetec.commerce.container.injection.ProvideEnabledObservableFactory;
import com.evtetec.commerce.container.injection.ProvideIdentityCoreFactory;
import com.evtetec.commerce.container.injection.ProvideItemFactory;
import com.evtetec.commerce.container.injection.ProvideMviRouterFactory;
import com.evtetec.commerce.container.injection.ProvideTokenFactory;
import com.evtetec.commerce.container.injection.ProvideViewObservableFromLifecycleFactory;
import com.evtetec.commerce.container.injection.ProvideViewObservableFromRelayFactory;
import com.evtetec.commerce.container.injection.PurchaseClientFactory;
import com.evtetec.commerce.container.injection.PurchaseSessionFactory;
import com.evtetec.commerce.container.injection.PurchaseStoreFactory;
import com.evtetec.commerce.container.injection.ViewModelFactory;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.commerce.container.view.item.CommerceContainerItemFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerPresenter;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModelStore;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponent;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent;
import com.evtetec.commerce.screen.injection.ScreenComponentProvider;
import com.evtetec.courier.Courier;
import com.evtetec.cuento.conditionevaluator.ConditionEvaluator;
import com.evtetec.dependencyinjection.ActionFactory;
import com.evtetec.dependencyinjection.ActivityAppHelperFactory;
import com.evtetec.dependencyinjection.ActivityHelperFactory;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.AppHelperFactory;
import com.evtetec.dependencyinjection.ContainerMviFactory;
import com.evtetec.dependencyinjection.ErrorLoggerFactory;
import com.evtetec.dependencyinjection.ErrorReporterFactory;
import com.evtetec.dependencyinjection.MviControllerFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.MviCycleFactory;
import com.evtetec.dependencyinjection.MviViewStoreFactory;
import com.evtetec.dependencyinjection.ObservablesListFactory;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideAppMviHelperFactory;
import com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentManagerFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleOwnerFactory;
import com.evtetec.dependencyinjection.ProvideObservablesSetFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.RelayFactory;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.commerce.container.EntitlementChecker;
import com.evtetec.entitlement.EntitlementClient;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ActivityAppHelper;
import com.evtetec.helper.app.AppHelper;
import com.evtetec.helper.app.AppMviHelper;
import com.evtetec.identity.core.IdentityClient;
import com.evtetec.identity.token.IdentityTokenRepository;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviBottomSheetDialogFragmentInjector;
import com.evtetec.mvi.MviController;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleCustomization;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviStore;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.ViewActionRelay;
import com.evtetec.mvi.viewmodel.MviViewModelFactory;
import com.evtetec.mvi.viewmodel.ViewModelRelay;
import com.evtetec.notifications.NotificationReceiver;
import com.evtetec.notifications.fcm.FcmBridge2;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector;
import com.evtetec.purchase.PurchaseClient;
import com.evtetec.purchase.PurchaseProduct;
import com.evtetec.purchase.PurchaseSession;
import com.evtetec.purchase.PurchaseStore;
import com.evtetec.purchase.StoredPurchase;
import com.evtetec.helper.activity.DialogHelper;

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

/**
 * Hand-written wiring for three injection scopes. Each component keeps its parent references in
 * final fields and builds every provider once, when it is constructed.
 */
public final class TournamentInjections {
    /**
     * Injection scope for one bottom-sheet screen fragment. The fragment is fixed when the
     * component is constructed, and each inject call reuses that binding.
     */
    public static final class CommerceScreenComponent implements ScreenActivitySubcomponent {
        public Provider<BottomSheetScreenComponent.Builder> factoryProvider;

        public Provider<BottomSheetScreenFragment> screenProvider;

        public Provider<BottomSheetScreenComponent> injectorProvider;

        public final CommerceScreenComponent self;

        public final AppComponent appComponent;

        public final ActivitySubcomponentR parentModule;

        /**
         * The fields are assigned before initialize runs because initialize passes parentModule
         * straight into the provider factories, and the anonymous builder provider reads
         * appComponent, parentModule and self.
         */
        public CommerceScreenComponent(AppComponent appComponent, ActivitySubcomponentR parentModule,
                BottomSheetScreenComponentFactory screenComponentFactory, BottomSheetScreenFragment screen) {
            this.self = this;
            this.appComponent = appComponent;
            this.parentModule = parentModule;
            this.initialize(screenComponentFactory, screen);
        }

        public final void initialize(BottomSheetScreenComponentFactory screenComponentFactory,
                BottomSheetScreenFragment screen) {
            // Not cached. Every get() returns a new BottomSheetScreenBuilder that shares this
            // component's parents, so two callers never share builder state.
            this.factoryProvider = new Provider<BottomSheetScreenComponent.Builder>() {
                @Override
                public BottomSheetScreenComponent.Builder get() {
                    return new BottomSheetScreenBuilder(appComponent, parentModule, self);
                }
            };

            // Always yields the fragment given to the constructor, never the one passed to
            // inject(). InstanceFactory.create rejects a null instance, so a null screen fails
            // here rather than at injection time.
            this.screenProvider = InstanceFactory.create(screen);

            // DoubleCheck memoizes the result, so this component builds the
            // BottomSheetScreenComponent at most once, on the first get(). Every later injection
            // receives that same instance.
            this.injectorProvider = DoubleCheck.provider(ScreenComponentProvider.create(screenComponentFactory, factoryProvider, this.screenProvider, ActivitySubcomponentR.dependenciesProvider(parentModule)));
        }

        @Override
        public void inject(BottomSheetScreenFragment screenFragment) {
            this.injectView(screenFragment);
        }

        /**
         * The Android injector is set first and the screen component second. The second step calls
         * injectorProvider.get(), which builds the screen component if this is the first
         * injection.
         */
        public final BottomSheetScreenFragment injectView(BottomSheetScreenFragment instance) {
            MviBottomSheetDialogFragmentInjector.injectAndroidInjector(instance, ActivitySubcomponentR.androidInjector(parentModule));

            MviBottomSheetDialogFragmentInjector.injectComponent(instance, injectorProvider.get());
            return instance;
        }
    }

    /**
     * Object graph for one commerce container. Providers wrapped in DoubleCheck return one shared
     * instance per component. The rest add no caching here, so each get() goes back to its
     * factory.
     */
    public static final class CommerceContainerComponent extends CommerceContainerSubcomponent {
        public Provider<CommerceContainerHelper> containerHelperProvider;

        public Provider<CommerceContainerConfiguration> configurationProvider;

        public Provider<Observable<Boolean>> enabledObservable;

        public Provider<CommerceContainerFactory> containerFactoryProvider;

        public Provider<com.android.billingclient.api.d_2> billingClient;

        public Provider<IdentityTokenRepository> identityTokenProvider;

        public Provider<CommerceContainerService> containerService;

        public Provider<CommerceSession> commerceSession;

        public Provider<CommerceContainerResultFactory> resultFactory;

        public Provider<CommerceContainerPresenter> containerViewModelFactory;

        public Provider<CommerceContainerViewModelStore> containerViewModelStore;

        public Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

        public Provider<MviViewModelFactory> viewModelFactory;

        public Provider<CommerceContainerViewModel> containerViewModel;

        public Provider<MviStore<CommerceContainerIntent, CommerceContainerViewState>> containerMviStore;

        public Provider<MviCycleCustomization> mviStateProvider;

        public Provider<ViewModelRelay<String>> stringRelay;

        public Provider<ActivityHelper> dialogHelperProvider;

        public Provider<CommerceContainerRouter> router;

        public Provider<MviRouter> mviRouter;

        public Provider<MviCycle<CommerceContainerIntent, CommerceContainerViewState>> mviCycle;

        public Provider<Function0<Unit>> closeAction;

        public Provider<Function1<Throwable, Unit>> onFailureHandler;

        public Provider<Function1<Throwable, Unit>> viewErrorHandler;

        public Provider<Set<Observable<CommerceContainerIntent>>> observableSet;

        public Provider<androidx.lifecycle.j0> lifecycleOwnerStoreProvider;

        public Provider<Observable<CommerceContainerIntent>> firstViewObservableProvider;

        public Provider<Observable<CommerceContainerIntent>> clickObservable;

        public Provider<LifecycleEventRelay> lifecycleRelay;

        public Provider<androidx.fragment.app.w> fragmentManager;

        public Provider<Observable<CommerceContainerIntent>> backObservable;

        public Provider<PurchaseStore<StoredPurchase>> purchaseStore;

        public Provider<Observable<CommerceContainerIntent>> fourthViewObservableProvider;

        public Provider<AppHelper> appHelper;

        public Provider<Observable<CommerceContainerIntent>> fifthViewObservableProvider;

        public Provider<ActivityAppHelper> activityAppHelper;

        public Provider<Set<Observable<CommerceContainerIntent>>> allObservables;

        public Provider<AppMviHelper> appMviHelper;

        public Provider<List<Observable<CommerceContainerIntent>>> observableList;

        public Provider<ContainerDelegate> containerDelegate;

        public Provider<AndroidMviCycle<CommerceContainerIntent, CommerceContainerViewState>> androidMviCycle;

        public Provider<PurchaseClient<PurchaseProduct>> purchaseClient;

        public Provider<MviController<CommerceContainerIntent, CommerceContainerViewState>> containerMviController;

        public Provider<PurchaseSession> purchaseSessionProvider;

        public Provider<Observable<Boolean>> connectivityObservableProvider;

        public Provider<androidx.savedstate.c_2> savedStateRegistry;

        public Provider<Courier> courierProvider;

        public Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;

        public Provider<DialogHelper> dialogProvider;

        public Provider<CommerceContainerView> containerView;

        public Provider<MviView<CommerceContainerIntent, CommerceContainerViewState>> viewStateStore;

        public Provider<CommerceContainerItemFactory> itemFactory;

        public Provider<ConditionEvaluator> conditionEvaluator;

        public Provider<ConditionEvaluator> secondConditionEvaluatorProvider;

        public Provider<DecisionEngine> decisionEngine;

        public Provider<EntitlementClient<?>> entitlementProvider;

        public Provider<IdentityClient<?>> identityCore;

        public Provider<ViewActionRelay> relayProvider;

        public Provider<EntitlementChecker> entitlementChecker;

        public final CommerceContainerComponent self;

        public final AppComponent appComponent;

        public final ActivitySubcomponentR containerComponent;

        /**
         * Parent references are stored before initialize because many of the factories built there
         * take providers pulled from appComponent and containerComponent.
         */
        public CommerceContainerComponent(AppComponent appComponent,
                ActivitySubcomponentR containerComponent, CommerceContainerMviModule mviModule,
                ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule cycleCustomizationModule,
                CommerceContainerViewModule viewModule,
                CommerceContainerViewModelModule viewModelModule,
                CommerceContainerDependencies dependencies,
                ContainerFragmentModule fragmentModule) {
            this.self = this;
            this.appComponent = appComponent;
            this.containerComponent = containerComponent;
            this.initialize(mviModule, activityHelperModule, cycleCustomizationModule, viewModule, viewModelModule, dependencies, fragmentModule);
        }

        /**
         * The order of assignments matters. Each create() call receives a field's current value,
         * so a provider has to be assigned before any later line passes it on. Otherwise the
         * factory would capture null. For example, fragmentManager comes first because the view,
         * dialog, tag and router factories all take it.
         */
        public final void initialize(CommerceContainerMviModule mviModule,
                ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule cycleCustomizationModule,
                CommerceContainerViewModule viewModule,
                CommerceContainerViewModelModule viewModelModule,
                CommerceContainerDependencies dependencies,
                ContainerFragmentModule fragmentModule) {
            this.fragmentManager = ProvideFragmentManagerFactory.create(fragmentModule);
            this.purchaseStore = PurchaseStoreFactory.create(dependencies);
            this.appHelper = AppHelperFactory.create(activityHelperModule, ActivitySubcomponentR.activityProvider(containerComponent));
            this.activityAppHelper = ActivityAppHelperFactory.create(activityHelperModule, ActivitySubcomponentR.activityProvider(containerComponent));
            this.appMviHelper = ProvideAppMviHelperFactory.create(AppComponent.getApplicationHelperModule(appComponent), AppComponent.getApplicationProvider(appComponent));
            this.containerDelegate = ContainerDelegateFactory.create(viewModule, this.appHelper, this.activityAppHelper, this.appMviHelper);
            this.purchaseClient = PurchaseClientFactory.create(dependencies);
            this.purchaseSessionProvider = PurchaseSessionFactory.create(dependencies);
            this.connectivityObservableProvider = ProvideBooleanObservableFactory.create(dependencies);
            this.savedStateRegistry = ProvideSavedStateRegistryFactory.create(fragmentModule);

            // Must stay ahead of the error reporter, the error logger, the close action and both
            // error handlers, which all take it as input.
            this.courierProvider = CourierFactory.create(dependencies);

            // This provider and errorHandlerProvider further down have the same type and are both
            // built from courierProvider, but through different factories. The view and the
            // observable list use this one, and the view model uses the other.
            this.errorLoggerProvider = ErrorReporterFactory.create(mviModule, this.courierProvider);

            this.dialogProvider = ProvideDialogFactory.create(mviModule, this.fragmentManager);

            // Memoized so the view model store, the router and the MVI controller all work against
            // one CommerceContainerView instance.
            this.containerView = DoubleCheck.provider(CommerceContainerViewFactory.create(viewModule, ActivitySubcomponentR.activityProvider(containerComponent), this.fragmentManager, this.purchaseStore, this.containerDelegate, this.purchaseClient, ActivitySubcomponentR.purchaseProvider(containerComponent), ActivitySubcomponentR.courierProvider(containerComponent), this.purchaseSessionProvider, this.connectivityObservableProvider, this.savedStateRegistry, this.errorLoggerProvider, this.dialogProvider, ActivitySubcomponentR.dependenciesProvider(containerComponent)));

            this.viewStateStore = MviViewStoreFactory.create(mviModule, this.containerView);

            this.itemFactory = ProvideItemFactory.create(mviModule, ActivitySubcomponentR.bundleProvider(containerComponent));

            // Built from the same bundle as itemFactory. The decision engine receives it only
            // through secondConditionEvaluatorProvider, which is derived from this evaluator.
            this.conditionEvaluator = ProvideConditionEvaluatorFactory.create(mviModule, ActivitySubcomponentR.bundleProvider(containerComponent));

            this.secondConditionEvaluatorProvider = ProvideConditionEvaluatorFromEvaluatorFactory.create(mviModule, this.conditionEvaluator);

            // Memoized, so containerService and resultFactory share one DecisionEngine and see the
            // same decisions.
            this.decisionEngine = DoubleCheck.provider(ProvideDecisionEngineFactory.create(mviModule, this.itemFactory, this.secondConditionEvaluatorProvider));

            this.entitlementProvider = EntitlementClientFactory.create(dependencies);

            this.identityCore = ProvideIdentityCoreFactory.create(dependencies);
            // Memoized. The container service, the click source and the fourth intent source all
            // read from this one relay, so they share a single stream.
            this.relayProvider = DoubleCheck.provider(RelayFactory.create(mviModule));

            this.entitlementChecker = EntitlementFactory.create(dependencies);

            this.containerHelperProvider = ContainerHostFactory.create(dependencies);

            this.configurationProvider = ConfigurationFactory.create(dependencies);

            this.enabledObservable = ProvideEnabledObservableFactory.create(dependencies);

            this.containerFactoryProvider = ProvideCommerceContainerFactoryFactory.create(mviModule, ActivitySubcomponentR.bundleProvider(containerComponent));

            this.billingClient = ProvideBillingClientFactory.create(mviModule, AppComponent.getApplicationProvider(appComponent));

            this.identityTokenProvider = ProvideTokenFactory.create(dependencies);

            // Memoized. It takes thirteen inputs, so every provider passed here has to be assigned
            // on an earlier line.
            this.containerService = DoubleCheck.provider(ContainerServiceFactory.create(mviModule, this.identityCore, this.decisionEngine, this.entitlementProvider, this.relayProvider, this.entitlementChecker, this.containerHelperProvider, this.configurationProvider, this.enabledObservable, this.connectivityObservableProvider, this.containerFactoryProvider, this.billingClient, this.identityTokenProvider));

            this.commerceSession = ProvideCommerceFactory.create(dependencies);

            // Shares the memoized decisionEngine and containerService with the rest of the graph,
            // and draws courier and purchase from the activity scope.
            this.resultFactory = ContainerResultProvider.create(viewModelModule, this.decisionEngine, this.entitlementProvider, this.containerService, this.commerceSession, this.identityTokenProvider, this.connectivityObservableProvider, ActivitySubcomponentR.courierProvider(containerComponent), ActivitySubcomponentR.purchaseProvider(containerComponent));

            this.containerViewModelFactory = ContainerPresenterFactory.create(viewModelModule, ActivitySubcomponentR.courierProvider(containerComponent), ActivitySubcomponentR.purchaseProvider(containerComponent));

            this.containerViewModelStore = ContainerViewModelFactory.create(viewModelModule);

            this.errorHandlerProvider = ErrorLoggerFactory.create(mviModule, this.courierProvider);

            this.viewModelFactory = ViewModelFactory.create(dependencies);

            // Memoized, so the store built from it and every consumer of the cycle use one view
            // model instance.
            this.containerViewModel = DoubleCheck.provider(ContainerActionsFactory.create(viewModelModule, ActivitySubcomponentR.viewModelOwnerProvider(containerComponent), this.resultFactory, this.containerViewModelFactory, this.containerViewModelStore, this.errorHandlerProvider, this.viewModelFactory));

            // Adds no caching here, but it wraps the memoized view model, so each store it returns
            // is backed by the same view model.
            this.containerMviStore = ContainerMviFactory.create(mviModule, this.containerViewModel);

            // Memoized, so the cycle always sees one customization object.
            this.mviStateProvider = DoubleCheck.provider(MviCycleCustomizationFactory.create(cycleCustomizationModule));

            this.stringRelay = ContainerTagFactory.create(viewModelModule, this.fragmentManager);

            this.dialogHelperProvider = ActivityHelperFactory.create(activityHelperModule, ActivitySubcomponentR.activityProvider(containerComponent), ActivitySubcomponentR.activityHelperProvider(containerComponent), this.appMviHelper);

            this.router = ProvideCommerceContainerRouterFactory.create(mviModule, ActivitySubcomponentR.activityHelperProvider(containerComponent), this.stringRelay, this.containerView, this.dialogHelperProvider, this.identityCore, ActivitySubcomponentR.navigatorProvider(containerComponent), this.appMviHelper, ActivitySubcomponentR.launcherProvider(containerComponent), ActivitySubcomponentR.courierProvider(containerComponent));

            // Memoized over a router that has no caching, so only the first router the factory
            // produces is kept.
            this.mviRouter = DoubleCheck.provider(ProvideMviRouterFactory.create(mviModule, this.router));

            // Memoized. Its inputs, the view store, the MVI store, the customization, the router
            // and the view model factory, must already be assigned.
            this.mviCycle = DoubleCheck.provider(MviCycleFactory.create(mviModule, this.viewStateStore, this.containerMviStore, this.mviStateProvider, this.mviRouter, this.viewModelFactory));

            // Built before onFailureHandler and viewErrorHandler, which both call it.
            this.closeAction = ActionFactory.create(mviModule, this.dialogHelperProvider, this.courierProvider);

            // Handles cycle failures against the MVI store. viewErrorHandler on the next lines
            // handles failures against the view store. Both fall back to the same close action.
            this.onFailureHandler = ProvideCycleErrorHandlerFactory.create(mviModule, this.containerMviStore, this.courierProvider, this.closeAction);

            this.viewErrorHandler = ViewErrorHandlerFactory.create(mviModule, this.viewStateStore, this.courierProvider, this.closeAction);

            this.observableSet = ProvideObservablesSetFactory.create(mviModule);

            this.lifecycleOwnerStoreProvider = ProvideLifecycleOwnerFactory.create(fragmentModule);

            // Memoized, so the set of intent sources holds the same observable on every get().
            this.firstViewObservableProvider = DoubleCheck.provider(ProvideViewObservableFromLifecycleFactory.create(mviModule, this.lifecycleOwnerStoreProvider, this.itemFactory, this.containerFactoryProvider));

            this.clickObservable = ProvideClickObservableFactory.create(mviModule, this.relayProvider);

            // Memoized. The back source, the fifth intent source and the controller share one
            // relay instance.
            this.lifecycleRelay = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));

            this.backObservable = ContainerViewEventsFactory.create(mviModule, this.lifecycleRelay, this.entitlementChecker);

            this.fourthViewObservableProvider = ProvideViewObservableFromRelayFactory.create(mviModule, this.relayProvider);

            this.fifthViewObservableProvider = ProvideContainerViewObservableFactory.create(mviModule, this.lifecycleRelay);

            // Five single intent sources plus one contributed set of sources
            this.allObservables = SetFactory.<Observable<CommerceContainerIntent>>builder(5, 1).addCollectionProvider(this.observableSet).addProvider(this.firstViewObservableProvider).addProvider(this.clickObservable).addProvider(this.backObservable).addProvider(this.fourthViewObservableProvider).addProvider(this.fifthViewObservableProvider).build();

            // allObservables adds no caching here, so each get() rebuilds the set from all six
            // providers. The memoized sources still contribute the same observable instance every
            // time.
            this.observableList = ObservablesListFactory.create(mviModule, this.allObservables, this.viewStateStore, this.errorLoggerProvider);

            // Memoized, so the controller drives exactly one Android cycle per component.
            this.androidMviCycle = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(mviModule, this.mviCycle, this.onFailureHandler, this.viewErrorHandler, this.observableList));

            // Built last because it depends on the cycle, the view and the lifecycle relay. All
            // three are memoized, so the controller and the rest of the graph share them.
            this.containerMviController = DoubleCheck.provider(MviControllerFactory.create(mviModule, this.androidMviCycle, this.containerView, this.lifecycleRelay));
        }
    }

    /**
     * Injection for the messaging service. It holds no providers of its own and reads both
     * dependencies from the app component.
     */
    public static final class FcmMessagingSubcomponent implements FcmMessagingServiceInjector {
        public final FcmMessagingSubcomponent self;

        public final AppComponent appComponent;

        public FcmMessagingSubcomponent(AppComponent appComponent, FcmMessagingService instance) {
            this.self = this;
            this.appComponent = appComponent;
        }

        @Override
        public void inject(FcmMessagingService fcmMessagingService) {
            this.injectFcmService(fcmMessagingService);
        }

        /**
         * Both values are fetched with get() on every injection, so this class adds no caching.
         * The casts narrow the results to the types the member injector accepts.
         */
        public final FcmMessagingService injectFcmService(FcmMessagingService instance) {
            FcmMessagingServiceMembersInjector.injectNotificationHandler(instance, (NotificationReceiver) AppComponent.getNotificationHandlerProvider(appComponent).get());
            FcmMessagingServiceMembersInjector.injectMessagingComponent(instance, (FcmBridge2) AppComponent.getFcmBridgeProvider(appComponent).get());
            return instance;
        }
    }
}
