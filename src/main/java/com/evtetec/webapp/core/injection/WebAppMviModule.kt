/*
 * Dagger wiring for the web app screen's MVI loop. It supplies the initial view state, the
 * courier, the side-effect handler, the command and supports objects, and the CoreBrain. CoreBrain
 * is exposed as WebAppBrain and is also handed to the WebAppCommandRouter that serves as
 * WebAppCallback. Three observables turn fragment visibility, application lifecycle and
 * configuration changes into WebAppViewEvents. Most providers read the shared
 * WebAppCoreDependencies and the WebAppComponent subcomponent, which supplies the webApp and its
 * id.
 */
package com.evtetec.webapp.core.injection

import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.ConstantContextCourier
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.mvi.createMviCycleConnectIntentSource
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.AppState
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.webapp.core.analytics.WebAppContext
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.brains.CoreBrain
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.callbacks.WebAppCommandRouter
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import com.evtetec.webapp.core.engine.supports.EnvironmentSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.lifecycle.FragmentVisibilityChangedEvents
import com.evtetec.webapp.core.view.WebAppView
import com.evtetec.webapp.core.view.WebAppViewEvent
import com.evtetec.webapp.core.viewmodel.WebAppSideEffectHandler
import com.evtetec.webapp.core.viewmodel.WebAppViewModel
import com.evtetec.webapp.core.viewmodel.WebAppViewState
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
class WebAppMviModule : AndroidMviModule<WebAppViewEvent, WebAppViewState, WebAppView, WebAppViewModel>(), SingleIntentSource<WebAppViewEvent> {
    /**
     * This provider has no scope annotation, so Dagger calls it for each injection point that asks
     * for CoreWebAppCommands.
     */
    @Provides
    fun provideCoreCommands(): CoreWebAppCommands = CoreWebAppCommands()

    @Provides
    fun provideSupportsProviders(): SupportsProvider {
        // These feature names are sent whatever the environment. openNativeBrowser is the only
        // entry with the value 2.
        val constant = mapOf(
            "webAppReady" to 1,
            "openNativeBrowser" to 2,
            "markAppStale" to 1,
            "installProgress" to 1,
            "analytics" to 1,
            "restartApp" to 1,
            "toggleSleepTimer" to 1,
        )
        val main = mapOf(
            "closeWebApp" to 1
        )
        val embedded = mapOf(
            "closeNativeApp" to 1
        )
        return EnvironmentSupportsProvider(constant, embedded, main)
    }

    @Provides
    fun provideInitialState(dependencies: WebAppCoreDependencies, activityHelper: ActivityHelper): WebAppViewState {
        return WebAppViewState(
            webAppEngine = null,
            loading = true,
            refresh = false,
            isDarkModeEnabled = dependencies.darkModeConfiguration.darkModeFeatureEnabled && activityHelper.isDarkMode
        )
    }

    /**
     * Supplies StopWebApp wherever a plain WebAppViewEvent is injected.
     */
    @Provides
    fun provideView(): WebAppViewEvent = WebAppViewEvent.StopWebApp

    /**
     * PayloadParser gets the BaseCourier built by provideCourier.
     */
    @Provides
    fun provideJsonParser(courier: BaseCourier) = PayloadParser(courier)

    @Provides
    fun provideViewModelFactory(
        activityHelper: ActivityHelper,
        dependencies: WebAppCoreDependencies,
        courier: BaseCourier,
        subcomponent: WebAppComponent,
    ): MviSideEffectConsumer {
        // The handler takes four handlers from WebAppCoreDependencies, plus the courier and the id
        // of the web app this subcomponent was built for.
        return WebAppSideEffectHandler(
            activityHelper,
            dependencies.closeWebAppHandler,
            dependencies.errorHandler,
            dependencies.webAppLoadingHandler,
            dependencies.webAppTelemetryHandler,
            courier,
            subcomponent.webAppId
        )
    }

    /**
     * Binds WebAppCommands to the CoreWebAppCommands supplied by provideCoreCommands.
     */
    @Provides
    fun provideWebAppCommands(coreCommands: CoreWebAppCommands): WebAppCommands = coreCommands

    /**
     * Wraps the parent courier from the dependencies together with a new WebAppContext.
     */
    @Provides
    fun provideCourier(dependencies: WebAppCoreDependencies): BaseCourier = ConstantContextCourier(dependencies.parentCourier, WebAppContext())

    /**
     * The builder is called each time this binding is injected. webApp and webAppId, read by other
     * providers, come from the built component.
     */
    @Provides
    fun provideSubcomponent(builder: WebAppComponent.Builder): WebAppComponent = builder.build()

    @Provides
    fun provideWebAppVisibilityObservable(
        webAppVisibilityEvents: FragmentVisibilityChangedEvents,
        subcomponent: WebAppComponent
    ): Observable<WebAppViewEvent> {
        // A true value from the visibility stream becomes WebAppForeground carrying this
        // subcomponent's webApp. A false value becomes Destroy.
        return webAppVisibilityEvents.events()
            .map {
                if (it) WebAppViewEvent.WebAppForeground(subcomponent.webApp) else WebAppViewEvent.Destroy
            }
    }

    /**
     * Delegates to createMviCycleConnectIntentSource with the owner and the starting intent, and
     * returns its event stream.
     */
    override fun connectIntent(lifecycleOwner: ViewModelStoreOwner, intent: WebAppViewEvent): Observable<WebAppViewEvent> {
        return createMviCycleConnectIntentSource(lifecycleOwner, intent)
    }

    @Provides
    fun provideApplicationLifecycleObservable(dependencies: WebAppCoreDependencies): Observable<WebAppViewEvent> {
        return dependencies.applicationLifecycleEventRelay.observeEvents()
            .map {
                when (it) {
                    is AppState.Foreground -> WebAppViewEvent.GoBack
                    AppState.Background -> WebAppViewEvent.Refresh
                }
            }
    }

    @Provides
    fun provideConfigurationChangedObservable(
        dependencies: WebAppCoreDependencies,
        systemEventRelay: EventRelay
    ): Observable<WebAppViewEvent> {
        // When the dark mode feature is off, Observable.empty() completes without emitting, so
        // this stream produces no configuration events. When it is on, each
        // ConfigurationChangedAction becomes ConfigurationChanged with its configuration.
        return if (dependencies.darkModeConfiguration.darkModeFeatureEnabled) {
            systemEventRelay.observeType(ConfigurationChangedAction::class.java)
                .map {
                    WebAppViewEvent.ConfigurationChanged(it.configuration)
                }
        } else {
            Observable.empty()
        }
    }

    @Provides
    fun provideEngineBrain(coreBrain: CoreBrain): WebAppBrain {
        return coreBrain
    }

    @Provides
    fun provideCoreBrain(
            activityHelper: ActivityHelper,
            dependencies: WebAppCoreDependencies,
            subcomponent: WebAppComponent,
            coreCommands: CoreWebAppCommands,
            supportsProviders: @JvmSuppressWildcards Set<SupportsProvider>,
            advertisingIdService: AdvertisingIdProvider2
    ): CoreBrain {
        // CoreBrain gets the activity's context plus handlers and data from
        // WebAppCoreDependencies. @JvmSuppressWildcards keeps the parameter as
        // Set<SupportsProvider> in bytecode, so Dagger can match it to a set binding of that type.
        val context = activityHelper.context
        return CoreBrain(
                context = context,
                nativeBrowserHandler = dependencies.webAppNativeBrowserHandler,
                webAppTelemetryHandler = dependencies.webAppTelemetryHandler,
                webApp = subcomponent.webApp,
                coreCommands = coreCommands,
                supportsProviders = supportsProviders,
                deviceInfo = dependencies.deviceInfo,
                analyticsRepository = dependencies.analyticsRepository,
                advertisingIdService = advertisingIdService
        )
    }

    @Provides
    fun provideEngineCallbacks(coreBrain: CoreBrain, jsonParser: PayloadParser): WebAppCallback {
        // Web app callbacks go to a WebAppCommandRouter, which is given the CoreBrain and the
        // PayloadParser.
        return WebAppCommandRouter(coreBrain, jsonParser)
    }
}
