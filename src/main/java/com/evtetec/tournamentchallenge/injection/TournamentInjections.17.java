package com.evtetec.tournamentchallenge.injection;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.viewmodel.FragmentViewModelProvider;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.evtetec.tournamentchallenge.router.SideEffectRouter;
import com.evtetec.tournamentchallenge.view.MainActivityView;
import com.evtetec.tournamentchallenge.view.TournamentViewAction;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityResultFactory;
import com.evtetec.tournamentchallenge.viewmodel.MainActivitySideEffectFactory;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewModel;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewStateFactory;
import com.solrotix.articleviewer.ArticleViewerFragment;
import com.solrotix.billing.BaseUserEntitlementManager;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Dependency graph of the application: component implementations and their factories.
public final class TournamentInjections {

    public static final class FcmMessagingServiceSubcomponentFactory implements FcmMessagingServiceSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        @Override
        public FcmMessagingServiceSubcomponent create(FcmMessagingService service) {
            // A null service fails fast with NullPointerException. Each call builds a separate
            // subcomponent, so nothing is shared between services.
            dagger.internal.Preconditions.checkNotNull(service);
            return new FcmMessagingServiceSubcomponentImpl(appComponent, service);
        }

        public FcmMessagingServiceSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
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

    public static final class AccountHoldMviComponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent.Builder {
        public final AppComponentImpl appComponent;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponent;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent build() {
            // Each build() call creates new module instances, so no module state is shared between
            // AccountHold MVI components.
            return new AccountHoldMviComponentImpl(appComponent, accountHoldActivitySubcomponent, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        public AccountHoldMviComponentBuilder(AppComponentImpl appComponent, AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponent) {
            this.appComponent = appComponent;
            this.accountHoldActivitySubcomponent = accountHoldActivitySubcomponent;
        }
    }

    public static final class AccountHoldActivitySubcomponentFactory implements AccountHoldActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // A null activity is rejected with NullPointerException. Each activity gets a fresh
            // subcomponent with new module instances.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountHoldActivitySubcomponentImpl(appComponent, new AccountHoldActivityModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Screens created here are parented by the commerce container fragment subcomponent, so they
     * see that fragment's bindings.
     */
    public static final class CommerceScreenSubcomponentFactory implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final CommerceContainerSubcomponentImpl commerceContainerSubcomponent;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(com.evtetec.commerce.screen.CommerceScreenFragment screen) {
            // A null screen is rejected with NullPointerException before any subcomponent is
            // built.
            dagger.internal.Preconditions.checkNotNull(screen);
            return new CommerceScreenSubcomponentImpl(appComponent, commerceContainerSubcomponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screen);
        }

        public CommerceScreenSubcomponentFactory(AppComponentImpl appComponent, CommerceContainerSubcomponentImpl commerceContainerSubcomponent) {
            this.appComponent = appComponent;
            this.commerceContainerSubcomponent = commerceContainerSubcomponent;
        }
    }

    public static final class CommerceContainerSubcomponentFactory implements CommerceContainerSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        @Override
        public CommerceContainerSubcomponent create(com.evtetec.commerce.container.CommerceContainerFragment fragment) {
            // A null fragment is rejected with NullPointerException. Each fragment gets its own
            // subcomponent, with which later screen factories are paired.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CommerceContainerSubcomponentImpl(appComponent, new com.evtetec.commerce.container.injection.CommerceContainerFragmentModule(),
                    new CommerceContainerFragmentDependenciesModule(), fragment);
        }

        public CommerceContainerSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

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
}
