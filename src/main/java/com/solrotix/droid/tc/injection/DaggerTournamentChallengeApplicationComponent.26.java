package com.solrotix.droid.tc.injection;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.activity.PermissionsHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector;
import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector_ProvideCourierFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector_ProvidePaywallRepositoryFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector_ProvidePurchaseProviderFactory;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoRepositoryFactory;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoServiceFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerDependencies;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviFragment_MembersInjector;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.melrolio.fantasyservice.video.VideoRepository;
import com.melrolio.fantasyservice.video.VideoService;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity_MembersInjector;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration;
import com.solrotix.onboarding.fragment.OnboardingFragment;
import com.solrotix.onboarding.injection.OnboardingDependencies;
import com.solrotix.onboarding.injection.OnboardingInjectorModule_ProvideFragment;
import com.solrotix.onboarding.injection.OnboardingModule;
import com.solrotix.onboarding.injection.OnboardingModule_SubcomponentFactory;
import com.solrotix.onboarding.view.OnboardingIntent;
import com.solrotix.onboarding.viewmodel.OnboardingActionFactory;
import com.solrotix.onboarding.viewmodel.OnboardingResultFactory;
import com.solrotix.onboarding.viewmodel.OnboardingRouter;
import com.solrotix.onboarding.viewmodel.OnboardingViewState;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Subcomponents receive this reference to reach application-scoped providers and helpers.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Holds one provider per binding the onboarding MVI cycle and its fragment need.
   */
  private static final class OnboardingDependenciesImpl extends OnboardingDependencies {
    private Provider<Fragment> fragmentProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<OneIdRequestData> provideOneIdRequestDataProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<OnboardingRouter> onboardingRouterProvider;

    private Provider<AndroidMviCycleFacade<OnboardingIntent, OnboardingViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<OnboardingIntent, OnboardingViewState>> provideAndroidMviCycleProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<MviCycle<OnboardingIntent, OnboardingViewState>> provideCycleProvider;

    private Provider<AndroidMviView<OnboardingIntent, OnboardingViewState>> provideAndroidViewProvider;

    private Provider<OnboardingViewState> provideDefaultViewStateProvider;

    private Provider<OnboardingIntent> provideInitialIntentProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<List<Observable<OnboardingIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<OnboardingResultFactory> provideResultFactoryProvider;

    private Provider<Observable<OnboardingIntent>> provideConfigurationChangedObservableProvider;

    private Provider<Set<Observable<OnboardingIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<OnboardingActionFactory> provideActionFactoryProvider;

    private Provider<OnboardingFragmentConfiguration> provideOnboardingFragmentConfigurationProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;
  }

  /**
   * Each getter calls get() on its provider every time. Whether callers see the same instance
   * depends on how that provider is scoped. The fields must be set before the first getter call.
   */
  private static final class DisneyMediaPlayerDependenciesImpl extends DisneyMediaPlayerDependencies {
    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<AndroidMviCycleFacade<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>> provideAndroidMviCycleFacadeProvider;

    @Override
    public AndroidMviCycleFacade<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState> getMviCycleFacade() {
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
   * Per-activity graph for MediaGatewayActivity. The helper methods below are unscoped, so each
   * call creates a new object.
   */
  private static final class MediaGatewayActivitySubcomponentImpl implements MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent {
    private final VideoServiceModule videoServiceModule;

    private final ActivityHelperModule activityHelperModule;

    private final MediaGatewayActivitySubcomponentImpl mediaGatewayActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final MediaGatewayModule mediaGatewayModule;

    private final MediaGatewayInjector mediaGatewayInjector;

    private final MediaGatewayActivity arg0;

    /**
     * arg0 is the activity being injected, and the activity-bound helpers are built around it.
     */
    private MediaGatewayActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        VideoServiceModule videoServiceModuleParam, ActivityHelperModule activityHelperModuleParam,
        MediaGatewayModule mediaGatewayModuleParam, MediaGatewayInjector mediaGatewayInjectorParam,
        MediaGatewayActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.videoServiceModule = videoServiceModuleParam;
      this.activityHelperModule = activityHelperModuleParam;
      this.mediaGatewayModule = mediaGatewayModuleParam;
      this.mediaGatewayInjector = mediaGatewayInjectorParam;
      this.arg0 = arg0Param;
    }

    /**
     * The repository comes from the application-wide Retrofit service provider, wrapped in a
     * Single.
     */
    private Single<VideoRepository> singleOfVideoRepository() {
      return VideoServiceModule_ProvideVideoRepositoryFactory.provideVideoRepository(videoServiceModule, tournamentChallengeApplicationComponent.provideRetrofitServiceProvider.get());
    }

    private VideoService videoService() {
      return VideoServiceModule_ProvideVideoServiceFactory.provideVideoService(videoServiceModule, singleOfVideoRepository());
    }

    /**
     * Each call creates a new ActivityHelper bound to the activity.
     */
    private ActivityHelper activityHelper() {
      return new ActivityHelper(arg0);
    }

    /**
     * The string helper is built from the Application instance, not the activity.
     */
    private StringHelper stringHelper() {
      return ApplicationHelperModule_ProviderStringHelperFactory.providerStringHelper(tournamentChallengeApplicationComponent.applicationHelperModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule));
    }

    private DialogHelper dialogHelper() {
      return ActivityHelperModule_ProvideDialogHelperFactory.provideDialogHelper(activityHelperModule, arg0, activityHelper(), stringHelper());
    }

    /**
     * Builds its own ActivityHelper, StringHelper and DialogHelper, the last of which builds one
     * more of each of the first two.
     */
    private PermissionsHelper permissionsHelper() {
      return new PermissionsHelper(arg0, activityHelper(), stringHelper(), dialogHelper(), tournamentChallengeApplicationComponent.providePermissionsRepositoryProvider.get());
    }

    /**
     * Every call builds a fresh dependencies object from the application courier and service
     * subcomponent.
     */
    private MediaGatewayDependencies mediaGatewayDependencies() {
      return MediaGatewayModule_ProvideDependenciesFactory.provideDependencies(mediaGatewayModule, tournamentChallengeApplicationComponent.courierNodeCourier(), tournamentChallengeApplicationComponent.provideServiceSubcomponentProvider.get());
    }

    private FentatiaPurchaseProvider fentatiaPurchaseProvider() {
      return MediaGatewayInjector_ProvidePurchaseProviderFactory.providePurchaseProvider(mediaGatewayInjector, mediaGatewayDependencies());
    }

    /**
     * The courier injected into the activity comes from the injector's view of
     * MediaGatewayDependencies, which is itself built from the application component's courier. It
     * does not come from the application courier directly.
     */
    private Courier courierNodeCourier() {
      return MediaGatewayInjector_ProvideCourierFactory.provideCourier(mediaGatewayInjector, mediaGatewayDependencies());
    }

    private PaywallRepository paywallRepository() {
      return MediaGatewayInjector_ProvidePaywallRepositoryFactory.providePaywallRepository(mediaGatewayInjector, mediaGatewayDependencies());
    }

    @Override
    public void inject(MediaGatewayActivity arg0) {
      injectMediaGatewayActivity(arg0);
    }

    /**
     * A single injection builds MediaGatewayDependencies three times: for the purchase provider,
     * the courier and the paywall repository. It builds ActivityHelper three times and
     * StringHelper three times: twice inside permissionsHelper() and once for the direct
     * dialogHelper() call. The injected PermissionsHelper and DialogHelper therefore never share
     * helper instances.
     */
    private MediaGatewayActivity injectMediaGatewayActivity(MediaGatewayActivity instance) {
      // The dispatching injector is set first so fragments hosted by this activity can be injected
      // from the application-level map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, tournamentChallengeApplicationComponent.dispatchingAndroidInjectorOfObject());
      MediaGatewayActivity_MembersInjector.injectVideoService(instance, videoService());
      MediaGatewayActivity_MembersInjector.injectWatchService(instance, tournamentChallengeApplicationComponent.provideWatchSdkProvider.get());
      MediaGatewayActivity_MembersInjector.injectUserEntitlementManager(instance, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      MediaGatewayActivity_MembersInjector.injectPermissionsHelper(instance, permissionsHelper());
      MediaGatewayActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      MediaGatewayActivity_MembersInjector.injectOneIdService(instance, tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      MediaGatewayActivity_MembersInjector.injectPurchaseProvider(instance, fentatiaPurchaseProvider());
      MediaGatewayActivity_MembersInjector.injectCourier(instance, courierNodeCourier());
      MediaGatewayActivity_MembersInjector.injectPaywallRepository(instance, paywallRepository());
      return instance;
    }
  }

  /**
   * Per-activity graph for TCOnboardingActivity. It extends the application injector map so
   * OnboardingFragment can be resolved inside this activity.
   */
  private static final class TCOnboardingActivitySubcomponentImpl implements OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent {
    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

    private Provider<TCOnboardingActivity> arg0Provider;

    /**
     * initialize runs after the component reference is stored, because the anonymous factory
     * provider captures it.
     */
    private TCOnboardingActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        TCOnboardingActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(arg0Param);
    }

    private void initialize(final TCOnboardingActivity arg0Param) {
      // Each get() returns a new factory that captures this activity subcomponent. That makes
      // every onboarding fragment subcomponent a child of the activity that hosts it.
      this.onboardingFragmentSubcomponentFactoryProvider = new Provider<OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent.Factory get() {
          return new OnboardingFragmentSubcomponentFactory(tournamentChallengeApplicationComponent, tCOnboardingActivitySubcomponentImpl);
        }
      };
      // InstanceFactory.create rejects a null instance with a NullPointerException, so injecting a
      // null activity fails here.
      this.arg0Provider = InstanceFactory.create(arg0Param);
    }

    @Override
    public void inject(TCOnboardingActivity arg0) {
      injectTCOnboardingActivity(arg0);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // This map is the application-level activity and fragment map plus one entry for
      // OnboardingFragment, 22 + 1 = 23, which matches the expected size. OnboardingFragment can
      // therefore be injected only through this activity's injector. The raw Provider casts are
      // needed because Java generics are invariant, so a provider of a specific factory type is
      // not a Provider<AndroidInjector.Factory<?>>. ImmutableMap.Builder.build() throws
      // IllegalArgumentException if two entries share a class key.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23).put(LaunchActivity.class, (Provider) tournamentChallengeApplicationComponent.launchActivitySubcomponentFactoryProvider).put(TCOnboardingActivity.class, (Provider) tournamentChallengeApplicationComponent.tCOnboardingActivitySubcomponentFactoryProvider).put(MediaGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.mediaGatewayActivitySubcomponentFactoryProvider).put(FullscreenPlayerActivity.class, (Provider) tournamentChallengeApplicationComponent.fullscreenPlayerActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) tournamentChallengeApplicationComponent.mainActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) tournamentChallengeApplicationComponent.webViewFragmentSubcomponentFactoryProvider).put(WebBrowserFragment.class, (Provider) tournamentChallengeApplicationComponent.webBrowserFragmentSubcomponentFactoryProvider).put(WebBrowserActivity.class, (Provider) tournamentChallengeApplicationComponent.webBrowserActivitySubcomponentFactoryProvider).put(AccountLinkActivityInjectorModule.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivityInjectorModuleSubcomponentFactoryProvider).put(SubscriptionsActivity.class, (Provider) tournamentChallengeApplicationComponent.subscriptionsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) tournamentChallengeApplicationComponent.settingsActivitySubcomponentFactoryProvider).put(AccountHoldActivity.class, (Provider) tournamentChallengeApplicationComponent.accountHoldActivitySubcomponentFactoryProvider).put(VertBracActivity.class, (Provider) tournamentChallengeApplicationComponent.vertBracActivitySubcomponentFactoryProvider).put(EntriesBottomSheetDialogFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(EntriesFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesFragmentSubcomponentFactoryProvider).put(ArticleViewerActivity.class, (Provider) tournamentChallengeApplicationComponent.articleViewerActivitySubcomponentFactoryProvider).put(CommerceContainerActivity.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerActivitySubcomponentFactoryProvider).put(CommerceContainerFragment.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerFragmentSubcomponentFactoryProvider).put(PaywallGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.paywallGatewayActivitySubcomponentFactoryProvider).put(GroupDetailsActivity.class, (Provider) tournamentChallengeApplicationComponent.groupDetailsActivitySubcomponentFactoryProvider).put(AccountLinkActivity.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivitySubcomponentFactoryProvider).put(PostSubmissionActivity.class, (Provider) tournamentChallengeApplicationComponent.postSubmissionActivitySubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and injector are built on every call, which happens once per activity injection
     * and once per onboarding fragment injection. The empty second map means no string-keyed
     * injectors are registered.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private TCOnboardingActivity injectTCOnboardingActivity(TCOnboardingActivity instance) {
      // The activity's injector uses this subcomponent's map, not the application's, which is what
      // lets its onboarding fragment be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TCOnboardingActivity_MembersInjector.injectStringHelper(instance, tournamentChallengeApplicationComponent.stringHelper());
      TCOnboardingActivity_MembersInjector.injectOneIdService(instance, tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment graph for OnboardingFragment. It is a child of the hosting activity's
   * subcomponent.
   */
  private static final class OnboardingFragmentSubcomponentImpl implements OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl = this;

    private Provider<OnboardingDependencies.Builder> onboardingDependenciesBuilderProvider;

    private Provider<OnboardingDependencies> subcomponentProvider;

    private Provider<OnboardingFragment> arg0Provider;

    private OnboardingFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl,
        OnboardingModule onboardingModuleParam, OnboardingFragment arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.tCOnboardingActivitySubcomponentImpl = tCOnboardingActivitySubcomponentImpl;
      initialize(onboardingModuleParam, arg0Param);
    }

    /**
     * The builder provider has to be assigned before the DoubleCheck line. That line receives the
     * provider object itself, so reordering would hand it a null field.
     */
    private void initialize(final OnboardingModule onboardingModuleParam,
        final OnboardingFragment arg0Param) {
      // Each get() returns a new builder tied to the application, activity and fragment
      // subcomponents.
      this.onboardingDependenciesBuilderProvider = new Provider<OnboardingDependencies.Builder>() {
        @Override
        public OnboardingDependencies.Builder get() {
          return new OnboardingDependenciesBuilder(tournamentChallengeApplicationComponent, tCOnboardingActivitySubcomponentImpl, onboardingFragmentSubcomponentImpl);
        }
      };
      // The same factory backs arg0Provider and feeds the subcomponent factory, so both see the
      // one fragment passed to this subcomponent.
      dagger.internal.Factory<OnboardingFragment> fragmentFactory = InstanceFactory.create(arg0Param);
      this.arg0Provider = fragmentFactory;
      // DoubleCheck builds OnboardingDependencies lazily on the first get() and reuses that one
      // instance for the life of this fragment subcomponent, even if the fragment is injected
      // again.
      this.subcomponentProvider = DoubleCheck.provider(OnboardingModule_SubcomponentFactory.create(onboardingModuleParam, onboardingDependenciesBuilderProvider, fragmentFactory));
    }

    @Override
    public void inject(OnboardingFragment arg0) {
      injectOnboardingFragment(arg0);
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      // The fragment gets the activity subcomponent's injector, not the application's, so
      // fragments it hosts resolve against the 23-entry map. That map includes OnboardingFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tCOnboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Hands the fragment the cached OnboardingDependencies from subcomponentProvider.
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }
}
