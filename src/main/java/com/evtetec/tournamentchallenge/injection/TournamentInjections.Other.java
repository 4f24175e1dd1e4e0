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
import com.evtetec.telx.insights.injection.InsightsFactory;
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
import com.evtetec.dependencyinjection.ActivityHelperFactory;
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
import com.evtetec.commerce.container.injection.ContainerHostFactory;
import com.evtetec.commerce.container.injection.ContainerPresenterFactory;
import com.evtetec.commerce.container.injection.ContainerResultProvider;
import com.evtetec.commerce.container.injection.ContainerServiceFactory;
import com.evtetec.commerce.container.injection.ContainerTagFactory;
import com.evtetec.commerce.container.injection.ContainerViewEventsFactory;
import com.evtetec.commerce.container.injection.ContainerViewModelFactory;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.EntitlementClientFactory;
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
import com.evtetec.dependencyinjection.ErrorLoggerFactory2;
import com.evtetec.dependencyinjection.ProvideErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateBundleFactory;
import com.evtetec.dependencyinjection.ProvideViewModelObservableFactory;
import com.evtetec.dependencyinjection.ProvideViewModelStoreFactory;
import com.evtetec.dependencyinjection.StoreFactory;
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
            mviComponentBuilderProvider = new Provider<com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent.Builder>() {
                @Override
                public com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviComponent.Builder get() {
                    return new DisneyMediaPlayerMviComponentBuilder(
                            DisneyMediaPlayerFragmentSubcomponentImpl.appComponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl.this),
                            DisneyMediaPlayerFragmentSubcomponentImpl.playerActivitySubcomponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl.this),
                            DisneyMediaPlayerFragmentSubcomponentImpl.fragmentSubcomponentImpl(DisneyMediaPlayerFragmentSubcomponentImpl.this));
                }
            };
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
}
