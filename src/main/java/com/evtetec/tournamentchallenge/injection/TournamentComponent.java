/*
 * Builds the dependency graph for the app: every nested class is a subcomponent, builder or
 * factory that holds the app-level AppComponentImpl and passes it to the subcomponents it creates.
 * The largest part, WebAppComponentImpl, fills a chain of javax.inject.Provider fields in its
 * constructor. Together they assemble a web-app screen: a core component exposing the web app, its
 * URL and id, a view, and a view model driven by an engine that combines sets of brains,
 * callbacks, commands and supports, joined by an MVI cycle and a view binder. Nothing is built
 * until get() is called, and providers wrapped in DoubleCheck hand out one shared instance per
 * enclosing component. The factories reject a null activity or service, and the builders create
 * fresh module objects on every build().
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.Courier;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.AdditionalIntentsFactory;
import com.evtetec.dependencyinjection.AndroidMviCycleFactory;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.dependencyinjection.DialogHelperFactory;
import com.evtetec.dependencyinjection.EventRelayFactory;
import com.evtetec.dependencyinjection.ExitActionFactory;
import com.evtetec.dependencyinjection.InitialIntentsFactory;
import com.evtetec.dependencyinjection.IntentsListFactory;
import com.evtetec.dependencyinjection.LifecycleEventRelayFactory;
import com.evtetec.dependencyinjection.ModelErrorHandlerFactory;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.dependencyinjection.MviCycleFactory;
import com.evtetec.dependencyinjection.MviCycleOptionsFactory;
import com.evtetec.dependencyinjection.MviModelFactory;
import com.evtetec.dependencyinjection.MviViewBinderFactory;
import com.evtetec.dependencyinjection.MviViewFactory;
import com.evtetec.dependencyinjection.SavedStateModule;
import com.evtetec.dependencyinjection.SavedStateOwnerFactory;
import com.evtetec.dependencyinjection.StringResourcesFactory;
import com.evtetec.dependencyinjection.ThemedColorHelperFactory;
import com.evtetec.dependencyinjection.ViewErrorHandlerFactory;
import com.evtetec.dependencyinjection.ViewErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewModelErrorLoggerFactory;
import com.evtetec.dependencyinjection.ViewModelStoreOwnerFactory;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.dependencyinjection.DialogHelperFactory;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringResources;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity;
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivitySubcomponent;
import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.notifications.NotificationReceiver;
import com.evtetec.notifications.fcm.FcmBridge;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.tournamentchallenge.injection.AccountHoldComponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsServiceModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule;
import com.evtetec.webapp.core.engine.WebAppEngine;
import com.evtetec.webapp.core.engine.WebAppEventTracker;
import com.evtetec.webapp.core.engine.brains.CoreBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler;
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher;
import com.evtetec.webapp.core.engine.supports.SupportsProvider;
import com.evtetec.webapp.core.injection.BrainHandlerFactory;
import com.evtetec.webapp.core.injection.CallbackHandlerFactory;
import com.evtetec.webapp.core.injection.CommandsDispatcherFactory;
import com.evtetec.webapp.core.injection.CoreBrainBindingFactory;
import com.evtetec.webapp.core.injection.CoreBrainFactory;
import com.evtetec.webapp.core.injection.CoreCallbackFactory;
import com.evtetec.webapp.core.injection.CoreCommandsFactory;
import com.evtetec.webapp.core.injection.CoreComponentProviderFactory;
import com.evtetec.webapp.core.injection.CoreSupportsFactory;
import com.evtetec.webapp.core.injection.CourierFactory;
import com.evtetec.webapp.core.injection.EngineFactory;
import com.evtetec.webapp.core.injection.EventTrackerFactory;
import com.evtetec.webapp.core.injection.FragmentIntentsFactory;
import com.evtetec.webapp.core.injection.FragmentOwnersModule;
import com.evtetec.webapp.core.injection.InitialIntentFactory;
import com.evtetec.webapp.core.injection.InitialViewStateFactory;
import com.evtetec.webapp.core.injection.RelayIntentsFactory;
import com.evtetec.webapp.core.injection.ResultFactoryFactory;
import com.evtetec.webapp.core.injection.SideEffectConsumerFactory;
import com.evtetec.webapp.core.injection.SideEffectFactoryFactory;
import com.evtetec.webapp.core.injection.ViewStateFactoryFactory;
import com.evtetec.webapp.core.injection.VisibilityIntentsFactory;
import com.evtetec.webapp.core.injection.WebAppCommandsFactory;
import com.evtetec.webapp.core.injection.WebAppComponent;
import com.evtetec.webapp.core.injection.WebAppCoreComponent;
import com.evtetec.webapp.core.injection.WebAppFactory;
import com.evtetec.webapp.core.injection.WebAppFragmentModule;
import com.evtetec.webapp.core.injection.WebAppIdFactory;
import com.evtetec.webapp.core.injection.WebAppMviModule;
import com.evtetec.webapp.core.injection.WebAppUrlFactory;
import com.evtetec.webapp.core.injection.WebAppViewFactory;
import com.evtetec.webapp.core.injection.WebAppViewModelFactory;
import com.evtetec.webapp.core.injection.WebAppViewModelModule;
import com.evtetec.webapp.core.injection.WebAppViewModule;
import com.evtetec.webapp.core.lifecycle.FragmentVisibilityChangedEvents;
import com.evtetec.webapp.core.lifecycle.FragmentVisibilityChangedEventsFactory;
import com.evtetec.webapp.core.view.WebAppIntent;
import com.evtetec.webapp.core.view.WebAppView;
import com.evtetec.webapp.core.viewmodel.WebAppResultFactory;
import com.evtetec.webapp.core.viewmodel.WebAppSideEffectFactory;
import com.evtetec.webapp.core.viewmodel.WebAppViewModel;
import com.evtetec.webapp.core.viewmodel.WebAppViewState;
import com.evtetec.webapp.core.viewmodel.WebAppViewStateFactory;
import com.evtetec.webapp.service.api.config.model.WebApp;
import com.solrotix.watchsdk.TveAccountInfoActivity;
import com.solrotix.watchsdk.TveAccountInfoActivitySubcomponent;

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
 * Holds only static nested classes and no state of its own, so each nested type is created without
 * an outer instance.
 */
public final class TournamentComponent {

    /**
     * Sets dependencies on an FCM messaging service. It is created by
     * FcmMessagingServiceSubcomponentFactory, which has already rejected a null service.
     */
    public static final class FcmMessagingServiceSubcomponentImpl implements FcmMessagingServiceSubcomponent {
        /**
         * Self reference. The field initializer sets it before the constructor body runs.
         */
        public final FcmMessagingServiceSubcomponentImpl fcmMessagingServiceSubcomponentImpl = this;
        /**
         * The only link to app-level bindings; both dependencies set on the service are fetched
         * through it.
         */
        public final AppComponentImpl appComponentImpl;

        @Override
        public void inject(FcmMessagingService service) {
            // Delegates to the method below and drops its return value, since the interface method
            // returns void.
            injectFcmMessagingService(service);
        }

        /**
         * Fetches each dependency at the moment of injection by calling get() on the app-level
         * provider, so a service injected twice gets whatever those providers return at that time.
         * Returns the same service it was given.
         */
        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            // The cast narrows the provider's result to the member's type. A provider bound to
            // another type would fail here with ClassCastException.
            FcmMessagingServiceMembersInjector.injectNotificationReceiver(service,
                    (NotificationReceiver) AppComponentImpl.notificationReceiverProvider(appComponentImpl).get());
            FcmMessagingServiceMembersInjector.injectFcmBridge(service,
                    (FcmBridge) AppComponentImpl.fcmBridgeProvider(appComponentImpl).get());
            return service;
        }

        /**
         * Only the app component is stored; the service argument is used solely by the inject
         * methods.
         */
        public FcmMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl, FcmMessagingService service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds one web-app screen per instance. It reaches app, activity and fragment bindings
     * through the three stored subcomponents, and exposes its graph through public Provider fields
     * that initialize assigns.
     */
    public static final class WebAppComponentImpl extends WebAppComponent {
        /**
         * Every Provider field below is null until initialize runs from the constructor. Each is
         * assigned exactly once there.
         */
        public Provider<WebAppCommandsDispatcher> commandsDispatcherProvider;
        public Provider<WebAppBrain> coreBrainBindingProvider;
        public Provider<Set<WebAppBrain>> brainSetProvider;
        public Provider<WebAppBrainHandler> brainHandlerProvider;
        public Provider<WebAppEngine> webAppEngineProvider;
        public Provider<WebAppResultFactory> webAppResultFactoryProvider;
        public Provider<WebAppSideEffectFactory> sideEffectFactoryProvider;
        public Provider<WebAppViewStateFactory> viewStateFactoryProvider;
        public Provider<Function2<String, Throwable, Unit>> viewModelErrorLoggerProvider;
        public Provider<WebAppViewModel> webAppViewModelProvider;
        public Provider<MviModel<WebAppIntent, WebAppViewState>> mviModelProvider;
        public Provider<MviCycleOptions> mviCycleOptionsProvider;
        public Provider<MviSideEffectConsumer> sideEffectConsumerProvider;
        public Provider<MviCycle<WebAppIntent, WebAppViewState>> mviCycleProvider;
        public Provider<StringResources> stringResourcesProvider;
        public Provider<DialogHelper> dialogHelperProvider;
        public Provider<Function0<Unit>> exitActionProvider;
        public Provider<Function1<Throwable, Unit>> modelErrorHandlerProvider;
        public Provider<Function1<Throwable, Unit>> viewErrorHandlerProvider;
        public Provider<WebAppIntent> initialIntentProvider;
        public Provider<Observable<WebAppIntent>> initialIntentsProvider;
        public Provider<Set<Observable<WebAppIntent>>> additionalIntentsProvider;
        public Provider<EventRelay> eventRelayProvider;
        public Provider<Observable<WebAppIntent>> relayIntentsProvider;
        public Provider<Observable<WebAppIntent>> fragmentIntentsProvider;
        public Provider<LifecycleEventRelay> lifecycleEventRelayProvider;
        public Provider<FragmentVisibilityChangedEvents> fragmentVisibilityChangedEventsProvider;
        public Provider<Observable<WebAppIntent>> visibilityIntentsProvider;
        public Provider<Set<Observable<WebAppIntent>>> intentsSetProvider;
        public Provider<List<Observable<WebAppIntent>>> intentsListProvider;
        public Provider<AndroidMviCycle<WebAppIntent, WebAppViewState>> androidMviCycleProvider;
        public Provider<WebAppCoreComponent.Factory> webAppCoreComponentFactoryProvider;
        public Provider<MviViewBinder<WebAppIntent, WebAppViewState>> mviViewBinderProvider;
        public Provider<WebAppCoreComponent> webAppCoreComponentProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<ThemedColorHelper> themedColorHelperProvider;
        public Provider<androidx.savedstate.c_2> savedStateOwnerProvider;
        public Provider<Function2<String, Throwable, Unit>> viewErrorLoggerProvider;
        public Provider<WebAppView> webAppViewProvider;
        public Provider<MviView<WebAppIntent, WebAppViewState>> mviViewProvider;
        public Provider<androidx.lifecycle.j0> viewModelStoreOwnerProvider;
        public Provider<WebAppViewState> initialViewStateProvider;
        public Provider<CoreWebAppCommands> coreWebAppCommandsProvider;
        public Provider<SupportsProvider> coreSupportsProvider;
        public Provider<Set<SupportsProvider>> supportsProviderSetProvider;
        public Provider<CoreBrain> coreBrainProvider;
        public Provider<Courier> courierProvider;
        public Provider<WebAppEventTracker> eventTrackerProvider;
        public Provider<WebAppCallback> coreCallbackProvider;
        public Provider<Set<WebAppCallback>> callbackSetProvider;
        public Provider<WebAppCallbackHandler> callbackHandlerProvider;
        public Provider<WebAppCommands> webAppCommandsProvider;
        public Provider<Set<WebAppCommands>> webAppCommandsSetProvider;
        /**
         * Self reference passed to each WebAppCoreComponentFactory so that core components can
         * reach this component's bindings.
         */
        public final WebAppComponentImpl webAppComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final WebAppActivitySubcomponentImpl webAppActivitySubcomponentImpl;
        public final WebAppFragmentSubcomponentImpl webAppFragmentSubcomponentImpl;
        /**
         * Kept after construction. The other modules given to the constructor are used only while
         * initialize runs.
         */
        public final WebAppMviModule webAppMviModule;

        /**
         * Each provider is created only after the providers it takes as arguments, because Java
         * passes a field's current value. Moving a line above the assignment it depends on would
         * hand null to that factory. An assignment written inside a call argument stores the
         * provider in its field and passes the same object in one step.
         */
        public final void initialize(WebAppMviModule module, MviCycleCustomizationModule mviCycleCustomizationModule,
                WebAppViewModule webAppViewModule, WebAppViewModelModule webAppViewModelModule,
                FragmentOwnersModule fragmentOwnersModule) {
            // Created first because the view, initial state, core brain, engine, side effects,
            // view state and visibility intents all take it. The anonymous provider returns a new
            // WebAppCoreComponentFactory on every get(), each bound to the same four component
            // instances.
            webAppCoreComponentProvider = CoreComponentProviderFactory.create(module,
                    webAppCoreComponentFactoryProvider = new Provider<WebAppCoreComponent.Factory>() {
                @Override
                public WebAppCoreComponent.Factory get() {
                    return new WebAppCoreComponentFactory(appComponentImpl, webAppActivitySubcomponentImpl,
                            webAppFragmentSubcomponentImpl, webAppComponentImpl);
                }
            });
            // Depends only on the activity from the activity subcomponent. The result feeds the
            // view, initial view state, core brain, side effects and dialog helper below.
            activityHelperProvider = DialogHelperFactory.create(
                    WebAppActivitySubcomponentImpl.activityProvider(webAppActivitySubcomponentImpl));
            // Needs both the fragment's context and the activity, so both subcomponents must
            // already be stored.
            themedColorHelperProvider = ThemedColorHelperFactory.create(
                    WebAppFragmentSubcomponentImpl.contextProvider(webAppFragmentSubcomponentImpl),
                    WebAppActivitySubcomponentImpl.activityProvider(webAppActivitySubcomponentImpl));
            // Comes from fragmentOwnersModule, like the view-model store owner at the next owner
            // line, so both owners come from the same module.
            savedStateOwnerProvider = SavedStateOwnerFactory.create(fragmentOwnersModule);
            // Wraps the app-level exception logger for view errors. The view model gets its own
            // logger at viewModelErrorLoggerProvider from the same app logger.
            viewErrorLoggerProvider = ViewErrorLoggerFactory.create(module,
                    AppComponentImpl.exceptionLoggerProvider(appComponentImpl));
            // WebAppView is wrapped in DoubleCheck, so the MviView adapter, the intents list and
            // the view binder all share one view per component. Its inputs are the core component,
            // activity helper, themed colors, saved-state owner and view error logger.
            mviViewProvider = MviViewFactory.create(module,
                    webAppViewProvider = DoubleCheck.provider(WebAppViewFactory.create(webAppViewModule,
                    webAppCoreComponentProvider, activityHelperProvider, themedColorHelperProvider,
                    savedStateOwnerProvider, viewErrorLoggerProvider)));
            viewModelStoreOwnerProvider = ViewModelStoreOwnerFactory.create(fragmentOwnersModule);
            // The initial state reads the fragment and the activity helper, so it is computed on
            // each get() rather than stored here.
            initialViewStateProvider = InitialViewStateFactory.create(module,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl), activityHelperProvider);
            // Cached because the core brain, webAppCommandsProvider and the engine all take it,
            // and they must share one instance.
            coreWebAppCommandsProvider = DoubleCheck.provider(CoreCommandsFactory.create(module));
            coreSupportsProvider = CoreSupportsFactory.create(module);
            // Fourteen single-element providers: thirteen supports from the fragment subcomponent
            // plus the core one. The builder's first argument counts addProvider calls and the
            // second counts addCollectionProvider calls, so adding a support means changing 14 to
            // match.
            supportsProviderSetProvider = SetFactory.<SupportsProvider>builder(14, 0)
                    .addProvider(WebAppFragmentSubcomponentImpl.shareSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.navigationSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.loginSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.analyticsSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.alertSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.storageSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.deepLinkSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.mediaSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.notificationSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.purchaseSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.locationSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.deviceSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.settingsSupportsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(coreSupportsProvider).build();
            // One cached core brain per component. It takes the activity helper, fragment, core
            // component, core commands, the supports set and the app's web-app configuration. The
            // core callback and the brain binding below both receive this same instance.
            coreBrainProvider = DoubleCheck.provider(CoreBrainFactory.create(module, activityHelperProvider,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl),
                    webAppCoreComponentProvider, coreWebAppCommandsProvider, supportsProviderSetProvider,
                    AppComponentImpl.webAppConfigurationProvider(appComponentImpl)));
            // The courier is cached and built from the fragment. The same instance goes to the
            // event tracker, the engine and the side-effect consumer, so all three talk through
            // one courier.
            eventTrackerProvider = EventTrackerFactory.create(module,
                    courierProvider = DoubleCheck.provider(CourierFactory.create(module,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl))));
            // Joins the shared core brain with the event tracker into the callback that closes the
            // callback set.
            coreCallbackProvider = CoreCallbackFactory.create(module, coreBrainProvider, eventTrackerProvider);
            // Callback set of fourteen: thirteen feature callbacks from the fragment subcomponent,
            // in the same feature order as the supports, plus the core callback. The callback
            // handler receives the whole set provider.
            callbackHandlerProvider = CallbackHandlerFactory.create(webAppViewModelModule,
                    callbackSetProvider = SetFactory.<WebAppCallback>builder(14, 0)
                    .addProvider(WebAppFragmentSubcomponentImpl.shareCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.navigationCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.loginCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.analyticsCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.alertCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.storageCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.deepLinkCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.mediaCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.notificationCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.purchaseCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.locationCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.deviceCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.settingsCallbackProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(coreCallbackProvider).build());
            // Cached wrapper around the shared core commands. It is the last entry of the commands
            // set below.
            webAppCommandsProvider = DoubleCheck.provider(WebAppCommandsFactory.create(module, coreWebAppCommandsProvider));
            // Five command providers, four from the fragment subcomponent plus
            // webAppCommandsProvider, which is why the builder is sized 5 and 0.
            commandsDispatcherProvider = CommandsDispatcherFactory.create(webAppViewModelModule,
                    webAppCommandsSetProvider = SetFactory.<WebAppCommands>builder(5, 0)
                    .addProvider(WebAppFragmentSubcomponentImpl.navigationCommandsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.paywallCommandsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.accountCommandsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.mediaCommandsProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(webAppCommandsProvider).build());
            // Exposes the cached core brain as a plain WebAppBrain so it can join the brain set.
            coreBrainBindingProvider = CoreBrainBindingFactory.create(module, coreBrainProvider);
            // Fifteen brains: the tournament brain, thirteen feature brains matching the supports
            // and callbacks, and the core brain binding. The first builder argument is 15 because
            // of the extra tournament entry.
            brainHandlerProvider = BrainHandlerFactory.create(webAppViewModelModule,
                    brainSetProvider = SetFactory.<WebAppBrain>builder(15, 0)
                    .addProvider(WebAppFragmentSubcomponentImpl.tournamentBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.shareBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.navigationBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.loginBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.analyticsBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.alertBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.storageBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.deepLinkBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.mediaBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.notificationBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.purchaseBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.locationBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.deviceBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(WebAppFragmentSubcomponentImpl.settingsBrainProvider(webAppFragmentSubcomponentImpl))
                    .addProvider(coreBrainBindingProvider).build());
            // The engine combines the callback handler, command dispatcher, brain handler, core
            // commands, core component, courier, fragment, JSON adapter and user agent. The result
            // factory then receives the engine provider and the JSON adapter, which is passed
            // twice: once to the engine and once to the result factory.
            webAppResultFactoryProvider = ResultFactoryFactory.create(webAppViewModelModule,
                    webAppEngineProvider = EngineFactory.create(webAppViewModelModule, callbackHandlerProvider,
                    commandsDispatcherProvider, brainHandlerProvider, coreWebAppCommandsProvider,
                    webAppCoreComponentProvider, courierProvider,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl),
                    AppComponentImpl.jsonAdapterProvider(appComponentImpl),
                    AppComponentImpl.userAgentProvider(appComponentImpl)),
                    AppComponentImpl.jsonAdapterProvider(appComponentImpl));
            // Side effects need the activity helper and the core component.
            sideEffectFactoryProvider = SideEffectFactoryFactory.create(webAppViewModelModule, activityHelperProvider,
                    webAppCoreComponentProvider);
            // View states are derived through the core component only.
            viewStateFactoryProvider = ViewStateFactoryFactory.create(webAppViewModelModule, webAppCoreComponentProvider);
            viewModelErrorLoggerProvider = ViewModelErrorLoggerFactory.create(module,
                    AppComponentImpl.exceptionLoggerProvider(appComponentImpl));
            // The view model is cached so the MVI model adapter, the model error handler and the
            // MVI cycle all work with one view model. It takes the store owner, initial state,
            // result, side-effect and view-state factories, the error logger and the fragment.
            mviModelProvider = MviModelFactory.create(module,
                    webAppViewModelProvider = DoubleCheck.provider(WebAppViewModelFactory.create(webAppViewModelModule,
                    viewModelStoreOwnerProvider, initialViewStateProvider, webAppResultFactoryProvider,
                    sideEffectFactoryProvider, viewStateFactoryProvider, viewModelErrorLoggerProvider,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl))));
            // Cycle options depend only on the customization module passed to the constructor.
            mviCycleOptionsProvider = DoubleCheck.provider(MviCycleOptionsFactory.create(mviCycleCustomizationModule));
            // One cached consumer per component; it uses the same courier and core component as
            // the engine.
            sideEffectConsumerProvider = DoubleCheck.provider(SideEffectConsumerFactory.create(module, activityHelperProvider,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl), courierProvider,
                    webAppCoreComponentProvider));
            // Joins the view, model, options and side-effect consumer with the activity lifecycle.
            // It is cached so the Android cycle built later wraps this single instance.
            mviCycleProvider = DoubleCheck.provider(MviCycleFactory.create(module, mviViewProvider, mviModelProvider,
                    mviCycleOptionsProvider, sideEffectConsumerProvider,
                    WebAppActivitySubcomponentImpl.activityLifecycleProvider(webAppActivitySubcomponentImpl)));
            // Strings come from the app-level application and locale, not from the activity.
            stringResourcesProvider = StringResourcesFactory.create(AppComponentImpl.applicationProvider(appComponentImpl),
                    AppComponentImpl.localeProvider(appComponentImpl));
            // The exit action is built from a dialog helper made from the fragment context,
            // activity, activity helper and strings, plus the app exception logger. Both error
            // handlers below receive this provider.
            exitActionProvider = ExitActionFactory.create(module,
                    dialogHelperProvider = DialogHelperFactory.create(
                    WebAppFragmentSubcomponentImpl.contextProvider(webAppFragmentSubcomponentImpl),
                    WebAppActivitySubcomponentImpl.activityProvider(webAppActivitySubcomponentImpl),
                    activityHelperProvider, stringResourcesProvider),
                    AppComponentImpl.exceptionLoggerProvider(appComponentImpl));
            // Model errors are handled with the model, the app exception logger and the exit
            // action.
            modelErrorHandlerProvider = ModelErrorHandlerFactory.create(module, mviModelProvider,
                    AppComponentImpl.exceptionLoggerProvider(appComponentImpl), exitActionProvider);
            // Mirrors the model error handler for the view side, using the same logger and exit
            // action.
            viewErrorHandlerProvider = ViewErrorHandlerFactory.create(module, mviViewProvider,
                    AppComponentImpl.exceptionLoggerProvider(appComponentImpl), exitActionProvider);
            // The single starting intent; the next provider turns it into a stream.
            initialIntentProvider = InitialIntentFactory.create(module);
            // Cached so that one initial intent stream, built with the view-model store owner, is
            // used per component.
            initialIntentsProvider = DoubleCheck.provider(InitialIntentsFactory.create(module, viewModelStoreOwnerProvider,
                    initialIntentProvider));
            // A set of streams rather than one stream; it is added below with
            // addCollectionProvider, which accounts for the 1 in that builder.
            additionalIntentsProvider = AdditionalIntentsFactory.create(module);
            // Cached so the relay intents and the visibility events read and write one shared
            // relay.
            eventRelayProvider = DoubleCheck.provider(EventRelayFactory.create(module));
            // Intents relayed to this fragment through the shared event relay.
            relayIntentsProvider = RelayIntentsFactory.create(module,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl), eventRelayProvider);
            // Intents coming straight from the fragment.
            fragmentIntentsProvider = FragmentIntentsFactory.create(module,
                    WebAppFragmentSubcomponentImpl.fragmentProvider(webAppFragmentSubcomponentImpl));
            // The lifecycle relay is created and cached inline and given to the visibility events
            // together with the shared event relay. The view binder later receives that same
            // lifecycle relay.
            visibilityIntentsProvider = VisibilityIntentsFactory.create(module,
                    fragmentVisibilityChangedEventsProvider = FragmentVisibilityChangedEventsFactory.create(
                    lifecycleEventRelayProvider = DoubleCheck.provider(LifecycleEventRelayFactory.create(module)),
                    eventRelayProvider), webAppCoreComponentProvider);
            // The single intent streams and the multibound set of further streams make up the view's intents.
            intentsListProvider = IntentsListFactory.create(module,
                    intentsSetProvider = SetFactory.<Observable<WebAppIntent>>builder(4, 1)
                    .addProvider(initialIntentsProvider).addCollectionProvider(additionalIntentsProvider)
                    .addProvider(relayIntentsProvider).addProvider(fragmentIntentsProvider)
                    .addProvider(visibilityIntentsProvider).build(), mviViewProvider, viewErrorLoggerProvider);
            // The outermost provider. A get() on it pulls in the Android cycle, which wraps the
            // cached MVI cycle, both error handlers and the intents list, together with the shared
            // view and lifecycle relay. Both the binder and the Android cycle are cached.
            mviViewBinderProvider = DoubleCheck.provider(MviViewBinderFactory.create(module,
                    androidMviCycleProvider = DoubleCheck.provider(AndroidMviCycleFactory.create(module, mviCycleProvider,
                    modelErrorHandlerProvider, viewErrorHandlerProvider, intentsListProvider)),
                    webAppViewProvider, lifecycleEventRelayProvider));
        }

        /**
         * Takes the three parent objects and five modules, stores what later calls need, then
         * builds every provider.
         */
        public WebAppComponentImpl(AppComponentImpl appComponentImpl,
                WebAppActivitySubcomponentImpl webAppActivitySubcomponentImpl,
                WebAppFragmentSubcomponentImpl webAppFragmentSubcomponentImpl, WebAppMviModule webAppMviModule,
                MviCycleCustomizationModule mviCycleCustomizationModule, WebAppViewModule webAppViewModule,
                WebAppViewModelModule webAppViewModelModule, FragmentOwnersModule fragmentOwnersModule) {
            // The three subcomponent fields must be set before initialize, because initialize
            // reads them at once through the static provider accessors; calling it earlier would
            // pass null.
            this.appComponentImpl = appComponentImpl;
            this.webAppActivitySubcomponentImpl = webAppActivitySubcomponentImpl;
            this.webAppFragmentSubcomponentImpl = webAppFragmentSubcomponentImpl;
            this.webAppMviModule = webAppMviModule;
            // Runs last, after all final fields are assigned. The Provider fields stay null until
            // this call returns.
            initialize(webAppMviModule, mviCycleCustomizationModule, webAppViewModule, webAppViewModelModule,
                    fragmentOwnersModule);
        }
    }

    /**
     * Exposes the web app, its URL and its id for one web-app screen, all read from the fragment's
     * web-app arguments.
     */
    public static final class WebAppCoreComponentImpl implements WebAppCoreComponent {
        /**
         * Cached, like the URL and id providers, so each value is read from the arguments once per
         * core component.
         */
        public Provider<WebApp> webAppProvider;
        public Provider<String> webAppUrlProvider;
        public Provider<String> webAppIdProvider;
        public final WebAppCoreComponentImpl webAppCoreComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final WebAppActivitySubcomponentImpl webAppActivitySubcomponentImpl;
        public final WebAppFragmentSubcomponentImpl webAppFragmentSubcomponentImpl;
        public final WebAppComponentImpl webAppComponentImpl;

        /**
         * The first call derives the id from the fragment arguments; later calls return the cached
         * value.
         */
        @Override
        public String webAppId() {
            return webAppIdProvider.get();
        }

        /**
         * Same caching as webAppId: the first call builds the WebApp from the fragment arguments.
         */
        @Override
        public WebApp webApp() {
            return webAppProvider.get();
        }

        /**
         * The URL is derived separately from the same arguments and cached on first use.
         */
        @Override
        public String webAppUrl() {
            return webAppUrlProvider.get();
        }

        /**
         * All three providers share the fragment subcomponent's arguments provider, so the
         * subcomponent must be stored before this runs.
         */
        public final void initialize(WebAppFragmentModule webAppFragmentModule) {
            webAppProvider = DoubleCheck.provider(WebAppFactory.create(webAppFragmentModule,
                    WebAppFragmentSubcomponentImpl.webAppArgumentsProvider(webAppFragmentSubcomponentImpl)));
            webAppUrlProvider = DoubleCheck.provider(WebAppUrlFactory.create(webAppFragmentModule,
                    WebAppFragmentSubcomponentImpl.webAppArgumentsProvider(webAppFragmentSubcomponentImpl)));
            webAppIdProvider = DoubleCheck.provider(WebAppIdFactory.create(webAppFragmentModule,
                    WebAppFragmentSubcomponentImpl.webAppArgumentsProvider(webAppFragmentSubcomponentImpl)));
        }

        /**
         * The web-app component is stored for other bindings. Only the fragment subcomponent is
         * read while initializing.
         */
        public WebAppCoreComponentImpl(AppComponentImpl appComponentImpl,
                WebAppActivitySubcomponentImpl webAppActivitySubcomponentImpl,
                WebAppFragmentSubcomponentImpl webAppFragmentSubcomponentImpl, WebAppComponentImpl webAppComponentImpl,
                WebAppFragmentModule webAppFragmentModule) {
            this.appComponentImpl = appComponentImpl;
            this.webAppActivitySubcomponentImpl = webAppActivitySubcomponentImpl;
            this.webAppFragmentSubcomponentImpl = webAppFragmentSubcomponentImpl;
            this.webAppComponentImpl = webAppComponentImpl;
            // Runs after the four fields are set, since it reads webAppFragmentSubcomponentImpl
            // immediately.
            initialize(webAppFragmentModule);
        }
    }

    /**
     * Holds only the app component; each build() creates new service and commerce modules, so two
     * calls yield two independent subcomponents.
     */
    public static final class TcServiceSubcomponentBuilder implements TcServiceSubcomponent.Builder {
        public final AppComponentImpl appComponentImpl;

        @Override
        public TcServiceSubcomponent build() {
            // Modules are created here rather than supplied by the caller, so this builder offers
            // no way to replace them.
            return new TcServiceSubcomponentImpl(appComponentImpl, new TcServiceModule(), new TcCommerceModule());
        }

        public TcServiceSubcomponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Same pattern as the service builder, with a single FeatureModule created per build().
     */
    public static final class FeatureSubcomponentBuilder implements FeatureSubcomponent.Builder {
        public final AppComponentImpl appComponentImpl;

        @Override
        public FeatureSubcomponent build() {
            return new FeatureSubcomponentImpl(appComponentImpl, new FeatureModule());
        }

        public FeatureSubcomponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Creates the service subcomponent for a given messaging service.
     */
    public static final class FcmMessagingServiceSubcomponentFactory implements FcmMessagingServiceSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public FcmMessagingServiceSubcomponent create(FcmMessagingService service) {
            // A null service throws NullPointerException here, before any subcomponent exists.
            Preconditions.checkNotNull(service);
            return new FcmMessagingServiceSubcomponentImpl(appComponentImpl, service);
        }

        public FcmMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Creates the account-info subcomponent for a given activity and rejects null.
     */
    public static final class TveAccountInfoActivitySubcomponentFactory
            implements TveAccountInfoActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public TveAccountInfoActivitySubcomponent create(TveAccountInfoActivity activity) {
            // Fails fast on a null activity; the subcomponent is never built in that case.
            Preconditions.checkNotNull(activity);
            return new TveAccountInfoActivitySubcomponentImpl(appComponentImpl, activity);
        }

        public TveAccountInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Same pattern for the TV login activity.
     */
    public static final class TveLoginActivitySubcomponentFactory implements TveLoginActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public TveLoginActivitySubcomponent create(TveLoginActivity activity) {
            // Null check before building, as in the other factories.
            Preconditions.checkNotNull(activity);
            return new TveLoginActivitySubcomponentImpl(appComponentImpl, activity);
        }

        public TveLoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds the marketing-privacy subcomponent with its own module instance.
     */
    public static final class MarketingPrivacyActivitySubcomponentFactory
            implements MarketingPrivacyActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public MarketingPrivacyActivitySubcomponent create(MarketingPrivacyActivity activity) {
            // A null activity throws before a MarketingPrivacyActivityModule is created.
            Preconditions.checkNotNull(activity);
            return new MarketingPrivacyActivitySubcomponentImpl(appComponentImpl, new MarketingPrivacyActivityModule(),
                    activity);
        }

        public MarketingPrivacyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds the account-link subcomponent with a fresh link module and a fresh subscriptions
     * service module, so it can reach subscription services.
     */
    public static final class AccountLinkActivitySubcomponentFactory implements AccountLinkActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity throws before either module is created.
            Preconditions.checkNotNull(activity);
            return new AccountLinkActivitySubcomponentImpl(appComponentImpl, new AccountLinkActivityModule(),
                    new SubscriptionsServiceModule(), activity);
        }

        public AccountLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds an account-hold component nested under an existing account-hold activity
     * subcomponent, which it holds along with the app component.
     */
    public static final class AccountHoldComponentBuilder implements AccountHoldComponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;

        @Override
        public AccountHoldComponent build() {
            // Each build() makes six new modules, so every component built gets its own module
            // instances.
            return new AccountHoldComponentImpl(appComponentImpl, accountHoldActivitySubcomponentImpl,
                    new AccountHoldMviModule(), new MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new ActivityHelperModule(), new ApplicationHelperModule());
        }

        public AccountHoldComponentBuilder(AppComponentImpl appComponentImpl,
                AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
        }
    }

    /**
     * Creates the account-hold activity subcomponent with an activity module and an
     * ActivityDependencyModule.
     */
    public static final class AccountHoldActivitySubcomponentFactory implements AccountHoldActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            // Rejects a null activity before any module is created.
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivitySubcomponentImpl(appComponentImpl, new AccountHoldActivityModule(),
                    new ActivityDependencyModule(), activity);
        }

        public AccountHoldActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds a subscriptions component nested under an existing subscriptions activity
     * subcomponent.
     */
    public static final class SubscriptionsComponentBuilder implements SubscriptionsComponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl;

        @Override
        public SubscriptionsComponent build() {
            // Each build() creates eight new modules, among them a SavedStateModule that the
            // account-hold builder does not pass.
            return new SubscriptionsComponentImpl(appComponentImpl, subscriptionsActivitySubcomponentImpl,
                    new SubscriptionsMviModule(), new ActivityDependencyModule(),
                    new MviCycleCustomizationModule(), new SubscriptionsViewModule(),
                    new SubscriptionsViewModelModule(), new ActivityHelperModule(),
                    new ApplicationHelperModule(), new SavedStateModule());
        }

        public SubscriptionsComponentBuilder(AppComponentImpl appComponentImpl,
                SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.subscriptionsActivitySubcomponentImpl = subscriptionsActivitySubcomponentImpl;
        }
    }

    /**
     * Creates the subscriptions activity subcomponent for a given activity.
     */
    public static final class SubscriptionsActivitySubcomponentFactory implements SubscriptionsActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public SubscriptionsActivitySubcomponent create(SubscriptionsActivity activity) {
            // A null activity throws NullPointerException here, as in the other factories.
            Preconditions.checkNotNull(activity);
            return new SubscriptionsActivitySubcomponentImpl(appComponentImpl, new SubscriptionsActivityModule(),
                    activity);
        }

        public SubscriptionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
