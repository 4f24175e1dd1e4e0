package com.evtetec.tournamentchallenge.injection;

import com.evtetec.brand.errorview.ErrorDependencies;
import com.evtetec.brand.errorview.ErrorFragment;
import com.evtetec.brand.errorview.injection.ErrorViewComponentBuilder;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.FragmentModule;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent;
import com.evtetec.commerce.screen.injection.ScreenComponentFactory;
import com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentModule;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.ToolbarDataModule;
import com.evtetec.dependencyinjection.ToolbarHelperFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityHelperFactory;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.mvi.MviActivityMembersInjector;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.tournamentchallenge.injection.AccountHoldComponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.evtetec.tournamentchallenge.MainActivity;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.DataDFactory;
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppErrorRouter;
import com.evtetec.tournamentchallenge.router.ArticleViewerRouter;
import com.evtetec.tournamentchallenge.router.ArticleViewerRouterFactory;
import com.evtetec.webapp.core.WebAppFragment;
import com.solrotix.articleviewer.ArticleViewerFragment;
import com.solrotix.articleviewer.engine.ArticleNavigationListener;
import com.solrotix.linklanguage.LinkLanguageFragment;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.webview.WebViewActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

// Dagger component implementations for the app: subcomponent factories, builders and the main activity component.
public final class TournamentInjections {

    public static final class AccountLinkActivitySubcomponentFactory implements AccountLinkActivitySubcomponent.Factory {

        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity throws NullPointerException before any module is created. The same
            // guard opens every create method in this file.
            Preconditions.checkNotNull(activity);
            // New module instances are made per call, so no module state is shared between two
            // AccountLinkActivity subcomponents.
            return new AccountLinkActivitySubcomponentImpl(appComponent, new PaywallModule(),
                    new AccountLinkModule(), activity);
        }

        public AccountLinkActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Needs no inputs of its own, so build() cannot fail a requirement check. Its component is
     * parented to the given AccountHold activity subcomponent.
     */
    public static final class AccountHoldComponentBuilder implements AccountHoldComponent.Builder {

        public final AppComponent appComponent;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponent;

        @Override
        public AccountHoldComponent build() {
            return new AccountHoldComponentImpl(appComponent, accountHoldActivitySubcomponent,
                    new AccountHoldMviModule(), new MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new ActivityDependencyModule(), new ActivityIntentModule());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent,
                AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponent) {
            this.appComponent = appComponent;
            this.accountHoldActivitySubcomponent = accountHoldActivitySubcomponent;
        }
    }

    public static final class AccountHoldActivitySubcomponentFactory implements AccountHoldActivitySubcomponent.Factory {

        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            Preconditions.checkNotNull(activity);
            // Fresh modules per call mean each AccountHoldActivity gets an independent
            // subcomponent.
            return new AccountHoldActivitySubcomponentImpl(appComponent, new AccountHoldInjectionModule(),
                    new ActivityHelperModule(), activity);
        }

        public AccountHoldActivitySubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class SubscriptionsActivityComponentBuilder implements SubscriptionsActivityInjector.Builder {

        public final AppComponent appComponent;

        @Override
        public SubscriptionsActivityInjector create(SubscriptionsActivity activity) {
            Preconditions.checkNotNull(activity);
            // One SubscriptionsModule per created component. The activity must be non-null.
            return new SubscriptionsActivityComponent(appComponent, new SubscriptionsModule(), activity);
        }

        public SubscriptionsActivityComponentBuilder(AppComponent component) {
            appComponent = component;
        }
    }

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

    public static final class CommerceContainerFragmentSubcomponentFactory
            implements CommerceContainerFragmentSubcomponent.Factory {

        public final AppComponent appComponent;

        @Override
        public CommerceContainerFragmentSubcomponent create(CommerceContainerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each CommerceContainerFragment gets its own subcomponent and modules. Screen
            // factories later attach to that instance.
            return new CommerceContainerFragmentSubcomponentImpl(appComponent, new FragmentModule(),
                    new CommerceFragmentModule(), fragment);
        }

        public CommerceContainerFragmentSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * build() may be called more than once. Each call yields a new component with fresh modules,
     * sharing the same dependencies and parent activity subcomponent.
     */
    public static final class CommerceContainerComponentBuilder implements CommerceContainerComponent.Builder {

        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponent;

        @Override
        public CommerceContainerComponentBuilder dependencies(CommerceContainerDependencies dependencies) {
            // Rejects null with a NullPointerException, so build() can only fail for a missing
            // value, not a null one.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public CommerceContainerComponent build() {
            // build() throws IllegalStateException if dependencies(...) was never called.
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new CommerceContainerComponentImpl(appComponent, commerceContainerActivitySubcomponent,
                    new CommerceContainerMviModule(), new ActivityHelperModule(),
                    new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new ActivityDependencyModule(),
                    new ActivityIntentModule());
        }

        public CommerceContainerComponentBuilder(AppComponent appComponent,
                CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponent) {
            this.appComponent = appComponent;
            this.commerceContainerActivitySubcomponent = commerceContainerActivitySubcomponent;
        }
    }

    // region ActivityModule
    public static final class ActivityModule implements MainActivitySubcomponent {

        public final MainActivity activity;
        public final AppComponent appComponent;
        public final ToolbarDataModule injectionModule;
        /**
         * Initialised with the field declaration, so it is already set when the constructor body
         * calls initializeProviders. The anonymous providers hand this enclosing component to each
         * child builder through it.
         */
        public final ActivityModule self = this;
        public Provider<MainActivityMviComponent.Builder> mviComponentBuilderProvider;
        public Provider<Breadcrumber> viewModelFactoryProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<ArticleNavigationListener> routerProvider;
        public Provider<ShareLauncher> activityResultProvider;
        public Provider<MainActivity> mainActivityProvider;
        public Provider<ErrorDependencies> errorViewProvider;
        public Provider<WebAppErrorRouter> webAppGlueProvider;
        public Provider<PaywallNavigator> mainTabsProvider;
        public Provider<ArticleViewerRouter> articleViewerRouter;
        public Provider<WebAppSubcomponent.Builder> webAppActivityInjectorProvider;
        public Provider<MainActivityMviComponent> mviComponentProvider;
        public Provider<ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder>
            errorViewActivityInjectorProvider;

        public Provider<LinkLanguageFragmentSubcomponent.Builder>
            linkLanguageFragmentInjectorProvider;

        public Provider<ArticleViewerFragmentSubcomponent.Builder>
            articleViewerFragmentInjectorProvider;

        public Provider<SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder>
            supportCodeDialogInjectorProvider;

        public Provider<MviSideEffectConsumer> mviProvider;

        public ActivityModule(
                AppComponent appComponent,
                ArticleViewerModule articleViewerModule,
                ToolbarDataModule injectionModule,
                ErrorViewModule errorViewModule,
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
            MviActivityMembersInjector.injectComponent(instance, mviComponentProvider.get());
            return instance;
        }

        /**
         * Fragments and dialogs hosted by this activity resolve their injectors here. The last
         * five entries therefore point at this component's providers, not at app-level ones.
         */
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorMap() {
            // The 18 is only a size hint and matches the entries below: 13 factories from the app
            // component and 5 from this component. Guava's builder throws IllegalArgumentException
            // at build() if a class key is added twice. The raw Provider casts on the last five
            // are unchecked, so the compiler does not confirm those builders fit
            // AndroidInjector.Factory.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18)
                .put(MainActivity.class, AppComponent.mainActivitySubcomponentFactoryProvider(appComponent))
                .put(FullscreenPlayerActivity.class,
                        AppComponent.fullscreenPlayerActivitySubcomponentFactoryProvider(appComponent))
                .put(MediaGatewayActivity.class,
                        AppComponent.mediaGatewayActivitySubcomponentFactoryProvider(appComponent))
                .put(WebViewActivity.class, AppComponent.webViewActivitySubcomponentFactoryProvider(appComponent))
                .put(CommerceContainerActivity.class,
                        AppComponent.commerceContainerActivitySubcomponentFactoryProvider(appComponent))
                .put(CommerceContainerFragment.class,
                        AppComponent.commerceContainerFragmentSubcomponentFactoryProvider(appComponent))
                .put(SubscriptionsActivity.class,
                        AppComponent.subscriptionsActivitySubcomponentFactoryProvider(appComponent))
                .put(AccountHoldActivity.class,
                        AppComponent.accountHoldActivitySubcomponentFactoryProvider(appComponent))
                .put(AccountLinkActivity.class,
                        AppComponent.accountLinkActivitySubcomponentFactoryProvider(appComponent))
                .put(MarketingPrivacyActivity.class,
                        AppComponent.marketingPrivacyActivitySubcomponentFactoryProvider(appComponent))
                .put(TveLoginActivity.class, AppComponent.tveLoginActivitySubcomponentFactoryProvider(appComponent))
                .put(TveAccountInfoActivity.class,
                        AppComponent.tveAccountInfoActivitySubcomponentFactoryProvider(appComponent))
                .put(FcmMessagingService.class,
                        AppComponent.fcmMessagingServiceSubcomponentFactoryProvider(appComponent))
                .put(WebAppFragment.class, (Provider) webAppActivityInjectorProvider)
                .put(ErrorFragment.class, (Provider) errorViewActivityInjectorProvider)
                .put(LinkLanguageFragment.class, (Provider) linkLanguageFragmentInjectorProvider)
                .put(ArticleViewerFragment.class, (Provider) articleViewerFragmentInjectorProvider)
                .put(SupportCodeDialog.class, (Provider) supportCodeDialogInjectorProvider)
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
                ErrorViewModule errorViewModule,
                MainActivity activity) {
            // This and the next four providers return a new builder on every get(). Each fragment
            // or dialog injection then gets its own subcomponent, parented to this component
            // through self.
            webAppActivityInjectorProvider = new Provider<WebAppSubcomponent.Builder>() {
                @Override
                public WebAppSubcomponent.Builder get() {
                    return new WebAppSubcomponentBuilder(appComponent, self);
                }
            };
            errorViewActivityInjectorProvider = new Provider<ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder>() {
                @Override
                public ErrorViewComponentBuilder.ErrorViewSubcomponentBuilder get() {
                    return new ErrorViewBuilder(appComponent, self);
                }
            };
            linkLanguageFragmentInjectorProvider = new Provider<LinkLanguageFragmentSubcomponent.Builder>() {
                @Override
                public LinkLanguageFragmentSubcomponent.Builder get() {
                    return new LinkLanguageSubcomponentBuilder(appComponent, self);
                }
            };
            articleViewerFragmentInjectorProvider = new Provider<ArticleViewerFragmentSubcomponent.Builder>() {
                @Override
                public ArticleViewerFragmentSubcomponent.Builder get() {
                    return new ArticleViewerFragmentSubcomponentBuilder(appComponent, self);
                }
            };
            supportCodeDialogInjectorProvider = new Provider<SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder>() {
                @Override
                public SupportCodeDialogSubcomponent.SupportCodeDialogSubcomponentBuilder get() {
                    return new SupportCodeDialogSubcomponentBuilderImpl(appComponent, self);
                }
            };
            mviComponentBuilderProvider = new Provider<MainActivityMviComponent.Builder>() {
                @Override
                public MainActivityMviComponent.Builder get() {
                    return new MainActivityMviComponentBuilder(appComponent, self);
                }
            };
            // DoubleCheck caches the first result, so every injectMembers call on this component
            // receives the same MVI component. webAppGlueProvider is built on top of that shared
            // instance.
            mviComponentProvider = DoubleCheck.provider(ScreenModuleScreenFactory.create(articleViewerModule,
                    mviComponentBuilderProvider));
            // Always returns the same activity passed to the constructor. Dagger's InstanceFactory
            // rejects a null instance.
            mainActivityProvider = InstanceFactory.create(activity);
            // Cached, so one view-model factory is shared by everything injected through this
            // component.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelBindingFactory.create(articleViewerModule,
                    AppComponent.breadcrumberDependencyProvider(appComponent)));
            webAppGlueProvider = DataDFactory.create(mviComponentProvider);
            errorViewProvider = ErrorViewFactory
                    .create(errorViewModule, mainActivityProvider, AppComponent.commonDependencyProvider(appComponent),
                            AppComponent.errorViewDependencyProvider(appComponent), webAppGlueProvider);
            // The raw cast is needed because generic types are invariant. Provider<MainActivity>
            // does not match the factory's declared provider type, and the cast adds no runtime
            // check.
            activityHelperProvider = ActivityHelperFactory.create((Provider) mainActivityProvider);
            activityResultProvider = ToolbarHelperFactory.create(injectionModule,
                    activityHelperProvider, AppComponent.helperDependencyProvider(appComponent),
                    AppComponent.toolbarDependencyProvider(appComponent),
                    AppComponent.commonDependencyProvider(appComponent));
            mainTabsProvider = ArticleSessionFactory.create(articleViewerModule,
                    (Provider) mainActivityProvider, AppComponent.paywallNavigatorDependencyProvider(appComponent),
                    AppComponent.commonDependencyProvider(appComponent));
            routerProvider = ArticleViewerEngineFactory.create(articleViewerModule,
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
    // endregion
}
