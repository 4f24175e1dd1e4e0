package com.solrotix.droid.tc.injection;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetBreadCrumberFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCourierFactory;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetDependencies;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenDependencies;
import com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenModule;
import com.evtetec.commerce.screen.injection.ScreenModule_SubcomponentFactory;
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
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviFragment_MembersInjector;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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
 * Root Dagger component for the app. Its nested classes read the root's application-level module
 * and providers directly instead of copying them.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<StringHelper> providerStringHelperProvider;

  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Object graph for one screen bottom sheet. Objects wrapped in DoubleCheck are built at most
   * once per instance of this class. Every other provider builds a new object on each get().
   */
  private static final class cdcsi2_ScreenBottomSheetDependenciesImpl extends ScreenBottomSheetDependencies {
    private Provider<Bundle> argumentsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<ScreenAdapter> provideAdapterProvider;

    private Provider<ScreenItemAnimator> provideItemAnimatorProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<MviView<ScreenIntent, ScreenViewState>> provideViewProvider2;

    private Provider<ScreenActionFactory> providesActionFactoryProvider;

    private Provider<ScreenResultFactory> providesResultFactoryProvider;

    private Provider<ScreenViewStateFactory> providesViewStateFactoryProvider;

    private Provider<ScreenSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<ScreenViewState> provideDefaultViewStateProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<MviViewModel<ScreenIntent, ScreenViewState>> provideViewModelProvider2;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<ScreenIntent> provideInitialIntentProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<Set<Observable<ScreenIntent>>> setOfObservableOfScreenIntentProvider;

    private Provider<Set<Observable<ScreenIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<List<Observable<ScreenIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<MviCycle<ScreenIntent, ScreenViewState>> provideCycleProvider;

    private Provider<Observable<ScreenIntent>> provideDismissRelayObservableProvider;

    private Provider<Observable<ScreenIntent>> provideOnNewIntentObservableProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<AndroidMviCycle<ScreenIntent, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<ScreenIntent, ScreenViewState>> provideAndroidViewProvider;

    private Provider<AndroidMviCycleFacade<ScreenIntent, ScreenViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<ScreenRouter> screenRouterProvider;

    private final cdcsi2_ScreenBottomSheetDependenciesImpl cdcsi2_ScreenBottomSheetDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private cdcsi2_ScreenBottomSheetDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam, ScreenMviModule screenMviModuleParam,
        ActivityHelperModule activityHelperModuleParam, ScreenViewModule screenViewModuleParam,
        ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      // Both parent references must be stored before initialize runs, because initialize reads
      // providers from both parents.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      initialize(screenBottomSheetFragmentModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);

    }

    /**
     * Each provider is assigned before any later line passes it to a factory. create() receives
     * the field's value at call time, so moving a line below one of its users would hand that
     * factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam,
        final ScreenMviModule screenMviModuleParam, 
        final ActivityHelperModule activityHelperModuleParam, 
        final ScreenViewModule screenViewModuleParam,
        final ScreenViewModelModule screenViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam) {


      // The adapter comes from the parent container's dependencies, so the screen draws its items
      // from the enclosing commerce container.
      this.provideAdapterProvider = ScreenViewModule_ProvideAdapterFactory.create(screenViewModuleParam, commerceContainerFragmentSubcomponentImpl.provideDependenciesProvider);
      this.provideItemAnimatorProvider = ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModuleParam);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(screenBottomSheetFragmentModuleParam);
      this.getCourierProvider = CommerceContainerDependencies_GetCourierFactory.create(commerceContainerDependenciesParam);
      // This is unscoped, so the view and the additional-source guard each get their own handler.
      // Both handlers report through the same courier dependency.
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(screenMviModuleParam, getCourierProvider);
      // The view is memoized, so provideViewProvider2 and provideAndroidViewProvider wrap the same
      // ScreenView. The cycle and the facade therefore drive one view.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewModule_ProvideViewFactory.create(screenViewModuleParam, provideAdapterProvider, provideItemAnimatorProvider, commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(screenMviModuleParam, provideViewProvider);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(screenBottomSheetFragmentModuleParam);
      this.providesActionFactoryProvider = ScreenViewModelModule_ProvidesActionFactoryFactory.create(screenViewModelModuleParam);
      this.providesResultFactoryProvider = ScreenViewModelModule_ProvidesResultFactoryFactory.create(screenViewModelModuleParam);
      this.providesViewStateFactoryProvider = ScreenViewModelModule_ProvidesViewStateFactoryFactory.create(screenViewModelModuleParam);
      this.provideSideEffectFactoryProvider = ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModuleParam);
      this.provideDefaultViewStateProvider = ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(screenMviModuleParam, getCourierProvider);
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      // The view model is memoized for the same reason. The cycle, its error handler and the
      // facade all have to see the same instance.
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModuleParam, fragmentProvider, providesActionFactoryProvider, providesResultFactoryProvider, providesViewStateFactoryProvider, provideSideEffectFactoryProvider, provideDefaultViewStateProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(screenMviModuleParam, provideViewModelProvider);
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(screenBottomSheetFragmentModuleParam);
      // The router factory is unscoped. The DoubleCheck on the next line is what makes the router
      // a single instance per graph.
      this.screenRouterProvider = ScreenRouter_Factory.create(commerceContainerFragmentSubcomponentImpl.provideSubcomponentProvider, commerceContainerFragmentSubcomponentImpl.provideActivityProvider);
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModuleParam, screenRouterProvider));
      // The cycle is memoized. Building it pulls in the memoized view, view model and router, and
      // the bread crumber shared with the view model.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(screenMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, getBreadCrumberProvider));
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModuleParam, argumentsProvider);
      // The chain runs arguments bundle, then Screen, then initial intent. It is unscoped, but its
      // only user here is the memoized AndroidMviCycle, so it is computed once per graph.
      this.provideInitialIntentProvider = ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModuleParam, provideScreenProvider);
      // This uses the root component's application helper module and application provider. It does
      // not use any state of this bottom sheet.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideAppCompatActivityProvider, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, providerStringHelperProvider);
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(screenMviModuleParam, provideDialogHelperProvider, getCourierProvider);
      // Both cycle error handlers share the unhandled-exception dialog function and the courier.
      // Each one is tied to the same memoized view model or view that the cycle uses.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(screenMviModuleParam, provideViewModelProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(screenMviModuleParam, provideViewProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(screenMviModuleParam);
      // The relay is memoized. The dismiss and new-intent observables below and
      // getSystemEventRelay all refer to one relay, so events pushed through the getter reach the
      // cycle.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(screenMviModuleParam));
      this.provideDismissRelayObservableProvider = ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModuleParam, provideSystemEventRelayProvider);
      this.provideOnNewIntentObservableProvider = ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModuleParam, provideSystemEventRelayProvider);
      // builder(2, 1) reserves room for two single providers and one collection provider. Those
      // counts match the two addProvider calls and the one addCollectionProvider call.
      // Contributions are merged into a Set on each get().
      this.setOfObservableOfScreenIntentProvider = SetFactory.<Observable<ScreenIntent>>builder(2, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideDismissRelayObservableProvider).addProvider(provideOnNewIntentObservableProvider).build();
      // The set of extra intent sources is turned into a List and guarded with the view error
      // handler before it reaches the cycle.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(screenMviModuleParam, setOfObservableOfScreenIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // The Android cycle combines the core cycle, the initial intent, both cycle error handlers
      // and the extra sources. It is built once, on first demand.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(screenMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(screenMviModuleParam, provideViewProvider);
      // The facade is memoized, so repeated getMviCycleFacade calls return the same facade over
      // the same cycle and view.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(screenMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // This relay is memoized, but no other provider here depends on it. It only reaches callers
      // through getLifecycleEventRelay.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(screenMviModuleParam));
    }

    @Override
    public AndroidMviCycleFacade<ScreenIntent, ScreenViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    @Override
    public SystemEventRelay getSystemEventRelay() {
      return provideSystemEventRelayProvider.get();
    }

    @Override
    public LifecycleEventRelay getLifecycleEventRelay() {
      return provideLifecycleEventRelayProvider.get();
    }
  }

  /**
   * Per-fragment injector for ScreenFragment. The fragment passed to the constructor is the one
   * bound into its graph.
   */
  private static final class SIM_PF2_ScreenFragmentSubcomponentImpl implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent {
    private Provider<ScreenDependencies.Builder> screenDependenciesBuilderProvider;

    private Provider<ScreenFragment> arg0Provider;

    private Provider<ScreenDependencies> subcomponentProvider;

    private final SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private SIM_PF2_ScreenFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        ScreenModule screenModuleParam, ScreenFragment screenFragmentParam) {
      // The parents must be set before initialize. The anonymous builder provider and the
      // subcomponent factory both read them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;

      initialize(screenModuleParam, screenFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScreenModule screenModuleParam,
        final ScreenFragment screenFragmentParam) {
      // The anonymous provider reads the outer fields when get() runs. Each get() returns a fresh
      // builder.
      this.screenDependenciesBuilderProvider = new Provider<ScreenDependencies.Builder>() {
        @Override
        public ScreenDependencies.Builder get() {
          return new cdcsi2_ScreenDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sIM_PF2_ScreenFragmentSubcomponentImpl);
        }
      };
      // InstanceFactory hands out the constructor's fragment object on every get().
      this.arg0Provider = InstanceFactory.create(screenFragmentParam);
      // The memoized subcomponent means ScreenDependencies is built once per instance of this
      // class. Calling inject again reuses it.
      this.subcomponentProvider = DoubleCheck.provider(ScreenModule_SubcomponentFactory.create(screenModuleParam, screenDependenciesBuilderProvider, arg0Provider, commerceContainerFragmentSubcomponentImpl.provideDependenciesProvider));
    }

    @Override
    public void inject(ScreenFragment instance) {
      injectScreenFragment(instance);
    }

    /**
     * The Android injector is set before the MVI dependencies. The dependencies come from the
     * fragment bound at construction, not from the instance argument.
     */
    private ScreenFragment injectScreenFragment(ScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, commerceContainerFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The first call here builds ScreenDependencies from a new cdcsi2_ScreenDependenciesBuilder.
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  private static final class cdcsi2_ScreenDependenciesImpl extends ScreenDependencies {
    private Provider<Bundle> argumentsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<ScreenAdapter> provideAdapterProvider;

    private Provider<ScreenViewState> provideDefaultViewStateProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<MviCycle<ScreenIntent, ScreenViewState>> provideCycleProvider;

    private Provider<AndroidMviCycle<ScreenIntent, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<ScreenIntent, ScreenViewState>> provideAndroidViewProvider;

    private Provider<AndroidMviCycleFacade<ScreenIntent, ScreenViewState>> provideAndroidMviCycleFacadeProvider;

    private final cdcsi2_ScreenDependenciesImpl cdcsi2_ScreenDependenciesImpl = this;
  }
}
