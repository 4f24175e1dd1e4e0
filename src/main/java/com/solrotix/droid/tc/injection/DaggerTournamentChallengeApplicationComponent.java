package com.solrotix.droid.tc.injection;

import android.app.Application;
import android.content.SharedPreferences;
import com.evtetec.CookieService;
import com.evtetec.ads.AdService;
import com.evtetec.ads.injection.AdServiceModule;
import com.evtetec.ads.injection.AdServiceModule_ProvidesAdServiceFactory;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.common.DeviceInfo;
import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderStringHelperFactory;
import com.evtetec.helper.app.PermissionsRepository;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.id.android.Config;
import com.evtetec.mediaplayer.cast.ChromecastMediaRouter;
import com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule;
import com.evtetec.mediaplayer.cast.ChromecastService;
import com.evtetec.mediaplayer.data.PlayerConfiguration;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.player.local.relay.VideoMetricsRelay;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.solrotix.billing.accounthold.AccountHoldActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.evtetec.telx.AdapterManager;
import com.evtetec.telx.ReceiverManager;
import com.evtetec.telx.TelxReceiver;
import com.evtetec.telx.TelxSession;
import com.evtetec.telx.Session2;
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource;
import com.evtetec.telx.kochava.KochavaInitializationDataProvider;
import com.jalnovo.sdk.Session;
import com.melrolio.fantasyservice.StandardQueryParameters;
import com.melrolio.fantasyservice.configuration.RetrofitService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.billing.model.ConvivaSessionConfig;
import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback;
import com.solrotix.droid.tc.BaseAdobeTelxSession;
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.material.ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity;
import com.solrotix.droid.tc.material.EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.material.EntriesFragmentInjectorModule_ProvideEntriesFragment;
import com.solrotix.droid.tc.material.GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity;
import com.solrotix.droid.tc.material.LaunchActivityInjectorModule_ProvideLaunchActivity;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.material.MainActivityInjectorModule_ProvideMainActivity;
import com.solrotix.droid.tc.material.PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity;
import com.solrotix.droid.tc.material.VertBracActivityInjectorModule_ProvideVertBracActivity;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebViewFragment;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivityInjectorModule_ProvideWebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivityInjectorModule_ProvideSettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.model.toolbar.ShareApplicationData;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.WatchSdkService;
import com.evtetec.dependencyinjection.ProvideAppMviHelperFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory;
import com.solrotix.droid.tc.onboarding.OnboardingHelper_Factory;
import com.evtetec.dependencyinjection.StringResourcesFactory;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.PermissionRequestHelper;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.dependencyinjection.RelayFactory;
import com.evtetec.dependencyinjection.ProvideMviBinderFactory;
import com.evtetec.dependencyinjection.AndroidMviModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import com.evtetec.api.commerce.CommerceApi;
import com.evtetec.api.product.ProductService;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.mapper.FlowMapper;
import com.evtetec.entitlement.AccountHoldRepository;
import com.evtetec.entitlement.Entitlement2;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.identity.core.IdentityService;
import com.evtetec.identity.token.TokenRepository;
import com.evtetec.model.core.repository.RecordRepository;
import com.evtetec.net.RetrofitClient;
import com.evtetec.paywall.AccountLinkContextBuilder;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity_MembersInjector;
import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter;
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule_ProvideAccountLinkPresenterFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule_ProvideMediaUrlProviderFactory;
import com.evtetec.purchase.PurchaseStateStore;
import com.evtetec.telx.Telx;
import com.melrolio.fantasyservice.configuration.ConfigurationService;
import com.solrotix.droid.tc.TournamentChallengeApplication_MembersInjector;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity_MembersInjector;
import com.solrotix.onboarding.OneIdSessionRepository;
import com.solrotix.onboarding.repository.OnboardingRepository;
import com.solrotix.onboarding.repository.OneIdGuestRepository;
import com.solrotix.watchespn.sdk.Configure;
import com.solrotix.watchsdk.WatchSessionRepository;
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository;
import dagger.internal.SingleCheck;
import io.reactivex.Single;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceFragmentModule;
import com.evtetec.commerce.container.injection.ContainerActivityFactory;
import com.evtetec.commerce.container.injection.AppCompatActivityFactory;
import com.evtetec.commerce.container.injection.ContainerBundleFactory;
import com.evtetec.commerce.container.injection.FragmentActivityFactory;
import com.evtetec.commerce.screen.ScreenBottomSheetFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProvideDialogHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelper_Factory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.mvi.MviFragment_MembersInjector;
import com.evtetec.purchase.CommerceTelxContextBuilder;
import com.evtetec.purchase.Product;
import com.evtetec.purchase.Purchase;
import com.evtetec.purchase.PurchaseHistoryRepository;
import com.evtetec.purchase.PurchaseProvider;
import com.solrotix.droid.tc.app.GroupDetailsActivity_MembersInjector;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import io.reactivex.Observable;
import androidx.savedstate.SavedStateRegistry;
import com.android.billingclient.api.BillingClient;
import com.evtetec.commerce.container.CommerceArguments;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetAccountHoldRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetBreadCrumberFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetCommerceContainerConfigurationFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetEntitlementRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetIdentityProviderFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPaywallRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseActivatorFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetPurchaseProviderFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetTokenRepositoryFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetUserEligibilityFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerSubcomponent;
import com.evtetec.commerce.container.injection.DependenciesSubcomponent;
import com.evtetec.commerce.container.injection.ContainerFragmentModule;
import com.evtetec.commerce.container.injection.ContainerSubcomponentModule;
import com.evtetec.commerce.container.injection.ContainerSubcomponentModule_ProvideContainerComponentFactory;
import com.evtetec.commerce.container.injection.ContainerSubcomponentModule_ProvideDependenciesSubcomponentFactory;
import com.evtetec.commerce.container.injection.FragmentModule;
import com.evtetec.commerce.container.injection.FragmentModule_ProvideCommerceContainerSubcomponentFactory;
import com.evtetec.commerce.container.injection.FragmentModule_ProvideContainerComponentFactory;
import com.evtetec.commerce.container.injection.CardFactory;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.EntitlementCheckerFactory;
import com.evtetec.commerce.container.injection.CommerceContainerPresenterFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetIntroductoryOfferFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetModuleVariantContextFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies_GetScreenBackgroundUrlFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideCommerceArgumentsFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideContainerArgumentFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDialogHelperFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideInitializeObservableFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideRouterBindingFactory;
import com.evtetec.commerce.container.CommerceContainerContract;
import com.evtetec.commerce.container.view.ViewState;
import com.evtetec.commerce.container.viewmodel.CommerceContainerReducer;
import com.evtetec.commerce.container.viewmodel.SideEffectFactory;
import com.evtetec.commerce.screen.injection.ScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenFragmentComponentProvider;
import com.evtetec.commerce.screen.injection.ScreenStyleFactory;
import com.evtetec.commerce.screen.injection.ScreenViewFactory;
import com.evtetec.commerce.screen.injection.ScreenViewStateFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenResultFactoryFactory;
import com.evtetec.commerce.screen.injection.ModuleVariantResolverFactory;
import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.commerce.variant.ModuleVariantResolver;
import com.evtetec.dependencyinjection.ActionFactory;
import com.evtetec.dependencyinjection.ErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.FragmentModule_ArgumentsFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.MviModelFactory;
import com.evtetec.dependencyinjection.MviModuleBase;
import com.evtetec.dependencyinjection.MviViewStoreFactory;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ProvideFragmentManagerFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideMviBinderFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideObservablesListFactory;
import com.evtetec.dependencyinjection.ArgumentsFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.ProvideViewModelObservableFactory;
import com.evtetec.dependencyinjection.ProvideViewModelStoreFactory;
import com.evtetec.dependencyinjection.RelayFactory;
import com.evtetec.dependencyinjection.MviCycleOptionsFactory;
import com.evtetec.helper.app.StringResources;
import com.evtetec.mvi.MviBottomSheetDialogFragment;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider;
import com.evtetec.ui.widgets.dialog.MultipleChoiceDialogLauncher;
import androidx.lifecycle.ViewModelStoreOwner;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideAccountHoldRefreshFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBackPressedObservableFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideCommerceRouterFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionContextFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDecisionEngineFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideDefaultDecisionContextFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideOnNewIntentObservableFactory;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule_ProvideBillingClientFactory;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.TagMappedFragmentProviderFactory;
import com.evtetec.commerce.container.injection.ContainerViewModelFactory;
import com.evtetec.commerce.container.injection.ContainerPresenterFactory;
import com.evtetec.commerce.container.injection.ContainerActionsFactory;
import com.evtetec.commerce.container.injection.ContainerResultProvider;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewFactory;
import com.evtetec.commerce.container.injection.ContainerStateFactory;
import com.evtetec.commerce.container.injection.ContainerViewHelpers;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.commerce.container.view.item.CommerceContainer;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory;
import com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedDrawableHelperFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFacadeFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidViewFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideSafeAdditionalSourcesFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideSystemEventRelayFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.AndroidMviModule_ProvideViewModelFactory;
import com.evtetec.dependencyinjection.FragmentModule_ChildFragmentManagerFactory;
import com.evtetec.dependencyinjection.FragmentModule_SavedStateRegistryFactory;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.helper.app.ThemedDrawableHelper;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.TagFragmentViewModelProvider;
import dagger.internal.SetFactory;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.commerce.screen.view.Screen;
import com.evtetec.commerce.screen.view.ScreenView;
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel;
import com.evtetec.commerce.screen.viewmodel.ScreenViewState;
import com.evtetec.mvi.MviBottomSheetDialogFragment_MembersInjector;
import com.evtetec.commerce.screen.injection.ScreenModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideDefaultViewStateFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideDismissRelayObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideInitialIntentFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideOnNewIntentObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideRouterFactory;
import com.evtetec.commerce.screen.injection.ScreenMviModule_ProvideScreenFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvideSideEffectFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule_ProvideViewModelFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModule_ProvideAdapterFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModule_ProvideItemAnimatorFactory;
import com.evtetec.commerce.screen.router.ScreenRouter_Factory;
import com.evtetec.dependencyinjection.FragmentModule_ArgumentsFactory;
import com.evtetec.dependencyinjection.FragmentModule_FragmentFactory;
import com.evtetec.commerce.container.injection.CommerceModule;
import android.content.Intent;
import com.evtetec.mvi.MviActivity_MembersInjector;
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory;
import com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory;
import com.solrotix.droid.tc.app.EntriesFragment_MembersInjector;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity_MembersInjector;
import com.solrotix.billing.accounthold.AccountHoldAnalyticsService;
import com.solrotix.billing.accounthold.injection.AccountHoldDependencies;
import com.solrotix.billing.accounthold.injection.AccountHoldMviModule;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModelModule;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModule;
import com.solrotix.billing.accounthold.view.AccountHoldIntent;
import com.solrotix.billing.accounthold.view.AccountHoldView;
import com.solrotix.billing.accounthold.viewModel.AccountHoldActionFactory;
import com.solrotix.billing.accounthold.viewModel.AccountHoldResultFactory;
import com.solrotix.billing.accounthold.viewModel.AccountHoldSideEffectFactory;
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewModel;
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewState;
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewStateFactory;
import com.solrotix.billing.accounthold.AccountHoldItem;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment_MembersInjector;
import com.solrotix.droid.tc.paywall.AccountHoldRouter;
import com.solrotix.droid.tc.paywall.AccountHoldRouter_Factory;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity_MembersInjector;
import com.solrotix.billing.accounthold.injection.AccountHoldMviModule_ProvideAccountHoldItemFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldMviModule_ProvideActivityResultObservableFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldMviModule_ProvideInitialIntentFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldMviModule_ProvideRouterFactory;
import com.solrotix.billing.utils.PaywallTranslationManager;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModelModule_ProvideActionFactoryFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModelModule_ProvideResultFactoryFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModelModule_ProvideSideEffectFactoryFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModelModule_ProvideViewModelFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModelModule_ProvideViewStateFactoryFactory;
import com.solrotix.billing.accounthold.injection.AccountHoldViewModule_ProvideViewFactory;
import com.evtetec.helper.app.ColorHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.mvi.relay.UpNavigationPressed;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.paywall.paywall.nudge.ToastCreator;
import com.evtetec.paywall.paywall.nudge.ToastHelper;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependencies;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog_MembersInjector;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsListAdapter;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewModel;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState;
import com.solrotix.droid.tc.paywall.SubscriptionsRouter;
import com.solrotix.droid.tc.paywall.SubscriptionsRouter_Factory;
import com.solrotix.droid.tc.ui.settings.SettingsActivity_MembersInjector;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderColorHelperFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule_ProviderDrawableHelperFactory;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory;
import com.evtetec.paywall.paywall.nudge.ToastHelper_Factory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetBreadCrumberFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetCourierFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetPaywallRepositoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies_GetProductRepositoryFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideActivityResultObservableFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule_ProvideInitialIntentFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjectorSubcomponent;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;
import com.solrotix.droid.tc.app.WebViewFragment_MembersInjector;
import com.solrotix.droid.tc.material.MainActivity_MembersInjector;
import com.solrotix.droid.tc.ui.WebBrowserActivity_MembersInjector;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment_MembersInjector;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState;
import com.evtetec.mvi.relay.OnMenuFinishLoad;
import com.evtetec.player.data.MediaSource;
import com.evtetec.player.data.PlayLocation;
import com.evtetec.player.data.PlayableMediaContent;
import java.util.ArrayList;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState;
import com.melrolio.fantasyservice.video.VideoRepository;
import com.melrolio.fantasyservice.video.VideoService;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoRepositoryFactory;
import com.evtetec.mediaplayer.inject.VideoServiceModule_ProvideVideoServiceFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule_ProvideViewFactory;
import com.evtetec.dependencyinjection.ShareHelperModule;
import com.evtetec.dependencyinjection.ShareHelperModule_ProviderShareHelperFactory;
import com.evtetec.helper.activity.ShareHelper;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule;
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk4.SDK4ExoPlaybackEngine;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.evtetec.gam.ClientSideAdService;
import com.evtetec.gam.GoogleAdServiceModule;
import com.evtetec.gam.ServerSideAdService;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState;
import com.evtetec.mvi.view.helper.activity.MenuHelper;
import com.evtetec.telx.TelxSessionViewModel;
import com.solrotix.billing.BamAuthenticator;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule_ProvideMenuHelperFactory;
import com.evtetec.gam.GoogleAdServiceModule_ProvidesClientSideAdServiceFactory;
import com.evtetec.gam.GoogleAdServiceModule_ProvidesServerSideAdServiceFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory;
import com.evtetec.helper.activity.PermissionsHelper;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity_MembersInjector;
import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector_ProvideCourierFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector_ProvidePaywallRepositoryFactory;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector_ProvidePurchaseProviderFactory;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity_MembersInjector;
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
import com.solrotix.droid.tc.ui.LaunchActivity_MembersInjector;
import com.solrotix.onboarding.OneIdRequesterModule;
import com.solrotix.onboarding.OneIdRequesterModule_ProvideOneIdRequestDataFactory;
import com.solrotix.onboarding.injection.OnboardingFragmentModule;
import com.solrotix.onboarding.injection.OnboardingMviModule;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideConfigurationChangedObservableFactory;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideDefaultViewStateFactory;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideInitialIntentFactory;
import com.solrotix.onboarding.injection.OnboardingMviModule_ProvideRouterFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideActionFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideResultFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideSideEffectFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideViewModelFactory;
import com.solrotix.onboarding.injection.OnboardingViewModelModule_ProvideViewStateFactoryFactory;
import com.solrotix.onboarding.injection.OnboardingViewModule;
import com.solrotix.onboarding.injection.OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory;
import com.solrotix.onboarding.injection.OnboardingViewModule_ProvideViewFactory;
import com.solrotix.onboarding.view.OnboardingView;
import com.solrotix.onboarding.viewmodel.OnboardingRouter_Factory;
import com.solrotix.onboarding.viewmodel.OnboardingSideEffectFactory;
import com.solrotix.onboarding.viewmodel.OnboardingViewModel;
import com.solrotix.onboarding.viewmodel.OnboardingViewStateFactory;
import dagger.internal.Preconditions;
// player chain (built generation)
import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponent;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerComponentFactory;
import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponentFactory;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerMembersInjector;
import com.evtetec.advertising.id.injection.AdvertisingIdModule;
import com.evtetec.mediaplayer.player.local.injection.DrmInfoHolderFactory;
import com.evtetec.mediaplayer.player.local.injection.PlayerProviderFactory;
import com.evtetec.mediaplayer.player.local.injection.EngineProviderFactory;
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice_Factory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionFactory;
import com.evtetec.mediaplayer.player.local.injection.FragmentHelperFactory;
import com.evtetec.mediaplayer.player.local.injection.ActivityFlagFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewFactory;
import com.evtetec.mediaplayer.player.local.injection.PlayerArgumentsFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpersFactory;
import com.evtetec.mediaplayer.player.local.injection.ClosedCaptionFactory;
import com.evtetec.tournamentchallenge.injection.PlayerRelayFactory;
import com.evtetec.mediaplayer.player.local.injection.SessionAnalyticsCallbackFactory;
import com.evtetec.mediaplayer.player.local.injection.EntitlementManagerFactory;
import com.evtetec.mediaplayer.player.local.injection.AdEngineServiceFactory;
import com.evtetec.advertising.id.injection.AdvertisingIdFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerPresenterFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerResultFactoryFactory;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelFactory;
import com.evtetec.mediaplayer.player.local.injection.ViewModelFactory;
import com.evtetec.mediaplayer.player.local.injection.ViewFactory;
import com.evtetec.mediaplayer.player.local.injection.PlayerDataFactory;
import com.evtetec.mediaplayer.player.local.injection.ViewObservableFactory;
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel;
import com.evtetec.mediaplayer.player.local.view.PlayerIntent;
import com.evtetec.mvi.relay.EventListener;
import com.evtetec.mediaplayer.fullscreen.injection.VideoSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.VideoPlayerSummaryEventBuilderFactory;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastSubcomponent;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastSubcomponentProvider;
import com.evtetec.mediaplayer.player.cast.injection.CastPresenterProviderFactory;
import com.evtetec.mediaplayer.player.cast.injection.PlayableMediaContentFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastPlayerControlResourcesFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastPresenterFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewModelContainerFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastStateViewModelFactory;
import com.evtetec.mediaplayer.player.cast.injection.ViewStateViewModelFactory;
import com.evtetec.mediaplayer.player.cast.injection.DefaultViewStateFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastSessionViewModelFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastSideEffectRouterFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewWrapperFactory;
import com.evtetec.mediaplayer.player.cast.injection.CastViewStateFactory;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenRouterProviderFactory;
import com.evtetec.dependencyinjection.ToolbarDataModule;
import com.evtetec.dependencyinjection.ToolbarHelperFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistSubcomponent;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistBindingFactory;
import com.evtetec.mediaplayer.playlist.injection.PlaylistComponentFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideResultFactory_Factory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideReducerFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule_ProvideTrackerFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideStoreFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideViewFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideArgumentsFactory;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule_ProvideItemsFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ArgumentsFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory;
import com.evtetec.mediaplayer.inject.VideoPlaylistModule;
import com.evtetec.mediaplayer.inject.WatchHistoryModule;
import com.evtetec.mediaplayer.inject.WatchHistoryRepositoryFactory;
import com.evtetec.tournamentchallenge.injection.TcAppModule;
import com.evtetec.tournamentchallenge.injection.WatchHistoryFactory;
import com.evtetec.mediaplayer.fullscreen.router.FullscreenNavigatorFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxCourierFactory;
import com.evtetec.tournamentchallenge.injection.FullscreenModule;
import com.evtetec.tournamentchallenge.injection.FullscreenInjectorFactory;
import com.evtetec.tournamentchallenge.injection.FullscreenPlayerModuleFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerCourierFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.MediaPlayerContextBuilderFactory;
import com.evtetec.mediaplayer.fullscreen.injection.PlayerControlResourcesFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerCastFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerQueryRelayFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerRelayObservableFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerResultFactoryFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewStateReducerFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule_ProvideViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenStringViewModelFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerRouterFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviStoreFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerPresenterFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerStateFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerItemListFactory;
import com.evtetec.mediaplayer.fullscreen.injection.PlaybackTargetFactory;
import com.evtetec.mediaplayer.fullscreen.injection.PlaylistRequestParamsFactory;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewEventsFactory;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState;
import com.evtetec.dependencyinjection.ErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.MviCycleOptionsFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ActionFactory;
import com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.mediaplayer.player.local.PlayerFragment;


/**
 * Root component for the application. It holds app-wide providers and a class-keyed table of
 * per-screen injector factories used by the dispatching injector.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * These provider fields are not final because they are filled in by initialize(...) during
   * construction rather than at declaration. Read them only after the constructor returns.
   */
  private Provider<AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory> accountHoldActivitySubcomponentFactoryProvider;
  private Provider<AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory> accountLinkActivityInjectorModuleSubcomponentFactoryProvider;
  private Provider<AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory> accountLinkActivitySubcomponentFactoryProvider;
  private Provider<ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory> articleViewerActivitySubcomponentFactoryProvider;
  private Provider<CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory> commerceContainerActivitySubcomponentFactoryProvider;
  private Provider<CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory> commerceContainerFragmentSubcomponentFactoryProvider;
  private Provider<EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory> entriesBottomSheetDialogFragmentSubcomponentFactoryProvider;
  private Provider<EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory> entriesFragmentSubcomponentFactoryProvider;
  private Provider<FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory> fullscreenPlayerActivitySubcomponentFactoryProvider;
  private Provider<GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory> groupDetailsActivitySubcomponentFactoryProvider;
  private Provider<LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
  private Provider<MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.Factory> mediaGatewayActivitySubcomponentFactoryProvider;
  private Provider<OnboardingHelper> onboardingHelperProvider;
  private Provider<PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory> paywallGatewayActivitySubcomponentFactoryProvider;
  private Provider<PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory> postSubmissionActivitySubcomponentFactoryProvider;
  private Provider<AdobeAffiliateAnalyticsCallback> provideAdobeAffiliateAnalyticsCallbackProvider;
  private Provider<String> provideAppNameAndVersionProvider;
  private Provider<String> provideAppVersionProvider;
  private Provider<ApplicationLifecycleEventRelay> provideApplicationLifecycleRelayProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<Session> provideBamSessionProvider;
  private Provider<BaseUserEntitlementManager> provideBaseUserEntitlementProvider;
  private Provider<ChromecastMediaRouter> provideChromecastMediaRouterProvider;
  private Provider<ChromecastService> provideChromecastMediaServiceProvider;
  private Provider<TournamentChallengeApplication> provideConcreteApplicationProvider;
  private Provider<ConvivaSessionConfig> provideConvivaSessionProvider;
  private Provider<CookieService> provideCookieServiceProvider;
  private Provider<Courier> provideCourierRootProvider;
  private Provider<DeviceInfo> provideDeviceInfoProvider;
  private Provider<String> provideDssPlayerVersionProvider;
  private Provider<KochavaInitializationDataProvider> provideKochavaReceiverInitializeDataProvider;
  private Provider<TelxReceiver> provideKochavaReceiverProvider;
  private Provider<OmnitureInitializationDataProvider> provideOmnitureReceiverInitializeDataProvider;
  private Provider<TelxReceiver> provideOmnitureReceiverProvider;
  private Provider<Config> provideOneIdConfigProvider;
  private Provider<OneIdInitializationData> provideOneIdInitializationDataProvider;
  private Provider<OneIdService> provideOneIdServiceProvider;
  private Provider<PermissionsRepository> providePermissionsRepositoryProvider;
  private Provider<PlayerConfiguration> providePlayerConfigurationProvider;
  private Provider<Function1<Throwable, Unit>> provideReceiverExceptionHandlerProvider;
  private Provider<RetrofitService> provideRetrofitServiceProvider;
  private Provider<Courier> provideRootCourierProvider;
  private Provider<ServiceSubcomponent> provideServiceSubcomponentProvider;
  private Provider<ShareApplicationData> provideShareApplicationDataProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<StandardQueryParameters> provideStandardQueryParametersProvider;
  private Provider<TelemetrySubcomponent> provideTelemetrySubcomponentProvider;
  private Provider<BaseAdobeTelxSession> provideTelxSessionImplProvider;
  private Provider<Set<TelxSession>> provideTelxSessionSetProvider;
  private Provider<Set<Session2>> provideMediaPlayerSessionSetProvider;
  private Provider<MediaInfoSource> provideMediaInfoSourceProvider;
  private Provider<TournamentAdobeAnalyticsCallback> provideTournamentAdobeAnalyticsCallbackProvider;
  private Provider<VideoMetricsRelay> provideVideoMetricsRelayProvider;
  private Provider<BreadCrumber> provideViewModelBreadCrumbsProvider;
  private Provider<WatchSdkService> provideWatchSdkProvider;
  private Provider<FentatiaPurchaseProvider> providerFentaTiaProvider;
  private Provider<StringHelper> providerStringHelperProvider;
  private Provider<AdService> providesAdServiceProvider;
  private Provider<ServiceSubcomponent.Builder> serviceSubcomponentBuilderProvider;
  private Provider<SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  private Provider<SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory> subscriptionsActivitySubcomponentFactoryProvider;
  private Provider<OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory> tCOnboardingActivitySubcomponentFactoryProvider;
  private Provider<TelemetrySubcomponent.Builder> telemetrySubcomponentBuilderProvider;
  private Provider<VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory> vertBracActivitySubcomponentFactoryProvider;
  private Provider<WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory> webBrowserActivitySubcomponentFactoryProvider;
  private Provider<WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory> webBrowserFragmentSubcomponentFactoryProvider;
  private Provider<WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;
  private final TCCommonModule tCCommonModule;
  private final ApplicationHelperModule applicationHelperModule;
  private final TournamentChallengeApplicationModule tournamentChallengeApplicationModule;
  private final AdServiceModule adServiceModule;

  /**
   * Private, so instances come only from builder(). The four module fields are assigned before
   * initialize(...) because the helper methods below read them. The Telx and Chromecast modules
   * are not kept as fields and are used only during initialize(...).
   */
  private DaggerTournamentChallengeApplicationComponent(TournamentChallengeApplicationModule tournamentChallengeApplicationModuleParam, TCCommonModule tCCommonModuleParam, ApplicationHelperModule applicationHelperModuleParam, TelxModule telxModuleParam, AdServiceModule adServiceModuleParam, ChromecastMediaServiceModule chromecastMediaServiceModuleParam) {
    this.tCCommonModule = tCCommonModuleParam;
    this.applicationHelperModule = applicationHelperModuleParam;
    this.tournamentChallengeApplicationModule = tournamentChallengeApplicationModuleParam;
    this.adServiceModule = adServiceModuleParam;
    initialize(tournamentChallengeApplicationModuleParam, tCCommonModuleParam, applicationHelperModuleParam, telxModuleParam, adServiceModuleParam, chromecastMediaServiceModuleParam);
  }

  /**
   * The only entry point for creating the component, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new class-keyed table on every call. Each key must appear only once, because Guava's
   * ImmutableMap builder throws on a duplicate key at build(). It also rejects null values, so
   * this must run only after construction has filled every factory provider. The 22 is only a
   * capacity hint that matches the current entry count. Adding or removing an entry still works if
   * the hint is not updated.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts are needed because Java generics are invariant. A Provider of a
    // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, so each one is
    // widened unchecked to fit the map's value type.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(TCOnboardingActivity.class, (Provider) tCOnboardingActivitySubcomponentFactoryProvider).put(MediaGatewayActivity.class, (Provider) mediaGatewayActivitySubcomponentFactoryProvider).put(FullscreenPlayerActivity.class, (Provider) fullscreenPlayerActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(WebBrowserFragment.class, (Provider) webBrowserFragmentSubcomponentFactoryProvider).put(WebBrowserActivity.class, (Provider) webBrowserActivitySubcomponentFactoryProvider).put(AccountLinkActivityInjectorModule.class, (Provider) accountLinkActivityInjectorModuleSubcomponentFactoryProvider).put(SubscriptionsActivity.class, (Provider) subscriptionsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(AccountHoldActivity.class, (Provider) accountHoldActivitySubcomponentFactoryProvider).put(VertBracActivity.class, (Provider) vertBracActivitySubcomponentFactoryProvider).put(EntriesBottomSheetDialogFragment.class, (Provider) entriesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(EntriesFragment.class, (Provider) entriesFragmentSubcomponentFactoryProvider).put(ArticleViewerActivity.class, (Provider) articleViewerActivitySubcomponentFactoryProvider).put(CommerceContainerActivity.class, (Provider) commerceContainerActivitySubcomponentFactoryProvider).put(CommerceContainerFragment.class, (Provider) commerceContainerFragmentSubcomponentFactoryProvider).put(PaywallGatewayActivity.class, (Provider) paywallGatewayActivitySubcomponentFactoryProvider).put(GroupDetailsActivity.class, (Provider) groupDetailsActivitySubcomponentFactoryProvider).put(AccountLinkActivity.class, (Provider) accountLinkActivitySubcomponentFactoryProvider).put(PostSubmissionActivity.class, (Provider) postSubmissionActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
      ) {
    // The second, empty map is the string-keyed table, so lookups go only by the class in the map
    // above. An Activity or Fragment whose class has no entry there cannot be injected through
    // this injector.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Each call runs the module's provideReceiverManager again with the current telemetry
   * subcomponent. Nothing at this level caches the result.
   */
  private ReceiverManager receiverManager() {
    return TCCommonModule_ProvideReceiverManagerFactory.provideReceiverManager(tCCommonModule, provideTelemetrySubcomponentProvider.get());
  }

  /**
   * Like receiverManager(), this calls into the module again on every use and caches nothing here.
   */
  private AdapterManager adapterManager() {
    return TCCommonModule_ProvideAdapterManagerFactory.provideAdapterManager(tCCommonModule, provideTelemetrySubcomponentProvider.get());
  }

  /**
   * Iteration order is Omniture then Kochava, since ImmutableSet keeps insertion order. If both
   * providers return equal receivers, the set holds just one. A null from either provider makes
   * ImmutableSet.of throw.
   */
  private Set<TelxReceiver> setOfTelxReceiver() {
    return ImmutableSet.<TelxReceiver>of(provideOmnitureReceiverProvider.get(), provideKochavaReceiverProvider.get());
  }

  /**
   * Gets the Application straight from the module's provideApplication call rather than through
   * provideApplicationProvider. Each call builds its StringHelper through the module again.
   */
  private StringHelper stringHelper() {
    return ApplicationHelperModule_ProviderStringHelperFactory.providerStringHelper(applicationHelperModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationModule));
  }

  /**
   * Takes the same Application and telemetry subcomponent as the other helpers, so the root
   * Courier depends on telemetry being set up first.
   */
  private Courier courierNodeCourier() {
    return TournamentChallengeApplicationModule_ProvideRootCourierFactory.provideRootCourier(tournamentChallengeApplicationModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationModule), provideTelemetrySubcomponentProvider.get());
  }

  /**
   * Each call asks the module for an AdService using the Application from the module. Whether the
   * same instance comes back depends on the module, not on this method.
   */
  private AdService adService() {
    return AdServiceModule_ProvidesAdServiceFactory.providesAdService(adServiceModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationModule));
  }

    /**
     * Order matters: each factory's create() is handed the Provider currently stored in a field.
     * If a field is read before it is assigned, null is captured, and the failure only shows at
     * the first get(). The anonymous subcomponent providers read no other field when created, so
     * they can sit anywhere. Every other provider must follow the providers it passes.
     */
    private void initialize(final TournamentChallengeApplicationModule tournamentChallengeApplicationModuleParam,
        final TCCommonModule tCCommonModuleParam, final ApplicationHelperModule applicationHelperModuleParam,
        final TelxModule telxModuleParam, final AdServiceModule adServiceModuleParam,
        final ChromecastMediaServiceModule chromecastMediaServiceModuleParam) {
      // The screen factories come first only because they depend on no other binding. Moving them
      // does not change wiring.
      this.launchActivitySubcomponentFactoryProvider = new Provider<LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory>() {
        @Override
        public LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory get() {
          return new LaunchActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.tCOnboardingActivitySubcomponentFactoryProvider = new Provider<OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory>() {
        @Override
        public OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory get() {
          return new TCOnboardingActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.mediaGatewayActivitySubcomponentFactoryProvider = new Provider<MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.Factory>() {
        @Override
        public MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.Factory get(
            ) {
          return new MediaGatewayActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.fullscreenPlayerActivitySubcomponentFactoryProvider = new Provider<FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory>() {
        @Override
        public FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory get(
            ) {
          return new FullscreenPlayerActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.webBrowserFragmentSubcomponentFactoryProvider = new Provider<WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory>() {
        @Override
        public WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory get(
            ) {
          return new WebBrowserFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.webBrowserActivitySubcomponentFactoryProvider = new Provider<WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory>() {
        @Override
        public WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory get(
            ) {
          return new WebBrowserActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.accountLinkActivityInjectorModuleSubcomponentFactoryProvider = new Provider<AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory>() {
        @Override
        public AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory get(
            ) {
          return new AccountLinkActivityInjectorModuleSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.subscriptionsActivitySubcomponentFactoryProvider = new Provider<SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory>() {
        @Override
        public SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory get(
            ) {
          return new SubscriptionsActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.accountHoldActivitySubcomponentFactoryProvider = new Provider<AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory>() {
        @Override
        public AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory get(
            ) {
          return new AccountHoldActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.vertBracActivitySubcomponentFactoryProvider = new Provider<VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory>() {
        @Override
        public VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory get(
            ) {
          return new VertBracActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new EntriesBottomSheetDialogFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.entriesFragmentSubcomponentFactoryProvider = new Provider<EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory>() {
        @Override
        public EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory get() {
          return new EntriesFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.articleViewerActivitySubcomponentFactoryProvider = new Provider<ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory>() {
        @Override
        public ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory get(
            ) {
          return new ArticleViewerActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.commerceContainerActivitySubcomponentFactoryProvider = new Provider<CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory>() {
        @Override
        public CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory get(
            ) {
          return new CommerceContainerActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.commerceContainerFragmentSubcomponentFactoryProvider = new Provider<CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory>() {
        @Override
        public CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory get(
            ) {
          return new CommerceContainerFragmentSubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.paywallGatewayActivitySubcomponentFactoryProvider = new Provider<PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory>() {
        @Override
        public PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory get(
            ) {
          return new PaywallGatewayActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.groupDetailsActivitySubcomponentFactoryProvider = new Provider<GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory>() {
        @Override
        public GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory get(
            ) {
          return new GroupDetailsActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.accountLinkActivitySubcomponentFactoryProvider = new Provider<AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory>() {
        @Override
        public AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory get(
            ) {
          return new AccountLinkActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      this.postSubmissionActivitySubcomponentFactoryProvider = new Provider<PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory>() {
        @Override
        public PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory get(
            ) {
          return new PostSubmissionActivitySubcomponentFactory(tournamentChallengeApplicationComponent);
        }
      };
      // Must be assigned before the string helper, the ad service, the chromecast router and the
      // telx init data that read it.
      this.provideApplicationProvider = TournamentChallengeApplicationModule_ProvideApplicationFactory.create(tournamentChallengeApplicationModuleParam);
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(applicationHelperModuleParam, provideApplicationProvider);
      // Scoped: the OneId config is built once, from the string helper on the first get().
      this.provideOneIdConfigProvider = DoubleCheck.provider(TCCommonModule_ProvideOneIdConfigFactory.create(tCCommonModuleParam, providerStringHelperProvider));
      // Hands out a new builder per get(). The wrapped binding at the next step calls it at most
      // once, so only one telemetry subcomponent exists.
      this.telemetrySubcomponentBuilderProvider = new Provider<TelemetrySubcomponent.Builder>() {
        @Override
        public TelemetrySubcomponent.Builder get() {
          return new TelemetrySubcomponentBuilder(tournamentChallengeApplicationComponent);
        }
      };
      // Shared by the root courier binding and the scoped courier root binding. Both must come
      // after this line.
      this.provideTelemetrySubcomponentProvider = DoubleCheck.provider(TCCommonModule_ProvideTelemetrySubcomponentFactory.create(tCCommonModuleParam, telemetrySubcomponentBuilderProvider));
      // Omniture init data is scoped. The receiver below therefore gets the same instance the
      // first time it is built.
      this.provideOmnitureReceiverInitializeDataProvider = DoubleCheck.provider(TelxModule_ProvideOmnitureReceiverInitializeDataProviderFactory.create(telxModuleParam, provideApplicationProvider));
      // One exception handler is shared by both the Omniture and Kochava receivers.
      this.provideReceiverExceptionHandlerProvider = DoubleCheck.provider(TelxModule_ProvideReceiverExceptionHandlerFactory.create(telxModuleParam));
      this.provideOmnitureReceiverProvider = DoubleCheck.provider(TelxModule_ProvideOmnitureReceiverFactory.create(telxModuleParam, provideOmnitureReceiverInitializeDataProvider, provideReceiverExceptionHandlerProvider));
      // Unscoped init data, read only when the scoped Kochava receiver is first built. Later
      // changes to what the module returns do not reach that receiver.
      this.provideKochavaReceiverInitializeDataProvider = TelxModule_ProvideKochavaReceiverInitializeDataProviderFactory.create(telxModuleParam, provideApplicationProvider, providerStringHelperProvider);
      this.provideKochavaReceiverProvider = DoubleCheck.provider(TelxModule_ProvideKochavaReceiverFactory.create(telxModuleParam, provideKochavaReceiverInitializeDataProvider, provideReceiverExceptionHandlerProvider));
      // Unscoped root courier, separate from the scoped courier root at the later step. A consumer
      // wired to this field gets a new module call per get(). A consumer wired to the other field
      // shares one instance.
      this.provideRootCourierProvider = TournamentChallengeApplicationModule_ProvideRootCourierFactory.create(tournamentChallengeApplicationModuleParam, provideApplicationProvider, provideTelemetrySubcomponentProvider);
      // The relay is scoped, so the root courier is fetched only once, when the relay is first
      // built.
      this.provideApplicationLifecycleRelayProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideApplicationLifecycleRelayFactory.create(tournamentChallengeApplicationModuleParam, provideRootCourierProvider));
      // One session instance is shared by the entitlement manager and every other consumer of this
      // binding.
      this.provideBamSessionProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideBamSessionFactory.create(tournamentChallengeApplicationModuleParam, provideApplicationProvider, providerStringHelperProvider));
      // Must precede shared preferences, permissions, device info, chromecast service and the
      // analytics callback, which all read it.
      this.provideConcreteApplicationProvider = TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory.create(tournamentChallengeApplicationModuleParam);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideSharedPreferencesFactory.create(tournamentChallengeApplicationModuleParam, provideConcreteApplicationProvider));
      // Built once from the shared session and shared preferences. Both must be assigned above
      // this line.
      this.provideOneIdServiceProvider = new DelegateFactory<>();
      this.provideBaseUserEntitlementProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory.create(tournamentChallengeApplicationModuleParam, provideBamSessionProvider, provideSharedPreferencesProvider, provideOneIdServiceProvider));
      // As with telemetry, this builder is used at most once, through the wrapped service
      // subcomponent binding.
      this.serviceSubcomponentBuilderProvider = new Provider<ServiceSubcomponent.Builder>() {
        @Override
        public ServiceSubcomponent.Builder get() {
          return new ServiceSubcomponentBuilder(tournamentChallengeApplicationComponent);
        }
      };
      // A single service subcomponent backs OneId, Retrofit, the watch SDK and the bam binding.
      // They all see the same instance.
      this.provideServiceSubcomponentProvider = DoubleCheck.provider(TCCommonModule_ProvideServiceSubcomponentFactory.create(tCCommonModuleParam, serviceSubcomponentBuilderProvider));
      this.provideCookieServiceProvider = DoubleCheck.provider(TCCommonModule_ProvideCookieServiceFactory.create(tCCommonModuleParam));
      this.provideCourierRootProvider = DoubleCheck.provider(TCCommonModule_ProvideCourierRootFactory.create(tCCommonModuleParam, provideTelemetrySubcomponentProvider));
      // Needs the service subcomponent, cookie service and courier root already assigned. It is
      // built once and shared by onboarding, the watch SDK and the analytics callback.
      DelegateFactory.setDelegate(provideOneIdServiceProvider, DoubleCheck.provider(TCCommonModule_ProvideOneIdServiceFactory.create(tCCommonModuleParam, provideServiceSubcomponentProvider, provideCookieServiceProvider, provideCourierRootProvider, provideConcreteApplicationProvider)));
      // Wraps the same OneIdService singleton, so onboarding state and the other OneId consumers
      // act on one service object.
      this.onboardingHelperProvider = DoubleCheck.provider(OnboardingHelper_Factory.create(provideOneIdServiceProvider));
      this.provideViewModelBreadCrumbsProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideViewModelBreadCrumbsFactory.create(tournamentChallengeApplicationModuleParam));
      this.provideStandardQueryParametersProvider = DoubleCheck.provider(TCCommonModule_ProvideStandardQueryParametersFactory.create(tCCommonModuleParam));
      // The query parameters and the service subcomponent are singletons, so every Retrofit
      // consumer shares one configured service.
      this.provideRetrofitServiceProvider = DoubleCheck.provider(TCCommonModule_ProvideRetrofitServiceFactory.create(tCCommonModuleParam, provideServiceSubcomponentProvider, provideStandardQueryParametersProvider));
      // Uses the unscoped root courier but is itself scoped, so the courier is taken once, at
      // first build.
      this.provideWatchSdkProvider = DoubleCheck.provider(TCCommonModule_ProvideWatchSdkFactory.create(tCCommonModuleParam, provideOneIdServiceProvider, provideServiceSubcomponentProvider, provideRootCourierProvider, provideConcreteApplicationProvider));
      this.providePermissionsRepositoryProvider = DoubleCheck.provider(TCCommonModule_ProvidePermissionsRepositoryFactory.create(tCCommonModuleParam, provideConcreteApplicationProvider));
      this.provideDssPlayerVersionProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideDssPlayerVersionFactory.create(tournamentChallengeApplicationModuleParam));
      // Unscoped: each get() builds a callback anew. Most of its inputs are singletons, but the
      // application and string-helper inputs are asked for again on each build.
      this.provideTournamentAdobeAnalyticsCallbackProvider = TCCommonModule_ProvideTournamentAdobeAnalyticsCallbackFactory.create(tCCommonModuleParam, provideOneIdServiceProvider, provideConcreteApplicationProvider, providerStringHelperProvider, provideBaseUserEntitlementProvider, provideCourierRootProvider, provideDssPlayerVersionProvider);
      this.provideAdobeAffiliateAnalyticsCallbackProvider = TCCommonModule_ProvideAdobeAffiliateAnalyticsCallbackFactory.create(tCCommonModuleParam);
      // Unscoped, and fed by the unscoped analytics callback. A fresh get() here reaches both
      // module methods again.
      this.provideTelxSessionImplProvider = TCCommonModule_ProvideTelxSessionImplFactory.create(tCCommonModuleParam, provideWatchSdkProvider, provideCourierRootProvider, provideTournamentAdobeAnalyticsCallbackProvider, provideAdobeAffiliateAnalyticsCallbackProvider);
      // The session set is unscoped too. Every get() runs the impl binding again rather than
      // reusing an earlier set.
      this.provideTelxSessionSetProvider = TCCommonModule_ProvideTelxSessionSetFactory.create(tCCommonModuleParam, provideTelxSessionImplProvider);
      // The player's session set: the media-player set's one member, the Adobe session (an
      // AnalyticsCallbackProvider), built anew on each get() like the set above.
      this.provideMediaPlayerSessionSetProvider = SetFactory.<Session2>builder(1, 0).addProvider(provideTelxSessionImplProvider).build();
      this.provideMediaInfoSourceProvider = TCCommonModule_ProvideMediaInfoSourceFactory.create(tCCommonModuleParam);
      this.provideShareApplicationDataProvider = DoubleCheck.provider(TCCommonModule_ProvideShareApplicationDataFactory.create(tCCommonModuleParam));
      this.provideVideoMetricsRelayProvider = DoubleCheck.provider(TCCommonModule_ProvideVideoMetricsRelayFactory.create(tCCommonModuleParam));
      // The ad service is unscoped, so every get() asks the ad module again with the current
      // application.
      this.providesAdServiceProvider = AdServiceModule_ProvidesAdServiceFactory.create(adServiceModuleParam, provideApplicationProvider);
      this.provideDeviceInfoProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvideDeviceInfoFactory.create(tournamentChallengeApplicationModuleParam, provideConcreteApplicationProvider));
      this.provideConvivaSessionProvider = DoubleCheck.provider(TCCommonModule_ProvideConvivaSessionFactory.create(tCCommonModuleParam, providerStringHelperProvider));
      this.providePlayerConfigurationProvider = DoubleCheck.provider(TournamentChallengeApplicationModule_ProvidePlayerConfigurationFactory.create(tournamentChallengeApplicationModuleParam));
      this.providerFentaTiaProvider = DoubleCheck.provider(TCCommonModule_ProviderFentaTiaFactory.create(tCCommonModuleParam, provideServiceSubcomponentProvider));
      this.provideChromecastMediaServiceProvider = DoubleCheck.provider(TCCommonModule_ProvideChromecastMediaServiceFactory.create(tCCommonModuleParam, provideConcreteApplicationProvider));
      // Unscoped. The router is requested from the chromecast module on every get(), unlike the
      // scoped chromecast service above it.
      this.provideChromecastMediaRouterProvider = ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory.create(chromecastMediaServiceModuleParam, provideApplicationProvider);
      // Scoped on top of the scoped OneId config. Both the config and the init data are computed
      // once.
      this.provideOneIdInitializationDataProvider = DoubleCheck.provider(TCCommonModule_ProvideOneIdInitializationDataFactory.create(tCCommonModuleParam, provideOneIdConfigProvider));
      this.provideAppVersionProvider = DoubleCheck.provider(TCCommonModule_ProvideAppVersionFactory.create(tCCommonModuleParam));
      // Combines the string helper with the scoped app version. Both are read once, at the first
      // get().
      this.provideAppNameAndVersionProvider = DoubleCheck.provider(TCCommonModule_ProvideAppNameAndVersionFactory.create(tCCommonModuleParam, providerStringHelperProvider, provideAppVersionProvider));
    }

  @Override
  public void inject(TournamentChallengeApplication tournamentChallengeApplication) {
    injectTournamentChallengeApplication(tournamentChallengeApplication);
  }

  /**
   * Each value is fetched once, when this runs. A memoized provider hands the application the same
   * instance the subcomponents later receive. Members set later in this method can therefore rely
   * on earlier ones only if their own setup does not read them.
   */
  private TournamentChallengeApplication injectTournamentChallengeApplication(
      TournamentChallengeApplication instance) {
    TournamentChallengeApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    TournamentChallengeApplication_MembersInjector.injectOneIdConfig(instance, provideOneIdConfigProvider.get());
    TournamentChallengeApplication_MembersInjector.injectReceiverManager(instance, receiverManager());
    TournamentChallengeApplication_MembersInjector.injectAdapterManager(instance, adapterManager());
    TournamentChallengeApplication_MembersInjector.injectTelemetryReceivers(instance, setOfTelxReceiver());
    TournamentChallengeApplication_MembersInjector.injectAppLifecycleRelay(instance, provideApplicationLifecycleRelayProvider.get());
    TournamentChallengeApplication_MembersInjector.injectBamSession(instance, provideBamSessionProvider.get());
    TournamentChallengeApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    TournamentChallengeApplication_MembersInjector.injectBaseUserEntitlementManager(instance, provideBaseUserEntitlementProvider.get());
    TournamentChallengeApplication_MembersInjector.injectOneIdService(instance, provideOneIdServiceProvider.get());
    TournamentChallengeApplication_MembersInjector.injectOmnitureInitDataProvider(instance, provideOmnitureReceiverInitializeDataProvider.get());
    TournamentChallengeApplication_MembersInjector.injectServiceSubcomponent(instance, provideServiceSubcomponentProvider.get());
    return instance;
  }

  /**
   * Telemetry graph. Telx, the root courier and the breadcrumber are memoized with DoubleCheck, so
   * each is built at most once per subcomponent instance, even under concurrent get() calls.
   */
  private static final class TelemetrySubcomponentImpl implements TelemetrySubcomponent {
    private final TelemetryModule telemetryModule;

    private final TelemetrySubcomponentImpl telemetrySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<Telx> provideTelxProvider;

    /**
     * This provider is separate from the parent field with the same name. Couriers obtained here
     * and from the parent are not guaranteed to be the same object.
     */
    private Provider<Courier> provideRootCourierProvider;

    private Provider<BreadCrumber> provideBreadcrumberProvider;

    private TelemetrySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, TelemetryModule telemetryModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.telemetryModule = telemetryModuleParam;
      initialize(telemetryModuleParam);
    }

    /**
     * Assignment order matters. Each factory captures the provider objects passed to it when it is
     * created. Moving a line above the one that assigns its dependency would pass a null provider
     * and fail on the first get().
     */
    private void initialize(final TelemetryModule telemetryModuleParam) {
      this.provideTelxProvider = DoubleCheck.provider(TelxModule_ProvideTelxFactory.create(telemetryModuleParam));
      // Needs provideTelxProvider from the line above, so the courier is wired to the same Telx
      // instance that telx() returns.
      this.provideRootCourierProvider = DoubleCheck.provider(TelxModule_ProvideRootCourierFactory.create(telemetryModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider, provideTelxProvider));
      this.provideBreadcrumberProvider = DoubleCheck.provider(TelemetryModule_ProvideBreadcrumberFactory.create(telemetryModuleParam, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider));
    }

    @Override
    public Telx telx() {
      return provideTelxProvider.get();
    }

    @Override
    public Courier rootCourier() {
      return provideRootCourierProvider.get();
    }

    @Override
    public BreadCrumber breadCrumber() {
      return provideBreadcrumberProvider.get();
    }

    /**
     * Not memoized. Each call builds a new ReceiverManager, but all of them wrap the single Telx
     * held by this subcomponent. The same holds for adapterManager() below.
     */
    @Override
    public ReceiverManager receiverManager() {
      return TelxModule_ProvideReceiverManagerFactory.provideReceiverManager(telemetryModule, provideTelxProvider.get());
    }

    @Override
    public AdapterManager adapterManager() {
      return TelxModule_ProvideAdapterManagerFactory.provideAdapterManager(telemetryModule, provideTelxProvider.get());
    }
  }

  /**
   * Injects only OneIdService. That comes from the parent's provider, so the activity gets the
   * application-wide instance rather than a per-activity one.
   */
  private static final class PostSubmissionActivitySubcomponentImpl implements PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent {
    private final PostSubmissionActivitySubcomponentImpl postSubmissionActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private PostSubmissionActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, PostSubmissionActivity postSubmissionActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(PostSubmissionActivity postSubmissionActivity) {
      injectPostSubmissionActivity(postSubmissionActivity);
    }

    private PostSubmissionActivity injectPostSubmissionActivity(
        PostSubmissionActivity instance) {
      PostSubmissionActivity_MembersInjector.injectOneIdService(instance, tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph. The paywall context builder is memoized for the life of this subcomponent.
   * The presenter and the media URL provider are unscoped, so each injection builds them again.
   */
  private static final class AccountLinkActivitySubcomponentImpl implements AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent {
    private final AccountLinkActivityModule accountLinkActivityModule;

    private final AccountLinkActivity accountLinkActivity;

    private final AccountLinkActivitySubcomponentImpl accountLinkActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<AccountLinkContextBuilder> providePaywallContextBuilderProvider;

    private AccountLinkActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, AccountLinkModule accountLinkModuleParam, AccountLinkActivityModule accountLinkActivityModuleParam, AccountLinkActivity accountLinkActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.accountLinkActivityModule = accountLinkActivityModuleParam;
      this.accountLinkActivity = accountLinkActivityParam;
      initialize(accountLinkModuleParam, accountLinkActivityModuleParam, accountLinkActivityParam);
    }

    private MediaUrlProvider mediaUrlProvider() {
      return AccountLinkActivityModule_ProvideMediaUrlProviderFactory.provideMediaUrlProvider(accountLinkActivityModule, accountLinkActivity);
    }

    /**
     * Builds a new presenter around a new MediaUrlProvider on every call. The OneId service,
     * entitlement manager and context builder it receives are shared instances.
     */
    private AccountLinkPresenter accountLinkPresenter() {
      return AccountLinkActivityModule_ProvideAccountLinkPresenterFactory.provideAccountLinkPresenter(accountLinkActivityModule, mediaUrlProvider(), tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get(), tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get(), tournamentChallengeApplicationComponent.courierNodeCourier(), ProvideAppMviHelperFactory.provideStringHelper(tournamentChallengeApplicationComponent.applicationHelperModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule)), providePaywallContextBuilderProvider.get());
    }

    private void initialize(final AccountLinkModule accountLinkModuleParam,
        final AccountLinkActivityModule accountLinkActivityModuleParam,
        final AccountLinkActivity accountLinkActivityParam) {
      // DoubleCheck here scopes the builder to this subcomponent. A new AccountLinkActivity
      // subcomponent gets its own builder.
      this.providePaywallContextBuilderProvider = DoubleCheck.provider(AccountLinkModule_ProvidePaywallContextBuilderFactory.create(accountLinkModuleParam));
    }

    @Override
    public void inject(AccountLinkActivity accountLinkActivity) {
      injectAccountLinkActivity(accountLinkActivity);
    }

    private AccountLinkActivity injectAccountLinkActivity(
        AccountLinkActivity instance) {
      // The presenter is created here, during injection. Anything it reads from its arguments must
      // already be available at that point.
      AccountLinkActivity_MembersInjector.injectAccountLinkPresenter(instance, accountLinkPresenter());
      AccountLinkActivity_MembersInjector.injectStringHelper(instance, ProvideAppMviHelperFactory.provideStringHelper(tournamentChallengeApplicationComponent.applicationHelperModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule)));
      return instance;
    }
  }

  private static final class GroupDetailsActivitySubcomponentImpl implements GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent {
    private final GroupDetailsActivitySubcomponentImpl groupDetailsActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private GroupDetailsActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, GroupDetailsActivity groupDetailsActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(GroupDetailsActivity groupDetailsActivity) {
      injectGroupDetailsActivity(groupDetailsActivity);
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
   * Service graph for session, watch and commerce repositories. Most repositories are memoized.
   * The getters that call a factory method directly return a new object on every call.
   */
  private static final class ServiceSubcomponentImpl implements ServiceSubcomponent {
    private final TCCommerceModule tCCommerceModule;

    private final TCServiceModule tCServiceModule;

    private final ServiceSubcomponentImpl serviceSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<OneIdSessionRepository> provideOneIdSessionRepositoryProvider;

    private Provider<OneIdGuestRepository> provideOneIdGuestRepositoryProvider;

    private Provider<Configure> provideWatchConfigProvider;

    private Provider<AuthenticatedMediaPreferenceRepository> provideAuthMediaRepositoryProvider;

    private Provider<IdentityService<?>> provideIdentityProvider;

    private Provider<PurchaseStateStore> provideFentaTiaPurchaseRepositoryProvider;

    private Provider<EntitlementRepository<Entitlement2>> provideTCEntitlementRepositoryProvider;

    private Provider<RetrofitClient> provideRetrofitClientProvider;

    private Provider<String> providePaywallApiVersionProvider;

    private Provider<ProductService> provideProductApiProvider;

    private Provider<Function0<Single<String>>> provideProductAllUrlProvider;

    private Provider<RecordRepository> productRepositoryProvider;

    private Provider<CommerceApi> providePaywallApiProvider;

    private Provider<FlowMapper> providePaywallDataMapperProvider;

    private Provider<AccountHoldRepository> provideAccountHoldRepositoryProvider;

    private Provider<Function0<Single<String>>> providePaywallUrlProvider;

    private Provider<PaywallRepository> providePaywallRepositoryProvider;

    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private ServiceSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, TCServiceModule tCServiceModuleParam, TCCommerceModule tCCommerceModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.tCServiceModule = tCServiceModuleParam;
      this.tCCommerceModule = tCCommerceModuleParam;
      initialize(tCServiceModuleParam, tCCommerceModuleParam);
    }

    private void initialize(final TCServiceModule tCServiceModuleParam,
        final TCCommerceModule tCCommerceModuleParam) {
      // The OneId session and guest repositories use DoubleCheck, so concurrent first calls still
      // yield one instance each.
      this.provideOneIdSessionRepositoryProvider = DoubleCheck.provider(TCServiceModule_ProvideOneIdSessionRepositoryFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideConcreteApplicationProvider, tournamentChallengeApplicationComponent.provideCourierRootProvider, tournamentChallengeApplicationComponent.provideOneIdInitializationDataProvider));
      this.provideOneIdGuestRepositoryProvider = DoubleCheck.provider(TCServiceModule_ProvideOneIdGuestRepositoryFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideCourierRootProvider));
      // SingleCheck memoizes without locking. Concurrent first calls may build more than one
      // Configure before one of them is kept. The auth media repository on the next line behaves
      // the same way.
      this.provideWatchConfigProvider = SingleCheck.provider(TCServiceModule_ProvideWatchConfigFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideConcreteApplicationProvider));
      this.provideAuthMediaRepositoryProvider = SingleCheck.provider(TCServiceModule_ProvideAuthMediaRepositoryFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideConcreteApplicationProvider));
      this.provideIdentityProvider = DoubleCheck.provider(TCCommerceModule_ProvideIdentityProviderFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideOneIdServiceProvider));
      this.provideFentaTiaPurchaseRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvideFentaTiaPurchaseRepositoryFactory.create(tCCommerceModuleParam));
      this.provideTCEntitlementRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvideTCEntitlementRepositoryFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider));
      this.provideRetrofitClientProvider = DoubleCheck.provider(TCCommerceModule_ProvideRetrofitClientFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.providerStringHelperProvider));
      // Unscoped. The version string is produced again each time a dependent is built. Both the
      // product API and the paywall API read it through this same provider.
      this.providePaywallApiVersionProvider = TCServiceModule_ProvidePaywallApiVersionFactory.create(tCServiceModuleParam);
      // The Retrofit client must be assigned above this line. The product and paywall APIs are
      // then built on one shared client.
      this.provideProductApiProvider = DoubleCheck.provider(TCCommerceModule_ProvideProductApiFactory.create(tCCommerceModuleParam, provideRetrofitClientProvider, tournamentChallengeApplicationComponent.provideStandardQueryParametersProvider, providePaywallApiVersionProvider));
      // Held in a local so the exact factory stored in the field is also handed to the product
      // repository. This URL provider is unscoped.
      TCCommerceModule_ProvideProductAllUrlProviderFactory productAllUrlFactory = TCCommerceModule_ProvideProductAllUrlProviderFactory.create(tCCommerceModuleParam);
      this.provideProductAllUrlProvider = productAllUrlFactory;
      this.productRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProductRepositoryFactory.create(tCCommerceModuleParam, provideProductApiProvider, productAllUrlFactory));
      this.providePaywallApiProvider = DoubleCheck.provider(TCCommerceModule_ProvidePaywallApiFactory.create(tCCommerceModuleParam, provideRetrofitClientProvider, tournamentChallengeApplicationComponent.provideStandardQueryParametersProvider, providePaywallApiVersionProvider));
      // The mapper and the account hold repository are unscoped. The paywall repository receives a
      // fresh one of each when it is first built, and keeps them from then on.
      this.providePaywallDataMapperProvider = TCCommerceModule_ProvidePaywallDataMapperFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideAccountHoldRepositoryProvider = TCCommerceModule_ProvideAccountHoldRepositoryFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider);
      // Kept in a local for the same reason as the product URL factory above.
      TCCommerceModule_ProvidePaywallUrlProviderFactory paywallUrlFactory = TCCommerceModule_ProvidePaywallUrlProviderFactory.create(tCCommerceModuleParam);
      this.providePaywallUrlProvider = paywallUrlFactory;
      // Depends on the paywall API, mapper, product repository, account hold, URL and identity
      // providers. All of them must be assigned above this line. The result is memoized, so later
      // calls to getPaywallRepository() return the repository built on the first call.
      this.providePaywallRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvidePaywallRepositoryFactory.create(tCCommerceModuleParam, providePaywallApiProvider, providePaywallDataMapperProvider, productRepositoryProvider, provideAccountHoldRepositoryProvider, paywallUrlFactory, provideIdentityProvider));
      this.provideTokenRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvideTokenRepositoryFactory.create(tCCommerceModuleParam));
    }

    @Override
    public OneIdSessionRepository getOneIdSessionRepository() {
      return provideOneIdSessionRepositoryProvider.get();
    }

    @Override
    public OneIdGuestRepository getOneIdGuestRepository() {
      return provideOneIdGuestRepositoryProvider.get();
    }

    /**
     * Builds a new configuration repository and a new service on every call. Nothing is cached
     * here.
     */
    @Override
    public ConfigurationService getConfigurationService() {
      return TCServiceModule_ProvideConfigurationServiceFactory.provideConfigurationService(tCServiceModule, TCServiceModule_ProvideConfigurationRepositoryFactory.provideConfigurationRepository(tCServiceModule));
    }

    /**
     * Returns a new repository on each call. It shares the memoized watch Configure and the
     * application-wide OneId service. The application object comes straight from the application
     * module rather than through a provider field.
     */
    @Override
    public WatchSessionRepository getWatchSessionRepository() {
      return TCServiceModule_ProvideWatchSessionRepositoryFactory.provideWatchSessionRepository(tCServiceModule, (String) tournamentChallengeApplicationComponent.provideAppNameAndVersionProvider.get(), TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory.provideConcreteApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule), provideWatchConfigProvider.get(), tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
    }

    @Override
    public AuthenticatedMediaPreferenceRepository getMediaPreferenceRepository() {
      return provideAuthMediaRepositoryProvider.get();
    }

    @Override
    public IdentityService<?> getOneIdProvider() {
      return provideIdentityProvider.get();
    }

    /**
     * Each call returns a new purchase provider. The BAM session and the purchase repository
     * passed in are shared instances, and the currency allow list is built per call.
     */
    @Override
    public FentatiaPurchaseProvider getPurchaseProvider() {
      return TCCommerceModule_ProvidePurchaseProviderFactory.providePurchaseProvider(tCCommerceModule, tournamentChallengeApplicationComponent.provideBamSessionProvider.get(), TCCommerceModule_CurrencyAllowListFactory.currencyAllowList(tCCommerceModule), provideFentaTiaPurchaseRepositoryProvider.get());
    }

    @Override
    public EntitlementRepository<Entitlement2> getEntitlementRepository() {
      return provideTCEntitlementRepositoryProvider.get();
    }

    @Override
    public RecordRepository getProductRepository() {
      return productRepositoryProvider.get();
    }

    @Override
    public PurchaseStateStore getPurchaseRepository() {
      return provideFentaTiaPurchaseRepositoryProvider.get();
    }

    /**
     * Calls the factory method directly, so each call returns a new object. This is not the
     * instance the paywall repository holds.
     */
    @Override
    public AccountHoldRepository getAccountHoldRepository() {
      return TCCommerceModule_ProvideAccountHoldRepositoryFactory.provideAccountHoldRepository(tCCommerceModule, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
    }

    @Override
    public PaywallRepository getPaywallRepository() {
      return providePaywallRepositoryProvider.get();
    }

    @Override
    public TokenRepository getTokenRepository() {
      return provideTokenRepositoryProvider.get();
    }

    /**
     * Resolved again on every call, using the application from the application module.
     */
    @Override
    public SharedPreferences getSharedPreferences() {
      return TCCommerceModule_ProvideSharedPreferencesFactory.provideSharedPreferences(tCCommerceModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule));
    }

    @Override
    public OnboardingRepository getOnboardingRepository() {
      return TCServiceModule_ProvideOnboardingRepositoryFactory.provideOnboardingRepository(tCServiceModule, TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory.provideConcreteApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule));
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
    private com.evtetec.helper.app.StringResources stringHelper() {
      return StringResourcesFactory
          .provideStringHelper(tournamentChallengeApplicationComponent.applicationHelperModule,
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

    private Provider<CommerceContainerSubcomponent.FragmentSubcomponentBuilder> commerceContainerFragmentMviSubComponentBuilderProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<AppCompatActivity> provideAppCompatActivityProvider;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<CommerceContainerConfiguration> provideCommerceContainerConfigurationProvider;

    private Provider<CommerceTelxContextBuilder> provideCommerceContextBuilderProvider;

    private Provider<CommerceContainerDependencies> provideDependenciesProvider;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<CommerceNavigator> provideNavigatorProvider;

    private Provider<ScreenViewHolderDelegate> provideScreenViewHolderDelegateProvider;

    private Provider<CommerceContainerComponent> provideSubcomponentProvider;

    private Provider<Courier> providesCommerceCourierProvider;

    private Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory> screenBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory> screenFragmentSubcomponentFactoryProvider;

    private Provider<CommerceContainerSubcomponent> subcomponentProvider;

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
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint matches the entries: 22 root factories plus the two screen fragment
      // factories gives 24. A duplicate class key makes build() throw IllegalArgumentException, so
      // a type must be bound only once across the root and this subcomponent.
      return (Map) ImmutableMap.builderWithExpectedSize(24)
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
          new Provider<CommerceContainerSubcomponent.FragmentSubcomponentBuilder>() {
            @Override
            public CommerceContainerSubcomponent.FragmentSubcomponentBuilder get() {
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
                      .create(provideActivityProvider = ContainerActivityFactory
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
                      activityHelperProvider));
      // DoubleCheck caches the result, so each fragment subcomponent creates at most one MVI
      // subcomponent. It is built lazily on the first get(), which happens during injection.
      subcomponentProvider = DoubleCheck.provider(FragmentModule_ProvideCommerceContainerSubcomponentFactory
          .create(new FragmentModule(), commerceContainerFragmentMviSubComponentBuilderProvider,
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
      provideSubcomponentProvider = FragmentModule_ProvideContainerComponentFactory
          .create(new FragmentModule(), subcomponentProvider);
      // These three are unscoped and derive from the fragment instance. They are evaluated on each
      // get(), not captured once.
      provideAppCompatActivityProvider = AppCompatActivityFactory
          .create(commerceFragmentModuleParam, arg0Provider);
      provideFragmentActivityProvider = FragmentActivityFactory
          .create(commerceFragmentModuleParam, arg0Provider);
      provideArgumentsProvider = ContainerBundleFactory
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
          subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * The commerce container's MVI graph for the container fragment (CommerceContainerFragment), on the built modules: CommerceContainerMviModule
   * (intents are the container's ViewState), CommerceContainerViewModule and CommerceContainerViewModelModule
   * (view model with the CommerceContainerResultFactory and the CommerceContainerReducer). It hands the host the
   * view binder and the relay (MviModuleBase).
   */
  private static final class CommerceContainerFragmentMviSubComponentImpl extends CommerceContainerSubcomponent {
    private final CommerceContainerFragmentMviSubComponentImpl commerceContainerFragmentMviSubComponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<BaseCourier> courierProvider;

    private Provider<BaseCourier> commerceCourierProvider;

    private Provider<Breadcrumber> getBreadCrumberProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<StringResources> stringResourcesProvider;

    private Provider<ContainerViewHelpers> provideViewHelpersProvider;

    private Provider<Observable<Boolean>> getIntroductoryOfferProvider;

    private Provider<MultipleChoiceDialogLauncher> provideMaterialAlertModalProvider;

    private Provider<CommerceContainerView> provideViewProvider;

    private Provider<CommerceContainer> provideContainerArgumentProvider;

    private Provider<CommerceArguments> provideCommerceArgumentsProvider;

    private Provider<LocalDecisionContext> provideDecisionContextProvider;

    private Provider<LocalDecisionContext> provideDefaultDecisionContextProvider;

    private Provider<DecisionEngine> provideDecisionEngineProvider;

    private Provider<EventRelay> provideRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<BillingClient> provideBillingClientProvider;

    private Provider<CommerceContainerContract> provideCommerceDecisionMapperProvider;

    private Provider<CommerceContainerResultFactory> provideResultFactoryProvider;

    private Provider<CommerceContainerReducer> provideViewStateFactoryProvider;

    private Provider<SideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<CommerceContainerViewModel> provideViewModelProvider;

    private Provider<TagMappedFragmentProvider<String>> provideChildViewModelProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<CommerceContainerRouter> provideCommerceRouterProvider;

    private Provider<MviSideEffectConsumer> provideRouterBindingProvider;

    private Provider<MviCycleOptions> mviCycleOptionsProvider;

    private Provider mviViewProvider;

    private Provider mviModelProvider;

    private Provider<MviCycle<ViewState, CommerceContainerViewState>> provideCycleProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Set<Observable<ViewState>>> setOfObservableOfViewStateProvider;

    private Provider<List<Observable<ViewState>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<ViewState, CommerceContainerViewState>> provideAndroidMviCycleProvider;

    private Provider<MviViewBinder<ViewState, CommerceContainerViewState>> provideViewCycleProvider;

    private CommerceContainerFragmentMviSubComponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        CommerceContainerMviModule commerceContainerMviModuleParam,
        ActivityHelperModule activityHelperModuleParam,
        CommerceContainerViewModule commerceContainerViewModuleParam,
        CommerceContainerViewModelModule commerceContainerViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam,
        ContainerFragmentModule containerFragmentModuleParam) {
      // Both parents are set before initialize, which reads the host's providers through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      initialize(commerceContainerMviModuleParam, activityHelperModuleParam, commerceContainerViewModuleParam, commerceContainerViewModelModuleParam, commerceContainerDependenciesParam, containerFragmentModuleParam);
    }

    /**
     * Order matters: each create() captures the provider fields as they stand, so every provider is assigned
     * above the lines that pass it on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CommerceContainerMviModule commerceContainerMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam,
        final CommerceContainerViewModule commerceContainerViewModuleParam,
        final CommerceContainerViewModelModule commerceContainerViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam,
        final ContainerFragmentModule containerFragmentModuleParam) {
      this.commerceContainerDependenciesProvider = InstanceFactory.create(commerceContainerDependenciesParam);
      // The fragment hosts the view: its child fragment manager, saved state, view-model store and arguments.
      this.fragmentManagerProvider = ProvideFragmentManagerFactory.create(containerFragmentModuleParam);
      this.savedStateRegistryProvider = ProvideSavedStateRegistryFactory.create(containerFragmentModuleParam);
      this.viewModelStoreOwnerProvider = ProvideViewModelStoreFactory.create(containerFragmentModuleParam);
      this.argumentsProvider = ArgumentsFactory.create(containerFragmentModuleParam);
      this.courierProvider = CourierFactory.create(commerceContainerDependenciesParam);
      // The commerce courier (telemetry context from the host's context builder) is a BaseCourier
      // (BuilderContextCourier); the view, result factory and reducer report through it.
      this.commerceCourierProvider = (Provider) commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider;
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      this.provideViewErrorHandlerProvider = ViewErrorHandlerFactory.create(commerceContainerMviModuleParam, courierProvider);
      this.provideViewModelErrorHandlerProvider = ErrorLoggerFactory.create(commerceContainerMviModuleParam, courierProvider);
      this.stringResourcesProvider = StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideViewHelpersProvider = ContainerStateFactory.create(commerceContainerViewModuleParam, ActivityHelperModule_ProviderThemedDrawableHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideActivityProvider), ActivityHelperModule_ProviderThemedColorHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideActivityProvider), stringResourcesProvider);
      this.getIntroductoryOfferProvider = CommerceContainerDependencies_GetIntroductoryOfferFactory.create(commerceContainerDependenciesParam);
      this.provideMaterialAlertModalProvider = CommerceContainerMviModule_ProvideDialogHelperFactory.create(commerceContainerMviModuleParam, fragmentManagerProvider);
      // One view per graph: the cycle, the router (its purchase provider) and the binder share it.
      this.provideViewProvider = DoubleCheck.provider(CommerceContainerViewFactory.create(commerceContainerViewModuleParam, commerceContainerFragmentSubcomponentImpl.provideActivityProvider, fragmentManagerProvider, CommerceContainerDependencies_GetPurchaseProviderFactory.create(commerceContainerDependenciesParam), provideViewHelpersProvider, CommerceContainerDependencies_GetPurchaseActivatorFactory.create(commerceContainerDependenciesParam), commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider, commerceCourierProvider, CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory.create(commerceContainerDependenciesParam), getIntroductoryOfferProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider, provideMaterialAlertModalProvider, commerceContainerDependenciesProvider));
      // The container and the commerce arguments come from the host's arguments.
      this.provideContainerArgumentProvider = CommerceContainerMviModule_ProvideContainerArgumentFactory.create(commerceContainerMviModuleParam, argumentsProvider);
      this.provideCommerceArgumentsProvider = CommerceContainerMviModule_ProvideCommerceArgumentsFactory.create(commerceContainerMviModuleParam, argumentsProvider);
      this.provideDecisionContextProvider = CommerceContainerMviModule_ProvideDecisionContextFactory.create(commerceContainerMviModuleParam, argumentsProvider);
      this.provideDefaultDecisionContextProvider = CommerceContainerMviModule_ProvideDefaultDecisionContextFactory.create(commerceContainerMviModuleParam, provideDecisionContextProvider);
      // One engine per graph: the decision mapper and the result factory evaluate against the same state.
      this.provideDecisionEngineProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideDecisionEngineFactory.create(commerceContainerMviModuleParam, provideContainerArgumentProvider, provideDefaultDecisionContextProvider));
      // One relay per graph: getRelay() (the host's system events), back presses, new intents and the
      // mapper's activity results all use it.
      this.provideRelayProvider = DoubleCheck.provider(RelayFactory.create(commerceContainerMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(commerceContainerMviModuleParam));
      this.provideBillingClientProvider = CommerceContainerMviModule_ProvideBillingClientFactory.create(commerceContainerMviModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideCommerceDecisionMapperProvider = DoubleCheck.provider(CommerceContainerPresenterFactory.create(commerceContainerMviModuleParam, CommerceContainerDependencies_GetIdentityProviderFactory.create(commerceContainerDependenciesParam), provideDecisionEngineProvider, CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(commerceContainerDependenciesParam), provideRelayProvider, CommerceContainerDependencies_GetAccountHoldRepositoryFactory.create(commerceContainerDependenciesParam), EntitlementCheckerFactory.create(commerceContainerDependenciesParam), CommerceContainerDependencies_GetCommerceContainerConfigurationFactory.create(commerceContainerDependenciesParam), CommerceContainerDependencies_GetUserEligibilityFactory.create(commerceContainerDependenciesParam), getIntroductoryOfferProvider, provideCommerceArgumentsProvider, provideBillingClientProvider, CommerceContainerDependencies_GetTokenRepositoryFactory.create(commerceContainerDependenciesParam)));
      this.provideResultFactoryProvider = ContainerResultProvider.create(commerceContainerViewModelModuleParam, provideDecisionEngineProvider, CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(commerceContainerDependenciesParam), provideCommerceDecisionMapperProvider, CommerceContainerDependencies_GetPaywallRepositoryFactory.create(commerceContainerDependenciesParam), CommerceContainerDependencies_GetTokenRepositoryFactory.create(commerceContainerDependenciesParam), getIntroductoryOfferProvider, commerceCourierProvider, commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider);
      this.provideViewStateFactoryProvider = ContainerActionsFactory.create(commerceContainerViewModelModuleParam, commerceCourierProvider, commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider);
      this.provideSideEffectFactoryProvider = ContainerViewModelFactory.create(commerceContainerViewModelModuleParam);
      // One view model per graph (it is also kept in the activity's ViewModelStore).
      this.provideViewModelProvider = DoubleCheck.provider(ContainerPresenterFactory.create(commerceContainerViewModelModuleParam, commerceContainerFragmentSubcomponentImpl.provideFragmentActivityProvider, provideResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideChildViewModelProvider = TagMappedFragmentProviderFactory.create(commerceContainerViewModelModuleParam, fragmentManagerProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideAppCompatActivityProvider, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, stringResourcesProvider);
      this.provideCommerceRouterProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideCommerceRouterFactory.create(commerceContainerMviModuleParam, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, provideChildViewModelProvider, provideViewProvider, provideDialogHelperProvider, CommerceContainerDependencies_GetIdentityProviderFactory.create(commerceContainerDependenciesParam), commerceContainerFragmentSubcomponentImpl.provideAppCompatActivityProvider, stringResourcesProvider, commerceContainerFragmentSubcomponentImpl.provideNavigatorProvider, commerceCourierProvider));
      this.provideRouterBindingProvider = CommerceContainerMviModule_ProvideRouterBindingFactory.create(commerceContainerMviModuleParam, provideCommerceRouterProvider);
      this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(new MviCycleCustomizationModule()));
      this.mviViewProvider = MviViewStoreFactory.create(commerceContainerMviModuleParam, provideViewProvider);
      this.mviModelProvider = MviModelFactory.create(commerceContainerMviModuleParam, provideViewModelProvider);
      this.provideCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(commerceContainerMviModuleParam, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, provideRouterBindingProvider, getBreadCrumberProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = ActionFactory.create(commerceContainerMviModuleParam, provideDialogHelperProvider, courierProvider);
      this.provideCycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(commerceContainerMviModuleParam, mviModelProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(commerceContainerMviModuleParam, mviViewProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // Intent sources: Initialize (container and arguments; reconnects as Idle), back presses, the
      // account-hold refresh on resume and new intents carrying a container.
      this.setOfObservableOfViewStateProvider = SetFactory.<Observable<ViewState>>builder(4, 0).addProvider(CommerceContainerMviModule_ProvideInitializeObservableFactory.create(commerceContainerMviModuleParam, viewModelStoreOwnerProvider, provideContainerArgumentProvider, provideCommerceArgumentsProvider)).addProvider(CommerceContainerMviModule_ProvideBackPressedObservableFactory.create(commerceContainerMviModuleParam, provideRelayProvider)).addProvider(CommerceContainerMviModule_ProvideAccountHoldRefreshFactory.create(commerceContainerMviModuleParam, provideLifecycleEventRelayProvider, CommerceContainerDependencies_GetAccountHoldRepositoryFactory.create(commerceContainerDependenciesParam))).addProvider(CommerceContainerMviModule_ProvideOnNewIntentObservableFactory.create(commerceContainerMviModuleParam, provideRelayProvider)).build();
      this.provideSafeAdditionalSourcesProvider = ProvideObservablesListFactory.create(commerceContainerMviModuleParam, setOfObservableOfViewStateProvider, mviViewProvider, provideViewErrorHandlerProvider);
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(commerceContainerMviModuleParam, provideCycleProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideViewCycleProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(commerceContainerMviModuleParam, provideAndroidMviCycleProvider, provideViewProvider, provideLifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<ViewState, CommerceContainerViewState> getViewCycle() {
      return provideViewCycleProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      return provideRelayProvider.get();
    }
  }

  private static final class SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent {
    private final SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl = this;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<cdcsi2_ScreenBottomSheetDependenciesBuilder> screenBottomSheetDependenciesBuilderProvider;

    private Provider<ScreenBottomSheetFragment> arg0Provider;

    private Provider<MviModuleBase<ScreenAction, ScreenViewState>> subcomponentProvider;

    private SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(screenBottomSheetFragmentParam);
    }

    private void initialize(final ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      this.screenBottomSheetDependenciesBuilderProvider = new Provider<cdcsi2_ScreenBottomSheetDependenciesBuilder>() {
        @Override
        public cdcsi2_ScreenBottomSheetDependenciesBuilder get() {
          return new cdcsi2_ScreenBottomSheetDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl);
        }
      };
      this.arg0Provider = InstanceFactory.create(screenBottomSheetFragmentParam);
      // As ScreenBottomSheetModule.subcomponent: the screen graph on this fragment's module and the
      // container's dependencies, built once per injector.
      this.subcomponentProvider = DoubleCheck.provider(new Provider<MviModuleBase<ScreenAction, ScreenViewState>>() {
        @Override
        public MviModuleBase<ScreenAction, ScreenViewState> get() {
          return screenBottomSheetDependenciesBuilderProvider.get()
              .module(new ScreenBottomSheetFragmentModule(arg0Provider.get()))
              .dependencies(commerceContainerFragmentSubcomponentImpl.provideDependenciesProvider.get())
              .build();
        }
      });
    }

    @Override
    public void inject(ScreenBottomSheetFragment arg0) {
      injectScreenBottomSheetFragment(arg0);
    }

    /**
     * The child fragment injector is set before the MVI dependencies; the bottom sheet takes the
     * screen graph as MviModuleBase dependencies (MviBottomSheetDialogFragment.injectDependencies).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ScreenBottomSheetFragment injectScreenBottomSheetFragment(ScreenBottomSheetFragment instance) {
      MviBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector((MviBottomSheetDialogFragment) instance, commerceContainerFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MviBottomSheetDialogFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release((MviBottomSheetDialogFragment) instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * One commerce screen's MVI graph for the bottom-sheet screen (ScreenBottomSheetFragment, which takes MviModuleBase dependencies), on the built screen modules: ScreenMviModule (intents are
   * ScreenActions; the first is Initialize with the screen from the arguments), ScreenViewModule (the Prism
   * component catalog of the container dependencies) and ScreenViewModelModule. It hands the fragment the view
   * binder and the relay (MviModuleBase).
   */
  private static final class cdcsi2_ScreenBottomSheetDependenciesImpl extends MviModuleBase<ScreenAction, ScreenViewState> {
    private final cdcsi2_ScreenBottomSheetDependenciesImpl cdcsi2_ScreenBottomSheetDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;

    private Provider<Bundle> argumentsProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<BaseCourier> courierProvider;

    private Provider<BaseCourier> commerceCourierProvider;

    private Provider<Breadcrumber> getBreadCrumberProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<ModuleVariantResolver> provideVariantResolverProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<MviSideEffectConsumer> provideRouterProvider;

    private Provider<MviCycleOptions> mviCycleOptionsProvider;

    private Provider mviViewProvider;

    private Provider mviModelProvider;

    private Provider<MviCycle<ScreenAction, ScreenViewState>> provideCycleProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<EventRelay> provideRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Set<Observable<ScreenAction>>> setOfObservableOfScreenActionProvider;

    private Provider<List<Observable<ScreenAction>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<MviViewBinder<ScreenAction, ScreenViewState>> provideViewCycleProvider;

    private cdcsi2_ScreenBottomSheetDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl,
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam, ScreenMviModule screenMviModuleParam,
        ActivityHelperModule activityHelperModuleParam, ScreenViewModule screenViewModuleParam,
        ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The parents are set before initialize, which reads the container's providers through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;
      initialize(screenBottomSheetFragmentModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }

    /**
     * Order matters: each create() captures the provider fields as they stand, so every provider is assigned
     * above the lines that pass it on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam, final ScreenMviModule screenMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam, final ScreenViewModule screenViewModuleParam,
        final ScreenViewModelModule screenViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The bottom sheet hosts the view: its arguments, saved state and fragment (its own view-model store).
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(screenBottomSheetFragmentModuleParam);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(screenBottomSheetFragmentModuleParam);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(screenBottomSheetFragmentModuleParam);
      this.viewModelStoreOwnerProvider = (Provider) fragmentProvider;
      this.courierProvider = CourierFactory.create(commerceContainerDependenciesParam);
      // The container's commerce courier (a BuilderContextCourier, so a BaseCourier).
      this.commerceCourierProvider = (Provider) commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider;
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModuleParam, argumentsProvider);
      this.provideViewErrorHandlerProvider = ViewErrorHandlerFactory.create(screenMviModuleParam, courierProvider);
      this.provideViewModelErrorHandlerProvider = ErrorLoggerFactory.create(screenMviModuleParam, courierProvider);
      // One view per graph: the cycle, the error handlers and the binder share it.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewFactory.create(screenViewModuleParam, ScreenStyleFactory.create(screenMviModuleParam, provideScreenProvider), CardFactory.create(commerceContainerDependenciesParam), ScreenViewModule_ProvideAdapterFactory.create(screenViewModuleParam), ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModuleParam), commerceContainerFragmentSubcomponentImpl.activityHelperProvider, commerceCourierProvider, CommerceContainerDependencies_GetScreenBackgroundUrlFactory.create(commerceContainerDependenciesParam), savedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideVariantResolverProvider = ModuleVariantResolverFactory.create(screenMviModuleParam, CommerceContainerDependencies_GetModuleVariantContextFactory.create(commerceContainerDependenciesParam));
      // One view model per graph (it is also kept in the fragment's ViewModelStore).
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModuleParam, fragmentProvider, ScreenResultFactoryFactory.create(screenViewModelModuleParam, provideVariantResolverProvider, commerceCourierProvider, commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider), ScreenViewStateFactoryFactory.create(screenViewModelModuleParam, commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider, commerceCourierProvider), ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModuleParam), ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModuleParam), provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      // The router routes through the container's component and the host activity.
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModuleParam, ScreenRouter_Factory.create(commerceContainerFragmentSubcomponentImpl.provideSubcomponentProvider, commerceContainerFragmentSubcomponentImpl.provideActivityProvider)));
      this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(new MviCycleCustomizationModule()));
      this.mviViewProvider = MviViewStoreFactory.create(screenMviModuleParam, provideViewProvider);
      this.mviModelProvider = MviModelFactory.create(screenMviModuleParam, provideViewModelProvider);
      this.provideCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(screenMviModuleParam, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, provideRouterProvider, getBreadCrumberProvider));
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideAppCompatActivityProvider, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = ActionFactory.create(screenMviModuleParam, provideDialogHelperProvider, courierProvider);
      this.provideCycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(screenMviModuleParam, mviModelProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(screenMviModuleParam, mviViewProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // One relay per graph: getRelay() (the fragment's system events), reset and new-intent sources use it.
      this.provideRelayProvider = DoubleCheck.provider(RelayFactory.create(screenMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(screenMviModuleParam));
      // Intent sources: Initialize with the argument screen (reconnecting once), resets and new screens.
      this.setOfObservableOfScreenActionProvider = SetFactory.<Observable<ScreenAction>>builder(3, 0).addProvider(ProvideViewModelObservableFactory.create(screenMviModuleParam, viewModelStoreOwnerProvider, ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModuleParam, provideScreenProvider))).addProvider(ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModuleParam, provideRelayProvider)).addProvider(ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModuleParam, provideRelayProvider)).build();
      this.provideSafeAdditionalSourcesProvider = ProvideObservablesListFactory.create(screenMviModuleParam, setOfObservableOfScreenActionProvider, mviViewProvider, provideViewErrorHandlerProvider);
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(screenMviModuleParam, provideCycleProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideViewCycleProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(screenMviModuleParam, provideAndroidMviCycleProvider, provideViewProvider, provideLifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
      return provideViewCycleProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      return provideRelayProvider.get();
    }
  }

  /**
   * Per-fragment injector for ScreenFragment. The fragment passed to the constructor is the one
   * bound into its graph.
   */
  private static final class SIM_PF2_ScreenFragmentSubcomponentImpl implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent {
    private Provider<ScreenComponent.Builder> screenComponentBuilderProvider;

    private Provider<ScreenFragment> arg0Provider;

    private Provider<ScreenComponent> subcomponentProvider;

    private final SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private SIM_PF2_ScreenFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        ScreenFragment screenFragmentParam) {
      // The parents must be set before initialize. The anonymous builder provider and the
      // component factory both read them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      initialize(screenFragmentParam);
    }

    private void initialize(final ScreenFragment screenFragmentParam) {
      // Each get() returns a fresh builder of the screen's component.
      this.screenComponentBuilderProvider = new Provider<ScreenComponent.Builder>() {
        @Override
        public ScreenComponent.Builder get() {
          return new cdcsi2_ScreenDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sIM_PF2_ScreenFragmentSubcomponentImpl);
        }
      };
      this.arg0Provider = InstanceFactory.create(screenFragmentParam);
      // The component (ScreenModule on this fragment, the container's dependencies) is built once per
      // injector; calling inject again reuses it.
      this.subcomponentProvider = DoubleCheck.provider(ScreenFragmentComponentProvider.create(new ScreenComponentFactory(), screenComponentBuilderProvider, arg0Provider, commerceContainerFragmentSubcomponentImpl.provideDependenciesProvider));
    }

    @Override
    public void inject(ScreenFragment instance) {
      injectScreenFragment(instance);
    }

    /**
     * The Android injector is set before the MVI dependencies.
     */
    private ScreenFragment injectScreenFragment(ScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, commerceContainerFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * One commerce screen's MVI graph for the full-screen screen (ScreenFragment), on the built screen modules: ScreenMviModule (intents are
   * ScreenActions; the first is Initialize with the screen from the arguments), ScreenViewModule (the Prism
   * component catalog of the container dependencies) and ScreenViewModelModule. It hands the fragment the view
   * binder and the relay (MviModuleBase).
   */
  private static final class cdcsi2_ScreenDependenciesImpl extends ScreenComponent {
    private final cdcsi2_ScreenDependenciesImpl cdcsi2_ScreenDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl;

    private Provider<Bundle> argumentsProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<BaseCourier> courierProvider;

    private Provider<BaseCourier> commerceCourierProvider;

    private Provider<Breadcrumber> getBreadCrumberProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<ModuleVariantResolver> provideVariantResolverProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<MviSideEffectConsumer> provideRouterProvider;

    private Provider<MviCycleOptions> mviCycleOptionsProvider;

    private Provider mviViewProvider;

    private Provider mviModelProvider;

    private Provider<MviCycle<ScreenAction, ScreenViewState>> provideCycleProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<EventRelay> provideRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Set<Observable<ScreenAction>>> setOfObservableOfScreenActionProvider;

    private Provider<List<Observable<ScreenAction>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<MviViewBinder<ScreenAction, ScreenViewState>> provideViewCycleProvider;

    private cdcsi2_ScreenDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl,
        ScreenModule screenModuleParam, ScreenMviModule screenMviModuleParam,
        ActivityHelperModule activityHelperModuleParam, ScreenViewModule screenViewModuleParam,
        ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The parents are set before initialize, which reads the container's providers through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.sIM_PF2_ScreenFragmentSubcomponentImpl = sIM_PF2_ScreenFragmentSubcomponentImpl;
      initialize(screenModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }

    /**
     * Order matters: each create() captures the provider fields as they stand, so every provider is assigned
     * above the lines that pass it on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ScreenModule screenModuleParam, final ScreenMviModule screenMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam, final ScreenViewModule screenViewModuleParam,
        final ScreenViewModelModule screenViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The screen fragment hosts the view: its arguments, saved state, fragment and view-model store.
      this.argumentsProvider = ArgumentsFactory.create(screenModuleParam);
      this.savedStateRegistryProvider = ProvideSavedStateRegistryFactory.create(screenModuleParam);
      this.fragmentProvider = ProvideFragmentFactory.create(screenModuleParam);
      this.viewModelStoreOwnerProvider = ProvideViewModelStoreFactory.create(screenModuleParam);
      this.courierProvider = CourierFactory.create(commerceContainerDependenciesParam);
      // The container's commerce courier (a BuilderContextCourier, so a BaseCourier).
      this.commerceCourierProvider = (Provider) commerceContainerFragmentSubcomponentImpl.providesCommerceCourierProvider;
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModuleParam, argumentsProvider);
      this.provideViewErrorHandlerProvider = ViewErrorHandlerFactory.create(screenMviModuleParam, courierProvider);
      this.provideViewModelErrorHandlerProvider = ErrorLoggerFactory.create(screenMviModuleParam, courierProvider);
      // One view per graph: the cycle, the error handlers and the binder share it.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewFactory.create(screenViewModuleParam, ScreenStyleFactory.create(screenMviModuleParam, provideScreenProvider), CardFactory.create(commerceContainerDependenciesParam), ScreenViewModule_ProvideAdapterFactory.create(screenViewModuleParam), ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModuleParam), commerceContainerFragmentSubcomponentImpl.activityHelperProvider, commerceCourierProvider, CommerceContainerDependencies_GetScreenBackgroundUrlFactory.create(commerceContainerDependenciesParam), savedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideVariantResolverProvider = ModuleVariantResolverFactory.create(screenMviModuleParam, CommerceContainerDependencies_GetModuleVariantContextFactory.create(commerceContainerDependenciesParam));
      // One view model per graph (it is also kept in the fragment's ViewModelStore).
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModuleParam, fragmentProvider, ScreenResultFactoryFactory.create(screenViewModelModuleParam, provideVariantResolverProvider, commerceCourierProvider, commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider), ScreenViewStateFactoryFactory.create(screenViewModelModuleParam, commerceContainerFragmentSubcomponentImpl.provideCommerceContextBuilderProvider, commerceCourierProvider), ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModuleParam), ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModuleParam), provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      // The router routes through the container's component and the host activity.
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModuleParam, ScreenRouter_Factory.create(commerceContainerFragmentSubcomponentImpl.provideSubcomponentProvider, commerceContainerFragmentSubcomponentImpl.provideActivityProvider)));
      this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(new MviCycleCustomizationModule()));
      this.mviViewProvider = MviViewStoreFactory.create(screenMviModuleParam, provideViewProvider);
      this.mviModelProvider = MviModelFactory.create(screenMviModuleParam, provideViewModelProvider);
      this.provideCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(screenMviModuleParam, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, provideRouterProvider, getBreadCrumberProvider));
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, commerceContainerFragmentSubcomponentImpl.provideAppCompatActivityProvider, commerceContainerFragmentSubcomponentImpl.activityHelperProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = ActionFactory.create(screenMviModuleParam, provideDialogHelperProvider, courierProvider);
      this.provideCycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(screenMviModuleParam, mviModelProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(screenMviModuleParam, mviViewProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // One relay per graph: getRelay() (the fragment's system events), reset and new-intent sources use it.
      this.provideRelayProvider = DoubleCheck.provider(RelayFactory.create(screenMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(screenMviModuleParam));
      // Intent sources: Initialize with the argument screen (reconnecting once), resets and new screens.
      this.setOfObservableOfScreenActionProvider = SetFactory.<Observable<ScreenAction>>builder(3, 0).addProvider(ProvideViewModelObservableFactory.create(screenMviModuleParam, viewModelStoreOwnerProvider, ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModuleParam, provideScreenProvider))).addProvider(ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModuleParam, provideRelayProvider)).addProvider(ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModuleParam, provideRelayProvider)).build();
      this.provideSafeAdditionalSourcesProvider = ProvideObservablesListFactory.create(screenMviModuleParam, setOfObservableOfScreenActionProvider, mviViewProvider, provideViewErrorHandlerProvider);
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(screenMviModuleParam, provideCycleProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideViewCycleProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(screenMviModuleParam, provideAndroidMviCycleProvider, provideViewProvider, provideLifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
      return provideViewCycleProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      return provideRelayProvider.get();
    }
  }

  /**
   * Activity-scoped graph for CommerceContainerActivity. Its providers for the navigator,
   * configuration, courier, view holder delegate, context builder, fragment subcomponent factories
   * and MVI subcomponent are filled by initialize from the commerce module, the activity
   * dependencies module and the activity instance.
   */
  private static final class CommerceContainerActivitySubcomponentImpl implements CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent {
    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<CommerceNavigator> provideNavigatorProvider;

    private Provider<CommerceContainerConfiguration> provideCommerceContainerConfigurationProvider;

    private Provider<Courier> providesCommerceCourierProvider;

    private Provider<ScreenViewHolderDelegate> provideScreenViewHolderDelegateProvider;

    private Provider<CommerceTelxContextBuilder> provideCommerceContextBuilderProvider;

    private Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory> screenFragmentSubcomponentFactoryProvider;

    private Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory> screenBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<DependenciesSubcomponent.SubcomponentBuilder> commerceContainerMviSubComponentBuilderProvider;

    private Provider<CommerceContainerActivity> arg0Provider;

    private Provider<CommerceContainerDependencies> provideDependenciesProvider;

    private Provider<DependenciesSubcomponent> subcomponentProvider;

    private Provider<CommerceContainerComponent> provideSubcomponentProvider;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private CommerceContainerActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceModule commerceModuleParam,
        CommerceDependenciesModuleActivity commerceDependenciesModuleActivityParam,
        CommerceContainerActivity commerceContainerActivityParam) {
      // Set before initialize runs. A final field read from a method during construction is still
      // null until this line.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(commerceModuleParam, commerceDependenciesModuleActivityParam, commerceContainerActivityParam);
    }

    /**
     * Injector factories keyed by the concrete class being injected. The first 22 entries come
     * from the application component. The last two (ScreenFragment and ScreenBottomSheetFragment)
     * come from this activity subcomponent, so those fragments are built with access to this
     * activity's bindings.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size 24 matches the 24 entries below. ImmutableMap rejects a duplicate key
      // when build() runs, so registering the same class twice fails here instead of silently
      // replacing an entry. The raw (Provider) casts are needed because each provider's own
      // factory type does not match the map's value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24).put(LaunchActivity.class, (Provider) tournamentChallengeApplicationComponent.launchActivitySubcomponentFactoryProvider).put(TCOnboardingActivity.class, (Provider) tournamentChallengeApplicationComponent.tCOnboardingActivitySubcomponentFactoryProvider).put(MediaGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.mediaGatewayActivitySubcomponentFactoryProvider).put(FullscreenPlayerActivity.class, (Provider) tournamentChallengeApplicationComponent.fullscreenPlayerActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) tournamentChallengeApplicationComponent.mainActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) tournamentChallengeApplicationComponent.webViewFragmentSubcomponentFactoryProvider).put(WebBrowserFragment.class, (Provider) tournamentChallengeApplicationComponent.webBrowserFragmentSubcomponentFactoryProvider).put(WebBrowserActivity.class, (Provider) tournamentChallengeApplicationComponent.webBrowserActivitySubcomponentFactoryProvider).put(AccountLinkActivityInjectorModule.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivityInjectorModuleSubcomponentFactoryProvider).put(SubscriptionsActivity.class, (Provider) tournamentChallengeApplicationComponent.subscriptionsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) tournamentChallengeApplicationComponent.settingsActivitySubcomponentFactoryProvider).put(AccountHoldActivity.class, (Provider) tournamentChallengeApplicationComponent.accountHoldActivitySubcomponentFactoryProvider).put(VertBracActivity.class, (Provider) tournamentChallengeApplicationComponent.vertBracActivitySubcomponentFactoryProvider).put(EntriesBottomSheetDialogFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(EntriesFragment.class, (Provider) tournamentChallengeApplicationComponent.entriesFragmentSubcomponentFactoryProvider).put(ArticleViewerActivity.class, (Provider) tournamentChallengeApplicationComponent.articleViewerActivitySubcomponentFactoryProvider).put(CommerceContainerActivity.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerActivitySubcomponentFactoryProvider).put(CommerceContainerFragment.class, (Provider) tournamentChallengeApplicationComponent.commerceContainerFragmentSubcomponentFactoryProvider).put(PaywallGatewayActivity.class, (Provider) tournamentChallengeApplicationComponent.paywallGatewayActivitySubcomponentFactoryProvider).put(GroupDetailsActivity.class, (Provider) tournamentChallengeApplicationComponent.groupDetailsActivitySubcomponentFactoryProvider).put(AccountLinkActivity.class, (Provider) tournamentChallengeApplicationComponent.accountLinkActivitySubcomponentFactoryProvider).put(PostSubmissionActivity.class, (Provider) tournamentChallengeApplicationComponent.postSubmissionActivitySubcomponentFactoryProvider).put(ScreenFragment.class, (Provider) screenFragmentSubcomponentFactoryProvider).put(ScreenBottomSheetFragment.class, (Provider) screenBottomSheetFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and injector are built on every call, so each injected activity gets its own
     * dispatching injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The String-keyed map is always empty, so lookup happens by class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters in this method. Each create() call captures the provider fields passed to it
     * at that moment, so a field must be assigned before any later line passes it on, or the
     * factory would hold null. For example, activityHelperProvider needs arg0Provider, and the
     * view-holder delegate needs both the activity helper and the configuration provider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CommerceModule commerceModuleParam,
        final CommerceDependenciesModuleActivity commerceDependenciesModuleActivityParam,
        final CommerceContainerActivity arg0Param) {
      // These three providers are anonymous classes that return a new factory or builder on every
      // get(). Because they need no other field, they can be assigned first. They capture this
      // activity subcomponent, so fragments and the MVI subcomponent built from them share its
      // bindings.
      this.screenFragmentSubcomponentFactoryProvider = new Provider<ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory>() {
        @Override
        public ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory get() {
          return new SIM_PF_ScreenFragmentSubcomponentFactory(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl);
        }
      };
      this.screenBottomSheetFragmentSubcomponentFactoryProvider = new Provider<ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory get() {
          return new SBSIM_PF_ScreenBottomSheetFragmentSubcomponentFactory(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl);
        }
      };
      this.commerceContainerMviSubComponentBuilderProvider = new Provider<DependenciesSubcomponent.SubcomponentBuilder>() {
        @Override
        public DependenciesSubcomponent.SubcomponentBuilder get() {
          return new CommerceContainerMviSubComponentBuilder(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl);
        }
      };
      // Not memoized, so every get() goes back to the module.
      this.provideCommerceContainerConfigurationProvider = CommerceDependenciesModule_ProvideCommerceContainerConfigurationFactory.create(commerceDependenciesModuleActivityParam);
      // Wraps the activity passed to the factory. Every get() returns that same instance, and
      // nothing else here supplies the activity.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.activityHelperProvider = ActivityHelper_Factory.create((Provider) arg0Provider);
      this.provideScreenViewHolderDelegateProvider = CommerceDependenciesModule_ProvideScreenViewHolderDelegateFactory.create(commerceDependenciesModuleActivityParam, activityHelperProvider, provideCommerceContainerConfigurationProvider);
      // The dependencies object mixes parent-level providers (services, telemetry) with the
      // activity-level configuration and view-holder delegate. All of them must be assigned before
      // this line.
      this.provideDependenciesProvider = CommerceDependenciesModule_ProvideDependenciesFactory.create(commerceDependenciesModuleActivityParam, tournamentChallengeApplicationComponent.provideServiceSubcomponentProvider, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider, provideCommerceContainerConfigurationProvider, activityHelperProvider);
      // DoubleCheck memoizes the result. The MVI subcomponent is therefore built once per activity
      // subcomponent, and both the members injection below and provideSubcomponentProvider receive
      // that one instance.
      this.subcomponentProvider = DoubleCheck.provider(ContainerSubcomponentModule_ProvideDependenciesSubcomponentFactory.create(new ContainerSubcomponentModule(), commerceContainerMviSubComponentBuilderProvider, provideDependenciesProvider));
      // Memoized, so every courier obtained from providesCommerceCourierProvider shares a single
      // context builder for this activity.
      this.provideCommerceContextBuilderProvider = DoubleCheck.provider(CommerceDependenciesModuleActivity_ProvideCommerceContextBuilderFactory.create(commerceDependenciesModuleActivityParam));
      this.providesCommerceCourierProvider = CommerceDependenciesModule_ProvidesCommerceCourierFactory.create(commerceDependenciesModuleActivityParam, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider, provideCommerceContextBuilderProvider);
      // Wraps the memoized subcomponent provider, so it exposes the same single subcomponent
      // instance.
      this.provideSubcomponentProvider = ContainerSubcomponentModule_ProvideContainerComponentFactory.create(new ContainerSubcomponentModule(), subcomponentProvider);
      // Each get() creates a navigator bound to the activity instance captured in arg0Provider.
      this.provideNavigatorProvider = CommerceDependenciesModuleActivity_ProvideNavigatorFactory.create(commerceDependenciesModuleActivityParam, arg0Provider);
    }

    /**
     * Entry point called with the activity being set up. It should be the same activity the
     * factory received, since the activity-level bindings were built around that instance.
     */
    @Override
    public void inject(CommerceContainerActivity arg0) {
      injectCommerceContainerActivity(arg0);
    }

    /**
     * The Android injector is set before the MVI dependencies. Both are plain field assignments on
     * the given instance, which is returned unchanged.
     */
    private CommerceContainerActivity injectCommerceContainerActivity(CommerceContainerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Triggers the MVI subcomponent to be built on first use, which in turn pulls the
      // dependencies, configuration and view-holder delegate providers.
      MviActivity_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }

  }

  /**
   * The commerce container's MVI graph for the container activity (CommerceContainerActivity), on the built modules: CommerceContainerMviModule
   * (intents are the container's ViewState), CommerceContainerViewModule and CommerceContainerViewModelModule
   * (view model with the CommerceContainerResultFactory and the CommerceContainerReducer). It hands the host the
   * view binder and the relay (MviModuleBase).
   */
  private static final class CommerceContainerMviSubComponentImpl extends DependenciesSubcomponent {
    private final CommerceContainerMviSubComponentImpl commerceContainerMviSubComponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<Bundle> argumentsProvider;

    private Provider<BaseCourier> courierProvider;

    private Provider<BaseCourier> commerceCourierProvider;

    private Provider<Breadcrumber> getBreadCrumberProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<StringResources> stringResourcesProvider;

    private Provider<ContainerViewHelpers> provideViewHelpersProvider;

    private Provider<Observable<Boolean>> getIntroductoryOfferProvider;

    private Provider<MultipleChoiceDialogLauncher> provideMaterialAlertModalProvider;

    private Provider<CommerceContainerView> provideViewProvider;

    private Provider<CommerceContainer> provideContainerArgumentProvider;

    private Provider<CommerceArguments> provideCommerceArgumentsProvider;

    private Provider<LocalDecisionContext> provideDecisionContextProvider;

    private Provider<LocalDecisionContext> provideDefaultDecisionContextProvider;

    private Provider<DecisionEngine> provideDecisionEngineProvider;

    private Provider<EventRelay> provideRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<BillingClient> provideBillingClientProvider;

    private Provider<CommerceContainerContract> provideCommerceDecisionMapperProvider;

    private Provider<CommerceContainerResultFactory> provideResultFactoryProvider;

    private Provider<CommerceContainerReducer> provideViewStateFactoryProvider;

    private Provider<SideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<CommerceContainerViewModel> provideViewModelProvider;

    private Provider<TagMappedFragmentProvider<String>> provideChildViewModelProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<CommerceContainerRouter> provideCommerceRouterProvider;

    private Provider<MviSideEffectConsumer> provideRouterBindingProvider;

    private Provider<MviCycleOptions> mviCycleOptionsProvider;

    private Provider mviViewProvider;

    private Provider mviModelProvider;

    private Provider<MviCycle<ViewState, CommerceContainerViewState>> provideCycleProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Set<Observable<ViewState>>> setOfObservableOfViewStateProvider;

    private Provider<List<Observable<ViewState>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<ViewState, CommerceContainerViewState>> provideAndroidMviCycleProvider;

    private Provider<MviViewBinder<ViewState, CommerceContainerViewState>> provideViewCycleProvider;

    private CommerceContainerMviSubComponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        CommerceContainerMviModule commerceContainerMviModuleParam,
        ActivityHelperModule activityHelperModuleParam,
        CommerceContainerViewModule commerceContainerViewModuleParam,
        CommerceContainerViewModelModule commerceContainerViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam,
        AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam, ActivityExtensionModule activityExtensionModuleParam) {
      // Both parents are set before initialize, which reads the host's providers through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      initialize(commerceContainerMviModuleParam, activityHelperModuleParam, commerceContainerViewModuleParam, commerceContainerViewModelModuleParam, commerceContainerDependenciesParam, appCompatActivityExtensionModuleParam, activityExtensionModuleParam);
    }

    /**
     * Order matters: each create() captures the provider fields as they stand, so every provider is assigned
     * above the lines that pass it on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CommerceContainerMviModule commerceContainerMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam,
        final CommerceContainerViewModule commerceContainerViewModuleParam,
        final CommerceContainerViewModelModule commerceContainerViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam,
        final AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam, final ActivityExtensionModule activityExtensionModuleParam) {
      this.commerceContainerDependenciesProvider = InstanceFactory.create(commerceContainerDependenciesParam);
      // The activity hosts the view: its support fragment manager, saved state and view-model store; the
      // arguments are the launch intent's extras.
      this.fragmentManagerProvider = AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory.create(appCompatActivityExtensionModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider);
      this.savedStateRegistryProvider = AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatActivityExtensionModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider);
      this.viewModelStoreOwnerProvider = (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider;
      this.argumentsProvider = ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModuleParam, ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider));
      this.courierProvider = CourierFactory.create(commerceContainerDependenciesParam);
      // The commerce courier (telemetry context from the host's context builder) is a BaseCourier
      // (BuilderContextCourier); the view, result factory and reducer report through it.
      this.commerceCourierProvider = (Provider) commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider;
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      this.provideViewErrorHandlerProvider = ViewErrorHandlerFactory.create(commerceContainerMviModuleParam, courierProvider);
      this.provideViewModelErrorHandlerProvider = ErrorLoggerFactory.create(commerceContainerMviModuleParam, courierProvider);
      this.stringResourcesProvider = StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideViewHelpersProvider = ContainerStateFactory.create(commerceContainerViewModuleParam, ActivityHelperModule_ProviderThemedDrawableHelperFactory.create(activityHelperModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider), ActivityHelperModule_ProviderThemedColorHelperFactory.create(activityHelperModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider), stringResourcesProvider);
      this.getIntroductoryOfferProvider = CommerceContainerDependencies_GetIntroductoryOfferFactory.create(commerceContainerDependenciesParam);
      this.provideMaterialAlertModalProvider = CommerceContainerMviModule_ProvideDialogHelperFactory.create(commerceContainerMviModuleParam, fragmentManagerProvider);
      // One view per graph: the cycle, the router (its purchase provider) and the binder share it.
      this.provideViewProvider = DoubleCheck.provider(CommerceContainerViewFactory.create(commerceContainerViewModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider, fragmentManagerProvider, CommerceContainerDependencies_GetPurchaseProviderFactory.create(commerceContainerDependenciesParam), provideViewHelpersProvider, CommerceContainerDependencies_GetPurchaseActivatorFactory.create(commerceContainerDependenciesParam), commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider, commerceCourierProvider, CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory.create(commerceContainerDependenciesParam), getIntroductoryOfferProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider, provideMaterialAlertModalProvider, commerceContainerDependenciesProvider));
      // The container and the commerce arguments come from the host's arguments.
      this.provideContainerArgumentProvider = CommerceContainerMviModule_ProvideContainerArgumentFactory.create(commerceContainerMviModuleParam, argumentsProvider);
      this.provideCommerceArgumentsProvider = CommerceContainerMviModule_ProvideCommerceArgumentsFactory.create(commerceContainerMviModuleParam, argumentsProvider);
      this.provideDecisionContextProvider = CommerceContainerMviModule_ProvideDecisionContextFactory.create(commerceContainerMviModuleParam, argumentsProvider);
      this.provideDefaultDecisionContextProvider = CommerceContainerMviModule_ProvideDefaultDecisionContextFactory.create(commerceContainerMviModuleParam, provideDecisionContextProvider);
      // One engine per graph: the decision mapper and the result factory evaluate against the same state.
      this.provideDecisionEngineProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideDecisionEngineFactory.create(commerceContainerMviModuleParam, provideContainerArgumentProvider, provideDefaultDecisionContextProvider));
      // One relay per graph: getRelay() (the host's system events), back presses, new intents and the
      // mapper's activity results all use it.
      this.provideRelayProvider = DoubleCheck.provider(RelayFactory.create(commerceContainerMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(commerceContainerMviModuleParam));
      this.provideBillingClientProvider = CommerceContainerMviModule_ProvideBillingClientFactory.create(commerceContainerMviModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideCommerceDecisionMapperProvider = DoubleCheck.provider(CommerceContainerPresenterFactory.create(commerceContainerMviModuleParam, CommerceContainerDependencies_GetIdentityProviderFactory.create(commerceContainerDependenciesParam), provideDecisionEngineProvider, CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(commerceContainerDependenciesParam), provideRelayProvider, CommerceContainerDependencies_GetAccountHoldRepositoryFactory.create(commerceContainerDependenciesParam), EntitlementCheckerFactory.create(commerceContainerDependenciesParam), CommerceContainerDependencies_GetCommerceContainerConfigurationFactory.create(commerceContainerDependenciesParam), CommerceContainerDependencies_GetUserEligibilityFactory.create(commerceContainerDependenciesParam), getIntroductoryOfferProvider, provideCommerceArgumentsProvider, provideBillingClientProvider, CommerceContainerDependencies_GetTokenRepositoryFactory.create(commerceContainerDependenciesParam)));
      this.provideResultFactoryProvider = ContainerResultProvider.create(commerceContainerViewModelModuleParam, provideDecisionEngineProvider, CommerceContainerDependencies_GetEntitlementRepositoryFactory.create(commerceContainerDependenciesParam), provideCommerceDecisionMapperProvider, CommerceContainerDependencies_GetPaywallRepositoryFactory.create(commerceContainerDependenciesParam), CommerceContainerDependencies_GetTokenRepositoryFactory.create(commerceContainerDependenciesParam), getIntroductoryOfferProvider, commerceCourierProvider, commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider);
      this.provideViewStateFactoryProvider = ContainerActionsFactory.create(commerceContainerViewModelModuleParam, commerceCourierProvider, commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider);
      this.provideSideEffectFactoryProvider = ContainerViewModelFactory.create(commerceContainerViewModelModuleParam);
      // One view model per graph (it is also kept in the activity's ViewModelStore).
      this.provideViewModelProvider = DoubleCheck.provider(ContainerPresenterFactory.create(commerceContainerViewModelModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider, provideResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      this.provideChildViewModelProvider = TagMappedFragmentProviderFactory.create(commerceContainerViewModelModuleParam, fragmentManagerProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider, commerceContainerActivitySubcomponentImpl.activityHelperProvider, stringResourcesProvider);
      this.provideCommerceRouterProvider = DoubleCheck.provider(CommerceContainerMviModule_ProvideCommerceRouterFactory.create(commerceContainerMviModuleParam, commerceContainerActivitySubcomponentImpl.activityHelperProvider, provideChildViewModelProvider, provideViewProvider, provideDialogHelperProvider, CommerceContainerDependencies_GetIdentityProviderFactory.create(commerceContainerDependenciesParam), (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider, stringResourcesProvider, commerceContainerActivitySubcomponentImpl.provideNavigatorProvider, commerceCourierProvider));
      this.provideRouterBindingProvider = CommerceContainerMviModule_ProvideRouterBindingFactory.create(commerceContainerMviModuleParam, provideCommerceRouterProvider);
      this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(new MviCycleCustomizationModule()));
      this.mviViewProvider = MviViewStoreFactory.create(commerceContainerMviModuleParam, provideViewProvider);
      this.mviModelProvider = MviModelFactory.create(commerceContainerMviModuleParam, provideViewModelProvider);
      this.provideCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(commerceContainerMviModuleParam, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, provideRouterBindingProvider, getBreadCrumberProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = ActionFactory.create(commerceContainerMviModuleParam, provideDialogHelperProvider, courierProvider);
      this.provideCycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(commerceContainerMviModuleParam, mviModelProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(commerceContainerMviModuleParam, mviViewProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // Intent sources: Initialize (container and arguments; reconnects as Idle), back presses, the
      // account-hold refresh on resume and new intents carrying a container.
      this.setOfObservableOfViewStateProvider = SetFactory.<Observable<ViewState>>builder(4, 0).addProvider(CommerceContainerMviModule_ProvideInitializeObservableFactory.create(commerceContainerMviModuleParam, viewModelStoreOwnerProvider, provideContainerArgumentProvider, provideCommerceArgumentsProvider)).addProvider(CommerceContainerMviModule_ProvideBackPressedObservableFactory.create(commerceContainerMviModuleParam, provideRelayProvider)).addProvider(CommerceContainerMviModule_ProvideAccountHoldRefreshFactory.create(commerceContainerMviModuleParam, provideLifecycleEventRelayProvider, CommerceContainerDependencies_GetAccountHoldRepositoryFactory.create(commerceContainerDependenciesParam))).addProvider(CommerceContainerMviModule_ProvideOnNewIntentObservableFactory.create(commerceContainerMviModuleParam, provideRelayProvider)).build();
      this.provideSafeAdditionalSourcesProvider = ProvideObservablesListFactory.create(commerceContainerMviModuleParam, setOfObservableOfViewStateProvider, mviViewProvider, provideViewErrorHandlerProvider);
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(commerceContainerMviModuleParam, provideCycleProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideViewCycleProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(commerceContainerMviModuleParam, provideAndroidMviCycleProvider, provideViewProvider, provideLifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<ViewState, CommerceContainerViewState> getViewCycle() {
      return provideViewCycleProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      return provideRelayProvider.get();
    }
  }

  /**
   * One instance is built per injected ScreenBottomSheetFragment. It holds that fragment and the
   * activity subcomponent it was created under.
   */
  private static final class SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent {
    private final SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl = this;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<cdcsi_ScreenBottomSheetDependenciesBuilder> screenBottomSheetDependenciesBuilderProvider;

    private Provider<ScreenBottomSheetFragment> arg0Provider;

    private Provider<MviModuleBase<ScreenAction, ScreenViewState>> subcomponentProvider;

    private SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(screenBottomSheetFragmentParam);
    }

    private void initialize(final ScreenBottomSheetFragment screenBottomSheetFragmentParam) {
      this.screenBottomSheetDependenciesBuilderProvider = new Provider<cdcsi_ScreenBottomSheetDependenciesBuilder>() {
        @Override
        public cdcsi_ScreenBottomSheetDependenciesBuilder get() {
          return new cdcsi_ScreenBottomSheetDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl);
        }
      };
      this.arg0Provider = InstanceFactory.create(screenBottomSheetFragmentParam);
      // As ScreenBottomSheetModule.subcomponent: the screen graph on this fragment's module and the
      // container's dependencies, built once per injector.
      this.subcomponentProvider = DoubleCheck.provider(new Provider<MviModuleBase<ScreenAction, ScreenViewState>>() {
        @Override
        public MviModuleBase<ScreenAction, ScreenViewState> get() {
          return screenBottomSheetDependenciesBuilderProvider.get()
              .module(new ScreenBottomSheetFragmentModule(arg0Provider.get()))
              .dependencies(commerceContainerActivitySubcomponentImpl.provideDependenciesProvider.get())
              .build();
        }
      });
    }

    @Override
    public void inject(ScreenBottomSheetFragment arg0) {
      injectScreenBottomSheetFragment(arg0);
    }

    /**
     * The child fragment injector is set before the MVI dependencies; the bottom sheet takes the
     * screen graph as MviModuleBase dependencies (MviBottomSheetDialogFragment.injectDependencies).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ScreenBottomSheetFragment injectScreenBottomSheetFragment(ScreenBottomSheetFragment instance) {
      MviBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector((MviBottomSheetDialogFragment) instance, commerceContainerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MviBottomSheetDialogFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release((MviBottomSheetDialogFragment) instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * One commerce screen's MVI graph for the bottom-sheet screen (ScreenBottomSheetFragment, which takes MviModuleBase dependencies), on the built screen modules: ScreenMviModule (intents are
   * ScreenActions; the first is Initialize with the screen from the arguments), ScreenViewModule (the Prism
   * component catalog of the container dependencies) and ScreenViewModelModule. It hands the fragment the view
   * binder and the relay (MviModuleBase).
   */
  private static final class cdcsi_ScreenBottomSheetDependenciesImpl extends MviModuleBase<ScreenAction, ScreenViewState> {
    private final cdcsi_ScreenBottomSheetDependenciesImpl cdcsi_ScreenBottomSheetDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;

    private Provider<Bundle> argumentsProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<BaseCourier> courierProvider;

    private Provider<BaseCourier> commerceCourierProvider;

    private Provider<Breadcrumber> getBreadCrumberProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<ModuleVariantResolver> provideVariantResolverProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<MviSideEffectConsumer> provideRouterProvider;

    private Provider<MviCycleOptions> mviCycleOptionsProvider;

    private Provider mviViewProvider;

    private Provider mviModelProvider;

    private Provider<MviCycle<ScreenAction, ScreenViewState>> provideCycleProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<EventRelay> provideRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Set<Observable<ScreenAction>>> setOfObservableOfScreenActionProvider;

    private Provider<List<Observable<ScreenAction>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<MviViewBinder<ScreenAction, ScreenViewState>> provideViewCycleProvider;

    private cdcsi_ScreenBottomSheetDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl,
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam, ScreenMviModule screenMviModuleParam,
        ActivityHelperModule activityHelperModuleParam, ScreenViewModule screenViewModuleParam,
        ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The parents are set before initialize, which reads the container's providers through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;
      initialize(screenBottomSheetFragmentModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }

    /**
     * Order matters: each create() captures the provider fields as they stand, so every provider is assigned
     * above the lines that pass it on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ScreenBottomSheetFragmentModule screenBottomSheetFragmentModuleParam, final ScreenMviModule screenMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam, final ScreenViewModule screenViewModuleParam,
        final ScreenViewModelModule screenViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The bottom sheet hosts the view: its arguments, saved state and fragment (its own view-model store).
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(screenBottomSheetFragmentModuleParam);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(screenBottomSheetFragmentModuleParam);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(screenBottomSheetFragmentModuleParam);
      this.viewModelStoreOwnerProvider = (Provider) fragmentProvider;
      this.courierProvider = CourierFactory.create(commerceContainerDependenciesParam);
      // The container's commerce courier (a BuilderContextCourier, so a BaseCourier).
      this.commerceCourierProvider = (Provider) commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider;
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModuleParam, argumentsProvider);
      this.provideViewErrorHandlerProvider = ViewErrorHandlerFactory.create(screenMviModuleParam, courierProvider);
      this.provideViewModelErrorHandlerProvider = ErrorLoggerFactory.create(screenMviModuleParam, courierProvider);
      // One view per graph: the cycle, the error handlers and the binder share it.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewFactory.create(screenViewModuleParam, ScreenStyleFactory.create(screenMviModuleParam, provideScreenProvider), CardFactory.create(commerceContainerDependenciesParam), ScreenViewModule_ProvideAdapterFactory.create(screenViewModuleParam), ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModuleParam), commerceContainerActivitySubcomponentImpl.activityHelperProvider, commerceCourierProvider, CommerceContainerDependencies_GetScreenBackgroundUrlFactory.create(commerceContainerDependenciesParam), savedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideVariantResolverProvider = ModuleVariantResolverFactory.create(screenMviModuleParam, CommerceContainerDependencies_GetModuleVariantContextFactory.create(commerceContainerDependenciesParam));
      // One view model per graph (it is also kept in the fragment's ViewModelStore).
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModuleParam, fragmentProvider, ScreenResultFactoryFactory.create(screenViewModelModuleParam, provideVariantResolverProvider, commerceCourierProvider, commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider), ScreenViewStateFactoryFactory.create(screenViewModelModuleParam, commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider, commerceCourierProvider), ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModuleParam), ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModuleParam), provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      // The router routes through the container's component and the host activity.
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModuleParam, ScreenRouter_Factory.create(commerceContainerActivitySubcomponentImpl.provideSubcomponentProvider, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider)));
      this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(new MviCycleCustomizationModule()));
      this.mviViewProvider = MviViewStoreFactory.create(screenMviModuleParam, provideViewProvider);
      this.mviModelProvider = MviModelFactory.create(screenMviModuleParam, provideViewModelProvider);
      this.provideCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(screenMviModuleParam, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, provideRouterProvider, getBreadCrumberProvider));
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider, commerceContainerActivitySubcomponentImpl.activityHelperProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = ActionFactory.create(screenMviModuleParam, provideDialogHelperProvider, courierProvider);
      this.provideCycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(screenMviModuleParam, mviModelProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(screenMviModuleParam, mviViewProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // One relay per graph: getRelay() (the fragment's system events), reset and new-intent sources use it.
      this.provideRelayProvider = DoubleCheck.provider(RelayFactory.create(screenMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(screenMviModuleParam));
      // Intent sources: Initialize with the argument screen (reconnecting once), resets and new screens.
      this.setOfObservableOfScreenActionProvider = SetFactory.<Observable<ScreenAction>>builder(3, 0).addProvider(ProvideViewModelObservableFactory.create(screenMviModuleParam, viewModelStoreOwnerProvider, ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModuleParam, provideScreenProvider))).addProvider(ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModuleParam, provideRelayProvider)).addProvider(ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModuleParam, provideRelayProvider)).build();
      this.provideSafeAdditionalSourcesProvider = ProvideObservablesListFactory.create(screenMviModuleParam, setOfObservableOfScreenActionProvider, mviViewProvider, provideViewErrorHandlerProvider);
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(screenMviModuleParam, provideCycleProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideViewCycleProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(screenMviModuleParam, provideAndroidMviCycleProvider, provideViewProvider, provideLifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
      return provideViewCycleProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      return provideRelayProvider.get();
    }
  }

  /**
   * Injects one ScreenFragment. Its provider graph is built around the single fragment instance
   * passed to the constructor, so a new instance is needed for each fragment.
   */
  private static final class SIM_PF_ScreenFragmentSubcomponentImpl implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent {
    private Provider<ScreenComponent.Builder> screenComponentBuilderProvider;

    private Provider<ScreenFragment> arg0Provider;

    private Provider<ScreenComponent> subcomponentProvider;

    private final SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private SIM_PF_ScreenFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        ScreenFragment screenFragmentParam) {
      // The parents must be set before initialize. The anonymous builder provider and the
      // component factory both read them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      initialize(screenFragmentParam);
    }

    private void initialize(final ScreenFragment screenFragmentParam) {
      // Each get() returns a fresh builder of the screen's component.
      this.screenComponentBuilderProvider = new Provider<ScreenComponent.Builder>() {
        @Override
        public ScreenComponent.Builder get() {
          return new cdcsi_ScreenDependenciesBuilder(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sIM_PF_ScreenFragmentSubcomponentImpl);
        }
      };
      this.arg0Provider = InstanceFactory.create(screenFragmentParam);
      // The component (ScreenModule on this fragment, the container's dependencies) is built once per
      // injector; calling inject again reuses it.
      this.subcomponentProvider = DoubleCheck.provider(ScreenFragmentComponentProvider.create(new ScreenComponentFactory(), screenComponentBuilderProvider, arg0Provider, commerceContainerActivitySubcomponentImpl.provideDependenciesProvider));
    }

    @Override
    public void inject(ScreenFragment instance) {
      injectScreenFragment(instance);
    }

    /**
     * The Android injector is set before the MVI dependencies.
     */
    private ScreenFragment injectScreenFragment(ScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, commerceContainerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MviFragment_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * One commerce screen's MVI graph for the full-screen screen (ScreenFragment), on the built screen modules: ScreenMviModule (intents are
   * ScreenActions; the first is Initialize with the screen from the arguments), ScreenViewModule (the Prism
   * component catalog of the container dependencies) and ScreenViewModelModule. It hands the fragment the view
   * binder and the relay (MviModuleBase).
   */
  private static final class cdcsi_ScreenDependenciesImpl extends ScreenComponent {
    private final cdcsi_ScreenDependenciesImpl cdcsi_ScreenDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl;

    private Provider<Bundle> argumentsProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<BaseCourier> courierProvider;

    private Provider<BaseCourier> commerceCourierProvider;

    private Provider<Breadcrumber> getBreadCrumberProvider;

    private Provider<Screen> provideScreenProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<ScreenView> provideViewProvider;

    private Provider<ModuleVariantResolver> provideVariantResolverProvider;

    private Provider<ScreenViewModel> provideViewModelProvider;

    private Provider<MviSideEffectConsumer> provideRouterProvider;

    private Provider<MviCycleOptions> mviCycleOptionsProvider;

    private Provider mviViewProvider;

    private Provider mviModelProvider;

    private Provider<MviCycle<ScreenAction, ScreenViewState>> provideCycleProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<EventRelay> provideRelayProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<Set<Observable<ScreenAction>>> setOfObservableOfScreenActionProvider;

    private Provider<List<Observable<ScreenAction>>> provideSafeAdditionalSourcesProvider;

    private Provider<AndroidMviCycle<ScreenAction, ScreenViewState>> provideAndroidMviCycleProvider;

    private Provider<MviViewBinder<ScreenAction, ScreenViewState>> provideViewCycleProvider;

    private cdcsi_ScreenDependenciesImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl,
        ScreenModule screenModuleParam, ScreenMviModule screenMviModuleParam,
        ActivityHelperModule activityHelperModuleParam, ScreenViewModule screenViewModuleParam,
        ScreenViewModelModule screenViewModelModuleParam,
        CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The parents are set before initialize, which reads the container's providers through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sIM_PF_ScreenFragmentSubcomponentImpl = sIM_PF_ScreenFragmentSubcomponentImpl;
      initialize(screenModuleParam, screenMviModuleParam, activityHelperModuleParam, screenViewModuleParam, screenViewModelModuleParam, commerceContainerDependenciesParam);
    }

    /**
     * Order matters: each create() captures the provider fields as they stand, so every provider is assigned
     * above the lines that pass it on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ScreenModule screenModuleParam, final ScreenMviModule screenMviModuleParam,
        final ActivityHelperModule activityHelperModuleParam, final ScreenViewModule screenViewModuleParam,
        final ScreenViewModelModule screenViewModelModuleParam,
        final CommerceContainerDependencies commerceContainerDependenciesParam) {
      // The screen fragment hosts the view: its arguments, saved state, fragment and view-model store.
      this.argumentsProvider = ArgumentsFactory.create(screenModuleParam);
      this.savedStateRegistryProvider = ProvideSavedStateRegistryFactory.create(screenModuleParam);
      this.fragmentProvider = ProvideFragmentFactory.create(screenModuleParam);
      this.viewModelStoreOwnerProvider = ProvideViewModelStoreFactory.create(screenModuleParam);
      this.courierProvider = CourierFactory.create(commerceContainerDependenciesParam);
      // The container's commerce courier (a BuilderContextCourier, so a BaseCourier).
      this.commerceCourierProvider = (Provider) commerceContainerActivitySubcomponentImpl.providesCommerceCourierProvider;
      this.getBreadCrumberProvider = CommerceContainerDependencies_GetBreadCrumberFactory.create(commerceContainerDependenciesParam);
      this.provideScreenProvider = ScreenMviModule_ProvideScreenFactory.create(screenMviModuleParam, argumentsProvider);
      this.provideViewErrorHandlerProvider = ViewErrorHandlerFactory.create(screenMviModuleParam, courierProvider);
      this.provideViewModelErrorHandlerProvider = ErrorLoggerFactory.create(screenMviModuleParam, courierProvider);
      // One view per graph: the cycle, the error handlers and the binder share it.
      this.provideViewProvider = DoubleCheck.provider(ScreenViewFactory.create(screenViewModuleParam, ScreenStyleFactory.create(screenMviModuleParam, provideScreenProvider), CardFactory.create(commerceContainerDependenciesParam), ScreenViewModule_ProvideAdapterFactory.create(screenViewModuleParam), ScreenViewModule_ProvideItemAnimatorFactory.create(screenViewModuleParam), commerceContainerActivitySubcomponentImpl.activityHelperProvider, commerceCourierProvider, CommerceContainerDependencies_GetScreenBackgroundUrlFactory.create(commerceContainerDependenciesParam), savedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideVariantResolverProvider = ModuleVariantResolverFactory.create(screenMviModuleParam, CommerceContainerDependencies_GetModuleVariantContextFactory.create(commerceContainerDependenciesParam));
      // One view model per graph (it is also kept in the fragment's ViewModelStore).
      this.provideViewModelProvider = DoubleCheck.provider(ScreenViewModelModule_ProvideViewModelFactory.create(screenViewModelModuleParam, fragmentProvider, ScreenResultFactoryFactory.create(screenViewModelModuleParam, provideVariantResolverProvider, commerceCourierProvider, commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider), ScreenViewStateFactoryFactory.create(screenViewModelModuleParam, commerceContainerActivitySubcomponentImpl.provideCommerceContextBuilderProvider, commerceCourierProvider), ScreenViewModelModule_ProvideSideEffectFactoryFactory.create(screenViewModelModuleParam), ScreenMviModule_ProvideDefaultViewStateFactory.create(screenMviModuleParam), provideViewModelErrorHandlerProvider, getBreadCrumberProvider));
      // The router routes through the container's component and the host activity.
      this.provideRouterProvider = DoubleCheck.provider(ScreenMviModule_ProvideRouterFactory.create(screenMviModuleParam, ScreenRouter_Factory.create(commerceContainerActivitySubcomponentImpl.provideSubcomponentProvider, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider)));
      this.mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(new MviCycleCustomizationModule()));
      this.mviViewProvider = MviViewStoreFactory.create(screenMviModuleParam, provideViewProvider);
      this.mviModelProvider = MviModelFactory.create(screenMviModuleParam, provideViewModelProvider);
      this.provideCycleProvider = DoubleCheck.provider(ProvideMviCycleFactory.create(screenMviModuleParam, mviViewProvider, mviModelProvider, mviCycleOptionsProvider, provideRouterProvider, getBreadCrumberProvider));
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, (Provider) commerceContainerActivitySubcomponentImpl.arg0Provider, commerceContainerActivitySubcomponentImpl.activityHelperProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = ActionFactory.create(screenMviModuleParam, provideDialogHelperProvider, courierProvider);
      this.provideCycleViewModelErrorHandlerProvider = ProvideCycleErrorHandlerFactory.create(screenMviModuleParam, mviModelProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = ProvideErrorHandlerFactory.create(screenMviModuleParam, mviViewProvider, courierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // One relay per graph: getRelay() (the fragment's system events), reset and new-intent sources use it.
      this.provideRelayProvider = DoubleCheck.provider(RelayFactory.create(screenMviModuleParam));
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(ProvideLifecycleEventRelayFactory.create(screenMviModuleParam));
      // Intent sources: Initialize with the argument screen (reconnecting once), resets and new screens.
      this.setOfObservableOfScreenActionProvider = SetFactory.<Observable<ScreenAction>>builder(3, 0).addProvider(ProvideViewModelObservableFactory.create(screenMviModuleParam, viewModelStoreOwnerProvider, ScreenMviModule_ProvideInitialIntentFactory.create(screenMviModuleParam, provideScreenProvider))).addProvider(ScreenMviModule_ProvideDismissRelayObservableFactory.create(screenMviModuleParam, provideRelayProvider)).addProvider(ScreenMviModule_ProvideOnNewIntentObservableFactory.create(screenMviModuleParam, provideRelayProvider)).build();
      this.provideSafeAdditionalSourcesProvider = ProvideObservablesListFactory.create(screenMviModuleParam, setOfObservableOfScreenActionProvider, mviViewProvider, provideViewErrorHandlerProvider);
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(ProvideAndroidMviCycleFactory.create(screenMviModuleParam, provideCycleProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideViewCycleProvider = DoubleCheck.provider(ProvideMviBinderFactory.create(screenMviModuleParam, provideAndroidMviCycleProvider, provideViewProvider, provideLifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
      return provideViewCycleProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      return provideRelayProvider.get();
    }
  }

  /**
   * The activity argument is not kept. Only the root component reference is stored, and injection
   * reads from the root component's providers.
   */
  private static final class ArticleViewerActivitySubcomponentImpl implements ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent {
    private final ArticleViewerActivitySubcomponentImpl articleViewerActivitySubcomponentImpl =
        this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private ArticleViewerActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        ArticleViewerActivity activity) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(ArticleViewerActivity activity) {
      injectArticleViewerActivity(activity);
    }

    /**
     * Field injection into an instance that already exists. The same instance is returned. Each
     * call does a fresh get() on the root provider, so its scope decides whether the manager is
     * shared.
     */
    private ArticleViewerActivity injectArticleViewerActivity(ArticleViewerActivity instance) {
      ArticleViewerActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      return instance;
    }
  }

  private static final class EntriesFragmentSubcomponentImpl implements EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent {
    private final EntriesFragmentSubcomponentImpl entriesFragmentSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private EntriesFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        EntriesFragment fragment) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(EntriesFragment fragment) {
      injectEntriesFragment(fragment);
    }

    /**
     * The two injections do not depend on each other. Both values come from root-level providers,
     * and the instance passed in is returned unchanged apart from its fields.
     */
    private EntriesFragment injectEntriesFragment(EntriesFragment instance) {
      EntriesFragment_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      EntriesFragment_MembersInjector.injectOneIdService(instance, (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }
  }

  private static final class EntriesBottomSheetDialogFragmentSubcomponentImpl implements EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent {
    private final EntriesBottomSheetDialogFragmentSubcomponentImpl entriesBottomSheetDialogFragmentSubcomponentImpl =
        this;
    private EntriesBottomSheetDialogFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        EntriesBottomSheetDialogFragment arg0Param) {
      // The fragment passed at construction is not kept; inject() receives the instance to fill.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;    }

    @Override
    public void inject(EntriesBottomSheetDialogFragment arg0) {
      injectEntriesBottomSheetDialogFragment(arg0);
    }

    private EntriesBottomSheetDialogFragment injectEntriesBottomSheetDialogFragment(
        EntriesBottomSheetDialogFragment instance) {
      EntriesBottomSheetDialogFragment_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      return instance;
    }

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

  }

  /**
   * Injects VertBracActivity with the entitlement manager and the OneId service, both taken from
   * the parent component.
   */
  private static final class VertBracActivitySubcomponentImpl implements VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent {
    private VertBracActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        VertBracActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;    }

    @Override
    public void inject(VertBracActivity arg0) {
      injectVertBracActivity(arg0);
    }

    private VertBracActivity injectVertBracActivity(VertBracActivity instance) {
      VertBracActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      VertBracActivity_MembersInjector.injectOneIdService(instance, (OneIdService) tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }

    private final VertBracActivitySubcomponentImpl vertBracActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
  }

  /**
   * Per-activity graph for AccountHoldActivity. It owns the activity instance and the memoized
   * AccountHoldDependencies built from it.
   */
  private static final class AccountHoldActivitySubcomponentImpl implements AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent {
    private Provider<AccountHoldDependencies.Builder> accountHoldDependenciesBuilderProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<AccountHoldDependencies> subcomponentProvider;

    private Provider<AccountHoldActivity> arg0Provider;

    private Provider<BreadCrumber> provideBreadCrumberProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<AccountHoldRouter> accountHoldRouterProvider;

    private Provider<MviRouter> provideAccountHoldProvider;

    private Provider<PaywallTranslationManager> provideTranslationManagerProvider;

    private Provider<AccountHoldAnalyticsService> provideAccountHoldAnalyticsServiceProvider;

    private AccountHoldActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        AccountHoldModule accountHoldModule,
        ActivityHelperModule activityHelperModule,
        AccountHoldActivity arg0) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.activityHelperModule = activityHelperModule;
      // activityHelperModule is stored before initialize() runs, so both the field and the
      // dialog-helper factory refer to the same module instance.
      initialize(accountHoldModule, activityHelperModule, arg0);
    }

    /**
     * Order matters. Each factory receives the provider fields as they stand when create() is
     * called, so every provider must be assigned before it is passed on. arg0Provider comes before
     * the helpers, the helpers before the router, and the router before the MviRouter binding.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AccountHoldModule accountHoldModule,
        final ActivityHelperModule activityHelperModule, final AccountHoldActivity arg0Param) {
      // The dependencies builder is created lazily and afresh on every get(). In practice it runs
      // once, because the DoubleCheck around subcomponentProvider calls it only on first use.
      this.accountHoldDependenciesBuilderProvider = new Provider<AccountHoldDependencies.Builder>() {
        @Override
        public AccountHoldDependencies.Builder get() {
          // accountHoldActivitySubcomponentImpl is already set here, because field initializers
          // run before the constructor body calls initialize().
          return new AccountHoldDependenciesBuilder(tournamentChallengeApplicationComponent, accountHoldActivitySubcomponentImpl);
        }
      };
      // Memoized, so the router built below and the MVI injection in injectAccountHoldActivity get
      // the same AccountHoldDependencies instance for this activity. Without DoubleCheck, each
      // get() would build a separate dependency graph.
      this.subcomponentProvider = DoubleCheck.provider(AccountHoldModule_SubcomponentFactory.create(accountHoldModule, accountHoldDependenciesBuilderProvider));
      // Wraps the activity passed to this subcomponent, so every get() returns that same instance.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Builds this screen's BreadCrumber from the application-level view-model breadcrumb
      // provider.
      this.provideBreadCrumberProvider = AccountHoldModule_ProvideBreadCrumberFactory.create(accountHoldModule, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider);
      // The raw cast lets a Provider<AccountHoldActivity> be passed where the factory declares a
      // different type argument. Java generics are not covariant, and that is why unchecked
      // warnings are suppressed on initialize().
      this.activityHelperProvider = ActivityHelper_Factory.create((Provider) arg0Provider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, (Provider) arg0Provider, activityHelperProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      // The router shares the memoized subcomponentProvider and the application-wide Courier
      // provider.
      this.accountHoldRouterProvider = AccountHoldRouter_Factory.create((Provider) arg0Provider, provideDialogHelperProvider, subcomponentProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      this.provideAccountHoldProvider = AccountHoldModule_ProvideAccountHoldFactory.create(accountHoldModule, accountHoldRouterProvider);
      this.provideTranslationManagerProvider = AccountHoldModule_ProvideTranslationManagerFactory.create(accountHoldModule);
      this.provideAccountHoldAnalyticsServiceProvider = AccountHoldModule_ProvideAccountHoldAnalyticsServiceFactory.create(accountHoldModule);
    }

    @Override
    public void inject(AccountHoldActivity arg0) {
      injectAccountHoldActivity(arg0);
    }

    /**
     * The Android injector is set before the MVI dependencies. The subcomponent is built by the
     * first get() on subcomponentProvider.
     */
    private AccountHoldActivity injectAccountHoldActivity(AccountHoldActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, tournamentChallengeApplicationComponent.dispatchingAndroidInjectorOfObject());
      MviActivity_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, subcomponentProvider.get());
      return instance;
    }

    /**
     * Self-reference handed to AccountHoldDependenciesBuilder so the built dependencies can reach
     * this activity's providers.
     */
    private final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final ActivityHelperModule activityHelperModule;
  }

  /**
   * MVI graph for the account-hold screen: cycle, view, view model, factories, router, error
   * handlers and intent sources, each keyed to AccountHoldIntent and AccountHoldViewState.
   */
  private static final class AccountHoldDependenciesImpl extends AccountHoldDependencies {
    private Provider<AndroidMviCycleFacade<AccountHoldIntent, AccountHoldViewState>> provideAndroidMviCycleFacadeProvider;

    private Provider<AndroidMviCycle<AccountHoldIntent, AccountHoldViewState>> provideAndroidMviCycleProvider;

    private Provider<MviCycle<AccountHoldIntent, AccountHoldViewState>> provideCycleProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewErrorHandlerProvider;

    private Provider<Function1<Throwable, Unit>> provideCycleViewModelErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<LifecycleEventRelay> provideLifecycleEventRelayProvider;

    private Provider<EventRelay> provideRelayProvider;

    private Provider<MviViewBinder<AccountHoldIntent, AccountHoldViewState>> provideViewCycleProvider;

    private Provider<AccountHoldResultFactory> provideResultFactoryProvider;

    private Provider<AccountHoldSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<AccountHoldViewStateFactory> provideViewStateFactoryProvider;

    private Provider<AccountHoldViewModel> provideViewModelProvider;

    private Provider<MviViewModel<AccountHoldIntent, AccountHoldViewState>> provideViewModelProvider2;

    private Provider<AndroidMviView<AccountHoldIntent, AccountHoldViewState>> provideAndroidViewProvider;

    private Provider<AccountHoldView> provideViewProvider;

    private Provider<MviView<AccountHoldIntent, AccountHoldViewState>> provideViewProvider2;

    private Provider<Intent> provideIntentProvider;

    private Provider<SavedStateRegistry> provideSavedStateRegistryProvider;

    private Provider<Bundle> provideIntentExtrasProvider;

    private Provider<AccountHoldItem> provideAccountHoldItemProvider;

    private Provider<AccountHoldAnalyticsService> provideAccountHoldAnalyticsServiceProvider;

    private Provider<AccountHoldActionFactory> provideActionFactoryProvider;

    private Provider<AccountHoldIntent> provideInitialIntentProvider;

    private Provider<Set<Observable<AccountHoldIntent>>> provideEmptyAdditionalIntentSourcesProvider;

    private Provider<MviRouter> provideRouterProvider;

    private Provider<Observable<AccountHoldIntent>> provideActivityResultObservableProvider;

    /**
     * Additional intent sources are gathered as a set and then exposed as a list through
     * provideSafeAdditionalSourcesProvider.
     */
    private Provider<Set<Observable<AccountHoldIntent>>> setOfObservableOfAccountHoldIntentProvider;

    private Provider<List<Observable<AccountHoldIntent>>> provideSafeAdditionalSourcesProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private final AccountHoldDependenciesImpl accountHoldDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

    /**
     * The module arguments are used only while initialize runs and are not kept as fields.
     */
    private AccountHoldDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl,
        AccountHoldMviModule accountHoldMviModuleParam,
        AccountHoldViewModule accountHoldViewModuleParam,
        AccountHoldViewModelModule accountHoldViewModelModuleParam,
        AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam,
        ActivityExtensionModule activityExtensionModuleParam) {
      // Both references must be assigned before initialize runs, because initialize reads
      // providers and modules through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
      initialize(accountHoldMviModuleParam, accountHoldViewModuleParam, accountHoldViewModelModuleParam, appCompatActivityExtensionModuleParam, activityExtensionModuleParam);
    }

    /**
     * Order matters here. Each create call captures the provider objects as they stand when it
     * runs, so a field that is assigned further down would be passed in as null. Keep every
     * assignment below the fields it reads.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountHoldMviModule accountHoldMviModuleParam,
        final AccountHoldViewModule accountHoldViewModuleParam,
        final AccountHoldViewModelModule accountHoldViewModelModuleParam,
        final AppCompatActivityExtensionModule appCompatActivityExtensionModuleParam,
        final ActivityExtensionModule activityExtensionModuleParam) {
      // This is a separate provider from the outer component's field of the same name. It is built
      // from the application helper module and the application provider, and it is not memoized.
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideSavedStateRegistryProvider = AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatActivityExtensionModuleParam, (Provider) accountHoldActivitySubcomponentImpl.arg0Provider);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(accountHoldMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The view is memoized. provideViewProvider2 and provideAndroidViewProvider both wrap it, so
      // the MviView inside the cycle and the AndroidMviView given to the facade are the same
      // AccountHoldView object.
      this.provideViewProvider = DoubleCheck.provider(AccountHoldViewModule_ProvideViewFactory.create(accountHoldViewModuleParam, accountHoldActivitySubcomponentImpl.provideTranslationManagerProvider, provideSavedStateRegistryProvider, provideViewErrorHandlerProvider));
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(accountHoldMviModuleParam, provideViewProvider);
      this.provideActionFactoryProvider = AccountHoldViewModelModule_ProvideActionFactoryFactory.create(accountHoldViewModelModuleParam);
      this.provideAccountHoldAnalyticsServiceProvider = accountHoldActivitySubcomponentImpl.provideAccountHoldAnalyticsServiceProvider;
      this.provideResultFactoryProvider = AccountHoldViewModelModule_ProvideResultFactoryFactory.create(accountHoldViewModelModuleParam, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider, provideAccountHoldAnalyticsServiceProvider, tournamentChallengeApplicationComponent.provideOneIdServiceProvider);
      this.provideViewStateFactoryProvider = AccountHoldViewModelModule_ProvideViewStateFactoryFactory.create(accountHoldViewModelModuleParam);
      this.provideSideEffectFactoryProvider = AccountHoldViewModelModule_ProvideSideEffectFactoryFactory.create(accountHoldViewModelModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(accountHoldMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The view model is memoized, so the cycle and the cycle view-model error handler both work
      // on the same AccountHoldViewModel. It shares the activity (arg0Provider) and the breadcrumb
      // provider with the activity subcomponent.
      this.provideViewModelProvider = DoubleCheck.provider(AccountHoldViewModelModule_ProvideViewModelFactory.create(accountHoldViewModelModuleParam, accountHoldActivitySubcomponentImpl.arg0Provider, provideActionFactoryProvider, provideResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, accountHoldActivitySubcomponentImpl.provideBreadCrumberProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(accountHoldMviModuleParam, provideViewModelProvider);
      // The router is built from the activity subcomponent's account-hold provider and is not
      // memoized.
      this.provideRouterProvider = AccountHoldMviModule_ProvideRouterFactory.create(accountHoldMviModuleParam, accountHoldActivitySubcomponentImpl.provideAccountHoldProvider);
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(accountHoldMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, accountHoldActivitySubcomponentImpl.provideBreadCrumberProvider));
      // This chain runs from the activity to its Intent, then to the extras Bundle, the
      // AccountHoldItem and finally the initial AccountHoldIntent. Any link that is missing or
      // changed breaks the initial intent and the activity-result observable.
      this.provideIntentProvider = ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModuleParam, (Provider) accountHoldActivitySubcomponentImpl.arg0Provider);
      this.provideIntentExtrasProvider = ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModuleParam, provideIntentProvider);
      // This provider is not memoized. The initial intent and the activity-result observable each
      // read the item from the intent extras on their own get() calls.
      this.provideAccountHoldItemProvider = AccountHoldMviModule_ProvideAccountHoldItemFactory.create(accountHoldMviModuleParam, provideIntentExtrasProvider);
      this.provideInitialIntentProvider = AccountHoldMviModule_ProvideInitialIntentFactory.create(accountHoldMviModuleParam, provideAccountHoldItemProvider);
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(accountHoldActivitySubcomponentImpl.activityHelperModule, (Provider) accountHoldActivitySubcomponentImpl.arg0Provider, accountHoldActivitySubcomponentImpl.activityHelperProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(accountHoldMviModuleParam, provideDialogHelperProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The view-model and view error handlers share the same dialog function and root courier
      // provider. Both also receive the memoized view model or view, not new copies.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(accountHoldMviModuleParam, provideViewModelProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(accountHoldMviModuleParam, provideViewProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(accountHoldMviModuleParam);
      // The relay is memoized, so the activity-result observable and getRelay() share
      // one instance. Events sent to the relay from the getter would not reach the observable if
      // each get() built a new relay.
      this.provideRelayProvider = DoubleCheck.provider(RelayFactory.create((AndroidMviModule) accountHoldMviModuleParam));
      this.provideActivityResultObservableProvider = AccountHoldMviModule_ProvideActivityResultObservableFactory.create(accountHoldMviModuleParam, provideAccountHoldItemProvider, provideRelayProvider);
      // The set combines the elements of the collection from provideEmptyAdditionalIntentSources
      // with the single activity-result observable. The builder sizes (1, 1) must match one
      // addProvider call and one addCollectionProvider call. The set is not memoized, so each
      // get() builds a fresh set.
      this.setOfObservableOfAccountHoldIntentProvider = SetFactory.<Observable<AccountHoldIntent>>builder(1, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideActivityResultObservableProvider).build();
      // The list is rebuilt from the set on each get(). It also receives the memoized view and the
      // view error handler.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(accountHoldMviModuleParam, setOfObservableOfAccountHoldIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // The cycle is memoized, and so is the inner cycle it wraps. Every facade from this graph
      // therefore drives one cycle that was built with one initial intent.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(accountHoldMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(accountHoldMviModuleParam, provideViewProvider);
      // The facade is memoized, so repeated calls to getMviCycleFacade() return the same facade
      // for the lifetime of this object.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(accountHoldMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // This relay is memoized, so every getLifecycleEventRelay() call on this object returns the
      // same relay.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(accountHoldMviModuleParam));
      this.provideViewCycleProvider = DoubleCheck.provider(ProvideMviBinderFactory.create((AndroidMviModule) accountHoldMviModuleParam, (Provider) provideAndroidMviCycleProvider, (Provider) provideViewProvider, provideLifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<AccountHoldIntent, AccountHoldViewState> getViewCycle() {
      return provideViewCycleProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      // This returns the same relay that feeds the activity-result observable.
      return provideRelayProvider.get();
    }

  }

  /**
   * Subcomponent bound to a single SettingsActivity instance held in arg0.
   */
  private static final class SettingsActivitySubcomponentImpl implements SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final SettingsActivity arg0;

    private Provider<SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.Factory> supportCodeDialogSubcomponentFactoryProvider;

    private SettingsActivitySubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        SettingsActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;

      // arg0 is stored before initialize runs, so initialize can already read it.
      this.arg0 = arg0Param;
      initialize(arg0Param);

    }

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
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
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
   * One instance serves one SubscriptionsActivity: the container dependencies the classic graph
   * assembles from its telemetry and service subcomponents, the classic router, and the activity's
   * MVI component (built once, on the built paywall subscriptions modules). Provider fields are
   * wired in initialize() in an order that matters, because each factory captures provider
   * references when it is created.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class SubscriptionsActivitySubcomponentImpl implements SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent {
    private Provider<SubscriptionsActivity> arg0Provider;

    private Provider<SubscriptionsRouter> subscriptionsRouterProvider;

    private Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder> subscriptionsComponentBuilderProvider;

    private Provider<SubscriptionsContainerDependencies> provideSubscriptionDependenciesProvider;

    private Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent> provideSubscriptionsDependenciesProvider;

    private Provider<MviRouter> provideRouterProvider;

    private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private SubscriptionsActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam, SubscriptionsModule subscriptionsModuleParam, SubscriptionsActivity subscriptionsActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      // All provider wiring happens here, before inject() can be called.
      initialize(subscriptionsModuleParam, subscriptionsActivityParam);
    }

    private void initialize(final SubscriptionsModule subscriptionsModuleParam, final SubscriptionsActivity subscriptionsActivityParam) {
      this.subscriptionsComponentBuilderProvider = new Provider<com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder>() {
        @Override
        public com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder get() {
          // Each get() creates a new builder bound to this subcomponent. The DoubleCheck below
          // asks for it only once per activity.
          return new SubscriptionsComponentBuilder(tournamentChallengeApplicationComponent, subscriptionsActivitySubcomponentImpl);
        }
      };
      // Memoized: the activity's MVI component is built on the first get() and kept.
      this.provideSubscriptionsDependenciesProvider = DoubleCheck.provider(SubscriptionsModule_ProvideSubscriptionsDependenciesFactory.create(subscriptionsModuleParam, subscriptionsComponentBuilderProvider));
      // Not memoized (the module method is unscoped): each get() calls the module again, over the
      // shared telemetry and service subcomponents.
      this.provideSubscriptionDependenciesProvider = SubscriptionsModule_ProvideSubscriptionDependenciesFactory.create(subscriptionsModuleParam, tournamentChallengeApplicationComponent.provideTelemetrySubcomponentProvider, tournamentChallengeApplicationComponent.provideServiceSubcomponentProvider, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider), tournamentChallengeApplicationComponent.provideOneIdServiceProvider);
      // The activity passed in becomes a fixed-value provider. Dagger's InstanceFactory rejects a
      // null instance here.
      this.arg0Provider = InstanceFactory.create(subscriptionsActivityParam);
      // The classic router (paywall gateway, store management) is the screen's side-effect
      // consumer. It draws on the application-wide entitlement manager and the root courier.
      this.subscriptionsRouterProvider = SubscriptionsRouter_Factory.create((Provider) arg0Provider, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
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
      // Calling get() here triggers the memoized build on first injection.
      MviActivity_MembersInjector.injectInjectMviDependencies$libMviAndroid_release(instance, provideSubscriptionsDependenciesProvider.get());
      return instance;
    }
  }

  /**
   * The subscriptions screen's MVI component: view, view model, the classic router and their
   * cycle, on the built SubscriptionsMviModule/ViewModule/ViewModelModule. It reads the container
   * dependencies and the router from the owning activity subcomponent; the view binder and the
   * relay it exposes are scoped, so the activity's system events reach the intent streams here.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class SubscriptionsComponentImpl extends com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl;

    private Provider courierProvider;

    private Provider breadcrumberProvider;

    private Provider<EventRelay> relayProvider;

    private Provider listAdapterProvider;

    private Provider toolbarHelperProvider;

    private Provider activityHelperProvider;

    private Provider upNavigationRelayProvider;

    private Provider toastCreatorProvider;

    private Provider accountLinkToasterProvider;

    private Provider dialogHelperProvider;

    private Provider themedColorHelperProvider;

    private Provider darkModeFeatureEnabledProvider;

    private Provider savedStateRegistryProvider;

    private Provider viewErrorHandlerProvider;

    private Provider<SubscriptionsView> subscriptionsViewProvider;

    private Provider resultFactoryProvider;

    private Provider viewStateFactoryProvider;

    private Provider sideEffectFactoryProvider;

    private Provider viewModelErrorHandlerProvider;

    private Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;

    private Provider mviCycleOptionsProvider;

    private Provider mviCycleProvider;

    private Provider dialogFunctionProvider;

    private Provider cycleViewModelErrorHandlerProvider;

    private Provider cycleViewErrorHandlerProvider;

    private Provider initialIntentProvider;

    private Provider intentListProvider;

    private Provider androidMviCycleProvider;

    private Provider lifecycleEventRelayProvider;

    private Provider<MviViewBinder<SubscriptionsIntent, SubscriptionsViewState>> viewBinderProvider;

    private SubscriptionsComponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl,
        SubscriptionsMviModule subscriptionsMviModule,
        SubscriptionsViewModule subscriptionsViewModule,
        SubscriptionsViewModelModule subscriptionsViewModelModule,
        ActivityHelperModule activityHelperModule,
        AppCompatActivityExtensionModule appCompatActivityExtensionModule,
        MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
        ActivityExtensionModule activityExtensionModule,
        com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
      // Both references must be set before initialize runs: it reads providers through them.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.subscriptionsActivitySubcomponentImpl = subscriptionsActivitySubcomponentImpl;
      initialize(subscriptionsMviModule, subscriptionsViewModule, subscriptionsViewModelModule, activityHelperModule,
          appCompatActivityExtensionModule, mviToolbarActivityExtensionModule, activityExtensionModule, mviCycleCustomizationModule);
    }

    /**
     * Order matters: each create() captures the provider objects as they stand when it runs, so
     * every assignment stays below the fields it reads.
     */
    private void initialize(
        final SubscriptionsMviModule subscriptionsMviModule,
        final SubscriptionsViewModule subscriptionsViewModule,
        final SubscriptionsViewModelModule subscriptionsViewModelModule,
        final ActivityHelperModule activityHelperModule,
        final AppCompatActivityExtensionModule appCompatActivityExtensionModule,
        final MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
        final ActivityExtensionModule activityExtensionModule,
        final com.evtetec.dependencyinjection.MviCycleCustomizationModule mviCycleCustomizationModule) {
      // The SubscriptionsActivity is the Activity, AppCompatActivity and toolbar activity these
      // factories ask for (bound to the one activity instance).
      Provider activity = subscriptionsActivitySubcomponentImpl.arg0Provider;
      Provider<SubscriptionsContainerDependencies> dependencies = subscriptionsActivitySubcomponentImpl.provideSubscriptionDependenciesProvider;
      // The courier and the breadcrumber come from the container dependencies.
      courierProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsCourierFactory.create(subscriptionsMviModule, dependencies);
      breadcrumberProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviViewModelFactory.create(subscriptionsMviModule, dependencies);
      // One relay per component: getRelay() (the activity's system events) and every relay-fed
      // intent stream share it.
      relayProvider = DoubleCheck.provider(RelayFactory.create((AndroidMviModule) subscriptionsMviModule));
      listAdapterProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsAdapterFactory.create(subscriptionsViewModule,
          com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedDrawableHelperFactory.create(activityHelperModule, activity));
      toolbarHelperProvider = MviToolbarActivityExtensionModule_ProvideToolbarHelperFactory.create(mviToolbarActivityExtensionModule, activity);
      activityHelperProvider = ActivityHelper_Factory.create(activity);
      upNavigationRelayProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsRelayEventStreamFactory.create(subscriptionsViewModule, relayProvider);
      toastCreatorProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsToastCreatorFactory.create(subscriptionsViewModule, activity);
      accountLinkToasterProvider = com.evtetec.paywall.paywall.nudge.ToastPresenterFactory.create(activity, toastCreatorProvider);
      dialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, activity, activityHelperProvider,
          StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      themedColorHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProviderThemedColorHelperFactory.create(activityHelperModule, activity);
      // The dark-mode flag is read from the launch intent's extras (false when absent).
      darkModeFeatureEnabledProvider = com.evtetec.paywall.paywall.subscriptions.injection.DarkModeFeatureEnabledFactory.create(subscriptionsMviModule,
          ActivityExtensionModule_ProvideIntentExtrasFactory.create(activityExtensionModule, ActivityExtensionModule_ProvideIntentFactory.create(activityExtensionModule, activity)));
      savedStateRegistryProvider = AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory.create(appCompatActivityExtensionModule, activity);
      viewErrorHandlerProvider = com.evtetec.dependencyinjection.ViewErrorHandlerFactory.create((AndroidMviModule) subscriptionsMviModule, courierProvider);
      // The view is scoped, so the cycle and the binder work against one SubscriptionsView.
      subscriptionsViewProvider = DoubleCheck.provider(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule_ProvideSubscriptionsViewFactory.create(
          subscriptionsViewModule, dependencies, activity, listAdapterProvider, toolbarHelperProvider, activityHelperProvider,
          upNavigationRelayProvider, accountLinkToasterProvider, dialogHelperProvider, themedColorHelperProvider,
          darkModeFeatureEnabledProvider, savedStateRegistryProvider, viewErrorHandlerProvider));
      resultFactoryProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsResultFactoryProviderFactory.create(subscriptionsViewModelModule, dependencies);
      viewStateFactoryProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewStateFactory.create(subscriptionsViewModelModule);
      sideEffectFactoryProvider = com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsSideEffectsFactory.create(subscriptionsViewModelModule);
      viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ErrorLoggerFactory.create((AndroidMviModule) subscriptionsMviModule, courierProvider);
      // The view model is scoped too (it also lives in the activity's ViewModelStore).
      subscriptionsViewModelProvider = DoubleCheck.provider(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelFactory.create(
          subscriptionsViewModelModule, activity, dependencies, resultFactoryProvider, viewStateFactoryProvider,
          sideEffectFactoryProvider, viewModelErrorHandlerProvider));
      mviCycleOptionsProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.MviCycleOptionsFactory.create(mviCycleCustomizationModule));
      // The view and the view model are their own MviView and MviModel; the classic router
      // (SubscriptionsModule's MviRouter) consumes the side effects.
      mviCycleProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create((AndroidMviModule) subscriptionsMviModule,
          (Provider) subscriptionsViewProvider, (Provider) subscriptionsViewModelProvider, mviCycleOptionsProvider,
          (Provider) subscriptionsActivitySubcomponentImpl.provideRouterProvider, breadcrumberProvider));
      dialogFunctionProvider = com.evtetec.dependencyinjection.ActionFactory.create((AndroidMviModule) subscriptionsMviModule, dialogHelperProvider, courierProvider);
      cycleViewModelErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideCycleErrorHandlerFactory.create((AndroidMviModule) subscriptionsMviModule,
          (Provider) subscriptionsViewModelProvider, courierProvider, dialogFunctionProvider);
      cycleViewErrorHandlerProvider = com.evtetec.dependencyinjection.ProvideErrorHandlerFactory.create((AndroidMviModule) subscriptionsMviModule,
          (Provider) subscriptionsViewProvider, courierProvider, dialogFunctionProvider);
      initialIntentProvider = SubscriptionsMviModule_ProvideInitialIntentFactory.create(subscriptionsMviModule);
      // builder(2, 0): the two relay-fed streams (activity results, configuration changes); the
      // initial intent goes ahead of them in the Android cycle.
      intentListProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create((AndroidMviModule) subscriptionsMviModule,
          SetFactory.<Observable<SubscriptionsIntent>>builder(2, 0)
              .addProvider(SubscriptionsMviModule_ProvideActivityResultObservableFactory.create(subscriptionsMviModule, relayProvider))
              .addProvider(SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory.create(subscriptionsMviModule, relayProvider))
              .build(),
          (Provider) subscriptionsViewProvider, viewErrorHandlerProvider);
      androidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create((AndroidMviModule) subscriptionsMviModule,
          mviCycleProvider, initialIntentProvider, cycleViewModelErrorHandlerProvider, cycleViewErrorHandlerProvider, intentListProvider));
      lifecycleEventRelayProvider = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory.create((AndroidMviModule) subscriptionsMviModule));
      // Scoped, so getViewCycle() returns the same binder on every call.
      viewBinderProvider = DoubleCheck.provider(ProvideMviBinderFactory.create((AndroidMviModule) subscriptionsMviModule,
          androidMviCycleProvider, subscriptionsViewProvider, lifecycleEventRelayProvider));
    }

    @Override
    public MviViewBinder<SubscriptionsIntent, SubscriptionsViewState> getViewCycle() {
      return viewBinderProvider.get();
    }

    @Override
    public EventRelay getRelay() {
      // The same relay feeds the activity-result and configuration-change intent streams.
      return relayProvider.get();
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
        AccountLinkActivity accountLinkActivity) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(AccountLinkActivity instance) {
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

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<FullscreenDependencies> provideDependenciesProvider;

    private Provider<FullscreenPlayerComponent.Builder> fullscreenPlayerComponentBuilderProvider;

    private Provider<FullscreenPlayerComponent> componentProvider;

    private Provider<BaseCourier> provideCourierProvider;

    private Provider<Breadcrumber> provideBreadcrumberProvider;

    private Provider<MediaPlayerContextBuilder> provideMediaPlayerContextBuilderProvider;

    private Provider<BaseCourier> provideMediaCourierProvider;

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
        FullscreenModule fullscreenModuleParam, FullscreenPlayerTelxModule fullscreenPlayerTelxModuleParam,
        FullscreenPlayerActivity fullscreenPlayerActivity) {
      // The parent reference must be assigned before initialize runs; in the other order, any
      // parent lookup made during setup would read null.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      initialize(fullscreenModuleParam, fullscreenPlayerTelxModuleParam, fullscreenPlayerActivity);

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
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final FullscreenModule fullscreenModuleParam,
        final FullscreenPlayerTelxModule fullscreenPlayerTelxModule, final FullscreenPlayerActivity activityParam) {
      // These four anonymous providers have no caching: every get() builds a new factory
      // bound to this subcomponent and the application component.
      this.disneyMediaPlayerFragmentSubcomponentFactoryProvider = new Provider<DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory>() {
        public DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.Factory get() {
          return new DisneyMediaPlayerFragmentSubcomponentFactory(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl);
        }
      };
      this.vodChromecastInjectorSubcomponentFactoryProvider = new Provider<VodChromecastInjectorSubcomponent.Factory>() {
        public VodChromecastInjectorSubcomponent.Factory get() {
          return new VodChromecastInjectorSubcomponentFactory(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl);
        }
      };
      this.mediaPlaylistFragmentSubcomponentFactoryProvider = new Provider<MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory>() {
        public MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory get() {
          return new MediaPlaylistFragmentSubcomponentFactory(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl);
        }
      };
      this.fullscreenPlayerComponentBuilderProvider = new Provider<FullscreenPlayerComponent.Builder>() {
        public FullscreenPlayerComponent.Builder get() {
          return new FullscreenPlayerComponentBuilder(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl);
        }
      };
      // Makes the activity passed to initialize available as a binding.
      this.arg0Provider = InstanceFactory.create(activityParam);
      this.activityHelperProvider = ActivityHelper_Factory.create((Provider) arg0Provider);
      // Unscoped: the application courier (a ConstantContextCourier, so a BaseCourier) and the
      // named fantasy breadcrumber, bundled for the player component.
      this.provideDependenciesProvider = FullscreenInjectorFactory.create(fullscreenModuleParam,
          (Provider) tournamentChallengeApplicationComponent.provideRootCourierProvider,
          (Provider) tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider);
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
    private FullscreenPlayerActivity injectFullscreenPlayerActivity(FullscreenPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MviActivity_MembersInjector.injectComponent(instance, componentProvider.get());
      return instance;
    }
  }

  /**
   * The fullscreen player's MVI component (view, view model, side-effect router and their cycle),
   * built once per activity subcomponent from the courier and breadcrumber of its
   * FullscreenDependencies, the way the web edition's MainActivityMviComponent is wired.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class FullscreenPlayerComponentImpl extends FullscreenPlayerComponent {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private Provider fragmentManagerProvider;
    private Provider playerControlResourcesProvider;
    private Provider castMenuControllerProvider;
    private Provider<EventRelay> relayProvider;
    private Provider upNavigationObservableProvider;
    private Provider menuLoadObservableProvider;
    private Provider savedStateRegistryProvider;
    private Provider viewErrorHandlerProvider;
    private Provider<FullscreenPlayerView> viewProvider;
    private Provider resultFactoryProvider;
    private Provider viewStateReducerProvider;
    private Provider sideEffectFactoryProvider;
    private Provider viewModelErrorHandlerProvider;
    private Provider<FullscreenPlayerViewModel> viewModelProvider;
    private Provider mviCycleOptionsProvider;
    private Provider childViewModelProvider;
    private Provider routerProvider;
    private Provider sideEffectConsumerProvider;
    private Provider mviCycleProvider;
    private Provider dialogHelperProvider;
    private Provider dialogFunctionProvider;
    private Provider cycleViewModelErrorHandlerProvider;
    private Provider cycleViewErrorHandlerProvider;
    private Provider bundleProvider;
    private Provider initialIntentProvider;
    private Provider intentListProvider;
    private Provider androidMviCycleProvider;
    private Provider lifecycleEventRelayProvider;
    private Provider<MviViewBinder<FullscreenViewState, FullscreenPlayerViewState>> viewBinderProvider;

    private FullscreenPlayerComponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        FullscreenPlayerMviModule fullscreenPlayerMviModule, FullscreenPlayerViewModule fullscreenPlayerViewModule,
        FullscreenPlayerViewModelModule fullscreenPlayerViewModelModule, ActivityHelperModule activityHelperModule,
        AppCompatActivityExtensionModule appCompatActivityExtensionModule, ActivityExtensionModule activityExtensionModule,
        MviCycleCustomizationModule mviCycleCustomizationModule) {
      // Both parent references are assigned before initialize runs; any binding wired there
      // that reads them would otherwise capture null.
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      initialize(fullscreenPlayerMviModule, fullscreenPlayerViewModule,
          fullscreenPlayerViewModelModule, activityHelperModule, appCompatActivityExtensionModule, activityExtensionModule,
          mviCycleCustomizationModule);
    }

    /**
     * Wires every provider field once. A factory keeps the Provider reference it receives at
     * create time, so each field must be assigned before any line that passes it on.
     */
    private void initialize(FullscreenPlayerMviModule mviModule, FullscreenPlayerViewModule viewModule,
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
          tournamentChallengeApplicationComponent.provideChromecastMediaRouterProvider,
          tournamentChallengeApplicationComponent.providePlayerConfigurationProvider);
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
          tournamentChallengeApplicationComponent.provideChromecastMediaServiceProvider, provideCourierProvider);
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
          StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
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
  private static final class MediaPlaylistFragmentSubcomponentImpl
      implements MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent {
    private Provider<MediaPlaylistFragment> arg0Provider;
    private Provider<MediaPlaylistSubcomponent.Builder> mediaPlaylistSubcomponentBuilderProvider;
    private Provider<MediaPlaylistSubcomponent> subComponentProvider;
    private final MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImpl = this;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private MediaPlaylistFragmentSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        MediaPlaylistFragment mediaPlaylistFragmentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      initialize(mediaPlaylistFragmentParam);
    }

    private void initialize(final MediaPlaylistFragment mediaPlaylistFragmentParam) {
      // This provider does not cache: every get() returns a new builder wired to the same
      // components.
      this.mediaPlaylistSubcomponentBuilderProvider = new Provider<MediaPlaylistSubcomponent.Builder>() {
        @Override
        public MediaPlaylistSubcomponent.Builder get() {
          return new MediaPlaylistSubcomponentBuilder(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl);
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
    private MediaPlaylistFragment injectMediaPlaylistFragment(MediaPlaylistFragment instance) {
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
  private static final class MediaPlaylistSubcomponentImpl extends MediaPlaylistSubcomponent {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private Provider fragmentProvider;
    private Provider argumentsProvider;
    private Provider viewErrorHandlerProvider;
    private Provider<MediaPlaylistView> viewProvider;
    private Provider videoServiceProvider;
    private Provider resultFactoryProvider;
    private Provider viewModelErrorHandlerProvider;
    private Provider<MediaPlaylistViewModel> viewModelProvider;
    private Provider mviCycleOptionsProvider;
    private Provider sideEffectConsumerProvider;
    private Provider mviCycleProvider;
    private Provider dialogFunctionProvider;
    private Provider cycleViewModelErrorHandlerProvider;
    private Provider cycleViewErrorHandlerProvider;
    private Provider initialIntentProvider;
    private Provider intentListProvider;
    private Provider androidMviCycleProvider;
    private Provider<EventRelay> relayProvider;
    private Provider lifecycleEventRelayProvider;
    private Provider<MviViewBinder<MediaPlaylistIntent, MediaPlaylistViewState>> viewBinderProvider;

    private MediaPlaylistSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        MediaPlaylistModule mediaPlaylistModule, MediaPlaylistMviModule mediaPlaylistMviModule,
        MediaPlaylistViewModule mediaPlaylistViewModule, MediaPlaylistViewModelModule mediaPlaylistViewModelModule,
        ActivityHelperModule activityHelperModule, MviCycleCustomizationModule mviCycleCustomizationModule,
        VideoServiceModule videoServiceModule, VideoPlaylistModule videoPlaylistModule,
        WatchHistoryModule watchHistoryModule, TcAppModule tcAppModule) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      initialize(mediaPlaylistModule, mediaPlaylistMviModule, mediaPlaylistViewModule, mediaPlaylistViewModelModule,
          activityHelperModule, mviCycleCustomizationModule, videoServiceModule, videoPlaylistModule, watchHistoryModule,
          tcAppModule);
    }

    /**
     * Order matters: each create call receives the current value of the provider fields it is
     * given, so a field must be assigned before any later line passes it on.
     */
    private void initialize(MediaPlaylistModule fragmentModule, MediaPlaylistMviModule mviModule,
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
          ApplicationHelperModule_ProviderDrawableHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider),
          ProvideSavedStateRegistryFactory.create(fragmentModule), viewErrorHandlerProvider));
      this.videoServiceProvider = VideoServiceModule_ProvideVideoServiceFactory.create(videoServiceModule,
          VideoServiceModule_ProvideVideoRepositoryFactory.create(videoServiceModule, (Provider) tournamentChallengeApplicationComponent.provideRetrofitServiceProvider));
      // The playlist and watch-history configurations are the ones the web edition's TcAppModule
      // gives; the classic application module has none of its own.
      this.resultFactoryProvider = MediaPlaylistViewModelModule_ProvideResultFactory_Factory.create(viewModelModule,
          videoServiceProvider, (Provider) tournamentChallengeApplicationComponent.provideWatchSdkProvider,
          (Provider) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider,
          (Provider) tournamentChallengeApplicationComponent.provideOneIdServiceProvider,
          com.evtetec.mediaplayer.inject.VideoPlaylistFactory.create(videoPlaylistModule,
              (Provider) tournamentChallengeApplicationComponent.provideRetrofitServiceProvider,
              com.evtetec.tournamentchallenge.injection.VideoPlaylistFactory.create(tcAppModule)),
          WatchHistoryRepositoryFactory.create(watchHistoryModule, (Provider) tournamentChallengeApplicationComponent.provideApplicationProvider,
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
              StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider)),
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
  private static final class VodChromecastInjectorSubcomponentImpl
      implements VodChromecastInjectorSubcomponent {
    private Provider<ChromecastFragment> arg0Provider;

    private Provider<ChromecastSubcomponent> subcomponentProvider;

    private Provider<ChromecastSubcomponent.ComponentBuilder> chromecastSubcomponentBuilderProvider;

    /**
     * The anonymous Provider below needs a reference to this subcomponent. Inside it, this would
     * mean the Provider itself.
     */
    private final VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl =
        this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private VodChromecastInjectorSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        ChromecastFragment arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      initialize(arg0Param);
    }

    private void initialize(final ChromecastFragment arg0Param) {
      // Not memoized: each get() returns a new builder wired to the same three parents.
      this.chromecastSubcomponentBuilderProvider = new Provider<ChromecastSubcomponent.ComponentBuilder>() {
        @Override
        public ChromecastSubcomponent.ComponentBuilder get() {
          return new ChromecastSubcomponentBuilder(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl, vodChromecastInjectorSubcomponentImpl);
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
    private ChromecastFragment injectChromecastFragment(ChromecastFragment instance) {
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
  private static final class ChromecastSubcomponentImpl extends ChromecastSubcomponent {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private final VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl;
    private Provider argumentsProvider;
    private Provider playableMediaContentProvider;
    private Provider viewErrorHandlerProvider;
    private Provider<ChromecastView> viewProvider;
    private Provider viewModelErrorHandlerProvider;
    private Provider<ChromecastViewModel> viewModelProvider;
    private Provider mviCycleOptionsProvider;
    private Provider mviCycleProvider;
    private Provider dialogFunctionProvider;
    private Provider cycleViewModelErrorHandlerProvider;
    private Provider cycleViewErrorHandlerProvider;
    private Provider initialIntentProvider;
    private Provider intentListProvider;
    private Provider androidMviCycleProvider;
    private Provider<EventRelay> relayProvider;
    private Provider lifecycleEventRelayProvider;
    private Provider<MviViewBinder<ChromecastIntent, ChromecastViewState>> viewBinderProvider;

    private ChromecastSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl,
        ChromecastFragmentModule chromecastFragmentModule, ChromecastMviModule chromecastMviModule,
        ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
        MviCycleCustomizationModule mviCycleCustomizationModule) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      this.vodChromecastInjectorSubcomponentImpl = vodChromecastInjectorSubcomponentImpl;
      initialize(chromecastFragmentModule, chromecastMviModule, toolbarDataModule, activityHelperModule,
          mviCycleCustomizationModule);
    }

    /**
     * Assignment order matters: each factory captures the Provider objects passed to create at
     * that moment, so a field must be assigned before any later line passes it on.
     */
    private void initialize(ChromecastFragmentModule fragmentModule, ChromecastMviModule mviModule,
        ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
        MviCycleCustomizationModule mviCycleCustomizationModule) {
      Provider activity = fullscreenPlayerActivitySubcomponentImpl.arg0Provider;
      Provider fragment = vodChromecastInjectorSubcomponentImpl.arg0Provider;
      Provider courier = fullscreenPlayerActivitySubcomponentImpl.provideCourierProvider;
      Provider breadcrumber = fullscreenPlayerActivitySubcomponentImpl.provideBreadcrumberProvider;
      Provider stringResources = StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // The media item and the control resources are read from the fragment arguments.
      this.argumentsProvider = ArgumentsFactory.create(fragmentModule);
      this.playableMediaContentProvider = PlayableMediaContentFactory.create(mviModule, argumentsProvider);
      this.viewErrorHandlerProvider = ViewErrorHandlerFactory.create(mviModule, courier);
      // Cached so that the cycle and the binder drive one view rather than two.
      this.viewProvider = DoubleCheck.provider(CastViewFactory.create(mviModule,
          tournamentChallengeApplicationComponent.provideChromecastMediaServiceProvider,
          CastPresenterFactory.create(mviModule, activity, fragment),
          CastPlayerControlResourcesFactory.create(mviModule, argumentsProvider),
          ApplicationHelperModule_ProviderDrawableHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider),
          fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider,
          ToolbarHelperFactory.create(toolbarDataModule, fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider,
              stringResources, tournamentChallengeApplicationComponent.provideShareApplicationDataProvider, courier),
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
  private static final class DisneyMediaPlayerFragmentSubcomponentImpl implements DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent {
    private Provider<PlayerFragment> arg0Provider;

    private Provider<MediaPlayerViewComponent.Builder> mediaPlayerViewComponentBuilderProvider;

    private Provider<MediaPlayerViewComponent> componentProvider;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private DisneyMediaPlayerFragmentSubcomponentImpl(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        PlayerFragment playerFragmentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImpl;
      initialize(playerFragmentParam);
    }

    private void initialize(final PlayerFragment playerFragmentParam) {
      // Each get() returns a new builder bound to the application and activity subcomponents.
      this.mediaPlayerViewComponentBuilderProvider = new Provider<MediaPlayerViewComponent.Builder>() {
        @Override
        public MediaPlayerViewComponent.Builder get() {
          return new MediaPlayerViewComponentBuilder(tournamentChallengeApplicationComponent, fullscreenPlayerActivitySubcomponentImpl);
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
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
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
  private static final class MediaPlayerViewComponentImpl extends MediaPlayerViewComponent {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private final DisneyMediaPlayerMviModule disneyMediaPlayerMviModule;
    private Provider fragmentProvider;
    private Provider argumentsProvider;
    private Provider drmInfoHolderProvider;
    private Provider mediaPlayerProviderProvider;
    private Provider telxSessionViewModelProvider;
    private Provider mediaPlayerCourierProvider;
    private Provider fragmentHelperProvider;
    private Provider dialogHelperProvider;
    private Provider mediaInfoSourceProvider;
    private Provider viewErrorHandlerProvider;
    private Provider<DisneyMediaPlayerView> viewProvider;
    private Provider viewModelErrorHandlerProvider;
    private Provider<PlayerViewModel> viewModelProvider;
    private Provider mviCycleOptionsProvider;
    private Provider mviCycleProvider;
    private Provider dialogFunctionProvider;
    private Provider cycleViewModelErrorHandlerProvider;
    private Provider cycleViewErrorHandlerProvider;
    private Provider initialIntentProvider;
    private Provider intentListProvider;
    private Provider androidMviCycleProvider;
    private Provider<EventRelay> relayProvider;
    private Provider lifecycleEventRelayProvider;
    private Provider<MviViewBinder<PlayerIntent, DisneyMediaPlayerViewState>> viewBinderProvider;

    private MediaPlayerViewComponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl,
        DisneyMediaPlayerFragmentModule disneyMediaPlayerFragmentModule, DisneyMediaPlayerMviModule disneyMediaPlayerMviModule,
        DisneyMediaPlayerViewModule disneyMediaPlayerViewModule, DisneyMediaPlayerViewModelModule disneyMediaPlayerViewModelModule,
        DisneyMediaPlayerSessionModule disneyMediaPlayerSessionModule, GoogleAdServiceModule googleAdServiceModule,
        AdvertisingIdModule advertisingIdModule, MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
        ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
        MviCycleCustomizationModule mviCycleCustomizationModule, WatchHistoryModule watchHistoryModule,
        TcAppModule tcAppModule) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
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
    private void initialize(DisneyMediaPlayerFragmentModule fragmentModule, DisneyMediaPlayerMviModule mviModule,
        DisneyMediaPlayerViewModule viewModule, DisneyMediaPlayerViewModelModule viewModelModule,
        DisneyMediaPlayerSessionModule sessionModule, GoogleAdServiceModule googleAdServiceModule,
        AdvertisingIdModule advertisingIdModule, MviToolbarActivityExtensionModule mviToolbarActivityExtensionModule,
        ToolbarDataModule toolbarDataModule, ActivityHelperModule activityHelperModule,
        MviCycleCustomizationModule mviCycleCustomizationModule, WatchHistoryModule watchHistoryModule,
        TcAppModule tcAppModule) {
      DaggerTournamentChallengeApplicationComponent root = tournamentChallengeApplicationComponent;
      Provider activity = fullscreenPlayerActivitySubcomponentImpl.arg0Provider;
      Provider activityHelper = fullscreenPlayerActivitySubcomponentImpl.activityHelperProvider;
      Provider courier = fullscreenPlayerActivitySubcomponentImpl.provideCourierProvider;
      Provider breadcrumber = fullscreenPlayerActivitySubcomponentImpl.provideBreadcrumberProvider;
      Provider application = root.provideApplicationProvider;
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
      // The session view model takes the player's Set<Session2>: the classic media-player set's
      // Adobe session (BaseAdobeTelxSession, an AnalyticsCallbackProvider).
      this.telxSessionViewModelProvider = DoubleCheck.provider(DisneyMediaPlayerSessionFactory.create(sessionModule,
          fragmentProvider, root.provideMediaPlayerSessionSetProvider));
      // The player's courier attaches the telx sessions to the activity's media courier.
      this.mediaPlayerCourierProvider = DoubleCheck.provider(com.evtetec.mediaplayer.player.local.injection.CourierFactory.create(sessionModule,
          fullscreenPlayerActivitySubcomponentImpl.provideMediaCourierProvider, telxSessionViewModelProvider));
      this.fragmentHelperProvider = FragmentHelperFactory.create(mviModule, activity, fragmentProvider, mediaPlayerProviderProvider,
          ActivityFlagFactory.create(mviModule, activity), mediaPlayerCourierProvider,
          fullscreenPlayerActivitySubcomponentImpl.provideVideoSummaryBuilderProvider,
          fullscreenPlayerActivitySubcomponentImpl.provideVideoPlayerSummaryBuilderProvider);
      this.dialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModule, activity,
          activityHelper, stringResources);
      // The media privacy source (MediaInfoSource): the classic graph has no consent service, so
      // the classic module's source gives the values of "nothing recorded".
      this.mediaInfoSourceProvider = root.provideMediaInfoSourceProvider;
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
                  root.provideShareApplicationDataProvider, courier),
              dialogHelperProvider),
          ClosedCaptionFactory.create(mviModule, activity), root.provideWatchSdkProvider,
          DoubleCheck.provider(PlayerRelayFactory.create(tcAppModule)),
          GoogleAdServiceModule_ProvidesServerSideAdServiceFactory.create(googleAdServiceModule, root.provideOneIdServiceProvider, application),
          root.provideBaseUserEntitlementProvider, mediaPlayerCourierProvider,
          SessionAnalyticsCallbackFactory.create(sessionModule, telxSessionViewModelProvider),
          EntitlementManagerFactory.create(viewModule, root.provideBaseUserEntitlementProvider),
          root.providePlayerConfigurationProvider, drmInfoHolderProvider, root.providerFentaTiaProvider,
          mediaInfoSourceProvider,
          AdEngineServiceFactory.create(viewModule, root.provideDeviceInfoProvider,
              AdvertisingIdFactory.create(advertisingIdModule, application), root.provideOneIdServiceProvider, application,
              mediaInfoSourceProvider),
          ProvideSavedStateRegistryFactory.create(fragmentModule), viewErrorHandlerProvider));
      this.viewModelErrorHandlerProvider = ErrorLoggerFactory.create(mviModule, courier);
      // Cached (it also lives in the fragment's ViewModelStore). The watch-history configuration is
      // the one the web edition's TcAppModule gives; the classic application module has none.
      this.viewModelProvider = DoubleCheck.provider(DisneyMediaPlayerPresenterFactory.create(viewModelModule, fragmentProvider,
          DisneyMediaPlayerResultFactoryFactory.create(viewModelModule, root.providePlayerConfigurationProvider,
              GoogleAdServiceModule_ProvidesClientSideAdServiceFactory.create(googleAdServiceModule, application),
              fullscreenPlayerActivitySubcomponentImpl.provideMediaPlayerContextBuilderProvider, root.provideWatchSdkProvider,
              WatchHistoryRepositoryFactory.create(watchHistoryModule, application, WatchHistoryFactory.create(tcAppModule))),
          DisneyMediaPlayerViewModelFactory.create(viewModelModule), ViewModelFactory.create(viewModelModule),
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

    private Provider<Function0<Unit>> provideShowUnhandledExceptionAlertDialogFunctionProvider;

    private Provider<OnboardingSideEffectFactory> provideSideEffectFactoryProvider;

    private Provider<SystemEventRelay> provideSystemEventRelayProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewErrorHandlerProvider;

    private Provider<Function2<String, Throwable, Unit>> provideViewModelErrorHandlerProvider;

    private Provider<OnboardingViewModel> provideViewModelProvider;

    private Provider<MviViewModel<OnboardingIntent, OnboardingViewState>> provideViewModelProvider2;

    private Provider<OnboardingView> provideViewProvider;

    private Provider<MviView<OnboardingIntent, OnboardingViewState>> provideViewProvider2;

    private Provider<OnboardingViewStateFactory> provideViewStateFactoryProvider;

    private Provider<ColorHelper> providerColorHelperProvider;

    private Provider<StringHelper> providerStringHelperProvider;

    private Provider<SavedStateRegistry> savedStateRegistryProvider;

    private Provider<Set<Observable<OnboardingIntent>>> setOfObservableOfOnboardingIntentProvider;

    private final OnboardingDependenciesImpl onboardingDependenciesImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl;

    /**
     * The three parent fields must be assigned before initialize runs. initialize reads
     * tournamentChallengeApplicationComponent and tCOnboardingActivitySubcomponentImpl through the
     * fields, not through the parameters.
     */
    private OnboardingDependenciesImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl, OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl, OnboardingFragmentModule onboardingFragmentModuleParam, OnboardingMviModule onboardingMviModuleParam, ActivityHelperModule activityHelperModuleParam, OnboardingViewModule onboardingViewModuleParam, OnboardingViewModelModule onboardingViewModelModuleParam, OneIdRequesterModule oneIdRequesterModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.tCOnboardingActivitySubcomponentImpl = tCOnboardingActivitySubcomponentImpl;
      this.onboardingFragmentSubcomponentImpl = onboardingFragmentSubcomponentImpl;
      initialize(onboardingFragmentModuleParam, onboardingMviModuleParam, activityHelperModuleParam, onboardingViewModuleParam, onboardingViewModelModuleParam, oneIdRequesterModuleParam);
    }

    /**
     * Order matters: each factory captures the provider objects passed to create at that moment. A
     * field used before it is assigned would be captured as null and fail only on the first get().
     */
    private void initialize(final OnboardingFragmentModule onboardingFragmentModuleParam, final OnboardingMviModule onboardingMviModuleParam, final ActivityHelperModule activityHelperModuleParam, final OnboardingViewModule onboardingViewModuleParam, final OnboardingViewModelModule onboardingViewModelModuleParam, final OneIdRequesterModule oneIdRequesterModuleParam) {
      // Unscoped: each get() goes back to the fragment module for the arguments bundle.
      this.argumentsProvider = FragmentModule_ArgumentsFactory.create(onboardingFragmentModuleParam);
      // The fragment configuration comes from the arguments, so it follows whatever bundle the
      // fragment module returns.
      this.provideOnboardingFragmentConfigurationProvider = OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory.create(onboardingViewModuleParam, argumentsProvider);
      this.savedStateRegistryProvider = FragmentModule_SavedStateRegistryFactory.create(onboardingFragmentModuleParam);
      this.provideViewErrorHandlerProvider = AndroidMviModule_ProvideViewErrorHandlerFactory.create(onboardingMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // The activity helper is built from the onboarding activity supplied by the activity
      // subcomponent.
      this.activityHelperProvider = ActivityHelper_Factory.create((Provider) tCOnboardingActivitySubcomponentImpl.arg0Provider);
      this.providerColorHelperProvider = ApplicationHelperModule_ProviderColorHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // Cached so that provideViewProvider2, provideAndroidViewProvider and the error handlers all
      // work against the same OnboardingView.
      this.provideViewProvider = DoubleCheck.provider(OnboardingViewModule_ProvideViewFactory.create(onboardingViewModuleParam, provideOnboardingFragmentConfigurationProvider, savedStateRegistryProvider, provideViewErrorHandlerProvider, activityHelperProvider, providerColorHelperProvider));
      this.provideViewProvider2 = AndroidMviModule_ProvideViewFactory.create(onboardingMviModuleParam, provideViewProvider);
      this.fragmentProvider = FragmentModule_FragmentFactory.create(onboardingFragmentModuleParam);
      this.provideActionFactoryProvider = OnboardingViewModelModule_ProvideActionFactoryFactory.create(onboardingViewModelModuleParam);
      // The OneId request data is derived from the same activity as the helpers.
      this.provideOneIdRequestDataProvider = OneIdRequesterModule_ProvideOneIdRequestDataFactory.create(oneIdRequesterModuleParam, (Provider) tCOnboardingActivitySubcomponentImpl.arg0Provider);
      this.provideResultFactoryProvider = OnboardingViewModelModule_ProvideResultFactoryFactory.create(onboardingViewModelModuleParam, tournamentChallengeApplicationComponent.provideOneIdServiceProvider, provideOneIdRequestDataProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      this.provideViewStateFactoryProvider = OnboardingViewModelModule_ProvideViewStateFactoryFactory.create(onboardingViewModelModuleParam);
      this.provideSideEffectFactoryProvider = OnboardingViewModelModule_ProvideSideEffectFactoryFactory.create(onboardingViewModelModuleParam);
      this.provideViewModelErrorHandlerProvider = AndroidMviModule_ProvideViewModelErrorHandlerFactory.create(onboardingMviModuleParam, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      this.provideDefaultViewStateProvider = OnboardingMviModule_ProvideDefaultViewStateFactory.create(onboardingMviModuleParam);
      // Cached so that the cycle and the cycle view-model error handler see the same
      // OnboardingViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(OnboardingViewModelModule_ProvideViewModelFactory.create(onboardingViewModelModuleParam, fragmentProvider, provideActionFactoryProvider, provideResultFactoryProvider, provideViewStateFactoryProvider, provideSideEffectFactoryProvider, provideViewModelErrorHandlerProvider, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider, provideDefaultViewStateProvider));
      this.provideViewModelProvider2 = AndroidMviModule_ProvideViewModelFactory.create(onboardingMviModuleParam, provideViewModelProvider);
      this.onboardingRouterProvider = OnboardingRouter_Factory.create((Provider) tCOnboardingActivitySubcomponentImpl.arg0Provider);
      // OnboardingRouter_Factory alone would build a new router on each get(). Wrapping it keeps
      // one router per instance of this class.
      this.provideRouterProvider = DoubleCheck.provider(OnboardingMviModule_ProvideRouterFactory.create(onboardingMviModuleParam, onboardingRouterProvider));
      // The cycle ties together the shared view, view model and router, so all three must be wired
      // before this line.
      this.provideCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideCycleFactory.create(onboardingMviModuleParam, provideViewProvider2, provideViewModelProvider2, provideRouterProvider, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider));
      this.provideInitialIntentProvider = OnboardingMviModule_ProvideInitialIntentFactory.create(onboardingMviModuleParam);
      this.providerStringHelperProvider = ApplicationHelperModule_ProviderStringHelperFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider);
      // The dialog helper is bound to the onboarding activity, which lets unhandled-error alerts
      // be shown there.
      this.provideDialogHelperProvider = ActivityHelperModule_ProvideDialogHelperFactory.create(activityHelperModuleParam, (Provider) tCOnboardingActivitySubcomponentImpl.arg0Provider, activityHelperProvider, StringResourcesFactory.create(tournamentChallengeApplicationComponent.applicationHelperModule, tournamentChallengeApplicationComponent.provideApplicationProvider));
      this.provideShowUnhandledExceptionAlertDialogFunctionProvider = AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory.create(onboardingMviModuleParam, provideDialogHelperProvider, tournamentChallengeApplicationComponent.provideRootCourierProvider);
      // View-model errors go to the courier, and the alert-dialog function can surface them to the
      // user.
      this.provideCycleViewModelErrorHandlerProvider = AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory.create(onboardingMviModuleParam, provideViewModelProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      // This handles errors on the view side in the same way, through the same shared view and
      // dialog function.
      this.provideCycleViewErrorHandlerProvider = AndroidMviModule_ProvideCycleViewErrorHandlerFactory.create(onboardingMviModuleParam, provideViewProvider2, tournamentChallengeApplicationComponent.provideRootCourierProvider, provideShowUnhandledExceptionAlertDialogFunctionProvider);
      this.provideEmptyAdditionalIntentSourcesProvider = AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory.create(onboardingMviModuleParam);
      // Cached so that the relay returned by getSystemEventRelay is the same one the
      // configuration-changed observable reads. Events pushed into the returned relay therefore
      // reach the cycle.
      this.provideSystemEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideSystemEventRelayFactory.create(onboardingMviModuleParam));
      this.provideConfigurationChangedObservableProvider = OnboardingMviModule_ProvideConfigurationChangedObservableFactory.create(onboardingMviModuleParam, provideSystemEventRelayProvider);
      // One provider and one collection provider feed the set of additional intent sources
      this.setOfObservableOfOnboardingIntentProvider = SetFactory.<Observable<OnboardingIntent>>builder(1, 1).addCollectionProvider(provideEmptyAdditionalIntentSourcesProvider).addProvider(provideConfigurationChangedObservableProvider).build();
      // With the empty collection plus the single configuration-changed observable, the set holds
      // 1 source. View errors raised by these sources go to the view error handler.
      this.provideSafeAdditionalSourcesProvider = AndroidMviModule_ProvideSafeAdditionalSourcesFactory.create(onboardingMviModuleParam, setOfObservableOfOnboardingIntentProvider, provideViewProvider2, provideViewErrorHandlerProvider);
      // Cached so that the facade and any later get() share one Android cycle.
      this.provideAndroidMviCycleProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFactory.create(onboardingMviModuleParam, provideCycleProvider, provideInitialIntentProvider, provideCycleViewModelErrorHandlerProvider, provideCycleViewErrorHandlerProvider, provideSafeAdditionalSourcesProvider));
      this.provideAndroidViewProvider = AndroidMviModule_ProvideAndroidViewFactory.create(onboardingMviModuleParam, provideViewProvider);
      // Cached, so repeated getMviCycleFacade calls on one instance return the same facade.
      this.provideAndroidMviCycleFacadeProvider = DoubleCheck.provider(AndroidMviModule_ProvideAndroidMviCycleFacadeFactory.create(onboardingMviModuleParam, provideAndroidMviCycleProvider, provideAndroidViewProvider));
      // Cached, so repeated getLifecycleEventRelay calls on one instance return the same relay.
      this.provideLifecycleEventRelayProvider = DoubleCheck.provider(AndroidMviModule_ProvideLifecycleEventRelayFactory.create(onboardingMviModuleParam));
    }

    /**
     * Returns the facade cached for this instance. The first call builds the whole chain of view,
     * view model, router and cycle.
     */
    @Override
    public AndroidMviCycleFacade<OnboardingIntent, OnboardingViewState> getMviCycleFacade() {
      return provideAndroidMviCycleFacadeProvider.get();
    }

    /**
     * Returns the same relay that feeds configuration-changed intents into the cycle.
     */
    @Override
    public SystemEventRelay getSystemEventRelay() {
      return provideSystemEventRelayProvider.get();
    }

    /**
     * Returns the lifecycle relay cached for this instance.
     */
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
      return ActivityHelperModule_ProvideDialogHelperFactory.provideDialogHelper(activityHelperModule, arg0, activityHelper(), StringResourcesFactory.provideStringHelper(tournamentChallengeApplicationComponent.applicationHelperModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule)));
    }

    /**
     * Builds its own ActivityHelper, StringHelper and DialogHelper, the last of which builds one
     * more of each of the first two.
     */
    private PermissionRequestHelper permissionsHelper() {
      return new PermissionRequestHelper(arg0, activityHelper(), StringResourcesFactory.provideStringHelper(tournamentChallengeApplicationComponent.applicationHelperModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule)), dialogHelper());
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
      MediaGatewayActivity_MembersInjector.injectWatchSdkService(instance, tournamentChallengeApplicationComponent.provideWatchSdkProvider.get());
      MediaGatewayActivity_MembersInjector.injectEntitlementManager(instance, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      MediaGatewayActivity_MembersInjector.injectNavigator(instance, permissionsHelper());
      MediaGatewayActivity_MembersInjector.injectActivityHelper(instance, dialogHelper());
      MediaGatewayActivity_MembersInjector.injectOneIdService(instance, tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      MediaGatewayActivity_MembersInjector.injectPurchaseProvider(instance, fentatiaPurchaseProvider());
      MediaGatewayActivity_MembersInjector.injectCourier(instance, (BaseCourier) courierNodeCourier());
      MediaGatewayActivity_MembersInjector.injectCommerce(instance, paywallRepository()::checkPaywall);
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
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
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
      instance.injectMviDependencies(subcomponentProvider.get());
      return instance;
    }
  }

  /**
   * Injects LaunchActivity from providers held by the application component. Whether injected
   * objects are shared across activities depends on how those parent providers are scoped.
   */
  private static final class LaunchActivitySubcomponentImpl implements LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent {
    private final LaunchActivitySubcomponentImpl launchActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private LaunchActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, LaunchActivity arg0Param) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(LaunchActivity arg0) {
      injectLaunchActivity(arg0);
    }

    /**
     * The Android injector is set first, followed by the LaunchActivity members. Each call reads
     * the parent providers again at injection time.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, tournamentChallengeApplicationComponent.dispatchingAndroidInjectorOfObject());
      LaunchActivity_MembersInjector.injectBaseUserEntitlementManager(instance, (BaseUserEntitlementManager) tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
      LaunchActivity_MembersInjector.injectOnboardingHelper(instance, (OnboardingHelper) tournamentChallengeApplicationComponent.onboardingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Each build() creates fresh TCServiceModule and TCCommerceModule instances, so no module state
   * is shared between built subcomponents.
   */
  private static final class ServiceSubcomponentBuilder implements ServiceSubcomponent.Builder {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private ServiceSubcomponentBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public ServiceSubcomponent build() {
      return new ServiceSubcomponentImpl(tournamentChallengeApplicationComponent, new TCServiceModule(), new TCCommerceModule());
    }
  }

  /**
   * Each build() creates a fresh TelemetryModule, so no module state is shared between built
   * subcomponents.
   */
  private static final class TelemetrySubcomponentBuilder implements TelemetrySubcomponent.Builder {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private TelemetrySubcomponentBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public TelemetrySubcomponent build() {
      return new TelemetrySubcomponentImpl(tournamentChallengeApplicationComponent, new TelemetryModule());
    }
  }

  /**
   * Keeps only a reference to the application component for post-submission activity
   * subcomponents.
   */
  private static final class PostSubmissionActivitySubcomponentFactory implements PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private PostSubmissionActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent create(
        PostSubmissionActivity instance) {
      // A null activity is rejected here with a NullPointerException before any subcomponent
      // object exists. The impl constructor therefore always receives a non-null instance.
      Preconditions.checkNotNull(instance);
      return new PostSubmissionActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
    }

  }

  private static final class AccountLinkActivitySubcomponentFactory implements AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private AccountLinkActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent create(
        AccountLinkActivity instance) {
      Preconditions.checkNotNull(instance);
      // New AccountLinkModule and AccountLinkActivityModule objects are made on every call, so no
      // module state carries over from one activity instance to the next.
      return new AccountLinkActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new AccountLinkModule(), new AccountLinkActivityModule(), instance);
    }
  }

  private static final class GroupDetailsActivitySubcomponentFactory implements GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private GroupDetailsActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent create(
        GroupDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GroupDetailsActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
    }
  }

  private static final class PaywallGatewayActivitySubcomponentFactory implements PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private PaywallGatewayActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent create(
        PaywallGatewayActivity instance) {
      Preconditions.checkNotNull(instance);
      // Three modules are built fresh per call. Each paywall gateway activity gets its own
      // ActivityHelperModule rather than one shared with other activities.
      return new PaywallGatewayActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new ActivityHelperModule(), new PaywallGatewayModule(), new PaywallGatewayInjector(), instance);
    }
  }

  /**
   * Builds the MVI subcomponent that lives under a commerce container fragment. Both setters are
   * mandatory. build() may be called more than once; each call returns a new subcomponent that
   * shares the same module and dependencies objects.
   */
  private static final class CommerceContainerFragmentMviSubComponentBuilder implements CommerceContainerSubcomponent.FragmentSubcomponentBuilder {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private ContainerFragmentModule containerFragmentModule;

    private CommerceContainerDependencies commerceContainerDependencies;

    private CommerceContainerFragmentMviSubComponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
    }

    @Override
    public CommerceContainerFragmentMviSubComponentBuilder setModule(
        ContainerFragmentModule containerFragmentModule) {
      this.containerFragmentModule = Preconditions.checkNotNull(containerFragmentModule);
      return this;
    }

    @Override
    public CommerceContainerFragmentMviSubComponentBuilder setCommerceContainerDependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public CommerceContainerSubcomponent build() {
      Preconditions.checkBuilderRequirement(containerFragmentModule, ContainerFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new CommerceContainerFragmentMviSubComponentImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, new CommerceContainerMviModule(), new ActivityHelperModule(), new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), commerceContainerDependencies, containerFragmentModule);
    }
  }

  /**
   * This builder and the other classes whose names carry the 2 belong to the fragment-hosted
   * commerce container and hold CommerceContainerFragmentSubcomponentImpl as their parent. The
   * look-alike classes without the 2 hold CommerceContainerActivitySubcomponentImpl instead. Keep
   * each pair on its own parent when editing either side.
   */
  private static final class cdcsi2_ScreenBottomSheetDependenciesBuilder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;

    private cdcsi2_ScreenBottomSheetDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;
    }

    public cdcsi2_ScreenBottomSheetDependenciesBuilder module(
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule) {
      this.screenBottomSheetFragmentModule = Preconditions.checkNotNull(screenBottomSheetFragmentModule);
      return this;
    }

    public cdcsi2_ScreenBottomSheetDependenciesBuilder dependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    public MviModuleBase<ScreenAction, ScreenViewState> build() {
      Preconditions.checkBuilderRequirement(screenBottomSheetFragmentModule, ScreenBottomSheetFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new cdcsi2_ScreenBottomSheetDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl, screenBottomSheetFragmentModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }

  /**
   * Holds the container fragment subcomponent so that every bottom sheet created through this
   * factory becomes a child of that fragment's graph, not of the root.
   */
  private static final class SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentFactory implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
    }

    @Override
    public ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent create(
        ScreenBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each sheet gets its own ScreenBottomSheetModule, while all sheets made by this factory
      // share the one parent fragment subcomponent.
      return new SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, instance);
    }
  }

  /**
   * Same shape and rules as the bottom-sheet builder, but for full screen fragments. Both setters
   * are required, and each throws on null at set time.
   */
  private static final class cdcsi2_ScreenDependenciesBuilder implements ScreenComponent.Builder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenModule screenModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl;

    private cdcsi2_ScreenDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.sIM_PF2_ScreenFragmentSubcomponentImpl = sIM_PF2_ScreenFragmentSubcomponentImpl;
    }

    @Override
    public cdcsi2_ScreenDependenciesBuilder withModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    @Override
    public cdcsi2_ScreenDependenciesBuilder withContainerDependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public ScreenComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new cdcsi2_ScreenDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sIM_PF2_ScreenFragmentSubcomponentImpl, screenModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }

  /**
   * Screen fragment factory under the fragment-hosted container. The impl it returns is the one
   * later handed to cdcsi2_ScreenDependenciesBuilder.
   */
  private static final class SIM_PF2_ScreenFragmentSubcomponentFactory implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private SIM_PF2_ScreenFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
    }

    @Override
    public ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent create(
        ScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new ScreenModule per screen fragment, with the container fragment subcomponent shared
      // across all screens this factory creates.
      return new SIM_PF2_ScreenFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, instance);
    }
  }

  /**
   * Entry point for commerce container fragments. The impl it creates is the parent held by every
   * factory and builder whose name carries the 2.
   */
  private static final class CommerceContainerFragmentSubcomponentFactory implements CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private CommerceContainerFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent create(
        CommerceContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new CommerceFragmentModule and CommerceDependenciesModuleFragment are made per fragment,
      // so no module state carries over between fragment instances.
      return new CommerceContainerFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, new CommerceFragmentModule(), new CommerceDependenciesModuleFragment(), instance);
    }
  }

  /**
   * Activity-hosted counterpart of the fragment MVI builder. It has no module setter, so the
   * dependencies are the only value the caller must supply.
   */
  private static final class CommerceContainerMviSubComponentBuilder implements DependenciesSubcomponent.SubcomponentBuilder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private CommerceContainerMviSubComponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
    }

    @Override
    public CommerceContainerMviSubComponentBuilder setCommerceContainerDependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public DependenciesSubcomponent build() {
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new CommerceContainerMviSubComponentImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, new CommerceContainerMviModule(), new ActivityHelperModule(), new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), commerceContainerDependencies, new AppCompatActivityExtensionModule(), new ActivityExtensionModule());
    }
  }

  /**
   * Bottom-sheet dependencies builder under the activity-hosted container. It mirrors
   * cdcsi2_ScreenBottomSheetDependenciesBuilder except for the parent it holds.
   */
  private static final class cdcsi_ScreenBottomSheetDependenciesBuilder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;

    private cdcsi_ScreenBottomSheetDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;
    }

    public cdcsi_ScreenBottomSheetDependenciesBuilder module(
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule) {
      this.screenBottomSheetFragmentModule = Preconditions.checkNotNull(screenBottomSheetFragmentModule);
      return this;
    }

    public cdcsi_ScreenBottomSheetDependenciesBuilder dependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    public MviModuleBase<ScreenAction, ScreenViewState> build() {
      Preconditions.checkBuilderRequirement(screenBottomSheetFragmentModule, ScreenBottomSheetFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new cdcsi_ScreenBottomSheetDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl, screenBottomSheetFragmentModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }

  /**
   * Holds the activity container subcomponent, so sheets created here hang off that activity's
   * graph rather than a fragment's.
   */
  private static final class SBSIM_PF_ScreenBottomSheetFragmentSubcomponentFactory implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private SBSIM_PF_ScreenBottomSheetFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
    }

    @Override
    public ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent create(
        ScreenBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Screen dependencies builder under the activity-hosted container. It requires both the fragment
   * module and the dependencies before build().
   */
  private static final class cdcsi_ScreenDependenciesBuilder implements ScreenComponent.Builder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenModule screenModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl;

    private cdcsi_ScreenDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sIM_PF_ScreenFragmentSubcomponentImpl = sIM_PF_ScreenFragmentSubcomponentImpl;
    }

    @Override
    public cdcsi_ScreenDependenciesBuilder withModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    @Override
    public cdcsi_ScreenDependenciesBuilder withContainerDependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public ScreenComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new cdcsi_ScreenDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sIM_PF_ScreenFragmentSubcomponentImpl, screenModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }
	
	/**
	 * Creates one screen fragment subcomponent per fragment instance. The commerce container
	 * activity subcomponent it holds becomes the parent of every fragment graph made here, so all
	 * fragments in that activity hang off the same activity graph.
	 */
	private static final class SIM_PF_ScreenFragmentSubcomponentFactory implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;
		
		private SIM_PF_ScreenFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
		}
		
		@Override
		public ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent create(ScreenFragment instance)
		{
			// The return value is discarded. This line only makes a null fragment fail with
			// NullPointerException before any subcomponent or module is constructed.
			Preconditions.checkNotNull(instance);
			// A fresh ScreenModule is made per fragment, so module state is never shared between
			// two fragments.
			return new SIM_PF_ScreenFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, instance);
		}
	}
	
	/**
	 * Entry point for the commerce container activity graph. Each activity instance gets its own
	 * subcomponent whose parent is the root.
	 */
	private static final class CommerceContainerActivitySubcomponentFactory implements CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private CommerceContainerActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent create(CommerceContainerActivity instance)
		{
			Preconditions.checkNotNull(instance);
			// CommerceModule and CommerceDependenciesModuleActivity are created new for each
			// activity. Screen fragment factories built from this subcomponent then inherit that
			// per-activity state.
			return new CommerceContainerActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new CommerceModule(), new CommerceDependenciesModuleActivity(), instance);
		}
	}
	
	/**
	 * Each factory of this shape, taking only the root and checking the instance for null, yields
	 * one subcomponent per instance with the root as its sole parent.
	 */
	private static final class ArticleViewerActivitySubcomponentFactory implements ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private ArticleViewerActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent create(ArticleViewerActivity instance)
		{
			// A null activity fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new ArticleViewerActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class EntriesFragmentSubcomponentFactory implements EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private EntriesFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent create(EntriesFragment instance)
		{
			// A null fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new EntriesFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class EntriesBottomSheetDialogFragmentSubcomponentFactory implements EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private EntriesBottomSheetDialogFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent create(EntriesBottomSheetDialogFragment instance)
		{
			// A null dialog fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new EntriesBottomSheetDialogFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class VertBracActivitySubcomponentFactory implements VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private VertBracActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent create(VertBracActivity instance)
		{
			// A null activity fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new VertBracActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	/**
	 * This builder has no setters and no required inputs, so build() cannot fail on a missing
	 * requirement. Each call returns a new dependencies object with five freshly created modules.
	 */
	private static final class AccountHoldDependenciesBuilder implements AccountHoldDependencies.Builder
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		private final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;
		
		private AccountHoldDependenciesBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
		}
		
		@Override
		public AccountHoldDependencies build()
		{
			return new AccountHoldDependenciesImpl(tournamentChallengeApplicationComponent, accountHoldActivitySubcomponentImpl, new AccountHoldMviModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(), new AppCompatActivityExtensionModule(), new ActivityExtensionModule());
		}
	}
	
	/**
	 * One account hold subcomponent per activity instance, parented to the root.
	 */
	private static final class AccountHoldActivitySubcomponentFactory implements AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private AccountHoldActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent create(AccountHoldActivity instance)
		{
			Preconditions.checkNotNull(instance);
			// AccountHoldModule and ActivityHelperModule are per activity and not shared with
			// other activities.
			return new AccountHoldActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new AccountHoldModule(), new ActivityHelperModule(), instance);
		}
	}
	
	/**
	 * The support code dialog graph is a child of a settings activity subcomponent, not of the
	 * root directly. A factory therefore belongs to one settings activity, and every dialog it
	 * creates sees that activity's bindings.
	 */
	private static final class SupportCodeDialogSubcomponentFactory implements SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;
		
		private SupportCodeDialogSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
		}
		
		@Override
		public SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent create(SupportCodeDialog instance)
		{
			Preconditions.checkNotNull(instance);
			// Both modules are created per dialog. The settings subcomponent passed in is shared
			// by all dialogs from this factory.
			return new SupportCodeDialogSubcomponentImpl(tournamentChallengeApplicationComponent, settingsActivitySubcomponentImpl, new ActivityHelperModule(), new SupportCodeDialogDependenciesModule(), instance);
		}
	}
	
	private static final class SettingsActivitySubcomponentFactory implements SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private SettingsActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity instance)
		{
			// A null activity fails with NullPointerException. The settings subcomponent built
			// here is what the support code dialog factory later takes as its parent.
			Preconditions.checkNotNull(instance);
			return new SettingsActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	/**
	 * Builds the subscriptions MVI component under a subscriptions activity subcomponent, which
	 * supplies the container dependencies and the router.
	 */
	private static final class SubscriptionsComponentBuilder implements com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent.Builder
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl;
		
		private SubscriptionsComponentBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.subscriptionsActivitySubcomponentImpl = subscriptionsActivitySubcomponentImpl;
		}
		
		@Override
		public com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent build()
		{
			// All modules are created new for each build().
			return new SubscriptionsComponentImpl(tournamentChallengeApplicationComponent, subscriptionsActivitySubcomponentImpl, new SubscriptionsMviModule(), new SubscriptionsViewModule(), new SubscriptionsViewModelModule(), new ActivityHelperModule(), new AppCompatActivityExtensionModule(), new MviToolbarActivityExtensionModule(), new ActivityExtensionModule(), new com.evtetec.dependencyinjection.MviCycleCustomizationModule());
		}
	}
	
	
	/**
	 * One subscriptions activity subcomponent per activity instance, parented to the root.
	 */
	private static final class SubscriptionsActivitySubcomponentFactory implements SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private SubscriptionsActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent create(SubscriptionsActivity instance)
		{
			Preconditions.checkNotNull(instance);
			// SubscriptionsModule is per activity. The dependencies builder above takes the
			// resulting subcomponent as its parent.
			return new SubscriptionsActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new SubscriptionsModule(), instance);
		}
	}
	
	/**
	 * The instance type accepted here is the AccountLinkActivity (the built injector's key). The
	 * subcomponent is keyed to that object and parented to the root.
	 */
	private static final class AccountLinkActivityInjectorModuleSubcomponentFactory implements AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private AccountLinkActivityInjectorModuleSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent create(AccountLinkActivity instance)
		{
			// Null is rejected before the subcomponent is built.
			Preconditions.checkNotNull(instance);
			return new AccountLinkActivityInjectorModuleSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class WebBrowserActivitySubcomponentFactory implements WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private WebBrowserActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent create(WebBrowserActivity instance)
		{
			// A null activity fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new WebBrowserActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	/**
	 * This factory and the WebViewFragment factory below come from the same
	 * WebBrowserFragmentInjectorModule but serve different fragment types. Each produces its own
	 * subcomponent per instance.
	 */
	private static final class WebBrowserFragmentSubcomponentFactory implements WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private WebBrowserFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent create(WebBrowserFragment instance)
		{
			// A null fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new WebBrowserFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class WebViewFragmentSubcomponentFactory implements WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private WebViewFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance)
		{
			// A null fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new WebViewFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class MainActivitySubcomponentFactory implements MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private MainActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override public MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // Throws NullPointerException on a null activity, before any subcomponent is built, so a
      // subcomponent never holds a null instance.
      Preconditions.checkNotNull(instance);

      return new MainActivitySubcomponentImpl(this.tournamentChallengeApplicationComponent, instance);
    }

		
	}

  /**
   * Builder for the fullscreen player's dependencies, bound to one fullscreen player activity
   * subcomponent.
   */
  private static final class FullscreenPlayerComponentBuilder
      implements FullscreenPlayerComponent.Builder {
    private FullscreenDependencies dependencies;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private FullscreenPlayerComponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public FullscreenPlayerComponentBuilder dependencies(FullscreenDependencies dependencies) {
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
      return new FullscreenPlayerComponentImpl(
          this.tournamentChallengeApplicationComponent,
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
  private static final class MediaPlaylistSubcomponentBuilder
      implements MediaPlaylistSubcomponent.Builder {
    private MediaPlaylistModule mediaPlaylistModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private MediaPlaylistSubcomponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public MediaPlaylistSubcomponentBuilder setModule(MediaPlaylistModule module) {
      this.mediaPlaylistModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MediaPlaylistSubcomponent build() {
      // Throws IllegalStateException if setModule() was never called: the module carries the
      // fragment.
      Preconditions.checkBuilderRequirement(mediaPlaylistModule, MediaPlaylistModule.class);
      return new MediaPlaylistSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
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
  private static final class MediaPlaylistFragmentSubcomponentFactory
      implements MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private MediaPlaylistFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent create(
        MediaPlaylistFragment contentPlaylistFragment) {
      // A null fragment fails here with NullPointerException before any module is created.
      Preconditions.checkNotNull(contentPlaylistFragment);

      return new MediaPlaylistFragmentSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          contentPlaylistFragment);
    }
  }

  /**
   * Builder for the cast fragment's MVI component. The fragment module is required; every other
   * module is created new on each build().
   */
  private static final class ChromecastSubcomponentBuilder
      implements ChromecastSubcomponent.ComponentBuilder {
    private ChromecastFragmentModule chromecastFragmentModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private final VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl;

    private ChromecastSubcomponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam,
        VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
      this.vodChromecastInjectorSubcomponentImpl = vodChromecastInjectorSubcomponentImplParam;
    }

    @Override
    public ChromecastSubcomponentBuilder fragmentModule(ChromecastFragmentModule module) {
      this.chromecastFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ChromecastSubcomponent build() {
      // Throws IllegalStateException when fragmentModule() has not been called first; the
      // chromecast fragment module has no default instance.
      Preconditions.checkBuilderRequirement(chromecastFragmentModule, ChromecastFragmentModule.class);
      return new ChromecastSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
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
  private static final class VodChromecastInjectorSubcomponentFactory
      extends VodChromecastInjectorSubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private VodChromecastInjectorSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public VodChromecastInjectorSubcomponent create(ChromecastFragment chromecastFragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(chromecastFragment);

      return new VodChromecastInjectorSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          chromecastFragment);
    }
  }

  /**
   * Builder for the local player fragment's MVI component. The fragment module is required; every
   * other module is created new on each build().
   */
  private static final class MediaPlayerViewComponentBuilder
      implements MediaPlayerViewComponent.Builder {
    private DisneyMediaPlayerFragmentModule disneyMediaPlayerFragmentModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private MediaPlayerViewComponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public MediaPlayerViewComponentBuilder setModule(DisneyMediaPlayerFragmentModule module) {
      this.disneyMediaPlayerFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MediaPlayerViewComponent build() {
      // Throws IllegalStateException when setModule() was skipped: the module carries the
      // fragment.
      Preconditions.checkBuilderRequirement(
          disneyMediaPlayerFragmentModule, DisneyMediaPlayerFragmentModule.class);
      return new MediaPlayerViewComponentImpl(
          this.tournamentChallengeApplicationComponent,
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
  private static final class DisneyMediaPlayerFragmentSubcomponentFactory
      implements DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent
              .Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private DisneyMediaPlayerFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent create(
        PlayerFragment playerFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(playerFragment);
      return new DisneyMediaPlayerFragmentSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          playerFragment);
    }
  }

  /**
   * Activity-level factory. It needs only the application component because activities sit
   * directly under the root, not under another subcomponent.
   */
  private static final class FullscreenPlayerActivitySubcomponentFactory
      implements FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private FullscreenPlayerActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override
    public FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent
        create(FullscreenPlayerActivity fullscreenPlayerActivity) {
      // Rejects a null activity with NullPointerException before its modules are created.
      Preconditions.checkNotNull(fullscreenPlayerActivity);

      // The module is created per activity, so two fullscreen player activities never share it.
      return new FullscreenPlayerActivitySubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          new FullscreenModule(),
          new FullscreenPlayerTelxModule(),
          fullscreenPlayerActivity);
    }
  }

  /**
   * Activity-level factory for the media gateway. It takes only the application component.
   */
  private static final class MediaGatewayActivitySubcomponentFactory
      implements MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity
          .MediaGatewayActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private MediaGatewayActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override
    public MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity
            .MediaGatewayActivitySubcomponent
        create(MediaGatewayActivity mediaGatewayActivity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(mediaGatewayActivity);

      // Every gateway activity gets its own VideoServiceModule, ActivityHelperModule,
      // MediaGatewayModule and MediaGatewayInjector; none is reused across activities.
      return new MediaGatewayActivitySubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          new VideoServiceModule(),
          new ActivityHelperModule(),
          new MediaGatewayModule(),
          new MediaGatewayInjector(),
          mediaGatewayActivity);
    }
  }

  /**
   * Builder for the onboarding fragment's dependencies. It chains application,
   * TCOnboardingActivity subcomponent and onboarding fragment subcomponent.
   */
  private static final class OnboardingDependenciesBuilder
      implements OnboardingDependencies.Builder {
    private OnboardingFragmentModule onboardingFragmentModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl;
    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl;

    private OnboardingDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImplParam,
        OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.tCOnboardingActivitySubcomponentImpl = tCOnboardingActivitySubcomponentImplParam;
      this.onboardingFragmentSubcomponentImpl = onboardingFragmentSubcomponentImplParam;
    }

    @Override
    public OnboardingDependenciesBuilder module(OnboardingFragmentModule module) {
      this.onboardingFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public OnboardingDependencies build() {
      // Throws IllegalStateException when module() was skipped. The onboarding fragment module is
      // the only one supplied from outside; the rest are created here.
      Preconditions.checkBuilderRequirement(
          onboardingFragmentModule, OnboardingFragmentModule.class);

      return new OnboardingDependenciesImpl(
          this.tournamentChallengeApplicationComponent,
          this.tCOnboardingActivitySubcomponentImpl,
          this.onboardingFragmentSubcomponentImpl,
          this.onboardingFragmentModule,
          new OnboardingMviModule(),
          new ActivityHelperModule(),
          new OnboardingViewModule(),
          new OnboardingViewModelModule(),
          new OneIdRequesterModule());
    }
  }

  /**
   * Onboarding fragments are created under the TCOnboardingActivity subcomponent, so they share
   * that activity's scope.
   */
  private static final class OnboardingFragmentSubcomponentFactory
      implements OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl;

    private OnboardingFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.tCOnboardingActivitySubcomponentImpl = tCOnboardingActivitySubcomponentImplParam;
    }

    @Override
    public OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent create(
        OnboardingFragment onboardingFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(onboardingFragment);

      return new OnboardingFragmentSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.tCOnboardingActivitySubcomponentImpl,
          new OnboardingModule(),
          onboardingFragment);
    }
  }

  /**
   * Activity-level factory. The subcomponent is created from the application component and the
   * activity alone, with no extra modules.
   */
  private static final class TCOnboardingActivitySubcomponentFactory
      implements OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private TCOnboardingActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override
    public OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent create(
        TCOnboardingActivity tCOnboardingActivity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(tCOnboardingActivity);

      return new TCOnboardingActivitySubcomponentImpl(
          this.tournamentChallengeApplicationComponent, tCOnboardingActivity);
    }
  }

  private static final class LaunchActivitySubcomponentFactory
      implements LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private LaunchActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override
    public LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent create(LaunchActivity arg0) {
      // A null activity fails here, before any subcomponent is built for it.
      Preconditions.checkNotNull(arg0);
      return new LaunchActivitySubcomponentImpl(tournamentChallengeApplicationComponent, arg0);
    }

  }

  /** Collects the modules and creates the application component, defaulting the optional ones. */
  public static final class Builder {
    private TournamentChallengeApplicationModule tournamentChallengeApplicationModule;

    private TCCommonModule tCCommonModule;

    private ApplicationHelperModule applicationHelperModule;

    private TelxModule telxModule;

    private AdServiceModule adServiceModule;

    private ChromecastMediaServiceModule chromecastMediaServiceModule;

    private Builder() {
    }

    public Builder tournamentChallengeApplicationModule(
        TournamentChallengeApplicationModule tournamentChallengeApplicationModule) {
      // Null is rejected here rather than treated as "use the default"; to get the default, leave
      // the setter uncalled.
      this.tournamentChallengeApplicationModule = Preconditions.checkNotNull(tournamentChallengeApplicationModule);
      return this;
    }

    public Builder tCCommonModule(TCCommonModule tCCommonModule) {
      this.tCCommonModule = Preconditions.checkNotNull(tCCommonModule);
      return this;
    }

    public Builder applicationHelperModule(ApplicationHelperModule applicationHelperModule) {
      this.applicationHelperModule = Preconditions.checkNotNull(applicationHelperModule);
      return this;
    }

    public Builder telxModule(TelxModule telxModule) {
      this.telxModule = Preconditions.checkNotNull(telxModule);
      return this;
    }

    public Builder adServiceModule(AdServiceModule adServiceModule) {
      this.adServiceModule = Preconditions.checkNotNull(adServiceModule);
      return this;
    }

    public Builder chromecastMediaServiceModule(ChromecastMediaServiceModule chromecastMediaServiceModule) {
      this.chromecastMediaServiceModule = Preconditions.checkNotNull(chromecastMediaServiceModule);
      return this;
    }

    public TournamentChallengeApplicationComponent build() {
      // This is the only module with no default: build() throws if it was never set, so callers
      // must always supply it.
      Preconditions.checkBuilderRequirement(tournamentChallengeApplicationModule, TournamentChallengeApplicationModule.class);
      // Any module not supplied is replaced by a fresh no-argument instance, so a setter is needed
      // only to override its behaviour. Calling a setter twice keeps the last value.
      if (tCCommonModule == null) {
        this.tCCommonModule = new TCCommonModule();
      }
      if (applicationHelperModule == null) {
        this.applicationHelperModule = new ApplicationHelperModule();
      }
      if (telxModule == null) {
        this.telxModule = new TelxModule();
      }
      if (adServiceModule == null) {
        this.adServiceModule = new AdServiceModule();
      }
      if (chromecastMediaServiceModule == null) {
        this.chromecastMediaServiceModule = new ChromecastMediaServiceModule();
      }
      return new DaggerTournamentChallengeApplicationComponent(tournamentChallengeApplicationModule, tCCommonModule, applicationHelperModule, telxModule, adServiceModule, chromecastMediaServiceModule);
    }
  }
}
