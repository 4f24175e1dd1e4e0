/*
 * Creates dependency-injection components for individual app screens and a messaging service,
 * starting from a shared AppComponent. Most nested classes are factories or builders: each
 * null-checks the Android object it receives and builds a new subcomponent with fresh module
 * instances, and some also hand on a parent component (an account hold activity component or a
 * commerce container subcomponent). LinkLanguageComponent links a chain of providers, from
 * fragment arguments, view and view model up to an MVI cycle binding, and exposes that binding and
 * its relay. ErrorViewComponent injects an ErrorViewFragment with an MVI component that is built
 * once through a nested builder.
 */
package com.evtetec.tournamentchallenge.injection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.evtetec.commerce.container.CommerceContainerActivity;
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
import com.solrotix.linklanguage.injection.LinkLanguageViewModelModule;
import com.solrotix.linklanguage.injection.LinkLanguageViewModule;
import com.solrotix.linklanguage.view.LinkLanguageIntent;
import com.solrotix.linklanguage.view.LinkLanguageView;
import com.solrotix.linklanguage.viewmodel.LinkLanguageViewState;

import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only nests component and factory types and declares no state of its own, so the nested classes
 * share nothing except what callers pass in.
 */
public final class DaggerApplicationComponent {

    /**
     * Each create call builds a separate FcmMessagingSubcomponent for one service instance, and
     * every one of them gets the same appComponent.
     */
    public static final class FcmServiceComponentBuilder implements FcmMessagingServiceInjector.Factory {
        /**
         * Parent component that is passed unchanged to every subcomponent this factory creates.
         */
        public final AppComponent appComponent;

        public FcmServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The moduleHolder argument is never read, so this constructor gives exactly the same
         * result as the one-argument form.
         */
        public FcmServiceComponentBuilder(AppComponent appComponent, ModuleHolder moduleHolder) {
            this(appComponent);
        }

        @Override
        public FcmMessagingServiceInjector create(FcmMessagingService fcmMessagingService) {
            // Preconditions.checkNotNull throws NullPointerException for a null service, so no
            // subcomponent is ever built without one.
            dagger.internal.Preconditions.checkNotNull(fcmMessagingService);
            return new FcmMessagingSubcomponent(appComponent, fcmMessagingService, null);
        }
    }

    public static final class AccountLinkComponentBuilder implements AccountLinkActivityInjector.Factory {
        public final AppComponent appComponent;

        public AccountLinkComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AccountLinkComponentBuilder(AppComponent appComponent, ModuleHolder moduleHolder) {
            this(appComponent);
        }

        @Override
        public AccountLinkActivityInjector create(AccountLinkActivity accountLinkActivity) {
            dagger.internal.Preconditions.checkNotNull(accountLinkActivity);
            // AccountLinkModule and SubscriptionsModule are created anew on each call, so two
            // activities never share module instances through this factory.
            return new AccountLinkSubcomponent(appComponent, new AccountLinkModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsModule(), accountLinkActivity, null);
        }
    }

    /**
     * Builds the account hold MVI component under an existing AccountHoldActivityComponent, which
     * the caller must supply at construction because build() takes no arguments.
     */
    public static final class AccountHoldComponentBuilder
            implements com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent.Builder {
        public final AppComponent appComponent;
        public final AccountHoldActivityComponent accountHoldActivityComponent;

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivityComponent accountHoldActivityComponent) {
            this.appComponent = appComponent;
            this.accountHoldActivityComponent = accountHoldActivityComponent;
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivityComponent accountHoldActivityComponent,
                ModuleHolder moduleHolder) {
            // moduleHolder is dropped, and both fields are set by the two-argument constructor.
            this(appComponent, accountHoldActivityComponent);
        }

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldMviComponent build() {
            // Each build() call returns a new component with six new module instances and the same
            // two parent components, so repeated calls never share module state.
            return new AccountHoldComponent(appComponent, accountHoldActivityComponent, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleLoggerModule(), new AccountHoldViewModule(),
                    new AccountHoldViewModelModule(), new com.evtetec.dependencyinjection.ActivityToolbarHelperModule(),
                    new com.evtetec.dependencyinjection.ActivityLifecycleModule(), null);
        }
    }

    /**
     * Factory for the account hold activity's own component, which in turn serves as the parent
     * that AccountHoldComponentBuilder needs.
     */
    public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivityInjector.Factory {
        public final AppComponent appComponent;

        public AccountHoldActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AccountHoldActivityComponentBuilder(AppComponent appComponent, ModuleHolder moduleHolder) {
            this(appComponent);
        }

        @Override
        public AccountHoldActivityInjector create(AccountHoldActivity accountHoldActivity) {
            dagger.internal.Preconditions.checkNotNull(accountHoldActivity);
            // The activity is null-checked just above, then passed together with a new
            // AccountHoldActivityModule and a new ActivityHelperModule.
            return new AccountHoldActivityComponent(appComponent, new AccountHoldActivityModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), accountHoldActivity, null);
        }
    }

    /**
     * Screen components created here are nested under one commerce container: every screen built
     * by this factory receives the same commerceContainerSubcomponent.
     */
    public static final class CommerceScreenComponentBuilder
            implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponent appComponent;
        public final CommerceContainerSubcomponent commerceContainerSubcomponent;

        public CommerceScreenComponentBuilder(AppComponent appComponent, CommerceContainerSubcomponent commerceContainerSubcomponent) {
            this.appComponent = appComponent;
            this.commerceContainerSubcomponent = commerceContainerSubcomponent;
        }

        public CommerceScreenComponentBuilder(AppComponent appComponent, CommerceContainerSubcomponent commerceContainerSubcomponent,
                ModuleHolder moduleHolder) {
            this(appComponent, commerceContainerSubcomponent);
        }

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(
                com.evtetec.commerce.screen.CommerceScreen commerceScreen) {
            dagger.internal.Preconditions.checkNotNull(commerceScreen);
            // Each screen gets its own new CommerceScreenModule, while the app component and the
            // container subcomponent are shared among all of them.
            return new ScreenComponentImpl(appComponent, commerceContainerSubcomponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), commerceScreen, null);
        }
    }

    /**
     * Counterpart of CommerceScreenComponentBuilder for the screen's view, holding the same kind
     * of parent pair.
     */
    public static final class CommerceScreenViewComponentBuilder
            implements com.evtetec.commerce.screen.injection.CommerceScreenViewSubcomponent.Factory {
        public final AppComponent appComponent;
        public final CommerceContainerSubcomponent commerceContainerSubcomponent;

        public CommerceScreenViewComponentBuilder(AppComponent appComponent, CommerceContainerSubcomponent commerceContainerSubcomponent) {
            this.appComponent = appComponent;
            this.commerceContainerSubcomponent = commerceContainerSubcomponent;
        }

        public CommerceScreenViewComponentBuilder(AppComponent appComponent, CommerceContainerSubcomponent commerceContainerSubcomponent,
                ModuleHolder moduleHolder) {
            this(appComponent, commerceContainerSubcomponent);
        }

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenViewSubcomponent create(
                com.evtetec.commerce.screen.CommerceScreenView commerceScreenView) {
            dagger.internal.Preconditions.checkNotNull(commerceScreenView);
            // A null view is rejected before construction, and a new CommerceScreenViewModule is
            // created for each view.
            return new CommerceScreenFragmentComponentImpl(appComponent, commerceContainerSubcomponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenViewModule(), commerceScreenView, null);
        }
    }

    /**
     * Creates the container subcomponent that the screen and screen-view builders above take as
     * their parent.
     */
    public static final class CommerceContainerSubcomponentBuilder implements CommerceContainerInjector.Factory {
        public final AppComponent appComponent;

        public CommerceContainerSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public CommerceContainerSubcomponentBuilder(AppComponent appComponent, ModuleHolder moduleHolder) {
            this(appComponent);
        }

        @Override
        public CommerceContainerInjector create(com.evtetec.commerce.container.CommerceContainerFragment commerceContainerFragment) {
            dagger.internal.Preconditions.checkNotNull(commerceContainerFragment);
            // Two modules are created per fragment: the general CommerceContainerModule and the
            // TournamentCommerceContainerModule.
            return new CommerceContainerSubcomponent(appComponent,
                    new com.evtetec.commerce.container.injection.CommerceContainerModule(),
                    new TournamentCommerceContainerModule(), commerceContainerFragment, null);
        }
    }

    /**
     * Activity-level counterpart of the container factory, following the same
     * null-check-then-construct pattern.
     */
    public static final class CommerceContainerActivityComponentBuilder implements CommerceContainerActivityInjector.Factory {
        public final AppComponent appComponent;

        public CommerceContainerActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public CommerceContainerActivityComponentBuilder(AppComponent appComponent, ModuleHolder moduleHolder) {
            this(appComponent);
        }

        @Override
        public CommerceContainerActivityInjector create(CommerceContainerActivity commerceContainerActivity) {
            dagger.internal.Preconditions.checkNotNull(commerceContainerActivity);
            // Each activity gets its own new CommerceContainerActivityModule and
            // TournamentCommerceContainerActivityModule.
            return new CommerceContainerActivitySubcomponent(appComponent,
                    new com.evtetec.commerce.container.injection.CommerceContainerActivityModule(),
                    new TournamentCommerceContainerActivityModule(), commerceContainerActivity, null);
        }
    }

    /**
     * Every provider field is assigned once in initialize during construction, and the two
     * accessor overrides read them afterwards. The memoized providers give one shared instance per
     * component, so each link language screen component has its own view, view model, relay and
     * cycle.
     */
    public static final class LinkLanguageComponent extends com.solrotix.linklanguage.injection.LinkLanguageMviComponent {
        /**
         * Memoized in initialize, so the underlying cycle is created at most once for this
         * component.
         */
        public Provider<MviCycle<LinkLanguageIntent, LinkLanguageViewState>> mviCycleProvider;
        public Provider<com.evtetec.helper.app.ApplicationHelper> applicationHelperProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        /**
         * Unscoped, so it is not memoized: each get() runs the module method again.
         */
        public Provider<Function0<Unit>> onErrorActionProvider;
        public Provider<Function1<Throwable, Unit>> viewModelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<androidx.lifecycle.j0> lifecycleProvider;
        public Provider<LinkLanguageIntent> initialIntentProvider;
        public Provider<Observable<LinkLanguageIntent>> initialIntentsProvider;
        /**
         * Holds the module's default intent sources, which intentSourcesProvider merges with the
         * initial intents.
         */
        public Provider<Set<Observable<LinkLanguageIntent>>> defaultIntentSourcesProvider;
        /**
         * Combined set of intent observables built by SetFactory from the initial intents and the
         * default sources.
         */
        public Provider<Set<Observable<LinkLanguageIntent>>> intentSourcesProvider;
        public Provider<List<Observable<LinkLanguageIntent>>> intentObservablesProvider;
        public Provider<AndroidMviCycle<LinkLanguageIntent, LinkLanguageViewState>> androidMviCycleProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<com.evtetec.mvi.MviCycleBinding<LinkLanguageIntent, LinkLanguageViewState>> mviCycleBindingProvider;
        public Provider<androidx.savedstate.c_2> savedStateProvider;
        public Provider<Function2<String, Throwable, Unit>> viewExceptionHandlerProvider;
        public Provider<com.solrotix.linklanguage.communication.CommunicationChannel> communicationChannelProvider;
        public Provider<com.solrotix.linklanguage.communication.CommunicationHandler> communicationHandlerProvider;
        public Provider<MviToolbarFragment<?>> toolbarFragmentProvider;
        public Provider<com.evtetec.mvi.view.helper.activity.ToolbarHelper> toolbarHelperProvider;
        public Provider<com.evtetec.mvi.relay.Relay> relayProvider;
        public Provider<Observable<com.evtetec.mvi.relay.RelayEvent>> relayEventsProvider;
        public Provider<LinkLanguageView> viewProvider;
        public Provider<com.evtetec.mvi.MviView<LinkLanguageIntent, LinkLanguageViewState>> mviViewProvider;
        public Provider<Fragment> fragmentProvider;
        public Provider<Bundle> argumentsProvider;
        public Provider<String> argumentValueProvider;
        public Provider<LinkLanguageViewState> initialViewStateProvider;
        public Provider<com.solrotix.linklanguage.viewmodel.LinkLanguageResultFactory> resultFactoryProvider;
        public Provider<com.solrotix.linklanguage.viewmodel.LinkLanguageViewStateFactory> viewStateFactoryProvider;
        public Provider<com.solrotix.linklanguage.viewmodel.LinkLanguageSideEffectFactory> sideEffectFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelExceptionHandlerProvider;
        public Provider<com.solrotix.linklanguage.viewmodel.LinkLanguageViewModel> viewModelProvider;
        public Provider<com.evtetec.mvi.MviViewModel<LinkLanguageIntent, LinkLanguageViewState>> mviViewModelProvider;
        public Provider<com.evtetec.mvi.MviCycleLogger> cycleLoggerProvider;
        public Provider<com.evtetec.mvi.MviCycleConfiguration> cycleConfigurationProvider;
        /**
         * Reference to this same instance.
         */
        public final LinkLanguageComponent linkLanguageComponent = this;
        /**
         * These three parents are kept in fields because initialize reads providers from them
         * through the static accessors of AppComponent, ActivityModule and LifecycleModule.
         */
        public final AppComponent appComponent;
        public final ActivityModule activityModule;
        public final LifecycleModule lifecycleModule;

        public LinkLanguageComponent(AppComponent appComponent, ActivityModule activityModule, LifecycleModule lifecycleModule,
                com.solrotix.linklanguage.injection.LinkLanguageMviModule mviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleLoggerModule cycleLoggerModule,
                LinkLanguageViewModule linkLanguageViewModule, LinkLanguageViewModelModule linkLanguageViewModelModule,
                com.solrotix.linklanguage.injection.LinkLanguageFragmentModule fragmentModule,
                com.evtetec.dependencyinjection.ToolbarHelperModule toolbarHelperModule) {
            // The fields are assigned before initialize runs because initialize dereferences
            // appComponent, activityModule and lifecycleModule; calling it first would pass null
            // into those static accessors.
            this.appComponent = appComponent;
            this.activityModule = activityModule;
            this.lifecycleModule = lifecycleModule;
            initialize(mviModule, activityHelperModule, cycleLoggerModule, linkLanguageViewModule, linkLanguageViewModelModule,
                    fragmentModule, toolbarHelperModule);
        }

        /**
         * moduleHolder is ignored and the other ten arguments are passed to the main constructor.
         */
        public LinkLanguageComponent(AppComponent appComponent, ActivityModule activityModule, LifecycleModule lifecycleModule,
                com.solrotix.linklanguage.injection.LinkLanguageMviModule mviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleLoggerModule cycleLoggerModule,
                LinkLanguageViewModule linkLanguageViewModule, LinkLanguageViewModelModule linkLanguageViewModelModule,
                com.solrotix.linklanguage.injection.LinkLanguageFragmentModule fragmentModule,
                com.evtetec.dependencyinjection.ToolbarHelperModule toolbarHelperModule, ModuleHolder moduleHolder) {
            this(appComponent, activityModule, lifecycleModule, mviModule, activityHelperModule, cycleLoggerModule,
                    linkLanguageViewModule, linkLanguageViewModelModule, fragmentModule, toolbarHelperModule);
        }

        @Override
        public com.evtetec.mvi.MviCycleBinding<LinkLanguageIntent, LinkLanguageViewState> mviCycleBinding() {
            // The binding is memoized, so the first call builds the whole chain it depends on (the
            // Android cycle, the MVI cycle, the view and the view model), and later calls return
            // that same binding.
            return mviCycleBindingProvider.get();
        }

        @Override
        public com.evtetec.mvi.relay.Relay relay() {
            // Returns the same memoized relay that relayEventsProvider wraps, so events pushed
            // through this relay are the ones the view observes.
            return relayProvider.get();
        }

        // Wires the providers of the link language screen, from its view and view model up to the MVI cycle.
        public final void initialize(com.solrotix.linklanguage.injection.LinkLanguageMviModule mviModule,
                com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule,
                com.evtetec.dependencyinjection.MviCycleLoggerModule cycleLoggerModule,
                LinkLanguageViewModule linkLanguageViewModule, LinkLanguageViewModelModule linkLanguageViewModelModule,
                com.solrotix.linklanguage.injection.LinkLanguageFragmentModule fragmentModule,
                com.evtetec.dependencyinjection.ToolbarHelperModule toolbarHelperModule) {
            // The module arguments are not stored in fields; they stay reachable only through the
            // factories created here. Order matters throughout this method: each create call
            // receives the current value of a provider field, so a field must be assigned before
            // any later line passes it, or that factory would hold null.
            savedStateProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideSavedStateFactory.create(fragmentModule);
            viewExceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewExceptionHandlerFactory.create(
                    mviModule, AppComponent.getErrorReporterProvider(appComponent));
            // Must come before communicationHandlerProvider, which takes this provider as a
            // dependency.
            communicationChannelProvider = com.solrotix.linklanguage.injection.LinkLanguageMviModule_ProvideCommunicationChannelFactory
                    .create(mviModule, LifecycleModule.getContextProvider(lifecycleModule));
            communicationHandlerProvider = com.solrotix.linklanguage.injection.LinkLanguageMviModule_ProvideCommunicationHandlerFactory
                    .create(mviModule, LifecycleModule.getContextProvider(lifecycleModule), communicationChannelProvider);
            // Built from the fragment that LifecycleModule provides, then passed together with the
            // activity to the toolbar helper factory below.
            toolbarFragmentProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideToolbarFragmentFactory.create(
                    fragmentModule, LifecycleModule.getFragmentProvider(lifecycleModule));
            toolbarHelperProvider = com.evtetec.dependencyinjection.ToolbarHelperModule_ProvideToolbarHelperFactory.create(
                    toolbarHelperModule, toolbarFragmentProvider, ActivityModule.getActivityProvider(activityModule));
            // Wrapped in DoubleCheck so every consumer, including the relay() accessor, shares one
            // relay for this component.
            relayProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideRelayFactory.create(mviModule));
            relayEventsProvider = com.solrotix.linklanguage.injection.LinkLanguageViewModule_ProvideRelayEventsFactory.create(
                    linkLanguageViewModule, relayProvider);
            // The view is memoized, and it draws on saved state, the view exception handler, the
            // communication handler, the context, the toolbar helper and the relay events.
            viewProvider = dagger.internal.DoubleCheck.provider(
                    com.solrotix.linklanguage.injection.LinkLanguageViewModule_ProvideViewFactory.create(linkLanguageViewModule,
                            savedStateProvider, viewExceptionHandlerProvider, communicationHandlerProvider,
                            LifecycleModule.getContextProvider(lifecycleModule), toolbarHelperProvider, relayEventsProvider));
            // Unscoped wrapper: each get() calls the module again, but it always wraps the one
            // memoized view.
            mviViewProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewFactory.create(mviModule, viewProvider);
            fragmentProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideFragmentFactory.create(fragmentModule);
            argumentsProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideArgumentsFactory.create(fragmentModule);
            // The argument value is taken from the fragment's arguments bundle, and
            // initialViewStateProvider then derives the starting view state from it.
            argumentValueProvider = com.solrotix.linklanguage.injection.LinkLanguageMviModule_ProvideArgumentValueFactory.create(
                    mviModule, argumentsProvider);
            initialViewStateProvider = com.solrotix.linklanguage.injection.LinkLanguageMviModule_ProvideInitialViewStateFactory
                    .create(mviModule, argumentValueProvider);
            resultFactoryProvider = com.solrotix.linklanguage.injection.LinkLanguageViewModelModule_ProvideResultFactoryFactory
                    .create(linkLanguageViewModelModule);
            viewStateFactoryProvider = com.solrotix.linklanguage.injection.LinkLanguageViewModelModule_ProvideViewStateFactoryFactory
                    .create(linkLanguageViewModelModule);
            sideEffectFactoryProvider = com.solrotix.linklanguage.injection.LinkLanguageViewModelModule_ProvideSideEffectFactoryFactory
                    .create(linkLanguageViewModelModule);
            viewModelExceptionHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelExceptionHandlerFactory
                    .create(mviModule, AppComponent.getErrorReporterProvider(appComponent));
            // The view model is memoized and takes the fragment, initial state, three factories,
            // the exception handler and the context, so every consumer in this component sees the
            // same instance.
            viewModelProvider = dagger.internal.DoubleCheck.provider(
                    com.solrotix.linklanguage.injection.LinkLanguageViewModelModule_ProvideViewModelFactory.create(
                            linkLanguageViewModelModule, fragmentProvider, initialViewStateProvider, resultFactoryProvider,
                            viewStateFactoryProvider, sideEffectFactoryProvider, viewModelExceptionHandlerProvider,
                            LifecycleModule.getContextProvider(lifecycleModule)));
            // Like mviViewProvider, this is an unscoped wrapper around a single memoized view
            // model.
            mviViewModelProvider = com.evtetec.dependencyinjection.MviModule_ProvideMviViewModelFactory.create(mviModule,
                    viewModelProvider);
            cycleLoggerProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviCycleLoggerModule_ProvideCycleLoggerFactory.create(cycleLoggerModule));
            cycleConfigurationProvider = dagger.internal.DoubleCheck.provider(
                    com.solrotix.linklanguage.injection.LinkLanguageMviModule_ProvideCycleConfigurationFactory.create(mviModule));
            // The MVI cycle combines the view, the view model, the logger, the configuration and
            // the activity lifecycle, and it is memoized so the Android cycle below wraps one
            // instance.
            mviCycleProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideMviCycleFactory.create(mviModule, mviViewProvider,
                            mviViewModelProvider, cycleLoggerProvider, cycleConfigurationProvider,
                            ActivityModule.getActivityLifecycleProvider(activityModule)));
            // The helper module and application provider come from the app component, but this
            // provider is not memoized here.
            applicationHelperProvider = com.evtetec.dependencyinjection.ApplicationHelperModule_ProvideApplicationHelperFactory
                    .create(AppComponent.getApplicationHelperModule(appComponent),
                            AppComponent.getApplicationProvider(appComponent));
            activityHelperProvider = com.evtetec.dependencyinjection.ActivityHelperModule_ProvideActivityHelperFactory.create(
                    activityHelperModule, ActivityModule.getActivityProvider(activityModule),
                    LifecycleModule.getLifecycleOwnerProvider(lifecycleModule), applicationHelperProvider);
            // Both error handlers below depend on this action, and it must be assigned before
            // them.
            onErrorActionProvider = com.evtetec.dependencyinjection.MviModule_ProvideOnErrorActionFactory.create(mviModule,
                    activityHelperProvider, AppComponent.getErrorReporterProvider(appComponent));
            viewModelErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewModelErrorHandlerFactory.create(
                    mviModule, mviViewModelProvider, AppComponent.getErrorReporterProvider(appComponent), onErrorActionProvider);
            viewErrorHandlerProvider = com.evtetec.dependencyinjection.MviModule_ProvideViewErrorHandlerFactory.create(
                    mviModule, mviViewProvider, AppComponent.getErrorReporterProvider(appComponent), onErrorActionProvider);
            // lifecycleProvider must be set before initialIntentsProvider, which takes it as a
            // dependency.
            lifecycleProvider = com.evtetec.dependencyinjection.FragmentModule_ProvideLifecycleFactory.create(fragmentModule);
            initialIntentProvider = com.solrotix.linklanguage.injection.LinkLanguageMviModule_ProvideInitialIntentFactory.create(
                    mviModule);
            // Memoized, so every set built by intentSourcesProvider contains this same observable
            // instance.
            initialIntentsProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideInitialIntentsFactory.create(mviModule, lifecycleProvider,
                            initialIntentProvider));
            defaultIntentSourcesProvider = com.evtetec.dependencyinjection.MviModule_ProvideDefaultIntentSourcesFactory.create(
                    mviModule);
            // The builder sizes 1, 1 reserve one individual provider and one collection provider.
            // Each get() builds a set with the initial intents observable plus every element of
            // the default sources; for example, two distinct default sources give a set of three.
            intentSourcesProvider = dagger.internal.SetFactory.<Observable<LinkLanguageIntent>>builder(1, 1)
                    .addProvider(initialIntentsProvider)
                    .addCollectionProvider(defaultIntentSourcesProvider)
                    .build();
            // The intent set, the view and the view exception handler are combined into the list
            // that the Android cycle consumes.
            intentObservablesProvider = com.evtetec.dependencyinjection.MviModule_ProvideIntentObservablesFactory.create(
                    mviModule, intentSourcesProvider, mviViewProvider, viewExceptionHandlerProvider);
            // The Android cycle wraps the memoized MVI cycle together with the two error handlers
            // and the intent observables, and it is itself created once.
            androidMviCycleProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideAndroidMviCycleFactory.create(mviModule, mviCycleProvider,
                            viewModelErrorHandlerProvider, viewErrorHandlerProvider, intentObservablesProvider));
            lifecycleEventRelayProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideLifecycleEventRelayFactory.create(mviModule));
            // Last link in the chain: the binding joins the Android cycle, the view and the
            // lifecycle event relay, and mviCycleBinding() exposes it.
            mviCycleBindingProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.dependencyinjection.MviModule_ProvideMviCycleBindingFactory.create(mviModule,
                            androidMviCycleProvider, viewProvider, lifecycleEventRelayProvider));
        }
    }

    /**
     * Each instance serves one ErrorViewFragment, given at construction, and supplies the MVI
     * component that inject stores in it.
     */
    public static final class ErrorViewComponent implements com.evtetec.brand.errorview.injection.ErrorViewFragmentSubcomponent {
        /**
         * Yields a new ErrorViewMviComponentBuilder on each get(), always tied to this component's
         * parents.
         */
        public Provider<com.evtetec.brand.errorview.injection.ErrorViewMviComponent.Builder> errorViewMviComponentBuilderProvider;
        public Provider<com.evtetec.brand.errorview.ErrorViewFragment> errorViewFragmentProvider;
        public Provider<com.evtetec.brand.errorview.injection.ErrorViewMviComponent> errorViewMviComponentProvider;
        /**
         * Reference to this same instance, returned by getErrorViewComponent and handed to each
         * nested builder.
         */
        public final ErrorViewComponent errorViewComponent = this;
        public final AppComponent appComponent;
        public final ActivityModule activityModule;

        public ErrorViewComponent(AppComponent appComponent, ActivityModule activityModule,
                com.evtetec.brand.errorview.injection.ErrorViewFragmentModule errorViewFragmentModule,
                com.evtetec.brand.errorview.ErrorViewFragment errorViewFragment) {
            // appComponent and activityModule must be set before initialize, because the builder
            // provider reads them through the static accessors.
            this.appComponent = appComponent;
            this.activityModule = activityModule;
            initialize(errorViewFragmentModule, errorViewFragment);
        }

        public ErrorViewComponent(AppComponent appComponent, ActivityModule activityModule,
                com.evtetec.brand.errorview.injection.ErrorViewFragmentModule errorViewFragmentModule,
                com.evtetec.brand.errorview.ErrorViewFragment errorViewFragment, ModuleHolder moduleHolder) {
            // moduleHolder is ignored.
            this(appComponent, activityModule, errorViewFragmentModule, errorViewFragment);
        }

        /**
         * Returns the raw Provider field, which is null until initialize has run.
         */
        public static Provider getErrorViewFragmentProvider(ErrorViewComponent errorViewComponent) {
            return errorViewComponent.errorViewFragmentProvider;
        }

        /**
         * The static accessors let the anonymous provider in initialize read this component's
         * fields.
         */
        public static AppComponent getAppComponent(ErrorViewComponent errorViewComponent) {
            return errorViewComponent.appComponent;
        }

        public static ActivityModule getActivityModule(ErrorViewComponent errorViewComponent) {
            return errorViewComponent.activityModule;
        }

        public static ErrorViewComponent getErrorViewComponent(ErrorViewComponent errorViewComponent) {
            return errorViewComponent.errorViewComponent;
        }

        public final void initialize(com.evtetec.brand.errorview.injection.ErrorViewFragmentModule errorViewFragmentModule,
                com.evtetec.brand.errorview.ErrorViewFragment errorViewFragment) {
            errorViewMviComponentBuilderProvider = new Provider<com.evtetec.brand.errorview.injection.ErrorViewMviComponent.Builder>() {
                @Override
                public com.evtetec.brand.errorview.injection.ErrorViewMviComponent.Builder get() {
                    // Reads the parents at get() time, not at creation, and passes the component
                    // itself so the MVI component built from it can reach this component's
                    // bindings.
                    return new ErrorViewMviComponentBuilder(ErrorViewComponent.getAppComponent(ErrorViewComponent.this),
                            ErrorViewComponent.getActivityModule(ErrorViewComponent.this),
                            ErrorViewComponent.getErrorViewComponent(ErrorViewComponent.this), null);
                }
            };
            // Always returns the fragment given to the constructor, whatever fragment is later
            // passed to inject.
            errorViewFragmentProvider = dagger.internal.InstanceFactory.create(errorViewFragment);
            // Memoized, so every injection performed by this component receives the same MVI
            // component, built on first use from the builder provider and the fragment provider.
            errorViewMviComponentProvider = dagger.internal.DoubleCheck.provider(
                    com.evtetec.brand.errorview.injection.ErrorViewFragmentModule_ProvideMviComponentFactory.create(
                            errorViewFragmentModule, errorViewMviComponentBuilderProvider, errorViewFragmentProvider));
        }

        @Override
        public void inject(com.evtetec.brand.errorview.ErrorViewFragment errorViewFragment) {
            // Delegates to injectErrorViewFragment and discards the returned fragment.
            injectErrorViewFragment(errorViewFragment);
        }

        public final com.evtetec.brand.errorview.ErrorViewFragment injectErrorViewFragment(
                com.evtetec.brand.errorview.ErrorViewFragment errorViewFragment) {
            // The fragment and the activity's dispatching injector go to e_2.a before the MVI
            // component is set, keeping that order on every injection.
            dagger.android.support.e_2.a(errorViewFragment, ActivityModule.getDispatchingAndroidInjector(activityModule));
            // get() on the memoized provider builds the MVI component on the first injection and
            // returns the cached one after that.
            com.evtetec.mvi.MviFragmentMembersInjector.injectMviComponent(errorViewFragment, errorViewMviComponentProvider.get());
            // Returns the same fragment it was given, now injected.
            return errorViewFragment;
        }
    }
}
