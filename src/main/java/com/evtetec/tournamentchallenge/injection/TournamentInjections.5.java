package com.evtetec.tournamentchallenge.injection;
import android.app.Activity;
import android.os.Bundle;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule;
import com.evtetec.tournamentchallenge.MainActivity;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.webview.WebViewActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Dependency-injection wiring of the tournament app: builders and components for the
// account hold, subscriptions, commerce screen and commerce container flows.
public final class TournamentInjections {

    /**
     * Builds the account hold subcomponent as a child of both the app component and the account
     * hold activity component, so its bindings can read from either parent.
     */
    public static final class AccountHoldComponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {
        public final AppComponent appComponent;
        public final AccountHoldActivityComponent activityComponent;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            // Every call to build() creates fresh module instances and a new component, so nothing
            // is shared between two built subcomponents except what the two parents hold.
            return new AccountHoldComponent(appComponent, activityComponent, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.CommonFragmentModule(),
                    new com.evtetec.dependencyinjection.CommonActivityModule());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Creates one AccountHoldActivityComponent per activity instance. The app component is the
     * only parent, so every AccountHoldActivity gets its own activity graph.
     */
    public static final class AccountHoldActivityComponentFactory implements com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // A null activity throws NullPointerException here, before any component or module is
            // allocated.
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivityComponent(appComponent,
                    new com.evtetec.tournamentchallenge.injection.AccountHoldActivityModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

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

    /**
     * Builds the bottom sheet screen component under the commerce container component, so the
     * screen can reach container bindings such as the courier and the container scope.
     */
    public static final class CommerceScreenComponentBuilder implements com.evtetec.commerce.screen.injection.ScreenActivitySubcomponent.ScreenActivityBuilder {
        public final AppComponent appComponent;
        public final ActivitySubcomponentR containerComponent;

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

    /**
     * Same parent as CommerceScreenComponentBuilder, but for ScreenFragment instances bound with
     * ScreenModule.
     */
    public static final class CommerceScreenFragmentComponentBuilder implements com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent.ScreenFragmentBuilder {
        public final AppComponent appComponent;
        public final ActivitySubcomponentR containerComponent;

        @Override
        public com.evtetec.commerce.screen.injection.ScreenFragmentSubcomponent create(com.evtetec.commerce.screen.ScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommerceScreenFragmentComponentImpl(appComponent, containerComponent,
                    new com.evtetec.commerce.screen.injection.ScreenModule(), fragment);
        }

        public CommerceScreenFragmentComponentBuilder(AppComponent appComponent, ActivitySubcomponentR containerComponent) {
            this.appComponent = appComponent;
            this.containerComponent = containerComponent;
        }
    }

    /**
     * Each call to withContainer makes a new ActivitySubcomponentR for the given fragment.
     * Container-scoped singletons therefore live exactly as long as that component object.
     */
    public static final class CommerceContainerComponentBuilder implements com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceContainerFragmentSubcomponent withContainer(com.evtetec.commerce.container.CommerceContainerFragment container) {
            // The container fragment is bound as an instance, so it must not be null. A null fails
            // here rather than later inside a provider.
            Preconditions.checkNotNull(container);
            return new ActivitySubcomponentR(appComponent, new com.evtetec.commerce.container.injection.FragmentModule(),
                    new com.evtetec.tournamentchallenge.injection.CommerceFragmentModule(), container);
        }

        public CommerceContainerComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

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
        public Provider<androidx.fragment.app.j> fragmentProvider;
        public Provider<Bundle> bundleProvider;
        public Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;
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
            this.fragmentProvider = com.evtetec.commerce.container.injection.FragmentManagerFactory.create(fragmentModule, this.containerProvider);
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

    /**
     * Container-scoped graph created under an ActivitySubcomponentR. It exposes the MVI view
     * binder and the event relay used by the commerce container.
     */
    public static final class CommerceContainerComponent extends com.evtetec.commerce.container.injection.CommerceContainerSubcomponent {
        public Provider<com.evtetec.commerce.container.CommerceArguments> containerFactoryProvider;
        public Provider<com.evtetec.commerce.container.configuration.CommerceContainerConfiguration> configurationProvider;
        public Provider<Observable<Boolean>> connectivityObservableProvider;
        public Provider<com.evtetec.commerce.container.CommerceContainerContract> containerEventHandlerProvider;
        public Provider<com.android.billingclient.api.d_2> billingClient;
        public Provider<com.evtetec.identity.token.TokenProvider> identityTokenProvider;
        public Provider<com.evtetec.commerce.container.EntitlementChecker> containerHelperProvider;
        public Provider<com.evtetec.commerce.PaywallContentHandler> commerceSession;
        public Provider<CommerceContainerResultFactory> resultFactory;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerReducer> containerViewModelFactory;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerSideEffectFactory> containerViewModelStore;
        public Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;
        public Provider<com.evtetec.mvi.viewmodel.Breadcrumber> viewModelFactory;
        public Provider<com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel> containerViewModel;
        public Provider<com.evtetec.mvi.MviModel<com.evtetec.commerce.container.view.ViewState, CommerceContainerViewState>> containerMviStore;
        public Provider<com.evtetec.mvi.MviCycleOptions> mviStateProvider;
        public Provider<com.evtetec.mvi.viewmodel.TagMappedFragmentProvider<String>> stringRelay;
        public Provider<com.evtetec.helper.activity.DialogHelper> dialogHelperProvider;
        public Provider<CommerceContainerRouter> router;
        public Provider<com.evtetec.mvi.MviSideEffectConsumer> mviBinder;
        public Provider<MviCycle<com.evtetec.commerce.container.view.ViewState, CommerceContainerViewState>> mviCycle;
        public Provider<Function0<Unit>> onBackAction;
        public Provider<Function1<Throwable, Unit>> onErrorHandler;
        public Provider<Function1<Throwable, Unit>> onFailureHandler;
        public Provider<Set<Observable<com.evtetec.commerce.container.view.ViewState>>> observableSet;
        public Provider<androidx.lifecycle.j0> lifecycleOwnerStoreProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.ViewState>> firstViewObservableProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.ViewState>> clickObservable;
        public Provider<LifecycleEventRelay> lifecycleRelay;
        public Provider<androidx.fragment.app.w> fragmentManager;
        public Provider<Observable<com.evtetec.commerce.container.view.ViewState>> backObservable;
        public Provider<com.evtetec.purchase.PurchaseProvider<com.evtetec.purchase.Purchase>> purchaseStore;
        public Provider<Observable<com.evtetec.commerce.container.view.ViewState>> fourthViewObservableProvider;
        public Provider<com.evtetec.helper.app.ThemedDrawableHelper> drawableHelperProvider;
        public Provider<Observable<com.evtetec.commerce.container.view.ViewState>> fifthViewObservableProvider;
        public Provider<com.evtetec.helper.app.ThemedColorHelper> colorHelperProvider;
        public Provider<Set<Observable<com.evtetec.commerce.container.view.ViewState>>> allObservables;
        public Provider<com.evtetec.helper.app.StringResources> stringResourcesProvider;
        public Provider<List<Observable<com.evtetec.commerce.container.view.ViewState>>> observableList;
        public Provider<com.evtetec.commerce.container.injection.ContainerViewHelpers> containerDelegate;
        public Provider<AndroidMviCycle<com.evtetec.commerce.container.view.ViewState, CommerceContainerViewState>> androidMviCycle;
        public Provider<com.evtetec.purchase.PurchaseRecordSource<com.evtetec.purchase.PurchaseRecord>> purchaseClient;
        public Provider<com.evtetec.mvi.MviViewBinder<com.evtetec.commerce.container.view.ViewState, CommerceContainerViewState>> containerMviController;
        public Provider<com.evtetec.purchase.PurchaseSession> purchaseSessionProvider;
        public Provider<Observable<Boolean>> stateObservableProvider;
        public Provider<androidx.savedstate.c_2> savedStateRegistry;
        public Provider<com.evtetec.courier.BaseCourier> courierProvider;
        public Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;
        public Provider<com.evtetec.ui.widgets.dialog.MultipleChoiceDialogLauncher> dialogProvider;
        public Provider<CommerceContainerView> containerView;
        public Provider<com.evtetec.mvi.MviView<com.evtetec.commerce.container.view.ViewState, CommerceContainerViewState>> viewStateStore;
        public Provider<com.evtetec.commerce.container.view.item.CommerceContainer> itemFactory;
        public Provider<com.evtetec.cuento.conditionevaluator.LocalDecisionContext> conditionEvaluator;
        public Provider<com.evtetec.cuento.conditionevaluator.LocalDecisionContext> secondConditionEvaluatorProvider;
        public Provider<com.evtetec.commerce.decisionengine.DecisionEngine> decisionEngine;
        public Provider<com.evtetec.entitlement.EntitlementRepository<?>> entitlementProvider;
        public Provider<com.evtetec.identity.core.IdentityService<?>> identityCore;
        public Provider<com.evtetec.mvi.relay.EventRelay> relayProvider;
        public Provider<com.evtetec.entitlement.EntitlementStatusSource> entitlementChecker;
        public final CommerceContainerComponent self = this;
        public final AppComponent appComponent;
        public final ActivitySubcomponentR containerComponent;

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
}
