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
 * Application-level component. Nested dependency classes reach its modules and providers through
 * the reference each one holds to it.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Injects one ScreenFragment. Its provider graph is built around the single fragment instance
   * passed to the constructor, so a new instance is needed for each fragment.
   */
  private static final class SIM_PF_ScreenFragmentSubcomponentImpl implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent {
    private final SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl = this;

    private Provider<ScreenDependencies.Builder> screenDependenciesBuilderProvider;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private Provider<ScreenFragment> arg0Provider;

    private Provider<ScreenDependencies> subcomponentProvider;

    private SIM_PF_ScreenFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        ScreenModule screenModule, ScreenFragment screenFragmentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      initialize(screenModule, screenFragmentParam);
    }

    private void initialize(final ScreenModule screenModule,
        final ScreenFragment screenFragmentParam) {
      // Each get() returns a new builder wired to this subcomponent and its parents. Builder state
      // is therefore never shared between callers.
      this.screenDependenciesBuilderProvider = new Provider<ScreenDependencies.Builder>() {
        @Override
        public ScreenDependencies.Builder get() {
          return new cdcsi_ScreenDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sIM_PF_ScreenFragmentSubcomponentImpl);
        }
      };
      // The fragment from the constructor is exposed as a provider that always returns that same
      // instance. Dagger's InstanceFactory rejects null here.
      this.arg0Provider = InstanceFactory.create(screenFragmentParam);
      // DoubleCheck builds ScreenDependencies on the first get() and caches it. Every later get()
      // on this subcomponent returns that same object.
      this.subcomponentProvider = DoubleCheck.provider(ScreenModule_SubcomponentFactory.create(screenModule, screenDependenciesBuilderProvider, arg0Provider, commerceContainerActivitySubcomponentImpl.provideDependenciesProvider));
    }

    @Override
    public void inject(ScreenFragment screenFragment) {
      injectScreenFragment(screenFragment);
    }

    /**
     * The Android injector is set first, then the MVI dependencies. The subcomponentProvider.get()
     * call is what first creates the cached ScreenDependencies, so that happens at injection time.
     */
    private ScreenFragment injectScreenFragment(ScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, commerceContainerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  private static final class cdcsi_ScreenDependenciesImpl extends ScreenDependencies {
    private final cdcsi_ScreenDependenciesImpl cdcsi_ScreenDependenciesImpl = this;

    private Provider<Bundle> argumentsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<ScreenAdapter> provideAdapterProvider;

    private Provider<AndroidMviCycleFacade<ScreenIntent, ScreenViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<ScreenIntent, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<ScreenIntent, ScreenViewState>> provideAndroidViewProvider;

    private Provider<MviCycle<ScreenIntent, ScreenViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<ScreenViewState> provideDefaultViewStateProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Observable<ScreenIntent>> provideDismissRelayObservableProvider;
  }

  /**
   * Bundles the providers for a bottom-sheet screen. Only the three getters below are exposed;
   * everything else is built to feed them.
   */
  private static final class cdcsi_ScreenBottomSheetDependenciesImpl extends ScreenBottomSheetDependencies {
    private Provider<Bundle> argumentsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<ScreenAdapter> provideAdapterProvider;

    private Provider<AndroidMviCycleFacade<ScreenIntent, ScreenViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<ScreenIntent, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<ScreenIntent, ScreenViewState>> provideAndroidViewProvider;

    private Provider<MviCycle<ScreenIntent, ScreenViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<ScreenViewState> provideDefaultViewStateProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Observable<ScreenIntent>> provideDismissRelayObservableProvider;

    private Provider<Set<Observable<ScreenIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<ScreenIntent> provideInitialIntentProvider;

    private Provider<ScreenItemAnimator> provideItemAnimatorProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Observable<ScreenIntent>> provideOnNewIntentObservableProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<List<Observable<ScreenIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<ScreenSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<MviViewModel<ScreenIntent, ScreenViewState>> provideViewModelProvider2;

    private Provider<ScreenView> provideViewProvider;

    private Provider<MviView<ScreenIntent, ScreenViewState>> provideViewProvider2;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<ScreenActionFactory> providesActionFactoryProvider;

    private Provider<ScreenResultFactory> providesResultFactoryProvider;

    private Provider<ScreenViewStateFactory> providesViewStateFactoryProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<ScreenRouter> screenRouterProvider;

    private Provider<Set<Observable<ScreenIntent>>> setOfObservableOfScreenIntentProvider;

    private final cdcsi_ScreenBottomSheetDependenciesImpl cdcsi_ScreenBottomSheetDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    /**
     * Keep this order. Each create() captures the Provider references it is given, so a field must
     * be assigned before any later line passes it on. A field passed while still null would be
     * captured as null.
     */
    private void initialize(final ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule,
        final ScreenMviModule screenMviModule,
        final ActivityHelperModule activityHelperModule,
        final ScreenViewModule screenViewModule,
        final ScreenViewModelModule screenViewModelModule,
        final CommerceContainerDependencies commerceContainerDependencies) {
      // Unscoped, so every get() builds a new adapter.
      this.provideAdapterProvider = ScreenViewModule_ProvideAdapterFactory.create(screenViewModule, commerceContainerActivitySubcomponentImpl.provideDependenciesProvider);
      this.provideItemAnimatorProvider = ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModule);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(screenBottomSheetFragmentModule);
      this.getCourierProvider = CommerceContainerDependencies_GetCourierFactory.create(commerceContainerDependencies);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(screenMviModule, getCourierProvider);
      // Scoped, so this provider and both wrappers built from it (provideViewProvider2 and
      // provideAndroidViewProvider) expose the same ScreenView instance.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewModule_ProvideViewFactory.create(screenViewModule, provideAdapterProvider, provideItemAnimatorProvider, commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider));
      // Presents the same cached ScreenView as an MviView for the cycle and its error handlers.
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(screenMviModule, provideViewProvider);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(screenBottomSheetFragmentModule);
      this.providesActionFactoryProvider = ScreenViewModelModule_ProvidesActionFactoryFactory.create(screenViewModelModule);
      this.providesResultFactoryProvider = ScreenViewModelModule_ProvidesResultFactoryFactory.create(screenViewModelModule);
      this.providesViewStateFactoryProvider = ScreenViewModelModule_ProvidesViewStateFactoryFactory.create(screenViewModelModule);
      this.provideSideEffectFactoryProvider = ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModule);
      this.provideDefaultViewStateProvider = ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModule);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(screenMviModule, getCourierProvider);
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependencies);
      // Scoped, so the cycle and the view-model error handler (through provideViewModelProvider2)
      // work on one ScreenViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModule, fragmentProvider, providesActionFactoryProvider, providesResultFactoryProvider, providesViewStateFactoryProvider, provideSideEffectFactoryProvider, provideDefaultViewStateProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(screenMviModule, provideViewModelProvider);
      // ScreenRouter itself is unscoped. The scoped provideRouterProvider on the next line keeps
      // the cycle on a single router.
      this.screenRouterProvider = ScreenRouter_Factory.create(commerceContainerActivitySubcomponentImpl.provideSubcomponentProvider, commerceContainerActivitySubcomponentImpl.arg0Provider);
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModule, screenRouterProvider));
      // The cycle joins view, view model and router. It is built once per dependencies instance.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(screenMviModule, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, getBreadCrumberProvider));
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(screenBottomSheetFragmentModule);
      // The screen is read from the fragment arguments. The initial intent on the next line comes
      // from that screen.
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModule, argumentsProvider);
      this.provideInitialIntentProvider = ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModule, provideScreenProvider);
      // StringHelper comes from the application-level module and application provider. This local
      // provider is unscoped, so each get() yields a new helper.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, commerceContainerActivitySubcomponentImpl.arg0Provider, commerceContainerActivitySubcomponentImpl.activityHelperProvider, providerStringHelperProvider);
      // Both cycle error handlers below share this dialog function, which uses the dialog helper
      // and the courier.
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(screenMviModule, provideDialogHelperProvider, getCourierProvider);
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(screenMviModule, provideViewModelProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(screenMviModule, provideViewProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(screenMviModule);
      // Scoped, so the dismiss and new-intent observables and getSystemEventRelay() all use one
      // relay. Events pushed into the returned relay reach those observables only because of this
      // sharing.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(screenMviModule));
      this.provideDismissRelayObservableProvider = ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModule, provideSystemEventRelayProvider);
      this.provideOnNewIntentObservableProvider = ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModule, provideSystemEventRelayProvider);
      // The builder sizes are 2 single providers and 1 collection provider, matching the adds
      // below. The resulting set holds the dismiss and new-intent observables plus every element
      // returned by provideEmptyAdditionalIntentSourcesProvider.
      this.setOfObservableOfScreenIntentProvider = SetFactory.<Observable<ScreenIntent>>builder(2, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideDismissRelayObservableProvider).addProvider(provideOnNewIntentObservableProvider).build();
      // The set is turned into a list together with the view and the view error handler, then fed
      // to the cycle as its additional intent sources.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(screenMviModule, setOfObservableOfScreenIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Scoped, so only one Android cycle exists per dependencies instance. It takes the initial
      // intent, both error handlers and the additional sources.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(screenMviModule, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(screenMviModule, provideViewProvider);
      // Scoped, so getMviCycleFacade() returns the same facade on every call. That facade pairs
      // the cached cycle with the cached view.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(screenMviModule, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // Scoped, so every getLifecycleEventRelay() call returns one relay.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(screenMviModule));
    }

    /**
     * Always returns the single cached facade from this instance.
     */
    @Override
    public AndroidMviCycleFacade<ScreenIntent, ScreenViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    /**
     * Returns the same relay that feeds the dismiss and new-intent intent sources.
     */
    @Override
    public SystemEventRelay getSystemEventRelay() {
      return provideSystemEventRelayProvider.get();
    }

    @Override
    public LifecycleEventRelay getLifecycleEventRelay() {
      return provideLifecycleEventRelayProvider.get();
    }
  }
}
