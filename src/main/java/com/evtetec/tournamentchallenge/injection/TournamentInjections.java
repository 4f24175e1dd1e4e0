package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import com.evtetec.CookieService;
import com.evtetec.PowerService;
import com.evtetec.advertising.id.injection.AdvertisingIdFactory;
import com.evtetec.advertising.id.injection.AdvertisingIdModule;
import com.evtetec.brand.errorview.ErrorFragment;
import com.evtetec.brand.errorview.injection.ErrorViewModule;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.DependenciesSubcomponent;
import com.evtetec.courier.BaseCourier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentHelper;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.dependencyinjection.AssetReaderFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.StringResourcesFactory;
import com.evtetec.helper.app.AssetReader;
import com.evtetec.helper.app.StringResources;
import com.evtetec.mediaplayer.gateway.GatewayModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginInjector;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.player.local.PlayerFragment;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistSubcomponent;
import com.evtetec.model.core.NestedInt;
import com.evtetec.net.RetrofitClient;
import com.evtetec.omniture.OmnitureReceiver;
import com.evtetec.telx.insights.injection.SignpostManagerFactory;
import com.evtetec.telx.insights.injection.InsightsModule;
import com.evtetec.telx.insights.injection.PipelineFactory;
import com.evtetec.telx.insights.injection.RecorderFactory;
import com.evtetec.telx.insights.injection.RecorderPipelineFactory;
import com.evtetec.tournamentchallenge.application.ApplicationMembersInjector;
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication;
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder;
import com.evtetec.tournamentchallenge.articles.DssRepository;
import com.evtetec.tournamentchallenge.injection.webapp.TcWebAppServiceModule;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreInjectorFactory;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppServiceFactory;
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse;
import com.evtetec.webapp.core.injection.GatewayProviderFactory;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreModule;
import com.evtetec.webapp.core.injection.LifetimeFactory;
import com.evtetec.webapp.service.api.WebAppApi;
import com.evtetec.webapp.service.config.WebAppConfigPreferenceRepository;
import com.evtetec.webapp.service.config.WebAppConfigService;
import com.evtetec.webapp.service.injection.WebAppApiFactory;
import com.evtetec.webapp.service.injection.WebAppConfigPreferenceRepositoryFactory;
import com.evtetec.webapp.service.injection.WebAppConfigServiceFactory;
import com.evtetec.webapp.service.injection.WebAppInjectionModule;
import com.evtetec.webapp.service.injection.WebAppServiceDependencies;
import com.jalnovo.sdk.Session;
import com.melrolio.fantasyservice.FantasyService;
import com.solrotix.alerts.data.AlertsInitStore;
import com.solrotix.articleviewer.ArticleService;
import com.solrotix.articleviewer.injection.ArticleServiceFactory;
import com.solrotix.articleviewer.injection.ArticleServiceModule;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider;
import com.solrotix.watchsdk.TveAccountInfoActivitySubcomponent;
import com.solrotix.watchsdk.WatchSdkService;
import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import javax.inject.Provider;
import android.content.SharedPreferences;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.notifications.NotificationAPIManager;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.evtetec.telx.Telx;
import com.evtetec.tournamentchallenge.MainActivity;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdSessionRepository;
import com.solrotix.onboarding.repository.OneIdGuestRepository;
import com.solrotix.watchespn.sdk.Configure;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.watchsdk.WatchSessionRepository;
import com.solrotix.webview.WebViewActivity;
import io.reactivex.Single;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.os.Bundle;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.paywall.accounthold.view.AccountHoldView;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InstanceFactory;
import io.reactivex.Observable;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.ContainerSubcomponentModule;
import com.evtetec.commerce.container.injection.FragmentModule;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityIntentFactory;
import com.evtetec.dependencyinjection.IntentBundleFactory;
import com.evtetec.dependencyinjection.MviModelFactory;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideMviBinderFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideObservablesListFactory;
import com.evtetec.dependencyinjection.ProvideObservablesSetFactory;
import com.evtetec.dependencyinjection.RelayFactory;
import com.evtetec.dependencyinjection.ThemedDrawableHelperFactory;
import com.evtetec.dependencyinjection.ToolbarActivityHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.dependencyinjection.DialogHelperFactory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.helper.app.ThemedDrawableHelper;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerComponentFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSubcomponent;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster;
import com.evtetec.paywall.paywall.nudge.ToastCreator;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsCourierFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsEventStreamFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsRelayEventStreamFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.DarkModeFeatureEnabledFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsResultFactoryProviderFactory;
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
import android.app.Activity;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerSubcomponent;
import com.evtetec.commerce.container.injection.CommerceContainerViewFactory;
import com.evtetec.commerce.container.injection.ConfigurationFactory;
import com.evtetec.commerce.container.injection.ContainerActionsFactory;
import com.evtetec.commerce.container.injection.ContainerFragmentModule;
import com.evtetec.commerce.container.injection.EntitlementCheckerFactory;
import com.evtetec.commerce.container.injection.ContainerPresenterFactory;
import com.evtetec.commerce.container.injection.ContainerResultProvider;
import com.evtetec.commerce.container.injection.TagMappedFragmentProviderFactory;
import com.evtetec.commerce.container.injection.ContainerViewEventsFactory;
import com.evtetec.commerce.container.injection.ContainerViewModelFactory;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.EntitlementRepositoryFactory;
import com.evtetec.commerce.container.injection.EntitlementFactory;
import com.evtetec.commerce.container.injection.ViewModelFactory;
import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenComponentProvider;
import com.evtetec.dependencyinjection.ActionFactory;
import com.evtetec.dependencyinjection.ActivityAppHelperFactory;
import com.evtetec.dependencyinjection.AppHelperFactory;
import com.evtetec.dependencyinjection.ErrorLoggerFactory;
import com.evtetec.dependencyinjection.MviViewStoreFactory;
import com.evtetec.dependencyinjection.ProvideAppMviHelperFactory;
import com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentManagerFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory;
import com.evtetec.commerce.container.EntitlementChecker;
import com.evtetec.notifications.NotificationReceiver;
import com.evtetec.notifications.fcm.FcmBridge2;
import com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector;
import androidx.fragment.app.Fragment;
import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.injection.CardFactory;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.ModuleVariantResolverFactory;
import com.evtetec.commerce.screen.injection.ScreenActionObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent;
import com.evtetec.commerce.screen.injection.ScreenItemAnimatorFactory;
import com.evtetec.commerce.screen.injection.ScreenModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenMviStoreFactory;
import com.evtetec.commerce.screen.injection.ScreenPresenterFactory;
import com.evtetec.commerce.screen.injection.ScreenRelayObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenResultFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenArgumentFactory;
import com.evtetec.commerce.screen.injection.ScreenStateFactory;
import com.evtetec.commerce.screen.injection.ScreenStyleFactory;
import com.evtetec.commerce.screen.injection.InitialActionFactory;
import com.evtetec.commerce.screen.injection.ScreenViewFactory;
import com.evtetec.commerce.screen.injection.ScreenAdapterFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelFactory;
import com.evtetec.commerce.screen.injection.ScreenViewStateFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.commerce.screen.router.ScreenRouter;
import com.evtetec.commerce.screen.router.ScreenRouterFactory;
import com.evtetec.commerce.screen.view.BackgroundImage;
import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.commerce.screen.view.ScreenAdapter;
import com.evtetec.commerce.screen.view.ScreenItemAnimator;
import com.evtetec.commerce.screen.view.ScreenStyle;
import com.evtetec.commerce.screen.view.ScreenView;
import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel;
import com.evtetec.commerce.screen.viewmodel.ScreenViewState;
import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory;
import com.evtetec.commerce.variant.ModuleVariantResolver;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ArgumentsFactory;
import com.evtetec.dependencyinjection.ProvideViewModelObservableFactory;
import com.evtetec.dependencyinjection.ProvideViewModelStoreFactory;
import com.evtetec.dependencyinjection.MviCycleOptionsFactory;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule;
import com.evtetec.prism.card.ComponentCatalog;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.commerce.container.injection.CommerceContainerActivityModule;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.screen.injection.BottomSheetScreenModule;
import com.evtetec.commerce.screen.injection.ScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenFragmentComponentProvider;
import com.evtetec.commerce.screen.injection.ScreenFragmentModule;
import com.evtetec.dependencyinjection.ProvideAppHelperFactory;
import dagger.internal.Factory;
import com.evtetec.commerce.screen.view.Screen;
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration;
import com.solrotix.webview.WebViewDependencies;
import com.solrotix.webview.WebViewFragment;
import com.solrotix.webview.darkmode.DarkModeConfiguration;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector;
import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoServiceFactory;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;
import com.evtetec.mvi.MviActivity_MembersInjector;
import com.melrolio.fantasyservice.configuration.ConfigurationRepository;
import com.melrolio.fantasyservice.video.VideoService;
import com.solrotix.linklanguage.LinkLanguageFragment;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory;
import java.util.ArrayList;
import com.evtetec.mediaplayer.inject.WatchHistoryModule;
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView;
import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState;
import com.evtetec.mvi.relay.MviEventRelay;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine;
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;
import com.evtetec.mediaplayer.player.local.AdEngineService;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice_Factory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.view.PlayerIntent;
import com.evtetec.mvi.view.helper.activity.MenuHelper;
import com.evtetec.brand.errorview.ErrorDependencies;
import com.evtetec.brand.errorview.injection.ErrorViewComponentBuilder;
import com.evtetec.dependencyinjection.ToolbarDataModule;
import com.evtetec.dependencyinjection.ToolbarHelperFactory;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppErrorRouter;
import com.evtetec.tournamentchallenge.router.ArticleViewerRouter;
import com.evtetec.tournamentchallenge.router.ArticleViewerRouterFactory;
import com.evtetec.webapp.core.WebAppFragment;
import com.solrotix.articleviewer.ArticleViewerFragment;
import com.solrotix.articleviewer.engine.ArticleNavigationListener;
import android.animation.AnimatorSet;
import com.evtetec.mvi.viewmodel.FragmentViewModelProvider;
import com.evtetec.tournamentchallenge.router.SideEffectRouter;
import com.evtetec.tournamentchallenge.view.MainActivityView;
import com.evtetec.tournamentchallenge.view.TournamentViewAction;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityResultFactory;
import com.evtetec.tournamentchallenge.viewmodel.MainActivitySideEffectFactory;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewModel;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState;
import com.evtetec.mvi.MviToolbarFragment;
import com.solrotix.articleviewer.injection.ArticleViewerMviModule;
import com.solrotix.articleviewer.injection.ArticleViewerViewModelModule;
import com.solrotix.articleviewer.injection.ArticleViewerViewModule;
import com.solrotix.articleviewer.view.ArticleViewerAction;
import com.solrotix.articleviewer.view.ArticleViewerView;
import com.solrotix.articleviewer.viewmodel.ArticleViewerResultFactory;
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState;
import io.reactivex.subjects.BehaviorSubject;
import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcAuthDisneyCookieRepository;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppArticleEspnHandler;
import com.evtetec.tournamentchallenge.webapp.TcUserInfoProvider;
import com.evtetec.tournamentchallenge.webapp.WebAppAnalyticsRepository;
import com.evtetec.cuento.webapp.auth.tve.AuthTveBrain;
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnBrain;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppAuthTveHandler;
import com.evtetec.tournamentchallenge.webapp.TcPaywallEspnCookieRepository;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;
import com.evtetec.webapp.core.engine.brains.CoreBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler;
import com.evtetec.webapp.core.injection.WebAppMviModule;
import com.evtetec.webapp.core.lifecycle.FragmentVisibilityChangedEvents;
import com.evtetec.webapp.core.view.WebAppView;
import com.evtetec.webapp.core.viewmodel.WebAppResultFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerModule;
import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule;
// fullscreen player chain (FullscreenPlayerActivityComponent and its fragment components)
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.AndroidMviModule;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderDrawableHelperFactory;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideMenuHelperFactory;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory;
import com.evtetec.gam.GoogleAdServiceModule;
import com.evtetec.gam.GoogleAdServiceModule_ProvidesClientSideAdServiceFactory;
import com.evtetec.gam.GoogleAdServiceModule_ProvidesServerSideAdServiceFactory;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerCastFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.PlayerControlResourcesFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerItemListFactory;
import com.evtetec.mediaplayer.fullscreen.injection.PlaylistRequestParamsFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviStoreFactory;
import com.evtetec.mediaplayer.fullscreen.injection.PlaybackTargetFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerPresenterFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerQueryRelayFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerRelayObservableFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerResultFactoryFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerRouterFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerStateFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewStateReducerFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.MediaPlayerContextBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewEventsFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenStringViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.VideoPlayerSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.VideoSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenNavigatorFactory;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenRouterProviderFactory;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState;
import com.evtetec.mediaplayer.inject.VideoPlaylistModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoRepositoryFactory;
import com.evtetec.mediaplayer.inject.WatchHistoryRepositoryFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastPlayerControlResourcesFactory;
import com.evtetec.mediaplayer.player.cast.injection.DefaultViewStateFactory;
import com.evtetec.mediaplayer.player.cast.injection.PlayableMediaContentFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastPresenterFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastPresenterProviderFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastSessionViewModelFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastSideEffectRouterFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastStateViewModelFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewModelContainerFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewStateFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewWrapperFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastSubcomponent;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastSubcomponentProvider;
import com.evtetec.mediaplayer.player.cast.injection.ViewStateViewModelFactory;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjectorSubcomponent;
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerMembersInjector;
import com.evtetec.mediaplayer.player.local.injection.ActivityFlagFactory;
import com.evtetec.mediaplayer.player.local.injection.AdEngineServiceFactory;
import com.evtetec.mediaplayer.player.local.injection.ClosedCaptionFactory;
import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponentFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerPresenterFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerResultFactoryFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
import com.evtetec.mediaplayer.player.local.injection.EngineProviderFactory;
import com.evtetec.mediaplayer.player.local.injection.DrmInfoHolderFactory;
import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponent;
import com.evtetec.mediaplayer.player.local.injection.PlayerArgumentsFactory;
import com.evtetec.mediaplayer.player.local.injection.PlayerDataFactory;
import com.evtetec.mediaplayer.player.local.injection.PlayerProviderFactory;
import com.evtetec.mediaplayer.player.local.injection.SessionAnalyticsCallbackFactory;
import com.evtetec.mediaplayer.player.local.injection.FragmentHelperFactory;
import com.evtetec.mediaplayer.player.local.injection.ViewFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpersFactory;
import com.evtetec.mediaplayer.player.local.injection.ViewObservableFactory;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState;
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistBindingFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideArgumentsFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideItemsFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideStoreFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideViewFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideReducerFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideResultFactory_Factory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideTrackerFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule_ProvideViewFactory;
import com.evtetec.mediaplayer.playlist.injection.PlaylistComponentFactory;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;
import com.evtetec.mvi.MviFragment_MembersInjector;
import com.evtetec.mvi.relay.EventListener;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.evtetec.tournamentchallenge.injection.ArticleViewerModule;
import com.evtetec.brand.errorview.injection.ErrorViewModelModule;
import com.evtetec.brand.errorview.injection.ErrorViewMviModule;
import com.evtetec.webapp.core.injection.WebAppViewModelModule;
import com.evtetec.webapp.core.injection.WebAppViewModule;
import com.solrotix.linklanguage.injection.LinkLanguageViewModelModule;
import com.solrotix.linklanguage.injection.LinkLanguageViewModule;
public final class TournamentInjections {






    /**
     * This is the application-level component. Its provider fields stay null until initialize and
     * then initialize2 have run. The static accessors let nested builders and anonymous providers
     * read those fields.
     */
    public static final class AppComponent implements ApplicationComponent {
        public Provider<OneIdService> oneIdServiceProvider;
        public Provider<com.evtetec.advertising.id.AdvertisingIdProvider2> advertisingIdServiceProvider;
        public Provider<StringResources> stringResourcesProvider;
        public Provider<Session> sessionProvider;
        public Provider<BaseCourier> courierProvider;
        public Provider<ArticleService> articleServiceProvider;
        public Provider<WatchSdkService> watchSdkServiceProvider;
        public Provider<DssRepository> dssRepositoryProvider;
        public Provider<DataPrivacyComplianceProvider> dataPrivacyComplianceProvider;
        public Provider<String> appStringProvider;
        public Provider<FantasyService> fantasyServiceProvider;
        public Provider<OmnitureReceiver> omnitureReceiverProvider;
        public Provider<Application> applicationProvider;
        public Provider<AssetReader> assetReaderProvider;
        public Provider<PowerService> powerServiceProvider;
        public Provider<ConfigAlertsResponse> configAlertsResponseProvider;
        public Provider<OneIdInitializationData> oneIdInitializationDataProvider;
        public Provider<TelemetrySubcomponent> courierSubcomponentProvider;
        public Provider<NestedInt> nestedIntProvider;
        public Provider<RetrofitClient> retrofitClientProvider;
        public Provider<BaseCourier> sharedCourierProvider;
        public Provider<WebAppServiceDependencies> webAppServiceDependenciesProvider;
        public Provider<String> localizedAppStringProvider;
        public Provider<WebAppApi> webAppApiProvider;
        public Provider<WebAppContextBuilder> webAppContextBuilderProvider;
        public Provider<WebAppConfigPreferenceRepository> webAppConfigPreferenceRepositoryProvider;
        public Provider<WebAppConfigService> webAppConfigServiceProvider;
        public Provider<TcServiceSubcomponent> servicesSubcomponentProvider;
        public Provider<AlertsInitStore> alertsInitStoreProvider;
        public Provider<CookieService> cookieServiceProvider;
        public Provider<Breadcrumber> breadcrumberProvider;
        public Provider<com.evtetec.helper.app.SharedPreferencesStore> killSwitchStoreProvider;
        public Provider<io.reactivex.Single<Boolean>> telxKillSwitchProvider;
        // Read by initialize and initialize2; raw where the bound type has no class in the build yet.
        public Provider<AccountHoldActivitySubcomponent.Builder> accountHoldBuilderProvider;
        public Provider<AccountLinkActivitySubcomponent.Builder> accountLinkBuilderProvider;
        public Provider adPrivacyProvider;
        public Provider alertsApiProvider;
        public Provider alertsManagerProvider;
        public Provider alertsNotificationProvider;
        public Provider alertsRegistrationProvider;
        public Provider appInfoProvider;
        public Provider<com.evtetec.tournamentchallenge.application.TcApplicationViewModel> appInitializerProvider;
        public Provider appLinksProvider;
        public Provider appSettingsProvider;
        public Provider appVersionProvider;
        public Provider<CommerceContainerActivitySubcomponent.Builder> commerceContainerActivityBuilderProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent.Builder> commerceContainerBuilderProvider;
        public Provider configStringProvider;
        public Provider connectivityServiceProvider;
        public Provider courierContextProvider;
        public Provider courierSessionProvider;
        public Provider<TelemetrySubcomponent.Builder> courierSubcomponentBuilderProvider;
        public Provider courierTrackerProvider;
        public Provider entitlementManagerProvider;
        public Provider environmentProvider;
        public Provider errorHandlerProvider;
        public Provider fantasyApiProvider;
        public Provider fantasyConfigurationProvider;
        public Provider fantasyRepositoryProvider;
        public Provider fantasyUserRepositoryProvider;
        public Provider fcmMessageHandlerProvider;
        public Provider<FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder> fullscreenPlayerBuilderProvider;
        public Provider<com.evtetec.mediaplayer.cast.ChromecastService> chromecastServiceProvider;
        public Provider insightRecorderProvider;
        public Provider insightRecorderSetProvider;
        public Provider insightsConfigProvider;
        public Provider insightsDispatcherProvider;
        public Provider insightsPipelineProvider;
        public Provider insightsProvider;
        public Provider insightsReceiverProvider;
        public Provider ipLookupServiceProvider;
        public Provider kochavaProvider;
        public Provider kochavaReceiverProvider;
        public Provider launchConfigProvider;
        public Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;
        public Provider<MarketingPrivacyActivitySubcomponent.Builder> marketingPrivacyBuilderProvider;
        public Provider marketingPrivacyProvider;
        public Provider marketingPrivacyServiceProvider;
        public Provider<MediaGatewayActivitySubcomponent.Builder> mediaGatewayBuilderProvider;
        public Provider newRelicReceiverProvider;
        public Provider newRelicTrackerProvider;
        public Provider notificationChannelProvider;
        public Provider notificationRepositoryProvider;
        public Provider okHttpClientProvider;
        public Provider omnitureConfigProvider;
        public Provider omnitureTelxReceiverProvider;
        public Provider privacyConfigurationProvider;
        public Provider privacySettingsProvider;
        public Provider privacyStateProvider;
        public Provider recorderPipelineProvider;
        public Provider resourceConfigProvider;
        public Provider sdkConfigProvider;
        public Provider sdkEnvironmentProvider;
        public Provider<TcServiceSubcomponent.Builder> servicesSubcomponentBuilderProvider;
        public Provider severityProvider;
        public Provider sharedPreferencesProvider;
        public Provider<SubscriptionsActivityInjector.Builder> subscriptionsBuilderProvider;
        public Provider<TelemetrySubcomponent.Builder> telemetryBuilderProvider;
        public Provider telxReceiverSetProvider;
        public Provider<TveAccountInfoActivitySubcomponent.Builder> tveAccountInfoBuilderProvider;
        public Provider<TveLoginInjector.Builder> tveLoginBuilderProvider;
        public Provider userProfileProvider;
        public Provider videoConfigProvider;
        public Provider videoPlaybackServiceProvider;
        public Provider videoServiceProvider;
        public Provider videoSettingsProvider;
        public Provider watchSdkHelperProvider;
        public Provider watchSdkReceiverProvider;
        public Provider watchSdkTrackerProvider;
        public Provider webAppCoreConfigProvider;
        public Provider webAppCoreServiceProvider;
        public Provider webAppEnvironmentProvider;
        public Provider<WebViewActivitySubcomponent.Builder> webViewBuilderProvider;
        public final AppComponent self = this;

        /**
         * This returns the field as a raw Provider at call time, so calling it before initialize
         * returns null.
         */
        /**
         * The activity and service injector builders, read by the MainActivity component's injector map.
         */
        public static Provider mainActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.mainActivityBuilderProvider;
        }

        public static Provider fullscreenPlayerActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.fullscreenPlayerBuilderProvider;
        }

        public static Provider mediaGatewayActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.mediaGatewayBuilderProvider;
        }

        public static Provider webViewActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.webViewBuilderProvider;
        }

        public static Provider commerceContainerActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.commerceContainerActivityBuilderProvider;
        }

        public static Provider commerceContainerFragmentSubcomponentFactoryProvider(AppComponent component) {
            return component.commerceContainerBuilderProvider;
        }

        public static Provider subscriptionsActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.subscriptionsBuilderProvider;
        }

        public static Provider accountHoldActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.accountHoldBuilderProvider;
        }

        public static Provider accountLinkActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.accountLinkBuilderProvider;
        }

        public static Provider marketingPrivacyActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.marketingPrivacyBuilderProvider;
        }

        public static Provider tveLoginActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.tveLoginBuilderProvider;
        }

        public static Provider tveAccountInfoActivitySubcomponentFactoryProvider(AppComponent component) {
            return component.tveAccountInfoBuilderProvider;
        }

        /**
         * Application bindings the MainActivity component's factories read, by the name it asks for them.
         */
        public static Provider fcmMessagingServiceSubcomponentFactoryProvider(AppComponent component) {
            return component.fcmMessagingServiceSubcomponentFactoryProvider;
        }

        public static Provider breadcrumberDependencyProvider(AppComponent component) {
            return component.breadcrumberProvider;
        }

        public static Provider commonDependencyProvider(AppComponent component) {
            return component.courierProvider;
        }

        public static Provider errorViewDependencyProvider(AppComponent component) {
            return component.connectivityServiceProvider;
        }

        public static Provider helperDependencyProvider(AppComponent component) {
            return component.stringResourcesProvider;
        }

        public static Provider toolbarDependencyProvider(AppComponent component) {
            return component.resourceConfigProvider;
        }

        public static Provider paywallNavigatorDependencyProvider(AppComponent component) {
            return component.entitlementManagerProvider;
        }

        public static Provider articleEngineDependencyProvider(AppComponent component) {
            return component.dssRepositoryProvider;
        }

        public static Provider routerNavigationDependencyProvider(AppComponent component) {
            return component.marketingPrivacyServiceProvider;
        }

        public static Provider routerContentDependencyProvider(AppComponent component) {
            return component.oneIdServiceProvider;
        }

        public static Provider routerSessionDependencyProvider(AppComponent component) {
            return component.advertisingIdServiceProvider;
        }

        public static Provider routerAccountDependencyProvider(AppComponent component) {
            return component.appVersionProvider;
        }

        public static Provider getApplicationProvider(AppComponent component) {
            return component.applicationProvider;
        }

        public static Provider getCommonProvider(AppComponent component) {
            return component.appVersionProvider;
        }

        public static Provider getConnectivityServiceProvider(AppComponent component) {
            return component.connectivityServiceProvider;
        }

        public static Provider getPowerService(AppComponent component) {
            return component.powerServiceProvider;
        }

        public static Provider getEntitlementManagerProvider(AppComponent component) {
            return component.entitlementManagerProvider;
        }

        public static Provider getCourierDependencyProvider(AppComponent component) {
            return component.appSettingsProvider;
        }

        public static Provider getBreadcrumberProvider(AppComponent component) {
            return component.breadcrumberProvider;
        }

        public static Provider getSession(AppComponent component) {
            return component.sessionProvider;
        }

        public static Provider getOneIdInitializationData(AppComponent component) {
            return component.oneIdInitializationDataProvider;
        }

        public static Provider getWebAppBaseUrl(AppComponent component) {
            return component.stringResourcesProvider;
        }

        public static Provider getRetrofitClient(AppComponent component) {
            return component.retrofitClientProvider;
        }

        public static Provider getFantasyService(AppComponent component) {
            return component.fantasyServiceProvider;
        }

        public static Provider getOneIdServiceProvider(AppComponent component) {
            return component.oneIdServiceProvider;
        }

        public static Provider getDataPrivacyProvider(AppComponent component) {
            return component.dataPrivacyComplianceProvider;
        }

        public static Provider getWatchSessionStringProvider(AppComponent component) {
            return component.localizedAppStringProvider;
        }

        public static TournamentChallengeApplicationModule getTournamentChallengeApplicationModule(AppComponent component) {
            return component.tournamentChallengeApplicationModule;
        }

        public static Provider getCourier(AppComponent component) {
            return component.courierProvider;
        }

        public static Provider getLoginStatusPublisherProvider(AppComponent component) {
            return component.watchSdkHelperProvider;
        }

        public static Provider getWatchSdkService(AppComponent component) {
            return component.watchSdkServiceProvider;
        }

        public static DispatchingAndroidInjector<Object> getAndroidInjector(AppComponent component) {
            return component.dispatchingAndroidInjector();
        }

        public static StringResources getStringResources(AppComponent component) {
            return component.stringResourcesProvider.get();
        }

        public static Provider getFantasyServiceProvider(AppComponent component) {
            return component.fantasyServiceProvider;
        }

        public static Provider getPowerServiceProvider(AppComponent component) {
            return component.powerServiceProvider;
        }

        public static Provider getArticleServiceProvider(AppComponent component) {
            return component.articleServiceProvider;
        }

        public static Provider getOneIdInitializationDataProvider(AppComponent component) {
            return component.oneIdInitializationDataProvider;
        }

        public static Provider getServicesSubcomponentProvider(AppComponent component) {
            return component.servicesSubcomponentProvider;
        }

        public static Provider getRetrofitClientProvider(AppComponent component) {
            return component.retrofitClientProvider;
        }

        public static Provider getCookieServiceProvider(AppComponent component) {
            return component.cookieServiceProvider;
        }

        public static Provider getSessionProvider(AppComponent component) {
            return component.sessionProvider;
        }

        public static Provider getWatchSdkServiceProvider(AppComponent component) {
            return component.watchSdkServiceProvider;
        }

        public static Provider getLocalizedAppStringProvider(AppComponent component) {
            return component.localizedAppStringProvider;
        }

        public static Provider getStringResourcesProvider(AppComponent component) {
            return component.stringResourcesProvider;
        }

        public static Provider getDataPrivacyComplianceProvider(AppComponent component) {
            return component.dataPrivacyComplianceProvider;
        }

        public static Provider getOmnitureReceiverProvider(AppComponent component) {
            return component.omnitureReceiverProvider;
        }

        /**
         * self always refers to this component, because it is assigned from this at construction.
         */
        public static AppComponent getSelf(AppComponent component) {
            return component.self;
        }

        public static Provider getAppStringProvider(AppComponent component) {
            return component.appStringProvider;
        }

        public static Provider getCourierProvider(AppComponent component) {
            return component.courierProvider;
        }

        public static Provider getDssRepositoryProvider(AppComponent component) {
            return component.dssRepositoryProvider;
        }

        public static Provider getAdvertisingIdServiceProvider(AppComponent component) {
            return component.advertisingIdServiceProvider;
        }

        /**
         * The root courier OneIdService itself is built from (the app courier takes OneIdService).
         */
        public static Provider getSharedCourierProvider(AppComponent component) {
            return component.sharedCourierProvider;
        }

        public static Provider getTelxSingle(AppComponent component) {
            return component.telxKillSwitchProvider;
        }

        public static Provider getMarketingPrivacyServiceProvider(AppComponent component) {
            return component.marketingPrivacyServiceProvider;
        }

        /**
         * The FCM service's members: the notification receiver and the FCM bridge of the alerts module.
         */
        public static Provider getNotificationHandlerProvider(AppComponent component) {
            return component.notificationChannelProvider;
        }

        public static Provider getFcmBridgeProvider(AppComponent component) {
            return component.fcmMessageHandlerProvider;
        }

        /**
         * Injectors are looked up by class through activityInjectorMap(). The empty ImmutableMap
         * means no string-keyed injectors are registered.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        }

        /**
         * Providers are wired in dependency order. A factory keeps the provider reference it is
         * given, not the field, so every provider passed in must already be assigned above.
         * Wrapping a factory in DoubleCheck.provider gives one instance per AppComponent. A bare
         * factory, such as stringResourcesProvider or videoPlaybackServiceProvider, calls its
         * module method again on every get(). No instance is created in this method; objects
         * appear on their first get().
         */
        public final void initialize(TournamentChallengeApplicationModule tournamentChallengeApplicationModule,
                TcAppModule tcAppModule, TcWebAppServiceModule tcWebAppServiceModule,
                com.evtetec.webapp.core.injection.WebAppServiceModule webAppCoreModule,
                WebAppInjectionModule webAppInjectionModule, WebAppCoreModule tcWebAppCoreModule, AlertsModule alertsModule,
                ApplicationHelperModule applicationHelperModule, InsightsModule insightsModule, TelxModule telxModule,
                AdvertisingIdModule advertisingIdModule, ArticleServiceModule articleServiceModule) {
            // Builders for the activity and service subcomponents
            mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
                // Each get() returns a new builder bound to this component; builders are never
                // shared. Passing null selects the constructor that ignores its marker and
                // delegates.
                @Override
                public MainActivitySubcomponent.Builder get() {
                    return new MainActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            marketingPrivacyBuilderProvider = new Provider<MarketingPrivacyActivitySubcomponent.Builder>() {
                @Override
                public MarketingPrivacyActivitySubcomponent.Builder get() {
                    return new MarketingPrivacySubcomponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            tveLoginBuilderProvider = new Provider<TveLoginInjector.Builder>() {
                @Override
                public TveLoginInjector.Builder get() {
                    return new TveLoginComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            fcmMessagingServiceSubcomponentFactoryProvider = new Provider<FcmMessagingServiceInjector.Builder>() {
                @Override
                public FcmMessagingServiceInjector.Builder get() {
                    return new FcmServiceComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            tveAccountInfoBuilderProvider = new Provider<TveAccountInfoActivitySubcomponent.Builder>() {
                @Override
                public TveAccountInfoActivitySubcomponent.Builder get() {
                    return new TveAccountInfoComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            webViewBuilderProvider = new Provider<WebViewActivitySubcomponent.Builder>() {
                @Override
                public WebViewActivitySubcomponent.Builder get() {
                    return new WebViewActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            mediaGatewayBuilderProvider = new Provider<MediaGatewayActivitySubcomponent.Builder>() {
                @Override
                public MediaGatewayActivitySubcomponent.Builder get() {
                    return new MediaGatewayComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            fullscreenPlayerBuilderProvider = new Provider<FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder>() {
                @Override
                public FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder get() {
                    return new FullscreenPlayerActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            accountLinkBuilderProvider = new Provider<AccountLinkActivitySubcomponent.Builder>() {
                @Override
                public AccountLinkActivitySubcomponent.Builder get() {
                    return new AccountLinkComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            accountHoldBuilderProvider = new Provider<AccountHoldActivitySubcomponent.Builder>() {
                @Override
                public AccountHoldActivitySubcomponent.Builder get() {
                    return new AccountHoldComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            commerceContainerActivityBuilderProvider = new Provider<CommerceContainerActivitySubcomponent.Builder>() {
                @Override
                public CommerceContainerActivitySubcomponent.Builder get() {
                    return new CommerceActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            subscriptionsBuilderProvider = new Provider<SubscriptionsActivityInjector.Builder>() {
                @Override
                public SubscriptionsActivityInjector.Builder get() {
                    return new SubscriptionsActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            telemetryBuilderProvider = new Provider<TelemetrySubcomponent.Builder>() {
                @Override
                public TelemetrySubcomponent.Builder get() {
                    return new TelemetryComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            // applicationProvider is unscoped and returns whatever the application module supplies
            // on each get().
            applicationProvider = ApplicationFactory.create(tournamentChallengeApplicationModule);
            // Each nested assignment stores the inner provider in its field before the outer
            // factory is built, so the field is already set when a later statement reads it.
            // courierSubcomponentProvider gets its value here, and courierContextProvider and
            // courierSessionProvider read it further down. Moving any statement that reads one of
            // these fields above this one would pass null into that factory.
            sharedCourierProvider = DoubleCheck.provider(TcCourierFactory.create(tcAppModule,
                    courierSubcomponentProvider = DoubleCheck.provider(ApiFactory.create(tcAppModule,
                    courierSubcomponentBuilderProvider = new Provider<TelemetrySubcomponent.Builder>() {
                @Override
                public TelemetrySubcomponent.Builder get() {
                    return new TelemetryComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            }))));
            // Scoped, so the courier and the app initializer see one environment instance.
            environmentProvider = DoubleCheck.provider(TelemetryFactory.create(tournamentChallengeApplicationModule));
            webAppContextBuilderProvider = DoubleCheck.provider(
                    TelemetryReporterFactory.create(tournamentChallengeApplicationModule));
            servicesSubcomponentProvider = DoubleCheck.provider(ServiceModuleFantasyComponentFactory.create(tcAppModule,
                    servicesSubcomponentBuilderProvider = new Provider<TcServiceSubcomponent.Builder>() {
                @Override
                public TcServiceSubcomponent.Builder get() {
                    return new TcServiceComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            }));
            // The local variable and the field hold the same DoubleCheck. The local lets the next
            // statement pass it without reading the field again. Because the binding is scoped,
            // OneIdService and callers of getCookieServiceProvider receive the same instance.
            Provider cookieService = cookieServiceProvider = DoubleCheck.provider(ServiceModuleCookieFactory.create(tcAppModule));
            // OneIdService needs servicesSubcomponentProvider, cookieService and
            // sharedCourierProvider, so all three are assigned above it. The entitlement manager,
            // the courier, the watch SDK service and the ad manager take oneIdServiceProvider.
            oneIdServiceProvider = DoubleCheck.provider(OneIdServiceFactory.create(tcAppModule,
                    servicesSubcomponentProvider, cookieService, sharedCourierProvider));
            appInfoProvider = com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderNotificationHelperFactory.create(applicationHelperModule, applicationProvider);
            advertisingIdServiceProvider = AdvertisingIdFactory.create(advertisingIdModule, applicationProvider);
            stringResourcesProvider = StringResourcesFactory.create(applicationHelperModule, applicationProvider);
            Provider sdkEnvironment = sdkEnvironmentProvider = DoubleCheck.provider(HostNamePreferencesFactory.create(
                    tcAppModule, sdkConfigProvider = DoubleCheck.provider(DefaultPreferencesFactory.create(tcAppModule,
                    applicationProvider))));
            // sessionProvider is assigned inside this expression and needs sdkEnvironment from the
            // statement above. The entitlement manager also needs sdkConfigProvider, which was
            // assigned inside that same statement, and oneIdServiceProvider.
            Provider entitlementManager = entitlementManagerProvider = DoubleCheck.provider(
                    EntitlementManagerFactory.create(tcAppModule,
                    sessionProvider = DoubleCheck.provider(SessionFactory.create(tcAppModule, applicationProvider,
                    stringResourcesProvider, sdkEnvironment)), sdkConfigProvider, oneIdServiceProvider));
            // courierProvider is assigned inside this expression, and building it needs
            // entitlementManager. The watch SDK service, the fantasy repositories and the video
            // playback service read courierProvider later, so they must stay below this statement.
            courierTrackerProvider = DoubleCheck.provider(AppLifecycleTrackerFactory.create(
                    tournamentChallengeApplicationModule,
                    courierProvider = DoubleCheck.provider(CourierServiceFactory.create(tournamentChallengeApplicationModule,
                    sharedCourierProvider, environmentProvider, webAppContextBuilderProvider, oneIdServiceProvider,
                    appInfoProvider, advertisingIdServiceProvider, entitlementManager))));
            // The launch config is scoped and read only by the app initializer here.
            launchConfigProvider = DoubleCheck.provider(TcViewModelStoreOwnerFactory.create(tournamentChallengeApplicationModule));
            courierContextProvider = TelxEventSourceFactory.create(tcAppModule, courierSubcomponentProvider);
            courierSessionProvider = TelxReceiversFactory.create(tcAppModule, courierSubcomponentProvider);
            insightsConfigProvider = TelxModuleInsightsReceiverFactory.create(telxModule, applicationProvider,
                    stringResourcesProvider);
            insightsDispatcherProvider = DoubleCheck.provider(InsightsPipelineFactory.create(telxModule,
                    stringResourcesProvider));
            insightRecorderProvider = RecorderFactory.create(insightsModule);
            // This set has one single provider and no collection providers.
            // insightRecorderProvider is unscoped, so each time the set is built the module is
            // asked for a recorder again. The pipeline below is scoped, so only the set it
            // receives when it is first built reaches it.
            insightRecorderSetProvider = SetFactory.builder(1, 0).addProvider(insightRecorderProvider).build();
            // The local variable aliases the scoped severity provider, which is passed straight
            // into the pipeline.
            Provider severity = severityProvider = DoubleCheck.provider(SeverityFactory.create(telxModule));
            Provider insightsPipeline = insightsPipelineProvider = DoubleCheck.provider(PipelineFactory.create(
                    insightsModule, insightRecorderSetProvider, severity));
            insightsProvider = DoubleCheck.provider(SignpostManagerFactory.create(insightsModule,
                    recorderPipelineProvider = DoubleCheck.provider(RecorderPipelineFactory.create(insightsModule,
                    insightsDispatcherProvider, insightsPipeline))));
            // The error handler is scoped, so all telemetry receivers below share one instance
            // built from the shared courier.
            Provider errorHandler = errorHandlerProvider = DoubleCheck.provider(TelxErrorHandlerFactory.create(telxModule,
                    sharedCourierProvider));
            insightsReceiverProvider = DoubleCheck.provider(InsightsReceiverFactory.create(telxModule,
                    insightsConfigProvider, insightsProvider, errorHandler));
            newRelicReceiverProvider = DoubleCheck.provider(NewRelicReceiverFactory.create(telxModule,
                    newRelicTrackerProvider = NewRelicTrackerFactory.create(telxModule, applicationProvider,
                    stringResourcesProvider), errorHandlerProvider));
            // appStringProvider and localizedAppStringProvider are both Provider<String>. Only the
            // field tells them apart, so passing one where the other is meant still compiles.
            Provider appString = appStringProvider = DoubleCheck.provider(StringFactory.create(tcAppModule));
            watchSdkTrackerProvider = WatchSdkTrackerFactory.create(telxModule, applicationProvider,
                    stringResourcesProvider, appString);
            Provider fantasyService = fantasyServiceProvider = DoubleCheck.provider(
                    FantasyServiceFactory.create(tcAppModule));
            fantasyConfigurationProvider = DoubleCheck.provider(ServiceModuleFantasyConfigurationFactory.create(tcAppModule,
                    servicesSubcomponentProvider, fantasyService));
            Provider configString = configStringProvider = DoubleCheck.provider(IpLookupUrlBaseFactory.create(tcAppModule,
                    stringResourcesProvider));
            Provider ipLookupService = ipLookupServiceProvider = DoubleCheck.provider(IpLookupServiceFactory.create(
                    tcAppModule, fantasyConfigurationProvider, configString, sharedCourierProvider));
            // marketingPrivacyServiceProvider is assigned inside this expression. It depends on
            // ipLookupService from above, and privacy settings, privacy state, ad privacy, data
            // privacy compliance and the app initializer all read it later.
            Provider privacyConfiguration = privacyConfigurationProvider = DoubleCheck.provider(
                    MarketingPrivacyProviderFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider = DoubleCheck.provider(MarketingPrivacyServiceFactory.create(
                    tcAppModule, marketingPrivacyProvider = MarketingPrivacyFactory.create(tcAppModule,
                    applicationProvider, stringResourcesProvider, ipLookupService), sharedCourierProvider))));
            watchSdkReceiverProvider = DoubleCheck.provider(WatchSdkReceiverFactory.create(telxModule,
                    applicationProvider, watchSdkTrackerProvider, stringResourcesProvider, errorHandlerProvider,
                    privacyConfiguration));
            omnitureTelxReceiverProvider = DoubleCheck.provider(OmnitureTelxReceiverFactory.create(telxModule,
                    omnitureReceiverProvider = DoubleCheck.provider(OmnitureReceiverFactory.create(telxModule,
                    omnitureConfigProvider = OmnitureFactory.create(telxModule, applicationProvider),
                    errorHandlerProvider))));
            kochavaReceiverProvider = DoubleCheck.provider(TelxModuleKochavaTelxFactory.create(telxModule,
                    kochavaProvider = TelxModuleKochavaFactory.create(telxModule, applicationProvider, stringResourcesProvider),
                    errorHandlerProvider));
            // The first argument to SetFactory.builder counts the providers added one by one, and
            // the second counts the collection providers. Five receivers are added singly and none
            // as collections, so adding or removing a receiver means changing the 5. Every
            // receiver here is scoped, so each set that is built holds the same receiver
            // instances.
            telxReceiverSetProvider = SetFactory.builder(5, 0).addProvider(insightsReceiverProvider)
                    .addProvider(newRelicReceiverProvider).addProvider(watchSdkReceiverProvider)
                    .addProvider(omnitureTelxReceiverProvider).addProvider(kochavaReceiverProvider).build();
            sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(tcAppModule,
                    applicationProvider));
            appVersionProvider = DoubleCheck.provider(AppCommonFactory.create(tournamentChallengeApplicationModule,
                    applicationProvider));
            // assetReaderProvider is assigned inside this expression. It is unscoped, so the web
            // app service dependencies below get a new reader from each get().
            configAlertsResponseProvider = DoubleCheck.provider(ServiceModuleConfigAlertsFactory.create(tcAppModule,
                    assetReaderProvider = AssetReaderFactory.create(applicationHelperModule, applicationProvider)));
            // This reads appStringProvider, assigned at the AppString statement above. The web app
            // environment provider later reads nestedIntProvider as well.
            Provider nestedInt = nestedIntProvider = DoubleCheck.provider(NestedIntFactory.create(tcAppModule,
                    appStringProvider));
            // webAppServiceDependenciesProvider is assigned inside this expression. The preference
            // repository and config service below read it, so they must follow this statement.
            webAppApiProvider = DoubleCheck.provider(WebAppApiFactory.create(webAppInjectionModule,
                    webAppServiceDependenciesProvider = DoubleCheck.provider(WebAppServiceFactory.create(
                    tcWebAppServiceModule, applicationProvider, nestedInt, assetReaderProvider,
                    stringResourcesProvider))));
            Provider webAppConfigPreferenceRepository = webAppConfigPreferenceRepositoryProvider = DoubleCheck.provider(
                    WebAppConfigPreferenceRepositoryFactory.create(webAppInjectionModule,
                    webAppServiceDependenciesProvider));
            // This needs both the API provider and the preference repository from the two
            // statements above. The web app core config and the app initializer read
            // webAppConfigServiceProvider later.
            webAppConfigServiceProvider = DoubleCheck.provider(WebAppConfigServiceFactory.create(webAppInjectionModule,
                    webAppServiceDependenciesProvider, webAppApiProvider, webAppConfigPreferenceRepository));
            alertsInitStoreProvider = DoubleCheck.provider(AlertsServiceFactory.create(alertsModule,
                    applicationProvider));
            notificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryFactory.create(alertsModule,
                    applicationProvider));
            Provider okHttpClient = okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(alertsModule,
                    applicationProvider));
            // alertsApiProvider is assigned inside this expression from the OkHttp client above.
            // The FCM handler and the alerts registration below both take the alerts manager.
            Provider alertsManager = alertsManagerProvider = DoubleCheck.provider(AlertsFactory.create(
                    alertsModule, alertsApiProvider = DoubleCheck.provider(FanApiFactory.create(alertsModule,
                    stringResourcesProvider, okHttpClient)), alertsInitStoreProvider, notificationRepositoryProvider));
            Provider fcmMessageHandler = fcmMessageHandlerProvider = DoubleCheck.provider(
                    FcmBridgeFactory.create(alertsModule, applicationProvider, alertsInitStoreProvider,
                    notificationRepositoryProvider, alertsManager));
            alertsNotificationProvider = DoubleCheck.provider(NotificationApiManagerFactory.create(alertsModule,
                    applicationProvider, fcmMessageHandler, alertsInitStoreProvider));
            notificationChannelProvider = DoubleCheck.provider(NotificationsFactory.create(alertsModule,
                    applicationProvider));
            Provider alertsRegistration;
            // The alerts registration reads the field alertsManagerProvider, which was assigned at
            // the alerts manager statement above. The local variable is passed to the app
            // initializer next.
            alertsRegistrationProvider = alertsRegistration = DoubleCheck.provider(NotificationHandlerFactory.create(
                    alertsModule, alertsManagerProvider));
            // The app initializer pulls in the courier, telemetry receivers, privacy, OneID,
            // alerts and web app config bindings. It must stay below all of them.
            appInitializerProvider = DoubleCheck.provider(TcApplicationViewModelFactory.create(
                    tournamentChallengeApplicationModule, applicationProvider, courierTrackerProvider, courierProvider,
                    launchConfigProvider, courierContextProvider, courierSessionProvider, telxReceiverSetProvider,
                    stringResourcesProvider, marketingPrivacyServiceProvider, oneIdServiceProvider,
                    sharedPreferencesProvider, appVersionProvider, configAlertsResponseProvider,
                    webAppConfigServiceProvider, fcmMessageHandlerProvider, alertsNotificationProvider,
                    notificationChannelProvider, alertsRegistration, environmentProvider));
            connectivityServiceProvider = DoubleCheck.provider(ServiceModuleConnectivityFactory.create(tcAppModule,
                    applicationProvider));
            privacySettingsProvider = DoubleCheck.provider(PrivacyConfigurationFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider));
            articleServiceProvider = DoubleCheck.provider(ArticleServiceFactory.create(articleServiceModule));
            watchSdkServiceProvider = DoubleCheck.provider(WatchSdkServiceFactory.create(tcAppModule,
                    oneIdServiceProvider, servicesSubcomponentProvider, courierProvider));
            // The cast holds only while this provider stays a bare WebAppEnvironmentFactory.
            // DoubleCheck.provider returns a DoubleCheck, so wrapping this provider would make the
            // cast throw ClassCastException. Because it is unscoped, each get() builds a new
            // environment from nestedIntProvider.
            WebAppCoreInjectorFactory webAppEnvironmentFactory = (WebAppCoreInjectorFactory) (webAppEnvironmentProvider =
                    WebAppCoreInjectorFactory.create(tcWebAppCoreModule, nestedIntProvider));
            webAppCoreServiceProvider = DoubleCheck.provider(LifetimeFactory.create(webAppCoreModule,
                    webAppCoreConfigProvider = DoubleCheck.provider(GatewayProviderFactory.create(webAppCoreModule,
                    webAppConfigServiceProvider, webAppServiceDependenciesProvider))));
            appSettingsProvider = DoubleCheck.provider(DarkModeServiceFactory.create(tcAppModule, applicationProvider));
            dssRepositoryProvider = DoubleCheck.provider(DssRepositoryFactory.create(tcAppModule,
                    entitlementManagerProvider));
            resourceConfigProvider = DoubleCheck.provider(ToolbarModelFactory.create(tcAppModule,
                    stringResourcesProvider));
            // fantasyApiProvider is assigned inside this expression, and the user repository below
            // reads it too.
            fantasyRepositoryProvider = DoubleCheck.provider(NotificationServiceFactory.create(tcAppModule,
                    fantasyApiProvider = DoubleCheck.provider(TcServiceFactory.create(tcAppModule,
                    fantasyServiceProvider)), stringResourcesProvider, courierProvider));
            fantasyUserRepositoryProvider = DoubleCheck.provider(TcArticleServiceFactory.create(tcAppModule,
                    fantasyApiProvider, servicesSubcomponentProvider, courierProvider));
            videoConfigProvider = ComscoreTelxSessionFactory.create(tcAppModule, stringResourcesProvider);
            videoSettingsProvider = DoubleCheck.provider(ConfigStringFactory.create(tcAppModule));
            Provider dataPrivacyCompliance = dataPrivacyComplianceProvider = DoubleCheck.provider(
                    DataPrivacyComplianceProviderFactory.create(tcAppModule, marketingPrivacyServiceProvider));
            // This binding is unscoped, so each get() builds a new playback service.
            // videoServiceProvider in initialize2 wraps it and is also unscoped.
            videoPlaybackServiceProvider = TelxPlayerFactory.create(tcAppModule, applicationProvider,
                    watchSdkServiceProvider, oneIdServiceProvider, entitlementManagerProvider, courierProvider,
                    videoSettingsProvider, dataPrivacyCompliance, privacyConfigurationProvider,
                    stringResourcesProvider);
            // Scoped: one cast service (one cast session listener) for the application's players.
            chromecastServiceProvider = DoubleCheck.provider(ChromecastServiceFactory.create(tcAppModule, applicationProvider));
        }

        /**
         * This method reads fields that only initialize assigns, such as videoConfigProvider,
         * videoPlaybackServiceProvider, appVersionProvider, oneIdServiceProvider and
         * servicesSubcomponentProvider. It must therefore run after initialize, or those factories
         * receive null providers. It takes the same module list.
         */
        public final void initialize2(TournamentChallengeApplicationModule tournamentChallengeApplicationModule,
                TcAppModule tcAppModule, TcWebAppServiceModule tcWebAppServiceModule,
                com.evtetec.webapp.core.injection.WebAppServiceModule webAppCoreModule,
                WebAppInjectionModule webAppInjectionModule, WebAppCoreModule tcWebAppCoreModule, AlertsModule alertsModule,
                ApplicationHelperModule applicationHelperModule, InsightsModule insightsModule, TelxModule telxModule,
                AdvertisingIdModule advertisingIdModule, ArticleServiceModule articleServiceModule,
                com.evtetec.telx.application.injection.KillSwitchModule killSwitchModule) {
            // This depends on videoConfigProvider and videoPlaybackServiceProvider, both assigned
            // at the end of initialize.
            videoServiceProvider = TelxSetFactory.create(tcAppModule, videoConfigProvider,
                    videoPlaybackServiceProvider);
            userProfileProvider = DoubleCheck.provider(FentatiaPurchaseProviderFactory.create(tcAppModule,
                    servicesSubcomponentProvider));
            privacyStateProvider = DoubleCheck.provider(LocalPlayerControllerFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider));
            Provider adPrivacy = adPrivacyProvider = DoubleCheck.provider(GamFactory.create(tcAppModule,
                    marketingPrivacyServiceProvider));
            appLinksProvider = DoubleCheck.provider(StringListFactory.create(tournamentChallengeApplicationModule,
                    stringResourcesProvider));
            watchSdkHelperProvider = DoubleCheck.provider(WatchSdkFactory.create(tcAppModule));
            powerServiceProvider = DoubleCheck.provider(PowerServiceFactory.create(tcAppModule, applicationProvider));
            oneIdInitializationDataProvider = DoubleCheck.provider(OneIdInitializationDataFactory.create(tcAppModule,
                    stringResourcesProvider, servicesSubcomponentProvider));
            retrofitClientProvider = DoubleCheck.provider(ServiceModuleRetrofitClientFactory.create(tcAppModule,
                    stringResourcesProvider));
            localizedAppStringProvider = DoubleCheck.provider(AppNameWithVersionFactory.create(tcAppModule,
                    stringResourcesProvider, appStringProvider));
            breadcrumberProvider = DoubleCheck.provider(ViewModelModuleFactory.create(
                    tournamentChallengeApplicationModule));
            // The telemetry kill switch the telemetry component's Telx filters every event with: a
            // preference of the kill-switch store, read on each get().
            telxKillSwitchProvider = com.evtetec.telx.application.injection.KillSwitchFactory.create(killSwitchModule,
                    killSwitchStoreProvider = com.evtetec.telx.application.injection.AppHelperFactory.create(
                    killSwitchModule, applicationProvider));
        }

        public final TournamentChallengeApplication injectTournamentChallengeApplication(
                TournamentChallengeApplication application) {
            // dispatchingAndroidInjector() builds a new injector on each call; the application
            // keeps the one passed here.
            ApplicationMembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
            // appInitializerProvider is scoped, so this get() builds the initializer and its whole
            // dependency chain once, here, while the application is being injected. An exception
            // from any module method in that chain surfaces from this call. The Android injector
            // is set on the application first, before this chain is built.
            ApplicationMembersInjector.injectViewModel(application, appInitializerProvider.get());
            return application;
        }
        public Provider<com.evtetec.notifications.NotificationHandler> notificationHandlerProvider;
        public Provider<FcmMessagingServiceInjector.Builder> fcmMessagingServiceSubcomponentFactoryProvider;
        public final com.evtetec.dependencyinjection.ApplicationHelperModule applicationHelperModule;
        public final com.evtetec.advertising.id.injection.AdvertisingIdModule advertisingIdModule;
        public final TournamentChallengeApplicationModule tournamentChallengeApplicationModule;

        // Injector factories for every activity and service the application injects.
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The expected size of 5 matches the five entries below; a wrong size only
            // changes how the builder grows. build throws IllegalArgumentException on a duplicate
            // key, so each class may appear once. put throws NullPointerException if a provider
            // field is still null when this runs. The raw Provider casts are needed because Java
            // generics are invariant: a Provider of one subcomponent factory type is not a
            // Provider of AndroidInjector.Factory<?>. The keys include a fragment and a service as
            // well as activities.
            return ImmutableMap.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(5)
                    .put(MainActivity.class, (Provider) mainActivityBuilderProvider)
                    .put(MarketingPrivacyActivity.class, (Provider) marketingPrivacyBuilderProvider)
                    .put(TveLoginActivity.class, (Provider) tveLoginBuilderProvider)
                    .put(TveAccountInfoActivity.class, (Provider) tveAccountInfoBuilderProvider)
                    .put(FcmMessagingService.class, (Provider) fcmMessagingServiceSubcomponentFactoryProvider)
                    .put(com.solrotix.webview.WebViewActivity.class, (Provider) webViewBuilderProvider)
                    .put(com.evtetec.mediaplayer.gateway.MediaGatewayActivity.class, (Provider) mediaGatewayBuilderProvider)
                    .put(FullscreenPlayerActivity.class, (Provider) fullscreenPlayerBuilderProvider)
                    .put(com.evtetec.paywall.paywall.nudge.AccountLinkActivity.class, (Provider) accountLinkBuilderProvider)
                    .put(com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity.class, (Provider) subscriptionsBuilderProvider)
                    .put(AccountHoldActivity.class, (Provider) accountHoldBuilderProvider)
                    .put(CommerceContainerActivity.class, (Provider) commerceContainerActivityBuilderProvider)
                    .build();
        }


        @Override
        public void inject(TournamentChallengeApplication application) {
            injectTournamentChallengeApplication(application);
        }

        /**
         * Only three modules are kept as fields, the ones later methods read. The rest are only
         * passed to the two initialize passes, which run in this order.
         */
        public AppComponent(TournamentChallengeApplicationModule tournamentChallengeApplicationModule, TcAppModule tcAppModule,
                TcWebAppServiceModule tcWebAppServiceModule,
                com.evtetec.webapp.core.injection.WebAppServiceModule webAppServiceModule,
                com.evtetec.webapp.service.injection.WebAppInjectionModule webAppInjectionModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreModule webAppCoreModule,
                com.evtetec.tournamentchallenge.injection.AlertsModule alertsModule,
                com.evtetec.dependencyinjection.ApplicationHelperModule applicationHelperModule,
                com.evtetec.telx.insights.injection.InsightsModule insightsModule, TelxModule telxModule,
                com.evtetec.advertising.id.injection.AdvertisingIdModule advertisingIdModule,
                com.solrotix.articleviewer.injection.ArticleServiceModule articleViewerServiceModule,
                com.evtetec.telx.application.injection.KillSwitchModule killSwitchModule) {
            this.applicationHelperModule = applicationHelperModule;
            this.advertisingIdModule = advertisingIdModule;
            this.tournamentChallengeApplicationModule = tournamentChallengeApplicationModule;
            initialize(tournamentChallengeApplicationModule, tcAppModule, tcWebAppServiceModule, webAppServiceModule,
                    webAppInjectionModule, webAppCoreModule, alertsModule, applicationHelperModule, insightsModule,
                    telxModule, advertisingIdModule, articleViewerServiceModule);
            initialize2(tournamentChallengeApplicationModule, tcAppModule, tcWebAppServiceModule, webAppServiceModule,
                    webAppInjectionModule, webAppCoreModule, alertsModule, applicationHelperModule, insightsModule,
                    telxModule, advertisingIdModule, articleViewerServiceModule,
                    killSwitchModule);
        }
    }

    /**
     * Builds the MainActivity component; its modules have no state and are created per activity.
     */
    public static final class MainActivityComponentBuilder implements MainActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        public MainActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivityComponent(appComponent, new ArticleViewerModule(), new ToolbarDataModule(),
                    new ErrorViewModule2(), activity);
        }
    }

    public static final class TelemetryComponentBuilder implements TelemetrySubcomponent.Builder {
        public final AppComponent appComponent;

        public TelemetryComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TelemetrySubcomponent build() {
            return new TelemetryComponent(appComponent, new TelxModule2());
        }
    }






    /**
     * Service subcomponent. Each instance has its own memoized providers, so two instances do not
     * share the repositories or services created here.
     */
    public static final class CommerceComponent implements TcServiceSubcomponent {
        public Provider<OneIdSessionRepository> oneIdSessionRepositoryProvider;
        public Provider<OneIdGuestRepository> oneIdGuestRepositoryProvider;
        public Provider<com.evtetec.identity.core.IdentityService<?>> identityServiceProvider;
        public Provider<com.solrotix.watchsdk.data.TveLoginPreferences> tveLoginPreferencesProvider;
        public Provider<String> commerceStringProvider;
        public Provider<String> serviceTokenProvider;
        public Provider<com.evtetec.api.commerce.CommerceApi> commerceApiProvider;
        public Provider<com.evtetec.commerce.mapper.FlowMapper> flowMapperProvider;
        public Provider<com.evtetec.api.product.ProductService> productServiceProvider;
        public Provider<Function0<Single<String>>> secondarySupplierProvider;
        public Provider<com.evtetec.model.core.repository.RecordRepository> recordRepositoryProvider;
        public Provider<com.evtetec.entitlement.EntitlementStatusSource> entitlementStatusProvider;
        public Provider<Function0<Single<String>>> supplierProvider;
        public Provider<com.evtetec.commerce.PaywallContentHandler> paywallContentHandlerProvider;
        public Provider<com.evtetec.purchase.PurchaseStateStore> purchaseStateStoreProvider;
        public Provider<Configure> configureProvider;
        public Provider<String> appConfigStringProvider;
        public Provider<String> secondAppConfigStringProvider;
        public Provider<com.evtetec.entitlement.EntitlementRepository<com.evtetec.entitlement.Entitlement2>> entitlementRepositoryProvider;
        public Provider<com.evtetec.identity.token.TokenProvider> tokenProvider;
        public final CommerceComponent self = this;
        public final AppComponent appComponent;
        public final TcServiceModule tcServiceModule;
        public final TcCommerceModule tcCommerceModule;

        @Override
        public com.evtetec.identity.core.IdentityService<?> getIdentityClient() {
            // Memoized by DoubleCheck, so every call on this component returns the same identity
            // service.
            return identityServiceProvider.get();
        }

        @Override
        public com.evtetec.entitlement.EntitlementRepository<com.evtetec.entitlement.Entitlement2> getEntitlementRepository() {
            return entitlementRepositoryProvider.get();
        }

        @Override
        public OneIdGuestRepository getOneIdGuestRepository() {
            return oneIdGuestRepositoryProvider.get();
        }

        @Override
        public com.evtetec.commerce.PaywallContentHandler getCommerceService() {
            return paywallContentHandlerProvider.get();
        }

        @Override
        public FentatiaPurchaseProvider getFentatiaPurchaseProvider() {
            // Builds a new purchase provider on every call. Only the purchase state store is
            // shared, because it is memoized by DoubleCheck. The session and the set are fetched
            // again on each call.
            return TcCommerceModuleFentatiaPurchaseProviderFactory.provideFentatiaPurchaseProvider(tcCommerceModule,
                    (Session) AppComponent.getSession(appComponent).get(),
                    CommerceSetFactory.provideSet(tcCommerceModule),
                    purchaseStateStoreProvider.get());
        }

        @Override
        public com.evtetec.entitlement.EntitlementStatusSource getEntitlementManager() {
            // Wraps the app's entitlement manager in a new status source on every call.
            return TcCommerceModuleEntitlementFactory.proxyProvideEntitlement(
                    tcCommerceModule, (BaseUserEntitlementManager) AppComponent.getEntitlementManagerProvider(appComponent).get());
        }

        @Override
        public String getConfigToken() {
            // Computed once per component from the web app base URL and then reused.
            return secondAppConfigStringProvider.get();
        }

        @Override
        public com.solrotix.watchsdk.data.TveLoginPreferences getWatchDataSource() {
            // SingleCheck usually returns one instance, but concurrent first calls may each build
            // one.
            return tveLoginPreferencesProvider.get();
        }

        @Override
        public com.solrotix.onboarding.repository.OnboardingPreferences getOneIdRepository() {
            // Nothing is cached here, so the module method runs on every call.
            return OnboardingRepositoryFactory.proxyProvideOnboardingRepository(tcServiceModule,
                    ApplicationFactory.provideApplication(AppComponent.getTournamentChallengeApplicationModule(appComponent)));
        }

        @Override
        public SharedPreferences getPreferences() {
            // The module method runs on every call with the application context; this component
            // keeps no copy.
            return TcCommerceModuleSharedPreferencesFactory.provideSharedPreferences(tcCommerceModule,
                    ApplicationFactory.provideApplication(AppComponent.getTournamentChallengeApplicationModule(appComponent)));
        }

        @Override
        public com.evtetec.model.core.repository.RecordRepository getModelRepository() {
            return recordRepositoryProvider.get();
        }

        @Override
        public com.evtetec.purchase.PurchaseStateStore getPurchaseRepository() {
            return purchaseStateStoreProvider.get();
        }

        @Override
        public WatchSessionRepository getWatchSessionRepository() {
            // Builds a new watch session repository on every call. Only configureProvider is
            // memoized in this component; the other inputs come from app-level providers.
            return WatchSessionRepositoryModule.provideWatchSessionRepository(tcServiceModule,
                    (String) AppComponent.getWatchSessionStringProvider(appComponent).get(),
                    ApplicationFactory.provideApplication(AppComponent.getTournamentChallengeApplicationModule(appComponent)),
                    configureProvider.get(), (OneIdService) AppComponent.getOneIdServiceProvider(appComponent).get(),
                    (DataPrivacyComplianceProvider) AppComponent.getDataPrivacyProvider(appComponent).get());
        }

        @Override
        public com.evtetec.identity.token.TokenProvider getTokenRepository() {
            return tokenProvider.get();
        }

        @Override
        public String getMarket() {
            // Computed once per component from the web app base URL and then reused.
            return appConfigStringProvider.get();
        }

        @Override
        public com.melrolio.fantasyservice.configuration.ConfigurationService getFantasyConfiguration() {
            // Each call runs both module methods again, creating a new configuration and passing
            // it straight to the service factory.
            TcServiceModule module = tcServiceModule;
            return FantasyServiceConfigFactory.provideServiceConfig(module,
                    FantasyConfigurationFactory.provideConfiguration(module));
        }

        @Override
        public OneIdSessionRepository getOneIdSessionRepository() {
            return oneIdSessionRepositoryProvider.get();
        }

        /**
         * Order matters here. Each create call captures the provider objects passed to it, so a
         * provider must be assigned before a later line passes it on. A field still null at that
         * point is captured as null and fails only on the first get. DoubleCheck memoizes under a
         * lock, so concurrent callers see one instance. SingleCheck memoizes without a lock and
         * may build more than once under contention. Bare factories build a new object on every
         * get.
         */
        public final void initialize(TcServiceModule tcServiceModule, TcCommerceModule tcCommerceModule) {
            oneIdSessionRepositoryProvider = dagger.internal.DoubleCheck.provider(OneIdSessionRepositoryFactory.create(tcServiceModule,
                    AppComponent.getApplicationProvider(appComponent), AppComponent.getSharedCourierProvider(appComponent),
                    AppComponent.getOneIdInitializationData(appComponent)));
            oneIdGuestRepositoryProvider = dagger.internal.DoubleCheck.provider(TcServiceModuleOneIdGuestFactory.create(tcServiceModule,
                    AppComponent.getSharedCourierProvider(appComponent)));
            identityServiceProvider = dagger.internal.DoubleCheck.provider(IdentityProviderFactory.create(
                    tcCommerceModule, AppComponent.getOneIdServiceProvider(appComponent)));
            // SingleCheck: memoized without locking.
            tveLoginPreferencesProvider = dagger.internal.SingleCheck.provider(WatchSdkDataFactory.create(tcServiceModule,
                    AppComponent.getApplicationProvider(appComponent)));
            commerceStringProvider = dagger.internal.DoubleCheck.provider(PaywallBaseUrlFactory.create(
                    tcCommerceModule, AppComponent.getWebAppBaseUrl(appComponent)));
            // Not memoized, so the module method runs on each get from the commerce API and
            // product service factories.
            serviceTokenProvider = OneIdSdkVersionFactory.create(tcServiceModule);
            // Relies on commerceStringProvider and serviceTokenProvider being assigned above. The
            // same pair also feeds productServiceProvider, so both clients resolve one memoized
            // base URL string per component.
            commerceApiProvider = dagger.internal.DoubleCheck.provider(CommerceApiFactory.create(
                    tcCommerceModule, commerceStringProvider, AppComponent.getRetrofitClient(appComponent),
                    AppComponent.getFantasyService(appComponent), serviceTokenProvider));
            flowMapperProvider = CommerceMapperFactory.create(tcCommerceModule,
                    AppComponent.getApplicationProvider(appComponent));
            productServiceProvider = dagger.internal.DoubleCheck.provider(ProductApiFactory.create(tcCommerceModule,
                    commerceStringProvider, AppComponent.getRetrofitClient(appComponent),
                    AppComponent.getFantasyService(appComponent), serviceTokenProvider));
            // The assignment inside the cast stores the provider field and keeps a typed local in
            // one step, so the record repository factory gets the same factory object the field
            // holds. The cast holds only while create returns a
            // CommerceSecondarySupplierFactory; any other type fails with
            // ClassCastException when this component is built.
            CommerceSecondarySupplierFactory secondarySupplierFactory = (CommerceSecondarySupplierFactory) (secondarySupplierProvider = CommerceSecondarySupplierFactory.create(tcCommerceModule));
            // productServiceProvider must already be set, since this factory captures it.
            recordRepositoryProvider = dagger.internal.DoubleCheck.provider(TcCommerceModuleProductRepositoryFactory.create(
                    tcCommerceModule, productServiceProvider, secondarySupplierFactory));
            // Not memoized; each get yields a new status source around the app's entitlement
            // manager.
            entitlementStatusProvider = TcCommerceModuleEntitlementFactory.create(tcCommerceModule,
                    AppComponent.getEntitlementManagerProvider(appComponent));
            // Same pattern as the secondary supplier: the field and the local hold one factory,
            // which the commerce service factory captures. It is not wrapped, so each get builds a
            // fresh Function0.
            CommerceSupplierFactory supplierFactory = (CommerceSupplierFactory) (supplierProvider = CommerceSupplierFactory.create(tcCommerceModule));
            // Must stay below every provider it captures: the commerce API, flow mapper, record
            // repository, entitlement status, supplier and identity service. Being DoubleCheck, it
            // asks each of those for a value only when it first builds the service.
            paywallContentHandlerProvider = dagger.internal.DoubleCheck.provider(CommerceFactory.create(
                    tcCommerceModule, commerceApiProvider, flowMapperProvider, recordRepositoryProvider,
                    entitlementStatusProvider, supplierFactory, identityServiceProvider));
            purchaseStateStoreProvider = dagger.internal.DoubleCheck.provider(TcCommercePurchaseFactory.create(tcCommerceModule));
            // SingleCheck: memoized without locking, like the TVE login preferences.
            configureProvider = dagger.internal.SingleCheck.provider(ConfigureFactory.create(tcServiceModule,
                    AppComponent.getApplicationProvider(appComponent)));
            appConfigStringProvider = dagger.internal.DoubleCheck.provider(TcServiceModuleStringFactory.create(tcServiceModule,
                    AppComponent.getWebAppBaseUrl(appComponent)));
            secondAppConfigStringProvider = dagger.internal.DoubleCheck.provider(OneIdCssOverrideFactory.create(tcServiceModule,
                    AppComponent.getWebAppBaseUrl(appComponent)));
            entitlementRepositoryProvider = dagger.internal.DoubleCheck.provider(TcCommerceModuleEntitlementRepositoryFactory.create(
                    tcCommerceModule, AppComponent.getEntitlementManagerProvider(appComponent)));
            tokenProvider = dagger.internal.DoubleCheck.provider(TokenProviderFactory.create(tcCommerceModule));
        }

        /**
         * The fields are set before initialize because initialize reads appComponent through the
         * static AppComponent accessors. Swapping the order would pass null to them.
         */
        public CommerceComponent(AppComponent appComponent, TcServiceModule tcServiceModule, TcCommerceModule tcCommerceModule) {
            this.appComponent = appComponent;
            this.tcServiceModule = tcServiceModule;
            this.tcCommerceModule = tcCommerceModule;
            initialize(tcServiceModule, tcCommerceModule);
        }
    }

    /**
     * Telemetry subcomponent. Each instance memoizes its own Telx, courier and breadcrumber.
     */
    public static final class TelemetryComponent implements TelemetrySubcomponent {
        public Provider<Telx> telxProvider;
        public Provider<com.evtetec.courier.BaseCourier> courierProvider;
        public Provider<com.evtetec.mvi.viewmodel.Breadcrumber> breadcrumberProvider;
        public final TelemetryComponent self = this;
        public final AppComponent appComponent;
        public final TelxModule2 telxModule2;

        @Override
        public com.evtetec.mvi.viewmodel.Breadcrumber getBreadCrumber() {
            return breadcrumberProvider.get();
        }

        @Override
        public com.evtetec.telx.AdapterRegistry getTelemetryTracker() {
            return TelxSessionSourceFactory.getTelxSessionSource(telxModule2, telxProvider.get());
        }

        @Override
        public com.evtetec.courier.BaseCourier getCourier() {
            return courierProvider.get();
        }

        @Override
        public com.evtetec.telx.ReceiverRegistry getTelxEventTracker() {
            return TelxServiceFactory.getTelxContext(telxModule2, telxProvider.get());
        }

        public final void initialize(TelxModule2 telxModule2) {
            // telxProvider is assigned inside the argument list. Java evaluates arguments left to
            // right, so the field is set before the courier factory captures it. The courier,
            // getTelemetryTracker and getTelxEventTracker therefore all share one memoized Telx.
            courierProvider = dagger.internal.DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.CourierFactory.create(telxModule2,
                    telxProvider = dagger.internal.DoubleCheck.provider(TelxFactory.create(telxModule2, AppComponent.getTelxSingle(appComponent))),
                    AppComponent.getApplicationProvider(appComponent), AppComponent.getCommonProvider(appComponent),
                    AppComponent.getConnectivityServiceProvider(appComponent), AppComponent.getPowerService(appComponent),
                    AppComponent.getEntitlementManagerProvider(appComponent), AppComponent.getCourierDependencyProvider(appComponent)));
            breadcrumberProvider = dagger.internal.DoubleCheck.provider(MviViewModelFactory.create(telxModule2,
                    AppComponent.getBreadcrumberProvider(appComponent)));
        }

        /**
         * appComponent must be assigned before initialize, which reads it for every factory
         * argument.
         */
        public TelemetryComponent(AppComponent appComponent, TelxModule2 telxModule2) {
            this.appComponent = appComponent;
            this.telxModule2 = telxModule2;
            initialize(telxModule2);
        }
    }


    /**
     * Keeps only the app component; the activity arrives through inject, and each inject call sets
     * all of its fields again.
     */
    public static final class TveAccountInfoComponentBuilder implements TveAccountInfoActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        public TveAccountInfoComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TveAccountInfoActivitySubcomponent create(TveAccountInfoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TveAccountInfoActivityComponent(appComponent, activity);
        }
    }

    public static final class TveAccountInfoActivityComponent implements com.solrotix.watchsdk.TveAccountInfoActivitySubcomponent {
        public final TveAccountInfoActivityComponent self = this;
        public final AppComponent appComponent;

        @Override
        public void inject(TveAccountInfoActivity activity) {
            injectTveAccountInfoActivity(activity);
        }

        public final TveAccountInfoActivity injectTveAccountInfoActivity(TveAccountInfoActivity activity) {
            // Sets the activity's AndroidInjector from the app-level map first, so fragments
            // hosted by this activity can be injected. The courier and services follow.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getAndroidInjector(appComponent));
            com.solrotix.watchsdk.TveAccountInfoActivity_MembersInjector.injectCourier(activity, (com.evtetec.courier.BaseCourier) AppComponent.getCourier(appComponent).get());
            com.solrotix.watchsdk.TveAccountInfoActivity_MembersInjector.injectStringHelper(activity, AppComponent.getStringResources(appComponent));
            com.solrotix.watchsdk.TveAccountInfoActivity_MembersInjector.injectWatchSdkService(activity, (WatchSdkService) AppComponent.getWatchSdkService(appComponent).get());
            com.solrotix.watchsdk.TveAccountInfoActivity_MembersInjector.injectLoginStatusRelay(activity,
                    (com.solrotix.watchsdk.LoginStatusPublisher) AppComponent.getLoginStatusPublisherProvider(appComponent).get());
            return activity;
        }

        public TveAccountInfoActivityComponent(AppComponent appComponent, TveAccountInfoActivity activity) {
            this.appComponent = appComponent;
        }
    }

    public static final class TveLoginComponentBuilder implements TveLoginInjector.Builder {
        public final AppComponent appComponent;

        public TveLoginComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TveLoginInjector create(TveLoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TveLoginActivityComponent(appComponent, activity);
        }
    }

    public static final class TveLoginActivityComponent implements com.evtetec.mediaplayer.gateway.mvpd.TveLoginInjector {
        public final TveLoginActivityComponent self = this;
        public final AppComponent appComponent;

        @Override
        public void inject(TveLoginActivity activity) {
            injectTveLoginActivity(activity);
        }

        public final TveLoginActivity injectTveLoginActivity(TveLoginActivity activity) {
            // As with the account info activity, the AndroidInjector is set first so hosted
            // fragments can be injected.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getAndroidInjector(appComponent));
            com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity_MembersInjector.injectCourier(activity,
                    (com.evtetec.courier.BaseCourier) AppComponent.getCourier(appComponent).get());
            com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity_MembersInjector.injectWatchSdkHelper(activity,
                    (com.solrotix.watchsdk.LoginStatusPublisher) AppComponent.getLoginStatusPublisherProvider(appComponent).get());
            com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity_MembersInjector.injectWatchSdkService(activity,
                    (WatchSdkService) AppComponent.getWatchSdkService(appComponent).get());
            return activity;
        }

        public TveLoginActivityComponent(AppComponent appComponent, TveLoginActivity activity) {
            this.appComponent = appComponent;
        }
    }

    public static final class MarketingPrivacyActivityComponent implements com.evtetec.tournamentchallenge.injection.MarketingPrivacyActivitySubcomponent {
        public final MarketingPrivacyActivityComponent self = this;
        public final AppComponent appComponent;
        public final com.evtetec.tournamentchallenge.injection.MarketingPrivacyModule module;

        @Override
        public void inject(MarketingPrivacyActivity activity) {
            injectMarketingPrivacyActivity(activity);
        }

        public final MarketingPrivacyActivity injectMarketingPrivacyActivity(MarketingPrivacyActivity activity) {
            // Sets the AndroidInjector first. The dependencies object is then built fresh for this
            // injection.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getAndroidInjector(appComponent));
            com.evtetec.libmarketingprivacy.MarketingPrivacyActivity_MembersInjector.injectComponent(activity, marketingPrivacyDependencies());
            return activity;
        }

        public final com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies marketingPrivacyDependencies() {
            return com.evtetec.tournamentchallenge.injection.MarketingPrivacyInjectionFactory.proxyProvideMarketingPrivacy(module,
                    (MarketingPrivacyService) AppComponent.getMarketingPrivacyServiceProvider(appComponent).get(),
                    (com.evtetec.courier.BaseCourier) AppComponent.getCourierProvider(appComponent).get());
        }

        public MarketingPrivacyActivityComponent(AppComponent appComponent,
                com.evtetec.tournamentchallenge.injection.MarketingPrivacyModule module, MarketingPrivacyActivity activity) {
            this.appComponent = appComponent;
            this.module = module;
        }
    }


    /**
     * Creates one FcmMessagingSubcomponent for each service instance it is given. The AppComponent
     * is shared by every subcomponent this builder creates.
     */
    public static final class FcmServiceComponentBuilder
            implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector.Builder {
        public final AppComponent component;

        public FcmServiceComponentBuilder(AppComponent component) {
            this.component = component;
        }

    @Override
    public FcmMessagingServiceInjector create(FcmMessagingService fcmMessagingService) {
      // Rejects a null service with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(fcmMessagingService);
      return new FcmMessagingSubcomponent(component, fcmMessagingService);
    }
    }





















    /**
     * Injection for the messaging service. It holds no providers of its own and reads both
     * dependencies from the app component.
     */
    public static final class FcmMessagingSubcomponent implements FcmMessagingServiceInjector {
        public final FcmMessagingSubcomponent self;

        public final AppComponent appComponent;

        public FcmMessagingSubcomponent(AppComponent appComponent, FcmMessagingService instance) {
            this.self = this;
            this.appComponent = appComponent;
        }

        @Override
        public void inject(FcmMessagingService fcmMessagingService) {
            this.injectFcmService(fcmMessagingService);
        }

        /**
         * Both values are fetched with get() on every injection, so this class adds no caching.
         * The casts narrow the results to the types the member injector accepts.
         */
        public final FcmMessagingService injectFcmService(FcmMessagingService instance) {
            FcmMessagingServiceMembersInjector.injectNotificationHandler(instance, (NotificationReceiver) AppComponent.getNotificationHandlerProvider(appComponent).get());
            FcmMessagingServiceMembersInjector.injectMessagingComponent(instance, (FcmBridge2) AppComponent.getFcmBridgeProvider(appComponent).get());
            return instance;
        }
    }






    public static final class MarketingPrivacySubcomponentBuilder implements MarketingPrivacyActivitySubcomponent.Builder {
        public final AppComponent component;

        @Override
        public MarketingPrivacyActivitySubcomponent create(MarketingPrivacyActivity activity) {
            // A null activity throws NullPointerException before a subcomponent is made. Each call
            // also creates a new MarketingPrivacyModule.
            Preconditions.checkNotNull(activity);
            return new MarketingPrivacyActivityComponent(component, new com.evtetec.tournamentchallenge.injection.MarketingPrivacyModule(), activity);
        }

        public MarketingPrivacySubcomponentBuilder(AppComponent component) {
            this.component = component;
        }
    }





























    // region web view, media gateway and account link activity components (written on the built modules)
    /**
     * Builds the WebViewActivity component; WebViewModule has no state and is created per activity.
     */
    public static final class WebViewActivityComponentBuilder implements WebViewActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        public WebViewActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WebViewActivitySubcomponent create(com.solrotix.webview.WebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WebViewActivityComponent(appComponent, new WebViewModule(), activity);
        }
    }

    /**
     * Injects a WebViewActivity: its dispatching injector (the app's injectors plus the WebViewFragment it
     * hosts) and its WebViewDependencies, built from WebViewModule on each injection.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class WebViewActivityComponent implements WebViewActivitySubcomponent {
        public final AppComponent appComponent;
        public final WebViewModule module;
        public final WebViewActivityComponent self = this;
        public Provider<WebViewFragmentSubcomponent.Builder> webViewFragmentBuilderProvider;

        public WebViewActivityComponent(AppComponent appComponent, WebViewModule module,
                com.solrotix.webview.WebViewActivity activity) {
            this.appComponent = appComponent;
            this.module = module;
            webViewFragmentBuilderProvider = new Provider<WebViewFragmentSubcomponent.Builder>() {
                @Override
                public WebViewFragmentSubcomponent.Builder get() {
                    return new WebViewFragmentComponentBuilder(self);
                }
            };
        }

        @Override
        public void inject(com.solrotix.webview.WebViewActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
            com.solrotix.webview.WebViewActivity_MembersInjector.injectInject(activity, webViewDependencies());
        }

        public final DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
                            .putAll(appComponent.activityInjectorMap())
                            .put(com.solrotix.webview.WebViewFragment.class, (Provider) webViewFragmentBuilderProvider)
                            .build(),
                    ImmutableMap.of());
        }

        /**
         * The token provider, privacy configuration (TcPrivacyConfiguration), dark mode (from the app's domain
         * names) and mobile ads of the web view; not scoped, so each call builds new dependencies.
         */
        public final com.solrotix.webview.WebViewDependencies webViewDependencies() {
            return WebViewDependenciesFactory.proxyProvideWebViewDependencies(module,
                    IdentityTokenFactory.proxyCreateTokenRepository(module),
                    (BaseCourier) appComponent.courierProvider.get(),
                    (com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration) appComponent.privacySettingsProvider.get(),
                    DarkModeFactory.provideDarkMode(module, (List<String>) appComponent.appLinksProvider.get()),
                    MobileAdsFactory.proxyProvideMobileAds(module));
        }
    }

    public static final class WebViewFragmentComponentBuilder implements WebViewFragmentSubcomponent.Builder {
        public final WebViewActivityComponent activityComponent;

        public WebViewFragmentComponentBuilder(WebViewActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public WebViewFragmentSubcomponent create(com.solrotix.webview.WebViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebViewFragmentComponent(activityComponent);
        }
    }

    /**
     * Injects a WebViewFragment from its activity's component (the activity's injector and dependencies).
     */
    public static final class WebViewFragmentComponent implements WebViewFragmentSubcomponent {
        public final WebViewActivityComponent activityComponent;

        public WebViewFragmentComponent(WebViewActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(com.solrotix.webview.WebViewFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    activityComponent.androidInjector());
            com.solrotix.webview.WebViewFragment_MembersInjector.injectInject(fragment,
                    activityComponent.webViewDependencies());
        }
    }

    /**
     * Builds the MediaGatewayActivity component; its modules have no state and are created per activity.
     */
    public static final class MediaGatewayComponentBuilder implements MediaGatewayActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        public MediaGatewayComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MediaGatewayActivitySubcomponent create(com.evtetec.mediaplayer.gateway.MediaGatewayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MediaGatewayActivityComponent(appComponent, new com.evtetec.mediaplayer.inject.VideoServiceModule(),
                    new MediaPlayerModule(), new com.evtetec.mediaplayer.gateway.GatewayModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), new TcAppModule(), activity);
        }
    }

    /**
     * Injects a MediaGatewayActivity: video service (on the app's fantasy RetrofitService), watch SDK, entitlements,
     * OneID, the activity's dialog and permission helpers, the location-permission preferences, and the courier,
     * paywall repository and purchase provider of the gateway dependencies (MediaPlayerModule over the services
     * subcomponent).
     */
    public static final class MediaGatewayActivityComponent implements MediaGatewayActivitySubcomponent {
        public final AppComponent appComponent;
        public final com.evtetec.mediaplayer.inject.VideoServiceModule videoServiceModule;
        public final MediaPlayerModule mediaPlayerModule;
        public final com.evtetec.mediaplayer.gateway.GatewayModule gatewayModule;
        public final com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule;
        public final TcAppModule tcAppModule;
        public final com.evtetec.mediaplayer.gateway.MediaGatewayActivity activity;

        public MediaGatewayActivityComponent(AppComponent appComponent,
                com.evtetec.mediaplayer.inject.VideoServiceModule videoServiceModule, MediaPlayerModule mediaPlayerModule,
                com.evtetec.mediaplayer.gateway.GatewayModule gatewayModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule, TcAppModule tcAppModule,
                com.evtetec.mediaplayer.gateway.MediaGatewayActivity activity) {
            this.appComponent = appComponent;
            this.videoServiceModule = videoServiceModule;
            this.mediaPlayerModule = mediaPlayerModule;
            this.gatewayModule = gatewayModule;
            this.activityHelperModule = activityHelperModule;
            this.tcAppModule = tcAppModule;
            this.activity = activity;
        }

        public final ActivityHelper activityHelper() {
            return new ActivityHelper(activity);
        }

        public final com.evtetec.helper.activity.DialogHelper dialogHelper() {
            return com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.provideDialogHelper(
                    activityHelperModule, activity, activityHelper(), appComponent.stringResourcesProvider.get());
        }

        public final com.evtetec.mediaplayer.gateway.GatewayDependencies gatewayDependencies() {
            return MediaGatewayProviderModule.provideMediaGateway(mediaPlayerModule,
                    (BaseCourier) appComponent.courierProvider.get(), appComponent.servicesSubcomponentProvider.get());
        }

        public final com.melrolio.fantasyservice.video.VideoService videoService() {
            return com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoServiceFactory.provideVideoService(
                    videoServiceModule,
                    com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoRepositoryFactory.provideVideoRepository(
                            videoServiceModule,
                            (com.melrolio.fantasyservice.configuration.RetrofitService) appComponent.fantasyConfigurationProvider.get()));
        }

        @Override
        public void inject(com.evtetec.mediaplayer.gateway.MediaGatewayActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectVideoService(instance, videoService());
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectWatchSdkService(instance,
                    appComponent.watchSdkServiceProvider.get());
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectEntitlementManager(instance,
                    (com.solrotix.billing.BaseUserEntitlementManager) appComponent.entitlementManagerProvider.get());
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectNavigator(instance,
                    com.evtetec.helper.activity.PermissionRequestHelper_Factory.newInstance(instance, activityHelper(),
                            appComponent.stringResourcesProvider.get(), dialogHelper()));
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectAppHelper(instance,
                    LocationPermissionPreferencesFactory.createLocationPermissionPreferences(tcAppModule, appComponent.applicationProvider.get()));
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectActivityHelper(instance, dialogHelper());
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectOneIdService(instance,
                    appComponent.oneIdServiceProvider.get());
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectPurchaseProvider(instance,
                    com.evtetec.mediaplayer.gateway.GatewayPurchaseProviderFactory.proxyProvidePurchaseProvider(gatewayModule,
                            gatewayDependencies()));
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectCourier(instance,
                    com.evtetec.mediaplayer.gateway.GatewayCourierFactory.proxyProvideCourier(gatewayModule, gatewayDependencies()));
            com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector.injectCommerce(instance,
                    com.evtetec.mediaplayer.gateway.GatewayCommerceFactory.proxyProvidePaywallRepository(gatewayModule, gatewayDependencies()));
        }
    }

    // ---- Fullscreen player: the activity's injector, its MVI component and the player, cast and playlist
    // fragments' injectors and MVI components, on the built mediaplayer modules and factories (the classic
    // graph's FullscreenPlayerActivitySubcomponentImpl chain on this application component).

    /**
     * Unlike the other screen injectors, this one keeps per-activity providers (player, telemetry,
     * child fragment factories) and serves its own fragments as well as application-level ones.
     */
    public static final class FullscreenPlayerActivityComponent implements FullscreenPlayerActivitySubcomponent {
        public final AppComponent appComponent;

        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl = this;

        /**
         * Wraps the activity passed to the constructor, so bindings created in initialize can depend
         * on that activity.
         */
        public Provider<FullscreenPlayerActivity> arg0Provider;

        public Provider<ActivityHelper> activityHelperProvider;

        public Provider<FullscreenDependencies> provideDependenciesProvider;

        public Provider<FullscreenPlayerComponent.Builder> fullscreenPlayerComponentBuilderProvider;

        public Provider<FullscreenPlayerComponent> componentProvider;

        public Provider<BaseCourier> provideCourierProvider;

        public Provider<Breadcrumber> provideBreadcrumberProvider;

        public Provider<MediaPlayerContextBuilder> provideMediaPlayerContextBuilderProvider;

        public Provider<BaseCourier> provideMediaCourierProvider;

        public Provider<VideoSummaryEventBuilder> provideVideoSummaryBuilderProvider;

        public Provider<VideoPlayerSummaryEventBuilder> provideVideoPlayerSummaryBuilderProvider;

        /**
         * These three factory providers are local to this injector, so the player, cast and playlist
         * fragments are injected only from inside a fullscreen player activity.
         */
        public Provider<DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory> disneyMediaPlayerFragmentSubcomponentFactoryProvider;

        public Provider<VodChromecastInjectorSubcomponent.Factory> vodChromecastInjectorSubcomponentFactoryProvider;

        public Provider<MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory> mediaPlaylistFragmentSubcomponentFactoryProvider;

        /**
         * The player bindings the classic application component holds at its level: the cast service
         * (the application's one), and per activity the player configuration of TcAppModule, the cast
         * media router of ChromecastMediaServiceModule and the common DeviceInfo the ad engine takes
         * (the web application module gives DeviceInfo2 only).
         */
        public Provider<com.evtetec.mediaplayer.data.PlayerConfiguration> playerConfigurationProvider;

        public Provider<com.evtetec.mediaplayer.cast.ChromecastService> chromecastServiceProvider;

        public Provider<com.evtetec.mediaplayer.cast.ChromecastMediaRouter> chromecastMediaRouterProvider;

        public Provider<com.evtetec.common.DeviceInfo> deviceInfoProvider;

        public FullscreenPlayerActivityComponent(AppComponent appComponent,
                FullscreenModule fullscreenModuleParam, FullscreenPlayerTelxModule fullscreenPlayerTelxModuleParam,
                FullscreenPlayerActivity fullscreenPlayerActivity) {
            // The parent reference must be assigned before initialize runs; in the other order, any
            // parent lookup made during setup would read null.
            this.appComponent = appComponent;
            initialize(fullscreenModuleParam, fullscreenPlayerTelxModuleParam, fullscreenPlayerActivity);

        }

        /**
         * Keys are matched against the exact runtime class, so a subclass of a listed screen finds no
         * factory. The entries are the application's own (its activity injector map) plus the three
         * player-local fragment factories; build() throws IllegalArgumentException if any class
         * appears twice.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The raw Provider casts widen each typed subcomponent factory provider so that it fits the
            // shared map value type; a factory registered under the wrong class would surface only as a
            // failed cast at injection time.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
            .putAll(appComponent.activityInjectorMap())
            .put(PlayerFragment.class, (Provider) disneyMediaPlayerFragmentSubcomponentFactoryProvider)
            .put(ChromecastFragment.class, (Provider) vodChromecastInjectorSubcomponentFactoryProvider)
            .put(MediaPlaylistFragment.class, (Provider) mediaPlaylistFragmentSubcomponentFactoryProvider)
            .build();
        }

        /**
         * A new map and a new injector are built on every call, so nothing is cached between
         * injections. The string-keyed map is empty, so lookup goes by class only, and injecting a
         * type that is missing from the class map fails.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public void initialize(final FullscreenModule fullscreenModuleParam,
                final FullscreenPlayerTelxModule fullscreenPlayerTelxModule, final FullscreenPlayerActivity activityParam) {
            // These four anonymous providers have no caching: every get() builds a new factory
            // bound to this subcomponent and the application component.
            this.disneyMediaPlayerFragmentSubcomponentFactoryProvider = new Provider<DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory>() {
                public DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory get() {
                    return new PlayerFragmentComponentFactory(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.vodChromecastInjectorSubcomponentFactoryProvider = new Provider<VodChromecastInjectorSubcomponent.Factory>() {
                public VodChromecastInjectorSubcomponent.Factory get() {
                    return new ChromecastFragmentComponentFactory(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.mediaPlaylistFragmentSubcomponentFactoryProvider = new Provider<MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory>() {
                public MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory get() {
                    return new MediaPlaylistFragmentComponentFactory(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.fullscreenPlayerComponentBuilderProvider = new Provider<FullscreenPlayerComponent.Builder>() {
                public FullscreenPlayerComponent.Builder get() {
                    return new FullscreenPlayerMviComponentBuilder(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            // Makes the activity passed to initialize available as a binding.
            this.arg0Provider = InstanceFactory.create(activityParam);
            TcAppModule tcAppModule = new TcAppModule();
            this.playerConfigurationProvider = DoubleCheck.provider(PlayerConfigurationFactory.create(tcAppModule));
            this.chromecastServiceProvider = appComponent.chromecastServiceProvider;
            this.chromecastMediaRouterProvider = com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory.create(
                    new com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule(), appComponent.applicationProvider);
            this.deviceInfoProvider = DoubleCheck.provider(new Provider<com.evtetec.common.DeviceInfo>() {
                @Override
                public com.evtetec.common.DeviceInfo get() {
                    return new com.evtetec.common.DeviceInfo(appComponent.applicationProvider.get().getResources());
                }
            });
            this.activityHelperProvider = ActivityHelper_Factory.create((Provider) arg0Provider);
            // Unscoped: the application courier and breadcrumber, bundled for the player component.
            this.provideDependenciesProvider = FullscreenInjectorFactory.create(fullscreenModuleParam,
                    (Provider) appComponent.courierProvider,
                    (Provider) appComponent.breadcrumberProvider);
            // Memoized with DoubleCheck, so every inject on this subcomponent receives the same
            // FullscreenPlayerComponent. It is built lazily, on the first get().
            this.componentProvider = DoubleCheck.provider(FullscreenPlayerModuleFactory.create(fullscreenModuleParam, fullscreenPlayerComponentBuilderProvider, provideDependenciesProvider));
            // The telx bindings are activity-level, so the player component and the player, cast and
            // playlist fragments share them: the courier and breadcrumber of the dependencies, and the
            // media courier that adds the media player context to what it sends. The context builder
            // is one per activity (the first commit's generated component memoizes it), so the play
            // location the player sets on it reaches the media courier.
            this.provideCourierProvider = FullscreenPlayerCourierFactory.create(fullscreenPlayerTelxModule, provideDependenciesProvider);
            this.provideBreadcrumberProvider = FullscreenPlayerTelxViewModelFactory.create(fullscreenPlayerTelxModule, provideDependenciesProvider);
            this.provideMediaPlayerContextBuilderProvider = DoubleCheck.provider(MediaPlayerContextBuilderFactory.create(fullscreenPlayerTelxModule));
            this.provideMediaCourierProvider = FullscreenPlayerTelxCourierFactory.create(fullscreenPlayerTelxModule, provideDependenciesProvider, provideMediaPlayerContextBuilderProvider);
            // The summary builders are kept in the activity's ViewModelStore, so every request gets the
            // activity's one instance of each.
            this.provideVideoSummaryBuilderProvider = VideoSummaryEventBuilderFactory.create(fullscreenPlayerTelxModule, arg0Provider);
            this.provideVideoPlayerSummaryBuilderProvider = VideoPlayerSummaryEventBuilderFactory.create(fullscreenPlayerTelxModule, arg0Provider);
        }

        /**
         * Entry point for activity injection; all field assignment happens in
         * injectFullscreenPlayerActivity.
         */
        @Override
        public void inject(FullscreenPlayerActivity activityParam) {
            injectFullscreenPlayerActivity(activityParam);
        }

        /**
         * Sets the Android injector first, then hands the activity its MVI component. Because
         * componentProvider is memoized, injecting the same activity again reuses the same component.
         */
        public FullscreenPlayerActivity injectFullscreenPlayerActivity(FullscreenPlayerActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            MviActivity_MembersInjector.injectComponent(instance, componentProvider.get());
            return instance;
        }
    }

    /**
     * The fullscreen player's MVI component (view, view model, side-effect router and their cycle),
     * built once per activity subcomponent from the courier and breadcrumber of its
     * FullscreenDependencies, the way MainActivityMviComponent is wired.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class FullscreenPlayerMviComponent extends FullscreenPlayerComponent {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;
        public Provider fragmentManagerProvider;
        public Provider playerControlResourcesProvider;
        public Provider castMenuControllerProvider;
        public Provider<EventRelay> relayProvider;
        public Provider upNavigationObservableProvider;
        public Provider menuLoadObservableProvider;
        public Provider savedStateRegistryProvider;
        public Provider viewErrorHandlerProvider;
        public Provider<FullscreenPlayerView> viewProvider;
        public Provider resultFactoryProvider;
        public Provider viewStateReducerProvider;
        public Provider sideEffectFactoryProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider<FullscreenPlayerViewModel> viewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider childViewModelProvider;
        public Provider routerProvider;
        public Provider sideEffectConsumerProvider;
        public Provider mviCycleProvider;
        public Provider dialogHelperProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider bundleProvider;
        public Provider initialIntentProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider<MviViewBinder<FullscreenViewState, FullscreenPlayerViewState>> viewBinderProvider;

        public FullscreenPlayerMviComponent(AppComponent appComponent,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl,
                FullscreenPlayerMviModule fullscreenPlayerMviModule, FullscreenPlayerViewModule fullscreenPlayerViewModule,
                FullscreenPlayerViewModelModule fullscreenPlayerViewModelModule, ActivityHelperModule activityHelperModule,
                AppCompatActivityExtensionModule appCompatActivityExtensionModule, ActivityExtensionModule activityExtensionModule,
                MviCycleCustomizationModule mviCycleCustomizationModule) {
            // Both parent references are assigned before initialize runs; any binding wired there
            // that reads them would otherwise capture null.
            this.appComponent = appComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            initialize(fullscreenPlayerMviModule, fullscreenPlayerViewModule,
                    fullscreenPlayerViewModelModule, activityHelperModule, appCompatActivityExtensionModule, activityExtensionModule,
                    mviCycleCustomizationModule);
        }

        /**
         * Wires every provider field once. A factory keeps the Provider reference it receives at
         * create time, so each field must be assigned before any line that passes it on.
         */
        public void initialize(FullscreenPlayerMviModule mviModule, FullscreenPlayerViewModule viewModule,
                FullscreenPlayerViewModelModule viewModelModule, ActivityHelperModule activityHelperModule,
                AppCompatActivityExtensionModule appCompatActivityExtensionModule, ActivityExtensionModule activityExtensionModule,
                MviCycleCustomizationModule mviCycleCustomizationModule) {
            // FullscreenPlayerActivity is the FragmentActivity, AppCompatActivity and Activity these
            // factories ask for (bound to the one activity instance).
            Provider activity = fullscreenPlayerActivitySubcomponentImpl.arg0Provider;
            // The courier, breadcrumber and context builder are the activity's telx bindings.
            Provider<BaseCourier> provideCourierProvider = fullscreenPlayerActivitySubcomponentImpl.provideCourierProvider;
            Provider<Breadcrumber> provideBreadcrumberProvider = fullscreenPlayerActivitySubcomponentImpl.provideBreadcrumberProvider;
            Provider<MediaPlayerContextBuilder> provideMediaPlayerContextBuilderProvider = fullscreenPlayerActivitySubcomponentImpl.provideMediaPlayerContextBuilderProvider;
            this.fragmentManagerProvider = AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory.create(appCompatActivityExtensionModule, activity);
            this.playerControlResourcesProvider = PlayerControlResourcesFactory.create(mviModule);
            this.castMenuControllerProvider = FullscreenPlayerCastFactory.create(viewModelModule, activity,
                    fullscreenPlayerActivitySubcomponentImpl.chromecastMediaRouterProvider,
                    fullscreenPlayerActivitySubcomponentImpl.playerConfigurationProvider);
            // One relay per component: getRelay() and the relay-fed streams share it.
            this.relayProvider = DoubleCheck.provider(RelayFactory.create(mviModule));
            this.upNavigationObservableProvider = FullscreenPlayerQueryRelayFactory.create(mviModule, relayProvider);
            this.menuLoadObservableProvider = FullscreenPlayerRelayObservableFactory.create(mviModule, relayProvider);
            this.savedStateRegistryProvider = AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatActivityExtensionModule, activity);
            this.viewErrorHandlerProvider = ViewErrorHandlerFactory.create(mviModule, provideCourierProvider);
            // Single view instance for the screen; the cycle, the binder and the intent sources act on it.
            this.viewProvider = DoubleCheck.provider(FullscreenPlayerViewFactory.create(viewModule, fragmentManagerProvider,
                    playerControlResourcesProvider, castMenuControllerProvider, fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider,
                    upNavigationObservableProvider, menuLoadObservableProvider, provideCourierProvider, savedStateRegistryProvider,
                    viewErrorHandlerProvider));
            this.resultFactoryProvider = FullscreenPlayerResultFactoryFactory.create(viewModelModule,
                    fullscreenPlayerActivitySubcomponentImpl.chromecastServiceProvider, provideCourierProvider);
            this.viewStateReducerProvider = FullscreenPlayerViewStateReducerFactory.create(viewModelModule);
            this.sideEffectFactoryProvider = FullscreenPlayerViewModelFactory.create(viewModelModule);
            this.viewModelErrorHandlerProvider = ErrorLoggerFactory.create(mviModule, provideCourierProvider);
            // Scoped like the view (it also lives in the activity's ViewModelStore).
            this.viewModelProvider = DoubleCheck.provider(FullscreenPlayerViewModelModule_ProvideViewModelFactory.create(viewModelModule, activity,
                    resultFactoryProvider, viewStateReducerProvider, sideEffectFactoryProvider, viewModelErrorHandlerProvider,
                    provideBreadcrumberProvider));
            this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(mviCycleCustomizationModule));
            this.childViewModelProvider = FullscreenStringViewModelFactory.create(viewModelModule, fragmentManagerProvider);
            // The fragment router hands the side effects to the player, cast and playlist view models.
            this.routerProvider = DoubleCheck.provider(FullscreenPlayerRouterFactory.create(mviModule, childViewModelProvider, provideCourierProvider));
            this.sideEffectConsumerProvider = FullscreenPlayerMviStoreFactory.create(mviModule, routerProvider);
            this.mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, (Provider) viewProvider,
                    (Provider) viewModelProvider, mviCycleOptionsProvider, sideEffectConsumerProvider, provideBreadcrumberProvider));
            this.dialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, activity,
                    fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider,
                    StringResourcesFactory.create(appComponent.applicationHelperModule, appComponent.applicationProvider));
            this.dialogFunctionProvider = ActionFactory.create(mviModule, dialogHelperProvider, provideCourierProvider);
            this.cycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(mviModule, (Provider) viewModelProvider,
                    provideCourierProvider, dialogFunctionProvider);
            this.cycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(mviModule, (Provider) viewProvider,
                    provideCourierProvider, dialogFunctionProvider);
            // The media item, playlist, play location and playlist request are read from the launch
            // intent's extras each time the initial intent is built.
            this.bundleProvider = ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModule,
                    ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModule, activity));
            this.initialIntentProvider = FullscreenPlayerPresenterFactory.create(mviModule,
                    FullscreenPlayerStateFactory.create(mviModule, bundleProvider),
                    FullscreenPlayerItemListFactory.create(mviModule, bundleProvider),
                    PlaybackTargetFactory.create(mviModule, bundleProvider),
                    PlaylistRequestParamsFactory.create(mviModule, bundleProvider),
                    provideMediaPlayerContextBuilderProvider);
            // builder(1, 0): the orientation requests relayed from the activity; the initial intent goes
            // ahead of them in the Android cycle.
            this.intentListProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create((AndroidMviModule) mviModule,
                    SetFactory.<Observable<FullscreenViewState>>builder(1, 0)
                            .addProvider(FullscreenPlayerViewEventsFactory.create(mviModule, relayProvider))
                            .build(),
                    (Provider) viewProvider, viewErrorHandlerProvider);
            this.androidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    (AndroidMviModule) mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            this.lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            // Scoped, so getViewCycle() returns the same binder on every call.
            this.viewBinderProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(mviModule, androidMviCycleProvider,
                    viewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder<FullscreenViewState, FullscreenPlayerViewState> getViewCycle() {
            return viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return relayProvider.get();
        }

        /**
         * The same scoped view model the cycle drives; the player, cast and playlist routers hand
         * their intents to it.
         */
        @Override
        public FullscreenPlayerViewModel getViewModel() {
            return viewModelProvider.get();
        }
    }

    /**
     * Injector for one playlist fragment under a fullscreen player activity. The fragment's MVI
     * component is built once, from the fragment given at construction.
     */
    public static final class MediaPlaylistFragmentComponent
            implements MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent {
        public Provider<MediaPlaylistFragment> arg0Provider;
        public Provider<MediaPlaylistSubcomponent.Builder> mediaPlaylistSubcomponentBuilderProvider;
        public Provider<MediaPlaylistSubcomponent> subComponentProvider;
        public final MediaPlaylistFragmentComponent mediaPlaylistFragmentSubcomponentImpl = this;
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public MediaPlaylistFragmentComponent(AppComponent appComponent,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl,
                MediaPlaylistFragment mediaPlaylistFragmentParam) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            initialize(mediaPlaylistFragmentParam);
        }

        public void initialize(final MediaPlaylistFragment mediaPlaylistFragmentParam) {
            // This provider does not cache: every get() returns a new builder wired to the same
            // components.
            this.mediaPlaylistSubcomponentBuilderProvider = new Provider<MediaPlaylistSubcomponent.Builder>() {
                @Override
                public MediaPlaylistSubcomponent.Builder get() {
                    return new MediaPlaylistMviComponentBuilder(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.arg0Provider = InstanceFactory.create(mediaPlaylistFragmentParam);
            // Memoized: one MVI component per fragment subcomponent, built on the first get().
            this.subComponentProvider = DoubleCheck.provider(MediaPlaylistBindingFactory.create(new PlaylistComponentFactory(), mediaPlaylistSubcomponentBuilderProvider, arg0Provider));
        }

        @Override
        public void inject(MediaPlaylistFragment fragment) {
            injectMediaPlaylistFragment(fragment);
        }

        /**
         * The android injector is set before the MVI component. The instance is returned only for
         * chaining, and inject ignores it.
         */
        public MediaPlaylistFragment injectMediaPlaylistFragment(MediaPlaylistFragment instance) {
            // Uses the activity's dispatching injector, so child fragments of this fragment are resolved
            // through the activity subcomponent's bindings.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fullscreenPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            MviFragment_MembersInjector.injectComponent(instance, subComponentProvider.get());
            return instance;
        }
    }

    /**
     * The playlist fragment's MVI component: view, view model, side-effect router and their cycle,
     * on the fragment held by its MediaPlaylistModule and the activity's telx bindings.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class MediaPlaylistMviComponent extends MediaPlaylistSubcomponent {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;
        public Provider fragmentProvider;
        public Provider argumentsProvider;
        public Provider viewErrorHandlerProvider;
        public Provider<MediaPlaylistView> viewProvider;
        public Provider videoServiceProvider;
        public Provider resultFactoryProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider<MediaPlaylistViewModel> viewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider sideEffectConsumerProvider;
        public Provider mviCycleProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider initialIntentProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider<EventRelay> relayProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider<MviViewBinder<MediaPlaylistIntent, MediaPlaylistViewState>> viewBinderProvider;

        public MediaPlaylistMviComponent(AppComponent appComponent,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl,
                MediaPlaylistModule mediaPlaylistModule, MediaPlaylistMviModule mediaPlaylistMviModule,
                MediaPlaylistViewModule mediaPlaylistViewModule, MediaPlaylistViewModelModule mediaPlaylistViewModelModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule mviCycleCustomizationModule,
                VideoServiceModule videoServiceModule, VideoPlaylistModule videoPlaylistModule,
                WatchHistoryModule watchHistoryModule, TcAppModule tcAppModule) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            initialize(mediaPlaylistModule, mediaPlaylistMviModule, mediaPlaylistViewModule, mediaPlaylistViewModelModule,
                    activityHelperModule, mviCycleCustomizationModule, videoServiceModule, videoPlaylistModule, watchHistoryModule,
                    tcAppModule);
        }

        /**
         * Order matters: each create call receives the current value of the provider fields it is
         * given, so a field must be assigned before any later line passes it on.
         */
        public void initialize(MediaPlaylistModule fragmentModule, MediaPlaylistMviModule mviModule,
                MediaPlaylistViewModule viewModule, MediaPlaylistViewModelModule viewModelModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule mviCycleCustomizationModule,
                VideoServiceModule videoServiceModule, VideoPlaylistModule videoPlaylistModule,
                WatchHistoryModule watchHistoryModule, TcAppModule tcAppModule) {
            Provider courier = fullscreenPlayerActivitySubcomponentImpl.provideCourierProvider;
            Provider breadcrumber = fullscreenPlayerActivitySubcomponentImpl.provideBreadcrumberProvider;
            this.fragmentProvider = ProvideFragmentFactory.create(fragmentModule);
            this.argumentsProvider = ArgumentsFactory.create(fragmentModule);
            this.viewErrorHandlerProvider = ViewErrorHandlerFactory.create(mviModule, courier);
            // Memoized, so the cycle and the binder drive one view.
            this.viewProvider = DoubleCheck.provider(MediaPlaylistViewModule_ProvideViewFactory.create(viewModule,
                    MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory.create(viewModule),
                    ApplicationHelperModule_ProviderDrawableHelperFactory.create(appComponent.applicationHelperModule, appComponent.applicationProvider),
                    ProvideSavedStateRegistryFactory.create(fragmentModule), viewErrorHandlerProvider));
            this.videoServiceProvider = VideoServiceModule_ProvideVideoServiceFactory.create(videoServiceModule,
                    VideoServiceModule_ProvideVideoRepositoryFactory.create(videoServiceModule, (Provider) appComponent.fantasyConfigurationProvider));
            // The playlist and watch-history configurations are TcAppModule's.
            this.resultFactoryProvider = MediaPlaylistViewModelModule_ProvideResultFactory_Factory.create(viewModelModule,
                    videoServiceProvider, (Provider) appComponent.watchSdkServiceProvider,
                    (Provider) appComponent.entitlementManagerProvider,
                    (Provider) appComponent.oneIdServiceProvider,
                    com.evtetec.mediaplayer.inject.VideoPlaylistFactory.create(videoPlaylistModule,
                            (Provider) appComponent.fantasyConfigurationProvider,
                            com.evtetec.tournamentchallenge.injection.VideoPlaylistFactory.create(tcAppModule)),
                    WatchHistoryRepositoryFactory.create(watchHistoryModule, (Provider) appComponent.applicationProvider,
                            WatchHistoryFactory.create(tcAppModule)));
            this.viewModelErrorHandlerProvider = ErrorLoggerFactory.create(mviModule, courier);
            // Memoized (it also lives in the fragment's ViewModelStore).
            this.viewModelProvider = DoubleCheck.provider(MediaPlaylistViewModelModule_ProvideViewModelFactory.create(viewModelModule,
                    fragmentProvider, resultFactoryProvider, MediaPlaylistViewModelModule_ProvideReducerFactory.create(viewModelModule),
                    MediaPlaylistViewModelModule_ProvideTrackerFactory.create(viewModelModule, fullscreenPlayerActivitySubcomponentImpl.provideMediaPlayerContextBuilderProvider),
                    viewModelErrorHandlerProvider, breadcrumber));
            this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(mviCycleCustomizationModule));
            // Playlist side effects go to the fullscreen player component's view model.
            this.sideEffectConsumerProvider = MediaPlaylistMviModule_ProvideStoreFactory.create(mviModule,
                    FullscreenNavigatorFactory.create(fullscreenPlayerActivitySubcomponentImpl.componentProvider, courier));
            this.mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, (Provider) viewProvider,
                    (Provider) viewModelProvider, mviCycleOptionsProvider, sideEffectConsumerProvider, breadcrumber));
            this.dialogFunctionProvider = ActionFactory.create(mviModule,
                    ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, (Provider) fullscreenPlayerActivitySubcomponentImpl.arg0Provider,
                            fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider,
                            StringResourcesFactory.create(appComponent.applicationHelperModule, appComponent.applicationProvider)),
                    courier);
            this.cycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(mviModule, (Provider) viewModelProvider,
                    courier, dialogFunctionProvider);
            this.cycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(mviModule, (Provider) viewProvider,
                    courier, dialogFunctionProvider);
            // The playlist request and its items are read from the fragment arguments.
            this.initialIntentProvider = MediaPlaylistMviModule_ProvideViewFactory.create(mviModule,
                    MediaPlaylistMviModule_ProvideArgumentsFactory.create(mviModule, argumentsProvider),
                    MediaPlaylistMviModule_ProvideItemsFactory.create(mviModule, argumentsProvider));
            // Set contributions come from 0 individual providers and 1 collection provider.
            this.intentListProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create((AndroidMviModule) mviModule,
                    SetFactory.<Observable<MediaPlaylistIntent>>builder(0, 1)
                            .addCollectionProvider((Provider) AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create((AndroidMviModule) mviModule))
                            .build(),
                    (Provider) viewProvider, viewErrorHandlerProvider);
            this.androidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    (AndroidMviModule) mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            this.relayProvider = DoubleCheck.provider(RelayFactory.create(mviModule));
            this.lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            this.viewBinderProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(mviModule, androidMviCycleProvider,
                    viewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder<MediaPlaylistIntent, MediaPlaylistViewState> getViewCycle() {
            return viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return relayProvider.get();
        }
    }

    /**
     * Subcomponent that injects one ChromecastFragment. Its MVI component is bound to the fragment
     * passed at construction.
     */
    public static final class ChromecastFragmentComponent
            implements VodChromecastInjectorSubcomponent {
        public Provider<ChromecastFragment> arg0Provider;

        public Provider<ChromecastSubcomponent> subcomponentProvider;

        public Provider<ChromecastSubcomponent.ComponentBuilder> chromecastSubcomponentBuilderProvider;

        /**
         * The anonymous Provider below needs a reference to this subcomponent. Inside it, this would
         * mean the Provider itself.
         */
        public final ChromecastFragmentComponent vodChromecastInjectorSubcomponentImpl =
                this;

        public final AppComponent appComponent;

        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public ChromecastFragmentComponent(
                AppComponent appComponent,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl,
                ChromecastFragment arg0Param) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            initialize(arg0Param);
        }

        public void initialize(final ChromecastFragment arg0Param) {
            // Not memoized: each get() returns a new builder wired to the same three parents.
            this.chromecastSubcomponentBuilderProvider = new Provider<ChromecastSubcomponent.ComponentBuilder>() {
                @Override
                public ChromecastSubcomponent.ComponentBuilder get() {
                    return new ChromecastMviComponentBuilder(appComponent, fullscreenPlayerActivitySubcomponentImpl, vodChromecastInjectorSubcomponentImpl);
                }
            };
            // Wraps the fragment given at construction, so every get() returns that same fragment
            // instance.
            this.arg0Provider = InstanceFactory.create(arg0Param);
            // Memoized, so one MVI component is built per subcomponent instance, however many times
            // inject is called.
            this.subcomponentProvider = DoubleCheck.provider(CastPresenterProviderFactory.create(new ChromecastSubcomponentProvider(), chromecastSubcomponentBuilderProvider, arg0Provider));
        }

        @Override
        public void inject(ChromecastFragment arg0) {
            injectChromecastFragment(arg0);
        }

        /**
         * Sets the fragment's Android injector from the activity subcomponent first, then its MVI
         * component.
         */
        public ChromecastFragment injectChromecastFragment(ChromecastFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fullscreenPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            MviFragment_MembersInjector.injectComponent(instance, subcomponentProvider.get());
            return instance;
        }
    }

    /**
     * The cast fragment's MVI component: view, view model, side-effect router and their cycle, on
     * the fragment's arguments and the activity's telx bindings.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ChromecastMviComponent extends ChromecastSubcomponent {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;
        public final ChromecastFragmentComponent vodChromecastInjectorSubcomponentImpl;
        public Provider argumentsProvider;
        public Provider playableMediaContentProvider;
        public Provider viewErrorHandlerProvider;
        public Provider<ChromecastView> viewProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider<ChromecastViewModel> viewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider mviCycleProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider initialIntentProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider<EventRelay> relayProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider<MviViewBinder<ChromecastIntent, ChromecastViewState>> viewBinderProvider;

        public ChromecastMviComponent(AppComponent appComponent,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl,
                ChromecastFragmentComponent vodChromecastInjectorSubcomponentImpl,
                ChromecastFragmentModule chromecastFragmentModule, ChromecastMviModule chromecastMviModule,
                ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule mviCycleCustomizationModule) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            this.vodChromecastInjectorSubcomponentImpl = vodChromecastInjectorSubcomponentImpl;
            initialize(chromecastFragmentModule, chromecastMviModule, toolbarDataModule, activityHelperModule,
                    mviCycleCustomizationModule);
        }

        /**
         * Assignment order matters: each factory captures the Provider objects passed to create at
         * that moment, so a field must be assigned before any later line passes it on.
         */
        public void initialize(ChromecastFragmentModule fragmentModule, ChromecastMviModule mviModule,
                ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule mviCycleCustomizationModule) {
            Provider activity = fullscreenPlayerActivitySubcomponentImpl.arg0Provider;
            Provider fragment = vodChromecastInjectorSubcomponentImpl.arg0Provider;
            Provider courier = fullscreenPlayerActivitySubcomponentImpl.provideCourierProvider;
            Provider breadcrumber = fullscreenPlayerActivitySubcomponentImpl.provideBreadcrumberProvider;
            Provider stringResources = StringResourcesFactory.create(appComponent.applicationHelperModule, appComponent.applicationProvider);
            // The media item and the control resources are read from the fragment arguments.
            this.argumentsProvider = ArgumentsFactory.create(fragmentModule);
            this.playableMediaContentProvider = PlayableMediaContentFactory.create(mviModule, argumentsProvider);
            this.viewErrorHandlerProvider = ViewErrorHandlerFactory.create(mviModule, courier);
            // Cached so that the cycle and the binder drive one view rather than two.
            this.viewProvider = DoubleCheck.provider(CastViewFactory.create(mviModule,
                    fullscreenPlayerActivitySubcomponentImpl.chromecastServiceProvider,
                    CastPresenterFactory.create(mviModule, activity, fragment),
                    CastPlayerControlResourcesFactory.create(mviModule, argumentsProvider),
                    ApplicationHelperModule_ProviderDrawableHelperFactory.create(appComponent.applicationHelperModule, appComponent.applicationProvider),
                    fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider,
                    ToolbarHelperFactory.create(toolbarDataModule, fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider,
                            stringResources, appComponent.resourceConfigProvider, courier),
                    courier, ProvideSavedStateRegistryFactory.create(fragmentModule), viewErrorHandlerProvider));
            this.viewModelErrorHandlerProvider = ErrorLoggerFactory.create(mviModule, courier);
            // Cached for the same reason as the view (it also lives in the fragment's ViewModelStore).
            this.viewModelProvider = DoubleCheck.provider(CastViewModelContainerFactory.create(mviModule, fragment,
                    CastStateViewModelFactory.create(mviModule), ViewStateViewModelFactory.create(mviModule),
                    DefaultViewStateFactory.create(mviModule, playableMediaContentProvider),
                    CastSessionViewModelFactory.create(mviModule), viewModelErrorHandlerProvider, breadcrumber));
            this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(mviCycleCustomizationModule));
            this.mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, (Provider) viewProvider,
                    (Provider) viewModelProvider, mviCycleOptionsProvider,
                    CastSideEffectRouterFactory.create(mviModule, FullscreenRouterProviderFactory.create()), breadcrumber));
            this.dialogFunctionProvider = ActionFactory.create(mviModule,
                    ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, activity,
                            fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider, stringResources),
                    courier);
            this.cycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(mviModule, (Provider) viewModelProvider,
                    courier, dialogFunctionProvider);
            this.cycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(mviModule, (Provider) viewProvider,
                    courier, dialogFunctionProvider);
            // The first intent loads the media item of the fragment arguments.
            this.initialIntentProvider = CastViewWrapperFactory.create(mviModule,
                    CastViewStateFactory.create(mviModule, playableMediaContentProvider));
            this.intentListProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create((AndroidMviModule) mviModule,
                    SetFactory.<Observable<ChromecastIntent>>builder(0, 1)
                            .addCollectionProvider((Provider) AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create((AndroidMviModule) mviModule))
                            .build(),
                    (Provider) viewProvider, viewErrorHandlerProvider);
            this.androidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    (AndroidMviModule) mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            this.relayProvider = DoubleCheck.provider(RelayFactory.create(mviModule));
            this.lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            this.viewBinderProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(mviModule, androidMviCycleProvider,
                    viewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder<ChromecastIntent, ChromecastViewState> getViewCycle() {
            return viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return relayProvider.get();
        }
    }

    /**
     * Injector for one local player fragment under a fullscreen player activity. The fragment's MVI
     * component is built once, from the fragment given at construction.
     */
    public static final class PlayerFragmentComponent implements DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent {
        public Provider<PlayerFragment> arg0Provider;

        public Provider<MediaPlayerViewComponent.Builder> mediaPlayerViewComponentBuilderProvider;

        public Provider<MediaPlayerViewComponent> componentProvider;

        public final AppComponent appComponent;

        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public PlayerFragmentComponent(
                AppComponent appComponent,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl,
                PlayerFragment playerFragmentParam) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            initialize(playerFragmentParam);
        }

        public void initialize(final PlayerFragment playerFragmentParam) {
            // Each get() returns a new builder bound to the application and activity subcomponents.
            this.mediaPlayerViewComponentBuilderProvider = new Provider<MediaPlayerViewComponent.Builder>() {
                @Override
                public MediaPlayerViewComponent.Builder get() {
                    return new PlayerMviComponentBuilder(appComponent, fullscreenPlayerActivitySubcomponentImpl);
                }
            };
            this.arg0Provider = InstanceFactory.create(playerFragmentParam);
            // Cached, so only one player component exists per fragment subcomponent.
            this.componentProvider = DoubleCheck.provider(MediaPlayerViewComponentFactory.create(new DisneyMediaPlayerComponentFactory(), mediaPlayerViewComponentBuilderProvider, arg0Provider));
        }

        @Override
        public void inject(PlayerFragment playerFragment) {
            injectPlayerFragment(playerFragment);
        }

        /**
         * The Android injector comes from the activity subcomponent; then the fragment receives its
         * MVI component and, through injectListener, the view's relay listener.
         */
        public PlayerFragment injectPlayerFragment(PlayerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fullscreenPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            DisneyMediaPlayerMembersInjector.injectAndroidInjector(instance, componentProvider.get());
            return instance;
        }
    }

    /**
     * The local player's MVI component: the playback engine and its stores, the view with its
     * helpers, ad and telemetry services, the view model, the fullscreen side-effect router and
     * their cycle, on the fragment held by its DisneyMediaPlayerFragmentModule.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class PlayerMviComponent extends MediaPlayerViewComponent {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;
        public final DisneyMediaPlayerMviModule disneyMediaPlayerMviModule;
        public Provider fragmentProvider;
        public Provider argumentsProvider;
        public Provider drmInfoHolderProvider;
        public Provider mediaPlayerProviderProvider;
        public Provider telxSessionViewModelProvider;
        public Provider mediaPlayerCourierProvider;
        public Provider fragmentHelperProvider;
        public Provider dialogHelperProvider;
        public Provider mediaInfoSourceProvider;
        public Provider viewErrorHandlerProvider;
        public Provider<DisneyMediaPlayerView> viewProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider<PlayerViewModel> viewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider mviCycleProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider initialIntentProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider<EventRelay> relayProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider<MviViewBinder<PlayerIntent, DisneyMediaPlayerViewState>> viewBinderProvider;

        public PlayerMviComponent(AppComponent appComponent,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl,
                DisneyMediaPlayerFragmentModule disneyMediaPlayerFragmentModule, DisneyMediaPlayerMviModule disneyMediaPlayerMviModule,
                DisneyMediaPlayerViewModule disneyMediaPlayerViewModule, DisneyMediaPlayerViewModelModule disneyMediaPlayerViewModelModule,
                DisneyMediaPlayerSessionModule disneyMediaPlayerSessionModule, GoogleAdServiceModule googleAdServiceModule,
                AdvertisingIdModule advertisingIdModule, MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
                ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule mviCycleCustomizationModule, WatchHistoryModule watchHistoryModule,
                TcAppModule tcAppModule) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
            this.disneyMediaPlayerMviModule = disneyMediaPlayerMviModule;
            initialize(disneyMediaPlayerFragmentModule, disneyMediaPlayerMviModule, disneyMediaPlayerViewModule,
                    disneyMediaPlayerViewModelModule, disneyMediaPlayerSessionModule, googleAdServiceModule, advertisingIdModule,
                    mviToolbarActivityExtensionModule, toolbarDataModule, activityHelperModule, mviCycleCustomizationModule,
                    watchHistoryModule, tcAppModule);
        }

        /**
         * Order matters: each create call receives the current value of the provider fields it is
         * given, so a field must be assigned before any later line passes it on.
         */
        public void initialize(DisneyMediaPlayerFragmentModule fragmentModule, DisneyMediaPlayerMviModule mviModule,
                DisneyMediaPlayerViewModule viewModule, DisneyMediaPlayerViewModelModule viewModelModule,
                DisneyMediaPlayerSessionModule sessionModule, GoogleAdServiceModule googleAdServiceModule,
                AdvertisingIdModule advertisingIdModule, MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
                ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule mviCycleCustomizationModule, WatchHistoryModule watchHistoryModule,
                TcAppModule tcAppModule) {
            AppComponent root = appComponent;
            Provider activity = fullscreenPlayerActivitySubcomponentImpl.arg0Provider;
            Provider activityHelper = fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider;
            Provider courier = fullscreenPlayerActivitySubcomponentImpl.provideCourierProvider;
            Provider breadcrumber = fullscreenPlayerActivitySubcomponentImpl.provideBreadcrumberProvider;
            Provider application = root.applicationProvider;
            Provider stringResources = StringResourcesFactory.create(root.applicationHelperModule, application);
            this.fragmentProvider = ProvideFragmentFactory.create(fragmentModule);
            this.argumentsProvider = ArgumentsFactory.create(fragmentModule);
            // One DRM holder per component: the engine's media player provider and the view share it.
            this.drmInfoHolderProvider = DoubleCheck.provider(DrmInfoHolderFactory.create(mviModule));
            this.mediaPlayerProviderProvider = DoubleCheck.provider(PlayerProviderFactory.create(mviModule, drmInfoHolderProvider,
                    EngineProviderFactory.create(mviModule, application,
                            DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory.create(mviModule,
                                    DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory.create(mviModule, application)),
                            DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory.create(mviModule, application),
                            RoutedAudioDevice_Factory.create(application))));
            // The session view model takes the player's Set<Session2>: TcAppModule's Comscore and
            // Adobe telx sessions.
            this.telxSessionViewModelProvider = DoubleCheck.provider(DisneyMediaPlayerSessionFactory.create(sessionModule,
                    fragmentProvider, root.videoServiceProvider));
            // The player's courier attaches the telx sessions to the activity's media courier.
            this.mediaPlayerCourierProvider = DoubleCheck.provider(com.evtetec.mediaplayer.player.local.injection.CourierFactory.create(sessionModule,
                    fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider, telxSessionViewModelProvider));
            this.fragmentHelperProvider = FragmentHelperFactory.create(mviModule, activity, fragmentProvider, mediaPlayerProviderProvider,
                    ActivityFlagFactory.create(mviModule, activity), mediaPlayerCourierProvider,
                    fullscreenPlayerActivitySubcomponentImpl.provideVideoSummaryBuilderProvider,
                    fullscreenPlayerActivitySubcomponentImpl.provideVideoPlayerSummaryBuilderProvider);
            this.dialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, activity,
                    activityHelper, stringResources);
            // The media privacy source (MediaInfoSource): TcAppModule's, on the marketing privacy service.
            this.mediaInfoSourceProvider = root.privacyStateProvider;
            this.viewErrorHandlerProvider = ViewErrorHandlerFactory.create(mviModule, courier);
            // Cached so that the cycle, the binder and the relay listener all use one view.
            this.viewProvider = DoubleCheck.provider(DisneyMediaPlayerViewFactory.create(viewModule, fragmentHelperProvider,
                    PlayerArgumentsFactory.create(viewModelModule, argumentsProvider),
                    DisneyMediaPlayerViewHelpersFactory.create(viewModule,
                            ApplicationHelperModule_ProviderDrawableHelperFactory.create(root.applicationHelperModule, application),
                            activityHelper, stringResources,
                            MviToolbarActivityExtensionModule_ProvideMenuHelperFactory.create(mviToolbarActivityExtensionModule, activity),
                            MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory.create(mviToolbarActivityExtensionModule, activity),
                            ToolbarHelperFactory.create(toolbarDataModule, activityHelper, stringResources,
                                    root.resourceConfigProvider, courier),
                            dialogHelperProvider),
                    ClosedCaptionFactory.create(mviModule, activity), root.watchSdkServiceProvider,
                    DoubleCheck.provider(PlayerRelayFactory.create(tcAppModule)),
                    GoogleAdServiceModule_ProvidesServerSideAdServiceFactory.create(googleAdServiceModule, root.oneIdServiceProvider, application),
                    root.entitlementManagerProvider, mediaPlayerCourierProvider,
                    SessionAnalyticsCallbackFactory.create(sessionModule, telxSessionViewModelProvider),
                    com.evtetec.mediaplayer.player.local.injection.EntitlementManagerFactory.create(viewModule, root.entitlementManagerProvider),
                    fullscreenPlayerActivitySubcomponentImpl.playerConfigurationProvider, drmInfoHolderProvider, root.userProfileProvider,
                    mediaInfoSourceProvider,
                    AdEngineServiceFactory.create(viewModule, fullscreenPlayerActivitySubcomponentImpl.deviceInfoProvider,
                            AdvertisingIdFactory.create(advertisingIdModule, application), root.oneIdServiceProvider, application,
                            mediaInfoSourceProvider),
                    ProvideSavedStateRegistryFactory.create(fragmentModule), viewErrorHandlerProvider));
            this.viewModelErrorHandlerProvider = ErrorLoggerFactory.create(mviModule, courier);
            // Cached (it also lives in the fragment's ViewModelStore). The watch-history configuration is
            // TcAppModule's.
            this.viewModelProvider = DoubleCheck.provider(DisneyMediaPlayerPresenterFactory.create(viewModelModule, fragmentProvider,
                    DisneyMediaPlayerResultFactoryFactory.create(viewModelModule, fullscreenPlayerActivitySubcomponentImpl.playerConfigurationProvider,
                            GoogleAdServiceModule_ProvidesClientSideAdServiceFactory.create(googleAdServiceModule, application),
                            fullscreenPlayerActivitySubcomponentImpl.provideMediaPlayerContextBuilderProvider, root.watchSdkServiceProvider,
                            WatchHistoryRepositoryFactory.create(watchHistoryModule, application, WatchHistoryFactory.create(tcAppModule))),
                    DisneyMediaPlayerViewModelFactory.create(viewModelModule), com.evtetec.mediaplayer.player.local.injection.ViewModelFactory.create(viewModelModule),
                    DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory.create(mviModule), viewModelErrorHandlerProvider,
                    breadcrumber));
            this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(mviCycleCustomizationModule));
            // The player's side effects go to the fullscreen player component's view model.
            this.mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, (Provider) viewProvider,
                    (Provider) viewModelProvider, mviCycleOptionsProvider,
                    com.evtetec.mediaplayer.player.local.injection.FullscreenRouterFactory.create(mviModule,
                            com.evtetec.mediaplayer.fullscreen.router.FullscreenRouterFactory.create(fullscreenPlayerActivitySubcomponentImpl.componentProvider, courier)),
                    breadcrumber));
            this.dialogFunctionProvider = ActionFactory.create(mviModule, dialogHelperProvider, courier);
            this.cycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(mviModule, (Provider) viewModelProvider,
                    courier, dialogFunctionProvider);
            this.cycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(mviModule, (Provider) viewProvider,
                    courier, dialogFunctionProvider);
            // The first intent plays the media item of the fragment arguments through the helper.
            this.initialIntentProvider = ViewFactory.create(mviModule, PlayerDataFactory.create(viewModelModule, argumentsProvider),
                    fragmentHelperProvider);
            // The lifecycle relay is scoped, so lifecycle events pushed into it reach the one observable
            // that turns stop, start, pause and resume into player intents.
            this.lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            this.intentListProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create((AndroidMviModule) mviModule,
                    SetFactory.<Observable<PlayerIntent>>builder(1, 1)
                            .addCollectionProvider((Provider) AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create((AndroidMviModule) mviModule))
                            .addProvider(ViewObservableFactory.create(mviModule, lifecycleEventRelayProvider, activityHelper))
                            .build(),
                    (Provider) viewProvider, viewErrorHandlerProvider);
            this.androidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    (AndroidMviModule) mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            this.relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            this.viewBinderProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(mviModule, androidMviCycleProvider,
                    viewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder<PlayerIntent, DisneyMediaPlayerViewState> getViewCycle() {
            return viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return relayProvider.get();
        }

        /**
         * The view's own relay listener, which the fragment hands out as its listener.
         */
        @Override
        public EventListener getRelay2() {
            return com.evtetec.mediaplayer.player.local.injection.RelayFactory.create(disneyMediaPlayerMviModule, viewProvider.get());
        }
    }

    /**
     * Builder for the fullscreen player's dependencies, bound to one fullscreen player activity
     * subcomponent.
     */
    public static final class FullscreenPlayerMviComponentBuilder
            implements FullscreenPlayerComponent.Builder {
        public FullscreenDependencies dependencies;
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public FullscreenPlayerMviComponentBuilder(
                AppComponent appComponentParam,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImplParam) {
            this.appComponent = appComponentParam;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
        }

        @Override
        public FullscreenPlayerMviComponentBuilder dependencies(FullscreenDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if dependencies() was never called. Each call creates new
         * module instances, so two build() calls return independent components.
         */
        @Override
        public FullscreenPlayerComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, FullscreenDependencies.class);
            return new FullscreenPlayerMviComponent(
                    this.appComponent,
                    this.fullscreenPlayerActivitySubcomponentImpl,
                    new FullscreenPlayerMviModule(),
                    new FullscreenPlayerViewModule(),
                    new FullscreenPlayerViewModelModule(),
                    new ActivityHelperModule(),
                    new AppCompatActivityExtensionModule(),
                    new ActivityExtensionModule(),
                    new MviCycleCustomizationModule());
        }
    }

    /**
     * Builder for the playlist fragment's MVI component. The fragment module is required; every
     * other module is created new on each build().
     */
    public static final class MediaPlaylistMviComponentBuilder
            implements MediaPlaylistSubcomponent.Builder {
        public MediaPlaylistModule mediaPlaylistModule;
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public MediaPlaylistMviComponentBuilder(
                AppComponent appComponentParam,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImplParam) {
            this.appComponent = appComponentParam;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
        }

        @Override
        public MediaPlaylistMviComponentBuilder setModule(MediaPlaylistModule module) {
            this.mediaPlaylistModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MediaPlaylistSubcomponent build() {
            // Throws IllegalStateException if setModule() was never called: the module carries the
            // fragment.
            Preconditions.checkBuilderRequirement(mediaPlaylistModule, MediaPlaylistModule.class);
            return new MediaPlaylistMviComponent(
                    this.appComponent,
                    this.fullscreenPlayerActivitySubcomponentImpl,
                    this.mediaPlaylistModule,
                    new MediaPlaylistMviModule(),
                    new MediaPlaylistViewModule(),
                    new MediaPlaylistViewModelModule(),
                    new ActivityHelperModule(),
                    new MviCycleCustomizationModule(),
                    new VideoServiceModule(),
                    new VideoPlaylistModule(),
                    new WatchHistoryModule(),
                    new TcAppModule());
        }
    }

    /**
     * Playlist fragments are created under a fullscreen player activity's subcomponent, so they
     * share that activity's scoped objects instead of getting their own.
     */
    public static final class MediaPlaylistFragmentComponentFactory
            implements MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public MediaPlaylistFragmentComponentFactory(
                AppComponent appComponentParam,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImplParam) {
            this.appComponent = appComponentParam;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
        }

        @Override
        public MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent create(
                MediaPlaylistFragment contentPlaylistFragment) {
            // A null fragment fails here with NullPointerException before any module is created.
            Preconditions.checkNotNull(contentPlaylistFragment);

            return new MediaPlaylistFragmentComponent(
                    this.appComponent,
                    this.fullscreenPlayerActivitySubcomponentImpl,
                    contentPlaylistFragment);
        }
    }

    /**
     * Builder for the cast fragment's MVI component. The fragment module is required; every other
     * module is created new on each build().
     */
    public static final class ChromecastMviComponentBuilder
            implements ChromecastSubcomponent.ComponentBuilder {
        public ChromecastFragmentModule chromecastFragmentModule;
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;
        public final ChromecastFragmentComponent vodChromecastInjectorSubcomponentImpl;

        public ChromecastMviComponentBuilder(
                AppComponent appComponentParam,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImplParam,
                ChromecastFragmentComponent vodChromecastInjectorSubcomponentImplParam) {
            this.appComponent = appComponentParam;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
            this.vodChromecastInjectorSubcomponentImpl = vodChromecastInjectorSubcomponentImplParam;
        }

        @Override
        public ChromecastMviComponentBuilder fragmentModule(ChromecastFragmentModule module) {
            this.chromecastFragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ChromecastSubcomponent build() {
            // Throws IllegalStateException when fragmentModule() has not been called first; the
            // chromecast fragment module has no default instance.
            Preconditions.checkBuilderRequirement(chromecastFragmentModule, ChromecastFragmentModule.class);
            return new ChromecastMviComponent(
                    this.appComponent,
                    this.fullscreenPlayerActivitySubcomponentImpl,
                    this.vodChromecastInjectorSubcomponentImpl,
                    this.chromecastFragmentModule,
                    new ChromecastMviModule(),
                    new ToolbarDataModule(),
                    new ActivityHelperModule(),
                    new MviCycleCustomizationModule());
        }
    }

    /**
     * This factory extends an abstract Factory type rather than implementing an interface like the
     * others, so any method added to that base type is inherited here.
     */
    public static final class ChromecastFragmentComponentFactory
            extends VodChromecastInjectorSubcomponent.Factory {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public ChromecastFragmentComponentFactory(
                AppComponent appComponentParam,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImplParam) {
            this.appComponent = appComponentParam;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
        }

        @Override
        public VodChromecastInjectorSubcomponent create(ChromecastFragment chromecastFragment) {
            // Rejects a null fragment with NullPointerException before the subcomponent is built.
            Preconditions.checkNotNull(chromecastFragment);

            return new ChromecastFragmentComponent(
                    this.appComponent,
                    this.fullscreenPlayerActivitySubcomponentImpl,
                    chromecastFragment);
        }
    }

    /**
     * Builder for the local player fragment's MVI component. The fragment module is required; every
     * other module is created new on each build().
     */
    public static final class PlayerMviComponentBuilder
            implements MediaPlayerViewComponent.Builder {
        public DisneyMediaPlayerFragmentModule disneyMediaPlayerFragmentModule;
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public PlayerMviComponentBuilder(
                AppComponent appComponentParam,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImplParam) {
            this.appComponent = appComponentParam;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
        }

        @Override
        public PlayerMviComponentBuilder setModule(DisneyMediaPlayerFragmentModule module) {
            this.disneyMediaPlayerFragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MediaPlayerViewComponent build() {
            // Throws IllegalStateException when setModule() was skipped: the module carries the
            // fragment.
            Preconditions.checkBuilderRequirement(
                    disneyMediaPlayerFragmentModule, DisneyMediaPlayerFragmentModule.class);
            return new PlayerMviComponent(
                    this.appComponent,
                    this.fullscreenPlayerActivitySubcomponentImpl,
                    this.disneyMediaPlayerFragmentModule,
                    new DisneyMediaPlayerMviModule(),
                    new DisneyMediaPlayerViewModule(),
                    new DisneyMediaPlayerViewModelModule(),
                    new DisneyMediaPlayerSessionModule(),
                    new GoogleAdServiceModule(),
                    new AdvertisingIdModule(),
                    new MviToolbarActivityExtensionModule(),
                    new ToolbarDataModule(),
                    new ActivityHelperModule(),
                    new MviCycleCustomizationModule(),
                    new WatchHistoryModule(),
                    new TcAppModule());
        }
    }

    /**
     * Local player fragments are created under the fullscreen player activity's subcomponent, so
     * they resolve through that activity's scope.
     */
    public static final class PlayerFragmentComponentFactory
            implements DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent
                            .Factory {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImpl;

        public PlayerFragmentComponentFactory(
                AppComponent appComponentParam,
                FullscreenPlayerActivityComponent fullscreenPlayerActivitySubcomponentImplParam) {
            this.appComponent = appComponentParam;
            this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
        }

        @Override
        public DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent create(
                PlayerFragment playerFragment) {
            // Rejects a null fragment with NullPointerException.
            Preconditions.checkNotNull(playerFragment);
            return new PlayerFragmentComponent(
                    this.appComponent,
                    this.fullscreenPlayerActivitySubcomponentImpl,
                    playerFragment);
        }
    }

    /**
     * Activity-level factory. It needs only the application component because activities sit
     * directly under the root, not under another subcomponent.
     */
    public static final class FullscreenPlayerActivityComponentBuilder
            implements FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder {
        public final AppComponent appComponent;

        public FullscreenPlayerActivityComponentBuilder(
                AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public FullscreenPlayerActivitySubcomponent
                create(FullscreenPlayerActivity fullscreenPlayerActivity) {
            // Rejects a null activity with NullPointerException before its modules are created.
            Preconditions.checkNotNull(fullscreenPlayerActivity);

            // The module is created per activity, so two fullscreen player activities never share it.
            return new FullscreenPlayerActivityComponent(
                    this.appComponent,
                    new FullscreenModule(),
                    new FullscreenPlayerTelxModule(),
                    fullscreenPlayerActivity);
        }
    }

    /**
     * Builds the AccountLinkActivity component; its modules have no state and are created per activity.
     */
    public static final class AccountLinkComponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        public AccountLinkComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountLinkActivitySubcomponent create(com.evtetec.paywall.paywall.nudge.AccountLinkActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountLinkActivityComponent(appComponent, new PaywallModule2(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule(), activity);
        }
    }

    /**
     * Injects an AccountLinkActivity (it asks for injection itself, AndroidInjection.inject): its presenter
     * (AccountLinkModule over the activity's resources, OneID, entitlements, the app courier and the account-link
     * context builder) and the string resources.
     */
    public static final class AccountLinkActivityComponent implements AccountLinkActivitySubcomponent {
        public final AppComponent appComponent;
        public final PaywallModule2 paywallModule;
        public final com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule accountLinkModule;

        public AccountLinkActivityComponent(AppComponent appComponent, PaywallModule2 paywallModule,
                com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule accountLinkModule,
                com.evtetec.paywall.paywall.nudge.AccountLinkActivity activity) {
            this.appComponent = appComponent;
            this.paywallModule = paywallModule;
            this.accountLinkModule = accountLinkModule;
        }

        @Override
        public void inject(com.evtetec.paywall.paywall.nudge.AccountLinkActivity activity) {
            com.evtetec.paywall.paywall.nudge.AccountLinkActivity_MembersInjector.injectAccountLinkPresenter(activity,
                    com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkPresenterFactory.providePresenter(
                            accountLinkModule,
                            com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkMediaUrlFactory.provideMediaUrl(
                                    accountLinkModule, activity),
                            appComponent.oneIdServiceProvider.get(),
                            (com.solrotix.billing.BaseUserEntitlementManager) appComponent.entitlementManagerProvider.get(),
                            (BaseCourier) appComponent.courierProvider.get(),
                            appComponent.stringResourcesProvider.get(),
                            PaywallFactory.providePaywall(paywallModule)));
            com.evtetec.paywall.paywall.nudge.AccountLinkActivity_MembersInjector.injectStringHelper(activity,
                    appComponent.stringResourcesProvider.get());
        }
    }
    /**
     * Injector factory for the support-code dialog MainActivity's router shows, bound in MainActivityComponent's
     * injector map; ActivityHelperModule has no state and is created per dialog.
     */
    public static final class SupportCodeDialogComponentFactory
            implements SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        public SupportCodeDialogComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public SupportCodeDialogSubcomponent create(
                com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new SupportCodeDialogComponent(appComponent, mainActivityComponent,
                    new com.evtetec.dependencyinjection.ActivityHelperModule());
        }
    }

    /**
     * Injects a SupportCodeDialog: the host activity's helper and themed colours, the app courier and the
     * entitlement manager.
     */
    public static final class SupportCodeDialogComponent implements SupportCodeDialogSubcomponent {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule;

        public SupportCodeDialogComponent(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.activityHelperModule = activityHelperModule;
        }

        @Override
        public void inject(com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog dialog) {
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectActivityHelper(dialog,
                    mainActivityComponent.activityHelperProvider.get());
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectThemedColorHelper(dialog,
                    com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory.providerThemedColorHelper(
                            activityHelperModule, mainActivityComponent.activity));
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectCourier(dialog,
                    (BaseCourier) appComponent.courierProvider.get());
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectBaseUserEntitlementManager(
                    dialog, (com.solrotix.billing.BaseUserEntitlementManager) appComponent.entitlementManagerProvider.get());
        }
    }
    /**
     * Builds the SubscriptionsActivity component; SubscriptionsModule has no state and is created per activity.
     */
    public static final class SubscriptionsActivityComponentBuilder implements SubscriptionsActivityInjector.Builder {
        public final AppComponent appComponent;

        public SubscriptionsActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SubscriptionsActivityInjector create(com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SubscriptionsActivityComponent(appComponent, new SubscriptionsModule(), activity);
        }
    }

    /**
     * Injects a SubscriptionsActivity: the app's injector and its MVI component (SubscriptionsMviComponent below),
     * built once per activity from the subscriptions container dependencies (telemetry courier and breadcrumber,
     * the services subcomponent's purchase provider and repositories, entitlements, strings, OneID).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class SubscriptionsActivityComponent implements SubscriptionsActivityInjector {
        public final AppComponent appComponent;
        public final SubscriptionsActivityComponent self = this;
        public Provider<com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity> activityProvider;
        public Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies> dependenciesProvider;
        public Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder> mviComponentBuilderProvider;
        public Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent> mviComponentProvider;

        public SubscriptionsActivityComponent(AppComponent appComponent, SubscriptionsModule subscriptionsModule,
                com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity activity) {
            this.appComponent = appComponent;
            activityProvider = InstanceFactory.create(activity);
            dependenciesProvider = DoubleCheck.provider(SubscriptionsDependenciesFactory.create(subscriptionsModule,
                    appComponent.courierSubcomponentProvider, appComponent.servicesSubcomponentProvider,
                    (Provider) appComponent.entitlementManagerProvider, appComponent.stringResourcesProvider,
                    appComponent.oneIdServiceProvider));
            mviComponentBuilderProvider = new Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder>() {
                @Override
                public com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder get() {
                    return new SubscriptionsMviComponentBuilder(self);
                }
            };
            mviComponentProvider = DoubleCheck.provider(SubscriptionsComponentFactory.create(subscriptionsModule, mviComponentBuilderProvider));
        }

        @Override
        public void inject(com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
            com.evtetec.mvi.MviActivity_MembersInjector.injectComponent(instance, mviComponentProvider.get());
        }
    }

    public static final class SubscriptionsMviComponentBuilder
            implements com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder {
        public final SubscriptionsActivityComponent activityComponent;

        public SubscriptionsMviComponentBuilder(SubscriptionsActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent build() {
            return new SubscriptionsMviComponent(activityComponent,
                    new com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.AppCompatActivityExtensionModule(),
                    new com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new com.evtetec.dependencyinjection.ActivityExtensionModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }
    }

    /**
     * The subscriptions screen's MVI cycle, written the way MainActivityMviComponent is: one view, view model,
     * relay and binder per component; the intents are the initial Initialize and the relay's activity results and
     * configuration changes; the side effects go to the SubscriptionsSideEffectHandler.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class SubscriptionsMviComponent
            extends com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent {
        public final SubscriptionsActivityComponent activityComponent;
        public Provider courierProvider;
        public Provider activityHelperProvider;
        public Provider dialogHelperProvider;
        public Provider relayProvider;
        public Provider viewErrorHandlerProvider;
        public Provider subscriptionsViewProvider;
        public Provider resultFactoryProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider subscriptionsViewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider sideEffectConsumerProvider;
        public Provider breadcrumberProvider;
        public Provider mviCycleProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider initialIntentProvider;
        public Provider intentSetProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider viewBinderProvider;

        public SubscriptionsMviComponent(SubscriptionsActivityComponent activityComponent,
                com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule subscriptionsMviModule,
                com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule viewModule,
                com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule viewModelModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AppCompatActivityExtensionModule appCompatActivityExtensionModule,
                com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule toolbarActivityExtensionModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                com.evtetec.dependencyinjection.ActivityExtensionModule activityExtensionModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            this.activityComponent = activityComponent;
            AppComponent appComponent = activityComponent.appComponent;
            com.evtetec.dependencyinjection.AndroidMviModule mviModule = subscriptionsMviModule;
            Provider activity = activityComponent.activityProvider;
            Provider dependencies = activityComponent.dependenciesProvider;
            courierProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsCourierFactory.create(
                    subscriptionsMviModule, dependencies);
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(activity);
            dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    activityHelperModule, activity, activityHelperProvider, appComponent.stringResourcesProvider);
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule, courierProvider);
            // The view is scoped, so the cycle and the binder work against one SubscriptionsView.
            subscriptionsViewProvider = DoubleCheck.provider(
                    com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule_ProvideSubscriptionsViewFactory.create(
                    viewModule, dependencies, activity,
                    com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsAdapterFactory.create(viewModule,
                            com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedDrawableHelperFactory.create(
                                    activityHelperModule, activity)),
                    com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory.create(
                            toolbarActivityExtensionModule, activity),
                    activityHelperProvider,
                    com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsRelayEventStreamFactory.create(viewModule,
                            relayProvider),
                    com.evtetec.paywall.paywall.nudge.ToastPresenterFactory.create(activity,
                            com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsToastCreatorFactory.create(
                                    viewModule, activity)),
                    dialogHelperProvider,
                    com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory.create(
                            activityHelperModule, activity),
                    com.evtetec.paywall.paywall.subscriptions.injection.DarkModeFeatureEnabledFactory.create(
                            subscriptionsMviModule, com.evtetec.dependencyinjection.IntentBundleFactory.create(
                                    activityIntentHelper,
                                    com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory.create(
                                            activityExtensionModule, activity))),
                    com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(
                            appCompatActivityExtensionModule, activity),
                    viewErrorHandlerProvider));
            resultFactoryProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsResultFactoryProviderFactory.create(
                    viewModelModule, dependencies);
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule, courierProvider);
            // The view model is scoped too (it also lives in the activity's ViewModelStore).
            subscriptionsViewModelProvider = DoubleCheck.provider(
                    com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelFactory.create(viewModelModule,
                    activity, dependencies, resultFactoryProvider,
                    com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewStateFactory.create(viewModelModule),
                    com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsSideEffectsFactory.create(viewModelModule),
                    viewModelErrorHandlerProvider));
            mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(
                    mviCycleCustomizationModule));
            sideEffectConsumerProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviStoreFactory.create(
                    subscriptionsMviModule, dependencies, activity);
            breadcrumberProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviViewModelFactory.create(
                    subscriptionsMviModule, dependencies);
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(
                    mviModule, subscriptionsViewProvider, subscriptionsViewModelProvider, mviCycleOptionsProvider,
                    sideEffectConsumerProvider, breadcrumberProvider));
            dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelperProvider,
                    courierProvider);
            cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(
                    mviModule, subscriptionsViewModelProvider, courierProvider, dialogFunctionProvider);
            cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(
                    mviModule, subscriptionsViewProvider, courierProvider, dialogFunctionProvider);
            initialIntentProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideInitialIntentFactory.create(
                    subscriptionsMviModule);
            // builder(2, 0): the relay's activity results and configuration changes.
            intentSetProvider = SetFactory.builder(2, 0)
                    .addProvider(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideActivityResultObservableFactory.create(
                            subscriptionsMviModule, relayProvider))
                    .addProvider(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory.create(
                            subscriptionsMviModule, relayProvider))
                    .build();
            intentListProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
                    mviModule, intentSetProvider, subscriptionsViewProvider, viewErrorHandlerProvider);
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            lifecycleEventRelayProvider = DoubleCheck.provider(
                    com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(
                    mviModule, androidMviCycleProvider, subscriptionsViewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder getViewCycle() {
            return (MviViewBinder) viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return (EventRelay) relayProvider.get();
        }
    }
    /**
     * Builds the web edition's AccountHoldActivity component; AccountHoldInjectionModule has no state and is
     * created per activity.
     */
    public static final class AccountHoldComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        public AccountHoldComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivityComponent(appComponent, new AccountHoldInjectionModule(), activity);
        }
    }

    /**
     * Injects an AccountHoldActivity: the app's injector and its MVI component (AccountHoldMviComponent below),
     * built from the account-hold dependencies (telemetry courier and breadcrumber, entitlements, OneID, the MVI
     * component itself for the router's retries, the activity's home navigator).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class AccountHoldActivityComponent implements AccountHoldActivitySubcomponent {
        public final AppComponent appComponent;
        public final AccountHoldActivityComponent self = this;
        public Provider<AccountHoldActivity> activityProvider;
        public Provider<AccountHoldSubcomponent.Builder> mviComponentBuilderProvider;
        public Provider<AccountHoldSubcomponent> mviComponentProvider;
        public Provider<com.evtetec.paywall.accounthold.injection.AccountHoldDependencies> dependenciesProvider;

        public AccountHoldActivityComponent(AppComponent appComponent, AccountHoldInjectionModule injectionModule,
                AccountHoldActivity activity) {
            this.appComponent = appComponent;
            activityProvider = InstanceFactory.create(activity);
            mviComponentBuilderProvider = new Provider<AccountHoldSubcomponent.Builder>() {
                @Override
                public AccountHoldSubcomponent.Builder get() {
                    return new AccountHoldMviComponentBuilder(self);
                }
            };
            mviComponentProvider = DoubleCheck.provider(AccountHoldModuleFactory.create(injectionModule,
                    mviComponentBuilderProvider));
            dependenciesProvider = DoubleCheck.provider(AccountHoldComponentFactory.create(injectionModule,
                    appComponent.courierSubcomponentProvider, (Provider) appComponent.entitlementManagerProvider,
                    appComponent.oneIdServiceProvider, mviComponentProvider,
                    NavigationFactory.create(injectionModule, (Provider) activityProvider)));
        }

        @Override
        public void inject(AccountHoldActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
            com.evtetec.mvi.MviActivity_MembersInjector.injectComponent(instance, mviComponentProvider.get());
        }
    }

    public static final class AccountHoldMviComponentBuilder implements AccountHoldSubcomponent.Builder {
        public final AccountHoldActivityComponent activityComponent;

        public AccountHoldMviComponentBuilder(AccountHoldActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public AccountHoldSubcomponent build() {
            return new AccountHoldMviComponent(activityComponent, new AccountHoldMviModule(), new AccountHoldViewModule(),
                    new AccountHoldViewModelModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.AppCompatActivityExtensionModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new com.evtetec.dependencyinjection.ActivityExtensionModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }
    }

    /**
     * The account-hold screen's MVI cycle, written the way SubscriptionsMviComponent is: one view, view model,
     * relay and binder per component; the intents are the item's Initialize and the relay's activity results
     * (request 757); the side effects go to the AccountHoldRouter.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class AccountHoldMviComponent extends AccountHoldSubcomponent {
        public final AccountHoldActivityComponent activityComponent;
        public Provider courierProvider;
        public Provider activityHelperProvider;
        public Provider dialogHelperProvider;
        public Provider relayProvider;
        public Provider viewErrorHandlerProvider;
        public Provider accountHoldViewProvider;
        public Provider resultFactoryProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider accountHoldViewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider sideEffectConsumerProvider;
        public Provider breadcrumberProvider;
        public Provider mviCycleProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider accountHoldItemProvider;
        public Provider initialIntentProvider;
        public Provider intentSetProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider viewBinderProvider;

        public AccountHoldMviComponent(AccountHoldActivityComponent activityComponent, AccountHoldMviModule accountHoldMviModule,
                AccountHoldViewModule viewModule, AccountHoldViewModelModule viewModelModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AppCompatActivityExtensionModule appCompatActivityExtensionModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                com.evtetec.dependencyinjection.ActivityExtensionModule activityExtensionModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            this.activityComponent = activityComponent;
            AppComponent appComponent = activityComponent.appComponent;
            com.evtetec.dependencyinjection.AndroidMviModule mviModule = accountHoldMviModule;
            Provider activity = activityComponent.activityProvider;
            Provider dependencies = activityComponent.dependenciesProvider;
            courierProvider = com.evtetec.paywall.accounthold.injection.CourierFactory.create(accountHoldMviModule, dependencies);
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(activity);
            dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    activityHelperModule, activity, activityHelperProvider, appComponent.stringResourcesProvider);
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule, courierProvider);
            // The view is scoped, so the cycle and the binder work against one AccountHoldView.
            accountHoldViewProvider = DoubleCheck.provider(com.evtetec.paywall.accounthold.injection.AccountHoldViewFactory.create(
                    viewModule, com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(
                            appCompatActivityExtensionModule, activity),
                    appComponent.stringResourcesProvider, viewErrorHandlerProvider));
            resultFactoryProvider = com.evtetec.paywall.accounthold.injection.AccountHoldResultFactoryFactory.create(
                    viewModelModule, dependencies, com.evtetec.paywall.accounthold.injection.AccountHoldAnalyticsServiceFactory.create(
                            viewModelModule, dependencies));
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule, courierProvider);
            breadcrumberProvider = com.evtetec.paywall.accounthold.injection.BreadCrumberFactory.create(
                    accountHoldMviModule, dependencies);
            // The view model is scoped too (it also lives in the activity's ViewModelStore).
            accountHoldViewModelProvider = DoubleCheck.provider(
                    com.evtetec.paywall.accounthold.injection.AccountHoldViewModelFactory.create(viewModelModule,
                    activity, resultFactoryProvider,
                    com.evtetec.paywall.accounthold.injection.ViewStateFactoryFactory.create(viewModelModule),
                    com.evtetec.paywall.accounthold.injection.SideEffectFactoryFactory.create(viewModelModule),
                    viewModelErrorHandlerProvider, breadcrumberProvider));
            mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(
                    mviCycleCustomizationModule));
            sideEffectConsumerProvider = com.evtetec.paywall.accounthold.injection.MviControllerFactory.create(
                    accountHoldMviModule, dependencies, activity, dialogHelperProvider);
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(
                    mviModule, accountHoldViewProvider, accountHoldViewModelProvider, mviCycleOptionsProvider,
                    sideEffectConsumerProvider, breadcrumberProvider));
            dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelperProvider,
                    courierProvider);
            cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(
                    mviModule, accountHoldViewModelProvider, courierProvider, dialogFunctionProvider);
            cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(
                    mviModule, accountHoldViewProvider, courierProvider, dialogFunctionProvider);
            accountHoldItemProvider = com.evtetec.paywall.accounthold.injection.AccountHoldItemFactory.create(
                    accountHoldMviModule, com.evtetec.dependencyinjection.IntentBundleFactory.create(activityIntentHelper,
                            com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory.create(
                                    activityExtensionModule, activity)));
            initialIntentProvider = com.evtetec.paywall.accounthold.injection.AccountHoldScreenFactory.create(
                    accountHoldMviModule, accountHoldItemProvider);
            // builder(1, 0): the relay's activity results.
            intentSetProvider = SetFactory.builder(1, 0)
                    .addProvider(com.evtetec.paywall.accounthold.injection.ActivityResultObservableFactory.create(
                            accountHoldMviModule, accountHoldItemProvider, relayProvider))
                    .build();
            intentListProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
                    mviModule, intentSetProvider, accountHoldViewProvider, viewErrorHandlerProvider);
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            lifecycleEventRelayProvider = DoubleCheck.provider(
                    com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(
                    mviModule, androidMviCycleProvider, accountHoldViewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder getViewCycle() {
            return (MviViewBinder) viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return (EventRelay) relayProvider.get();
        }
    }
    /**
     * Injector factory for the commerce container (paywall) activity, bound in the app's injector map. Each create()
     * makes a new component for the one activity, on a fresh CommerceActivityModule.
     */
    public static final class CommerceActivityComponentBuilder implements CommerceContainerActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        public CommerceActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CommerceContainerActivitySubcomponent create(CommerceContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CommerceActivityComponent(appComponent, new CommerceActivityModule(), activity);
        }
    }

    /**
     * Injects a CommerceContainerActivity, written the way the classic edition's container activity component is:
     * the container dependencies (CommerceDependenciesModule: services and telemetry, the Prism component catalog,
     * the configuration), the activity's commerce context builder, courier and navigator, and the container's MVI
     * component (CommerceContainerMviComponent, one per activity). The activity's injector adds the screen
     * fragments (full screen and bottom sheet), whose graphs hang off this component.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class CommerceActivityComponent implements CommerceContainerActivitySubcomponent {
        public final AppComponent appComponent;
        public final CommerceActivityComponent self = this;
        public Provider activityProvider;
        public Provider activityHelperProvider;
        public Provider configurationProvider;
        public Provider catalogProvider;
        public Provider dependenciesProvider;
        public Provider contextBuilderProvider;
        public Provider commerceCourierProvider;
        public Provider navigatorProvider;
        public Provider mviComponentProvider;
        public Provider containerComponentProvider;
        public Provider screenFragmentInjectorProvider;
        public Provider screenBottomSheetInjectorProvider;

        public CommerceActivityComponent(AppComponent appComponent, CommerceActivityModule module,
                CommerceContainerActivity activity) {
            this.appComponent = appComponent;
            activityProvider = InstanceFactory.create(activity);
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(activityProvider);
            configurationProvider = CommerceConfigurationFactory.create(module);
            // The catalog takes a provider of itself (groups and cards build their child components): one per activity.
            catalogProvider = new DelegateFactory();
            DelegateFactory.setDelegate(catalogProvider, DoubleCheck.provider(PrismCardFactory.create(module,
                    activityHelperProvider, configurationProvider, catalogProvider)));
            dependenciesProvider = CommerceContainerDependenciesFactory.create(module, appComponent.servicesSubcomponentProvider,
                    appComponent.courierSubcomponentProvider, configurationProvider, catalogProvider);
            // One context builder per activity: every commerce courier and screen reads the same context.
            contextBuilderProvider = DoubleCheck.provider(PurchaseManagerFactory.create(module));
            commerceCourierProvider = CommerceCourierFactory.create(module, appComponent.courierProvider, contextBuilderProvider);
            navigatorProvider = CommerceNavigatorFactory.create(module, activityProvider);
            com.evtetec.commerce.container.injection.ContainerSubcomponentModule containerModule =
                    new com.evtetec.commerce.container.injection.ContainerSubcomponentModule();
            mviComponentProvider = DoubleCheck.provider(
                    com.evtetec.commerce.container.injection.ContainerSubcomponentModule_ProvideDependenciesSubcomponentFactory.create(
                    containerModule, new Provider<com.evtetec.commerce.container.injection.DependenciesSubcomponent.SubcomponentBuilder>() {
                        @Override
                        public com.evtetec.commerce.container.injection.DependenciesSubcomponent.SubcomponentBuilder get() {
                            return new CommerceContainerMviComponentBuilder(self);
                        }
                    }, dependenciesProvider));
            containerComponentProvider = com.evtetec.commerce.container.injection.ContainerSubcomponentModule_ProvideContainerComponentFactory.create(
                    containerModule, mviComponentProvider);
            screenFragmentInjectorProvider = new Provider<com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory>() {
                @Override
                public com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory get() {
                    return new CommerceScreenFragmentComponentFactory(self);
                }
            };
            screenBottomSheetInjectorProvider = new Provider<com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory>() {
                @Override
                public com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory get() {
                    return new CommerceScreenBottomSheetComponentFactory(self);
                }
            };
        }

        /**
         * The app's injectors plus the two screen fragments this activity hosts.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
                    .putAll(appComponent.activityInjectorMap())
                    .put(com.evtetec.commerce.screen.ScreenFragment.class, screenFragmentInjectorProvider)
                    .put(com.evtetec.commerce.screen.ScreenBottomSheetFragment.class, screenBottomSheetInjectorProvider)
                    .build(), ImmutableMap.of());
        }

        @Override
        public void inject(CommerceContainerActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            com.evtetec.mvi.MviActivity_MembersInjector.injectComponent(instance,
                    (com.evtetec.commerce.container.injection.DependenciesSubcomponent) mviComponentProvider.get());
        }
    }

    public static final class CommerceContainerMviComponentBuilder
            implements com.evtetec.commerce.container.injection.DependenciesSubcomponent.SubcomponentBuilder {
        public final CommerceActivityComponent activityComponent;
        public com.evtetec.commerce.container.injection.CommerceContainerDependencies dependencies;

        public CommerceContainerMviComponentBuilder(CommerceActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public CommerceContainerMviComponentBuilder setCommerceContainerDependencies(
                com.evtetec.commerce.container.injection.CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public com.evtetec.commerce.container.injection.DependenciesSubcomponent build() {
            Preconditions.checkBuilderRequirement(dependencies, com.evtetec.commerce.container.injection.CommerceContainerDependencies.class);
            return new CommerceContainerMviComponent(activityComponent, dependencies);
        }
    }

    /**
     * The commerce container's MVI graph on the built modules, as the classic edition's: CommerceContainerMviModule
     * (intents are the container's ViewState), CommerceContainerViewModule and CommerceContainerViewModelModule (view
     * model with the CommerceContainerResultFactory and the CommerceContainerReducer); side effects go to the
     * CommerceContainerRouter. One view, decision engine, view model, relay and binder per component.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class CommerceContainerMviComponent extends com.evtetec.commerce.container.injection.DependenciesSubcomponent {
        public Provider relayProvider;
        public Provider viewBinderProvider;

        public CommerceContainerMviComponent(CommerceActivityComponent activityComponent,
                com.evtetec.commerce.container.injection.CommerceContainerDependencies dependencies) {
            AppComponent appComponent = activityComponent.appComponent;
            com.evtetec.commerce.container.injection.CommerceContainerMviModule mviModule =
                    new com.evtetec.commerce.container.injection.CommerceContainerMviModule();
            com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule = new com.evtetec.dependencyinjection.ActivityHelperModule();
            com.evtetec.commerce.container.injection.CommerceContainerViewModule viewModule =
                    new com.evtetec.commerce.container.injection.CommerceContainerViewModule();
            com.evtetec.commerce.container.injection.CommerceContainerViewModelModule viewModelModule =
                    new com.evtetec.commerce.container.injection.CommerceContainerViewModelModule();
            com.evtetec.dependencyinjection.AppCompatActivityExtensionModule appCompatModule =
                    new com.evtetec.dependencyinjection.AppCompatActivityExtensionModule();
            com.evtetec.dependencyinjection.ActivityExtensionModule activityExtensionModule =
                    new com.evtetec.dependencyinjection.ActivityExtensionModule();
            Provider activity = activityComponent.activityProvider;
            Provider commerceCourier = activityComponent.commerceCourierProvider;
            Provider contextBuilder = activityComponent.contextBuilderProvider;
            Provider stringResources = appComponent.stringResourcesProvider;
            // The activity hosts the view: its fragment manager, saved state and view-model store; the arguments are
            // the launch intent's extras.
            Provider fragmentManager = com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory.create(appCompatModule, activity);
            Provider savedStateRegistry = com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatModule, activity);
            Provider arguments = com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModule,
                    com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModule, activity));
            Provider courier = com.evtetec.commerce.container.injection.CourierFactory.create(dependencies);
            Provider breadcrumber = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetBreadCrumberFactory.create(dependencies);
            Provider viewErrorHandler = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule, courier);
            Provider viewModelErrorHandler = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule, courier);
            Provider viewHelpers = com.evtetec.commerce.container.injection.ContainerStateFactory.create(viewModule,
                    com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedDrawableHelperFactory.create(activityHelperModule, activity),
                    com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory.create(activityHelperModule, activity),
                    stringResources);
            Provider introductoryOffer = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetIntroductoryOfferFactory.create(dependencies);
            Provider identity = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetIdentityProviderFactory.create(dependencies);
            Provider entitlements = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(dependencies);
            Provider accountHold = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetAccountHoldRepositoryFactory.create(dependencies);
            Provider tokens = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetTokenRepositoryFactory.create(dependencies);
            // One view per graph: the cycle, the router (its purchase provider) and the binder share it.
            Provider view = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerViewFactory.create(viewModule,
                    activity, fragmentManager,
                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseProviderFactory.create(dependencies),
                    viewHelpers,
                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseActivatorFactory.create(dependencies),
                    contextBuilder, commerceCourier,
                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory.create(dependencies),
                    introductoryOffer, savedStateRegistry, viewErrorHandler,
                    com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDialogHelperFactory.create(mviModule, fragmentManager),
                    InstanceFactory.create(dependencies)));
            Provider container = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideContainerArgumentFactory.create(mviModule, arguments);
            Provider commerceArguments = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideCommerceArgumentsFactory.create(mviModule, arguments);
            // One engine per graph: the decision mapper and the result factory evaluate against the same state.
            Provider decisionEngine = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionEngineFactory.create(
                    mviModule, container, com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDefaultDecisionContextFactory.create(mviModule,
                            com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionContextFactory.create(mviModule, arguments))));
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            Provider lifecycleEventRelay = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule));
            Provider decisionMapper = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerPresenterFactory.create(mviModule,
                    identity, decisionEngine, entitlements, relayProvider, accountHold,
                    com.evtetec.commerce.container.injection.EntitlementCheckerFactory.create(dependencies),
                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCommerceContainerConfigurationFactory.create(dependencies),
                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetUserEligibilityFactory.create(dependencies),
                    introductoryOffer, commerceArguments,
                    com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBillingClientFactory.create(mviModule, appComponent.applicationProvider),
                    tokens));
            Provider resultFactory = com.evtetec.commerce.container.injection.ContainerResultProvider.create(viewModelModule, decisionEngine,
                    entitlements, decisionMapper,
                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPaywallRepositoryFactory.create(dependencies),
                    tokens, introductoryOffer, commerceCourier, contextBuilder);
            // One view model per graph (it is also kept in the activity's ViewModelStore).
            Provider viewModel = DoubleCheck.provider(com.evtetec.commerce.container.injection.ContainerPresenterFactory.create(viewModelModule,
                    activity, resultFactory,
                    com.evtetec.commerce.container.injection.ContainerActionsFactory.create(viewModelModule, commerceCourier, contextBuilder),
                    com.evtetec.commerce.container.injection.ContainerViewModelFactory.create(viewModelModule), viewModelErrorHandler, breadcrumber));
            Provider dialogHelper = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule,
                    activity, activityComponent.activityHelperProvider, stringResources);
            Provider router = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideCommerceRouterFactory.create(mviModule,
                    activityComponent.activityHelperProvider,
                    com.evtetec.commerce.container.injection.TagMappedFragmentProviderFactory.create(viewModelModule, fragmentManager),
                    view, dialogHelper, identity, activity, stringResources, activityComponent.navigatorProvider, commerceCourier));
            Provider mviView = com.evtetec.dependencyinjection.MviViewStoreFactory.create(mviModule, view);
            Provider mviModel = com.evtetec.dependencyinjection.MviModelFactory.create(mviModule, viewModel);
            Provider cycle = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(mviModule, mviView, mviModel,
                    DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(new com.evtetec.dependencyinjection.MviCycleCustomizationModule())),
                    com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRouterBindingFactory.create(mviModule, router),
                    breadcrumber));
            Provider dialogFunction = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelper, courier);
            // Intent sources: Initialize (container and arguments; reconnects as Idle), back presses, the account-hold
            // refresh on resume and new intents carrying a container.
            Provider intents = SetFactory.builder(4, 0)
                    .addProvider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideInitializeObservableFactory.create(mviModule,
                            activity, container, commerceArguments))
                    .addProvider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBackPressedObservableFactory.create(mviModule, relayProvider))
                    .addProvider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideAccountHoldRefreshFactory.create(mviModule,
                            lifecycleEventRelay, accountHold))
                    .addProvider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideOnNewIntentObservableFactory.create(mviModule, relayProvider))
                    .build();
            Provider androidCycle = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory.create(mviModule, cycle,
                    com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(mviModule, mviModel, courier, dialogFunction),
                    com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(mviModule, mviView, courier, dialogFunction),
                    com.evtetec.dependencyinjection.ProvideObservablesListFactory.create(mviModule, intents, mviView, viewErrorHandler)));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(mviModule, androidCycle, view,
                    lifecycleEventRelay));
        }

        @Override
        public MviViewBinder getViewCycle() {
            return (MviViewBinder) viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return (EventRelay) relayProvider.get();
        }
    }

    public static final class CommerceScreenFragmentComponentFactory
            implements com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory {
        public final CommerceActivityComponent activityComponent;

        public CommerceScreenFragmentComponentFactory(CommerceActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent create(
                com.evtetec.commerce.screen.ScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceScreenFragmentComponent(activityComponent, fragment);
        }
    }

    /**
     * Injects one full-screen commerce screen (ScreenFragment): its graph (ScreenModule on the fragment, the
     * container's dependencies) is built once per injector.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class CommerceScreenFragmentComponent
            implements com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent {
        public final CommerceActivityComponent activityComponent;
        public Provider componentProvider;

        public CommerceScreenFragmentComponent(final CommerceActivityComponent activityComponent,
                com.evtetec.commerce.screen.ScreenFragment fragment) {
            this.activityComponent = activityComponent;
            componentProvider = DoubleCheck.provider(com.evtetec.commerce.screen.injection.ScreenFragmentComponentProvider.create(
                    new com.evtetec.commerce.screen.injection.ScreenComponentFactory(),
                    new Provider<com.evtetec.commerce.screen.injection.ScreenComponent.Builder>() {
                        @Override
                        public com.evtetec.commerce.screen.injection.ScreenComponent.Builder get() {
                            return new CommerceScreenMviComponentBuilder(activityComponent);
                        }
                    }, InstanceFactory.create(fragment), activityComponent.dependenciesProvider));
        }

        @Override
        public void inject(com.evtetec.commerce.screen.ScreenFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(instance,
                    (com.evtetec.commerce.screen.injection.ScreenComponent) componentProvider.get());
        }
    }

    public static final class CommerceScreenBottomSheetComponentFactory
            implements com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory {
        public final CommerceActivityComponent activityComponent;

        public CommerceScreenBottomSheetComponentFactory(CommerceActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent create(
                com.evtetec.commerce.screen.ScreenBottomSheetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceScreenBottomSheetComponent(activityComponent, fragment);
        }
    }

    /**
     * Injects one bottom-sheet commerce screen (ScreenBottomSheetFragment, which takes MviModuleBase dependencies):
     * as ScreenBottomSheetModule.subcomponent, the screen graph on the sheet's FragmentModule and the container's
     * dependencies, built once per injector.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class CommerceScreenBottomSheetComponent
            implements com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent {
        public final CommerceActivityComponent activityComponent;
        public Provider componentProvider;

        public CommerceScreenBottomSheetComponent(final CommerceActivityComponent activityComponent,
                final com.evtetec.commerce.screen.ScreenBottomSheetFragment fragment) {
            this.activityComponent = activityComponent;
            componentProvider = DoubleCheck.provider(new Provider<com.evtetec.commerce.screen.injection.ScreenComponent>() {
                @Override
                public com.evtetec.commerce.screen.injection.ScreenComponent get() {
                    com.evtetec.commerce.screen.injection.ScreenBottomSheetFragmentModule module =
                            new com.evtetec.commerce.screen.injection.ScreenBottomSheetFragmentModule(fragment);
                    Provider sheet = com.evtetec.dependencyinjection.FragmentModule_FragmentFactory.create(module);
                    return new CommerceScreenMviComponent(activityComponent,
                            com.evtetec.dependencyinjection.FragmentModule_ArgumentsFactory.create(module),
                            com.evtetec.dependencyinjection.FragmentModule_SavedStateRegistryFactory.create(module), sheet, sheet,
                            (com.evtetec.commerce.container.injection.CommerceContainerDependencies) activityComponent.dependenciesProvider.get());
                }
            });
        }

        @Override
        public void inject(com.evtetec.commerce.screen.ScreenBottomSheetFragment instance) {
            com.evtetec.mvi.MviBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
                    (com.evtetec.mvi.MviBottomSheetDialogFragment) instance, activityComponent.dispatchingAndroidInjector());
            com.evtetec.mvi.MviBottomSheetDialogFragment_MembersInjector.injectComponent(
                    (com.evtetec.mvi.MviBottomSheetDialogFragment) instance,
                    (com.evtetec.commerce.screen.injection.ScreenComponent) componentProvider.get());
        }
    }

    /**
     * Builds a full-screen screen's graph from its ScreenModule (the fragment's arguments, saved state and
     * view-model store) and the container's dependencies.
     */
    public static final class CommerceScreenMviComponentBuilder implements com.evtetec.commerce.screen.injection.ScreenComponent.Builder {
        public final CommerceActivityComponent activityComponent;
        public com.evtetec.commerce.screen.injection.ScreenModule module;
        public com.evtetec.commerce.container.injection.CommerceContainerDependencies dependencies;

        public CommerceScreenMviComponentBuilder(CommerceActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public CommerceScreenMviComponentBuilder withModule(com.evtetec.commerce.screen.injection.ScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public CommerceScreenMviComponentBuilder withContainerDependencies(
                com.evtetec.commerce.container.injection.CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public com.evtetec.commerce.screen.injection.ScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, com.evtetec.commerce.screen.injection.ScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, com.evtetec.commerce.container.injection.CommerceContainerDependencies.class);
            return new CommerceScreenMviComponent(activityComponent,
                    com.evtetec.dependencyinjection.ArgumentsFactory.create(module),
                    com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory.create(module),
                    com.evtetec.dependencyinjection.ProvideFragmentFactory.create(module),
                    com.evtetec.dependencyinjection.ProvideViewModelStoreFactory.create(module), dependencies);
        }
    }

    /**
     * One commerce screen's MVI graph on the built screen modules, as the classic edition's: ScreenMviModule
     * (intents are ScreenActions; the first is Initialize with the screen from the arguments), ScreenViewModule (the
     * Prism component catalog of the container dependencies) and ScreenViewModelModule; the router routes through
     * the container's component and the host activity. The host fragment (full screen or bottom sheet) gives the
     * arguments, saved state, fragment and view-model store.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class CommerceScreenMviComponent extends com.evtetec.commerce.screen.injection.ScreenComponent {
        public Provider relayProvider;
        public Provider viewBinderProvider;

        public CommerceScreenMviComponent(CommerceActivityComponent activityComponent, Provider arguments,
                Provider savedStateRegistry, Provider fragment, Provider viewModelStoreOwner,
                com.evtetec.commerce.container.injection.CommerceContainerDependencies dependencies) {
            com.evtetec.commerce.screen.injection.ScreenMviModule mviModule = new com.evtetec.commerce.screen.injection.ScreenMviModule();
            com.evtetec.commerce.screen.injection.ScreenViewModule viewModule = new com.evtetec.commerce.screen.injection.ScreenViewModule();
            com.evtetec.commerce.screen.injection.ScreenViewModelModule viewModelModule =
                    new com.evtetec.commerce.screen.injection.ScreenViewModelModule();
            Provider activity = activityComponent.activityProvider;
            Provider commerceCourier = activityComponent.commerceCourierProvider;
            Provider contextBuilder = activityComponent.contextBuilderProvider;
            Provider courier = com.evtetec.commerce.container.injection.CourierFactory.create(dependencies);
            Provider breadcrumber = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetBreadCrumberFactory.create(dependencies);
            Provider screen = com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideScreenFactory.create(mviModule, arguments);
            Provider viewErrorHandler = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule, courier);
            Provider viewModelErrorHandler = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule, courier);
            // One view per graph: the cycle, the error handlers and the binder share it.
            Provider view = DoubleCheck.provider(com.evtetec.commerce.screen.injection.ScreenViewFactory.create(viewModule,
                    com.evtetec.commerce.screen.injection.ScreenStyleFactory.create(mviModule, screen),
                    com.evtetec.commerce.container.injection.CardFactory.create(dependencies),
                    com.evtetec.commerce.screen.injection.ScreenViewModule_ProvideAdapterFactory.create(viewModule),
                    com.evtetec.commerce.screen.injection.ScreenViewModule_ProvideItemAnimatorFactory.create(viewModule),
                    activityComponent.activityHelperProvider, commerceCourier,
                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetScreenBackgroundUrlFactory.create(dependencies),
                    savedStateRegistry, viewErrorHandler));
            // One view model per graph (it is also kept in the fragment's ViewModelStore).
            Provider viewModel = DoubleCheck.provider(com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvideViewModelFactory.create(
                    viewModelModule, fragment,
                    com.evtetec.commerce.screen.injection.ScreenResultFactoryFactory.create(viewModelModule,
                            com.evtetec.commerce.screen.injection.ModuleVariantResolverFactory.create(mviModule,
                                    com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetModuleVariantContextFactory.create(dependencies)),
                            commerceCourier, contextBuilder),
                    com.evtetec.commerce.screen.injection.ScreenViewStateFactoryFactory.create(viewModelModule, contextBuilder, commerceCourier),
                    com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(viewModelModule),
                    com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideDefaultViewStateFactory.create(mviModule),
                    viewModelErrorHandler, breadcrumber));
            Provider router = DoubleCheck.provider(com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideRouterFactory.create(mviModule,
                    com.evtetec.commerce.screen.router.ScreenRouter_Factory.create(activityComponent.containerComponentProvider, activity)));
            Provider mviView = com.evtetec.dependencyinjection.MviViewStoreFactory.create(mviModule, view);
            Provider mviModel = com.evtetec.dependencyinjection.MviModelFactory.create(mviModule, viewModel);
            Provider cycle = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(mviModule, mviView, mviModel,
                    DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(new com.evtetec.dependencyinjection.MviCycleCustomizationModule())),
                    router, breadcrumber));
            Provider dialogHelper = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity, activityComponent.activityHelperProvider,
                    activityComponent.appComponent.stringResourcesProvider);
            Provider dialogFunction = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelper, courier);
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            // Intent sources: Initialize with the argument screen (reconnecting once), resets and new screens.
            Provider intents = SetFactory.builder(3, 0)
                    .addProvider(com.evtetec.dependencyinjection.ProvideViewModelObservableFactory.create(mviModule, viewModelStoreOwner,
                            com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideInitialIntentFactory.create(mviModule, screen)))
                    .addProvider(com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideDismissRelayObservableFactory.create(mviModule, relayProvider))
                    .addProvider(com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideOnNewIntentObservableFactory.create(mviModule, relayProvider))
                    .build();
            Provider androidCycle = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory.create(mviModule, cycle,
                    com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(mviModule, mviModel, courier, dialogFunction),
                    com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(mviModule, mviView, courier, dialogFunction),
                    com.evtetec.dependencyinjection.ProvideObservablesListFactory.create(mviModule, intents, mviView, viewErrorHandler)));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(mviModule, androidCycle, view,
                    DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule))));
        }

        @Override
        public MviViewBinder getViewCycle() {
            return (MviViewBinder) viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return (EventRelay) relayProvider.get();
        }
    }
    /**
     * Injector factory for a LinkLanguageFragment hosted in MainActivity, bound in MainActivityComponent's injector
     * map. Each create() makes a new subcomponent for the one fragment.
     */
    public static final class LinkLanguageFragmentComponentFactory implements LinkLanguageFragmentSubcomponent.Builder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        public LinkLanguageFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public LinkLanguageFragmentSubcomponent create(com.solrotix.linklanguage.LinkLanguageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LinkLanguageFragmentComponent(appComponent, mainActivityComponent, new LinkLanguageModule(),
                    new com.solrotix.linklanguage.injection.LinkLanguageComponentProvider(), fragment);
        }
    }

    /**
     * Members injector of one LinkLanguageFragment: the activity's dispatching injector and the fragment's
     * LinkLanguageComponent (built through LinkLanguageComponentProvider), whose dependencies hand link-language
     * commands to MainActivity's MVI cycle (MviLinkLanguageBridge).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class LinkLanguageFragmentComponent implements LinkLanguageFragmentSubcomponent {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final com.solrotix.linklanguage.LinkLanguageFragment fragment;
        public final LinkLanguageFragmentComponent self = this;
        public Provider<com.solrotix.linklanguage.LinkLanguageFragment> fragmentProvider;
        public Provider bridgeProvider;
        public Provider<com.solrotix.linklanguage.injection.LinkLanguageDependencies> dependenciesProvider;
        public Provider<com.solrotix.linklanguage.injection.LinkLanguageComponent.Builder> componentBuilderProvider;
        public Provider<com.solrotix.linklanguage.injection.LinkLanguageComponent> componentProvider;

        public LinkLanguageFragmentComponent(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                LinkLanguageModule linkLanguageModule,
                com.solrotix.linklanguage.injection.LinkLanguageComponentProvider componentProviderModule,
                com.solrotix.linklanguage.LinkLanguageFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.fragment = fragment;
            fragmentProvider = InstanceFactory.create(fragment);
            bridgeProvider = GlueFactory.create(linkLanguageModule, mainActivityComponent.mviComponentProvider);
            dependenciesProvider = LinkLanguageComponentFactory.create(linkLanguageModule, bridgeProvider,
                    appComponent.courierSubcomponentProvider, mainActivityComponent.activityHelperProvider,
                    appComponent.courierProvider);
            componentBuilderProvider = new Provider<com.solrotix.linklanguage.injection.LinkLanguageComponent.Builder>() {
                @Override
                public com.solrotix.linklanguage.injection.LinkLanguageComponent.Builder get() {
                    return new LinkLanguageMviComponentBuilder(self);
                }
            };
            componentProvider = DoubleCheck.provider(com.solrotix.linklanguage.injection.LinkLanguageInteractorFactory.create(
                    componentProviderModule, componentBuilderProvider, fragmentProvider));
        }

        @Override
        public void inject(com.solrotix.linklanguage.LinkLanguageFragment instance) {
            com.evtetec.mvi.MviFragment_MembersInjector.injectAndroidInjector(instance, mainActivityComponent.createInjector());
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        }
    }

    /**
     * Builder of the fragment's LinkLanguageComponent; the LinkLanguageFragmentModule must be added before build().
     */
    public static final class LinkLanguageMviComponentBuilder
            implements com.solrotix.linklanguage.injection.LinkLanguageComponent.Builder {
        public final LinkLanguageFragmentComponent fragmentComponent;
        public com.solrotix.linklanguage.injection.LinkLanguageFragmentModule fragmentModule;

        public LinkLanguageMviComponentBuilder(LinkLanguageFragmentComponent fragmentComponent) {
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public LinkLanguageMviComponentBuilder withModule(com.solrotix.linklanguage.injection.LinkLanguageFragmentModule module) {
            this.fragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.solrotix.linklanguage.injection.LinkLanguageComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule,
                    com.solrotix.linklanguage.injection.LinkLanguageFragmentModule.class);
            return new LinkLanguageMviComponent(fragmentComponent, fragmentModule,
                    new com.solrotix.linklanguage.injection.LinkLanguageMviModule(),
                    new com.solrotix.linklanguage.injection.LinkLanguageViewModelModule(),
                    new com.solrotix.linklanguage.injection.LinkLanguageViewModule(),
                    new com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule());
        }
    }

    /**
     * The link-language screen's MVI cycle, written the way MainActivityMviComponent is: one view, view model, relay
     * and binder per component; the one intent is the initial load; side effects go to the module's handler. The
     * fragment's arguments, saved-state registry and instance come from the LinkLanguageFragmentModule (FragmentHolder).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class LinkLanguageMviComponent extends com.solrotix.linklanguage.injection.LinkLanguageComponent {
        public final LinkLanguageFragmentComponent fragmentComponent;
        public Provider bundleProvider;
        public Provider savedStateRegistryProvider;
        public Provider fragmentInstanceProvider;
        public Provider toolbarFragmentProvider;
        public Provider relayProvider;
        public Provider jsonParserProvider;
        public Provider callbacksProvider;
        public Provider viewErrorHandlerProvider;
        public Provider toolbarHelperProvider;
        public Provider linkLanguageViewProvider;
        public Provider urlProvider;
        public Provider defaultStateProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider linkLanguageViewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider sideEffectConsumerProvider;
        public Provider mviCycleProvider;
        public Provider dialogHelperProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider initialIntentProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider viewBinderProvider;

        public LinkLanguageMviComponent(LinkLanguageFragmentComponent fragmentComponent,
                final com.solrotix.linklanguage.injection.LinkLanguageFragmentModule fragmentModule,
                com.solrotix.linklanguage.injection.LinkLanguageMviModule linkLanguageMviModule,
                com.solrotix.linklanguage.injection.LinkLanguageViewModelModule viewModelModule,
                com.solrotix.linklanguage.injection.LinkLanguageViewModule viewModule,
                com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule toolbarFragmentExtensionModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
            this.fragmentComponent = fragmentComponent;
            final LinkLanguageFragmentComponent fragmentScope = fragmentComponent;
            AppComponent appComponent = fragmentComponent.appComponent;
            MainActivityComponent mainActivityComponent = fragmentComponent.mainActivityComponent;
            com.evtetec.dependencyinjection.AndroidMviModule mviModule = linkLanguageMviModule;
            Provider dependencies = fragmentComponent.dependenciesProvider;
            Provider courier = appComponent.courierProvider;
            bundleProvider = new Provider<android.os.Bundle>() {
                @Override
                public android.os.Bundle get() {
                    return fragmentModule.getArgumentsOrEmpty();
                }
            };
            savedStateRegistryProvider = new Provider<androidx.savedstate.SavedStateRegistry>() {
                @Override
                public androidx.savedstate.SavedStateRegistry get() {
                    return fragmentModule.getSavedStateRegistry();
                }
            };
            fragmentInstanceProvider = new Provider<androidx.fragment.app.Fragment>() {
                @Override
                public androidx.fragment.app.Fragment get() {
                    return fragmentModule.getFragmentInstance();
                }
            };
            toolbarFragmentProvider = new Provider<com.evtetec.mvi.MviToolbarFragment<?>>() {
                @Override
                public com.evtetec.mvi.MviToolbarFragment<?> get() {
                    return fragmentModule.asToolbarFragment(fragmentScope.fragment);
                }
            };
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            jsonParserProvider = com.solrotix.linklanguage.injection.LinkLanguageCommunicationFactory.create(
                    linkLanguageMviModule, dependencies);
            callbacksProvider = com.solrotix.linklanguage.injection.LinkLanguageCommunicatorFactory.create(
                    linkLanguageMviModule, dependencies, jsonParserProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule, courier);
            toolbarHelperProvider = com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule_ProvideToolbarHelperFactory.create(
                    toolbarFragmentExtensionModule, toolbarFragmentProvider, (Provider) mainActivityComponent.mainActivityProvider);
            // The view is scoped, so the cycle and the binder work against one LinkLanguageView.
            linkLanguageViewProvider = DoubleCheck.provider(com.solrotix.linklanguage.injection.LinkLanguageViewFactory.create(
                    viewModule, savedStateRegistryProvider, viewErrorHandlerProvider, callbacksProvider, dependencies,
                    toolbarHelperProvider,
                    com.solrotix.linklanguage.injection.LinkLanguageRelayFactory.create(viewModule, relayProvider)));
            urlProvider = com.solrotix.linklanguage.injection.LinkLanguageArgumentFactory.create(linkLanguageMviModule,
                    bundleProvider);
            defaultStateProvider = com.solrotix.linklanguage.injection.LinkLanguageStateFactory.create(linkLanguageMviModule,
                    urlProvider);
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule, courier);
            // The view model is scoped too (it also lives in the fragment's ViewModelStore).
            linkLanguageViewModelProvider = DoubleCheck.provider(
                    com.solrotix.linklanguage.injection.LinkLanguageViewModelFactory.create(viewModelModule,
                    fragmentInstanceProvider, defaultStateProvider,
                    com.solrotix.linklanguage.injection.LinkLanguageStoreFactory.create(viewModelModule),
                    com.solrotix.linklanguage.injection.LinkLanguageSharedStateFactory.create(viewModelModule),
                    com.solrotix.linklanguage.injection.LinkLanguageEffectsFactory.create(viewModelModule),
                    viewModelErrorHandlerProvider, dependencies));
            mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(
                    mviCycleCustomizationModule));
            sideEffectConsumerProvider = com.solrotix.linklanguage.injection.LinkLanguageMviFactory.create(linkLanguageMviModule);
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(
                    mviModule, linkLanguageViewProvider, linkLanguageViewModelProvider, mviCycleOptionsProvider,
                    sideEffectConsumerProvider, appComponent.breadcrumberProvider));
            dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    activityHelperModule, (Provider) mainActivityComponent.mainActivityProvider,
                    mainActivityComponent.activityHelperProvider, appComponent.stringResourcesProvider);
            dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelperProvider,
                    courier);
            cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(
                    mviModule, linkLanguageViewModelProvider, courier, dialogFunctionProvider);
            cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(
                    mviModule, linkLanguageViewProvider, courier, dialogFunctionProvider);
            initialIntentProvider = com.solrotix.linklanguage.injection.LinkLanguageViewHelperFactory.create(
                    linkLanguageMviModule);
            // A single intent source: no relay-fed intents besides the initial load.
            intentListProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
                    mviModule, (Provider) SetFactory.builder(0, 0).build(), linkLanguageViewProvider, viewErrorHandlerProvider);
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            lifecycleEventRelayProvider = DoubleCheck.provider(
                    com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(
                    mviModule, androidMviCycleProvider, linkLanguageViewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder getViewCycle() {
            return (MviViewBinder) viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return (EventRelay) relayProvider.get();
        }
    }
    /**
     * Injector factory for an ArticleViewerFragment hosted in MainActivity, bound in MainActivityComponent's injector
     * map. Each create() makes a new subcomponent for the one fragment.
     */
    public static final class ArticleViewerFragmentComponentFactory implements ArticleViewerFragmentSubcomponent.Builder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        public ArticleViewerFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public ArticleViewerFragmentSubcomponent create(com.solrotix.articleviewer.ArticleViewerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ArticleViewerFragmentComponent(appComponent, mainActivityComponent, new ArticleViewerDependenciesModule(),
                    new com.solrotix.articleviewer.injection.ArticleViewerComponentFactory(),
                    new com.solrotix.onboarding.OneIdRequesterModule(), fragment);
        }
    }

    /**
     * Members injector of one ArticleViewerFragment: the activity's dispatching injector and the fragment's article
     * viewer component (built through ArticleViewerDependenciesFactory with the edition's ArticleViewerDependencies:
     * DSS entitlements, the paywall cookie setter, the OneID repository, web-view ads).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ArticleViewerFragmentComponent implements ArticleViewerFragmentSubcomponent {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final com.solrotix.articleviewer.ArticleViewerFragment fragment;
        public final ArticleViewerFragmentComponent self = this;
        public Provider<com.solrotix.articleviewer.ArticleViewerFragment> fragmentProvider;
        public Provider oneIdRequestDataProvider;
        public Provider<com.solrotix.articleviewer.injection.ArticleViewerDependencies> dependenciesProvider;
        public Provider<com.solrotix.articleviewer.injection.ArticleViewerComponent.ComponentBuilder> componentBuilderProvider;
        public Provider<com.solrotix.articleviewer.injection.ArticleViewerComponent> componentProvider;

        public ArticleViewerFragmentComponent(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                ArticleViewerDependenciesModule dependenciesModule,
                com.solrotix.articleviewer.injection.ArticleViewerComponentFactory componentFactoryModule,
                com.solrotix.onboarding.OneIdRequesterModule oneIdRequesterModule,
                com.solrotix.articleviewer.ArticleViewerFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.fragment = fragment;
            fragmentProvider = InstanceFactory.create(fragment);
            oneIdRequestDataProvider = com.solrotix.onboarding.OneIdRequesterModule_ProvideOneIdRequestDataFactory.create(
                    oneIdRequesterModule, (Provider) mainActivityComponent.mainActivityProvider);
            dependenciesProvider = ArticleViewerDependenciesFactory.create(dependenciesModule, appComponent.dssRepositoryProvider,
                    oneIdRequestDataProvider, appComponent.oneIdServiceProvider);
            componentBuilderProvider = new Provider<com.solrotix.articleviewer.injection.ArticleViewerComponent.ComponentBuilder>() {
                @Override
                public com.solrotix.articleviewer.injection.ArticleViewerComponent.ComponentBuilder get() {
                    return new ArticleViewerMviComponentBuilder(self);
                }
            };
            componentProvider = DoubleCheck.provider(com.solrotix.articleviewer.injection.ArticleViewerComponentFactory_CreateComponentFactory.create(
                    componentFactoryModule, componentBuilderProvider, fragmentProvider, dependenciesProvider));
        }

        @Override
        public void inject(com.solrotix.articleviewer.ArticleViewerFragment instance) {
            com.evtetec.mvi.MviFragment_MembersInjector.injectAndroidInjector(instance, mainActivityComponent.createInjector());
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        }
    }

    /**
     * Builder of the fragment's article viewer component; the ArticleViewerFragmentModule and the dependencies must
     * be set before build().
     */
    public static final class ArticleViewerMviComponentBuilder
            implements com.solrotix.articleviewer.injection.ArticleViewerComponent.ComponentBuilder {
        public final ArticleViewerFragmentComponent fragmentComponent;
        public com.solrotix.articleviewer.injection.ArticleViewerFragmentModule fragmentModule;
        public com.solrotix.articleviewer.injection.ArticleViewerDependencies dependencies;

        public ArticleViewerMviComponentBuilder(ArticleViewerFragmentComponent fragmentComponent) {
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ArticleViewerMviComponentBuilder setModule(com.solrotix.articleviewer.injection.ArticleViewerFragmentModule module) {
            this.fragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ArticleViewerMviComponentBuilder setDependencies(
                com.solrotix.articleviewer.injection.ArticleViewerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public com.solrotix.articleviewer.injection.ArticleViewerComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule,
                    com.solrotix.articleviewer.injection.ArticleViewerFragmentModule.class);
            Preconditions.checkBuilderRequirement(dependencies,
                    com.solrotix.articleviewer.injection.ArticleViewerDependencies.class);
            return new ArticleViewerMviComponent(fragmentComponent, fragmentModule, dependencies,
                    new com.solrotix.articleviewer.injection.ArticleViewerMviModule(),
                    new com.solrotix.articleviewer.injection.ArticleViewerViewModule(),
                    new com.solrotix.articleviewer.injection.ArticleViewerViewModelModule(),
                    new com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule());
        }
    }

    /**
     * The article viewer's MVI cycle, written the way MainActivityMviComponent is: one view, view model, relay and
     * binder per component; the initial intent is the selected article with its index list, ad tag and ad unit (the
     * fragment's arguments); relay-fed configuration changes follow when dark mode follows the system; side effects
     * go to MainActivity's article viewer router. The fragment's arguments, saved-state registry and instance come from
     * the ArticleViewerFragmentModule (FragmentHolder).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ArticleViewerMviComponent extends com.solrotix.articleviewer.injection.ArticleViewerComponent {
        public final ArticleViewerFragmentComponent fragmentComponent;
        public Provider bundleProvider;
        public Provider savedStateRegistryProvider;
        public Provider fragmentInstanceProvider;
        public Provider toolbarFragmentProvider;
        public Provider dependenciesProvider;
        public Provider relayProvider;
        public Provider articleViewerContextProvider;
        public Provider courierProvider;
        public Provider darkModeConfigurationProvider;
        public Provider selectedArticleIdProvider;
        public Provider entitlementRepositoryProvider;
        public Provider accountRepositoryProvider;
        public Provider adapterProvider;
        public Provider viewErrorHandlerProvider;
        public Provider articleViewerViewProvider;
        public Provider resultFactoryProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider articleViewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider sideEffectConsumerProvider;
        public Provider mviCycleProvider;
        public Provider dialogHelperProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider initialIntentProvider;
        public Provider intentSetProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider viewBinderProvider;

        public ArticleViewerMviComponent(ArticleViewerFragmentComponent fragmentComponent,
                final com.solrotix.articleviewer.injection.ArticleViewerFragmentModule fragmentModule,
                com.solrotix.articleviewer.injection.ArticleViewerDependencies dependencies,
                com.solrotix.articleviewer.injection.ArticleViewerMviModule articleViewerMviModule,
                com.solrotix.articleviewer.injection.ArticleViewerViewModule viewModule,
                com.solrotix.articleviewer.injection.ArticleViewerViewModelModule viewModelModule,
                com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule toolbarFragmentExtensionModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
            this.fragmentComponent = fragmentComponent;
            final ArticleViewerFragmentComponent fragmentScope = fragmentComponent;
            AppComponent appComponent = fragmentComponent.appComponent;
            MainActivityComponent mainActivityComponent = fragmentComponent.mainActivityComponent;
            Provider activity = mainActivityComponent.mainActivityProvider;
            com.evtetec.dependencyinjection.AndroidMviModule mviModule = articleViewerMviModule;
            bundleProvider = new Provider<android.os.Bundle>() {
                @Override
                public android.os.Bundle get() {
                    return fragmentModule.getArgumentsOrEmpty();
                }
            };
            savedStateRegistryProvider = new Provider<androidx.savedstate.SavedStateRegistry>() {
                @Override
                public androidx.savedstate.SavedStateRegistry get() {
                    return fragmentModule.getSavedStateRegistry();
                }
            };
            fragmentInstanceProvider = new Provider<androidx.fragment.app.Fragment>() {
                @Override
                public androidx.fragment.app.Fragment get() {
                    return fragmentModule.getFragmentInstance();
                }
            };
            toolbarFragmentProvider = new Provider<com.evtetec.mvi.MviToolbarFragment<?>>() {
                @Override
                public com.evtetec.mvi.MviToolbarFragment<?> get() {
                    return fragmentModule.asToolbarFragment(fragmentScope.fragment);
                }
            };
            dependenciesProvider = InstanceFactory.create(dependencies);
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            articleViewerContextProvider = com.solrotix.articleviewer.injection.ArticleViewerContextFactory.create(
                    articleViewerMviModule, bundleProvider);
            // The article viewer's courier carries the article viewer context over the app courier.
            courierProvider = com.solrotix.articleviewer.injection.CourierFactory.create(articleViewerMviModule,
                    appComponent.courierProvider, articleViewerContextProvider);
            darkModeConfigurationProvider = com.solrotix.articleviewer.injection.DarkModeFactory.create(
                    articleViewerMviModule, bundleProvider);
            selectedArticleIdProvider = com.solrotix.articleviewer.injection.SelectedArticleIdFactory.create(
                    articleViewerMviModule, bundleProvider);
            entitlementRepositoryProvider = com.solrotix.articleviewer.injection.ArticleRepositoryFactory.create(dependencies);
            accountRepositoryProvider = com.solrotix.articleviewer.injection.DataRepositoryFactory.create(dependencies);
            adapterProvider = com.solrotix.articleviewer.injection.ArticleAdapterFactory.create(viewModule,
                    com.solrotix.articleviewer.injection.EngineFactory.create(viewModule, appComponent.appStringProvider),
                    appComponent.advertisingIdServiceProvider, mainActivityComponent.activityHelperProvider,
                    courierProvider, entitlementRepositoryProvider,
                    com.solrotix.articleviewer.injection.CacheRepositoryFactory.create(dependencies),
                    accountRepositoryProvider,
                    com.solrotix.articleviewer.injection.BehaviorSubjectFactory.create(viewModule),
                    darkModeConfigurationProvider,
                    com.solrotix.articleviewer.injection.WebViewConfigurerFactory.create(dependencies),
                    com.solrotix.articleviewer.injection.ArticleWebEventListenerFactory.create(articleViewerMviModule, bundleProvider),
                    com.solrotix.articleviewer.injection.MobileAdsFactory.create(dependencies));
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule, courierProvider);
            // The view is scoped, so the cycle and the binder work against one ArticleViewerView.
            articleViewerViewProvider = DoubleCheck.provider(com.solrotix.articleviewer.injection.ArticleViewerViewFactory.create(
                    viewModule, adapterProvider,
                    com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule_ProvideToolbarHelperFactory.create(
                            toolbarFragmentExtensionModule, toolbarFragmentProvider, activity),
                    mainActivityComponent.activityHelperProvider,
                    com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory.create(
                            activityHelperModule, activity),
                    selectedArticleIdProvider,
                    com.solrotix.articleviewer.injection.ShowToolbarFactory.create(articleViewerMviModule, bundleProvider),
                    darkModeConfigurationProvider,
                    com.solrotix.articleviewer.injection.RelayObservableFactory.create(viewModule, relayProvider),
                    com.solrotix.articleviewer.injection.EventObservableFactory.create(viewModule, relayProvider),
                    courierProvider, savedStateRegistryProvider, viewErrorHandlerProvider));
            resultFactoryProvider = com.solrotix.articleviewer.injection.ArticleViewerResultFactoryProvider.create(
                    viewModelModule, appComponent.articleServiceProvider, courierProvider, entitlementRepositoryProvider,
                    accountRepositoryProvider);
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule, courierProvider);
            // The view model is scoped too (it also lives in the fragment's ViewModelStore).
            articleViewModelProvider = DoubleCheck.provider(
                    com.solrotix.articleviewer.injection.FragmentViewModelFactory.create(viewModelModule,
                    fragmentInstanceProvider, resultFactoryProvider,
                    com.solrotix.articleviewer.injection.ViewStateFactory.create(viewModelModule),
                    com.solrotix.articleviewer.injection.ViewModelProviderFactory.create(viewModelModule),
                    com.solrotix.articleviewer.injection.InitialStateFactory.create(articleViewerMviModule),
                    viewModelErrorHandlerProvider, appComponent.breadcrumberProvider));
            mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(
                    mviCycleCustomizationModule));
            // Side effects go to MainActivity's article viewer router.
            sideEffectConsumerProvider = com.solrotix.articleviewer.injection.MviStoreFactory.create(articleViewerMviModule,
                    mainActivityComponent.mviProvider);
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(
                    mviModule, articleViewerViewProvider, articleViewModelProvider, mviCycleOptionsProvider,
                    sideEffectConsumerProvider, appComponent.breadcrumberProvider));
            dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    activityHelperModule, activity, mainActivityComponent.activityHelperProvider,
                    appComponent.stringResourcesProvider);
            dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelperProvider,
                    courierProvider);
            cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(
                    mviModule, articleViewModelProvider, courierProvider, dialogFunctionProvider);
            cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(
                    mviModule, articleViewerViewProvider, courierProvider, dialogFunctionProvider);
            initialIntentProvider = com.solrotix.articleviewer.injection.ArticleViewFactory.create(articleViewerMviModule,
                    selectedArticleIdProvider,
                    com.solrotix.articleviewer.injection.ArticleIndexListFactory.create(articleViewerMviModule, bundleProvider),
                    com.solrotix.articleviewer.injection.BundleStringFactory.create(articleViewerMviModule, bundleProvider),
                    com.solrotix.articleviewer.injection.AdUnitFactory.create(articleViewerMviModule, bundleProvider));
            // builder(1, 0): the relay's configuration changes (the module's one @IntoSet source).
            intentSetProvider = SetFactory.builder(1, 0)
                    .addProvider(com.solrotix.articleviewer.injection.ConfigurationChangedObservableFactory.create(articleViewerMviModule,
                            relayProvider, darkModeConfigurationProvider))
                    .build();
            intentListProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
                    mviModule, intentSetProvider, articleViewerViewProvider, viewErrorHandlerProvider);
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    mviModule, mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider,
                    cycleViewErrorHandlerProvider, intentListProvider));
            lifecycleEventRelayProvider = DoubleCheck.provider(
                    com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(
                    mviModule, androidMviCycleProvider, articleViewerViewProvider, lifecycleEventRelayProvider));
        }

        @Override
        public MviViewBinder getViewCycle() {
            return (MviViewBinder) viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return (EventRelay) relayProvider.get();
        }
    }
    // endregion

    // region MainActivityComponent
    public static final class MainActivityComponent implements MainActivitySubcomponent {

        public final MainActivity activity;
        public final AppComponent appComponent;
        public final ToolbarDataModule injectionModule;
        /**
         * Initialised with the field declaration, so it is already set when the constructor body
         * calls initializeProviders. The anonymous providers hand this enclosing component to each
         * child builder through it.
         */
        public final MainActivityComponent self = this;
        public Provider<com.evtetec.tournamentchallenge.injection.ArticleViewerComponent.Builder> mviComponentBuilderProvider;
        public Provider<Breadcrumber> viewModelFactoryProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<ArticleNavigationListener> routerProvider;
        public Provider<ShareLauncher> activityResultProvider;
        public Provider<MainActivity> mainActivityProvider;
        public Provider<ErrorDependencies> errorViewProvider;
        public Provider<WebAppErrorRouter> webAppGlueProvider;
        public Provider<PaywallNavigator> mainTabsProvider;
        public Provider<ArticleViewerRouter> articleViewerRouter;
        public Provider<WebAppSubcomponent.Factory> webAppActivityInjectorProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.ArticleViewerComponent> mviComponentProvider;
        public Provider<ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder>
            errorViewActivityInjectorProvider;

        public Provider<LinkLanguageFragmentSubcomponent.Builder>
            linkLanguageFragmentInjectorProvider;

        public Provider<ArticleViewerFragmentSubcomponent.Builder>
            articleViewerFragmentInjectorProvider;

        public Provider<SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder>
            supportCodeDialogInjectorProvider;

        public Provider<MviSideEffectConsumer> mviProvider;

        public MainActivityComponent(
                AppComponent appComponent,
                ArticleViewerModule articleViewerModule,
                ToolbarDataModule injectionModule,
                ErrorViewModule2 errorViewModule,
                MainActivity activity) {
            this.appComponent = appComponent;
            this.activity = activity;
            this.injectionModule = injectionModule;
            initializeProviders(articleViewerModule, injectionModule, errorViewModule, activity);
        }

        @Override
        public void inject(MainActivity instance) {
            injectMembers(instance);
        }

        /**
         * Each call returns a new helper bound to the activity held by this component.
         */
        public final ActivityHelper newActivityHelper() {
            return new ActivityHelper(activity);
        }

        public final DispatchingAndroidInjector<Object> createInjector() {
            // No string-keyed factories are registered, so lookups go by class only. Each call
            // builds a fresh map and injector.
            return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), ImmutableMap.of());
        }

        /**
         * The dispatching injector is rebuilt on each call. The MVI component, by contrast, comes
         * from the cached provider.
         */
        public final MainActivity injectMembers(MainActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createInjector());
            com.evtetec.mvi.MviActivity_MembersInjector.injectComponent(instance, mviComponentProvider.get());
            return instance;
        }

        /**
         * Fragments and dialogs hosted by this activity resolve their injectors here. The last
         * five entries therefore point at this component's providers, not at app-level ones.
         */
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorMap() {
            // The 5 is only a size hint and matches the 5 factories from the app component below. Guava's builder throws IllegalArgumentException
            // at build() if a class key is added twice. The raw Provider casts on the last five
            // are unchecked, so the compiler does not confirm those builders fit
            // AndroidInjector.Factory.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(5)
                .put(MainActivity.class, AppComponent.mainActivitySubcomponentFactoryProvider(appComponent))
                .put(MarketingPrivacyActivity.class,
                        AppComponent.marketingPrivacyActivitySubcomponentFactoryProvider(appComponent))
                .put(TveLoginActivity.class, AppComponent.tveLoginActivitySubcomponentFactoryProvider(appComponent))
                .put(TveAccountInfoActivity.class,
                        AppComponent.tveAccountInfoActivitySubcomponentFactoryProvider(appComponent))
                .put(FcmMessagingService.class,
                        AppComponent.fcmMessagingServiceSubcomponentFactoryProvider(appComponent))
                .put(WebAppFragment.class, (Provider) webAppActivityInjectorProvider)
                .put(ErrorFragment.class, (Provider) errorViewActivityInjectorProvider)
                .put(com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog.class,
                        (Provider) supportCodeDialogInjectorProvider)
                .put(com.solrotix.linklanguage.LinkLanguageFragment.class, (Provider) linkLanguageFragmentInjectorProvider)
                .put(com.solrotix.articleviewer.ArticleViewerFragment.class, (Provider) articleViewerFragmentInjectorProvider)
                .build();
        }

        /**
         * Assignment order matters. Each factory captures the Provider objects it is given at call
         * time, so a provider must be assigned before any factory that takes it. If a field were
         * still null when passed, that null would stay inside the factory even after the field is
         * set. The chain here is mviComponentProvider, then webAppGlueProvider, then
         * errorViewProvider. Separately, mainTabsProvider and activityResultProvider must exist
         * before routerProvider and articleViewerRouter, and mviProvider comes last.
         */
        public final void initializeProviders(
                ArticleViewerModule articleViewerModule,
                ToolbarDataModule injectionModule,
                ErrorViewModule2 errorViewModule,
                MainActivity activity) {
            // This and the next four providers return a new builder on every get(). Each fragment
            // or dialog injection then gets its own subcomponent, parented to this component
            // through self.
            mviComponentBuilderProvider = new Provider<com.evtetec.tournamentchallenge.injection.ArticleViewerComponent.Builder>() {
                @Override
                public com.evtetec.tournamentchallenge.injection.ArticleViewerComponent.Builder get() {
                    return new MainActivityMviComponentBuilder(appComponent, self);
                }
            };
            // DoubleCheck caches the first result, so every injectMembers call on this component
            // receives the same MVI component. webAppGlueProvider is built on top of that shared
            // instance.
            // A new web app fragment subcomponent factory on each get(), parented to this component.
            articleViewerFragmentInjectorProvider = new Provider<ArticleViewerFragmentSubcomponent.Builder>() {
                @Override
                public ArticleViewerFragmentSubcomponent.Builder get() {
                    return new ArticleViewerFragmentComponentFactory(appComponent, self);
                }
            };
            linkLanguageFragmentInjectorProvider = new Provider<LinkLanguageFragmentSubcomponent.Builder>() {
                @Override
                public LinkLanguageFragmentSubcomponent.Builder get() {
                    return new LinkLanguageFragmentComponentFactory(appComponent, self);
                }
            };
            supportCodeDialogInjectorProvider = new Provider<SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder>() {
                @Override
                public SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder get() {
                    return new SupportCodeDialogComponentFactory(appComponent, self);
                }
            };
            webAppActivityInjectorProvider = new Provider<WebAppSubcomponent.Factory>() {
                @Override
                public WebAppSubcomponent.Factory get() {
                    return new WebAppFragmentComponentFactory(appComponent, self);
                }
            };
            // A new error fragment subcomponent factory on each get(), parented to this component.
            errorViewActivityInjectorProvider = new Provider<ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder>() {
                @Override
                public ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder get() {
                    return new ErrorFragmentComponentFactory(appComponent, self);
                }
            };
            mviComponentProvider = DoubleCheck.provider(ScreenModuleScreenFactory.create(articleViewerModule,
                    mviComponentBuilderProvider));
            // Always returns the same activity passed to the constructor. Dagger's InstanceFactory
            // rejects a null instance.
            mainActivityProvider = InstanceFactory.create(activity);
            // Cached, so one view-model factory is shared by everything injected through this
            // component.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelBindingFactory.create(articleViewerModule,
                    AppComponent.breadcrumberDependencyProvider(appComponent)));
            webAppGlueProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppErrorRouterFactory.create(mviComponentProvider);
            errorViewProvider = ErrorViewFactory
                    .create(errorViewModule, mainActivityProvider, AppComponent.commonDependencyProvider(appComponent),
                            AppComponent.errorViewDependencyProvider(appComponent), webAppGlueProvider);
            // The raw cast is needed because generic types are invariant. Provider<MainActivity>
            // does not match the factory's declared provider type, and the cast adds no runtime
            // check.
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create((Provider) mainActivityProvider);
            activityResultProvider = ToolbarHelperFactory.create(injectionModule,
                    activityHelperProvider, AppComponent.helperDependencyProvider(appComponent),
                    AppComponent.toolbarDependencyProvider(appComponent),
                    AppComponent.commonDependencyProvider(appComponent));
            mainTabsProvider = PaywallNavigatorFactory.create(articleViewerModule,
                    (Provider) mainActivityProvider, AppComponent.paywallNavigatorDependencyProvider(appComponent),
                    AppComponent.commonDependencyProvider(appComponent));
            routerProvider = ArticleNavigationListenerFactory.create(articleViewerModule,
                    (Provider) mainActivityProvider, mainTabsProvider,
                    AppComponent.articleEngineDependencyProvider(appComponent));
            articleViewerRouter = ArticleViewerRouterFactory.create((Provider) mainActivityProvider,
                    activityResultProvider, routerProvider, AppComponent.commonDependencyProvider(appComponent),
                    AppComponent.routerNavigationDependencyProvider(appComponent),
                    AppComponent.routerContentDependencyProvider(appComponent),
                    AppComponent.routerSessionDependencyProvider(appComponent),
                    AppComponent.helperDependencyProvider(appComponent),
                    AppComponent.routerAccountDependencyProvider(appComponent));
            // Depends on articleViewerRouter, so it must stay after that assignment.
            mviProvider = ArticleMviFactory.create(articleViewerModule, articleViewerRouter);
        }
    }








    /**
     * Builder for the main activity MVI component. It has no required modules, so build needs no
     * setter call; every module is created anew per component.
     */
    public static final class MainActivityMviComponentBuilder implements com.evtetec.tournamentchallenge.injection.ArticleViewerComponent.Builder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.ArticleViewerComponent build() {
            return new MainActivityMviComponent(appComponent, mainActivityComponent, new MainActivityMviModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.AppCompatActivityExtensionModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new MainActivityViewModule(), new MainActivityViewModelModule(),
                    new com.solrotix.onboarding.OneIdRequesterModule(),
                    new com.evtetec.dependencyinjection.ApplicationDetailsModule(),
                    new com.evtetec.dependencyinjection.ActivityExtensionModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        public MainActivityMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    /**
     * The main screen's MVI component (view, view model, side-effect router and their cycle), built once per
     * MainActivity component and handed to the activity by MviActivity_MembersInjector.injectComponent.
     * Wired as the Factory generation's MainActivitySubcomponentImpl is, on this generation's modules.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class MainActivityMviComponent extends com.evtetec.tournamentchallenge.injection.ArticleViewerComponent {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public Provider fragmentManagerProvider;
        public Provider dialogHelperProvider;
        public Provider permissionRequestHelperProvider;
        public Provider animatorSetProvider;
        public Provider viewErrorHandlerProvider;
        public Provider<MainActivityView> mainActivityViewProvider;
        public Provider oneIdRequestDataProvider;
        public Provider resultFactoryProvider;
        public Provider viewStateFactoryProvider;
        public Provider sideEffectFactoryProvider;
        public Provider defaultViewStateProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider<MainActivityViewModel> mainActivityViewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider fragmentViewModelProviderProvider;
        public Provider shareImageStorageProvider;
        public Provider toastCreatorProvider;
        public Provider accountLinkToasterProvider;
        public Provider sideEffectRouterProvider;
        public Provider sideEffectConsumerProvider;
        public Provider mviCycleProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider<EventRelay> relayProvider;
        public Provider intentProvider;
        public Provider bundleProvider;
        public Provider alertMessageIdProvider;
        public Provider notificationDeepLinkProvider;
        public Provider appLinkDataProvider;
        public Provider initialIntentProvider;
        public Provider intentSetProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider<MviViewBinder<TournamentViewAction, MainActivityViewState>> viewBinderProvider;

        /**
         * Returns the single scoped binder that drives the main screen's MVI loop.
         */
        @Override
        public MviViewBinder<TournamentViewAction, MainActivityViewState> getViewCycle() {
            return viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return relayProvider.get();
        }

        public final void initialize(MainActivityMviModule mainActivityMviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AppCompatActivityExtensionModule appCompatActivityExtensionModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                MainActivityViewModule mainActivityViewModule, MainActivityViewModelModule mainActivityViewModelModule,
                com.solrotix.onboarding.OneIdRequesterModule oneIdRequesterModule,
                com.evtetec.dependencyinjection.ApplicationDetailsModule applicationDetailsModule,
                com.evtetec.dependencyinjection.ActivityExtensionModule activityExtensionModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            // MainActivity is the FragmentActivity, AppCompatActivity, Activity and saved-state owner these
            // factories ask for (bound to the one activity instance).
            Provider activity = mainActivityComponent.mainActivityProvider;
            fragmentManagerProvider = com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory.create(
                    appCompatActivityExtensionModule, activity);
            dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    activityHelperModule, activity, mainActivityComponent.activityHelperProvider,
                    appComponent.stringResourcesProvider);
            permissionRequestHelperProvider = com.evtetec.helper.activity.PermissionRequestHelper_Factory.create(activity,
                    mainActivityComponent.activityHelperProvider, appComponent.stringResourcesProvider, dialogHelperProvider);
            animatorSetProvider = AnimatorSetFactory.create(mainActivityViewModule);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mainActivityMviModule,
                    appComponent.courierProvider);
            // The view is scoped, so the cycle and the binder work against one MainActivityView.
            mainActivityViewProvider = DoubleCheck.provider(MainActivityViewFactory.create(mainActivityViewModule,
                    appComponent.courierProvider, mainActivityComponent.activityHelperProvider, fragmentManagerProvider,
                    appComponent.stringResourcesProvider, dialogHelperProvider, activity, appComponent.oneIdServiceProvider,
                    appComponent.entitlementManagerProvider, permissionRequestHelperProvider, animatorSetProvider,
                    viewErrorHandlerProvider));
            oneIdRequestDataProvider = com.solrotix.onboarding.OneIdRequesterModule_ProvideOneIdRequestDataFactory.create(
                    oneIdRequesterModule, activity);
            resultFactoryProvider = MainActivityResultFactoryFactory.create(mainActivityViewModelModule,
                    appComponent.connectivityServiceProvider, appComponent.webAppCoreConfigProvider,
                    appComponent.stringResourcesProvider, appComponent.entitlementManagerProvider, appComponent.courierProvider,
                    appComponent.servicesSubcomponentProvider, appComponent.oneIdServiceProvider, oneIdRequestDataProvider,
                    appComponent.fantasyRepositoryProvider, appComponent.articleServiceProvider,
                    appComponent.fantasyUserRepositoryProvider, appComponent.applicationProvider,
                    appComponent.alertsNotificationProvider, appComponent.advertisingIdServiceProvider);
            viewStateFactoryProvider = MainActivityRouterFactory.create(mainActivityViewModelModule);
            sideEffectFactoryProvider = MainActivityStateViewModelFactory.create(mainActivityViewModelModule);
            defaultViewStateProvider = MainActivityMviModuleViewModelFactory.create(mainActivityMviModule);
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mainActivityMviModule,
                    appComponent.courierProvider);
            // The view model is scoped too (it also lives in the activity's ViewModelStore).
            mainActivityViewModelProvider = DoubleCheck.provider(MainActivityViewModelFactory.create(mainActivityViewModelModule,
                    activity, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider,
                    defaultViewStateProvider, viewModelErrorHandlerProvider, appComponent.breadcrumberProvider));
            mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(
                    mviCycleCustomizationModule));
            fragmentViewModelProviderProvider = com.evtetec.tournamentchallenge.injection.ViewModelFactory.create(mainActivityViewModelModule, fragmentManagerProvider);
            shareImageStorageProvider = com.evtetec.dependencyinjection.ShareImageStorageFactory.create(applicationDetailsModule,
                    appComponent.applicationProvider);
            toastCreatorProvider = NudgeFactory.create(mainActivityMviModule, activity);
            accountLinkToasterProvider = com.evtetec.paywall.paywall.nudge.ToastPresenterFactory.create(activity,
                    toastCreatorProvider);
            // The router is the side-effect consumer; its device info is the application module's DeviceInfo2.
            sideEffectConsumerProvider = MviStoreFactory.create(mainActivityMviModule,
                    sideEffectRouterProvider = DoubleCheck.provider(MainRouterFactory.create(mainActivityMviModule, activity,
                    appComponent.courierProvider, appComponent.marketingPrivacyServiceProvider,
                    fragmentViewModelProviderProvider, appComponent.entitlementManagerProvider,
                    mainActivityComponent.activityResultProvider, shareImageStorageProvider, accountLinkToasterProvider,
                    appComponent.stringResourcesProvider, appComponent.appVersionProvider)));
            // The view and the view model are their own MviView and MviModel.
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(
                    mainActivityMviModule, (Provider) mainActivityViewProvider, (Provider) mainActivityViewModelProvider,
                    mviCycleOptionsProvider, sideEffectConsumerProvider, appComponent.breadcrumberProvider));
            dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create(mainActivityMviModule,
                    dialogHelperProvider, appComponent.courierProvider);
            cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(
                    mainActivityMviModule, (Provider) mainActivityViewModelProvider, appComponent.courierProvider,
                    dialogFunctionProvider);
            cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(
                    mainActivityMviModule, (Provider) mainActivityViewProvider, appComponent.courierProvider,
                    dialogFunctionProvider);
            // One relay per component: getRelay() and every relay-fed intent stream share it.
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(
                    mainActivityMviModule));
            // The launch intent's extras, the alert id, the notification deep link and the app link data make
            // the initial intent.
            bundleProvider = com.evtetec.dependencyinjection.IntentBundleFactory.create(activityIntentHelper,
                    intentProvider = com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory.create(
                    activityExtensionModule, activity));
            alertMessageIdProvider = AlertMessageIdFactory.create(mainActivityMviModule, appComponent.appVersionProvider,
                    appComponent.configAlertsResponseProvider);
            notificationDeepLinkProvider = BundleStringFactory.create(mainActivityMviModule, bundleProvider);
            appLinkDataProvider = IntentDataUriFactory.create(mainActivityMviModule, activity);
            initialIntentProvider = MainViewFactory.create(mainActivityMviModule, bundleProvider, alertMessageIdProvider,
                    notificationDeepLinkProvider, appLinkDataProvider, appComponent.fcmMessageHandlerProvider);
            // builder(5, 0): the initial intent's source (the module as ReconnectIntentSource, kept in the
            // activity's ViewModelStore: the initial intent to the first cycle, the idle intent to the cycle of
            // a re-created activity on the kept view model) and the four relay-fed streams (back, new intent,
            // permission result, activity result).
            intentListProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
                    (com.evtetec.dependencyinjection.AndroidMviModule) mainActivityMviModule,
                    intentSetProvider = SetFactory.<Observable<TournamentViewAction>>builder(5, 0)
                            .addProvider(com.evtetec.dependencyinjection.ViewStateObservableFactory.create(mainActivityMviModule,
                                    activity, initialIntentProvider, IdleViewStateFactory.create(mainActivityMviModule)))
                            .addProvider(MainActivityMviModuleViewEventFactory.create(mainActivityMviModule, relayProvider))
                            .addProvider(OnNewIntentObservableFactory.create(mainActivityMviModule, alertMessageIdProvider,
                                    relayProvider, appComponent.fcmMessageHandlerProvider))
                            .addProvider(MviObservableFactory.create(mainActivityMviModule, relayProvider))
                            .addProvider(ActivityResultObservableFactory.create(mainActivityMviModule, relayProvider))
                            .build(),
                    (Provider) mainActivityViewProvider, viewErrorHandlerProvider);
            androidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(
                    (com.evtetec.dependencyinjection.AndroidMviModule) mainActivityMviModule, mviCycleProvider,
                    cycleViewModelErrorHandlerProvider, cycleViewErrorHandlerProvider, intentListProvider));
            lifecycleEventRelayProvider = DoubleCheck.provider(
                    com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mainActivityMviModule));
            // Scoped, so getViewCycle() returns the same binder on every call.
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(
                    mainActivityMviModule, androidMviCycleProvider, mainActivityViewProvider, lifecycleEventRelayProvider));
        }

        public MainActivityMviComponent(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                MainActivityMviModule mainActivityMviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AppCompatActivityExtensionModule appCompatActivityExtensionModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                MainActivityViewModule mainActivityViewModule, MainActivityViewModelModule mainActivityViewModelModule,
                com.solrotix.onboarding.OneIdRequesterModule oneIdRequesterModule,
                com.evtetec.dependencyinjection.ApplicationDetailsModule applicationDetailsModule,
                com.evtetec.dependencyinjection.ActivityExtensionModule activityExtensionModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            initialize(mainActivityMviModule, activityHelperModule, appCompatActivityExtensionModule,
                    mviCycleCustomizationModule, mainActivityViewModule, mainActivityViewModelModule, oneIdRequesterModule,
                    applicationDetailsModule, activityExtensionModule, activityIntentHelper);
        }
    }

    /**
     * Injector factory for a WebAppFragment hosted in MainActivity, bound in MainActivityComponent's injector
     * map. Each create() makes a new subcomponent for the one fragment.
     */
    public static final class WebAppFragmentComponentFactory implements WebAppSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        public WebAppFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public WebAppSubcomponent create(WebAppFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebAppFragmentComponent(appComponent, mainActivityComponent, fragment);
        }
    }

    /**
     * Members injector of one WebAppFragment: the activity's dispatching injector (DaggerFragment) and the
     * fragment's WebAppCoreComponent, built through WebAppFragmentProviders.createComponent.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class WebAppFragmentComponent implements WebAppSubcomponent {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final WebAppFragmentComponent self = this;
        public Provider<WebAppFragment> fragmentProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent.Builder> coreComponentBuilderProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent> coreComponentProvider;

        public WebAppFragmentComponent(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                WebAppFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            fragmentProvider = InstanceFactory.create(fragment);
            coreComponentBuilderProvider = new Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent.Builder>() {
                @Override
                public com.evtetec.webapp.core.injection.WebAppCoreComponent.Builder get() {
                    return new WebAppCoreComponentBuilder(self);
                }
            };
            coreComponentProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.InteractorProviderFactory.create(
                    new com.evtetec.webapp.core.injection.WebAppFragmentProviders(), coreComponentBuilderProvider,
                    fragmentProvider));
        }

        @Override
        public void inject(WebAppFragment instance) {
            com.evtetec.mvi.MviFragment_MembersInjector.injectAndroidInjector(instance, mainActivityComponent.createInjector());
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(instance, coreComponentProvider.get());
        }
    }

    /**
     * Builder of the fragment's WebAppCoreComponent; the WebAppFragmentModule must be added before build().
     */
    public static final class WebAppCoreComponentBuilder implements com.evtetec.webapp.core.injection.WebAppCoreComponent.Builder {
        public final WebAppFragmentComponent fragmentComponent;
        public com.evtetec.webapp.core.injection.WebAppFragmentModule webAppFragmentModule;

        public WebAppCoreComponentBuilder(WebAppFragmentComponent fragmentComponent) {
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public WebAppCoreComponentBuilder addModule(com.evtetec.webapp.core.injection.WebAppFragmentModule module) {
            this.webAppFragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.webapp.core.injection.WebAppCoreComponent build() {
            Preconditions.checkBuilderRequirement(webAppFragmentModule, com.evtetec.webapp.core.injection.WebAppFragmentModule.class);
            return new WebAppCoreComponentImpl(fragmentComponent, webAppFragmentModule,
                    new com.evtetec.webapp.core.injection.WebAppMviModule(),
                    new com.evtetec.webapp.core.injection.WebAppViewModule(),
                    new com.evtetec.webapp.core.injection.WebAppViewModelModule(),
                    new com.evtetec.webapp.core.injection.WebAppServiceModule(),
                    new com.evtetec.webapp.core.injection.WebAppArguments(),
                    new com.evtetec.webapp.core.injection.WebAppFragmentProviders(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule());
        }
    }

    /**
     * The web app (id, web app and key) one WebAppFragment shows, read from its arguments.
     */
    public static final class WebAppComponentImpl implements com.evtetec.webapp.core.injection.WebAppComponent {
        public final com.evtetec.webapp.service.api.config.model.WebApp webApp;
        public final String webAppKey;

        public WebAppComponentImpl(com.evtetec.webapp.service.api.config.model.WebApp webApp, String webAppKey) {
            this.webApp = webApp;
            this.webAppKey = webAppKey;
        }

        @Override
        public String getWebAppId() {
            return webApp.getId();
        }

        @Override
        public com.evtetec.webapp.service.api.config.model.WebApp getWebApp() {
            return webApp;
        }

        @Override
        public String getWebAppKey() {
            return webAppKey;
        }
    }

    /**
     * The web app fragment's MVI graph: web app core dependencies from the web edition's WebAppModule, the
     * engine (core brain, callbacks and commands), the view, the view model and their cycle.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class WebAppCoreComponentImpl extends com.evtetec.webapp.core.injection.WebAppCoreComponent {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public Provider bundleProvider;
        public Provider webAppProvider;
        public Provider webAppUrlProvider;
        public Provider webAppComponentBuilderProvider;
        public Provider webAppComponentProvider;
        public Provider lifecycleOwnerProvider;
        public Provider analyticsRepositoryProvider;
        public Provider launchStatsHandlerProvider;
        public Provider telemetryHandlerProvider;
        public Provider dependenciesProvider;
        public Provider courierProvider;
        public Provider engineProvider;
        public Provider coreCommandsProvider;
        public Provider supportsSetProvider;
        public Provider coreBrainProvider;
        public Provider brainSetProvider;
        public Provider callbackSetProvider;
        public Provider commandsSetProvider;
        public Provider gatewayProvider;
        public Provider lifetimeProvider;
        public Provider engineFactoryProvider;
        public Provider viewErrorHandlerProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider<WebAppView> webAppViewProvider;
        public Provider viewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider sideEffectConsumerProvider;
        public Provider mviCycleProvider;
        public Provider dialogHelperProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider<EventRelay> relayProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider visibilityEventsProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider<MviViewBinder> viewBinderProvider;
        // The glue handlers' providers (initializeGlue): each handler's brain (scoped, so the engine's brain
        // set, its callback and its commands share one), callback, supports and, where it has them, commands.
        public Provider componentBaseProvider;
        public Provider shareBrainProvider;
        public Provider privacyBrainProvider;
        public Provider darkModeCommandsProvider;
        public Provider darkModeBrainProvider;
        public Provider hapticBrainProvider;
        public Provider urlOverrideBrainProvider;
        public Provider externalWebViewBrainProvider;
        public Provider videoBrainProvider;
        public Provider authDisneyCommandsProvider;
        public Provider authDisneyBrainProvider;
        public Provider authTveBrainProvider;
        public Provider paywallCommandsProvider;
        public Provider paywallBrainProvider;
        public Provider articleBrainProvider;
        public Provider insightsBrainProvider;
        public Provider omnitureDependenciesProvider;
        public Provider permissionRequestHelperProvider;
        public Provider pushNotificationCommandsProvider;
        public Provider pushNotificationBrainProvider;
        // The glue handlers' modules (the web edition's modules that provide their dependencies are created in
        // initializeGlue); none holds state, so each component creates its own, as a builder's build() does.
        public final com.evtetec.cuento.webapp.share.injection.WebAppShareModule shareModule =
                new com.evtetec.cuento.webapp.share.injection.WebAppShareModule();
        public final com.evtetec.cuento.webapp.marketingprivacy.injection.PrivacyModule privacyModule =
                new com.evtetec.cuento.webapp.marketingprivacy.injection.PrivacyModule();
        public final com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule darkModeToggleModule =
                new com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule();
        public final com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule hapticFeedbackModule =
                new com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule();
        public final com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule urlOverrideModule =
                new com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule();
        public final com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule externalWebViewModule =
                new com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule();
        public final com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule videoEspnModule =
                new com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule();
        public final com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule authDisneyModule =
                new com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule();
        public final com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule authTveModule =
                new com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule();
        public final com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule paywallEspnModule =
                new com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule();
        public final com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule articleEspnModule =
                new com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule();
        public final com.evtetec.cuento.webapp.insights.injection.InsightsInjectionModule insightsModule =
                new com.evtetec.cuento.webapp.insights.injection.InsightsInjectionModule();
        public final com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule analyticsOmnitureModule =
                new com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule();
        public final com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule pushNotificationModule =
                new com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule();

        public WebAppCoreComponentImpl(WebAppFragmentComponent fragmentComponent,
                com.evtetec.webapp.core.injection.WebAppFragmentModule webAppFragmentModule,
                com.evtetec.webapp.core.injection.WebAppMviModule mviModule,
                com.evtetec.webapp.core.injection.WebAppViewModule viewModule,
                com.evtetec.webapp.core.injection.WebAppViewModelModule viewModelModule,
                com.evtetec.webapp.core.injection.WebAppServiceModule serviceModule,
                com.evtetec.webapp.core.injection.WebAppArguments arguments,
                com.evtetec.webapp.core.injection.WebAppFragmentProviders fragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppModule webAppModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
            this.appComponent = fragmentComponent.appComponent;
            this.mainActivityComponent = fragmentComponent.mainActivityComponent;
            initialize(fragmentComponent, webAppFragmentModule, mviModule, viewModule, viewModelModule, serviceModule,
                    arguments, fragmentProviders, webAppModule, activityHelperModule, mviCycleCustomizationModule);
        }

        @Override
        public MviViewBinder getViewCycle() {
            return viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return relayProvider.get();
        }

        @Override
        public com.evtetec.webapp.core.engine.PayloadParser getWebAppEngine() {
            return (com.evtetec.webapp.core.engine.PayloadParser) engineProvider.get();
        }

        @Override
        public com.evtetec.courier.BaseCourier getCourier() {
            return (com.evtetec.courier.BaseCourier) courierProvider.get();
        }

        public final void initialize(WebAppFragmentComponent fragmentComponent,
                com.evtetec.webapp.core.injection.WebAppFragmentModule webAppFragmentModule,
                com.evtetec.webapp.core.injection.WebAppMviModule mviModule,
                com.evtetec.webapp.core.injection.WebAppViewModule viewModule,
                com.evtetec.webapp.core.injection.WebAppViewModelModule viewModelModule,
                com.evtetec.webapp.core.injection.WebAppServiceModule serviceModule,
                com.evtetec.webapp.core.injection.WebAppArguments arguments,
                com.evtetec.webapp.core.injection.WebAppFragmentProviders fragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppModule webAppModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
            Provider activity = mainActivityComponent.mainActivityProvider;
            Provider activityHelper = mainActivityComponent.activityHelperProvider;
            // The web app and its URL come from the fragment's arguments (WebAppFragmentFactory); the URL is the
            // web app's key.
            bundleProvider = com.evtetec.webapp.core.injection.BundleProviderFactory.create(fragmentProviders,
                    fragmentComponent.fragmentProvider);
            webAppProvider = com.evtetec.webapp.core.injection.WebAppConfigFactory.create(arguments, bundleProvider);
            webAppUrlProvider = com.evtetec.webapp.core.injection.WebAppUrlFactory.create(arguments, bundleProvider);
            webAppComponentBuilderProvider = new Provider<com.evtetec.webapp.core.injection.WebAppComponent.Builder>() {
                @Override
                public com.evtetec.webapp.core.injection.WebAppComponent.Builder get() {
                    return new com.evtetec.webapp.core.injection.WebAppComponent.Builder() {
                        @Override
                        public com.evtetec.webapp.core.injection.WebAppComponent build() {
                            return new WebAppComponentImpl((com.evtetec.webapp.service.api.config.model.WebApp) webAppProvider.get(),
                                    (String) webAppUrlProvider.get());
                        }
                    };
                }
            };
            webAppComponentProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.RouterProviderFactory.create(
                    mviModule, webAppComponentBuilderProvider));
            lifecycleOwnerProvider = com.evtetec.webapp.core.injection.LifecycleProviderFactory.create(fragmentProviders,
                    fragmentComponent.fragmentProvider);
            // The web edition's core dependencies (WebAppModule.provideWebAppInjection), with the glue handlers
            // of the main screen's MVI component.
            analyticsRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.WebAppAnalyticsRepositoryFactory.create(
                    webAppModule, appComponent.applicationProvider, appComponent.appInfoProvider,
                    appComponent.appVersionProvider, appComponent.appSettingsProvider,
                    appComponent.connectivityServiceProvider, appComponent.entitlementManagerProvider,
                    appComponent.oneIdServiceProvider, appComponent.advertisingIdServiceProvider,
                    appComponent.environmentProvider);
            launchStatsHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.LaunchStatsHandlerFactory.create(
                    mainActivityComponent.mviComponentProvider, appComponent.sharedPreferencesProvider);
            telemetryHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.TelemetryHandlerFactory.create(
                    appComponent.courierProvider, appComponent.webAppContextBuilderProvider);
            dependenciesProvider = DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreFactory.create(
                    webAppModule, appComponent.courierProvider, appComponent.courierSubcomponentProvider,
                    com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppFragmentNavigatorFactory.create(
                            mainActivityComponent.mviComponentProvider),
                    mainActivityComponent.webAppGlueProvider, analyticsRepositoryProvider,
                    com.evtetec.tournamentchallenge.injection.webapp.WebViewConfigurationFactory.create(webAppModule),
                    appComponent.privacySettingsProvider,
                    com.evtetec.tournamentchallenge.injection.webapp.DarkModeFactory.create(webAppModule),
                    appComponent.courierTrackerProvider, appComponent.appVersionProvider, launchStatsHandlerProvider,
                    lifecycleOwnerProvider, telemetryHandlerProvider));
            courierProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.CourierProviderFactory.create(
                    mviModule, dependenciesProvider));
            engineProvider = com.evtetec.webapp.core.injection.PayloadParserFactory.create(mviModule, courierProvider);
            dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    activityHelperModule, activity, activityHelper, appComponent.stringResourcesProvider);
            initializeGlue(fragmentProviders, activity, activityHelper);
            // One core command set and one core brain per web app: the brain, its callbacks and the engine share them.
            coreCommandsProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.CommandsProviderFactory.create(mviModule));
            // builder(14, 0): the core's supports and the 13 glue handlers' (the commands each one advertises to the page).
            supportsSetProvider = SetFactory.builder(14, 0)
                    .addProvider(com.evtetec.webapp.core.injection.SupportsProviderFactory.create(mviModule))
                    .addProvider(com.evtetec.cuento.webapp.share.injection.ProvideShareSupportFactory.create(shareModule))
                    .addProvider(com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacySupportsFactory.create(privacyModule))
                    .addProvider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleSupportsFactory.create(darkModeToggleModule))
                    .addProvider(com.evtetec.cuento.webapp.hapticfeedback.injection.HapticSupportsFactory.create(hapticFeedbackModule))
                    .addProvider(com.evtetec.cuento.webapp.urloverride.injection.ProvideUrlOverrideSupportFactory.create(urlOverrideModule))
                    .addProvider(com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewSupportsFactory.create(externalWebViewModule))
                    .addProvider(com.evtetec.cuento.webapp.video.espn.injection.EspnSupportsFactory.create(videoEspnModule))
                    .addProvider(com.evtetec.cuento.webapp.auth.disney.injection.AuthSupportsFactory.create(authDisneyModule))
                    .addProvider(com.evtetec.cuento.webapp.auth.tve.injection.AuthTveSupportsFactory.create(authTveModule))
                    .addProvider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnSupportsFactory.create(paywallEspnModule))
                    .addProvider(com.evtetec.cuento.webapp.article.espn.injection.EspnSupportsFactory.create(articleEspnModule))
                    .addProvider(com.evtetec.cuento.webapp.insights.injection.InsightsSupportsFactory.create(insightsModule))
                    .addProvider(com.evtetec.cuento.webapp.pushnotification.injection.ProvidePushNotificationSupportFactory.create(pushNotificationModule))
                    .build();
            coreBrainProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.CoreBrainFactory.create(mviModule,
                    activityHelper, dependenciesProvider, webAppComponentProvider, coreCommandsProvider,
                    supportsSetProvider, appComponent.advertisingIdServiceProvider));
            // builder(15, 0): the core brain and the 14 glue handlers' brains (the omniture engine only modifies URLs).
            brainSetProvider = SetFactory.builder(15, 0)
                    .addProvider(com.evtetec.webapp.core.injection.CoreBrainBindingFactory.create(mviModule, coreBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.share.injection.ProvideShareBrainsFactory.create(shareModule, shareBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyBrainFactory.create(privacyModule,
                            privacyBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleEngineBrainFactory.create(
                            darkModeToggleModule, darkModeBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.hapticfeedback.injection.HapticBrainFactory.create(hapticFeedbackModule,
                            hapticBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.urloverride.injection.ProvideUrlOverrideBrainsFactory.create(urlOverrideModule,
                            urlOverrideBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewEngineBrainFactory.create(
                            externalWebViewModule, externalWebViewBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.video.espn.injection.EspnEngineFactory.create(videoEspnModule,
                            videoBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.auth.disney.injection.AuthEngineBrainFactory.create(authDisneyModule,
                            authDisneyBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.auth.tve.injection.AuthTveEngineBrainFactory.create(authTveModule,
                            authTveBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnBrainBridgeFactory.create(paywallEspnModule,
                            paywallBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.article.espn.injection.EspnEngineBrainFactory.create(articleEspnModule,
                            articleBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.insights.injection.InsightsBrainFactory.create(insightsModule,
                            insightsBrainProvider))
                    .addProvider(com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureEngineFactory.create(
                            analyticsOmnitureModule, omnitureDependenciesProvider))
                    .addProvider(com.evtetec.cuento.webapp.pushnotification.injection.ProvidePushNotificationBrainsFactory.create(
                            pushNotificationModule, pushNotificationBrainProvider))
                    .build();
            // builder(14, 0): the core callback and the 13 glue handlers' callbacks; each gets every command.
            callbackSetProvider = SetFactory.builder(14, 0)
                    .addProvider(com.evtetec.webapp.core.injection.CoreCallbackFactory.create(mviModule, coreBrainProvider,
                            engineProvider))
                    .addProvider(com.evtetec.cuento.webapp.share.injection.ProvideShareCallbacksFactory.create(shareModule,
                            shareBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyCallbacksFactory.create(
                            privacyModule, privacyBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleCallbacksFactory.create(
                            darkModeToggleModule, darkModeBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.hapticfeedback.injection.HapticCallbacksFactory.create(hapticFeedbackModule,
                            hapticBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.urloverride.injection.ProvideUrlOverrideCallbacksFactory.create(
                            urlOverrideModule, urlOverrideBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewCallbacksFactory.create(
                            externalWebViewModule, externalWebViewBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.video.espn.injection.EspnCallbacksFactory.create(videoEspnModule,
                            videoBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.auth.disney.injection.AuthCallbacksFactory.create(authDisneyModule,
                            authDisneyBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.auth.tve.injection.AuthTveCallbacksFactory.create(authTveModule,
                            authTveBrainProvider))
                    .addProvider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnCallbacksFactory.create(paywallEspnModule,
                            paywallBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.article.espn.injection.EspnCallbacksFactory.create(articleEspnModule,
                            articleBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.insights.injection.InsightsCallbacksFactory.create(insightsModule,
                            insightsBrainProvider, componentBaseProvider))
                    .addProvider(com.evtetec.cuento.webapp.pushnotification.injection.ProvidePushNotificationCallbacksFactory.create(
                            pushNotificationModule, pushNotificationBrainProvider))
                    .build();
            // builder(5, 0): the core commands and those of dark mode, Disney sign-in, paywall and push notification.
            commandsSetProvider = SetFactory.builder(5, 0)
                    .addProvider(com.evtetec.webapp.core.injection.WebAppCommandsFactory.create(mviModule, coreCommandsProvider))
                    .addProvider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleCommandsFactory.create(
                            darkModeToggleModule, darkModeCommandsProvider))
                    .addProvider(com.evtetec.cuento.webapp.auth.disney.injection.AuthCommandsFactory.create(authDisneyModule,
                            authDisneyCommandsProvider))
                    .addProvider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnCommandsFactory.create(paywallEspnModule,
                            paywallCommandsProvider))
                    .addProvider(com.evtetec.cuento.webapp.pushnotification.injection.ProvideWebAppCommandsFactory.create(
                            pushNotificationModule, pushNotificationCommandsProvider))
                    .build();
            gatewayProvider = com.evtetec.webapp.core.injection.GatewayProviderFactory.create(serviceModule,
                    appComponent.webAppConfigServiceProvider, appComponent.webAppServiceDependenciesProvider);
            lifetimeProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.LifetimeFactory.create(serviceModule,
                    gatewayProvider));
            engineFactoryProvider = com.evtetec.webapp.core.injection.EngineFactory.create(viewModelModule,
                    com.evtetec.webapp.core.injection.CallbacksFactory.create(viewModelModule, callbackSetProvider),
                    com.evtetec.webapp.core.injection.CommandsFactory.create(viewModelModule, commandsSetProvider),
                    com.evtetec.webapp.core.injection.BrainHandlerFactory.create(viewModelModule, brainSetProvider),
                    coreCommandsProvider, webAppComponentProvider, courierProvider, dependenciesProvider,
                    lifetimeProvider, gatewayProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule,
                    appComponent.courierProvider);
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule,
                    appComponent.courierProvider);
            // The view and view model are scoped, so the cycle and the binder work against one of each.
            webAppViewProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.WebAppViewFactory.create(viewModule,
                    webAppComponentProvider, activityHelper,
                    com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory.create(
                            activityHelperModule, activity),
                    com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory.create(webAppFragmentModule),
                    viewErrorHandlerProvider));
            viewModelProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.ViewModelFactory.create(viewModelModule,
                    lifecycleOwnerProvider,
                    com.evtetec.webapp.core.injection.InitialStateFactory.create(mviModule, dependenciesProvider,
                            activityHelper),
                    com.evtetec.webapp.core.injection.ResultFactoryFactory.create(viewModelModule, engineFactoryProvider,
                            lifetimeProvider),
                    com.evtetec.webapp.core.injection.ViewStateFactoryFactory.create(viewModelModule, activityHelper,
                            webAppComponentProvider),
                    com.evtetec.webapp.core.injection.SideEffectFactoryFactory.create(viewModelModule, webAppComponentProvider),
                    viewModelErrorHandlerProvider, dependenciesProvider));
            mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(
                    mviCycleCustomizationModule));
            sideEffectConsumerProvider = com.evtetec.webapp.core.injection.MviStoreProviderFactory.create(mviModule,
                    activityHelper, dependenciesProvider, courierProvider, webAppComponentProvider);
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(
                    mviModule, (Provider) webAppViewProvider, viewModelProvider, mviCycleOptionsProvider,
                    sideEffectConsumerProvider, appComponent.breadcrumberProvider));
            dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelperProvider,
                    appComponent.courierProvider);
            cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(
                    mviModule, viewModelProvider, appComponent.courierProvider, dialogFunctionProvider);
            cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(
                    mviModule, (Provider) webAppViewProvider, appComponent.courierProvider, dialogFunctionProvider);
            // One relay per web app: getRelay() (the fragment's configuration changes) and the intent streams share it.
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            lifecycleEventRelayProvider = DoubleCheck.provider(
                    com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule));
            visibilityEventsProvider = new Provider<FragmentVisibilityChangedEvents>() {
                @Override
                public FragmentVisibilityChangedEvents get() {
                    return new FragmentVisibilityChangedEvents(
                            (com.evtetec.mvi.relay.LifecycleEventRelay) lifecycleEventRelayProvider.get(), relayProvider.get());
                }
            };
            // builder(3, 0): visibility, application lifecycle and configuration changes; the initial intent goes
            // ahead of them in the Android cycle.
            intentListProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
                    (com.evtetec.dependencyinjection.AndroidMviModule) mviModule,
                    (Provider) SetFactory.builder(3, 0)
                            .addProvider(com.evtetec.webapp.core.injection.ViewEventsProviderFactory.create(mviModule,
                                    visibilityEventsProvider, webAppComponentProvider))
                            .addProvider(com.evtetec.webapp.core.injection.MviObservableFactory.create(mviModule,
                                    dependenciesProvider))
                            .addProvider(com.evtetec.webapp.core.injection.MviRelayObservableFactory.create(mviModule,
                                    dependenciesProvider, relayProvider))
                            .build(),
                    (Provider) webAppViewProvider, (Provider) viewErrorHandlerProvider);
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    (com.evtetec.dependencyinjection.AndroidMviModule) mviModule, mviCycleProvider,
                    com.evtetec.webapp.core.injection.ViewProviderFactory.create(mviModule),
                    cycleViewModelErrorHandlerProvider, cycleViewErrorHandlerProvider, intentListProvider));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(
                    mviModule, androidMviCycleProvider, (Provider) webAppViewProvider, lifecycleEventRelayProvider));
        }

        /**
         * The glue handlers: each handler's dependencies from the web edition's modules (on the main screen's MVI
         * component, the service subcomponent and the app component's providers), its brain scoped to this
         * component, and the component itself as the WebAppCoreComponentBase whose engine parses payloads.
         */
        public final void initializeGlue(com.evtetec.webapp.core.injection.WebAppFragmentProviders fragmentProviders,
                Provider activity, Provider activityHelper) {
            Provider mviComponent = mainActivityComponent.mviComponentProvider;
            Provider services = appComponent.servicesSubcomponentProvider;
            componentBaseProvider = com.evtetec.webapp.core.injection.ComponentBaseProviderFactory.create(fragmentProviders,
                    InstanceFactory.create(this));
            com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule webAppShareModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule();
            shareBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.share.injection.ShareBrainFactory.create(
                    shareModule, com.evtetec.tournamentchallenge.injection.webapp.ShareFactory.create(webAppShareModule,
                            com.evtetec.tournamentchallenge.injection.webapp.ShareHandlerFactory.create(webAppShareModule,
                                    mviComponent))));
            com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule marketingPrivacyModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule();
            privacyBrainProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyServiceFactory.create(privacyModule,
                            com.evtetec.tournamentchallenge.injection.webapp.WebAppMarketingPrivacyFactory.create(
                                    marketingPrivacyModule, com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyHandlerFactory
                                            .create(marketingPrivacyModule, mviComponent))));
            Provider darkModeDependencies = com.evtetec.tournamentchallenge.injection.webapp.DarkModeToggleFactory.create(
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppDarkModeToggleModule(), services, activityHelper);
            darkModeCommandsProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleHelperFactory.create(darkModeToggleModule,
                            darkModeDependencies));
            darkModeBrainProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleBrainFactory.create(darkModeToggleModule,
                            darkModeCommandsProvider, com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeSettingsRepositoryFactory
                                    .create(darkModeToggleModule, darkModeDependencies)));
            hapticBrainProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.hapticfeedback.injection.HapticServiceFactory.create(hapticFeedbackModule));
            urlOverrideBrainProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideBrainFactory.create(urlOverrideModule,
                            com.evtetec.cuento.webapp.urloverride.injection.BranchSettingsRepositoryFactory.create(urlOverrideModule,
                                    com.evtetec.tournamentchallenge.injection.webapp.UrlOverrideFactory.create(
                                            new com.evtetec.tournamentchallenge.injection.webapp.WebAppUrlOverrideModule(),
                                            services))));
            com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule webAppExternalWebViewModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule();
            externalWebViewBrainProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewFactory.create(externalWebViewModule,
                            com.evtetec.tournamentchallenge.injection.webapp.ExternalWebViewFactory.create(
                                    webAppExternalWebViewModule,
                                    com.evtetec.tournamentchallenge.injection.webapp.ExternalWebViewHandlerFactory.create(
                                            webAppExternalWebViewModule, mviComponent))));
            com.evtetec.tournamentchallenge.injection.webapp.WebAppVideoModule webAppVideoModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppVideoModule();
            videoBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.video.espn.injection.VideoEspnBrainFactory.create(
                    videoEspnModule, com.evtetec.tournamentchallenge.injection.webapp.EspnVideoFactory.create(webAppVideoModule,
                            com.evtetec.tournamentchallenge.injection.webapp.EspnVideoHandlerFactory.create(webAppVideoModule,
                                    mviComponent))));
            com.evtetec.tournamentchallenge.injection.webapp.AuthModule authModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.AuthModule();
            authDisneyCommandsProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyCommandsFactory.create(authDisneyModule));
            authDisneyBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyBrainFactory.create(
                    authDisneyModule, authDisneyCommandsProvider, activity,
                    com.evtetec.tournamentchallenge.injection.webapp.AuthDisneyHandlerFactory.create(authModule,
                            com.evtetec.tournamentchallenge.injection.webapp.IdentityCoreFactory.create(authModule, services),
                            com.evtetec.tournamentchallenge.injection.webapp.AuthDisneyCookieRepositoryFactory.create(authModule,
                                    appComponent.oneIdServiceProvider),
                            appComponent.cookieServiceProvider,
                            com.evtetec.tournamentchallenge.injection.webapp.UserInfoProviderFactory.create(authModule, services,
                                    appComponent.oneIdServiceProvider,
                                    com.solrotix.onboarding.OneIdRequesterModule_ProvideOneIdRequestDataFactory.create(
                                            new com.solrotix.onboarding.OneIdRequesterModule(), activity),
                                    appComponent.courierProvider)),
                    componentBaseProvider));
            com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule webAppAuthTveModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule();
            authTveBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.tve.injection.AuthTveBrainFactory.create(
                    authTveModule, com.evtetec.tournamentchallenge.injection.webapp.TveAuthFactory.create(webAppAuthTveModule,
                            com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthTveHandlerFactory.create(
                                    webAppAuthTveModule, mviComponent, appComponent.watchSdkServiceProvider,
                                    appComponent.courierProvider))));
            com.evtetec.tournamentchallenge.injection.webapp.PaywallModule2 paywallModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.PaywallModule2();
            paywallCommandsProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnViewModelFactory.create(paywallEspnModule));
            paywallBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnBrainFactory.create(
                    paywallEspnModule, paywallCommandsProvider,
                    com.evtetec.tournamentchallenge.injection.webapp.PaywallEspnHandlerFactory.create(paywallModule,
                            com.evtetec.tournamentchallenge.injection.webapp.PaywallEntitlementFactory.create(paywallModule,
                                    mviComponent, appComponent.entitlementManagerProvider),
                            com.evtetec.tournamentchallenge.injection.webapp.PaywallGlueFactory.create(paywallModule, mviComponent),
                            com.evtetec.tournamentchallenge.injection.webapp.PaywallEspnCookieRepositoryFactory.create(paywallModule,
                                    appComponent.oneIdServiceProvider),
                            appComponent.cookieServiceProvider)));
            com.evtetec.tournamentchallenge.injection.webapp.ArticleModule articleModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.ArticleModule();
            articleBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.article.espn.injection.ArticleBrainFactory.create(
                    articleEspnModule, com.evtetec.tournamentchallenge.injection.webapp.ArticleEspnModuleFactory.create(articleModule,
                            com.evtetec.tournamentchallenge.injection.webapp.ArticleEspnHandlerFactory.create(articleModule,
                                    mviComponent, appComponent.fantasyServiceProvider, appComponent.articleServiceProvider))));
            insightsBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.insights.injection.InsightsServiceFactory.create(
                    insightsModule, componentBaseProvider));
            com.evtetec.tournamentchallenge.injection.webapp.OmnitureModule omnitureModule =
                    new com.evtetec.tournamentchallenge.injection.webapp.OmnitureModule();
            omnitureDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.OmnitureModuleFactory.create(
                    omnitureModule, com.evtetec.tournamentchallenge.injection.webapp.OmnitureHandlerFactory.create(omnitureModule,
                            appComponent.omnitureReceiverProvider));
            permissionRequestHelperProvider = com.evtetec.helper.activity.PermissionRequestHelper_Factory.create(activity,
                    activityHelper, appComponent.stringResourcesProvider, dialogHelperProvider);
            pushNotificationCommandsProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationCommandsFactory.create(
                            pushNotificationModule));
            pushNotificationBrainProvider = DoubleCheck.provider(
                    com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationBrainFactory.create(
                            pushNotificationModule,
                            com.evtetec.tournamentchallenge.injection.webapp.PushNotificationHandlerFactory.create(
                                    new com.evtetec.tournamentchallenge.injection.webapp.PushNotificationModule(), activityHelper,
                                    permissionRequestHelperProvider),
                            pushNotificationCommandsProvider));
        }
    }

    /**
     * Injector factory for an ErrorFragment hosted in MainActivity, bound in MainActivityComponent's injector map.
     * Each create() makes a new subcomponent for the one fragment.
     */
    public static final class ErrorFragmentComponentFactory implements ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        public ErrorFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public ErrorViewComponentBuilder create(ErrorFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ErrorFragmentComponent(appComponent, mainActivityComponent, fragment);
        }
    }

    /**
     * Members injector of one ErrorFragment: the activity's dispatching injector (DaggerFragment), the fragment's
     * ErrorViewComponent (built through ErrorViewComponentFactory.buildComponent) and its system event interceptor.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ErrorFragmentComponent implements ErrorViewComponentBuilder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final ErrorFragmentComponent self = this;
        public Provider<ErrorFragment> fragmentProvider;
        public Provider<com.evtetec.brand.errorview.injection.ErrorViewComponent.Builder> componentBuilderProvider;
        public Provider<com.evtetec.brand.errorview.injection.ErrorViewComponent> componentProvider;

        public ErrorFragmentComponent(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                ErrorFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            fragmentProvider = InstanceFactory.create(fragment);
            componentBuilderProvider = new Provider<com.evtetec.brand.errorview.injection.ErrorViewComponent.Builder>() {
                @Override
                public com.evtetec.brand.errorview.injection.ErrorViewComponent.Builder get() {
                    return new ErrorViewMviComponentBuilder(self);
                }
            };
            componentProvider = DoubleCheck.provider(com.evtetec.brand.errorview.injection.ErrorViewPresenterFactory.create(
                    new com.evtetec.brand.errorview.injection.ErrorViewComponentFactory(), componentBuilderProvider,
                    fragmentProvider));
        }

        @Override
        public void inject(ErrorFragment instance) {
            com.evtetec.mvi.MviFragment_MembersInjector.injectAndroidInjector(instance, mainActivityComponent.createInjector());
            final com.evtetec.brand.errorview.injection.ErrorViewComponent component = componentProvider.get();
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(instance, component);
            // System events handed to the fragment's listener go to the error screen's relay, as relaySystemEvent does.
            instance.setSystemEventInterceptor(new com.evtetec.mvi.relay.EventListener() {
                @Override
                public boolean handle(com.evtetec.mvi.MviEvent event) {
                    component.getRelay().emit(event);
                    return true;
                }
            });
        }
    }

    /**
     * Builder of the fragment's ErrorViewComponent; the ErrorViewFragmentModule must be added before build().
     */
    public static final class ErrorViewMviComponentBuilder implements com.evtetec.brand.errorview.injection.ErrorViewComponent.Builder {
        public final ErrorFragmentComponent fragmentComponent;
        public com.evtetec.brand.errorview.injection.ErrorViewFragmentModule errorViewFragmentModule;

        public ErrorViewMviComponentBuilder(ErrorFragmentComponent fragmentComponent) {
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ErrorViewMviComponentBuilder addModule(com.evtetec.brand.errorview.injection.ErrorViewFragmentModule module) {
            this.errorViewFragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewComponent build() {
            Preconditions.checkBuilderRequirement(errorViewFragmentModule,
                    com.evtetec.brand.errorview.injection.ErrorViewFragmentModule.class);
            return new ErrorViewMviComponent(fragmentComponent, errorViewFragmentModule, new ErrorViewMviModule(),
                    new ErrorViewModule(), new ErrorViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule());
        }
    }

    /**
     * The error screen's MVI graph: the view, the view model (state read from the fragment's arguments), the
     * router (MainActivityComponent's ErrorDependencies) and their cycle.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ErrorViewMviComponent extends com.evtetec.brand.errorview.injection.ErrorViewComponent {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public Provider bundleProvider;
        public Provider configurationProvider;
        public Provider viewErrorHandlerProvider;
        public Provider errorViewProvider;
        public Provider viewStateProvider;
        public Provider viewModelErrorHandlerProvider;
        public Provider viewModelProvider;
        public Provider mviCycleOptionsProvider;
        public Provider sideEffectConsumerProvider;
        public Provider mviCycleProvider;
        public Provider dialogHelperProvider;
        public Provider dialogFunctionProvider;
        public Provider cycleViewModelErrorHandlerProvider;
        public Provider cycleViewErrorHandlerProvider;
        public Provider<EventRelay> relayProvider;
        public Provider lifecycleEventRelayProvider;
        public Provider intentListProvider;
        public Provider androidMviCycleProvider;
        public Provider<MviViewBinder> viewBinderProvider;

        public ErrorViewMviComponent(ErrorFragmentComponent fragmentComponent,
                com.evtetec.brand.errorview.injection.ErrorViewFragmentModule fragmentModule, ErrorViewMviModule mviModule,
                ErrorViewModule viewModule, ErrorViewModelModule viewModelModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
            this.appComponent = fragmentComponent.appComponent;
            this.mainActivityComponent = fragmentComponent.mainActivityComponent;
            initialize(fragmentComponent, fragmentModule, mviModule, viewModule, viewModelModule, activityHelperModule,
                    mviCycleCustomizationModule);
        }

        @Override
        public MviViewBinder getViewCycle() {
            return viewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            return relayProvider.get();
        }

        public final void initialize(ErrorFragmentComponent fragmentComponent,
                com.evtetec.brand.errorview.injection.ErrorViewFragmentModule fragmentModule, ErrorViewMviModule mviModule,
                ErrorViewModule viewModule, ErrorViewModelModule viewModelModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
            Provider activity = mainActivityComponent.mainActivityProvider;
            Provider activityHelper = mainActivityComponent.activityHelperProvider;
            // The configuration, description, error name, code and Play Services result come from the fragment's
            // arguments (ErrorFragmentFactory.newInstance).
            bundleProvider = com.evtetec.dependencyinjection.ArgumentsFactory.create(fragmentModule);
            configurationProvider = com.evtetec.brand.errorview.injection.ErrorConfigurationFactory.create(mviModule,
                    bundleProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create(mviModule,
                    appComponent.courierProvider);
            // The view and view model are scoped, so the cycle and the binder work against one of each.
            errorViewProvider = DoubleCheck.provider(com.evtetec.brand.errorview.injection.ErrorViewFactory.create(viewModule,
                    configurationProvider,
                    com.evtetec.dependencyinjection.ActivityHelperModule_ProviderPlayServicesHelperFactory.create(
                            activityHelperModule, activity),
                    (Provider) com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory.create(
                            activityHelperModule, activity),
                    activityHelper, com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory.create(fragmentModule),
                    viewErrorHandlerProvider));
            viewStateProvider = com.evtetec.brand.errorview.injection.ErrorViewStateFactory.create(mviModule,
                    com.evtetec.brand.errorview.injection.ErrorDescriptionFactory.create(mviModule, bundleProvider),
                    com.evtetec.brand.errorview.injection.ErrorNameFactory.create(mviModule, bundleProvider),
                    com.evtetec.brand.errorview.injection.ErrorCodeFactory.create(mviModule, bundleProvider),
                    com.evtetec.brand.errorview.injection.PlayServicesResultFactory.create(mviModule, bundleProvider));
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create(mviModule,
                    appComponent.courierProvider);
            viewModelProvider = DoubleCheck.provider(com.evtetec.brand.errorview.injection.ErrorViewModelCombinedFactory.create(
                    viewModelModule, fragmentComponent.fragmentProvider,
                    com.evtetec.brand.errorview.injection.ErrorViewIntentMapperFactory.create(viewModelModule),
                    com.evtetec.brand.errorview.injection.ErrorViewReducerFactory.create(viewModelModule),
                    com.evtetec.brand.errorview.injection.ErrorViewModelFactory.create(viewModelModule),
                    viewStateProvider, viewModelErrorHandlerProvider, (Provider) appComponent.breadcrumberProvider));
            mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(
                    mviCycleCustomizationModule));
            // The router is the side-effect consumer, on the main activity's ErrorDependencies.
            sideEffectConsumerProvider = com.evtetec.brand.errorview.injection.ErrorViewMviFactory.create(mviModule,
                    mainActivityComponent.errorViewProvider);
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(
                    mviModule, errorViewProvider, viewModelProvider, mviCycleOptionsProvider, sideEffectConsumerProvider,
                    appComponent.breadcrumberProvider));
            dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(
                    activityHelperModule, activity, activityHelper, appComponent.stringResourcesProvider);
            dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create(mviModule, dialogHelperProvider,
                    appComponent.courierProvider);
            cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create(
                    mviModule, viewModelProvider, appComponent.courierProvider, dialogFunctionProvider);
            cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create(
                    mviModule, errorViewProvider, appComponent.courierProvider, dialogFunctionProvider);
            // One relay per error screen: getRelay() (the fragment's configuration changes) and the intent streams
            // share it.
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.RelayFactory.create(mviModule));
            lifecycleEventRelayProvider = DoubleCheck.provider(
                    com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(mviModule));
            // builder(2, 0): the first resume's retry and the configuration changes; the initial intent goes ahead
            // of them in the Android cycle.
            intentListProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(
                    (com.evtetec.dependencyinjection.AndroidMviModule) mviModule,
                    (Provider) SetFactory.builder(2, 0)
                            .addProvider(com.evtetec.brand.errorview.injection.ErrorViewEventsFactory.create(mviModule,
                                    lifecycleEventRelayProvider))
                            .addProvider(com.evtetec.brand.errorview.injection.ErrorViewObservableFactory.create(mviModule,
                                    relayProvider))
                            .build(),
                    errorViewProvider, viewErrorHandlerProvider);
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(
                    (com.evtetec.dependencyinjection.AndroidMviModule) mviModule, mviCycleProvider,
                    com.evtetec.brand.errorview.injection.ErrorViewViewFactory.create(mviModule),
                    cycleViewModelErrorHandlerProvider, cycleViewErrorHandlerProvider, intentListProvider));
            viewBinderProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBinderFactory.create(
                    mviModule, androidMviCycleProvider, errorViewProvider, lifecycleEventRelayProvider));
        }
    }

    /**
     * Builds the TcService subcomponent directly under the app component.
     */
    public static final class TcServiceComponentBuilder implements TcServiceSubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public TcServiceSubcomponent build() {
            // There are no setters. Both modules are created on each build(), so every
            // TcServiceSubcomponent gets its own TcServiceModule and TcCommerceModule.
            return new CommerceComponent(appComponent, new TcServiceModule(), new TcCommerceModule());
        }

        public TcServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }






































    /**
     * Entry point of the application graph: the application module carries the Application and is
     * required; every other module has no state and is created in build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public TournamentChallengeApplicationModule tournamentChallengeApplicationModule;

        public Builder tournamentChallengeApplicationModule(TournamentChallengeApplicationModule module) {
            this.tournamentChallengeApplicationModule = Preconditions.checkNotNull(module);
            return this;
        }

        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(tournamentChallengeApplicationModule,
                    TournamentChallengeApplicationModule.class);
            return new AppComponent(tournamentChallengeApplicationModule, new TcAppModule(), new TcWebAppServiceModule(),
                    new com.evtetec.webapp.core.injection.WebAppServiceModule(), new WebAppInjectionModule(),
                    new WebAppCoreModule(), new AlertsModule(), new ApplicationHelperModule(), new InsightsModule(),
                    new TelxModule(), new AdvertisingIdModule(), new ArticleServiceModule(),
                    new com.evtetec.telx.application.injection.KillSwitchModule());
        }
    }
}
