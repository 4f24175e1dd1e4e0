package com.solrotix.droid.tc.injection;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentMviSubComponent;
import com.evtetec.commerce.container.injection.CommerceContainerMviCycleHostDependencies;
import com.evtetec.commerce.container.injection.CommerceFragmentModule;
import com.evtetec.commerce.container.injection.CommerceFragmentModule_ProvideActivityFactory;
import com.evtetec.commerce.container.injection.CommerceFragmentModule_ProvideAppCompatActivityFactory;
import com.evtetec.commerce.container.injection.CommerceFragmentModule_ProvideArgumentsFactory;
import com.evtetec.commerce.container.injection.CommerceFragmentModule_ProvideFragmentActivityFactory;
import com.evtetec.commerce.container.injection.CommerceFragmentModule_ProvideSubcomponentFactory;
import com.evtetec.commerce.container.injection.CommerceFragmentModule_SubcomponentFactory;
import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.commerce.container.viewmodel.CommerceContainerActionFactory;
import com.evtetec.commerce.screen.ScreenBottomSheetFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.entitlement.AccountHoldRepository;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.identity.core.IdentityProvider;
import com.evtetec.identity.token.TokenRepository;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mvi.MviFragment_MembersInjector;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.purchase.CommerceContextBuilder;
import com.evtetec.purchase.Product;
import com.evtetec.purchase.Purchase;
import com.evtetec.purchase.PurchaseActivator;
import com.evtetec.purchase.PurchaseHistoryRepository;
import com.evtetec.purchase.PurchaseProvider;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.GroupDetailsActivity_MembersInjector;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.material.GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity_MembersInjector;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.onboarding.OneIdService;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds application-wide providers and serves as the parent for the
 * per-activity and per-fragment subcomponents declared below.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {

  /**
   * Shared with fragment subcomponents, which pass it into their commerce dependency factories.
   */
  private Provider<ServiceSubcomponent> provideServiceSubcomponentProvider;

  /**
   * Shared with fragment subcomponents for both the commerce dependencies and the commerce
   * courier.
   */
  private Provider<TelemetrySubcomponent> provideTelemetrySubcomponentProvider;

  /**
   * Self-reference so that the static nested subcomponents and anonymous providers can reach the
   * root's providers and modules through one named field.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent =
      this;

  /**
   * Subcomponent for GroupDetailsActivity. Injection sets only the OneIdService field.
   */
  private static final class GroupDetailsActivitySubcomponentImpl
      implements GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent {

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private GroupDetailsActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        GroupDetailsActivity arg0Param) {
      // The activity argument is not kept. Injection needs only the root component.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(GroupDetailsActivity arg0) {
      injectGroupDetailsActivity(arg0);
    }

    /**
     * OneIdService is taken from the root provider at injection time, so each injected activity
     * gets whatever that provider yields at that moment.
     */
    private GroupDetailsActivity injectGroupDetailsActivity(GroupDetailsActivity instance) {
      GroupDetailsActivity_MembersInjector.injectOneIdService(instance,
          (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity subcomponent. It keeps the activity instance so activity-bound helpers are
   * created against that specific activity.
   */
  private static final class PaywallGatewayActivitySubcomponentImpl
      implements PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent {

    private final PaywallGatewayActivitySubcomponentImpl paywallGatewayActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final PaywallGatewayInjector paywallGatewayInjector;

    private final PaywallGatewayModule paywallGatewayModule;

    private final ActivityHelperModule activityHelperModule;

    private final PaywallGatewayActivity arg0;

    private PaywallGatewayActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        ActivityHelperModule activityHelperModuleParam, PaywallGatewayModule paywallGatewayModuleParam,
        PaywallGatewayInjector paywallGatewayInjectorParam, PaywallGatewayActivity arg0Param) {
      // The modules and the activity are stored so that helper methods can rebuild dependencies on
      // each call.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      paywallGatewayInjector = paywallGatewayInjectorParam;
      paywallGatewayModule = paywallGatewayModuleParam;
      activityHelperModule = activityHelperModuleParam;
      arg0 = arg0Param;
    }

    /**
     * Rebuilt on every call from the root courier and the root's service subcomponent. Nothing
     * here caches it.
     */
    private PaywallGatewayDependencies paywallGatewayDependencies() {
      return PaywallGatewayModule_ProvideDependenciesFactory
          .provideDependencies(paywallGatewayModule,
              tournamentChallengeApplicationComponent.courierNodeCourier(),
              (ServiceSubcomponent) tournamentChallengeApplicationComponent.provideServiceSubcomponentProvider.get());
    }

    private PaywallRepository paywallRepository() {
      return PaywallGatewayInjector_ProvidePaywallRepositoryFactory
          .providePaywallRepository(paywallGatewayInjector, paywallGatewayDependencies());
    }

    /**
     * A new helper is made per call and bound to this activity instance. Each dialogHelper() call
     * therefore gets its own.
     */
    private ActivityHelper activityHelper() {
      return new ActivityHelper(arg0);
    }

    /**
     * Built from the application rather than the activity, so strings do not depend on the
     * activity's lifetime.
     */
    private StringHelper stringHelper() {
      return ApplicationHelperModule_ProviderStringHelperFactory
          .providerStringHelper(tournamentChallengeApplicationComponent.applicationHelperModule,
              TournamentChallengeApplicationModule_ProvideApplicationFactory
                  .provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule));
    }

    /**
     * Combines the activity, a fresh activity helper and a fresh string helper. Calling it twice
     * yields two separate helper graphs.
     */
    private DialogHelper dialogHelper() {
      return ActivityHelperModule_ProvideDialogHelperFactory
          .provideDialogHelper(activityHelperModule, arg0, activityHelper(), stringHelper());
    }

    @Override
    public void inject(PaywallGatewayActivity arg0) {
      injectPaywallGatewayActivity(arg0);
    }

    /**
     * Dagger injects superclass members first, so the Android injector from
     * DaggerAppCompatActivity is set before this class's own fields.
     */
    private PaywallGatewayActivity injectPaywallGatewayActivity(PaywallGatewayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          tournamentChallengeApplicationComponent.dispatchingAndroidInjectorOfObject());
      // A new repository, built on fresh dependencies, is made for every injection. It is not
      // shared between activity instances.
      PaywallGatewayActivity_MembersInjector.injectPaywallRepository(instance, paywallRepository());
      PaywallGatewayActivity_MembersInjector.injectUserEntitlementManager(instance,
          (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      PaywallGatewayActivity_MembersInjector.injectOneIdService(instance,
          (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      PaywallGatewayActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent. All of its providers are wired once in initialize, and most hang
   * off the fragment instance held in arg0Provider.
   */
  private static final class CommerceContainerFragmentSubcomponentImpl
      implements CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent {

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<CommerceContainerFragment> arg0Provider;

    private Provider<CommerceContainerFragmentMviSubComponent.Builder> commerceContainerFragmentMviSubComponentBuilderProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<AppCompatActivity> provideAppCompatActivityProvider;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<CommerceContainerConfiguration> provideCommerceContainerConfigurationProvider;

    private Provider<CommerceContextBuilder> provideCommerceContextBuilderProvider;

    private Provider<CommerceContainerDependencies> provideDependenciesProvider;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<CommerceNavigator> provideNavigatorProvider;

    private Provider<ScreenViewHolderDelegate> provideScreenViewHolderDelegateProvider;

    private Provider<CommerceContainerMviCycleHostDependencies> provideSubcomponentProvider;

    private Provider<Courier> providesCommerceCourierProvider;

    private Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory> screenBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory> screenFragmentSubcomponentFactoryProvider;

    private Provider<CommerceContainerFragmentMviSubComponent> subcomponentProvider;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    /**
     * The root reference is assigned before initialize runs, because initialize reads the root's
     * service and telemetry providers. Reversing these two lines would pass null providers into
     * the commerce factories.
     */
    private CommerceContainerFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceFragmentModule commerceFragmentModuleParam,
        CommerceDependenciesModuleFragment commerceDependenciesModuleFragmentParam,
        CommerceContainerFragment arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(commerceFragmentModuleParam, commerceDependenciesModuleFragmentParam, arg0Param);
    }

    // Application-wide injector factories plus the two screen fragments owned by this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint matches the entries: 22 root factories plus the two screen fragment
      // factories gives 24. A duplicate class key makes build() throw IllegalArgumentException, so
      // a type must be bound only once across the root and this subcomponent.
      return ImmutableMap.builderWithExpectedSize(24)
          .put(LaunchActivity.class,
              tournamentChallengeApplicationComponent.launchActivitySubcomponentFactoryProvider)
          .put(TCOnboardingActivity.class,
              tournamentChallengeApplicationComponent.tCOnboardingActivitySubcomponentFactoryProvider)
          .put(MediaGatewayActivity.class,
              tournamentChallengeApplicationComponent.mediaGatewayActivitySubcomponentFactoryProvider)
          .put(FullscreenPlayerActivity.class,
              tournamentChallengeApplicationComponent.fullscreenPlayerActivitySubcomponentFactoryProvider)
          .put(MainActivity.class,
              tournamentChallengeApplicationComponent.mainActivitySubcomponentFactoryProvider)
          .put(WebViewFragment.class,
              tournamentChallengeApplicationComponent.webViewFragmentSubcomponentFactoryProvider)
          .put(WebBrowserFragment.class,
              tournamentChallengeApplicationComponent.webBrowserFragmentSubcomponentFactoryProvider)
          .put(WebBrowserActivity.class,
              tournamentChallengeApplicationComponent.webBrowserActivitySubcomponentFactoryProvider)
          .put(AccountLinkActivityInjectorModule.class,
              tournamentChallengeApplicationComponent.accountLinkActivityInjectorModuleSubcomponentFactoryProvider)
          .put(SubscriptionsActivity.class,
              tournamentChallengeApplicationComponent.subscriptionsActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class,
              tournamentChallengeApplicationComponent.settingsActivitySubcomponentFactoryProvider)
          .put(AccountHoldActivity.class,
              tournamentChallengeApplicationComponent.accountHoldActivitySubcomponentFactoryProvider)
          .put(VertBracActivity.class,
              tournamentChallengeApplicationComponent.vertBracActivitySubcomponentFactoryProvider)
          .put(EntriesBottomSheetDialogFragment.class,
              tournamentChallengeApplicationComponent.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider)
          .put(EntriesFragment.class,
              tournamentChallengeApplicationComponent.entriesFragmentSubcomponentFactoryProvider)
          .put(ArticleViewerActivity.class,
              tournamentChallengeApplicationComponent.articleViewerActivitySubcomponentFactoryProvider)
          .put(CommerceContainerActivity.class,
              tournamentChallengeApplicationComponent.commerceContainerActivitySubcomponentFactoryProvider)
          .put(CommerceContainerFragment.class,
              tournamentChallengeApplicationComponent.commerceContainerFragmentSubcomponentFactoryProvider)
          .put(PaywallGatewayActivity.class,
              tournamentChallengeApplicationComponent.paywallGatewayActivitySubcomponentFactoryProvider)
          .put(GroupDetailsActivity.class,
              tournamentChallengeApplicationComponent.groupDetailsActivitySubcomponentFactoryProvider)
          .put(AccountLinkActivity.class,
              tournamentChallengeApplicationComponent.accountLinkActivitySubcomponentFactoryProvider)
          .put(PostSubmissionActivity.class,
              tournamentChallengeApplicationComponent.postSubmissionActivitySubcomponentFactoryProvider)
          .put(ScreenFragment.class, screenFragmentSubcomponentFactoryProvider)
          .put(ScreenBottomSheetFragment.class, screenBottomSheetFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The dispatcher and its class map are rebuilt on every call, not held. The second map is
     * empty, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assignment order matters here. Each provider must be set before a later factory captures it.
     * Configuration must exist before the view-holder delegate and dependencies are built.
     * arg0Provider is assigned inside the nested expression, before the subcomponent and activity
     * factories use it.
     */
    private void initialize(final CommerceFragmentModule commerceFragmentModuleParam,
        final CommerceDependenciesModuleFragment commerceDependenciesModuleFragmentParam,
        final CommerceContainerFragment arg0Param) {
      // This is not cached: every get() returns a new factory. The factory captures this fragment
      // subcomponent, so screen fragments injected through it resolve against this fragment's
      // bindings.
      screenFragmentSubcomponentFactoryProvider =
          new Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory>() {
            @Override
            public ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory get() {
              return new SIM_PF2_ScreenFragmentSubcomponentFactory(
                  CommerceContainerFragmentSubcomponentImpl.this.tournamentChallengeApplicationComponent,
                  CommerceContainerFragmentSubcomponentImpl.this.commerceContainerFragmentSubcomponentImpl);
            }
          };
      // Like the screen fragment provider, this makes a new factory per get() and ties it to this
      // fragment subcomponent.
      screenBottomSheetFragmentSubcomponentFactoryProvider =
          new Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory>() {
            @Override
            public ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory get() {
              return new SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentFactory(
                  CommerceContainerFragmentSubcomponentImpl.this.tournamentChallengeApplicationComponent,
                  CommerceContainerFragmentSubcomponentImpl.this.commerceContainerFragmentSubcomponentImpl);
            }
          };
      // This makes a new builder per get(). The DoubleCheck below ensures only one built
      // subcomponent is kept.
      commerceContainerFragmentMviSubComponentBuilderProvider =
          new Provider<CommerceContainerFragmentMviSubComponent.Builder>() {
            @Override
            public CommerceContainerFragmentMviSubComponent.Builder get() {
              return new CommerceContainerFragmentMviSubComponentBuilder(
                  CommerceContainerFragmentSubcomponentImpl.this.tournamentChallengeApplicationComponent,
                  CommerceContainerFragmentSubcomponentImpl.this.commerceContainerFragmentSubcomponentImpl);
            }
          };
      // Unscoped, and used by both the view-holder delegate and the dependencies factory, so each
      // may receive its own configuration instance.
      provideCommerceContainerConfigurationProvider =
          CommerceDependenciesModule_ProvideCommerceContainerConfigurationFactory
              .create(commerceDependenciesModuleFragmentParam);
      // The fragment instance feeds the activity provider, which feeds the activity helper.
      provideScreenViewHolderDelegateProvider =
          CommerceDependenciesModule_ProvideScreenViewHolderDelegateFactory
              .create(commerceDependenciesModuleFragmentParam,
                  activityHelperProvider = ActivityHelper_Factory
                      .create(provideActivityProvider = CommerceFragmentModule_ProvideActivityFactory
                          .create(commerceFragmentModuleParam,
                              arg0Provider = InstanceFactory.create(arg0Param))),
                  provideCommerceContainerConfigurationProvider);
      // The new provider is stored in the field and cast to its concrete factory type in one step.
      // The subcomponent factory below takes the concrete type, not the Provider interface.
      CommerceDependenciesModule_ProvideDependenciesFactory factory =
          (CommerceDependenciesModule_ProvideDependenciesFactory) (provideDependenciesProvider =
              CommerceDependenciesModule_ProvideDependenciesFactory
                  .create(commerceDependenciesModuleFragmentParam,
                      tournamentChallengeApplicationComponent.provideServiceSubcomponentProvider,
                      tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider,
                      provideCommerceContainerConfigurationProvider,
                      provideScreenViewHolderDelegateProvider));
      // DoubleCheck caches the result, so each fragment subcomponent creates at most one MVI
      // subcomponent. It is built lazily on the first get(), which happens during injection.
      subcomponentProvider = DoubleCheck.provider(CommerceFragmentModule_SubcomponentFactory
          .create(commerceFragmentModuleParam, commerceContainerFragmentMviSubComponentBuilderProvider,
              factory, arg0Provider));
      // Cached, so every courier from the unscoped provider below shares one context builder for
      // the life of this subcomponent.
      provideCommerceContextBuilderProvider = DoubleCheck.provider(
          CommerceDependenciesModuleFragment_ProvideCommerceContextBuilderFactory
              .create(commerceDependenciesModuleFragmentParam));
      providesCommerceCourierProvider = CommerceDependenciesModule_ProvidesCommerceCourierFactory
          .create(commerceDependenciesModuleFragmentParam,
              tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider,
              provideCommerceContextBuilderProvider);
      // Draws on the cached subcomponent provider rather than the builder, so it does not trigger
      // a second subcomponent build.
      provideSubcomponentProvider = CommerceFragmentModule_ProvideSubcomponentFactory
          .create(commerceFragmentModuleParam, subcomponentProvider);
      // These three are unscoped and derive from the fragment instance. They are evaluated on each
      // get(), not captured once.
      provideAppCompatActivityProvider = CommerceFragmentModule_ProvideAppCompatActivityFactory
          .create(commerceFragmentModuleParam, arg0Provider);
      provideFragmentActivityProvider = CommerceFragmentModule_ProvideFragmentActivityFactory
          .create(commerceFragmentModuleParam, arg0Provider);
      provideArgumentsProvider = CommerceFragmentModule_ProvideArgumentsFactory
          .create(commerceFragmentModuleParam, arg0Provider);
      // The navigator is also derived from the fragment instance and is unscoped.
      provideNavigatorProvider = CommerceDependenciesModuleFragment_ProvideNavigatorFactory
          .create(commerceDependenciesModuleFragmentParam, arg0Provider);
    }

    @Override
    public void inject(CommerceContainerFragment arg0) {
      injectCommerceContainerFragment(arg0);
    }

    /**
     * The Android injector is set first, then the MVI dependencies. The MVI get() here is what
     * first creates the cached subcomponent.
     */
    private CommerceContainerFragment injectCommerceContainerFragment(
        CommerceContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance,
          (CommerceContainerFragmentMviSubComponent) subcomponentProvider.get());
      return instance;
    }
  }

  private static final class CommerceContainerFragmentMviSubComponentImpl
      extends CommerceContainerFragmentMviSubComponent {

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<AccountHoldRepository> getAccountHoldRepositoryProvider;

    private Provider<BreadCrumber> getBreadCrumberProvider;

    private Provider<CommerceContainerConfiguration> getCommerceContainerConfigurationProvider;

    private Provider<Courier> getCourierProvider;

    private Provider<EntitlementRepository<?>> getEntitlementRepositoryProvider;

    private Provider<IdentityProvider<?>> getIdentityProvider;

    private Provider<PaywallRepository> getPaywallRepositoryProvider;

    private Provider<PurchaseActivator<Purchase>> getPurchaseActivatorProvider;

    private Provider<PurchaseHistoryRepository> getPurchaseHistoryRepositoryProvider;

    private Provider<PurchaseProvider<Product>> getPurchaseProvider;

    private Provider<TokenRepository> getTokenRepositoryProvider;

    private Provider<Observable<Boolean>> getUserEligibilityProvider;

    private Provider<Observable<CommerceContainerIntent>> provideAccountHoldRefreshProvider;

    private Provider<CommerceContainerActionFactory> provideActionFactoryProvider;
  }
}
