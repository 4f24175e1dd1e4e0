package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviSubComponent;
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
  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * Nested component classes are static, so this self reference is passed down explicitly wherever
   * they need the application graph.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Each getter calls get() on its provider every time, so whether callers share one instance
   * depends on how that provider is scoped.
   */
  private static final class CommerceContainerMviSubComponentImpl extends CommerceContainerMviSubComponent {
    private Provider<AndroidMviCycleFacade<CommerceContainerIntent, CommerceContainerViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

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

  /**
   * One instance is built per injected ScreenBottomSheetFragment. It holds that fragment and the
   * activity subcomponent it was created under.
   */
  private static final class SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent {
    private final SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private Provider<ScreenBottomSheetDependencies.Builder> screenBottomSheetDependenciesBuilderProvider;

    private Provider<ScreenBottomSheetFragment> arg0Provider;

    private Provider<ScreenBottomSheetDependencies> subcomponentProvider;

    private SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl, ScreenBottomSheetModule screenBottomSheetModuleParam, ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      // Both parent references must be assigned before initialize, because it reads
      // commerceContainerActivitySubcomponentImpl.provideDependenciesProvider right away.
      initialize(screenBottomSheetModuleParam, screenBottomSheetFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScreenBottomSheetModule screenBottomSheetModuleParam,
        final ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      // Each get() returns a new builder, with nothing cached at this level. The three enclosing
      // graphs are passed in because the builder's class is static and cannot reach them
      // implicitly.
      this.screenBottomSheetDependenciesBuilderProvider = new Provider<ScreenBottomSheetDependencies.Builder>
      () {
        @Override
        public ScreenBottomSheetDependencies.Builder get() {
          return new cdcsi_ScreenBottomSheetDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl);
        }
      };
      // InstanceFactory rejects a null instance, so building this subcomponent with a null
      // fragment fails here rather than at first use.
      this.arg0Provider = InstanceFactory.create(screenBottomSheetFragmentParam);
      // DoubleCheck memoizes the factory, so the first get() builds the
      // ScreenBottomSheetDependencies graph and every later get() on this subcomponent returns
      // that same instance. Without it, each call would build a fresh graph with its own view
      // model and MVI cycle.
      this.subcomponentProvider = DoubleCheck.<ScreenBottomSheetDependencies>provider(ScreenBottomSheetModule_SubcomponentFactory.create(screenBottomSheetModuleParam, screenBottomSheetDependenciesBuilderProvider, arg0Provider, commerceContainerActivitySubcomponentImpl.provideDependenciesProvider));
    }

    /**
     * The interface method returns nothing, so the instance returned by the helper is dropped
     * here.
     */
    @Override
    public void inject(ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      injectScreenBottomSheetFragment(screenBottomSheetFragmentParam);
    }

    private ScreenBottomSheetFragment injectScreenBottomSheetFragment(ScreenBottomSheetFragment instance) {
      // The child injector comes from the activity subcomponent, so fragments nested in the bottom
      // sheet resolve against the activity graph, not this one.
      MviBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, commerceContainerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // This get() is what builds the dependency graph on the first inject; injecting again
      // through the same subcomponent hands over the already built instance.
      MviBottomSheetDialogFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * Holds references to the application, activity and fragment graphs so its providers can draw
   * bindings from any of the three levels.
   */
  private static final class cdcsi_ScreenBottomSheetDependenciesImpl extends ScreenBottomSheetDependencies {
    private final cdcsi_ScreenBottomSheetDependenciesImpl cdcsi_ScreenBottomSheetDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;

    private Provider<Courier> getCourierProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ScreenRouter> screenRouterProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<ScreenViewState> provideDefaultViewStateProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<MviCycle<ScreenIntent, ScreenViewState>> provideCycleProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Set<Observable<ScreenIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<Observable<ScreenIntent>> provideOnNewIntentObservableProvider;

    private Provider<Observable<ScreenIntent>> provideDismissRelayObservableProvider;

    private Provider<ScreenIntent> provideInitialIntentProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<AndroidMviCycle<ScreenIntent, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<AndroidMviView<ScreenIntent, ScreenViewState>> provideAndroidViewProvider;

    private Provider<ScreenActionFactory> providesActionFactoryProvider;

    private Provider<ScreenResultFactory> providesResultFactoryProvider;

    private Provider<ScreenViewStateFactory> providesViewStateFactoryProvider;

    private Provider<ScreenSideEffectFactory> provideSideEffectFactoryProvider;

    /**
     * The 2 suffix only separates this from provideViewModelProvider, which yields the concrete
     * ScreenViewModel rather than the generic MviViewModel.
     */
    private Provider<MviViewModel<ScreenIntent, ScreenViewState>> provideViewModelProvider2;

    /**
     * Likewise separate from provideViewProvider, which yields ScreenView rather than the generic
     * MviView.
     */
    private Provider<MviView<ScreenIntent, ScreenViewState>> provideViewProvider2;

    private Provider<ScreenAdapter> provideAdapterProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<ScreenItemAnimator> provideItemAnimatorProvider;

    /**
     * This field is separate from the application level providerStringHelperProvider, and the two
     * are set independently.
     */
    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Set<Observable<ScreenIntent>>> setOfObservableOfScreenIntentProvider;

    /**
     * Typed as a List, unlike the Set of sources just above, so the two bindings stay distinct.
     */
    private Provider<List<Observable<ScreenIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycleFacade<ScreenIntent, ScreenViewState>> provideAndroidMviCycleFacadeProvider;

    /**
     * Parent references are set before initialize so anything it builds can read them.
     */
    private cdcsi_ScreenBottomSheetDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl, SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl, ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam, ScreenMviModule screenMviModuleParam, ActivityHelperModule activityHelperModuleParam, ScreenViewModule screenViewModuleParam, ScreenViewModelModule screenViewModelModuleParam, CommerceContainerDependencies commerceContainerDependenciesParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;
      initialize(screenBottomSheetFragmentModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }
  }
}
