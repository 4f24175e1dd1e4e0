package com.solrotix.droid.tc.injection;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

import com.android.billingclient.api.BillingClient;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.container.CommerceArguments;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.CommerceEventMapper;
import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviCycleHostDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviSubComponent;
import com.evtetec.commerce.container.injection.CommerceModule;
import com.evtetec.commerce.container.injection.CommerceModule_ProvideSubcomponentFactory;
import com.evtetec.commerce.container.injection.CommerceModule_SubcomponentFactory;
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
import com.evtetec.commerce.screen.ScreenBottomSheetFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate;
import com.evtetec.courier.Courier;
import com.evtetec.entitlement.AccountHoldRepository;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.helper.app.ThemedDrawableHelper;
import com.evtetec.identity.core.IdentityProvider;
import com.evtetec.identity.token.TokenRepository;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviActivity_MembersInjector;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.mvi.viewmodel.TagFragmentViewModelProvider;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.purchase.CommerceContextBuilder;
import com.evtetec.purchase.Product;
import com.evtetec.purchase.Purchase;
import com.evtetec.purchase.PurchaseActivator;
import com.evtetec.purchase.PurchaseHistoryRepository;
import com.evtetec.purchase.PurchaseProvider;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Self-reference so the anonymous providers and nested subcomponents can reach this component's
   * providers under a single name.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  private Provider<StringHelper> providerStringHelperProvider;

  private Provider<ServiceSubcomponent> provideServiceSubcomponentProvider;

  private Provider<TelemetrySubcomponent> provideTelemetrySubcomponentProvider;

  /**
   * Object graph for one CommerceContainerActivity. It combines the application-wide providers
   * reached through the parent reference with bindings tied to that activity instance. It supplies
   * the activity's Android injector and its MVI dependencies.
   */
  private static final class CommerceContainerActivitySubcomponentImpl implements CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent {
    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl = this;

    private Provider<CommerceContainerActivity> arg0Provider;

    private Provider<CommerceContainerDependencies> provideDependenciesProvider;

    private Provider<Courier> providesCommerceCourierProvider;

    private Provider<CommerceContextBuilder> provideCommerceContextBuilderProvider;

    private Provider<ScreenViewHolderDelegate> provideScreenViewHolderDelegateProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<CommerceContainerConfiguration> provideCommerceContainerConfigurationProvider;

    private Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory> screenFragmentSubcomponentFactoryProvider;

    private Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory> screenBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<CommerceContainerMviSubComponent.Builder> commerceContainerMviSubComponentBuilderProvider;

    private Provider<CommerceContainerMviSubComponent> subcomponentProvider;

    private Provider<CommerceContainerMviCycleHostDependencies> provideSubcomponentProvider;

    private Provider<CommerceNavigator> provideNavigatorProvider;

    /**
     * Parent component. Its providers for the service and telemetry subcomponents and its activity
     * and fragment injector factories are read directly, so this object depends on the parent
     * being fully initialized first.
     */
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    /**
     * Injector factories keyed by the concrete class being injected. The first 22 entries come
     * from the application component. The last two (ScreenFragment and ScreenBottomSheetFragment)
     * come from this activity subcomponent, so those fragments are built with access to this
     * activity's bindings.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size 24 matches the 24 entries below. ImmutableMap rejects a duplicate key
      // when build() runs, so registering the same class twice fails here instead of silently
      // replacing an entry. The raw (Provider) casts are needed because each provider's own
      // factory type does not match the map's value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24).put(LaunchActivity.class, (Provider) tournamentChallengeApplicationComponent.launchActivitySubcomponentFactoryProvider).put(TCOnboardingActivity.class, (Provider) tournamentChallengeApplicationComponent.tCOnboardingActivitySubcomponentFactoryProvider).put(MediaGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.mediaGatewayActivitySubcomponentFactoryProvider).put(FullscreenPlayerActivity.class, (Provider) tournamentChallengeApplicationComponent.fullscreenPlayerActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) tournamentChallengeApplicationComponent.mainActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) tournamentChallengeApplicationComponent.webViewFragmentSubcomponentFactoryProvider).put(WebBrowserFragment.class, (Provider) tournamentChallengeApplicationComponent.webBrowserFragmentSubcomponentFactoryProvider).put(WebBrowserActivity.class, (Provider) tournamentChallengeApplicationComponent.webBrowserActivitySubcomponentFactoryProvider).put(AccountLinkActivityInjectorModule.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivityInjectorModuleSubcomponentFactoryProvider).put(SubscriptionsActivity.class, (Provider) tournamentChallengeApplicationComponent.subscriptionsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) tournamentChallengeApplicationComponent.settingsActivitySubcomponentFactoryProvider).put(AccountHoldActivity.class, (Provider) tournamentChallengeApplicationComponent.accountHoldActivitySubcomponentFactoryProvider).put(VertBracActivity.class, (Provider) tournamentChallengeApplicationComponent.vertBracActivitySubcomponentFactoryProvider).put(EntriesBottomSheetDialogFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(EntriesFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesFragmentSubcomponentFactoryProvider).put(ArticleViewerActivity.class, (Provider) tournamentChallengeApplicationComponent.articleViewerActivitySubcomponentFactoryProvider).put(CommerceContainerActivity.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerActivitySubcomponentFactoryProvider).put(CommerceContainerFragment.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerFragmentSubcomponentFactoryProvider).put(PaywallGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.paywallGatewayActivitySubcomponentFactoryProvider).put(GroupDetailsActivity.class, (Provider) tournamentChallengeApplicationComponent.groupDetailsActivitySubcomponentFactoryProvider).put(AccountLinkActivity.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivitySubcomponentFactoryProvider).put(PostSubmissionActivity.class, (Provider) tournamentChallengeApplicationComponent.postSubmissionActivitySubcomponentFactoryProvider).put(ScreenFragment.class, (Provider) screenFragmentSubcomponentFactoryProvider).put(ScreenBottomSheetFragment.class, (Provider) screenBottomSheetFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and injector are built on every call, so each injected activity gets its own
     * dispatching injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The String-keyed map is always empty, so lookup happens by class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters in this method. Each create() call captures the provider fields passed to it
     * at that moment, so a field must be assigned before any later line passes it on, or the
     * factory would hold null. For example, activityHelperProvider needs arg0Provider, and the
     * view-holder delegate needs both the activity helper and the configuration provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommerceModule commerceModuleParam,
        final CommerceDependenciesModuleActivity commerceDependenciesModuleActivityParam,
        final CommerceContainerActivity arg0Param) {
      // These three providers are anonymous classes that return a new factory or builder on every
      // get(). Because they need no other field, they can be assigned first. They capture this
      // activity subcomponent, so fragments and the MVI subcomponent built from them share its
      // bindings.
      this.screenFragmentSubcomponentFactoryProvider = new Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory>() {
        @Override
        public ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory get() {
          return new SIM_PF_ScreenFragmentSubcomponentFactory(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl);
        }
      };
      this.screenBottomSheetFragmentSubcomponentFactoryProvider = new Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory get() {
          return new SBSIM_PF_ScreenBottomSheetFragmentSubcomponentFactory(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl);
        }
      };
      this.commerceContainerMviSubComponentBuilderProvider = new Provider<CommerceContainerMviSubComponent.Builder>() {
        @Override
        public CommerceContainerMviSubComponent.Builder get() {
          return new CommerceContainerMviSubComponentBuilder(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl);
        }
      };
      // Not memoized, so every get() goes back to the module.
      this.provideCommerceContainerConfigurationProvider = CommerceDependenciesModule_ProvideCommerceContainerConfigurationFactory.create(commerceDependenciesModuleActivityParam);
      // Wraps the activity passed to the factory. Every get() returns that same instance, and
      // nothing else here supplies the activity.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.activityHelperProvider = ActivityHelper_Factory.create(arg0Provider);
      this.provideScreenViewHolderDelegateProvider = CommerceDependenciesModule_ProvideScreenViewHolderDelegateFactory.create(commerceDependenciesModuleActivityParam, activityHelperProvider, provideCommerceContainerConfigurationProvider);
      // The dependencies object mixes parent-level providers (services, telemetry) with the
      // activity-level configuration and view-holder delegate. All of them must be assigned before
      // this line.
      this.provideDependenciesProvider = CommerceDependenciesModule_ProvideDependenciesFactory.create(commerceDependenciesModuleActivityParam, tournamentChallengeApplicationComponent.provideServiceSubcomponentProvider, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider, provideCommerceContainerConfigurationProvider, provideScreenViewHolderDelegateProvider);
      // DoubleCheck memoizes the result. The MVI subcomponent is therefore built once per activity
      // subcomponent, and both the members injection below and provideSubcomponentProvider receive
      // that one instance.
      this.subcomponentProvider = DoubleCheck.provider(CommerceModule_SubcomponentFactory.create(commerceModuleParam, commerceContainerMviSubComponentBuilderProvider, provideDependenciesProvider));
      // Memoized, so every courier obtained from providesCommerceCourierProvider shares a single
      // context builder for this activity.
      this.provideCommerceContextBuilderProvider = DoubleCheck.provider(CommerceDependenciesModuleActivity_ProvideCommerceContextBuilderFactory.create(commerceDependenciesModuleActivityParam));
      this.providesCommerceCourierProvider = CommerceDependenciesModule_ProvidesCommerceCourierFactory.create(commerceDependenciesModuleActivityParam, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider, provideCommerceContextBuilderProvider);
      // Wraps the memoized subcomponent provider, so it exposes the same single subcomponent
      // instance.
      this.provideSubcomponentProvider = CommerceModule_ProvideSubcomponentFactory.create(commerceModuleParam, subcomponentProvider);
      // Each get() creates a navigator bound to the activity instance captured in arg0Provider.
      this.provideNavigatorProvider = CommerceDependenciesModuleActivity_ProvideNavigatorFactory.create(commerceDependenciesModuleActivityParam, arg0Provider);
    }

    /**
     * Entry point called with the activity being set up. It should be the same activity the
     * factory received, since the activity-level bindings were built around that instance.
     */
    @Override
    public void inject(CommerceContainerActivity arg0) {
      injectCommerceContainerActivity(arg0);
    }

    /**
     * The Android injector is set before the MVI dependencies. Both are plain field assignments on
     * the given instance, which is returned unchanged.
     */
    private CommerceContainerActivity injectCommerceContainerActivity(CommerceContainerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Triggers the MVI subcomponent to be built on first use, which in turn pulls the
      // dependencies, configuration and view-holder delegate providers.
      MviActivity_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * Object graph for the MVI cycle of the commerce container: view, view model, router, side
   * effects and intent sources. It holds references to both the activity subcomponent and the
   * application component, so it can reach bindings from either level.
   */
  private static final class CommerceContainerMviSubComponentImpl extends CommerceContainerMviSubComponent {
    private final CommerceContainerMviSubComponentImpl commerceContainerMviSubComponentImpl = this;

    private Provider<CommerceEventMapper> provideCommerceDecisionMapperProvider;

    private Provider<LocalDecisionContext> provideDefaultDecisionContextProvider;

    private Provider<IdentityProvider<?>> getIdentityProvider;

    private Provider<EntitlementRepository<?>> getEntitlementRepositoryProvider;

    private Provider<Courier> getCourierProvider;

    /**
     * Separate from the application component's field of the same name. This one belongs to this
     * subcomponent's graph.
     */
    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<PaywallRepository> getPaywallRepositoryProvider;

    private Provider<LocalDecisionContext> provideDecisionContextProvider;

    private Provider<DecisionEngine> provideDecisionEngineProvider;

    private Provider<Intent> provideIntentProvider;

    private Provider<CommerceArguments> providePaywallProvider;

    private Provider<CommerceContainerResultFactory> providesResultFactoryProvider;

    private Provider<AndroidMviView<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidViewProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<ThemedColorHelper> providerThemedColorHelperProvider;

    private Provider<ThemedDrawableHelper> providerThemedDrawableHelperProvider;

    private Provider<ContainerViewHelpers> provideViewHelpersProvider;

    private Provider<CommerceContainerViewStateFactory> provideViewStateFactoryProvider;

    /**
     * Produces the concrete CommerceContainerViewModel. provideViewModelProvider2 below is the one
     * typed as the generic MviViewModel.
     */
    private Provider<CommerceContainerViewModel> provideViewModelProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<BillingClient> providesBillingClientProvider;

    private Provider<CommerceContainer> provideScreensProvider;

    /**
     * Concrete view. provideViewProvider2 below holds the generic MviView form.
     */
    private Provider<CommerceContainerView> provideViewProvider;

    private Provider<CommerceContainerActionFactory> provideActionFactoryProvider;

    private Provider<Bundle> provideIntentExtrasProvider;

    private Provider<PurchaseProvider<Product>> getPurchaseProvider;

    private Provider<PurchaseActivator<Purchase>> getPurchaseActivatorProvider;

    private Provider<PurchaseHistoryRepository> getPurchaseHistoryRepositoryProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<FragmentManager> provideSupportFragmentManagerProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<CommerceContainerSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    private Provider<TagFragmentViewModelProvider<String>> provideChildViewModelProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<AccountHoldRepository> getAccountHoldRepositoryProvider;

    private Provider<TokenRepository> getTokenRepositoryProvider;

    private Provider<Observable<Boolean>> getUserEligibilityProvider;

    private Provider<CommerceContainerConfiguration> getCommerceContainerConfigurationProvider;

    private Provider<CommerceContainerRouter> provideCommerceRouterProvider;

    /**
     * Two separate set providers feed the additional intent sources.
     * provideSafeAdditionalSourcesProvider exposes them as a List.
     */
    private Provider<Set<Observable<CommerceContainerIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<Set<Observable<CommerceContainerIntent>>> setOfObservableOfCommerceContainerIntentProvider;

    private Provider<List<Observable<CommerceContainerIntent>>> provideSafeAdditionalSourcesProvider;

    /**
     * Initial intent that the cycle is started with.
     */
    private Provider<CommerceContainerIntent> provideInitialIntentProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<MviCycle<CommerceContainerIntent, CommerceContainerViewState>> provideCycleProvider;

    private Provider<AndroidMviCycle<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviCycleFacade<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<MviViewModel<CommerceContainerIntent, CommerceContainerViewState>> provideViewModelProvider2;

    private Provider<MviView<CommerceContainerIntent, CommerceContainerViewState>> provideViewProvider2;

    private Provider<Observable<CommerceContainerIntent>> provideAccountHoldRefreshProvider;

    private Provider<Observable<CommerceContainerIntent>> provideOnNewIntentObservableProvider;

    private Provider<Observable<CommerceContainerIntent>> provideBackPressedObservableProvider;

    /**
     * Parent activity subcomponent. Its activity instance and navigation bindings are reached
     * through this reference.
     */
    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
  }
}
