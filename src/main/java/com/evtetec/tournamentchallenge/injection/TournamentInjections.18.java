package com.evtetec.tournamentchallenge.injection;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviToolbarFragment;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.solrotix.articleviewer.injection.ArticleViewerMviModule;
import com.solrotix.articleviewer.injection.ArticleViewerViewModelModule;
import com.solrotix.articleviewer.injection.ArticleViewerViewModule;
import com.solrotix.articleviewer.view.ArticleViewerAction;
import com.solrotix.articleviewer.view.ArticleViewerView;
import com.solrotix.articleviewer.viewmodel.ArticleViewerResultFactory;
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState;
import com.solrotix.linklanguage.LinkLanguageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TournamentInjections {

    /**
     * Members injector for FcmMessagingService. Each inject call pulls the handler and the bridge
     * from the app component's providers. Whether they are shared depends on how those providers
     * are scoped there.
     */
    public static final class FcmMessagingSubcomponent implements FcmMessagingServiceInjector {
        @Override public void inject(FcmMessagingService instance) {
            injectFcmService(instance);
        }

        public final FcmMessagingService injectFcmService(FcmMessagingService instance) {
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectNotificationHandler(instance, (com.evtetec.notifications.NotificationHandler) AppComponent.notificationHandlerProvider(appComponent).get());
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectMessagingComponent(instance, (com.evtetec.notifications.fcm.FcmBridge) AppComponent.fcmBridgeProvider(appComponent).get());
            return instance;
        }

        public final AppComponent appComponent;

        public final FcmMessagingSubcomponent self = this;

        public FcmMessagingSubcomponent(AppComponent appComponent, FcmMessagingService arg1) {
            this.appComponent = appComponent;

        }
    }

    /**
     * Holds only the app component, so one builder can create any number of messaging
     * subcomponents.
     */
    public static final class FcmServiceComponentBuilder implements FcmMessagingServiceInjector.Builder {
        @Override public FcmMessagingServiceInjector withService(FcmMessagingService arg1) {
            // A null service throws NullPointerException here instead of producing a subcomponent.
            Preconditions.checkNotNull(arg1);
            return new FcmMessagingSubcomponent(component, arg1);
        }

        public final AppComponent component;

        public FcmServiceComponentBuilder(AppComponent instance) {
            this.component = instance;
        }
    }

    public static final class AccountHoldComponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {

        public final AccountHoldActivityComponent accountHoldActivityComponent;

        public final AppComponent component;

        public AccountHoldComponentBuilder(AppComponent instance, AccountHoldActivityComponent acctComp) {
            this.component = instance;
            this.accountHoldActivityComponent = acctComp;
        }

        /**
         * Every build call creates new module instances. Two subcomponents from the same builder
         * therefore share only the app and activity components.
         */
        @Override public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            return new AccountHoldComponent(component, accountHoldActivityComponent, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(), new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }
    }

    public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
        @Override public AccountHoldActivitySubcomponent withActivity(AccountHoldActivity arg1) {
            // A null activity is rejected before any module is created.
            Preconditions.checkNotNull(arg1);
            return new AccountHoldActivityComponent(component, new AccountHoldInjectionModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(), arg1);
        }

        public final AppComponent component;

        public AccountHoldActivityComponentBuilder(AppComponent instance) {
            this.component = instance;
        }
    }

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
    }

    public static final class CommerceScreenFragmentComponentBuilder
            implements com.evtetec.commerce.screen.injection.CommerceScreenFragmentSubcomponent.ScreenFragmentBuilder {
        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenFragmentSubcomponent createCommerceScreenFragmentComponent(
                com.evtetec.commerce.screen.ScreenFragment screenFragment) {
            // A null fragment fails here before a new screen factory is created.
            Preconditions.checkNotNull(screenFragment);
            return new CommerceScreenFragmentComponentImpl(
                    appComponent, activityComponent, new com.evtetec.commerce.screen.injection.ScreenComponentFactory(), screenFragment);
        }

        public final AppComponent appComponent;

        public final CommerceContainerComponent activityComponent;

        public CommerceScreenFragmentComponentBuilder(
                AppComponent appComponent, CommerceContainerComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    public static final class CommerceContainerComponentBuilder implements CommerceContainerSubcomponent.Builder {

        @Override public CommerceContainerSubcomponent withContainer(com.evtetec.commerce.container.CommerceContainerFragment instance) {
            // A null container fragment is rejected. Each call otherwise builds fresh fragment
            // modules.
            Preconditions.checkNotNull(instance);
            return new CommerceContainerComponent(
                    component, new com.evtetec.commerce.container.injection.FragmentModule(), new CommerceFragmentModule(), instance);
        }

        public final AppComponent component;

        public CommerceContainerComponentBuilder(AppComponent instance) {
            this.component = instance;
        }
    }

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
            this.activityResultHandler = com.evtetec.dependencyinjection.ActivityHelperFactory.create(ActivityModule.activityProvider(this.activityComponent));
            // Not memoized. Every get on a dependent provider, such as the title, URLs or id,
            // calls through to the fragment module again.
            this.savedState = com.evtetec.dependencyinjection.ProvideSavedStateBundleFactory.create(arg6);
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
            this.viewActivityHelper = com.evtetec.dependencyinjection.ProvideToolbarHelperFactory.create(arg7, this.toolbarFragment, ActivityModule.activityProvider(this.activityComponent));
            this.appStateHelper = com.evtetec.dependencyinjection.ProvideThemedColorHelperFactory.create(arg2, ActivityModule.activityProvider(this.activityComponent));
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
            this.articleViewModelMapper = DoubleCheck.provider(com.solrotix.articleviewer.injection.ProvideArticleViewModelFactory.create(arg5, this.fragmentProvider, this.resultFactory, this.articleViewModelFactory, this.articleViewModelProvider, this.articleViewModel, this.errorLogger, ActivityModule.mviLifecycleProvider(this.activityComponent)));
            this.viewStateModel = com.evtetec.dependencyinjection.ProvideMviModelFactory.create(arg1, this.articleViewModelMapper);
            this.mviRelay = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleOptionsFactory.create(arg3));
            this.mviScheduler = DoubleCheck.provider(com.solrotix.articleviewer.injection.ProvideMviSideEffectConsumerFactory.create(arg1, ActivityModule.sideEffectDependencyProvider(this.activityComponent)));
            // Memoized so the Android cycle below wraps a single instance that joins the MVI view,
            // model, options and side-effect consumer.
            this.mviCycle = DoubleCheck.provider(com.evtetec.dependencyinjection.ProvideMviCycleFactory.create(arg1, this.viewPresenterProvider, this.viewStateModel, this.mviRelay, this.mviScheduler, ActivityModule.mviLifecycleProvider(this.activityComponent)));
            this.appLifecycleHelper = com.evtetec.dependencyinjection.ProvideStringResourcesFactory.create(AppComponent.appDependencyModule(this.appComponent), AppComponent.applicationProvider(this.appComponent));
            this.activityHelper = com.evtetec.dependencyinjection.ProvideActivityNavigationHelperFactory.create(arg2, ActivityModule.activityProvider(this.activityComponent), this.activityResultHandler, this.appLifecycleHelper);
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

        public final ActivityModule activityComponent;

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
         final AppComponent arg1, final ActivityModule arg2, final ArticleViewerSubcomponent arg3, final ArticleViewerMviModule arg4, final com.evtetec.dependencyinjection.ActivityHelperModule arg5, final com.evtetec.dependencyinjection.MviCycleCustomizationModule arg6, final ArticleViewerViewModule arg7, final ArticleViewerViewModelModule arg8, final com.solrotix.articleviewer.injection.ArticleViewerFragmentModule arg9, final com.evtetec.dependencyinjection.ToolbarModule arg10, final com.solrotix.articleviewer.injection.ArticleViewerDependencies arg11) {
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
            this.linkLanguageGlue = GlueFactory.create(arg1, ActivityModule.glueDependencyProvider(this.activityComponent));
            this.activityHelper = com.evtetec.dependencyinjection.ActivityHelperFactory.create(ActivityModule.activityProvider(this.activityComponent));
            this.linkLanguageNavigator = LinkLanguageComponentFactory.create(arg1, this.linkLanguageGlue, AppComponent.linkLanguageServiceProvider(this.appComponent), this.activityHelper, AppComponent.courierProvider(this.appComponent));
        }

        /**
         * Sets the Android injector from the activity graph, then the memoized component. The same
         * instance is returned for chaining.
         */
        public final LinkLanguageFragment injectFragment(LinkLanguageFragment instance) {
            dagger.android.support.e_2.a(instance, ActivityModule.androidInjector(this.activityComponent));
            com.evtetec.mvi.MviFragmentMembersInjector.injectComponent(instance, this.linkLanguageViewModel.get());
            return instance;
        }

        public final ActivityModule activityComponent;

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
        public LifecycleModule(AppComponent appComponent, ActivityModule activityComponent, LinkLanguageModule module, com.solrotix.linklanguage.injection.LinkLanguageComponentProvider arg3, LinkLanguageFragment arg4) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;

            this.initialize(module, arg3, arg4);
        }
    }

    public static final class AccountLinkComponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        @java.lang.Override
        public com.evtetec.tournamentchallenge.injection.AccountLinkActivitySubcomponent withActivity(AccountLinkActivity arg1) {
            // A null activity is rejected. Each call creates new paywall and account-link modules
            // that share only the app component.
            Preconditions.checkNotNull(arg1);
            return new com.evtetec.tournamentchallenge.injection.TournamentInjections.AccountLinkSubcomponent(this.component, new com.evtetec.tournamentchallenge.injection.PaywallModule(), new com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule(), arg1);
        }

        public final com.evtetec.tournamentchallenge.injection.TournamentInjections.AppComponent component;

        public AccountLinkComponentBuilder(com.evtetec.tournamentchallenge.injection.TournamentInjections.AppComponent instance) {
            this.component = instance;
        }
    }
}
