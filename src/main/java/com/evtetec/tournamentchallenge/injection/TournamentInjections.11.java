package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.CommerceContext;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.CommerceContainerModule;
import com.evtetec.commerce.screen.CommerceScreen;
import com.evtetec.commerce.screen.CommerceScreenFragment;
import com.evtetec.commerce.screen.injection.CommerceScreenFragmentModule;
import com.evtetec.commerce.screen.injection.CommerceScreenFragmentSubcomponent;
import com.evtetec.commerce.screen.injection.CommerceScreenModule;
import com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityLifecycleModule;
import com.evtetec.tournamentchallenge.injection.ActivityModule;
import com.evtetec.dependencyinjection.ActivityModule_ProvideNavigationHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProvideAppHelperFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.dependencyinjection.ActivityIntentHelper;
import com.evtetec.helper.activity.NavigationHelper;
import com.evtetec.helper.app.AppHelper;
import com.evtetec.helper.app.AppLifecycleHelper;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;
import com.evtetec.tournamentchallenge.injection.FullscreenPlayerSubcomponent;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideTelxCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoPlayerSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoTelxContextFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideViewModelFactoryFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector;
import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule_ProvideCommerceContextFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule_ProvideCourierFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule_ProvidePurchaseProviderFactory;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoConfigurationFactory;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoServiceFactory;
import com.evtetec.mediaplayer.player.cast.CastPlayerFragment;
import com.evtetec.mediaplayer.player.cast.injection.CastPlayerFragmentSubcomponent;
import com.evtetec.mediaplayer.player.local.LocalPlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.LocalPlayerFragmentSubcomponent;
import com.evtetec.mediaplayer.playlist.PlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.PlaylistFragmentSubcomponent;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoTelxContext;
import com.evtetec.mvi.MviActivity_MembersInjector;
import com.evtetec.tournamentchallenge.injection.ViewModelFactory;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependenciesModule;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.evtetec.tournamentchallenge.MainActivity;
import com.melrolio.fantasyservice.configuration.ConfigurationRepository;
import com.melrolio.fantasyservice.video.VideoConfiguration;
import com.melrolio.fantasyservice.video.VideoService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.linklanguage.LinkLanguageFragment;
import com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.watchsdk.WatchSdkService;
import com.solrotix.webview.WebViewActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.Single;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dependency graph wiring for the app's activities, fragments and services.
 */
public final class TournamentInjections {

    /**
     * Every build() creates fresh TcServiceModule and TcCommerceModule instances, so each call
     * yields an independent subcomponent.
     */
    public static final class TcServiceSubcomponentBuilder implements TcServiceSubcomponent.Builder {
        public final AppComponentImpl appComponent;

        @Override
        public TcServiceSubcomponent build() {
            return new TcServiceSubcomponentImpl(appComponent, new TcServiceModule(), new TcCommerceModule());
        }

        public TcServiceSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class AccountLinkActivitySubcomponentFactory implements AccountLinkActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException on a null activity before any
            // module is created.
            Preconditions.checkNotNull(activity);
            return new AccountLinkActivitySubcomponentImpl(appComponent, new AccountLinkActivityModule(),
                    new SubscriptionsDependenciesModule(), activity);
        }

        public AccountLinkActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class AccountHoldSubcomponentBuilder implements AccountHoldSubcomponent.Builder {
        public final AppComponentImpl appComponent;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

        @Override
        public AccountHoldSubcomponent build() {
            // The parent activity subcomponent is passed so the child can reach the activity
            // graph's bindings as well as the app graph's; every module is created anew on each
            // build().
            return new AccountHoldSubcomponentImpl(appComponent, accountHoldActivitySubcomponentImpl,
                    new AccountHoldMviModule(), new MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new ActivityLifecycleModule(), new ActivityDependencyModule());
        }

        public AccountHoldSubcomponentBuilder(AppComponentImpl appComponent,
                AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
        }
    }

    public static final class SubscriptionsActivitySubcomponentFactory implements SubscriptionsActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        @Override
        public SubscriptionsActivitySubcomponent create(SubscriptionsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SubscriptionsActivitySubcomponentImpl(appComponent, new SubscriptionsActivityModule(), activity);
        }

        public SubscriptionsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The screen graph is a child of the container fragment subcomponent, with a fresh
     * CommerceScreenModule per create().
     */
    public static final class CommerceScreenSubcomponentFactory implements CommerceScreenSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

        @Override
        public CommerceScreenSubcomponent create(CommerceScreen screen) {
            Preconditions.checkNotNull(screen);
            return new CommerceScreenSubcomponentImpl(appComponent, commerceContainerFragmentSubcomponentImpl,
                    new CommerceScreenModule(), screen);
        }

        public CommerceScreenSubcomponentFactory(AppComponentImpl appComponent,
                CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
            this.appComponent = appComponent;
            this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
        }
    }

    /**
     * Implements the same interface as ContainerActivityScreenSubcomponentFactory. This one
     * parents the screen fragment graph on a container fragment and the other on a container
     * activity, so the host that created the factory decides which bindings a
     * CommerceScreenFragment sees.
     */
    public static final class ContainerFragmentScreenSubcomponentFactory implements CommerceScreenFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

        @Override
        public CommerceScreenFragmentSubcomponent create(CommerceScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContainerFragmentScreenSubcomponentImpl(appComponent, commerceContainerFragmentSubcomponentImpl,
                    new CommerceScreenFragmentModule(), fragment);
        }

        public ContainerFragmentScreenSubcomponentFactory(AppComponentImpl appComponent,
                CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
            this.appComponent = appComponent;
            this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
        }
    }

    /**
     * Counterpart of ContainerFragmentScreenSubcomponentFactory that parents the screen fragment
     * graph on a container activity subcomponent.
     */
    public static final class ContainerActivityScreenSubcomponentFactory implements CommerceScreenFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

        @Override
        public CommerceScreenFragmentSubcomponent create(CommerceScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContainerActivityScreenSubcomponentImpl(appComponent, commerceContainerActivitySubcomponentImpl,
                    new CommerceScreenFragmentModule(), fragment);
        }

        public ContainerActivityScreenSubcomponentFactory(AppComponentImpl appComponent,
                CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
        }
    }

    /**
     * Each create() pairs the shared CommerceContainerModule with TcCommerceContainerModule, both
     * freshly created, and rejects a null activity.
     */
    public static final class CommerceContainerActivitySubcomponentFactory implements CommerceContainerActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        @Override
        public CommerceContainerActivitySubcomponent create(CommerceContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CommerceContainerActivitySubcomponentImpl(appComponent, new CommerceContainerModule(),
                    new TcCommerceContainerModule(), activity);
        }

        public CommerceContainerActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The fragment graph sits under the link language host subcomponent, and both modules are new
     * per create().
     */
    public static final class LinkLanguageFragmentSubcomponentFactory implements LinkLanguageFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LinkLanguageHostSubcomponentImpl linkLanguageHostSubcomponentImpl;

        @Override
        public LinkLanguageFragmentSubcomponent create(LinkLanguageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LinkLanguageFragmentSubcomponentImpl(appComponent, linkLanguageHostSubcomponentImpl,
                    new LinkLanguageModule(), new LinkLanguageDependenciesModule(), fragment);
        }

        public LinkLanguageFragmentSubcomponentFactory(AppComponentImpl appComponent,
                LinkLanguageHostSubcomponentImpl linkLanguageHostSubcomponentImpl) {
            this.appComponent = appComponent;
            this.linkLanguageHostSubcomponentImpl = linkLanguageHostSubcomponentImpl;
        }
    }

    /**
     * Nothing here is cached: each accessor builds its object anew on every call, and only the
     * app-level providers can return shared instances.
     */
    public static final class MediaGatewayActivitySubcomponentImpl implements MediaGatewayActivitySubcomponent {
        public final MediaGatewayActivitySubcomponentImpl mediaGatewayActivitySubcomponentImpl = this;
        public final AppComponentImpl appComponent;
        public final VideoServiceModule videoServiceModule;
        public final MediaGatewayActivity activity;
        public final ActivityModule activityModule;
        public final MediaGatewayModule mediaGatewayModule;
        public final TcMediaGatewayModule tcMediaGatewayModule;

        public final ActivityHelper activityHelper() {
            return new ActivityHelper(activity);
        }

        public final FentatiaPurchaseProvider fentatiaPurchaseProvider() {
            return MediaGatewayModule_ProvidePurchaseProviderFactory.providePurchaseProvider(mediaGatewayModule,
                    mediaGatewayDependencies());
        }

        public final Courier courier() {
            return MediaGatewayModule_ProvideCourierFactory.provideCourier(mediaGatewayModule, mediaGatewayDependencies());
        }

        /**
         * Also called from activityIntentHelper(), so the helper injected directly and the one
         * inside the intent helper are separate NavigationHelper objects, each with its own
         * ActivityHelper and AppHelper.
         */
        public final NavigationHelper navigationHelper() {
            return ActivityModule_ProvideNavigationHelperFactory.provideNavigationHelper(activityModule, activity,
                    activityHelper(), appHelper());
        }

        @Override
        public void inject(MediaGatewayActivity activity) {
            injectMediaGatewayActivity(activity);
        }

        public final MediaGatewayActivity injectMediaGatewayActivity(MediaGatewayActivity activity) {
            // The AndroidInjector is injected first and comes from the app-level dispatching
            // injector, so fragments hosted by this activity resolve against the app graph; this
            // subcomponent registers no fragment factories of its own.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    AppComponentImpl.dispatchingAndroidInjector(appComponent));
            MediaGatewayActivity_MembersInjector.injectVideoService(activity, videoService());
            MediaGatewayActivity_MembersInjector.injectWatchSdkService(activity,
                    (WatchSdkService) AppComponentImpl.watchSdkServiceProvider(appComponent).get());
            MediaGatewayActivity_MembersInjector.injectEntitlementManager(activity,
                    (BaseUserEntitlementManager) AppComponentImpl.entitlementManagerProvider(appComponent).get());
            MediaGatewayActivity_MembersInjector.injectActivityIntentHelper(activity, activityIntentHelper());
            MediaGatewayActivity_MembersInjector.injectAppLifecycleHelper(activity,
                    (AppLifecycleHelper) AppComponentImpl.appLifecycleHelperProvider(appComponent).get());
            MediaGatewayActivity_MembersInjector.injectNavigationHelper(activity, navigationHelper());
            MediaGatewayActivity_MembersInjector.injectOneIdService(activity,
                    (OneIdService) AppComponentImpl.oneIdServiceProvider(appComponent).get());
            MediaGatewayActivity_MembersInjector.injectPurchaseProvider(activity, fentatiaPurchaseProvider());
            MediaGatewayActivity_MembersInjector.injectCourier(activity, courier());
            MediaGatewayActivity_MembersInjector.injectCommerceContext(activity, commerceContext());
            return activity;
        }

        /**
         * Called separately by fentatiaPurchaseProvider(), courier() and commerceContext(), so one
         * injection runs the dependencies factory three times and each consumer receives its own
         * result.
         */
        public final MediaGatewayDependencies mediaGatewayDependencies() {
            return TcMediaGatewayModule_ProvideMediaGatewayDependenciesFactory.provideMediaGatewayDependencies(
                    tcMediaGatewayModule, (Courier) AppComponentImpl.courierProvider(appComponent).get(),
                    (TcServiceSubcomponent) AppComponentImpl.tcServiceSubcomponentProvider(appComponent).get());
        }

        public final CommerceContext commerceContext() {
            return MediaGatewayModule_ProvideCommerceContextFactory.provideCommerceContext(mediaGatewayModule,
                    mediaGatewayDependencies());
        }

        public final ActivityIntentHelper activityIntentHelper() {
            return new ActivityIntentHelper(activity, activityHelper(), appHelper(), navigationHelper());
        }

        public final Single<VideoConfiguration> videoConfiguration() {
            return VideoServiceModule_ProvideVideoConfigurationFactory.provideVideoConfiguration(videoServiceModule,
                    (ConfigurationRepository) AppComponentImpl.configurationRepositoryProvider(appComponent).get());
        }

        public final AppHelper appHelper() {
            return ApplicationHelperModule_ProvideAppHelperFactory.provideAppHelper(
                    AppComponentImpl.applicationHelperModule(appComponent),
                    ApplicationContextFactory.provideContext(AppComponentImpl.application(appComponent)));
        }

        /**
         * Builds the VideoConfiguration Single from the configuration repository first; the
         * service receives the Single itself, not a resolved value.
         */
        public final VideoService videoService() {
            return VideoServiceModule_ProvideVideoServiceFactory.provideVideoService(videoServiceModule,
                    videoConfiguration());
        }

        public MediaGatewayActivitySubcomponentImpl(AppComponentImpl appComponent, VideoServiceModule videoServiceModule,
                ActivityModule activityModule, TcMediaGatewayModule tcMediaGatewayModule,
                MediaGatewayModule mediaGatewayModule, MediaGatewayActivity activity) {
            this.appComponent = appComponent;
            this.videoServiceModule = videoServiceModule;
            this.activity = activity;
            this.activityModule = activityModule;
            this.mediaGatewayModule = mediaGatewayModule;
            this.tcMediaGatewayModule = tcMediaGatewayModule;
        }
    }

    public static final class FullscreenPlayerActivitySubcomponentImpl implements FullscreenPlayerActivitySubcomponent {
        public Provider<LocalPlayerFragmentSubcomponent.Factory> localPlayerFragmentSubcomponentFactoryProvider;
        public Provider<CastPlayerFragmentSubcomponent.Factory> castPlayerFragmentSubcomponentFactoryProvider;
        public Provider<PlaylistFragmentSubcomponent.Factory> playlistFragmentSubcomponentFactoryProvider;
        public Provider<FullscreenPlayerSubcomponent.Factory> fullscreenPlayerSubcomponentFactoryProvider;
        public Provider<FullscreenPlayerDependencies> fullscreenPlayerDependenciesProvider;
        public Provider<FullscreenPlayerSubcomponent> fullscreenPlayerSubcomponentProvider;
        public Provider<FullscreenPlayerActivity> fullscreenPlayerActivityProvider;
        public Provider<VideoTelxContext> videoTelxContextProvider;
        public Provider<Courier> telxCourierProvider;
        public Provider<VideoSummaryEventBuilder> videoSummaryEventBuilderProvider;
        public Provider<VideoPlayerSummaryEventBuilder> videoPlayerSummaryEventBuilderProvider;
        public Provider<Courier> courierProvider;
        public Provider<ViewModelFactory> viewModelFactoryProvider;
        /**
         * Holds the enclosing instance so the anonymous providers in initialize() can pass it to
         * the child factories, since inside those classes 'this' is the provider itself. As a
         * final field initializer it is set before the constructor body calls initialize().
         */
        public final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl = this;
        public final AppComponentImpl appComponent;

        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * Creates the providers used by this subcomponent.
         */
        public final void initialize(TcFullscreenPlayerModule tcFullscreenPlayerModule, FullscreenPlayerTelxModule module,
                FullscreenPlayerActivity activity) {
            // Each get() returns a new factory bound to this activity subcomponent, so fragment
            // subcomponents created from it are children of this activity's graph.
            localPlayerFragmentSubcomponentFactoryProvider = new Provider<LocalPlayerFragmentSubcomponent.Factory>() {
                @Override
                public LocalPlayerFragmentSubcomponent.Factory get() {
                    return new LocalPlayerFragmentSubcomponentFactory(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            castPlayerFragmentSubcomponentFactoryProvider = new Provider<CastPlayerFragmentSubcomponent.Factory>() {
                @Override
                public CastPlayerFragmentSubcomponent.Factory get() {
                    return new CastPlayerFragmentSubcomponentFactory(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            playlistFragmentSubcomponentFactoryProvider = new Provider<PlaylistFragmentSubcomponent.Factory>() {
                @Override
                public PlaylistFragmentSubcomponent.Factory get() {
                    return new PlaylistFragmentSubcomponentFactory(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            fullscreenPlayerSubcomponentFactoryProvider = new Provider<FullscreenPlayerSubcomponent.Factory>() {
                @Override
                public FullscreenPlayerSubcomponent.Factory get() {
                    return new FullscreenPlayerSubcomponentFactory(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            // The same provider object is stored in the field and kept under its concrete type for
            // the subcomponent factory below. It is not memoized: every get() runs the module
            // method again, and the subcomponent, both couriers and the view model factory all
            // draw from this one provider.
            TcFullscreenPlayerModule_ProvideFullscreenPlayerDependenciesFactory dependenciesFactory =
                    (TcFullscreenPlayerModule_ProvideFullscreenPlayerDependenciesFactory) (fullscreenPlayerDependenciesProvider =
                            TcFullscreenPlayerModule_ProvideFullscreenPlayerDependenciesFactory.create(tcFullscreenPlayerModule,
                                    AppComponentImpl.courierProvider(appComponent),
                                    AppComponentImpl.mediaPlayerServiceProvider(appComponent)));
            // DoubleCheck memoizes, so every get() over this activity subcomponent's life returns
            // the same FullscreenPlayerSubcomponent; injecting the activity twice hands it the
            // same MVI component.
            fullscreenPlayerSubcomponentProvider = DoubleCheck.provider(
                    TcFullscreenPlayerModule_ProvideFullscreenPlayerSubcomponentFactory.create(tcFullscreenPlayerModule,
                            fullscreenPlayerSubcomponentFactoryProvider, dependenciesFactory));
            // Wraps the activity given at construction, so the event builders below always get
            // that instance, not the one later passed to inject(). InstanceFactory.create rejects
            // null.
            fullscreenPlayerActivityProvider = InstanceFactory.create(activity);
            // The raw local aliases the memoized video telx context so the telx courier below
            // shares its single instance.
            Provider provider = videoTelxContextProvider = DoubleCheck.provider(
                    FullscreenPlayerTelxModule_ProvideVideoTelxContextFactory.create(module));
            telxCourierProvider = DoubleCheck.provider(FullscreenPlayerTelxModule_ProvideTelxCourierFactory.create(module,
                    fullscreenPlayerDependenciesProvider, provider));
            videoSummaryEventBuilderProvider = DoubleCheck.provider(
                    FullscreenPlayerTelxModule_ProvideVideoSummaryEventBuilderFactory.create(module,
                            fullscreenPlayerActivityProvider));
            videoPlayerSummaryEventBuilderProvider = DoubleCheck.provider(
                    FullscreenPlayerTelxModule_ProvideVideoPlayerSummaryEventBuilderFactory.create(module,
                            fullscreenPlayerActivityProvider));
            courierProvider = DoubleCheck.provider(FullscreenPlayerTelxModule_ProvideCourierFactory.create(module,
                    fullscreenPlayerDependenciesProvider));
            // Not wrapped in DoubleCheck, unlike the providers above, so each get() calls the
            // module method again.
            viewModelFactoryProvider = FullscreenPlayerTelxModule_ProvideViewModelFactoryFactory.create(module,
                    fullscreenPlayerDependenciesProvider);
        }

        @Override
        public void inject(FullscreenPlayerActivity activity) {
            injectFullscreenPlayerActivity(activity);
        }

        public final FullscreenPlayerActivity injectFullscreenPlayerActivity(FullscreenPlayerActivity activity) {
            // A new DispatchingAndroidInjector is built on every call, so the player, cast and
            // playlist fragments resolve against this activity's graph rather than the app graph.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            // The MVI component comes from the memoized provider, so it is created on the first
            // inject and reused after that.
            MviActivity_MembersInjector.injectMviComponent(activity, fullscreenPlayerSubcomponentProvider.get());
            return activity;
        }

        /**
         * Keys are the concrete classes injected through this activity's injector: thirteen
         * app-level entries are reused as they stand and the last three add this subcomponent's
         * fragment factories. The size hint of 16 matches that count. Guava's build() throws
         * IllegalArgumentException on a duplicate key, so each class may appear only once, and
         * DispatchingAndroidInjector throws for a class with no entry. The raw Provider casts are
         * needed because generics are invariant: a Provider of a subcomponent factory type is not
         * a Provider<AndroidInjector.Factory<?>>.
         */
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryProviders() {
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(16)
                    .put(MainActivity.class, AppComponentImpl.mainActivitySubcomponentFactoryProvider(appComponent))
                    .put(FullscreenPlayerActivity.class,
                            AppComponentImpl.fullscreenPlayerActivitySubcomponentFactoryProvider(appComponent))
                    .put(MediaGatewayActivity.class,
                            AppComponentImpl.mediaGatewayActivitySubcomponentFactoryProvider(appComponent))
                    .put(WebViewActivity.class, AppComponentImpl.webViewActivitySubcomponentFactoryProvider(appComponent))
                    .put(CommerceContainerActivity.class,
                            AppComponentImpl.commerceContainerActivitySubcomponentFactoryProvider(appComponent))
                    .put(CommerceContainerFragment.class,
                            AppComponentImpl.commerceContainerFragmentSubcomponentFactoryProvider(appComponent))
                    .put(SubscriptionsActivity.class,
                            AppComponentImpl.subscriptionsActivitySubcomponentFactoryProvider(appComponent))
                    .put(AccountHoldActivity.class,
                            AppComponentImpl.accountHoldActivitySubcomponentFactoryProvider(appComponent))
                    .put(AccountLinkActivity.class,
                            AppComponentImpl.accountLinkActivitySubcomponentFactoryProvider(appComponent))
                    .put(MarketingPrivacyActivity.class,
                            AppComponentImpl.marketingPrivacyActivitySubcomponentFactoryProvider(appComponent))
                    .put(TveLoginActivity.class, AppComponentImpl.tveLoginActivitySubcomponentFactoryProvider(appComponent))
                    .put(TveAccountInfoActivity.class,
                            AppComponentImpl.tveAccountInfoActivitySubcomponentFactoryProvider(appComponent))
                    .put(FcmMessagingService.class,
                            AppComponentImpl.fcmMessagingServiceSubcomponentFactoryProvider(appComponent))
                    .put(LocalPlayerFragment.class, (Provider) localPlayerFragmentSubcomponentFactoryProvider)
                    .put(CastPlayerFragment.class, (Provider) castPlayerFragmentSubcomponentFactoryProvider)
                    .put(PlaylistFragment.class, (Provider) playlistFragmentSubcomponentFactoryProvider)
                    .build();
        }

        public FullscreenPlayerActivitySubcomponentImpl(AppComponentImpl appComponent,
                TcFullscreenPlayerModule tcFullscreenPlayerModule, FullscreenPlayerTelxModule module,
                FullscreenPlayerActivity activity) {
            this.appComponent = appComponent;
            // appComponent must be assigned before initialize(), which reads it at once to fetch
            // the app-level courier and media player service providers; swapping these two lines
            // would hand null to those accessors.
            initialize(tcFullscreenPlayerModule, module, activity);
        }
    }
}
