package com.evtetec.tournamentchallenge.injection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.BreadcrumberFactory;
import com.evtetec.commerce.container.injection.CardFactory;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.ContainerSubcomponentModule;
import com.evtetec.commerce.container.injection.CourierFactory;
import com.evtetec.commerce.container.injection.DependenciesSubcomponent;
import com.evtetec.commerce.container.injection.FragmentModule;
import com.evtetec.commerce.container.injection.ProvideBackgroundImageFunctionFactory;
import com.evtetec.commerce.container.injection.ProvideObservableMapSetFactory;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory;
import com.evtetec.commerce.screen.injection.InitialScreenActionFactory;
import com.evtetec.commerce.screen.injection.InitialScreenViewStateFactory;
import com.evtetec.commerce.screen.injection.ModuleVariantResolverFactory;
import com.evtetec.commerce.screen.injection.ScreenActionObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent;
import com.evtetec.commerce.screen.injection.ScreenAdapterFactory;
import com.evtetec.commerce.screen.injection.ScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenFactory;
import com.evtetec.commerce.screen.injection.ScreenItemAnimatorFactory;
import com.evtetec.commerce.screen.injection.ScreenModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenRelayObservableFactory;
import com.evtetec.commerce.screen.injection.ScreenResultFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenSideEffectConsumerFactory;
import com.evtetec.commerce.screen.injection.ScreenSideEffectFactoryFactory;
import com.evtetec.commerce.screen.injection.ScreenStyleFactory;
import com.evtetec.commerce.screen.injection.ScreenViewFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelFactory;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.commerce.screen.injection.ScreenViewStateFactoryFactory;
import com.evtetec.commerce.screen.router.ScreenRouter;
import com.evtetec.commerce.screen.router.ScreenRouterFactory;
import com.evtetec.commerce.screen.view.BackgroundImage;
import com.evtetec.commerce.screen.view.Screen;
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
import com.evtetec.courier.BaseCourier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentHelper;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.ProvideAndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideBundleFactory;
import com.evtetec.dependencyinjection.ProvideDialogHelperFactory;
import com.evtetec.dependencyinjection.ProvideEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideFailureActionFactory;
import com.evtetec.dependencyinjection.ProvideFragmentFactory;
import com.evtetec.dependencyinjection.ProvideIntentListFactory;
import com.evtetec.dependencyinjection.ProvideLifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ProvideModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleFactory;
import com.evtetec.dependencyinjection.ProvideMviCycleOptionsFactory;
import com.evtetec.dependencyinjection.ProvideMviModelFactory;
import com.evtetec.dependencyinjection.ProvideMviViewBinderFactory;
import com.evtetec.dependencyinjection.ProvideMviViewFactory;
import com.evtetec.dependencyinjection.ProvideSavedStateRegistryFactory;
import com.evtetec.dependencyinjection.ProvideStringResourcesFactory;
import com.evtetec.dependencyinjection.ProvideViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ProvideViewErrorLoggerFactory;
import com.evtetec.dependencyinjection.ProvideViewEventSetFactory;
import com.evtetec.dependencyinjection.ProvideViewEventsFactory;
import com.evtetec.dependencyinjection.ProvideViewModelErrorLoggerFactory;
import com.evtetec.dependencyinjection.ProvideViewModelStoreFactory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringResources;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule;
import com.evtetec.prism.card.ComponentCatalog;
import com.evtetec.tournamentchallenge.MainActivity;
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.webview.WebViewActivity;
import com.solrotix.webview.WebViewActivityMembersInjector;
import com.solrotix.webview.WebViewDependencies;
import com.solrotix.webview.WebViewFragment;
import com.solrotix.webview.WebViewFragmentMembersInjector;
import com.solrotix.webview.darkmode.DarkModeConfiguration;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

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
 * Builders and component implementations for the app's injection graph. Every builder keeps the
 * single AppComponent it was given and hands it to each subcomponent it creates, so app-wide
 * bindings are shared while per-screen bindings are not.
 */
public final class TournamentInjections {

    /**
     * Builds one FcmMessagingSubcomponent per create call. Nothing is cached between calls.
     */
    public static final class FcmServiceComponentBuilder implements FcmMessagingServiceInjector.Builder {
        public final AppComponent component;

        public FcmServiceComponentBuilder(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public FcmMessagingServiceInjector create(FcmMessagingService service) {
            // A null service fails here with a NullPointerException, not later inside the
            // subcomponent.
            Preconditions.checkNotNull(service);
            return new FcmMessagingSubcomponent(component, service);
        }
    }

    /**
     * Fragment-level injector. All of its bindings come from the enclosing
     * WebViewActivityComponent and nothing is held per fragment.
     */
    public static final class WebViewFragmentComponent implements WebViewFragmentSubcomponent {
        public final WebViewActivityComponent activityComponent;
        public final AppComponent parentComponent;
        public final WebViewFragmentComponent self = this;

        public WebViewFragmentComponent(AppComponent appComponent,
                WebViewActivityComponent webViewActivityComponent,
                WebViewFragment fragment) {
            this.parentComponent = appComponent;
            this.activityComponent = webViewActivityComponent;
        }

        @Override
        public void inject(WebViewFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * The AndroidInjector is set before the dependencies. Both come from the activity
         * component, but each call builds fresh instances, so the fragment never shares a
         * WebViewDependencies object with its activity.
         */
        public final WebViewFragment injectFragment(WebViewFragment fragment) {
            dagger.android.support.e_2.a(fragment, activityComponent.androidInjector());
            WebViewFragmentMembersInjector.injectWebViewDependencies(fragment, activityComponent.webViewDependencies());
            return fragment;
        }
    }

    /**
     * Activity-level injector for WebViewActivity. It owns the WebViewModule and the provider of
     * fragment builders that its dispatching injector uses.
     */
    public static final class WebViewActivityComponent implements WebViewActivitySubcomponent {
        public final WebViewModule module;
        public final AppComponent parentComponent;
        public Provider<WebViewFragmentSubcomponent.Builder> fragmentBuilder;
        public final WebViewActivityComponent self = this;

        public WebViewActivityComponent(AppComponent appComponent,
                WebViewModule webViewModule,
                WebViewActivity activity) {
            this.parentComponent = appComponent;
            this.module = webViewModule;
            // Must run in the constructor. activityInjectorMap reads fragmentBuilder, and a null
            // there would put a null provider into the map.
            initFragmentBuilder(webViewModule, activity);
        }

        /**
         * The dark-mode list is fetched from the app component on every call, so each
         * WebViewDependencies sees the current list contents.
         */
        public final DarkModeConfiguration darkModeHelper() {
            return DarkModeFactory.provideDarkMode(module,
                    (List) AppComponent.darkModeListProvider(parentComponent).get());
        }

        /**
         * A new DispatchingAndroidInjector is built on each call. The second map is empty, so
         * lookups go only through activityInjectorMap.
         */
        public final DispatchingAndroidInjector<Object> androidInjector() {
            return dagger.android.c_2.a(activityInjectorMap(), ImmutableMap.of());
        }

        public final void initFragmentBuilder(WebViewModule webViewModule, WebViewActivity activity) {
            // Each get returns a new builder, so every WebViewFragment gets its own
            // WebViewFragmentComponent tied to this activity component.
            this.fragmentBuilder =
                new Provider<WebViewFragmentSubcomponent.Builder>() {
                    @Override
                    public WebViewFragmentSubcomponent.Builder get() {
                        return new WebViewFragmentComponentBuilder(WebViewActivityComponent.this.parentComponent,
                                WebViewActivityComponent.this.self);
                    }
                };
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectActivity(activity);
        }

        /**
         * Injection order is the AndroidInjector first, then the WebView dependencies. The
         * returned object is the same activity that was passed in.
         */
        public final WebViewActivity injectActivity(WebViewActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
            WebViewActivityMembersInjector.injectWebViewDependencies(activity, webViewDependencies());
            return activity;
        }

        // Injector factories for every Android type reachable from this activity's injector.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The expected size of 14 matches the 14 put calls below, so keep them in step when
            // adding a type. Guava's ImmutableMap rejects a duplicate class key at build time. The
            // raw cast on fragmentBuilder only bridges the generic types and does nothing at
            // runtime.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14)
                    .put(MainActivity.class, AppComponent.mainActivityInjectorProvider(parentComponent))
                    .put(FullscreenPlayerActivity.class, AppComponent.fullscreenPlayerActivityInjectorProvider(parentComponent))
                    .put(MediaGatewayActivity.class, AppComponent.mediaGatewayActivityInjectorProvider(parentComponent))
                    .put(WebViewActivity.class, AppComponent.webViewActivityInjectorProvider(parentComponent))
                    .put(CommerceContainerActivity.class, AppComponent.commerceContainerActivityInjectorProvider(parentComponent))
                    .put(CommerceContainerFragment.class, AppComponent.commerceContainerFragmentInjectorProvider(parentComponent))
                    .put(SubscriptionsActivity.class, AppComponent.subscriptionsActivityInjectorProvider(parentComponent))
                    .put(AccountHoldActivity.class, AppComponent.accountHoldActivityInjectorProvider(parentComponent))
                    .put(AccountLinkActivity.class, AppComponent.accountLinkActivityInjectorProvider(parentComponent))
                    .put(MarketingPrivacyActivity.class, AppComponent.marketingPrivacyActivityInjectorProvider(parentComponent))
                    .put(TveLoginActivity.class, AppComponent.tveLoginActivityInjectorProvider(parentComponent))
                    .put(TveAccountInfoActivity.class, AppComponent.tveAccountInfoActivityInjectorProvider(parentComponent))
                    .put(FcmMessagingService.class, AppComponent.fcmMessagingServiceInjectorProvider(parentComponent))
                    .put(WebViewFragment.class, (Provider) fragmentBuilder)
                    .build();
        }

        /**
         * Not memoized. Every call builds new WebViewDependencies with a new dark-mode
         * configuration and fetches the courier and privacy configuration from the app component
         * again.
         */
        public final WebViewDependencies webViewDependencies() {
            return WebViewDependenciesFactory.proxyProvideWebViewDependencies(module,
                    IdentityTokenFactory.proxyProvideIdentityToken(module),
                    (BaseCourier) AppComponent.courierProvider(parentComponent).get(),
                    (TcPrivacyConfiguration) AppComponent.privacyConfigurationProvider(parentComponent).get(),
                    darkModeHelper(),
                    MobileAdsFactory.proxyProvideMobileAds(module));
        }
    }

    public static final class CommerceContainerActivityComponentBuilder
            implements CommerceContainerActivitySubcomponent.Builder {
        public final AppComponent component;

        public CommerceContainerActivityComponentBuilder(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public CommerceContainerActivitySubcomponent create(
                CommerceContainerActivity activity) {
            // Fresh module instances per activity, so no module state carries over between
            // CommerceContainerActivity instances.
            Preconditions.checkNotNull(activity);
            return new CommerceContainerActivityComponent(
                    component, new ContainerSubcomponentModule(), new CommerceActivityModule(), activity);
        }
    }

    public static final class CommerceContainerComponentBuilder
            implements CommerceContainerSubcomponent.Builder {
        public final AppComponent component;

        public CommerceContainerComponentBuilder(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public CommerceContainerSubcomponent create(CommerceContainerFragment fragment) {
            // A null fragment fails fast here. Each fragment gets its own FragmentModule and
            // CommerceFragmentModule.
            Preconditions.checkNotNull(fragment);
            return new CommerceContainerFragmentComponent(component, new FragmentModule(), new CommerceFragmentModule(), fragment);
        }
    }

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

    public static final class CommerceScreenComponentBuilder
            implements ScreenActivitySubcomponent.ScreenActivityBuilder {

        public final AppComponent component;
        public final CommerceContainerFragmentComponent containerComponent;

        public CommerceScreenComponentBuilder(AppComponent appComponent,
                CommerceContainerFragmentComponent fragmentComponent) {
            this.component = appComponent;
            this.containerComponent = fragmentComponent;
        }

        @Override
        public ScreenActivitySubcomponent withScreen(BottomSheetScreenFragment bottomSheetScreenFragment) {
            // A null screen fragment fails here. Each BottomSheetScreenFragment gets its own
            // CommerceScreenComponent with a new BottomSheetScreenComponentFactory.
            Preconditions.checkNotNull(bottomSheetScreenFragment);
            return new CommerceScreenComponent(
                    component, containerComponent, new BottomSheetScreenComponentFactory(), bottomSheetScreenFragment);
        }
    }

    public static final class AccountHoldActivityComponentBuilder
            implements AccountHoldActivitySubcomponent.Builder {
        public final AppComponent component;

        public AccountHoldActivityComponentBuilder(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // A null activity fails fast. Module instances are new for each AccountHoldActivity.
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivityComponent(
                    component, new AccountHoldInjectionModule(), new ActivityHelperModule(), activity);
        }
    }

    public static final class AccountHoldComponentBuilder
            implements AccountHoldSubcomponent.Builder {
        public final AppComponent component;
        public final AccountHoldActivityComponent accountHoldActivityComponent;

        public AccountHoldComponentBuilder(
                AppComponent appComponent, AccountHoldActivityComponent accountHoldActivityComponent) {
            this.component = appComponent;
            this.accountHoldActivityComponent = accountHoldActivityComponent;
        }

        /**
         * Has no required inputs, so every call yields a separate AccountHoldComponent with fresh
         * modules under the same activity component.
         */
        @Override
        public AccountHoldSubcomponent build() {
            return new AccountHoldComponent(
                    component,
                    accountHoldActivityComponent,
                    new AccountHoldMviModule(),
                    new MviCycleCustomizationModule(),
                    new AccountHoldViewModule(),
                    new AccountHoldViewModelModule(),
                    new ActivityDependencyModule(),
                    new ActivityIntentHelper());
        }
    }

    public static final class AccountLinkComponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        public final AppComponent component;

        public AccountLinkComponentBuilder(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity fails fast. Each call creates new AccountLinkPaywallModule and
            // AccountLinkModule instances.
            Preconditions.checkNotNull(activity);
            return new AccountLinkSubcomponent(
                    component, new AccountLinkPaywallModule(), new AccountLinkModule(), activity);
        }
    }

    /**
     * Per-screen MVI graph. Providers wrapped in DoubleCheck return one instance for the life of
     * this component. All other providers build a new object on every get, so wrapping or
     * unwrapping one changes whether consumers share state.
     */
    public static final class ScreenComponentImpl extends ScreenComponent {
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
        public final ScreenComponentImpl self = this;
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

        @Override
        public MviViewBinder<ScreenAction, ScreenViewState> getViewCycle() {
            return mviViewBinder.get();
        }

        @Override
        public EventRelay getRelay() {
            return eventRelay.get();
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

}
