package com.evtetec.tournamentchallenge.injection;

import android.content.Intent;
import android.os.Bundle;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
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
 * Holds the injector, builder and component classes for the app's activities, services and
 * screens. Each one keeps a reference to the app-wide AppComponent and reads shared bindings from
 * it.
 */
public final class TournamentInjections {

    /**
     * Injects FCM service members from bindings held by the app component.
     */
    public static final class FcmMessagingServiceInjectorImpl implements FcmMessagingServiceInjector {
        public final FcmMessagingServiceInjectorImpl self = this;
        public final AppComponent component;

        @Override
        public void inject(FcmMessagingService service) {
            injectFcmMessagingService(service);
        }

        /**
         * Both handlers are fetched from the app component on each call. Whether repeated
         * injections share instances depends on how those bindings are scoped there.
         */
        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            com.evtetec.notifications.fcm.FcmMessagingService_MembersInjector.injectNotificationHandler(service,
                    (com.evtetec.notifications.NotificationHandler) AppComponent.notificationHandlerProvider(component).get());
            com.evtetec.notifications.fcm.FcmMessagingService_MembersInjector.injectMessageHandler(service,
                    (com.evtetec.notifications.fcm.FcmMessageHandler) AppComponent.fcmMessageHandlerProvider(component).get());
            return service;
        }

        /**
         * The service argument is not kept. inject receives the service again.
         */
        public FcmMessagingServiceInjectorImpl(AppComponent component, FcmMessagingService service) {
            this.component = component;
        }
    }

    public static final class FcmMessagingServiceInjectorBuilder implements FcmMessagingServiceInjector.Builder {
        public final AppComponent component;

        @Override
        public FcmMessagingServiceInjector create(FcmMessagingService service) {
            // A null service throws NullPointerException here, before any injector is created.
            Preconditions.checkNotNull(service);
            return new FcmMessagingServiceInjectorImpl(component, service);
        }

        public FcmMessagingServiceInjectorBuilder(AppComponent component) {
            this.component = component;
        }
    }

    public static final class MarketingPrivacySubcomponentBuilder implements MarketingPrivacyActivitySubcomponent.Builder {
        public final AppComponent component;

        @Override
        public MarketingPrivacyActivitySubcomponent createActivity(MarketingPrivacyActivity activity) {
            // A null activity throws NullPointerException before a subcomponent is made. Each call
            // also creates a new MarketingPrivacyModule.
            Preconditions.checkNotNull(activity);
            return new MarketingPrivacySubcomponent(component, new MarketingPrivacyModule(), activity);
        }

        public MarketingPrivacySubcomponentBuilder(AppComponent component) {
            this.component = component;
        }
    }

    public static final class AccountLinkSubcomponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        public final AppComponent component;

        @Override
        public AccountLinkActivitySubcomponent withActivity(AccountLinkActivity activity) {
            // Same null check. Each call creates new AccountLinkModule and PaywallModule2
            // instances.
            Preconditions.checkNotNull(activity);
            return new AccountLinkSubcomponent(component, new AccountLinkModule(),
                    new com.evtetec.tournamentchallenge.injection.PaywallModule2(), activity);
        }

        public AccountLinkSubcomponentBuilder(AppComponent component) {
            this.component = component;
        }
    }

    public static final class AccountHoldComponentBuilder
            implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {
        public final AppComponent component;
        public final AccountHoldActivityComponent accountHoldActivityComponent;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            return new AccountHoldComponent(component, accountHoldActivityComponent, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        public AccountHoldComponentBuilder(AppComponent component, AccountHoldActivityComponent accountHoldActivityComponent) {
            this.component = component;
            this.accountHoldActivityComponent = accountHoldActivityComponent;
        }
    }

    public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
        public final AppComponent component;

        @Override
        public AccountHoldActivitySubcomponent withActivity(AccountHoldActivity activity) {
            // A null activity throws NullPointerException. Each call creates fresh modules.
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivityComponent(component, new AccountHoldInjectionModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivityComponentBuilder(AppComponent component) {
            this.component = component;
        }
    }

    public static final class CommerceActivityScreenComponentBuilder
            implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder {
        public final AppComponent component;
        public final CommerceActivityComponentImpl activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent withScreen(
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            // A null screen throws NullPointerException. The result is tied to the activity
            // component given to this builder.
            Preconditions.checkNotNull(screen);
            return new CommerceActivityScreenComponentImpl(component, activityComponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screen);
        }

        public CommerceActivityScreenComponentBuilder(AppComponent component, CommerceActivityComponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }
    }

    public static final class ContainerFragmentComponentBuilder
            implements FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder {
        public final AppComponent component;

        @Override
        public FullscreenPlayerActivitySubcomponent withActivity(FullscreenPlayerActivity activity) {
            // A null activity throws NullPointerException. Each call creates new FullscreenModule
            // and FullscreenPlayerTelxModule instances.
            Preconditions.checkNotNull(activity);
            return new ContainerFragmentSubcomponent(component, new FullscreenModule(), new FullscreenPlayerTelxModule(),
                    activity);
        }

        public ContainerFragmentComponentBuilder(AppComponent component) {
            this.component = component;
        }
    }

    /**
     * Component for the commerce container screen. It wires view, view model, router, intent
     * sources and repositories for a single container activity. Objects wrapped in DoubleCheck are
     * shared within one instance of this component.
     */
    public static final class CommerceContainerComponentImpl
            extends com.evtetec.commerce.container.injection.DependenciesSubcomponent {
        public Provider<com.evtetec.mvi.relay.EventRelay> relayProvider;
        public Provider<com.evtetec.commerce.container.EntitlementChecker> entitlementCheckerProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerDelegate> containerDelegateProvider;
        public Provider<com.evtetec.commerce.container.configuration.CommerceContainerConfiguration> configurationProvider;
        public Provider<Observable<Boolean>> subscriptionStateProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerParameters> parametersProvider;
        public Provider<com.android.billingclient.api.d_2> billingClientProvider;
        public Provider<com.evtetec.identity.token.TokenRepository> tokenRepositoryProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerRepository> commerceContainerRepositoryProvider;
        public Provider<com.evtetec.commerce.CommerceTracker> commerceTrackerProvider;
        public Provider<CommerceContainerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<com.evtetec.mvi.viewmodel.Breadcrumber> breadcrumberProvider;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviCycleCustomization> mviCycleCustomizationProvider;
        public Provider<com.evtetec.mvi.viewmodel.ViewModelStateHolder<String>> stateHolderProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<CommerceContainerRouter> routerProvider;
        public Provider<com.evtetec.mvi.MviRouter> mviRouterProvider;
        public Provider<MviCycle<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> mviCycleProvider;
        public Provider<Function0<Unit>> completionHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<Set<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>> defaultIntentSourcesProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> initialIntentProvider;
        public Provider<androidx.fragment.app.w> fragmentManagerProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> relayIntentProvider;
        public Provider<com.evtetec.purchase.PurchaseProvider<com.evtetec.purchase.PurchaseProduct>> purchaseProviderProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> entitlementIntentProvider;
        public Provider<com.evtetec.helper.app.DisplayHelper> displayHelperProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> relayEventIntentProvider;
        public Provider<com.evtetec.helper.app.ApplicationHelper> applicationHelperProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> lifecycleIntentProvider;
        public Provider<com.evtetec.commerce.container.injection.CommerceContainerViewDependencies> viewDependenciesProvider;
        public Provider<Set<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>> intentSourcesSetProvider;
        public Provider<com.evtetec.purchase.PurchaseHandler<com.evtetec.purchase.PurchaseRequest>> purchaseHandlerProvider;
        public Provider<List<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>> intentSourcesProvider;
        public Provider<com.evtetec.purchase.PurchaseRepository> purchaseRepositoryProvider;
        public Provider<AndroidMviCycle<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> androidMviCycleProvider;
        public Provider<Observable<Boolean>> connectivityStateProvider;
        public Provider<com.evtetec.mvi.MviViewBinderLifecycleHandler<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> lifecycleHandlerContainerProvider;
        public Provider<androidx.savedstate.c_2> savedStateRegistryOwnerProvider;
        public Provider<com.evtetec.courier.Courier> courierProvider;
        public Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;
        public Provider<com.evtetec.helper.activity.DialogHelper> dialogHelperProvider;
        public Provider<CommerceContainerView> viewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> mviViewProvider;
        public Provider<Intent> intentProvider;
        public Provider<Bundle> extrasProvider;
        public Provider<com.evtetec.commerce.container.view.item.CommerceContainerItem> containerItemProvider;
        public Provider<com.evtetec.cuento.conditionevaluator.ConditionEvaluator> baseConditionEvaluatorProvider;
        public Provider<com.evtetec.cuento.conditionevaluator.ConditionEvaluator> conditionEvaluatorProvider;
        public Provider<com.evtetec.commerce.decisionengine.DecisionEngine> decisionEngineProvider;
        public Provider<com.evtetec.entitlement.EntitlementRepository<?>> entitlementRepositoryProvider;
        public Provider<com.evtetec.identity.core.IdentityRepository<?>> identityRepositoryProvider;
        /**
         * A field initializer, so it is set before the constructor body and initialize run.
         */
        public final CommerceContainerComponentImpl self = this;
        public final AppComponent component;
        public final ContainerActivityComponentImpl subcomponent;

        /**
         * Returns the scoped lifecycle handler, the same instance on every call.
         */
        @Override
        public com.evtetec.mvi.MviViewBinderLifecycleHandler<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState> getPresenter() {
            return lifecycleHandlerContainerProvider.get();
        }

        /**
         * Returns the scoped relay, the same instance that feeds the relay intent streams.
         */
        @Override
        public com.evtetec.mvi.relay.EventRelay getRelay() {
            return relayProvider.get();
        }

        /**
         * Order matters. Every create call stores the Provider it is given at that moment, so a
         * field must be assigned before any factory that takes it. A field still null here would
         * be captured as null and fail only on the first get(). Unscoped factories build a new
         * object on every get(). DoubleCheck ones build once per instance of this component.
         */
        public final void initialize(CommerceContainerMviModule commerceContainerMviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                CommerceContainerViewModule commerceContainerViewModule,
                CommerceContainerViewModelModule commerceContainerViewModelModule,
                CommerceContainerDependencies commerceContainerDependencies,
                com.evtetec.dependencyinjection.ActivityDependencyModule activityDependencyModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            // Assigned first because the dialog helper, the view and the state holder all take it.
            fragmentManagerProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideFragmentManagerFactory.create(
                    activityDependencyModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            purchaseProviderProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvidePurchaseProviderFactory.create(
                    commerceContainerDependencies);
            stringHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideStringHelperFactory.create(
                    activityHelperModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            displayHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDisplayHelperFactory.create(
                    activityHelperModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            applicationHelperProvider = com.evtetec.dependencyinjection.ApplicationHelperModule_ProvideApplicationHelperFactory.create(
                    AppComponent.applicationHelperModule(component), AppComponent.applicationProvider(component));
            viewDependenciesProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModule_ProvideViewDependenciesFactory.create(
                    commerceContainerViewModule, stringHelperProvider, displayHelperProvider, applicationHelperProvider);
            purchaseHandlerProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvidePurchaseHandlerFactory.create(
                    commerceContainerDependencies);
            purchaseRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvidePurchaseRepositoryFactory.create(
                    commerceContainerDependencies);
            connectivityStateProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideConnectivityStateFactory.create(
                    commerceContainerDependencies);
            savedStateRegistryOwnerProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideSavedStateRegistryOwnerFactory.create(
                    activityDependencyModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            courierProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideCourierFactory.create(
                    commerceContainerDependencies);
            exceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideExceptionHandlerFactory.create(
                    commerceContainerMviModule, courierProvider);
            dialogHelperProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDialogHelperFactory.create(
                    commerceContainerMviModule, fragmentManagerProvider);
            // Scoped, so the MVI view wrapper, the router and the lifecycle handler all work on
            // one view. It needs fragment manager, dialog helper and exception handler, so those
            // are assigned above it.
            viewProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerViewModule_ProvideViewFactory.create(
                    commerceContainerViewModule, ContainerActivityComponentImpl.activityProvider(subcomponent),
                    fragmentManagerProvider, purchaseProviderProvider, viewDependenciesProvider, purchaseHandlerProvider,
                    ContainerActivityComponentImpl.resourceProvider(subcomponent),
                    ContainerActivityComponentImpl.appConfigurationProvider(subcomponent), purchaseRepositoryProvider,
                    connectivityStateProvider, savedStateRegistryOwnerProvider, exceptionHandlerProvider,
                    dialogHelperProvider, ContainerActivityComponentImpl.themeProvider(subcomponent)));
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewFactory.create(commerceContainerMviModule,
                    viewProvider);
            // The intent is read from the activity that ContainerActivityComponentImpl provides.
            // The extras, and from them the container item, condition evaluator and parameters,
            // all come from this intent.
            intentProvider = com.evtetec.dependencyinjection.ActivityIntentHelper_ProvideIntentFactory.create(
                    activityIntentHelper, ContainerActivityComponentImpl.activityProvider(subcomponent));
            extrasProvider = com.evtetec.dependencyinjection.ActivityIntentHelper_ProvideExtrasFactory.create(
                    activityIntentHelper, intentProvider);
            containerItemProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideContainerItemFactory.create(
                    commerceContainerMviModule, extrasProvider);
            baseConditionEvaluatorProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBaseConditionEvaluatorFactory.create(
                    commerceContainerMviModule, extrasProvider);
            conditionEvaluatorProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideConditionEvaluatorFactory.create(
                    commerceContainerMviModule, baseConditionEvaluatorProvider);
            // Scoped, so the repository and the result factory decide from the same engine. That
            // engine is built from one container item and one condition evaluator.
            decisionEngineProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionEngineFactory.create(
                    commerceContainerMviModule, containerItemProvider, conditionEvaluatorProvider));
            entitlementRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideEntitlementRepositoryFactory.create(
                    commerceContainerDependencies);
            identityRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideIdentityRepositoryFactory.create(
                    commerceContainerDependencies);
            // Scoped on purpose. The repository, relayIntentProvider, relayEventIntentProvider and
            // getRelay all receive this one relay. Without DoubleCheck, events sent through
            // getRelay would go to a relay that no intent stream observes.
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideRelayFactory.create(
                    commerceContainerMviModule));
            entitlementCheckerProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideEntitlementCheckerFactory.create(
                    commerceContainerDependencies);
            containerDelegateProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideContainerDelegateFactory.create(
                    commerceContainerDependencies);
            configurationProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideConfigurationFactory.create(
                    commerceContainerDependencies);
            subscriptionStateProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideSubscriptionStateFactory.create(
                    commerceContainerDependencies);
            parametersProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideParametersFactory.create(
                    commerceContainerMviModule, extrasProvider);
            billingClientProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBillingClientFactory.create(
                    commerceContainerMviModule, AppComponent.applicationProvider(component));
            tokenRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideTokenRepositoryFactory.create(
                    commerceContainerDependencies);
            // Scoped. The result factory gets the same repository on every request. The repository
            // also shares the relay, the decision engine and the connectivity state with the rest
            // of this component.
            commerceContainerRepositoryProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRepositoryFactory.create(
                    commerceContainerMviModule, identityRepositoryProvider, decisionEngineProvider,
                    entitlementRepositoryProvider, relayProvider, entitlementCheckerProvider, containerDelegateProvider,
                    configurationProvider, subscriptionStateProvider, connectivityStateProvider, parametersProvider,
                    billingClientProvider, tokenRepositoryProvider));
            commerceTrackerProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideCommerceTrackerFactory.create(
                    commerceContainerDependencies);
            resultFactoryProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideResultFactoryFactory.create(
                    commerceContainerViewModelModule, decisionEngineProvider, entitlementRepositoryProvider,
                    commerceContainerRepositoryProvider, commerceTrackerProvider, tokenRepositoryProvider,
                    connectivityStateProvider, ContainerActivityComponentImpl.appConfigurationProvider(subcomponent),
                    ContainerActivityComponentImpl.resourceProvider(subcomponent));
            viewStateFactoryProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideViewStateFactoryFactory.create(
                    commerceContainerViewModelModule, ContainerActivityComponentImpl.appConfigurationProvider(subcomponent),
                    ContainerActivityComponentImpl.resourceProvider(subcomponent));
            sideEffectFactoryProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideSideEffectFactoryFactory.create(
                    commerceContainerViewModelModule);
            viewModelExceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelExceptionHandlerFactory.create(
                    commerceContainerMviModule, courierProvider);
            breadcrumberProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideBreadcrumberFactory.create(
                    commerceContainerDependencies);
            // Scoped per component. mviViewModelProvider is unscoped, but every get() it makes
            // reaches this same view model.
            viewModelProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideViewModelFactory.create(
                    commerceContainerViewModelModule, ContainerActivityComponentImpl.activityProvider(subcomponent),
                    resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider,
                    viewModelExceptionHandlerProvider, breadcrumberProvider));
            mviViewModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelFactory.create(
                    commerceContainerMviModule, viewModelProvider);
            mviCycleCustomizationProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleCustomizationModule_ProvideCustomizationFactory.create(
                    mviCycleCustomizationModule));
            stateHolderProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideStateHolderFactory.create(
                    commerceContainerViewModelModule, fragmentManagerProvider);
            activityHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityHelperFactory.create(
                    activityHelperModule, ContainerActivityComponentImpl.activityProvider(subcomponent),
                    ContainerActivityComponentImpl.navigationProvider(subcomponent), applicationHelperProvider);
            routerProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRouterFactory.create(
                    commerceContainerMviModule, ContainerActivityComponentImpl.navigationProvider(subcomponent),
                    stateHolderProvider, viewProvider, activityHelperProvider, identityRepositoryProvider,
                    ContainerActivityComponentImpl.activityProvider(subcomponent), applicationHelperProvider,
                    ContainerActivityComponentImpl.uriDispatcherProvider(subcomponent),
                    ContainerActivityComponentImpl.appConfigurationProvider(subcomponent));
            // The router factory is only reached through this scoped provider, so the router is
            // built once for this path.
            mviRouterProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideMviRouterFactory.create(
                    commerceContainerMviModule, routerProvider));
            // Scoped, so the Android cycle is built around one MVI cycle. That cycle joins the one
            // view, view model, customization and router.
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(
                    commerceContainerMviModule, mviViewProvider, mviViewModelProvider, mviCycleCustomizationProvider,
                    mviRouterProvider, breadcrumberProvider));
            // Both error handlers below take this provider, so it must be assigned before them.
            completionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideCompletionHandlerFactory.create(
                    commerceContainerMviModule, activityHelperProvider, courierProvider);
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorHandlerFactory.create(
                    commerceContainerMviModule, mviViewModelProvider, courierProvider, completionHandlerProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorHandlerFactory.create(
                    commerceContainerMviModule, mviViewProvider, courierProvider, completionHandlerProvider);
            defaultIntentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideDefaultIntentSourcesFactory.create(
                    commerceContainerMviModule);
            lifecycleOwnerProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideLifecycleOwnerFactory.create(
                    activityDependencyModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            // Scoped, so the same initial intent stream is handed out even if the intent sources
            // are requested more than once.
            initialIntentProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideInitialIntentFactory.create(
                    commerceContainerMviModule, lifecycleOwnerProvider, containerItemProvider, parametersProvider));
            relayIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRelayIntentFactory.create(
                    commerceContainerMviModule, relayProvider);
            // Scoped so the lifecycle handler, the entitlement intents and the lifecycle intents
            // share one relay. Lifecycle events published by the handler then reach both intent
            // streams.
            lifecycleEventRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(
                    commerceContainerMviModule));
            entitlementIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideEntitlementIntentFactory.create(
                    commerceContainerMviModule, lifecycleEventRelayProvider, entitlementCheckerProvider);
            relayEventIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRelayEventIntentFactory.create(
                    commerceContainerMviModule, relayProvider);
            lifecycleIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideLifecycleIntentFactory.create(
                    commerceContainerMviModule, lifecycleEventRelayProvider);
            // Five single intent sources plus the module's default set of sources
            intentSourcesSetProvider = SetFactory.<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>builder(5, 1)
                    .addCollectionProvider(defaultIntentSourcesProvider)
                    .addProvider(initialIntentProvider)
                    .addProvider(relayIntentProvider)
                    .addProvider(entitlementIntentProvider)
                    .addProvider(relayEventIntentProvider)
                    .addProvider(lifecycleIntentProvider)
                    .build();
            // Turns the set of intent sources into the list the cycle consumes. The set is rebuilt
            // on each get(). Duplicate streams collapse, and Dagger's SetFactory rejects a null
            // contribution when the set is built.
            intentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory.create(
                    commerceContainerMviModule, intentSourcesSetProvider, mviViewProvider, exceptionHandlerProvider);
            // Scoped. The view model error handler and the view error handler both end in the
            // completion handler assigned above.
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(
                    commerceContainerMviModule, mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider,
                    intentSourcesProvider));
            // Assigned last because it needs the cycle, the view and the lifecycle relay above.
            // Scoped, so getPresenter returns the same handler, and therefore the same cycle, for
            // the life of this component.
            lifecycleHandlerContainerProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleHandlerFactory.create(
                    commerceContainerMviModule, androidMviCycleProvider, viewProvider, lifecycleEventRelayProvider));
        }

        /**
         * component and subcomponent are assigned before initialize. initialize reads the
         * activity, navigation, theme and configuration providers from them.
         */
        public CommerceContainerComponentImpl(AppComponent component, ContainerActivityComponentImpl subcomponent,
                CommerceContainerMviModule commerceContainerMviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                CommerceContainerViewModule commerceContainerViewModule,
                CommerceContainerViewModelModule commerceContainerViewModelModule,
                CommerceContainerDependencies commerceContainerDependencies,
                com.evtetec.dependencyinjection.ActivityDependencyModule activityDependencyModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            this.component = component;
            this.subcomponent = subcomponent;
            initialize(commerceContainerMviModule, activityHelperModule, mviCycleCustomizationModule,
                    commerceContainerViewModule, commerceContainerViewModelModule, commerceContainerDependencies,
                    activityDependencyModule, activityIntentHelper);
        }
    }

    /**
     * Component for a bottom sheet screen hosted by a container activity. It builds one screen
     * component per instance and injects it into the fragment.
     */
    public static final class CommerceScreenComponentImpl
            implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent {
        public Provider<com.evtetec.commerce.screen.injection.BottomSheetScreenComponent.Builder> screenComponentBuilderProvider;
        public Provider<com.evtetec.commerce.screen.BottomSheetScreenFragment> screenProvider;
        public Provider<com.evtetec.commerce.screen.injection.BottomSheetScreenComponent> screenComponentProvider;
        public final CommerceScreenComponentImpl self = this;
        public final AppComponent component;
        public final ContainerActivityComponentImpl subcomponent;

        public final void initialize(com.evtetec.commerce.screen.injection.CommerceScreenModule commerceScreenModule,
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            // Hands out a new screen builder on every request
            screenComponentBuilderProvider = new Provider<com.evtetec.commerce.screen.injection.BottomSheetScreenComponent.Builder>() {
                @Override
                public com.evtetec.commerce.screen.injection.BottomSheetScreenComponent.Builder get() {
                    // self is already set when this runs, because field initializers run before
                    // the constructor body. Each call returns a fresh builder tied to this
                    // component.
                    return new BottomSheetScreenBuilder(component, subcomponent, self);
                }
            };
            // Dagger's InstanceFactory.create rejects null, so a null screen fails here at
            // construction.
            screenProvider = InstanceFactory.create(screen);
            // Scoped, so repeated inject calls on this component hand the fragment the same screen
            // component. It is always built from the screen given to the constructor, not from the
            // one passed to inject.
            screenComponentProvider = DoubleCheck.provider(
                    com.evtetec.commerce.screen.injection.CommerceScreenModule_ProvideScreenComponentFactory.create(
                            commerceScreenModule, screenComponentBuilderProvider, screenProvider,
                            ContainerActivityComponentImpl.themeProvider(subcomponent)));
        }

        @Override
        public void inject(com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            injectBottomSheetScreenFragment(screen);
        }

        /**
         * Sets the fragment's Android injector from the container activity component and sets its
         * screen component. Returns the same fragment.
         */
        public final com.evtetec.commerce.screen.BottomSheetScreenFragment injectBottomSheetScreenFragment(
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            com.evtetec.mvi.MviFragment_MembersInjector.injectAndroidInjector(screen,
                    ContainerActivityComponentImpl.androidInjector(subcomponent));
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(screen, screenComponentProvider.get());
            return screen;
        }

        /**
         * component and subcomponent must be set before initialize, because the builder provider
         * and the theme lookup read them.
         */
        public CommerceScreenComponentImpl(AppComponent component, ContainerActivityComponentImpl subcomponent,
                com.evtetec.commerce.screen.injection.CommerceScreenModule commerceScreenModule,
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            this.component = component;
            this.subcomponent = subcomponent;
            initialize(commerceScreenModule, screen);
        }
    }
}
