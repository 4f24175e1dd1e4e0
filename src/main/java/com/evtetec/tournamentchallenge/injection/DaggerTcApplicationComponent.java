/*
 * Wires the application's object graph into separate subcomponents for screens and services. Each
 * nested builder keeps the shared AppComponent, plus the parent subcomponent for nested scopes. It
 * null-checks the Android object it receives and passes that object, with newly made module
 * instances, to the matching implementation. ErrorViewSubcomponent builds the error screen's MVI
 * graph: values read from the fragment's bundle become the initial state, the view and view model
 * feed a cycle, and the intent streams are merged. Everything ends in one memoized MviBinder.
 * WebAppSubcomponentImpl holds the provider fields for the web app's supports, commands, brains,
 * callbacks and handlers.
 */
package com.evtetec.tournamentchallenge.injection;

import android.os.Bundle;
import com.evtetec.brand.errorview.ErrorName;
import com.evtetec.brand.errorview.ErrorViewArguments;
import com.evtetec.brand.errorview.injection.ErrorCodeFactory;
import com.evtetec.brand.errorview.injection.ErrorMessageFactory;
import com.evtetec.brand.errorview.injection.ErrorNameFactory;
import com.evtetec.brand.errorview.injection.ErrorTitleFactory;
import com.evtetec.brand.errorview.injection.ErrorViewArgumentsFactory;
import com.evtetec.brand.errorview.injection.ErrorViewComponent;
import com.evtetec.brand.errorview.injection.ErrorViewEffectHandlerFactory;
import com.evtetec.brand.errorview.injection.ErrorViewFactory;
import com.evtetec.brand.errorview.injection.ErrorViewFragmentModule;
import com.evtetec.brand.errorview.injection.ErrorViewInitialIntentFactory;
import com.evtetec.brand.errorview.injection.ErrorViewIntentMapperFactory;
import com.evtetec.brand.errorview.injection.ErrorViewModelModule;
import com.evtetec.brand.errorview.injection.ErrorViewModule;
import com.evtetec.brand.errorview.injection.ErrorViewMviModule;
import com.evtetec.brand.errorview.injection.ErrorViewResultMapperFactory;
import com.evtetec.brand.errorview.injection.ErrorViewStateReducerFactory;
import com.evtetec.brand.errorview.injection.ErrorViewViewModelFactory;
import com.evtetec.brand.errorview.injection.InitialErrorViewStateFactory;
import com.evtetec.brand.errorview.injection.LifecycleIntentsFactory;
import com.evtetec.brand.errorview.injection.RelayIntentsFactory;
import com.evtetec.brand.errorview.view.ErrorView;
import com.evtetec.brand.errorview.view.ErrorViewIntent;
import com.evtetec.brand.errorview.viewmodel.ErrorViewIntentMapper;
import com.evtetec.brand.errorview.viewmodel.ErrorViewResultMapper;
import com.evtetec.brand.errorview.viewmodel.ErrorViewState;
import com.evtetec.brand.errorview.viewmodel.ErrorViewStateReducer;
import com.evtetec.brand.errorview.viewmodel.ErrorViewViewModel;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.container.injection.CommerceContainerHostModule;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.screen.CommerceScreenFragment;
import com.evtetec.commerce.screen.injection.CommerceScreenModule;
import com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent;
import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain;
import com.evtetec.cuento.webapp.auth.disney.injection.WebAppAuthDisneyDependencies;
import com.evtetec.cuento.webapp.auth.tve.AuthTveBrain;
import com.evtetec.cuento.webapp.auth.tve.injection.WebAppAuthTveDependencies;
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleBrain;
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleRepository;
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleSettings;
import com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleDependencies;
import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewBrain;
import com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewDependencies;
import com.evtetec.cuento.webapp.marketingprivacy.MarketingPrivacyBrain;
import com.evtetec.cuento.webapp.marketingprivacy.injection.MarketingPrivacyDependencies;
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnBrain;
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnConfiguration;
import com.evtetec.cuento.webapp.paywall.espn.injection.WebAppPaywallEspnDependencies;
import com.evtetec.cuento.webapp.pushnotification.PushNotificationBrain;
import com.evtetec.cuento.webapp.pushnotification.PushNotificationRepository;
import com.evtetec.cuento.webapp.pushnotification.injection.WebAppPushNotificationDependencies;
import com.evtetec.cuento.webapp.share.ShareBrain;
import com.evtetec.cuento.webapp.share.injection.ShareDependencies;
import com.evtetec.cuento.webapp.urloverride.UrlOverrideBrain;
import com.evtetec.cuento.webapp.urloverride.UrlOverrideRepository;
import com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideDependencies;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityNavigationHelperFactory;
import com.evtetec.dependencyinjection.AndroidMviCycleFactory;
import com.evtetec.dependencyinjection.AppInfoHelperFactory;
import com.evtetec.dependencyinjection.AppNavigationHelperFactory;
import com.evtetec.dependencyinjection.AppSettingsHelperFactory;
import com.evtetec.dependencyinjection.BundleFactory;
import com.evtetec.dependencyinjection.ErrorExitActionFactory;
import com.evtetec.dependencyinjection.EventRelayFactory;
import com.evtetec.dependencyinjection.FragmentLifecycleFactory;
import com.evtetec.dependencyinjection.InitialIntentsFactory;
import com.evtetec.dependencyinjection.IntentObservablesFactory;
import com.evtetec.dependencyinjection.IntentSourcesFactory;
import com.evtetec.dependencyinjection.LifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.MviActivityModule;
import com.evtetec.dependencyinjection.MviBinderFactory;
import com.evtetec.dependencyinjection.MviCycleFactory;
import com.evtetec.dependencyinjection.MviCycleModule;
import com.evtetec.dependencyinjection.MviFragmentModule;
import com.evtetec.dependencyinjection.MviSchedulersFactory;
import com.evtetec.dependencyinjection.MviViewFactory;
import com.evtetec.dependencyinjection.MviViewModelFactory;
import com.evtetec.dependencyinjection.SavedStateOwnerFactory;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ViewErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.ViewModelErrorLoggerFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.dependencyinjection.DialogHelperFactory;
import com.evtetec.dependencyinjection.ActivityIntentHelper;
import com.evtetec.helper.activity.ActivityNavigationHelper;
import com.evtetec.helper.app.AppInfoHelper;
import com.evtetec.helper.app.AppNavigationHelper;
import com.evtetec.helper.app.AppSettingsHelper;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviBinder;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviEffectHandler;
import com.evtetec.mvi.MviSchedulers;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.tournamentchallenge.injection.AccountHoldComponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsModule;
import com.evtetec.tournamentchallenge.injection.webapp.WebAppSubcomponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppAnalyticsHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppAuthTveHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppConfigurationHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppDarkModeHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppExternalWebViewHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppLifecycleHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppMarketingPrivacyHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppShareHandler;
import com.evtetec.tournamentchallenge.injection.webapp.paywall.TcPaywallEspnHandler;
import com.evtetec.tournamentchallenge.injection.webapp.paywall.TcPaywallEspnSettings;
import com.evtetec.tournamentchallenge.webapp.TcPaywallEspnCookieRepository;
import com.evtetec.tournamentchallenge.webapp.WebAppAnalyticsRepository;
import com.evtetec.webapp.core.WebAppEnvironment;
import com.evtetec.webapp.core.darkmode.DarkModeRepository;
import com.evtetec.webapp.core.engine.WebAppEngineConfig;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;
import com.evtetec.webapp.core.engine.supports.WebAppSupport;
import com.evtetec.webapp.core.injection.WebAppCoreComponent;
import com.evtetec.webapp.core.injection.WebAppCoreDependencies;
import com.evtetec.webapp.cuento.analyticsomniture.AnalyticsOmnitureTracker;
import com.evtetec.webapp.cuento.analyticsomniture.injection.WebAppAnalyticsOmnitureDependencies;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Acts only as a namespace: every member here is a static nested type, so the class keeps no state
 * of its own.
 */
public final class DaggerTcApplicationComponent {

    /**
     * Makes one FcmMessagingServiceSubcomponent per service instance it is given; the builder
     * itself stays reusable because create only reads the stored root component.
     */
    public static final class FcmServiceComponentBuilder implements FcmMessagingServiceSubcomponent.Builder {
        /**
         * Root component shared with every subcomponent this builder makes; it is final, so a
         * builder is bound to one root for its whole life.
         */
        public final AppComponent appComponent;

        @Override
        public FcmMessagingServiceSubcomponent create(FcmMessagingService fcmMessagingService) {
            // A null service fails here with a NullPointerException rather than later, inside the
            // subcomponent.
            Preconditions.checkNotNull(fcmMessagingService);
            // Each call returns a new subcomponent, so two services never share one subcomponent
            // through this builder.
            return new FcmMessagingServiceSubcomponentImpl(appComponent, fcmMessagingService);
        }

        public FcmServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Makes the subcomponent for an AccountLinkActivity, giving it its own activity and
     * subscriptions modules.
     */
    public static final class AccountLinkComponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity accountLinkActivity) {
            // Rejects a null activity before any module is created.
            Preconditions.checkNotNull(accountLinkActivity);
            // Both modules are made fresh on every call, so no module state carries over from one
            // activity instance to the next.
            return new AccountLinkActivitySubcomponentImpl(appComponent, new AccountLinkActivityModule(),
                    new SubscriptionsModule(), accountLinkActivity);
        }

        public AccountLinkComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds the account-hold screen component as a child of an existing account-hold activity
     * subcomponent; build takes no input, so nothing is checked before construction.
     */
    public static final class AccountHoldComponentBuilder implements AccountHoldComponent.Builder {
        public final AppComponent appComponent;
        /**
         * Parent scope whose bindings the new component can reach; it is fixed when this builder
         * is made by that parent.
         */
        public final AccountHoldActivitySubcomponentImpl accountHoldActivityComponent;

        @Override
        public AccountHoldComponent build() {
            // Six modules are made new on each build, so two calls give two independent components
            // that share only the root and the parent activity subcomponent.
            return new AccountHoldComponentImpl(appComponent, accountHoldActivityComponent, new AccountHoldMviModule(),
                    new MviCycleModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new MviFragmentModule(), new MviActivityModule());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent,
                                           AccountHoldActivitySubcomponentImpl accountHoldActivityComponent) {
            this.appComponent = appComponent;
            this.accountHoldActivityComponent = accountHoldActivityComponent;
        }
    }

    /**
     * Entry point for an AccountHoldActivity: create returns the activity-level subcomponent,
     * which in turn is the parent that AccountHoldComponentBuilder needs.
     */
    public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity accountHoldActivity) {
            // A null activity throws here, before the activity and helper modules are built.
            Preconditions.checkNotNull(accountHoldActivity);
            return new AccountHoldActivitySubcomponentImpl(appComponent, new AccountHoldActivityModule(),
                    new ActivityHelperModule(), accountHoldActivity);
        }

        public AccountHoldActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Makes a subcomponent for one CommerceScreenFragment nested under a commerce container
     * fragment's subcomponent.
     */
    public static final class CommerceScreenComponentBuilder implements CommerceScreenSubcomponent.Builder {
        public final AppComponent appComponent;
        /**
         * Despite its name, this holds the parent CommerceContainerFragmentSubcomponentImpl, not a
         * builder; the new screen component is created inside that parent's scope.
         */
        public final CommerceContainerFragmentSubcomponentImpl screenSubcomponentBuilder;

        @Override
        public CommerceScreenSubcomponent create(CommerceScreenFragment commerceDependencies) {
            // The argument is the CommerceScreenFragment itself; a null fragment throws a
            // NullPointerException here.
            Preconditions.checkNotNull(commerceDependencies);
            // A fresh CommerceScreenModule per call keeps screen-level bindings separate for each
            // fragment.
            return new CommerceScreenComponent(appComponent, screenSubcomponentBuilder, new CommerceScreenModule(),
                    commerceDependencies);
        }

        public CommerceScreenComponentBuilder(AppComponent appComponent,
                                              CommerceContainerFragmentSubcomponentImpl screenSubcomponentBuilder) {
            this.appComponent = appComponent;
            this.screenSubcomponentBuilder = screenSubcomponentBuilder;
        }
    }

    /**
     * Creates the container-fragment subcomponent; the result is the parent that
     * CommerceScreenComponentBuilder later receives.
     */
    public static final class CommerceContainerSubcomponentBuilder
            implements CommerceContainerFragmentSubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerFragmentSubcomponent create(CommerceContainerFragment commerceContainerDependencies) {
            // Null fragments are rejected before the two fragment modules are made.
            Preconditions.checkNotNull(commerceContainerDependencies);
            return new CommerceContainerFragmentSubcomponentImpl(appComponent, new CommerceContainerFragmentModule(),
                    new CommerceFragmentModule(), commerceContainerDependencies);
        }

        public CommerceContainerSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Two-step builder: dependencies must be set through dependencies before build, which is the
     * one builder here with a required field.
     */
    public static final class CommerceContainerComponentBuilder2 implements CommerceContainerComponent.Builder {
        /**
         * Stays null until dependencies is called; it is not final, so a later call replaces an
         * earlier value.
         */
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        /**
         * Holds the parent CommerceContainerActivitySubcomponentImpl that the built component is
         * nested in, whatever the field name suggests.
         */
        public final CommerceContainerActivitySubcomponentImpl commerceErrorNotifier;

        /**
         * Fluent setter: it returns this so calls can be chained, and a null argument throws a
         * NullPointerException right away instead of at build time.
         */
        @Override
        public CommerceContainerComponentBuilder2 dependencies(CommerceContainerDependencies commerceContainerDependencies) {
            dependencies = Preconditions.checkNotNull(commerceContainerDependencies);
            return this;
        }

        @Override
        public CommerceContainerComponent build() {
            // If dependencies was never called, Dagger's checkBuilderRequirement throws an
            // IllegalStateException naming CommerceContainerDependencies, so no half-built
            // component can exist.
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // The stored dependencies object is passed as is, while every module is made fresh;
            // two builds from one builder share the same dependencies instance.
            return new CommerceContainerComponentImpl(appComponent, commerceErrorNotifier,
                    new CommerceContainerMviModule(), new ActivityHelperModule(),
                    new MviCycleModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new MviFragmentModule(),
                    new MviActivityModule());
        }

        public CommerceContainerComponentBuilder2(AppComponent appComponent,
                                                  CommerceContainerActivitySubcomponentImpl commerceErrorNotifier) {
            this.appComponent = appComponent;
            this.commerceErrorNotifier = commerceErrorNotifier;
        }
    }

    /**
     * Creates the activity-level commerce subcomponent; that subcomponent is the parent
     * CommerceContainerComponentBuilder2 expects.
     */
    public static final class CommerceContainerActivityComponentBuilder
            implements CommerceContainerActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerActivitySubcomponent create(CommerceContainerActivity commerceContainerActivity) {
            // A null activity throws before the host and activity modules are created.
            Preconditions.checkNotNull(commerceContainerActivity);
            return new CommerceContainerActivitySubcomponentImpl(appComponent, new CommerceContainerHostModule(),
                    new CommerceContainerActivityModule(), commerceContainerActivity);
        }

        public CommerceContainerActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Error screen's MVI graph, nested under both an error activity and an error fragment
     * subcomponent. Providers are wired once in initialize and then read through getMviBinder and
     * getEventRelay. Providers wrapped in DoubleCheck hand out one instance for the life of this
     * subcomponent. That is how the view, view model, relays and cycle are shared across all the
     * consumers that reference them.
     */
    public static final class ErrorViewSubcomponent extends ErrorViewComponent {
        public Provider<MviCycle<ErrorViewIntent, ErrorViewState>> mviCycleProvider;
        public Provider<AppSettingsHelper> appSettingsHelperProvider;
        public Provider<ActivityNavigationHelper> activityNavigationHelperProvider;
        public Provider<Function0<Unit>> exitActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        /**
         * Lifecycle of type androidx.lifecycle.j0 taken from the fragment module; only the
         * initial-intents stream reads it.
         */
        public Provider<androidx.lifecycle.j0> lifecycleProvider;
        public Provider<ErrorViewIntent> initialIntentProvider;
        public Provider<Observable<ErrorViewIntent>> initialIntentsProvider;
        public Provider<Set<Observable<ErrorViewIntent>>> intentObservablesProvider;
        /**
         * Memoized, so the same relay instance reaches both the lifecycle intent stream and the
         * MviBinder; events the binder pushes are the ones that stream emits.
         */
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<Observable<ErrorViewIntent>> lifecycleIntentsProvider;
        /**
         * Memoized and also returned by getEventRelay, so events that outside code sends through
         * that getter reach the relay intent stream built from this same provider.
         */
        public Provider<EventRelay> eventRelayProvider;
        public Provider<Observable<ErrorViewIntent>> relayIntentsProvider;
        /**
         * Combined set of every intent stream; it is a Set, so the order of the add calls that
         * build it is not promised as its iteration order.
         */
        public Provider<Set<Observable<ErrorViewIntent>>> intentSetProvider;
        /**
         * List form of the intent streams made by IntentSourcesFactory from the set, the view and
         * the view error logger; the Android cycle consumes this list.
         */
        public Provider<List<Observable<ErrorViewIntent>>> intentSourcesProvider;
        public Provider<AndroidMviCycle<ErrorViewIntent, ErrorViewState>> androidMviCycleProvider;
        /**
         * End of the graph: depends on the cycle, the view and the lifecycle relay, so its first
         * get builds nearly every other provider here.
         */
        public Provider<MviBinder<ErrorViewIntent, ErrorViewState>> mviBinderProvider;
        public Provider<Bundle> bundleProvider;
        public Provider<ErrorViewArguments> errorViewArgumentsProvider;
        public Provider<AppNavigationHelper> appNavigationHelperProvider;
        public Provider<AppInfoHelper> appInfoHelperProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorLoggerProvider;
        /**
         * One ErrorView per subcomponent; the MviView wrapper and the binder both read this
         * memoized instance, so they always see the same view object.
         */
        public Provider<ErrorView> errorViewProvider;
        public Provider<MviView<ErrorViewIntent, ErrorViewState>> mviViewProvider;
        public Provider<ErrorViewIntentMapper> intentMapperProvider;
        public Provider<ErrorViewStateReducer> stateReducerProvider;
        public Provider<ErrorViewResultMapper> resultMapperProvider;
        public Provider<String> errorTitleProvider;
        public Provider<ErrorName> errorNameProvider;
        public Provider<String> errorMessageProvider;
        public Provider<Integer> errorCodeProvider;
        /**
         * Initial state assembled from four values read out of the bundle: title, name, message
         * and code.
         */
        public Provider<ErrorViewState> initialStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorLoggerProvider;
        public Provider<ErrorViewViewModel> viewModelProvider;
        public Provider<MviViewModel<ErrorViewIntent, ErrorViewState>> mviViewModelProvider;
        public Provider<MviSchedulers> schedulersProvider;
        public Provider<MviEffectHandler> effectHandlerProvider;
        /**
         * Self-reference to this subcomponent; it is final and set when the instance is created.
         */
        public final ErrorViewSubcomponent errorViewSubcomponent = this;
        public final AppComponent appComponent;
        /**
         * Parent activity scope; initialize reads its activity, navigator and MVI logger
         * providers, so it must be non-null before initialize runs.
         */
        public final ErrorActivitySubcomponentImpl errorActivitySubcomponent;
        /**
         * Parent fragment scope; it supplies the error view service for the view model.
         */
        public final ErrorFragmentSubcomponentImpl errorFragmentSubcomponent;

        /**
         * The first call builds and caches the binder, and later calls return that same binder.
         */
        @Override
        public MviBinder<ErrorViewIntent, ErrorViewState> getMviBinder() {
            return mviBinderProvider.get();
        }

        /**
         * Returns the memoized relay shared with the relay intent stream, so the object returned
         * here is the one whose events become intents.
         */
        @Override
        public EventRelay getEventRelay() {
            return eventRelayProvider.get();
        }

        /**
         * Assigns every provider in dependency order. Each factory call reads the field values at
         * that moment, so a provider must be assigned before any later line passes it on; moving a
         * line above its inputs would hand a null provider to that factory. No object is made
         * here: only provider chains are built, and instances appear on the first get.
         */
        public final void initialize(ErrorViewFragmentModule fragmentModule, ErrorViewMviModule mviModule,
                ActivityHelperModule activityHelperModule, MviCycleModule cycleModule, ErrorViewModule viewModule,
                ErrorViewModelModule viewModelModule) {
            // The fragment's arguments bundle is the single source of the screen's arguments and
            // of the four error fields below.
            bundleProvider = BundleFactory.create(fragmentModule);
            errorViewArgumentsProvider = ErrorViewArgumentsFactory.create(mviModule, bundleProvider);
            // Navigation, dialog and activity-navigation helpers all read the same activity
            // provider from the parent activity subcomponent.
            appNavigationHelperProvider = AppNavigationHelperFactory.create(activityHelperModule,
                    ErrorActivitySubcomponentImpl.activityProvider(errorActivitySubcomponent));
            // App info and app settings helpers are both built from the root's application and app
            // configuration providers.
            appInfoHelperProvider = AppInfoHelperFactory.create(AppComponent.applicationProvider(appComponent),
                    AppComponent.appConfigurationProvider(appComponent));
            // The ActivityHelper binding is supplied by DialogHelperFactory with the parent's
            // activity provider.
            activityHelperProvider = DialogHelperFactory.create(
                    ErrorActivitySubcomponentImpl.activityProvider(errorActivitySubcomponent));
            savedStateOwnerProvider = SavedStateOwnerFactory.create(fragmentModule);
            viewErrorLoggerProvider = ViewErrorLoggerFactory.create(mviModule, AppComponent.loggerProvider(appComponent));
            // The view takes arguments, navigation, app info, activity helper, saved-state owner
            // and view error logger; DoubleCheck keeps one view for this subcomponent.
            errorViewProvider = DoubleCheck.provider(ErrorViewFactory.create(viewModule, errorViewArgumentsProvider,
                    appNavigationHelperProvider, appInfoHelperProvider, activityHelperProvider, savedStateOwnerProvider,
                    viewErrorLoggerProvider));
            // Wraps the memoized view as an MviView; later lines use this provider for the cycle,
            // the view error handler and the intent sources.
            mviViewProvider = MviViewFactory.create(mviModule, errorViewProvider);
            intentMapperProvider = ErrorViewIntentMapperFactory.create(viewModelModule);
            stateReducerProvider = ErrorViewStateReducerFactory.create(viewModelModule);
            resultMapperProvider = ErrorViewResultMapperFactory.create(viewModelModule);
            // Each of the four error values is read through the same MVI module and bundle
            // provider, and all four feed initialStateProvider.
            errorTitleProvider = ErrorTitleFactory.create(mviModule, bundleProvider);
            errorNameProvider = ErrorNameFactory.create(mviModule, bundleProvider);
            errorMessageProvider = ErrorMessageFactory.create(mviModule, bundleProvider);
            errorCodeProvider = ErrorCodeFactory.create(mviModule, bundleProvider);
            initialStateProvider = InitialErrorViewStateFactory.create(mviModule, errorTitleProvider, errorNameProvider,
                    errorMessageProvider, errorCodeProvider);
            viewModelErrorLoggerProvider = ViewModelErrorLoggerFactory.create(mviModule,
                    AppComponent.loggerProvider(appComponent));
            // The view model draws from both parent scopes: the error view service from the
            // fragment subcomponent and the MVI logger from the activity subcomponent, besides the
            // mapper, reducer and initial state made above.
            viewModelProvider = DoubleCheck.provider(ErrorViewViewModelFactory.create(viewModelModule,
                    ErrorFragmentSubcomponentImpl.errorViewServiceProvider(errorFragmentSubcomponent),
                    intentMapperProvider, stateReducerProvider, resultMapperProvider, initialStateProvider,
                    viewModelErrorLoggerProvider, ErrorActivitySubcomponentImpl.mviLoggerProvider(errorActivitySubcomponent)));
            mviViewModelProvider = MviViewModelFactory.create(mviModule, viewModelProvider);
            // Schedulers and the effect handler are memoized so the cycle always gets the same
            // instances; the effect handler navigates through the activity subcomponent's
            // navigator.
            schedulersProvider = DoubleCheck.provider(MviSchedulersFactory.create(cycleModule));
            effectHandlerProvider = DoubleCheck.provider(ErrorViewEffectHandlerFactory.create(mviModule,
                    ErrorActivitySubcomponentImpl.navigatorProvider(errorActivitySubcomponent)));
            // Memoized cycle that joins the view, the view model, the schedulers, the effect
            // handler and the activity-level MVI logger.
            mviCycleProvider = DoubleCheck.provider(MviCycleFactory.create(mviModule, mviViewProvider,
                    mviViewModelProvider, schedulersProvider, effectHandlerProvider,
                    ErrorActivitySubcomponentImpl.mviLoggerProvider(errorActivitySubcomponent)));
            appSettingsHelperProvider = AppSettingsHelperFactory.create(AppComponent.applicationProvider(appComponent),
                    AppComponent.appConfigurationProvider(appComponent));
            // Needs activityHelperProvider and appSettingsHelperProvider, so it can only be
            // assigned after both lines above.
            activityNavigationHelperProvider = ActivityNavigationHelperFactory.create(activityHelperModule,
                    ErrorActivitySubcomponentImpl.activityProvider(errorActivitySubcomponent), activityHelperProvider,
                    appSettingsHelperProvider);
            // The exit action, built from activity navigation and the root logger, is shared by
            // both error handlers below.
            exitActionProvider = ErrorExitActionFactory.create(mviModule, activityNavigationHelperProvider,
                    AppComponent.loggerProvider(appComponent));
            // The view model error handler and the view error handler use the same logger and exit
            // action but wrap different targets: the MviViewModel and the MviView.
            viewModelErrorHandlerProvider = ViewModelErrorHandlerFactory.create(mviModule, mviViewModelProvider,
                    AppComponent.loggerProvider(appComponent), exitActionProvider);
            viewErrorHandlerProvider = ViewErrorHandlerFactory.create(mviModule, mviViewProvider,
                    AppComponent.loggerProvider(appComponent), exitActionProvider);
            lifecycleProvider = FragmentLifecycleFactory.create(fragmentModule);
            initialIntentProvider = ErrorViewInitialIntentFactory.create(mviModule);
            // Memoized stream of initial intents built from the fragment lifecycle and a single
            // ErrorViewIntent from the module.
            initialIntentsProvider = DoubleCheck.provider(InitialIntentsFactory.create(mviModule, lifecycleProvider,
                    initialIntentProvider));
            // Collection contribution from the module; its elements are merged into the intent set
            // along with the three single streams.
            intentObservablesProvider = IntentObservablesFactory.create(mviModule);
            lifecycleEventRelayProvider = DoubleCheck.provider(LifecycleEventRelayFactory.create(mviModule));
            lifecycleIntentsProvider = LifecycleIntentsFactory.create(mviModule, lifecycleEventRelayProvider);
            eventRelayProvider = DoubleCheck.provider(EventRelayFactory.create(mviModule));
            relayIntentsProvider = RelayIntentsFactory.create(mviModule, eventRelayProvider);
            // three single intent streams plus one contributed set
            intentSetProvider = SetFactory.<Observable<ErrorViewIntent>>builder(3, 1)
                    .addProvider(initialIntentsProvider)
                    .addCollectionProvider(intentObservablesProvider)
                    .addProvider(lifecycleIntentsProvider)
                    .addProvider(relayIntentsProvider)
                    .build();
            // Reads intentSetProvider, so it must come after the set is built; it also gets the
            // view and the view error logger.
            intentSourcesProvider = IntentSourcesFactory.create(mviModule, intentSetProvider, mviViewProvider,
                    viewErrorLoggerProvider);
            // The Android cycle wraps the plain cycle with both error handlers and the list of
            // intent sources; DoubleCheck keeps one per subcomponent.
            androidMviCycleProvider = DoubleCheck.provider(AndroidMviCycleFactory.create(mviModule, mviCycleProvider,
                    viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentSourcesProvider));
            // Uses the same memoized view and lifecycle relay as the rest of the graph, so the
            // binder and the cycle act on one view and one relay.
            mviBinderProvider = DoubleCheck.provider(MviBinderFactory.create(mviModule, androidMviCycleProvider,
                    errorViewProvider, lifecycleEventRelayProvider));
        }

        /**
         * Takes both parent subcomponents and the six modules; the modules are used only within
         * initialize and are not stored in fields.
         */
        public ErrorViewSubcomponent(AppComponent appComponent, ErrorActivitySubcomponentImpl errorActivitySubcomponent,
                ErrorFragmentSubcomponentImpl errorFragmentSubcomponent, ErrorViewFragmentModule fragmentModule,
                ErrorViewMviModule mviModule, ActivityHelperModule activityHelperModule, MviCycleModule cycleModule,
                ErrorViewModule viewModule, ErrorViewModelModule viewModelModule) {
            // The three parent references must be stored before initialize, because initialize
            // reads the activity and fragment subcomponents and the root component.
            this.appComponent = appComponent;
            this.errorActivitySubcomponent = errorActivitySubcomponent;
            this.errorFragmentSubcomponent = errorFragmentSubcomponent;
            initialize(fragmentModule, mviModule, activityHelperModule, cycleModule, viewModule, viewModelModule);
        }
    }

    /**
     * Provider fields for the web app subcomponent, grouped by feature: each feature has its
     * dependencies, brain and callback providers, plus Tc handlers and repositories where needed.
     * There are nine feature callback providers, eleven WebAppSupport providers, four
     * WebAppCommands providers and fourteen WebAppBrain providers. Every field is a non-final
     * Provider with no initializer, so each is null until it is assigned.
     */
    public static final class WebAppSubcomponentImpl implements WebAppSubcomponent {
        /**
         * Dependencies for the Disney auth feature; its brain and callback are declared next to
         * it.
         */
        public Provider<WebAppAuthDisneyDependencies> authDisneyDependenciesProvider;
        /**
         * Numbered supports are only ordinals; the number gives no order of use and no link to the
         * feature field beside it.
         */
        public Provider<WebAppSupport> firstSupportProvider;
        public Provider<AuthDisneyBrain> authDisneyBrainProvider;
        public Provider<WebAppSupport> secondSupportProvider;
        public Provider<WebAppCallback> authDisneyCallbackProvider;
        public Provider<WebAppSupport> thirdSupportProvider;
        /**
         * Glue handler for TV auth, declared separately from its dependencies, brain and callback
         * providers.
         */
        public Provider<TcWebAppAuthTveHandler> authTveHandlerProvider;
        public Provider<WebAppSupport> fourthSupportProvider;
        public Provider<WebAppAuthTveDependencies> authTveDependenciesProvider;
        public Provider<WebAppSupport> fifthSupportProvider;
        public Provider<AuthTveBrain> authTveBrainProvider;
        public Provider<WebAppSupport> sixthSupportProvider;
        public Provider<WebAppCallback> authTveCallbackProvider;
        public Provider<WebAppSupport> seventhSupportProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<WebAppSupport> eighthSupportProvider;
        public Provider<DarkModeToggleDependencies> darkModeToggleDependenciesProvider;
        public Provider<WebAppSupport> ninthSupportProvider;
        public Provider<DarkModeToggleSettings> darkModeToggleSettingsProvider;
        public Provider<WebAppSupport> tenthSupportProvider;
        public Provider<DarkModeToggleRepository> darkModeToggleRepositoryProvider;
        public Provider<WebAppSupport> eleventhSupportProvider;
        public Provider<DarkModeToggleBrain> darkModeToggleBrainProvider;
        /**
         * Numbered WebAppCommands providers, four in total, interleaved with the feature fields.
         */
        public Provider<WebAppCommands> firstCommandsProvider;
        public Provider<WebAppCallback> darkModeToggleCallbackProvider;
        public Provider<WebAppCommands> secondCommandsProvider;
        public Provider<TcWebAppExternalWebViewHandler> externalWebViewHandlerProvider;
        public Provider<WebAppCommands> thirdCommandsProvider;
        public Provider<ExternalWebViewDependencies> externalWebViewDependenciesProvider;
        public Provider<WebAppCommands> fourthCommandsProvider;
        public Provider<ExternalWebViewBrain> externalWebViewBrainProvider;
        /**
         * Omniture analytics tracker, listed with its own dependencies provider below.
         */
        public Provider<AnalyticsOmnitureTracker> analyticsOmnitureTrackerProvider;
        public Provider<WebAppCallback> externalWebViewCallbackProvider;
        public Provider<WebAppAnalyticsOmnitureDependencies> analyticsOmnitureDependenciesProvider;
        /**
         * Paywall configuration, settings, handler, cookie repository and dependencies are each
         * held as separate providers for the one PaywallEspnBrain.
         */
        public Provider<PaywallEspnConfiguration> paywallEspnConfigurationProvider;
        /**
         * Numbered WebAppBrain providers, fourteen in total; like the supports, their numbers are
         * ordinals only.
         */
        public Provider<WebAppBrain> firstBrainProvider;
        public Provider<TcPaywallEspnSettings> paywallEspnSettingsProvider;
        public Provider<WebAppBrain> secondBrainProvider;
        public Provider<TcPaywallEspnHandler> paywallEspnHandlerProvider;
        public Provider<WebAppBrain> thirdBrainProvider;
        public Provider<TcPaywallEspnCookieRepository> paywallEspnCookieRepositoryProvider;
        public Provider<WebAppBrain> fourthBrainProvider;
        public Provider<WebAppPaywallEspnDependencies> paywallEspnDependenciesProvider;
        public Provider<WebAppBrain> fifthBrainProvider;
        public Provider<PaywallEspnBrain> paywallEspnBrainProvider;
        public Provider<WebAppBrain> sixthBrainProvider;
        public Provider<WebAppCallback> paywallEspnCallbackProvider;
        public Provider<WebAppBrain> seventhBrainProvider;
        public Provider<TcWebAppMarketingPrivacyHandler> marketingPrivacyHandlerProvider;
        public Provider<WebAppBrain> eighthBrainProvider;
        public Provider<MarketingPrivacyDependencies> marketingPrivacyDependenciesProvider;
        public Provider<WebAppBrain> ninthBrainProvider;
        public Provider<MarketingPrivacyBrain> marketingPrivacyBrainProvider;
        public Provider<WebAppBrain> tenthBrainProvider;
        public Provider<WebAppCallback> marketingPrivacyCallbackProvider;
        public Provider<WebAppBrain> eleventhBrainProvider;
        public Provider<ActivityNavigationHelper> activityNavigationHelperProvider;
        public Provider<WebAppBrain> twelfthBrainProvider;
        public Provider<ActivityIntentHelper> activityIntentHelperProvider;
        public Provider<WebAppBrain> thirteenthBrainProvider;
        /**
         * A builder provider and a built core component provider are both kept, so code can reach
         * either the WebAppCoreComponent or the means to create one.
         */
        public Provider<WebAppCoreComponent.Builder> webAppCoreComponentBuilderProvider;
        public Provider<WebAppPushNotificationDependencies> pushNotificationDependenciesProvider;
        public Provider<WebAppBrain> fourteenthBrainProvider;
        public Provider<WebAppEnvironment> webAppEnvironmentProvider;
        public Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
        /**
         * Bundle for this web app scope, held apart from the core component and environment
         * providers.
         */
        public Provider<Bundle> bundleProvider;
        public Provider<WebAppCoreComponent> webAppCoreComponentProvider;
        public Provider<PushNotificationBrain> pushNotificationBrainProvider;
        public Provider<TcWebAppConfigurationHandler> configurationHandlerProvider;
        public Provider<WebAppCallback> pushNotificationCallbackProvider;
        public Provider<TcWebAppAnalyticsHandler> analyticsHandlerProvider;
        public Provider<TcWebAppShareHandler> shareHandlerProvider;
        public Provider<WebAppAnalyticsRepository> webAppAnalyticsRepositoryProvider;
        public Provider<ShareDependencies> shareDependenciesProvider;
        /**
         * Engine configuration, declared among the share and dark-mode fields.
         */
        public Provider<WebAppEngineConfig> webAppEngineConfigProvider;
        public Provider<ShareBrain> shareBrainProvider;
        public Provider<DarkModeRepository> darkModeRepositoryProvider;
        public Provider<WebAppCallback> shareCallbackProvider;
        public Provider<TcWebAppDarkModeHandler> darkModeHandlerProvider;
        public Provider<UrlOverrideDependencies> urlOverrideDependenciesProvider;
        /**
         * Lifecycle of type androidx.lifecycle.j0, the same type the error view scope uses.
         */
        public Provider<androidx.lifecycle.j0> lifecycleProvider;
        public Provider<UrlOverrideRepository> urlOverrideRepositoryProvider;
        public Provider<TcWebAppLifecycleHandler> lifecycleHandlerProvider;
        public Provider<UrlOverrideBrain> urlOverrideBrainProvider;
        /**
         * Dependencies handed to the web app core component, separate from each feature's own
         * dependencies provider.
         */
        public Provider<WebAppCoreDependencies> webAppCoreDependenciesProvider;
        public Provider<WebAppCallback> urlOverrideCallbackProvider;
    }
}
