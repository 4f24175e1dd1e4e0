package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentMviSubComponent;
import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import com.evtetec.commerce.screen.ScreenBottomSheetFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetDependencies;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetModule;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetModule_SubcomponentFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.commerce.screen.router.ScreenRouter;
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
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviBottomSheetDialogFragment_MembersInjector;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.BreadCrumber;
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

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Self-reference kept as a field, because the static nested implementations hold no implicit
   * outer reference and need this instance passed in explicitly.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Static nested class that exposes the container MVI cycle facade and both event relays only
   * through their providers.
   */
  private static final class CommerceContainerFragmentMviSubComponentImpl extends CommerceContainerFragmentMviSubComponent {
    private Provider<AndroidMviCycleFacade<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    /**
     * Each getter delegates to its provider on every call, so whether the same object comes back
     * is decided by how that provider is scoped, not by this class.
     */
    @Override
    public AndroidMviCycleFacade<CommerceContainerIntent, CommerceContainerViewState> getMviCycleFacade() {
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

  private static final class SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent {
    /**
     * Explicit self-reference lets the anonymous builder provider in initialize pass this
     * subcomponent onward without relying on an enclosing-instance capture.
     */
    private final SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl = this;

    /**
     * Parent scopes are held as explicit fields because this class is static. Bindings not owned
     * here resolve through these references.
     */
    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<ScreenBottomSheetDependencies.Builder> screenBottomSheetDependenciesBuilderProvider;

    private Provider<ScreenBottomSheetFragment> arg0Provider;

    private Provider<ScreenBottomSheetDependencies> subcomponentProvider;

    /**
     * One instance serves one ScreenBottomSheetFragment; the fragment and module passed here are
     * fixed for this subcomponent's lifetime.
     */
    private SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        ScreenBottomSheetModule screenBottomSheetModuleParam,
        ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      // Both fields must be assigned before initialize runs. The subcomponentProvider line
      // dereferences commerceContainerFragmentSubcomponentImpl immediately and would throw a
      // NullPointerException if the field were still null.
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(screenBottomSheetModuleParam, screenBottomSheetFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScreenBottomSheetModule screenBottomSheetModuleParam,
        final ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      // Not memoized: each get() returns a fresh builder. It captures this subcomponent, so the
      // built dependencies can reach bindings tied to the one bottom sheet fragment.
      this.screenBottomSheetDependenciesBuilderProvider = new Provider<ScreenBottomSheetDependencies.Builder>() {
        @Override
        public ScreenBottomSheetDependencies.Builder get() {
          return new cdcsi2_ScreenBottomSheetDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl);
        }
      };
      // Wraps the fragment given at creation; every get() hands back that same instance rather
      // than building a new fragment.
      this.arg0Provider = InstanceFactory.create(screenBottomSheetFragmentParam);
      // DoubleCheck memoizes the factory, so the first get() builds the
      // ScreenBottomSheetDependencies and every later injection through this subcomponent reuses
      // that same instance. The raw Provider casts erase the generic types the factory expects,
      // which is why initialize suppresses unchecked warnings.
      this.subcomponentProvider = DoubleCheck.provider(ScreenBottomSheetModule_SubcomponentFactory.create(screenBottomSheetModuleParam, (Provider) screenBottomSheetDependenciesBuilderProvider, (Provider) arg0Provider, this.commerceContainerFragmentSubcomponentImpl.provideDependenciesProvider));
    }

    @Override
    public void inject(ScreenBottomSheetFragment arg0) {
      // The injected instance returned by the helper is discarded, because inject is declared
      // void.
      injectScreenBottomSheetFragment(arg0);
    }

    private ScreenBottomSheetFragment injectScreenBottomSheetFragment(ScreenBottomSheetFragment instance) {
      // The child fragment injector is set before the MVI dependencies. On the first injection,
      // subcomponentProvider.get() in the next step triggers the whole dependency graph build.
      MviBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, commerceContainerFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MviBottomSheetDialogFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * Holds the application component, the commerce container subcomponent and the bottom sheet
   * subcomponent. This lets screen bindings resolve up that chain of scopes.
   */
  private static final class cdcsi2_ScreenBottomSheetDependenciesImpl extends ScreenBottomSheetDependencies {
    /**
     * Same self-reference pattern as the subcomponent, so providers created inside this object can
     * hand it to further nested objects.
     */
    private final cdcsi2_ScreenBottomSheetDependenciesImpl cdcsi2_ScreenBottomSheetDependenciesImpl = this;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;

    private Provider<AndroidMviCycleFacade<ScreenIntent, ScreenViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<Set<Observable<ScreenIntent>>> setOfObservableOfScreenIntentProvider;

    private Provider<Set<Observable<ScreenIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<List<Observable<ScreenIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<ScreenActionFactory> providesActionFactoryProvider;

    private Provider<ScreenResultFactory> providesResultFactoryProvider;

    private Provider<ScreenSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<ScreenViewState> provideDefaultViewStateProvider;

    private Provider<ScreenViewStateFactory> providesViewStateFactoryProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<MviViewModel<ScreenIntent, ScreenViewState>> provideViewModelProvider2;

    private Provider<Screen> provideScreenProvider;

    private Provider<ScreenAdapter> provideAdapterProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<AndroidMviView<ScreenIntent, ScreenViewState>> provideAndroidViewProvider;

    private Provider<MviView<ScreenIntent, ScreenViewState>> provideViewProvider2;

    private Provider<MviCycle<ScreenIntent, ScreenViewState>> provideCycleProvider;

    private Provider<AndroidMviCycle<ScreenIntent, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<ScreenItemAnimator> provideItemAnimatorProvider;

    private Provider<ScreenIntent> provideInitialIntentProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<Observable<ScreenIntent>> provideOnNewIntentObservableProvider;

    private Provider<Observable<ScreenIntent>> provideDismissRelayObservableProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ScreenRouter> screenRouterProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    /**
     * Module instances arrive here rather than being created internally, so their configuration is
     * fixed by whoever builds this object.
     */
    private cdcsi2_ScreenBottomSheetDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl,
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam,
        ScreenMviModule screenMviModuleParam, ActivityHelperModule activityHelperModuleParam,
        ScreenViewModule screenViewModuleParam, ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The parent references are stored before initialize, for the same reason as in the bottom
      // sheet subcomponent: providers wired during initialize may read them.
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;
      initialize(screenBottomSheetFragmentModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }
  }
}
