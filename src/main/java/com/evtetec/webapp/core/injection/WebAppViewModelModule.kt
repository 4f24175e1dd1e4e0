/*
 * Builds the web app's view model layer from injected parts. The sets of brains, callbacks and
 * commands are each wrapped into one handler. Those handlers, the core commands, the component's
 * webApp, three configurations from the dependencies, the lifetime, the courier and the gateway
 * all go into a WebAppEngineFactory. The engine factory plus the lifetime make the
 * WebAppResultFactory, which joins the view state factory, the side effect factory and the default
 * state in createViewModel. The handlers must exist before the engine factory, and every factory
 * must exist before the view model.
 */
package com.evtetec.webapp.core.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.webapp.core.WebAppGateway
import com.evtetec.webapp.core.engine.WebAppEngineFactory
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher
import com.evtetec.webapp.core.lifecycle.WebAppLifetime
import com.evtetec.webapp.core.viewmodel.WebAppResultFactory
import com.evtetec.webapp.core.viewmodel.WebAppSideEffectFactory
import com.evtetec.webapp.core.viewmodel.WebAppViewModel
import com.evtetec.webapp.core.viewmodel.WebAppViewState
import com.evtetec.webapp.core.viewmodel.WebAppViewStateFactory

class WebAppViewModelModule {

    /**
     * Of the dependencies, only the web view, dark mode and privacy configurations are read here;
     * the web app comes from the subcomponent, not from the dependencies.
     */
    fun createWebAppEngine(
        webAppCallbackHandler: WebAppMessageBridge,
        webAppCommandsHandler: WebAppCommandsDispatcher,
        webAppBrainHandler: WebAppBrainHandler,
        coreCommands: CoreWebAppCommands,
        subcomponent: WebAppComponent,
        courier: BaseCourier,
        dependencies: WebAppCoreDependencies,
        lifetime: WebAppLifetime,
        gateway: WebAppGateway
    ) = WebAppEngineFactory(
            webAppCallbackHandler = webAppCallbackHandler,
            webAppCommandsHandler = webAppCommandsHandler,
            webAppBrainHandler = webAppBrainHandler,
            coreCommands = coreCommands,
            webApp = subcomponent.webApp,
            webViewConfiguration = dependencies.webViewConfiguration,
            darkModeConfiguration = dependencies.darkModeConfiguration,
            webAppLifetime = lifetime,
            courier = courier,
            privacyConfiguration = dependencies.privacyConfiguration,
            webAppGateway = gateway
    )

    fun createWebAppResultFactory(
        webAppEngineFactory: WebAppEngineFactory,
        webAppLifetime: WebAppLifetime
    ) = WebAppResultFactory(webAppEngineFactory, webAppLifetime)

    /**
     * Side effects depend only on the component's webApp, not on any dependency settings.
     */
    fun createSideEffectFactory(
        subcomponent: WebAppComponent
    ) = WebAppSideEffectFactory(subcomponent.webApp)


    fun createViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        defaultViewState: WebAppViewState,
        resultFactory: WebAppResultFactory,
        viewStateFactory: WebAppViewStateFactory,
        sideEffectFactory: WebAppSideEffectFactory,
        exceptionHandler: (String, Throwable) -> Unit,
        dependencies: WebAppCoreDependencies
    ): WebAppViewModel {
        // This lambda runs only when the owner's store has no WebAppViewModel yet; later calls
        // with the same owner return the stored instance and ignore the arguments given here.
        val factory = ViewModelFactoryBuilder()
            .put(WebAppViewModel::class.java) {
                // Wraps the two-argument handler so that each throwable is reported with
                // WebAppViewModel's class name as its source.
                WebAppViewModel(
                    defaultViewState,
                    resultFactory,
                    viewStateFactory,
                    sideEffectFactory = sideEffectFactory,
                    exceptionHandler = { throwable -> exceptionHandler(WebAppViewModel::class.java.name, throwable)},
                    breadCrumber = dependencies.breadCrumber
                )
            }
            .build()
        return ViewModelProvider(viewModelStoreOwner, factory)
            .get(WebAppViewModel::class.java)
    }

    fun createViewStateFactory(
        activityHelper: ActivityHelper,
        subcomponent: WebAppComponent
    ) = WebAppViewStateFactory(activityHelper, subcomponent.webApp)

    /**
     * The whole set of brains goes into one handler; the callback and commands sets below are
     * wrapped the same way.
     */
    fun createBrainHandler(
        webAppBrains: Set<WebAppBrain>
    ) = WebAppBrainHandler(webAppBrains)

    fun createCallbackHandler(
        webAppCallbacks: Set<WebAppCallback>
    ) = WebAppMessageBridge(webAppCallbacks)

    fun createCommandsHandler(
        webAppCommands: Set<WebAppCommands>
    ) = WebAppCommandsDispatcher(webAppCommands)
}
