package com.solrotix.droid.tc.injection;

import android.content.Intent;
import android.os.Bundle;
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
import com.evtetec.commerce.container.injection.CommerceContainerMviSubComponent;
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
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory;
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
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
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
 * Root component. Nested components read its providers through the
 * tournamentChallengeApplicationComponent field, so everything they use from it must be ready
 * before their own initialize runs.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Subcomponent that wires up the commerce container's dependencies, view,
   * view model and MVI cycle.
   */
  private static final class CommerceContainerMviSubComponentImpl extends CommerceContainerMviSubComponent {
    /**
     * None of these fields are final. Each is null until initialize assigns it, so an instance
     * must not be used before initialize has finished.
     */
    private Provider<CommerceArguments> providePaywallProvider;

    private Provider<PaywallRepository> getPaywallRepositoryProvider;

    private Provider<ContainerViewHelpers> provideViewHelpersProvider;

    private Provider<TokenRepository> getTokenRepositoryProvider;

    private Provider<AccountHoldRepository> getAccountHoldRepositoryProvider;

    private Provider<CommerceContainerConfiguration> getCommerceContainerConfigurationProvider;

    private Provider<Observable<Boolean>> getUserEligibilityProvider;

    private Provider<ThemedDrawableHelper> providerThemedDrawableHelperProvider;

    private Provider<ThemedColorHelper> providerThemedColorHelperProvider;

    private Provider<CommerceContainerViewStateFactory> provideViewStateFactoryProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Intent> provideIntentProvider;

    private Provider<Bundle> provideIntentExtrasProvider;

    private Provider<CommerceContainer> provideScreensProvider;

    private Provider<LocalDecisionContext> provideDefaultDecisionContextProvider;

    private Provider<LocalDecisionContext> provideDecisionContextProvider;

    private Provider<DecisionEngine> provideDecisionEngineProvider;

    private Provider<EntitlementRepository<?>> getEntitlementRepositoryProvider;

    private Provider<IdentityProvider<?>> getIdentityProvider;

    private Provider<Observable<CommerceContainerIntent>> provideAccountHoldRefreshProvider;

    private Provider<BillingClient> providesBillingClientProvider;

    private Provider<FragmentManager> provideSupportFragmentManagerProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<CommerceEventMapper> provideCommerceDecisionMapperProvider;

    private Provider<CommerceContainerResultFactory> providesResultFactoryProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<CommerceContainerViewModel> provideViewModelProvider;

    private Provider<TagFragmentViewModelProvider<String>> provideChildViewModelProvider;

    private Provider<CommerceContainerRouter> provideCommerceRouterProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<MviViewModel<CommerceContainerIntent, CommerceContainerViewState>> provideViewModelProvider2;

    private Provider<List<Observable<CommerceContainerIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    private Provider<CommerceContainerActionFactory> provideActionFactoryProvider;

    private Provider<CommerceContainerSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Observable<CommerceContainerIntent>> provideBackPressedObservableProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Observable<CommerceContainerIntent>> provideOnNewIntentObservableProvider;

    private Provider<AndroidMviCycle<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidViewProvider;

    private Provider<CommerceContainerIntent> provideInitialIntentProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Set<Observable<CommerceContainerIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<MviView<CommerceContainerIntent, CommerceContainerViewState>> provideViewProvider2;

    private Provider<CommerceContainerView> provideViewProvider;

    private Provider<MviCycle<CommerceContainerIntent, CommerceContainerViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<AndroidMviCycleFacade<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<PurchaseProvider<Product>> getPurchaseProvider;

    private Provider<PurchaseActivator<Purchase>> getPurchaseActivatorProvider;

    private Provider<PurchaseHistoryRepository> getPurchaseHistoryRepositoryProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    /**
     * Assignment order matters. Each create or provider call reads the field's current value, so a
     * provider used as an argument before its own assignment would pass null into the factory.
     * Keep every line below the lines that assign its arguments. The field declaration order above
     * has no effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommerceContainerMviModule commerceContainerMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam,
        final CommerceContainerViewModule commerceContainerViewModuleParam,
        final CommerceContainerViewModelModule commerceContainerViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam,
        final AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam,
        final ActivityExtensionModule activityExtensionModuleParam) {
      // The fragment manager is reached through arg0Provider, so it depends on the activity-level
      // arg0 binding. It is shared by the view (266) and the child view model provider (293).
      this.provideSupportFragmentManagerProvider = AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory.create(appCompatActivityExtensionModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider);
      this.getPurchaseProvider = CommerceContainerDependencies_GetPurchaseProviderFactory.create(commerceContainerDependenciesParam);
      this.providerThemedDrawableHelperProvider = ActivityHelperModule_ProviderThemedDrawableHelperFactory.create(activityHelperModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider);
      this.providerThemedColorHelperProvider = ActivityHelperModule_ProviderThemedColorHelperFactory.create(activityHelperModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider);
      this.provideViewHelpersProvider = CommerceContainerViewModule_ProvideViewHelpersFactory.create(commerceContainerViewModuleParam, providerThemedDrawableHelperProvider, providerThemedColorHelperProvider);
      this.getPurchaseActivatorProvider = CommerceContainerDependencies_GetPurchaseActivatorFactory.create(commerceContainerDependenciesParam);
      this.getPurchaseHistoryRepositoryProvider = CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory.create(commerceContainerDependenciesParam);
      this.provideSavedStateRegistryProvider = AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatActivityExtensionModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider);
      // Courier must come first because it feeds both error handlers (265, 289) and the
      // unhandled-exception dialog function and cycle error handlers (300 to 302).
      this.getCourierProvider = CommerceContainerDependencies_GetCourierFactory.create(commerceContainerDependenciesParam);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(commerceContainerMviModuleParam, getCourierProvider);
      // DoubleCheck caches the first instance it builds, so one CommerceContainerView exists per
      // subcomponent. The MviView adapter (267), the AndroidMviView adapter (312) and the commerce
      // router (296) all receive this same provider. Without the cache, each of them could end up
      // with a different view.
      this.provideViewProvider = DoubleCheck.provider(CommerceContainerViewModule_ProvideViewFactory.create(commerceContainerViewModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider, provideSupportFragmentManagerProvider, getPurchaseProvider, provideViewHelpersProvider, getPurchaseActivatorProvider, commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider, commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider, getPurchaseHistoryRepositoryProvider, provideSavedStateRegistryProvider, provideViewErrorHandlerProvider));
      // This adapter is not cached itself. It delegates to the cached view provider, so the view
      // underneath is built only once.
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(commerceContainerMviModuleParam, provideViewProvider);
      this.provideActionFactoryProvider = CommerceContainerViewModelModule_ProvideActionFactoryFactory.create(commerceContainerViewModelModuleParam, commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider);
      this.provideIntentProvider = ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider);
      // The intent and extras providers are not cached. Each get() reads them again from the
      // activity instead of keeping an earlier copy. Screens, decision context and paywall
      // arguments (271, 272, 281) all derive from these extras.
      this.provideIntentExtrasProvider = ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModuleParam, provideIntentProvider);
      this.provideScreensProvider = CommerceContainerMviModule_ProvideScreensFactory.create(commerceContainerMviModuleParam, provideIntentExtrasProvider);
      this.provideDecisionContextProvider = CommerceContainerMviModule_ProvideDecisionContextFactory.create(commerceContainerMviModuleParam, provideIntentExtrasProvider);
      // The default decision context wraps the one read from extras, so 272 must stay above this
      // line.
      this.provideDefaultDecisionContextProvider = CommerceContainerMviModule_ProvideDefaultDecisionContextFactory.create(commerceContainerMviModuleParam, provideDecisionContextProvider);
      // The decision engine is cached, so the decision mapper (284) and the result factory (286)
      // share one engine and its state.
      this.provideDecisionEngineProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideDecisionEngineFactory.create(commerceContainerMviModuleParam, provideScreensProvider, provideDefaultDecisionContextProvider));
      this.getIdentityProvider = CommerceContainerDependencies_GetIdentityProviderFactory.create(commerceContainerDependenciesParam);
      this.getEntitlementRepositoryProvider = CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(commerceContainerDependenciesParam);
      // The system event relay is cached, so the decision mapper (284), the back-pressed source
      // (304) and the on-new-intent source (307) observe one relay. Without the cache, each of
      // them would get a separate relay instance.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(commerceContainerMviModuleParam));
      this.getAccountHoldRepositoryProvider = CommerceContainerDependencies_GetAccountHoldRepositoryFactory.create(commerceContainerDependenciesParam);
      this.getCommerceContainerConfigurationProvider = CommerceContainerDependencies_GetCommerceContainerConfigurationFactory.create(commerceContainerDependenciesParam);
      this.getUserEligibilityProvider = CommerceContainerDependencies_GetUserEligibilityFactory.create(commerceContainerDependenciesParam);
      this.providePaywallProvider = CommerceContainerMviModule_ProvidePaywallFactory.create(commerceContainerMviModuleParam, provideIntentExtrasProvider);
      // The billing client is built from the application provider of the root component, not from
      // the activity. It is not cached here, but its only consumer below is the cached decision
      // mapper, so that consumer requests it once.
      this.providesBillingClientProvider = CommerceContainerMviModule_ProvidesBillingClientFactory.create(commerceContainerMviModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.getTokenRepositoryProvider = CommerceContainerDependencies_GetTokenRepositoryFactory.create(commerceContainerDependenciesParam);
      // This provider takes ten dependencies, and every one of them must already be assigned
      // above. It is cached because the result factory (286) reads it, and one mapper should serve
      // the whole container.
      this.provideCommerceDecisionMapperProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideCommerceDecisionMapperFactory.create(commerceContainerMviModuleParam, getIdentityProvider, provideDecisionEngineProvider, getEntitlementRepositoryProvider, provideSystemEventRelayProvider, getAccountHoldRepositoryProvider, getCommerceContainerConfigurationProvider, getUserEligibilityProvider, providePaywallProvider, providesBillingClientProvider, getTokenRepositoryProvider));
      this.getPaywallRepositoryProvider = CommerceContainerDependencies_GetPaywallRepositoryFactory.create(commerceContainerDependenciesParam);
      // The result factory itself is not cached. A new one is created on each get(), but every
      // copy shares the cached engine and mapper.
      this.providesResultFactoryProvider = CommerceContainerViewModelModule_ProvidesResultFactoryFactory.create(commerceContainerViewModelModuleParam, provideDecisionEngineProvider, getEntitlementRepositoryProvider, provideCommerceDecisionMapperProvider, getPaywallRepositoryProvider, getTokenRepositoryProvider, commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider, providePaywallProvider, getCommerceContainerConfigurationProvider);
      this.provideViewStateFactoryProvider = CommerceContainerViewModelModule_ProvideViewStateFactoryFactory.create(commerceContainerViewModelModuleParam, commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider);
      this.provideSideEffectFactoryProvider = CommerceContainerViewModelModule_ProvideSideEffectFactoryFactory.create(commerceContainerViewModelModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(commerceContainerMviModuleParam, getCourierProvider);
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      // The view model is cached, so the MviViewModel adapter (292), the cycle (298) and the cycle
      // error handler (301) all reach one instance. The error handler (289) and the breadcrumber
      // (290) must be assigned before this line.
      this.provideViewModelProvider = DoubleCheck.provider(CommerceContainerViewModelModule_ProvideViewModelFactory.create(commerceContainerViewModelModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider, provideActionFactoryProvider, providesResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(commerceContainerMviModuleParam, provideViewModelProvider);
      this.provideChildViewModelProvider = CommerceContainerViewModelModule_ProvideChildViewModelProviderFactory.create(commerceContainerViewModelModuleParam, provideSupportFragmentManagerProvider);
      // This subcomponent builds its own StringHelper provider from the root component's helper
      // module. It does not use the root's providerStringHelperProvider field. The provider is not
      // cached, so each get() creates a helper.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // The dialog helper needs the string helper, so 294 must stay above this line. It is reused
      // by the router (296) and the unhandled-exception dialog function (300).
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider, commerceContainerActivitySubcomponentImpl.activityHelperProvider, providerStringHelperProvider);
      this.provideCommerceRouterProvider = CommerceContainerMviModule_ProvideCommerceRouterFactory.create(commerceContainerMviModuleParam, commerceContainerActivitySubcomponentImpl.activityHelperProvider, provideChildViewModelProvider, provideViewProvider, provideDialogHelperProvider, getIdentityProvider, commerceContainerActivitySubcomponentImpl.arg0Provider, providerStringHelperProvider, commerceContainerActivitySubcomponentImpl.provideNavigatorProvider, commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider);
      // Only this wrapper is cached. The inner commerce router provider (296) would build a new
      // router on each direct get(), so consumers should go through provideRouterProvider.
      this.provideRouterProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideRouterFactory.create(commerceContainerMviModuleParam, provideCommerceRouterProvider));
      // The cycle ties together the view, view model and router adapters, so 267, 292 and 297 must
      // be assigned first. It is cached so that the AndroidMviCycle (311) wraps a single cycle.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(commerceContainerMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, getBreadCrumberProvider));
      // The first intent is derived from the screens and paywall arguments, both read from intent
      // extras. It is not cached, so it reflects the extras at the time get() is called.
      this.provideInitialIntentProvider = CommerceContainerMviModule_ProvideInitialIntentFactory.create(commerceContainerMviModuleParam, provideScreensProvider, providePaywallProvider);
      // This function must be assigned before the two cycle error handlers (301, 302), which both
      // take it.
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(commerceContainerMviModuleParam, provideDialogHelperProvider, getCourierProvider);
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(commerceContainerMviModuleParam, provideViewModelProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(commerceContainerMviModuleParam, provideViewProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // This provider contributes a whole collection to the set built below, not a single element.
      // It is counted as the one collection provider in builder(3, 1).
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(commerceContainerMviModuleParam);
      this.provideBackPressedObservableProvider = CommerceContainerMviModule_ProvideBackPressedObservableFactory.create(commerceContainerMviModuleParam, provideSystemEventRelayProvider);
      // The lifecycle relay is cached, so the account-hold refresh source (306) listens to one
      // relay for the whole subcomponent.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(commerceContainerMviModuleParam));
      this.provideAccountHoldRefreshProvider = CommerceContainerMviModule_ProvideAccountHoldRefreshFactory.create(commerceContainerMviModuleParam, provideLifecycleEventRelayProvider, getAccountHoldRepositoryProvider);
      // All four set contributors (303 to 307) must be assigned before the set is built, or the
      // builder would capture null providers.
      this.provideOnNewIntentObservableProvider = CommerceContainerMviModule_ProvideOnNewIntentObservableFactory.create(commerceContainerMviModuleParam, provideSystemEventRelayProvider);
      // Additional intent sources: one collection provider plus three single providers.
      this.setOfObservableOfCommerceContainerIntentProvider = SetFactory.<Observable<CommerceContainerIntent>>builder(3, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideBackPressedObservableProvider).addProvider(provideAccountHoldRefreshProvider).addProvider(provideOnNewIntentObservableProvider).build();
      // The set of extra intent sources is passed together with the view adapter and the view
      // error handler. The set holds equal elements only once, so a source contributed twice
      // counts once.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(commerceContainerMviModuleParam, setOfObservableOfCommerceContainerIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // The Android cycle is cached. It combines the cycle, first intent, both cycle error
      // handlers and the additional sources, so it must come after all of them.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(commerceContainerMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(commerceContainerMviModuleParam, provideViewProvider);
      // The facade is cached and built last. It pairs the cached Android cycle with the
      // AndroidMviView adapter, which sits over the same cached view the router uses.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(commerceContainerMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
    }
  }

  /**
   * This is the root-level StringHelper provider. The subcomponent above builds its own provider
   * instead of reading this field.
   */
  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * This field is a self-reference. Nested components reach the root's providers through it, for
   * example provideApplicationProvider at 282 and 294.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;
}
