package com.solrotix.droid.tc.injection;

import androidx.savedstate.SavedStateRegistry;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.ColorHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.model.core.repository.ProductRepository;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviActivity_MembersInjector;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.relay.UpNavigationPressed;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.nudge.ToastCreator;
import com.evtetec.paywall.paywall.nudge.ToastHelper;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependencies;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsListAdapter;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsActionFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsSideEffectFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewModel;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewStateFactory;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.paywall.SubscriptionsRouter;
import com.solrotix.droid.tc.paywall.SubscriptionsRouter_Factory;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivityInjectorModule_ProvideSettingsActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivity_MembersInjector;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * This is the root component. It holds the application-wide providers that every nested
 * subcomponent below reads through its tournamentChallengeApplicationComponent reference.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<BaseUserEntitlementManager> provideBaseUserEntitlementProvider;

  private Provider<Courier> provideRootCourierProvider;

  private Provider<ServiceSubcomponent> provideServiceSubcomponentProvider;

  private Provider<TelemetrySubcomponent> provideTelemetrySubcomponentProvider;

  private Provider<StringHelper> providerStringHelperProvider;

  /**
   * This self-reference lets nested subcomponents and factories be handed the root component
   * explicitly.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * One instance serves one SettingsActivity injection. It exposes a settings-scoped injector that
   * adds SupportCodeDialog to the application-wide mappings.
   */
  private static final class SettingsActivitySubcomponentImpl implements SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.Factory> supportCodeDialogSubcomponentFactoryProvider;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each entry maps a class to the factory that builds its injector. All entries except
      // SupportCodeDialog delegate to the application component. SupportCodeDialog uses this
      // subcomponent's own provider, so the dialog is tied to the settings activity. Guava's
      // build() throws on a duplicate key. The size hint of 23 matches the current entry count;
      // keep the two in step when adding or removing entries.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23).put(LaunchActivity.class, (Provider) tournamentChallengeApplicationComponent.launchActivitySubcomponentFactoryProvider).put(TCOnboardingActivity.class, (Provider) tournamentChallengeApplicationComponent.tCOnboardingActivitySubcomponentFactoryProvider).put(MediaGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.mediaGatewayActivitySubcomponentFactoryProvider).put(FullscreenPlayerActivity.class, (Provider) tournamentChallengeApplicationComponent.fullscreenPlayerActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) tournamentChallengeApplicationComponent.mainActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) tournamentChallengeApplicationComponent.webViewFragmentSubcomponentFactoryProvider).put(WebBrowserFragment.class, (Provider) tournamentChallengeApplicationComponent.webBrowserFragmentSubcomponentFactoryProvider).put(WebBrowserActivity.class, (Provider) tournamentChallengeApplicationComponent.webBrowserActivitySubcomponentFactoryProvider).put(AccountLinkActivityInjectorModule.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivityInjectorModuleSubcomponentFactoryProvider).put(SubscriptionsActivity.class, (Provider) tournamentChallengeApplicationComponent.subscriptionsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) tournamentChallengeApplicationComponent.settingsActivitySubcomponentFactoryProvider).put(AccountHoldActivity.class, (Provider) tournamentChallengeApplicationComponent.accountHoldActivitySubcomponentFactoryProvider).put(VertBracActivity.class, (Provider) tournamentChallengeApplicationComponent.vertBracActivitySubcomponentFactoryProvider).put(EntriesBottomSheetDialogFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(EntriesFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesFragmentSubcomponentFactoryProvider).put(ArticleViewerActivity.class, (Provider) tournamentChallengeApplicationComponent.articleViewerActivitySubcomponentFactoryProvider).put(CommerceContainerActivity.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerActivitySubcomponentFactoryProvider).put(CommerceContainerFragment.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerFragmentSubcomponentFactoryProvider).put(PaywallGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.paywallGatewayActivitySubcomponentFactoryProvider).put(GroupDetailsActivity.class, (Provider) tournamentChallengeApplicationComponent.groupDetailsActivitySubcomponentFactoryProvider).put(AccountLinkActivity.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivitySubcomponentFactoryProvider).put(PostSubmissionActivity.class, (Provider) tournamentChallengeApplicationComponent.postSubmissionActivitySubcomponentFactoryProvider).put(SupportCodeDialog.class, (Provider) supportCodeDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a fresh map and a fresh injector. Nothing here is cached between
     * injections.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only class keys are resolved. A class with no entry in the
      // first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final SettingsActivity settingsActivityParam) {
      // The anonymous provider returns a new dialog factory on every get(), with no caching. It
      // captures both the application component and this subcomponent, so the dialog subcomponent
      // can reach values at either level.
      this.supportCodeDialogSubcomponentFactoryProvider = new Provider<SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.Factory>() {
        @Override
        public SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.Factory get() {
          return new SupportCodeDialogSubcomponentFactory(tournamentChallengeApplicationComponent, settingsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The courier for the settings activity comes from the application component.
      SettingsActivity_MembersInjector.injectCourier(instance, tournamentChallengeApplicationComponent.courierNodeCourier());
      // The entitlement manager is read through the application-level provider at each injection.
      SettingsActivity_MembersInjector.injectBaseUserEntitlementManager(instance, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      SettingsActivity_MembersInjector.injectOneIdService(instance, tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      // The settings activity receives its own dispatching injector. That injector's map includes
      // SupportCodeDialog, so dialogs shown from this activity can be injected.
      SettingsActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * One instance serves one SupportCodeDialog injection. It keeps the module instances and both
   * enclosing components, so each binding can pick its source level.
   */
  private static final class SupportCodeDialogSubcomponentImpl implements SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent {
    private final SupportCodeDialogSubcomponentImpl supportCodeDialogSubcomponentImpl = this;

    private final SupportCodeDialogDependenciesModule supportCodeDialogDependenciesModule;

    private final ActivityHelperModule activityHelperModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SupportCodeDialogSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImplParam, ActivityHelperModule activityHelperModuleParam, SupportCodeDialogDependenciesModule supportCodeDialogDependenciesModuleParam, SupportCodeDialog supportCodeDialogParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImplParam;
      this.activityHelperModule = activityHelperModuleParam;
      this.supportCodeDialogDependenciesModule = supportCodeDialogDependenciesModuleParam;
    }

    private ThemedColorHelper themedColorHelper() {
      // The themed color helper is resolved against the activity held by the enclosing settings
      // subcomponent. This makes the dialog's colors follow that activity rather than the
      // application.
      return ActivityHelperModule_ProviderThemedColorHelperFactory.providerThemedColorHelper(activityHelperModule, settingsActivitySubcomponentImpl.arg0);
    }

    private ActivityHelper activityHelper() {
      // A new ActivityHelper is made on each call, wrapping the same activity as the themed color
      // helper.
      return new ActivityHelper(settingsActivitySubcomponentImpl.arg0);
    }

    private Courier courierNodeCourier() {
      // This courier comes from the dialog's dependencies module and the telemetry subcomponent,
      // not from the root courier. A new one is built on every call.
      return SupportCodeDialogDependenciesModule_ProvidesSubscriptionCourierFactory.providesSubscriptionCourier(supportCodeDialogDependenciesModule, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider.get());
    }

    @Override
    public void inject(SupportCodeDialog arg0) {
      injectSupportCodeDialog(arg0);
    }

    private SupportCodeDialog injectSupportCodeDialog(SupportCodeDialog instance) {
      SupportCodeDialog_MembersInjector.injectThemedColorHelper(instance, themedColorHelper());
      SupportCodeDialog_MembersInjector.injectActivityHelper(instance, activityHelper());
      SupportCodeDialog_MembersInjector.injectCourier(instance, courierNodeCourier());
      // This is the same application-level provider the settings activity reads at 137.
      SupportCodeDialog_MembersInjector.injectBaseUserEntitlementManager(instance, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      return instance;
    }
  }

  /**
   * One instance serves one SubscriptionsActivity. Its provider fields are wired in initialize()
   * in an order that matters, because each factory captures provider references when it is
   * created.
   */
  private static final class SubscriptionsActivitySubcomponentImpl implements SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent {
    private Provider<SubscriptionsActivity> arg0Provider;

    private Provider<SubscriptionsRouter> subscriptionsRouterProvider;

    private Provider<SubscriptionsDependencies.Builder> subscriptionsDependenciesBuilderProvider;

    private Provider<SubscriptionsContainerDependencies> provideSubscriptionDependenciesProvider;

    private Provider<SubscriptionsDependencies> provideSubscriptionsDependenciesProvider;

    private Provider<Courier> providesSubscriptionCourierProvider;

    private Provider<MviRouter> provideRouterProvider;

    private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private SubscriptionsActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam, SubscriptionsModule subscriptionsModuleParam, SubscriptionsActivity subscriptionsActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      // All provider wiring happens here, before inject() can be called.
      initialize(subscriptionsModuleParam, subscriptionsActivityParam);
    }

    private void initialize(final SubscriptionsModule subscriptionsModuleParam, final SubscriptionsActivity subscriptionsActivityParam) {
      this.subscriptionsDependenciesBuilderProvider = new Provider<SubscriptionsDependencies.Builder>() {
        @Override
        public SubscriptionsDependencies.Builder get() {
          // Each get() creates a new builder bound to this subcomponent. Because 220 memoizes its
          // result, this builder is normally requested only once per activity.
          return new SubscriptionsDependenciesBuilder(tournamentChallengeApplicationComponent, subscriptionsActivitySubcomponentImpl);
        }
      };
      // This provider is not memoized. Each get() calls the module again, using the shared
      // telemetry and service subcomponents.
      this.provideSubscriptionDependenciesProvider = SubscriptionsModule_ProvideSubscriptionDependenciesFactory.create(subscriptionsModuleParam, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider, tournamentChallengeApplicationComponent.provideServiceSubcomponentProvider);
      // This provider is wrapped in DoubleCheck, so the first get() builds the
      // SubscriptionsDependencies and every later get() on this subcomponent returns that same
      // object. It must be assigned after the providers it captures (213 and 219); if it ran
      // earlier it would capture null references.
      this.provideSubscriptionsDependenciesProvider = DoubleCheck.provider(SubscriptionsModule_ProvideSubscriptionsDependenciesFactory.create(subscriptionsModuleParam, subscriptionsDependenciesBuilderProvider, provideSubscriptionDependenciesProvider));
      // The activity passed in becomes a fixed-value provider. Dagger's InstanceFactory rejects a
      // null instance here.
      this.arg0Provider = InstanceFactory.create(subscriptionsActivityParam);
      this.providesSubscriptionCourierProvider = SubscriptionsModule_ProvidesSubscriptionCourierFactory.create(subscriptionsModuleParam, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider);
      // This line needs arg0Provider from 221 to be assigned first. The raw Provider cast adapts
      // the activity-typed provider to the parameter type the router factory expects. The router
      // draws on the application-wide entitlement manager and the root courier.
      this.subscriptionsRouterProvider = SubscriptionsRouter_Factory.create((Provider) arg0Provider, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // This line must run after 223, because it captures subscriptionsRouterProvider when it is
      // created.
      this.provideRouterProvider = SubscriptionsModule_ProvideRouterFactory.create(subscriptionsModuleParam, subscriptionsRouterProvider);
    }

    @Override
    public void inject(SubscriptionsActivity arg0) {
      injectSubscriptionsActivity(arg0);
    }

    private SubscriptionsActivity injectSubscriptionsActivity(SubscriptionsActivity instance) {
      // The subscriptions activity gets the application-level dispatching injector, not the one
      // built by the settings subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, tournamentChallengeApplicationComponent.dispatchingAndroidInjectorOfObject());
      // Calling get() here triggers the memoized build from 220 on first injection.
      MviActivity_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, provideSubscriptionsDependenciesProvider.get());
      return instance;
    }
  }

  /**
   * This holds the providers for the subscriptions view, view model and cycle. It keeps references
   * to both the application component and the owning subscriptions subcomponent, so bindings can
   * reach application-wide or activity-level values.
   */
  private static final class SubscriptionsDependenciesImpl extends SubscriptionsDependencies {
    private final SubscriptionsDependenciesImpl subscriptionsDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl;

    private Provider<ToastCreator> provideToastCreatorProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Observable<UpNavigationPressed>> provideUpNavigationPressedObservableProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Observable<SubscriptionsIntent>> provideActivityResultObservableProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<ToastHelper> toastHelperProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<AndroidMviCycleFacade<SubscriptionsIntent, SubscriptionsViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<ActivityToolbarHelper> provideToolbarHelperProvider;

    private Provider<MviCycle<SubscriptionsIntent, SubscriptionsViewState>> provideCycleProvider;

    private Provider<AndroidMviView<SubscriptionsIntent, SubscriptionsViewState>> provideAndroidViewProvider;

    /**
     * This provider yields the concrete SubscriptionsView, while provideViewProvider2 yields it as
     * the generic MviView type.
     */
    private Provider<SubscriptionsView> provideViewProvider;

    private Provider<MviView<SubscriptionsIntent, SubscriptionsViewState>> provideViewProvider2;

    private Provider<SubscriptionsViewStateFactory> provideViewStateFactoryProvider;

    private Provider<Observable<SubscriptionsIntent>> provideConfigurationChangedObservableProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<AndroidMviCycle<SubscriptionsIntent, SubscriptionsViewState>> provideAndroidMviCycleProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<DrawableHelper> providerDrawableHelperProvider;

    private Provider<ColorHelper> providerColorHelperProvider;

    /**
     * This provider yields the concrete SubscriptionsViewModel, while provideViewModelProvider2
     * yields the generic MviViewModel type.
     */
    private Provider<SubscriptionsViewModel> provideViewModelProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<SubscriptionsActionFactory> provideActionFactoryProvider;

    private Provider<SubscriptionsSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<PaywallRepository> getPaywallRepositoryProvider;

    private Provider<SubscriptionsResultFactory> provideResultFactoryProvider;

    private Provider<MviViewModel<SubscriptionsIntent, SubscriptionsViewState>> provideViewModelProvider2;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    /**
     * This provider yields a Set of extra intent sources, while 316 yields a List. The two are
     * separate bindings with different collection types.
     */
    private Provider<Set<Observable<SubscriptionsIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<List<Observable<SubscriptionsIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<Set<Observable<SubscriptionsIntent>>> setOfObservableOfSubscriptionsIntentProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<SubscriptionsIntent> provideInitialIntentProvider;

    private Provider<SubscriptionsListAdapter> provideSubscriptionsAdapterProvider;
  }
}
