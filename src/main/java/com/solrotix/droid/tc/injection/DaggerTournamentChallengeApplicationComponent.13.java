package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetBreadCrumberFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCourierFactory;
import com.evtetec.commerce.screen.injection.ScreenDependencies;
import com.evtetec.commerce.screen.injection.ScreenFragmentModule;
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
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.EntriesFragment_MembersInjector;
import com.solrotix.droid.tc.material.ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity;
import com.solrotix.droid.tc.material.EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.material.EntriesFragmentInjectorModule_ProvideEntriesFragment;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity_MembersInjector;
import com.solrotix.onboarding.OneIdService;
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
 * Root component. Each nested subcomponent receives this instance and reads shared providers from
 * it, such as the entitlement and OneId providers.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<StringHelper> providerStringHelperProvider;

  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Holds the object graph for one commerce screen. It is built from the activity subcomponent,
   * the SIM_PF_ScreenFragmentSubcomponentImpl and the given modules. Providers wrapped in
   * DoubleCheck give one instance for the life of this object. Unwrapped providers build a new
   * value on every get().
   */
  private static final class cdcsi_ScreenDependenciesImpl extends ScreenDependencies {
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

    /**
     * Separate from the outer field of the same name. This one is assigned in initialize and is
     * unscoped.
     */
    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<ScreenActionFactory> providesActionFactoryProvider;

    private Provider<ScreenResultFactory> providesResultFactoryProvider;

    private Provider<ScreenViewStateFactory> providesViewStateFactoryProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<ScreenRouter> screenRouterProvider;

    private Provider<Set<Observable<ScreenIntent>>> setOfObservableOfScreenIntentProvider;

    private final cdcsi_ScreenDependenciesImpl cdcsi_ScreenDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl;

    /**
     * Keep the parent references set before initialize runs. initialize reads providers from both
     * the activity subcomponent and the root component.
     */
    private cdcsi_ScreenDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl,
        ScreenFragmentModule screenFragmentModuleParam, ScreenMviModule screenMviModuleParam,
        ActivityHelperModule activityHelperModuleParam, ScreenViewModule screenViewModuleParam,
        ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sIM_PF_ScreenFragmentSubcomponentImpl = sIM_PF_ScreenFragmentSubcomponentImpl;
      initialize(screenFragmentModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }

    /**
     * Order matters here. Each factory keeps the provider references it is given at create time.
     * If a field were assigned after a factory that uses it, that factory would hold null and fail
     * on its first get(). Any new binding must be placed after everything it depends on.
     */
    private void initialize(final ScreenFragmentModule screenFragmentModuleParam,
        final ScreenMviModule screenMviModuleParam, final ActivityHelperModule activityHelperModuleParam,
        final ScreenViewModule screenViewModuleParam,
        final ScreenViewModelModule screenViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam) {
      this.provideAdapterProvider = ScreenViewModule_ProvideAdapterFactory.create(screenViewModuleParam, commerceContainerActivitySubcomponentImpl.provideDependenciesProvider);
      this.provideItemAnimatorProvider = ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModuleParam);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(screenFragmentModuleParam);
      this.getCourierProvider = CommerceContainerDependencies_GetCourierFactory.create(commerceContainerDependenciesParam);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(screenMviModuleParam, getCourierProvider);
      // Memoized, so the cycle, the Android view wrapper and the safe-sources list all share one
      // ScreenView. It must come after the adapter, animator, saved-state and view-error-handler
      // providers.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewModule_ProvideViewFactory.create(screenViewModuleParam, provideAdapterProvider, provideItemAnimatorProvider, commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider));
      // Unscoped wrapper over the memoized view. Each get() adapts the same ScreenView to the
      // MviView type.
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(screenMviModuleParam, provideViewProvider);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(screenFragmentModuleParam);
      this.providesActionFactoryProvider = ScreenViewModelModule_ProvidesActionFactoryFactory.create(screenViewModelModuleParam);
      this.providesResultFactoryProvider = ScreenViewModelModule_ProvidesResultFactoryFactory.create(screenViewModelModuleParam);
      this.providesViewStateFactoryProvider = ScreenViewModelModule_ProvidesViewStateFactoryFactory.create(screenViewModelModuleParam);
      this.provideSideEffectFactoryProvider = ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModuleParam);
      this.provideDefaultViewStateProvider = ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(screenMviModuleParam, getCourierProvider);
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      // Memoized, so the cycle and the cycle error handler see the same ScreenViewModel. Nine
      // providers are captured here, so all of them must already be assigned.
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModuleParam, fragmentProvider, providesActionFactoryProvider, providesResultFactoryProvider, providesViewStateFactoryProvider, provideSideEffectFactoryProvider, provideDefaultViewStateProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(screenMviModuleParam, provideViewModelProvider);
      // Unscoped on its own. Only the memoized router below asks for it, so one ScreenRouter is
      // built per graph.
      this.screenRouterProvider = ScreenRouter_Factory.create(commerceContainerActivitySubcomponentImpl.provideSubcomponentProvider, commerceContainerActivitySubcomponentImpl.arg0Provider);
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModuleParam, screenRouterProvider));
      // The cycle joins the shared view, the shared view model and the single router. Memoizing it
      // keeps these from being rebuilt on repeated requests.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(screenMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, getBreadCrumberProvider));
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(screenFragmentModuleParam);
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModuleParam, argumentsProvider);
      this.provideInitialIntentProvider = ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModuleParam, provideScreenProvider);
      // New StringHelper on each get(), built from the root component's application provider and
      // helper module.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerActivitySubcomponentImpl.arg0Provider, commerceContainerActivitySubcomponentImpl.activityHelperProvider, providerStringHelperProvider);
      // Shared by both cycle error handlers below. Unhandled errors from the view model or the
      // view go to the same dialog function, with the Courier also passed in.
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(screenMviModuleParam, provideDialogHelperProvider, getCourierProvider);
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(screenMviModuleParam, provideViewModelProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(screenMviModuleParam, provideViewProvider2, getCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(screenMviModuleParam);
      // Memoized because three consumers must see one relay: the dismiss observable, the
      // on-new-intent observable and getSystemEventRelay(). Separate relays would drop events
      // pushed into the one returned to callers.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(screenMviModuleParam));
      this.provideDismissRelayObservableProvider = ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModuleParam, provideSystemEventRelayProvider);
      this.provideOnNewIntentObservableProvider = ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModuleParam, provideSystemEventRelayProvider);
      // Builder sizes are (2 individual providers, 1 collection provider) and must match the add
      // calls that follow. The result is the union of the module's additional sources plus the
      // dismiss and on-new-intent streams. As a Set, the same Observable returned twice appears
      // once.
      this.setOfObservableOfScreenIntentProvider = SetFactory.<Observable<ScreenIntent>>builder(2, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideDismissRelayObservableProvider).addProvider(provideOnNewIntentObservableProvider).build();
      // Turns the set into a list, using the shared view and the view error handler. Any new
      // intent source contributed to the set above reaches the cycle through here.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(screenMviModuleParam, setOfObservableOfScreenIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Memoized top-level cycle. It captures the initial intent from the fragment arguments, both
      // cycle error handlers and the additional sources. Because it is memoized, the initial
      // intent is resolved when this cycle is first built.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(screenMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(screenMviModuleParam, provideViewProvider);
      // One facade per graph, built over the shared cycle and the shared Android view.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(screenMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // Memoized, so every call to getLifecycleEventRelay() returns the same relay.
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
   * The activity argument is not kept. Only the root component reference is stored, and injection
   * reads from the root component's providers.
   */
  private static final class ArticleViewerActivitySubcomponentImpl implements ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent {
    private final ArticleViewerActivitySubcomponentImpl articleViewerActivitySubcomponentImpl =
        this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private ArticleViewerActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        ArticleViewerActivity activity) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(ArticleViewerActivity activity) {
      injectArticleViewerActivity(activity);
    }

    /**
     * Field injection into an instance that already exists. The same instance is returned. Each
     * call does a fresh get() on the root provider, so its scope decides whether the manager is
     * shared.
     */
    private ArticleViewerActivity injectArticleViewerActivity(ArticleViewerActivity instance) {
      ArticleViewerActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      return instance;
    }
  }

  private static final class EntriesFragmentSubcomponentImpl implements EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent {
    private final EntriesFragmentSubcomponentImpl entriesFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private EntriesFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        EntriesFragment fragment) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(EntriesFragment fragment) {
      injectEntriesFragment(fragment);
    }

    /**
     * The two injections do not depend on each other. Both values come from root-level providers,
     * and the instance passed in is returned unchanged apart from its fields.
     */
    private EntriesFragment injectEntriesFragment(EntriesFragment instance) {
      EntriesFragment_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      EntriesFragment_MembersInjector.injectOneIdService(instance, (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }
  }

  private static final class EntriesBottomSheetDialogFragmentSubcomponentImpl implements EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent {
    private final EntriesBottomSheetDialogFragmentSubcomponentImpl entriesBottomSheetDialogFragmentSubcomponentImpl =
        this;
  }
}
