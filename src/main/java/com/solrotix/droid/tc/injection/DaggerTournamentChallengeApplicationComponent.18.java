package com.solrotix.droid.tc.injection;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.courier.Courier;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerContainerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjectorSubcomponent;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependencies;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.app.WebViewFragment_MembersInjector;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.material.MainActivityInjectorModule_ProvideMainActivity;
import com.solrotix.droid.tc.material.MainActivity_MembersInjector;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebViewFragment;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivityInjectorModule_ProvideWebBrowserActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity_MembersInjector;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment_MembersInjector;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.onboarding.OneIdService;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * The nested injector types are static and receive this component explicitly, so each one reaches
 * application-level providers only through the reference it was constructed with.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Self-reference kept alongside the field of the same name in each nested type; the nested types
   * never read it from here.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Each getter calls its provider on every invocation, so whether callers share one instance
   * depends on that provider's scope, not on this class.
   */
  private static final class SubscriptionsDependenciesImpl extends SubscriptionsDependencies {
    private Provider<AndroidMviCycleFacade<SubscriptionsIntent, SubscriptionsViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    @Override
    public AndroidMviCycleFacade<SubscriptionsIntent, SubscriptionsViewState> getMviCycleFacade() {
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
   * Construction keeps only the parent reference; the module argument is not stored, and inject
   * sets no members on the instance it receives.
   */
  private static final class AccountLinkActivityInjectorModuleSubcomponentImpl implements 
      AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent {
    private final AccountLinkActivityInjectorModuleSubcomponentImpl accountLinkActivityInjectorModuleSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private AccountLinkActivityInjectorModuleSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        AccountLinkActivityInjectorModule accountLinkActivityInjectorModule) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(AccountLinkActivityInjectorModule instance) {
    }

  }

  private static final class WebBrowserActivitySubcomponentImpl implements WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent {
    private final WebBrowserActivitySubcomponentImpl webBrowserActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private WebBrowserActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        WebBrowserActivity webBrowserActivity) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(WebBrowserActivity instance) {
      injectWebBrowserActivity(instance);
    }

    /**
     * Each cast assumes the provider yields exactly that service type; a binding of another type
     * fails with ClassCastException here, during injection, not at startup.
     */
    private WebBrowserActivity injectWebBrowserActivity(WebBrowserActivity instance) {
      // The ad service comes from a component method rather than a provider field, so a new lookup
      // happens for each injected activity.
      WebBrowserActivity_MembersInjector.injectAdService(instance, tournamentChallengeApplicationComponent.adService());
      WebBrowserActivity_MembersInjector.injectOneIdService(instance, (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      WebBrowserActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      // The return value lets callers chain; inject() discards it, and the same instance comes
      // back either way.
      return instance;
    }
  }

  private static final class WebBrowserFragmentSubcomponentImpl implements WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent {
    private final WebBrowserFragmentSubcomponentImpl webBrowserFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private WebBrowserFragmentSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        WebBrowserFragment webBrowserFragment) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(WebBrowserFragment instance) {
      injectWebBrowserFragment(instance);
    }

    /**
     * Only the entitlement manager is set here; this fragment gets no ad or OneId service, unlike
     * WebViewFragment.
     */
    private WebBrowserFragment injectWebBrowserFragment(WebBrowserFragment instance) {
      WebBrowserFragment_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      return instance;
    }
  }

  private static final class WebViewFragmentSubcomponentImpl implements WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private WebViewFragmentSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        WebViewFragment webViewFragment) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(WebViewFragment instance) {
      injectWebViewFragment(instance);
    }

    /**
     * Same three services as WebBrowserActivity, set in the same order, so both screens draw on
     * identical application-level providers.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAdService(instance, tournamentChallengeApplicationComponent.adService());
      WebViewFragment_MembersInjector.injectOneIdService(instance, (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      WebViewFragment_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentImpl implements MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private MainActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        MainActivity mainActivity) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Entitlement manager is set before the ad and OneId services here, the reverse of the web
     * screens; the order decides only which provider is asked first.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      MainActivity_MembersInjector.injectAdService(instance, tournamentChallengeApplicationComponent.adService());
      MainActivity_MembersInjector.injectOneIdService(instance, (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other screen injectors, this one keeps per-activity providers (player, telemetry,
   * child fragment factories) and serves its own fragments as well as application-level ones.
   */
  private static final class FullscreenPlayerActivitySubcomponentImpl implements FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl = this;

    /**
     * Wraps the activity passed to the constructor, so bindings created in initialize can depend
     * on that activity.
     */
    private Provider<FullscreenPlayerActivity> arg0Provider;

    private Provider<FullscreenPlayerContainerDependencies> provideDependenciesProvider;

    private Provider<FullscreenPlayerDependencies.Builder> fullscreenPlayerDependenciesBuilderProvider;

    private Provider<FullscreenPlayerDependencies> componentProvider;

    private Provider<Courier> provideParentCourierProvider;

    private Provider<MediaPlayerContextBuilder> provideMediaPlayerContextBuilderProvider;

    private Provider<BreadCrumber> provideBreadCrumberProvider;

    private Provider<Courier> provideMediaCourierProvider;

    private Provider<VideoSummaryEventBuilder> provideVideoSummaryBuilderProvider;

    private Provider<VideoPlayerSummaryEventBuilder> provideVideoPlayerSummaryBuilderProvider;

    /**
     * These three factory providers are local to this injector, so the player, cast and playlist
     * fragments are injected only from inside a fullscreen player activity.
     */
    private Provider<DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory> disneyMediaPlayerFragmentSubcomponentFactoryProvider;

    private Provider<VodChromecastInjectorSubcomponent.Factory> vodChromecastInjectorSubcomponentFactoryProvider;

    private Provider<MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory> mediaPlaylistFragmentSubcomponentFactoryProvider;

    private FullscreenPlayerActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerModule fullscreenPlayerModuleParam,
        FullscreenPlayerTelxModule fullscreenPlayerTelxModuleParam, FullscreenPlayerActivity fullscreenPlayerActivity) {
      // The parent reference must be assigned before initialize runs; in the other order, any
      // parent lookup made during setup would read null.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(fullscreenPlayerModuleParam, fullscreenPlayerTelxModuleParam, fullscreenPlayerActivity);

    }

    /**
     * Keys are matched against the exact runtime class, so a subclass of a listed screen finds no
     * factory. The 25 entries are the 22 application-level factories plus the three player-local
     * ones. The expected size of 25 is only a capacity hint, but build() throws
     * IllegalArgumentException if any class appears twice.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw Provider casts widen each typed subcomponent factory provider so that it fits the
      // shared map value type; a factory registered under the wrong class would surface only as a
      // failed cast at injection time.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25).put(LaunchActivity.class, (Provider) tournamentChallengeApplicationComponent.launchActivitySubcomponentFactoryProvider)
      .put(TCOnboardingActivity.class, (Provider) tournamentChallengeApplicationComponent.tCOnboardingActivitySubcomponentFactoryProvider)
      .put(MediaGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.mediaGatewayActivitySubcomponentFactoryProvider)
      .put(FullscreenPlayerActivity.class, (Provider) tournamentChallengeApplicationComponent.fullscreenPlayerActivitySubcomponentFactoryProvider)
      .put(MainActivity.class, (Provider) tournamentChallengeApplicationComponent.mainActivitySubcomponentFactoryProvider)
      .put(WebViewFragment.class, (Provider) tournamentChallengeApplicationComponent.webViewFragmentSubcomponentFactoryProvider)
      .put(WebBrowserFragment.class, (Provider) tournamentChallengeApplicationComponent.webBrowserFragmentSubcomponentFactoryProvider)
      .put(WebBrowserActivity.class, (Provider) tournamentChallengeApplicationComponent.webBrowserActivitySubcomponentFactoryProvider)
      .put(com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivityInjectorModuleSubcomponentFactoryProvider)
      .put(SubscriptionsActivity.class, (Provider) tournamentChallengeApplicationComponent.subscriptionsActivitySubcomponentFactoryProvider)
      .put(SettingsActivity.class, (Provider) tournamentChallengeApplicationComponent.settingsActivitySubcomponentFactoryProvider)
      .put(AccountHoldActivity.class, (Provider) tournamentChallengeApplicationComponent.accountHoldActivitySubcomponentFactoryProvider)
      .put(VertBracActivity.class, (Provider) tournamentChallengeApplicationComponent.vertBracActivitySubcomponentFactoryProvider)
      .put(EntriesBottomSheetDialogFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider)
      .put(EntriesFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesFragmentSubcomponentFactoryProvider)
      .put(ArticleViewerActivity.class, (Provider) tournamentChallengeApplicationComponent.articleViewerActivitySubcomponentFactoryProvider)
      .put(CommerceContainerActivity.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerActivitySubcomponentFactoryProvider)
      .put(CommerceContainerFragment.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerFragmentSubcomponentFactoryProvider)
      .put(PaywallGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.paywallGatewayActivitySubcomponentFactoryProvider)
      .put(GroupDetailsActivity.class, (Provider) tournamentChallengeApplicationComponent.groupDetailsActivitySubcomponentFactoryProvider)
      .put(AccountLinkActivity.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivitySubcomponentFactoryProvider)
      .put(PostSubmissionActivity.class, (Provider) tournamentChallengeApplicationComponent.postSubmissionActivitySubcomponentFactoryProvider)
      .put(DisneyMediaPlayerFragment.class, (Provider) disneyMediaPlayerFragmentSubcomponentFactoryProvider)
      .put(ChromecastFragment.class, (Provider) vodChromecastInjectorSubcomponentFactoryProvider)
      .put(MediaPlaylistFragment.class, (Provider) mediaPlaylistFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * A new map and a new injector are built on every call, so nothing is cached between
     * injections. The string-keyed map is empty, so lookup goes by class only, and injecting a
     * type that is missing from the class map fails.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
