package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import com.evtetec.CookieService;
import com.evtetec.PowerService;
import com.evtetec.advertising.id.AdvertisingIdService;
import com.evtetec.advertising.id.injection.AdvertisingIdFactory;
import com.evtetec.advertising.id.injection.AdvertisingIdModule;
import com.evtetec.brand.errorview.ErrorFragment;
import com.evtetec.brand.errorview.injection.ErrorViewModule;
import com.evtetec.tournamentchallenge.injection.ErrorViewSubcomponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.DependenciesSubcomponent;
import com.evtetec.courier.BaseCourier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentHelper;
import com.evtetec.dependencyinjection.AppInfoFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.dependencyinjection.AssetReaderFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.StringResourcesFactory;
import com.evtetec.gam.AdLoaderFactory;
import com.evtetec.gam.AdManagerFactory;
import com.evtetec.gam.GamModule;
import com.evtetec.helper.app.AssetReader;
import com.evtetec.helper.app.StringResources;
import com.evtetec.mediaplayer.cast.CastContextFactory;
import com.evtetec.mediaplayer.cast.CastModule;
import com.evtetec.mediaplayer.gateway.GatewayModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginInjector;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.player.local.PlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.LocalPlayerModule;
import com.evtetec.mediaplayer.player.local.injection.LocalPlayerSubcomponent;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistSubcomponent;
import com.evtetec.model.core.NestedInt;
import com.evtetec.net.RetrofitClient;
import com.evtetec.omniture.OmnitureReceiver;
import com.evtetec.telx.application.injection.TelxApplicationContextFactory;
import com.evtetec.telx.application.injection.TelxApplicationModule;
import com.evtetec.telx.application.injection.TelxApplicationReceiverFactory;
import com.evtetec.telx.insights.injection.SignpostManagerFactory;
import com.evtetec.telx.insights.injection.InsightsModule;
import com.evtetec.telx.insights.injection.PipelineFactory;
import com.evtetec.telx.insights.injection.RecorderFactory;
import com.evtetec.telx.insights.injection.RecorderPipelineFactory;
import com.evtetec.tournamentchallenge.application.ApplicationMembersInjector;
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication;
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder;
import com.evtetec.tournamentchallenge.articles.DssRepository;
import com.evtetec.tournamentchallenge.injection.webapp.TcWebAppCoreModule;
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
import com.evtetec.dependencyinjection.ActivityIntentModule;
import com.evtetec.dependencyinjection.DialogHelperFactory;
import com.evtetec.dependencyinjection.ExitActionFactory;
import com.evtetec.dependencyinjection.IntentBundleFactory;
import com.evtetec.dependencyinjection.LifecycleFactory;
import com.evtetec.dependencyinjection.LifecycleIntentsFactory;
import com.evtetec.dependencyinjection.ModelErrorHandlerFactory;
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
import com.evtetec.dependencyinjection.ThemedColorHelperFactory;
import com.evtetec.dependencyinjection.ThemedDrawableHelperFactory;
import com.evtetec.dependencyinjection.ToolbarActivityHelperFactory;
import com.evtetec.dependencyinjection.ToolbarHelperModule;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ViewErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewModelErrorLoggerFactory;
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
import com.evtetec.mvi.relay.RelayEvent;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent;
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
import com.evtetec.paywall.paywall.subscriptions.injection.DarkModeFeatureEnabledFactory;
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
import android.app.Activity;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import com.evtetec.commerce.CommerceSession;
import com.evtetec.tournamentchallenge.injection.CommerceContainerFactory;
import com.evtetec.commerce.container.CommerceContainerHelper;
import com.evtetec.commerce.container.CommerceContainerService;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerSubcomponent;
import com.evtetec.commerce.container.injection.CommerceContainerViewFactory;
import com.evtetec.commerce.container.injection.ConfigurationFactory;
import com.evtetec.commerce.container.injection.ContainerActionsFactory;
import com.evtetec.commerce.container.injection.ContainerDelegate;
import com.evtetec.commerce.container.injection.ContainerDelegateFactory;
import com.evtetec.commerce.container.injection.ContainerFragmentModule;
import com.evtetec.commerce.container.injection.EntitlementCheckerFactory;
import com.evtetec.commerce.container.injection.ContainerPresenterFactory;
import com.evtetec.commerce.container.injection.ContainerResultProvider;
import com.evtetec.commerce.container.injection.ContainerServiceFactory;
import com.evtetec.commerce.container.injection.TagMappedFragmentProviderFactory;
import com.evtetec.commerce.container.injection.ContainerViewEventsFactory;
import com.evtetec.commerce.container.injection.ContainerViewModelFactory;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.EntitlementRepositoryFactory;
import com.evtetec.commerce.container.injection.EntitlementFactory;
import com.evtetec.commerce.container.injection.ProvideBillingClientFactory;
import com.evtetec.commerce.container.injection.ProvideBooleanObservableFactory;
import com.evtetec.commerce.container.injection.ProvideClickObservableFactory;
import com.evtetec.commerce.container.injection.ProvideCommerceContainerFactoryFactory;
import com.evtetec.commerce.container.injection.ProvideCommerceContainerRouterFactory;
import com.evtetec.commerce.container.injection.ProvideCommerceFactory;
import com.evtetec.commerce.container.injection.ProvideConditionEvaluatorFactory;
import com.evtetec.commerce.container.injection.ProvideConditionEvaluatorFromEvaluatorFactory;
import com.evtetec.commerce.container.injection.ProvideContainerViewObservableFactory;
import com.evtetec.commerce.container.injection.ProvideDecisionEngineFactory;
import com.evtetec.commerce.container.injection.ProvideDialogFactory;
import com.evtetec.commerce.container.injection.ProvideEnabledObservableFactory;
import com.evtetec.commerce.container.injection.ProvideIdentityCoreFactory;
import com.evtetec.commerce.container.injection.ProvideItemFactory;
import com.evtetec.commerce.container.injection.ProvideMviRouterFactory;
import com.evtetec.commerce.container.injection.ProvideTokenFactory;
import com.evtetec.commerce.container.injection.ProvideViewObservableFromLifecycleFactory;
import com.evtetec.commerce.container.injection.ProvideViewObservableFromRelayFactory;
import com.evtetec.commerce.container.injection.PurchaseClientFactory;
import com.evtetec.commerce.container.injection.PurchaseSessionFactory;
import com.evtetec.commerce.container.injection.PurchaseStoreFactory;
import com.evtetec.commerce.container.injection.ViewModelFactory;
import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.commerce.container.view.item.CommerceContainerItemFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerPresenter;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModelStore;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenComponentProvider;
import com.evtetec.cuento.conditionevaluator.ConditionEvaluator;
import com.evtetec.dependencyinjection.ActionFactory;
import com.evtetec.dependencyinjection.ActivityAppHelperFactory;
import com.evtetec.dependencyinjection.AppHelperFactory;
import com.evtetec.dependencyinjection.ContainerMviFactory;
import com.evtetec.dependencyinjection.ErrorLoggerFactory;
import com.evtetec.dependencyinjection.ErrorReporterFactory;
import com.evtetec.dependencyinjection.MviControllerFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationFactory;
import com.evtetec.dependencyinjection.MviCycleFactory;
import com.evtetec.dependencyinjection.MviViewStoreFactory;
import com.evtetec.dependencyinjection.ObservablesListFactory;
import com.evtetec.dependencyinjection.ProvideAppMviHelperFactory;
import com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentManagerFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleOwnerFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory;
import com.evtetec.commerce.container.EntitlementChecker;
import com.evtetec.entitlement.EntitlementClient;
import com.evtetec.helper.app.ActivityAppHelper;
import com.evtetec.helper.app.AppHelper;
import com.evtetec.helper.app.AppMviHelper;
import com.evtetec.identity.core.IdentityClient;
import com.evtetec.identity.token.IdentityTokenRepository;
import com.evtetec.mvi.MviBottomSheetDialogFragmentInjector;
import com.evtetec.mvi.MviController;
import com.evtetec.mvi.MviCycleCustomization;
import com.evtetec.mvi.MviStore;
import com.evtetec.mvi.relay.ViewActionRelay;
import com.evtetec.mvi.viewmodel.MviViewModelFactory;
import com.evtetec.mvi.viewmodel.ViewModelRelay;
import com.evtetec.notifications.NotificationReceiver;
import com.evtetec.notifications.fcm.FcmBridge2;
import com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector;
import com.evtetec.purchase.PurchaseClient;
import com.evtetec.purchase.PurchaseProduct;
import com.evtetec.purchase.PurchaseSession;
import com.evtetec.purchase.PurchaseStore;
import com.evtetec.purchase.StoredPurchase;
import androidx.fragment.app.Fragment;
import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.injection.CardFactory;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.ProvideBackgroundImageFunctionFactory;
import com.evtetec.commerce.container.injection.ProvideContainerComponentFactory;
import com.evtetec.commerce.container.injection.ProvideDependenciesSubcomponentFactory;
import com.evtetec.commerce.container.injection.ProvideObservableMapSetFactory;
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
import com.evtetec.commerce.screen.injection.ScreenViewModelFactory;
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
import com.evtetec.dependencyinjection.ProvideErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ArgumentsFactory;
import com.evtetec.dependencyinjection.ProvideViewModelObservableFactory;
import com.evtetec.dependencyinjection.ProvideViewModelStoreFactory;
import com.evtetec.dependencyinjection.MviCycleOptionsFactory;
import com.evtetec.helper.activity.ActivityProviderFactory;
import com.evtetec.mvi.MviActivityMembersInjector;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule;
import com.evtetec.prism.card.ComponentCatalog;
import com.evtetec.purchase.PurchaseManager;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.commerce.container.injection.BreadcrumberFactory;
import com.evtetec.commerce.container.injection.CommerceContainerActivityModule;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.screen.injection.BottomSheetScreenModule;
import com.evtetec.commerce.screen.injection.DefaultScreenViewStateFactory;
import com.evtetec.commerce.screen.injection.InitialScreenActionFactory;
import com.evtetec.commerce.screen.injection.ScreenAdapterFactory;
import com.evtetec.commerce.screen.injection.ScreenArgumentsFactory;
import com.evtetec.commerce.screen.injection.ScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenFragmentComponentProvider;
import com.evtetec.commerce.screen.injection.ScreenFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenMviComponent;
import com.evtetec.commerce.screen.injection.ScreenRelayActionsFactory;
import com.evtetec.commerce.screen.injection.ScreenRelayEventsFactory;
import com.evtetec.commerce.screen.injection.ScreenSideEffectConsumerFactory;
import com.evtetec.commerce.screen.injection.ScreenSideEffectFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenViewStateFactoryFactory;
import com.evtetec.commerce.screen.view.ScreenArguments;
import com.evtetec.dependencyinjection.ProvideActionObservablesFactory;
import com.evtetec.dependencyinjection.ProvideAppHelperFactory;
import com.evtetec.dependencyinjection.ProvideArgumentsFactory;
import com.evtetec.dependencyinjection.ProvideDefaultActionsFactory;
import com.evtetec.dependencyinjection.ProvideEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideFinishActionFactory;
import com.evtetec.dependencyinjection.ProvideInitialActionObservableFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleOptionsFactory;
import com.evtetec.dependencyinjection.ProvideMviModelFactory;
import com.evtetec.dependencyinjection.ProvideMviViewBinderFactory;
import com.evtetec.dependencyinjection.ProvideMviViewFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateFactory;
import com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewErrorLoggerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewModelStoreModule;
import com.evtetec.mediaplayer.player.local.injection.PlayerFragmentModule;
import com.evtetec.mvi.MviFragmentMembersInjector;
import com.evtetec.tournamentchallenge.injection.AccountHoldComponent;
import dagger.internal.Factory;
import com.evtetec.commerce.screen.injection.InitialScreenViewStateFactory;
import com.evtetec.commerce.screen.injection.ScreenFactory;
import com.evtetec.commerce.screen.view.Screen;
import com.evtetec.dependencyinjection.ProvideBundleFactory;
import com.evtetec.dependencyinjection.ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.ProvideFailureActionFactory;
import com.evtetec.dependencyinjection.ProvideIntentListFactory;
import com.evtetec.dependencyinjection.ProvideModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideStringResourcesFactory;
import com.evtetec.dependencyinjection.ProvideViewEventSetFactory;
import com.evtetec.dependencyinjection.ProvideViewEventsFactory;
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration;
import com.solrotix.webview.WebViewActivityMembersInjector;
import com.solrotix.webview.WebViewDependencies;
import com.solrotix.webview.WebViewFragment;
import com.solrotix.webview.WebViewFragmentMembersInjector;
import com.solrotix.webview.darkmode.DarkModeConfiguration;
import com.evtetec.commerce.CommerceContext;
import com.evtetec.commerce.container.injection.CommerceContainerModule;
import com.evtetec.commerce.screen.CommerceScreen;
import com.evtetec.commerce.screen.CommerceScreenFragment;
import com.evtetec.commerce.screen.injection.CommerceScreenFragmentModule;
import com.evtetec.commerce.screen.injection.CommerceScreenFragmentSubcomponent;
import com.evtetec.commerce.screen.injection.CommerceScreenModule;
import com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent;
import com.evtetec.dependencyinjection.ActivityLifecycleModule;
import com.evtetec.tournamentchallenge.injection.ActivityModule;
import com.evtetec.dependencyinjection.ActivityModule_ProvideNavigationHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProvideAppHelperFactory;
import com.evtetec.helper.activity.NavigationHelper;
import com.evtetec.helper.app.AppLifecycleHelper;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;
import com.evtetec.tournamentchallenge.injection.FullscreenPlayerSubcomponent;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideTelxCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoPlayerSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideVideoTelxContextFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule_ProvideViewModelFactoryFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector;
import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule_ProvideCommerceContextFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule_ProvideCourierFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayModule_ProvidePurchaseProviderFactory;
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
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependenciesModule;
import com.melrolio.fantasyservice.configuration.ConfigurationRepository;
import com.melrolio.fantasyservice.video.VideoConfiguration;
import com.melrolio.fantasyservice.video.VideoService;
import com.solrotix.linklanguage.LinkLanguageFragment;
import com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory;
import java.util.ArrayList;
import com.evtetec.tournamentchallenge.injection.CommerceScreenComponent;
import com.evtetec.dependencyinjection.CommonActivityModule;
import com.evtetec.dependencyinjection.CommonViewModule;
import com.evtetec.dependencyinjection.MviCycleLoggerModule;
import com.evtetec.dependencyinjection.ProvideActivityHelperFactory;
import com.evtetec.dependencyinjection.ProvideCloseActionFactory;
import com.evtetec.dependencyinjection.ProvideContentHelperFactory;
import com.evtetec.dependencyinjection.ProvideInitialIntentObservableFactory;
import com.evtetec.dependencyinjection.ProvideIntentSourceListFactory;
import com.evtetec.dependencyinjection.ProvideIntentSourcesFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleBindingFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleLoggerFactory;
import com.evtetec.dependencyinjection.ProvideMviEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideMviViewHolderFactory;
import com.evtetec.dependencyinjection.ProvideMviViewModelHolderFactory;
import com.evtetec.dependencyinjection.ProvideNavigationHelperFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateOwnerFactory;
import com.evtetec.dependencyinjection.ProvideViewFailureHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelFailureHandlerFactory;
import com.evtetec.helper.activity.ActivityNavigator;
import com.evtetec.helper.activity.ActivityNavigatorFactory;
import com.evtetec.helper.app.ContentHelper;
import com.evtetec.mediaplayer.data.PlaylistSource;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouter;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouterFactory;
import com.evtetec.mediaplayer.inject.ProvideVideoPlaylistServiceFactory;
import com.evtetec.mediaplayer.inject.ProvideVideoServiceConfigFactory;
import com.evtetec.mediaplayer.inject.ProvideVideoServiceFactory;
import com.evtetec.mediaplayer.inject.ProvideWatchHistoryRepositoryFactory;
import com.evtetec.mediaplayer.inject.VideoPlaylistServiceModule;
import com.evtetec.mediaplayer.inject.WatchHistoryModule;
import com.evtetec.mediaplayer.player.cast.CastFragment;
import com.evtetec.mediaplayer.player.cast.injection.CastFragmentModule;
import com.evtetec.mediaplayer.player.cast.injection.CastFragmentSubcomponent;
import com.evtetec.mediaplayer.player.cast.injection.CastMviComponent;
import com.evtetec.mediaplayer.player.cast.injection.ProvideCastMviComponentFactory;
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;
import com.evtetec.tournamentchallenge.injection.MediaPlaylistComponent;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
import com.evtetec.mediaplayer.playlist.injection.ProvideInitialIntentFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaItemsFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistItemAdapterFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistResultFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistRouterFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistSideEffectFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistViewFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistViewModelFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvideMediaPlaylistViewStateFactoryFactory;
import com.evtetec.mediaplayer.playlist.injection.ProvidePlaylistSourceFactory;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView;
import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistSideEffectFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewStateFactory;
import com.evtetec.mvi.MviComponentInjector;
import com.evtetec.mvi.MviCycleBinding;
import com.evtetec.mvi.MviCycleLogger;
import com.evtetec.mvi.MviViewHolder;
import com.evtetec.mvi.MviViewModelHolder;
import com.evtetec.mvi.relay.MviEventRelay;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsModule;
import com.evtetec.player.data.MediaItem;
import com.melrolio.fantasyservice.video.VideoServiceConfig;
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistService;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine;
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;
import com.evtetec.mediaplayer.player.local.AdEngineService;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice_Factory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
import com.evtetec.mediaplayer.player.local.view.PlayerIntent;
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewState;
import com.evtetec.mvi.view.helper.activity.MenuHelper;
import com.evtetec.brand.errorview.ErrorDependencies;
import com.evtetec.brand.errorview.injection.ErrorViewComponentBuilder;
import com.evtetec.dependencyinjection.ToolbarDataModule;
import com.evtetec.dependencyinjection.ToolbarHelperFactory;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.DataDFactory;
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
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewStateFactory;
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
import com.evtetec.commerce.container.injection.ActivityCommerceContainerComponent;
import com.evtetec.commerce.screen.injection.BottomSheetScreenFragmentComponent;
import com.evtetec.commerce.screen.injection.BottomSheetScreenFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenFragmentComponent;
import com.evtetec.dependencyinjection.ActivityIntentHelperModule;
import com.evtetec.dependencyinjection.FragmentDependencyModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerModule;
import com.evtetec.mediaplayer.inject.MediaRepositoryModule;
import com.evtetec.mediaplayer.inject.MediaServiceModule;
import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.tournamentchallenge.injection.ChromecastComponent;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentComponent;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentComponent;
import com.evtetec.tournamentchallenge.injection.ArticleViewerModule;
import com.solrotix.onboarding.OnboardingModule;
import com.evtetec.brand.errorview.injection.ErrorViewModelModule;
import com.evtetec.brand.errorview.injection.ErrorViewMviModule;
import com.evtetec.webapp.core.injection.WebAppViewModelModule;
import com.evtetec.webapp.core.injection.WebAppViewModule;
import com.solrotix.linklanguage.injection.LinkLanguageViewModelModule;
import com.solrotix.linklanguage.injection.LinkLanguageViewModule;

/**
 * Second copies moved out of TournamentInjections.java (left out of the build; see build/left-out.txt).
 * Every class here belongs to the other generation of the web edition's graph whose root is
 * AppComponentImpl (a class no piece holds): each one is built only from AppComponentImpl, or only builds
 * such a class, and TournamentInjections.java keeps the copy of the same component that hangs off
 * AppComponent (the root the Application's builder() builds). MainActivitySubcomponentImpl and its
 * MainActivitySubcomponentFactory are the Factory-generation MainActivity component (the built
 * MainActivitySubcomponent has a Builder); WebAppSubcomponent is the AppComponentImpl copy of the web app
 * fragment's component. Kept line for line as the first commit wrote them.
 */
final class TournamentInjectionsOther {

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

    /**
     * This builds account hold subcomponents as children of one account hold activity
     * subcomponent.
     */
    public static final class AccountHoldSubcomponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            // The builder has no required inputs. Each build makes a new subcomponent with its own
            // module instances, under the held activity subcomponent.
            return new AccountHoldSubcomponentImpl(appComponentImpl, accountHoldActivitySubcomponentImpl, new AccountHoldMviModule(), new com.evtetec.dependencyinjection.MviCycleOptionsModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.tournamentchallenge.injection.ActivityModule(), new com.evtetec.dependencyinjection.IntentModule());
        }

        public AccountHoldSubcomponentBuilder(AppComponentImpl appComponentImpl, AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
        }
        public final AppComponentImpl appComponent;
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
     * Creates screen subcomponents nested inside one commerce container fragment subcomponent.
     */
    public static final class CommerceScreenSubcomponentFactory
            implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;
        /**
         * This is the parent graph that every screen subcomponent from this factory shares.
         */
        public final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(
                com.evtetec.commerce.screen.CommerceScreenFragment fragment) {
            // A null fragment is rejected with NullPointerException before the subcomponent
            // exists.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The screen subcomponent is created under the container fragment subcomponent, so
            // this factory needs that parent and passes it on with a fresh CommerceScreenModule.
            return new CommerceScreenSubcomponentImpl(appComponentImpl, commerceContainerFragmentSubcomponentImpl,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), fragment);
        }

        public CommerceScreenSubcomponentFactory(AppComponentImpl appComponentImpl,
                CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
        }
        public final AppComponentImpl appComponent;

        @Override
        public CommerceScreenSubcomponent create(CommerceScreen screen) {
            Preconditions.checkNotNull(screen);
            return new CommerceScreenSubcomponentImpl(appComponent, commerceContainerFragmentSubcomponentImpl,
                    new CommerceScreenModule(), screen);
        }
        public final CommerceContainerSubcomponentImpl commerceContainerSubcomponentImpl;

        public CommerceScreenSubcomponentFactory(AppComponentImpl appComponentImpl, CommerceContainerSubcomponentImpl commerceContainerSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerSubcomponentImpl = commerceContainerSubcomponentImpl;
        }
        public final CommerceContainerSubcomponentImpl commerceContainerSubcomponent;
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

    /**
     * This creates one FCM service subcomponent per service instance, all under the same app
     * component.
     */
    public static final class FcmServiceSubcomponentFactory implements com.evtetec.tournamentchallenge.injection.FcmServiceSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.FcmServiceSubcomponent create(FcmMessagingService service) {
            // A null service throws a NullPointerException here, before any subcomponent is built.
            dagger.internal.Preconditions.checkNotNull(service);
            return new FcmServiceSubcomponentImpl(appComponentImpl, service);
        }

        public FcmServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * This creates commerce container fragment subcomponents under the app component.
     */
    public static final class CommerceContainerSubcomponentFactory implements com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent create(com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            // A null fragment throws a NullPointerException before anything is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceContainerSubcomponentImpl(appComponentImpl, new com.evtetec.commerce.container.injection.CommerceContainerFragmentModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceFragmentDependenciesModule(), fragment);
        }

        public CommerceContainerSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        public final AppComponentImpl appComponent;
    }

    /**
     * This holds the provider graph for one fullscreen player. Cached bindings are single
     * instances only within this subcomponent.
     */
    public static final class FullscreenPlayerSubcomponentImpl extends com.evtetec.tournamentchallenge.injection.FullscreenPlayerSubcomponent {
        public Provider<com.evtetec.helper.activity.ActivityDialogHelper> activityDialogHelperProvider;
        public Provider<Function0<Unit>> exitFunctionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<Intent> intentProvider;
        public Provider<Bundle> extrasProvider;
        public Provider<com.evtetec.player.data.MediaData> mediaDataProvider;
        public Provider<ArrayList<com.evtetec.player.data.PlaylistItem>> playlistItemsProvider;
        public Provider<com.evtetec.player.data.PlaybackContext> playbackContextProvider;
        public Provider<com.evtetec.mediaplayer.data.PlayerOptions> playerOptionsProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent> initialIntentProvider;
        public Provider<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>> additionalIntentSourcesProvider;
        public Provider<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>> relayIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>> intentSourceSetProvider;
        public Provider<List<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>> intentSourcesProvider;
        public Provider<AndroidMviCycle<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mvi.MviViewBinder<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> viewBinderProvider;
        public Provider<androidx.fragment.app.w> fragmentManagerProvider;
        public Provider<com.evtetec.mediaplayer.data.MediaPlayerConfig> mediaPlayerConfigProvider;
        public Provider<com.evtetec.mediaplayer.cast.CastController> castControllerProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.mvi.relay.ActivityEventRelay> activityEventRelayProvider;
        public Provider<Observable<com.evtetec.mvi.relay.ActivityResultEvent>> activityResultEventsProvider;
        public Provider<Observable<com.evtetec.mvi.relay.BackPressEvent>> backPressEventsProvider;
        public Provider<androidx.savedstate.c_2> savedStateOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionLoggerProvider;
        public Provider<FullscreenPlayerView> fullscreenPlayerViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> mviViewProvider;
        public Provider<FullscreenPlayerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionLoggerProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviCycleOptions> cycleOptionsProvider;
        public Provider<com.evtetec.mvi.viewmodel.DialogRouter<String>> dialogRouterProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.router.FullscreenPlayerRouter> routerProvider;
        public Provider<com.evtetec.mvi.MviRouter> mviRouterProvider;
        public Provider<MviCycle<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState>> mviCycleProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public final FullscreenPlayerSubcomponentImpl fullscreenPlayerSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

        @Override
        public com.evtetec.mvi.MviViewBinder<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent, com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState> getViewBinder() {
            // The binder is cached, so repeated calls return the same instance.
            return viewBinderProvider.get();
        }

        @Override
        public com.evtetec.mvi.relay.ActivityEventRelay getActivityEventRelay() {
            // This returns the same relay that feeds back presses and relay intents.
            return activityEventRelayProvider.get();
        }

        // Builds the provider graph of the fullscreen player's MVI cycle.
        public final void initialize(FullscreenPlayerMviModule mviModule, com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleOptionsModule cycleOptionsModule, FullscreenPlayerViewModule viewModule,
                FullscreenPlayerViewModelModule viewModelModule, com.evtetec.tournamentchallenge.injection.ActivityModule activityModule,
                com.evtetec.dependencyinjection.IntentModule intentModule) {
            // The fragment manager is assigned first because both the view (249) and the dialog
            // router (260) take it.
            fragmentManagerProvider = com.evtetec.dependencyinjection.ActivityModule_ProvideFragmentManagerFactory.create(activityModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            mediaPlayerConfigProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideMediaPlayerConfigFactory.create(mviModule);
            // The cast controller uses the app-level cast context and options together with the
            // media player activity.
            castControllerProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideCastControllerFactory.create(viewModelModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl), AppComponentImpl.getCastContextProvider(appComponentImpl), AppComponentImpl.getCastOptionsProvider(appComponentImpl));
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            // The cached activity event relay is assigned inside this argument so that the
            // back-press (246) and relay-intent (280) providers, which read the field later, get
            // this same instance. Moving either of those above this line would hand them a null
            // provider.
            activityResultEventsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideActivityResultEventsFactory.create(mviModule,
                    activityEventRelayProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideActivityEventRelayFactory.create(mviModule)));
            backPressEventsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideBackPressEventsFactory.create(mviModule, activityEventRelayProvider);
            savedStateOwnerProvider = com.evtetec.dependencyinjection.ActivityModule_ProvideSavedStateOwnerFactory.create(activityModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            viewExceptionLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewExceptionLoggerFactory.create(mviModule, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl));
            // The fullscreen view is wrapped in DoubleCheck, so the MVI view (249) and the view
            // binder (285) share one view instance per subcomponent. It needs the fragment
            // manager, config, cast controller, activity helper, event streams, saved-state owner
            // and logger, all of which are assigned above.
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewFactory.create(mviModule,
                    fullscreenPlayerViewProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule_ProvideViewFactory.create(viewModule, fragmentManagerProvider, mediaPlayerConfigProvider, castControllerProvider, activityHelperProvider,
                    activityResultEventsProvider, backPressEventsProvider, MediaPlayerActivitySubcomponentImpl.getMediaPlayerManagerProvider(mediaPlayerActivitySubcomponentImpl), savedStateOwnerProvider, viewExceptionLoggerProvider)));
            resultFactoryProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideResultFactoryFactory.create(viewModelModule, AppComponentImpl.getPlaybackRepositoryProvider(appComponentImpl), MediaPlayerActivitySubcomponentImpl.getMediaPlayerManagerProvider(mediaPlayerActivitySubcomponentImpl));
            viewStateFactoryProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewStateFactoryFactory.create(viewModelModule);
            sideEffectFactoryProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideSideEffectFactoryFactory.create(viewModelModule);
            viewModelExceptionLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelExceptionLoggerFactory.create(mviModule, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl));
            // The underlying view model is wrapped in DoubleCheck, so it is created at most once
            // per subcomponent. It is also reached by the error handler at 267 through
            // mviViewModelProvider.
            mviViewModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewModelFactory.create(mviModule,
                    viewModelProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewModelFactory.create(viewModelModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl), resultFactoryProvider,
                    viewStateFactoryProvider, sideEffectFactoryProvider, viewModelExceptionLoggerProvider, MediaPlayerActivitySubcomponentImpl.getSchedulerProvider(mediaPlayerActivitySubcomponentImpl))));
            // The cycle options are cached, so every cycle built in this subcomponent shares one
            // options object.
            cycleOptionsProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsModule_ProvideCycleOptionsFactory.create(cycleOptionsModule));
            Provider mviRouter = mviRouterProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideMviRouterFactory.create(mviModule,
                    routerProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideRouterFactory.create(mviModule,
                    dialogRouterProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideDialogRouterFactory.create(viewModelModule, fragmentManagerProvider), MediaPlayerActivitySubcomponentImpl.getMediaPlayerManagerProvider(mediaPlayerActivitySubcomponentImpl))));
            // Factories capture the provider references they are given at create time. This cycle
            // must therefore be built only after the view, view model, cycle options and router
            // fields above are assigned, or it would hold nulls.
            mviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(mviModule, mviViewProvider, mviViewModelProvider, cycleOptionsProvider, mviRouter, MediaPlayerActivitySubcomponentImpl.getSchedulerProvider(mediaPlayerActivitySubcomponentImpl)));
            // The string helper comes from the application module and is used only by the activity
            // dialog helper on the next line.
            stringHelperProvider = com.evtetec.dependencyinjection.ApplicationModule_ProvideStringHelperFactory.create(AppComponentImpl.getApplicationModule(appComponentImpl), AppComponentImpl.getApplicationProvider(appComponentImpl));
            // The exit function is assigned here, before the view model and view error handlers at
            // 267 and 268 that take it.
            exitFunctionProvider = com.evtetec.dependencyinjection.MviModule_ProvideExitFunctionFactory.create(mviModule,
                    activityDialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityDialogHelperFactory.create(activityHelperModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl), activityHelperProvider, stringHelperProvider), MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl));
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorHandlerFactory.create(mviModule, mviViewModelProvider, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl), exitFunctionProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorHandlerFactory.create(mviModule, mviViewProvider, MediaPlayerActivitySubcomponentImpl.getCourierProvider(mediaPlayerActivitySubcomponentImpl), exitFunctionProvider);
            lifecycleOwnerProvider = com.evtetec.dependencyinjection.ActivityModule_ProvideLifecycleOwnerFactory.create(activityModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl));
            // The intent and extras providers are not cached, so each get re-reads them from the
            // activity. Media data, playlist items (272), playback context (273) and player
            // options (274) all read this same extrasProvider.
            mediaDataProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideMediaDataFactory.create(mviModule,
                    extrasProvider = com.evtetec.dependencyinjection.IntentModule_ProvideExtrasFactory.create(intentModule, intentProvider = com.evtetec.dependencyinjection.IntentModule_ProvideIntentFactory.create(intentModule, MediaPlayerActivitySubcomponentImpl.getActivityProvider(mediaPlayerActivitySubcomponentImpl))));
            playlistItemsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlaylistItemsFactory.create(mviModule, extrasProvider);
            playbackContextProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlaybackContextFactory.create(mviModule, extrasProvider);
            com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlayerOptionsFactory playerOptionsFactory = (com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlayerOptionsFactory) (playerOptionsProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvidePlayerOptionsFactory.create(mviModule,
                    extrasProvider));
            // The player options are passed by the local factory from 274 rather than by the
            // field, and the media source comes from the activity subcomponent.
            com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideInitialIntentFactory initialIntentFactory = (com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideInitialIntentFactory) (initialIntentProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideInitialIntentFactory.create(mviModule,
                    mediaDataProvider, playlistItemsProvider, playbackContextProvider, playerOptionsFactory, MediaPlayerActivitySubcomponentImpl.getMediaSourceProvider(mediaPlayerActivitySubcomponentImpl)));
            // This is cached so that the initial intent stream is built once, even though the set
            // factory at 281 asks it again on every get.
            initialIntentObservableProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideInitialIntentObservableFactory.create(mviModule, lifecycleOwnerProvider, initialIntentFactory));
            // The additional intent sources are not cached, so the set at 281 reads this
            // collection on each get.
            additionalIntentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideAdditionalIntentSourcesFactory.create(mviModule);
            relayIntentObservableProvider = com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule_ProvideRelayIntentsFactory.create(mviModule, activityEventRelayProvider);
            // The 2 and 1 passed to the set builder match the two addProvider calls and the one
            // addCollectionProvider call, so a new intent source needs its count changed too. The
            // resulting set holds the initial intent stream, every stream from the
            // additional-sources collection and the relay stream. With three additional sources
            // that gives 2 + 3 = 5 elements, and a duplicate stream counts once.
            com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory intentSourcesFactory = (com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory) (intentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory.create(mviModule,
                    intentSourceSetProvider = dagger.internal.SetFactory.<Observable<com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent>>builder(2, 1).addProvider(initialIntentObservableProvider).addCollectionProvider(additionalIntentSourcesProvider).addProvider(relayIntentObservableProvider).build(), mviViewProvider, viewExceptionLoggerProvider));
            androidMviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesFactory));
            // This local keeps the cached lifecycle relay for the view binder on the next line.
            Provider lifecycleRelay = lifecycleEventRelayProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(mviModule));
            // This must come last, because it reads the cached Android MVI cycle and view, and
            // getViewBinder returns this one binder on every call.
            viewBinderProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideViewBinderFactory.create(mviModule, androidMviCycleProvider, fullscreenPlayerViewProvider, lifecycleRelay));
        }

        public FullscreenPlayerSubcomponentImpl(AppComponentImpl appComponentImpl, MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl, FullscreenPlayerMviModule mviModule, com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleOptionsModule cycleOptionsModule, FullscreenPlayerViewModule viewModule,
                FullscreenPlayerViewModelModule viewModelModule, com.evtetec.tournamentchallenge.injection.ActivityModule activityModule,
                com.evtetec.dependencyinjection.IntentModule intentModule) {
            this.appComponentImpl = appComponentImpl;
            this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
            // initialize runs after both parent fields are set, because the providers it builds
            // read appComponentImpl and mediaPlayerActivitySubcomponentImpl.
            initialize(mviModule, activityHelperModule, cycleOptionsModule, viewModule, viewModelModule, activityModule, intentModule);
        }
    }

    /**
     * This holds the graph for one playlist fragment under a media player activity subcomponent.
     */
    public static final class PlaylistSubcomponentImpl implements com.evtetec.mediaplayer.playlist.injection.PlaylistSubcomponent {
        public Provider<com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent.Factory> playlistMviComponentFactoryProvider;
        public Provider<com.evtetec.mediaplayer.playlist.PlaylistFragment> playlistFragmentProvider;
        public Provider<com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent> playlistMviComponentProvider;
        public final PlaylistSubcomponentImpl playlistSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

        public static Provider getPlaylistFragmentProvider(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.playlistFragmentProvider;
        }

        public static AppComponentImpl getAppComponentImpl(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.appComponentImpl;
        }

        public static MediaPlayerActivitySubcomponentImpl getMediaPlayerActivitySubcomponentImpl(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.mediaPlayerActivitySubcomponentImpl;
        }

        public static PlaylistSubcomponentImpl getPlaylistSubcomponentImpl(PlaylistSubcomponentImpl subcomponent) {
            return subcomponent.playlistSubcomponentImpl;
        }

        public final void initialize(com.evtetec.mediaplayer.playlist.injection.PlaylistFragmentModule playlistFragmentModule, com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            // Each get returns a new PlaylistMviComponentFactory tied to this subcomponent and its
            // parents. It is only called through the cached provider at 330, so this happens once.
            playlistMviComponentFactoryProvider = new Provider<com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent.Factory>() {
                @Override
                public com.evtetec.mediaplayer.playlist.injection.PlaylistMviComponent.Factory get() {
                    // The parents are passed through the static accessors so that the child
                    // component factory sees this subcomponent as its parent.
                    return new PlaylistMviComponentFactory(PlaylistSubcomponentImpl.getAppComponentImpl(PlaylistSubcomponentImpl.this), PlaylistSubcomponentImpl.getMediaPlayerActivitySubcomponentImpl(PlaylistSubcomponentImpl.this), PlaylistSubcomponentImpl.getPlaylistSubcomponentImpl(PlaylistSubcomponentImpl.this));
                }
            };
            dagger.internal.Factory fragmentInstanceFactory = (dagger.internal.Factory) (playlistFragmentProvider = dagger.internal.InstanceFactory.create(fragment));
            // The MVI component is cached, so injecting the same subcomponent again hands the
            // fragment the same component.
            playlistMviComponentProvider = dagger.internal.DoubleCheck.provider(com.evtetec.mediaplayer.playlist.injection.PlaylistFragmentModule_ProvideMviComponentFactory.create(playlistFragmentModule, playlistMviComponentFactoryProvider, fragmentInstanceFactory));
        }

        @Override
        public void inject(com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            injectPlaylistFragment(fragment);
        }

        /**
         * The fragment is injected in place and returned, and the MVI component is set after the
         * dispatching injector step.
         */
        public final com.evtetec.mediaplayer.playlist.PlaylistFragment injectPlaylistFragment(com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            dagger.android.support.e_2.a(fragment, MediaPlayerActivitySubcomponentImpl.getDispatchingAndroidInjector(mediaPlayerActivitySubcomponentImpl));
            com.evtetec.mvi.MviFragment_MembersInjector.injectMviComponent(fragment, playlistMviComponentProvider.get());
            return fragment;
        }

        public PlaylistSubcomponentImpl(AppComponentImpl appComponentImpl, MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl, com.evtetec.mediaplayer.playlist.injection.PlaylistFragmentModule playlistFragmentModule,
                com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
            // initialize runs last, because the anonymous provider and fragment factory depend on
            // the parent fields set just above.
            initialize(playlistFragmentModule, fragment);
        }
    }

    /**
     * Creates one subcomponent per messaging service instance, bound to the shared app graph.
     */
    public static final class FcmMessagingServiceSubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent create(FcmMessagingService service) {
            // A null service throws NullPointerException here, before any subcomponent is built.
            dagger.internal.Preconditions.checkNotNull(service);
            return new FcmMessagingServiceSubcomponentImpl(appComponentImpl, service);
        }

        public FcmMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        public final AppComponentImpl appComponent;
    }

    /**
     * Builds the commerce container MVI component; dependencies(...) must be called before
     * build().
     */
    public static final class CommerceContainerMviComponentBuilder
            implements com.evtetec.commerce.container.injection.CommerceContainerMviComponent.Builder {
        /**
         * Stays null until dependencies(...) is called; build() checks for that.
         */
        public CommerceContainerDependencies dependencies;
        public final AppComponentImpl appComponentImpl;
        public final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

        @Override
        public CommerceContainerMviComponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // A null argument throws NullPointerException at once rather than at build(). The
            // field is not cleared after build, so a second build() reuses the same dependencies.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public com.evtetec.commerce.container.injection.CommerceContainerMviComponent build() {
            // build() fails with IllegalStateException if dependencies(...) was never called. The
            // dependencies object is the only input the caller must supply; every module here is
            // created new on each build.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new CommerceContainerMviComponentImpl(appComponentImpl, commerceContainerActivitySubcomponentImpl,
                    new CommerceContainerMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new com.evtetec.dependencyinjection.MviViewModule(),
                    new com.evtetec.dependencyinjection.MviBindingModule());
        }

        public CommerceContainerMviComponentBuilder(AppComponentImpl appComponentImpl,
                CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
        }
    }

    /**
     * The Chromecast MVI graph for one fragment. It draws the activity, courier, breadcrumber and
     * layout inflater from the player activity subcomponent, the cast session from the fragment
     * subcomponent, and app-wide helpers from the app graph.
     */
    public static final class ChromecastMviComponentImpl
            extends com.evtetec.mediaplayer.player.cast.injection.ChromecastMviComponent {
        public Provider<com.evtetec.helper.activity.NavigationHelper> navigationHelperProvider;
        public Provider<Function0<Unit>> completeHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent> initialIntentProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent> reinitializeIntentProvider;
        public Provider<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>>> intentSourcesProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>>> intentSourcesSetProvider;
        public Provider<List<Observable<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent>>> intentSourcesListProvider;
        public Provider<AndroidMviCycle<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mvi.MviCycleOwner<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviCycleOwnerProvider;
        public Provider<com.evtetec.mvi.relay.SystemEventRelay> systemEventRelayProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.ChromecastController> chromecastControllerProvider;
        public Provider<Bundle> argumentsProvider;
        public Provider<com.evtetec.mediaplayer.data.MediaData> mediaDataProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.helper.app.ConnectivityService> connectivityServiceProvider;
        public Provider<com.evtetec.helper.activity.AlertDialogHelper> alertDialogHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateRegistryOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionHandlerProvider;
        public Provider<ChromecastView> chromecastViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviViewProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.player.data.MediaPlayerData> mediaPlayerDataProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState> defaultViewStateProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel> chromecastViewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviScheduler> mviSchedulerProvider;
        public Provider<com.evtetec.mvi.MviRouter> routerProvider;
        public Provider<MviCycle<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState>> mviCycleProvider;
        /**
         * Refers to this instance and is set during field initialisation, before the constructor
         * body runs.
         */
        public final ChromecastMviComponentImpl chromecastMviComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl;
        public final ChromecastFragmentSubcomponentImpl chromecastFragmentSubcomponentImpl;

        @Override
        public com.evtetec.mvi.MviCycleOwner<com.evtetec.mediaplayer.player.cast.view.ChromecastIntent, com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState> mviCycleOwner() {
            // Backed by a DoubleCheck provider, so repeated calls return the same owner.
            return mviCycleOwnerProvider.get();
        }

        @Override
        public com.evtetec.mvi.relay.SystemEventRelay systemEventRelay() {
            // Scoped as well; every caller shares one relay.
            return systemEventRelayProvider.get();
        }

        /**
         * Assigns every provider in dependency order; see the per-step notes below.
         */
        public final void initialize(com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule chromecastFragmentModule,
                ChromecastMviModule module,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AlertHelperModule alertHelperModule,
                com.evtetec.dependencyinjection.MviModule mviModule) {
            // Each factory's create captures the Provider values that exist when it is called.
            // Every provider must therefore be assigned before any later factory that takes it.
            // For example, connectivityServiceProvider is set before the alert-dialog and
            // navigation factories use it, and mediaPlayerDataProvider is set before the
            // initial-intent factory. If a step is moved below its first user, that factory gets
            // null.
            chromecastControllerProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastControllerFactory.create(module,
                    PlayerActivitySubcomponentImpl.activityProvider(playerActivitySubcomponentImpl),
                    ChromecastFragmentSubcomponentImpl.castSessionProvider(chromecastFragmentSubcomponentImpl));
            // argumentsProvider is assigned inline here and used again later by the
            // media-player-data factory, so this line must stay above that one.
            mediaDataProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideMediaDataFactory.create(module,
                    argumentsProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideArgumentsFactory.create(chromecastFragmentModule));
            stringHelperProvider = com.evtetec.dependencyinjection.AppHelperModule_ProvideStringHelperFactory.create(
                    AppComponentImpl.appHelperModule(appComponentImpl), AppComponentImpl.applicationProvider(appComponentImpl));
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(
                    PlayerActivitySubcomponentImpl.activityProvider(playerActivitySubcomponentImpl));
            // The local keeps the concrete factory type and the field keeps the Provider type. The
            // cast cannot fail because the value is exactly what create returned.
            com.evtetec.dependencyinjection.AppHelperModule_ProvideConnectivityServiceFactory connectivityServiceFactory =
                    (com.evtetec.dependencyinjection.AppHelperModule_ProvideConnectivityServiceFactory) (connectivityServiceProvider =
                            com.evtetec.dependencyinjection.AppHelperModule_ProvideConnectivityServiceFactory.create(
                                    AppComponentImpl.appHelperModule(appComponentImpl), AppComponentImpl.applicationProvider(appComponentImpl)));
            alertDialogHelperProvider = com.evtetec.dependencyinjection.AlertHelperModule_ProvideAlertDialogHelperFactory.create(alertHelperModule,
                    activityHelperProvider, connectivityServiceFactory, AppComponentImpl.appBuildConfigProvider(appComponentImpl),
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            savedStateRegistryOwnerProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideSavedStateRegistryOwnerFactory.create(chromecastFragmentModule);
            viewExceptionHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewExceptionHandlerFactory.create(module,
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            // The Chromecast view is wrapped in DoubleCheck, so this component creates it once.
            // mviViewProvider and chromecastViewProvider both resolve to that one view, and the
            // cycle, the error handlers and the cycle owner all see the same object.
            mviViewProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviViewFactory.create(module,
                    chromecastViewProvider = dagger.internal.DoubleCheck.provider(
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastViewFactory.create(module,
                                    AppComponentImpl.chromecastProvider(appComponentImpl), chromecastControllerProvider, mediaDataProvider,
                                    stringHelperProvider, activityHelperProvider, alertDialogHelperProvider,
                                    PlayerActivitySubcomponentImpl.layoutInflaterProvider(playerActivitySubcomponentImpl),
                                    savedStateRegistryOwnerProvider, viewExceptionHandlerProvider)));
            // The factories from here through the side-effect factory are not scoped, so each
            // get() asks the module again. Only the view model that uses them is cached.
            resultFactoryProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideResultFactoryFactory.create(module);
            viewStateFactoryProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideViewStateFactoryFactory.create(module);
            defaultViewStateProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideDefaultViewStateFactory.create(module,
                    mediaPlayerDataProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideMediaPlayerDataFactory.create(module, argumentsProvider));
            sideEffectFactoryProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideSideEffectFactoryFactory.create(module);
            viewModelExceptionHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelExceptionHandlerFactory.create(module,
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            // The view model is also created once per component, so the MviViewModel handed to the
            // cycle and to the error handler is the same instance.
            mviViewModelProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviViewModelFactory.create(module,
                    chromecastViewModelProvider = dagger.internal.DoubleCheck.provider(
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideChromecastViewModelFactory.create(module,
                                    ChromecastFragmentSubcomponentImpl.castSessionProvider(chromecastFragmentSubcomponentImpl),
                                    resultFactoryProvider, viewStateFactoryProvider, defaultViewStateProvider, sideEffectFactoryProvider,
                                    viewModelExceptionHandlerProvider,
                                    PlayerActivitySubcomponentImpl.breadcrumberProvider(playerActivitySubcomponentImpl))));
            // One scheduler per component, shared by the cycle.
            mviSchedulerProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideMviSchedulerFactory.create(mviModule));
            // As above, the cast only recovers the type create returned. The router provider is
            // not scoped, so each get() asks the module again.
            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideRouterFactory routerFactory =
                    (com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideRouterFactory) (routerProvider =
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideRouterFactory.create(module,
                                    com.evtetec.mediaplayer.fullscreen.router.FullscreenRouter_Factory.create()));
            // The cycle is scoped to this component and joins the single view and view model with
            // the scheduler and router. It must come after mviViewProvider, mviViewModelProvider,
            // mviSchedulerProvider and routerFactory are assigned.
            mviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviCycleFactory.create(module,
                    mviViewProvider, mviViewModelProvider, mviSchedulerProvider, routerFactory,
                    PlayerActivitySubcomponentImpl.breadcrumberProvider(playerActivitySubcomponentImpl)));
            // navigationHelperProvider is assigned inline here and used only by this
            // complete-handler factory.
            completeHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideCompleteHandlerFactory.create(module,
                    navigationHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideNavigationHelperFactory.create(activityHelperModule,
                            PlayerActivitySubcomponentImpl.activityProvider(playerActivitySubcomponentImpl), activityHelperProvider,
                            connectivityServiceProvider),
                    PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl));
            // Both error handlers take completeHandlerProvider, so the complete handler must be
            // assigned above these two statements.
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(module,
                    mviViewModelProvider, PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl), completeHandlerProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewErrorHandlerFactory.create(module,
                    mviViewProvider, PlayerActivitySubcomponentImpl.courierProvider(playerActivitySubcomponentImpl), completeHandlerProvider);
            lifecycleOwnerProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideLifecycleOwnerFactory.create(chromecastFragmentModule);
            // initialIntentProvider is assigned inline inside this expression, so it exists before
            // the initial-intents factory below receives it. Both intents derive from
            // mediaPlayerDataProvider, which must already be set.
            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideReinitializeIntentFactory reinitializeIntentFactory =
                    (com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideReinitializeIntentFactory) (reinitializeIntentProvider =
                            com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideReinitializeIntentFactory.create(module,
                                    initialIntentProvider = com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule_ProvideInitialIntentFactory.create(module,
                                            mediaPlayerDataProvider)));
            // Scoped so that the initial intent stream is built once per component; repeated get()
            // calls return the same Observable.
            initialIntentObservableProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.AndroidMviModule_ProvideInitialIntentsFactory.create(module, lifecycleOwnerProvider,
                            initialIntentProvider, reinitializeIntentFactory));
            // SetFactory.builder(1, 1) declares exactly one single-element provider and one
            // collection provider, matching the addProvider and addCollectionProvider calls below.
            // Adding a source means changing these counts too. The result is a Set, so an
            // Observable contributed twice appears once.
            intentSourcesProvider = com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourcesFactory.create(module);
            // Combines the initial intents with the module's contributed intent sources
            com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourceListFactory intentSourcesListFactory =
                    (com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourceListFactory) (intentSourcesListProvider =
                            com.evtetec.dependencyinjection.AndroidMviModule_ProvideIntentSourceListFactory.create(module,
                                    intentSourcesSetProvider = dagger.internal.SetFactory.builder(1, 1)
                                            .addProvider(initialIntentObservableProvider)
                                            .addCollectionProvider(intentSourcesProvider)
                                            .build(),
                                    mviViewProvider, viewExceptionHandlerProvider));
            // This needs the cycle, both error handlers and the intent source list, all of which
            // are assigned above. Scoped, so the cycle owner below wraps one AndroidMviCycle.
            androidMviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory.create(module,
                    mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesListFactory));
            // The relay provider is kept in a raw local only to pass it into the cycle-owner
            // factory on the next statement. It is scoped, so the owner and anyone else reading
            // lifecycleEventRelayProvider get one relay.
            Provider provider = lifecycleEventRelayProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.AndroidMviModule_ProvideLifecycleEventRelayFactory.create(module));
            // The owner is built from the scoped cycle, the scoped view and the scoped relay, so
            // mviCycleOwner() returns one object for the life of this component.
            mviCycleOwnerProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.AndroidMviModule_ProvideMviCycleOwnerFactory.create(module,
                    androidMviCycleProvider, chromecastViewProvider, provider));
            // One system event relay per component.
            systemEventRelayProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.AndroidMviModule_ProvideSystemEventRelayFactory.create(module));
        }

        public ChromecastMviComponentImpl(AppComponentImpl appComponentImpl,
                PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl,
                ChromecastFragmentSubcomponentImpl chromecastFragmentSubcomponentImpl,
                com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule chromecastFragmentModule,
                ChromecastMviModule module,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.AlertHelperModule alertHelperModule,
                com.evtetec.dependencyinjection.MviModule mviModule) {
            this.appComponentImpl = appComponentImpl;
            this.playerActivitySubcomponentImpl = playerActivitySubcomponentImpl;
            this.chromecastFragmentSubcomponentImpl = chromecastFragmentSubcomponentImpl;
            // initialize reads playerActivitySubcomponentImpl and
            // chromecastFragmentSubcomponentImpl through the static accessors, so those fields
            // must be assigned before this call. Moving the call above them would hand null to
            // every factory that needs the activity or fragment graph.
            initialize(chromecastFragmentModule, module, activityHelperModule, alertHelperModule, mviModule);
        }
    }

    /**
     * The subcomponent for one local media player fragment. It owns the cached MVI component
     * injected into that fragment.
     */
    public static final class DisneyMediaPlayerFragmentSubcomponentImpl
            implements com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentSubcomponent {
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent.Builder> mviComponentBuilderProvider;
        public Provider<com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment> fragmentProvider;
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent> mviComponentProvider;
        /**
         * Refers to this instance and is set before the constructor body, so the anonymous builder
         * provider can pass it on.
         */
        public final DisneyMediaPlayerFragmentSubcomponentImpl fragmentSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl;

        /**
         * These static accessors let the anonymous Provider in initialize reach this
         * subcomponent's fields.
         */
        public static Provider fragmentProvider(DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.fragmentProvider;
        }

        public static AppComponentImpl appComponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.appComponentImpl;
        }

        public static PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl(
                DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.playerActivitySubcomponentImpl;
        }

        public static DisneyMediaPlayerFragmentSubcomponentImpl fragmentSubcomponentImpl(
                DisneyMediaPlayerFragmentSubcomponentImpl subcomponent) {
            return subcomponent.fragmentSubcomponentImpl;
        }

        /**
         * Only fragmentModule and fragment are read here. The parent graphs are read later, inside
         * the builder provider's get().
         */
        public final void initialize(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            // Every get() returns a fresh builder bound to this subcomponent and its app and
            // activity parents. The accessors are read when get() runs, not when initialize runs.
            // The component that comes out is still cached by mviComponentProvider.
            // The fragment instance is bound as a constant provider, so every get() returns the
            // same fragment passed to the constructor. The local keeps the Factory type so it can
            // be passed to the module factory below.
            dagger.internal.Factory fragmentFactory = (dagger.internal.Factory) (fragmentProvider = dagger.internal.InstanceFactory.create(fragment));
            // DoubleCheck makes this subcomponent build its MVI component once and hand back that
            // same instance on every later get(). injectDisneyMediaPlayerFragment calls get()
            // twice, so without this wrapper the two injected fields would hold two different
            // components.
            mviComponentProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule_ProvideMviComponentFactory.create(fragmentModule,
                            mviComponentBuilderProvider, fragmentFactory));
        }

        @Override
        public void inject(com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            injectDisneyMediaPlayerFragment(fragment);
        }

        public final com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment injectDisneyMediaPlayerFragment(
                com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            // Runs before the MVI component is injected, with the injector taken from the player
            // activity subcomponent.
            dagger.android.support.e_2.a(fragment, PlayerActivitySubcomponentImpl.androidInjector(playerActivitySubcomponentImpl));
            // This and the next line must receive the same component object. That holds only
            // because mviComponentProvider is wrapped in DoubleCheck; do not switch it to a plain
            // factory.
            com.evtetec.mvi.MviFragment_MembersInjector.injectMviComponent(fragment, mviComponentProvider.get());
            com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment_MembersInjector.injectMviComponent(fragment, mviComponentProvider.get());
            return fragment;
        }

        public DisneyMediaPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl,
                com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.playerActivitySubcomponentImpl = playerActivitySubcomponentImpl;
            initialize(fragmentModule, fragment);
        }
    }

    public static final class MarketingPrivacyActivitySubcomponentFactory implements MarketingPrivacyActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        @Override
        public MarketingPrivacyActivitySubcomponent create(MarketingPrivacyActivity activity) {
            // A null activity fails fast with NullPointerException. Every call gets its own module
            // instance and subcomponent.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new MarketingPrivacyActivitySubcomponentImpl(appComponent, new MarketingPrivacyActivityModule(), activity);
        }

        public MarketingPrivacyActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This is a second implementation of the same CommerceScreenSubcomponent.Factory. Screens
     * created here are parented by the commerce activity subcomponent instead of the container
     * fragment subcomponent.
     */
    public static final class CommerceActivityScreenSubcomponentFactory implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final CommerceActivitySubcomponentImpl commerceActivitySubcomponent;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(com.evtetec.commerce.screen.CommerceScreenFragment screen) {
            // A null screen is rejected with NullPointerException before any subcomponent is
            // built.
            dagger.internal.Preconditions.checkNotNull(screen);
            return new CommerceActivityScreenSubcomponentImpl(appComponent, commerceActivitySubcomponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screen);
        }

        public CommerceActivityScreenSubcomponentFactory(AppComponentImpl appComponent, CommerceActivitySubcomponentImpl commerceActivitySubcomponent) {
            this.appComponent = appComponent;
            this.commerceActivitySubcomponent = commerceActivitySubcomponent;
        }
    }

    /**
     * Holds the activity-scoped bindings for MainActivity, layered on the app component and the
     * activity injector. Every field is filled once in initialize.
     */
    public static final class MainActivitySubcomponentImpl extends MainActivitySubcomponent {
        public Provider<SideEffectRouter> sideEffectRouterProvider;
        public Provider<MviSideEffectConsumer> sideEffectConsumerProvider;
        public Provider<MviCycle<TournamentViewAction, MainActivityViewState>> mviCycleProvider;
        public Provider<Function0<Unit>> finishActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorConsumerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorConsumerProvider;
        public Provider<androidx.lifecycle.j0> activityLifecycleProvider;
        public Provider<Intent> intentProvider;
        public Provider<Bundle> bundleProvider;
        public Provider<Integer> startIndexProvider;
        public Provider<String> deepLinkProvider;
        public Provider<String> launchSourceProvider;
        public Provider<TournamentViewAction> initialIntentProvider;
        public Provider<TournamentViewAction> resumeIntentProvider;
        public Provider<Observable<TournamentViewAction>> lifecycleIntentsProvider;
        public Provider<Set<Observable<TournamentViewAction>>> intentSourcesProvider;
        public Provider<EventRelay> relayProvider;
        public Provider<Observable<TournamentViewAction>> relayIntentsProvider;
        public Provider<Observable<TournamentViewAction>> deepLinkIntentsProvider;
        public Provider<Observable<TournamentViewAction>> refreshIntentsProvider;
        public Provider<Observable<TournamentViewAction>> nudgeIntentsProvider;
        public Provider<Set<Observable<TournamentViewAction>>> intentSetProvider;
        public Provider<List<Observable<TournamentViewAction>>> intentListProvider;
        public Provider<AndroidMviCycle<TournamentViewAction, MainActivityViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<MviViewBinder<TournamentViewAction, MainActivityViewState>> viewBinderProvider;
        public Provider<androidx.fragment.app.w> fragmentActivityProvider;
        public Provider<com.evtetec.helper.app.ApplicationHelper> applicationHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateOwnerProvider;
        public Provider<com.evtetec.helper.activity.DialogHelper> dialogHelperProvider;
        public Provider<AnimatorSet> animatorSetProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionHandlerProvider;
        public Provider<MainActivityView> mainActivityViewProvider;
        public Provider<MviView<TournamentViewAction, MainActivityViewState>> mviViewProvider;
        public Provider<com.solrotix.onboarding.OnboardingLauncher> onboardingLauncherProvider;
        public Provider<MainActivityResultFactory> resultFactoryProvider;
        public Provider<MainActivityViewStateFactory> viewStateFactoryProvider;
        public Provider<MainActivitySideEffectFactory> sideEffectFactoryProvider;
        public Provider<MainActivityViewState> defaultViewStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<MainActivityViewModel> mainActivityViewModelProvider;
        public Provider<MviModel<TournamentViewAction, MainActivityViewState>> mviModelProvider;
        public Provider<MviCycleOptions> mviCycleOptionsProvider;
        public Provider<FragmentViewModelProvider> fragmentViewModelProviderProvider;
        public Provider<com.evtetec.helper.activity.ActivityNavigator> activityNavigatorProvider;
        public Provider<com.evtetec.helper.app.AppDetails> appDetailsProvider;
        public Provider<com.evtetec.paywall.paywall.nudge.ToastCreator> toastCreatorProvider;
        public Provider<com.evtetec.paywall.paywall.nudge.AccountLinkToaster> accountLinkToasterProvider;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
        public final AppComponentImpl appComponent;
        public final MainActivityInjectorImpl mainActivityInjector;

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
                com.evtetec.dependencyinjection.ApplicationDetailsModule applicationDetailsModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                MainActivityViewModule mainActivityViewModule, MainActivityViewModelModule mainActivityViewModelModule,
                com.solrotix.onboarding.OnboardingModule onboardingModule,
                com.evtetec.dependencyinjection.ActivityDependencyModule activityDependencyModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            // Providers not wrapped in DoubleCheck call their module or constructor again on each
            // get(), so callers must not rely on receiving the same instance twice.
            fragmentActivityProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideFragmentActivityFactory.create(
                    activityDependencyModule, MainActivityInjectorImpl.activityProvider(mainActivityInjector));
            applicationHelperProvider = com.evtetec.dependencyinjection.ApplicationHelperModule_ProvideApplicationHelperFactory.create(
                    AppComponentImpl.applicationHelperModule(appComponent), AppComponentImpl.applicationProvider(appComponent));
            activityHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityHelperFactory.create(
                    activityHelperModule, MainActivityInjectorImpl.activityProvider(mainActivityInjector),
                    MainActivityInjectorImpl.fragmentManagerProvider(mainActivityInjector), applicationHelperProvider);
            savedStateOwnerProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideSavedStateOwnerFactory.create(
                    activityDependencyModule, MainActivityInjectorImpl.activityProvider(mainActivityInjector));
            dialogHelperProvider = com.evtetec.helper.activity.DialogHelper_Factory.create(MainActivityInjectorImpl.activityProvider(mainActivityInjector),
                    MainActivityInjectorImpl.fragmentManagerProvider(mainActivityInjector), applicationHelperProvider, activityHelperProvider);
            animatorSetProvider = MainActivityViewModule_ProvideAnimatorSetFactory.create(mainActivityViewModule);
            viewExceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewExceptionHandlerFactory.create(
                    mainActivityMviModule, AppComponentImpl.exceptionHandlerProvider(appComponent));
            // Keep this order: each create() call stores the Provider references it is handed at
            // that moment, so a field used as an argument must already be assigned above. Moving a
            // line up past a provider it takes would pass null into the factory. The
            // MainActivityView is wrapped in DoubleCheck, so it is built once per subcomponent,
            // and the same instance reaches both mviViewProvider and the view binder at the end.
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewFactory.create(mainActivityMviModule,
                    mainActivityViewProvider = dagger.internal.DoubleCheck.provider(MainActivityViewModule_ProvideMainActivityViewFactory.create(
                    mainActivityViewModule, AppComponentImpl.exceptionHandlerProvider(appComponent),
                    MainActivityInjectorImpl.fragmentManagerProvider(mainActivityInjector), fragmentActivityProvider,
                    applicationHelperProvider, activityHelperProvider, savedStateOwnerProvider,
                    AppComponentImpl.configurationProvider(appComponent), AppComponentImpl.entitlementManagerProvider(appComponent),
                    dialogHelperProvider, animatorSetProvider, viewExceptionHandlerProvider)));
            onboardingLauncherProvider = com.solrotix.onboarding.OnboardingModule_ProvideOnboardingLauncherFactory.create(
                    onboardingModule, MainActivityInjectorImpl.activityProvider(mainActivityInjector));
            resultFactoryProvider = MainActivityViewModelModule_ProvideResultFactoryFactory.create(mainActivityViewModelModule,
                    AppComponentImpl.repositoryProvider(appComponent), AppComponentImpl.contextProvider(appComponent),
                    applicationHelperProvider, AppComponentImpl.entitlementManagerProvider(appComponent),
                    AppComponentImpl.exceptionHandlerProvider(appComponent), AppComponentImpl.connectivityServiceProvider(appComponent),
                    AppComponentImpl.configurationProvider(appComponent), onboardingLauncherProvider,
                    AppComponentImpl.analyticsProvider(appComponent), AppComponentImpl.sharedPreferencesProvider(appComponent),
                    AppComponentImpl.oneIdServiceProvider(appComponent), AppComponentImpl.applicationProvider(appComponent),
                    AppComponentImpl.featureFlagsProvider(appComponent), AppComponentImpl.notificationManagerProvider(appComponent));
            viewStateFactoryProvider = MainActivityViewModelModule_ProvideViewStateFactoryFactory.create(mainActivityViewModelModule);
            sideEffectFactoryProvider = MainActivityViewModelModule_ProvideSideEffectFactoryFactory.create(mainActivityViewModelModule);
            defaultViewStateProvider = MainActivityMviModule_ProvideDefaultViewStateFactory.create(mainActivityMviModule);
            viewModelExceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelExceptionHandlerFactory.create(
                    mainActivityMviModule, AppComponentImpl.exceptionHandlerProvider(appComponent));
            // The view model is wrapped in DoubleCheck, so mviModelProvider and the error
            // consumers below work against one MainActivityViewModel per subcomponent.
            mviModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideModelFactory.create(mainActivityMviModule,
                    mainActivityViewModelProvider = dagger.internal.DoubleCheck.provider(MainActivityViewModelModule_ProvideViewModelFactory.create(
                    mainActivityViewModelModule, MainActivityInjectorImpl.activityProvider(mainActivityInjector), resultFactoryProvider,
                    viewStateFactoryProvider, sideEffectFactoryProvider, defaultViewStateProvider, viewModelExceptionHandlerProvider,
                    MainActivityInjectorImpl.lifecycleOwnerProvider(mainActivityInjector))));
            // The cycle options are computed once and shared by every cycle built from this
            // subcomponent.
            mviCycleOptionsProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviCycleCustomizationModule_ProvideMviCycleOptionsFactory.create(mviCycleCustomizationModule));
            fragmentViewModelProviderProvider = MainActivityViewModelModule_ProvideViewModelProviderFactory.create(
                    mainActivityViewModelModule, fragmentActivityProvider);
            activityNavigatorProvider = com.evtetec.dependencyinjection.DefaultActivityNavigator_Factory.create(
                    MainActivityInjectorImpl.activityStarterProvider(mainActivityInjector),
                    MainActivityInjectorImpl.fragmentManagerProvider(mainActivityInjector), applicationHelperProvider,
                    AppComponentImpl.intentFactoryProvider(appComponent), AppComponentImpl.exceptionHandlerProvider(appComponent));
            appDetailsProvider = com.evtetec.dependencyinjection.ApplicationDetailsModule_ProvideAppDetailsFactory.create(
                    applicationDetailsModule, AppComponentImpl.applicationProvider(appComponent));
            toastCreatorProvider = MainActivityMviModule_ProvideToastCreatorFactory.create(mainActivityMviModule,
                    MainActivityInjectorImpl.activityProvider(mainActivityInjector));
            accountLinkToasterProvider = com.evtetec.paywall.paywall.nudge.AccountLinkToaster_Factory.create(
                    MainActivityInjectorImpl.activityProvider(mainActivityInjector), toastCreatorProvider);
            // The cast holds because create returns this concrete factory type. The field keeps
            // the Provider-typed view, while the local is passed to the MVI cycle below.
            // sideEffectRouterProvider is assigned inside the argument list, so it is set before
            // the side-effect consumer factory captures it.
            MainActivityMviModule_ProvideSideEffectConsumerFactory sideEffectConsumerFactory = (MainActivityMviModule_ProvideSideEffectConsumerFactory) (sideEffectConsumerProvider = MainActivityMviModule_ProvideSideEffectConsumerFactory.create(mainActivityMviModule,
                    sideEffectRouterProvider = MainActivityMviModule_ProvideSideEffectRouterFactory.create(mainActivityMviModule,
                    MainActivityInjectorImpl.activityProvider(mainActivityInjector), AppComponentImpl.exceptionHandlerProvider(appComponent),
                    AppComponentImpl.deepLinkFactoryProvider(appComponent), fragmentViewModelProviderProvider,
                    AppComponentImpl.entitlementManagerProvider(appComponent), activityNavigatorProvider, appDetailsProvider,
                    accountLinkToasterProvider, applicationHelperProvider, AppComponentImpl.appInfoProvider(appComponent))));
            // There is one MVI cycle per subcomponent. It joins the view, the model, the options
            // and the side-effect consumer built above, and is bound to the activity's lifecycle
            // owner.
            mviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(
                    mainActivityMviModule, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, sideEffectConsumerFactory,
                    MainActivityInjectorImpl.lifecycleOwnerProvider(mainActivityInjector)));
            finishActionProvider = com.evtetec.dependencyinjection.MviModule_ProvideFinishActionFactory.create(mainActivityMviModule,
                    activityHelperProvider, AppComponentImpl.exceptionHandlerProvider(appComponent));
            viewModelErrorConsumerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorConsumerFactory.create(
                    mainActivityMviModule, mviModelProvider, AppComponentImpl.exceptionHandlerProvider(appComponent), finishActionProvider);
            viewErrorConsumerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorConsumerFactory.create(
                    mainActivityMviModule, mviViewProvider, AppComponentImpl.exceptionHandlerProvider(appComponent), finishActionProvider);
            activityLifecycleProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideActivityLifecycleFactory.create(
                    activityDependencyModule, MainActivityInjectorImpl.activityProvider(mainActivityInjector));
            // intentProvider is assigned inline and feeds the bundle provider. Nothing is read
            // from the activity here; the intent and bundle are fetched only when
            // bundleProvider.get() runs, so they reflect the activity at that time.
            bundleProvider = com.evtetec.dependencyinjection.ActivityIntentHelper_ProvideBundleFactory.create(activityIntentHelper,
                    intentProvider = com.evtetec.dependencyinjection.ActivityIntentHelper_ProvideIntentFactory.create(activityIntentHelper,
                    MainActivityInjectorImpl.activityProvider(mainActivityInjector)));
            startIndexProvider = MainActivityMviModule_ProvideStartIndexFactory.create(mainActivityMviModule,
                    AppComponentImpl.appInfoProvider(appComponent), AppComponentImpl.settingsRepositoryProvider(appComponent));
            // The deep link is read from the launch bundle, not from the intent directly.
            deepLinkProvider = MainActivityMviModule_ProvideDeepLinkFactory.create(mainActivityMviModule, bundleProvider);
            MainActivityMviModule_ProvideLaunchSourceFactory launchSourceFactory = (MainActivityMviModule_ProvideLaunchSourceFactory) (launchSourceProvider = MainActivityMviModule_ProvideLaunchSourceFactory.create(mainActivityMviModule,
                    MainActivityInjectorImpl.activityProvider(mainActivityInjector)));
            // The initial action combines the launch bundle, the start index, the deep link, the
            // launch source and the app-wide deep link relay.
            initialIntentProvider = MainActivityMviModule_ProvideInitialIntentFactory.create(mainActivityMviModule, bundleProvider,
                    startIndexProvider, deepLinkProvider, launchSourceFactory, AppComponentImpl.deepLinkRelayProvider(appComponent));
            MainActivityMviModule_ProvideResumeIntentFactory resumeIntentFactory = (MainActivityMviModule_ProvideResumeIntentFactory) (resumeIntentProvider = MainActivityMviModule_ProvideResumeIntentFactory.create(mainActivityMviModule));
            // DoubleCheck builds the lifecycle intent stream once, so the initial and resume
            // intent providers are consulted only when this stream is first requested.
            lifecycleIntentsProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleIntentsFactory.create(
                    mainActivityMviModule, activityLifecycleProvider, initialIntentProvider, resumeIntentFactory));
            intentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory.create(mainActivityMviModule);
            // relayProvider is scoped with DoubleCheck, so the relay, deep-link, refresh and nudge
            // intent streams all share the single EventRelay instance that getRelay() returns.
            relayIntentsProvider = MainActivityMviModule_ProvideRelayIntentsFactory.create(mainActivityMviModule,
                    relayProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideRelayFactory.create(mainActivityMviModule)));
            // Deep-link intents merge the app-wide deep link relay with this activity's relay, and
            // use the same start index as the initial action.
            deepLinkIntentsProvider = MainActivityMviModule_ProvideDeepLinkIntentsFactory.create(mainActivityMviModule, startIndexProvider,
                    relayProvider, AppComponentImpl.deepLinkRelayProvider(appComponent));
            refreshIntentsProvider = MainActivityMviModule_ProvideRefreshIntentsFactory.create(mainActivityMviModule, relayProvider);
            nudgeIntentsProvider = MainActivityMviModule_ProvideNudgeIntentsFactory.create(mainActivityMviModule, relayProvider);
            // builder(5, 1) sizes the set for the five addProvider calls and the one
            // addCollectionProvider call below. Keep both counts in step when an intent source is
            // added or removed. Because the result is a Set, the same Observable instance supplied
            // twice appears only once.
            com.evtetec.dependencyinjection.MviModule_ProvideIntentListFactory intentListFactory = (com.evtetec.dependencyinjection.MviModule_ProvideIntentListFactory) (intentListProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentListFactory.create(mainActivityMviModule,
                    intentSetProvider = dagger.internal.SetFactory.<Observable<TournamentViewAction>>builder(5, 1)
                            .addProvider(lifecycleIntentsProvider)
                            .addCollectionProvider(intentSourcesProvider)
                            .addProvider(relayIntentsProvider)
                            .addProvider(deepLinkIntentsProvider)
                            .addProvider(refreshIntentsProvider)
                            .addProvider(nudgeIntentsProvider)
                            .build(),
                    mviViewProvider, viewExceptionHandlerProvider));
            // Scoped, so the view model error consumer and view error consumer are attached to a
            // single AndroidMviCycle per subcomponent.
            androidMviCycleProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(
                    mainActivityMviModule, mviCycleProvider, viewModelErrorConsumerProvider, viewErrorConsumerProvider, intentListFactory));
            // The local alias holds the same scoped provider as the field, so the binder and any
            // user of lifecycleEventRelayProvider share one LifecycleEventRelay.
            Provider<LifecycleEventRelay> lifecycleEventRelay = lifecycleEventRelayProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(mainActivityMviModule));
            // Scoped, so getViewCycle() returns the same binder on every call. The binder reuses
            // the single MainActivityView rather than building a new one.
            viewBinderProvider = dagger.internal.DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideViewBinderFactory.create(
                    mainActivityMviModule, androidMviCycleProvider, mainActivityViewProvider, lifecycleEventRelay));
        }

        public MainActivitySubcomponentImpl(AppComponentImpl appComponent, MainActivityInjectorImpl mainActivityInjector,
                MainActivityMviModule mainActivityMviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.ApplicationDetailsModule applicationDetailsModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                MainActivityViewModule mainActivityViewModule, MainActivityViewModelModule mainActivityViewModelModule,
                com.solrotix.onboarding.OnboardingModule onboardingModule,
                com.evtetec.dependencyinjection.ActivityDependencyModule activityDependencyModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            this.appComponent = appComponent;
            this.mainActivityInjector = mainActivityInjector;
            // The fields must be assigned before initialize runs, because initialize reads
            // appComponent and mainActivityInjector through the static accessors. Swapping the
            // order would hand null to every factory that takes them.
            initialize(mainActivityMviModule, activityHelperModule, applicationDetailsModule, mviCycleCustomizationModule,
                    mainActivityViewModule, mainActivityViewModelModule, onboardingModule, activityDependencyModule, activityIntentHelper);
        }
    }

    /**
     * Dialog-level bindings for SupportCodeDialog. It holds no scoped providers, so every
     * injection resolves its members anew.
     */
    public static final class SupportCodeDialogSubcomponentImpl implements SupportCodeDialogSubcomponent {
        public final SupportCodeDialogSubcomponentImpl supportCodeDialogSubcomponentImpl = this;
        public final AppComponentImpl appComponent;
        public final MainActivityInjectorImpl mainActivityInjector;
        public final com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule;
        public final SupportCodeDialogModule supportCodeDialogModule;

        /**
         * Nothing is cached here: every call asks the module for a courier again. The app-level
         * courier provider must yield an AppCourier, or the cast throws ClassCastException.
         */
        public final com.evtetec.courier.Courier courier() {
            return SupportCodeDialogModule_ProvideCourierFactory.provideCourier(supportCodeDialogModule,
                    (AppCourier) AppComponentImpl.courierProvider(appComponent).get());
        }

        @Override
        public void inject(SupportCodeDialog dialog) {
            injectSupportCodeDialog(dialog);
        }

        /**
         * Each member is resolved at injection time. stringHelper() and courier() build new
         * instances per call rather than reusing earlier ones.
         */
        public final SupportCodeDialog injectSupportCodeDialog(SupportCodeDialog dialog) {
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectStringHelper(dialog, stringHelper());
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectActivityHelper(dialog,
                    MainActivityInjectorImpl.activityHelper(mainActivityInjector));
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectCourier(dialog, courier());
            com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector.injectEntitlementManager(dialog,
                    (BaseUserEntitlementManager) AppComponentImpl.entitlementManagerProvider(appComponent).get());
            return dialog;
        }

        /**
         * The string helper is built against the current activity instance, so it must not outlive
         * that activity.
         */
        public final com.evtetec.helper.app.StringHelper stringHelper() {
            return com.evtetec.dependencyinjection.ActivityHelperModule_ProvideStringHelperFactory.provideStringHelper(activityHelperModule,
                    MainActivityInjectorImpl.activityInstance(mainActivityInjector));
        }

        /**
         * The dialog is not stored; injection receives it again through inject.
         */
        public SupportCodeDialogSubcomponentImpl(AppComponentImpl appComponent, MainActivityInjectorImpl mainActivityInjector,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule, SupportCodeDialogModule supportCodeDialogModule,
                SupportCodeDialog dialog) {
            this.appComponent = appComponent;
            this.mainActivityInjector = mainActivityInjector;
            this.activityHelperModule = activityHelperModule;
            this.supportCodeDialogModule = supportCodeDialogModule;
        }
    }

    /**
     * Fragment-level bindings for ArticleViewerFragment, built on the main activity injector.
     */
    public static final class ArticleViewerFragmentSubcomponentImpl implements ArticleViewerFragmentSubcomponent {
        public Provider<com.solrotix.articleviewer.injection.ArticleViewerMviComponent.Builder> articleViewerMviComponentBuilderProvider;
        public Provider<ArticleViewerFragment> articleViewerFragmentProvider;
        public Provider<com.solrotix.onboarding.OnboardingLauncher> onboardingLauncherProvider;
        public Provider<com.solrotix.articleviewer.injection.ArticleViewerDependencies> articleViewerDependenciesProvider;
        public Provider<com.solrotix.articleviewer.injection.ArticleViewerMviComponent> articleViewerMviComponentProvider;
        /**
         * The anonymous Provider below uses this reference to pass the enclosing subcomponent to
         * each new builder.
         */
        public final ArticleViewerFragmentSubcomponentImpl articleViewerFragmentSubcomponentImpl = this;
        public final AppComponentImpl appComponent;
        public final MainActivityInjectorImpl mainActivityInjector;

        public final void initialize(com.evtetec.tournamentchallenge.injection.ArticleViewerModule articleViewerModule,
                ArticleViewerDependenciesModule articleViewerDependenciesModule,
                com.solrotix.onboarding.OnboardingModule onboardingModule, ArticleViewerFragment fragment) {
            // Creates a new component builder on every request.
            articleViewerMviComponentBuilderProvider = new Provider<com.solrotix.articleviewer.injection.ArticleViewerMviComponent.Builder>() {
                @Override
                public com.solrotix.articleviewer.injection.ArticleViewerMviComponent.Builder get() {
                    // The builder receives this subcomponent, so the MVI component it builds can
                    // reach the fragment-level bindings created here.
                    return new ArticleViewerMviComponentBuilder(appComponent, mainActivityInjector, articleViewerFragmentSubcomponentImpl);
                }
            };
            // InstanceFactory always hands back this exact fragment, which must be non-null.
            articleViewerFragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            onboardingLauncherProvider = com.solrotix.onboarding.OnboardingModule_ProvideOnboardingLauncherFactory.create(
                    onboardingModule, MainActivityInjectorImpl.activityProvider(mainActivityInjector));
            // The cast holds because create returns this concrete factory; the local is what the
            // MVI component factory receives.
            ArticleViewerDependenciesModule_ProvideDependenciesFactory dependenciesFactory = (ArticleViewerDependenciesModule_ProvideDependenciesFactory) (articleViewerDependenciesProvider = ArticleViewerDependenciesModule_ProvideDependenciesFactory.create(articleViewerDependenciesModule,
                    AppComponentImpl.articleRepositoryProvider(appComponent), onboardingLauncherProvider,
                    AppComponentImpl.configurationProvider(appComponent)));
            // DoubleCheck keeps one ArticleViewerMviComponent per fragment subcomponent. The
            // builder provider is unscoped, but this scoped provider consults it only once.
            articleViewerMviComponentProvider = dagger.internal.DoubleCheck.provider(
                    com.solrotix.articleviewer.injection.ArticleViewerModule_ProvideMviComponentFactory.create(articleViewerModule,
                    articleViewerMviComponentBuilderProvider, articleViewerFragmentProvider, dependenciesFactory));
        }

        @Override
        public void inject(ArticleViewerFragment fragment) {
            injectArticleViewerFragment(fragment);
        }

        public final ArticleViewerFragment injectArticleViewerFragment(ArticleViewerFragment fragment) {
            // The base injector runs before the MVI component is injected, so the fragment's
            // injector members are set first.
            dagger.android.support.e_2.a(fragment, MainActivityInjectorImpl.androidInjector(mainActivityInjector));
            com.evtetec.mvi.MviFragmentMembersInjector.injectComponent(fragment, articleViewerMviComponentProvider.get());
            return fragment;
        }

        public ArticleViewerFragmentSubcomponentImpl(AppComponentImpl appComponent, MainActivityInjectorImpl mainActivityInjector,
                com.evtetec.tournamentchallenge.injection.ArticleViewerModule articleViewerModule,
                ArticleViewerDependenciesModule articleViewerDependenciesModule,
                com.solrotix.onboarding.OnboardingModule onboardingModule, ArticleViewerFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivityInjector = mainActivityInjector;
            // Fields are assigned before initialize, which reads them through the static
            // accessors.
            initialize(articleViewerModule, articleViewerDependenciesModule, onboardingModule, fragment);
        }
    }

    public static final class FcmMessagingServiceSubcomponentImpl
            implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent {
        public final FcmMessagingServiceSubcomponentImpl fcmMessagingServiceSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public void inject(FcmMessagingService service) {
            // The return value is dropped because the service passed in is changed in place.
            injectFcmMessagingService(service);
        }

        /**
         * Both members are set from the application component's providers on every call, and get()
         * is called once per member on each injection. The same instance is returned so the call
         * can be chained.
         */
        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            // The notification handler is set before the message processor. The cast narrows the
            // provider result to the type the members injector expects.
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectNotificationHandler(service,
                    (com.evtetec.notifications.NotificationHandler) AppComponentImpl.notificationHandlerProvider(appComponentImpl).get());
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectFcmMessageProcessor(service,
                    (com.evtetec.notifications.fcm.FcmMessageProcessor) AppComponentImpl.fcmMessageProcessorProvider(appComponentImpl).get());
            return service;
        }

        /**
         * Only the parent component is kept, and the service argument is not stored. Members reach
         * the service only through inject.
         */
        public FcmMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl, FcmMessagingService service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    public static final class PlaylistComponentFactory
            implements com.evtetec.tournamentchallenge.injection.PlaylistComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final MediaActivityComponentImpl mediaActivityComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.PlaylistComponent create(
                com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new PlaylistComponentImpl(appComponentImpl, mediaActivityComponentImpl,
                    new com.evtetec.mediaplayer.playlist.injection.PlaylistModule(), fragment);
        }

        public PlaylistComponentFactory(AppComponentImpl appComponentImpl,
                MediaActivityComponentImpl mediaActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mediaActivityComponentImpl = mediaActivityComponentImpl;
        }
    }

    public static final class LocalPlayerComponentFactory
            implements com.evtetec.mediaplayer.player.local.injection.LocalPlayerComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final MediaActivityComponentImpl mediaActivityComponentImpl;

        @Override
        public com.evtetec.mediaplayer.player.local.injection.LocalPlayerComponent create(
                com.evtetec.mediaplayer.player.local.LocalPlayerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new LocalPlayerComponentImpl(appComponentImpl, mediaActivityComponentImpl,
                    new com.evtetec.mediaplayer.player.local.injection.LocalPlayerModule(), fragment);
        }

        public LocalPlayerComponentFactory(AppComponentImpl appComponentImpl,
                MediaActivityComponentImpl mediaActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mediaActivityComponentImpl = mediaActivityComponentImpl;
        }
    }

    /**
     * The provider fields are not final, so each is assigned after the instance exists. Calling
     * get() on one before it is assigned throws NullPointerException.
     */
    public static final class WebAppComponentImpl
            implements com.evtetec.webapp.core.injection.WebAppComponent {
        public Provider<com.evtetec.cuento.webapp.auth.disney.injection.WebAppAuthDisneyDependencies> authDisneyDependenciesProvider;
        public Provider<AuthDisneyBrain> authDisneyBrainProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppGlueDelegate> tcWebAppGlueDelegateProvider;
        public Provider<WebAppAnalyticsRepository> webAppAnalyticsRepositoryProvider;
        /**
         * Several fields share the WebAppCallbackHandler type, and two more share WebAppSupport.
         * Only the field name tells them apart, so reading the wrong field yields a different
         * handler without a compile error.
         */
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> tcWebAppGlueCallbackProvider;
        public Provider<com.evtetec.cuento.webapp.urloverride.UrlOverrideHandler> urlOverrideHandlerProvider;
        public Provider<TcWebAppArticleEspnHandler> tcWebAppArticleEspnHandlerProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppGlueHandler> tcWebAppGlueHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.article.espn.injection.WebAppArticleEspnDependencies> articleEspnDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.video.espn.injection.WebAppVideoEspnDependencies> videoEspnDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.article.espn.ArticleEspnHandler> articleEspnHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.video.espn.VideoEspnHandler> videoEspnHandlerProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreDependencies> webAppCoreDependenciesProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> videoEspnCallbackProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> articleEspnCallbackProvider;
        public Provider<com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackHandler> hapticFeedbackHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.auth.disney.AuthDisneyHandler> authDisneyHandlerProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> hapticFeedbackCallbackProvider;
        public Provider<com.evtetec.identity.core.IdentityRepository<?>> identityRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.insights.InsightsHandler> insightsHandlerProvider;
        public Provider<TcAuthDisneyCookieRepository> tcAuthDisneyCookieRepositoryProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> insightsCallbackProvider;
        public Provider<com.solrotix.onboarding.OnboardingService> onboardingServiceProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.WebAppSupport> articleEspnSupportProvider;
        public Provider<TcUserInfoProvider> tcUserInfoProviderProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.WebAppSupport> authDisneySupportProvider;
        /**
         * This points back at the same instance, so it is the same object as this.
         */
        public final WebAppComponentImpl webAppComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final MainActivityComponentImpl mainActivityComponentImpl;
        public final com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule;
    }

    /**
     * Holds one provider per web app feature part: handler, dependencies, brain, callbacks,
     * support entry, commands and WebAppBrain wrapper. Every field stays null until inject runs.
     * Each factory keeps the provider objects handed to create(), so a field passed along before
     * it is assigned is kept as null; each assignment in inject must stay above its first use.
     * Calling inject again replaces every provider, and objects already memoized by the earlier
     * DoubleCheck wrappers are not shared with lookups made through the new ones.
     */
    public static final class WebAppSubcomponent implements com.evtetec.tournamentchallenge.injection.webapp.TcWebAppComponent {
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent.Factory> webAppCoreComponentFactoryProvider;
        public Provider<com.evtetec.webapp.core.WebAppFragment> webAppFragmentProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent> webAppCoreComponentProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppNavigationHandler> navigationHandlerProvider;
        public Provider<TcUserInfoProvider> userInfoProviderProvider;
        public Provider<com.evtetec.cuento.webapp.auth.disney.injection.WebAppAuthDisneyDependencies> authDisneyDependenciesProvider;
        public Provider<AuthDisneyBrain> authDisneyBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> authDisneyCallbacksProvider;
        public Provider<TcWebAppAuthTveHandler> authTveHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.auth.tve.injection.WebAppAuthTveDependencies> authTveDependenciesProvider;
        public Provider<AuthTveBrain> authTveBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> authTveCallbacksProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleDependencies> darkModeToggleDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleRepository> darkModeToggleRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleSettings> darkModeToggleSettingsProvider;
        public Provider<com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleBrain> darkModeToggleBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> darkModeToggleCallbacksProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppExternalWebViewHandler> externalWebViewHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewDependencies> externalWebViewDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.externalwebview.ExternalWebViewBrain> externalWebViewBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> externalWebViewCallbacksProvider;
        public Provider<com.evtetec.cuento.webapp.paywall.espn.PaywallEspnRepository> paywallEspnRepositoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.paywall.TcPaywallEntitlementChecker> paywallEntitlementCheckerProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.paywall.TcPaywallNavigator> paywallNavigatorProvider;
        public Provider<TcPaywallEspnCookieRepository> paywallEspnCookieRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.paywall.espn.injection.WebAppPaywallEspnDependencies> paywallEspnDependenciesProvider;
        public Provider<PaywallEspnBrain> paywallEspnBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> paywallEspnCallbacksProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppMarketingPrivacyHandler> marketingPrivacyHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyDependencies> marketingPrivacyDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.marketingprivacy.MarketingPrivacyBrain> marketingPrivacyBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> marketingPrivacyCallbacksProvider;
        public Provider<com.evtetec.helper.activity.ActivityResultHelper> activityResultHelperProvider;
        public Provider<com.evtetec.helper.activity.PermissionHelper> permissionHelperProvider;
        public Provider<com.evtetec.cuento.webapp.pushnotification.injection.WebAppPushNotificationDependencies> pushNotificationDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.pushnotification.PushNotificationRepository> pushNotificationRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.pushnotification.PushNotificationBrain> pushNotificationBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbacks> pushNotificationCallbacksProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> authTveSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> darkModeToggleSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> externalWebViewSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> paywallEspnSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> marketingPrivacySupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> pushNotificationSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> shareSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> urlOverrideSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> videoEspnSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> hapticFeedbackSupportProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.SupportedFeature> insightsSupportProvider;
        public Provider<WebAppCommands> authDisneyCommandsProvider;
        public Provider<WebAppCommands> darkModeToggleCommandsProvider;
        public Provider<WebAppCommands> paywallEspnCommandsProvider;
        public Provider<WebAppCommands> pushNotificationCommandsProvider;
        public Provider<com.evtetec.webapp.cuento.analyticsomniture.AnalyticsOmnitureRepository> analyticsOmnitureRepositoryProvider;
        public Provider<com.evtetec.webapp.cuento.analyticsomniture.injection.WebAppAnalyticsOmnitureDependencies> analyticsOmnitureDependenciesProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> analyticsOmnitureWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> articleEspnWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> authDisneyWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> authTveWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> darkModeToggleWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> externalWebViewWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> paywallEspnWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> marketingPrivacyWebAppBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> pushNotificationWebAppBrainProvider;

        // Wires each web app feature: its brain, callbacks, supported feature entry and commands.
        public final void inject(com.evtetec.tournamentchallenge.injection.webapp.TcWebAppOmnitureModule omnitureModule,
                com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule analyticsOmnitureModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppArticleModule articleModule,
                com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule articleEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule authModule,
                com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule authDisneyModule,
                com.solrotix.onboarding.OneIdFlowModule oneIdFlowFactory,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthTveModule webAppAuthTveModule,
                com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule authTveModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppDarkModeToggleModule webAppDarkModeToggleModule,
                com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule darkModeToggleModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppExternalWebViewModule webAppExternalWebViewModule,
                com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule externalWebViewModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule webAppModule,
                com.evtetec.webapp.core.injection.WebAppCoreModule fragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule paywallModule,
                com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule paywallEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppMarketingPrivacyModule marketingPrivacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule privacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPushNotificationModule pushNotificationModule,
                com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule pushNotificationBrainModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppShareModule shareModule,
                com.evtetec.cuento.webapp.share.injection.ShareModule shareBrainModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppUrlOverrideModule urlOverrideModule,
                com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule urlOverrideBrainModule,
                com.evtetec.tournamentchallenge.injection.webapp.TcWebAppVideoModule videoModule,
                com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule videoBrainModule,
                com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule hapticFeedbackModule,
                com.evtetec.cuento.webapp.insights.injection.InsightsModule insightsModule,
                com.evtetec.webapp.core.WebAppFragment webAppFragment) {
            // Each get() builds a new WebAppCoreComponentImpl and nothing here caches it. Only the
            // DoubleCheck wrapper assigned a few steps below limits it to one instance, so this
            // provider should reach other code only through that wrapper.
            this.webAppCoreComponentFactoryProvider = new Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent.Factory>() {
                @Override
                public com.evtetec.webapp.core.injection.WebAppCoreComponent.Factory get() {
                    return new WebAppCoreComponentImpl(WebAppSubcomponent.accessAppComponent(WebAppSubcomponent.this),
                            WebAppSubcomponent.accessErrorViewComponent(WebAppSubcomponent.this),
                            WebAppSubcomponent.accessWebAppSubcomponent(WebAppSubcomponent.this), null);
                }
            };
            // InstanceFactory returns the fragment passed to inject on every get() and rejects
            // null, so webAppFragment must be non-null. The same factory object is stored in the
            // field and handed to the core component factory.
            Factory<com.evtetec.webapp.core.WebAppFragment> webAppFragmentFactory = InstanceFactory.create(webAppFragment);
            this.webAppFragmentProvider = webAppFragmentFactory;
            // DoubleCheck memoizes: the first get() runs the wrapped factory, later calls return
            // that same core component, and concurrent first calls still build only one. This
            // wrapper is what keeps the per-call provider above from yielding several core
            // components. It must be assigned before brainContextProvider, which is built from it.
            this.webAppCoreComponentProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.WebAppCoreModule_ProvideWebAppCoreComponentFactory.create(fragmentProviders, this.webAppCoreComponentFactoryProvider, webAppFragmentFactory));
            this.navigationHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppNavigationHandler_Factory.create(ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.tcDocumentProviderProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.TcDocumentProvider_Factory.create(ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            // Not memoized. The app-level providers passed here are only held; none is resolved
            // until this provider's get() runs.
            this.webAppAnalyticsRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideAnalyticsRepositoryFactory.create(webAppModule,
                    AppComponentImpl.analyticsFacadeProvider(this.appComponent), AppComponentImpl.deviceInfoProvider(this.appComponent),
                    AppComponentImpl.buildConfigProvider(this.appComponent), AppComponentImpl.appVersionProvider(this.appComponent),
                    AppComponentImpl.localeProvider(this.appComponent), AppComponentImpl.userEntitlementsProvider(this.appComponent),
                    AppComponentImpl.sessionProvider(this.appComponent), AppComponentImpl.consentProvider(this.appComponent),
                    AppComponentImpl.analyticsEnvironmentProvider(this.appComponent));
            this.engineConfigurationProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideEngineConfigurationFactory.create(webAppModule);
            this.darkModeProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideDarkModeFactory.create(webAppModule);
            this.appConfigProviderProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.AppConfigProvider_Factory.create(ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.remoteConfigProvider(this.appComponent));
            // Derived from the fragment provider, so the lifecycle owner follows the fragment
            // passed to inject.
            this.lifecycleOwnerProvider = com.evtetec.webapp.core.injection.WebAppCoreModule_ProvideLifecycleOwnerFactory.create(fragmentProviders, this.webAppFragmentProvider);
            this.lifecycleHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppLifecycleHandler_Factory.create(AppComponentImpl.coroutineScopeProvider(this.appComponent), AppComponentImpl.appStateProvider(this.appComponent));
            // The environment takes the handlers, analytics repository, engine configuration, dark
            // mode, config and lifecycle providers built just above. Each of them must already be
            // assigned when this runs.
            this.webAppEnvironmentProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppModule_ProvideWebAppEnvironmentFactory.create(webAppModule,
                    AppComponentImpl.coroutineScopeProvider(this.appComponent), AppComponentImpl.webAppConfigProvider(this.appComponent),
                    this.navigationHandlerProvider, this.tcDocumentProviderProvider, this.webAppAnalyticsRepositoryProvider,
                    this.engineConfigurationProvider, AppComponentImpl.userAgentProvider(this.appComponent), this.darkModeProvider,
                    AppComponentImpl.featureFlagsProvider(this.appComponent), AppComponentImpl.buildConfigProvider(this.appComponent),
                    this.appConfigProviderProvider, this.lifecycleOwnerProvider, this.lifecycleHandlerProvider);
            this.articleHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppArticleModule_ProvideArticleHandlerFactory.create(articleModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.articleRepositoryProvider(this.appComponent),
                    AppComponentImpl.articleNavigatorProvider(this.appComponent));
            this.articleEspnDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppArticleModule_ProvideDependenciesFactory.create(articleModule, this.articleHandlerProvider);
            // Memoized so the article callbacks and the article WebAppBrain wrapper further down
            // get the same brain.
            this.articleEspnBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideBrainFactory.create(articleEspnModule, this.articleEspnDependenciesProvider));
            // The brain context is memoized and comes from the memoized core component. Every
            // brain and callbacks factory below that takes it therefore shares one context, and
            // all of them must be created after this line.
            this.brainContextProvider = DoubleCheck.provider(com.evtetec.webapp.core.injection.WebAppCoreModule_ProvideBrainContextFactory.create(fragmentProviders, this.webAppCoreComponentProvider));
            // Callbacks are not memoized. Each get() builds a new callbacks object, but it still
            // wraps the shared brain and context.
            this.articleEspnCallbacksProvider = com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideCallbacksFactory.create(articleEspnModule, this.articleEspnBrainProvider, this.brainContextProvider);
            // Memoized because both the brain and the commands factory read it. They are handed
            // the same repository object.
            this.authDisneyRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideRepositoryFactory.create(authDisneyModule));
            this.identityRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideIdentityRepositoryFactory.create(authModule, AppComponentImpl.applicationProvider(this.appComponent));
            this.authDisneyCookieRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideCookieRepositoryFactory.create(authModule, AppComponentImpl.sessionProvider(this.appComponent));
            // Must come before the user info provider, which takes this flow provider as an input.
            this.oneIdFlowProvider = com.solrotix.onboarding.OneIdFlowModule_ProvideOneIdFlowFactory.create(oneIdFlowFactory, ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent));
            this.userInfoProviderProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideUserInfoProviderFactory.create(authModule,
                    AppComponentImpl.applicationProvider(this.appComponent), AppComponentImpl.sessionProvider(this.appComponent),
                    this.oneIdFlowProvider, AppComponentImpl.coroutineScopeProvider(this.appComponent));
            // Not memoized: each get() builds new dependencies from the identity repository,
            // cookie repository, entitlement service and user info provider.
            this.authDisneyDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthModule_ProvideDependenciesFactory.create(authModule,
                    this.identityRepositoryProvider, this.authDisneyCookieRepositoryProvider,
                    AppComponentImpl.entitlementServiceProvider(this.appComponent), this.userInfoProviderProvider);
            // The brain takes the host activity provider, not the activity provider used by the
            // glue handlers, together with the memoized repository and brain context.
            this.authDisneyBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideBrainFactory.create(authDisneyModule,
                    this.authDisneyRepositoryProvider, ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent),
                    this.authDisneyDependenciesProvider, this.brainContextProvider));
            this.authDisneyCallbacksProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideCallbacksFactory.create(authDisneyModule, this.authDisneyBrainProvider, this.brainContextProvider);
            this.authTveHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthTveModule_ProvideAuthTveHandlerFactory.create(webAppAuthTveModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.tveAuthenticatorProvider(this.appComponent),
                    AppComponentImpl.coroutineScopeProvider(this.appComponent));
            this.authTveDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppAuthTveModule_ProvideDependenciesFactory.create(webAppAuthTveModule, this.authTveHandlerProvider);
            this.authTveBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideBrainFactory.create(authTveModule, this.authTveDependenciesProvider));
            // Unlike most callbacks here, these are built from the brain alone, without the brain
            // context.
            this.authTveCallbacksProvider = com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideCallbacksFactory.create(authTveModule, this.authTveBrainProvider);
            this.activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent));
            this.darkModeToggleDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppDarkModeToggleModule_ProvideDependenciesFactory.create(webAppDarkModeToggleModule,
                    AppComponentImpl.applicationProvider(this.appComponent), this.activityHelperProvider);
            // Memoized for the same reason as the auth repository: the dark mode brain and the
            // dark mode commands share this one repository.
            this.darkModeToggleRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideRepositoryFactory.create(darkModeToggleModule, this.darkModeToggleDependenciesProvider));
            // Kept in a typed local so that one factory object is both stored in the field and
            // passed straight into the brain factory.
            com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideSettingsFactory darkModeToggleSettingsFactory =
                    com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideSettingsFactory.create(darkModeToggleModule, this.darkModeToggleDependenciesProvider);
            this.darkModeToggleSettingsProvider = darkModeToggleSettingsFactory;
            this.darkModeToggleBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideBrainFactory.create(darkModeToggleModule,
                    this.darkModeToggleRepositoryProvider, darkModeToggleSettingsFactory));
            this.darkModeToggleCallbacksProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideCallbacksFactory.create(darkModeToggleModule, this.darkModeToggleBrainProvider, this.brainContextProvider);
            this.externalWebViewHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppExternalWebViewModule_ProvideExternalWebViewHandlerFactory.create(webAppExternalWebViewModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.externalWebViewDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppExternalWebViewModule_ProvideDependenciesFactory.create(webAppExternalWebViewModule, this.externalWebViewHandlerProvider);
            this.externalWebViewBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideBrainFactory.create(externalWebViewModule, this.externalWebViewDependenciesProvider));
            this.externalWebViewCallbacksProvider = com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideCallbacksFactory.create(externalWebViewModule, this.externalWebViewBrainProvider, this.brainContextProvider);
            // Memoized and built from the module alone. The paywall brain and the paywall commands
            // read this same instance.
            this.paywallEspnRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideRepositoryFactory.create(paywallEspnModule));
            this.paywallEntitlementCheckerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideEntitlementCheckerFactory.create(paywallModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent), AppComponentImpl.userEntitlementsProvider(this.appComponent));
            this.paywallNavigatorProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideNavigatorFactory.create(paywallModule, ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            // Same pattern as the dark mode settings: one factory object serves the field and the
            // dependencies factory below.
            com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideCookieRepositoryFactory paywallCookieRepositoryFactory =
                    com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideCookieRepositoryFactory.create(paywallModule, AppComponentImpl.sessionProvider(this.appComponent));
            this.paywallEspnCookieRepositoryProvider = paywallCookieRepositoryFactory;
            // Receives the cookie factory local directly, so it uses the same object stored in
            // paywallEspnCookieRepositoryProvider.
            com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideDependenciesFactory paywallDependenciesFactory =
                    com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPaywallModule_ProvideDependenciesFactory.create(paywallModule,
                            this.paywallEntitlementCheckerProvider, this.paywallNavigatorProvider, paywallCookieRepositoryFactory,
                            AppComponentImpl.entitlementServiceProvider(this.appComponent));
            this.paywallEspnDependenciesProvider = paywallDependenciesFactory;
            this.paywallEspnBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideBrainFactory.create(paywallEspnModule,
                    this.paywallEspnRepositoryProvider, paywallDependenciesFactory));
            this.paywallEspnCallbacksProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideCallbacksFactory.create(paywallEspnModule, this.paywallEspnBrainProvider, this.brainContextProvider);
            this.marketingPrivacyHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppMarketingPrivacyModule_ProvideMarketingPrivacyHandlerFactory.create(marketingPrivacyModule,
                    ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.marketingPrivacyDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppMarketingPrivacyModule_ProvideDependenciesFactory.create(marketingPrivacyModule, this.marketingPrivacyHandlerProvider);
            this.marketingPrivacyBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideBrainFactory.create(privacyModule, this.marketingPrivacyDependenciesProvider));
            this.marketingPrivacyCallbacksProvider = com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideCallbacksFactory.create(privacyModule, this.marketingPrivacyBrainProvider);
            // Must precede the permission helper, which takes this provider as an input. Both
            // helpers also read activityHelperProvider, so that provider has to be assigned first.
            this.activityResultHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityResultHelperFactory.create(activityHelperModule,
                    ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent), this.activityHelperProvider,
                    AppComponentImpl.permissionRepositoryProvider(this.appComponent));
            // Kept in a local so the push notification dependencies receive the same factory
            // object stored in permissionHelperProvider.
            com.evtetec.helper.activity.PermissionHelper_Factory permissionHelperFactory = com.evtetec.helper.activity.PermissionHelper_Factory.create(
                    ErrorViewComponentImpl.hostActivityProvider(this.errorViewComponent), this.activityHelperProvider,
                    AppComponentImpl.permissionRepositoryProvider(this.appComponent), this.activityResultHelperProvider);
            this.permissionHelperProvider = permissionHelperFactory;
            this.pushNotificationDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppPushNotificationModule_ProvideDependenciesFactory.create(pushNotificationModule,
                    this.activityHelperProvider, permissionHelperFactory);
            // Memoized so the push notification brain and the push notification commands act on
            // one repository.
            this.pushNotificationRepositoryProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideRepositoryFactory.create(pushNotificationBrainModule));
            this.pushNotificationBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideBrainFactory.create(pushNotificationBrainModule,
                    this.pushNotificationDependenciesProvider, this.pushNotificationRepositoryProvider));
            // Built from the brain alone, without the brain context.
            this.pushNotificationCallbacksProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideCallbacksFactory.create(pushNotificationBrainModule, this.pushNotificationBrainProvider);

            this.shareHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppShareModule_ProvideShareHandlerFactory.create(shareModule, ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.shareDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppShareModule_ProvideDependenciesFactory.create(shareModule, this.shareHandlerProvider);
            this.shareBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.share.injection.ShareModule_ProvideBrainFactory.create(shareBrainModule, this.shareDependenciesProvider));
            this.shareCallbacksProvider = com.evtetec.cuento.webapp.share.injection.ShareModule_ProvideCallbacksFactory.create(shareBrainModule, this.shareBrainProvider, this.brainContextProvider);

            // Url override dependencies need only the application, and the settings built from
            // them are not memoized. The brain that reads them is memoized.
            this.urlOverrideDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppUrlOverrideModule_ProvideDependenciesFactory.create(urlOverrideModule, AppComponentImpl.applicationProvider(this.appComponent));
            this.urlOverrideSettingsProvider = com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideSettingsFactory.create(urlOverrideBrainModule, this.urlOverrideDependenciesProvider);
            this.urlOverrideBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideBrainFactory.create(urlOverrideBrainModule, this.urlOverrideSettingsProvider));
            this.urlOverrideCallbacksProvider = com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideCallbacksFactory.create(urlOverrideBrainModule, this.urlOverrideBrainProvider, this.brainContextProvider);

            this.videoHandlerProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppVideoModule_ProvideVideoHandlerFactory.create(videoModule, ErrorViewComponentImpl.activityProvider(this.errorViewComponent));
            this.videoEspnDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppVideoModule_ProvideDependenciesFactory.create(videoModule, this.videoHandlerProvider);
            this.videoEspnBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule_ProvideBrainFactory.create(videoBrainModule, this.videoEspnDependenciesProvider));
            this.videoEspnCallbacksProvider = com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule_ProvideCallbacksFactory.create(videoBrainModule, this.videoEspnBrainProvider, this.brainContextProvider);

            // The haptic feedback brain is built from its module alone. Only its callbacks take
            // the brain context.
            this.hapticFeedbackBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule_ProvideBrainFactory.create(hapticFeedbackModule));
            this.hapticFeedbackCallbacksProvider = com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule_ProvideCallbacksFactory.create(hapticFeedbackModule, this.hapticFeedbackBrainProvider, this.brainContextProvider);
            // The insights brain itself takes the brain context, so it depends on the memoized
            // core component through that context.
            this.insightsBrainProvider = DoubleCheck.provider(com.evtetec.cuento.webapp.insights.injection.InsightsModule_ProvideBrainFactory.create(insightsModule, this.brainContextProvider));
            this.insightsCallbacksProvider = com.evtetec.cuento.webapp.insights.injection.InsightsModule_ProvideCallbacksFactory.create(insightsModule, this.insightsBrainProvider, this.brainContextProvider);

            // Support entries are built from their module alone and read no other provider, so
            // their order among themselves does not matter.
            this.articleEspnSupportProvider = com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideSupportFactory.create(articleEspnModule);
            this.authDisneySupportProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideSupportFactory.create(authDisneyModule);
            this.authTveSupportProvider = com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideSupportFactory.create(authTveModule);
            this.darkModeToggleSupportProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideSupportFactory.create(darkModeToggleModule);
            this.externalWebViewSupportProvider = com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideSupportFactory.create(externalWebViewModule);
            this.paywallEspnSupportProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideSupportFactory.create(paywallEspnModule);
            this.marketingPrivacySupportProvider = com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideSupportFactory.create(privacyModule);
            this.pushNotificationSupportProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideSupportFactory.create(pushNotificationBrainModule);
            this.shareSupportProvider = com.evtetec.cuento.webapp.share.injection.ShareModule_ProvideSupportFactory.create(shareBrainModule);
            this.urlOverrideSupportProvider = com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule_ProvideSupportFactory.create(urlOverrideBrainModule);
            this.videoEspnSupportProvider = com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule_ProvideSupportFactory.create(videoBrainModule);
            this.hapticFeedbackSupportProvider = com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule_ProvideSupportFactory.create(hapticFeedbackModule);
            this.insightsSupportProvider = com.evtetec.cuento.webapp.insights.injection.InsightsModule_ProvideSupportFactory.create(insightsModule);

            // Only four features expose commands. Each is built over its feature's memoized
            // repository, so a command acts on the same repository its brain uses.
            this.authDisneyCommandsProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideCommandsFactory.create(authDisneyModule, this.authDisneyRepositoryProvider);
            this.darkModeToggleCommandsProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideCommandsFactory.create(darkModeToggleModule, this.darkModeToggleRepositoryProvider);
            this.paywallEspnCommandsProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideCommandsFactory.create(paywallEspnModule, this.paywallEspnRepositoryProvider);
            this.pushNotificationCommandsProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideCommandsFactory.create(pushNotificationBrainModule, this.pushNotificationRepositoryProvider);

            // Nothing in the analytics chain is memoized. Each get() on the analytics WebAppBrain
            // provider rebuilds the repository and the dependencies from the tracker provider.
            this.analyticsOmnitureRepositoryProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppOmnitureModule_ProvideRepositoryFactory.create(omnitureModule, AppComponentImpl.omnitureTrackerProvider(this.appComponent));
            this.analyticsOmnitureDependenciesProvider = com.evtetec.tournamentchallenge.injection.webapp.TcWebAppOmnitureModule_ProvideDependenciesFactory.create(omnitureModule, this.analyticsOmnitureRepositoryProvider);
            this.analyticsOmnitureWebAppBrainProvider = com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule_ProvideWebAppBrainFactory.create(analyticsOmnitureModule, this.analyticsOmnitureDependenciesProvider);
            // Wrappers are not memoized, but each one wraps a memoized brain. Repeated get() calls
            // can return distinct wrappers that all sit on one brain per feature.
            this.articleEspnWebAppBrainProvider = com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule_ProvideWebAppBrainFactory.create(articleEspnModule, this.articleEspnBrainProvider);
            this.authDisneyWebAppBrainProvider = com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule_ProvideWebAppBrainFactory.create(authDisneyModule, this.authDisneyBrainProvider);
            this.authTveWebAppBrainProvider = com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule_ProvideWebAppBrainFactory.create(authTveModule, this.authTveBrainProvider);
            this.darkModeToggleWebAppBrainProvider = com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule_ProvideWebAppBrainFactory.create(darkModeToggleModule, this.darkModeToggleBrainProvider);
            this.externalWebViewWebAppBrainProvider = com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule_ProvideWebAppBrainFactory.create(externalWebViewModule, this.externalWebViewBrainProvider);
            this.paywallEspnWebAppBrainProvider = com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule_ProvideWebAppBrainFactory.create(paywallEspnModule, this.paywallEspnBrainProvider);
            this.marketingPrivacyWebAppBrainProvider = com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyModule_ProvideWebAppBrainFactory.create(privacyModule, this.marketingPrivacyBrainProvider);
            this.pushNotificationWebAppBrainProvider = com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule_ProvideWebAppBrainFactory.create(pushNotificationBrainModule, this.pushNotificationBrainProvider);
        }
    }

    /**
     * Creates the per-activity graph for MainActivity. Only the AppComponent is shared across
     * activities.
     */
    public static final class MainActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.MainActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.MainActivitySubcomponent create(MainActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            // The three modules are constructed anew on every create call. Two MainActivity
            // instances never share module state.
            return new MainActivitySubcomponentImpl(appComponent, new com.evtetec.tournamentchallenge.injection.MainActivityModule(), new com.evtetec.tournamentchallenge.injection.ActivityModule(),
                    new com.evtetec.tournamentchallenge.injection.MainActivityBindingsModule(), activity);
        }

        public MainActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * This builder keeps references to the parent AppComponent and the commerce container
     * component. The subcomponent it builds resolves their bindings through those references.
     */
    public static final class DependenciesSubcomponentBuilder implements DependenciesSubcomponent.SubcomponentBuilder {
        public CommerceContainerDependencies commerceContainerDependencies;
        public final AppComponent appComponent;
        public final CommerceContainerComponentImpl commerceContainerComponent;

        public DependenciesSubcomponentBuilder(AppComponent appComponent,
                CommerceContainerComponentImpl commerceContainerComponent, ModuleHolder marker) {
            this(appComponent, commerceContainerComponent);
        }

        @Override
        public DependenciesSubcomponentBuilder setCommerceContainerDependencies(CommerceContainerDependencies dependencies) {
            // A null argument is rejected here with NullPointerException rather than at build(). A
            // second call replaces the earlier value.
            commerceContainerDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public DependenciesSubcomponent build() {
            // build() throws IllegalStateException if the dependencies were never set. Each
            // build() creates new module instances, so two subcomponents built by one builder
            // share only commerceContainerDependencies.
            Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
            // The trailing null fills the marker argument of the implementation constructor.
            return new DependenciesSubcomponentImpl(appComponent, commerceContainerComponent,
                    new CommerceContainerMviModule(), new ActivityHelperModule(),
                    new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), commerceContainerDependencies,
                    new ActivityDependencyModule(), new ActivityIntentHelper(), null);
        }

        public DependenciesSubcomponentBuilder(AppComponent appComponent,
                CommerceContainerComponentImpl commerceContainerComponent) {
            this.appComponent = appComponent;
            this.commerceContainerComponent = commerceContainerComponent;
        }
        /**
         * This is left non-final because it is filled in by the setter after construction, and it
         * stays null until then.
         */
        public CommerceContainerDependencies dependencies;
        public final AppComponentImpl appComponentImpl;
        public final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

        @Override
        public DependenciesSubcomponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // A null value is rejected here with a NullPointerException. Calling this again
            // replaces the earlier value.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public DependenciesSubcomponentBuilder(AppComponentImpl appComponentImpl, CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builds the playlist component under a media player subcomponent and a playlist fragment
     * component.
     */
    public static final class MediaPlaylistComponentBuilder implements MediaPlaylistComponent.Builder {
        public MediaPlaylistModule module;
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;
        public final MediaPlaylistFragmentComponentImpl playlistFragmentComponent;

        @Override
        public MediaPlaylistComponentBuilder mediaPlaylistModule(MediaPlaylistModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MediaPlaylistComponent build() {
            // Only the playlist module must be set. The video service, media service and
            // repository modules are created here on every build(), so each playlist component has
            // its own instances of them.
            Preconditions.checkBuilderRequirement(module, MediaPlaylistModule.class);
            return new MediaPlaylistComponentImpl(appComponent, mediaPlayerComponent, playlistFragmentComponent, module,
                    new MediaPlaylistMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new MediaPlaylistViewModule(), new MediaPlaylistViewModelModule(), new VideoServiceModule(),
                    new MediaServiceModule(), new MediaRepositoryModule());
        }

        public MediaPlaylistComponentBuilder(AppComponent appComponent, MediaPlayerSubcomponentImpl mediaPlayerComponent,
                MediaPlaylistFragmentComponentImpl playlistFragmentComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
            this.playlistFragmentComponent = playlistFragmentComponent;
        }
        public final ContainerFragmentSubcomponent containerFragmentComponent;

        public MediaPlaylistComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent, ModuleHolder marker) {
            this(appComponent, containerFragmentComponent);
        }

        @Override
        public MediaPlaylistSubcomponent create(MediaPlaylistFragment fragment) {
            // The fragment must not be null. A new MediaPlaylistModule is created for every
            // subcomponent.
            Preconditions.checkNotNull(fragment);
            return new MediaPlaylistComponentImpl(appComponent, containerFragmentComponent, new MediaPlaylistModule(),
                    fragment, null);
        }

        public MediaPlaylistComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent) {
            this.appComponent = appComponent;
            this.containerFragmentComponent = containerFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class LocalPlayerComponentBuilder implements LocalPlayerSubcomponent.Factory {
        public final AppComponent appComponent;
        public final ContainerFragmentSubcomponent containerFragmentComponent;

        public LocalPlayerComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent, ModuleHolder marker) {
            this(appComponent, containerFragmentComponent);
        }

        @Override
        public LocalPlayerSubcomponent create(PlayerFragment playerFragment) {
            // The player fragment must not be null. A new LocalPlayerModule is created for each
            // call.
            Preconditions.checkNotNull(playerFragment);
            return new LocalPlayerComponentImpl(appComponent, containerFragmentComponent, new LocalPlayerModule(),
                    playerFragment, null);
        }

        public LocalPlayerComponentBuilder(AppComponent appComponent,
                ContainerFragmentSubcomponent containerFragmentComponent) {
            this.appComponent = appComponent;
            this.containerFragmentComponent = containerFragmentComponent;
        }
    public final AppComponent component;
    public final ContainerFragmentSubcomponent playerComponent;
    }

    // Moved from TournamentInjections.java: MainActivity error fragment builder: builds ErrorViewComponentImpl with ModuleHolder (in no file)
    public static final class ErrorViewBuilder implements com.evtetec.brand.errorview.injection.ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder {
        public final AppComponent appComponent;
        public final MainActivityComponent errorViewHostComponent;

        public ErrorViewBuilder(AppComponent appComponent, MainActivityComponent errorViewHostComponent,
                ModuleHolder marker) {
            this(appComponent, errorViewHostComponent);
        }

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewComponentBuilder create(ErrorFragment errorFragment) {
            // The error fragment must not be null. A new ErrorViewModule is created for every
            // subcomponent.
            Preconditions.checkNotNull(errorFragment);
            return new ErrorViewComponentImpl(appComponent, errorViewHostComponent, new ErrorViewModule(),
                    errorFragment, null);
        }

        public ErrorViewBuilder(AppComponent appComponent, MainActivityComponent errorViewHostComponent) {
            this.appComponent = appComponent;
            this.errorViewHostComponent = errorViewHostComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class AccountHoldComponentBuilder
            implements com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final AccountHoldActivityComponentImpl accountHoldActivityComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldComponent build() {
            // Every build() makes new module instances, so two components built from the same
            // builder share the parent graphs but not their modules. Nothing is passed in beyond
            // the two parent components.
            return new AccountHoldComponentImpl(appComponentImpl, accountHoldActivityComponentImpl, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        /**
         * The builder has to be created from a live activity component. The component it builds
         * resolves activity-level bindings through that parent.
         */
        public AccountHoldComponentBuilder(AppComponentImpl appComponentImpl,
                AccountHoldActivityComponentImpl accountHoldActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.accountHoldActivityComponentImpl = accountHoldActivityComponentImpl;
        }
        public final AppComponent appComponent;
        public final AccountHoldActivityComponent activityComponent;

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    public final AccountHoldActivitySubcomponentImpl activitySubcomponent;

    public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivitySubcomponentImpl activitySubcomponent) {
      this.appComponent = appComponent;
      this.activitySubcomponent = activitySubcomponent;
    }
    public final AppComponent component;

    public final AccountHoldActivityComponent accountHoldActivityComponent;
        public final AccountHoldSubcomponentImpl accountHoldSubcomponentImpl;

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldSubcomponentImpl accountHoldSubcomponentImpl) {
            this.appComponent = appComponent;
            this.accountHoldSubcomponentImpl = accountHoldSubcomponentImpl;
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponent;
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class AccountHoldActivityComponentFactory
            implements com.evtetec.tournamentchallenge.injection.AccountHoldActivityComponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldActivityComponent create(AccountHoldActivity activity) {
            // A null activity throws NullPointerException here, before any component or module is
            // made. The failure then shows up at the factory call and not later during injection.
            dagger.internal.Preconditions.checkNotNull(activity);
            // Each call builds a separate activity component with new modules, bound to the given
            // activity and to the shared application component.
            return new AccountHoldActivityComponentImpl(appComponentImpl,
                    new com.evtetec.tournamentchallenge.injection.AccountHoldInjectionModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        public final AppComponent appComponent;

        public AccountHoldActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class CommerceContainerFragmentComponentFactory implements com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent create(com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            // Rejects a null fragment with NullPointerException before the modules are created.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceContainerFragmentComponent(appComponent, new com.evtetec.commerce.container.injection.CommerceContainerFragmentModule(),
                    new com.evtetec.tournamentchallenge.injection.TcCommerceContainerFragmentModule(), fragment);
        }

        public CommerceContainerFragmentComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class LocalPlayerFragmentComponentFactory implements com.evtetec.mediaplayer.player.local.injection.LocalPlayerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final LocalPlayerHostComponent hostComponent;

        @Override
        public com.evtetec.mediaplayer.player.local.injection.LocalPlayerFragmentSubcomponent create(com.evtetec.mediaplayer.player.local.LocalPlayerFragment fragment) {
            // Rejects a null fragment before the component is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The host component is passed on so the fragment's component can reach bindings held
            // by the player host.
            return new LocalPlayerFragmentComponent(appComponent, hostComponent, new com.evtetec.mediaplayer.player.local.injection.LocalPlayerFragmentModule(), fragment);
        }

        public LocalPlayerFragmentComponentFactory(AppComponent appComponent, LocalPlayerHostComponent hostComponent) {
            this.appComponent = appComponent;
            this.hostComponent = hostComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class ErrorViewComponentFactory
            implements com.evtetec.brand.errorview.injection.ErrorViewComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final MainActivityComponentImpl mainActivityComponentImpl;

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewComponent create(
                com.evtetec.brand.errorview.ErrorViewFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // Error view components hang off the main activity component, not the media or
            // commerce ones.
            return new ErrorViewComponentImpl(appComponentImpl, mainActivityComponentImpl,
                    new com.evtetec.brand.errorview.injection.ErrorViewModule(), fragment);
        }

        public ErrorViewComponentFactory(AppComponentImpl appComponentImpl,
                MainActivityComponentImpl mainActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivityComponentImpl = mainActivityComponentImpl;
        }
        public final AppComponent appComponent;
        public final ErrorViewHostComponent hostComponent;

        public ErrorViewComponentFactory(AppComponent appComponent, ErrorViewHostComponent hostComponent) {
            this.appComponent = appComponent;
            this.hostComponent = hostComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Injection component for the messaging service. The service passed to the constructor is not
     * stored here, so injection works on whichever instance reaches inject.
     */
    public static final class FcmMessagingServiceComponent implements FcmMessagingServiceSubcomponent {
        public final FcmMessagingServiceComponent fcmMessagingServiceComponent = this;
        public final AppComponent appComponent;

        @Override
        public void inject(FcmMessagingService service) {
            // The returned service is ignored here because injection mutates the argument itself.
            injectFcmMessagingService(service);
        }

        /**
         * Sets the notification handler first and the FCM message handler second. Each value is
         * fetched from the application component's provider when this runs, not when the component
         * is built. The same service instance is returned, filled in place, so a second call
         * injects it again with fresh provider results.
         */
        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector.injectNotificationHandler(service,
                    (com.evtetec.notifications.NotificationHandler) AppComponent.notificationHandlerProvider(appComponent).get());
            com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector.injectFcmMessageHandler(service,
                    (com.evtetec.notifications.fcm.FcmMessageHandler) AppComponent.fcmMessageHandlerProvider(appComponent).get());
            return service;
        }

        public FcmMessagingServiceComponent(AppComponent appComponent, FcmMessagingService service) {
            this.appComponent = appComponent;
        }
        public final FcmMessagingServiceComponent self = this;
    }

    // Moved from TournamentInjections.java: commerce screen builder of another commerce generation (built only from the moved commerce container components)
    /**
     * Passes both the app component and the container component, so screen bindings can draw on
     * the enclosing container graph.
     */
    public static final class CommerceScreenComponentBuilder implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder {
        @Override public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent withScreen(com.evtetec.commerce.screen.BottomSheetScreenFragment arg1) {
            // A null screen fragment fails here rather than when its bindings are first requested.
            Preconditions.checkNotNull(arg1);
            return new CommerceScreenComponent(component, containerComponent, new com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory(), arg1);
        }

        public final AppComponent component;

        public final CommerceContainerComponent containerComponent;

        public CommerceScreenComponentBuilder(AppComponent instance, CommerceContainerComponent childComponent) {
            this.component = instance;
            this.containerComponent = childComponent;
        }
    public final AppComponent appComponent;
    public final CommerceContainerSubcomponentImpl containerSubcomponent;

    public CommerceScreenComponentBuilder(AppComponent appComponent, CommerceContainerSubcomponentImpl containerSubcomponent) {
      this.appComponent = appComponent;
      this.containerSubcomponent = containerSubcomponent;
    }

    public CommerceScreenComponentBuilder(AppComponent component, CommerceContainerFragmentComponent containerComponent) {
      this.component = component;
      this.containerComponent = containerComponent;
    }

        @Override
        public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent create(com.evtetec.commerce.screen.BottomSheetScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceScreenComponent(appComponent, containerComponent,
                    new com.evtetec.commerce.screen.injection.BottomSheetScreenModule(), fragment);
        }

        public CommerceScreenComponentBuilder(AppComponent appComponent, ActivitySubcomponentR containerComponent) {
            this.appComponent = appComponent;
            this.containerComponent = containerComponent;
        }
    }

    // Moved from TournamentInjections.java: commerce container fragment builder of another commerce MVI generation: builds CommerceContainerComponent/CommerceContainerComponentImpl (their container factories are of the other CommerceContainer MVI version, in no file); its type is not the built CommerceContainerSubcomponent.Builder
    /**
     * Builds a commerce container component under the commerce activity subcomponent. Module
     * instances are created fresh on each build() call.
     */
    public static final class CommerceContainerComponentBuilder implements com.evtetec.commerce.container.injection.CommerceContainerComponent.Builder {
        public CommerceContainerDependencies commerceContainerDependencies;
        public final AppComponentImpl appComponent;
        public final CommerceActivitySubcomponentImpl commerceActivitySubcomponent;

        @Override
        public CommerceContainerComponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // Null dependencies are rejected here with NullPointerException rather than surfacing
            // later in build().
            commerceContainerDependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public com.evtetec.commerce.container.injection.CommerceContainerComponent build() {
            // Throws IllegalStateException if dependencies() was never called, so callers must
            // call dependencies() before build().
            dagger.internal.Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
            return new CommerceContainerComponentImpl(appComponent, commerceActivitySubcomponent, new CommerceContainerMviModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), commerceContainerDependencies,
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        public CommerceContainerComponentBuilder(AppComponentImpl appComponent, CommerceActivitySubcomponentImpl commerceActivitySubcomponent) {
            this.appComponent = appComponent;
            this.commerceActivitySubcomponent = commerceActivitySubcomponent;
        }

    @Override
    public com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent withContainer(com.evtetec.commerce.container.CommerceContainerFragment container) {
      Preconditions.checkNotNull(container);
      return new CommerceContainerSubcomponentImpl(appComponent, new com.evtetec.commerce.container.injection.FragmentModule(),
          new com.evtetec.tournamentchallenge.injection.CommerceFragmentModule(), container);
    }

    public CommerceContainerComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    public final AppComponent component;

    @Override
    public CommerceContainerSubcomponent create(CommerceContainerFragment commerceContainerFragment) {
      // A null fragment is rejected before the fragment component is created.
      Preconditions.checkNotNull(commerceContainerFragment);
      return new CommerceContainerFragmentComponent(component, new FragmentModule(), new CommerceFragmentModule(), commerceContainerFragment);
    }
        /**
         * Left mutable so dependencies() can set it after construction. A second call replaces the
         * earlier value.
         */
        public CommerceContainerDependencies dependencies;
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;

        public CommerceContainerComponentBuilder(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent) {
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
        }
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponentImpl;
        public final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponent;
    }

    // Moved from TournamentInjections.java: account hold activity builder: builds AccountHoldActivityComponent with AccountHoldInjectionModule (in no file; of the billing account-hold chain)
    /**
     * Creates the activity-level account-hold component. That component is the parent handed to
     * AccountHoldComponentBuilder.
     */
    public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent withActivity(AccountHoldActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivityComponent(appComponent, new AccountHoldInjectionModule(),
                    new ActivityHelperModule(), activity);
        }

        public AccountHoldActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    public final AppComponent component;

    @Override
    public AccountHoldActivitySubcomponent create(AccountHoldActivity accountHoldActivity) {
      // A null activity fails here with NullPointerException rather than later inside the
      // subcomponent.
      Preconditions.checkNotNull(accountHoldActivity);
      return new AccountHoldActivityComponent(component, new AccountHoldInjectionModule(), new ActivityHelperModule(), accountHoldActivity);
    }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builds the account-hold MVI component inside one account-hold activity subcomponent. It
     * takes no runtime input, so build() can be called at any time.
     */
    public static final class AccountHoldMviComponentBuilder
            implements com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent build() {
            // Each build() returns a new component with new module instances. Only the app graph
            // and the given activity subcomponent are shared between components built from one
            // builder.
            return new AccountHoldMviComponentImpl(appComponentImpl, accountHoldActivitySubcomponentImpl,
                    new AccountHoldMviModule(), new com.evtetec.dependencyinjection.MviModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.MviViewModule(), new com.evtetec.dependencyinjection.MviBindingModule());
        }

        public AccountHoldMviComponentBuilder(AppComponentImpl appComponentImpl,
                AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
        }
    public final AppComponent component;
    public final AccountHoldActivityComponent activityComponent;

    public AccountHoldMviComponentBuilder(AppComponent component, AccountHoldActivityComponent activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }
        public final AppComponentImpl appComponent;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponent;
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Same pattern as the account hold builder, but this graph also gets its own
     * ActivityHelperModule and a CommonViewModule.
     */
    public static final class SubscriptionsComponentBuilder implements com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder {
        public final AppComponent appComponent;
        public final SubscriptionsActivityComponent activityComponent;

        @Override
        public com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent build() {
            return new SubscriptionsComponentImpl(appComponent, activityComponent, new SubscriptionsMviModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new SubscriptionsViewModule(),
                    new SubscriptionsViewModelModule(), new com.evtetec.dependencyinjection.CommonFragmentModule(),
                    new com.evtetec.dependencyinjection.CommonActivityModule(),
                    new com.evtetec.dependencyinjection.CommonViewModule());
        }

        public SubscriptionsComponentBuilder(AppComponent appComponent, SubscriptionsActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class SubscriptionsActivityComponentFactory implements SubscriptionsActivityInjector.Factory {
        public final AppComponent appComponent;

        @Override
        public SubscriptionsActivityInjector create(SubscriptionsActivity activity) {
            // Fails fast on a null activity, so the activity component is never built without its
            // bound instance.
            Preconditions.checkNotNull(activity);
            return new SubscriptionsActivityComponent(appComponent, new SubscriptionsActivityModule(), activity);
        }

        public SubscriptionsActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: commerce screen fragment builder of another commerce generation (built only from the moved commerce container components)
    /**
     * Builds the commerce screen fragment graph under ActivitySubcomponentR.
     * CommerceScreenAltBuilder implements the same ScreenFragmentBuilder interface under
     * ActivitySubcomponentN, so which builder is bound decides which activity graph the fragment
     * sees.
     */
    public static final class CommerceScreenFragmentComponentBuilder
            implements com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder {

        public final AppComponent appComponent;
        public final ActivitySubcomponentR activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent createCommerceScreenFragmentComponent(final com.evtetec.commerce.screen.ScreenFragment screenFragment) {
            dagger.internal.Preconditions.checkNotNull(screenFragment);
            // A new ScreenComponentFactory is created for each fragment, so two fragments never
            // share a factory instance through this builder.
            return new CommerceScreenFragmentComponentImpl(appComponent, activityComponent, new com.evtetec.commerce.screen.injection.ScreenComponentFactory(), screenFragment);
        }

        public CommerceScreenFragmentComponentBuilder(AppComponent app, ActivitySubcomponentR activityComponent) {
            this.appComponent = app;
            this.activityComponent = activityComponent;
        }
        public final ActivitySubcomponentR containerComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent create(com.evtetec.commerce.screen.ScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceScreenFragmentComponentImpl(appComponent, containerComponent,
                    new com.evtetec.commerce.screen.injection.ScreenModule(), fragment);
        }

        public CommerceScreenFragmentComponentBuilder(
                AppComponent appComponent, CommerceContainerComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Implements the same screen fragment builder as CommerceScreenFragmentComponentBuilder, but
     * its parent is CommerceContainerActivityComponent rather than the fragment-hosted container
     * component.
     */
    public static final class ScreenInjectorImplBuilder implements com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder {
        public final AppComponent appComponent;
        public final CommerceContainerActivityComponent activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent create(com.evtetec.commerce.screen.ScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScreenInjectorImpl(appComponent, activityComponent,
                    new com.evtetec.commerce.screen.injection.ScreenModule(), fragment);
        }

        public ScreenInjectorImplBuilder(AppComponent appComponent, CommerceContainerActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: commerce container fragment component of another commerce MVI generation (screen/bottom-sheet factories in no file)
    /**
     * Per-fragment graph for one CommerceContainerFragment. It builds all providers once in the
     * constructor, then injects the fragment with an Android dispatching injector and the
     * container subcomponent.
     */
    public static final class ActivitySubcomponentR implements com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent {
        public Provider<com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder> screenFactoryProvider;
        public Provider<com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder> screenScopeFactoryProvider;
        public Provider<com.evtetec.commerce.container.injection.CommerceContainerSubcomponent.FragmentSubcomponentBuilder> containerScopeFactoryProvider;
        public Provider<com.evtetec.commerce.container.configuration.CommerceContainerConfiguration> configurationProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerFragment> containerProvider;
        public Provider<Activity> activityProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.prism.card.ComponentCatalog> viewModelProvider;
        public Provider<CommerceContainerDependencies> dependenciesProvider;
        public Provider<com.evtetec.commerce.container.injection.CommerceContainerSubcomponent> containerScopeProvider;
        public Provider<com.evtetec.purchase.CommerceTelxContextBuilder> purchaseProvider;
        public Provider<com.evtetec.courier.BaseCourier> courierProvider;
        public Provider<com.evtetec.commerce.container.injection.ContainerTransform> containerTransformProvider;
        public Provider<androidx.fragment.app.FragmentActivity> fragmentProvider;
        public Provider<Bundle> bundleProvider;
        public Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;
        public Provider<com.evtetec.commerce.container.CommerceNavigator> commerceContainerProvider;
        /**
         * Field initializers run before the constructor body. So self is already set when
         * initializeProviders hands it to the builder providers below.
         */
        public final ActivitySubcomponentR self = this;
        public final AppComponent appComponent;

        /**
         * activityInjectorMap() builds a new map on every call, so each call here works from a
         * fresh map.
         */
        public final DispatchingAndroidInjector<Object> dispatchingInjector() {
            return dagger.android.c_2.a(activityInjectorMap(), ImmutableMap.of());
        }

        /**
         * The order of the assignments matters. Each factory receives the provider fields assigned
         * above it, and a field read before its assignment would still be null.
         */
        public final void initializeProviders(com.evtetec.commerce.container.injection.FragmentModule fragmentModule,
                com.evtetec.tournamentchallenge.injection.CommerceFragmentModule commerceFragmentModule,
                com.evtetec.commerce.container.CommerceContainerFragment containerFragment) {
            // Unscoped. Each get() returns a new builder whose parent is this component.
            this.screenFactoryProvider = new Provider<com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder>() {
                @Override
                public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder get() {
                    return new CommerceScreenFragmentComponentBuilder(appComponent, self);
                }
            };
            this.screenScopeFactoryProvider = new Provider<com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder>() {
                        @Override
                        public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder get() {
                            return new CommerceScreenComponentBuilder(appComponent, self);                                }
                    };
            // Unscoped like the two above. Each container subcomponent builder gets this component
            // as its parent.
            this.containerScopeFactoryProvider = new Provider<com.evtetec.commerce.container.injection.CommerceContainerSubcomponent.FragmentSubcomponentBuilder>() {
                @Override
                public com.evtetec.commerce.container.injection.CommerceContainerSubcomponent.FragmentSubcomponentBuilder get() {
                    return new CommerceContainerModuleBuilder(appComponent, self);
                }
            };
            this.configurationProvider = com.evtetec.tournamentchallenge.injection.CommerceConfigurationFactory.create(commerceFragmentModule);
            // Every consumer of the container fragment goes through this instance provider, so it
            // must exist before the activity, fragment manager, bundle and navigator providers are
            // built.
            this.containerProvider = InstanceFactory.create(containerFragment);
            this.activityProvider = com.evtetec.commerce.container.injection.ContainerActivityFactory.create(fragmentModule, this.containerProvider);
            this.activityHelperProvider = com.evtetec.helper.activity.ActivityHelperFactory.create(this.activityProvider);
            // The component catalog depends on itself, so it is wired through a delegate.
            DelegateFactory<com.evtetec.prism.card.ComponentCatalog> provider = new DelegateFactory<>();
            // The field is assigned before setDelegate. That way PrismCardFactory receives the
            // delegate itself as its own catalog dependency, closing the cycle. Calling get() on
            // the delegate before setDelegate runs throws IllegalStateException.
            this.viewModelProvider = provider;
            DelegateFactory.setDelegate(provider, com.evtetec.tournamentchallenge.injection.PrismCardFactory.create(commerceFragmentModule, this.activityHelperProvider, this.configurationProvider, this.viewModelProvider));
            // The data store and telemetry come from the app component. The configuration and
            // catalog come from this graph, so configurationProvider and viewModelProvider must
            // already be set.
            this.dependenciesProvider = com.evtetec.tournamentchallenge.injection.CommerceContainerDependenciesFactory.create(commerceFragmentModule, AppComponent.getDataStore(this.appComponent), AppComponent.getTelemetry(this.appComponent), this.configurationProvider, this.viewModelProvider);
            // DoubleCheck memoizes the result. Every get() on this component returns the same
            // CommerceContainerSubcomponent, and the fragment injection and
            // containerTransformProvider share that single instance.
            this.containerScopeProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.ProvideCommerceContainerFactory.create(fragmentModule, this.containerScopeFactoryProvider,  this.dependenciesProvider, this.containerProvider));
            // Memoized as well, so all couriers built from this component wrap the same purchase
            // context builder.
            this.purchaseProvider = DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.PurchaseFactory.create(commerceFragmentModule));
            // Unscoped. A new courier may be built per request, but each one combines the app
            // courier with the single purchase builder above.
            this.courierProvider = com.evtetec.tournamentchallenge.injection.CommerceCourierFactory.create(commerceFragmentModule, AppComponent.getCourier(appComponent),  this.purchaseProvider);
            // Built on the memoized scope provider, so transforms always see the same container
            // subcomponent.
            this.containerTransformProvider = com.evtetec.commerce.container.injection.ContainerTransformFactory.create(fragmentModule, this.containerScopeProvider);
            this.fragmentProvider = com.evtetec.commerce.container.injection.FragmentActivityFactory.create(fragmentModule, this.containerProvider);
            this.bundleProvider = com.evtetec.commerce.container.injection.ContainerBundleFactory.create(fragmentModule, this.containerProvider);
            this.appCompatActivityProvider = com.evtetec.commerce.container.injection.AppCompatActivityFactory.create(fragmentModule, this.containerProvider);
            this.commerceContainerProvider = com.evtetec.tournamentchallenge.injection.CommerceContainerFactory.create(commerceFragmentModule, this.containerProvider);
        }

        @Override
        public void inject(com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            injectCommerceContainer(fragment);
        }

        /**
         * Dispatching injection comes first and component injection second. Injecting the same
         * fragment twice reuses the memoized container subcomponent instead of building a second
         * one. Returns the same instance it was given.
         */
        public final com.evtetec.commerce.container.CommerceContainerFragment injectCommerceContainer(com.evtetec.commerce.container.CommerceContainerFragment instance) {
            dagger.android.support.e_2.a(instance, dispatchingInjector());
            // The first get() here creates the container subcomponent. Later calls return the
            // cached one.
            com.evtetec.mvi.MviFragmentMembersInjector.injectComponent(instance, this.containerScopeProvider.get());

            return instance;
        }

        /**
         * Keys are the injectable classes, and values are providers of their injector factories.
         * ImmutableMap keeps insertion order, and build() throws IllegalArgumentException on a
         * duplicate key.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The expected size of 15 matches the entries below: 13 app-wide ones plus the two
            // screen builders from this component. It only presizes the builder, so a different
            // count still works.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15)
                    .put(MainActivity.class, AppComponent.mainActivityProvider(appComponent))
                    .put(FullscreenPlayerActivity.class, AppComponent.fullscreenPlayerActivityProvider(appComponent))
                    .put(MediaGatewayActivity.class, AppComponent.mediaGatewayActivityProvider(appComponent))
                    .put(WebViewActivity.class, AppComponent.webViewActivityProvider(appComponent))
                    .put(CommerceContainerActivity.class, AppComponent.commerceContainerActivityProvider(appComponent))
                    .put(com.evtetec.commerce.container.CommerceContainerFragment.class, AppComponent.commerceContainerFragmentProvider(appComponent))
                    .put(SubscriptionsActivity.class, AppComponent.subscriptionsActivityProvider(appComponent))
                    .put(AccountHoldActivity.class, AppComponent.accountHoldActivityProvider(appComponent))
                    .put(AccountLinkActivity.class, AppComponent.accountLinkActivityProvider(appComponent))
                    .put(MarketingPrivacyActivity.class, AppComponent.marketingPrivacyActivityProvider(appComponent))
                    .put(TveLoginActivity.class, AppComponent.tveLoginActivityProvider(appComponent))
                    .put(TveAccountInfoActivity.class, AppComponent.tveAccountInfoActivityProvider(appComponent))
                    .put(FcmMessagingService.class, AppComponent.fcmMessagingServiceProvider(appComponent))
                    .put(com.evtetec.commerce.screen.ScreenFragment.class, (Provider) this.screenFactoryProvider)
                    .put(com.evtetec.commerce.screen.BottomSheetScreenFragment.class, (Provider) this.screenScopeFactoryProvider).build();
        }

        public ActivitySubcomponentR(AppComponent appComponent,
                com.evtetec.commerce.container.injection.FragmentModule fragmentModule,
                com.evtetec.tournamentchallenge.injection.CommerceFragmentModule commerceFragmentModule,
                com.evtetec.commerce.container.CommerceContainerFragment containerFragment) {
            // appComponent has to be assigned before initializeProviders runs. The app-level
            // getters there read it immediately and would otherwise receive null.
            this.appComponent = appComponent;
            initializeProviders(fragmentModule, commerceFragmentModule, containerFragment);
        }
    }

    // Moved from TournamentInjections.java: commerce container component of another commerce MVI generation (~90 factories in no file)
    /**
     * Object graph for one commerce container. Providers wrapped in DoubleCheck return one shared
     * instance per component. The rest add no caching here, so each get() goes back to its
     * factory.
     */
    public static final class CommerceContainerComponent extends CommerceContainerSubcomponent {
        public Provider<CommerceContainerHelper> containerHelperProvider;

        public Provider<CommerceContainerConfiguration> configurationProvider;

        public Provider<Observable<Boolean>> enabledObservable;

        public Provider<CommerceContainerFactory> containerFactoryProvider;

        public Provider<com.android.billingclient.api.d_2> billingClient;

        public Provider<IdentityTokenRepository> identityTokenProvider;

        public Provider<CommerceContainerService> containerService;

        public Provider<CommerceSession> commerceSession;

        public Provider<CommerceContainerResultFactory> resultFactory;

        public Provider<CommerceContainerPresenter> containerViewModelFactory;

        public Provider<CommerceContainerViewModelStore> containerViewModelStore;

        public Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

        public Provider<MviViewModelFactory> viewModelFactory;

        public Provider<CommerceContainerViewModel> containerViewModel;

        public Provider<MviStore<CommerceContainerIntent, CommerceContainerViewState>> containerMviStore;

        public Provider<MviCycleCustomization> mviStateProvider;

        public Provider<ViewModelRelay<String>> stringRelay;

        public Provider<ActivityHelper> dialogHelperProvider;

        public Provider<CommerceContainerRouter> router;

        public Provider<MviRouter> mviRouter;

        public Provider<MviCycle<CommerceContainerIntent, CommerceContainerViewState>> mviCycle;

        public Provider<Function0<Unit>> closeAction;

        public Provider<Function1<Throwable, Unit>> onFailureHandler;

        public Provider<Function1<Throwable, Unit>> viewErrorHandler;

        public Provider<Set<Observable<CommerceContainerIntent>>> observableSet;

        public Provider<androidx.lifecycle.j0> lifecycleOwnerStoreProvider;

        public Provider<Observable<CommerceContainerIntent>> firstViewObservableProvider;

        public Provider<Observable<CommerceContainerIntent>> clickObservable;

        public Provider<LifecycleEventRelay> lifecycleRelay;

        public Provider<androidx.fragment.app.w> fragmentManager;

        public Provider<Observable<CommerceContainerIntent>> backObservable;

        public Provider<PurchaseStore<StoredPurchase>> purchaseStore;

        public Provider<Observable<CommerceContainerIntent>> fourthViewObservableProvider;

        public Provider<AppHelper> appHelper;

        public Provider<Observable<CommerceContainerIntent>> fifthViewObservableProvider;

        public Provider<ActivityAppHelper> activityAppHelper;

        public Provider<Set<Observable<CommerceContainerIntent>>> allObservables;

        public Provider<AppMviHelper> appMviHelper;

        public Provider<List<Observable<CommerceContainerIntent>>> observableList;

        public Provider<ContainerDelegate> containerDelegate;

        public Provider<AndroidMviCycle<CommerceContainerIntent, CommerceContainerViewState>> androidMviCycle;

        public Provider<PurchaseClient<PurchaseProduct>> purchaseClient;

        public Provider<MviController<CommerceContainerIntent, CommerceContainerViewState>> containerMviController;

        public Provider<PurchaseSession> purchaseSessionProvider;

        public Provider<Observable<Boolean>> connectivityObservableProvider;

        public Provider<androidx.savedstate.c_2> savedStateRegistry;

        public Provider<Courier> courierProvider;

        public Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;

        public Provider<DialogHelper> dialogProvider;

        public Provider<CommerceContainerView> containerView;

        public Provider<MviView<CommerceContainerIntent, CommerceContainerViewState>> viewStateStore;

        public Provider<CommerceContainerItemFactory> itemFactory;

        public Provider<ConditionEvaluator> conditionEvaluator;

        public Provider<ConditionEvaluator> secondConditionEvaluatorProvider;

        public Provider<DecisionEngine> decisionEngine;

        public Provider<EntitlementClient<?>> entitlementProvider;

        public Provider<IdentityClient<?>> identityCore;

        public Provider<ViewActionRelay> relayProvider;

        public Provider<EntitlementChecker> entitlementChecker;

        public final CommerceContainerComponent self;

        public final AppComponent appComponent;

        public final ActivitySubcomponentR containerComponent;

        /**
         * Parent references are stored before initialize because many of the factories built there
         * take providers pulled from appComponent and containerComponent.
         */
        public CommerceContainerComponent(AppComponent appComponent,
                ActivitySubcomponentR containerComponent, CommerceContainerMviModule mviModule,
                ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule cycleCustomizationModule,
                CommerceContainerViewModule viewModule,
                CommerceContainerViewModelModule viewModelModule,
                CommerceContainerDependencies dependencies,
                ContainerFragmentModule fragmentModule) {
            this.self = this;
            this.appComponent = appComponent;
            this.containerComponent = containerComponent;
            this.initialize(mviModule, activityHelperModule, cycleCustomizationModule, viewModule, viewModelModule, dependencies, fragmentModule);
        }

        /**
         * The order of assignments matters. Each create() call receives a field's current value,
         * so a provider has to be assigned before any later line passes it on. Otherwise the
         * factory would capture null. For example, fragmentManager comes first because the view,
         * dialog, tag and router factories all take it.
         */
        public final void initialize(CommerceContainerMviModule mviModule,
                ActivityHelperModule activityHelperModule,
                MviCycleCustomizationModule cycleCustomizationModule,
                CommerceContainerViewModule viewModule,
                CommerceContainerViewModelModule viewModelModule,
                CommerceContainerDependencies dependencies,
                ContainerFragmentModule fragmentModule) {
            this.fragmentManager = ProvideFragmentManagerFactory.create(fragmentModule);
            this.purchaseStore = PurchaseStoreFactory.create(dependencies);
            this.appHelper = AppHelperFactory.create(activityHelperModule, ActivitySubcomponentR.activityProvider(containerComponent));
            this.activityAppHelper = ActivityAppHelperFactory.create(activityHelperModule, ActivitySubcomponentR.activityProvider(containerComponent));
            this.appMviHelper = ProvideAppMviHelperFactory.create(AppComponent.getApplicationHelperModule(appComponent), AppComponent.getApplicationProvider(appComponent));
            this.containerDelegate = ContainerDelegateFactory.create(viewModule, this.appHelper, this.activityAppHelper, this.appMviHelper);
            this.purchaseClient = PurchaseClientFactory.create(dependencies);
            this.purchaseSessionProvider = PurchaseSessionFactory.create(dependencies);
            this.connectivityObservableProvider = ProvideBooleanObservableFactory.create(dependencies);
            this.savedStateRegistry = ProvideSavedStateRegistryFactory.create(fragmentModule);

            // Must stay ahead of the error reporter, the error logger, the close action and both
            // error handlers, which all take it as input.
            this.courierProvider = CourierFactory.create(dependencies);

            // This provider and errorHandlerProvider further down have the same type and are both
            // built from courierProvider, but through different factories. The view and the
            // observable list use this one, and the view model uses the other.
            this.errorLoggerProvider = ErrorReporterFactory.create(mviModule, this.courierProvider);

            this.dialogProvider = ProvideDialogFactory.create(mviModule, this.fragmentManager);

            // Memoized so the view model store, the router and the MVI controller all work against
            // one CommerceContainerView instance.
            this.containerView = DoubleCheck.provider(CommerceContainerViewFactory.create(viewModule, ActivitySubcomponentR.activityProvider(containerComponent), this.fragmentManager, this.purchaseStore, this.containerDelegate, this.purchaseClient, ActivitySubcomponentR.purchaseProvider(containerComponent), ActivitySubcomponentR.courierProvider(containerComponent), this.purchaseSessionProvider, this.connectivityObservableProvider, this.savedStateRegistry, this.errorLoggerProvider, this.dialogProvider, ActivitySubcomponentR.dependenciesProvider(containerComponent)));

            this.viewStateStore = MviViewStoreFactory.create(mviModule, this.containerView);

            this.itemFactory = ProvideItemFactory.create(mviModule, ActivitySubcomponentR.bundleProvider(containerComponent));

            // Built from the same bundle as itemFactory. The decision engine receives it only
            // through secondConditionEvaluatorProvider, which is derived from this evaluator.
            this.conditionEvaluator = ProvideConditionEvaluatorFactory.create(mviModule, ActivitySubcomponentR.bundleProvider(containerComponent));

            this.secondConditionEvaluatorProvider = ProvideConditionEvaluatorFromEvaluatorFactory.create(mviModule, this.conditionEvaluator);

            // Memoized, so containerService and resultFactory share one DecisionEngine and see the
            // same decisions.
            this.decisionEngine = DoubleCheck.provider(ProvideDecisionEngineFactory.create(mviModule, this.itemFactory, this.secondConditionEvaluatorProvider));

            this.entitlementProvider = EntitlementRepositoryFactory.create(dependencies);

            this.identityCore = ProvideIdentityCoreFactory.create(dependencies);
            // Memoized. The container service, the click source and the fourth intent source all
            // read from this one relay, so they share a single stream.
            this.relayProvider = DoubleCheck.provider(RelayFactory.create(mviModule));

            this.entitlementChecker = EntitlementFactory.create(dependencies);

            this.containerHelperProvider = EntitlementCheckerFactory.create(dependencies);

            this.configurationProvider = ConfigurationFactory.create(dependencies);

            this.enabledObservable = ProvideEnabledObservableFactory.create(dependencies);

            this.containerFactoryProvider = ProvideCommerceContainerFactoryFactory.create(mviModule, ActivitySubcomponentR.bundleProvider(containerComponent));

            this.billingClient = ProvideBillingClientFactory.create(mviModule, AppComponent.getApplicationProvider(appComponent));

            this.identityTokenProvider = ProvideTokenFactory.create(dependencies);

            // Memoized. It takes thirteen inputs, so every provider passed here has to be assigned
            // on an earlier line.
            this.containerService = DoubleCheck.provider(ContainerServiceFactory.create(mviModule, this.identityCore, this.decisionEngine, this.entitlementProvider, this.relayProvider, this.entitlementChecker, this.containerHelperProvider, this.configurationProvider, this.enabledObservable, this.connectivityObservableProvider, this.containerFactoryProvider, this.billingClient, this.identityTokenProvider));

            this.commerceSession = ProvideCommerceFactory.create(dependencies);

            // Shares the memoized decisionEngine and containerService with the rest of the graph,
            // and draws courier and purchase from the activity scope.
            this.resultFactory = ContainerResultProvider.create(viewModelModule, this.decisionEngine, this.entitlementProvider, this.containerService, this.commerceSession, this.identityTokenProvider, this.connectivityObservableProvider, ActivitySubcomponentR.courierProvider(containerComponent), ActivitySubcomponentR.purchaseProvider(containerComponent));

            this.containerViewModelFactory = ContainerPresenterFactory.create(viewModelModule, ActivitySubcomponentR.courierProvider(containerComponent), ActivitySubcomponentR.purchaseProvider(containerComponent));

            this.containerViewModelStore = ContainerViewModelFactory.create(viewModelModule);

            this.errorHandlerProvider = ErrorLoggerFactory.create(mviModule, this.courierProvider);

            this.viewModelFactory = ViewModelFactory.create(dependencies);

            // Memoized, so the store built from it and every consumer of the cycle use one view
            // model instance.
            this.containerViewModel = DoubleCheck.provider(ContainerActionsFactory.create(viewModelModule, ActivitySubcomponentR.viewModelOwnerProvider(containerComponent), this.resultFactory, this.containerViewModelFactory, this.containerViewModelStore, this.errorHandlerProvider, this.viewModelFactory));

            // Adds no caching here, but it wraps the memoized view model, so each store it returns
            // is backed by the same view model.
            this.containerMviStore = ContainerMviFactory.create(mviModule, this.containerViewModel);

            // Memoized, so the cycle always sees one customization object.
            this.mviStateProvider = DoubleCheck.provider(MviCycleCustomizationFactory.create(cycleCustomizationModule));

            this.stringRelay = TagMappedFragmentProviderFactory.create(viewModelModule, this.fragmentManager);

            this.dialogHelperProvider = DialogHelperFactory.create(activityHelperModule, ActivitySubcomponentR.activityProvider(containerComponent), ActivitySubcomponentR.activityHelperProvider(containerComponent), this.appMviHelper);

            this.router = ProvideCommerceContainerRouterFactory.create(mviModule, ActivitySubcomponentR.activityHelperProvider(containerComponent), this.stringRelay, this.containerView, this.dialogHelperProvider, this.identityCore, ActivitySubcomponentR.navigatorProvider(containerComponent), this.appMviHelper, ActivitySubcomponentR.launcherProvider(containerComponent), ActivitySubcomponentR.courierProvider(containerComponent));

            // Memoized over a router that has no caching, so only the first router the factory
            // produces is kept.
            this.mviRouter = DoubleCheck.provider(ProvideMviRouterFactory.create(mviModule, this.router));

            // Memoized. Its inputs, the view store, the MVI store, the customization, the router
            // and the view model factory, must already be assigned.
            this.mviCycle = DoubleCheck.provider(MviCycleFactory.create(mviModule, this.viewStateStore, this.containerMviStore, this.mviStateProvider, this.mviRouter, this.viewModelFactory));

            // Built before onFailureHandler and viewErrorHandler, which both call it.
            this.closeAction = ActionFactory.create(mviModule, this.dialogHelperProvider, this.courierProvider);

            // Handles cycle failures against the MVI store. viewErrorHandler on the next lines
            // handles failures against the view store. Both fall back to the same close action.
            this.onFailureHandler = ProvideCycleErrorHandlerFactory.create(mviModule, this.containerMviStore, this.courierProvider, this.closeAction);

            this.viewErrorHandler = ViewErrorHandlerFactory.create(mviModule, this.viewStateStore, this.courierProvider, this.closeAction);

            this.observableSet = ProvideObservablesSetFactory.create(mviModule);

            this.lifecycleOwnerStoreProvider = ProvideLifecycleOwnerFactory.create(fragmentModule);

            // Memoized, so the set of intent sources holds the same observable on every get().
            this.firstViewObservableProvider = DoubleCheck.provider(ProvideViewObservableFromLifecycleFactory.create(mviModule, this.lifecycleOwnerStoreProvider, this.itemFactory, this.containerFactoryProvider));

            this.clickObservable = ProvideClickObservableFactory.create(mviModule, this.relayProvider);

            // Memoized. The back source, the fifth intent source and the controller share one
            // relay instance.
            this.lifecycleRelay = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));

            this.backObservable = ContainerViewEventsFactory.create(mviModule, this.lifecycleRelay, this.entitlementChecker);

            this.fourthViewObservableProvider = ProvideViewObservableFromRelayFactory.create(mviModule, this.relayProvider);

            this.fifthViewObservableProvider = ProvideContainerViewObservableFactory.create(mviModule, this.lifecycleRelay);

            // Five single intent sources plus one contributed set of sources
            this.allObservables = SetFactory.<Observable<CommerceContainerIntent>>builder(5, 1).addCollectionProvider(this.observableSet).addProvider(this.firstViewObservableProvider).addProvider(this.clickObservable).addProvider(this.backObservable).addProvider(this.fourthViewObservableProvider).addProvider(this.fifthViewObservableProvider).build();

            // allObservables adds no caching here, so each get() rebuilds the set from all six
            // providers. The memoized sources still contribute the same observable instance every
            // time.
            this.observableList = ObservablesListFactory.create(mviModule, this.allObservables, this.viewStateStore, this.errorLoggerProvider);

            // Memoized, so the controller drives exactly one Android cycle per component.
            this.androidMviCycle = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(mviModule, this.mviCycle, this.onFailureHandler, this.viewErrorHandler, this.observableList));

            // Built last because it depends on the cycle, the view and the lifecycle relay. All
            // three are memoized, so the controller and the rest of the graph share them.
            this.containerMviController = DoubleCheck.provider(MviControllerFactory.create(mviModule, this.androidMviCycle, this.containerView, this.lifecycleRelay));
        }
        public Provider<com.evtetec.commerce.container.CommerceContainerContract> containerEventHandlerProvider;
        public Provider<com.evtetec.mvi.MviSideEffectConsumer> mviBinder;
        public Provider<Function0<Unit>> onBackAction;
        public Provider<Function1<Throwable, Unit>> onErrorHandler;
        public Provider<com.evtetec.helper.app.ThemedDrawableHelper> drawableHelperProvider;
        public Provider<com.evtetec.helper.app.ThemedColorHelper> colorHelperProvider;
        public Provider<com.evtetec.helper.app.StringResources> stringResourcesProvider;
        public Provider<Observable<Boolean>> stateObservableProvider;

        /**
         * Delegates to containerMviController, so whether repeated calls share one binder depends
         * on how that provider is scoped.
         */
        @Override
        public com.evtetec.mvi.MviViewBinder<com.evtetec.commerce.container.view.ViewState, CommerceContainerViewState> getViewCycle() {
            return containerMviController.get();
        }

        /**
         * Delegates to relayProvider. Repeated calls return a shared relay only if that provider
         * is memoized.
         */
        @Override
        public com.evtetec.mvi.relay.EventRelay getRelay() {
            return relayProvider.get();
        }
    }

    // Moved from TournamentInjections.java: commerce screen component of another commerce generation (built only from the moved commerce container components)
    /**
     * Injection scope for one bottom-sheet screen fragment. The fragment is fixed when the
     * component is constructed, and each inject call reuses that binding.
     */
    public static final class CommerceScreenComponent implements ScreenActivitySubcomponent {
        public Provider<BottomSheetScreenComponent.Builder> factoryProvider;

        public Provider<BottomSheetScreenFragment> screenProvider;

        public Provider<BottomSheetScreenComponent> injectorProvider;

        public final CommerceScreenComponent self;

        public final AppComponent appComponent;

        public final ActivitySubcomponentR parentModule;

        /**
         * The fields are assigned before initialize runs because initialize passes parentModule
         * straight into the provider factories, and the anonymous builder provider reads
         * appComponent, parentModule and self.
         */
        public CommerceScreenComponent(AppComponent appComponent, ActivitySubcomponentR parentModule,
                BottomSheetScreenComponentFactory screenComponentFactory, BottomSheetScreenFragment screen) {
            this.self = this;
            this.appComponent = appComponent;
            this.parentModule = parentModule;
            this.initialize(screenComponentFactory, screen);
        }

        public final void initialize(BottomSheetScreenComponentFactory screenComponentFactory,
                BottomSheetScreenFragment screen) {
            // Not cached. Every get() returns a new BottomSheetScreenBuilder that shares this
            // component's parents, so two callers never share builder state.
            this.factoryProvider = new Provider<BottomSheetScreenComponent.Builder>() {
                @Override
                public BottomSheetScreenComponent.Builder get() {
                    return new BottomSheetScreenBuilder(appComponent, parentModule, self);
                }
            };

            // Always yields the fragment given to the constructor, never the one passed to
            // inject(). InstanceFactory.create rejects a null instance, so a null screen fails
            // here rather than at injection time.
            this.screenProvider = InstanceFactory.create(screen);

            // DoubleCheck memoizes the result, so this component builds the
            // BottomSheetScreenComponent at most once, on the first get(). Every later injection
            // receives that same instance.
            this.injectorProvider = DoubleCheck.provider(ScreenComponentProvider.create(screenComponentFactory, factoryProvider, this.screenProvider, ActivitySubcomponentR.dependenciesProvider(parentModule)));
        }

        @Override
        public void inject(BottomSheetScreenFragment screenFragment) {
            this.injectView(screenFragment);
        }

        /**
         * The Android injector is set first and the screen component second. The second step calls
         * injectorProvider.get(), which builds the screen component if this is the first
         * injection.
         */
        public final BottomSheetScreenFragment injectView(BottomSheetScreenFragment instance) {
            MviBottomSheetDialogFragmentInjector.injectAndroidInjector(instance, ActivitySubcomponentR.androidInjector(parentModule));

            MviBottomSheetDialogFragmentInjector.injectComponent(instance, injectorProvider.get());
            return instance;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Injects FCM service members from bindings held by the app component.
     */
    public static final class FcmMessagingServiceInjectorImpl implements FcmMessagingServiceInjector {
        public final FcmMessagingServiceInjectorImpl self = this;
        public final AppComponent component;

        @Override
        public void inject(FcmMessagingService service) {
            injectFcmMessagingService(service);
        }

        /**
         * Both handlers are fetched from the app component on each call. Whether repeated
         * injections share instances depends on how those bindings are scoped there.
         */
        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            com.evtetec.notifications.fcm.FcmMessagingService_MembersInjector.injectNotificationHandler(service,
                    (com.evtetec.notifications.NotificationHandler) AppComponent.notificationHandlerProvider(component).get());
            com.evtetec.notifications.fcm.FcmMessagingService_MembersInjector.injectMessageHandler(service,
                    (com.evtetec.notifications.fcm.FcmMessageHandler) AppComponent.fcmMessageHandlerProvider(component).get());
            return service;
        }

        /**
         * The service argument is not kept. inject receives the service again.
         */
        public FcmMessagingServiceInjectorImpl(AppComponent component, FcmMessagingService service) {
            this.component = component;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class AccountLinkSubcomponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        public final AppComponent component;

        @Override
        public AccountLinkActivitySubcomponent withActivity(AccountLinkActivity activity) {
            // Same null check. Each call creates new AccountLinkModule and PaywallModule2
            // instances.
            Preconditions.checkNotNull(activity);
            return new AccountLinkSubcomponent(component, new AccountLinkModule(),
                    new com.evtetec.tournamentchallenge.injection.PaywallModule2(), activity);
        }

        public AccountLinkSubcomponentBuilder(AppComponent component) {
            this.component = component;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class CommerceActivityScreenComponentBuilder
            implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder {
        public final AppComponent component;
        public final CommerceActivityComponentImpl activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent withScreen(
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            // A null screen throws NullPointerException. The result is tied to the activity
            // component given to this builder.
            Preconditions.checkNotNull(screen);
            return new CommerceActivityScreenComponentImpl(component, activityComponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screen);
        }

        public CommerceActivityScreenComponentBuilder(AppComponent component, CommerceActivityComponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: another generation's fullscreen player activity builder (withActivity; builds ContainerFragmentSubcomponent, in no file); the built one is TournamentInjections.FullscreenPlayerActivityComponentBuilder
    public static final class ContainerFragmentComponentBuilder
            implements FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder {
        public final AppComponent component;

        @Override
        public FullscreenPlayerActivitySubcomponent withActivity(FullscreenPlayerActivity activity) {
            // A null activity throws NullPointerException. Each call creates new FullscreenModule
            // and FullscreenPlayerTelxModule instances.
            Preconditions.checkNotNull(activity);
            return new ContainerFragmentSubcomponent(component, new FullscreenModule(), new FullscreenPlayerTelxModule(),
                    activity);
        }

        public ContainerFragmentComponentBuilder(AppComponent component) {
            this.component = component;
        }
    }

    // Moved from TournamentInjections.java: commerce container component of another commerce MVI generation (~100 factories in no file)
    /**
     * Component for the commerce container screen. It wires view, view model, router, intent
     * sources and repositories for a single container activity. Objects wrapped in DoubleCheck are
     * shared within one instance of this component.
     */
    public static final class CommerceContainerComponentImpl
            extends com.evtetec.commerce.container.injection.DependenciesSubcomponent {
        public Provider<com.evtetec.mvi.relay.EventRelay> relayProvider;
        public Provider<com.evtetec.commerce.container.EntitlementChecker> entitlementCheckerProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerDelegate> containerDelegateProvider;
        public Provider<com.evtetec.commerce.container.configuration.CommerceContainerConfiguration> configurationProvider;
        public Provider<Observable<Boolean>> subscriptionStateProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerParameters> parametersProvider;
        public Provider<com.android.billingclient.api.d_2> billingClientProvider;
        public Provider<com.evtetec.identity.token.TokenProvider> tokenRepositoryProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerRepository> commerceContainerRepositoryProvider;
        public Provider<com.evtetec.commerce.CommerceTracker> commerceTrackerProvider;
        public Provider<CommerceContainerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<com.evtetec.mvi.viewmodel.Breadcrumber> breadcrumberProvider;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviCycleCustomization> mviCycleCustomizationProvider;
        public Provider<com.evtetec.mvi.viewmodel.ViewModelStateHolder<String>> stateHolderProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<CommerceContainerRouter> routerProvider;
        public Provider<com.evtetec.mvi.MviRouter> mviRouterProvider;
        public Provider<MviCycle<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> mviCycleProvider;
        public Provider<Function0<Unit>> completionHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<Set<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>> defaultIntentSourcesProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> initialIntentProvider;
        public Provider<androidx.fragment.app.w> fragmentManagerProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> relayIntentProvider;
        public Provider<com.evtetec.purchase.PurchaseProvider<com.evtetec.purchase.Product2>> purchaseProviderProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> entitlementIntentProvider;
        public Provider<com.evtetec.helper.app.DisplayHelper> displayHelperProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> relayEventIntentProvider;
        public Provider<com.evtetec.helper.app.ApplicationHelper> applicationHelperProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>> lifecycleIntentProvider;
        public Provider<com.evtetec.commerce.container.injection.CommerceContainerViewDependencies> viewDependenciesProvider;
        public Provider<Set<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>> intentSourcesSetProvider;
        public Provider<com.evtetec.purchase.PurchaseHandler<com.evtetec.purchase.PurchaseRequest>> purchaseHandlerProvider;
        public Provider<List<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>> intentSourcesProvider;
        public Provider<com.evtetec.purchase.PurchaseCallback<com.evtetec.purchase.PurchaseRecord>> purchaseRepositoryProvider;
        public Provider<AndroidMviCycle<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> androidMviCycleProvider;
        public Provider<Observable<Boolean>> connectivityStateProvider;
        public Provider<com.evtetec.mvi.MviViewBinderLifecycleHandler<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> lifecycleHandlerContainerProvider;
        public Provider<androidx.savedstate.c_2> savedStateRegistryOwnerProvider;
        public Provider<com.evtetec.courier.Courier> courierProvider;
        public Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;
        public Provider<com.evtetec.helper.activity.DialogHelper> dialogHelperProvider;
        public Provider<CommerceContainerView> viewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState>> mviViewProvider;
        public Provider<Intent> intentProvider;
        public Provider<Bundle> extrasProvider;
        public Provider<com.evtetec.commerce.container.view.item.CommerceContainerItem> containerItemProvider;
        public Provider<com.evtetec.cuento.conditionevaluator.ConditionEvaluator> baseConditionEvaluatorProvider;
        public Provider<com.evtetec.cuento.conditionevaluator.ConditionEvaluator> conditionEvaluatorProvider;
        public Provider<com.evtetec.commerce.decisionengine.DecisionEngine> decisionEngineProvider;
        public Provider<com.evtetec.entitlement.EntitlementRepository<?>> entitlementRepositoryProvider;
        public Provider<com.evtetec.identity.core.IdentityRepository<?>> identityRepositoryProvider;
        /**
         * A field initializer, so it is set before the constructor body and initialize run.
         */
        public final CommerceContainerComponentImpl self = this;
        public final AppComponent component;
        public final ContainerActivityComponentImpl subcomponent;

        /**
         * Returns the scoped lifecycle handler, the same instance on every call.
         */
        @Override
        public com.evtetec.mvi.MviViewBinderLifecycleHandler<com.evtetec.commerce.container.view.CommerceContainerIntent, CommerceContainerViewState> getPresenter() {
            return lifecycleHandlerContainerProvider.get();
        }

        /**
         * Returns the scoped relay, the same instance that feeds the relay intent streams.
         */
        @Override
        public com.evtetec.mvi.relay.EventRelay getRelay() {
            return relayProvider.get();
        }

        /**
         * Order matters. Every create call stores the Provider it is given at that moment, so a
         * field must be assigned before any factory that takes it. A field still null here would
         * be captured as null and fail only on the first get(). Unscoped factories build a new
         * object on every get(). DoubleCheck ones build once per instance of this component.
         */
        public final void initialize(CommerceContainerMviModule commerceContainerMviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                CommerceContainerViewModule commerceContainerViewModule,
                CommerceContainerViewModelModule commerceContainerViewModelModule,
                CommerceContainerDependencies commerceContainerDependencies,
                com.evtetec.dependencyinjection.ActivityDependencyModule activityDependencyModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            // Assigned first because the dialog helper, the view and the state holder all take it.
            fragmentManagerProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideFragmentManagerFactory.create(
                    activityDependencyModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            purchaseProviderProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseProviderFactory.create(
                    commerceContainerDependencies);
            stringHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideStringHelperFactory.create(
                    activityHelperModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            displayHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDisplayHelperFactory.create(
                    activityHelperModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            applicationHelperProvider = com.evtetec.dependencyinjection.ApplicationHelperModule_ProvideApplicationHelperFactory.create(
                    AppComponent.applicationHelperModule(component), AppComponent.applicationProvider(component));
            viewDependenciesProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModule_ProvideViewDependenciesFactory.create(
                    commerceContainerViewModule, stringHelperProvider, displayHelperProvider, applicationHelperProvider);
            purchaseHandlerProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvidePurchaseHandlerFactory.create(
                    commerceContainerDependencies);
            purchaseRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseRepositoryFactory.create(
                    commerceContainerDependencies);
            connectivityStateProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideConnectivityStateFactory.create(
                    commerceContainerDependencies);
            savedStateRegistryOwnerProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideSavedStateRegistryOwnerFactory.create(
                    activityDependencyModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            courierProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCourierFactory.create(
                    commerceContainerDependencies);
            exceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideExceptionHandlerFactory.create(
                    commerceContainerMviModule, courierProvider);
            dialogHelperProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDialogHelperFactory.create(
                    commerceContainerMviModule, fragmentManagerProvider);
            // Scoped, so the MVI view wrapper, the router and the lifecycle handler all work on
            // one view. It needs fragment manager, dialog helper and exception handler, so those
            // are assigned above it.
            viewProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerViewModule_ProvideViewFactory.create(
                    commerceContainerViewModule, ContainerActivityComponentImpl.activityProvider(subcomponent),
                    fragmentManagerProvider, purchaseProviderProvider, viewDependenciesProvider, purchaseHandlerProvider,
                    ContainerActivityComponentImpl.resourceProvider(subcomponent),
                    ContainerActivityComponentImpl.appConfigurationProvider(subcomponent), purchaseRepositoryProvider,
                    connectivityStateProvider, savedStateRegistryOwnerProvider, exceptionHandlerProvider,
                    dialogHelperProvider, ContainerActivityComponentImpl.themeProvider(subcomponent)));
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewFactory.create(commerceContainerMviModule,
                    viewProvider);
            // The intent is read from the activity that ContainerActivityComponentImpl provides.
            // The extras, and from them the container item, condition evaluator and parameters,
            // all come from this intent.
            intentProvider = com.evtetec.dependencyinjection.ActivityIntentHelper_ProvideIntentFactory.create(
                    activityIntentHelper, ContainerActivityComponentImpl.activityProvider(subcomponent));
            extrasProvider = com.evtetec.dependencyinjection.ActivityIntentHelper_ProvideExtrasFactory.create(
                    activityIntentHelper, intentProvider);
            containerItemProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideContainerItemFactory.create(
                    commerceContainerMviModule, extrasProvider);
            baseConditionEvaluatorProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBaseConditionEvaluatorFactory.create(
                    commerceContainerMviModule, extrasProvider);
            conditionEvaluatorProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideConditionEvaluatorFactory.create(
                    commerceContainerMviModule, baseConditionEvaluatorProvider);
            // Scoped, so the repository and the result factory decide from the same engine. That
            // engine is built from one container item and one condition evaluator.
            decisionEngineProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionEngineFactory.create(
                    commerceContainerMviModule, containerItemProvider, conditionEvaluatorProvider));
            entitlementRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(
                    commerceContainerDependencies);
            identityRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideIdentityRepositoryFactory.create(
                    commerceContainerDependencies);
            // Scoped on purpose. The repository, relayIntentProvider, relayEventIntentProvider and
            // getRelay all receive this one relay. Without DoubleCheck, events sent through
            // getRelay would go to a relay that no intent stream observes.
            relayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideRelayFactory.create(
                    commerceContainerMviModule));
            entitlementCheckerProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideEntitlementCheckerFactory.create(
                    commerceContainerDependencies);
            containerDelegateProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideContainerDelegateFactory.create(
                    commerceContainerDependencies);
            configurationProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideConfigurationFactory.create(
                    commerceContainerDependencies);
            subscriptionStateProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideSubscriptionStateFactory.create(
                    commerceContainerDependencies);
            parametersProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideParametersFactory.create(
                    commerceContainerMviModule, extrasProvider);
            billingClientProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBillingClientFactory.create(
                    commerceContainerMviModule, AppComponent.applicationProvider(component));
            tokenRepositoryProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetTokenRepositoryFactory.create(
                    commerceContainerDependencies);
            // Scoped. The result factory gets the same repository on every request. The repository
            // also shares the relay, the decision engine and the connectivity state with the rest
            // of this component.
            commerceContainerRepositoryProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRepositoryFactory.create(
                    commerceContainerMviModule, identityRepositoryProvider, decisionEngineProvider,
                    entitlementRepositoryProvider, relayProvider, entitlementCheckerProvider, containerDelegateProvider,
                    configurationProvider, subscriptionStateProvider, connectivityStateProvider, parametersProvider,
                    billingClientProvider, tokenRepositoryProvider));
            commerceTrackerProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideCommerceTrackerFactory.create(
                    commerceContainerDependencies);
            resultFactoryProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideResultFactoryFactory.create(
                    commerceContainerViewModelModule, decisionEngineProvider, entitlementRepositoryProvider,
                    commerceContainerRepositoryProvider, commerceTrackerProvider, tokenRepositoryProvider,
                    connectivityStateProvider, ContainerActivityComponentImpl.appConfigurationProvider(subcomponent),
                    ContainerActivityComponentImpl.resourceProvider(subcomponent));
            viewStateFactoryProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideViewStateFactoryFactory.create(
                    commerceContainerViewModelModule, ContainerActivityComponentImpl.appConfigurationProvider(subcomponent),
                    ContainerActivityComponentImpl.resourceProvider(subcomponent));
            sideEffectFactoryProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideSideEffectFactoryFactory.create(
                    commerceContainerViewModelModule);
            viewModelExceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelExceptionHandlerFactory.create(
                    commerceContainerMviModule, courierProvider);
            breadcrumberProvider = com.evtetec.commerce.container.injection.CommerceContainerDependencies_ProvideBreadcrumberFactory.create(
                    commerceContainerDependencies);
            // Scoped per component. mviViewModelProvider is unscoped, but every get() it makes
            // reaches this same view model.
            viewModelProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideViewModelFactory.create(
                    commerceContainerViewModelModule, ContainerActivityComponentImpl.activityProvider(subcomponent),
                    resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider,
                    viewModelExceptionHandlerProvider, breadcrumberProvider));
            mviViewModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelFactory.create(
                    commerceContainerMviModule, viewModelProvider);
            mviCycleCustomizationProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleCustomizationModule_ProvideCustomizationFactory.create(
                    mviCycleCustomizationModule));
            stateHolderProvider = com.evtetec.commerce.container.injection.CommerceContainerViewModelModule_ProvideStateHolderFactory.create(
                    commerceContainerViewModelModule, fragmentManagerProvider);
            activityHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityHelperFactory.create(
                    activityHelperModule, ContainerActivityComponentImpl.activityProvider(subcomponent),
                    ContainerActivityComponentImpl.navigationProvider(subcomponent), applicationHelperProvider);
            routerProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRouterFactory.create(
                    commerceContainerMviModule, ContainerActivityComponentImpl.navigationProvider(subcomponent),
                    stateHolderProvider, viewProvider, activityHelperProvider, identityRepositoryProvider,
                    ContainerActivityComponentImpl.activityProvider(subcomponent), applicationHelperProvider,
                    ContainerActivityComponentImpl.uriDispatcherProvider(subcomponent),
                    ContainerActivityComponentImpl.appConfigurationProvider(subcomponent));
            // The router factory is only reached through this scoped provider, so the router is
            // built once for this path.
            mviRouterProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideMviRouterFactory.create(
                    commerceContainerMviModule, routerProvider));
            // Scoped, so the Android cycle is built around one MVI cycle. That cycle joins the one
            // view, view model, customization and router.
            mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(
                    commerceContainerMviModule, mviViewProvider, mviViewModelProvider, mviCycleCustomizationProvider,
                    mviRouterProvider, breadcrumberProvider));
            // Both error handlers below take this provider, so it must be assigned before them.
            completionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideCompletionHandlerFactory.create(
                    commerceContainerMviModule, activityHelperProvider, courierProvider);
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorHandlerFactory.create(
                    commerceContainerMviModule, mviViewModelProvider, courierProvider, completionHandlerProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorHandlerFactory.create(
                    commerceContainerMviModule, mviViewProvider, courierProvider, completionHandlerProvider);
            defaultIntentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideDefaultIntentSourcesFactory.create(
                    commerceContainerMviModule);
            lifecycleOwnerProvider = com.evtetec.dependencyinjection.ActivityDependencyModule_ProvideLifecycleOwnerFactory.create(
                    activityDependencyModule, ContainerActivityComponentImpl.activityProvider(subcomponent));
            // Scoped, so the same initial intent stream is handed out even if the intent sources
            // are requested more than once.
            initialIntentProvider = DoubleCheck.provider(com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideInitialIntentFactory.create(
                    commerceContainerMviModule, lifecycleOwnerProvider, containerItemProvider, parametersProvider));
            relayIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRelayIntentFactory.create(
                    commerceContainerMviModule, relayProvider);
            // Scoped so the lifecycle handler, the entitlement intents and the lifecycle intents
            // share one relay. Lifecycle events published by the handler then reach both intent
            // streams.
            lifecycleEventRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(
                    commerceContainerMviModule));
            entitlementIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideEntitlementIntentFactory.create(
                    commerceContainerMviModule, lifecycleEventRelayProvider, entitlementCheckerProvider);
            relayEventIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRelayEventIntentFactory.create(
                    commerceContainerMviModule, relayProvider);
            lifecycleIntentProvider = com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideLifecycleIntentFactory.create(
                    commerceContainerMviModule, lifecycleEventRelayProvider);
            // Five single intent sources plus the module's default set of sources
            intentSourcesSetProvider = SetFactory.<Observable<com.evtetec.commerce.container.view.CommerceContainerIntent>>builder(5, 1)
                    .addCollectionProvider(defaultIntentSourcesProvider)
                    .addProvider(initialIntentProvider)
                    .addProvider(relayIntentProvider)
                    .addProvider(entitlementIntentProvider)
                    .addProvider(relayEventIntentProvider)
                    .addProvider(lifecycleIntentProvider)
                    .build();
            // Turns the set of intent sources into the list the cycle consumes. The set is rebuilt
            // on each get(). Duplicate streams collapse, and Dagger's SetFactory rejects a null
            // contribution when the set is built.
            intentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory.create(
                    commerceContainerMviModule, intentSourcesSetProvider, mviViewProvider, exceptionHandlerProvider);
            // Scoped. The view model error handler and the view error handler both end in the
            // completion handler assigned above.
            androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(
                    commerceContainerMviModule, mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider,
                    intentSourcesProvider));
            // Assigned last because it needs the cycle, the view and the lifecycle relay above.
            // Scoped, so getPresenter returns the same handler, and therefore the same cycle, for
            // the life of this component.
            lifecycleHandlerContainerProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleHandlerFactory.create(
                    commerceContainerMviModule, androidMviCycleProvider, viewProvider, lifecycleEventRelayProvider));
        }

        /**
         * component and subcomponent are assigned before initialize. initialize reads the
         * activity, navigation, theme and configuration providers from them.
         */
        public CommerceContainerComponentImpl(AppComponent component, ContainerActivityComponentImpl subcomponent,
                CommerceContainerMviModule commerceContainerMviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule,
                CommerceContainerViewModule commerceContainerViewModule,
                CommerceContainerViewModelModule commerceContainerViewModelModule,
                CommerceContainerDependencies commerceContainerDependencies,
                com.evtetec.dependencyinjection.ActivityDependencyModule activityDependencyModule,
                com.evtetec.dependencyinjection.ActivityIntentHelper activityIntentHelper) {
            this.component = component;
            this.subcomponent = subcomponent;
            initialize(commerceContainerMviModule, activityHelperModule, mviCycleCustomizationModule,
                    commerceContainerViewModule, commerceContainerViewModelModule, commerceContainerDependencies,
                    activityDependencyModule, activityIntentHelper);
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Component for a bottom sheet screen hosted by a container activity. It builds one screen
     * component per instance and injects it into the fragment.
     */
    public static final class CommerceScreenComponentImpl
            implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent {
        public Provider<com.evtetec.commerce.screen.injection.BottomSheetScreenComponent.Builder> screenComponentBuilderProvider;
        public Provider<com.evtetec.commerce.screen.BottomSheetScreenFragment> screenProvider;
        public Provider<com.evtetec.commerce.screen.injection.BottomSheetScreenComponent> screenComponentProvider;
        public final CommerceScreenComponentImpl self = this;
        public final AppComponent component;
        public final ContainerActivityComponentImpl subcomponent;

        public final void initialize(com.evtetec.commerce.screen.injection.CommerceScreenModule commerceScreenModule,
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            // Hands out a new screen builder on every request
            screenComponentBuilderProvider = new Provider<com.evtetec.commerce.screen.injection.BottomSheetScreenComponent.Builder>() {
                @Override
                public com.evtetec.commerce.screen.injection.BottomSheetScreenComponent.Builder get() {
                    // self is already set when this runs, because field initializers run before
                    // the constructor body. Each call returns a fresh builder tied to this
                    // component.
                    return new BottomSheetScreenBuilder(component, subcomponent, self);
                }
            };
            // Dagger's InstanceFactory.create rejects null, so a null screen fails here at
            // construction.
            screenProvider = InstanceFactory.create(screen);
            // Scoped, so repeated inject calls on this component hand the fragment the same screen
            // component. It is always built from the screen given to the constructor, not from the
            // one passed to inject.
            screenComponentProvider = DoubleCheck.provider(
                    com.evtetec.commerce.screen.injection.CommerceScreenModule_ProvideScreenComponentFactory.create(
                            commerceScreenModule, screenComponentBuilderProvider, screenProvider,
                            ContainerActivityComponentImpl.themeProvider(subcomponent)));
        }

        @Override
        public void inject(com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            injectBottomSheetScreenFragment(screen);
        }

        /**
         * Sets the fragment's Android injector from the container activity component and sets its
         * screen component. Returns the same fragment.
         */
        public final com.evtetec.commerce.screen.BottomSheetScreenFragment injectBottomSheetScreenFragment(
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            com.evtetec.mvi.MviFragment_MembersInjector.injectAndroidInjector(screen,
                    ContainerActivityComponentImpl.androidInjector(subcomponent));
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(screen, screenComponentProvider.get());
            return screen;
        }

        /**
         * component and subcomponent must be set before initialize, because the builder provider
         * and the theme lookup read them.
         */
        public CommerceScreenComponentImpl(AppComponent component, ContainerActivityComponentImpl subcomponent,
                com.evtetec.commerce.screen.injection.CommerceScreenModule commerceScreenModule,
                com.evtetec.commerce.screen.BottomSheetScreenFragment screen) {
            this.component = component;
            this.subcomponent = subcomponent;
            initialize(commerceScreenModule, screen);
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builds the injector for FcmMessagingService. Nothing is cached, so every withService call
     * returns a separate subcomponent bound to the service it was given.
     */
    public static final class FcmMessagingSubcomponentBuilder implements FcmMessagingServiceInjector.Builder {
        public final AppComponent appComponent;

        @Override
        public FcmMessagingServiceInjector withService(FcmMessagingService service) {
            // Rejects a null service with a NullPointerException before any subcomponent exists.
            Preconditions.checkNotNull(service);
            return new FcmMessagingSubcomponent(appComponent, service);
        }

        public FcmMessagingSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates one subcomponent per account-hold activity, with fresh activity and helper modules.
     */
    public static final class AccountHoldActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // A null activity is rejected with NullPointerException. Each created subcomponent
            // gets its own module instances, while the app graph is shared.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountHoldActivitySubcomponentImpl(appComponentImpl,
                    new com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        public final AppComponent appComponent;

        public AccountHoldActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates bottom sheet screen components under one commerce container fragment subcomponent.
     * Each create call gets a new BottomSheetScreenModule for the given screen.
     */
    public static final class FragmentBottomSheetScreenComponentFactory implements BottomSheetScreenComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceContainerFragmentSubcomponentImpl fragmentSubcomponent;

        @Override
        public BottomSheetScreenComponent create(BottomSheetScreenFragment screen) {
            // Rejects a null screen before the component is created.
            Preconditions.checkNotNull(screen);
            return new FragmentBottomSheetScreenComponentImpl(appComponent, fragmentSubcomponent, new BottomSheetScreenModule(), screen);
        }

        public FragmentBottomSheetScreenComponentFactory(AppComponent appComponent, CommerceContainerFragmentSubcomponentImpl fragmentSubcomponent) {
            this.appComponent = appComponent;
            this.fragmentSubcomponent = fragmentSubcomponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates one subcomponent per commerce container fragment.
     */
    public static final class CommerceContainerFragmentSubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent create(
                com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            // A null fragment is rejected with NullPointerException. The fragment and binding
            // modules are new for each fragment.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceContainerFragmentSubcomponentImpl(appComponentImpl,
                    new com.evtetec.commerce.container.injection.CommerceContainerFragmentModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentBindingModule(), fragment);
        }

        public CommerceContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        public final AppComponent appComponent;

        public CommerceContainerFragmentSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates one subcomponent per commerce container activity.
     */
    public static final class CommerceContainerActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent create(
                CommerceContainerActivity activity) {
            // A null activity is rejected with NullPointerException. The activity modules are new
            // on each call.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new CommerceContainerActivitySubcomponentImpl(appComponentImpl,
                    new com.evtetec.commerce.container.injection.CommerceContainerActivityModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceContainerActivityBindingModule(), activity);
        }

        public CommerceContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        public final AppComponent appComponent;

        public CommerceContainerActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates player fragment subcomponents under one media player activity subcomponent, so every
     * player fragment under that activity uses the same activity-level bindings.
     */
    public static final class PlayerFragmentSubcomponentFactory implements DisneyMediaPlayerSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MediaPlayerActivitySubcomponentImpl activitySubcomponent;

        @Override
        public DisneyMediaPlayerSubcomponent create(PlayerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlayerFragmentSubcomponentImpl(appComponent, activitySubcomponent, new PlayerFragmentModule(), fragment);
        }

        public PlayerFragmentSubcomponentFactory(AppComponent appComponent, MediaPlayerActivitySubcomponentImpl activitySubcomponent) {
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * MVI graph for one screen. Providers wrapped in DoubleCheck give one instance for the life of
     * this component. The others are not cached here, so each get() may build a new object.
     */
    public static final class ScreenComponentImpl extends ScreenMviComponent {
        public Provider<ScreenViewModel> screenViewModelProvider;
        public Provider<MviModel<ScreenAction, ScreenViewState>> mviModelProvider;
        public Provider<MviCycleOptions> mviCycleOptionsProvider;
        public Provider<ScreenRouter> screenRouterProvider;
        public Provider<MviSideEffectConsumer> sideEffectConsumerProvider;
        public Provider<MviCycle<ScreenAction, ScreenViewState>> mviCycleProvider;
        public Provider<AppHelper> appHelperProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<Function0<Unit>> finishActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleProvider;
        public Provider<ScreenAction> initialActionProvider;
        public Provider<Observable<ScreenAction>> initialActionObservableProvider;
        public Provider<Set<Observable<ScreenAction>>> defaultActionsProvider;
        public Provider<EventRelay> relayProvider;
        public Provider<Observable<ScreenAction>> relayActionsProvider;
        public Provider<Observable<ScreenAction>> relayEventsProvider;
        public Provider<Set<Observable<ScreenAction>>> actionObservableSetProvider;
        public Provider<List<Observable<ScreenAction>>> actionObservablesProvider;
        public Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<MviViewBinder<ScreenAction, ScreenViewState>> mviViewBinderProvider;
        public Provider<Bundle> argumentsProvider;
        public Provider<ScreenArguments> screenArgumentsProvider;
        public Provider<ScreenStyle> screenStyleProvider;
        public Provider<ComponentCatalog> componentCatalogProvider;
        public Provider<ScreenAdapter> screenAdapterProvider;
        public Provider<ScreenItemAnimator> itemAnimatorProvider;
        public Provider<Function2<BackgroundImage, Boolean, String>> backgroundImageUrlProvider;
        public Provider<androidx.savedstate.c_2> savedStateProvider;
        public Provider<Courier> courierProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorLoggerProvider;
        public Provider<ScreenView> screenViewProvider;
        public Provider<MviView<ScreenAction, ScreenViewState>> mviViewProvider;
        public Provider<Fragment> fragmentProvider;
        public Provider<Set<Observable<Map<String, Object>>>> contextObservablesProvider;
        public Provider<Set<Observable<Map<String, Object>>>> contextObservablesSetProvider;
        public Provider<ModuleVariantResolver> moduleVariantResolverProvider;
        public Provider<ScreenResultFactory> resultFactoryProvider;
        public Provider<ScreenSideEffectFactory> sideEffectFactoryProvider;
        public Provider<ScreenViewStateFactory> viewStateFactoryProvider;
        public Provider<ScreenViewState> defaultViewStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorLoggerProvider;
        public Provider<Breadcrumber> breadcrumberProvider;
        /**
         * Passed on by identity; no other state.
         */
        public final ScreenComponentImpl self = this;
        public final AppComponent appComponent;
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;
        public final ActivityBottomSheetScreenComponentImpl bottomSheetScreenComponent;

        @Override
        public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
            // The view binder is cached, so every call returns the same binder for this component.
            return mviViewBinderProvider.get();
        }

        @Override
        public EventRelay getRelay() {
            // The relay is cached. The instance returned here is the same one that feeds
            // relayActionsProvider and relayEventsProvider, so events sent through it reach the
            // cycle.
            return relayProvider.get();
        }

        // Wires the screen's MVI graph: view, view model, cycle and the action sources feeding it.
        public final void initialize(ScreenFragmentModule screenFragmentModule, ScreenMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule mviCycleCustomizationModule, ScreenViewModule viewModule,
                ScreenViewModelModule viewModelModule, CommerceContainerDependencies dependencies) {
            // argumentsProvider and screenArgumentsProvider are assigned inside the call.
            // screenArgumentsProvider is read again when the initial action provider is built, so
            // this assignment must run first.
            screenStyleProvider = ScreenStyleFactory.create(mviModule,
                    screenArgumentsProvider = ScreenArgumentsFactory.create(mviModule, argumentsProvider = ProvideArgumentsFactory.create(screenFragmentModule)));
            // These four come from dependencies or the view module and are read by the screen view
            // factory below.
            componentCatalogProvider = CardFactory.create(dependencies);
            screenAdapterProvider = ScreenAdapterFactory.create(viewModule);
            itemAnimatorProvider = ScreenItemAnimatorFactory.create(viewModule);
            backgroundImageUrlProvider = ProvideBackgroundImageFunctionFactory.create(dependencies);
            savedStateProvider = ProvideSavedStateFactory.create(screenFragmentModule);
            // courierProvider is assigned here and reused by the view model logger, the finish
            // action and both error handlers. Those lines must stay after this one.
            viewErrorLoggerProvider = ProvideViewErrorLoggerFactory.create(mviModule,
                    courierProvider = CourierFactory.create(dependencies));
            // The screen view is cached. mviViewProvider and the view binder both read this
            // provider, so they share one ScreenView per component.
            mviViewProvider = ProvideMviViewFactory.create(mviModule,
                    screenViewProvider = DoubleCheck.provider(ScreenViewFactory.create(viewModule, screenStyleProvider, componentCatalogProvider, screenAdapterProvider, itemAnimatorProvider,
                    CommerceContainerActivitySubcomponentImpl.getHelperActivityProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getScreenConfigurationProvider(activitySubcomponent),
                    backgroundImageUrlProvider, savedStateProvider, viewErrorLoggerProvider)));
            fragmentProvider = ProvideFragmentFactory.create(screenFragmentModule);
            // Comes from dependencies and is the only source for the context observable set below.
            contextObservablesProvider = ProvideObservableMapSetFactory.create(dependencies);
            // SetFactory.builder(0, 1) sizes the builder for no single providers and one
            // collection provider. The resulting set holds only what contextObservablesProvider
            // returns and is empty when that collection is empty.
            resultFactoryProvider = ScreenResultFactoryFactory.create(viewModelModule,
                    moduleVariantResolverProvider = ModuleVariantResolverFactory.create(mviModule,
                    contextObservablesSetProvider = SetFactory.<Observable<Map<String, Object>>>builder(0, 1).addCollectionProvider(contextObservablesProvider).build()),
                    CommerceContainerActivitySubcomponentImpl.getScreenConfigurationProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getScreenDataProvider(activitySubcomponent));
            // Reads the same screen data and configuration providers from the activity
            // subcomponent as the result factory, so both work from the same source.
            sideEffectFactoryProvider = ScreenSideEffectFactoryFactory.create(viewModelModule,
                    CommerceContainerActivitySubcomponentImpl.getScreenDataProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getScreenConfigurationProvider(activitySubcomponent));
            viewStateFactoryProvider = ScreenViewStateFactoryFactory.create(viewModelModule);
            defaultViewStateProvider = DefaultScreenViewStateFactory.create(mviModule);
            viewModelErrorLoggerProvider = ProvideViewModelErrorLoggerFactory.create(mviModule, courierProvider);
            // The cast keeps the typed factory for the view model; breadcrumberProvider still
            // refers to the same object. The cycle below receives it too.
            BreadcrumberFactory breadcrumberFactory = (BreadcrumberFactory) (breadcrumberProvider = BreadcrumberFactory.create(dependencies));
            // The view model is cached. mviModelProvider is not, but every model it returns wraps
            // that single view model.
            mviModelProvider = ProvideMviModelFactory.create(mviModule,
                    screenViewModelProvider = DoubleCheck.provider(ScreenViewModelFactory.create(viewModelModule, fragmentProvider, resultFactoryProvider, sideEffectFactoryProvider,
                    viewStateFactoryProvider, defaultViewStateProvider, viewModelErrorLoggerProvider, breadcrumberFactory)));
            // Cycle options are built once per component.
            mviCycleOptionsProvider = DoubleCheck.provider(ProvideMviCycleOptionsFactory.create(mviCycleCustomizationModule));
            // The untyped local refers to the same cached consumer as sideEffectConsumerProvider.
            // The router is assigned inside the call and is not cached, so a new one may be built
            // each time the consumer is created.
            Provider sideEffectConsumer = sideEffectConsumerProvider = DoubleCheck.provider(ScreenSideEffectConsumerFactory.create(mviModule,
                    screenRouterProvider = ScreenRouterFactory.create(CommerceContainerActivitySubcomponentImpl.getAccountProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getNavigatorProvider(activitySubcomponent))));
            // The cycle is cached and joins the view, the model, the options, the side effect
            // consumer and the breadcrumber. Each of those must be assigned above this line.
            mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, mviViewProvider, mviModelProvider, mviCycleOptionsProvider,
                    sideEffectConsumer, breadcrumberProvider));
            // App-level helper bindings are read from the parent AppComponent.
            appHelperProvider = ProvideAppHelperFactory.create(AppComponent.getApplicationHelperModule(appComponent),
                    AppComponent.getAppHelperProvider(appComponent));
            // The cast keeps the typed finish action factory for the view model error handler;
            // finishActionProvider refers to the same object. activityHelperProvider is assigned
            // inside the call.
            ProvideFinishActionFactory finishActionFactory = (ProvideFinishActionFactory) (finishActionProvider = ProvideFinishActionFactory.create(mviModule,
                    activityHelperProvider = DialogHelperFactory.create(activityHelperModule,
                    CommerceContainerActivitySubcomponentImpl.getNavigatorProvider(activitySubcomponent),
                    CommerceContainerActivitySubcomponentImpl.getHelperActivityProvider(activitySubcomponent), appHelperProvider), courierProvider));
            // Both error handlers end in the same finish action. This one is tied to the model and
            // the other to the view.
            viewModelErrorHandlerProvider = ProvideViewModelErrorHandlerFactory.create(mviModule, mviModelProvider, courierProvider, finishActionFactory);
            viewErrorHandlerProvider = ProvideViewErrorHandlerFactory.create(mviModule, mviViewProvider, courierProvider, finishActionProvider);
            lifecycleProvider = ProvideLifecycleFactory.create(screenFragmentModule);
            // The initial action is derived from the screen arguments assigned above. The typed
            // local is passed to the observable factory on the next line.
            InitialScreenActionFactory initialActionFactory = (InitialScreenActionFactory) (initialActionProvider = InitialScreenActionFactory.create(mviModule,
                    screenArgumentsProvider));
            // Cached, so the initial action stream is created once per component even if the
            // action list is built more than once.
            initialActionObservableProvider = DoubleCheck.provider(ProvideInitialActionObservableFactory.create(mviModule, lifecycleProvider, initialActionFactory));
            defaultActionsProvider = ProvideDefaultActionsFactory.create(mviModule);
            // relayProvider is assigned inside this call and read on the next line. The single
            // relay is the source of both the relay actions and the relay events streams.
            relayActionsProvider = ScreenRelayActionsFactory.create(mviModule,
                    relayProvider = DoubleCheck.provider(ProvideEventRelayFactory.create(mviModule)));
            relayEventsProvider = ScreenRelayEventsFactory.create(mviModule, relayProvider);
            // builder(3, 1) sizes the builder for three single providers (initial, relay actions,
            // relay events) and one collection provider (default actions). Keep the counts in step
            // with the add calls. The set is then turned into the list of action streams together
            // with the view and the view error logger.
            ProvideActionObservablesFactory actionObservablesFactory = (ProvideActionObservablesFactory) (actionObservablesProvider = ProvideActionObservablesFactory.create(mviModule,
                    actionObservableSetProvider = SetFactory.<Observable<ScreenAction>>builder(3, 1).addProvider(initialActionObservableProvider)
                            .addCollectionProvider(defaultActionsProvider).addProvider(relayActionsProvider).addProvider(relayEventsProvider).build(),
                    mviViewProvider, viewErrorLoggerProvider));
            // The Android cycle is cached and combines the core cycle, both error handlers and the
            // action stream list.
            androidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider, viewModelErrorHandlerProvider,
                    viewErrorHandlerProvider, actionObservablesFactory));
            // The lifecycle event relay is cached; the local refers to the same provider.
            Provider lifecycleEventRelay = lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            // Last step, because it reads the Android cycle and the screen view built above.
            // getViewCycle returns this one cached binder.
            mviViewBinderProvider = DoubleCheck.provider(ProvideMviViewBinderFactory.create(mviModule, androidMviCycleProvider, screenViewProvider, lifecycleEventRelay));
        }

        public ScreenComponentImpl(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent,
                ActivityBottomSheetScreenComponentImpl bottomSheetScreenComponent, ScreenFragmentModule screenFragmentModule, ScreenMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule mviCycleCustomizationModule, ScreenViewModule viewModule,
                ScreenViewModelModule viewModelModule, CommerceContainerDependencies dependencies) {
            // Both parent references must be set before initialize, because the providers built
            // there read providers from these parents.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            this.bottomSheetScreenComponent = bottomSheetScreenComponent;
            initialize(screenFragmentModule, mviModule, activityHelperModule, mviCycleCustomizationModule, viewModule, viewModelModule, dependencies);
        }
        public Provider<ScreenViewModel> viewModel;
        public Provider<MviModel<ScreenAction, ScreenViewState>> mviModel;
        public Provider<MviCycleOptions> mviCycleOptions;
        public Provider<ScreenRouter> router;
        public Provider<MviSideEffectConsumer> sideEffectConsumer;
        public Provider<MviCycle<ScreenAction, ScreenViewState>> mviCycle;
        public Provider<StringResources> stringResources;
        public Provider<DialogHelper> dialogHelper;
        public Provider<Function0<Unit>> failureAction;
        public Provider<Function1<Throwable, Unit>> modelErrorHandler;
        public Provider<Function1<Throwable, Unit>> viewErrorHandler;
        public Provider<androidx.lifecycle.j0> viewModelStore;
        public Provider<ScreenAction> initialAction;
        public Provider<Observable<ScreenAction>> viewEvents;
        public Provider<Set<Observable<ScreenAction>>> viewEventSet;
        public Provider<EventRelay> eventRelay;
        public Provider<Observable<ScreenAction>> relayIntents;
        public Provider<Observable<ScreenAction>> relayActions;
        public Provider<Set<Observable<ScreenAction>>> intentSet;
        public Provider<List<Observable<ScreenAction>>> intentList;
        public Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> androidMviCycle;
        public Provider<LifecycleEventRelay> lifecycleEventRelay;
        public Provider<MviViewBinder<ScreenAction, ScreenViewState>> mviViewBinder;
        public Provider<Bundle> bundle;
        public Provider<Screen> screen;
        public Provider<ScreenStyle> style;
        public Provider<ComponentCatalog> componentCatalog;
        public Provider<ScreenAdapter> screenAdapter;
        public Provider<ScreenItemAnimator> itemAnimator;
        public Provider<Function2<BackgroundImage, Boolean, String>> backgroundImageResolver;
        public Provider<androidx.savedstate.c_2> savedStateRegistry;
        public Provider<BaseCourier> courier;
        public Provider<Function2<String, Throwable, Unit>> viewErrorLogger;
        public Provider<ScreenView> screenView;
        public Provider<MviView<ScreenAction, ScreenViewState>> mviView;
        public Provider<Fragment> fragment;
        public Provider<Set<Observable<Map<String, Object>>>> analyticsSources;
        public Provider<Set<Observable<Map<String, Object>>>> analyticsSourceSet;
        public Provider<ModuleVariantResolver> variantResolver;
        public Provider<ScreenResultFactory> resultFactory;
        public Provider<ScreenViewStateFactory> viewStateFactory;
        public Provider<ScreenSideEffectFactory> sideEffectFactory;
        public Provider<ScreenViewState> initialState;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorLogger;
        public Provider<Breadcrumber> breadcrumber;
        public final AppComponent parentComponent;
        public final CommerceContainerActivityComponent mainComponent;
        public final ScreenInjectorImpl activityComponent;

        public ScreenComponentImpl(
                AppComponent appComponent, CommerceContainerActivityComponent activitySubcomponent,
                ScreenInjectorImpl screenInjector,
                ScreenModule screenModule, ScreenMviModule screenMviModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule cycleCustomizationModule,
                ScreenViewModule screenViewModule, ScreenViewModelModule viewModelModule,
                CommerceContainerDependencies dependencies) {

            // These fields must be assigned before initialize, because it reads mainComponent and
            // parentComponent to obtain the activity-level and app-level providers.
            this.parentComponent = appComponent;
            this.mainComponent = activitySubcomponent;
            this.activityComponent = screenInjector;
            initialize(
                    screenModule, screenMviModule,
                    activityHelperModule, cycleCustomizationModule, screenViewModule, viewModelModule, dependencies);
        }

        public final void initialize(
                ScreenModule screenModule, ScreenMviModule screenMviModule,
                ActivityHelperModule activityHelperModule, MviCycleCustomizationModule cycleCustomizationModule,
                ScreenViewModule screenViewModule, ScreenViewModelModule viewModelModule,
                CommerceContainerDependencies dependencies) {

            // Order matters throughout this method. Each factory receives a field's current value,
            // so a provider must be assigned before any factory that takes it. For example, screen
            // must exist before style, and courier before both error loggers.
            this.bundle = ProvideBundleFactory.create(screenModule);
            this.screen = ScreenFactory.create(screenMviModule, bundle);
            this.style = ScreenStyleFactory.create(screenMviModule, screen);
            this.componentCatalog = CardFactory.create(dependencies);
            this.screenAdapter = ScreenAdapterFactory.create(screenViewModule);
            this.itemAnimator = ScreenItemAnimatorFactory.create(screenViewModule);
            this.backgroundImageResolver = ProvideBackgroundImageFunctionFactory.create(dependencies);
            this.savedStateRegistry = ProvideSavedStateRegistryFactory.create(screenModule);
            this.courier = CourierFactory.create(dependencies);
            this.viewErrorLogger = ProvideViewErrorLoggerFactory.create(screenMviModule, courier);
            // Memoized so that mviView, intentList and mviViewBinder all work with one ScreenView,
            // not one each.
            this.screenView = DoubleCheck.provider(
                    ScreenViewFactory.create(screenViewModule, style, componentCatalog, screenAdapter, itemAnimator,
                            CommerceContainerActivityComponent.helperActivityProvider(mainComponent),
                            CommerceContainerActivityComponent.containerStateProvider(mainComponent),
                            backgroundImageResolver, savedStateRegistry, viewErrorLogger));
            this.mviView = ProvideMviViewFactory.create(screenMviModule, screenView);
            this.fragment = ProvideFragmentFactory.create(screenModule);
            this.analyticsSources = ProvideObservableMapSetFactory.create(dependencies);
            // Zero single providers and one collection provider, matching the single
            // addCollectionProvider call. The set holds whatever that collection yields, including
            // nothing.
            this.analyticsSourceSet = SetFactory.<Observable<Map<String, Object>>>builder(0, 1)
                    .addCollectionProvider(analyticsSources).build();
            this.variantResolver = ModuleVariantResolverFactory.create(screenMviModule, analyticsSourceSet);
            this.resultFactory = ScreenResultFactoryFactory.create(viewModelModule, variantResolver,
                    CommerceContainerActivityComponent.containerStateProvider(mainComponent),
                    CommerceContainerActivityComponent.purchaseProvider(mainComponent));
            this.viewStateFactory = ScreenViewStateFactoryFactory.create(viewModelModule,
                    CommerceContainerActivityComponent.purchaseProvider(mainComponent),
                    CommerceContainerActivityComponent.containerStateProvider(mainComponent));
            this.sideEffectFactory = ScreenSideEffectFactoryFactory.create(viewModelModule);
            this.initialState = InitialScreenViewStateFactory.create(screenMviModule);
            this.viewModelErrorLogger = ProvideViewModelErrorLoggerFactory.create(screenMviModule, courier);
            this.breadcrumber = BreadcrumberFactory.create(dependencies);
            // Memoized so that mviModel and every error handler built from it refer to the same
            // view model.
            this.viewModel = DoubleCheck.provider(
                    ScreenViewModelFactory.create(viewModelModule, fragment,
                            resultFactory, viewStateFactory, sideEffectFactory, initialState, viewModelErrorLogger,
                            breadcrumber));
            this.mviModel = ProvideMviModelFactory.create(screenMviModule, viewModel);
            // Memoized, so the cycle and anything else asking for options get one shared
            // MviCycleOptions.
            this.mviCycleOptions = DoubleCheck.provider(ProvideMviCycleOptionsFactory.create(cycleCustomizationModule));
            this.router = ScreenRouterFactory.create(
                    CommerceContainerActivityComponent.accountProvider(mainComponent),
                    CommerceContainerActivityComponent.activityProvider(mainComponent));
            // Memoized. The router under it is unscoped, but the consumer keeps the one router it
            // was built with.
            this.sideEffectConsumer = DoubleCheck.provider(ScreenSideEffectConsumerFactory.create(screenMviModule, router));
            // Memoized so that the Android cycle and the view binder drive one cycle.
            this.mviCycle = DoubleCheck.provider(
                    ProvideMviCycleFactory.create(screenMviModule, mviView, mviModel,
                            mviCycleOptions, sideEffectConsumer, breadcrumber));
            this.stringResources = ProvideStringResourcesFactory.create(
                    AppComponent.appHelperModule(parentComponent),
                    AppComponent.applicationProvider(parentComponent));
            this.dialogHelper = ProvideDialogHelperFactory.create(activityHelperModule,
                    CommerceContainerActivityComponent.activityProvider(mainComponent),
                    CommerceContainerActivityComponent.helperActivityProvider(mainComponent),
                    stringResources);
            this.failureAction = ProvideFailureActionFactory.create(screenMviModule, dialogHelper, courier);
            this.modelErrorHandler = ProvideModelErrorHandlerFactory.create(screenMviModule, mviModel, courier, failureAction);
            this.viewErrorHandler = ProvideViewErrorHandlerFactory.create(screenMviModule, mviView, courier, failureAction);
            this.viewModelStore = ProvideViewModelStoreFactory.create(screenModule);
            this.initialAction = InitialScreenActionFactory.create(screenMviModule, screen);
            // Memoized, so the initial-action stream is created once per component, not once per
            // intent-set build.
            this.viewEvents = DoubleCheck.provider(
                    ProvideViewEventsFactory.create(screenMviModule, viewModelStore, initialAction));
            this.viewEventSet = ProvideViewEventSetFactory.create(screenMviModule);
            // Shared relay. Without DoubleCheck, getRelay and the two relay observables would each
            // get a separate relay and events would be lost.
            this.eventRelay = DoubleCheck.provider(ProvideEventRelayFactory.create(screenMviModule));
            this.relayIntents = ScreenRelayObservableFactory.create(screenMviModule, eventRelay);
            this.relayActions = ScreenActionObservableFactory.create(screenMviModule, eventRelay);
            // Three single providers and one collection provider, matching the three addProvider
            // calls and the one addCollectionProvider call. This set is unscoped and is rebuilt on
            // each get.
            this.intentSet = SetFactory.<Observable<ScreenAction>>builder(3, 1).addProvider(viewEvents)
                    .addCollectionProvider(viewEventSet).addProvider(relayIntents).addProvider(relayActions).build();
            // The list is derived from the intent set, so a source added to the set above becomes
            // an intent of the cycle.
            this.intentList = ProvideIntentListFactory.create(screenMviModule, intentSet, mviView, viewErrorLogger);
            this.androidMviCycle = DoubleCheck.provider(
                    ProvideAndroidMviCycleFactory.create(screenMviModule, mviCycle, modelErrorHandler, viewErrorHandler,
                            intentList));
            this.lifecycleEventRelay = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(screenMviModule));
            // Memoized. getViewCycle always returns this one binder, which ties the shared Android
            // cycle, the shared ScreenView and the lifecycle relay together.
            this.mviViewBinder = DoubleCheck.provider(
                    ProvideMviViewBinderFactory.create(screenMviModule, androidMviCycle, screenView, lifecycleEventRelay));
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Injects one ScreenFragment. It keeps a single ScreenComponent, built on first use, for that
     * screen.
     */
    public static final class ScreenInjectorImpl implements ScreenFragmentSubcomponent {
        public Provider<ScreenComponent.Builder> subcomponentBuilderProvider;
        public Provider<ScreenFragment> screenDelegate;
        public Provider<ScreenComponent> screenInjector;
        public final ScreenInjectorImpl self = this;
        public final AppComponent appComponent;
        public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;

        public static AppComponent getAppComponent(ScreenInjectorImpl injector) {
            return injector.appComponent;
        }

        public static CommerceContainerActivitySubcomponentImpl getActivitySubcomponent(ScreenInjectorImpl injector) {
            return injector.activitySubcomponent;
        }

        /**
         * Passes this injector to the screen component builder as its direct parent.
         */
        public static ScreenInjectorImpl getSelf(ScreenInjectorImpl injector) {
            return injector.self;
        }

        public final void initialize(ScreenComponentFactory screenApiModule, ScreenFragment screen) {
            // Hands out a fresh screen component builder on every request.
            subcomponentBuilderProvider = new Provider<ScreenComponent.Builder>() {
                @Override
                public ScreenComponent.Builder get() {
                    return new ScreenComponentBuilder(ScreenInjectorImpl.getAppComponent(ScreenInjectorImpl.this),
                            ScreenInjectorImpl.getActivitySubcomponent(ScreenInjectorImpl.this), ScreenInjectorImpl.getSelf(ScreenInjectorImpl.this));
                }
            };
            // The cast keeps the typed instance factory; screenDelegate always returns the screen
            // passed in.
            Factory screenFactory = (Factory) (screenDelegate = InstanceFactory.create(screen));
            // Cached, so the screen component is built at most once per injector and each later
            // injection gets the same component.
            screenInjector = DoubleCheck.provider(ScreenFragmentComponentProvider.create(screenApiModule, subcomponentBuilderProvider, screenFactory,
                    CommerceContainerActivitySubcomponentImpl.getContainerDependenciesProvider(activitySubcomponent)));
        }

        @Override
        public void injectMembers(ScreenFragment screen) {
            injectScreen(screen);
        }

        public final ScreenFragment injectScreen(ScreenFragment screen) {
            // The Android injector from the activity subcomponent is attached first. The screen
            // component is then created or reused, and handed to the screen.
            dagger.android.support.e_2.a(screen, CommerceContainerActivitySubcomponentImpl.getAndroidInjector(activitySubcomponent));
            MviFragmentMembersInjector.injectComponent(screen, screenInjector.get());
            return screen;
        }

        public ScreenInjectorImpl(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent,
                ScreenComponentFactory screenApiModule, ScreenFragment screen) {
            // Set before initialize, because the builder provider and the container dependencies
            // provider read these parents.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            initialize(screenApiModule, screen);
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates one subcomponent per account-link activity instance.
     */
    public static final class AccountLinkActivitySubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity throws NullPointerException before any module is created. Each call
            // makes new AccountLinkActivityModule and SubscriptionsModule instances, so two
            // activities never share module state.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountLinkActivitySubcomponentImpl(appComponentImpl,
                    new com.evtetec.tournamentchallenge.injection.AccountLinkActivityModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsModule(), activity);
        }

        public AccountLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        public final AppComponentImpl appComponent;

        public AccountLinkActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class AccountLinkSubcomponentFactory implements AccountLinkActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each call gets fresh module instances, so no module state is shared between
            // subcomponents.
            return new AccountLinkSubcomponentImpl(appComponent, new AccountLinkActivityModule(),
                    new SubscriptionsModule(), activity);
        }

        public AccountLinkSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class AccountHoldSubcomponentFactory implements AccountHoldActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountHoldSubcomponentImpl(appComponent, new AccountHoldActivityModule(),
                    new ActivityHelperModule(), activity);
        }

        public AccountHoldSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    public static final class CommerceScreenComponentFactory
            implements com.evtetec.tournamentchallenge.injection.CommerceScreenComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final CommerceActivityComponentImpl commerceActivityComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceScreenComponent create(
                com.evtetec.commerce.screen.CommerceScreenFragment fragment) {
            // A null fragment is rejected here, before the component is built. The same check
            // comes first in the playlist, local player and error view factories.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The new screen component is tied to the activity component this factory was made
            // with. Fragments under different activities therefore get separate parents.
            return new CommerceScreenComponentImpl(appComponentImpl, commerceActivityComponentImpl,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), fragment);
        }

        public CommerceScreenComponentFactory(AppComponentImpl appComponentImpl,
                CommerceActivityComponentImpl commerceActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceActivityComponentImpl = commerceActivityComponentImpl;
        }
        public final AppComponent appComponent;
        public final CommerceContainerFragmentSubcomponentImpl fragmentSubcomponentImpl;

        public CommerceScreenComponentFactory(AppComponent appComponent, CommerceContainerFragmentSubcomponentImpl fragmentSubcomponentImpl) {
            this.appComponent = appComponent;
            this.fragmentSubcomponentImpl = fragmentSubcomponentImpl;
        }
        public final CommerceActivityComponent commerceActivityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(com.evtetec.commerce.screen.ScreenFragment screenFragment) {
            dagger.internal.Preconditions.checkNotNull(screenFragment);
            return new CommerceScreenComponent(appComponent, commerceActivityComponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screenFragment);
        }

        public CommerceScreenComponentFactory(AppComponent appComponent, CommerceActivityComponent commerceActivityComponent) {
            this.appComponent = appComponent;
            this.commerceActivityComponent = commerceActivityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Component for one media playlist screen. It draws on the app component, the media player
     * activity subcomponent and the playlist subcomponent for bindings it does not create itself.
     */
    public static final class MediaPlaylistComponentImpl extends MediaPlaylistComponent {
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<Function0<Unit>> closeActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelFailureHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewFailureHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<Bundle> argumentsProvider;
        public Provider<PlaylistSource> playlistSourceProvider;
        public Provider<ArrayList<MediaItem>> mediaItemsProvider;
        public Provider<MediaPlaylistIntent> initialIntentProvider;
        public Provider<Observable<MediaPlaylistIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<MediaPlaylistIntent>>> intentSourcesProvider;
        public Provider<Set<Observable<MediaPlaylistIntent>>> intentSourceSetProvider;
        public Provider<List<Observable<MediaPlaylistIntent>>> intentSourceListProvider;
        public Provider<AndroidMviCycle<MediaPlaylistIntent, MediaPlaylistViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<MviCycleBinding<MediaPlaylistIntent, MediaPlaylistViewState>> mviCycleBindingProvider;
        public Provider<MviEventRelay> mviEventRelayProvider;
        public Provider<MediaPlaylistItemAdapter> itemAdapterProvider;
        public Provider<ContentHelper> contentHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<MediaPlaylistView> mediaPlaylistViewProvider;
        public Provider<MviViewHolder<MediaPlaylistIntent, MediaPlaylistViewState>> mviViewHolderProvider;
        public Provider<Single<VideoServiceConfig>> videoServiceConfigProvider;
        public Provider<VideoService> videoServiceProvider;
        public Provider<VideoPlaylistService> videoPlaylistServiceProvider;
        public Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;
        public Provider<MediaPlaylistResultFactory> resultFactoryProvider;
        public Provider<MediaPlaylistViewStateFactory> viewStateFactoryProvider;
        public Provider<MediaPlaylistSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<MediaPlaylistViewModel> viewModelProvider;
        public Provider<MviViewModelHolder<MediaPlaylistIntent, MediaPlaylistViewState>> mviViewModelHolderProvider;
        public Provider<MviCycleLogger> mviCycleLoggerProvider;
        public Provider<FullscreenPlayerRouter> fullscreenPlayerRouterProvider;
        public Provider<MviRouter> mviRouterProvider;
        public Provider<MviCycle<MediaPlaylistIntent, MediaPlaylistViewState>> mviCycleProvider;
        public Provider<ActivityNavigator> activityNavigatorProvider;
        public Provider<NavigationHelper> navigationHelperProvider;
        public final MediaPlaylistComponentImpl mediaPlaylistComponentImpl = this;
        public final AppComponent appComponent;
        public final MediaPlayerActivitySubcomponentImpl activitySubcomponent;
        public final MediaPlaylistSubcomponentImpl playlistSubcomponent;

        /**
         * Backed by a memoized provider, so repeated calls return the same binding for this
         * component.
         */
        @Override
        public MviCycleBinding<MediaPlaylistIntent, MediaPlaylistViewState> cycleBinding() {
            return mviCycleBindingProvider.get();
        }

        @Override
        public MviEventRelay eventRelay() {
            return mviEventRelayProvider.get();
        }

        // Wires up the providers of the media playlist graph.
        public final void initialize(MediaPlaylistFragmentModule fragmentModule, MediaPlaylistMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleLoggerModule mviCycleLoggerModule,
                MediaPlaylistViewModule viewModule, MediaPlaylistViewModelModule viewModelModule, VideoServiceModule videoServiceModule,
                VideoPlaylistServiceModule videoPlaylistServiceModule, WatchHistoryModule watchHistoryModule) {
            itemAdapterProvider = DoubleCheck.provider(ProvideMediaPlaylistItemAdapterFactory.create(viewModule));
            // This provider is not memoized, so each get builds a new ContentHelper. Here only the
            // memoized playlist view consumes it.
            contentHelperProvider = ProvideContentHelperFactory.create(AppComponent.appHelperModule(appComponent), AppComponent.applicationProvider(appComponent));
            savedStateOwnerProvider = ProvideSavedStateOwnerFactory.create(fragmentModule);
            // The error handler is not memoized. The view and the intent source list each get
            // their own handler instance.
            ProvideViewErrorHandlerFactory viewErrorHandlerFactory = (ProvideViewErrorHandlerFactory) (viewErrorHandlerProvider = ProvideViewErrorHandlerFactory.create(mviModule,
                    MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent)));
            // Same split as for the view model: one memoized view per component, while each
            // consumer of mviViewHolderProvider (the cycle, the view failure handler, the intent
            // source list) gets a fresh holder around that view.
            mviViewHolderProvider = ProvideMviViewHolderFactory.create(mviModule,
                    mediaPlaylistViewProvider = DoubleCheck.provider(ProvideMediaPlaylistViewFactory.create(viewModule, itemAdapterProvider, contentHelperProvider, savedStateOwnerProvider, viewErrorHandlerFactory)));
            videoServiceProvider = ProvideVideoServiceFactory.create(videoServiceModule,
                    videoServiceConfigProvider = ProvideVideoServiceConfigFactory.create(videoServiceModule, AppComponent.videoApiProvider(appComponent)));
            videoPlaylistServiceProvider = ProvideVideoPlaylistServiceFactory.create(videoPlaylistServiceModule, AppComponent.videoApiProvider(appComponent), AppComponent.playlistApiProvider(appComponent));
            watchHistoryRepositoryProvider = ProvideWatchHistoryRepositoryFactory.create(watchHistoryModule, AppComponent.applicationProvider(appComponent), AppComponent.watchHistoryDaoProvider(appComponent));
            // The result factory is not memoized. Within this component it is passed only to the
            // memoized view model factory, so in practice one result factory is built for it.
            resultFactoryProvider = ProvideMediaPlaylistResultFactoryFactory.create(viewModelModule, videoServiceProvider, AppComponent.mediaRepositoryProvider(appComponent), AppComponent.connectivityServiceProvider(appComponent), AppComponent.userSettingsProvider(appComponent), videoPlaylistServiceProvider, watchHistoryRepositoryProvider);
            viewStateFactoryProvider = ProvideMediaPlaylistViewStateFactoryFactory.create(viewModelModule);
            sideEffectFactoryProvider = ProvideMediaPlaylistSideEffectFactoryFactory.create(viewModelModule, MediaPlayerActivitySubcomponentImpl.stringResourcesProvider(activitySubcomponent));
            viewModelErrorHandlerProvider = ProvideViewModelErrorHandlerFactory.create(mviModule, MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent));
            // The view model is memoized, but the holder provider around it is not. The cycle and
            // the view model failure handler each get their own holder, and both holders wrap the
            // same view model instance.
            mviViewModelHolderProvider = ProvideMviViewModelHolderFactory.create(mviModule,
                    viewModelProvider = DoubleCheck.provider(ProvideMediaPlaylistViewModelFactory.create(viewModelModule, MediaPlaylistSubcomponentImpl.initialViewStateProvider(playlistSubcomponent), resultFactoryProvider,
                    viewStateFactoryProvider, sideEffectFactoryProvider, viewModelErrorHandlerProvider, MediaPlayerActivitySubcomponentImpl.exceptionHandlerProvider(activitySubcomponent))));
            mviCycleLoggerProvider = DoubleCheck.provider(ProvideMviCycleLoggerFactory.create(mviCycleLoggerModule));
            // The fullscreen router is not memoized, but it is wrapped by the memoized MVI router,
            // so the router is created once per component.
            Provider mviRouter = mviRouterProvider = DoubleCheck.provider(ProvideMediaPlaylistRouterFactory.create(mviModule,
                    fullscreenPlayerRouterProvider = FullscreenPlayerRouterFactory.create(MediaPlayerActivitySubcomponentImpl.contextProvider(activitySubcomponent), MediaPlayerActivitySubcomponentImpl.fragmentManagerProvider(activitySubcomponent))));
            mviCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(mviModule, mviViewHolderProvider, mviViewModelHolderProvider, mviCycleLoggerProvider, mviRouter, MediaPlayerActivitySubcomponentImpl.exceptionHandlerProvider(activitySubcomponent)));
            activityNavigatorProvider = ActivityNavigatorFactory.create(MediaPlayerActivitySubcomponentImpl.activityProvider(activitySubcomponent));
            navigationHelperProvider = ProvideNavigationHelperFactory.create(AppComponent.appHelperModule(appComponent), AppComponent.applicationProvider(appComponent));
            // The activity helper provider is assigned here, nested inside the close action
            // factory, so it exists before that factory captures it. closeActionProvider must be
            // assigned before the two failure handlers below, which take it as a dependency.
            closeActionProvider = ProvideCloseActionFactory.create(mviModule,
                    activityHelperProvider = ProvideActivityHelperFactory.create(activityHelperModule, MediaPlayerActivitySubcomponentImpl.activityProvider(activitySubcomponent), activityNavigatorProvider, navigationHelperProvider), MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent));
            viewModelFailureHandlerProvider = ProvideViewModelFailureHandlerFactory.create(mviModule, mviViewModelHolderProvider, MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent), closeActionProvider);
            viewFailureHandlerProvider = ProvideViewFailureHandlerFactory.create(mviModule, mviViewHolderProvider, MediaPlayerActivitySubcomponentImpl.courierProvider(activitySubcomponent), closeActionProvider);
            lifecycleOwnerProvider = ProvideLifecycleOwnerFactory.create(fragmentModule);
            // The arguments provider is assigned inside this call so it already exists when the
            // media items factory on the next statement captures it. Every factory captures the
            // Provider reference it is given at create time, so using a field before its
            // assignment would leave a null provider inside the factory and fail only later, on
            // get().
            playlistSourceProvider = ProvidePlaylistSourceFactory.create(mviModule, argumentsProvider = ProvideArgumentsFactory.create(fragmentModule));
            ProvideMediaItemsFactory mediaItemsFactory = (ProvideMediaItemsFactory) (mediaItemsProvider = ProvideMediaItemsFactory.create(mviModule,
                    argumentsProvider));
            ProvideInitialIntentFactory initialIntentFactory = (ProvideInitialIntentFactory) (initialIntentProvider = ProvideInitialIntentFactory.create(mviModule,
                    playlistSourceProvider, mediaItemsFactory));
            // The initial intent observable is memoized while the initial intent itself is not.
            // The intent is computed from the fragment arguments only when the observable is first
            // built.
            initialIntentObservableProvider = DoubleCheck.provider(ProvideInitialIntentObservableFactory.create(mviModule, lifecycleOwnerProvider, initialIntentFactory));
            intentSourcesProvider = ProvideIntentSourcesFactory.create(mviModule);
            // The set holds one single-element contribution, the initial intent observable, plus
            // one collection contribution. For example, two observables from intentSourcesProvider
            // give a set of three if all are distinct. The set factory is not memoized, so the set
            // is rebuilt on each get, but its initial intent element is the same memoized
            // observable every time.
            ProvideIntentSourceListFactory intentSourceListFactory = (ProvideIntentSourceListFactory) (intentSourceListProvider = ProvideIntentSourceListFactory.create(mviModule,
                    intentSourceSetProvider = SetFactory.<Observable<MediaPlaylistIntent>>builder(1, 1).addProvider(initialIntentObservableProvider).addCollectionProvider(intentSourcesProvider).build(), mviViewHolderProvider, viewErrorHandlerProvider));
            androidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider, viewModelFailureHandlerProvider, viewFailureHandlerProvider, intentSourceListFactory));
            Provider lifecycleEventRelay = lifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(mviModule));
            // The binding ties together the single memoized cycle, the memoized view and the
            // memoized lifecycle relay. All three must be assigned above this line.
            mviCycleBindingProvider = DoubleCheck.provider(ProvideMviCycleBindingFactory.create(mviModule, androidMviCycleProvider, mediaPlaylistViewProvider, lifecycleEventRelay));
            mviEventRelayProvider = DoubleCheck.provider(ProvideMviEventRelayFactory.create(mviModule));
        }

        public MediaPlaylistComponentImpl(AppComponent appComponent, MediaPlayerActivitySubcomponentImpl activitySubcomponent,
                MediaPlaylistSubcomponentImpl playlistSubcomponent, MediaPlaylistFragmentModule fragmentModule, MediaPlaylistMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleLoggerModule mviCycleLoggerModule,
                MediaPlaylistViewModule viewModule, MediaPlaylistViewModelModule viewModelModule, VideoServiceModule videoServiceModule,
                VideoPlaylistServiceModule videoPlaylistServiceModule, WatchHistoryModule watchHistoryModule) {
            // These fields are set before initialize because initialize reads appComponent,
            // activitySubcomponent and playlistSubcomponent. Calling it first would pass nulls
            // into the accessor calls.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            this.playlistSubcomponent = playlistSubcomponent;
            // Each component builds its own provider graph. Memoized instances are per component
            // and are not shared with other playlist screens.
            initialize(fragmentModule, mviModule, activityHelperModule, mviCycleLoggerModule, viewModule, viewModelModule, videoServiceModule,
                    videoPlaylistServiceModule, watchHistoryModule);
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Subcomponent for one cast fragment. It holds the fragment instance and builds the cast MVI
     * component from it.
     */
    public static final class CastFragmentSubcomponentImpl implements CastFragmentSubcomponent {
        public Provider<CastMviComponent.Builder> castMviComponentBuilderProvider;
        public Provider<CastFragment> castFragmentProvider;
        public Provider<CastMviComponent> castMviComponentProvider;
        public final CastFragmentSubcomponentImpl castFragmentSubcomponentImpl = this;
        public final AppComponent appComponent;
        public final MediaPlayerActivitySubcomponentImpl activitySubcomponent;

        // Static accessors for the component's state, used from nested components.
        public static Provider getCastFragmentProvider(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.castFragmentProvider;
        }

        public static AppComponent getAppComponent(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.appComponent;
        }

        public static MediaPlayerActivitySubcomponentImpl getActivitySubcomponent(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.activitySubcomponent;
        }

        public static CastFragmentSubcomponentImpl getSelf(CastFragmentSubcomponentImpl subcomponent) {
            return subcomponent.castFragmentSubcomponentImpl;
        }

        public final void initialize(CastFragmentModule castFragmentModule,
                CastFragment castFragment) {
            // This provider returns a new builder on every get. It is only used behind the
            // memoized component provider below, so through this graph it is asked at most once.
            castMviComponentBuilderProvider = new Provider<CastMviComponent.Builder>() {
                @Override
                public CastMviComponent.Builder get() {
                    return new CastMviComponentBuilder(CastFragmentSubcomponentImpl.getAppComponent(CastFragmentSubcomponentImpl.this),
                            CastFragmentSubcomponentImpl.getActivitySubcomponent(CastFragmentSubcomponentImpl.this),
                            CastFragmentSubcomponentImpl.getSelf(CastFragmentSubcomponentImpl.this));
                }
            };
            // The fragment passed to the constructor is bound as a fixed instance. Every get
            // returns that same fragment.
            Factory castFragmentFactory = (Factory) (castFragmentProvider = InstanceFactory.create(castFragment));
            // The MVI component provider is memoized, so the cast MVI component is built at most
            // once per subcomponent. Repeated injections of a fragment get the same instance.
            castMviComponentProvider = DoubleCheck.provider(ProvideCastMviComponentFactory.create(castFragmentModule, castMviComponentBuilderProvider, castFragmentFactory));
        }

        @Override
        public void inject(CastFragment castFragment) {
            injectCastFragment(castFragment);
        }

        /**
         * Injects the fragment and returns the same instance it was given.
         */
        public final CastFragment injectCastFragment(CastFragment castFragment) {
            // The Android injector is applied before the MVI component is injected, and this order
            // is kept for each injection.
            dagger.android.support.e_2.a(castFragment, MediaPlayerActivitySubcomponentImpl.androidInjector(activitySubcomponent));
            MviComponentInjector.injectComponent(castFragment, castMviComponentProvider.get());
            return castFragment;
        }

        public CastFragmentSubcomponentImpl(AppComponent appComponent, MediaPlayerActivitySubcomponentImpl activitySubcomponent,
                CastFragmentModule castFragmentModule, CastFragment castFragment) {
            // appComponent and activitySubcomponent must be set before initialize: the builder
            // provider reads them back through the static accessors, and injectCastFragment uses
            // activitySubcomponent.
            this.appComponent = appComponent;
            this.activitySubcomponent = activitySubcomponent;
            initialize(castFragmentModule, castFragment);
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Provider fields for the local player MVI graph. They follow the Chromecast chain of view,
     * view model, cycle and cycle owner, and add providers for player settings, stream config and
     * the playback engine.
     */
    public static final class DisneyMediaPlayerMviComponentImpl
            extends com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent {
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerDependencies> dependenciesProvider;
        public Provider<com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionManager> closedCaptionManagerProvider;
        public Provider<SessionAnalyticsCallback> sessionAnalyticsCallbackProvider;
        public Provider<com.solrotix.billing.BillingRepository> billingRepositoryProvider;
        public Provider<com.evtetec.advertising.id.AdvertisingIdService> advertisingIdServiceProvider;
        public Provider<AdEngineService> adEngineServiceProvider;
        public Provider<androidx.savedstate.c_2> savedStateRegistryOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionHandlerProvider;
        public Provider<DisneyMediaPlayerView> disneyMediaPlayerViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviViewProvider;
        public Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;
        public Provider<DisneyMediaPlayerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerActionFactory> actionFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState> defaultViewStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviScheduler> mviSchedulerProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.router.FullscreenRouter> fullscreenRouterProvider;
        public Provider<com.evtetec.mvi.MviRouter> routerProvider;
        public Provider<MviCycle<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviCycleProvider;
        public Provider<Function0<Unit>> completeHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerProvider;
        public Provider<com.evtetec.player.data.MediaPlayerData> mediaPlayerDataProvider;
        public Provider<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent> initialIntentProvider;
        public Provider<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>>> intentSourcesProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mediaplayer.player.local.DisneyMediaPlayerConfiguration> configurationProvider;
        public Provider<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>> playerIntentObservableProvider;
        public Provider<DeviceProfile> deviceProfileProvider;
        public Provider<Set<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>>> intentSourcesSetProvider;
        public Provider<StreamConfigStore> streamConfigStoreProvider;
        public Provider<List<Observable<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent>>> intentSourcesListProvider;
        public Provider<PlaybackEngineStore> playbackEngineStoreProvider;
        public Provider<AndroidMviCycle<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> androidMviCycleProvider;
        public Provider<RoutedAudioDevice> routedAudioDeviceProvider;
        public Provider<com.evtetec.mvi.MviCycleOwner<com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent, com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState>> mviCycleOwnerProvider;
        public Provider<SDKExoPlaybackEngine.EngineProvider> engineProviderProvider;
        public Provider<com.evtetec.mvi.relay.SystemEventRelay> systemEventRelayProvider;
        public Provider<DisneyMediaPlayerProvider> disneyMediaPlayerProviderProvider;
        /**
         * Boolean provider read as a flag; its value comes from the graph, not from this class.
         */
        public Provider<Boolean> featureFlagProvider;
        public Provider<Fragment> fragmentProvider;
        public Provider<com.evtetec.telx.TelxSession> telxSessionProvider;
        public Provider<com.evtetec.courier.Courier> courierProvider;
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSettings> settingsProvider;
        public Provider<Bundle> argumentsProvider;
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builder bound to the app and commerce container components; the screen fragment is supplied
     * per call.
     */
    public static final class CommerceScreenAltBuilder implements com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.Builder {
        public final AppComponent appComponent;
        public final CommerceContainerComponent activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent withScreen(com.evtetec.commerce.screen.ScreenFragment screen) {
            // The screen is checked before the injector is built from it.
            dagger.internal.Preconditions.checkNotNull(screen);
            return new ScreenInjectorImpl(appComponent, activityComponent,
                    new com.evtetec.commerce.screen.injection.ScreenComponentFactory(), screen);
        }

        public CommerceScreenAltBuilder(AppComponent appComponent, CommerceContainerComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent createCommerceScreenFragmentComponent(com.evtetec.commerce.screen.ScreenFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ScreenInjectorImpl(appComponent, activityComponent, new com.evtetec.commerce.screen.injection.ScreenComponentFactory(), fragment);
        }

        public CommerceScreenAltBuilder(AppComponent app,
                                      ActivitySubcomponentN activityComponent) {
            this.appComponent = app;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Every provider field is assigned once in initialize, which the constructor calls, and the
     * accessor overrides only read those fields. A provider must be assigned before it is passed
     * to a later factory. Passing a field reads its current value, so a provider not yet assigned
     * would be captured as null and would fail only when first resolved.
     */
    public static final class DisneyMediaPlayerComponent extends com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewComponent {
        public Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers> viewHelpersProvider;
        public Provider<com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider> closedCaptionActionProvider;
        public Provider<SessionAnalyticsCallback> sessionAnalyticsCallbackProvider;
        public Provider<com.solrotix.billing.BillingRepository> billingRepositoryProvider;
        public Provider<com.evtetec.advertising.id.AdvertisingIdProvider> advertisingIdProvider;
        public Provider<AdEngineService> adEngineServiceProvider;
        public Provider<androidx.savedstate.c_2> savedStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorLoggerProvider;
        public Provider<DisneyMediaPlayerView> playerViewProvider;
        public Provider<com.evtetec.mvi.MviView<PlayerIntent, PlayerViewState>> mviViewProvider;
        public Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;
        public Provider<DisneyMediaPlayerResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.PlayerReducer> reducerProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.PlayerSideEffectFactory> sideEffectFactoryProvider;
        public Provider<PlayerViewState> initialStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorLoggerProvider;
        public Provider<com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviModel<PlayerIntent, PlayerViewState>> mviModelProvider;
        public Provider<com.evtetec.mvi.MviCycleOptions> cycleOptionsProvider;
        public Provider<com.evtetec.mediaplayer.fullscreen.router.FullscreenSideEffectRouter> fullscreenRouterProvider;
        public Provider<com.evtetec.mvi.MviSideEffectConsumer> sideEffectConsumerProvider;
        public Provider<MviCycle<PlayerIntent, PlayerViewState>> mviCycleProvider;
        public Provider<Function0<Unit>> exitActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> viewModelStoreProvider;
        public Provider<com.evtetec.player.data.MediaItem> mediaItemProvider;
        public Provider<PlayerIntent> initialIntentProvider;
        public Provider<Observable<PlayerIntent>> initialIntentObservableProvider;
        public Provider<Set<Observable<PlayerIntent>>> additionalIntentSourcesProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mediaplayer.player.local.DrmInfo> drmInfoProvider;
        public Provider<Observable<PlayerIntent>> lifecycleIntentObservableProvider;
        public Provider<DeviceProfile> deviceProfileProvider;
        public Provider<Set<Observable<PlayerIntent>>> intentSourceSetProvider;
        public Provider<StreamConfigStore> streamConfigStoreProvider;
        public Provider<List<Observable<PlayerIntent>>> intentSourcesProvider;
        public Provider<com.evtetec.mvi.MviViewBinder<PlayerIntent, PlayerViewState>> mviBinderProvider;
        public Provider<com.evtetec.mvi.relay.EventRelay> eventRelayProvider;
        public Provider<com.evtetec.mediaplayer.data.PlayerArguments> playerArgumentsProvider;
        public Provider<com.evtetec.helper.app.StringHelper> stringHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.helper.app.ApplicationHelper> applicationHelperProvider;
        public Provider<MenuHelper> menuHelperProvider;
        public Provider<com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper> toolbarHelperProvider;
        public Provider<com.evtetec.helper.activity.ShareLauncher> shareLauncherProvider;
        public Provider<com.evtetec.helper.activity.DialogHelper> dialogHelperProvider;
        public final DisneyMediaPlayerComponent self = this;
        public final AppComponent appComponent;
        public final ContainerFragmentSubcomponent containerComponent;
        public final DisneyMediaPlayerComponent2 playerComponent;
        public final DisneyMediaPlayerMviModule mviModule;

        /**
         * Resolves the binder through its provider on each call. The binder's graph ties together
         * the cycle, both error handlers, the intent sources, the player view and the lifecycle
         * relay.
         */
        @Override
        public com.evtetec.mvi.MviViewBinder<PlayerIntent, PlayerViewState> getViewCycle() {
            return mviBinderProvider.get();
        }

        /**
         * Reads eventRelayProvider, which initialize assigns last; no other provider built in
         * initialize takes it.
         */
        @Override
        public com.evtetec.mvi.relay.EventRelay getRelay() {
            return eventRelayProvider.get();
        }

        /**
         * Not backed by a provider field: every call invokes the module's listener method again
         * with whatever playerViewProvider resolves at that moment.
         */
        @Override
        public com.evtetec.mvi.relay.EventListener getRelay2() {
            return com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEventListenerFactory.provideEventListener(mviModule, playerViewProvider.get());
        }

        /**
         * Steps run in dependency order. Every provider is assigned before the first factory that
         * takes it, often inline as an argument, and the inline assignments are what make the
         * fields usable further down.
         */
        public final void initialize(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                DisneyMediaPlayerMviModule mviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.ToolbarDataModule toolbarDataModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule cycleCustomizationModule,
                DisneyMediaPlayerViewModule viewModule,
                DisneyMediaPlayerViewModelModule viewModelModule, DisneyMediaPlayerSessionModule sessionModule,
                com.evtetec.mediaplayer.inject.WatchHistoryModule watchHistoryModule,
                com.evtetec.dependencyinjection.ToolbarHelperModule toolbarHelperModule) {
            // drmInfoProvider is shared: the player provider and the player view both take this
            // same instance.
            drmInfoProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDrmInfoFactory.create(mviModule));
            // deviceProfileProvider is assigned inside the argument list, so it is set by the time
            // the stream config factory is created. The stream config store feeds the engine
            // factory below.
            streamConfigStoreProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory.create(mviModule,
                    deviceProfileProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory.create(mviModule,
                            AppComponent.applicationProvider(appComponent)));
            // The playback engine store and the routed audio device must both be assigned before
            // the engine factory is created, because it takes their current values.
            playbackEngineStoreProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory.create(mviModule,
                    AppComponent.applicationProvider(appComponent));
            routedAudioDeviceProvider = RoutedAudioDevice_Factory.create(AppComponent.applicationProvider(appComponent));
            // The cast succeeds only while create returns exactly this factory type; wrapping the
            // value assigned to localEngineProvider would throw ClassCastException here. The typed
            // local is what the player provider receives.
            com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEngineProviderFactory engineProviderFactory = (com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEngineProviderFactory) (localEngineProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideEngineProviderFactory.create(mviModule,
                    AppComponent.applicationProvider(appComponent), streamConfigStoreProvider, playbackEngineStoreProvider, routedAudioDeviceProvider));
            // Depends on drmInfoProvider from the first step and on the engine factory just built.
            disneyMediaPlayerProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDisneyMediaPlayerProviderFactory.create(mviModule,
                    drmInfoProvider, engineProviderFactory));
            activityFlagProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideActivityFlagFactory.create(mviModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            // fragmentProvider is assigned inline here and reused much later by the view model
            // factory, so this step must stay ahead of that one.
            telxSessionProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideTelxSessionFactory.create(sessionModule,
                    fragmentProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideFragmentFactory.create(fragmentModule),
                    AppComponent.telxContextProvider(appComponent)));
            // Needs telxSessionProvider from the step above. Courier is then passed to both the
            // player dependencies and the player view.
            courierProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideCourierFactory.create(sessionModule,
                    ContainerFragmentSubcomponent.navigationHostProvider(containerComponent), telxSessionProvider));
            // Needs the player provider, the activity flag and the courier from the preceding
            // steps, plus container and player component providers.
            playerDependenciesProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvidePlayerDependenciesFactory.create(mviModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent),
                    DisneyMediaPlayerComponent2.playerProvider(playerComponent), disneyMediaPlayerProvider, activityFlagProvider,
                    courierProvider, ContainerFragmentSubcomponent.playlistSourceProvider(containerComponent),
                    ContainerFragmentSubcomponent.playerConfigProvider(containerComponent));
            // argumentsProvider is assigned inline and reused by the media item factory near the
            // end, which reads it then.
            playerArgumentsProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvidePlayerArgumentsFactory.create(viewModelModule,
                    argumentsProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideArgumentsFactory.create(fragmentModule));
            stringHelperProvider = com.evtetec.dependencyinjection.HelperModule_ProvideStringHelperFactory.create(AppComponent.helperModule(appComponent),
                    AppComponent.applicationProvider(appComponent));
            activityHelperProvider = com.evtetec.helper.activity.ActivityHelper_Factory.create(ContainerFragmentSubcomponent.activityProvider(containerComponent));
            applicationHelperProvider = com.evtetec.dependencyinjection.HelperModule_ProvideApplicationHelperFactory.create(AppComponent.helperModule(appComponent),
                    AppComponent.applicationProvider(appComponent));
            menuHelperProvider = com.evtetec.dependencyinjection.ToolbarHelperModule_ProvideMenuHelperFactory.create(toolbarHelperModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            toolbarHelperProvider = com.evtetec.dependencyinjection.ToolbarHelperModule_ProvideToolbarHelperFactory.create(toolbarHelperModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            // Takes activityHelperProvider and applicationHelperProvider, so those two must be
            // assigned first.
            shareLauncherProvider = com.evtetec.dependencyinjection.ToolbarDataModule_ProvideShareLauncherFactory.create(toolbarDataModule, activityHelperProvider,
                    applicationHelperProvider, AppComponent.shareServiceProvider(appComponent),
                    ContainerFragmentSubcomponent.telxProvider(containerComponent));
            // The field and the typed local refer to the same factory. The local goes to the view
            // helpers, while the exit action below reads dialogHelperProvider itself.
            com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory dialogHelperFactory = (com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory) (dialogHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent), activityHelperProvider, applicationHelperProvider));
            // Needs every helper from the previous seven steps; reordering any of them below this
            // line would pass a null provider.
            viewHelpersProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideViewHelpersFactory.create(viewModule,
                    stringHelperProvider, activityHelperProvider, applicationHelperProvider, menuHelperProvider, toolbarHelperProvider,
                    shareLauncherProvider, dialogHelperFactory);
            closedCaptionActionProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideClosedCaptionActionProviderFactory.create(mviModule,
                    ContainerFragmentSubcomponent.activityProvider(containerComponent));
            sessionAnalyticsCallbackProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule_ProvideSessionAnalyticsCallbackFactory.create(sessionModule,
                    telxSessionProvider);
            billingRepositoryProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideBillingRepositoryFactory.create(viewModule,
                    AppComponent.billingServiceProvider(appComponent));
            advertisingIdProvider = com.evtetec.advertising.id.injection.AdvertisingIdModule_ProvideAdvertisingIdProviderFactory.create(AppComponent.advertisingIdModule(appComponent),
                    AppComponent.applicationProvider(appComponent));
            adEngineServiceProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideAdEngineServiceFactory.create(viewModule,
                    AppComponent.adsConfigProvider(appComponent), advertisingIdProvider, AppComponent.adsSessionProvider(appComponent),
                    AppComponent.applicationProvider(appComponent), AppComponent.adsEnvironmentProvider(appComponent));
            savedStateProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideSavedStateFactory.create(fragmentModule);
            viewErrorLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorLoggerFactory.create(mviModule,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent));
            // playerViewProvider is assigned inside this call and then wrapped as the MVI view.
            // Its factory takes providers from almost every earlier step, including
            // drmInfoProvider, courier, the view helpers and the ad engine service. It also feeds
            // the binder and getRelay2.
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewFactory.create(mviModule,
                    playerViewProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule_ProvideViewFactory.create(viewModule,
                    playerDependenciesProvider, playerArgumentsProvider, viewHelpersProvider, closedCaptionActionProvider,
                    AppComponent.playbackConfigProvider(appComponent), AppComponent.playerViewStyleProvider(appComponent),
                    AppComponent.playerViewAssetsProvider(appComponent), AppComponent.billingServiceProvider(appComponent),
                    courierProvider, sessionAnalyticsCallbackProvider, billingRepositoryProvider,
                    AppComponent.playbackSessionProvider(appComponent), drmInfoProvider,
                    AppComponent.playerOverlayProvider(appComponent), AppComponent.adsEnvironmentProvider(appComponent),
                    adEngineServiceProvider, savedStateProvider, viewErrorLoggerProvider)));
            watchHistoryRepositoryProvider = com.evtetec.mediaplayer.inject.WatchHistoryModule_ProvideWatchHistoryRepositoryFactory.create(watchHistoryModule,
                    AppComponent.applicationProvider(appComponent), AppComponent.watchHistoryServiceProvider(appComponent));
            resultFactoryProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideResultFactoryFactory.create(viewModelModule,
                    AppComponent.playbackSessionProvider(appComponent), AppComponent.resultTrackerProvider(appComponent),
                    ContainerFragmentSubcomponent.fullscreenStateProvider(containerComponent),
                    AppComponent.playbackConfigProvider(appComponent), watchHistoryRepositoryProvider);
            reducerProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideReducerFactory.create(viewModelModule);
            sideEffectFactoryProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideSideEffectFactoryFactory.create(viewModelModule);
            initialStateProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialStateFactory.create(mviModule);
            // The typed local for the view model error logger is what the view model factory
            // receives below.
            com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorLoggerFactory viewModelErrorLoggerFactory = (com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorLoggerFactory) (viewModelErrorLoggerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorLoggerFactory.create(mviModule,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent)));
            // viewModelProvider is assigned inline and wrapped as the MVI model. It reuses
            // fragmentProvider from the telx session step.
            mviModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviModelFactory.create(mviModule,
                    viewModelProvider = dagger.internal.c_2.b(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideViewModelFactory.create(viewModelModule,
                    fragmentProvider, resultFactoryProvider, reducerProvider, sideEffectFactoryProvider, initialStateProvider,
                    viewModelErrorLoggerFactory, ContainerFragmentSubcomponent.schedulerProvider(containerComponent))));
            cycleOptionsProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviCycleCustomizationModule_ProvideCycleOptionsFactory.create(cycleCustomizationModule));
            // fullscreenRouterProvider is assigned inline from the container's fullscreen and
            // navigation host providers. The typed local then goes to the cycle factory.
            com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideSideEffectConsumerFactory sideEffectConsumerFactory = (com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideSideEffectConsumerFactory) (sideEffectConsumerProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideSideEffectConsumerFactory.create(mviModule,
                    fullscreenRouterProvider = com.evtetec.mediaplayer.fullscreen.router.FullscreenSideEffectRouter_Factory.create(
                            ContainerFragmentSubcomponent.fullscreenProvider(containerComponent),
                            ContainerFragmentSubcomponent.navigationHostProvider(containerComponent))));
            // Combines the view, model, cycle options and side effect consumer, so it must follow
            // the steps that assign mviViewProvider, mviModelProvider, cycleOptionsProvider and
            // the consumer.
            mviCycleProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(mviModule,
                    mviViewProvider, mviModelProvider, cycleOptionsProvider, sideEffectConsumerFactory,
                    ContainerFragmentSubcomponent.schedulerProvider(containerComponent)));
            // Reads dialogHelperProvider, so it must follow the dialog helper step; both error
            // handlers below take this exit action.
            exitActionProvider = com.evtetec.dependencyinjection.MviModule_ProvideExitActionFactory.create(mviModule, dialogHelperProvider,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent));
            // The view model error handler needs mviModelProvider; the view error handler that
            // follows needs mviViewProvider. Both also need exitActionProvider.
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorHandlerFactory.create(mviModule, mviModelProvider,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent), exitActionProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorHandlerFactory.create(mviModule, mviViewProvider,
                    ContainerFragmentSubcomponent.telxProvider(containerComponent), exitActionProvider);
            viewModelStoreProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideViewModelStoreFactory.create(fragmentModule);
            // mediaItemProvider is assigned inline from argumentsProvider. The initial intent also
            // takes playerDependenciesProvider, so both must already be set.
            com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialIntentFactory initialIntentFactory = (com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialIntentFactory) (initialIntentProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideInitialIntentFactory.create(mviModule,
                    mediaItemProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule_ProvideMediaItemFactory.create(viewModelModule, argumentsProvider),
                    playerDependenciesProvider));
            // Needs viewModelStoreProvider, assigned two steps earlier, and the typed initial
            // intent factory.
            initialIntentObservableProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideInitialIntentObservableFactory.create(mviModule,
                    viewModelStoreProvider, initialIntentFactory));
            additionalIntentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideAdditionalIntentSourcesFactory.create(mviModule);
            // lifecycleEventRelayProvider is assigned inline and is taken again by the binder, so
            // it must come before the last steps.
            lifecycleIntentObservableProvider = com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideLifecycleIntentObservableFactory.create(mviModule,
                    lifecycleEventRelayProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(mviModule)),
                    activityHelperProvider);
            // Two single intent sources and one collection of sources.
            com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory intentSourcesFactory = (com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory) (intentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentSourcesFactory.create(mviModule,
                    intentSourceSetProvider = dagger.internal.SetFactory.builder(2, 1).b(initialIntentObservableProvider)
                            .a(additionalIntentSourcesProvider).b(lifecycleIntentObservableProvider).build(),
                    mviViewProvider, viewErrorLoggerProvider));
            // androidMviCycleProvider is assigned inline from the cycle, both error handlers and
            // the intent sources, which makes this the step that depends on the most providers.
            // The binder also takes the player view and the lifecycle relay.
            mviBinderProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideMviBinderFactory.create(mviModule,
                    androidMviCycleProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(mviModule,
                            mviCycleProvider, viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesFactory)),
                    playerViewProvider, lifecycleEventRelayProvider));
            // Nothing in initialize takes the event relay, so it can stay last; it is read only by
            // getRelay.
            eventRelayProvider = dagger.internal.c_2.b(com.evtetec.dependencyinjection.MviModule_ProvideEventRelayFactory.create(mviModule));
        }

        /**
         * Fields go in before initialize because initialize reads appComponent, containerComponent
         * and playerComponent through their static accessors. Calling it first would hand null
         * components to every factory.
         */
        public DisneyMediaPlayerComponent(AppComponent appComponent, ContainerFragmentSubcomponent containerComponent,
                DisneyMediaPlayerComponent2 playerComponent,
                com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule,
                DisneyMediaPlayerMviModule mviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.ToolbarDataModule toolbarDataModule,
                com.evtetec.dependencyinjection.MviCycleCustomizationModule cycleCustomizationModule,
                DisneyMediaPlayerViewModule viewModule, DisneyMediaPlayerViewModelModule viewModelModule,
                DisneyMediaPlayerSessionModule sessionModule, com.evtetec.mediaplayer.inject.WatchHistoryModule watchHistoryModule,
                com.evtetec.dependencyinjection.ToolbarHelperModule toolbarHelperModule) {
            this.appComponent = appComponent;
            this.containerComponent = containerComponent;
            this.playerComponent = playerComponent;
            // Kept as a field for getRelay2; initialize receives the same module as its own
            // parameter.
            this.mviModule = mviModule;
            initialize(fragmentModule, mviModule, activityHelperModule, toolbarDataModule, cycleCustomizationModule, viewModule,
                    viewModelModule, sessionModule, watchHistoryModule, toolbarHelperModule);
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Children created here share the bindings of the CommerceContainer fragment subcomponent
     * passed in, plus those of appComponent.
     */
    public static final class ScreenFragmentSubcomponentFactory implements ScreenFragmentSubcomponent.Factory {

        public final AppComponent appComponent;
        public final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponent;

        @Override
        public ScreenFragmentSubcomponent create(ScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScreenFragmentSubcomponentImpl(appComponent, commerceContainerFragmentSubcomponent,
                    new ScreenComponentFactory(), fragment);
        }

        public ScreenFragmentSubcomponentFactory(AppComponent appComponent,
                CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponent) {
            this.appComponent = appComponent;
            this.commerceContainerFragmentSubcomponent = commerceContainerFragmentSubcomponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Takes a BottomSheetScreenFragment, not an activity. It is parented to the same
     * CommerceContainer fragment subcomponent as the screen fragment factory.
     */
    public static final class ScreenActivitySubcomponentFactory implements ScreenActivitySubcomponent.Factory {

        public final AppComponent appComponent;
        public final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponent;

        @Override
        public ScreenActivitySubcomponent create(BottomSheetScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScreenActivitySubcomponentImpl(appComponent, commerceContainerFragmentSubcomponent,
                    new BottomSheetScreenComponentFactory(), fragment);
        }

        public ScreenActivitySubcomponentFactory(AppComponent appComponent,
                CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponent) {
            this.appComponent = appComponent;
            this.commerceContainerFragmentSubcomponent = commerceContainerFragmentSubcomponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Subcomponent that injects a LinkLanguageFragment. The component it hands out is built with
     * the fragment passed to the constructor, not with the one later given to inject.
     */
    public static final class LifecycleModule implements LinkLanguageFragmentSubcomponent {
        @Override public void inject(LinkLanguageFragment arg1) {
            this.injectFragment(arg1);
        }

        public final void initialize(final LinkLanguageModule arg1, final com.solrotix.linklanguage.injection.LinkLanguageComponentProvider arg2, final LinkLanguageFragment arg3) {
            // Hands out a new builder on every request
            this.articleViewModelBuilder = new Provider<com.solrotix.linklanguage.injection.LinkLanguageComponent.Builder>() {
                @Override public com.solrotix.linklanguage.injection.LinkLanguageComponent.Builder get() {
                    // Reads appComponent, activityComponent and self at get time, each time a
                    // builder is requested.
                    return new LinkLanguageComponentBuilder(LifecycleModule.this.appComponent, LifecycleModule.this.activityComponent, LifecycleModule.this.self);
                }
            };
            // InstanceFactory rejects a null fragment, so constructing this subcomponent with null
            // fails here.
            this.fragment = InstanceFactory.create(arg3);
            // Memoized, so every inject call on this subcomponent receives the same
            // LinkLanguageComponent.
            this.linkLanguageViewModel = DoubleCheck.provider(com.solrotix.linklanguage.injection.ProvideLinkLanguageComponentFactory.create(arg2, this.articleViewModelBuilder, this.fragment));
            this.linkLanguageGlue = GlueFactory.create(arg1, MainActivityComponent.glueDependencyProvider(this.activityComponent));
            this.activityHelper = com.evtetec.dependencyinjection.DialogHelperFactory.create(MainActivityComponent.activityProvider(this.activityComponent));
            this.linkLanguageNavigator = LinkLanguageComponentFactory.create(arg1, this.linkLanguageGlue, AppComponent.linkLanguageServiceProvider(this.appComponent), this.activityHelper, AppComponent.courierProvider(this.appComponent));
        }

        /**
         * Sets the Android injector from the activity graph, then the memoized component. The same
         * instance is returned for chaining.
         */
        public final LinkLanguageFragment injectFragment(LinkLanguageFragment instance) {
            dagger.android.support.e_2.a(instance, MainActivityComponent.androidInjector(this.activityComponent));
            com.evtetec.mvi.MviFragmentMembersInjector.injectComponent(instance, this.linkLanguageViewModel.get());
            return instance;
        }

        public final MainActivityComponent activityComponent;

        public final AppComponent appComponent;

        /**
         * A field initializer runs before the constructor body, so self is already set when
         * initialize creates the builder provider that reads it.
         */
        public final LifecycleModule self = this;

        public Provider<com.solrotix.linklanguage.injection.LinkLanguageComponent.Builder> articleViewModelBuilder;

        public Provider<com.evtetec.tournamentchallenge.injection.glue.LinkLanguageGlue> linkLanguageGlue;

        public Provider<com.solrotix.linklanguage.injection.LinkLanguageDependencies> linkLanguageNavigator;

        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelper;

        public Provider<LinkLanguageFragment> fragment;

        public Provider<com.solrotix.linklanguage.injection.LinkLanguageComponent> linkLanguageViewModel;

        /**
         * initialize reads appComponent and activityComponent, so both must be assigned before it
         * is called.
         */
        public LifecycleModule(AppComponent appComponent, MainActivityComponent activityComponent, LinkLanguageModule module, com.solrotix.linklanguage.injection.LinkLanguageComponentProvider arg3, LinkLanguageFragment arg4) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;

            this.initialize(module, arg3, arg4);
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builds the bottom-sheet screen graph under ActivitySubcomponentN. It passes its own
     * BottomSheetScreenComponentFactory, not the ScreenComponentFactory that the fragment builders
     * use.
     */
    public static final class CommerceScreenBuilderN
            implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder {

        public final AppComponent appComponent;
        public final ActivitySubcomponentN activityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent createScreenActivityComponent(final com.evtetec.commerce.screen.BottomSheetScreenFragment bottomSheetScreenFragment) {
            dagger.internal.Preconditions.checkNotNull(bottomSheetScreenFragment);
            return new CommerceScreenComponentImpl(appComponent, activityComponent, new com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory(), bottomSheetScreenFragment);
        }

        public CommerceScreenBuilderN(AppComponent app, ActivitySubcomponentN activityComponent) {
            this.appComponent = app;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * The playlist graph hangs under a ContainerFragmentSubcomponent rather than directly under an
     * activity. A playlist fragment can only be built where a container fragment component exists.
     */
    public static final class PlaylistComponentBuilder
            implements com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentSubcomponent.Builder {

        public final AppComponent appComponent;
        public final ContainerFragmentSubcomponent parentComponent;

        @Override
        public com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentSubcomponent create(final com.evtetec.mediaplayer.playlist.MediaPlaylistFragment mediaPlaylistFragment) {
            dagger.internal.Preconditions.checkNotNull(mediaPlaylistFragment);
            // A fresh PlaylistComponentFactory is created on each call, so nothing is carried over
            // between playlist fragments through it.
            return new PlaylistComponent(appComponent, parentComponent, new com.evtetec.mediaplayer.playlist.injection.PlaylistComponentFactory(), mediaPlaylistFragment);
        }

        public PlaylistComponentBuilder(AppComponent app, ContainerFragmentSubcomponent parent) {
            this.appComponent = app;
            this.parentComponent = parent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * MVI graph for a single WebAppFragment, built on top of WebAppSubcomponentImpl and
     * MainActivitySubcomponentImpl. The getters below hand out objects from the provider fields,
     * so those fields must be assigned before any getter is called.
     */
    public static final class WebAppMviSubcomponent extends com.evtetec.webapp.core.injection.WebAppCoreComponent {
        public Provider<com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher> commandsDispatcherProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> webAppBrainProvider;
        public Provider<Set<com.evtetec.webapp.core.engine.brains.WebAppBrain>> webAppBrainSetProvider;
        public Provider<WebAppBrainHandler> webAppBrainHandlerProvider;
        public Provider<com.evtetec.webapp.core.engine.WebAppEngine> webAppEngineProvider;
        public Provider<WebAppResultFactory> resultFactoryProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppViewStateFactory> viewStateFactoryProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppViewModel> webAppViewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviCycleCustomization> mviCycleCustomizationProvider;
        public Provider<com.evtetec.mvi.MviCycleConfiguration> mviCycleConfigurationProvider;
        public Provider<MviCycle<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviCycleProvider;
        public Provider<com.evtetec.helper.app.AppResourceHelper> appResourceHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityNavigationHelper> activityNavigationHelperProvider;
        public Provider<Function0<Unit>> actionProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorCallbackProvider;
        public Provider<Function1<Throwable, Unit>> cycleErrorCallbackProvider;
        public Provider<com.evtetec.webapp.core.view.WebAppViewEvent> initialEventProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> initialEventSourceProvider;
        public Provider<Set<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>>> initialEventSourceSetProvider;
        public Provider<com.evtetec.mvi.relay.EventRelay> eventRelayProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> relayEventSourceProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> additionalEventSourceProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<FragmentVisibilityChangedEvents> fragmentVisibilityChangedEventsProvider;
        public Provider<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>> visibilityEventSourceProvider;
        public Provider<Set<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>>> eventSourceSetProvider;
        public Provider<List<Observable<com.evtetec.webapp.core.view.WebAppViewEvent>>> eventSourceListProvider;
        public Provider<AndroidMviCycle<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> androidMviCycleProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppViewComponent.Factory> webAppViewComponentFactoryProvider;
        public Provider<com.evtetec.mvi.MviViewBinder<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviViewBinderProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppViewComponent> webAppViewComponentProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.helper.app.AppHelper> appHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<WebAppView> webAppViewProvider;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState>> mviViewProvider;
        public Provider<androidx.lifecycle.j0> lifecycleProvider;
        public Provider<com.evtetec.webapp.core.viewmodel.WebAppViewState> viewStateProvider;
        public Provider<com.evtetec.webapp.core.engine.commands.CoreWebAppCommands> coreWebAppCommandsProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.WebAppSupport> webAppSupportProvider;
        public Provider<Set<com.evtetec.webapp.core.engine.supports.WebAppSupport>> webAppSupportSetProvider;
        public Provider<CoreBrain> coreBrainProvider;
        public Provider<com.evtetec.courier.BaseCourier> courierProvider;
        public Provider<com.evtetec.webapp.core.engine.PayloadParser> payloadParserProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallback> webAppCallbackProvider;
        public Provider<Set<com.evtetec.webapp.core.engine.callbacks.WebAppCallback>> webAppCallbackSetProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> webAppCallbackHandlerProvider;
        public Provider<WebAppCommands> webAppCommandsProvider;
        public Provider<Set<WebAppCommands>> webAppCommandsSetProvider;
        public final WebAppMviSubcomponent self = this;
        public final AppComponent appComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;
        public final WebAppSubcomponentImpl webAppSubcomponent;
        public final WebAppMviModule webAppMviModule;

        @Override
        public com.evtetec.mvi.MviViewBinder<com.evtetec.webapp.core.view.WebAppViewEvent, com.evtetec.webapp.core.viewmodel.WebAppViewState> getMviViewBinder() {
            return mviViewBinderProvider.get();
        }

        @Override
        public com.evtetec.mvi.relay.EventRelay getEventRelay() {
            return eventRelayProvider.get();
        }

        @Override
        public com.evtetec.courier.BaseCourier getCourier() {
            return courierProvider.get();
        }

        /**
         * This does not go through payloadParserProvider. Each call asks the module directly and
         * passes the courier currently returned by courierProvider. A parser from this getter and
         * one from payloadParserProvider are therefore built separately.
         */
        @Override
        public com.evtetec.webapp.core.engine.PayloadParser getPayloadParser() {
            return com.evtetec.webapp.core.injection.PayloadParserFactory.providePayloadParser(webAppMviModule, courierProvider.get());
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates one component per ArticleViewerFragment under the host component given at
     * construction.
     */
    public static final class ArticleViewerFragmentComponentBuilder
            implements ArticleViewerFragmentSubcomponent.Builder {
        public final AppComponent appComponent;
        public final ArticleViewerHostComponent hostComponent;

        @Override
        public ArticleViewerFragmentSubcomponent create(ArticleViewerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // ArticleViewerModule, TcArticleViewerModule and OnboardingModule are new per
            // fragment, so two article fragments never share module instances.
            return new ArticleViewerFragmentComponent(appComponent, hostComponent, new ArticleViewerModule(),
                    new TcArticleViewerModule(), new OnboardingModule(), fragment);
        }

        public ArticleViewerFragmentComponentBuilder(AppComponent appComponent,
                ArticleViewerHostComponent hostComponent) {
            this.appComponent = appComponent;
            this.hostComponent = hostComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Container component for a commerce container hosted in a fragment. Both a module and
     * dependencies are required.
     */
    public static final class FragmentContainerComponentBuilder implements CommerceContainerComponent.Builder {
        public CommerceContainerModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;

        @Override
        public CommerceContainerComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class. Both
            // module(...) and commerceContainerDependencies(...) must be called before build(). A
            // partly set builder fails here, at build time, not at the setter.
            Preconditions.checkBuilderRequirement(module, CommerceContainerModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // Each build() creates new MVI, helper and view modules but passes on the module and
            // dependencies held by this builder. Two components built from one builder share those
            // two objects and no other module instance.
            return new FragmentContainerComponent(appComponent, fragmentComponent, new CommerceContainerMviModule(),
                    new ActivityHelperModule(), new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, module);
        }

        @Override
        public FragmentContainerComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            // The setter overwrites the field, so the last value set before build() is the one
            // used. Returning this lets the setters be chained.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FragmentContainerComponentBuilder module(CommerceContainerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FragmentContainerComponentBuilder(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Screen component inside a fragment-hosted commerce container. It needs a ScreenModule and
     * dependencies before build().
     */
    public static final class FragmentScreenComponentBuilder implements ScreenComponent.Builder {
        public ScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;
        public final FragmentScreenFragmentComponent screenFragmentComponent;

        @Override
        public ScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, ScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // A screen component has two parents: the commerce fragment component and a screen
            // fragment component. The screen fragment component must already exist, made through
            // FragmentScreenFragmentComponentFactory, because this builder takes it at
            // construction.
            return new FragmentScreenComponent(appComponent, fragmentComponent, screenFragmentComponent, module,
                    new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public FragmentScreenComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FragmentScreenComponentBuilder module(ScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FragmentScreenComponentBuilder(AppComponent appComponent, CommerceFragmentComponent fragmentComponent,
                FragmentScreenFragmentComponent screenFragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
            this.screenFragmentComponent = screenFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates the screen fragment component for a fragment-hosted container.
     * FragmentScreenComponentBuilder needs that component as its third parent.
     */
    public static final class FragmentScreenFragmentComponentFactory implements ScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;

        @Override
        public ScreenFragmentComponent create(ScreenFragment screenFragment) {
            Preconditions.checkNotNull(screenFragment);
            return new FragmentScreenFragmentComponent(appComponent, fragmentComponent, new ScreenFragmentModule(),
                    screenFragment);
        }

        public FragmentScreenFragmentComponentFactory(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Bottom-sheet counterpart of FragmentScreenComponentBuilder.
     */
    public static final class FragmentBottomSheetComponentBuilder implements BottomSheetScreenComponent.Builder {
        public BottomSheetScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;
        public final FragmentBottomSheetFragmentComponent bottomSheetFragmentComponent;

        @Override
        public BottomSheetScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, BottomSheetScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // Mirrors FragmentScreenComponentBuilder module for module. The only differences are
            // BottomSheetScreenModule and the bottom-sheet fragment component as third parent.
            return new FragmentBottomSheetComponent(appComponent, fragmentComponent, bottomSheetFragmentComponent,
                    module, new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public FragmentBottomSheetComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FragmentBottomSheetComponentBuilder module(BottomSheetScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FragmentBottomSheetComponentBuilder(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent,
                FragmentBottomSheetFragmentComponent bottomSheetFragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
            this.bottomSheetFragmentComponent = bottomSheetFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates the bottom-sheet fragment component that FragmentBottomSheetComponentBuilder must be
     * constructed with.
     */
    public static final class FragmentBottomSheetFragmentComponentFactory
            implements BottomSheetScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;

        @Override
        public BottomSheetScreenFragmentComponent create(BottomSheetScreenFragment bottomSheetFragment) {
            Preconditions.checkNotNull(bottomSheetFragment);
            return new FragmentBottomSheetFragmentComponent(appComponent, fragmentComponent,
                    new BottomSheetScreenFragmentModule(), bottomSheetFragment);
        }

        public FragmentBottomSheetFragmentComponentFactory(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Root of the fragment-hosted commerce chain. The fragment-side screen and bottom-sheet
     * factories and builders all hold a component created here.
     */
    public static final class CommerceFragmentComponentFactory
            implements CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerFragmentSubcomponent create(CommerceContainerFragment containerFragment) {
            Preconditions.checkNotNull(containerFragment);
            // TcCommerceFragmentModule is what separates this chain from the activity chain. Its
            // counterpart there is TcCommerceActivityModule.
            return new CommerceFragmentComponent(appComponent, new CommerceContainerFragmentModule(),
                    new TcCommerceFragmentModule(), containerFragment);
        }

        public CommerceFragmentComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Container component for a commerce container hosted in an activity.
     */
    public static final class ActivityContainerComponentBuilder implements ActivityCommerceContainerComponent.Builder {
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;

        @Override
        public ActivityContainerComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public ActivityCommerceContainerComponent build() {
            // Only the dependencies are required on the activity side. There is no module setter
            // here. In its place this component gets ActivityDependencyModule and
            // ActivityIntentHelperModule, which the fragment container component does not receive.
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new ActivityContainerComponent(appComponent, activityComponent, new CommerceContainerMviModule(),
                    new ActivityHelperModule(), new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new ActivityDependencyModule(),
                    new ActivityIntentHelperModule());
        }

        public ActivityContainerComponentBuilder(AppComponent appComponent,
                CommerceActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Activity-side twin of FragmentScreenComponentBuilder. The builder requirements are the same,
     * but the parent is CommerceActivityComponent.
     */
    public static final class ActivityScreenComponentBuilder implements ScreenComponent.Builder {
        public ScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;
        public final ActivityScreenFragmentComponent screenFragmentComponent;

        @Override
        public ScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, ScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new ActivityScreenComponent(appComponent, activityComponent, screenFragmentComponent, module,
                    new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public ActivityScreenComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public ActivityScreenComponentBuilder module(ScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ActivityScreenComponentBuilder(AppComponent appComponent, CommerceActivityComponent activityComponent,
                ActivityScreenFragmentComponent screenFragmentComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.screenFragmentComponent = screenFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates the screen fragment component used as third parent by
     * ActivityScreenComponentBuilder.
     */
    public static final class ActivityScreenFragmentComponentFactory implements ScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;

        @Override
        public ScreenFragmentComponent create(ScreenFragment screenFragment) {
            Preconditions.checkNotNull(screenFragment);
            return new ActivityScreenFragmentComponent(appComponent, activityComponent, new ScreenFragmentModule(),
                    screenFragment);
        }

        public ActivityScreenFragmentComponentFactory(AppComponent appComponent,
                CommerceActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Activity-side twin of FragmentBottomSheetComponentBuilder.
     */
    public static final class ActivityBottomSheetComponentBuilder implements BottomSheetScreenComponent.Builder {
        public BottomSheetScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;
        public final ActivityBottomSheetFragmentComponent bottomSheetFragmentComponent;

        @Override
        public BottomSheetScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, BottomSheetScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new ActivityBottomSheetComponent(appComponent, activityComponent, bottomSheetFragmentComponent,
                    module, new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public ActivityBottomSheetComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public ActivityBottomSheetComponentBuilder module(BottomSheetScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ActivityBottomSheetComponentBuilder(AppComponent appComponent,
                CommerceActivityComponent activityComponent,
                ActivityBottomSheetFragmentComponent bottomSheetFragmentComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.bottomSheetFragmentComponent = bottomSheetFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates the bottom-sheet fragment component that ActivityBottomSheetComponentBuilder must be
     * constructed with.
     */
    public static final class ActivityBottomSheetFragmentComponentFactory
            implements BottomSheetScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;

        @Override
        public BottomSheetScreenFragmentComponent create(BottomSheetScreenFragment bottomSheetFragment) {
            Preconditions.checkNotNull(bottomSheetFragment);
            return new ActivityBottomSheetFragmentComponent(appComponent, activityComponent,
                    new BottomSheetScreenFragmentModule(), bottomSheetFragment);
        }

        public ActivityBottomSheetFragmentComponentFactory(AppComponent appComponent,
                CommerceActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Root of the activity-hosted commerce chain. It is the counterpart of
     * CommerceFragmentComponentFactory.
     */
    public static final class CommerceActivityComponentFactory
            implements CommerceContainerActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerActivitySubcomponent create(CommerceContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            // The activity and both modules are fixed for the component's lifetime. A new activity
            // needs a new create(...) call.
            return new CommerceActivityComponent(appComponent, new CommerceContainerActivityModule(),
                    new TcCommerceActivityModule(), activity);
        }

        public CommerceActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates the component that injects a WebViewFragment. It is bound to the activity component
     * this factory was constructed with.
     */
    public static final class WebViewFragmentComponentFactory implements WebViewFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final WebViewActivityComponent activityComponent;

        @Override
        public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebViewFragmentComponent(appComponent, activityComponent, fragment);
        }

        public WebViewFragmentComponentFactory(AppComponent appComponent, WebViewActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Moved from TournamentInjections.java: web view activity builder: its component takes WebViewModule (left out: another webview DarkModeConfiguration/WebViewDependencies version)
    /**
     * Creates the WebViewActivityComponent. That component is the parent needed by
     * WebViewFragmentComponentFactory and WebViewFragmentComponent.
     */
    public static final class WebViewActivitySubcomponentBuilder implements WebViewActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public WebViewActivitySubcomponent create(WebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WebViewActivityComponent(appComponent, new WebViewModule(), activity);
        }

        public WebViewActivitySubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates one media gateway component per MediaGatewayActivity.
     */
    public static final class MediaGatewayComponentBuilder implements MediaGatewaySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public MediaGatewaySubcomponent create(MediaGatewayActivity activity) {
            Preconditions.checkNotNull(activity);
            // The video service, helper, player and gateway modules are all new per activity. No
            // module instance is carried over between gateway activities.
            return new MediaGatewayComponent(appComponent, new VideoServiceModule(), new ActivityHelperModule(),
                    new MediaPlayerModule(), new GatewayModule(),
                    activity);
        }

        public MediaGatewayComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builds the fullscreen player component under a media player subcomponent.
     */
    public static final class FullscreenPlayerComponentBuilderImpl implements FullscreenPlayerComponent.Builder {
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;

        @Override
        @Deprecated
        public FullscreenPlayerComponentBuilderImpl fullscreenPlayerModule(FullscreenPlayerModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public FullscreenPlayerComponent build() {
            // Every module this component uses is created here. Nothing set on the builder reaches
            // the component.
            return new FullscreenPlayerComponentImpl(appComponent, mediaPlayerComponent, new FullscreenPlayerMviModule(),
                    new ActivityHelperModule(), new MviCycleCustomizationModule(), new FullscreenPlayerViewModule(),
                    new FullscreenPlayerViewModelModule(), new ActivityDependencyModule(),
                    new ActivityIntentHelperModule());
        }

        public FullscreenPlayerComponentBuilderImpl(AppComponent appComponent,
                MediaPlayerSubcomponentImpl mediaPlayerComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Creates the playlist fragment component that MediaPlaylistComponentBuilder must be
     * constructed with.
     */
    public static final class MediaPlaylistFragmentComponentFactory implements MediaPlaylistFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;

        @Override
        public MediaPlaylistFragmentComponent create(MediaPlaylistFragment playlistFragment) {
            Preconditions.checkNotNull(playlistFragment);
            return new MediaPlaylistFragmentComponentImpl(appComponent, mediaPlayerComponent,
                    new MediaPlaylistFragmentModule(), playlistFragment);
        }

        public MediaPlaylistFragmentComponentFactory(AppComponent appComponent,
                MediaPlayerSubcomponentImpl mediaPlayerComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builds the cast component under a media player subcomponent and a Chromecast fragment
     * component.
     */
    public static final class ChromecastComponentBuilder implements ChromecastComponent.Builder {
        public ChromecastModule module;
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;
        public final ChromecastFragmentComponentImpl chromecastFragmentComponent;

        @Override
        public ChromecastComponentBuilder chromecastModule(ChromecastModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ChromecastComponent build() {
            Preconditions.checkBuilderRequirement(module, ChromecastModule.class);
            // This is the only component in this file given FragmentDependencyModule. The commerce
            // and player components get ActivityDependencyModule or neither. The build is refused
            // until chromecastModule(...) has been called.
            return new ChromecastComponentImpl(appComponent, mediaPlayerComponent, chromecastFragmentComponent, module,
                    new ChromecastMviModule(), new ActivityHelperModule(), new FragmentDependencyModule(),
                    new MviCycleCustomizationModule());
        }

        public ChromecastComponentBuilder(AppComponent appComponent, MediaPlayerSubcomponentImpl mediaPlayerComponent,
                ChromecastFragmentComponentImpl chromecastFragmentComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
            this.chromecastFragmentComponent = chromecastFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * This extends ChromecastFragmentComponent.Factory instead of implementing it as the other
     * factories do. It creates the fragment component that ChromecastComponentBuilder must be
     * constructed with.
     */
    public static final class ChromecastFragmentComponentFactory extends ChromecastFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;

        @Override
        public ChromecastFragmentComponent create(ChromecastFragment chromecastFragment) {
            Preconditions.checkNotNull(chromecastFragment);
            return new ChromecastFragmentComponentImpl(appComponent, mediaPlayerComponent,
                    new ChromecastFragmentModule(), chromecastFragment);
        }

        public ChromecastFragmentComponentFactory(AppComponent appComponent,
                MediaPlayerSubcomponentImpl mediaPlayerComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Factory for account-link activity components. It creates new AccountLinkPaywallModule and
     * AccountLinkModule instances for each activity, so no module instance is shared between two
     * activities.
     */
    public static final class AccountLinkActivityComponentFactory implements AccountLinkActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity fails here with a NullPointerException instead of later, when the
            // bound activity is read.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountLinkActivityComponent(appComponent, new AccountLinkPaywallModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule(), activity);
        }

        /**
         * The parent is stored without a null check.
         */
        public AccountLinkActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Same interface as CommerceScreenComponentFactory, but parented on a commerce container
     * activity component. Both factories create a new CommerceScreenModule for each fragment.
     */
    public static final class CommerceContainerScreenComponentFactory implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponent appComponent;
        public final CommerceContainerActivityComponent commerceContainerActivityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(com.evtetec.commerce.screen.ScreenFragment screenFragment) {
            dagger.internal.Preconditions.checkNotNull(screenFragment);
            return new CommerceContainerScreenComponent(appComponent, commerceContainerActivityComponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screenFragment);
        }

        public CommerceContainerScreenComponentFactory(AppComponent appComponent, CommerceContainerActivityComponent commerceContainerActivityComponent) {
            this.appComponent = appComponent;
            this.commerceContainerActivityComponent = commerceContainerActivityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builder for the media player component. It sits under three parents: the application, a
     * fullscreen player activity component and a player fragment component. fragmentModule starts
     * out null and must be supplied before build is called.
     */
    public static final class DisneyMediaPlayerComponentBuilder implements com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSubcomponent.Builder {
        public com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule;
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent;
        public final PlayerFragmentComponent playerFragmentComponent;

        @Override
        public DisneyMediaPlayerComponentBuilder fragmentModule(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule module) {
            // Null is rejected here, so build can only see a null module when this setter was
            // never called. A second call replaces the earlier module.
            fragmentModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSubcomponent build() {
            // Throws IllegalStateException naming DisneyMediaPlayerFragmentModule when the setter
            // was skipped. This happens before any other module is created.
            dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule,
                    com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule.class);
            // ActivityHelperModule and ActivityHelperModule2 are distinct types and both are
            // passed. Every module except fragmentModule is created anew for each build call.
            return new DisneyMediaPlayerComponent(appComponent, fullscreenPlayerActivityComponent, playerFragmentComponent,
                    fragmentModule, new DisneyMediaPlayerMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.ToolbarDataModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new DisneyMediaPlayerViewModule(), new DisneyMediaPlayerViewModelModule(),
                    new DisneyMediaPlayerSessionModule(), new com.evtetec.mediaplayer.inject.WatchHistoryModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule2());
        }

        public DisneyMediaPlayerComponentBuilder(AppComponent appComponent, FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent,
                                                 PlayerFragmentComponent playerFragmentComponent) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivityComponent = fullscreenPlayerActivityComponent;
            this.playerFragmentComponent = playerFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Factory for player fragment components, scoped under a fullscreen player activity component.
     * It can only be obtained once such an activity component exists.
     */
    public static final class PlayerFragmentComponentFactory implements com.evtetec.mediaplayer.player.local.injection.PlayerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent;

        @Override
        public com.evtetec.mediaplayer.player.local.injection.PlayerFragmentSubcomponent create(com.evtetec.mediaplayer.player.local.PlayerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new PlayerFragmentComponent(appComponent, fullscreenPlayerActivityComponent,
                    new com.evtetec.mediaplayer.player.local.injection.PlayerFragmentModule(), fragment);
        }

        public PlayerFragmentComponentFactory(AppComponent appComponent, FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivityComponent = fullscreenPlayerActivityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Factory for fullscreen player activity components. It creates a new FullscreenPlayerModule
     * and FullscreenPlayerTelxModule for each activity.
     */
    public static final class FullscreenPlayerActivityComponentFactory implements FullscreenPlayerActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public FullscreenPlayerActivitySubcomponent create(FullscreenPlayerActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            return new FullscreenPlayerActivityComponent(appComponent, new FullscreenPlayerModule(), new FullscreenPlayerTelxModule(),
                    activity);
        }

        public FullscreenPlayerActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builder for the article viewer MVI component. It has two required modules, a dependencies
     * module and a configuration module, and both must be set before build.
     */
    public static final class ArticleViewerMviComponentBuilder implements com.solrotix.articleviewer.injection.ArticleViewerMviSubcomponent.Builder {
        public com.evtetec.tournamentchallenge.injection.ArticleViewerDependenciesModule dependenciesModule;
        public com.solrotix.articleviewer.injection.ArticleViewerConfigurationModule configurationModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final ArticleViewerFragmentComponent articleViewerFragmentComponent;

        @Override
        public com.solrotix.articleviewer.injection.ArticleViewerMviSubcomponent build() {
            // The dependencies module is checked first. When both modules are missing, the
            // exception names only ArticleViewerDependenciesModule and the configuration check is
            // never reached.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.evtetec.tournamentchallenge.injection.ArticleViewerDependenciesModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(configurationModule,
                    com.solrotix.articleviewer.injection.ArticleViewerConfigurationModule.class);
            return new ArticleViewerMviComponent(appComponent, mainActivityComponent, articleViewerFragmentComponent,
                    new ArticleViewerMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new ArticleViewerViewModule(),
                    new ArticleViewerViewModelModule(), dependenciesModule,
                    new com.evtetec.dependencyinjection.FragmentHelperModule(), configurationModule);
        }

        @Override
        public ArticleViewerMviComponentBuilder configurationModule(com.solrotix.articleviewer.injection.ArticleViewerConfigurationModule module) {
            // Null is rejected at the setter. Calling it again replaces the earlier module.
            configurationModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ArticleViewerMviComponentBuilder dependenciesModule(com.evtetec.tournamentchallenge.injection.ArticleViewerDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public ArticleViewerMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                                ArticleViewerFragmentComponent articleViewerFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.articleViewerFragmentComponent = articleViewerFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builder for the link language MVI component. It needs a caller-supplied dependencies module
     * and the fragment component created by LinkLanguageFragmentComponentFactory.
     */
    public static final class LinkLanguageMviComponentBuilder implements com.solrotix.linklanguage.injection.LinkLanguageMviSubcomponent.Builder {
        public com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule dependenciesModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final LinkLanguageFragmentComponent linkLanguageFragmentComponent;

        @Override
        public LinkLanguageMviComponentBuilder dependenciesModule(com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.solrotix.linklanguage.injection.LinkLanguageMviSubcomponent build() {
            // Throws IllegalStateException naming LinkLanguageDependenciesModule when the setter
            // was skipped.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule.class);
            return new LinkLanguageMviComponent(appComponent, mainActivityComponent, linkLanguageFragmentComponent,
                    new com.solrotix.linklanguage.injection.LinkLanguageMviModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new LinkLanguageViewModule(),
                    new LinkLanguageViewModelModule(), dependenciesModule,
                    new com.evtetec.dependencyinjection.FragmentHelperModule());
        }

        public LinkLanguageMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                               LinkLanguageFragmentComponent linkLanguageFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.linkLanguageFragmentComponent = linkLanguageFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builder for the error view MVI component. Its dependencies module must be set before build.
     */
    public static final class ErrorViewMviComponentBuilder implements com.evtetec.brand.errorview.injection.ErrorViewMviSubcomponent.Builder {
        public com.evtetec.brand.errorview.injection.ErrorViewDependenciesModule dependenciesModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final ErrorViewFragmentComponent errorViewFragmentComponent;

        @Override
        public ErrorViewMviComponentBuilder dependenciesModule(com.evtetec.brand.errorview.injection.ErrorViewDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewMviSubcomponent build() {
            // Throws IllegalStateException naming ErrorViewDependenciesModule when the setter was
            // skipped.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.evtetec.brand.errorview.injection.ErrorViewDependenciesModule.class);
            // Here the dependencies module is passed before the other modules, unlike in the other
            // MVI builders. The position follows this component's constructor.
            return new ErrorViewMviComponent(appComponent, mainActivityComponent, errorViewFragmentComponent, dependenciesModule,
                    new ErrorViewMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new ErrorViewModule(), new ErrorViewModelModule());
        }

        public ErrorViewMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                            ErrorViewFragmentComponent errorViewFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.errorViewFragmentComponent = errorViewFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Factory for error view fragment components. The component it creates is the parent that
     * ErrorViewMviComponentBuilder requires.
     */
    public static final class ErrorViewFragmentComponentFactory implements com.evtetec.brand.errorview.injection.ErrorViewFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewFragmentSubcomponent create(com.evtetec.brand.errorview.ErrorViewFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ErrorViewFragmentComponent(appComponent, mainActivityComponent,
                    new com.evtetec.brand.errorview.injection.ErrorViewFragmentModule(), fragment);
        }

        public ErrorViewFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builder for the web app bridge component. It needs an existing WebAppMviComponent, so a
     * bridge can only be built once the MVI component for the same fragment exists. It has no
     * required modules, so build works without any setter call.
     */
    public static final class WebAppBridgeComponentBuilder implements com.evtetec.webapp.core.injection.WebAppBridgeSubcomponent.Builder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final WebAppFragmentComponent webAppFragmentComponent;
        public final WebAppMviComponent webAppMviComponent;

        @Override
        public com.evtetec.webapp.core.injection.WebAppBridgeSubcomponent build() {
            return new WebAppBridgeComponent(appComponent, mainActivityComponent, webAppFragmentComponent, webAppMviComponent,
                    new com.evtetec.webapp.core.injection.WebAppBridgeModule());
        }

        public WebAppBridgeComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                            WebAppFragmentComponent webAppFragmentComponent, WebAppMviComponent webAppMviComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.webAppFragmentComponent = webAppFragmentComponent;
            this.webAppMviComponent = webAppMviComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builder for the web app MVI component. Its required dependencies module is supplied by the
     * caller, while the other modules are created for each build.
     */
    public static final class WebAppMviComponentBuilder implements com.evtetec.tournamentchallenge.injection.WebAppMviSubcomponent.Builder {
        public com.evtetec.webapp.core.injection.WebAppDependenciesModule dependenciesModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final WebAppFragmentComponent webAppFragmentComponent;

        @Override
        public WebAppMviComponentBuilder dependenciesModule(com.evtetec.webapp.core.injection.WebAppDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.tournamentchallenge.injection.WebAppMviSubcomponent build() {
            // Throws IllegalStateException naming WebAppDependenciesModule if the setter was not
            // called.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.evtetec.webapp.core.injection.WebAppDependenciesModule.class);
            return new WebAppMviComponent(appComponent, mainActivityComponent, webAppFragmentComponent, new WebAppMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new WebAppViewModule(), new WebAppViewModelModule(), dependenciesModule);
        }

        public WebAppMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                         WebAppFragmentComponent webAppFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.webAppFragmentComponent = webAppFragmentComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Builds a web app fragment component with about thirty new module instances per fragment.
     * Most feature modules come in pairs: a dependencies module from this app's webapp package is
     * placed directly before the matching feature module. The arguments are positional and must
     * follow the component constructor's parameter order. A new feature therefore needs its pair
     * inserted at the matching place in both lists.
     */
    public static final class WebAppFragmentComponentFactory implements com.evtetec.tournamentchallenge.injection.webapp.WebAppFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.webapp.WebAppFragmentSubcomponent create(com.evtetec.webapp.core.WebAppFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new WebAppFragmentComponent(appComponent, mainActivityComponent,
                    new com.evtetec.tournamentchallenge.injection.webapp.AnalyticsOmnitureDependenciesModule(),
                    new com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ArticleDependenciesModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ArticleModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.AuthDisneyDependenciesModule(),
                    new com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule(), new com.solrotix.onboarding.OnboardingModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.AuthTveDependenciesModule(),
                    new com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.DarkModeToggleDependenciesModule(),
                    new com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ExternalWebViewDependenciesModule(),
                    new com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreDependenciesModule(),
                    new com.evtetec.webapp.core.injection.WebAppCoreModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.PaywallDependenciesModule(),
                    new com.evtetec.cuento.webapp.paywall.espn.injection.PaywallModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyDependenciesModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.PushNotificationDependenciesModule(),
                    new com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ShareDependenciesModule(),
                    new com.evtetec.cuento.webapp.share.injection.ShareModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.UrlOverrideDependenciesModule(),
                    new com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.VideoDependenciesModule(),
                    new com.evtetec.cuento.webapp.video.espn.injection.VideoModule(),
                    new com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule(),
                    new com.evtetec.cuento.webapp.insights.injection.InsightsModule(), fragment);
        }

        public WebAppFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (player: DisneyMediaPlayer/Chromecast/playlist; commerce: container/screen MVI version; account hold/link; article viewer/link-language/web app MVI components of another generation)
    /**
     * Factory for the main activity component. The MainActivityComponent it returns is required by
     * the support code, article viewer, link language, error view and web app factories and
     * builders, so none of those can be made before it.
     */
    public static final class MainActivityComponentFactory implements MainActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public MainActivitySubcomponent create(MainActivity activity) {
            // Rejects a null activity with a NullPointerException before any module is created.
            dagger.internal.Preconditions.checkNotNull(activity);
            // ToolbarDataModule is also created for the media player component. Each component
            // gets its own instance.
            return new MainActivityComponent(appComponent, new MainActivityModule(),
                    new com.evtetec.dependencyinjection.ToolbarDataModule(),
                    new MainActivityScreenModule(), activity);
        }

        public MainActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
  /**
   * Entry point for AccountHoldActivity. A null activity fails at checkNotNull.
   */
  public static final class AccountHoldActivitySubcomponentBuilder implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Builder {
    public final AppComponent appComponent;

    @Override
    public com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent withActivity(AccountHoldActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountHoldActivitySubcomponentImpl(appComponent, new com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule(),
          new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
    }

    public AccountHoldActivitySubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
  /**
   * Unlike the other builders this one is stateful: setCommerceContainerDependencies must be
   * called before build().
   */
  public static final class CommerceContainerDependenciesBuilder implements com.evtetec.commerce.container.injection.DependenciesSubcomponent.SubcomponentBuilder {
    public CommerceContainerDependencies commerceContainerDependencies;
    public final AppComponent appComponent;
    public final CommerceContainerActivitySubcomponentImpl activitySubcomponent;

    @Override
    public CommerceContainerDependenciesBuilder setCommerceContainerDependencies(CommerceContainerDependencies dependencies) {
      // A null argument throws NullPointerException here, so the field only ever holds null before
      // the first successful set.
      commerceContainerDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public com.evtetec.commerce.container.injection.DependenciesSubcomponent build() {
      // Throws IllegalStateException if the dependencies were never set. A builder reused after
      // build() keeps the last dependencies given to it.
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new CommerceContainerComponentImpl(appComponent, activitySubcomponent, new CommerceContainerMviModule(),
          new com.evtetec.dependencyinjection.ActivityHelperModule(), new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
          new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), commerceContainerDependencies,
          new com.evtetec.dependencyinjection.ActivityDependencyModule(), new com.evtetec.dependencyinjection.ActivityIntentHelper());
    }

    public CommerceContainerDependenciesBuilder(AppComponent appComponent, CommerceContainerActivitySubcomponentImpl activitySubcomponent) {
      this.appComponent = appComponent;
      this.activitySubcomponent = activitySubcomponent;
    }
  }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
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
    public final AppComponent appComponent;

    @Override
    public CommerceContainerActivitySubcomponent create(CommerceContainerActivity commerceContainerActivity) {
      // A null activity is rejected before the activity component and its providers are wired.
      Preconditions.checkNotNull(commerceContainerActivity);
      return new CommerceContainerActivityComponent(component, new ContainerSubcomponentModule(), new CommerceActivityModule(), commerceContainerActivity);
    }
  }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
  /**
   * Activity-scoped graph for AccountHoldActivity. It owns the memoized AccountHoldComponent and
   * the providers the child component pulls in through the static getters below.
   */
  public static final class AccountHoldActivitySubcomponentImpl implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent {
    public Provider<com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder> accountHoldComponentBuilderProvider;
    public Provider<com.evtetec.tournamentchallenge.injection.AccountHoldComponent> accountHoldComponentProvider;
    public Provider<AccountHoldActivity> activityProvider;
    public Provider<com.evtetec.navigation.Navigator> navigatorProvider;
    public Provider<com.evtetec.paywall.accounthold.injection.AccountHoldDependencies> dependenciesProvider;
    /**
     * Handed to child builders so they can refer back to this exact instance and its providers.
     */
    public final AccountHoldActivitySubcomponentImpl self = this;
    public final AppComponent appComponent;
    public final com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule;

    /**
     * Returns the raw provider field. It is only non-null after initialize() has run, which the
     * constructor guarantees.
     */
    public static Provider getActivityProvider(AccountHoldActivitySubcomponentImpl instance) {
      return instance.activityProvider;
    }

    public static Provider getDependenciesProvider(AccountHoldActivitySubcomponentImpl instance) {
      return instance.dependenciesProvider;
    }

    public static com.evtetec.dependencyinjection.ActivityHelperModule getActivityHelperModule(AccountHoldActivitySubcomponentImpl instance) {
      return instance.activityHelperModule;
    }

    public static AppComponent getAppComponent(AccountHoldActivitySubcomponentImpl instance) {
      return instance.appComponent;
    }

    public static AccountHoldActivitySubcomponentImpl getSelf(AccountHoldActivitySubcomponentImpl instance) {
      return instance.self;
    }

    /**
     * Order matters. accountHoldComponentProvider and navigatorProvider must be assigned before
     * dependenciesProvider, which receives them as arguments. Passing a still-null field would
     * capture null.
     */
    public final void initialize(com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule activityModule,
        com.evtetec.dependencyinjection.ActivityHelperModule helperModule, AccountHoldActivity activity) {
      // DoubleCheck makes the AccountHoldComponent a single instance for this subcomponent.
      // Without it, each get() would build a new component with its own view, view model and MVI
      // cycle. The builder provider itself is unscoped and creates a new builder on every get().
      accountHoldComponentProvider = DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.ProvideAccountHoldComponentFactory.create(activityModule,
          accountHoldComponentBuilderProvider = new Provider<com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder>() {
        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder get() {
          // Runs lazily, on the first get() of accountHoldComponentProvider, and not during
          // initialize().
          return new AccountHoldComponentBuilder(AccountHoldActivitySubcomponentImpl.getAppComponent(AccountHoldActivitySubcomponentImpl.this),
              AccountHoldActivitySubcomponentImpl.getSelf(AccountHoldActivitySubcomponentImpl.this));
        }
      }));
      // activityProvider is assigned inside this call. The child component reads it later through
      // getActivityProvider, so it must be set here even though nothing else in this method uses
      // it directly.
      navigatorProvider = DoubleCheck.provider(com.evtetec.tournamentchallenge.injection.ProvideAccountHoldNavigatorFactory.create(activityModule,
          activityProvider = InstanceFactory.create(activity)));
      // Not wrapped in DoubleCheck, so every get() of dependenciesProvider builds a new
      // dependencies object. Only the component and navigator passed in are shared.
      dependenciesProvider = com.evtetec.tournamentchallenge.injection.ProvideAccountHoldDependenciesFactory.create(activityModule,
          AppComponent.getCourierProvider(appComponent), AppComponent.getStringHelperProvider(appComponent),
          AppComponent.getErrorReporterProvider(appComponent), accountHoldComponentProvider, navigatorProvider);
    }

    @Override
    public void inject(AccountHoldActivity activity) {
      injectAccountHoldActivity(activity);
    }

    public final AccountHoldActivity injectAccountHoldActivity(AccountHoldActivity activity) {
      // The Android injector goes in first, then the MVI component. Calling get() below builds
      // AccountHoldComponentImpl, whose initialize() reads this subcomponent's providers; those
      // are all set by the time inject can be called.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getDispatchingAndroidInjector(appComponent));
      com.evtetec.mvi.MviActivityMembersInjector.injectComponent(activity,
          (com.evtetec.tournamentchallenge.injection.AccountHoldComponent) accountHoldComponentProvider.get());
      return activity;
    }

    /**
     * appComponent must be assigned before initialize(), which reads AppComponent providers from
     * it. A null appComponent would fail there.
     */
    public AccountHoldActivitySubcomponentImpl(AppComponent appComponent, com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule activityModule,
        com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule, AccountHoldActivity activity) {
      this.appComponent = appComponent;
      this.activityHelperModule = activityHelperModule;
      initialize(activityModule, activityHelperModule, activity);
    }
  }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
  /**
   * Child of the account-hold activity subcomponent that wires the MVI view, view model, intent
   * sources and binding for one activity.
   */
  public static final class AccountHoldComponentImpl extends com.evtetec.tournamentchallenge.injection.AccountHoldComponent {
    public Provider<Intent> intentProvider;
    public Provider<Bundle> extrasProvider;
    public Provider<com.solrotix.billing.accounthold.AccountHoldInfo> accountHoldInfoProvider;
    public Provider<com.evtetec.paywall.accounthold.view.AccountHoldIntent> initialIntentProvider;
    public Provider<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>> initialIntentObservableProvider;
    public Provider<Set<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>>> defaultIntentSourcesProvider;
    public Provider<com.evtetec.mvi.relay.ActivityEventRelay> eventRelayProvider;
    public Provider<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>> relayIntentObservableProvider;
    public Provider<Set<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>>> intentSourceSetProvider;
    public Provider<List<Observable<com.evtetec.paywall.accounthold.view.AccountHoldIntent>>> intentSourcesProvider;
    public Provider<AndroidMviCycle<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> androidMviCycleProvider;
    public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
    public Provider<com.evtetec.mvi.MviBinding<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviBindingProvider;
    public Provider<androidx.savedstate.c> savedStateOwnerProvider;
    public Provider<com.evtetec.helper.app.AppHelper> appHelperProvider;
    public Provider<com.evtetec.courier.Courier> courierProvider;
    public Provider<Function2<String, Throwable, Unit>> viewErrorHandlerProvider;
    public Provider<AccountHoldView> viewProvider;
    public Provider<com.evtetec.mvi.MviView<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviViewProvider;
    public Provider<com.evtetec.paywall.accounthold.AccountHoldService> accountHoldServiceProvider;
    public Provider<AccountHoldResultFactory> resultFactoryProvider;
    public Provider<com.evtetec.paywall.accounthold.viewModel.AccountHoldViewStateFactory> viewStateFactoryProvider;
    public Provider<com.evtetec.paywall.accounthold.viewModel.AccountHoldActionFactory> actionFactoryProvider;
    public Provider<Function2<String, Throwable, Unit>> viewModelErrorHandlerProvider;
    public Provider<com.evtetec.mvi.viewmodel.ViewModelLogger> viewModelLoggerProvider;
    public Provider<com.evtetec.paywall.accounthold.viewModel.AccountHoldViewModel> viewModelProvider;
    public Provider<com.evtetec.mvi.MviViewModel<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviViewModelProvider;
    public Provider<com.evtetec.mvi.MviCycleCustomization> mviCycleCustomizationProvider;
    public Provider<com.evtetec.helper.activity.ActivityReference> activityReferenceProvider;
    public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
    public Provider<com.evtetec.mvi.MviRouter> routerProvider;
    public Provider<MviCycle<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState>> mviCycleProvider;
    public Provider<Function0<Unit>> exitActionProvider;
    public Provider<Function1<Throwable, Unit>> viewModelFailureHandlerProvider;
    public Provider<Function1<Throwable, Unit>> viewFailureHandlerProvider;
    public Provider<androidx.lifecycle.j0> viewModelStoreOwnerProvider;
    /**
     * Kept for parity with the parent's self field; it is not read inside this class.
     */
    public final AccountHoldComponentImpl self = this;
    public final AppComponent appComponent;
    public final AccountHoldActivitySubcomponentImpl activitySubcomponent;

    @Override
    public com.evtetec.mvi.MviBinding<com.evtetec.paywall.accounthold.view.AccountHoldIntent, com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState> getMviBinding() {
      // Memoized provider, so every call returns the same binding for this component.
      return mviBindingProvider.get();
    }

    @Override
    public com.evtetec.mvi.relay.ActivityEventRelay getEventRelay() {
      // Must return the same relay that feeds relayIntentObservableProvider. The DoubleCheck on
      // eventRelayProvider is what makes events sent through this relay reach the intent stream.
      return eventRelayProvider.get();
    }

    /**
     * Providers are declared in dependency order, and each one must be assigned before it is
     * passed as an argument. Reordering these lines can pass null fields into factories.
     */
    public final void initialize(AccountHoldMviModule module, com.evtetec.dependencyinjection.MviCycleCustomizationModule customizationModule,
        AccountHoldViewModule viewModule, AccountHoldViewModelModule viewModelModule,
        com.evtetec.dependencyinjection.ActivityDependencyModule dependencyModule,
        com.evtetec.dependencyinjection.ActivityIntentHelper intentHelper) {
      savedStateOwnerProvider = com.evtetec.dependencyinjection.ProvideSavedStateOwnerFactory.create(dependencyModule,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent));
      appHelperProvider = com.evtetec.dependencyinjection.ProvideAppHelperFactory.create(AppComponent.getAppHelperModule(appComponent),
          AppComponent.getApplicationProvider(appComponent));
      // The cast local is the same object as viewErrorHandlerProvider. courierProvider comes from
      // the parent's dependencies, and every error handler and failure handler below shares it.
      com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory viewErrorHandlerFactory = (com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory) (viewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory.create(module,
          courierProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldCourierFactory.create(module,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent))));
      // The view is memoized, so the MVI view, the binding and the intent sources all work on the
      // same AccountHoldView instance.
      mviViewProvider = com.evtetec.dependencyinjection.ProvideMviViewFactory.create(module,
          viewProvider = DoubleCheck.provider(com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewFactory.create(viewModule,
          savedStateOwnerProvider, appHelperProvider, viewErrorHandlerFactory)));
      accountHoldServiceProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldServiceFactory.create(viewModelModule,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent));
      resultFactoryProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldResultFactoryFactory.create(viewModelModule,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent), accountHoldServiceProvider);
      viewStateFactoryProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewStateFactoryFactory.create(viewModelModule);
      actionFactoryProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldActionFactoryFactory.create(viewModelModule);
      viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideViewModelErrorHandlerFactory.create(module, courierProvider);
      viewModelLoggerProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewModelLoggerFactory.create(module,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent));
      // The view model is memoized for the same reason. The MVI cycle and the view-model failure
      // handler must see one instance.
      mviViewModelProvider = com.evtetec.dependencyinjection.ProvideMviViewModelFactory.create(module,
          viewModelProvider = DoubleCheck.provider(com.evtetec.paywall.accounthold.injection.ProvideAccountHoldViewModelFactory.create(viewModelModule,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent), resultFactoryProvider,
          viewStateFactoryProvider, actionFactoryProvider, viewModelErrorHandlerProvider, viewModelLoggerProvider)));
      mviCycleCustomizationProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleCustomizationFactory.create(customizationModule));
      activityReferenceProvider = com.evtetec.helper.activity.ActivityReferenceFactory.create(
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent));
      activityHelperProvider = com.evtetec.dependencyinjection.ProvideActivityHelperFactory.create(
          AccountHoldActivitySubcomponentImpl.getActivityHelperModule(activitySubcomponent),
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent), activityReferenceProvider, appHelperProvider);
      // routerFactory and routerProvider are the same object. The router gets the activity helper
      // and the parent's dependencies.
      com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRouterFactory routerFactory = (com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRouterFactory) (routerProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRouterFactory.create(module,
          AccountHoldActivitySubcomponentImpl.getDependenciesProvider(activitySubcomponent),
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent), activityHelperProvider));
      // One MVI cycle per component. mviViewProvider and mviViewModelProvider resolve to the
      // memoized view and view model above.
      mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(module, mviViewProvider,
          mviViewModelProvider, mviCycleCustomizationProvider, routerFactory, viewModelLoggerProvider));
      // exitActionFactory and exitActionProvider are the same object. Both failure handlers
      // therefore run the same exit action.
      com.evtetec.dependencyinjection.ProvideExitActionFactory exitActionFactory = (com.evtetec.dependencyinjection.ProvideExitActionFactory) (exitActionProvider = com.evtetec.dependencyinjection.ProvideExitActionFactory.create(module,
          activityHelperProvider, courierProvider));
      viewModelFailureHandlerProvider = com.evtetec.dependencyinjection.ProvideViewModelFailureHandlerFactory.create(module, mviViewModelProvider,
          courierProvider, exitActionFactory);
      viewFailureHandlerProvider = com.evtetec.dependencyinjection.ProvideViewFailureHandlerFactory.create(module, mviViewProvider,
          courierProvider, exitActionProvider);
      viewModelStoreOwnerProvider = com.evtetec.dependencyinjection.ProvideViewModelStoreOwnerFactory.create(dependencyModule,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent));
      // Chain built innermost first: activity, then intent, then extras, then AccountHoldInfo,
      // then initial intent. None of these steps is memoized, so each get() reads the activity's
      // current intent again.
      com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInitialIntentFactory initialIntentFactory = (com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInitialIntentFactory) (initialIntentProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInitialIntentFactory.create(module,
          accountHoldInfoProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldInfoFactory.create(module,
          extrasProvider = com.evtetec.dependencyinjection.ProvideExtrasFactory.create(intentHelper,
          intentProvider = com.evtetec.dependencyinjection.ProvideIntentFactory.create(intentHelper,
          AccountHoldActivitySubcomponentImpl.getActivityProvider(activitySubcomponent))))));
      // Memoized, so the set of intent sources always holds one initial-intent Observable instead
      // of a new one per get().
      initialIntentObservableProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideInitialIntentObservableFactory.create(module,
          viewModelStoreOwnerProvider, initialIntentFactory));
      defaultIntentSourcesProvider = com.evtetec.dependencyinjection.ProvideDefaultIntentSourcesFactory.create(module);
      // Stored in the field and passed on as a local, so the relay intent source and
      // getEventRelay() share one relay instance.
      Provider eventRelay = eventRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideEventRelayFactory.create(module));
      // Both the relay and the AccountHoldInfo are inputs here. SetFactory.builder(2, 1) below
      // must keep its counts in step with two addProvider calls and one addCollectionProvider
      // call. The set is rebuilt on each get(), because intentSourceSetProvider is unscoped.
      relayIntentObservableProvider = com.evtetec.paywall.accounthold.injection.ProvideAccountHoldRelayIntentFactory.create(module,
          accountHoldInfoProvider, eventRelay);
      // Two single intent sources and one set of intent sources are merged into one set.
      com.evtetec.dependencyinjection.ProvideIntentSourcesFactory intentSourcesFactory = (com.evtetec.dependencyinjection.ProvideIntentSourcesFactory) (intentSourcesProvider = com.evtetec.dependencyinjection.ProvideIntentSourcesFactory.create(module,
          intentSourceSetProvider = SetFactory.builder(2, 1).addProvider(initialIntentObservableProvider)
              .addCollectionProvider(defaultIntentSourcesProvider).addProvider(relayIntentObservableProvider).build(),
          mviViewProvider, viewErrorHandlerProvider));
      // One Android MVI cycle per component. It combines the cycle, both failure handlers and the
      // merged intent sources.
      androidMviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory.create(module, mviCycleProvider,
          viewModelFailureHandlerProvider, viewFailureHandlerProvider, intentSourcesFactory));
      // Memoized, so the binding and anything else reading lifecycleEventRelayProvider see one
      // relay.
      Provider lifecycleEventRelay = lifecycleEventRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(module));
      // The binding uses the memoized view, so it attaches to the same view the MVI cycle drives.
      mviBindingProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviBindingFactory.create(module, androidMviCycleProvider,
          viewProvider, lifecycleEventRelay));
    }

    public AccountHoldComponentImpl(AppComponent appComponent, AccountHoldActivitySubcomponentImpl activitySubcomponent,
        AccountHoldMviModule module, com.evtetec.dependencyinjection.MviCycleCustomizationModule customizationModule,
        AccountHoldViewModule viewModule, AccountHoldViewModelModule viewModelModule,
        com.evtetec.dependencyinjection.ActivityDependencyModule dependencyModule,
        com.evtetec.dependencyinjection.ActivityIntentHelper intentHelper) {
      this.appComponent = appComponent;
      this.activitySubcomponent = activitySubcomponent;
      // Both parent references must be set before initialize(), which reads providers from them
      // through the static getters.
      initialize(module, customizationModule, viewModule, viewModelModule, dependencyModule, intentHelper);
    }
  }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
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

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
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

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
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

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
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
      this.bundleProvider = ArgumentsFactory.create(screenModule);
      this.screenProvider = ScreenArgumentFactory.create(screenMviModule, bundleProvider);
      this.screenStyleProvider = ScreenStyleFactory.create(screenMviModule, screenProvider);
      this.componentCatalogProvider = CardFactory.create(commerceContainerDependencies);
      this.screenAdapterProvider = ScreenAdapterFactory.create(screenViewModule);
      this.itemAnimatorProvider = ScreenItemAnimatorFactory.create(screenViewModule);
      this.imageFunctionProvider = ProvideBackgroundImageFunctionFactory.create(commerceContainerDependencies);
      this.savedStateRegistryProvider = ProvideSavedStateRegistryFactory.create(screenModule);
      this.courierProvider = CourierFactory.create(commerceContainerDependencies);
      this.errorLoggerProvider = ViewErrorHandlerFactory.create(screenMviModule, courierProvider);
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
      this.viewStateFactoryProvider = ScreenViewStateFactoryFactory.create(screenViewModelModule, CommerceContainerFragmentComponent.getPurchaseProvider(activityComponent), CommerceContainerFragmentComponent.getFragmentProvider(activityComponent));
      this.sideEffectFactoryProvider = ScreenViewModelFactory.create(screenViewModelModule);
      this.screenViewStateProvider = ScreenStateFactory.create(screenMviModule);
      this.errorHandlerProvider = ErrorLoggerFactory.create(screenMviModule, courierProvider);
      this.breadcrumberProvider = ViewModelFactory.create(commerceContainerDependencies);
      // The view model is scoped, so the MVI model (mviModelProvider) and the error handler in
      // onErrorProvider act on one shared ScreenViewModel.
      this.screenViewModelProvider = DoubleCheck.provider(ScreenPresenterFactory.create(screenViewModelModule, fragmentProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, screenViewStateProvider, errorHandlerProvider, breadcrumberProvider));
      this.mviModelProvider = MviModelFactory.create(screenMviModule, screenViewModelProvider);
      this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(mviCycleCustomizationModule));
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
      this.dialogHelperProvider = DialogHelperFactory.create(activityHelperModule, CommerceContainerFragmentComponent.getActivityProvider(activityComponent), CommerceContainerFragmentComponent.getHelperActivityProvider(activityComponent), stringResourcesProvider);
      this.onDismissProvider = ActionFactory.create(screenMviModule, dialogHelperProvider, courierProvider);
      // Both error handlers share onDismissProvider, so model errors and view failures end with
      // the same dismiss action. This one is tied to the model, the next to the view.
      this.onErrorProvider = ProvideCycleErrorHandlerFactory.create(screenMviModule, mviModelProvider, courierProvider, onDismissProvider);
      this.onFailureProvider = ProvideErrorHandlerFactory.create(screenMviModule, mviViewProvider, courierProvider, onDismissProvider);
      this.viewModelStoreProvider = ProvideViewModelStoreFactory.create(screenModule);
      this.screenActionProvider = InitialActionFactory.create(screenMviModule, screenProvider);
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

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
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

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
    public static final class FcmMessagingServiceInjectorBuilder implements FcmMessagingServiceInjector.Builder {
        public final AppComponent component;

        @Override
        public FcmMessagingServiceInjector create(FcmMessagingService service) {
            // A null service throws NullPointerException here, before any injector is created.
            Preconditions.checkNotNull(service);
            return new FcmMessagingServiceInjectorImpl(component, service);
        }

        public FcmMessagingServiceInjectorBuilder(AppComponent component) {
            this.component = component;
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
    /**
     * Two-step builder. The CommerceContainerDependencies must be set before build, and the
     * container component it was created with becomes the parent of the built subcomponent.
     */
    public static final class ContainerDependenciesComponentBuilder
            implements DependenciesSubcomponent.SubcomponentBuilder {

        public CommerceContainerDependencies dependencies;
        public final AppComponent component;
        public final CommerceContainerActivityComponent containerComponent;

        public ContainerDependenciesComponentBuilder(AppComponent appComponent,
                CommerceContainerActivityComponent containerComponent) {
            this.component = appComponent;
            this.containerComponent = containerComponent;
        }

        @Override
        public ContainerDependenciesComponentBuilder setCommerceContainerDependencies(CommerceContainerDependencies dependencies) {
            // Rejects null immediately, so a set call can never leave a null that build would then
            // accept.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public DependenciesSubcomponent build() {
            // Throws IllegalStateException if setCommerceContainerDependencies was never called.
            // All other modules are created here, so only the dependencies are required.
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new CommerceContainerComponentImpl(
                    component, containerComponent, new CommerceContainerMviModule(),
                    new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new CommerceContainerViewModule(), new CommerceContainerViewModelModule(),
                    dependencies, new ActivityDependencyModule(), new ActivityIntentHelper());
        }
    }

    // Moved from TournamentInjections.java: not reached from AppComponent (the root builder() builds): a component/builder of another graph generation whose parts are in no file (commerce container activity/screen of the other commerce MVI version; account hold and subscriptions MVI components; the article viewer MVI component of another generation)
    /**
     * Article viewer graph for one screen. All providers are wired once in initialize. Providers
     * wrapped in DoubleCheck hold one instance for the life of this component, and the rest
     * produce a value on every get.
     */
    public static final class ArticleViewerComponent extends com.solrotix.articleviewer.injection.ArticleViewerComponent {
        /**
         * Returns the memoized binder, so repeated calls yield the same instance.
         */
        @Override
        public com.evtetec.mvi.MviViewBinder<ArticleViewerAction, ArticleViewerViewState> getViewCycle() {
            return mviPresenterProvider.get();
        }

        /**
         * Returns the memoized relay that is shared with the action and refresh streams built in
         * initialize.
         */
        @Override
        public com.evtetec.mvi.relay.EventRelay getRelay() {
            return lifecycleRelay.get();
        }

        /**
         * Order matters here. Each create call receives the current value of the fields passed to
         * it, so a provider must be assigned before any later line hands it on. Moving a line
         * below one of its users would pass null into that factory. This method also reads
         * appComponent, activityComponent and viewComponent, which is why the constructor sets
         * them first.
         */
        public final void initialize(
         final ArticleViewerMviModule arg1, final com.evtetec.dependencyinjection.ActivityHelperModule arg2, final com.evtetec.dependencyinjection.MviCycleCustomizationModule arg3, final ArticleViewerViewModule arg4, final ArticleViewerViewModelModule arg5, final com.solrotix.articleviewer.injection.ArticleViewerFragmentModule arg6, final com.evtetec.dependencyinjection.ToolbarModule arg7, final com.solrotix.articleviewer.injection.ArticleViewerDependencies arg8) {
            this.articleEngine = com.solrotix.articleviewer.injection.EngineFactory.create(arg4, AppComponent.webViewProvider(this.appComponent));
            this.activityResultHandler = com.evtetec.dependencyinjection.DialogHelperFactory.create(MainActivityComponent.activityProvider(this.activityComponent));
            // Not memoized. Every get on a dependent provider, such as the title, URLs or id,
            // calls through to the fragment module again.
            this.savedState = com.evtetec.dependencyinjection.ArgumentsFactory.create(arg6);
            this.articleEventBus = com.solrotix.articleviewer.injection.ProvideArticleEventFactory.create(arg1, this.savedState);
            // There is one courier per component, shared by the adapter, the view and the result
            // factory. It is built from the article context, which in turn reads the saved-state
            // bundle.
            this.courierNotifier = DoubleCheck.provider(com.solrotix.articleviewer.injection.ProvideCourierFactory.create(arg1, AppComponent.courierProvider(this.appComponent), this.articleEventBus));
            this.articleRepository = com.solrotix.articleviewer.injection.ProvideArticleRepositoryFactory.create(arg8);
            this.articleCache = com.solrotix.articleviewer.injection.ProvideArticleCacheFactory.create(arg8);
            this.articleRemoteSource = com.solrotix.articleviewer.injection.ProvideArticleRemoteSourceFactory.create(arg8);
            this.darkModeSubject = DoubleCheck.provider(com.solrotix.articleviewer.injection.ProvideDarkModeSubjectFactory.create(arg4));
            this.darkModeManager = com.solrotix.articleviewer.injection.ProvideDarkModeConfigurationFactory.create(arg1, this.savedState);
            this.articleDataSource = com.solrotix.articleviewer.injection.ProvideArticleDataSourceFactory.create(arg8);
            this.articleEngineDelegate = com.solrotix.articleviewer.injection.ProvideArticleEngineDelegateFactory.create(arg1, this.savedState);
            this.mobileAdsManager = com.solrotix.articleviewer.injection.ProvideMobileAdsConfigurationFactory.create(arg8);
            this.articleViewPresenter = com.solrotix.articleviewer.injection.ProvideArticleAdapterFactory.create(arg4, this.articleEngine, AppComponent.articleNavigatorProvider(this.appComponent), this.activityResultHandler, this.courierNotifier, this.articleRepository, this.articleCache, this.articleRemoteSource, this.darkModeSubject, this.darkModeManager, this.articleDataSource, this.articleEngineDelegate, this.mobileAdsManager);
            this.toolbarFragment = com.evtetec.dependencyinjection.ProvideToolbarFragmentFactory.create(arg6, ArticleViewerSubcomponent.getArticleViewerProvider(this.viewComponent));
            this.viewActivityHelper = com.evtetec.dependencyinjection.ProvideToolbarHelperFactory.create(arg7, this.toolbarFragment, MainActivityComponent.activityProvider(this.activityComponent));
            this.appStateHelper = com.evtetec.dependencyinjection.ProvideThemedColorHelperFactory.create(arg2, MainActivityComponent.activityProvider(this.activityComponent));
            this.articleTitle = com.solrotix.articleviewer.injection.ProvideArticleTitleFactory.create(arg1, this.savedState);
            this.darkModeEnabled = com.solrotix.articleviewer.injection.ProvideDarkModeEnabledFactory.create(arg1, this.savedState);
            // Memoized so that getRelay, the refresh events, the toolbar actions and the relay
            // actions all share one relay for the life of this component. An unwrapped factory
            // would call the module method once for each consumer, and those calls need not return
            // the same relay.
            this.lifecycleRelay = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideEventRelayFactory.create(arg1));
            this.relayEvents = com.solrotix.articleviewer.injection.ProvideRefreshEventsFactory.create(arg4, this.lifecycleRelay);
            this.articleEvents = com.solrotix.articleviewer.injection.ProvideToolbarActionsFactory.create(arg4, this.lifecycleRelay);
            this.savedStateRegistry = com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory.create(arg6);
            this.errorHandler = com.evtetec.dependencyinjection.ProvideViewExceptionHandlerFactory.create(arg1, AppComponent.courierProvider(this.appComponent));
            // Memoized because the same view goes to both the MVI view wrapper and the view
            // binder. Both must refer to one instance within this component.
            this.articleViewerView = DoubleCheck.provider(com.solrotix.articleviewer.injection.ProvideArticleViewerViewFactory.create(arg4, this.articleViewPresenter, this.viewActivityHelper, this.activityResultHandler, this.appStateHelper, this.articleTitle, this.darkModeEnabled, this.darkModeManager, this.relayEvents, this.articleEvents, this.courierNotifier, this.savedStateRegistry, this.errorHandler));
            this.viewPresenterProvider = com.evtetec.dependencyinjection.ProvideMviViewFactory.create(arg1, this.articleViewerView);
            this.fragmentProvider = com.evtetec.dependencyinjection.ProvideFragmentFactory.create(arg6);
            this.resultFactory = com.solrotix.articleviewer.injection.ProvideArticleViewerResultFactoryFactory.create(arg5, AppComponent.articleServiceProvider(this.appComponent), this.courierNotifier, this.articleRepository, this.articleRemoteSource);
            this.articleViewModelFactory = com.solrotix.articleviewer.injection.ProvideViewStateReducerFactory.create(arg5);
            this.articleViewModelProvider = com.solrotix.articleviewer.injection.ProvideErrorConfigurationFactory.create(arg5);
            this.articleViewModel = com.solrotix.articleviewer.injection.ProvideInitialViewStateFactory.create(arg1);
            this.errorLogger = com.evtetec.dependencyinjection.ProvideViewModelExceptionHandlerFactory.create(arg1, AppComponent.courierProvider(this.appComponent));
            // Memoized so the view model, with its reducer, result factory and error
            // configuration, is created once per component. viewStateModel wraps it on each get.
            this.articleViewModelMapper = DoubleCheck.provider(com.solrotix.articleviewer.injection.ProvideArticleViewModelFactory.create(arg5, this.fragmentProvider, this.resultFactory, this.articleViewModelFactory, this.articleViewModelProvider, this.articleViewModel, this.errorLogger, MainActivityComponent.mviLifecycleProvider(this.activityComponent)));
            this.viewStateModel = com.evtetec.dependencyinjection.ProvideMviModelFactory.create(arg1, this.articleViewModelMapper);
            this.mviRelay = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleOptionsFactory.create(arg3));
            this.mviScheduler = DoubleCheck.provider(com.solrotix.articleviewer.injection.ProvideMviSideEffectConsumerFactory.create(arg1, MainActivityComponent.sideEffectDependencyProvider(this.activityComponent)));
            // Memoized so the Android cycle below wraps a single instance that joins the MVI view,
            // model, options and side-effect consumer.
            this.mviCycle = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(arg1, this.viewPresenterProvider, this.viewStateModel, this.mviRelay, this.mviScheduler, MainActivityComponent.mviLifecycleProvider(this.activityComponent)));
            this.appLifecycleHelper = com.evtetec.dependencyinjection.ProvideStringResourcesFactory.create(AppComponent.appDependencyModule(this.appComponent), AppComponent.applicationProvider(this.appComponent));
            this.activityHelper = com.evtetec.dependencyinjection.ProvideActivityNavigationHelperFactory.create(arg2, MainActivityComponent.activityProvider(this.activityComponent), this.activityResultHandler, this.appLifecycleHelper);
            this.onDismiss = com.evtetec.dependencyinjection.ProvideExitHandlerFactory.create(arg1, this.activityHelper, AppComponent.courierProvider(this.appComponent));
            this.onError = com.evtetec.dependencyinjection.ProvideViewModelErrorHandlerFactory.create(arg1, this.viewStateModel, AppComponent.courierProvider(this.appComponent), this.onDismiss);
            this.onFailure = com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory.create(arg1, this.viewPresenterProvider, AppComponent.courierProvider(this.appComponent), this.onDismiss);
            this.lifecycleOwner = com.evtetec.dependencyinjection.ProvideLifecycleOwnerFactory.create(arg6);
            this.urls = com.solrotix.articleviewer.injection.ProvideUrlsFactory.create(arg1, this.savedState);
            this.articleUrl = com.solrotix.articleviewer.injection.ProvideArticleUrlFactory.create(arg1, this.savedState);
            this.articleId = com.solrotix.articleviewer.injection.ProvideArticleIdFactory.create(arg1, this.savedState);
            this.articleViewState = com.solrotix.articleviewer.injection.ProvideInitialActionFactory.create(arg1, this.articleTitle, this.urls, this.articleUrl, this.articleId);
            // Memoized, so the initial action stream is built from the lifecycle owner and the
            // initial action only once per component.
            this.articleViewStates = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideInitialActionObservableFactory.create(arg1, this.lifecycleOwner, this.articleViewState));
            this.sharedStateSet = com.evtetec.dependencyinjection.ProvideActionSourcesFactory.create(arg1);
            // The relay actions read the shared relay and the dark-mode configuration. Together
            // with the initial-action stream and the contributed set, they make up the action
            // sources.
            this.bannerStates = com.solrotix.articleviewer.injection.ProvideRelayActionsFactory.create(arg1, this.lifecycleRelay, this.darkModeManager);
            // Two single action streams plus one contributed collection of streams
            this.actionSources = SetFactory.<Observable<ArticleViewerAction>>builder(2, 1).addProvider(this.articleViewStates).addCollectionProvider(this.sharedStateSet).addProvider(this.bannerStates).build();
            // Not memoized, so each get rebuilds the set of action sources from its three
            // contributors and hands it to the list factory.
            this.stateList = com.evtetec.dependencyinjection.ProvideActionListFactory.create(arg1, this.actionSources, this.viewPresenterProvider, this.errorHandler);
            // Memoized, so the error handlers and the action list are attached to one Android
            // cycle per component.
            this.androidMviCycle = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory.create(arg1, this.mviCycle, this.onError, this.onFailure, this.stateList));
            // This is a second relay of a different type, memoized on its own. Only the view
            // binder below receives it, and it is not the relay that getRelay returns.
            this.lifecycleRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create(arg1));
            this.mviPresenterProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviViewBinderFactory.create(arg1, this.androidMviCycle, this.articleViewerView, this.lifecycleRelayProvider));
        }

        public final MainActivityComponent activityComponent;

        public final AppComponent appComponent;

        public final ArticleViewerComponent self;

        public final ArticleViewerSubcomponent viewComponent;

        public Provider<com.solrotix.articleviewer.view.ArticleAdapter> articleViewPresenter;

        public Provider<com.solrotix.articleviewer.repository.ArticleLoader> articleCache;

        public Provider<List<Observable<ArticleViewerAction>>> stateList;

        public Provider<ArticleViewerAction> articleViewState;

        public Provider<com.evtetec.mvi.view.helper.activity.ToolbarHelper> viewActivityHelper;

        public Provider<com.evtetec.mvi.relay.EventRelay> lifecycleRelay;

        public Provider<com.evtetec.mvi.MviSideEffectConsumer> mviScheduler;

        public Provider<Set<Observable<ArticleViewerAction>>> sharedStateSet;

        public Provider<Function2<String, Throwable, Unit>> errorLogger;

        public Provider<com.solrotix.articleviewer.mobileads.MobileAdsConfiguration> mobileAdsManager;

        public Provider<String> articleId;

        public Provider<List<String>> urls;

        public Provider<Fragment> fragmentProvider;

        public Provider<com.solrotix.articleviewer.repository.EntitlementRepository> articleRepository;

        public Provider<com.solrotix.articleviewer.repository.AccountRepository> articleRemoteSource;

        public Provider<String> articleUrl;

        public Provider<Function1<Throwable, Unit>> onError;

        public Provider<com.evtetec.mvi.MviModel<ArticleViewerAction, ArticleViewerViewState>> viewStateModel;

        public Provider<BehaviorSubject<Boolean>> darkModeSubject;

        public Provider<String> articleTitle;

        public Provider<AndroidMviCycle<ArticleViewerAction, ArticleViewerViewState>> androidMviCycle;

        public Provider<androidx.lifecycle.j0> lifecycleOwner;

        public Provider<com.solrotix.articleviewer.event.ArticleViewerContext> articleEventBus;

        public Provider<com.evtetec.helper.activity.ActivityNavigationHelper> activityHelper;

        public Provider<Bundle> savedState;

        public Provider<com.solrotix.articleviewer.engine.ArticleWebViewConfiguration> articleEngine;

        public Provider<com.evtetec.helper.app.StringResources> appLifecycleHelper;

        public Provider<com.evtetec.helper.activity.ActivityHelper> activityResultHandler;

        public Provider<ArticleViewerResultFactory> resultFactory;

        public Provider<com.solrotix.articleviewer.darkmode.DarkModeConfiguration> darkModeManager;

        public Provider<androidx.savedstate.c_2> savedStateRegistry;

        public Provider<com.evtetec.mvi.MviViewBinder<ArticleViewerAction, ArticleViewerViewState>> mviPresenterProvider;

        public Provider<MviToolbarFragment<?>> toolbarFragment;

        public Provider<Observable<com.solrotix.articleviewer.ToolbarAction>> articleEvents;

        public Provider<Function2<String, Throwable, Unit>> errorHandler;

        public Provider<com.evtetec.helper.app.ThemedColorHelper> appStateHelper;

        public Provider<com.solrotix.articleviewer.viewmodel.ArticleViewStateReducer> articleViewModelFactory;

        public Provider<Function0<Unit>> onDismiss;

        public Provider<com.evtetec.mvi.MviCycleOptions> mviRelay;

        public Provider<LifecycleEventRelay> lifecycleRelayProvider;

        public Provider<Boolean> darkModeEnabled;

        public Provider<com.solrotix.articleviewer.viewmodel.ArticleViewErrorConfiguration> articleViewModelProvider;

        public Provider<Function1<Throwable, Unit>> onFailure;

        public Provider<Observable<ArticleViewerAction>> bannerStates;

        public Provider<ArticleViewerView> articleViewerView;

        public Provider<Observable<ArticleViewerAction>> articleViewStates;

        public Provider<Observable<com.evtetec.mvi.relay.RefreshEvent>> relayEvents;

        public Provider<ArticleViewerViewState> articleViewModel;

        public Provider<MviCycle<ArticleViewerAction, ArticleViewerViewState>> mviCycle;

        public Provider<com.solrotix.articleviewer.viewmodel.ArticleViewModel> articleViewModelMapper;

        public Provider<com.evtetec.courier.Courier> courierNotifier;

        public Provider<com.solrotix.articleviewer.data.ArticleDataSource> articleDataSource;

        public Provider<com.solrotix.articleviewer.engine.ArticleEngineDelegate> articleEngineDelegate;

        public Provider<com.evtetec.mvi.MviView<ArticleViewerAction, ArticleViewerViewState>> viewPresenterProvider;

        public Provider<Set<Observable<ArticleViewerAction>>> actionSources;

        public ArticleViewerComponent(
         final AppComponent arg1, final MainActivityComponent arg2, final ArticleViewerSubcomponent arg3, final ArticleViewerMviModule arg4, final com.evtetec.dependencyinjection.ActivityHelperModule arg5, final com.evtetec.dependencyinjection.MviCycleCustomizationModule arg6, final ArticleViewerViewModule arg7, final ArticleViewerViewModelModule arg8, final com.solrotix.articleviewer.injection.ArticleViewerFragmentModule arg9, final com.evtetec.dependencyinjection.ToolbarModule arg10, final com.solrotix.articleviewer.injection.ArticleViewerDependencies arg11) {
            super();
            this.self = this;
            this.appComponent = arg1;
            this.activityComponent = arg2;
            this.viewComponent = arg3;
            // initialize reads appComponent, activityComponent and viewComponent, so these three
            // assignments have to stay above this call.
            this.initialize(arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
        }

    }

    // Moved from TournamentInjections.java: web app fragment component builder of the MainActivity component: builds WebAppSubcomponentImpl (below)
    /**
     * Builds the web app fragment's component under the MainActivity component; every module is
     * created anew per fragment.
     */
    public static final class WebAppSubcomponentFactory
            implements com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        public WebAppSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent create(
                com.evtetec.webapp.core.WebAppFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebAppSubcomponentImpl(appComponent,
                    mainActivityComponent,
                    new com.evtetec.tournamentchallenge.injection.webapp.OmnitureModule(),
                    new com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ArticleModule(),
                    new com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.AuthModule(),
                    new com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule(),
                    new com.solrotix.onboarding.OneIdFlowFactory(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule(),
                    new com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppDarkModeToggleModule(),
                    new com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule(),
                    new com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppModule(),
                    new com.evtetec.webapp.core.injection.WebAppFragmentProviders(),
                    new com.evtetec.tournamentchallenge.injection.webapp.PaywallModule2(),
                    new com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule(),
                    new com.evtetec.cuento.webapp.marketingprivacy.injection.PrivacyModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.PushNotificationModule(),
                    new com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule(),
                    new com.evtetec.cuento.webapp.share.injection.WebAppShareModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppUrlOverrideModule(),
                    new com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppVideoModule(),
                    new com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule(),
                    new com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule(),
                    new com.evtetec.cuento.webapp.insights.injection.InsightsInjectionModule(),
                    fragment);
        }
    }

    // Moved from TournamentInjections.java: web app fragment component: its provider set-up inject(31 modules) is in no piece, and the WebAppCoreComponent it hands the fragment (WebAppMviSubcomponent above) is of another web-app MVI generation
    /**
     * Graph for a WebAppFragment hosted in MainActivity. The Provider fields are not final and are
     * null until the constructor's two setup calls have run. No provider may be read before
     * construction finishes.
     */
    public static final class WebAppSubcomponentImpl implements com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent {
        public Provider<com.evtetec.cuento.webapp.marketingprivacy.injection.WebAppPrivacyDependencies> marketingPrivacyHelper;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> shareBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> urlOverrideBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> videoEspnBrainProvider;
        public Provider<com.evtetec.helper.activity.PermissionRequestHelper> permissionRequestHelper;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> hapticBrainProvider;
        public Provider<com.evtetec.webapp.core.engine.brains.WebAppBrain> insightsBrainProvider;
        public Provider<com.evtetec.webapp.core.WebAppFragment> webAppCore;
        public Provider<Bundle> bundleProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreComponent> webAppCoreComponent;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.ShareHandler> shareHandler;
        public Provider<WebAppAnalyticsRepository> analyticsRepository;
        public Provider<com.evtetec.cuento.webapp.share.ShareBrain> shareBrain;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallback> engineCallbacks;
        public Provider<com.evtetec.cuento.webapp.urloverride.UrlOverrideBrain> urlOverrideBrain;
        public Provider<com.evtetec.cuento.webapp.article.espn.injection.WebAppArticleEspnDependencies> articleEspnComponent;
        public Provider<com.evtetec.cuento.webapp.video.espn.injection.WebAppVideoEspnDependencies> videoEspnComponent;
        public Provider<com.evtetec.cuento.webapp.video.espn.VideoEspnBrain> videoEspnBrain;
        public Provider<com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackBrain> hapticFeedback;
        public Provider<com.evtetec.cuento.webapp.insights.InsightsBrain> insights;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivitySubcomponent;
        public final com.evtetec.dependencyinjection.ActivityHelperModule dependencyComponent;

        // Wraps the brain providers set up in inject(...) and provides the fragment's arguments bundle.
        public final void initWebAppProviders(com.evtetec.tournamentchallenge.injection.webapp.OmnitureModule omnitureModule,
                com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule analyticsOmnitureModule,
                com.evtetec.tournamentchallenge.injection.webapp.ArticleModule articleModule,
                com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule articleEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.AuthModule authModule,
                com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule authDisneyModule, com.solrotix.onboarding.OneIdFlowFactory oneIdFlowFactory,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule webAppAuthTveModule,
                com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule authTveModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppDarkModeToggleModule darkModeToggleModule,
                com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule darkModeToggleModule1,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule webAppExternalWebViewModule,
                com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule externalWebViewModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppModule webAppModule, com.evtetec.webapp.core.injection.WebAppFragmentProviders webAppFragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.PaywallModule2 paywallModule,
                com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule paywallEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule marketingPrivacyModule,
                com.evtetec.cuento.webapp.marketingprivacy.injection.PrivacyModule privacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.PushNotificationModule webAppPushNotificationModule,
                com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule pushNotificationModule, com.evtetec.dependencyinjection.ActivityHelperModule dependencyComponent,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule webAppShareModule,
                com.evtetec.cuento.webapp.share.injection.WebAppShareModule shareModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppUrlOverrideModule urlOverrideModule,
                com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule urlOverrideModule1,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppVideoModule videoModule,
                com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule videoEspnModule,
                com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule hapticFeedbackModule,
                com.evtetec.cuento.webapp.insights.injection.InsightsInjectionModule insightsModule, com.evtetec.webapp.core.WebAppFragment webAppCore) {
            // Each brain provider wraps its module together with the matching concrete-brain
            // provider field. shareBrain, urlOverrideBrain, videoEspnBrain, hapticFeedback and
            // insights must already be assigned here, or these factories receive null.
            this.shareBrainProvider = com.evtetec.cuento.webapp.share.injection.ProvideShareBrainsFactory.create(shareModule, shareBrain);
            this.urlOverrideBrainProvider = com.evtetec.cuento.webapp.urloverride.injection.ProvideUrlOverrideBrainsFactory.create(urlOverrideModule1, urlOverrideBrain);
            this.videoEspnBrainProvider = com.evtetec.cuento.webapp.video.espn.injection.EspnEngineFactory.create(videoEspnModule, videoEspnBrain);
            this.hapticBrainProvider = com.evtetec.cuento.webapp.hapticfeedback.injection.HapticBrainFactory.create(hapticFeedbackModule, hapticFeedback);
            this.insightsBrainProvider = com.evtetec.cuento.webapp.insights.injection.InsightsBrainFactory.create(insightsModule, insights);
            // This reads the Provider field this.webAppCore, not the webAppCore parameter of the
            // same name that shadows it inside this method. Reordering so that field is assigned
            // later would hand the factory null.
            this.bundleProvider = com.evtetec.webapp.core.injection.BundleProviderFactory.create(webAppFragmentProviders, this.webAppCore);
        }

        /**
         * Entry point used by the fragment. The work is delegated so that the injected instance
         * can also be returned.
         */
        @Override
        public void inject(com.evtetec.webapp.core.WebAppFragment webAppCore) {
            injectWebAppView(webAppCore);
        }

        /**
         * Fills the fragment in two steps: first with the activity's dispatching Android injector,
         * then with the MVI core component. The same instance it was given is returned.
         */
        public final com.evtetec.webapp.core.WebAppFragment injectWebAppView(com.evtetec.webapp.core.WebAppFragment instance) {
            com.evtetec.mvi.MviFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponent.createInjector());
            // Obtains the core component from its provider on every inject call. Whether a repeat
            // call gets the same component depends on how webAppCoreComponent was built.
            com.evtetec.mvi.MviFragment_MembersInjector.injectComponent(instance, webAppCoreComponent.get());
            return instance;
        }

        /**
         * Stores the parent references first, then runs the two setup calls in a fixed order.
         */
        public WebAppSubcomponentImpl(
                AppComponent appComponent, MainActivityComponent mainActivitySubcomponent,
                com.evtetec.tournamentchallenge.injection.webapp.OmnitureModule omnitureModule,
                com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule analyticsOmnitureModule,
                com.evtetec.tournamentchallenge.injection.webapp.ArticleModule articleModule,
                com.evtetec.cuento.webapp.article.espn.injection.ArticleEspnModule articleEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.AuthModule authModule,
                com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule authDisneyModule, com.solrotix.onboarding.OneIdFlowFactory oneIdFlowFactory,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule webAppAuthTveModule,
                com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule authTveModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppDarkModeToggleModule webAppDarkModeToggleModule,
                com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule darkModeToggleModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule webAppExternalWebViewModule,
                com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule externalWebViewModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppModule webAppModule, com.evtetec.webapp.core.injection.WebAppFragmentProviders webAppFragmentProviders,
                com.evtetec.tournamentchallenge.injection.webapp.PaywallModule2 paywallModule,
                com.evtetec.cuento.webapp.paywall.espn.injection.PaywallEspnModule paywallEspnModule,
                com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule marketingPrivacyModule,
                com.evtetec.cuento.webapp.marketingprivacy.injection.PrivacyModule privacyModule,
                com.evtetec.tournamentchallenge.injection.webapp.PushNotificationModule webAppPushNotificationModule,
                com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule pushNotificationModule, com.evtetec.dependencyinjection.ActivityHelperModule dependencyComponent,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule webAppShareModule,
                com.evtetec.cuento.webapp.share.injection.WebAppShareModule shareModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppUrlOverrideModule webAppUrlOverrideModule,
                com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule urlOverrideModule,
                com.evtetec.tournamentchallenge.injection.webapp.WebAppVideoModule webAppVideoModule,
                com.evtetec.cuento.webapp.video.espn.injection.VideoEspnModule videoEspnModule,
                com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule hapticFeedbackModule,
                com.evtetec.cuento.webapp.insights.injection.InsightsInjectionModule insightsModule, com.evtetec.webapp.core.WebAppFragment webAppCore) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
            this.dependencyComponent = dependencyComponent;

            // This must run before initWebAppProviders, because that method reads the
            // concrete-brain provider fields and the webAppCore field.
            this.inject(omnitureModule, analyticsOmnitureModule, articleModule,
                    articleEspnModule, authModule, authDisneyModule, oneIdFlowFactory,
                    webAppAuthTveModule, authTveModule, webAppDarkModeToggleModule,
                    darkModeToggleModule, webAppExternalWebViewModule,
                    externalWebViewModule, webAppModule, webAppFragmentProviders,
                    paywallModule, paywallEspnModule,
                    marketingPrivacyModule, privacyModule,
                    webAppPushNotificationModule, pushNotificationModule,
                    dependencyComponent, webAppShareModule, shareModule,
                    webAppUrlOverrideModule, urlOverrideModule,
                    webAppVideoModule, videoEspnModule, hapticFeedbackModule, insightsModule,
                    webAppCore);

            // Runs second. The brain providers and the bundle provider it creates wrap fields that
            // must already be assigned by now.
            this.initWebAppProviders(omnitureModule, analyticsOmnitureModule, articleModule,
                    articleEspnModule, authModule, authDisneyModule, oneIdFlowFactory,
                    webAppAuthTveModule, authTveModule, webAppDarkModeToggleModule,
                    darkModeToggleModule, webAppExternalWebViewModule,
                    externalWebViewModule, webAppModule, webAppFragmentProviders,
                    paywallModule, paywallEspnModule, marketingPrivacyModule,
                    privacyModule, webAppPushNotificationModule, pushNotificationModule,
                    dependencyComponent, webAppShareModule, shareModule,
                    webAppUrlOverrideModule, urlOverrideModule,
                    webAppVideoModule, videoEspnModule, hapticFeedbackModule, insightsModule,
                    webAppCore);
        }
    }


    /**
     * AppComponent members of the Factory generation, moved out of TournamentInjections.AppComponent: the
     * injector-factory fields (the built subcomponents have Builders, which initialize() assigns and
     * activityInjectorMap() reads), fields no statement assigns or reads, and contextHelper() (ContextHelper
     * is in no file). The FCM field kept its name there, retyped to the built FcmMessagingServiceInjector.Builder.
     */
    static final class AppComponentOtherMembers {
        public Provider<com.evtetec.helper.app.AppHelper> appHelperProvider;
        public Provider<com.solrotix.api.fan.FanApi> fanApiProvider;
        public Provider<com.solrotix.alerts.AlertsManager> alertsProvider;
        public Provider<com.evtetec.notifications.fcm.FcmBridge> fcmBridgeProvider;
        public Provider<NotificationAPIManager> notificationApiManagerProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.FullscreenPlayerActivitySubcomponent.Factory> fullscreenPlayerActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.MediaGatewayActivitySubcomponent.Factory> mediaGatewayActivitySubcomponentFactoryProvider;
        public Provider<WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.CommerceContainerActivitySubcomponent.Factory> commerceContainerActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent.Factory> commerceContainerFragmentSubcomponentFactoryProvider;
        public Provider<com.evtetec.omniture.OmnitureTracker> omnitureTrackerProvider;
        public Provider<SubscriptionsActivitySubcomponent.Factory> subscriptionsActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Factory> accountHoldActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent.Factory> accountLinkActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.MarketingPrivacyActivitySubcomponent.Factory> marketingPrivacyActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivitySubcomponent.Factory> tveLoginActivitySubcomponentFactoryProvider;
        public Provider<com.solrotix.watchsdk.TveAccountInfoActivitySubcomponent.Factory> tveAccountInfoActivitySubcomponentFactoryProvider;
        public Provider<com.evtetec.tournamentchallenge.application.telemetry.TcTelemetry> telemetryProvider;
        public Provider<TcServiceSubcomponent> serviceSubcomponentProvider;
        public final com.evtetec.helper.app.ContextHelper contextHelper() {
            // A new ContextHelper is built on each call from the application context the
            // application module supplies.
            return com.evtetec.dependencyinjection.ContextHelperFactory.provideContextHelper(applicationHelperModule,
                    ApplicationContextFactory.provideContext(tournamentChallengeApplicationModule));
        }
        public Provider<com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent.Factory> fcmMessagingServiceSubcomponentFactoryProvider;
    }

    /**
     * AppComponent members moved out of TournamentInjections.AppComponent: the
     * bindings no child component reads that are built through modules in no file (CastModule, GamModule,
     * TelxApplicationModule and their CastContext/AdManager/AdLoader/TelxApplicationContext/TelxApplicationReceiver
     * factories) and the seven bindings no built module provides (DeviceInfo, DeviceId, NotificationManager,
     * Scheduler, ImageLoader, Dispatcher, FeatureFlags): the other generation's bindings. Also the injector
     * builders whose components are in no file (fullscreen player, media gateway, web view, commerce container
     * activity and fragment, account hold, subscriptions, account link) with their injector-map entries, and the MainActivity component's
     * error view, link-language, article viewer and support-code builders (their components are in no file).
     */
    static final class AppComponentMovedBindings {
        public Provider adLoaderProvider;
        public Provider adManagerProvider;
        public Provider castContextProvider;
        public Provider deviceIdProvider;
        public Provider deviceInfoProvider;
        public Provider dispatcherProvider;
        public Provider featureFlagsProvider;
        public Provider imageLoaderProvider;
        public Provider notificationManagerProvider;
        public Provider schedulerProvider;
        public Provider telxApplicationContextProvider;
        public Provider telxApplicationReceiverProvider;

        final void initializeOtherGeneration() {
            deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(tcAppModule, applicationProvider));
            schedulerProvider = DoubleCheck.provider(SchedulerFactory.create(tcAppModule));
            adManagerProvider = AdManagerFactory.create(gamModule, oneIdServiceProvider, advertisingIdServiceProvider,
                    stringResourcesProvider, appVersionProvider);
            imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create(tcAppModule));
            // The ad loader is unscoped and reads adPrivacy from the statement just above.
            adLoaderProvider = AdLoaderFactory.create(gamModule, applicationProvider, adPrivacy);
            dispatcherProvider = DoubleCheck.provider(DispatcherFactory.create(tcAppModule));
            deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(tcAppModule, applicationProvider));
            featureFlagsProvider = DoubleCheck.provider(FeatureFlagsFactory.create(tcAppModule));
            castContextProvider = CastContextFactory.create(castModule, applicationProvider);
            notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(tcAppModule,
                    applicationProvider));
            // The context provider is assigned inside this expression. Both it and the receiver
            // are unscoped, so each get() asks the module again.
            telxApplicationReceiverProvider = TelxApplicationReceiverFactory.create(telxApplicationModule,
                    telxApplicationContextProvider = TelxApplicationContextFactory.create(telxApplicationModule,
                    applicationProvider));
        }

        final void initializeMovedBuilders() {
            subscriptionsBuilderProvider = new Provider<SubscriptionsActivityInjector.Builder>() {
                @Override
                public SubscriptionsActivityInjector.Builder get() {
                    return new SubscriptionsActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            accountLinkBuilderProvider = new Provider<AccountLinkActivitySubcomponent.Builder>() {
                @Override
                public AccountLinkActivitySubcomponent.Builder get() {
                    return new AccountLinkComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            // .put(SubscriptionsActivity.class, (Provider) subscriptionsBuilderProvider)
            // .put(AccountLinkActivity.class, (Provider) accountLinkBuilderProvider)
            // MainActivityComponent: .put(SubscriptionsActivity.class, AppComponent.subscriptionsActivitySubcomponentFactoryProvider(appComponent))
            // MainActivityComponent: .put(AccountLinkActivity.class, AppComponent.accountLinkActivitySubcomponentFactoryProvider(appComponent))
            fullscreenPlayerBuilderProvider = new Provider<FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder>() {
                @Override
                public FullscreenPlayerActivitySubcomponent.FullscreenPlayerActivitySubcomponentBuilder get() {
                    return new ContainerFragmentComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            mediaGatewayBuilderProvider = new Provider<MediaGatewayActivitySubcomponent.Builder>() {
                @Override
                public MediaGatewayActivitySubcomponent.Builder get() {
                    return new MediaGatewayActivityComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            webViewBuilderProvider = new Provider<WebViewActivitySubcomponent.Builder>() {
                @Override
                public WebViewActivitySubcomponent.Builder get() {
                    return new WebViewActivitySubcomponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            commerceContainerActivityBuilderProvider = new Provider<CommerceContainerActivitySubcomponent.Builder>() {
                @Override
                public CommerceContainerActivitySubcomponent.Builder get() {
                    return new CommerceContainerActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            commerceContainerBuilderProvider = new Provider<com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent.Builder>() {
                @Override
                public com.evtetec.tournamentchallenge.injection.CommerceContainerSubcomponent.Builder get() {
                    return new CommerceContainerComponentBuilder(AppComponent.getSelf(AppComponent.this), null);
                }
            };
            accountHoldBuilderProvider = new Provider<AccountHoldActivitySubcomponent.Builder>() {
                @Override
                public AccountHoldActivitySubcomponent.Builder get() {
                    return new AccountHoldActivityComponentBuilder(AppComponent.getSelf(AppComponent.this));
                }
            };
            // activityInjectorMap() entries:
            // .put(FullscreenPlayerActivity.class, (Provider) fullscreenPlayerBuilderProvider)
            // .put(MediaGatewayActivity.class, (Provider) mediaGatewayBuilderProvider)
            // .put(WebViewActivity.class, (Provider) webViewBuilderProvider)
            // .put(CommerceContainerActivity.class, (Provider) commerceContainerActivityBuilderProvider)
            // .put(com.evtetec.commerce.container.CommerceContainerFragment.class, (Provider) commerceContainerBuilderProvider)
            // .put(AccountHoldActivity.class, (Provider) accountHoldBuilderProvider)
        }

        // MainActivityComponent.initializeProviders(), and its injector-map entries:
        final void initializeMainActivityMovedBuilders() {
            webAppActivityInjectorProvider = new Provider<WebAppSubcomponent.Factory>() {
                @Override
                public WebAppSubcomponent.Factory get() {
                    return new WebAppSubcomponentFactory(appComponent, self);
                }
            };
            mviComponentBuilderProvider = new Provider<com.evtetec.tournamentchallenge.injection.ArticleViewerComponent.Builder>() {
                @Override
                public com.evtetec.tournamentchallenge.injection.ArticleViewerComponent.Builder get() {
                    return new MainActivityMviComponentBuilder(appComponent, self);
                }
            };
            // .put(WebAppFragment.class, (Provider) webAppActivityInjectorProvider)
            errorViewActivityInjectorProvider = new Provider<ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder>() {
                @Override
                public ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder get() {
                    return new ErrorViewBuilder(appComponent, self);
                }
            };
            linkLanguageFragmentInjectorProvider = new Provider<LinkLanguageFragmentSubcomponent.Builder>() {
                @Override
                public LinkLanguageFragmentSubcomponent.Builder get() {
                    return new LinkLanguageFragmentComponentFactory(appComponent, self);
                }
            };
            articleViewerFragmentInjectorProvider = new Provider<ArticleViewerFragmentSubcomponent.Builder>() {
                @Override
                public ArticleViewerFragmentSubcomponent.Builder get() {
                    return new ArticleViewerFragmentComponentFactory(appComponent, self);
                }
            };
            supportCodeDialogInjectorProvider = new Provider<SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder>() {
                @Override
                public SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder get() {
                    return new SupportCodeDialogComponentFactory(appComponent, self);
                }
            };
            // .put(FullscreenPlayerActivity.class,
            // AppComponent.fullscreenPlayerActivitySubcomponentFactoryProvider(appComponent))
            // .put(MediaGatewayActivity.class,
            // AppComponent.mediaGatewayActivitySubcomponentFactoryProvider(appComponent))
            // .put(WebViewActivity.class, AppComponent.webViewActivitySubcomponentFactoryProvider(appComponent))
            // .put(CommerceContainerActivity.class,
            // AppComponent.commerceContainerActivitySubcomponentFactoryProvider(appComponent))
            // .put(CommerceContainerFragment.class,
            // AppComponent.commerceContainerFragmentSubcomponentFactoryProvider(appComponent))
            // .put(AccountHoldActivity.class,
            // AppComponent.accountHoldActivitySubcomponentFactoryProvider(appComponent))
            // .put(ErrorFragment.class, (Provider) errorViewActivityInjectorProvider)
            // .put(LinkLanguageFragment.class, (Provider) linkLanguageFragmentInjectorProvider)
            // .put(ArticleViewerFragment.class, (Provider) articleViewerFragmentInjectorProvider)
            // .put(SupportCodeDialog.class, (Provider) supportCodeDialogInjectorProvider)
        }
    }
}
