package com.solrotix.droid.tc.injection;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

import com.android.billingclient.api.BillingClient;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.container.CommerceArguments;
import com.evtetec.commerce.container.CommerceEventMapper;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetAccountHoldRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetBreadCrumberFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCommerceContainerConfigurationFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCourierFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetEntitlementRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetIdentityProviderFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPaywallRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseActivatorFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseProviderFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetTokenRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetUserEligibilityFactory;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentMviSubComponent;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideAccountHoldRefreshFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBackPressedObservableFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideCommerceDecisionMapperFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideCommerceRouterFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionContextFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionEngineFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDefaultDecisionContextFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideInitialIntentFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideOnNewIntentObservableFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvidePaywallFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRouterFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideScreensFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvidesBillingClientFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideActionFactoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideChildViewModelProviderFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideViewModelFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideViewStateFactoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvidesResultFactoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule_ProvideViewFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule_ProvideViewHelpersFactory;
import com.evtetec.commerce.container.injection.ContainerViewHelpers;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.commerce.container.view.item.CommerceContainer;
import com.evtetec.commerce.container.viewmodel.CommerceContainerActionFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerSideEffectFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewStateFactory;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.commerce.decisionengine.LocalDecisionContext;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedDrawableHelperFactory;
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
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.dependencyinjection.FragmentModule_ChildFragmentManagerFactory;
import com.evtetec.dependencyinjection.FragmentModule_SavedStateRegistryFactory;
import com.evtetec.entitlement.AccountHoldRepository;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.helper.app.ThemedDrawableHelper;
import com.evtetec.identity.core.IdentityProvider;
import com.evtetec.identity.token.TokenRepository;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.mvi.viewmodel.TagFragmentViewModelProvider;
import com.evtetec.purchase.Product;
import com.evtetec.purchase.Purchase;
import com.evtetec.purchase.PurchaseActivator;
import com.evtetec.purchase.PurchaseHistoryRepository;
import com.evtetec.purchase.PurchaseProvider;
import dagger.internal.DoubleCheck;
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
 * Application-level component; the nested class below wires one commerce container screen from
 * modules passed in plus providers reached through the owning fragment subcomponent.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {

  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Alias of this, so the owning component can be named explicitly where it is used as a
   * dependency source.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Per-screen graph for the commerce container. Providers wrapped in DoubleCheck hold one
   * instance for the life of this object, so every consumer that shares them talks to the same
   * view, view model, router, relays and cycle.
   */
  private static final class CommerceContainerFragmentMviSubComponentImpl extends
      CommerceContainerFragmentMviSubComponent {

    private Provider<CommerceContainerView> provideViewProvider;

    private Provider<MviView<CommerceContainerIntent, CommerceContainerViewState>> provideViewProvider2;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<PurchaseProvider<Product>> getPurchaseProvider;

    private Provider<ContainerViewHelpers> provideViewHelpersProvider;

    private Provider<PurchaseActivator<Purchase>> getPurchaseActivatorProvider;

    private Provider<PurchaseHistoryRepository> getPurchaseHistoryRepositoryProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<AndroidMviView<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidViewProvider;

    private Provider<CommerceContainerActionFactory> provideActionFactoryProvider;

    private Provider<CommerceContainerResultFactory> providesResultFactoryProvider;

    private Provider<CommerceContainerViewStateFactory> provideViewStateFactoryProvider;

    private Provider<CommerceContainerSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<CommerceContainerViewModel> provideViewModelProvider;

    private Provider<MviViewModel<CommerceContainerIntent, CommerceContainerViewState>> provideViewModelProvider2;

    private Provider<TagFragmentViewModelProvider<String>> provideChildViewModelProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<CommerceContainer> provideScreensProvider;

    private Provider<LocalDecisionContext> provideDefaultDecisionContextProvider;

    private Provider<LocalDecisionContext> provideDecisionContextProvider;

    private Provider<DecisionEngine> provideDecisionEngineProvider;

    private Provider<AndroidMviCycle<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleProvider;

    private Provider<AccountHoldRepository> getAccountHoldRepositoryProvider;

    private Provider<CommerceContainerConfiguration> getCommerceContainerConfigurationProvider;

    private Provider<EntitlementRepository<?>> getEntitlementRepositoryProvider;

    private Provider<IdentityProvider<?>> getIdentityProvider;

    private Provider<PaywallRepository> getPaywallRepositoryProvider;

    private Provider<TokenRepository> getTokenRepositoryProvider;

    private Provider<Observable<Boolean>> getUserEligibilityProvider;

    private Provider<Observable<CommerceContainerIntent>> provideAccountHoldRefreshProvider;

    private Provider<AndroidMviCycleFacade<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<Observable<CommerceContainerIntent>> provideBackPressedObservableProvider;

    private Provider<CommerceEventMapper> provideCommerceDecisionMapperProvider;

    private Provider<CommerceContainerRouter> provideCommerceRouterProvider;

    private Provider<MviCycle<CommerceContainerIntent, CommerceContainerViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Set<Observable<CommerceContainerIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<CommerceContainerIntent> provideInitialIntentProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Observable<CommerceContainerIntent>> provideOnNewIntentObservableProvider;

    private Provider<CommerceArguments> providePaywallProvider;

    private Provider<List<Observable<CommerceContainerIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<ThemedColorHelper> providerThemedColorHelperProvider;

    private Provider<ThemedDrawableHelper> providerThemedDrawableHelperProvider;

    private Provider<BillingClient> providesBillingClientProvider;

    private Provider<Set<Observable<CommerceContainerIntent>>> setOfObservableOfCommerceContainerIntentProvider;

    /**
     * Order is load-bearing: each create() call captures the Provider fields it is given at that
     * moment, so a provider must be assigned before any later line passes it on. Moving a line
     * above its inputs hands the factory a null provider, which fails on first get() rather than
     * here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CommerceContainerMviModule commerceContainerMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam,
        final CommerceContainerViewModule commerceContainerViewModuleParam,
        final CommerceContainerViewModelModule commerceContainerViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam,
        final CommerceContainerFragmentModule commerceContainerFragmentModuleParam) {
      this.childFragmentManagerProvider = FragmentModule_ChildFragmentManagerFactory.create(commerceContainerFragmentModuleParam);
      this.getPurchaseProvider = CommerceContainerDependencies_GetPurchaseProviderFactory.create(commerceContainerDependenciesParam);
      this.providerThemedDrawableHelperProvider = ActivityHelperModule_ProviderThemedDrawableHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideActivityProvider);
      this.providerThemedColorHelperProvider = ActivityHelperModule_ProviderThemedColorHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideActivityProvider);
      this.provideViewHelpersProvider = CommerceContainerViewModule_ProvideViewHelpersFactory.create(commerceContainerViewModuleParam, providerThemedDrawableHelperProvider, providerThemedColorHelperProvider);
      this.getPurchaseActivatorProvider = CommerceContainerDependencies_GetPurchaseActivatorFactory.create(commerceContainerDependenciesParam);
      this.getPurchaseHistoryRepositoryProvider = CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory.create(commerceContainerDependenciesParam);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(commerceContainerFragmentModuleParam);
      this.getCourierProvider = CommerceContainerDependencies_GetCourierFactory.create(commerceContainerDependenciesParam);
      // Uses the courier assigned just above; the view-model error handler (282) uses the same
      // courier provider.
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(commerceContainerMviModuleParam, getCourierProvider);
      // Memoized so that the plain view (261), the Android view (262), the router (289) and,
      // through them, the cycle and facade all hold one CommerceContainerView. Without DoubleCheck
      // each of those would build a separate view with its own fragment manager, helpers and
      // saved-state wiring.
      this.provideViewProvider = DoubleCheck.provider(CommerceContainerViewModule_ProvideViewFactory.create(commerceContainerViewModuleParam, commerceContainerFragmentSubcomponentImpl.provideActivityProvider, childFragmentManagerProvider, getPurchaseProvider, provideViewHelpersProvider, getPurchaseActivatorProvider, commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider, commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider, getPurchaseHistoryRepositoryProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider));
      // Both this wrapper and the Android view wrapper below read the one memoized view.
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(commerceContainerMviModuleParam, provideViewProvider);
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(commerceContainerMviModuleParam, provideViewProvider);
      this.provideActionFactoryProvider = CommerceContainerViewModelModule_ProvideActionFactoryFactory.create(commerceContainerViewModelModuleParam, commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider);
      // This and the next line, plus the paywall line (274), all derive from the same fragment
      // arguments provider.
      this.provideScreensProvider = CommerceContainerMviModule_ProvideScreensFactory.create(commerceContainerMviModuleParam, commerceContainerFragmentSubcomponentImpl.provideArgumentsProvider);
      this.provideDecisionContextProvider = CommerceContainerMviModule_ProvideDecisionContextFactory.create(commerceContainerMviModuleParam, commerceContainerFragmentSubcomponentImpl.provideArgumentsProvider);
      // Wraps the argument-based context from the previous line, so that line has to stay first.
      this.provideDefaultDecisionContextProvider = CommerceContainerMviModule_ProvideDefaultDecisionContextFactory.create(commerceContainerMviModuleParam, provideDecisionContextProvider);
      // One engine per screen, shared by the decision mapper (277) and the result factory (279);
      // both must evaluate against the same engine state.
      this.provideDecisionEngineProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideDecisionEngineFactory.create(commerceContainerMviModuleParam, provideScreensProvider, provideDefaultDecisionContextProvider));
      this.getEntitlementRepositoryProvider = CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(commerceContainerDependenciesParam);
      this.getIdentityProvider = CommerceContainerDependencies_GetIdentityProviderFactory.create(commerceContainerDependenciesParam);
      // One relay per screen is required: the back-pressed source (297), the new-intent source
      // (300) and the decision mapper (277) all read it. An unmemoized relay would give each
      // reader a different instance, and events pushed into one would never reach the others.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(commerceContainerMviModuleParam));
      this.getAccountHoldRepositoryProvider = CommerceContainerDependencies_GetAccountHoldRepositoryFactory.create(commerceContainerDependenciesParam);
      this.getCommerceContainerConfigurationProvider = CommerceContainerDependencies_GetCommerceContainerConfigurationFactory.create(commerceContainerDependenciesParam);
      this.getUserEligibilityProvider = CommerceContainerDependencies_GetUserEligibilityFactory.create(commerceContainerDependenciesParam);
      this.providePaywallProvider = CommerceContainerMviModule_ProvidePaywallFactory.create(commerceContainerMviModuleParam, commerceContainerFragmentSubcomponentImpl.provideArgumentsProvider);
      // Built from the application provider and not memoized here, so every get() asks the module
      // for a BillingClient.
      this.providesBillingClientProvider = CommerceContainerMviModule_ProvidesBillingClientFactory.create(commerceContainerMviModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.getTokenRepositoryProvider = CommerceContainerDependencies_GetTokenRepositoryFactory.create(commerceContainerDependenciesParam);
      // Memoized, so the result factory and any later reader share one mapper built from these ten
      // inputs, including the single engine and system relay.
      this.provideCommerceDecisionMapperProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideCommerceDecisionMapperFactory.create(commerceContainerMviModuleParam, getIdentityProvider, provideDecisionEngineProvider, getEntitlementRepositoryProvider, provideSystemEventRelayProvider, getAccountHoldRepositoryProvider, getCommerceContainerConfigurationProvider, getUserEligibilityProvider, providePaywallProvider, providesBillingClientProvider, getTokenRepositoryProvider));
      this.getPaywallRepositoryProvider = CommerceContainerDependencies_GetPaywallRepositoryFactory.create(commerceContainerDependenciesParam);
      this.providesResultFactoryProvider = CommerceContainerViewModelModule_ProvidesResultFactoryFactory.create(commerceContainerViewModelModuleParam, provideDecisionEngineProvider, getEntitlementRepositoryProvider, provideCommerceDecisionMapperProvider, getPaywallRepositoryProvider, getTokenRepositoryProvider, commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider, providePaywallProvider, getCommerceContainerConfigurationProvider);
      this.provideViewStateFactoryProvider = CommerceContainerViewModelModule_ProvideViewStateFactoryFactory.create(commerceContainerViewModelModuleParam, commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider);
      this.provideSideEffectFactoryProvider = CommerceContainerViewModelModule_ProvideSideEffectFactoryFactory.create(commerceContainerViewModelModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(commerceContainerMviModuleParam, getCourierProvider);
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      // Single view model for the screen. The MviViewModel wrapper (285) and the cycle's
      // view-model error handler (294) both go through provideViewModelProvider2, so they see this
      // same instance.
      this.provideViewModelProvider = DoubleCheck.provider(CommerceContainerViewModelModule_ProvideViewModelFactory.create(commerceContainerViewModelModuleParam, commerceContainerFragmentSubcomponentImpl.provideFragmentActivityProvider, provideActionFactoryProvider, providesResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(commerceContainerMviModuleParam, provideViewModelProvider);
      this.provideChildViewModelProvider = CommerceContainerViewModelModule_ProvideChildViewModelProviderFactory.create(commerceContainerViewModelModuleParam, childFragmentManagerProvider);
      // This field shadows the outer component's providerStringHelperProvider; it is a separate,
      // unmemoized provider that also reads the application-level helper module.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // The string helper must be assigned first (287) because this factory captures it.
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideAppCompatActivityProvider, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, providerStringHelperProvider);
      // Receives the memoized view (260), so routing acts on the same view the cycle renders.
      // Wrapped in a memoized router on the next line; the cycle only ever sees that wrapper.
      this.provideCommerceRouterProvider = CommerceContainerMviModule_ProvideCommerceRouterFactory.create(commerceContainerMviModuleParam, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, provideChildViewModelProvider, provideViewProvider, provideDialogHelperProvider, getIdentityProvider, commerceContainerFragmentSubcomponentImpl.provideActivityProvider, providerStringHelperProvider, commerceContainerFragmentSubcomponentImpl.provideNavigatorProvider, commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider);
      this.provideRouterProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideRouterFactory.create(commerceContainerMviModuleParam, provideCommerceRouterProvider));
      // Binds the memoized view, view model and router together; because all three are single
      // instances, the cycle and the facade (305) refer to the same objects.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(commerceContainerMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, getBreadCrumberProvider));
      // The first intent is derived from the screens and paywall arguments, both taken from the
      // fragment arguments.
      this.provideInitialIntentProvider = CommerceContainerMviModule_ProvideInitialIntentFactory.create(commerceContainerMviModuleParam, provideScreensProvider, providePaywallProvider);
      // One dialog function serves both cycle error handlers (294, 295); it needs the dialog
      // helper (288) and courier (258) assigned earlier.
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(commerceContainerMviModuleParam, provideDialogHelperProvider, getCourierProvider);
      // Reports view-model failures through the courier and then shows the alert from the previous
      // line.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(commerceContainerMviModuleParam, provideViewModelProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // Same shape as the view-model handler, but bound to the view wrapper instead.
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(commerceContainerMviModuleParam, provideViewProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(commerceContainerMviModuleParam);
      // Back presses and new intents (300) are both read off the single system relay.
      this.provideBackPressedObservableProvider = CommerceContainerMviModule_ProvideBackPressedObservableFactory.create(commerceContainerMviModuleParam, provideSystemEventRelayProvider);
      // Memoized for the same reason as the system relay; the account-hold refresh source (299)
      // must observe the same relay the lifecycle events are sent to.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(commerceContainerMviModuleParam));
      this.provideAccountHoldRefreshProvider = CommerceContainerMviModule_ProvideAccountHoldRefreshFactory.create(commerceContainerMviModuleParam, provideLifecycleEventRelayProvider, getAccountHoldRepositoryProvider);
      this.provideOnNewIntentObservableProvider = CommerceContainerMviModule_ProvideOnNewIntentObservableFactory.create(commerceContainerMviModuleParam, provideSystemEventRelayProvider);
      // Three single intent sources plus one collection of additional sources.
      this.setOfObservableOfCommerceContainerIntentProvider = SetFactory.<Observable<CommerceContainerIntent>>builder(3, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideBackPressedObservableProvider).addProvider(provideAccountHoldRefreshProvider).addProvider(provideOnNewIntentObservableProvider).build();
      // Receives the merged intent-source set together with the view and its error handler; the
      // set must be built on the line above first.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(commerceContainerMviModuleParam, setOfObservableOfCommerceContainerIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Memoized cycle combining the base cycle, the initial intent, both error handlers and the
      // extra intent sources; everything it takes must already be assigned above.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(commerceContainerMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(commerceContainerMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
    }
  }
}
