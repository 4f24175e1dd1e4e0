package com.solrotix.droid.tc.injection;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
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
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderColorHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderDrawableHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.ColorHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.model.core.repository.ProductRepository;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.relay.UpNavigationPressed;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.paywall.paywall.nudge.ToastCreator;
import com.evtetec.paywall.paywall.nudge.ToastHelper;
import com.evtetec.paywall.paywall.nudge.ToastHelper_Factory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetBreadCrumberFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetCourierFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetPaywallRepositoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetProductRepositoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideActivityResultObservableFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideInitialIntentFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideRouterFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule_ProvideActionFactoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule_ProvideResultFactoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule_ProvideViewModelFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule_ProvideViewStateFactoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule_ProvideSubscriptionsAdapterFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule_ProvideToastCreatorFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule_ProvideUpNavigationPressedObservableFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule_ProvideViewFactory;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsListAdapter;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsActionFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsSideEffectFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewModel;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewStateFactory;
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
 * Root component for the application graph. The nested class reads this component's
 * package-visible providers and modules directly. Those fields must therefore be assigned before
 * any nested instance is built.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * The nested class declares a field with the same name. Inside it, this name always resolves to
   * the nested class's own provider, never this one.
   */
  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * An explicit self-reference passed to the static nested class. A static nested class has no
   * implicit outer instance, so it reaches the component's providers through this field.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent =
      this;

  /**
   * Per-activity graph for the subscriptions screen. It is static, so it reaches both the
   * application component and the activity subcomponent only through the two references stored in
   * the constructor. Providers wrapped in DoubleCheck yield one instance per object of this class.
   * The others may build a fresh instance on every get().
   */
  private static final class SubscriptionsDependenciesImpl extends SubscriptionsDependencies {
    /**
     * Source of application-wide providers such as the application, entitlement, identity service
     * and view-model breadcrumbs.
     */
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    /**
     * Source of activity-bound providers: arg0Provider, the router and the subscription courier.
     */
    private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl;

    private Provider<SubscriptionsListAdapter> provideSubscriptionsAdapterProvider;

    private Provider<ActivityToolbarHelper> provideToolbarHelperProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Observable<UpNavigationPressed>> provideUpNavigationPressedObservableProvider;

    private Provider<ToastCreator> provideToastCreatorProvider;

    private Provider<ToastHelper> toastHelperProvider;

    /**
     * Built from the application helper module in initialize. It does not read the outer
     * component's field of the same name.
     */
    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<ColorHelper> providerColorHelperProvider;

    private Provider<DrawableHelper> providerDrawableHelperProvider;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    private Provider<SubscriptionsView> provideViewProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<AndroidMviView<SubscriptionsIntent, SubscriptionsViewState>> provideAndroidViewProvider;

    private Provider<MviView<SubscriptionsIntent, SubscriptionsViewState>> provideViewProvider2;

    private Provider<SubscriptionsActionFactory> provideActionFactoryProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<PaywallRepository> getPaywallRepositoryProvider;

    private Provider<SubscriptionsResultFactory> provideResultFactoryProvider;

    private Provider<SubscriptionsViewStateFactory> provideViewStateFactoryProvider;

    private Provider<SubscriptionsSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<SubscriptionsViewModel> provideViewModelProvider;

    private Provider<MviViewModel<SubscriptionsIntent, SubscriptionsViewState>> provideViewModelProvider2;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<MviCycle<SubscriptionsIntent, SubscriptionsViewState>> provideCycleProvider;

    private Provider<SubscriptionsIntent> provideInitialIntentProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Set<Observable<SubscriptionsIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<Observable<SubscriptionsIntent>> provideActivityResultObservableProvider;

    private Provider<Observable<SubscriptionsIntent>> provideConfigurationChangedObservableProvider;

    private Provider<Set<Observable<SubscriptionsIntent>>> setOfObservableOfSubscriptionsIntentProvider;

    private Provider<List<Observable<SubscriptionsIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<SubscriptionsIntent, SubscriptionsViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviCycleFacade<SubscriptionsIntent, SubscriptionsViewState>> provideAndroidMviCycleFacadeProvider;

    /**
     * Modules are passed in rather than stored. Each is captured only by the factories created in
     * initialize.
     */
    private SubscriptionsDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl,
        SubscriptionsMviModule subscriptionsMviModule,
        ActivityHelperModule activityHelperModule,
        SubscriptionsViewModule subscriptionsViewModule,
        SubscriptionsViewModelModule subscriptionsViewModelModule,
        AppCompatActivityExtensionModule appCompatActivityExtensionModule,
        MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
        SubscriptionsContainerDependencies subscriptionsContainerDependencies) {
      // Both references must be set before initialize runs. initialize dereferences them
      // immediately, and swapping these lines would throw a NullPointerException.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.subscriptionsActivitySubcomponentImpl = subscriptionsActivitySubcomponentImpl;
      initialize(
          subscriptionsMviModule,
          activityHelperModule,
          subscriptionsViewModule,
          subscriptionsViewModelModule,
          appCompatActivityExtensionModule,
          mviToolbarActivityExtensionModule,
          subscriptionsContainerDependencies);
    }

    /**
     * Wires every provider in dependency order. Each create() call captures the current value of
     * the provider fields it is given, not the field itself. Moving an assignment below a line
     * that reads it would hand the factory a null provider. The failure would only surface later,
     * when get() is called.
     */
    private void initialize(
        final SubscriptionsMviModule subscriptionsMviModule,
        final ActivityHelperModule activityHelperModule,
        final SubscriptionsViewModule subscriptionsViewModule,
        final SubscriptionsViewModelModule subscriptionsViewModelModule,
        final AppCompatActivityExtensionModule appCompatActivityExtensionModule,
        final MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
        final SubscriptionsContainerDependencies subscriptionsContainerDependencies) {
      // Created before the adapter because the adapter factory reads it.
      this.providerDrawableHelperProvider =
          ApplicationHelperModule_ProviderDrawableHelperFactory.create(
              tournamentChallengeApplicationComponent.applicationHelperModule,
              tournamentChallengeApplicationComponent.provideApplicationProvider);
      // Not scoped, so each get() may produce a new adapter. The view is scoped, so the adapter is
      // normally requested only once.
      this.provideSubscriptionsAdapterProvider =
          SubscriptionsViewModule_ProvideSubscriptionsAdapterFactory.create(
              subscriptionsViewModule,
              providerDrawableHelperProvider);
      // arg0Provider supplies the activity bound into the subcomponent. The toolbar, activity
      // helper, toast creator, dialog helper and saved-state registry below all derive from it.
      this.provideToolbarHelperProvider =
          MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory.create(
              mviToolbarActivityExtensionModule, subscriptionsActivitySubcomponentImpl.arg0Provider);
      this.activityHelperProvider =
          ActivityHelper_Factory.create(subscriptionsActivitySubcomponentImpl.arg0Provider);
      // Scoped so that the up-navigation, activity-result and configuration-changed observables
      // all read the same relay. Without scoping, events pushed into one relay would not reach the
      // others.
      this.provideSystemEventRelayProvider =
          DoubleCheck.provider(
              AndroidMviModule_ProvideSystemEventRelayFactory.create(
                  subscriptionsMviModule));
      this.provideUpNavigationPressedObservableProvider =
          SubscriptionsViewModule_ProvideUpNavigationPressedObservableFactory.create(
              subscriptionsViewModule, provideSystemEventRelayProvider);
      this.provideToastCreatorProvider =
          SubscriptionsViewModule_ProvideToastCreatorFactory.create(
              subscriptionsViewModule, subscriptionsActivitySubcomponentImpl.arg0Provider);
      // Takes the activity provider and the toast creator, so the toast creator must be assigned
      // first.
      this.toastHelperProvider =
          ToastHelper_Factory.create(
              subscriptionsActivitySubcomponentImpl.arg0Provider, provideToastCreatorProvider);
      this.providerStringHelperProvider =
          ApplicationHelperModule_ProviderStringHelperFactory.create(
              tournamentChallengeApplicationComponent.applicationHelperModule,
              tournamentChallengeApplicationComponent.provideApplicationProvider);
      // Needs the activity helper and string helper providers, so both are assigned above it.
      this.provideDialogHelperProvider =
          ActivityHelperModule_ProvideDialogHelperFactory.create(
              activityHelperModule,
              subscriptionsActivitySubcomponentImpl.arg0Provider,
              activityHelperProvider,
              providerStringHelperProvider);
      this.providerColorHelperProvider =
          ApplicationHelperModule_ProviderColorHelperFactory.create(
              tournamentChallengeApplicationComponent.applicationHelperModule,
              tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideSavedStateRegistryProvider =
          AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(
              appCompatActivityExtensionModule, subscriptionsActivitySubcomponentImpl.arg0Provider);
      // The courier comes from the container dependencies. It is shared by the view error handler,
      // the view-model error handler and both cycle error handlers.
      this.getCourierProvider =
          SubscriptionsContainerDependencies_GetCourierFactory.create(
              subscriptionsContainerDependencies);
      this.provideViewErrorHandlerProvider =
          AndroidMviModule_ProvideViewErrorHandlerFactory.create(
              subscriptionsMviModule, getCourierProvider);
      // Scoped: there is one SubscriptionsView per graph. The MviView and AndroidMviView bindings
      // below are both backed by this single instance. This lets the cycle, the extra intent
      // sources and the facade all talk to the same view.
      this.provideViewProvider =
          DoubleCheck.provider(
              SubscriptionsViewModule_ProvideViewFactory.create(
                  subscriptionsViewModule,
                  provideSubscriptionsAdapterProvider,
                  provideToolbarHelperProvider,
                  activityHelperProvider,
                  provideUpNavigationPressedObservableProvider,
                  toastHelperProvider,
                  provideDialogHelperProvider,
                  providerStringHelperProvider,
                  providerColorHelperProvider,
                  provideSavedStateRegistryProvider,
                  subscriptionsActivitySubcomponentImpl.providesSubscriptionCourierProvider,
                  provideViewErrorHandlerProvider));
      // Exposes the scoped view under the generic MviView type expected by the cycle and the error
      // handlers.
      this.provideViewProvider2 =
          AndroidMviModule_ProvideViewFactory.create(subscriptionsMviModule, provideViewProvider);
      this.provideActionFactoryProvider =
          SubscriptionsViewModelModule_ProvideActionFactoryFactory.create(subscriptionsViewModelModule);
      this.getProductRepositoryProvider =
          SubscriptionsContainerDependencies_GetProductRepositoryFactory.create(
              subscriptionsContainerDependencies);
      this.getPaywallRepositoryProvider =
          SubscriptionsContainerDependencies_GetPaywallRepositoryFactory.create(
              subscriptionsContainerDependencies);
      // Mixes application-wide inputs (entitlement, identity service) with container repositories
      // and the activity's subscription courier. It is not scoped.
      this.provideResultFactoryProvider =
          SubscriptionsViewModelModule_ProvideResultFactoryFactory.create(
              subscriptionsViewModelModule,
              tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider,
              providerStringHelperProvider,
              getProductRepositoryProvider,
              getPaywallRepositoryProvider,
              tournamentChallengeApplicationComponent.provideOneIdServiceProvider,
              subscriptionsActivitySubcomponentImpl.providesSubscriptionCourierProvider);
      this.provideViewStateFactoryProvider =
          SubscriptionsViewModelModule_ProvideViewStateFactoryFactory.create(
              subscriptionsViewModelModule);
      this.provideSideEffectFactoryProvider =
          SubscriptionsViewModelModule_ProvideSideEffectFactoryFactory.create(
              subscriptionsViewModelModule);
      this.provideViewModelErrorHandlerProvider =
          AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(
              subscriptionsMviModule, getCourierProvider);
      // Scoped, so the cycle and the cycle's view-model error handler receive the same view model.
      // It takes the activity provider as well as the action, result, view-state and side-effect
      // factories.
      this.provideViewModelProvider =
          DoubleCheck.provider(
              SubscriptionsViewModelModule_ProvideViewModelFactory.create(
                  subscriptionsViewModelModule,
                  subscriptionsActivitySubcomponentImpl.arg0Provider,
                  provideActionFactoryProvider,
                  provideResultFactoryProvider,
                  provideViewStateFactoryProvider,
                  provideSideEffectFactoryProvider,
                  provideViewModelErrorHandlerProvider,
                  tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider));
      // Generic MviViewModel view of the scoped view model above.
      this.provideViewModelProvider2 =
          AndroidMviModule_ProvideViewModelFactory.create(subscriptionsMviModule, provideViewModelProvider);
      // Wraps the activity subcomponent's router and scopes the result, giving one router per
      // graph.
      this.provideRouterProvider =
          DoubleCheck.provider(
              SubscriptionsMviModule_ProvideRouterFactory.create(
                  subscriptionsMviModule, subscriptionsActivitySubcomponentImpl.provideRouterProvider));
      this.getBreadCrumberProvider =
          SubscriptionsContainerDependencies_GetBreadCrumberFactory.create(
              subscriptionsContainerDependencies);
      // Scoped cycle that joins the single view, view model and router with the container's
      // breadcrumber.
      this.provideCycleProvider =
          DoubleCheck.provider(
              AndroidMviModule_ProvideCycleFactory.create(
                  subscriptionsMviModule,
                  provideViewProvider2,
                  provideViewModelProvider2,
                  provideRouterProvider,
                  getBreadCrumberProvider));
      // Not scoped. Each get() asks the module for the starting intent again.
      this.provideInitialIntentProvider =
          SubscriptionsMviModule_ProvideInitialIntentFactory.create(subscriptionsMviModule);
      // One alert-dialog function reused by both cycle error handlers. It needs the dialog helper
      // and courier providers assigned above.
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider =
          AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(
              subscriptionsMviModule, provideDialogHelperProvider, getCourierProvider);
      this.provideCycleViewModelErrorHandlerProvider =
          AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(
              subscriptionsMviModule,
              provideViewModelProvider2,
              getCourierProvider,
              provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider =
          AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(
              subscriptionsMviModule,
              provideViewProvider2,
              getCourierProvider,
              provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideLifecycleEventRelayProvider =
          DoubleCheck.provider(
              AndroidMviModule_ProvideLifecycleEventRelayFactory.create(subscriptionsMviModule));
      // Contributes a collection to the multibound set rather than a single element. Its elements
      // are added alongside the two observables below.
      this.provideEmptyAdditionalIntentSourcesProvider =
          AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(subscriptionsMviModule);
      this.provideActivityResultObservableProvider =
          SubscriptionsMviModule_ProvideActivityResultObservableFactory.create(
              subscriptionsMviModule, provideSystemEventRelayProvider);
      this.provideConfigurationChangedObservableProvider =
          SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory.create(
              subscriptionsMviModule, provideSystemEventRelayProvider);
      // builder(2, 1) reserves room for two single-element providers and one collection provider.
      // These counts must match the add calls that follow. Adding a contribution means raising the
      // matching count. The set is rebuilt on every get(), and equal observables collapse into one
      // element.
      this.setOfObservableOfSubscriptionsIntentProvider =
          SetFactory.<Observable<SubscriptionsIntent>>builder(2, 1)
              .addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider)
              .addProvider(provideActivityResultObservableProvider)
              .addProvider(provideConfigurationChangedObservableProvider)
              .build();
      // Converts the intent-source set into a list. It also receives the view and the view error
      // handler, so both must be assigned before this line.
      this.provideSafeAdditionalSourcesProvider =
          AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
              subscriptionsMviModule, setOfObservableOfSubscriptionsIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Scoped Android cycle. It assembles the core cycle, the initial intent, both cycle error
      // handlers and the extra intent sources. Everything it needs is assigned above, which is why
      // this comes near the end.
      this.provideAndroidMviCycleProvider =
          DoubleCheck.provider(
              AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                  subscriptionsMviModule,
                  provideCycleProvider,
                  provideInitialIntentProvider,
                  provideCycleViewModelErrorHandlerProvider,
                  provideCycleViewErrorHandlerProvider,
                  provideSafeAdditionalSourcesProvider));
      // Assigned after the Android cycle because only the facade below uses it. Like
      // provideViewProvider2, it is backed by the scoped view.
      this.provideAndroidViewProvider =
          AndroidMviModule_ProvideAndroidViewFactory.create(subscriptionsMviModule, provideViewProvider);
      // Top of the graph, built last since it depends on the scoped Android cycle and the Android
      // view. Scoping keeps one facade per graph.
      this.provideAndroidMviCycleFacadeProvider =
          DoubleCheck.provider(
              AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(
                  subscriptionsMviModule, provideAndroidMviCycleProvider, provideAndroidViewProvider));
    }

  }
}
