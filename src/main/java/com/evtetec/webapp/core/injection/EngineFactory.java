/*
 * Assembles a WebAppEngineFactory through WebAppViewModelModule.createWebAppEngine from nine
 * inputs. Sibling factories here produce the types of four of them: the WebAppMessageBridge
 * (CallbacksFactory), the WebAppCommandsDispatcher (CommandsFactory), the WebAppBrainHandler
 * (BrainHandlerFactory) and the WebAppLifetime (LifetimeFactory). The other five are a
 * CoreWebAppCommands, a WebAppComponent, a BaseCourier, the WebAppCoreDependencies and a
 * WebAppGateway. ResultFactoryFactory consumes the type it returns. get() resolves all nine
 * providers anew on every call, so each call runs createWebAppEngine again.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.webapp.core.WebAppGateway;
import com.evtetec.webapp.core.engine.WebAppEngineFactory;
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler;
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge;
import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommandsDispatcher;
import com.evtetec.webapp.core.lifecycle.WebAppLifetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineFactory implements Factory<WebAppEngineFactory> {
    public final WebAppViewModelModule module;

    public final Provider<WebAppMessageBridge> callbacksProvider;

    public final Provider<WebAppCommandsDispatcher> commandsProvider;

    public final Provider<WebAppBrainHandler> brainHandlerProvider;

    public final Provider<CoreWebAppCommands> commandBindingsProvider;

    /**
     * Supplies a WebAppComponent, which createWebAppEngine receives as its lifetimeFactory
     * argument. The same WebAppComponent type also feeds CoreBrainFactory,
     * SideEffectFactoryFactory, ViewStateFactoryFactory and WebAppViewFactory.
     */
    public final Provider<WebAppComponent> lifetimeFactoryProvider;

    public final Provider<BaseCourier> courierProvider;

    /**
     * Supplies the WebAppCoreDependencies passed as createWebAppEngine's viewModel argument.
     */
    public final Provider<WebAppCoreDependencies> viewModelProvider;

    /**
     * The engine gets a WebAppLifetime and a WebAppGateway side by side. LifetimeFactory derives a
     * WebAppLifetime from a WebAppGateway, so a gateway can reach the engine both directly and
     * through the lifetime.
     */
    public final Provider<WebAppLifetime> lifetimeProvider;

    public final Provider<WebAppGateway> gatewayProvider;

    public EngineFactory(WebAppViewModelModule module, Provider<WebAppMessageBridge> callbacksProvider,
            Provider<WebAppCommandsDispatcher> commandsProvider, Provider<WebAppBrainHandler> brainHandlerProvider,
            Provider<CoreWebAppCommands> commandBindingsProvider, Provider<WebAppComponent> lifetimeFactoryProvider,
            Provider<BaseCourier> courierProvider, Provider<WebAppCoreDependencies> viewModelProvider,
            Provider<WebAppLifetime> lifetimeProvider, Provider<WebAppGateway> gatewayProvider) {
        this.module = module;
        this.callbacksProvider = callbacksProvider;
        this.commandsProvider = commandsProvider;
        this.brainHandlerProvider = brainHandlerProvider;
        this.commandBindingsProvider = commandBindingsProvider;
        this.lifetimeFactoryProvider = lifetimeFactoryProvider;
        this.courierProvider = courierProvider;
        this.viewModelProvider = viewModelProvider;
        this.lifetimeProvider = lifetimeProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static EngineFactory create(WebAppViewModelModule module,
            Provider<WebAppMessageBridge> callbacksProvider, Provider<WebAppCommandsDispatcher> commandsProvider,
            Provider<WebAppBrainHandler> brainHandlerProvider,
            Provider<CoreWebAppCommands> commandBindingsProvider, Provider<WebAppComponent> lifetimeFactoryProvider,
            Provider<BaseCourier> courierProvider, Provider<WebAppCoreDependencies> viewModelProvider,
            Provider<WebAppLifetime> lifetimeProvider, Provider<WebAppGateway> gatewayProvider) {
        return new EngineFactory(module, callbacksProvider, commandsProvider, brainHandlerProvider, commandBindingsProvider, lifetimeFactoryProvider, courierProvider, viewModelProvider, lifetimeProvider, gatewayProvider);
    }

    public static WebAppEngineFactory proxyEngine(WebAppViewModelModule instance,
            WebAppMessageBridge callbacks, WebAppCommandsDispatcher commands, WebAppBrainHandler brainHandler,
            CoreWebAppCommands commandBindings, WebAppComponent lifetimeFactory, BaseCourier courier,
            WebAppCoreDependencies viewModel, WebAppLifetime lifetime, WebAppGateway gateway) {
        // All nine parameter types differ, so swapping two arguments here would fail to compile
        // rather than pass a wrong dependency. A null engine throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createWebAppEngine(callbacks, commands, brainHandler, commandBindings, lifetimeFactory, courier, viewModel, lifetime, gateway));
    }

    @Override
    public WebAppEngineFactory get() {
        // Arguments are evaluated left to right, so a provider that throws stops every later
        // provider and the module call.
        return proxyEngine(module, callbacksProvider.get(), commandsProvider.get(), brainHandlerProvider.get(), commandBindingsProvider.get(), 
                lifetimeFactoryProvider.get(), courierProvider.get(), viewModelProvider.get(), lifetimeProvider.get(), 
                gatewayProvider.get());
    }
}
