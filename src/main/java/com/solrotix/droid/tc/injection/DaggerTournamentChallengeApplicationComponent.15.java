package com.solrotix.droid.tc.injection;

import android.content.Intent;
import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory;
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
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService;
import com.evtetec.paywall.accounthold.injection.AccountHoldDependencies;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule_ProvideAccountHoldItemFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule_ProvideActivityResultObservableFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule_ProvideInitialIntentFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule_ProvideRouterFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule_ProvideAccountHoldAnalyticsServiceFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule_ProvideActionFactoryFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule_ProvideResultFactoryFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule_ProvideViewModelFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule_ProvideViewStateFactoryFactory;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule_ProvideViewFactory;
import com.evtetec.paywall.accounthold.view.AccountHoldIntent;
import com.evtetec.paywall.accounthold.view.AccountHoldView;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldActionFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffectFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewModel;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewStateFactory;
import com.solrotix.billing.accounthold.AccountHoldItem;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivityInjectorModule_ProvideSettingsActivity;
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
 * Implements the application component. Nested classes reach the shared application-level
 * providers through the tournamentChallengeApplicationComponent reference.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Holds the provider graph for one account-hold screen. Providers wrapped in DoubleCheck give
   * one instance for as long as this object lives. The others create a new object on every get().
   */
  private static final class AccountHoldDependenciesImpl extends AccountHoldDependencies {
    private final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<AccountHoldView> provideViewProvider;

    private Provider<AccountHoldActionFactory> provideActionFactoryProvider;

    private Provider<AccountHoldAnalyticsService> provideAccountHoldAnalyticsServiceProvider;

    private Provider<AccountHoldResultFactory> provideResultFactoryProvider;

    private Provider<AccountHoldViewStateFactory> provideViewStateFactoryProvider;

    private Provider<AccountHoldSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<AccountHoldViewModel> provideViewModelProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<MviCycle<AccountHoldIntent, AccountHoldViewState>> provideCycleProvider;

    private Provider<Intent> provideIntentProvider;

    private Provider<Bundle> provideIntentExtrasProvider;

    private Provider<AccountHoldItem> provideAccountHoldItemProvider;

    private Provider<AccountHoldIntent> provideInitialIntentProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Set<Observable<AccountHoldIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Observable<AccountHoldIntent>> provideActivityResultObservableProvider;

    private Provider<Set<Observable<AccountHoldIntent>>> setOfObservableOfAccountHoldIntentProvider;

    private Provider<List<Observable<AccountHoldIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<AccountHoldIntent, AccountHoldViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<AccountHoldIntent, AccountHoldViewState>> provideAndroidViewProvider;

    private Provider<AndroidMviCycleFacade<AccountHoldIntent, AccountHoldViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<MviViewModel<AccountHoldIntent, AccountHoldViewState>> provideViewModelProvider2;

    private Provider<MviView<AccountHoldIntent, AccountHoldViewState>> provideViewProvider2;

    /**
     * The module arguments are used only while initialize runs and are not kept as fields.
     */
    private AccountHoldDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl,
        AccountHoldMviModule accountHoldMviModuleParam,
        AccountHoldViewModule accountHoldViewModuleParam,
        AccountHoldViewModelModule accountHoldViewModelModuleParam,
        AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam,
        ActivityExtensionModule activityExtensionModuleParam) {
      // Both references must be assigned before initialize runs, because initialize reads
      // providers and modules through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
      initialize(accountHoldMviModuleParam, accountHoldViewModuleParam, accountHoldViewModelModuleParam, appCompatActivityExtensionModuleParam, activityExtensionModuleParam);
    }

    /**
     * Order matters here. Each create call captures the provider objects as they stand when it
     * runs, so a field that is assigned further down would be passed in as null. Keep every
     * assignment below the fields it reads.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountHoldMviModule accountHoldMviModuleParam,
        final AccountHoldViewModule accountHoldViewModuleParam,
        final AccountHoldViewModelModule accountHoldViewModelModuleParam,
        final AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam,
        final ActivityExtensionModule activityExtensionModuleParam) {
      // This is a separate provider from the outer component's field of the same name. It is built
      // from the application helper module and the application provider, and it is not memoized.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideSavedStateRegistryProvider = AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatActivityExtensionModuleParam, accountHoldActivitySubcomponentImpl.arg0Provider);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(accountHoldMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The view is memoized. provideViewProvider2 and provideAndroidViewProvider both wrap it, so
      // the MviView inside the cycle and the AndroidMviView given to the facade are the same
      // AccountHoldView object.
      this.provideViewProvider = DoubleCheck.provider(AccountHoldViewModule_ProvideViewFactory.create(accountHoldViewModuleParam, providerStringHelperProvider, provideSavedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(accountHoldMviModuleParam, provideViewProvider);
      this.provideActionFactoryProvider = AccountHoldViewModelModule_ProvideActionFactoryFactory.create(accountHoldViewModelModuleParam);
      this.provideAccountHoldAnalyticsServiceProvider = AccountHoldViewModelModule_ProvideAccountHoldAnalyticsServiceFactory.create(accountHoldViewModelModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      this.provideResultFactoryProvider = AccountHoldViewModelModule_ProvideResultFactoryFactory.create(accountHoldViewModelModuleParam, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider, provideAccountHoldAnalyticsServiceProvider, tournamentChallengeApplicationComponent.provideOneIdServiceProvider);
      this.provideViewStateFactoryProvider = AccountHoldViewModelModule_ProvideViewStateFactoryFactory.create(accountHoldViewModelModuleParam);
      this.provideSideEffectFactoryProvider = AccountHoldViewModelModule_ProvideSideEffectFactoryFactory.create(accountHoldViewModelModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(accountHoldMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The view model is memoized, so the cycle and the cycle view-model error handler both work
      // on the same AccountHoldViewModel. It shares the activity (arg0Provider) and the breadcrumb
      // provider with the activity subcomponent.
      this.provideViewModelProvider = DoubleCheck.provider(AccountHoldViewModelModule_ProvideViewModelFactory.create(accountHoldViewModelModuleParam, accountHoldActivitySubcomponentImpl.arg0Provider, provideActionFactoryProvider, provideResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, accountHoldActivitySubcomponentImpl.provideBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(accountHoldMviModuleParam, provideViewModelProvider);
      // The router is built from the activity subcomponent's account-hold provider and is not
      // memoized.
      this.provideRouterProvider = AccountHoldMviModule_ProvideRouterFactory.create(accountHoldMviModuleParam, accountHoldActivitySubcomponentImpl.provideAccountHoldProvider);
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(accountHoldMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, accountHoldActivitySubcomponentImpl.provideBreadCrumberProvider));
      // This chain runs from the activity to its Intent, then to the extras Bundle, the
      // AccountHoldItem and finally the initial AccountHoldIntent. Any link that is missing or
      // changed breaks the initial intent and the activity-result observable.
      this.provideIntentProvider = ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModuleParam, accountHoldActivitySubcomponentImpl.arg0Provider);
      this.provideIntentExtrasProvider = ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModuleParam, provideIntentProvider);
      // This provider is not memoized. The initial intent and the activity-result observable each
      // read the item from the intent extras on their own get() calls.
      this.provideAccountHoldItemProvider = AccountHoldMviModule_ProvideAccountHoldItemFactory.create(accountHoldMviModuleParam, provideIntentExtrasProvider);
      this.provideInitialIntentProvider = AccountHoldMviModule_ProvideInitialIntentFactory.create(accountHoldMviModuleParam, provideAccountHoldItemProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(accountHoldActivitySubcomponentImpl.activityHelperModule, accountHoldActivitySubcomponentImpl.arg0Provider, accountHoldActivitySubcomponentImpl.activityHelperProvider, providerStringHelperProvider);
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(accountHoldMviModuleParam, provideDialogHelperProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The view-model and view error handlers share the same dialog function and root courier
      // provider. Both also receive the memoized view model or view, not new copies.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(accountHoldMviModuleParam, provideViewModelProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(accountHoldMviModuleParam, provideViewProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(accountHoldMviModuleParam);
      // The relay is memoized, so the activity-result observable and getSystemEventRelay() share
      // one instance. Events sent to the relay from the getter would not reach the observable if
      // each get() built a new relay.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(accountHoldMviModuleParam));
      this.provideActivityResultObservableProvider = AccountHoldMviModule_ProvideActivityResultObservableFactory.create(accountHoldMviModuleParam, provideAccountHoldItemProvider, provideSystemEventRelayProvider);
      // The set combines the elements of the collection from provideEmptyAdditionalIntentSources
      // with the single activity-result observable. The builder sizes (1, 1) must match one
      // addProvider call and one addCollectionProvider call. The set is not memoized, so each
      // get() builds a fresh set.
      this.setOfObservableOfAccountHoldIntentProvider = SetFactory.<Observable<AccountHoldIntent>>builder(1, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideActivityResultObservableProvider).build();
      // The list is rebuilt from the set on each get(). It also receives the memoized view and the
      // view error handler.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(accountHoldMviModuleParam, setOfObservableOfAccountHoldIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // The cycle is memoized, and so is the inner cycle it wraps. Every facade from this graph
      // therefore drives one cycle that was built with one initial intent.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(accountHoldMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(accountHoldMviModuleParam, provideViewProvider);
      // The facade is memoized, so repeated calls to getMviCycleFacade() return the same facade
      // for the lifetime of this object.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(accountHoldMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // This relay is memoized, so every getLifecycleEventRelay() call on this object returns the
      // same relay.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(accountHoldMviModuleParam));
    }

    /**
     * Repeated calls return the same facade, because the provider behind it is memoized.
     */
    @Override
    public AndroidMviCycleFacade<AccountHoldIntent, AccountHoldViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    @Override
    public SystemEventRelay getSystemEventRelay() {
      // This returns the same relay that feeds the activity-result observable.
      return provideSystemEventRelayProvider.get();
    }

    @Override
    public LifecycleEventRelay getLifecycleEventRelay() {
      return provideLifecycleEventRelayProvider.get();
    }
  }

  /**
   * Subcomponent bound to a single SettingsActivity instance held in arg0.
   */
  private static final class SettingsActivitySubcomponentImpl implements SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final SettingsActivity arg0;

    private Provider<SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.Factory> supportCodeDialogSubcomponentFactoryProvider;

    private SettingsActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        SettingsActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;

      // arg0 is stored before initialize runs, so initialize can already read it.
      this.arg0 = arg0Param;
      initialize(arg0Param);

    }

  }

}
