package com.evtetec.tournamentchallenge.injection;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CardFactory;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.ContainerSubcomponentModule;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.DependenciesSubcomponent;
import com.evtetec.commerce.container.injection.FragmentModule;
import com.evtetec.commerce.container.injection.ProvideBackgroundImageFunctionFactory;
import com.evtetec.commerce.container.injection.ProvideContainerComponentFactory;
import com.evtetec.commerce.container.injection.ProvideDependenciesSubcomponentFactory;
import com.evtetec.commerce.container.injection.ProvideObservableMapSetFactory;
import com.evtetec.commerce.container.injection.ViewModelFactory;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ModuleVariantResolverFactory;
import com.evtetec.commerce.screen.injection.ScreenActionObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent;
import com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent;
import com.evtetec.commerce.screen.injection.ScreenItemAnimatorFactory;
import com.evtetec.commerce.screen.injection.ScreenModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenMviStoreFactory;
import com.evtetec.commerce.screen.injection.ScreenPresenterFactory;
import com.evtetec.commerce.screen.injection.ScreenRelayObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenResultFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenSavedStateFactory;
import com.evtetec.commerce.screen.injection.ScreenStateFactory;
import com.evtetec.commerce.screen.injection.ScreenStyleFactory;
import com.evtetec.commerce.screen.injection.ScreenViewContractFactory;
import com.evtetec.commerce.screen.injection.ScreenViewFactory;
import com.evtetec.commerce.screen.injection.ScreenViewFactory2;
import com.evtetec.commerce.screen.injection.ScreenViewModelFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelFactory2;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.commerce.screen.router.ScreenRouter;
import com.evtetec.commerce.screen.router.ScreenRouterFactory;
import com.evtetec.commerce.screen.view.BackgroundImage;
import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.commerce.screen.view.ScreenAdapter;
import com.evtetec.commerce.screen.view.ScreenItemAnimator;
import com.evtetec.commerce.screen.view.ScreenSavedState;
import com.evtetec.commerce.screen.view.ScreenStyle;
import com.evtetec.commerce.screen.view.ScreenView;
import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel;
import com.evtetec.commerce.screen.viewmodel.ScreenViewState;
import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory;
import com.evtetec.commerce.variant.ModuleVariantResolver;
import com.evtetec.courier.BaseCourier;
import com.evtetec.dependencyinjection.ActionFactory;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperFactory;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentHelper;
import com.evtetec.dependencyinjection.ErrorLoggerFactory;
import com.evtetec.dependencyinjection.ErrorLoggerFactory2;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.MviModelFactory;
import com.evtetec.dependencyinjection.MviViewStoreFactory;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideAppMviHelperFactory;
import com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideMviBinderFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideObservablesListFactory;
import com.evtetec.dependencyinjection.ProvideObservablesSetFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateBundleFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.ProvideViewModelObservableFactory;
import com.evtetec.dependencyinjection.ProvideViewModelStoreFactory;
import com.evtetec.dependencyinjection.RelayFactory;
import com.evtetec.dependencyinjection.StoreFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityProviderFactory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringResources;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviActivityMembersInjector;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule;
import com.evtetec.prism.card.ComponentCatalog;
import com.evtetec.purchase.PurchaseManager;
import com.evtetec.tournamentchallenge.MainActivity;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.webview.WebViewActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Nested builders and subcomponents that wire the screen, account hold, account link,
// FCM and commerce container components together.
public final class TournamentInjections {

  public static final class FcmServiceComponentBuilder implements FcmMessagingServiceInjector.Builder {
    public final AppComponent component;

    @Override
    public FcmMessagingServiceInjector create(FcmMessagingService fcmMessagingService) {
      // Rejects a null service with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(fcmMessagingService);
      return new FcmMessagingSubcomponent(component, fcmMessagingService);
    }

    public FcmServiceComponentBuilder(AppComponent appComponent) {
      this.component = appComponent;
    }
  }

  public static final class AccountLinkComponentBuilder implements AccountLinkActivitySubcomponent.Builder {
    public final AppComponent component;

    @Override
    public AccountLinkActivitySubcomponent create(AccountLinkActivity accountLinkActivity) {
      Preconditions.checkNotNull(accountLinkActivity);
      // Each call creates fresh module instances, so no module state is shared between account
      // link subcomponents.
      return new AccountLinkSubcomponent(component, new PaywallModule2(), new AccountLinkModule(), accountLinkActivity);
    }

    public AccountLinkComponentBuilder(AppComponent appComponent) {
      this.component = appComponent;
    }
  }

  public static final class AccountHoldComponentBuilder implements AccountHoldSubcomponent.Builder {
    public final AppComponent component;

    public final AccountHoldActivityComponent accountHoldActivityComponent;

    /**
     * No input is required. Each build creates a new subcomponent with fresh modules, under the
     * given parent account hold activity component.
     */
    @Override
    public AccountHoldSubcomponent build() {
      return new AccountHoldComponent(component, accountHoldActivityComponent, new AccountHoldMviModule(), new MviCycleCustomizationModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(), new ActivityDependencyModule(), new ActivityIntentHelper());
    }

    public AccountHoldComponentBuilder(AppComponent appComponent,
        AccountHoldActivityComponent accountHoldActivityComponent) {
      this.component = appComponent;
      this.accountHoldActivityComponent = accountHoldActivityComponent;
    }
  }

  public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
    public final AppComponent component;

    @Override
    public AccountHoldActivitySubcomponent create(AccountHoldActivity accountHoldActivity) {
      // A null activity fails here with NullPointerException rather than later inside the
      // subcomponent.
      Preconditions.checkNotNull(accountHoldActivity);
      return new AccountHoldActivityComponent(component, new AccountHoldInjectionModule(), new ActivityHelperModule(), accountHoldActivity);
    }

    public AccountHoldActivityComponentBuilder(AppComponent appComponent) {
      this.component = appComponent;
    }
  }

  public static final class CommerceScreenComponentBuilder implements ScreenActivitySubcomponent.ScreenActivityBuilder {
    public final AppComponent component;

    public final CommerceContainerFragmentComponent containerComponent;

    @Override
    public ScreenActivitySubcomponent create(BottomSheetScreenFragment bottomSheetScreenFragment) {
      // The create method takes a BottomSheetScreenFragment. The new component hangs under
      // containerComponent, which supplies the activity, fragment and purchase providers.
      Preconditions.checkNotNull(bottomSheetScreenFragment);
      return new CommerceScreenComponent(component, containerComponent, new BottomSheetScreenComponentFactory(), bottomSheetScreenFragment);
    }

    public CommerceScreenComponentBuilder(AppComponent appComponent,
        CommerceContainerFragmentComponent containerFragmentComponent) {
      this.component = appComponent;
      this.containerComponent = containerFragmentComponent;
    }
  }

  public static final class CommerceContainerComponentBuilder implements CommerceContainerSubcomponent.Builder {
    public final AppComponent component;

    @Override
    public CommerceContainerSubcomponent create(CommerceContainerFragment commerceContainerFragment) {
      // A null fragment is rejected before the fragment component is created.
      Preconditions.checkNotNull(commerceContainerFragment);
      return new CommerceContainerFragmentComponent(component, new FragmentModule(), new CommerceFragmentModule(), commerceContainerFragment);
    }

    public CommerceContainerComponentBuilder(AppComponent appComponent) {
      this.component = appComponent;
    }
  }

  public static final class CommerceContainerComponentBuilder2 implements DependenciesSubcomponent.SubcomponentBuilder {
    public final AppComponent component;

    public final CommerceContainerActivityComponent containerComponent;

    public CommerceContainerDependencies dependencies;

    @Override
    public CommerceContainerComponentBuilder2 setCommerceContainerDependencies(CommerceContainerDependencies commerceContainerDependencies) {
      this.dependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public DependenciesSubcomponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException if
      // setCommerceContainerDependencies was never called. The dependencies are required; all
      // modules are created fresh on each build.
      Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
      return new CommerceContainerComponentImpl(component, containerComponent, new CommerceContainerMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(), new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), dependencies, new ActivityDependencyModule(), new ActivityIntentHelper());
    }

    public CommerceContainerComponentBuilder2(AppComponent appComponent,
        CommerceContainerActivityComponent containerActivityComponent) {
      this.component = appComponent;
      this.containerComponent = containerActivityComponent;
    }
  }

  public static final class CommerceContainerActivityComponentBuilder implements CommerceContainerActivitySubcomponent.Builder {
    public final AppComponent component;

    @Override
    public CommerceContainerActivitySubcomponent create(CommerceContainerActivity commerceContainerActivity) {
      // A null activity is rejected before the activity component and its providers are wired.
      Preconditions.checkNotNull(commerceContainerActivity);
      return new CommerceContainerActivityComponent(component, new ContainerSubcomponentModule(), new CommerceActivityModule(), commerceContainerActivity);
    }

    public CommerceContainerActivityComponentBuilder(AppComponent appComponent) {
      this.component = appComponent;
    }
  }

  /**
   * Per-screen graph wired under a container fragment component. Scoped providers hold one
   * instance per ScreenComponent, so a new ScreenComponent means a new view, relay and cycle.
   */
  public static final class ScreenComponent extends com.evtetec.commerce.screen.injection.ScreenComponent {
    public Provider<ScreenViewModel> screenViewModelProvider;

    public Provider<MviModel<ScreenAction, ScreenViewState>> mviModelProvider;

    public Provider<MviCycleOptions> mviCycleOptionsProvider;

    public Provider<ScreenRouter> routerProvider;

    public Provider<MviSideEffectConsumer> sideEffectConsumerProvider;

    public Provider<MviCycle<ScreenAction, ScreenViewState>> mviCycleProvider;

    public Provider<StringResources> stringResourcesProvider;

    public Provider<DialogHelper> dialogHelperProvider;

    public Provider<Function0<Unit>> onDismissProvider;

    public Provider<Function1<Throwable, Unit>> onErrorProvider;

    public Provider<Function1<Throwable, Unit>> onFailureProvider;

    public Provider<androidx.lifecycle.j0> viewModelStoreProvider;

    public Provider<ScreenAction> screenActionProvider;

    public Provider<Observable<ScreenAction>> viewModelObservableProvider;

    public Provider<Set<Observable<ScreenAction>>> observablesSetProvider;

    public Provider<EventRelay> relayProvider;

    public Provider<Observable<ScreenAction>> screenRelayObservableProvider;

    public Provider<Observable<ScreenAction>> screenActionObservableProvider;

    public Provider<Set<Observable<ScreenAction>>> observableSetProvider;

    public Provider<List<Observable<ScreenAction>>> observablesListProvider;

    public Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> androidMviCycleProvider;

    public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;

    public Provider<MviViewBinder<ScreenAction, ScreenViewState>> mviBinderProvider;

    public Provider<Bundle> bundleProvider;

    public Provider<ScreenSavedState> screenProvider;

    public Provider<ScreenStyle> screenStyleProvider;

    public Provider<ComponentCatalog> componentCatalogProvider;

    public Provider<ScreenAdapter> screenAdapterProvider;

    public Provider<ScreenItemAnimator> itemAnimatorProvider;

    public Provider<Function2<BackgroundImage, Boolean, String>> imageFunctionProvider;

    public Provider<androidx.savedstate.c_2> savedStateRegistryProvider;

    public Provider<BaseCourier> courierProvider;

    public Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;

    public Provider<ScreenView> screenViewProvider;

    public Provider<MviView<ScreenAction, ScreenViewState>> mviViewProvider;

    public Provider<Fragment> fragmentProvider;

    public Provider<Set<Observable<Map<String, Object>>>> observableMapSetProvider;

    public Provider<Set<Observable<Map<String, Object>>>> observableMapSetTwoProvider;

    public Provider<ModuleVariantResolver> variantResolverProvider;

    public Provider<ScreenResultFactory> resultFactoryProvider;

    public Provider<ScreenViewStateFactory> viewStateFactoryProvider;

    public Provider<ScreenSideEffectFactory> sideEffectFactoryProvider;

    public Provider<ScreenViewState> screenViewStateProvider;

    public Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

    public Provider<Breadcrumber> breadcrumberProvider;

    public final ScreenComponent self = this;

    public final AppComponent appComponent;

    public final CommerceContainerFragmentComponent activityComponent;

    public final ArticleMviFactory articleMviFactory;

    @Override
    public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
      return mviBinderProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      return relayProvider.get();
    }

    /**
     * Unchecked conversions come from the raw Provider accessors of the enclosing components.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ScreenModule screenModule, final ScreenMviModule screenMviModule,
        final ActivityHelperModule activityHelperModule,
        final MviCycleCustomizationModule mviCycleCustomizationModule,
        final ScreenViewModule screenViewModule,
        final ScreenViewModelModule screenViewModelModule,
        final CommerceContainerDependencies commerceContainerDependencies) {
      // Every provider field must be assigned before it is passed to a later factory, because
      // factories capture the provider reference at create time. Moving a line above the one that
      // assigns its inputs would hand a null provider to that factory.
      this.bundleProvider = ProvideSavedStateBundleFactory.create(screenModule);
      this.screenProvider = ScreenSavedStateFactory.create(screenMviModule, bundleProvider);
      this.screenStyleProvider = ScreenStyleFactory.create(screenMviModule, screenProvider);
      this.componentCatalogProvider = CardFactory.create(commerceContainerDependencies);
      this.screenAdapterProvider = ScreenViewFactory2.create(screenViewModule);
      this.itemAnimatorProvider = ScreenItemAnimatorFactory.create(screenViewModule);
      this.imageFunctionProvider = ProvideBackgroundImageFunctionFactory.create(commerceContainerDependencies);
      this.savedStateRegistryProvider = ProvideSavedStateRegistryFactory.create(screenModule);
      this.courierProvider = CourierFactory.create(commerceContainerDependencies);
      this.errorLoggerProvider = ErrorLoggerFactory2.create(screenMviModule, courierProvider);
      // ScreenView is scoped to this component. The MVI view (mviViewProvider) and the binder
      // (mviBinderProvider) must wrap the same instance the user sees; without DoubleCheck each
      // would get a separate view. It takes the activity helper and fragment from the enclosing
      // container fragment component, not from this screen.
      this.screenViewProvider = DoubleCheck.provider(ScreenViewFactory.create(screenViewModule, screenStyleProvider, componentCatalogProvider, screenAdapterProvider, itemAnimatorProvider, CommerceContainerFragmentComponent.getHelperActivityProvider(activityComponent), CommerceContainerFragmentComponent.getFragmentProvider(activityComponent), imageFunctionProvider, savedStateRegistryProvider, errorLoggerProvider));
      this.mviViewProvider = MviViewStoreFactory.create(screenMviModule, screenViewProvider);
      this.fragmentProvider = ProvideFragmentFactory.create(screenModule);
      this.observableMapSetProvider = ProvideObservableMapSetFactory.create(commerceContainerDependencies);
      // The arguments are zero single providers and one collection provider, so the resulting set
      // holds exactly the elements of observableMapSetProvider's set. If that set is empty, the
      // variant resolver gets an empty set.
      this.observableMapSetTwoProvider = SetFactory.builder(0, 1).addCollectionProvider(observableMapSetProvider).build();
      this.variantResolverProvider = ModuleVariantResolverFactory.create(screenMviModule, observableMapSetTwoProvider);
      // The purchase provider and fragment provider come from the container fragment component.
      // The screen's result factory therefore shares the container's purchase state rather than
      // owning one.
      this.resultFactoryProvider = ScreenResultFactoryFactory.create(screenViewModelModule, variantResolverProvider, CommerceContainerFragmentComponent.getFragmentProvider(activityComponent), CommerceContainerFragmentComponent.getPurchaseProvider(activityComponent));
      this.viewStateFactoryProvider = ScreenViewModelFactory2.create(screenViewModelModule, CommerceContainerFragmentComponent.getPurchaseProvider(activityComponent), CommerceContainerFragmentComponent.getFragmentProvider(activityComponent));
      this.sideEffectFactoryProvider = ScreenViewModelFactory.create(screenViewModelModule);
      this.screenViewStateProvider = ScreenStateFactory.create(screenMviModule);
      this.errorHandlerProvider = ErrorLoggerFactory.create(screenMviModule, courierProvider);
      this.breadcrumberProvider = ViewModelFactory.create(commerceContainerDependencies);
      // The view model is scoped, so the MVI model (mviModelProvider) and the error handler in
      // onErrorProvider act on one shared ScreenViewModel.
      this.screenViewModelProvider = DoubleCheck.provider(ScreenPresenterFactory.create(screenViewModelModule, fragmentProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, screenViewStateProvider, errorHandlerProvider, breadcrumberProvider));
      this.mviModelProvider = MviModelFactory.create(screenMviModule, screenViewModelProvider);
      this.mviCycleOptionsProvider = DoubleCheck.provider(StoreFactory.create(mviCycleCustomizationModule));
      // The router is unscoped; each get builds a new router on the container's transform and
      // activity providers.
      this.routerProvider = ScreenRouterFactory.create(CommerceContainerFragmentComponent.getContainerTransformProvider(activityComponent), CommerceContainerFragmentComponent.getActivityProvider(activityComponent));
      this.sideEffectConsumerProvider = DoubleCheck.provider(ScreenMviStoreFactory.create(screenMviModule, routerProvider));
      // The cycle, options and side-effect consumer are scoped, so the Android cycle and the
      // binder built below share one cycle per screen component.
      this.mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(screenMviModule, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, sideEffectConsumerProvider, breadcrumberProvider));
      // String resources come from the application-level module and application, not from this
      // activity.
      this.stringResourcesProvider = ProvideAppMviHelperFactory.create(AppComponent.getApplicationHelperModule(appComponent), AppComponent.getApplicationProvider(appComponent));
      this.dialogHelperProvider = ActivityHelperFactory.create(activityHelperModule, CommerceContainerFragmentComponent.getActivityProvider(activityComponent), CommerceContainerFragmentComponent.getHelperActivityProvider(activityComponent), stringResourcesProvider);
      this.onDismissProvider = ActionFactory.create(screenMviModule, dialogHelperProvider, courierProvider);
      // Both error handlers share onDismissProvider, so model errors and view failures end with
      // the same dismiss action. This one is tied to the model, the next to the view.
      this.onErrorProvider = ProvideCycleErrorHandlerFactory.create(screenMviModule, mviModelProvider, courierProvider, onDismissProvider);
      this.onFailureProvider = ProvideErrorHandlerFactory.create(screenMviModule, mviViewProvider, courierProvider, onDismissProvider);
      this.viewModelStoreProvider = ProvideViewModelStoreFactory.create(screenModule);
      this.screenActionProvider = ScreenViewContractFactory.create(screenMviModule, screenProvider);
      // This observable is scoped, so it is created once per component and its subscribers share
      // the same action source.
      this.viewModelObservableProvider = DoubleCheck.provider(ProvideViewModelObservableFactory.create(screenMviModule, viewModelStoreProvider, screenActionProvider));
      this.observablesSetProvider = ProvideObservablesSetFactory.create(screenMviModule);
      // The relay is scoped so that getRelay, screenRelayObservableProvider and
      // screenActionObservableProvider all see the same instance. Unscoped, events pushed through
      // getRelay would never reach the cycle's observables.
      this.relayProvider = DoubleCheck.provider(RelayFactory.create(screenMviModule));
      this.screenRelayObservableProvider = ScreenRelayObservableFactory.create(screenMviModule, relayProvider);
      this.screenActionObservableProvider = ScreenActionObservableFactory.create(screenMviModule, relayProvider);
      // The sizes are three single providers and one collection provider, matching the add calls
      // below. Adding or removing a source means updating these numbers too. The merged set feeds
      // the MVI cycle's input observables.
      this.observableSetProvider = SetFactory.builder(3, 1).addProvider(viewModelObservableProvider).addCollectionProvider(observablesSetProvider).addProvider(screenRelayObservableProvider).addProvider(screenActionObservableProvider).build();
      this.observablesListProvider = ProvideObservablesListFactory.create(screenMviModule, observableSetProvider, mviViewProvider, errorLoggerProvider);
      this.androidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(screenMviModule, mviCycleProvider, onErrorProvider, onFailureProvider, observablesListProvider));
      this.lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(screenMviModule));
      // getViewCycle returns this scoped binder, so repeated calls return the same instance for
      // the life of this component.
      this.mviBinderProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(screenMviModule, androidMviCycleProvider, screenViewProvider, lifecycleEventRelayProvider));
    }

    /**
     * Fields read by initialize must be assigned first: appComponent and activityComponent are
     * used while wiring the providers.
     */
    public ScreenComponent(AppComponent appComponent, CommerceContainerFragmentComponent containerFragmentComponent,
        ArticleMviFactory articleMviFactory, ScreenModule screenModule,
        ScreenMviModule screenMviModule, ActivityHelperModule activityHelperModule,
        MviCycleCustomizationModule mviCycleCustomizationModule,
        ScreenViewModule screenViewModule, ScreenViewModelModule screenViewModelModule,
        CommerceContainerDependencies commerceContainerDependencies) {
      this.appComponent = appComponent;
      this.activityComponent = containerFragmentComponent;
      this.articleMviFactory = articleMviFactory;
      initialize(screenModule, screenMviModule, activityHelperModule, mviCycleCustomizationModule, screenViewModule, screenViewModelModule, commerceContainerDependencies);
    }
  }

  /**
   * Per-activity graph for the commerce container. It owns the scoped dependencies subcomponent
   * and creates the builders for child screen fragments.
   */
  public static final class CommerceContainerActivityComponent implements CommerceContainerActivitySubcomponent {
    public Provider<ScreenFragmentSubcomponent.ScreenFragmentBuilder> screenFragmentBuilderProvider;

    public Provider<ScreenActivitySubcomponent.ScreenActivityBuilder> screenActivityBuilderProvider;

    public Provider<DependenciesSubcomponent.SubcomponentBuilder> subcomponentBuilderProvider;

    public Provider<CommerceContainerConfiguration> containerConfigurationProvider;

    public Provider<CommerceContainerActivity> activityProvider;

    public Provider<ActivityHelper> activityHelperProvider;

    public Provider<ComponentCatalog> componentCatalogProvider;

    public Provider<CommerceContainerDependencies> dependenciesProvider;

    public Provider<DependenciesSubcomponent> dependenciesSubcomponentProvider;

    public Provider<PurchaseManager> commerceTelxContextBuilderProvider;

    public Provider<BaseCourier> courierProvider;

    public Provider<CommerceContainerComponent> containerComponentProvider;

    public Provider<CommerceNavigator> navigatorProvider;

    public final CommerceContainerActivityComponent self;

    public final AppComponent appComponent;

    /**
     * These accessors return the raw Provider type, which is why initializers that use them
     * suppress unchecked warnings.
     */
    public static Provider getActivityHelperProvider(CommerceContainerActivityComponent component) {
      return component.activityHelperProvider;
    }

    public static Provider getCourierProvider(CommerceContainerActivityComponent component) {
      return component.courierProvider;
    }

    public static Provider getPurchaseManagerProvider(CommerceContainerActivityComponent component) {
      return component.commerceTelxContextBuilderProvider;
    }

    public static Provider getContainerComponentProvider(CommerceContainerActivityComponent component) {
      return component.containerComponentProvider;
    }

    public static Provider getActivityProvider(CommerceContainerActivityComponent component) {
      return component.activityProvider;
    }

    public static Provider getDependenciesProvider(CommerceContainerActivityComponent component) {
      return component.dependenciesProvider;
    }

    /**
     * Each call builds a new injector and a new map, since androidInjector does not cache its
     * result.
     */
    public static DispatchingAndroidInjector getAndroidInjector(CommerceContainerActivityComponent component) {
      return component.androidInjector();
    }

    public static Provider getNavigatorProvider(CommerceContainerActivityComponent component) {
      return component.navigatorProvider;
    }

    public static AppComponent getAppComponent(CommerceContainerActivityComponent component) {
      return component.appComponent;
    }

    public static CommerceContainerActivityComponent getSelf(CommerceContainerActivityComponent component) {
      return component.self;
    }

    public final DispatchingAndroidInjector<Object> androidInjector() {
      // The class-keyed map supplies the factories; the string-keyed map is always empty here.
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ContainerSubcomponentModule containerSubcomponentModule,
        final CommerceActivityModule commerceActivityModule,
        final CommerceContainerActivity commerceContainerActivity) {
      // Each get returns a new builder bound to this component, so every fragment injection gets
      // its own subcomponent. The parent is looked up when get runs, not when initialize runs.
      this.screenFragmentBuilderProvider = new Provider<ScreenFragmentSubcomponent.ScreenFragmentBuilder>() {
        @Override
        public ScreenFragmentSubcomponent.ScreenFragmentBuilder get() {
          return new CommerceScreenAltBuilder(CommerceContainerActivityComponent.getAppComponent(CommerceContainerActivityComponent.this), CommerceContainerActivityComponent.getSelf(CommerceContainerActivityComponent.this));
        }
      };
      this.screenActivityBuilderProvider = new Provider<ScreenActivitySubcomponent.ScreenActivityBuilder>() {
        @Override
        public ScreenActivitySubcomponent.ScreenActivityBuilder get() {
          return new BottomSheetScreenComponentBuilder(CommerceContainerActivityComponent.getAppComponent(CommerceContainerActivityComponent.this), CommerceContainerActivityComponent.getSelf(CommerceContainerActivityComponent.this));
        }
      };
      this.subcomponentBuilderProvider = new Provider<DependenciesSubcomponent.SubcomponentBuilder>() {
        @Override
        public DependenciesSubcomponent.SubcomponentBuilder get() {
          return new CommerceContainerComponentBuilder2(CommerceContainerActivityComponent.getAppComponent(CommerceContainerActivityComponent.this), CommerceContainerActivityComponent.getSelf(CommerceContainerActivityComponent.this));
        }
      };
      // The container configuration comes from the activity module and feeds both the card catalog
      // and the dependencies.
      this.containerConfigurationProvider = CommerceConfigurationFactory.create(commerceActivityModule);
      // The activity instance itself, as given to create; every get returns that same object.
      this.activityProvider = InstanceFactory.create(commerceContainerActivity);
      this.activityHelperProvider = ActivityProviderFactory.create(activityProvider);
      // The card catalog depends on itself, so it is wired through a delegate.
      this.componentCatalogProvider = new DelegateFactory<>();
      DelegateFactory.setDelegate(componentCatalogProvider, PrismCardFactory.create(commerceActivityModule, activityHelperProvider, containerConfigurationProvider, componentCatalogProvider));
      // The dependencies combine the app data store and account session with this activity's
      // configuration and card catalog. This provider is unscoped, but the subcomponent built from
      // it is scoped.
      this.dependenciesProvider = CommerceContainerDependenciesFactory.create(commerceActivityModule, AppComponent.getDataStore(appComponent), AppComponent.getAccountSessionProvider(appComponent), containerConfigurationProvider, componentCatalogProvider);
      // Scoped, so the activity injection at injectCommerceContainerActivity and
      // containerComponentProvider both use one DependenciesSubcomponent per activity component.
      this.dependenciesSubcomponentProvider = DoubleCheck.provider(ProvideDependenciesSubcomponentFactory.create(containerSubcomponentModule, subcomponentBuilderProvider, dependenciesProvider));
      // The purchase manager is scoped, so the courier and child screens share one instance per
      // activity.
      this.commerceTelxContextBuilderProvider = DoubleCheck.provider(PurchaseManagerFactory.create(commerceActivityModule));
      // The courier wraps the app-level courier together with this activity's purchase manager.
      this.courierProvider = CommerceCourierFactory.create(commerceActivityModule, AppComponent.getCourier(appComponent), commerceTelxContextBuilderProvider);
      this.containerComponentProvider = ProvideContainerComponentFactory.create(containerSubcomponentModule, dependenciesSubcomponentProvider);
      this.navigatorProvider = CommerceNavigatorFactory.create(commerceActivityModule, activityProvider);
    }

    @Override
    public void inject(CommerceContainerActivity commerceContainerActivity) {
      injectCommerceContainerActivity(commerceContainerActivity);
    }

    public final CommerceContainerActivity injectCommerceContainerActivity(
        CommerceContainerActivity commerceContainerActivity) {
      // The Android injector is set first, and then the scoped dependencies subcomponent is set as
      // the activity's component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(commerceContainerActivity, androidInjector());
      MviActivityMembersInjector.injectComponent(commerceContainerActivity, dependenciesSubcomponentProvider.get());
      return commerceContainerActivity;
    }

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // The expected size of 15 matches the 15 entries below. ImmutableMap's builder throws
      // IllegalArgumentException on a duplicate key at build. Most factories are app-wide.
      // ScreenFragment and BottomSheetScreenFragment map to this component's own builders, so
      // those fragments become children of this activity component.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15).put(MainActivity.class, AppComponent.mainActivityBuilderProvider(appComponent))
          .put(FullscreenPlayerActivity.class, AppComponent.fullscreenPlayerBuilderProvider(appComponent)).put(MediaGatewayActivity.class, AppComponent.mediaGatewayBuilderProvider(appComponent))
          .put(WebViewActivity.class, AppComponent.webViewBuilderProvider(appComponent)).put(CommerceContainerActivity.class, AppComponent.commerceContainerBuilderProvider(appComponent))
          .put(CommerceContainerFragment.class, AppComponent.commerceContainerFragmentBuilderProvider(appComponent)).put(SubscriptionsActivity.class, AppComponent.subscriptionsBuilderProvider(appComponent))
          .put(AccountHoldActivity.class, AppComponent.accountHoldBuilderProvider(appComponent)).put(AccountLinkActivity.class, AppComponent.accountLinkBuilderProvider(appComponent))
          .put(MarketingPrivacyActivity.class, AppComponent.marketingPrivacyBuilderProvider(appComponent)).put(TveLoginActivity.class, AppComponent.tveLoginBuilderProvider(appComponent))
          .put(TveAccountInfoActivity.class, AppComponent.tveAccountInfoBuilderProvider(appComponent)).put(FcmMessagingService.class, AppComponent.fcmServiceBuilderProvider(appComponent))
          .put(ScreenFragment.class, screenFragmentBuilderProvider).put(BottomSheetScreenFragment.class, screenActivityBuilderProvider).build();
    }

    public CommerceContainerActivityComponent(AppComponent appComponent,
        ContainerSubcomponentModule containerSubcomponentModule,
        CommerceActivityModule commerceActivityModule,
        CommerceContainerActivity commerceContainerActivity) {
      // self and appComponent are set before initialize because the anonymous builder providers
      // read them through getSelf and getAppComponent.
      this.self = this;
      this.appComponent = appComponent;
      initialize(containerSubcomponentModule, commerceActivityModule, commerceContainerActivity);
    }
  }
}
