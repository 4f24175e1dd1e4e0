package com.evtetec.tournamentchallenge.injection;

import android.content.Intent;
import android.os.Bundle;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.accounthold.view.AccountHoldView;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
 * Dagger wiring for the account-hold, account-link, commerce-container and subscriptions screens
 * and for the FCM service. Each subcomponent holds its parent (ultimately AppComponent) and reads
 * parent bindings through static accessors rather than copying them.
 */
public final class TournamentInjections {

  /**
   * Builds one messaging subcomponent per service instance. Only the AppComponent reference is
   * shared between the subcomponents it returns.
   */
  public static final class FcmServiceComponentBuilder implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector.Builder {
    public final AppComponent appComponent;

    @Override
    public com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector withService(FcmMessagingService service) {
      // A null service fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(service);
      return new FcmMessagingSubcomponent(appComponent, service);
    }

    public FcmServiceComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class AccountLinkComponentBuilder implements com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent.Builder {
    public final AppComponent appComponent;

    @Override
    public com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent withActivity(AccountLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      // Fresh module instances on every call, so two account-link subcomponents never share module
      // state.
      return new AccountLinkSubcomponent(appComponent, new com.evtetec.tournamentchallenge.injection.PaywallModule(),
          new com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule(), activity);
    }

    public AccountLinkComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Child builder for AccountHoldComponentImpl. It keeps the activity subcomponent so the child
   * can read the activity and dependencies providers that parent set up.
   */
  public static final class AccountHoldComponentBuilder implements com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder {
    public final AppComponent appComponent;
    public final AccountHoldActivitySubcomponentImpl activitySubcomponent;

    @Override
    public com.evtetec.tournamentchallenge.injection.AccountHoldComponent build() {
      // Each build() makes new modules. The parent wraps this builder's use in DoubleCheck, so in
      // practice build() runs at most once per activity subcomponent.
      return new AccountHoldComponentImpl(appComponent, activitySubcomponent, new AccountHoldMviModule(),
          new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new AccountHoldViewModule(),
          new AccountHoldViewModelModule(), new com.evtetec.dependencyinjection.ActivityDependencyModule(),
          new com.evtetec.dependencyinjection.ActivityIntentHelper());
    }

    public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivitySubcomponentImpl activitySubcomponent) {
      this.appComponent = appComponent;
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Entry point for AccountHoldActivity. A null activity fails at checkNotNull.
   */
  public static final class AccountHoldActivitySubcomponentBuilder implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Builder {
    public final AppComponent appComponent;

    @Override
    public com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent withActivity(AccountHoldActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountHoldActivitySubcomponentImpl(appComponent, new com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule(),
          new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
    }

    public AccountHoldActivitySubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Screen components get the container subcomponent as well as AppComponent, so a bottom-sheet
   * screen resolves bindings from the container it was opened in.
   */
  public static final class CommerceScreenComponentBuilder implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder {
    public final AppComponent appComponent;
    public final CommerceContainerSubcomponentImpl containerSubcomponent;

    @Override
    public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent withScreen(com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
      Preconditions.checkNotNull(screen);
      return new CommerceScreenComponentImpl(appComponent, containerSubcomponent,
          new com.evtetec.commerce.screen.injection.BottomSheetScreenFragmentModule(), screen);
    }

    public CommerceScreenComponentBuilder(AppComponent appComponent, CommerceContainerSubcomponentImpl containerSubcomponent) {
      this.appComponent = appComponent;
      this.containerSubcomponent = containerSubcomponent;
    }
  }

  public static final class CommerceContainerComponentBuilder implements com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent.Builder {
    public final AppComponent appComponent;

    @Override
    public com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent withContainer(com.evtetec.commerce.container.CommerceContainerFragment container) {
      Preconditions.checkNotNull(container);
      return new CommerceContainerSubcomponentImpl(appComponent, new com.evtetec.commerce.container.injection.FragmentModule(),
          new com.evtetec.tournamentchallenge.injection.CommerceFragmentModule(), container);
    }

    public CommerceContainerComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Unlike the other builders this one is stateful: setCommerceContainerDependencies must be
   * called before build().
   */
  public static final class CommerceContainerDependenciesBuilder implements com.evtetec.commerce.container.injection.DependenciesSubcomponent.SubcomponentBuilder {
    public CommerceContainerDependencies commerceContainerDependencies;
    public final AppComponent appComponent;
    public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;

    @Override
    public CommerceContainerDependenciesBuilder setCommerceContainerDependencies(CommerceContainerDependencies dependencies) {
      // A null argument throws NullPointerException here, so the field only ever holds null before
      // the first successful set.
      commerceContainerDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public com.evtetec.commerce.container.injection.DependenciesSubcomponent build() {
      // Throws IllegalStateException if the dependencies were never set. A builder reused after
      // build() keeps the last dependencies given to it.
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new CommerceContainerComponentImpl(appComponent, activitySubcomponent, new CommerceContainerMviModule(),
          new com.evtetec.dependencyinjection.ActivityHelperModule(), new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
          new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), commerceContainerDependencies,
          new com.evtetec.dependencyinjection.ActivityDependencyModule(), new com.evtetec.dependencyinjection.ActivityIntentHelper());
    }

    public CommerceContainerDependenciesBuilder(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent) {
      this.appComponent = appComponent;
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  public static final class CommerceContainerActivityComponentBuilder implements com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent.Builder {
    public final AppComponent appComponent;

    @Override
    public com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent withActivity(CommerceContainerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommerceContainerActivitySubcomponentImpl(appComponent, new com.evtetec.commerce.container.injection.ContainerSubcomponentModule(),
          new com.evtetec.tournamentchallenge.injection.CommerceActivityModule(), activity);
    }

    public CommerceContainerActivityComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Activity-scoped graph for AccountHoldActivity. It owns the memoized AccountHoldComponent and
   * the providers the child component pulls in through the static getters below.
   */
  public static final class AccountHoldActivitySubcomponentImpl implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent {
    public Provider<com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder> accountHoldComponentBuilderProvider;
    public Provider<com.evtetec.tournamentchallenge.injection.AccountHoldComponent> accountHoldComponentProvider;
    public Provider<AccountHoldActivity> activityProvider;
    public Provider<com.evtetec.navigation.Navigator> navigatorProvider;
    public Provider<com.evtetec.paywall.accounthold.injection.AccountHoldDependencies> dependenciesProvider;
    /**
     * Handed to child builders so they can refer back to this exact instance and its providers.
     */
    public final AccountHoldActivitySubcomponentImpl self = this;
    public final AppComponent appComponent;
    public final com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule;

    /**
     * Returns the raw provider field. It is only non-null after initialize() has run, which the
     * constructor guarantees.
     */
    public static Provider getActivityProvider(AccountHoldActivitySubcomponentImpl instance) {
      return instance.activityProvider;
    }

    public static Provider getDependenciesProvider(AccountHoldActivitySubcomponentImpl instance) {
      return instance.dependenciesProvider;
    }

    public static com.evtetec.dependencyinjection.ActivityHelperModule getActivityHelperModule(AccountHoldActivitySubcomponentImpl instance) {
      return instance.activityHelperModule;
    }

    public static AppComponent getAppComponent(AccountHoldActivitySubcomponentImpl instance) {
      return instance.appComponent;
    }

    public static AccountHoldActivitySubcomponentImpl getSelf(AccountHoldActivitySubcomponentImpl instance) {
      return instance.self;
    }

    /**
     * Order matters. accountHoldComponentProvider and navigatorProvider must be assigned before
     * dependenciesProvider, which receives them as arguments. Passing a still-null field would
     * capture null.
     */
    public final void initialize(com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule activityModule,
        com.evtetec.dependencyinjection.ActivityHelperModule helperModule, AccountHoldActivity activity) {
      // DoubleCheck makes the AccountHoldComponent a single instance for this subcomponent.
      // Without it, each get() would build a new component with its own view, view model and MVI
      // cycle. The builder provider itself is unscoped and creates a new builder on every get().
      accountHoldComponentProvider = DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.ProvideAccountHoldComponentFactory.create(activityModule,
          accountHoldComponentBuilderProvider = new Provider<com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder>() {
        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder get() {
          // Runs lazily, on the first get() of accountHoldComponentProvider, and not during
          // initialize().
          return new AccountHoldComponentBuilder(AccountHoldActivitySubcomponentImpl.getAppComponent(AccountHoldActivitySubcomponentImpl.this),
              AccountHoldActivitySubcomponentImpl.getSelf(AccountHoldActivitySubcomponentImpl.this));
        }
      }));
      // activityProvider is assigned inside this call. The child component reads it later through
      // getActivityProvider, so it must be set here even though nothing else in this method uses
      // it directly.
      navigatorProvider = DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.ProvideAccountHoldNavigatorFactory.create(activityModule,
          activityProvider = InstanceFactory.create(activity)));
      // Not wrapped in DoubleCheck, so every get() of dependenciesProvider builds a new
      // dependencies object. Only the component and navigator passed in are shared.
      dependenciesProvider = com.evtetec.tournamentchallenge.injection.ProvideAccountHoldDependenciesFactory.create(activityModule,
          AppComponent.getCourierProvider(appComponent), AppComponent.getStringHelperProvider(appComponent),
          AppComponent.getErrorReporterProvider(appComponent), accountHoldComponentProvider, navigatorProvider);
    }

    @Override
    public void inject(AccountHoldActivity activity) {
      injectAccountHoldActivity(activity);
    }

    public final AccountHoldActivity injectAccountHoldActivity(AccountHoldActivity activity) {
      // The Android injector goes in first, then the MVI component. Calling get() below builds
      // AccountHoldComponentImpl, whose initialize() reads this subcomponent's providers; those
      // are all set by the time inject can be called.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getDispatchingAndroidInjector(appComponent));
      com.evtetec.mvi.MviActivityMembersInjector.injectComponent(activity,
          (com.evtetec.tournamentchallenge.injection.AccountHoldComponent) accountHoldComponentProvider.get());
      return activity;
    }

    /**
     * appComponent must be assigned before initialize(), which reads AppComponent providers from
     * it. A null appComponent would fail there.
     */
    public AccountHoldActivitySubcomponentImpl(AppComponent appComponent, com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule activityModule,
        com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule, AccountHoldActivity activity) {
      this.appComponent = appComponent;
      this.activityHelperModule = activityHelperModule;
      initialize(activityModule, activityHelperModule, activity);
    }
  }

  /**
   * Child of the account-hold activity subcomponent that wires the MVI view, view model, intent
   * sources and binding for one activity.
   */
  public static final class AccountHoldComponentImpl extends com.evtetec.tournamentchallenge.injection.AccountHoldComponent {
    public Provider<Intent> intentProvider;
    public Provider<Bundle> extrasProvider;
    public Provider<com.solrotix.billing.accounthold.AccountHoldInfo> accountHoldInfoProvider;
    public Provider<com.evtetec.paywall.accounthold.view.AccountHoldIntent> initialIntentProvider;
    public Provider<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>> initialIntentObservableProvider;
    public Provider<Set<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>>> defaultIntentSourcesProvider;
    public Provider<com.evtetec.mvi.relay.ActivityEventRelay> eventRelayProvider;
    public Provider<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>> relayIntentObservableProvider;
    public Provider<Set<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>>> intentSourceSetProvider;
    public Provider<List<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>>> intentSourcesProvider;
    public Provider<AndroidMviCycle<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> androidMviCycleProvider;
    public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
    public Provider<com.evtetec.mvi.MviBinding<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviBindingProvider;
    public Provider<androidx.savedstate.c> savedStateOwnerProvider;
    public Provider<com.evtetec.helper.app.AppHelper> appHelperProvider;
    public Provider<com.evtetec.courier.Courier> courierProvider;
    public Provider<Function2<String, Throwable, Unit>> viewErrorHandlerProvider;
    public Provider<AccountHoldView> viewProvider;
    public Provider<com.evtetec.mvi.MviView<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviViewProvider;
    public Provider<com.evtetec.paywall.accounthold.AccountHoldService> accountHoldServiceProvider;
    public Provider<AccountHoldResultFactory> resultFactoryProvider;
    public Provider<com.evtetec.paywall.accounthold.viewModel.AccountHoldViewStateFactory> viewStateFactoryProvider;
    public Provider<com.evtetec.paywall.accounthold.viewModel.AccountHoldActionFactory> actionFactoryProvider;
    public Provider<Function2<String, Throwable, Unit>> viewModelErrorHandlerProvider;
    public Provider<com.evtetec.mvi.viewmodel.ViewModelLogger> viewModelLoggerProvider;
    public Provider<com.evtetec.paywall.accounthold.viewModel.AccountHoldViewModel> viewModelProvider;
    public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviViewModelProvider;
    public Provider<com.evtetec.mvi.MviCycleCustomization> mviCycleCustomizationProvider;
    public Provider<com.evtetec.helper.activity.ActivityReference> activityReferenceProvider;
    public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
    public Provider<com.evtetec.mvi.MviRouter> routerProvider;
    public Provider<MviCycle<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviCycleProvider;
    public Provider<Function0<Unit>> exitActionProvider;
    public Provider<Function1<Throwable, Unit>> viewModelFailureHandlerProvider;
    public Provider<Function1<Throwable, Unit>> viewFailureHandlerProvider;
    public Provider<androidx.lifecycle.j0> viewModelStoreOwnerProvider;
    /**
     * Kept for parity with the parent's self field; it is not read inside this class.
     */
    public final AccountHoldComponentImpl self = this;
    public final AppComponent appComponent;
    public final AccountHoldActivitySubcomponentImpl activitySubcomponent;

    @Override
    public com.evtetec.mvi.MviBinding<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState> getMviBinding() {
      // Memoized provider, so every call returns the same binding for this component.
      return mviBindingProvider.get();
    }

    @Override
    public com.evtetec.mvi.relay.ActivityEventRelay getEventRelay() {
      // Must return the same relay that feeds relayIntentObservableProvider. The DoubleCheck on
      // eventRelayProvider is what makes events sent through this relay reach the intent stream.
      return eventRelayProvider.get();
    }

    /**
     * Providers are declared in dependency order, and each one must be assigned before it is
     * passed as an argument. Reordering these lines can pass null fields into factories.
     */
    public final void initialize(AccountHoldMviModule module, com.evtetec.dependencyinjection.MviCycleCustomizationModule customizationModule,
        AccountHoldViewModule viewModule, AccountHoldViewModelModule viewModelModule,
        com.evtetec.dependencyinjection.ActivityDependencyModule dependencyModule,
        com.evtetec.dependencyinjection.ActivityIntentHelper intentHelper) {
      savedStateOwnerProvider = com.evtetec.dependencyinjection.ProvideSavedStateOwnerFactory.create(dependencyModule,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent));
      appHelperProvider = com.evtetec.dependencyinjection.ProvideAppHelperFactory.create(AppComponent.getAppHelperModule(appComponent),
          AppComponent.getApplicationProvider(appComponent));
      // The cast local is the same object as viewErrorHandlerProvider. courierProvider comes from
      // the parent's dependencies, and every error handler and failure handler below shares it.
      com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory viewErrorHandlerFactory = (com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory) (viewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory.create(module,
          courierProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldCourierFactory.create(module,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent))));
      // The view is memoized, so the MVI view, the binding and the intent sources all work on the
      // same AccountHoldView instance.
      mviViewProvider = com.evtetec.dependencyinjection.ProvideMviViewFactory.create(module,
          viewProvider = DoubleCheck.provider(com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewFactory.create(viewModule,
          savedStateOwnerProvider, appHelperProvider, viewErrorHandlerFactory)));
      accountHoldServiceProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldServiceFactory.create(viewModelModule,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent));
      resultFactoryProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldResultFactoryFactory.create(viewModelModule,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent), accountHoldServiceProvider);
      viewStateFactoryProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewStateFactoryFactory.create(viewModelModule);
      actionFactoryProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldActionFactoryFactory.create(viewModelModule);
      viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideViewModelErrorHandlerFactory.create(module, courierProvider);
      viewModelLoggerProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewModelLoggerFactory.create(module,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent));
      // The view model is memoized for the same reason. The MVI cycle and the view-model failure
      // handler must see one instance.
      mviViewModelProvider = com.evtetec.dependencyinjection.ProvideMviViewModelFactory.create(module,
          viewModelProvider = DoubleCheck.provider(com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewModelFactory.create(viewModelModule,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent), resultFactoryProvider,
          viewStateFactoryProvider, actionFactoryProvider, viewModelErrorHandlerProvider, viewModelLoggerProvider)));
      mviCycleCustomizationProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleCustomizationFactory.create(customizationModule));
      activityReferenceProvider = com.evtetec.helper.activity.ActivityReferenceFactory.create(
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent));
      activityHelperProvider = com.evtetec.dependencyinjection.ProvideActivityHelperFactory.create(
          AccountHoldActivitySubcomponentImpl.getActivityHelperModule(activitySubcomponent),
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent), activityReferenceProvider, appHelperProvider);
      // routerFactory and routerProvider are the same object. The router gets the activity helper
      // and the parent's dependencies.
      com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRouterFactory routerFactory = (com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRouterFactory) (routerProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRouterFactory.create(module,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent),
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent), activityHelperProvider));
      // One MVI cycle per component. mviViewProvider and mviViewModelProvider resolve to the
      // memoized view and view model above.
      mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(module, mviViewProvider,
          mviViewModelProvider, mviCycleCustomizationProvider, routerFactory, viewModelLoggerProvider));
      // exitActionFactory and exitActionProvider are the same object. Both failure handlers
      // therefore run the same exit action.
      com.evtetec.dependencyinjection.ProvideExitActionFactory exitActionFactory = (com.evtetec.dependencyinjection.ProvideExitActionFactory) (exitActionProvider = com.evtetec.dependencyinjection.ProvideExitActionFactory.create(module,
          activityHelperProvider, courierProvider));
      viewModelFailureHandlerProvider = com.evtetec.dependencyinjection.ProvideViewModelFailureHandlerFactory.create(module, mviViewModelProvider,
          courierProvider, exitActionFactory);
      viewFailureHandlerProvider = com.evtetec.dependencyinjection.ProvideViewFailureHandlerFactory.create(module, mviViewProvider,
          courierProvider, exitActionProvider);
      viewModelStoreOwnerProvider = com.evtetec.dependencyinjection.ProvideViewModelStoreOwnerFactory.create(dependencyModule,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent));
      // Chain built innermost first: activity, then intent, then extras, then AccountHoldInfo,
      // then initial intent. None of these steps is memoized, so each get() reads the activity's
      // current intent again.
      com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInitialIntentFactory initialIntentFactory = (com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInitialIntentFactory) (initialIntentProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInitialIntentFactory.create(module,
          accountHoldInfoProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInfoFactory.create(module,
          extrasProvider = com.evtetec.dependencyinjection.ProvideExtrasFactory.create(intentHelper,
          intentProvider = com.evtetec.dependencyinjection.ProvideIntentFactory.create(intentHelper,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent))))));
      // Memoized, so the set of intent sources always holds one initial-intent Observable instead
      // of a new one per get().
      initialIntentObservableProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideInitialIntentObservableFactory.create(module,
          viewModelStoreOwnerProvider, initialIntentFactory));
      defaultIntentSourcesProvider = com.evtetec.dependencyinjection.ProvideDefaultIntentSourcesFactory.create(module);
      // Stored in the field and passed on as a local, so the relay intent source and
      // getEventRelay() share one relay instance.
      Provider eventRelay = eventRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideEventRelayFactory.create(module));
      // Both the relay and the AccountHoldInfo are inputs here. SetFactory.builder(2, 1) below
      // must keep its counts in step with two addProvider calls and one addCollectionProvider
      // call. The set is rebuilt on each get(), because intentSourceSetProvider is unscoped.
      relayIntentObservableProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRelayIntentFactory.create(module,
          accountHoldInfoProvider, eventRelay);
      // Two single intent sources and one set of intent sources are merged into one set.
      com.evtetec.dependencyinjection.ProvideIntentSourcesFactory intentSourcesFactory = (com.evtetec.dependencyinjection.ProvideIntentSourcesFactory) (intentSourcesProvider = com.evtetec.dependencyinjection.ProvideIntentSourcesFactory.create(module,
          intentSourceSetProvider = SetFactory.builder(2, 1).addProvider(initialIntentObservableProvider)
              .addCollectionProvider(defaultIntentSourcesProvider).addProvider(relayIntentObservableProvider).build(),
          mviViewProvider, viewErrorHandlerProvider));
      // One Android MVI cycle per component. It combines the cycle, both failure handlers and the
      // merged intent sources.
      androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory.create(module, mviCycleProvider,
          viewModelFailureHandlerProvider, viewFailureHandlerProvider, intentSourcesFactory));
      // Memoized, so the binding and anything else reading lifecycleEventRelayProvider see one
      // relay.
      Provider lifecycleEventRelay = lifecycleEventRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(module));
      // The binding uses the memoized view, so it attaches to the same view the MVI cycle drives.
      mviBindingProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBindingFactory.create(module, androidMviCycleProvider,
          viewProvider, lifecycleEventRelay));
    }

    public AccountHoldComponentImpl(AppComponent appComponent, AccountHoldActivitySubcomponentImpl activitySubcomponent,
        AccountHoldMviModule module, com.evtetec.dependencyinjection.MviCycleCustomizationModule customizationModule,
        AccountHoldViewModule viewModule, AccountHoldViewModelModule viewModelModule,
        com.evtetec.dependencyinjection.ActivityDependencyModule dependencyModule,
        com.evtetec.dependencyinjection.ActivityIntentHelper intentHelper) {
      this.appComponent = appComponent;
      this.activitySubcomponent = activitySubcomponent;
      // Both parent references must be set before initialize(), which reads providers from them
      // through the static getters.
      initialize(module, customizationModule, viewModule, viewModelModule, dependencyModule, intentHelper);
    }
  }

  /**
   * Activity-scoped graph for SubscriptionsActivity, built the same way as the account-hold
   * subcomponent.
   */
  public static final class SubscriptionsActivityComponent implements SubscriptionsActivityInjector {
    public Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder> subscriptionsComponentBuilderProvider;
    public Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent> subscriptionsComponentProvider;
    public Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependencies> dependenciesProvider;
    public Provider<SubscriptionsActivity> activityProvider;
    public final SubscriptionsActivityComponent self = this;
    public final AppComponent appComponent;

    public static Provider getActivityProvider(SubscriptionsActivityComponent instance) {
      return instance.activityProvider;
    }

    public static Provider getDependenciesProvider(SubscriptionsActivityComponent instance) {
      return instance.dependenciesProvider;
    }

    public static AppComponent getAppComponent(SubscriptionsActivityComponent instance) {
      return instance.appComponent;
    }

    public static SubscriptionsActivityComponent getSelf(SubscriptionsActivityComponent instance) {
      return instance.self;
    }

    public final void initialize(SubscriptionsModule subscriptionsModule, SubscriptionsActivity activity) {
      // The builder provider is lazy and the component is memoized. The component is built on
      // first inject, once per activity subcomponent.
      subscriptionsComponentProvider = DoubleCheck.provider(ProvideSubscriptionsComponentFactory.create(subscriptionsModule,
          subscriptionsComponentBuilderProvider = new Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder>() {
        @Override
        public com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder get() {
          return new SubscriptionsComponentBuilder(SubscriptionsActivityComponent.getAppComponent(SubscriptionsActivityComponent.this),
              SubscriptionsActivityComponent.getSelf(SubscriptionsActivityComponent.this));
        }
      }));
      // Unscoped: every get() creates new subscription dependencies from the AppComponent
      // providers.
      dependenciesProvider = ProvideSubscriptionsDependenciesFactory.create(subscriptionsModule, AppComponent.getCourierProvider(appComponent),
          AppComponent.getEntitlementProvider(appComponent), AppComponent.getStringHelperProvider(appComponent),
          AppComponent.getPurchaseProvider(appComponent), AppComponent.getErrorReporterProvider(appComponent));
      // Assigned last, but only read lazily by the child component, which is built after
      // initialize() finishes.
      activityProvider = InstanceFactory.create(activity);
    }

    @Override
    public void inject(SubscriptionsActivity activity) {
      injectSubscriptionsActivity(activity);
    }

    public final SubscriptionsActivity injectSubscriptionsActivity(SubscriptionsActivity activity) {
      // Same order as the account-hold injection: Android injector first, then the memoized MVI
      // component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getDispatchingAndroidInjector(appComponent));
      com.evtetec.mvi.MviActivityMembersInjector.injectComponent(activity,
          (com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent) subscriptionsComponentProvider.get());
      return activity;
    }

    /**
     * appComponent is set before initialize(), because dependenciesProvider reads AppComponent
     * providers.
     */
    public SubscriptionsActivityComponent(AppComponent appComponent, SubscriptionsModule subscriptionsModule, SubscriptionsActivity activity) {
      this.appComponent = appComponent;
      initialize(subscriptionsModule, activity);
    }
  }
}
