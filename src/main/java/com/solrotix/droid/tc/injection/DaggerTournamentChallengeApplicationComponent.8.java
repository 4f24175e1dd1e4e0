package com.solrotix.droid.tc.injection;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetBreadCrumberFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCourierFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviCycleHostDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviSubComponent;
import com.evtetec.commerce.container.injection.CommerceModule;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenDependencies;
import com.evtetec.commerce.screen.injection.ScreenFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideDefaultViewStateFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideDismissRelayObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideInitialIntentFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideOnNewIntentObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideRouterFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideScreenFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvideViewModelFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvidesActionFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvidesResultFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvidesViewStateFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule_ProvideAdapterFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModule_ProvideItemAnimatorFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModule_ProvideViewFactory;
import com.evtetec.commerce.screen.router.ScreenRouter;
import com.evtetec.commerce.screen.router.ScreenRouter_Factory;
import com.evtetec.commerce.screen.view.Screen;
import com.evtetec.commerce.screen.view.ScreenAdapter;
import com.evtetec.commerce.screen.view.ScreenIntent;
import com.evtetec.commerce.screen.view.ScreenItemAnimator;
import com.evtetec.commerce.screen.view.ScreenView;
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate;
import com.evtetec.commerce.screen.viewmodel.ScreenActionFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel;
import com.evtetec.commerce.screen.viewmodel.ScreenViewState;
import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory;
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
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.dependencyinjection.FragmentModule_ArgumentsFactory;
import com.evtetec.dependencyinjection.FragmentModule_FragmentFactory;
import com.evtetec.dependencyinjection.FragmentModule_SavedStateRegistryFactory;
import com.evtetec.helper.activity.ActivityHelper;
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
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.purchase.CommerceContextBuilder;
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
 * Implements the application component with Dagger providers. Each nested class holds the graph
 * for a narrower scope and keeps a reference back to this instance to reach application-level
 * modules.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<StringHelper> providerStringHelperProvider;

  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Per-screen graph that wires the view, view model, router and MVI cycle for ScreenIntent and
   * ScreenViewState, and exposes the relays and the cycle facade through ScreenDependencies.
   * Providers wrapped in DoubleCheck give one instance per object of this class. The others call
   * their module method again on every get().
   */
  private static final class cdcsi2_ScreenDependenciesImpl extends ScreenDependencies {
    private final cdcsi2_ScreenDependenciesImpl cdcsi2_ScreenDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<ScreenAdapter> provideAdapterProvider;

    private Provider<ScreenItemAnimator> provideItemAnimatorProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<MviView<ScreenIntent, ScreenViewState>> provideViewProvider2;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<MviViewModel<ScreenIntent, ScreenViewState>> provideViewModelProvider2;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<MviCycle<ScreenIntent, ScreenViewState>> provideCycleProvider;

    private Provider<ScreenIntent> provideInitialIntentProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Set<Observable<ScreenIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<Observable<ScreenIntent>> provideDismissRelayObservableProvider;

    private Provider<Observable<ScreenIntent>> provideOnNewIntentObservableProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<List<Observable<ScreenIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<ScreenIntent, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<ScreenIntent, ScreenViewState>> provideAndroidViewProvider;

    private Provider<AndroidMviCycleFacade<ScreenIntent, ScreenViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<ScreenRouter> screenRouterProvider;

    private Provider<ScreenActionFactory> providesActionFactoryProvider;

    private Provider<ScreenResultFactory> providesResultFactoryProvider;

    private Provider<ScreenViewStateFactory> providesViewStateFactoryProvider;

    private Provider<ScreenSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<ScreenViewState> provideDefaultViewStateProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<Set<Observable<ScreenIntent>>> setOfObservableOfScreenIntentProvider;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl;

    private cdcsi2_ScreenDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl,
        ScreenFragmentModule screenFragmentModuleParam,
        ScreenMviModule screenMviModuleParam,
        ActivityHelperModule activityHelperModuleParam,
        ScreenViewModule screenViewModuleParam,
        ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      // These assignments must come before initialize. Initialize reads
      // commerceContainerFragmentSubcomponentImpl and the outer component, and a final field read
      // from a method during construction is still null until assigned.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.sIM_PF2_ScreenFragmentSubcomponentImpl = sIM_PF2_ScreenFragmentSubcomponentImpl;
      initialize(screenFragmentModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }

    /**
     * Order matters: each create() captures the provider objects passed to it at call time. Using
     * a field here before it is assigned would capture null and fail only when get() is first
     * called. Keep every provider below the providers it takes.
     */
    private void initialize(final ScreenFragmentModule screenFragmentModuleParam,
        final ScreenMviModule screenMviModuleParam, final ActivityHelperModule activityHelperModuleParam,
        final ScreenViewModule screenViewModuleParam,
        final ScreenViewModelModule screenViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The adapter draws on the container fragment's dependencies provider, so list content comes
      // from the enclosing commerce container rather than from this screen's modules.
      this.provideAdapterProvider = ScreenViewModule_ProvideAdapterFactory.create(screenViewModuleParam, commerceContainerFragmentSubcomponentImpl.provideDependenciesProvider);
      this.provideItemAnimatorProvider = ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModuleParam);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(screenFragmentModuleParam);
      this.getCourierProvider = CommerceContainerDependencies_GetCourierFactory.create(commerceContainerDependenciesParam);
      // Not memoized, so the view and the safe additional sources each get their own handler from
      // the module.
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(screenMviModuleParam, getCourierProvider);
      // Memoized, so the MviView wrapper, the AndroidMviView wrapper, the view error handler and
      // the safe additional sources all refer to the same ScreenView.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewModule_ProvideViewFactory.create(screenViewModuleParam, provideAdapterProvider, provideItemAnimatorProvider, commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(screenMviModuleParam, provideViewProvider);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(screenFragmentModuleParam);
      this.providesActionFactoryProvider = ScreenViewModelModule_ProvidesActionFactoryFactory.create(screenViewModelModuleParam);
      this.providesResultFactoryProvider = ScreenViewModelModule_ProvidesResultFactoryFactory.create(screenViewModelModuleParam);
      this.providesViewStateFactoryProvider = ScreenViewModelModule_ProvidesViewStateFactoryFactory.create(screenViewModelModuleParam);
      this.provideSideEffectFactoryProvider = ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModuleParam);
      this.provideDefaultViewStateProvider = ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(screenMviModuleParam, getCourierProvider);
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      // Memoized so the cycle and the cycle view-model error handler, both reached through
      // provideViewModelProvider2, act on one view model.
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModuleParam, fragmentProvider, providesActionFactoryProvider, providesResultFactoryProvider, providesViewStateFactoryProvider, provideSideEffectFactoryProvider, provideDefaultViewStateProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(screenMviModuleParam, provideViewModelProvider);
      // The router is built from the container fragment's subcomponent and activity providers, so
      // navigation targets the hosting container.
      this.screenRouterProvider = ScreenRouter_Factory.create(commerceContainerFragmentSubcomponentImpl.provideSubcomponentProvider, commerceContainerFragmentSubcomponentImpl.provideActivityProvider);
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModuleParam, screenRouterProvider));
      // Needs the view, view model, router and bread crumber providers assigned above. Memoized so
      // the Android cycle wraps exactly one cycle.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(screenMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, getBreadCrumberProvider));
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(screenFragmentModuleParam);
      // The screen comes from the fragment arguments, and the initial intent is derived from that
      // screen.
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModuleParam, argumentsProvider);
      this.provideInitialIntentProvider = ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModuleParam, provideScreenProvider);
      // Built from the application-level module and application provider on the outer component.
      // It is not memoized here, so each dialog helper gets a fresh StringHelper.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideAppCompatActivityProvider, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, providerStringHelperProvider);
      // One provider feeds both cycle error handlers below. A view-model failure and a view
      // failure go through the same dialog function.
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(screenMviModuleParam, provideDialogHelperProvider, getCourierProvider);
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(screenMviModuleParam, provideViewModelProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(screenMviModuleParam, provideViewProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(screenMviModuleParam);
      // Memoized so the dismiss and new-intent observables, and getSystemEventRelay, share one
      // relay. Events pushed into the relay returned by the getter reach the cycle through those
      // observables.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(screenMviModuleParam));
      this.provideDismissRelayObservableProvider = ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModuleParam, provideSystemEventRelayProvider);
      this.provideOnNewIntentObservableProvider = ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModuleParam, provideSystemEventRelayProvider);
      // builder(2, 1) sizes for two single providers and one collection provider. Keep the counts
      // in step with the add calls below. The set holds the dismiss observable, the new-intent
      // observable and every element of the collection provider. Being a set, an observable added
      // twice appears once.
      this.setOfObservableOfScreenIntentProvider = SetFactory.<Observable<ScreenIntent>>builder(2, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideDismissRelayObservableProvider).addProvider(provideOnNewIntentObservableProvider).build();
      // The view and the view error handler are passed alongside the sources so the module can
      // attach error handling to them.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(screenMviModuleParam, setOfObservableOfScreenIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Memoized so the facade built below and any later lookups share one running cycle rather
      // than starting another.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(screenMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(screenMviModuleParam, provideViewProvider);
      // Memoized. The first getMviCycleFacade() call builds the whole chain: cycle, view, view
      // model, router and error handlers.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(screenMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // Memoized, but within this graph it is reached only through getLifecycleEventRelay. It is
      // not passed to the cycle here.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(screenMviModuleParam));
    }

    @Override
    public SystemEventRelay getSystemEventRelay() {
      return provideSystemEventRelayProvider.get();
    }

    @Override
    public AndroidMviCycleFacade<ScreenIntent, ScreenViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    @Override
    public LifecycleEventRelay getLifecycleEventRelay() {
      return provideLifecycleEventRelayProvider.get();
    }
  }

  /**
   * Activity-scoped graph for CommerceContainerActivity. Its providers for the navigator,
   * configuration, courier, view holder delegate, context builder, fragment subcomponent factories
   * and MVI subcomponent are filled by initialize from the commerce module, the activity
   * dependencies module and the activity instance.
   */
  private static final class CommerceContainerActivitySubcomponentImpl implements CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent {
    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<CommerceNavigator> provideNavigatorProvider;

    private Provider<CommerceContainerConfiguration> provideCommerceContainerConfigurationProvider;

    private Provider<Courier> providesCommerceCourierProvider;

    private Provider<ScreenViewHolderDelegate> provideScreenViewHolderDelegateProvider;

    private Provider<CommerceContextBuilder> provideCommerceContextBuilderProvider;

    private Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory> screenFragmentSubcomponentFactoryProvider;

    private Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory> screenBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<CommerceContainerMviSubComponent.Builder> commerceContainerMviSubComponentBuilderProvider;

    private Provider<CommerceContainerActivity> arg0Provider;

    private Provider<CommerceContainerDependencies> provideDependenciesProvider;

    private Provider<CommerceContainerMviSubComponent> subcomponentProvider;

    private Provider<CommerceContainerMviCycleHostDependencies> provideSubcomponentProvider;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private CommerceContainerActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceModule commerceModuleParam,
        CommerceDependenciesModuleActivity commerceDependenciesModuleActivityParam,
        CommerceContainerActivity commerceContainerActivityParam) {
      // Set before initialize runs. A final field read from a method during construction is still
      // null until this line.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(commerceModuleParam, commerceDependenciesModuleActivityParam, commerceContainerActivityParam);
    }
  }
}
