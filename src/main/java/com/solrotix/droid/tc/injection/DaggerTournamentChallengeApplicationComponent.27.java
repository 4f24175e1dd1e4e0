package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;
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
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderColorHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.dependencyinjection.FragmentModule_ArgumentsFactory;
import com.evtetec.dependencyinjection.FragmentModule_FragmentFactory;
import com.evtetec.dependencyinjection.FragmentModule_SavedStateRegistryFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.ColorHelper;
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
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.material.LaunchActivityInjectorModule_ProvideLaunchActivity;
import com.solrotix.droid.tc.material.PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.LaunchActivity_MembersInjector;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdRequesterModule;
import com.solrotix.onboarding.OneIdRequesterModule_ProvideOneIdRequestDataFactory;
import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration;
import com.solrotix.onboarding.injection.OnboardingDependencies;
import com.solrotix.onboarding.injection.OnboardingFragmentModule;
import com.solrotix.onboarding.injection.OnboardingMviModule;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideConfigurationChangedObservableFactory;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideDefaultViewStateFactory;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideInitialIntentFactory;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideRouterFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideActionFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideResultFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideSideEffectFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideViewModelFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideViewStateFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModule;
import com.solrotix.onboarding.injection.OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory;
import com.solrotix.onboarding.injection.OnboardingViewModule_ProvideViewFactory;
import com.solrotix.onboarding.view.OnboardingIntent;
import com.solrotix.onboarding.view.OnboardingView;
import com.solrotix.onboarding.viewmodel.OnboardingActionFactory;
import com.solrotix.onboarding.viewmodel.OnboardingResultFactory;
import com.solrotix.onboarding.viewmodel.OnboardingRouter;
import com.solrotix.onboarding.viewmodel.OnboardingRouter_Factory;
import com.solrotix.onboarding.viewmodel.OnboardingSideEffectFactory;
import com.solrotix.onboarding.viewmodel.OnboardingViewModel;
import com.solrotix.onboarding.viewmodel.OnboardingViewState;
import com.solrotix.onboarding.viewmodel.OnboardingViewStateFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
 * Root component. Nested subcomponents and builders receive this instance explicitly and read its
 * provider fields directly, so those fields must be set before any subcomponent is built.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Builds the onboarding fragment's MVI graph. Each DoubleCheck provider below caches one object
   * per instance of this class. Within one instance, the view, view model, router, cycle, relays
   * and facade are therefore shared, while a second instance gets its own set.
   */
  private static final class OnboardingDependenciesImpl extends OnboardingDependencies {
    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<OnboardingRouter> onboardingRouterProvider;

    private Provider<OnboardingActionFactory> provideActionFactoryProvider;

    private Provider<AndroidMviCycleFacade<OnboardingIntent, OnboardingViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<OnboardingIntent, OnboardingViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<OnboardingIntent, OnboardingViewState>> provideAndroidViewProvider;

    private Provider<Observable<OnboardingIntent>> provideConfigurationChangedObservableProvider;

    private Provider<MviCycle<OnboardingIntent, OnboardingViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<OnboardingViewState> provideDefaultViewStateProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Set<Observable<OnboardingIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<OnboardingIntent> provideInitialIntentProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<OnboardingFragmentConfiguration> provideOnboardingFragmentConfigurationProvider;

    private Provider<OneIdRequestData> provideOneIdRequestDataProvider;

    private Provider<OnboardingResultFactory> provideResultFactoryProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<List<Observable<OnboardingIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<OnboardingSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<OnboardingViewModel> provideViewModelProvider;

    private Provider<MviViewModel<OnboardingIntent, OnboardingViewState>> provideViewModelProvider2;

    private Provider<OnboardingView> provideViewProvider;

    private Provider<MviView<OnboardingIntent, OnboardingViewState>> provideViewProvider2;

    private Provider<OnboardingViewStateFactory> provideViewStateFactoryProvider;

    private Provider<ColorHelper> providerColorHelperProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Set<Observable<OnboardingIntent>>> setOfObservableOfOnboardingIntentProvider;

    private final OnboardingDependenciesImpl onboardingDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl;

    /**
     * The three parent fields must be assigned before initialize runs. initialize reads
     * tournamentChallengeApplicationComponent and tCOnboardingActivitySubcomponentImpl through the
     * fields, not through the parameters.
     */
    private OnboardingDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl, OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl, OnboardingFragmentModule onboardingFragmentModuleParam, OnboardingMviModule onboardingMviModuleParam, ActivityHelperModule activityHelperModuleParam, OnboardingViewModule onboardingViewModuleParam, OnboardingViewModelModule onboardingViewModelModuleParam, OneIdRequesterModule oneIdRequesterModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.tCOnboardingActivitySubcomponentImpl = tCOnboardingActivitySubcomponentImpl;
      this.onboardingFragmentSubcomponentImpl = onboardingFragmentSubcomponentImpl;
      initialize(onboardingFragmentModuleParam, onboardingMviModuleParam, activityHelperModuleParam, onboardingViewModuleParam, onboardingViewModelModuleParam, oneIdRequesterModuleParam);
    }

    /**
     * Order matters: each factory captures the provider objects passed to create at that moment. A
     * field used before it is assigned would be captured as null and fail only on the first get().
     */
    private void initialize(final OnboardingFragmentModule onboardingFragmentModuleParam, final OnboardingMviModule onboardingMviModuleParam, final ActivityHelperModule activityHelperModuleParam, final OnboardingViewModule onboardingViewModuleParam, final OnboardingViewModelModule onboardingViewModelModuleParam, final OneIdRequesterModule oneIdRequesterModuleParam) {
      // Unscoped: each get() goes back to the fragment module for the arguments bundle.
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(onboardingFragmentModuleParam);
      // The fragment configuration comes from the arguments, so it follows whatever bundle the
      // fragment module returns.
      this.provideOnboardingFragmentConfigurationProvider = OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory.create(onboardingViewModuleParam, argumentsProvider);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(onboardingFragmentModuleParam);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(onboardingMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The activity helper is built from the onboarding activity supplied by the activity
      // subcomponent.
      this.activityHelperProvider = ActivityHelper_Factory.create(tCOnboardingActivitySubcomponentImpl.arg0Provider);
      this.providerColorHelperProvider = ApplicationHelperModule_ProviderColorHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // Cached so that provideViewProvider2, provideAndroidViewProvider and the error handlers all
      // work against the same OnboardingView.
      this.provideViewProvider = DoubleCheck.provider(OnboardingViewModule_ProvideViewFactory.create(onboardingViewModuleParam, provideOnboardingFragmentConfigurationProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider, activityHelperProvider, providerColorHelperProvider));
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(onboardingMviModuleParam, provideViewProvider);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(onboardingFragmentModuleParam);
      this.provideActionFactoryProvider = OnboardingViewModelModule_ProvideActionFactoryFactory.create(onboardingViewModelModuleParam);
      // The OneId request data is derived from the same activity as the helpers.
      this.provideOneIdRequestDataProvider = OneIdRequesterModule_ProvideOneIdRequestDataFactory.create(oneIdRequesterModuleParam, tCOnboardingActivitySubcomponentImpl.arg0Provider);
      this.provideResultFactoryProvider = OnboardingViewModelModule_ProvideResultFactoryFactory.create(onboardingViewModelModuleParam, tournamentChallengeApplicationComponent.provideOneIdServiceProvider, provideOneIdRequestDataProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      this.provideViewStateFactoryProvider = OnboardingViewModelModule_ProvideViewStateFactoryFactory.create(onboardingViewModelModuleParam);
      this.provideSideEffectFactoryProvider = OnboardingViewModelModule_ProvideSideEffectFactoryFactory.create(onboardingViewModelModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(onboardingMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      this.provideDefaultViewStateProvider = OnboardingMviModule_ProvideDefaultViewStateFactory.create(onboardingMviModuleParam);
      // Cached so that the cycle and the cycle view-model error handler see the same
      // OnboardingViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(OnboardingViewModelModule_ProvideViewModelFactory.create(onboardingViewModelModuleParam, fragmentProvider, provideActionFactoryProvider, provideResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider, provideDefaultViewStateProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(onboardingMviModuleParam, provideViewModelProvider);
      this.onboardingRouterProvider = OnboardingRouter_Factory.create(tCOnboardingActivitySubcomponentImpl.arg0Provider);
      // OnboardingRouter_Factory alone would build a new router on each get(). Wrapping it keeps
      // one router per instance of this class.
      this.provideRouterProvider = DoubleCheck.provider(OnboardingMviModule_ProvideRouterFactory.create(onboardingMviModuleParam, onboardingRouterProvider));
      // The cycle ties together the shared view, view model and router, so all three must be wired
      // before this line.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(onboardingMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider));
      this.provideInitialIntentProvider = OnboardingMviModule_ProvideInitialIntentFactory.create(onboardingMviModuleParam);
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // The dialog helper is bound to the onboarding activity, which lets unhandled-error alerts
      // be shown there.
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, tCOnboardingActivitySubcomponentImpl.arg0Provider, activityHelperProvider, providerStringHelperProvider);
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(onboardingMviModuleParam, provideDialogHelperProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // View-model errors go to the courier, and the alert-dialog function can surface them to the
      // user.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(onboardingMviModuleParam, provideViewModelProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // This handles errors on the view side in the same way, through the same shared view and
      // dialog function.
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(onboardingMviModuleParam, provideViewProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(onboardingMviModuleParam);
      // Cached so that the relay returned by getSystemEventRelay is the same one the
      // configuration-changed observable reads. Events pushed into the returned relay therefore
      // reach the cycle.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(onboardingMviModuleParam));
      this.provideConfigurationChangedObservableProvider = OnboardingMviModule_ProvideConfigurationChangedObservableFactory.create(onboardingMviModuleParam, provideSystemEventRelayProvider);
      // One provider and one collection provider feed the set of additional intent sources
      this.setOfObservableOfOnboardingIntentProvider = SetFactory.<Observable<OnboardingIntent>>builder(1, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideConfigurationChangedObservableProvider).build();
      // With the empty collection plus the single configuration-changed observable, the set holds
      // 1 source. View errors raised by these sources go to the view error handler.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(onboardingMviModuleParam, setOfObservableOfOnboardingIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Cached so that the facade and any later get() share one Android cycle.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(onboardingMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(onboardingMviModuleParam, provideViewProvider);
      // Cached, so repeated getMviCycleFacade calls on one instance return the same facade.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(onboardingMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // Cached, so repeated getLifecycleEventRelay calls on one instance return the same relay.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(onboardingMviModuleParam));
    }

    /**
     * Returns the facade cached for this instance. The first call builds the whole chain of view,
     * view model, router and cycle.
     */
    @Override
    public AndroidMviCycleFacade<OnboardingIntent, OnboardingViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    /**
     * Returns the same relay that feeds configuration-changed intents into the cycle.
     */
    @Override
    public SystemEventRelay getSystemEventRelay() {
      return provideSystemEventRelayProvider.get();
    }

    /**
     * Returns the lifecycle relay cached for this instance.
     */
    @Override
    public LifecycleEventRelay getLifecycleEventRelay() {
      return provideLifecycleEventRelayProvider.get();
    }
  }

  /**
   * Injects LaunchActivity from providers held by the application component. Whether injected
   * objects are shared across activities depends on how those parent providers are scoped.
   */
  private static final class LaunchActivitySubcomponentImpl implements LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent {
    private final LaunchActivitySubcomponentImpl launchActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private LaunchActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, LaunchActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(LaunchActivity arg0) {
      injectLaunchActivity(arg0);
    }

    /**
     * The Android injector is set first, followed by the LaunchActivity members. Each call reads
     * the parent providers again at injection time.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, tournamentChallengeApplicationComponent.dispatchingAndroidInjectorOfObject());
      LaunchActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      LaunchActivity_MembersInjector.injectOnboardingHelper(instance, (OnboardingHelper) tournamentChallengeApplicationComponent.onboardingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Each build() creates fresh TCServiceModule and TCCommerceModule instances, so no module state
   * is shared between built subcomponents.
   */
  private static final class ServiceSubcomponentBuilder implements ServiceSubcomponent.Builder {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private ServiceSubcomponentBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public ServiceSubcomponent build() {
      return new ServiceSubcomponentImpl(tournamentChallengeApplicationComponent, new TCServiceModule(), new TCCommerceModule());
    }
  }

  /**
   * Each build() creates a fresh TelemetryModule, so no module state is shared between built
   * subcomponents.
   */
  private static final class TelemetrySubcomponentBuilder implements TelemetrySubcomponent.Builder {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private TelemetrySubcomponentBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public TelemetrySubcomponent build() {
      return new TelemetrySubcomponentImpl(tournamentChallengeApplicationComponent, new TelemetryModule());
    }
  }

  /**
   * Keeps only a reference to the application component for post-submission activity
   * subcomponents.
   */
  private static final class PostSubmissionActivitySubcomponentFactory implements PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private PostSubmissionActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }
  }
}
