package com.evtetec.tournamentchallenge.injection;

import android.content.Intent;
import android.os.Bundle;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.ContainerSubcomponentModule;
import com.evtetec.commerce.container.injection.DependenciesSubcomponent;
import com.evtetec.commerce.container.injection.FragmentModule;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentFactory;
import com.evtetec.dependencyinjection.ActivityIntentModule;
import com.evtetec.dependencyinjection.DialogHelperFactory;
import com.evtetec.dependencyinjection.ExitActionFactory;
import com.evtetec.dependencyinjection.IntentBundleFactory;
import com.evtetec.dependencyinjection.LifecycleFactory;
import com.evtetec.dependencyinjection.LifecycleIntentsFactory;
import com.evtetec.dependencyinjection.ModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.MviCycleOptionsFactory;
import com.evtetec.dependencyinjection.MviModelFactory;
import com.evtetec.dependencyinjection.MviViewFactory;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideMviBinderFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideObservablesListFactory;
import com.evtetec.dependencyinjection.ProvideObservablesSetFactory;
import com.evtetec.dependencyinjection.RelayFactory;
import com.evtetec.dependencyinjection.SavedStateFactory;
import com.evtetec.dependencyinjection.StringResourcesFactory;
import com.evtetec.dependencyinjection.ThemedColorHelperFactory;
import com.evtetec.dependencyinjection.ThemedDrawableHelperFactory;
import com.evtetec.dependencyinjection.ToolbarActivityHelperFactory;
import com.evtetec.dependencyinjection.ToolbarHelperModule;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ViewErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewModelErrorLoggerFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.dependencyinjection.ActivityHelperFactory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringResources;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.helper.app.ThemedDrawableHelper;
import com.evtetec.mediaplayer.player.local.PlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerComponentFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSubcomponent;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.RelayEvent;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster;
import com.evtetec.paywall.paywall.nudge.AccountLinkToasterFactory;
import com.evtetec.paywall.paywall.nudge.ToastCreator;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsAdapterFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsBreadcrumberFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsCourierFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsEventStreamFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsInitializeIntentFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviComponent;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsReinitializeIntentFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsRelayEventStreamFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsRelayEventsFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsRestoreFlagFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsResultFactoryProviderFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsRouterFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsSideEffectsFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsToastCreatorFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewStateFactory;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsAdapter;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SideEffectFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewModel;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.ViewStateFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * Dependency injection wiring: component builders and component implementations.
 */
public final class TournamentInjections {

  /**
   * Builds the component for one container activity. Each call creates a new component with fresh
   * module instances, and the builder keeps no state between calls.
   */
  public static final class CommerceContainerActivityComponentBuilder implements CommerceContainerActivitySubcomponent.Builder {
    public final AppComponent component;

    public CommerceContainerActivityComponentBuilder(AppComponent component) {
      this.component = component;
    }

    @Override
    public CommerceContainerActivitySubcomponent withActivity(CommerceContainerActivity activity) {
      // A null activity fails here with a NullPointerException, so the error shows when the
      // component is requested rather than on first injection.
      Preconditions.checkNotNull(activity);
      return new CommerceContainerActivityComponent(component, new ContainerSubcomponentModule(), new CommerceActivityModule(), activity);
    }
  }

  /**
   * Builds the account hold activity component. It gets its own module instances, so nothing is
   * shared with other activity components except through the app component.
   */
  public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
    public final AppComponent component;

    public AccountHoldActivityComponentBuilder(AppComponent component) {
      this.component = component;
    }

    @Override
    public AccountHoldActivitySubcomponent withActivity(AccountHoldActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountHoldActivityComponent(component, new AccountHoldInjectionModule(), new ActivityHelperModule(), activity);
    }
  }

  public static final class AccountHoldMviComponentBuilder implements AccountHoldMviComponent.Builder {
    public final AppComponent component;
    public final AccountHoldActivityComponent activityComponent;

    public AccountHoldMviComponentBuilder(AppComponent component, AccountHoldActivityComponent activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AccountHoldMviComponent build() {
      // Every build() returns a new MVI component with new module instances. Scoped objects inside
      // it are therefore per call, not per activity.
      return new AccountHoldMviComponentImpl(component, activityComponent, new AccountHoldMviModule(), new MviCycleCustomizationModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(), new ActivityDependencyModule(), new ActivityIntentModule());
    }
  }

  public static final class FcmServiceComponentBuilder implements FcmMessagingServiceInjector.Builder {
    public final AppComponent component;

    public FcmServiceComponentBuilder(AppComponent component) {
      this.component = component;
    }

    @Override
    public FcmMessagingServiceInjector withService(FcmMessagingService service) {
      // A null service is rejected before the subcomponent is created.
      Preconditions.checkNotNull(service);
      return new FcmMessagingSubcomponent(component, service);
    }
  }

  /**
   * Keeps the container fragment component so the screen component is created as its child and can
   * reach its bindings.
   */
  public static final class CommerceScreenComponentBuilder implements ScreenActivitySubcomponent.ScreenActivityBuilder {
    public final AppComponent component;
    public final CommerceContainerFragmentComponent containerComponent;

    public CommerceScreenComponentBuilder(AppComponent component, CommerceContainerFragmentComponent containerComponent) {
      this.component = component;
      this.containerComponent = containerComponent;
    }

    @Override
    public ScreenActivitySubcomponent withScreen(BottomSheetScreenFragment screen) {
      Preconditions.checkNotNull(screen);
      return new DefaultCommerceScreenComponent(component, containerComponent, new BottomSheetScreenComponentFactory(), screen);
    }
  }

  /**
   * Builds the container fragment component. A null container is rejected before any module is
   * created.
   */
  public static final class CommerceContainerActivityComponentBuilder2 implements CommerceContainerFragmentSubcomponent.Builder {
    public final AppComponent component;

    public CommerceContainerActivityComponentBuilder2(AppComponent component) {
      this.component = component;
    }

    @Override
    public CommerceContainerFragmentSubcomponent withContainer(CommerceContainerFragment container) {
      Preconditions.checkNotNull(container);
      return new CommerceContainerFragmentComponent(component, new FragmentModule(), new CommerceFragmentModule(), container);
    }
  }

  /**
   * Unlike the other builders, this one holds mutable state. The dependencies must be set before
   * build() and are read only there.
   */
  public static final class CommerceContainerDependencyBuilder implements DependenciesSubcomponent.SubcomponentBuilder {
    public final AppComponent component;
    public CommerceContainerDependencies dependencies;
    public final CommerceContainerActivityComponent containerComponent;

    public CommerceContainerDependencyBuilder(AppComponent component, CommerceContainerActivityComponent containerComponent) {
      this.component = component;
      this.containerComponent = containerComponent;
    }

    @Override
    public CommerceContainerDependencyBuilder setCommerceContainerDependencies(CommerceContainerDependencies dependencies) {
      // A null value is rejected here. Calling this again replaces the earlier value, and the
      // builder is returned so calls can be chained.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public DependenciesSubcomponent build() {
      // Throws IllegalStateException if setCommerceContainerDependencies was never called, so
      // build() cannot produce a component without dependencies.
      Preconditions.checkBuilderRequirement(this.dependencies, CommerceContainerDependencies.class);
      return new CommerceContainerDependenciesComponent(component, containerComponent, new CommerceContainerMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(), new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), dependencies, new ActivityDependencyModule(), new ActivityIntentModule());
    }
  }

  public static final class LocalPlayerComponentBuilder implements DisneyMediaPlayerSubcomponent.DisneyMediaPlayerSubcomponentBuilder {
    public final AppComponent component;
    public final ContainerFragmentSubcomponent playerComponent;

    public LocalPlayerComponentBuilder(AppComponent component, ContainerFragmentSubcomponent playerComponent) {
      this.component = component;
      this.playerComponent = playerComponent;
    }

    /**
     * A null player is rejected before the player component is created under the stored parent.
     */
    @Override public DisneyMediaPlayerSubcomponent create(PlayerFragment player) {
      Preconditions.checkNotNull(player);
      return new DefaultDisneyMediaPlayerComponent2(component, playerComponent, new DisneyMediaPlayerComponentFactory(), player);
    }
  }

  /**
   * Holds the provider graph of the subscriptions screen. Providers wrapped in DoubleCheck give
   * one instance per component; the rest build a value on each get().
   */
  public static final class SubscriptionsMviComponentImpl extends SubscriptionsMviComponent {
    public Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;
    public Provider<MviModel<SubscriptionsIntent, SubscriptionsViewState>> mviModelProvider;
    public Provider<MviCycleOptions> mviCycleOptionsProvider;
    public Provider<MviRouter> mviRouterProvider;
    public Provider<Breadcrumber> breadcrumberProvider;
    public Provider<MviCycle<SubscriptionsIntent, SubscriptionsViewState>> mviCycleProvider;
    public Provider<Function0<Unit>> exitActionProvider;
    public Provider<Function1<Throwable, Unit>> modelErrorHandlerProvider;
    public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
    public Provider<androidx.lifecycle.j0> lifecycleProvider;
    public Provider<SubscriptionsIntent> initializeIntentProvider;
    public Provider<SubscriptionsIntent> reinitializeIntentProvider;
    public Provider<Observable<SubscriptionsIntent>> lifecycleIntentsProvider;
    public Provider<Set<Observable<SubscriptionsIntent>>> additionalIntentSourcesProvider;
    public Provider<Observable<SubscriptionsIntent>> eventStreamProvider;
    public Provider<Observable<SubscriptionsIntent>> relayEventStreamProvider;
    public Provider<Set<Observable<SubscriptionsIntent>>> intentSourcesSetProvider;
    public Provider<List<Observable<SubscriptionsIntent>>> intentSourcesListProvider;
    public Provider<AndroidMviCycle<SubscriptionsIntent, SubscriptionsViewState>> androidMviCycleProvider;
    public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
    public Provider<MviViewBinder<SubscriptionsIntent, SubscriptionsViewState>> mviViewBinderProvider;
    public Provider<StringResources> stringResourcesProvider;
    public Provider<SubscriptionsAdapter> subscriptionsAdapterProvider;
    public Provider<ActivityToolbarHelper> activityToolbarHelperProvider;
    public Provider<ActivityHelper> activityHelperProvider;
    public Provider<EventRelay> eventRelayProvider;
    public Provider<Observable<RelayEvent>> relayEventsProvider;
    public Provider<ToastCreator> toastCreatorProvider;
    public Provider<AccountLinkToaster> accountLinkToasterProvider;
    public Provider<ThemedDrawableHelper> themedDrawableHelperProvider;
    public Provider<DialogHelper> dialogHelperProvider;
    public Provider<ThemedColorHelper> themedColorHelperProvider;
    public Provider<Intent> intentProvider;
    public Provider<Bundle> bundleProvider;
    public Provider<Boolean> restoreFlagProvider;
    public Provider<androidx.savedstate.c_2> savedStateProvider;
    public Provider<Courier> courierProvider;
    public Provider<Function2<String, Throwable, Unit>> viewErrorLoggerProvider;
    public Provider<SubscriptionsView> subscriptionsViewProvider;
    public Provider<MviView<SubscriptionsIntent, SubscriptionsViewState>> mviViewProvider;
    public Provider<SubscriptionsResultFactory> subscriptionsResultFactoryProvider;
    public Provider<ViewStateFactory> viewStateFactoryProvider;
    public Provider<SideEffectFactory> sideEffectFactoryProvider;
    public Provider<Function2<String, Throwable, Unit>> viewModelErrorLoggerProvider;
    public final SubscriptionsMviComponentImpl subscriptionsMviComponentImpl = this;
    public final AppComponent appComponent;
    public final SubscriptionsActivityComponent subscriptionsActivityComponent;

    public SubscriptionsMviComponentImpl(AppComponent appComponent, SubscriptionsActivityComponent subscriptionsActivityComponent,
        SubscriptionsMviModule mviModule, ActivityHelperModule activityHelperModule,
        MviCycleCustomizationModule cycleCustomizationModule, SubscriptionsViewModule viewModule,
        SubscriptionsViewModelModule viewModelModule, ActivityDependencyModule activityDependencyModule,
        ActivityIntentModule intentModule, ToolbarHelperModule toolbarHelperModule) {
      // Both parents are stored before initialize runs, because initialize reads these fields.
      // Swapping the order would hand the factories null parents.
      this.appComponent = appComponent;
      this.subscriptionsActivityComponent = subscriptionsActivityComponent;
      initialize(mviModule, activityHelperModule, cycleCustomizationModule, viewModule, viewModelModule, activityDependencyModule, intentModule, toolbarHelperModule);
    }

    @Override
    public MviViewBinder<SubscriptionsIntent, SubscriptionsViewState> viewBinder() {
      // The binder is scoped, so every call returns the same instance for this component.
      return mviViewBinderProvider.get();
    }

    @Override
    public EventRelay eventRelay() {
      // Returns the same scoped relay that backs the relay event streams fed into the cycle.
      return eventRelayProvider.get();
    }

    // Creates every provider of the subscriptions screen, in dependency order.
    public final void initialize(SubscriptionsMviModule mviModule, ActivityHelperModule activityHelperModule,
        MviCycleCustomizationModule cycleCustomizationModule, SubscriptionsViewModule viewModule,
        SubscriptionsViewModelModule viewModelModule, ActivityDependencyModule activityDependencyModule,
        ActivityIntentModule intentModule, ToolbarHelperModule toolbarHelperModule) {
      // Fields are assigned in dependency order. Each factory receives the field values current at
      // its creation, so moving an assignment below a line that reads it would pass that factory
      // null.
      stringResourcesProvider = StringResourcesFactory.create(activityHelperModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      subscriptionsAdapterProvider = SubscriptionsAdapterFactory.create(viewModule, stringResourcesProvider);
      activityToolbarHelperProvider = ToolbarActivityHelperFactory.create(toolbarHelperModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      activityHelperProvider = ActivityHelperFactory.create(SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      // Scoped so eventRelay(), relayEventsProvider and both relay-based intent streams share one
      // relay. With a fresh relay per get(), events sent through one would never reach the others.
      eventRelayProvider = DoubleCheck.provider(RelayFactory.create(mviModule));
      relayEventsProvider = SubscriptionsRelayEventsFactory.create(viewModule, eventRelayProvider);
      toastCreatorProvider = SubscriptionsToastCreatorFactory.create(viewModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      accountLinkToasterProvider = AccountLinkToasterFactory.create(SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent), toastCreatorProvider);
      // This helper comes from the app component's module and application, not from the activity.
      themedDrawableHelperProvider = ThemedDrawableHelperFactory.create(AppComponent.appHelperModule(appComponent), AppComponent.applicationProvider(appComponent));
      // Needs activityHelperProvider and themedDrawableHelperProvider, so both are assigned above
      // it.
      dialogHelperProvider = DialogHelperFactory.create(activityHelperModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent), activityHelperProvider, themedDrawableHelperProvider);
      themedColorHelperProvider = ThemedColorHelperFactory.create(activityHelperModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      intentProvider = ActivityIntentFactory.create(intentModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      // The bundle is read from the activity's intent, and the restore flag below is derived from
      // that bundle.
      bundleProvider = IntentBundleFactory.create(intentModule, intentProvider);
      restoreFlagProvider = SubscriptionsRestoreFlagFactory.create(mviModule, bundleProvider);
      savedStateProvider = SavedStateFactory.create(activityDependencyModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      // The courier comes from the activity component's dependencies. Both error loggers and the
      // exit action read it through this provider.
      courierProvider = SubscriptionsCourierFactory.create(mviModule, SubscriptionsActivityComponent.dependenciesProvider(subscriptionsActivityComponent));
      viewErrorLoggerProvider = ViewErrorLoggerFactory.create(mviModule, courierProvider);
      // Scoped so the view provider, the intent source list and the binder all get the same view.
      // Unscoped, each consumer would build its own view.
      subscriptionsViewProvider = DoubleCheck.provider(SubscriptionsViewFactory.create(viewModule, SubscriptionsActivityComponent.dependenciesProvider(subscriptionsActivityComponent),
          SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent), subscriptionsAdapterProvider, activityToolbarHelperProvider,
          activityHelperProvider, relayEventsProvider, accountLinkToasterProvider, dialogHelperProvider, themedColorHelperProvider,
          restoreFlagProvider, savedStateProvider, viewErrorLoggerProvider));
      mviViewProvider = MviViewFactory.create(mviModule, subscriptionsViewProvider);
      subscriptionsResultFactoryProvider = SubscriptionsResultFactoryProviderFactory.create(viewModelModule, SubscriptionsActivityComponent.dependenciesProvider(subscriptionsActivityComponent));
      viewStateFactoryProvider = SubscriptionsViewStateFactory.create(viewModelModule);
      sideEffectFactoryProvider = SubscriptionsSideEffectsFactory.create(viewModelModule);
      viewModelErrorLoggerProvider = ViewModelErrorLoggerFactory.create(mviModule, courierProvider);
      // Scoped so the model provider, which the cycle and the model error handler both read,
      // always resolves to one view model.
      subscriptionsViewModelProvider = DoubleCheck.provider(SubscriptionsViewModelFactory.create(viewModelModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent),
          SubscriptionsActivityComponent.dependenciesProvider(subscriptionsActivityComponent), subscriptionsResultFactoryProvider, viewStateFactoryProvider,
          sideEffectFactoryProvider, viewModelErrorLoggerProvider));
      // Not scoped itself, but every value it yields is built on the single scoped view model.
      mviModelProvider = MviModelFactory.create(mviModule, subscriptionsViewModelProvider);
      // One options instance per component, shared by every cycle built from mviCycleProvider.
      mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(cycleCustomizationModule));
      // Scoped so navigation goes through one router for the life of the component.
      mviRouterProvider = DoubleCheck.provider(SubscriptionsRouterFactory.create(mviModule, SubscriptionsActivityComponent.dependenciesProvider(subscriptionsActivityComponent), SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent)));
      breadcrumberProvider = SubscriptionsBreadcrumberFactory.create(mviModule, SubscriptionsActivityComponent.dependenciesProvider(subscriptionsActivityComponent));
      // One cycle per component. It is combined with the error handlers and intent sources below,
      // so a second cycle would not receive them.
      mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, mviRouterProvider, breadcrumberProvider));
      // Built before both error handlers because each takes it as an argument.
      exitActionProvider = ExitActionFactory.create(mviModule, dialogHelperProvider, courierProvider);
      // Model errors are reported through the courier and can then end in the exit action. The
      // view handler below follows the same path for view errors.
      modelErrorHandlerProvider = ModelErrorHandlerFactory.create(mviModule, mviModelProvider, courierProvider, exitActionProvider);
      viewErrorHandlerProvider = ViewErrorHandlerFactory.create(mviModule, mviViewProvider, courierProvider, exitActionProvider);
      lifecycleProvider = LifecycleFactory.create(activityDependencyModule, SubscriptionsActivityComponent.activityProvider(subscriptionsActivityComponent));
      initializeIntentProvider = SubscriptionsInitializeIntentFactory.create(mviModule);
      reinitializeIntentProvider = SubscriptionsReinitializeIntentFactory.create(mviModule);
      // Scoped so the stream of initialize and reinitialize intents is created once and shared,
      // not rebuilt for each consumer.
      lifecycleIntentsProvider = DoubleCheck.provider(LifecycleIntentsFactory.create(mviModule, lifecycleProvider, initializeIntentProvider, reinitializeIntentProvider));
      // Supplies a whole set of extra intent streams, added as a collection rather than as a
      // single element.
      additionalIntentSourcesProvider = ProvideObservablesSetFactory.create(mviModule);
      eventStreamProvider = SubscriptionsEventStreamFactory.create(mviModule, eventRelayProvider);
      relayEventStreamProvider = SubscriptionsRelayEventStreamFactory.create(mviModule, eventRelayProvider);
      // The counts 3 and 1 match the three addProvider calls and the one addCollectionProvider
      // call below, so keep them in step. The result is a Set: with an empty extra set it holds
      // three streams, and equal streams appear only once.
      intentSourcesSetProvider = SetFactory.<Observable<SubscriptionsIntent>>builder(3, 1)
          .addProvider(lifecycleIntentsProvider)
          .addCollectionProvider(additionalIntentSourcesProvider)
          .addProvider(eventStreamProvider)
          .addProvider(relayEventStreamProvider)
          .build();
      // Turns the merged set into the list the Android cycle consumes, with the view and the view
      // error logger passed alongside.
      intentSourcesListProvider = ProvideObservablesListFactory.create(mviModule, intentSourcesSetProvider, mviViewProvider, viewErrorLoggerProvider);
      // One Android cycle per component, joining the shared cycle, both error handlers and the
      // intent sources.
      androidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider, modelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesListProvider));
      // Scoped so the binder and anything else resolving lifecycle events share one relay.
      lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
      // Depends on the Android cycle and the scoped view, so it must stay last. It is also scoped,
      // which is why viewBinder() always returns the same binder.
      mviViewBinderProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(mviModule, androidMviCycleProvider, subscriptionsViewProvider, lifecycleEventRelayProvider));
    }
  }
}
