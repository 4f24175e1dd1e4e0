package com.solrotix.droid.tc.injection;
import android.content.Intent;
import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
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
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService;
import com.evtetec.paywall.accounthold.injection.AccountHoldDependencies;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.accounthold.view.AccountHoldIntent;
import com.evtetec.paywall.accounthold.view.AccountHoldView;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldActionFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffectFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewModel;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewStateFactory;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.billing.accounthold.AccountHoldItem;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment_MembersInjector;
import com.solrotix.droid.tc.material.EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.material.VertBracActivityInjectorModule_ProvideVertBracActivity;
import com.solrotix.droid.tc.paywall.AccountHoldRouter;
import com.solrotix.droid.tc.paywall.AccountHoldRouter_Factory;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity_MembersInjector;
import com.solrotix.onboarding.OneIdService;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Application-wide injection graph. Its providers are reused by the per-screen subcomponents
 * below, which hold a reference back to this instance.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<BreadCrumber> provideViewModelBreadCrumbsProvider;

  private Provider<Courier> provideRootCourierProvider;

  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Self-reference that can be passed to the nested subcomponent implementations.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Injects EntriesBottomSheetDialogFragment. Only the entitlement manager is set, read from the
   * parent component on each inject call.
   */
  private static final class EntriesBottomSheetDialogFragmentSubcomponentImpl implements EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent {
    private EntriesBottomSheetDialogFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        EntriesBottomSheetDialogFragment arg0Param) {
      // The fragment passed at construction is not kept; inject() receives the instance to fill.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;    }

    @Override
    public void inject(EntriesBottomSheetDialogFragment arg0) {
      injectEntriesBottomSheetDialogFragment(arg0);
    }

    private EntriesBottomSheetDialogFragment injectEntriesBottomSheetDialogFragment(
        EntriesBottomSheetDialogFragment instance) {
      EntriesBottomSheetDialogFragment_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      return instance;
    }

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
  }

  /**
   * Injects VertBracActivity with the entitlement manager and the OneId service, both taken from
   * the parent component.
   */
  private static final class VertBracActivitySubcomponentImpl implements VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent {
    private VertBracActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        VertBracActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;    }

    @Override
    public void inject(VertBracActivity arg0) {
      injectVertBracActivity(arg0);
    }

    private VertBracActivity injectVertBracActivity(VertBracActivity instance) {
      VertBracActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      VertBracActivity_MembersInjector.injectOneIdService(instance, (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }

    private final VertBracActivitySubcomponentImpl vertBracActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
  }

  /**
   * Per-activity graph for AccountHoldActivity. It owns the activity instance and the memoized
   * AccountHoldDependencies built from it.
   */
  private static final class AccountHoldActivitySubcomponentImpl implements AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent {
    private Provider<AccountHoldDependencies.Builder> accountHoldDependenciesBuilderProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<AccountHoldDependencies> subcomponentProvider;

    private Provider<AccountHoldActivity> arg0Provider;

    private Provider<BreadCrumber> provideBreadCrumberProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<AccountHoldRouter> accountHoldRouterProvider;

    private Provider<MviRouter> provideAccountHoldProvider;

    private AccountHoldActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        AccountHoldModule accountHoldModule,
        ActivityHelperModule activityHelperModule,
        AccountHoldActivity arg0) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.activityHelperModule = activityHelperModule;
      // activityHelperModule is stored before initialize() runs, so both the field and the
      // dialog-helper factory refer to the same module instance.
      initialize(accountHoldModule, activityHelperModule, arg0);
    }

    /**
     * Order matters. Each factory receives the provider fields as they stand when create() is
     * called, so every provider must be assigned before it is passed on. arg0Provider comes before
     * the helpers, the helpers before the router, and the router before the MviRouter binding.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AccountHoldModule accountHoldModule,
        final ActivityHelperModule activityHelperModule, final AccountHoldActivity arg0Param) {
      // The dependencies builder is created lazily and afresh on every get(). In practice it runs
      // once, because the DoubleCheck around subcomponentProvider calls it only on first use.
      this.accountHoldDependenciesBuilderProvider = new Provider<AccountHoldDependencies.Builder>() {
        @Override
        public AccountHoldDependencies.Builder get() {
          // accountHoldActivitySubcomponentImpl is already set here, because field initializers
          // run before the constructor body calls initialize().
          return new AccountHoldDependenciesBuilder(tournamentChallengeApplicationComponent, accountHoldActivitySubcomponentImpl);
        }
      };
      // Memoized, so the router built below and the MVI injection in injectAccountHoldActivity get
      // the same AccountHoldDependencies instance for this activity. Without DoubleCheck, each
      // get() would build a separate dependency graph.
      this.subcomponentProvider = DoubleCheck.provider(AccountHoldModule_SubcomponentFactory.create(accountHoldModule, accountHoldDependenciesBuilderProvider));
      // Wraps the activity passed to this subcomponent, so every get() returns that same instance.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Builds this screen's BreadCrumber from the application-level view-model breadcrumb
      // provider.
      this.provideBreadCrumberProvider = AccountHoldModule_ProvideBreadCrumberFactory.create(accountHoldModule, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider);
      // The raw cast lets a Provider<AccountHoldActivity> be passed where the factory declares a
      // different type argument. Java generics are not covariant, and that is why unchecked
      // warnings are suppressed on initialize().
      this.activityHelperProvider = ActivityHelper_Factory.create((Provider) arg0Provider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, (Provider) arg0Provider, activityHelperProvider, tournamentChallengeApplicationComponent.providerStringHelperProvider);
      // The router shares the memoized subcomponentProvider and the application-wide Courier
      // provider.
      this.accountHoldRouterProvider = AccountHoldRouter_Factory.create((Provider) arg0Provider, provideDialogHelperProvider, subcomponentProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      this.provideAccountHoldProvider = AccountHoldModule_ProvideAccountHoldFactory.create(accountHoldModule, accountHoldRouterProvider);
    }

    @Override
    public void inject(AccountHoldActivity arg0) {
      injectAccountHoldActivity(arg0);
    }

    /**
     * The Android injector is set before the MVI dependencies. The subcomponent is built by the
     * first get() on subcomponentProvider.
     */
    private AccountHoldActivity injectAccountHoldActivity(AccountHoldActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, tournamentChallengeApplicationComponent.dispatchingAndroidInjectorOfObject());
      MviActivity_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }

    /**
     * Self-reference handed to AccountHoldDependenciesBuilder so the built dependencies can reach
     * this activity's providers.
     */
    private final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final ActivityHelperModule activityHelperModule;
  }

  /**
   * MVI graph for the account-hold screen: cycle, view, view model, factories, router, error
   * handlers and intent sources, each keyed to AccountHoldIntent and AccountHoldViewState.
   */
  private static final class AccountHoldDependenciesImpl extends AccountHoldDependencies {
    private Provider<AndroidMviCycleFacade<AccountHoldIntent, AccountHoldViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<AccountHoldIntent, AccountHoldViewState>> provideAndroidMviCycleProvider;

    private Provider<MviCycle<AccountHoldIntent, AccountHoldViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<AccountHoldResultFactory> provideResultFactoryProvider;

    private Provider<AccountHoldSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<AccountHoldViewStateFactory> provideViewStateFactoryProvider;

    private Provider<AccountHoldViewModel> provideViewModelProvider;

    private Provider<MviViewModel<AccountHoldIntent, AccountHoldViewState>> provideViewModelProvider2;

    private Provider<AndroidMviView<AccountHoldIntent, AccountHoldViewState>> provideAndroidViewProvider;

    private Provider<AccountHoldView> provideViewProvider;

    private Provider<MviView<AccountHoldIntent, AccountHoldViewState>> provideViewProvider2;

    private Provider<Intent> provideIntentProvider;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    private Provider<Bundle> provideIntentExtrasProvider;

    private Provider<AccountHoldItem> provideAccountHoldItemProvider;

    private Provider<AccountHoldAnalyticsService> provideAccountHoldAnalyticsServiceProvider;

    private Provider<AccountHoldActionFactory> provideActionFactoryProvider;

    private Provider<AccountHoldIntent> provideInitialIntentProvider;

    private Provider<Set<Observable<AccountHoldIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<Observable<AccountHoldIntent>> provideActivityResultObservableProvider;

    /**
     * Additional intent sources are gathered as a set and then exposed as a list through
     * provideSafeAdditionalSourcesProvider.
     */
    private Provider<Set<Observable<AccountHoldIntent>>> setOfObservableOfAccountHoldIntentProvider;

    private Provider<List<Observable<AccountHoldIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private final AccountHoldDependenciesImpl accountHoldDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

    private AccountHoldDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl,
        AccountHoldMviModule accountHoldMviModule,
        AccountHoldViewModule accountHoldViewModule,
        AccountHoldViewModelModule accountHoldViewModelModule,
        AppCompatActivityExtensionModule appCompatActivityExtensionModule,
        ActivityExtensionModule activityExtensionModule) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
      // Both parent references are assigned first, because the providers set up here draw on the
      // application component and the activity subcomponent.
      initialize(accountHoldMviModule, accountHoldViewModule, accountHoldViewModelModule, appCompatActivityExtensionModule, activityExtensionModule);
    }
  }
}
